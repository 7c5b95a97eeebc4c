// Stand-in helper shared by the transport, cache and auth stand-ins: building and reading the language values their
// methods take and give (string lists, header maps, record fields, durations, JSON text, optional arguments).
package ballerina.mime._2.values;

import ballerina.lang_0046value._0.value;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Values {

    public static final BArrayType STRING_ARRAY = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0);
    public static final BMapType STRING_ARRAY_MAP = new BMapType(STRING_ARRAY, false);

    private Values() {
    }

    /** args[i], or null when the caller left that defaultable argument out. */
    public static Object arg(Object[] args, int i) {
        return args != null && i < args.length ? args[i] : null;
    }

    /** The Java string of a BString argument, or null. */
    public static String str(Object value) {
        return value == null ? null : value.toString();
    }

    /** A string[] value. */
    public static ArrayValueImpl stringArray(List<String> values) {
        BListInitialValueEntry[] entries = new BListInitialValueEntry[values.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(values.get(i)));
        }
        return new ArrayValueImpl(STRING_ARRAY, entries);
    }

    /** The members of a list of strings as Java strings; a single string gives a list of one. */
    public static List<String> strings(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof ArrayValueImpl) {
            for (Object member : ((ArrayValueImpl) value).getValues()) {
                out.add(String.valueOf(member));
            }
        } else if (value != null) {
            out.add(value.toString());
        }
        return out;
    }

    /** A map<string[]> of the given header fields. */
    public static MapValueImpl<BString, Object> headerMap(Headers headers) {
        MapValueImpl<BString, Object> map = new MapValueImpl<>(STRING_ARRAY_MAP);
        for (String name : headers.names()) {
            map.put(StringUtils.fromString(name), stringArray(headers.getAll(name)));
        }
        return map;
    }

    /** A field of a record or map argument, or null when the map or the field is absent. */
    public static Object field(Object map, String name) {
        if (!(map instanceof Map)) {
            return null;
        }
        return ((Map<?, ?>) map).get(StringUtils.fromString(name));
    }

    /** A number of seconds (decimal, float or int) as milliseconds; the fallback when absent. */
    public static long millis(Object seconds, long fallback) {
        if (seconds instanceof DecimalValue) {
            return ((DecimalValue) seconds).value().movePointRight(3).longValue();
        }
        if (seconds instanceof Number) {
            return (long) (((Number) seconds).doubleValue() * 1000);
        }
        return fallback;
    }

    /** A number of seconds (decimal, float or int) as whole seconds; the fallback when absent. */
    public static long seconds(Object seconds, long fallback) {
        return millis(seconds, fallback * 1000) / 1000;
    }

    /** The charset named by a content type, UTF-8 when none or unknown. */
    public static Charset charset(String contentType) {
        String name = Headers.parameters(contentType).get("charset");
        try {
            return name == null ? StandardCharsets.UTF_8 : Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }

    /** The JSON value of a text, or the ErrorValue of the parse (of the given error type). */
    public static Object parseJson(Strand strand, String text, Type errorType) {
        Object parsed = value.fromJsonString(strand, StringUtils.fromString(text));
        if (parsed instanceof ErrorValue) {
            return error(errorType, "Error occurred while retrieving the json payload from the request: "
                    + ((ErrorValue) parsed).getErrorMessage());
        }
        return parsed;
    }

    /** The JSON text of a value; a value that is not JSON panics. */
    public static String toJson(Strand strand, Object data) {
        Object text = value.toJsonString(strand, data);
        if (text instanceof ErrorValue) {
            throw (ErrorValue) text;
        }
        return text.toString();
    }

    /** An error of the given type with the message and an empty detail. */
    public static ErrorValue error(Type type, String message) {
        return error(type, message, (BMap<?, ?>) null);
    }

    public static ErrorValue error(Type type, String message, BMap<?, ?> detail) {
        return new ErrorValue(type, StringUtils.fromString(message), null,
                detail != null ? detail : new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false)));
    }

    /** The message of a Java failure, its class name when it has none. */
    public static String messageOf(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause && (cause.getMessage() == null
                || cause instanceof java.util.concurrent.ExecutionException)) {
            cause = cause.getCause();
        }
        return cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
    }
}
