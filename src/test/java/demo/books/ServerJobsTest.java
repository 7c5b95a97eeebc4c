/*
 * Starts one example server with GraphiQL at /ide and, for the WebSocket tests, a 1 s idle timeout
 * set on the WsService type before the server starts. HTTP tests send GET, JSON POST and multipart
 * requests through send(), which adds a 10 s timeout, then compare status and parsed JSON.
 * WebSocket tests connect a Peer with the graphql-transport-ws subprotocol, exchange messages and
 * read replies or the close code and reason. The server keeps its books across tests, so book
 * checks look at positions instead of whole lists. One test starts and stops a second server of
 * its own.
 */
package demo.books;

import ballerina.graphql._1.types.object_types.WsService;
import ballerina.graphql._1.types.record_types.Graphiql;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The jobs of the module as a user program has them done: the example service on a started Server,
 * with GraphiQL enabled, answering real HTTP and WebSocket requests on 127.0.0.1.
 */
class ServerJobsTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /**
     * Set in start() and read by url() and connect() for every test.
     */
    private static Server server;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        // The connection-init timeout (4408) is the idle timeout of the websocket ServiceConfig of the
        // WsService type, 60 s unless set there before the first connection; no config field of the
        // service or listener reaches it, so the test sets 1 s on the type as that annotation.
        BType wsService = (BType) WsService.get();
        MapValueImpl<Object, Object> wsConfig = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        // One second, as a decimal value in the websocket ServiceConfig record.
        wsConfig.put(StringUtils.fromString("idleTimeout"), new DecimalValue("1"));
        MapValueImpl<Object, Object> annotations = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        // Existing annotations on the type are kept; only the websocket ServiceConfig entry is
        // added or replaced.
        if (wsService.getAnnotations() != null) {
            annotations.putAll(wsService.getAnnotations());
        }
        annotations.put(StringUtils.fromString("ballerina/websocket:2:ServiceConfig"), wsConfig);
        wsService.setAnnotations(annotations);

        // A GraphiQL record that enables the page at the path ide.
        Object graphiql = new TypedescValueImpl(Graphiql.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("enabled"), true),
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("path"),
                        StringUtils.fromString("ide"))});
        port = freePort();
        server = Server.start(port, () -> BookService.create(Map.of("graphiql", graphiql)), new String[0]);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void postQueryWithArgumentAndList() throws Exception {
        // greeting with an argument and a list of objects, both in one request.
        JsonNode data = query("{ greeting(name: \"reader\") books { title author } }").path("data");
        assertEquals("Hello, reader!", data.path("greeting").asText());
        // the first two books of the example (the mutation test may have added one after them)
        assertEquals(json("[{'title':'Dune','author':'Frank Herbert'},{'title':'Emma','author':'Jane Austen'}]"),
                JSON.createArrayNode().add(data.path("books").get(0)).add(data.path("books").get(1)));
    }

    @Test
    void getQuery() throws Exception {
        // On GET the document travels URL-encoded in the query parameter.
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/graphql?query="
                + URLEncoder.encode("{ greeting }", StandardCharsets.UTF_8))).GET());
        assertEquals(200, response.statusCode());
        assertEquals(json("{'data':{'greeting':'Hello, World!'}}"), JSON.readTree(response.body()));
    }

    /** GraphQL over HTTP: a GET request must not run a mutation (405, and nothing is changed). */
    @Test
    void getMutationIsRefusedWith405() throws Exception {
        // The mutation text is URL-encoded into the query parameter, the same way getQuery sends
        // its query.
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/graphql?query=" + URLEncoder.encode(
                "mutation { addBook(title: \"Refused\", author: \"Nobody\") { title } }", StandardCharsets.UTF_8)))
                .GET());
        assertEquals(405, response.statusCode());
        assertEquals(json("{'errors':[{'message':'Mutation operations are not allowed in GET requests'}]}"),
                JSON.readTree(response.body()));
        // The follow-up POST lists no book titled Refused, so the mutation did not run.
        assertFalse(query("{ books { title } }").toString().contains("Refused"));
    }

    @Test
    void mutationIsSeenByTheNextQuery() throws Exception {
        assertEquals(json("{'data':{'addBook':{'title':'Ulysses'}}}"),
                query("mutation { addBook(title: \"Ulysses\", author: \"James Joyce\") { title } }"));
        JsonNode books = query("{ books { title author } }").path("data").path("books");
        // A new book is appended, so the last entry of the list is the one just added.
        assertEquals(json("{'title':'Ulysses','author':'James Joyce'}"), books.get(books.size() - 1));
    }

    @Test
    void introspection() throws Exception {
        // __schema names the three root types; __type lists Book's fields with their non-null
        // wrappers.
        JsonNode data = query("{ __schema { queryType { name } mutationType { name } subscriptionType { name } }"
                + " __type(name: \"Book\") { kind fields { name type { kind ofType { name } } } } }").path("data");
        assertEquals(json("{'queryType':{'name':'Query'},'mutationType':{'name':'Mutation'},"
                + "'subscriptionType':{'name':'Subscription'}}"), data.path("__schema"));
        assertEquals(json("{'kind':'OBJECT','fields':["
                + "{'name':'title','type':{'kind':'NON_NULL','ofType':{'name':'String'}}},"
                + "{'name':'author','type':{'kind':'NON_NULL','ofType':{'name':'String'}}}]}"), data.path("__type"));
    }

    @Test
    void badRequestsGet400WithAGraphqlError() throws Exception {
        // Each call pairs a malformed request with its one expected message: no query key,
        // truncated JSON, a non-JSON content type, and variables given as a string.
        assertBadRequest("application/json", "{\"variables\": {}}", "Query not found");
        assertBadRequest("application/json", "{\"query\": ", "Invalid request body");
        assertBadRequest("text/plain", "{ greeting }", "Invalid 'Content-type' received");
        assertBadRequest("application/json", "{\"query\": \"{ greeting }\", \"variables\": \"x\"}",
                "Invalid format in request parameter: variables");
    }

    @Test
    void graphiqlPagePointsAtTheService() throws Exception {
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/ide")).GET());
        assertEquals(200, response.statusCode());
        // orElse("") makes a missing Content-Type header fail the assertion instead of throwing.
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        // The page names localhost and the test's port in both URLs, even though it was fetched
        // from 127.0.0.1.
        assertTrue(response.body().contains("const graphqlUrl = \"http://localhost:" + port + "/graphql\";"),
                response.body());
        assertTrue(response.body().contains("const subscriptionUrl = \"ws://localhost:" + port + "/graphql\";"),
                response.body());
    }

    @Test
    void multipartUploadBindsTheFile() throws Exception {
        String boundary = "----graphql-upload";
        // A GraphQL multipart request: operations with variables.file set to null, a map saying
        // part 0 fills variables.file, and the file part itself; "twelve bytes" is 12 ASCII
        // characters, hence the 12 bytes in the answer.
        String body = part(boundary, "operations", null,
                "{\"query\": \"mutation($file: Upload!) { upload(file: $file) }\", \"variables\": {\"file\": null}}")
                + part(boundary, "map", null, "{\"0\": [\"variables.file\"]}")
                + part(boundary, "0", "notes.txt", "twelve bytes")
                + "--" + boundary + "--\r\n";
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/graphql"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(body)));
        assertEquals(json("{'data':{'upload':'notes.txt (text/plain): 12 bytes'}}"), JSON.readTree(response.body()));
    }

    @Test
    void subscriptionStreamsValuesAndCompletes() throws Exception {
        Peer peer = connect();
        // connection_init must be acknowledged before a subscribe is sent.
        peer.send("{\"type\":\"connection_init\"}");
        assertEquals(json("{'type':'connection_ack'}"), peer.next());
        peer.send("{\"type\":\"subscribe\",\"id\":\"s1\",\"payload\":{\"query\":\"subscription { counter(to: 3) }\"}}");
        // counter(to: 3) gives one next message for each of 1, 2 and 3 before completing.
        for (int i = 1; i <= 3; i++) {
            assertEquals(json("{'type':'next','id':'s1','payload':{'data':{'counter':" + i + "}}}"), peer.next());
        }
        assertEquals(json("{'type':'complete','id':'s1'}"), peer.next());
    }

    @Test
    void pingGetsPong() throws Exception {
        Peer peer = connect();
        peer.send("{\"type\":\"connection_init\"}");
        peer.next();
        peer.send("{\"type\":\"ping\"}");
        assertEquals(json("{'type':'pong'}"), peer.next());
    }

    @Test
    void reusedSubscriptionIdCloses4409() throws Exception {
        Peer peer = connect();
        peer.send("{\"type\":\"connection_init\"}");
        peer.next();
        // counter(to: 100) keeps the first subscription running when the second subscribe with the
        // same id d arrives.
        String subscribe = "{\"type\":\"subscribe\",\"id\":\"d\",\"payload\":{\"query\":\"subscription { counter(to: 100) }\"}}";
        peer.send(subscribe);
        // The first next message shows the subscription is running.
        peer.next();
        peer.send(subscribe);
        assertEquals("4409 Subscriber for d already exists", peer.closed.get(5, TimeUnit.SECONDS));
    }

    @Test
    void noConnectionInitWithinTheTimeoutCloses4408() throws Exception {
        Peer peer = connect();
        long start = System.nanoTime();
        assertEquals("4408 Connection initialisation timeout", peer.closed.get(5, TimeUnit.SECONDS));
        // At least 900 ms must pass, close to the 1 s idle timeout set in start().
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(900));
    }

    @Test
    void invalidSubscriptionDocumentGetsAnErrorMessage() throws Exception {
        Peer peer = connect();
        peer.send("{\"type\":\"connection_init\"}");
        peer.next();
        peer.send("{\"type\":\"subscribe\",\"id\":\"e\",\"payload\":{\"query\":\"subscription { nope }\"}}");
        assertEquals(json("{'type':'error','id':'e','payload':[{'message':"
                + "'Cannot query field \\\"nope\\\" on type \\\"Subscription\\\".','locations':[{'line':1,'column':16}]}]}"),
                peer.next());
    }

    @Test
    void aGracefulStopClosesOpenConnectionsGoingAway() throws Exception {
        // A server of its own, so stopping it leaves the shared server running for the other
        // tests.
        int stoppingPort = freePort();
        Server stopping = Server.start(stoppingPort, () -> BookService.create(Map.of()), new String[0]);
        Peer peer = connect(stoppingPort);
        peer.send("{\"type\":\"connection_init\"}");
        peer.next();
        stopping.stop();
        // The open connection is closed with code 1001 when its server stops.
        assertEquals("1001 Going Away", peer.closed.get(5, TimeUnit.SECONDS));
    }

    // ---------------------------------------------------------------------------------------------

    private static void assertBadRequest(String contentType, String body, String message) throws Exception {
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/graphql"))
                .header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body)));
        // The request body is the assertion message, naming which case failed.
        assertEquals(400, response.statusCode(), body);
        assertEquals(JSON.createObjectNode().set("errors", JSON.createArrayNode().add(
                JSON.createObjectNode().put("message", message))), JSON.readTree(response.body()));
    }

    /**
     * One multipart part with CRLF line ends: Content-Disposition with the name and, for a file,
     * the filename plus Content-Type text/plain, then a blank line and the content.
     */
    private static String part(String boundary, String name, String fileName, String content) {
        return "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "\r\n" : "; filename=\"" + fileName + "\"\r\nContent-Type: text/plain\r\n")
                + "\r\n" + content + "\r\n";
    }

    private static JsonNode query(String document) throws Exception {
        HttpResponse<String> response = send(HttpRequest.newBuilder(url("/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.createObjectNode().put("query", document).toString())));
        return JSON.readTree(response.body());
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        // A stuck server fails the request after 10 s instead of hanging the test.
        return HTTP.send(request.timeout(java.time.Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static URI url(String path) {
        return URI.create("http://127.0.0.1:" + port + path);
    }

    /** JSON text written with single quotes for readability. */
    private static JsonNode json(String text) throws Exception {
        return JSON.readTree(text.replace('\'', '"'));
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static Peer connect() throws Exception {
        // Connects to the shared server.
        return connect(port);
    }

    private static Peer connect(int serverPort) throws Exception {
        Peer peer = new Peer();
        // The Peer is the listener before socket is set; socket is assigned once the handshake
        // completes, within 5 s.
        peer.socket = HTTP.newWebSocketBuilder().subprotocols("graphql-transport-ws")
                .buildAsync(URI.create("ws://127.0.0.1:" + serverPort + "/graphql"), peer).get(5, TimeUnit.SECONDS);
        return peer;
    }

    /** A graphql-transport-ws client: the text messages received, and the close code and reason. */
    private static final class Peer implements WebSocket.Listener {
        /**
         * Whole text messages in arrival order; closed completes with code and reason joined by a
         * space, such as "4409 Subscriber for d already exists".
         */
        private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        private final CompletableFuture<String> closed = new CompletableFuture<>();
        /**
         * Holds the fragments of one text message until its last part.
         */
        private final StringBuilder buffer = new StringBuilder();
        private WebSocket socket;

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            // Fragments join until last is true, then the whole message is queued and the buffer
            // cleared.
            buffer.append(data);
            if (last) {
                messages.add(buffer.toString());
                buffer.setLength(0);
            }
            // The WebSocket delivers no more messages until more are requested, so each call asks
            // for one more.
            webSocket.request(1);
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int code, String reason) {
            closed.complete(code + " " + reason);
            return null;
        }

        void send(String message) {
            // join waits until the text has been sent before the test goes on.
            socket.sendText(message, true).join();
        }

        JsonNode next() throws Exception {
            // Waits up to 5 s; a null fails with the message below instead of a parse error.
            String message = messages.poll(5, TimeUnit.SECONDS);
            assertTrue(message != null, "no message within 5 s");
            return JSON.readTree(message);
        }
    }
}
