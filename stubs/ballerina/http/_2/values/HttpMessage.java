// Stand-in for the http module's common part of Request and Response: headers and a payload (text, JSON, bytes or
// multipart body parts), read and written through the methods both objects share.
package ballerina.http._2.values;

import ballerina.http._2.types.error_types.ClientError;
import ballerina.http._2.types.error_types.HeaderNotFoundError;
import ballerina.io._1.values.Bytes;
import ballerina.mime._2.values.$Entity;
import ballerina.mime._2.values.Headers;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class HttpMessage extends AbstractObjectValue {

    /** What {@link #callMessage} gives for a method name that is not one of the shared ones. */
    protected static final Object NOT_HANDLED = new Object();

    protected final Headers headers = new Headers();
    protected volatile byte[] body;

    protected HttpMessage(Type type) {
        super(type);
    }

    public Headers headers() {
        return headers;
    }

    /** The payload bytes; empty when there is none. */
    public byte[] body() {
        return body == null ? new byte[0] : body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public String contentType() {
        return headers.get("Content-Type");
    }

    /** Sets the payload from a language value: a string as text, a byte[] as bytes, other anydata as JSON. */
    public void setPayload(Strand strand, Object payload, String contentType, String defaultType) {
        String type;
        if (payload == null && defaultType == null) {
            body = null;
            return;
        }
        if (Bytes.isByteArray(payload)) {
            body = Bytes.toBytes(payload);
            type = "application/octet-stream";
        } else if (payload instanceof BString && !"application/json".equals(defaultType)) {
            body = ((BString) payload).getValue().getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        } else {
            body = Values.toJson(strand, payload).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        headers.set("Content-Type", contentType != null ? contentType : defaultType != null ? defaultType : type);
    }

    private String text() {
        return new String(body(), Values.charset(contentType()));
    }

    /** The shared methods; NOT_HANDLED for any other name. */
    protected Object callMessage(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getHeader": {
                String value = headers.get(Values.str(args[0]));
                return value != null ? StringUtils.fromString(value) : Values.error(HeaderNotFoundError.get(),
                        "Http header does not exist");
            }
            case "getHeaders": {
                List<String> values = headers.getAll(Values.str(args[0]));
                return !values.isEmpty() ? Values.stringArray(values) : Values.error(HeaderNotFoundError.get(),
                        "Http header does not exist");
            }
            case "hasHeader":
                return headers.has(Values.str(args[0]));
            case "getHeaderNames":
                return Values.stringArray(headers.names());
            case "setHeader":
                headers.set(Values.str(args[0]), Values.str(args[1]));
                return null;
            case "addHeader":
                headers.add(Values.str(args[0]), Values.str(args[1]));
                return null;
            case "removeHeader":
                headers.remove(Values.str(args[0]));
                return null;
            case "removeAllHeaders":
                for (String header : headers.names()) {
                    headers.remove(header);
                }
                return null;
            case "getContentType": {
                String contentType = contentType();
                return StringUtils.fromString(contentType == null ? "" : contentType);
            }
            case "setContentType":
                headers.set("Content-Type", Values.str(args[0]));
                return null;
            case "getJsonPayload":
                if (body().length == 0) {
                    return Values.error(ClientError.get(), "Error occurred while retrieving the json payload from "
                            + "the request: No content");
                }
                return Values.parseJson(strand, text(), ClientError.get());
            case "getTextPayload":
                return StringUtils.fromString(text());
            case "getBinaryPayload":
                return Bytes.toList(body());
            case "getBodyParts":
                return $Entity.bodyParts(contentType(), body());
            case "setPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), null);
                return null;
            case "setJsonPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), "application/json");
                return null;
            case "setTextPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), "text/plain");
                return null;
            case "setBinaryPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), "application/octet-stream");
                return null;
            default:
                return NOT_HANDLED;
        }
    }
}
