/*
 * Builds one shared array type descriptor at class initialization, attaching the element type from
 * __Directive.get() only after the descriptor object is assigned.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__Directive;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__Directive array.
 */
public class IntrospectionDirectiveArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(__Directive.get(), 1, false);
	}

	private IntrospectionDirectiveArray() {
	};
}
