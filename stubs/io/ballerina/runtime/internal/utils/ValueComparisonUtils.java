// Stand-in for the language runtime's ordering of decimal values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.internal.values.DecimalValue;

public final class ValueComparisonUtils {

    private ValueComparisonUtils() {
    }

    public static boolean compareValueGreaterThan(DecimalValue a, DecimalValue b) {
        return a.value().compareTo(b.value()) > 0;
    }

    public static boolean compareValueLessThan(DecimalValue a, DecimalValue b) {
        return a.value().compareTo(b.value()) < 0;
    }
}
