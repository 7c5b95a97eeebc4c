/*
 * Starts one example server and registers an observer that collects every finished observation,
 * then sends the same named query twice. The first time, observability is off and no span may
 * appear. After configuring [ballerina.observe] enabled = true and rerunning the graphql module's
 * init, the second request must give a root span for the operation and a child span for the
 * greeting field, both tagged with the operation name. The finally block restores an empty
 * configuration, reruns init and stops the server.
 */
package demo.books;

import ballerina.graphql._1.init;
import ballerina.observe._1.ObserveConfig;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.observability.ObserveUtils;

import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Tracing of an operation: off (the default) nothing is traced; switched on in the configuration
 * (read by the module's init), the operation and each resolved field finish as spans with their tags.
 */
class ObservabilityTest {

    @Test
    void operationAndFieldSpansOnlyWhenSwitchedOn() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Server server = Server.start(port, () -> BookService.create(Map.of()), new String[0]);
        // Collects each observation passed to the observer.
        List<ObserveUtils.Observation> spans = new CopyOnWriteArrayList<>();
        ObserveUtils.addObserver(spans::add);
        try {
            assertEquals(200, query(port).statusCode());
            // While observability is off, the query gives no observation at all.
            assertTrue(spans.isEmpty());

            ObserveConfig.configure(null, "[ballerina.observe]\nenabled = true\n");
            // init reads the configuration, so it has to run again after configure for the change
            // to take effect.
            init.init(new Strand(new Scheduler()));
            assertEquals(200, query(port).statusCode());

            // The operation's span is the one with no parent; its operation name tag comes from
            // the document's name GetGreeting.
            ObserveUtils.Observation operation = spans.stream().filter(s -> s.parent == null).findFirst().orElseThrow();
            assertEquals("query", operation.resourcePath);
            assertEquals("GetGreeting", operation.tags.get("graphql_operation_name"));
            // The field span is a child of the operation span and repeats the operation name in
            // its own tags.
            ObserveUtils.Observation field = spans.stream().filter(s -> s.parent == operation).findFirst().orElseThrow();
            assertEquals("greeting", field.tags.get("graphql_field_name"));
            assertEquals("GetGreeting", field.tags.get("graphql_operation_name"));
        } finally {
            // switched off again for the tests that run after this one
            ObserveConfig.configure(null, "");
            init.init(new Strand(new Scheduler()));
            server.stop();
        }
    }

    private static HttpResponse<String> query(int port) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\":\"query GetGreeting { greeting(name: \\\"x\\\") }\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
    }
}
