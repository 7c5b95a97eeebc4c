package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Value of the record type `record {| anydata...; |}`. The record declares no field, so every entry
 * lives in the inherited map (rest field type: anydata).
 */
public final class RecordType0Value<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // No fields are declared, so every get, put, containsKey and remove goes straight to the
        // inherited map.
        super.populateInitialValues(entries);
    }

    public RecordType0Value(Type type) {
        super(type);
    }

    public RecordType0Value(TypedescValue type) {
        super(type);
    }
}
