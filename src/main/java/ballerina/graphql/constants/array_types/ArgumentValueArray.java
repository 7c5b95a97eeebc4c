/*
 * Builds one shared array type descriptor at class initialization, with the element type returned
 * by ArgumentValue.get().
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.constants.type_ref_types:ArgumentValue array.
 */
public class ArgumentValueArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(1, -1, false, true);
		arrayType.setElementType(ArgumentValue.get(), 1, true);
	}

	/**
	 * Private: the class is only a holder for its static field.
	 */
	private ArgumentValueArray() {
	};
}
