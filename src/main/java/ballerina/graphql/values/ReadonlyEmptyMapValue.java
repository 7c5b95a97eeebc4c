package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Value of the record type `record {| |} & readonly`. The record declares no field, so every entry
 * lives in the inherited map.
 */
public final class ReadonlyEmptyMapValue<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * With no declared field to route, population, get, put, size and remove all behave as in the
     * inherited map.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type on to the inherited map.
     */
    public ReadonlyEmptyMapValue(Type type) {
        super(type);
    }

    public ReadonlyEmptyMapValue(TypedescValue type) {
        super(type);
    }
}
