/*
 * Starts four copies of the book example service on free local ports, each with one setting
 * changed (none, query depth 1, query complexity 2, introspection off), and posts GraphQL
 * documents to them over HTTP. Each test picks the copy whose setting its rule needs. The post
 * helper folds the status code and the parsed body into one JSON node, so a single assertEquals
 * checks both. assertInvalid builds the whole expected 400 response, so an extra error, a missing
 * location or a changed message each fail the test. Every started service is collected and stopped
 * once all tests have run.
 */
package demo.books;

import ballerina.graphql._1.typedescs.QueryComplexityConfigTypedesc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * The document validation rules, one test per family, each through the HTTP endpoint of a started
 * example service: a valid document is answered (200, no errors), invalid ones get a 400 whose
 * errors are exactly the module's message and locations.
 */
class ValidationTest {

    /**
     * One mapper serves both for building request and expected bodies and for parsing responses.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Filled by start(int) in start order; stop() walks it after all tests.
     */
    private static final List<Server> SERVERS = new ArrayList<>();

    /**
     * Ports of the four services, set once in start() before any test runs.
     */
    private static int plain;
    private static int shallow;
    private static int simple;
    private static int closed;

    @BeforeAll
    static void start() throws Exception {
        // An empty map changes no setting, so this copy shows the default rules.
        plain = start(Map.of());
        // With depth 1, { greeting } passes but { books { title } } (depth 2) is refused.
        shallow = start(Map.of("maxQueryDepth", 1L));
        // The complexity setting is a record value built from its type descriptor with only
        // maxComplexity set to 2. Two greeting fields count 2 and pass, while three count 3 and
        // are refused.
        simple = start(Map.of("queryComplexityConfig", QueryComplexityConfigTypedesc.instance.instantiate(
                new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                        StringUtils.fromString("maxComplexity"), 2L)})));
        closed = start(Map.of("introspection", false));
    }

    @AfterAll
    static void stop() {
        // JUnit runs this even if start() failed partway, so the services already added to SERVERS
        // are still stopped.
        SERVERS.forEach(Server::stop);
    }

    @Test
    void fieldsAndArguments() throws Exception {
        assertValid(plain, doc("{ greeting(name: \"x\") books { title } }"));
        assertInvalid(plain, doc("{ nope }"), "Cannot query field \"nope\" on type \"Query\".", 1, 3);
        assertInvalid(plain, doc("{ greeting(bad: 1) }"), "Unknown argument \"bad\" on field \"Query.greeting\".",
                1, 12);
        assertInvalid(plain, doc("mutation { addBook(title: \"a\") { title } }"),
                "Field \"addBook\" argument \"author\" of type \"String!\" is required, but it was not provided.", 1, 12);
        assertInvalid(plain, doc("{ greeting(name: 5) }"), "String cannot represent a non string value: 5", 1, 18);
        // Duplicate arguments report every occurrence: the first name at column 12, the second at
        // column 23, with columns counted from 1.
        assertInvalid(plain, doc("{ greeting(name: \"a\", name: \"b\") }"),
                "There can be only one argument named \"name\".", 1, 12, 1, 23);
        assertInvalid(plain, doc("{ greeting(name: {a: 1, a: 2}) }"),
                "There can be only one input field named \"a\".", 1, 19, 1, 25);
        assertInvalid(plain, doc("{ books }"), "Field \"books\" of type \"[Book!]!\" must have a selection of "
                + "subfields. Did you mean \"books { ... }\"?", 1, 3);
        assertInvalid(plain, doc("{ greeting { x } }"),
                "Field \"greeting\" must not have a selection since type \"String!\" has no subfields.", 1, 3);
    }

    @Test
    void fragments() throws Exception {
        assertValid(plain, doc("{ books { ...F ... on Book { author } } } fragment F on Book { title }"));
        assertInvalid(plain, doc("{ books { ...G } }"), "Unknown fragment \"G\".", 1, 11);
        assertInvalid(plain, doc("{ books { title } } fragment F on Book { title }"),
                "Fragment \"F\" is never used.", 1, 21);
        // The cycle F to G to F is reported at the spread inside F (column 41) and the one inside
        // G (column 69).
        assertInvalid(plain, doc("{ books { ...F } } fragment F on Book { ...G } fragment G on Book { ...F }"),
                "Cannot spread fragment \"F\" within itself via \"G\".", 1, 41, 1, 69);
        assertInvalid(plain, doc("{ books { ...F } } fragment F on Query { greeting }"),
                "Fragment \"F\" cannot be spread here as objects of type \"Book\" can never be of type \"Query\".", 1, 11);
    }

    @Test
    void variables() throws Exception {
        String query = "query Q($n: String!) { greeting(name: $n) }";
        assertValid(plain, doc(query, "{'n':'v'}"));
        assertInvalid(plain, doc("query { greeting(name: $n) }"), "Variable \"$n\" is not defined.", 1, 24);
        assertInvalid(plain, doc("query Q($n: String!) { greeting }", "{'n':'v'}"),
                "Variable \"$n\" is never used in operation \"Q\".", 1, 9);
        assertInvalid(plain, doc("query Q($n: Int!) { greeting(name: $n) }", "{'n':5}"),
                "Variable \"$n\" of type \"Int!\" used in position expecting type \"String!\".", 1, 36);
        assertInvalid(plain, doc(query, "{'n':5}"),
                "Variable \"$n\" got invalid value 5; String cannot represent a non string value: 5", 1, 39);
        // The request carries no variables member at all, so the required $n is missing.
        assertInvalid(plain, doc(query), "Variable \"$n\" of required type \"String!\" was not provided.", 1, 9);
        // a nullable variable given no value leaves the argument to its own default
        assertEquals(json("{'status':200,'body':{'data':{'greeting':'Hello, World!'}}}"),
                post(plain, doc("query($n: String) { greeting(name: $n) }", "{}")));
        // only the operation the request runs takes its variable values
        assertValid(plain, ((ObjectNode) doc(query + " query R($t: String!) { book(title: $t) { title } }", "{'n':'v'}"))
                .put("operationName", "Q"));
        // ... and is checked there, also in a fragment that another operation spreads too
        assertInvalid(plain, ((ObjectNode) doc("query Q($n: String!) { ...F } query R($n: String!) { ...F }"
                + " fragment F on Query { greeting(name: $n) }", "{'n':5}")).put("operationName", "Q"),
                "Variable \"$n\" got invalid value 5; String cannot represent a non string value: 5", 1, 98);
    }

    @Test
    void directives() throws Exception {
        // Only the body is compared: greeting is skipped and author is excluded, leaving just the
        // titles.
        assertEquals(json("{'data':{'books':[{'title':'Dune'},{'title':'Emma'}]}}"),
                post(plain, doc("{ greeting @skip(if: true) books @include(if: true) { title author @include(if: false) } }"))
                        .path("body"));
        assertInvalid(plain, doc("{ greeting @foo }"), "Unknown directive \"@foo\".", 1, 12);
        assertInvalid(plain, doc("query @skip(if: true) { greeting }"), "Directive \"@skip\" may not be used on QUERY.",
                1, 7);
        assertInvalid(plain, doc("{ greeting @skip(if: true) @skip(if: false) }"),
                "The directive \"@skip\" can only be used once at this location.", 1, 28);
        assertInvalid(plain, doc("{ greeting @include }"),
                "Directive \"@include\" argument \"if\" of type \"Boolean!\" is required, but it was not provided.", 1, 12);
    }

    @Test
    void queryDepth() throws Exception {
        assertValid(shallow, doc("{ greeting }"));
        assertInvalid(shallow, doc("{ books { title } }"),
                "Anonymous query has depth of 2, which exceeds max depth of 1", 1, 1);
    }

    @Test
    void queryComplexity() throws Exception {
        assertValid(simple, doc("{ greeting hi: greeting }"));
        // Three root fields count 3 against the limit of 2, and the operation's name Q appears in
        // the message.
        assertInvalid(simple, doc("query Q { greeting hi: greeting bye: greeting }"),
                "Query complexity of 3 exceeds the maximum query complexity of 2 for operation \"Q\".", 1, 1);
    }

    @Test
    void introspectionSwitchedOff() throws Exception {
        // __typename stays allowed when introspection is off; only __schema is refused.
        assertValid(closed, doc("{ __typename greeting }"));
        assertInvalid(closed, doc("{ __schema { queryType { name } } }"), "GraphQL introspection is not allowed by the "
                + "GraphQL service, but the query contains \"__schema\"", 1, 3);
    }

    @Test
    void subscriptionSelectsOneRootField() throws Exception {
        // A valid subscription passes validation; over HTTP it is then refused (it runs over a WebSocket).
        assertInvalid(plain, doc("subscription { counter }"), "Subscription operations are not supported over HTTP");
        // Column 24 is the second root field, again, which is the one past the allowed single
        // field.
        assertInvalid(plain, doc("subscription { counter again: counter }"),
                "Anonymous Subscription must select only one top level field.", 1, 24);
    }

    @Test
    void syntaxErrorAndOperationSelection() throws Exception {
        String twoOperations = "query A { greeting } query B { books { title } }";
        assertEquals(json("{'data':{'books':[{'title':'Dune'},{'title':'Emma'}]}}"),
                post(plain, (ObjectNode) doc(twoOperations).put("operationName", "B")).path("body"));
        assertInvalid(plain, doc("{ greeting(name: ) }"), "Syntax Error: Unexpected \")\".", 1, 18);
        // Errors about choosing the operation carry no locations, so none are passed and the
        // expected error has only a message.
        assertInvalid(plain, doc(twoOperations), "Must provide operation name if query contains multiple operations.");
        assertInvalid(plain, (ObjectNode) doc(twoOperations).put("operationName", "C"), "Unknown operation named \"C\".");
    }

    // ---------------------------------------------------------------------------------------------

    private static void assertValid(int port, ObjectNode body) throws Exception {
        // The full response is the failure message, so a failing check shows what the service
        // sent.
        JsonNode response = post(port, body);
        assertEquals(200, response.path("status").asInt(), response.toString());
        assertFalse(response.path("body").has("errors"), response.toString());
    }

    /** A 400 whose only error is the message at the locations (line, column pairs). */
    private static void assertInvalid(int port, ObjectNode body, String message, int... locations) throws Exception {
        // A location-less error must not even have an empty locations array, because it is
        // compared exactly.
        ObjectNode error = JSON.createObjectNode().put("message", message);
        if (locations.length > 0) {
            ArrayNode list = error.putArray("locations");
            // Locations come in line, column pairs, and an odd count throws on locations[i + 1].
            // For example, (1, 12, 1, 23) becomes [{line:1,column:12},{line:1,column:23}].
            for (int i = 0; i < locations.length; i += 2) {
                list.addObject().put("line", locations[i]).put("column", locations[i + 1]);
            }
        }
        ObjectNode expected = JSON.createObjectNode().put("status", 400);
        expected.putObject("body").putArray("errors").add(error);
        // ObjectNode equality is deep and ignores field order, but errors and locations are
        // arrays, so their order must match.
        assertEquals(expected, post(port, body), body.toString());
    }

    /** The status and the JSON body of a POST to the service. */
    private static JsonNode post(int port, ObjectNode body) throws Exception {
        // The request is always a JSON POST to /graphql on the loopback address, carrying the
        // document, variables and operationName as built by doc.
        HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + port + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
        ObjectNode result = JSON.createObjectNode().put("status", response.statusCode());
        // readTree throws if the body is not JSON, which fails the test rather than returning a
        // partial result.
        result.set("body", JSON.readTree(response.body()));
        return result;
    }

    private static ObjectNode doc(String query) {
        return JSON.createObjectNode().put("query", query);
    }

    private static ObjectNode doc(String query, String variables) throws Exception {
        // Any variables text goes through json, so it uses the same single-quote form.
        return (ObjectNode) doc(query).set("variables", json(variables));
    }

    /** JSON text written with single quotes for readability. */
    private static JsonNode json(String text) throws Exception {
        // Every single quote becomes a double quote, so "{'n':'v'}" reads as {"n":"v"}. For the
        // same reason, no value written this way can contain an apostrophe.
        return JSON.readTree(text.replace('\'', '"'));
    }

    private static int start(Map<String, Object> config) throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port. The socket is closed before the service
        // starts so the service can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The service is recorded before the port is returned, so stop() covers it. The service
        // factory gets this copy's setting map, and the launcher gets no arguments.
        SERVERS.add(Server.start(port, () -> BookService.create(config), new String[0]));
        return port;
    }
}
