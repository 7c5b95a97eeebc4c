// Stand-in for the http module's RequestContext object: a per-request map of values that interceptors and
// resources share (graphql builds its Context from it).
package ballerina.http._2.values;

import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class $RequestContext extends AbstractObjectValue {

    private final Map<String, Object> members = new LinkedHashMap<>();

    public $RequestContext(Type type) {
        super(type);
    }

    @Override
    public synchronized Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return null;
            case "set":
                members.put(Values.str(args[0]), args[1]);
                return null;
            case "get":
                return member(Values.str(args[0]));
            case "hasKey":
                return members.containsKey(Values.str(args[0]));
            case "keys":
                return Values.stringArray(new ArrayList<>(members.keySet()));
            case "remove":
                member(Values.str(args[0]));
                members.remove(Values.str(args[0]));
                return null;
            case "getWithType":
                return value.cloneWithType(strand, member(Values.str(args[0])), (TypedescValue) args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /** The member under the key; a missing key panics. */
    private Object member(String key) {
        if (!members.containsKey(key)) {
            throw new ErrorValue(StringUtils.fromString("no member found for key: " + key));
        }
        return members.get(key);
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
