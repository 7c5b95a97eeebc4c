/*
 * Builds one shared array type descriptor at class initialization; the element type comes from
 * Location.get() and is attached after the descriptor exists.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.Location;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.constants.type_ref_types:Location array.
 */
public class LocationArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(Location.get(), 1, false);
	}

	private LocationArray() {
	};
}
