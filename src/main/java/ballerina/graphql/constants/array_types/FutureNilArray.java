/*
 * Builds one shared array type descriptor whose elements are futures resolving to nil.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFutureType;

/**
 * Constituting class for future<()>[] array type.
 */
public class FutureNilArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// A new BFutureType is created here, so this element type is a fresh instance made during
		// this class's initialization.
		arrayType.setElementType(new BFutureType(PredefinedTypes.TYPE_NULL), 1, false);
	}

	private FutureNilArray() {
	};
}
