// Stand-in for the language runtime's handling of a finished future at the top of the program.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.FutureValue;

public final class RuntimeUtils {

    private RuntimeUtils() {
    }

    /** Waits for the future; its panic is thrown again. */
    public static Object handleFuture(FutureValue future) {
        return future.get();
    }

    /** Waits for the future; an error it returned or a panic ends the program with exit code 1. */
    public static void handleFutureAndExit(FutureValue future) {
        Object result;
        try {
            result = future.get();
        } catch (Throwable t) {
            handleThrowable(t);
            return;
        }
        if (result instanceof BError) {
            System.err.println("error: " + ((BError) result).getMessage());
            Runtime.getRuntime().exit(1);
        }
    }

    public static void handleThrowable(Throwable throwable) {
        System.err.println("error: " + (throwable.getMessage() == null ? throwable : throwable.getMessage()));
        Runtime.getRuntime().exit(1);
    }
}
