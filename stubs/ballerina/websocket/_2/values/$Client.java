// Stand-in for the websocket module's Client object: a WebSocket client of JSON text messages on the JDK's
// java.net.http.WebSocket, with a queue of received messages in front of it so that readMessage can wait with a read
// timeout.
package ballerina.websocket._2.values;

import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import ballerina.websocket._2.types.error_types.ConnectionClosureError;
import ballerina.websocket._2.types.error_types.ReadTimedOutError;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class $Client extends AbstractObjectValue {

    /** A received text message, or the end of the connection (with why). */
    private static final class Message {
        final String text;
        final boolean end;

        Message(String text, boolean end) {
            this.text = text;
            this.end = end;
        }
    }

    private final LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private final CompletableFuture<String> closed = new CompletableFuture<>();
    private final Object sendLock = new Object();
    private volatile WebSocket socket;
    private long readMillis = -1;
    private long writeMillis = -1;

    public $Client(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /** Collects text fragments into messages; the end of the connection is queued as a final message. */
    private final class Receiver implements WebSocket.Listener {
        /**
         * With no onBinary override, the JDK listener's default just requests the next frame, so
         * binary messages are dropped and never reach readMessage, whereas the websocket module's
         * client can read binary data.
         */
        private final StringBuilder text = new StringBuilder();

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            text.append(data);
            if (last) {
                received.add(new Message(text.toString(), false));
                text.setLength(0);
            }
            webSocket.request(1);
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            end("Connection closed: status code: " + statusCode + (reason == null || reason.isEmpty() ? ""
                    : ", reason: " + reason));
            return null;
        }

        @Override
        public void onError(WebSocket webSocket, Throwable error) {
            end("Connection closed: " + Values.messageOf(error));
        }

        private void end(String why) {
            if (closed.complete(why)) {
                received.add(new Message(why, true));
            }
        }
    }

    /**
     * Only handShakeTimeout, readTimeout, writeTimeout, subProtocols and customHeaders are read
     * from the configuration; secureSocket, auth, cookies, retryConfig, pingPongHandler,
     * maxFrameSize and the compression flag are ignored here, unlike the websocket module's
     * client, which applies them.
     */
    private Object init(Object urlValue, Object config) {
        String url = Values.str(urlValue);
        long handshakeMillis = Values.millis(Values.field(config, "handShakeTimeout"), 300000);
        readMillis = Values.millis(Values.field(config, "readTimeout"), -1);
        writeMillis = Values.millis(Values.field(config, "writeTimeout"), -1);
        Duration handshake = Duration.ofMillis(Math.max(handshakeMillis, 1));
        try {
            HttpClient client = HttpClient.newBuilder().connectTimeout(handshake).build();
            WebSocket.Builder builder = client.newWebSocketBuilder().connectTimeout(handshake);
            List<String> protocols = Values.strings(Values.field(config, "subProtocols"));
            if (!protocols.isEmpty()) {
                builder.subprotocols(protocols.get(0), protocols.subList(1, protocols.size()).toArray(new String[0]));
            }
            Object headers = Values.field(config, "customHeaders");
            if (headers instanceof Map) {
                for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                    String name = header.getKey().toString();
                    String lower = name.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("sec-websocket-") || lower.equals("connection") || lower.equals("upgrade")
                            || lower.equals("host") || lower.equals("content-length")) {
                        continue;
                    }
                    for (String v : Values.strings(header.getValue())) {
                        builder.header(name, v);
                    }
                }
            }
            socket = builder.buildAsync(URI.create(url), new Receiver()).get(handshakeMillis + 1000,
                    TimeUnit.MILLISECONDS);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return wsError("Handshake interrupted");
        } catch (TimeoutException e) {
            return wsError("Handshake timed out");
        } catch (ExecutionException | RuntimeException e) {
            return wsError("InvalidHandshakeError: " + Values.messageOf(e instanceof ExecutionException
                    ? e.getCause() : e));
        }
    }

    private static ErrorValue wsError(String message) {
        return Values.error(ballerina.websocket._2.types.error_types.Error.get(), message);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Only these four methods are dispatched, so calls such as ping, pong, readTextMessage or
        // writeTextMessage throw here, though the websocket module's client provides them.
        switch (methodName) {
            case "$init$":
                return init(args[0], Values.arg(args, 1));
            case "writeMessage":
                return write(strand, args[0]);
            case "readMessage":
                return read(strand, (TypedescValue) Values.arg(args, 0));
            case "close":
                return close(Values.arg(args, 0), Values.str(Values.arg(args, 1)),
                        Values.millis(Values.arg(args, 2), 60000));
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

    /** Writes a language value: a string as the text, other anydata as JSON text. */
    private Object write(Strand strand, Object data) {
        String text;
        try {
            text = data instanceof BString ? ((BString) data).getValue() : Values.toJson(strand, data);
        } catch (ErrorValue e) {
            return wsError("Error occurred while writing: " + e.getErrorMessage());
        }
        WebSocket socket = this.socket;
        if (socket == null || closed.isDone() || socket.isOutputClosed()) {
            return Values.error(ConnectionClosureError.get(), "Connection closed");
        }
        synchronized (sendLock) {
            try {
                CompletableFuture<WebSocket> sent = socket.sendText(text, true);
                if (writeMillis > 0) {
                    sent.get(writeMillis, TimeUnit.MILLISECONDS);
                } else {
                    sent.get();
                }
                return null;
            } catch (TimeoutException e) {
                return wsError("Write timed out");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return wsError("Write interrupted");
            } catch (ExecutionException | RuntimeException e) {
                return Values.error(closed.isDone() || socket.isOutputClosed() ? ConnectionClosureError.get()
                        : ballerina.websocket._2.types.error_types.Error.get(), "Failed to write: "
                        + Values.messageOf(e));
            }
        }
    }

    /**
     * The next message, parsed as JSON and converted to the target type; a ReadTimedOutError when none comes within
     * the read timeout (the connection stays usable), a ConnectionClosureError once the connection has ended.
     */
    private Object read(Strand strand, TypedescValue targetType) {
        if (socket == null) {
            return Values.error(ConnectionClosureError.get(), "Connection closed");
        }
        Message message;
        try {
            message = readMillis > 0 ? received.poll(readMillis, TimeUnit.MILLISECONDS) : received.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return wsError("Read interrupted");
        }
        if (message == null) {
            return Values.error(ReadTimedOutError.get(), "Read timed out");
        }
        if (message.end) {
            received.add(message);
            return Values.error(ConnectionClosureError.get(), message.text);
        }
        Object parsed = value.fromJsonString(strand, StringUtils.fromString(message.text));
        Object converted = parsed instanceof ErrorValue || targetType == null ? parsed
                : value.cloneWithType(strand, parsed, targetType);
        return converted instanceof ErrorValue ? wsError("Data binding failed: "
                + ((ErrorValue) converted).getErrorMessage()) : converted;
    }

    private Object close(Object statusCode, String reason, long timeoutMillis) {
        if (socket == null || closed.isDone() && socket.isOutputClosed()) {
            return null;
        }
        int code = statusCode instanceof Number ? ((Number) statusCode).intValue() : 1000;
        try {
            if (!socket.isOutputClosed()) {
                synchronized (sendLock) {
                    socket.sendClose(code, reason == null ? "" : reason).get(Math.max(timeoutMillis, 1),
                            TimeUnit.MILLISECONDS);
                }
            }
            closed.get(Math.max(timeoutMillis, 1), TimeUnit.MILLISECONDS);
            return null;
        } catch (TimeoutException e) {
            socket.abort();
            return wsError("Failed to close the connection: close frame not received within the timeout");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            socket.abort();
            return null;
        } catch (ExecutionException | RuntimeException e) {
            socket.abort();
            return null;
        }
    }
}
