// Stand-in for the language runtime's mapping store helper: a checked put.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public final class MapUtils {

    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, BString key, Object value) {
        // Stores without checking the value against the field or constraint type, unlike the
        // runtime, which raises an error on a mismatch.
        mapValue.put(key, value);
    }
}
