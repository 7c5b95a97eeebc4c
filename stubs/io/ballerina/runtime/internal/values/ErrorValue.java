// Stand-in for the language runtime's error value: its type, message, cause and detail mapping.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {

    private final Type type;
    private final BString message;
    private final BError cause;
    private final Object details;

    public ErrorValue(BString message) {
        // Details stay null here; the runtime gives an empty detail mapping.
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap<?, ?> details) {
        super(message == null ? null : message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.cause = cause;
        this.details = details;
    }

    public Type getType() {
        return type;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Object getDetails() {
        return details;
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }
}
