/*
 * Builds one shared array type descriptor whose element type comes from Service.get(), set once
 * when the class is first initialized.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Service;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:Service array.
 */
public class ServiceArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(Service.get(), 1, false);
	}

	private ServiceArray() {
	};
}
