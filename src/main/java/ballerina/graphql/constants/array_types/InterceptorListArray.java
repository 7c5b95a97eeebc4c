/*
 * Builds the same array type descriptor as InterceptorArray, from identical arguments, yet as a
 * distinct object, so a reference comparison between the two is false.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Interceptor;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:Interceptor array.
 */
public class InterceptorListArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(Interceptor.get(), 1, false);
	}

	private InterceptorListArray() {
	};
}
