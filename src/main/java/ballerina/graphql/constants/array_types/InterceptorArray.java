/*
 * Builds one shared array type descriptor whose element type comes from Interceptor.get();
 * InterceptorListArray uses identical arguments but makes a separate instance.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Interceptor;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:Interceptor array.
 */
public class InterceptorArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(Interceptor.get(), 1, false);
	}

	private InterceptorArray() {
	};
}
