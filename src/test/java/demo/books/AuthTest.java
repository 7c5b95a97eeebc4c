/*
 * Checks listener auth on the demo service end to end: one server is started on a free loopback
 * port with two auth configs, and each test sends real HTTP or WebSocket requests and checks the
 * status code. Before the server starts, the user list is pushed through the auth module's
 * configuration step. The tests depend on that order. post builds the GraphQL request, basic and
 * token make the Authorization values, and rec with s builds the typed config records passed to
 * BookService.create under the key "auth".
 */
package demo.books;

import ballerina.graphql._1.constants.array_types.t60;
import ballerina.graphql._1.types.record_types.FileUserStoreConfig;
import ballerina.graphql._1.types.record_types.FileUserStoreConfigWithScopes;
import ballerina.graphql._1.types.record_types.JwtValidatorConfig;
import ballerina.graphql._1.types.record_types.JwtValidatorConfigWithScopes;
import ballerina.jwt._2.types.record_types.ValidatorSignatureConfig;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.net.http.WebSocketHandshakeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletionException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Listener auth on the demo service: a file user store whose users come from the program's
 * configuration, with a scope, and a JWT validator with an HS256 shared secret, side by side in the
 * service's auth configs.
 */
class AuthTest {

    /**
     * The key is shared by token(), which signs with it, and by the validator's signatureConfig in
     * authConfigs(); if the two differed, even an unexpired token would get 401.
     */
    private static final String SECRET = "a-shared-secret-of-the-test";

    /**
     * Configuration text with two users. Only alice has scope "admin", which the file user store
     * config asks for, so bob passes the password check but still gets 403.
     */
    private static final String USERS = String.join("\n",
            "[[ballerina.auth.users]]", "username = \"alice\"", "password = \"wonder\"", "scopes = [\"admin\"]",
            "[[ballerina.auth.users]]", "username = \"bob\"", "password = \"builder\"", "scopes = [\"reader\"]");

    /**
     * One client serves every request of the class, both HTTP posts and the WebSocket builder.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /**
     * Set once by start and read by every test; stop stops it after the last test.
     */
    private static Server server;
    private static URI uri;

    @BeforeAll
    static void start() throws IOException {
        // The program takes the users from its configuration (Config.toml or BAL_CONFIG_DATA, which a
        // test cannot set for the forked JVM): the auth module's configuration step, run here first with
        // the configuration text, is the step Server.start runs with the launcher's configuration; the
        // first run of a module's configuration step is the one that counts.
        ballerina.auth._2.$configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], USERS, null);
        // The OS picks a free port for port 0. The try closes the socket so the server can bind
        // the same port right after.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        // The supplier passes the two auth configs to the service under "auth"; the empty array
        // means no program arguments.
        server = Server.start(port, () -> BookService.create(Map.of("auth", authConfigs())), new String[0]);
        uri = URI.create("http://127.0.0.1:" + port + "/graphql");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void fileUserStoreLetsInOnlyAKnownUserWithTheScope() throws Exception {
        // With no Authorization header the reply is 401, and the body still carries a GraphQL
        // "errors" member rather than an empty body.
        HttpResponse<String> none = post(null);
        assertEquals(401, none.statusCode());
        assertTrue(none.body().contains("\"errors\""), none.body());
        // A known user with a wrong password is refused as unauthenticated (401), which differs
        // from bob's case below.
        assertEquals(401, post(basic("alice", "wrong")).statusCode());
        // bob's credentials are valid but his only scope is "reader", so the reply is 403 rather
        // than 401.
        assertEquals(403, post(basic("bob", "builder")).statusCode());
        HttpResponse<String> admin = post(basic("alice", "wonder"));
        assertEquals(200, admin.statusCode());
        assertTrue(admin.body().contains("Hello, World!"), admin.body());
    }

    @Test
    void jwtValidatorLetsInAValidTokenAndRefusesAnExpiredOne() throws Exception {
        // A token that expires 300 s from now passes the JWT validator.
        assertEquals(200, post("Bearer " + token(Instant.now().plusSeconds(300))).statusCode());
        // A token that expired 600 s ago is refused with 401 even though its signature and issuer
        // match.
        assertEquals(401, post("Bearer " + token(Instant.now().minusSeconds(600))).statusCode());
    }

    @Test
    void webSocketUpgradeWithoutCredentialsIsRefused() {
        CompletionException refused = assertThrows(CompletionException.class, () -> HTTP.newWebSocketBuilder()
                .subprotocols("graphql-transport-ws")
                .buildAsync(URI.create(uri.toString().replace("http:", "ws:")), new WebSocket.Listener() { })
                .join());
        // The handshake exception keeps the server's HTTP response, so the upgrade is shown to be
        // refused with 401, as a plain POST would be.
        assertEquals(401, assertInstanceOf(WebSocketHandshakeException.class, refused.getCause())
                .getResponse().statusCode());
    }

    /** The service's auth configs: the file user store with scope "admin", and a JWT validator (issuer, HS256 secret). */
    private static ArrayValueImpl authConfigs() {
        // The inner FileUserStoreConfig is given no fields, so its defaults apply; the scope sits
        // on the outer WithScopes record.
        MapValueImpl<?, ?> fileUserStore = rec(FileUserStoreConfigWithScopes.get(),
                "fileUserStoreConfig", rec(FileUserStoreConfig.get()), "scopes", s("admin"));
        // The issuer "books" matches the one token() writes, and the secret is the same SECRET
        // token() signs with.
        MapValueImpl<?, ?> jwt = rec(JwtValidatorConfigWithScopes.get(), "jwtValidatorConfig",
                rec(JwtValidatorConfig.get(), "issuer", s("books"),
                        "signatureConfig", rec(ValidatorSignatureConfig.get(), "secret", s(SECRET))));
        // Both configs go into one array in this order, file user store first.
        return new ArrayValueImpl(t60.t, new ListInitialValueEntry.ExpressionEntry[]{
                new ListInitialValueEntry.ExpressionEntry(fileUserStore), new ListInitialValueEntry.ExpressionEntry(jwt)});
    }

    private static HttpResponse<String> post(String authorization) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\": \"{ greeting }\"}"));
        // A null argument sends the request with no Authorization header at all, which is the
        // first case in the file-user-store test.
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String basic(String user, String password) {
        // For example, basic("bob", "builder") encodes the UTF-8 bytes of "bob:builder" in Base64
        // and puts "Basic " in front.
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private static String token(Instant expiry) {
        // The token carries issuer "books", subject alice and the given expiry, signed with
        // HMAC-SHA256 over SECRET.
        return JWT.create().withIssuer("books").withSubject("alice").withExpiresAt(expiry)
                .sign(Algorithm.HMAC256(SECRET));
    }

    /**
     * Arguments come in key/value pairs, so rec(T, "a", x, "b", y) makes two entries. An odd last
     * argument is dropped by the halving, and every key must be a String. instantiate fills the
     * fields left out with the type's defaults.
     */
    private static MapValueImpl<?, ?> rec(Type type, Object... keysAndValues) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(s((String) keysAndValues[2 * i]),
                    keysAndValues[2 * i + 1]);
        }
        return (MapValueImpl<?, ?>) new TypedescValueImpl(type).instantiate(entries);
    }

    private static BString s(String text) {
        return StringUtils.fromString(text);
    }
}
