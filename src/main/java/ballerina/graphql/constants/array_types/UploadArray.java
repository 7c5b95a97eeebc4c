/*
 * Builds one shared array type descriptor whose element type comes from Upload.get(), created once
 * at class initialization.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Upload;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:Upload array.
 */
public class UploadArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(Upload.get(), 1, false);
	}

	private UploadArray() {
	};
}
