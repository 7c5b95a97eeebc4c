// Stand-in for the http module's Request object: an inbound request as the listener hands it to a resource (query
// parameters, headers, payload).
package ballerina.http._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class $Request extends HttpMessage {

    private final Map<String, List<String>> queryParams = new LinkedHashMap<>();

    public $Request(Type type) {
        super(type);
    }

    /** Filled in by the listener for an inbound request. */
    void setQueryParams(Map<String, List<String>> query) {
        this.queryParams.putAll(query);
    }

    /** The first value of a query parameter, or null. */
    public String queryParam(String name) {
        List<String> values = queryParams.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        Object result = callMessage(strand, methodName, args);
        if (result != NOT_HANDLED) {
            return result;
        }
        if (methodName.equals("getQueryParamValue")) {
            return StringUtils.fromString(queryParam(Values.str(args[0])));
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
