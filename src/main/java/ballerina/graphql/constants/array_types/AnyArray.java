/*
 * Builds, once at class initialization, the shared array type descriptor whose elements have the
 * predefined any type.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for any[] array type.
 */
public class AnyArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(1, -1, false, true);
		arrayType.setElementType(PredefinedTypes.TYPE_ANY, 1, false);
	}

	private AnyArray() {
	};
}
