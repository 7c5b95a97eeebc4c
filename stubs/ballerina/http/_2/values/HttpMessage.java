// Stand-in for the http module's common part of Request and Response: headers and a payload (text, JSON or multipart
// body parts), read and written through the methods of both objects that graphql calls.
package ballerina.http._2.values;

import ballerina.http._2.types.error_types.ClientError;
import ballerina.http._2.types.error_types.HeaderNotFoundError;
import ballerina.mime._2.values.$Entity;
import ballerina.mime._2.values.Headers;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

import java.nio.charset.StandardCharsets;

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

    /** Sets the payload: a string as text, other anydata as JSON; the content type given, else the payload's own. */
    private void setPayload(Strand strand, Object payload, String contentType, boolean json) {
        String type;
        // A byte[] or xml payload also goes out as JSON here; the http module sends them as
        // application/octet-stream and application/xml.
        if (payload instanceof BString && !json) {
            body = ((BString) payload).getValue().getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        } else {
            body = Values.toJson(strand, payload).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        headers.set("Content-Type", contentType != null ? contentType : type);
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
            case "getContentType": {
                String contentType = contentType();
                return StringUtils.fromString(contentType == null ? "" : contentType);
            }
            case "getJsonPayload":
                if (body().length == 0) {
                    return Values.error(ClientError.get(), "Error occurred while retrieving the json payload from "
                            + "the request: No content");
                }
                return Values.parseJson(strand, text(), ClientError.get());
            case "getTextPayload":
                return StringUtils.fromString(text());
            case "getBodyParts":
                return $Entity.bodyParts(contentType(), body());
            case "setPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), false);
                return null;
            case "setJsonPayload":
                setPayload(strand, args[0], Values.str(Values.arg(args, 1)), true);
                return null;
            default:
                return NOT_HANDLED;
        }
    }
}
