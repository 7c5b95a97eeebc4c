// Stand-in for the language runtime's conversions of Java throwables into error values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static ErrorValue trapError(Throwable throwable) {
        if (throwable instanceof ErrorValue) {
            return (ErrorValue) throwable;
        }
        if (throwable instanceof StackOverflowError) {
            return new ErrorValue(StringUtils.fromString("stack overflow"));
        }
        return createInteropError(throwable);
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        if (throwable instanceof ErrorValue) {
            return (ErrorValue) throwable;
        }
        String message = throwable.getMessage() == null ? throwable.getClass().getName() : throwable.getMessage();
        return new ErrorValue(StringUtils.fromString(message));
    }
}
