/*
 * Drives the graphql Client's public methods against a running demo Server with no auth. One
 * server, one Strand and one shared client are made before all tests. Each call goes through
 * BObject.call on that strand with positional arguments: the document, three further arguments
 * given as nil (the subscription id in two subscribe calls), and the target typedesc. Results are
 * checked by type, through TypeChecker against the module's error types, or by walking the bound
 * maps. Subscription tests use their own clients, read their streams through the iterator object's
 * next, and close them. The reconnect test replaces the static server, so the @AfterAll step stops
 * whichever server is current.
 */
package demo.books;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.HttpError;
import ballerina.graphql._1.constants.type_ref_types.InvalidDocumentError;
import ballerina.graphql._1.constants.type_ref_types.PayloadBindingError;
import ballerina.graphql._1.constants.type_ref_types.RequestError;
import ballerina.graphql._1.types.record_types.ClientConfiguration;
import ballerina.graphql._1.types.record_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.ReconnectConfig;
import ballerina.graphql._1.types.record_types.WebSocketConfiguration;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The Client's jobs against a started demo Server, with the Client created as ClientDemo creates it:
 * queries bound to a caller's record type, whole responses with their errors, each client error
 * type, subscriptions that stream, stop and reconnect.
 */
@Timeout(value = 15, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ClientJobsTest {

    /**
     * Used where a test checks only the kind of outcome: json accepts any response data, so only
     * errors or the stream shape matter.
     */
    private static final TypedescValueImpl JSON = new TypedescValueImpl(PredefinedTypes.TYPE_JSON);

    /** The caller's target type: {@code record {| string greeting; record {| string title; |}[] books; |}}. */
    private static final BRecordType DATA = record("Data", "greeting", PredefinedTypes.TYPE_STRING,
            "books", new BArrayType(record("Title", "title", PredefinedTypes.TYPE_STRING), -1, false, 0));

    /**
     * The reconnect test reassigns it after stopping and restarting the listener on the same port.
     */
    private static Server server;
    private static int port;
    /**
     * A single strand shared by every call in every test, including the client's creation.
     */
    private static Strand strand;
    private static BObject client;

    @BeforeAll
    static void start() throws IOException {
        port = freePort();
        server = Server.start(port, () -> BookService.create(Map.of()), new String[0]);
        // The strand runs on the scheduler of a new runtime for the service's module. The server's
        // own runtime is not involved.
        strand = new Strand(new BalRuntime(BookService.MODULE).scheduler);
        // A nil subscription argument gives a ClientConfiguration with only its defaults.
        client = newClient("http://127.0.0.1:" + port + "/graphql", null);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void queryBindsTheDataToTheCallersRecordType() {
        // The third to fifth arguments are nil. The typedesc of DATA decides the shape the
        // response's data is converted to.
        Object data = client.call(strand, "query", s("{ greeting(name: \"reader\") books { title } }"), null, null,
                null, new TypedescValueImpl(DATA));

        MapValueImpl<?, ?> bound = assertInstanceOf(MapValueImpl.class, data);
        // assertSame shows the result is typed as the caller's own record type, not as a
        // structurally equal copy.
        assertSame(DATA, TypeChecker.getType(bound));
        assertEquals("Hello, reader!", bound.get(s("greeting")).toString());
        // Index 1 is the service's second book. The check relies on its title, which the demo data
        // supplies.
        assertEquals("Emma", ((MapValueImpl<?, ?>) ((ArrayValue) bound.get(s("books"))).get(1)).get(s("title"))
                .toString());
    }

    /** execute binds the whole response, GraphQL errors included (GenericResponseWithErrors). */
    @Test
    void executeBindsTheResponseWithItsErrors() {
        // An unknown field makes the server answer with errors. With GenericResponseWithErrors as
        // the target, this is still a value, not an error.
        Object response = client.call(strand, "execute", s("{ nosuch }"), null, null, null,
                new TypedescValueImpl(GenericResponseWithErrors.get()));

        MapValueImpl<?, ?> bound = assertInstanceOf(MapValueImpl.class, response);
        // The refused document yields no data, so the bound record holds nil there while errors
        // holds the server's message.
        assertNull(bound.get(s("data")));
        MapValueImpl<?, ?> error = (MapValueImpl<?, ?>) ((ArrayValue) bound.get(s("errors"))).get(0);
        assertTrue(error.get(s("message")).toString().contains("nosuch"), error.toString());
    }

    @Test
    void failuresComeBackAsTheClientErrorTypes() throws IOException {
        // The server refuses the document: GraphQL errors and no data (executeWithType turns them into the error).
        ErrorValue invalid = assertInstanceOf(ErrorValue.class, client.call(strand, "executeWithType",
                s("{ nosuch }"), null, null, null, JSON));
        // executeWithType with the same unknown field returns an error value of
        // InvalidDocumentError rather than a response.
        assertTrue(TypeChecker.checkIsType(invalid, InvalidDocumentError.get()), invalid.toString());
        // The error's detail record keeps the GraphQL errors, so the server's "Cannot query field"
        // message reaches the caller.
        Object errors = ((MapValueImpl<?, ?>) invalid.getDetails()).get(s("errors"));
        assertTrue(errors.toString().contains("Cannot query field"), String.valueOf(errors));

        // The data does not fit the target type (greeting is required).
        ErrorValue binding = assertInstanceOf(ErrorValue.class, client.call(strand, "query", s("{ books { title } }"),
                null, null, null, new TypedescValueImpl(DATA)));
        // The server returns data without greeting, and binding it to DATA fails because greeting
        // is required there.
        assertTrue(TypeChecker.checkIsType(binding, PayloadBindingError.get()), binding.toString());

        // A non-2xx reply, with its body.
        ErrorValue http = assertInstanceOf(ErrorValue.class, newClient("http://127.0.0.1:" + port + "/nothing", null)
                .call(strand, "query", s("{ greeting }"), null, null, null, JSON));
        // No route matches /nothing, so the non-2xx reply becomes an HttpError.
        assertTrue(TypeChecker.checkIsType(http, HttpError.get()), http.toString());
        // The reply body is kept in the detail's "body" field, here the server's "no matching"
        // text.
        assertTrue(String.valueOf(((MapValueImpl<?, ?>) http.getDetails()).get(s("body"))).contains("no matching"));

        // No connection at all.
        ErrorValue request = assertInstanceOf(ErrorValue.class, newClient("http://127.0.0.1:" + freePort() + "/graphql",
                null).call(strand, "query", s("{ greeting }"), null, null, null, JSON));
        // freePort returns a port with no listener, so the request never gets a reply and comes
        // back as a RequestError.
        assertTrue(TypeChecker.checkIsType(request, RequestError.get()), request.toString());
        // A connection failure is not typed as HttpError, which tells it apart from the previous
        // case even though both fail the request.
        assertFalse(TypeChecker.checkIsType(request, HttpError.get()), request.toString());
    }

    /** query with a mutation document is refused before anything is sent: the book list is unchanged. */
    @Test
    void aDocumentOfTheWrongKindIsRefusedBeforeSending() {
        // query is given a mutation document. The refusal comes back as a returned value of
        // InvalidDocumentError.
        Object refused = client.call(strand, "query",
                s("mutation { addBook(title: \"Ulysses\", author: \"James Joyce\") { title } }"), null, null, null, JSON);

        assertTrue(TypeChecker.checkIsType(refused, InvalidDocumentError.get()), String.valueOf(refused));
        // Asking for the book list again shows nothing was sent: had the mutation run, "Ulysses"
        // would be in the list.
        Object books = client.call(strand, "query", s("{ books { title } }"), null, null, null, JSON);
        assertFalse(books.toString().contains("Ulysses"), books.toString());
    }

    @Test
    void subscriptionValuesArriveAndTheStreamEnds() {
        // A separate client keeps the shared one's connection out of the subscription tests, and
        // closing it leaves the shared one usable.
        BObject subscriber = newClient("http://127.0.0.1:" + port + "/graphql", null);
        StreamValue counter = (StreamValue) subscriber.call(strand, "subscribe", s("subscription { counter(to: 3) }"),
                null, null, null, JSON);

        // With limit -1, counts reads until next returns nil, so counter(to: 3) yields exactly 1,
        // 2, 3 and then ends normally.
        assertEquals(List.of(1L, 2L, 3L), counts(counter, -1));
        subscriber.call(strand, "close");
    }

    /**
     * Closing a stream early sends complete: the server frees the subscription id, so a new
     * subscription under the same id on the same connection runs (an id still in use would make
     * the server close the connection with 4409, ending the stream with an error).
     */
    @Test
    void closingAStreamEarlyCompletesItOnTheServer() {
        BObject subscriber = newClient("http://127.0.0.1:" + port + "/graphql", null);
        // The fourth argument, "op", is the id both subscriptions use on this client's single
        // connection.
        StreamValue first = (StreamValue) subscriber.call(strand, "subscribe", s("subscription { counter(to: 50) }"),
                null, null, s("op"), JSON);
        // Only the first value is read, so the server's counter to 50 is still running when the
        // stream is closed.
        assertEquals(List.of(1L), counts(first, 1));
        // Closing the stream's iterator ends the subscription early. This is what frees the "op"
        // id on the server for the next subscription.
        first.getIteratorObj().call(strand, "close");

        StreamValue second = (StreamValue) subscriber.call(strand, "subscribe", s("subscription { counter(to: 2) }"),
                null, null, s("op"), JSON);
        // Both values arriving and the stream ending with nil show the reused id was accepted.
        assertEquals(List.of(1L, 2L), counts(second, -1));
        subscriber.call(strand, "close");
    }

    /**
     * With a ReconnectConfig, a server that drops the socket (the listener stopped, a new one started
     * on the same port) is reconnected to and the subscription is sent again: the counter restarts.
     */
    @Test
    void aDroppedConnectionIsReconnectedTo() {
        // backOffFactor 1.0, and interval equal to maxInterval, leave every wait at 0.2 s. Thirty
        // attempts at that spacing span about 6 s, under the 15 s limit on each test.
        MapValueImpl<?, ?> reconnect = rec(ReconnectConfig.get(), "maxAttempts", 30L, "interval", new DecimalValue("0.2"),
                "backOffFactor", 1.0, "maxInterval", new DecimalValue("0.2"));
        BObject subscriber = newClient("http://127.0.0.1:" + port + "/graphql",
                rec(WebSocketConfiguration.get(), "reconnect", reconnect));
        StreamValue counter = (StreamValue) subscriber.call(strand, "subscribe", s("subscription { counter(to: 100) }"),
                null, null, null, JSON);
        // Reading one value first makes sure the subscription is live before the connection is
        // dropped.
        assertEquals(List.of(1L), counts(counter, 1));

        // Stopping drops the client's socket. The new server on the same port is assigned to the
        // static field so that stop() in @AfterAll stops it.
        server.stop();
        server = Server.start(port, () -> BookService.create(Map.of()), new String[0]);

        Object next;
        // Values from before the drop may still come first. The loop stops on the first 1, which
        // shows the subscription was sent again to the new server. A nil or error item fails the
        // assert, meaning the stream ended instead of reconnecting.
        do {
            next = counter.getIteratorObj().call(strand, "next");
            assertInstanceOf(MapValueImpl.class, next, "the stream ended: " + next);
        } while (count(next) != 1L);
        subscriber.call(strand, "close");
    }

    /** The counter values of the stream's next items: up to limit of them (all, for -1), ending normally. */
    private static List<Long> counts(StreamValue stream, int limit) {
        List<Long> values = new ArrayList<>();
        // A negative limit means no cap. Otherwise the loop stops once limit values are read, as
        // counts(s, 1) does after a single item.
        while (limit < 0 || values.size() < limit) {
            Object next = stream.getIteratorObj().call(strand, "next");
            // nil from next marks the normal end of the stream. The values read so far are
            // returned, possibly fewer than limit.
            if (next == null) {
                return values;
            }
            assertInstanceOf(MapValueImpl.class, next, "not a stream value: " + next);
            values.add(count(next));
        }
        return values;
    }

    private static long count(Object next) {
        // Each stream item wraps the response under "value". Its data.counter holds the count as a
        // Long.
        MapValueImpl<?, ?> response = (MapValueImpl<?, ?>) ((MapValueImpl<?, ?>) next).get(s("value"));
        return (Long) ((MapValueImpl<?, ?>) response.get(s("data"))).get(s("counter"));
    }

    /** A Client as ClientDemo creates it, with the given subscription settings (nil for the defaults). */
    private static BObject newClient(String url, MapValueImpl<?, ?> subscription) {
        // The record's defaults fill every field not given, so only "subscription" is set when
        // settings are passed.
        Object config = subscription == null ? rec(ClientConfiguration.get())
                : rec(ClientConfiguration.get(), "subscription", subscription);
        // Creates the module's "Client" object on the shared strand with the URL and the config
        // record as its two constructor arguments.
        return ValueCreator.getValueCreator(ValueCreator.getLookupKey(GraphqlModule.module))
                .createObjectValue("Client", strand, new Object[]{s(url), config});
    }

    /**
     * Same pairing as in AuthTest: rec(T, "a", x) gives one entry, and fields left out take the
     * type's defaults.
     */
    private static MapValueImpl<?, ?> rec(Type type, Object... keysAndValues) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(s((String) keysAndValues[2 * i]),
                    keysAndValues[2 * i + 1]);
        }
        return (MapValueImpl<?, ?>) new TypedescValueImpl(type).instantiate(entries);
    }

    /** A closed record type of required fields, as a user's compiled program declares one. */
    private static BRecordType record(String name, Object... namesAndTypes) {
        // The record type belongs to a module of its own, outside the graphql module, and the true
        // flag makes it closed, so extra fields in the data do not fit it.
        BRecordType type = new BRecordType(name, name, new Module("test", "client", "0"), 0L, true, 0);
        Map<String, Field> fields = new LinkedHashMap<>();
        // Names and types come in pairs. The LinkedHashMap keeps the fields in the order they are
        // given.
        for (int i = 0; i < namesAndTypes.length; i += 2) {
            String field = (String) namesAndTypes[i];
            // Every field gets the same flags value, the one the class comment calls required, so
            // data lacking greeting fails to bind.
            fields.put(field, new BField((Type) namesAndTypes[i + 1], field, 257L));
        }
        type.setFields(fields);
        return type;
    }

    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    private static int freePort() throws IOException {
        // Binding port 0 lets the OS choose. The socket closes on leaving the try, so the port can
        // be used by a server, or left with nothing listening for the connection-failure case.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }
}
