// Stand-in helper for the mime module's multipart decoding: splits a multipart body (RFC 2046, as sent by
// multipart/form-data uploads) at its boundary into body parts with their headers.
package ballerina.mime._2.values;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Multipart {

    private Multipart() {
    }

    /** One part: its headers and its content. */
    public static final class Part {
        public final Headers headers;
        public final byte[] content;

        Part(Headers headers, byte[] content) {
            this.headers = headers;
            this.content = content;
        }
    }

    /** The parts of the body; a body without the boundary or without its closing delimiter is refused. */
    public static List<Part> parse(byte[] body, String boundary) {
        if (boundary == null || boundary.isEmpty()) {
            throw new IllegalArgumentException("multipart content type has no boundary");
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int position = indexOf(body, first, 0);
        if (position < 0) {
            throw new IllegalArgumentException("multipart body does not contain the boundary");
        }
        position += first.length;
        while (true) {
            if (position + 1 < body.length && body[position] == '-' && body[position + 1] == '-') {
                return parts;
            }
            int lineEnd = indexOf(body, new byte[]{'\r', '\n'}, position);
            if (lineEnd < 0) {
                throw new IllegalArgumentException("multipart body ends before its closing boundary");
            }
            int partStart = lineEnd + 2;
            int partEnd = indexOf(body, delimiter, partStart);
            if (partEnd < 0) {
                throw new IllegalArgumentException("multipart body ends before its closing boundary");
            }
            parts.add(part(body, partStart, partEnd));
            position = partEnd + delimiter.length;
        }
    }

    private static Part part(byte[] body, int start, int end) {
        Headers headers = new Headers();
        int contentStart;
        if (end - start >= 2 && body[start] == '\r' && body[start + 1] == '\n') {
            contentStart = start + 2;
        } else {
            int headerEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, start);
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = end;
                contentStart = end;
            } else {
                contentStart = headerEnd + 4;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            // Header lines are split only at CRLF, so a folded header continued on the next line,
            // as RFC 822 allows, is not joined to the line before it.
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);
        return new Part(headers, content);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
