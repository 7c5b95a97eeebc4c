// Stand-in for the io module's byte stream (stream<byte[], io:Error?>): a stream over a byte array that yields it in
// chunks, the way a file or body part is read block by block.
package ballerina.io._1.values;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.LinkedHashMap;

/**
 * The iterator object of a byte stream: {@code next()} gives a record {@code {value: byte[]}} per chunk, then nil;
 * {@code close()} ends it early.
 */
public class $ByteStream extends AbstractObjectValue {

    private static final BString VALUE = StringUtils.fromString("value");

    /** The type stream<byte[], io:Error?>. */
    public static final BStreamType TYPE = new BStreamType(Bytes.BYTE_ARRAY, errorOrNil());

    /** The type of the iterator object. */
    public static final BObjectType ITERATOR_TYPE = new BObjectType("ByteStreamIterator",
            ballerina.io._1.$_init.$currentModule, 0L);

    /** The record type {value: byte[]} of each item. */
    public static final BRecordType ITEM_TYPE = itemType();

    private final byte[] data;
    private final int chunkSize;
    private int position;
    private boolean closed;

    private $ByteStream(byte[] data, int chunkSize) {
        super(ITERATOR_TYPE);
        this.data = data;
        this.chunkSize = chunkSize <= 0 ? 8192 : chunkSize;
    }

    /** A stream value that yields the bytes in chunks of the given size (8192 when not positive). */
    public static StreamValue of(byte[] data, int chunkSize) {
        return new StreamValue(TYPE, new $ByteStream(data, chunkSize));
    }

    private synchronized Object next() {
        if (closed || position >= data.length) {
            return null;
        }
        int length = Math.min(chunkSize, data.length - position);
        MapValueImpl<BString, Object> item = new MapValueImpl<>(ITEM_TYPE);
        item.put(VALUE, Bytes.toList(data, position, length));
        position += length;
        return item;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "next":
                return next();
            case "close":
                synchronized (this) {
                    closed = true;
                }
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    private static BUnionType errorOrNil() {
        BUnionType union = new BUnionType("", ballerina.io._1.$_init.$currentModule, 6, false, 0L);
        Type[] members = {ballerina.io._1.types.error_types.Error.get(), PredefinedTypes.TYPE_NULL};
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }

    private static BRecordType itemType() {
        BRecordType type = new BRecordType("$anonType$ByteChunk", "$anonType$ByteChunk",
                ballerina.io._1.$_init.$currentModule, 0L, true, 6);
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        fields.put("value", new BField(Bytes.BYTE_ARRAY, "value", 257L));
        type.setFields(fields);
        return type;
    }
}
