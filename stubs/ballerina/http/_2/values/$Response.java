// Stand-in for the http module's Response object: the status code, headers and payload of a reply that a resource
// returns (the GraphQL result, the GraphiQL page).
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $Response extends HttpMessage {

    private volatile long statusCode = 200L;

    public $Response(Type type) {
        super(type);
    }

    public long statusCode() {
        return statusCode;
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
            // Methods of the http module's Response that neither this switch nor callMessage
            // handles, such as setHeader, panic in this stub.
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        if (fieldName.getValue().equals("statusCode")) {
            return statusCode;
        }
        // Only statusCode can be read here. Other public fields of the http module's Response,
        // such as reasonPhrase, panic in this stub.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        if (!fieldName.getValue().equals("statusCode")) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
        statusCode = ((Number) value).longValue();
    }
}
