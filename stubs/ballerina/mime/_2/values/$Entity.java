// Stand-in for the mime module's Entity object: one part of a multipart body (a GraphQL upload's
// "operations", "map" and file parts), with its headers and content.
package ballerina.mime._2.values;

import ballerina.http._2.types.error_types.ClientError;
import ballerina.http._2.types.error_types.HeaderNotFoundError;
import ballerina.io._1.values.$ByteStream;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.List;

public class $Entity extends AbstractObjectValue {

    private final Headers headers;
    private final byte[] content;

    private $Entity(io.ballerina.runtime.api.types.Type type, Headers headers, byte[] content) {
        super(type);
        this.headers = headers;
        this.content = content;
    }


    /** The entities of a multipart body, as an Entity[] value, or a ClientError when it can't be split. */
    public static Object bodyParts(String contentType, byte[] body) {
        String mainType = Headers.mainValue(contentType);
        if (mainType == null || !mainType.toLowerCase().startsWith("multipart/")) {
            return Values.error(ClientError.get(), "Entity body is not a type of composite type. Received content-type : "
                    + (contentType == null ? "" : contentType));
        }
        List<Multipart.Part> parts;
        try {
            parts = Multipart.parse(body, Headers.parameters(contentType).get("boundary"));
        } catch (IllegalArgumentException e) {
            return Values.error(ClientError.get(), "Error occurred while extracting body parts from entity: "
                    + e.getMessage());
        }
        BListInitialValueEntry[] entries = new BListInitialValueEntry[parts.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(new $Entity(
                    ballerina.mime._2.types.object_types.Entity.get(), parts.get(i).headers, parts.get(i).content));
        }
        return new ArrayValueImpl(new BArrayType(ballerina.mime._2.types.object_types.Entity.get(), -1, false, 0),
                entries);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Only these five methods exist here. The mime module's Entity has many more, such as
        // getText, getByteArray and setHeader, which this stub rejects with a panic.
        switch (methodName) {
            case "getContentDisposition":
                return $ContentDisposition.parse(headers.get("Content-Disposition"));
            case "getContentType": {
                String contentType = headers.get("Content-Type");
                return StringUtils.fromString(contentType == null ? "" : contentType);
            }
            case "getHeader": {
                // The header-position argument that the mime module's getHeader takes is ignored,
                // because this stub keeps a single list of headers.
                String value = headers.get(Values.str(args[0]));
                return value != null ? StringUtils.fromString(value)
                        : Values.error(HeaderNotFoundError.get(), "Http header does not exist");
            }
            case "getJson":
                return Values.parseJson(strand, new String(content, Values.charset(headers.get("Content-Type"))),
                        ClientError.get());
            case "getByteStream": {
                Object size = Values.arg(args, 0);
                return $ByteStream.of(content, size instanceof Number ? ((Number) size).intValue() : 8192);
            }
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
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
