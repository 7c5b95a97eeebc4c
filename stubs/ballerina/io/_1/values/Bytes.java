// Stand-in helper for the io module's byte values: a byte[] value is a list of byte type whose members are Long 0..255;
// this converts it to and from a Java byte array.
package ballerina.io._1.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.List;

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

    public static ArrayValueImpl toList(byte[] data) {
        return toList(data, 0, data.length);
    }

    /** The bytes of a list of numbers (each taken modulo 256). */
    public static byte[] toBytes(Object list) {
        List<Object> members = ((ArrayValueImpl) list).getValues();
        byte[] out = new byte[members.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((Number) members.get(i)).intValue();
        }
        return out;
    }

    /** Whether the value is a list whose declared element type is byte. */
    public static boolean isByteArray(Object value) {
        if (!(value instanceof ArrayValueImpl)) {
            return false;
        }
        Type type = ((ArrayValueImpl) value).getType();
        return type instanceof BArrayType && ((BArrayType) type).getElementType() != null
                && ((BArrayType) type).getElementType().getTag() == BType.BYTE;
    }
}
