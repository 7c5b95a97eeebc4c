/*
 * Builds at run time the type and annotation data a compiled GraphQL service carries, then answers
 * the runtime's method calls by name. create assembles a service type from the shared Book,
 * Book-array and union types set up in the static block. It attaches the schema through the
 * ServiceConfig annotation and returns an instance. call dispatches each resource or remote name
 * to a helper that reads or appends to the per-instance book list under that list's lock. The
 * subscription returns a stream backed by the nested Counter iterator, which yields records and
 * then nil.
 */
package demo.books;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.GraphqlServiceConfig;
import ballerina.graphql._1.types.record_types.Upload;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's GraphQL service in the form its compiled program has: the service object, its service
 * type with resource and remote methods, and the ServiceConfig annotation that carries the schema:
 *
 * <pre>
 * service /graphql on new graphql:Listener(port) {
 *     resource function get greeting(string name = "World") returns string
 *     resource function get books() returns Book[]
 *     resource function get book(string title) returns Book|error
 *     remote function addBook(string title, string author) returns Book
 *     remote function upload(graphql:Upload file) returns string
 *     resource function subscribe counter(int to = 3) returns stream&lt;int&gt;
 * }
 * </pre>
 */
public class BookService extends AbstractObjectValue {

    /**
     * Module identity for every type built here; the client and server programs also pass it to
     * BalRuntime.
     */
    public static final Module MODULE = new Module("demo", "books", "0");

    /**
     * Each field must match a method registered in create: Query fields go to get resources,
     * Mutation fields to remote methods, and Subscription fields to subscribe resources. book is
     * nullable because its resolver may return an error instead of a Book.
     */
    public static final String SCHEMA = String.join("\n",
            "type Query {",
            "  greeting(name: String! = \"World\"): String!",
            "  books: [Book!]!",
            "  book(title: String!): Book",
            "}",
            "type Book {",
            "  title: String!",
            "  author: String!",
            "}",
            "type Mutation {",
            "  addBook(title: String!, author: String!): Book!",
            "  upload(file: Upload!): String!",
            "}",
            "type Subscription {",
            "  counter(to: Int! = 3): Int!",
            "}");

    /**
     * Created without fields; the static block fills them in, and that must happen before any book
     * map is made with this type.
     */
    private static final BRecordType BOOK = new BRecordType("Book", "Book", MODULE, 0L, true, 0);
    /**
     * Array of Book, used as the books result type and for the value list() builds.
     */
    private static final BArrayType BOOKS = new BArrayType(BOOK, -1, false, 0);
    /**
     * Members are set in the static block, because BOOK must exist first.
     */
    private static final BUnionType BOOK_OR_ERROR = new BUnionType("Book|error", MODULE, 0, false, 0L);

    static {
        // LinkedHashMap keeps the fields in declaration order, title then author.
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("title", new BField(PredefinedTypes.TYPE_STRING, "title", 257L));
        fields.put("author", new BField(PredefinedTypes.TYPE_STRING, "author", 257L));
        BOOK.setFields(fields);
        BOOK_OR_ERROR.setMemberTypes(new Type[]{BOOK, PredefinedTypes.TYPE_ERROR});
    }

    /**
     * Per-instance store, seeded with two books in the constructor; every read and the append in
     * addBook synchronize on it, so concurrent calls see a consistent list.
     */
    private final List<MapValueImpl<BString, Object>> books = new ArrayList<>();

    /**
     * Reached only through create, which supplies the annotated service type.
     */
    private BookService(Type type) {
        super(type);
        books.add(book("Dune", "Frank Herbert"));
        books.add(book("Emma", "Jane Austen"));
    }

    /**
     * A new service object whose type carries the ServiceConfig annotation: the schema, plus the
     * given config fields (for example graphiql or auth).
     */
    public static BookService create(Map<String, Object> config) {
        // A fresh type per call, so each config's annotation stays with its own service object.
        BServiceType type = new BServiceType("BookService", MODULE, 0L);
        // Adds graphql:Service to the type's id set, so the type is identified as a graphql
        // Service.
        type.getTypeIdSet().add(GraphqlModule.module, "Service", true);
        // No object fields: get and set below reject every name.
        type.setFields(new LinkedHashMap<>());
        // Remote methods resolve the Mutation fields and keep their plain names, unlike resource
        // names.
        type.setMethods(new BMethodType[]{
                remote(type, "addBook", BOOK, param("title", PredefinedTypes.TYPE_STRING),
                        param("author", PredefinedTypes.TYPE_STRING)),
                remote(type, "upload", PredefinedTypes.TYPE_STRING, param("file", Upload.get()))});
        // Resource methods get names such as $get$greeting from resource(); call dispatches on
        // those names.
        type.setResourceMethods(new ResourceMethodType[]{
                resource(type, "get", "greeting", PredefinedTypes.TYPE_STRING, param("name", PredefinedTypes.TYPE_STRING)),
                resource(type, "get", "books", BOOKS),
                resource(type, "get", "book", BOOK_OR_ERROR, param("title", PredefinedTypes.TYPE_STRING)),
                resource(type, "subscribe", "counter",
                        new BStreamType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_NULL),
                        param("to", PredefinedTypes.TYPE_INT))});

        // schemaString is always added and the caller's entries follow; for example,
        // create(Map.of()) yields a config holding only the schema.
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        entries.add(entry("schemaString", StringUtils.fromString(SCHEMA)));
        config.forEach((key, value) -> entries.add(entry(key, value)));
        // Instantiating the record typedesc gives any field not listed its record default.
        Object serviceConfig = new TypedescValueImpl(GraphqlServiceConfig.get())
                .instantiate(entries.toArray(new BMapInitialValueEntry[0]));
        // The annotation data is keyed twice: outside by type name, inside by the qualified tag,
        // the same key annotation_processor looks up as SERVICE_CONFIG.
        MapValueImpl<BString, Object> annotations = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        annotations.put(StringUtils.fromString("ballerina/graphql:1:ServiceConfig"), serviceConfig);
        MapValueImpl<BString, Object> annotationData = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        annotationData.put(StringUtils.fromString(type.getName()), annotations);
        // Puts the entry for this type's name onto the type, where getAnnotation later finds it.
        AnnotationUtils.processAnnotations(annotationData, type);
        return new BookService(type);
    }

    @Override
    public Object call(Strand strand, String method, Object... args) {
        // Arguments arrive in declaration order; for example, $get$book receives the title as
        // args[0].
        switch (method) {
            case "$get$greeting":
                // For example, name "Ann" gives "Hello, Ann!".
                return StringUtils.fromString("Hello, " + ((BString) args[0]).getValue() + "!");
            case "$get$books":
                return list();
            case "$get$book":
                return find(((BString) args[0]).getValue());
            case "addBook": {
                // The map is built outside the lock; only the append needs it.
                MapValueImpl<BString, Object> added = book(((BString) args[0]).getValue(), ((BString) args[1]).getValue());
                synchronized (books) {
                    books.add(added);
                }
                return added;
            }
            case "upload":
                return StringUtils.fromString(describe(strand, (MapValueImpl<?, ?>) args[0]));
            case "$subscribe$counter":
                // Each subscription gets its own Counter, starting from zero; the Long argument is
                // the to value.
                return new StreamValue(new BStreamType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_NULL),
                        new Counter((Long) args[0]));
            default:
                // Unknown names are thrown rather than returned, so a method the schema names but
                // call lacks fails loudly.
                throw new ErrorValue(StringUtils.fromString("No such method: " + method));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // The service has no fields, so every read and every write is rejected.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Builds the array while holding the lock, so the result reflects the list at one moment;
     * books added afterwards do not appear in it.
     */
    private ArrayValueImpl list() {
        synchronized (books) {
            BListInitialValueEntry[] members = new BListInitialValueEntry[books.size()];
            for (int i = 0; i < members.length; i++) {
                members[i] = new ListInitialValueEntry.ExpressionEntry(books.get(i));
            }
            return new ArrayValueImpl(BOOKS, members);
        }
    }

    /** The book with the title, or an error (a field error of the response) when there is none. */
    private Object find(String title) {
        synchronized (books) {
            for (MapValueImpl<BString, Object> book : books) {
                // Exact, case-sensitive match; the first book with that title wins, so a later
                // book with the same title is never found.
                if (book.get(StringUtils.fromString("title")).toString().equals(title)) {
                    return book;
                }
            }
        }
        // Returned rather than thrown, matching the Book|error result type.
        return new ErrorValue(StringUtils.fromString("No book titled \"" + title + "\""));
    }

    /** "name (type): n bytes" of an uploaded file, reading its byte stream to the end. */
    private static String describe(Strand strand, MapValueImpl<?, ?> upload) {
        // byteStream is drained by calling next on its iterator.
        StreamValue content = (StreamValue) upload.get(StringUtils.fromString("byteStream"));
        long size = 0;
        Object chunk;
        // The loop stops at the first result that is not a record, such as nil at the end or an
        // error; for example, chunks of 3 and 4 bytes give a size of 7.
        while ((chunk = content.getIteratorObj().call(strand, "next")) instanceof MapValueImpl) {
            // Each record's value field is a byte array, and only its length is counted.
            size += ((ArrayValue) ((MapValueImpl<?, ?>) chunk).get(StringUtils.fromString("value"))).size();
        }
        // For example, "a.txt (text/plain): 7 bytes".
        return upload.get(StringUtils.fromString("fileName")) + " (" + upload.get(StringUtils.fromString("mimeType"))
                + "): " + size + " bytes";
    }

    private static MapValueImpl<BString, Object> book(String title, String author) {
        // Typed as BOOK, so the record carries the fields set in the static block.
        MapValueImpl<BString, Object> book = new MapValueImpl<>(BOOK);
        book.put(StringUtils.fromString("title"), StringUtils.fromString(title));
        book.put(StringUtils.fromString("author"), StringUtils.fromString(author));
        return book;
    }

    /**
     * The key becomes a BString, as record keys must be.
     */
    private static BMapInitialValueEntry entry(String key, Object value) {
        return new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(key), value);
    }

    private static Parameter param(String name, Type type) {
        return new Parameter(name, false, null, type);
    }

    private static BResourceMethodType resource(BServiceType owner, String accessor, String path, Type result,
                                                Parameter... params) {
        // The name joins accessor and path with $, so get and greeting give $get$greeting, which
        // call dispatches on; annotation_processor compares the single path segment when it looks
        // up a resource.
        return new BResourceMethodType("$" + accessor + "$" + path, MODULE, owner,
                new BFunctionType(MODULE, params, null, result, 0L, ""), new Type[0], 0L, accessor, new String[]{path});
    }

    private static BRemoteMethodType remote(BServiceType owner, String name, Type result, Parameter... params) {
        // Remote method names are used unchanged in call.
        return new BRemoteMethodType(name, MODULE, owner, new BFunctionType(MODULE, params, null, result, 0L, name), 0L);
    }

    /** The iterator of the counter subscription: 1, 2, ... up to the limit, a tenth of a second apart. */
    private static final class Counter extends AbstractObjectValue {

        /**
         * TYPE gives the iterator an object type; ITEM is the record each next returns, holding a
         * single int value field.
         */
        private static final BObjectType TYPE = new BObjectType("CounterIterator", MODULE, 0L);
        private static final BRecordType ITEM = new BRecordType("$anonType$counter", "$anonType$counter", MODULE, 0L,
                true, 0);

        static {
            Map<String, Field> fields = new LinkedHashMap<>();
            fields.put("value", new BField(PredefinedTypes.TYPE_INT, "value", 257L));
            ITEM.setFields(fields);
        }

        private final long limit;
        /**
         * Count of values handed out so far; starts at zero.
         */
        private long current;

        Counter(long limit) {
            super(TYPE);
            this.limit = limit;
        }

        @Override
        public Object call(Strand strand, String method, Object... args) {
            if (!"next".equals(method)) {
                throw new ErrorValue(StringUtils.fromString("No such method: " + method));
            }
            // End of stream: nil once limit values have been given, and at once when the limit is
            // zero or less; for example, limit 3 yields 1, 2, 3, then nil.
            if (current >= limit) {
                return null;
            }
            try {
                // Pauses before each item, on the calling thread.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the stream with nil instead of failing.
                Thread.currentThread().interrupt();
                return null;
            }
            MapValueImpl<BString, Object> item = new MapValueImpl<>(ITEM);
            // Pre-increment makes the first value 1; it boxes to Long, the runtime's int.
            item.put(StringUtils.fromString("value"), ++current);
            return item;
        }

        @Override
        public Object get(BString fieldName) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
