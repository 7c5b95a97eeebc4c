// Stand-in helper for the io module's byte values: a byte[] value is a list of byte type whose members are Long 0..255;
// this makes one from a Java byte array.
package ballerina.io._1.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

public final class Bytes {

    /** The type byte[]. */
    public static final BArrayType BYTE_ARRAY = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 0);

    private Bytes() {
    }

    /** A byte[] value holding a copy of the given bytes. */
    public static ArrayValueImpl toList(byte[] data, int offset, int length) {
        BListInitialValueEntry[] entries = new BListInitialValueEntry[length];
        for (int i = 0; i < length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry((long) (data[offset + i] & 0xFF));
        }
        return new ArrayValueImpl(BYTE_ARRAY, entries);
    }
}
