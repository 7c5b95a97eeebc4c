/*
 * Builds one shared array type descriptor whose element type is the type returned by
 * Printable.get(), set up once at class initialization.
 */
package ballerina.graphql.constants.array_types;

import ballerina.io._1.constants.type_ref_types.Printable;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.io:1.constants.type_ref_types:Printable array.
 */
public class PrintableArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(1, -1, false, true);
		arrayType.setElementType(Printable.get(), 1, false);
	}

	private PrintableArray() {
	};
}
