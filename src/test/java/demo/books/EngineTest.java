package demo.books;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.typedescs.ServerCacheConfigTypedesc;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Field;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * What the engine does beyond a plain query, through the example service on started Servers: a
 * resolver error with partial data, mutations in order, a service-level interceptor, the response
 * cache.
 */
class EngineTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final List<Server> SERVERS = new ArrayList<>();

    private static int plain;
    private static int intercepted;
    private static int cached;

    @BeforeAll
    static void start() throws Exception {
        plain = start(Map.of());
        intercepted = start(Map.of("interceptors", new UpperCase()));
        cached = start(Map.of("cacheConfig", ServerCacheConfigTypedesc.instance.instantiate(new BMapInitialValueEntry[0])));
    }

    @AfterAll
    static void stop() {
        SERVERS.forEach(Server::stop);
    }

    @Test
    void resolverErrorGivesNullThereAndAnError() throws Exception {
        assertEquals(json("{'data':{'greeting':'Hello, World!','book':null},'errors':[{'message':"
                        + "'No book titled \\\"Nope\\\"','locations':[{'line':1,'column':12}],'path':['book']}]}"),
                query(plain, "{ greeting book(title: \"Nope\") { title } }"));
    }

    @Test
    void mutationsRunInOrder() throws Exception {
        assertEquals(json("{'data':{'first':{'title':'A'},'second':{'title':'B'}}}"), query(plain,
                "mutation { first: addBook(title: \"A\", author: \"x\") { title }"
                        + " second: addBook(title: \"B\", author: \"y\") { title } }"));
        JsonNode books = query(plain, "{ books { title } }").path("data").path("books");
        assertEquals(json("[{'title':'A'},{'title':'B'}]"),
                JSON.createArrayNode().add(books.get(books.size() - 2)).add(books.get(books.size() - 1)));
    }

    @Test
    void serviceInterceptorChangesEveryResult() throws Exception {
        assertEquals(json("{'data':{'greeting':'HELLO, WORLD!','books':[{'title':'DUNE'},{'title':'EMMA'}]}}"),
                query(intercepted, "{ greeting books { title } }"));
    }

    @Test
    void cacheServesTheSecondCall() throws Exception {
        JsonNode first = query(cached, "{ books { title } }");
        assertEquals(json("{'data':{'addBook':{'title':'New'}}}"),
                query(cached, "mutation { addBook(title: \"New\", author: \"z\") { title } }"));
        // the books resolver is not called again within maxAge: the answer is the cached one
        assertEquals(first, query(cached, "{ books { title } }"));
    }

    // ---------------------------------------------------------------------------------------------

    /** A service-level interceptor: resolves the field, then upper-cases a string result. */
    private static final class UpperCase extends AbstractObjectValue {
        private static final BServiceType TYPE = new BServiceType("UpperCase", BookService.MODULE, 0L);

        static {
            TYPE.getTypeIdSet().add(GraphqlModule.module, "Interceptor", true);
            TYPE.setFields(new LinkedHashMap<>());
            TYPE.setResourceMethods(new ResourceMethodType[0]);
            TYPE.setMethods(new BMethodType[]{new BRemoteMethodType("execute", BookService.MODULE, TYPE,
                    new BFunctionType(BookService.MODULE, new Parameter[]{
                            new Parameter("context", false, null, Context.get()),
                            new Parameter("field", false, null, Field.get())},
                            null, PredefinedTypes.TYPE_ANYDATA, 0L, "execute"), 0L)});
        }

        UpperCase() {
            super(TYPE);
        }

        @Override
        public Object call(Strand strand, String method, Object... args) {
            Object result = ((BObject) args[0]).call(strand, "resolve", args[1]);
            return result instanceof BString ? StringUtils.fromString(((BString) result).getValue().toUpperCase())
                    : result;
        }

        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }

    private static JsonNode query(int port, String document) throws Exception {
        HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + port + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.createObjectNode().put("query", document).toString()))
                .build(), HttpResponse.BodyHandlers.ofString());
        return JSON.readTree(response.body());
    }

    /** JSON text written with single quotes for readability. */
    private static JsonNode json(String text) throws Exception {
        return JSON.readTree(text.replace('\'', '"'));
    }

    private static int start(Map<String, Object> config) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SERVERS.add(Server.start(port, () -> BookService.create(config), new String[0]));
        return port;
    }
}
