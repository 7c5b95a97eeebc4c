// Stand-in for the http module's Response object: the status code, headers and payload of a reply that a resource
// returns (the GraphQL result, the GraphiQL page), or that the http client received.
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $Response extends HttpMessage {

    private volatile long statusCode = 200L;
    private volatile String reasonPhrase = "";

    public $Response(Type type) {
        super(type);
    }

    public long statusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        Object result = callMessage(strand, methodName, args);
        if (result != NOT_HANDLED) {
            return result;
        }
        switch (methodName) {
            case "$init$":
                return null;
            case "setStatusCode":
                statusCode = ((Number) args[0]).longValue();
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "statusCode":
                return statusCode;
            case "reasonPhrase":
                return StringUtils.fromString(reasonPhrase);
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "statusCode":
                statusCode = ((Number) value).longValue();
                return;
            case "reasonPhrase":
                reasonPhrase = String.valueOf(value);
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
