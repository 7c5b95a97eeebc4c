// Stand-in for the http module's listener auth helpers shared by its auth handlers: the credential of an
// Authorization header, the Unauthorized and Forbidden status records, and the scope check.
package ballerina.http._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Arrays;
import java.util.List;

final class ListenerAuth {

    private ListenerAuth() {
    }

    /** The credential after the scheme ("Basic" or "Bearer", any case) of an Authorization header; null without one. */
    static String credential(Object header, String scheme) {
        String text = header == null ? "" : header.toString().trim();
        if (text.length() <= scheme.length() || !text.regionMatches(true, 0, scheme, 0, scheme.length())
                || !Character.isWhitespace(text.charAt(scheme.length()))) {
            return null;
        }
        return text.substring(scheme.length()).trim();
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
        for (String expected : Values.strings(expectedScopes)) {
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
            return text.isEmpty() ? List.of() : Arrays.asList(text.split("\\s+"));
        }
        return Values.strings(claim);
    }
}
