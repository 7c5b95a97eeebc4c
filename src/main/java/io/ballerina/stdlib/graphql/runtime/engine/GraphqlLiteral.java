package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a GraphQL input value literal, as the schema gives argument defaults
 * (`__InputValue.defaultValue`, e.g. `"hi"`, `5`, `1.5`, `RED`, `[1, 2]`, `{name: "x"}`), into a value:
 * string -> BString, int -> Long (DecimalValue beyond 64 bits), float -> Double, true/false -> Boolean,
 * null -> nil, enum value -> BString, list -> anydata[], input object -> map<anydata>. Object keys may
 * also be quoted, so JSON text reads as well.
 */
public final class GraphqlLiteral {

    private static final BMapType MAP_TYPE = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    private static final BArrayType LIST_TYPE = new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0);

    private final String text;
    private int pos;

    private GraphqlLiteral(String text) {
        this.text = text;
    }

    /** The value of the literal; text that is not a literal is returned as a string. */
    public static Object read(String literal) {
        GraphqlLiteral reader = new GraphqlLiteral(literal);
        try {
            Object value = reader.value();
            reader.skipIgnored();
            if (reader.pos == literal.length()) {
                return value;
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // not a literal: fall through
        }
        return StringUtils.fromString(literal);
    }

    private void skipIgnored() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == ',' || c == '\uFEFF') {
                pos++;
            } else if (c == '#') {
                while (pos < text.length() && text.charAt(pos) != '\n') {
                    pos++;
                }
            } else {
                return;
            }
        }
    }

    private Object value() {
        skipIgnored();
        char c = text.charAt(pos);
        if (c == '"') {
            return StringUtils.fromString(text.startsWith("\"\"\"", pos) ? blockString() : string());
        }
        if (c == '[') {
            pos++;
            List<BListInitialValueEntry> entries = new ArrayList<>();
            skipIgnored();
            while (text.charAt(pos) != ']') {
                entries.add(new ListInitialValueEntry.ExpressionEntry(value()));
                skipIgnored();
            }
            pos++;
            return new ArrayValueImpl(LIST_TYPE, entries.toArray(new BListInitialValueEntry[0]));
        }
        if (c == '{') {
            pos++;
            MapValueImpl<BString, Object> map = new MapValueImpl<>(MAP_TYPE);
            skipIgnored();
            while (text.charAt(pos) != '}') {
                String key = text.charAt(pos) == '"' ? string() : name();
                skipIgnored();
                if (text.charAt(pos) != ':') {
                    throw new IllegalArgumentException("':' expected");
                }
                pos++;
                map.put(StringUtils.fromString(key), value());
                skipIgnored();
            }
            pos++;
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            return number();
        }
        String name = name();
        switch (name) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                return StringUtils.fromString(name);
        }
    }

    private String name() {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException("name expected");
        }
        return text.substring(start, pos);
    }

    private Object number() {
        int start = pos;
        boolean isFloat = false;
        if (text.charAt(pos) == '-') {
            pos++;
        }
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' || c == 'e' || c == 'E') {
                isFloat = true;
                pos++;
            } else if ((c == '+' || c == '-') && (text.charAt(pos - 1) == 'e' || text.charAt(pos - 1) == 'E')) {
                pos++;
            } else {
                break;
            }
        }
        String literal = text.substring(start, pos);
        if (isFloat) {
            return Double.parseDouble(literal);
        }
        try {
            return Long.parseLong(literal);
        } catch (NumberFormatException e) {
            return new DecimalValue(new BigDecimal(literal));
        }
    }

    private String string() {
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char escaped = text.charAt(pos++);
            switch (escaped) {
                case 'n' -> sb.append('\n');
                case 't' -> sb.append('\t');
                case 'r' -> sb.append('\r');
                case 'b' -> sb.append('\b');
                case 'f' -> sb.append('\f');
                case 'u' -> {
                    sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                }
                default -> sb.append(escaped);
            }
        }
    }

    private String blockString() {
        pos += 3;
        int end = text.indexOf("\"\"\"", pos);
        if (end < 0) {
            throw new IllegalArgumentException("unterminated block string");
        }
        String raw = text.substring(pos, end);
        pos = end + 3;
        return raw.replace("\\\"\"\"", "\"\"\"").strip();
    }
}
