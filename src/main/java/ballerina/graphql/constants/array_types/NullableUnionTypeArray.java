package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.union_types.DirectiveLocationUnion;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the DirectiveLocationUnion union type.
 */
public class NullableUnionTypeArray {
	/**
	 * Shared descriptor for arrays of the DirectiveLocationUnion type.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		// The union element type is set after construction, which completes the descriptor.
		arrayType.setElementType(DirectiveLocationUnion.get(), 1, true);
	}

	private NullableUnionTypeArray() {
	};
}
