// Stand-in for the language runtime's mapping constructor entries: a key with its value, or a spread of another mapping.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.Map;

public abstract class MappingInitialValueEntry implements BMapInitialValueEntry {

    /** A key and its value. */
    public static class KeyValueEntry extends MappingInitialValueEntry {
        public final Object key;
        public final Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Every entry of another mapping. */
    public static class SpreadFieldEntry extends MappingInitialValueEntry {
        public final Map<?, ?> values;

        public SpreadFieldEntry(Map<?, ?> values) {
            this.values = values;
        }
    }
}
