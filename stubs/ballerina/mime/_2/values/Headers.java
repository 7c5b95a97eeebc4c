// Stand-in helper for the mime module's entity headers: an ordered list of header fields, looked up without regard
// to case, and the parameters of a header value such as a content type or a content disposition.
package ballerina.mime._2.values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Headers {

    private final List<String[]> fields = new ArrayList<>();

    public synchronized String get(String name) {
        for (String[] field : fields) {
            if (field[0].equalsIgnoreCase(name)) {
                return field[1];
            }
        }
        return null;
    }

    public synchronized List<String> getAll(String name) {
        List<String> values = new ArrayList<>();
        for (String[] field : fields) {
            if (field[0].equalsIgnoreCase(name)) {
                values.add(field[1]);
            }
        }
        return values;
    }

    /** The distinct names, in the order first seen. */
    public synchronized List<String> names() {
        Map<String, String> names = new LinkedHashMap<>();
        for (String[] field : fields) {
            names.putIfAbsent(field[0].toLowerCase(Locale.ROOT), field[0]);
        }
        return new ArrayList<>(names.values());
    }

    public synchronized void add(String name, String value) {
        fields.add(new String[]{name, value});
    }

    public synchronized void set(String name, String value) {
        remove(name);
        add(name, value);
    }

    public synchronized void remove(String name) {
        fields.removeIf(field -> field[0].equalsIgnoreCase(name));
    }

    /** All fields as name/value pairs, in order. */
    public synchronized List<String[]> all() {
        return new ArrayList<>(fields);
    }

    /** The part of a header value before its first ';', trimmed ("text/plain" of "text/plain; charset=UTF-8"). */
    public static String mainValue(String headerValue) {
        if (headerValue == null) {
            return null;
        }
        int semicolon = headerValue.indexOf(';');
        return (semicolon < 0 ? headerValue : headerValue.substring(0, semicolon)).trim();
    }

    /** The parameters of a header value (after the first ';'), names in lower case, quotes removed. */
    public static Map<String, String> parameters(String headerValue) {
        Map<String, String> params = new LinkedHashMap<>();
        if (headerValue == null) {
            return params;
        }
        int i = headerValue.indexOf(';');
        if (i < 0) {
            return params;
        }
        i++;
        int n = headerValue.length();
        while (i < n) {
            int eq = headerValue.indexOf('=', i);
            int semi = headerValue.indexOf(';', i);
            if (eq < 0 || semi >= 0 && semi < eq) {
                i = semi < 0 ? n : semi + 1;
                continue;
            }
            String name = headerValue.substring(i, eq).trim().toLowerCase(Locale.ROOT);
            int j = eq + 1;
            while (j < n && headerValue.charAt(j) == ' ') {
                j++;
            }
            StringBuilder value = new StringBuilder();
            if (j < n && headerValue.charAt(j) == '"') {
                j++;
                while (j < n && headerValue.charAt(j) != '"') {
                    if (headerValue.charAt(j) == '\\' && j + 1 < n) {
                        j++;
                    }
                    value.append(headerValue.charAt(j++));
                }
                j++;
                int next = headerValue.indexOf(';', j);
                i = next < 0 ? n : next + 1;
            } else {
                int next = headerValue.indexOf(';', j);
                value.append((next < 0 ? headerValue.substring(j) : headerValue.substring(j, next)).trim());
                i = next < 0 ? n : next + 1;
            }
            params.put(name, value.toString());
        }
        return params;
    }
}
