// Stand-in for the http module's Request object: an inbound request as the listener hands it to a resource (method,
// path, query parameters, headers, payload), or an outbound one built for the http client.
package ballerina.http._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class $Request extends HttpMessage {

    private String method = "GET";
    private String rawPath = "";
    private String extraPathInfo = "";
    private String httpVersion = "1.1";
    private final Map<String, List<String>> queryParams = new LinkedHashMap<>();

    public $Request(Type type) {
        super(type);
    }

    /** Filled in by the listener for an inbound request. */
    void setInbound(String method, String rawPath, String httpVersion, Map<String, List<String>> query) {
        this.method = method;
        this.rawPath = rawPath;
        this.httpVersion = httpVersion;
        this.queryParams.putAll(query);
    }

    void setExtraPathInfo(String extraPathInfo) {
        this.extraPathInfo = extraPathInfo;
    }

    public String method() {
        return method;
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
        switch (methodName) {
            case "$init$":
                return null;
            case "getQueryParams": {
                MapValueImpl<BString, Object> map = new MapValueImpl<>(Values.STRING_ARRAY_MAP);
                queryParams.forEach((k, v) -> map.put(StringUtils.fromString(k), Values.stringArray(v)));
                return map;
            }
            case "getQueryParamValue":
                return StringUtils.fromString(queryParam(Values.str(args[0])));
            case "getQueryParamValues": {
                List<String> values = queryParams.get(Values.str(args[0]));
                return values == null ? null : Values.stringArray(new ArrayList<>(values));
            }
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "method":
                return StringUtils.fromString(method);
            case "rawPath":
                return StringUtils.fromString(rawPath);
            case "extraPathInfo":
                return StringUtils.fromString(extraPathInfo);
            case "httpVersion":
                return StringUtils.fromString(httpVersion);
            case "userAgent": {
                String agent = headers.get("User-Agent");
                return StringUtils.fromString(agent == null ? "" : agent);
            }
            case "cacheControl":
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "method":
                method = Values.str(value);
                return;
            case "rawPath":
                rawPath = Values.str(value);
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
