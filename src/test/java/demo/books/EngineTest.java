/*
 * Starts six Servers in @BeforeAll, each on a free port taken from an ephemeral ServerSocket, and
 * stops every one in @AfterAll. Four of them run BookService with different service configs: none,
 * the UpperCase interceptor, a response cache and a document cache. Two run the Authors service
 * built here, one with the interceptor and one with the cache. Most tests post a GraphQL document
 * with query() to the port of the config they need and compare the parsed JSON answer. The plain
 * and cached servers keep their books across tests, so book assertions look only at the entries a
 * test added. Two tests call engine and ResultGenerator code directly on a new Strand instead.
 */
package demo.books;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.engine;
import ballerina.graphql._1.typedescs.DocumentCacheConfigTypedesc;
import ballerina.graphql._1.typedescs.ServerCacheConfigTypedesc;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.object_types.ResultGenerator;
import ballerina.graphql._1.types.record_types.GraphqlServiceConfig;
import ballerina.graphql_0046dataloader._1.types.object_types.DefaultDataLoader;
import ballerina.graphql.values.$ResultGenerator;
import ballerina.graphql_0046dataloader._1.values.$DefaultDataLoader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What the engine does beyond a plain query, through the example service on started Servers: a
 * resolver error with partial data, mutations in order, a service-level interceptor, the response
 * cache; and through a service of nested objects, prefetch methods with data loaders.
 */
class EngineTest {

    /**
     * Shared by request building, answer parsing and json(); one mapper serves every test.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Every Server started by start(Supplier), so stop() can stop each one.
     */
    private static final List<Server> SERVERS = new ArrayList<>();

    /**
     * Ports of the started servers, set once in start() before any test runs; a test picks the
     * configuration it needs by picking the port.
     */
    private static int plain;
    private static int intercepted;
    private static int cached;
    private static int documentsCached;
    private static int authorsIntercepted;
    private static int authorsCached;

    @BeforeAll
    static void start() throws Exception {
        // Each map entry becomes a field of the service's config annotation; the empty map leaves
        // every config field at its default.
        plain = start(Map.of());
        intercepted = start(Map.of("interceptors", new UpperCase()));
        cached = start(Map.of("cacheConfig", cacheConfig()));
        // A document cache config record with no entries, so all of its fields keep their
        // defaults.
        documentsCached = start(Map.of("documentCacheConfig",
                DocumentCacheConfigTypedesc.instance.instantiate(new BMapInitialValueEntry[0])));
        // The Authors servers go through the Supplier overload because their service comes from
        // Authors.create, not BookService.create.
        authorsIntercepted = start(() -> Authors.create(Map.of("interceptors", new UpperCase())));
        authorsCached = start(() -> Authors.create(Map.of("cacheConfig", cacheConfig())));
    }

    /**
     * A new server cache config record per call, built from its type descriptor with no entries,
     * so every field has its default value.
     */
    private static Object cacheConfig() {
        return ServerCacheConfigTypedesc.instance.instantiate(new BMapInitialValueEntry[0]);
    }

    @AfterAll
    static void stop() {
        // Runs after the last test of the class, on every server in SERVERS.
        SERVERS.forEach(Server::stop);
    }

    @Test
    void resolverErrorGivesNullThereAndAnError() throws Exception {
        // An unknown title makes the book resolver fail: only that field becomes null, greeting
        // keeps its value, and the error gives book's position, where column 12 is the b after "{
        // greeting ".
        assertEquals(json("{'data':{'greeting':'Hello, World!','book':null},'errors':[{'message':"
                        + "'No book titled \\\"Nope\\\"','locations':[{'line':1,'column':12}],'path':['book']}]}"),
                query(plain, "{ greeting book(title: \"Nope\") { title } }"));
    }

    @Test
    void fieldsOfOneResponseKeyMergeAcrossFragments() throws Exception {
        // Both selections have the response key book with the same argument, so their
        // sub-selections merge into one object carrying title and author.
        assertEquals(json("{'data':{'book':{'title':'Dune','author':'Frank Herbert'}}}"), query(plain,
                "{ book(title: \"Dune\") { title } ...F } fragment F on Query { book(title: \"Dune\") { author } }"));
    }

    @Test
    void mutationsRunInOrder() throws Exception {
        // Aliases let the same mutation field run twice in one operation; the aliases keep their
        // order in the data, and the books list below shows A was added before B.
        assertEquals(json("{'data':{'first':{'title':'A'},'second':{'title':'B'}}}"), query(plain,
                "mutation { first: addBook(title: \"A\", author: \"x\") { title }"
                        + " second: addBook(title: \"B\", author: \"y\") { title } }"));
        // Other tests add books to this same server, so only the last two entries are compared;
        // they read A then B only if the mutations ran in document order.
        JsonNode books = query(plain, "{ books { title } }").path("data").path("books");
        assertEquals(json("[{'title':'A'},{'title':'B'}]"),
                JSON.createArrayNode().add(books.get(books.size() - 2)).add(books.get(books.size() - 1)));
    }

    @Test
    void serviceInterceptorChangesEveryResult() throws Exception {
        // UpperCase wraps each field: greeting and every title are strings and come back
        // upper-cased, while books resolves to a list, which the interceptor returns unchanged.
        assertEquals(json("{'data':{'greeting':'HELLO, WORLD!','books':[{'title':'DUNE'},{'title':'EMMA'}]}}"),
                query(intercepted, "{ greeting books { title } }"));
    }

    @Test
    void cacheServesTheSecondCall() throws Exception {
        // This first answer is what the cache holds for books { title }.
        JsonNode first = query(cached, "{ books { title } }");
        // The mutation adds a book named New; a fresh resolver call for books would list it.
        assertEquals(json("{'data':{'addBook':{'title':'New'}}}"),
                query(cached, "mutation { addBook(title: \"New\", author: \"z\") { title } }"));
        // the books resolver is not called again within maxAge: the answer is the cached one
        assertEquals(first, query(cached, "{ books { title } }"));
    }

    @Test
    void cacheServesWhatTheSelectionAsks() throws Exception {
        // Same field and argument, different sub-selection: each answer carries only what its own
        // selection asks, so the title answer is not served for the author query.
        assertEquals(json("{'data':{'book':{'title':'Dune'}}}"), query(cached, "{ book(title: \"Dune\") { title } }"));
        assertEquals(json("{'data':{'book':{'author':'Frank Herbert'}}}"),
                query(cached, "{ book(title: \"Dune\") { author } }"));
    }

    @Test
    void mutationsAreNotCached() throws Exception {
        String mutation = "mutation { addBook(title: \"Twice\", author: \"z\") { title } }";
        // The same mutation is sent twice; the count below is 2 only if both calls reached the
        // resolver and each added a book.
        query(cached, mutation);
        query(cached, mutation);
        int twice = 0;
        // Only titles equal to Twice are counted, since other tests add books with other titles to
        // this server.
        for (JsonNode book : query(cached, "{ twice: books { title } }").path("data").path("twice")) {
            twice += book.path("title").asText().equals("Twice") ? 1 : 0;
        }
        assertEquals(2, twice);
    }

    @Test
    void documentCacheKeepsEachRequestsOwnAnswer() throws Exception {
        // One document text sent with two variable values: a cached document must not carry the
        // first request's variables into the second answer.
        String greeting = "query($n: String!) { greeting(name: $n) }";
        assertEquals(json("{'data':{'greeting':'Hello, a!'}}"), query(documentsCached, greeting, "{'n':'a'}"));
        assertEquals(json("{'data':{'greeting':'Hello, b!'}}"), query(documentsCached, greeting, "{'n':'b'}"));
        // A second document with a different variable name reaches its own field, book, and
        // answers for Emma.
        assertEquals(json("{'data':{'book':{'author':'Jane Austen'}}}"),
                query(documentsCached, "query($t: String!) { book(title: $t) { author } }", "{'t':'Emma'}"));
    }

    @Test
    void cacheKeysOfNestedFieldsTakeTheParentsArguments() throws Exception {
        // author takes the name argument while its name field takes none; bob's answer after ann's
        // shows the cached value for author.name depends on the parent's argument, not only on the
        // path.
        assertEquals(json("{'data':{'author':{'name':'ann'}}}"), query(authorsCached, "{ author(name: \"ann\") { name } }"));
        assertEquals(json("{'data':{'author':{'name':'bob'}}}"), query(authorsCached, "{ author(name: \"bob\") { name } }"));
    }

    @Test
    void prefetchedFieldsUnderAnInterceptorLoadInOneBatch() throws Exception {
        // BATCHES is static and also filled by other queries, so it is emptied before this one.
        Authors.BATCHES.clear();
        // name values pass through UpperCase (ann becomes ANN), but books resolves to a list, not
        // a string, so its items keep their case.
        assertEquals(json("{'data':{'a':{'name':'ANN','books':['ann-1','ann-2']},'b':{'books':['bob-1','bob-2']}}}"),
                query(authorsIntercepted, "{ a: author(name: \"ann\") { name books } b: author(name: \"bob\") { books } }"));
        // Both authors' preBooks added their name before any books field resolved, so loadBooks
        // was called once and received both keys.
        assertEquals(1, Authors.BATCHES.size());
        assertEquals(2, Authors.BATCHES.get(0).size());
    }

    @Test
    void invalidatingAPathDropsTheKeysUnderIt() {
        // The engine function runs without a server, on a new Strand, with a closure holding the
        // invalidated path book.
        Strand strand = new Strand(new Scheduler());
        MapValueImpl<BString, Object> closure = engine.closure();
        closure.put(engine.PATH, StringUtils.fromString("book"));
        // A key counts as under the path when it begins with the path followed by a dot, whether
        // the key is for book itself or a nested field such as book.title.
        assertTrue(engine.$lambda$_7(strand, closure, StringUtils.fromString("book.3fa1")));
        assertTrue(engine.$lambda$_7(strand, closure, StringUtils.fromString("book.title.3fa1")));
        // books shares the prefix book but not the following dot, so its key is kept.
        assertFalse(engine.$lambda$_7(strand, closure, StringUtils.fromString("books.3fa1")));
    }

    @Test
    void aFailedExecutionEndsTheSubscriptionWithTheErrorAlone() {
        Strand strand = new Strand(new Scheduler());
        // A ResultGenerator built without a server: $init$ gets a stub whose every call throws an
        // execution error, a stub answering "1" to every call, and two nulls.
        BObject generator = new $ResultGenerator(ResultGenerator.get());
        generator.call(strand, "$init$", new Stub(method -> {
            throw new ErrorValue(StringUtils.fromString("Execution failed"));
        }), new Stub(method -> StringUtils.fromString("1")), null, null);
        // The source stream's stub answers every call with the same record whose value is 1, so
        // the source never runs out of items.
        generator.call(strand, "setSourceStream", new StreamValue(new BStreamType(PredefinedTypes.TYPE_INT,
                PredefinedTypes.TYPE_NULL), new Stub(method -> {
                    MapValueImpl<BString, Object> item = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_INT, false));
                    item.put(StringUtils.fromString("value"), 1L);
                    return item;
                })));
        // The first next reads one item, its execution fails, and the message in value has type
        // error.
        MapValueImpl<?, ?> first = (MapValueImpl<?, ?>) generator.call(strand, "next");
        assertEquals("error", ((MapValueImpl<?, ?>) first.get(StringUtils.fromString("value")))
                .get(StringUtils.fromString("type")).toString());
        // Even though the source still has items, the generator ends after the error and next
        // answers nil.
        assertEquals(null, generator.call(strand, "next"));
    }

    // ---------------------------------------------------------------------------------------------

    /** An object whose every method answers with the function's value for the method name. */
    private static final class Stub extends AbstractObjectValue {
        /**
         * Receives only the method name; the arguments of a call are ignored.
         */
        private final Function<String, Object> answer;

        Stub(Function<String, Object> answer) {
            // An object type named Stub with no fields or methods set; call never consults it.
            super(new BObjectType("Stub", BookService.MODULE, 0L));
            this.answer = answer;
        }

        @Override
        public Object call(Strand strand, String method, Object... args) {
            return answer.apply(method);
        }

        @Override
        public Object get(BString fieldName) {
            // The stub has no fields: get always answers null and set drops the value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }

    /** A service-level interceptor: resolves the field, then upper-cases a string result. */
    private static final class UpperCase extends AbstractObjectValue {
        /**
         * A service type made by hand in the shape of an interceptor: the graphql Interceptor type
         * id and one remote method execute(context, field) returning anydata.
         */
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
            // args[0] is the context and args[1] the field; resolve runs the rest of the field's
            // resolution, whatever the method name, and only a BString result is replaced by its
            // upper-case copy.
            Object result = ((BObject) args[0]).call(strand, "resolve", args[1]);
            return result instanceof BString ? StringUtils.fromString(((BString) result).getValue().toUpperCase())
                    : result;
        }

        @Override
        public Object get(BString fieldName) {
            // No fields: get answers null and set ignores its value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }

    /**
     * `author(name)` gives an Author service object: its `name` resolves on the object, its `books` through
     * the "books" data loader (registered by the context initializer) that the object's prefetch method
     * `preBooks` adds the author's name to. Each batch's keys are kept in BATCHES.
     */
    private static final class Authors extends AbstractObjectValue {
        /**
         * One entry per loadBooks call, holding that call's keys; tests read it after the query
         * has returned.
         */
        static final List<ArrayValue> BATCHES = new CopyOnWriteArrayList<>();
        /**
         * The SDL given as schemaString; its two object types match the resource methods set on
         * Authors and AUTHOR.
         */
        private static final String SCHEMA = "type Query { author(name: String!): Author! }\n"
                + "type Author { name: String! books: [String!]! }";
        /**
         * Name under which initContext registers the loader and under which preBooks and
         * $get$books look it up.
         */
        private static final BString BOOKS = StringUtils.fromString("books");
        private static final BArrayType STRINGS = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0);
        /**
         * The one type shared by every Author object that $get$author creates.
         */
        private static final BServiceType AUTHOR = new BServiceType("Author", BookService.MODULE, 0L);

        static {
            Parameter context = new Parameter("context", false, null, Context.get());
            // preBooks and the books resource both take the context, which is how both reach the
            // same data loader.
            AUTHOR.getTypeIdSet().add(GraphqlModule.module, "Service", true);
            AUTHOR.setFields(new LinkedHashMap<>());
            AUTHOR.setMethods(new BMethodType[]{new BMethodType("preBooks", BookService.MODULE, AUTHOR,
                    new BFunctionType(BookService.MODULE, new Parameter[]{context}, null, PredefinedTypes.TYPE_NULL,
                            0L, "preBooks"), 0L)});
            AUTHOR.setResourceMethods(new ResourceMethodType[]{resource(AUTHOR, "name", PredefinedTypes.TYPE_STRING),
                    resource(AUTHOR, "books", STRINGS, context)});
        }

        /**
         * null on the root object from create(); the author's name on each Author object.
         */
        private final BString name;

        private Authors(Type type, BString name) {
            super(type);
            this.name = name;
        }

        /**
         * Each call builds a new service type, so the config annotation attached to it belongs to
         * that server alone; the given config entries join schemaString and contextInit in one
         * graphql ServiceConfig record.
         */
        static Authors create(Map<String, Object> config) {
            BServiceType type = new BServiceType("Authors", BookService.MODULE, 0L);
            type.getTypeIdSet().add(GraphqlModule.module, "Service", true);
            type.setFields(new LinkedHashMap<>());
            type.setMethods(new BMethodType[0]);
            type.setResourceMethods(new ResourceMethodType[]{resource(type, "author", AUTHOR,
                    new Parameter("name", false, null, PredefinedTypes.TYPE_STRING))});
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            entries.add(new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("schemaString"),
                    StringUtils.fromString(SCHEMA)));
            entries.add(new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("contextInit"),
                    new FPValue(Authors::initContext, null, "contextInit", true)));
            config.forEach((key, value) -> entries.add(
                    new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(key), value)));
            MapValueImpl<BString, Object> annotations = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
            // The annotation key of the graphql ServiceConfig, stored under the type's name, which
            // is where processAnnotations looks it up to attach it to the type.
            annotations.put(StringUtils.fromString("ballerina/graphql:1:ServiceConfig"), new TypedescValueImpl(
                    GraphqlServiceConfig.get()).instantiate(entries.toArray(new BMapInitialValueEntry[0])));
            MapValueImpl<BString, Object> annotationData = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
            annotationData.put(StringUtils.fromString(type.getName()), annotations);
            AnnotationUtils.processAnnotations(annotationData, type);
            // The root object carries no name; only Author objects have one.
            return new Authors(type, null);
        }

        /** A default context with the "books" data loader registered. */
        private static Object initContext(Object[] args) {
            // args[0] is the calling strand; the default context is built with null for its other
            // two arguments.
            Strand strand = (Strand) args[0];
            BObject context = (BObject) ballerina.graphql._1.context.initDefaultContext(strand, null, null);
            BObject loader = new $DefaultDataLoader(DefaultDataLoader.get());
            // The loader's batch function is loadBooks, and it is registered under books so both
            // preBooks and $get$books find it.
            loader.call(strand, "$init$", new FPValue(Authors::loadBooks, null, "loadBooks", true));
            context.call(strand, "registerDataLoader", BOOKS, loader);
            return context;
        }

        /** The batch function: two books per author name, in key order. */
        private static Object loadBooks(Object[] args) {
            // args[1] holds the batch's keys; each key k gives [k-1, k-2] at the same index, so
            // keys [ann, bob] give [[ann-1, ann-2], [bob-1, bob-2]].
            ArrayValue keys = (ArrayValue) args[1];
            BATCHES.add(keys);
            BListInitialValueEntry[] results = new BListInitialValueEntry[(int) keys.size()];
            for (int i = 0; i < results.length; i++) {
                String key = keys.get(i).toString();
                results[i] = new ListInitialValueEntry.ExpressionEntry(new ArrayValueImpl(STRINGS,
                        new BListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(key + "-1")),
                                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(key + "-2"))}));
            }
            // One string array per key, in key order, wrapped as an anydata array.
            return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0), results);
        }

        @Override
        public Object call(Strand strand, String method, Object... args) {
            // Resource methods are called as $get$ followed by their path, as named by resource().
            switch (method) {
                case "$get$author":
                    // A new Author object for each call, holding the name argument.
                    return new Authors(AUTHOR, (BString) args[0]);
                case "$get$name":
                    return name;
                case "preBooks":
                    ((BObject) ((BObject) args[0]).call(strand, "getDataLoader", BOOKS)).call(strand, "add", name);
                    return null;
                case "$get$books":
                    // Reads this name's value from the same loader that preBooks added the name
                    // to.
                    return ((BObject) ((BObject) args[0]).call(strand, "getDataLoader", BOOKS)).call(strand, "get", name);
                default:
                    // Any other method name fails with an error value.
                    throw new ErrorValue(StringUtils.fromString("No such method: " + method));
            }
        }

        @Override
        public Object get(BString fieldName) {
            // No fields: get answers null and set ignores its value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }

        /**
         * A GET resource at one path segment: the method is named $get$ plus the path, with
         * accessor get and no path parameter types.
         */
        private static BResourceMethodType resource(BServiceType owner, String path, Type result, Parameter... params) {
            return new BResourceMethodType("$get$" + path, BookService.MODULE, owner,
                    new BFunctionType(BookService.MODULE, params, null, result, 0L, ""), new Type[0], 0L, "get",
                    new String[]{path});
        }
    }

    /**
     * Sends an empty variables object.
     */
    private static JsonNode query(int port, String document) throws Exception {
        return query(port, document, "{}");
    }

    /**
     * Posts the document and its variables as one JSON body; the variables text uses single quotes
     * like json(), and the answer body is parsed whatever its status.
     */
    private static JsonNode query(int port, String document, String variables) throws Exception {
        HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + port + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.createObjectNode().put("query", document)
                        .set("variables", json(variables)).toString()))
                .build(), HttpResponse.BodyHandlers.ofString());
        return JSON.readTree(response.body());
    }

    /** JSON text written with single quotes for readability. */
    private static JsonNode json(String text) throws Exception {
        // Every single quote becomes a double quote, so these texts cannot contain an apostrophe
        // of their own; a double quote inside a JSON string is written as \\\" in the Java source.
        return JSON.readTree(text.replace('\'', '"'));
    }

    private static int start(Map<String, Object> config) throws Exception {
        return start(() -> BookService.create(config));
    }

    private static int start(Supplier<BObject> service) throws Exception {
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed at once so the Server can bind
        // that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The server is started with no program arguments and recorded for stop().
        SERVERS.add(Server.start(port, service, new String[0]));
        return port;
    }
}
