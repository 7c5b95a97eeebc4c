/*
 * Builds one shared array type descriptor whose element type is taken from __EnumValue.get() when
 * the class is first initialized.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__EnumValue;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__EnumValue array.
 */
public class IntrospectionEnumValueArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(__EnumValue.get(), 1, false);
	}

	/**
	 * Private, so nothing creates instances.
	 */
	private IntrospectionEnumValueArray() {
	};
}
