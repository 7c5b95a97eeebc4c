package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

/**
 * Results of one response key selected more than once (directly and through fragments) are one
 * field: their objects merge member by member, and their lists element by element.
 */
public final class ResultMerge {

    private ResultMerge() {
    }

    /** The value of a response key already holding existing, after value is added to it. */
    @SuppressWarnings("unchecked")
    public static Object merge(Object existing, Object value) {
        // When both are the same map there is nothing to add, and walking a map into itself is
        // skipped.
        if (existing instanceof MapValue && value instanceof MapValue && existing != value) {
            Map<Object, Object> target = (Map<Object, Object>) existing;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                // Keys found only in value are added, and keys in both merge recursively. For
                // example, {a:{b:1}} and {a:{c:2}} give {a:{b:1, c:2}}.
                target.put(key, target.containsKey(key) ? merge(target.get(key), entry.getValue()) : entry.getValue());
            }
            return existing;
        }
        // Lists merge only at equal length. Otherwise existing is kept as it is.
        if (existing instanceof ArrayValue && value instanceof ArrayValue && existing != value
                && ((ArrayValue) existing).size() == ((ArrayValue) value).size()) {
            ArrayValue target = (ArrayValue) existing;
            for (long i = 0; i < target.size(); i++) {
                target.add(i, merge(target.get(i), ((ArrayValue) value).get(i)));
            }
            return existing;
        }
        // For scalars or mismatched shapes the first value wins. A nil existing takes the new
        // value.
        return existing == null ? value : existing;
    }
}
