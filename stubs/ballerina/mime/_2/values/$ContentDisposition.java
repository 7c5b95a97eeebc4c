// Stand-in for the mime module's ContentDisposition object: the parsed Content-Disposition header of an entity
// (disposition type, name, file name and all parameters), read through its fields.
package ballerina.mime._2.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class $ContentDisposition extends AbstractObjectValue {

    private BString disposition;
    private BString name;
    private BString fileName;
    private MapValueImpl<BString, Object> parameters;

    public $ContentDisposition(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /** The content disposition of a header value such as {@code form-data; name="file"; filename="a.txt"}. */
    public static $ContentDisposition parse(String headerValue) {
        $ContentDisposition cd = new $ContentDisposition(
                ballerina.mime._2.types.object_types.ContentDisposition.get());
        String main = Headers.mainValue(headerValue);
        Map<String, String> params = Headers.parameters(headerValue);
        cd.disposition = StringUtils.fromString(main == null ? "" : main);
        cd.name = StringUtils.fromString(params.getOrDefault("name", ""));
        cd.fileName = StringUtils.fromString(params.getOrDefault("filename", ""));
        cd.parameters = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        params.forEach((k, v) -> {
            if (!k.equals("name") && !k.equals("filename")) {
                cd.parameters.put(StringUtils.fromString(k), StringUtils.fromString(v));
            }
        });
        return cd;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        if ("toString".equals(methodName)) {
            StringBuilder text = new StringBuilder(disposition.getValue());
            if (!name.getValue().isEmpty()) {
                text.append("; name=\"").append(name.getValue()).append('"');
            }
            if (!fileName.getValue().isEmpty()) {
                text.append("; filename=\"").append(fileName.getValue()).append('"');
            }
            return StringUtils.fromString(text.toString());
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "disposition":
                return disposition;
            case "name":
                return name;
            case "fileName":
                return fileName;
            case "parameters":
                return parameters;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "disposition":
                disposition = (BString) value;
                return;
            case "name":
                name = (BString) value;
                return;
            case "fileName":
                fileName = (BString) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
