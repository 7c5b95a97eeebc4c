// Stand-in for the language runtime's mapping value. Every store goes through the overridable putValue, so that record
// value classes can keep their fields in typed Java fields; a record type's defaults are filled in
// when a value is built from its initial entries.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> values) {
        values.forEach(this::put);
    }

    /** Fills in the record type's defaults for the fields that the entries leave out, then the entries. */
    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        if (type instanceof BRecordType) {
            Set<Object> given = new HashSet<>();
            for (BMapInitialValueEntry entry : entries) {
                if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                    given.add(((MappingInitialValueEntry.KeyValueEntry) entry).key);
                } else if (entry instanceof MappingInitialValueEntry.SpreadFieldEntry) {
                    given.addAll(((MappingInitialValueEntry.SpreadFieldEntry) entry).values.keySet());
                }
            }
            for (Map.Entry<String, Object> def : ((BRecordType) type).getDefaultValues().entrySet()) {
                BString key = StringUtils.fromString(def.getKey());
                if (!given.contains(key)) {
                    Object value = ((FPValue) def.getValue()).function.apply(new Object[]{new Strand()});
                    putValue((K) key, (V) value);
                }
            }
        }
        for (BMapInitialValueEntry entry : entries) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
                putValue((K) kv.key, (V) kv.value);
            } else if (entry instanceof MappingInitialValueEntry.SpreadFieldEntry) {
                ((MappingInitialValueEntry.SpreadFieldEntry) entry).values
                        .forEach((k, v) -> putValue((K) k, (V) v));
            }
        }
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only mapping"));
        }
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void freezeDirect() {
        // Freezes only this mapping. The runtime also freezes the member values and switches to
        // the read-only type.
        frozen = true;
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }

    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        return (Boolean) get(key);
    }

    public long getUnboxedIntValue(BString key) {
        return ((Number) get(key)).longValue();
    }

    public double getUnboxedFloatValue(BString key) {
        return ((Number) get(key)).doubleValue();
    }

    /** Mappings being printed on this thread, so that a value reached again (a cycle) prints as "...". */
    private static final ThreadLocal<Set<Object>> PRINTING =
            ThreadLocal.withInitial(() -> java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));

    /** The map's usual text; a cyclic value (such as the schema's type graph) prints "..." where it recurs. */
    @Override
    public String toString() {
        Set<Object> printing = PRINTING.get();
        if (!printing.add(this)) {
            return "...";
        }
        try {
            return super.toString();
        } finally {
            printing.remove(this);
        }
    }
}
