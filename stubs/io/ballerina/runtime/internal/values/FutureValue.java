// Stand-in for the language runtime's future value: the result of a function started on another strand, or its panic.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class FutureValue implements BRefValue {

    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public void complete(Object value) {
        result.complete(value);
    }

    public void panic(Throwable panic) {
        result.completeExceptionally(panic);
    }

    /** Waits for the result; a panic of the function is thrown again here. */
    public Object get() {
        try {
            return result.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ErrorValue(new BmpStringValue("interrupted while waiting for a future"));
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw (Error) e.getCause();
        }
    }
}
