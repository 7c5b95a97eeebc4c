// Stand-in for the http module's listener auth helpers shared by its auth handlers: the credential of a request's
// Authorization header, the Unauthorized and Forbidden status records, and the scope check.
package ballerina.http._2.values;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ListenerAuth {

    private ListenerAuth() {
    }

    /**
     * The credential after the scheme ("Basic" or "Bearer", any case) of an Authorization header, given as the header
     * value or as the Request that carries it; null when there is none or the scheme is another one.
     */
    static String credential(Object data, String scheme) {
        String header = data instanceof HttpMessage ? ((HttpMessage) data).headers().get("Authorization")
                : data == null ? null : data.toString();
        if (header == null) {
            return null;
        }
        header = header.trim();
        if (header.length() <= scheme.length() || !header.regionMatches(true, 0, scheme, 0, scheme.length())
                || !Character.isWhitespace(header.charAt(scheme.length()))) {
            return null;
        }
        return header.substring(scheme.length()).trim();
    }

    /** An http:Unauthorized record whose body says why. */
    static MapValueImpl<?, ?> unauthorized(String reason) {
        return (MapValueImpl<?, ?>) new TypedescValueImpl(ballerina.http._2.types.record_types.Unauthorized.get())
                .instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                        StringUtils.fromString("body"), StringUtils.fromString(reason))});
    }

    /** An http:Forbidden record. */
    static MapValueImpl<?, ?> forbidden() {
        return (MapValueImpl<?, ?>) new TypedescValueImpl(ballerina.http._2.types.record_types.Forbidden.get())
                .instantiate(new BMapInitialValueEntry[0]);
    }

    /** Nil when the held scopes include one of the expected ones (string or string[]), else an http:Forbidden. */
    static Object authorize(List<String> held, Object expectedScopes) {
        for (String expected : strings(expectedScopes)) {
            if (held.contains(expected)) {
                return null;
            }
        }
        return forbidden();
    }

    /** The scopes of a claim: a space-separated string or a list of strings. */
    static List<String> scopes(Object claim) {
        if (claim instanceof BString) {
            String text = claim.toString().trim();
            return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split("\\s+"));
        }
        return strings(claim);
    }

    /** The members of a string or a list of strings. */
    static List<String> strings(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof ArrayValue) {
            for (long i = 0; i < ((ArrayValue) value).size(); i++) {
                out.add(String.valueOf(((ArrayValue) value).get(i)));
            }
        } else if (value != null) {
            out.add(value.toString());
        }
        return out;
    }

    /** A field of a record, null when the record or the field is absent. */
    static Object field(Object map, String name) {
        return map instanceof Map ? ((Map<?, ?>) map).get(StringUtils.fromString(name)) : null;
    }
}
