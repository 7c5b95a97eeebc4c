// Stand-in for the language runtime's list constructor entries.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BListInitialValueEntry;

/**
 * The runtime also has a spread entry; this stub has none.
 */
public abstract class ListInitialValueEntry implements BListInitialValueEntry {

    /** One member of the list. */
    public static class ExpressionEntry extends ListInitialValueEntry {
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
