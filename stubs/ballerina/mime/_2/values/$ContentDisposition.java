// Stand-in for the mime module's ContentDisposition object: the parsed Content-Disposition header of an entity, whose
// name and file name fields graphql reads.
package ballerina.mime._2.values;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $ContentDisposition extends AbstractObjectValue {

    private BString name;
    private BString fileName;

    private $ContentDisposition(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /** The content disposition of a header value such as {@code form-data; name="file"; filename="a.txt"}. */
    public static $ContentDisposition parse(String headerValue) {
        $ContentDisposition cd = new $ContentDisposition(
                ballerina.mime._2.types.object_types.ContentDisposition.get());
        Map<String, String> params = Headers.parameters(headerValue);
        cd.name = StringUtils.fromString(params.getOrDefault("name", ""));
        cd.fileName = StringUtils.fromString(params.getOrDefault("filename", ""));
        return cd;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        // Only name and fileName can be read, and set rejects every field; the mime module's
        // ContentDisposition also has disposition and parameters fields, and its fields can be
        // written.
        switch (fieldName.getValue()) {
            case "name":
                return name;
            case "fileName":
                return fileName;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
