/*
 * Builds one shared array type descriptor whose element type is the imported type_ref_types Type,
 * not the runtime's Type interface.
 */
package ballerina.graphql.constants.array_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.lang.array:0.constants.type_ref_types:Type array.
 */
public class TypeRefArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(1, -1, false, true);
		arrayType.setElementType(Type.get(), 1, false);
	}

	private TypeRefArray() {
	};
}
