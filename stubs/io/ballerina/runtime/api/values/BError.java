// Stand-in for the language runtime's error value base class: an unchecked exception, so that errors can be thrown as panics.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException implements BRefValue {

    protected BError(String message, Throwable cause) {
        super(message, cause, false, false);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}
