package ballerina.graphql._1;

import ballerina.cache._3.values.$Cache;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.record_types.ErrorDetail;
import ballerina.graphql._1.types.record_types.OutputObject;
import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.PrePrefix;
import ballerina.graphql.constants.strings.SubscriptionKey;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.values.$Engine;
import ballerina.graphql.values.$Field;
import ballerina.lang_0046regexp._0.constants.type_ref_types.Groups;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ArgumentBinder;
import io.ballerina.stdlib.graphql.runtime.engine.RegexSpan;
import io.ballerina.stdlib.graphql.runtime.engine.ServiceMethods;
import io.ballerina.stdlib.graphql.runtime.engine.ServiceRegistry;
import io.ballerina.stdlib.graphql.runtime.schema.SchemaBuilder;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the engine: the schema from the service's schema string, Field objects for root fields,
 * error details and output objects, checks of resolver and interceptor results, the response and
 * document caches, and a few service-type questions answered by the Java helpers.
 */
public class engine_utils {

    private static final BString MESSAGE = StringUtils.fromString("message");
    private static final BString LOCATIONS = StringUtils.fromString("locations");
    private static final BString ERRORS = StringUtils.fromString("errors");
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString ENUM_VALUES = StringUtils.fromString("enumValues");
    private static final BString QUERY_TYPE = StringUtils.fromString("queryType");
    private static final BString MUTATION_TYPE = StringUtils.fromString("mutationType");
    private static final BString SUBSCRIPTION_TYPE = StringUtils.fromString("subscriptionType");
    private static final BString ENABLED = StringUtils.fromString("enabled");
    private static final BString MAX_AGE = StringUtils.fromString("maxAge");
    private static final BString MAX_SIZE = StringUtils.fromString("maxSize");
    private static final BString CAPACITY = StringUtils.fromString("capacity");
    private static final BString EVICTION_FACTOR = StringUtils.fromString("evictionFactor");
    private static final BString DEFAULT_MAX_AGE = StringUtils.fromString("defaultMaxAge");
    private static final BString DEFAULT_FIELD_COMPLEXITY = StringUtils.fromString("defaultFieldComplexity");
    /**
     * Bit of a record field's flags that marks it optional; tested with a bitwise AND.
     */
    private static final long OPTIONAL_FIELD = 4096L;

    /** A string literal (group 1), or a run of white space, commas and comments (group 2). */
    private static final Pattern DOCUMENT_TOKENS =
            Pattern.compile("(\"\"\"[\\s\\S]*?\"\"\"|\"(?:[^\"\\\\\\n]|\\\\.)*\")|((?:[\\s,\\uFEFF]|#[^\\n\\r]*)+)");

    private engine_utils() {
    }

    /** The `__Schema` record of the service's schema (SDL text), or an error. */
    public static Object createSchema(Strand $strand, BString schemaString) {
        return SchemaBuilder.createSchema(schemaString);
    }

    /** The SDL text of an encoded schema string. */
    public static Object getSdlString(Strand $strand, BString encodedSchemaString) {
        return SchemaBuilder.getSdlString(encodedSchemaString);
    }

    /**
     * The Field object of a root field of the operation: its type in the root operation type, the
     * engine's service as the object resolving it (none for a subscription, whose value is the stream
     * item given in fieldValue), and for a query the engine's operation cache config.
     */
    public static BObject getFieldObject(Strand $strand, BObject fieldNode, Object operationType,
                                         MapValueImpl schema, BObject engine, Object fieldValue) {
        // A nil kind reaches rootType as null and is treated as a query, but gets no cache config.
        BString kind = (BString) operationType;
        MapValue<?, ?> parentType = rootType(schema, kind);
        // Null when the root type has no field of that name.
        Object fieldType = fieldTypeIn(parentType, ((BString) fieldNode.call($strand, "getName")).getValue(), schema);
        boolean subscription = SubscriptionKey.value.equals(kind);
        // A subscription field resolves against the stream item, so no service object is passed.
        Object serviceObject = subscription ? null : engine.call($strand, "getService");
        // A root field starts with empty read-only path and argument-hash lists and an empty
        // resource path.
        ArrayValue path = new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module,
                new Type[]{UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY},
                (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), new BListInitialValueEntry[0]);
        ArrayValue resourcePath = new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
        ArrayValue parentArgHashes = new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module,
                new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY},
                (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true), new BListInitialValueEntry[0]);
        // only a query's results are cached: not a mutation's (nor what its fields return), not a subscription's
        Object cacheConfig = ParamQueryValue.value.equals(kind) ? engine.call($strand, "getCacheConfig") : null;
        BObject field = new $Field(Field.get());
        Object result = field.call($strand, "$init$", fieldNode, fieldType, parentType, serviceObject, path, kind,
                resourcePath, fieldValue, cacheConfig, parentArgHashes, false);
        // An error returned by $init$ is thrown rather than returned as the field.
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return field;
    }

    /** Default of getFieldObject's fieldValue: none. */
    public static Object $getFieldObject_fieldValue(Strand $strand, BObject fieldNode, Object operationType,
                                                    MapValueImpl schema, BObject engine) {
        return null;
    }

    /** The root operation type (`__Type`) of the operation kind. */
    public static MapValue<?, ?> rootType(MapValue<?, ?> schema, BString kind) {
        String operation = kind == null ? "query" : kind.getValue();
        // Any kind other than mutation or subscription, null included, maps to the query type.
        BString key = "mutation".equals(operation) ? MUTATION_TYPE
                : "subscription".equals(operation) ? SUBSCRIPTION_TYPE : QUERY_TYPE;
        return ArgumentBinder.namedType(schema.get(key), schema);
    }

    /** The `__Type` of the named field of a type, or null. */
    public static Object fieldTypeIn(MapValue<?, ?> parentType, String fieldName, MapValue<?, ?> schema) {
        MapValue<?, ?> named = ArgumentBinder.namedType(parentType, schema);
        // No named type, or one whose fields is not a list, such as a scalar or enum, gives null.
        if (named == null || !(named.get(FIELDS) instanceof ArrayValue)) {
            return null;
        }
        ArrayValue fields = (ArrayValue) named.get(FIELDS);
        for (long i = 0; i < fields.size(); i++) {
            Object candidate = fields.getRefValue(i);
            // The first field with a matching name wins.
            if (candidate instanceof MapValue && fieldName.equals(String.valueOf(((MapValue<?, ?>) candidate).get(NAME)))) {
                return ((MapValue<?, ?>) candidate).get(TYPE);
            }
        }
        return null;
    }

    /** The error detail (message and locations) of a parser error. */
    public static MapValue<?, ?> getErrorDetailFromError(Strand $strand, ErrorValue err) {
        List<Object> locations = new ArrayList<>();
        Object details = err.getDetails();
        // Locations are copied only when the details are a map holding an array; otherwise the
        // detail gets an empty locations list.
        if (details instanceof MapValue && ((MapValue<?, ?>) details).get(LOCATIONS) instanceof ArrayValueImpl) {
            locations.addAll(((ArrayValueImpl) ((MapValue<?, ?>) details).get(LOCATIONS)).getValues());
        }
        return errorDetail(err.getErrorMessage(), locations);
    }

    /** An ErrorDetail record with the message and the locations (no path). */
    public static MapValueImpl<?, ?> errorDetail(BString message, List<Object> locations) {
        BListInitialValueEntry[] entries = new BListInitialValueEntry[locations.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(locations.get(i));
        }
        return record(ErrorDetail.get(), MESSAGE, message, LOCATIONS, new ArrayValueImpl(LocationArray.arrayType, entries));
    }

    /** An output object with the error(s) and no data. */
    public static MapValueImpl<?, ?> getOutputObjectFromErrorDetail(Strand $strand, Object errorDetail) {
        List<Object> errors = new ArrayList<>();
        // An array of details is flattened into the errors; any other value becomes a single
        // error.
        if (errorDetail instanceof ArrayValueImpl) {
            errors.addAll(((ArrayValueImpl) errorDetail).getValues());
        } else {
            errors.add(errorDetail);
        }
        return record(OutputObject.get(), ERRORS, engine.errorArray(errors));
    }

    /** A record value of the type with the given key/value pairs (defaults filled in). */
    @SuppressWarnings("unchecked")
    public static MapValueImpl<?, ?> record(BRecordType type, Object... keysAndValues) {
        // Arguments alternate key, value; with an odd count the last key is dropped, so five
        // arguments give two entries.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return (MapValueImpl<?, ?>) new TypedescValueImpl(type).instantiate(entries);
    }

    /** True when the value fits the schema type (`__Type`): nullability, lists, scalars, enums, objects. */
    public static boolean isValidReturnType(Strand $strand, MapValueImpl type, Object value) {
        return fits(type, value);
    }

    private static boolean fits(Object typeValue, Object value) {
        // A missing or non-map type accepts any value.
        if (!(typeValue instanceof MapValue)) {
            return true;
        }
        MapValue<?, ?> type = (MapValue<?, ?>) typeValue;
        String kind = String.valueOf(type.get(KIND));
        // NON_NULL is tested before nil because it is the only kind that rejects nil; every other
        // kind accepts it.
        if ("NON_NULL".equals(kind)) {
            return value != null && fits(type.get(OF_TYPE), value);
        }
        if (value == null) {
            return true;
        }
        switch (kind) {
            case "LIST": {
                if (!(value instanceof ArrayValueImpl)) {
                    return false;
                }
                // Every member must fit the element type; an empty list always fits.
                for (Object member : ((ArrayValueImpl) value).getValues()) {
                    if (!fits(type.get(OF_TYPE), member)) {
                        return false;
                    }
                }
                return true;
            }
            case "SCALAR":
                return fitsScalar(String.valueOf(type.get(NAME)), value);
            case "ENUM": {
                if (!(value instanceof BString)) {
                    return false;
                }
                Object enumValues = type.get(ENUM_VALUES);
                // With no enumValues list any string is accepted.
                if (!(enumValues instanceof ArrayValueImpl)) {
                    return true;
                }
                for (Object enumValue : ((ArrayValueImpl) enumValues).getValues()) {
                    // Matched against each enum value's name, so "RED" fits when some value is
                    // named RED.
                    if (enumValue instanceof MapValue && value.equals(((MapValue<?, ?>) enumValue).get(NAME))) {
                        return true;
                    }
                }
                return false;
            }
            case "OBJECT":
            case "INTERFACE":
            case "UNION":
            case "INPUT_OBJECT":
                // Only the shape is checked: any mapping fits, whatever its fields.
                return value instanceof MapValue;
            default:
                // Unknown kinds accept any value.
                return true;
        }
    }

    private static boolean fitsScalar(String name, Object value) {
        switch (name) {
            case "Int":
                return value instanceof Long || value instanceof Integer;
            case "Float":
                // Float also accepts integers, so 3 fits a Float field.
                return value instanceof Double || value instanceof Long || value instanceof DecimalValue;
            case "String":
                return value instanceof BString;
            case "Boolean":
                return value instanceof Boolean;
            case "ID":
                return value instanceof BString || value instanceof Long || value instanceof Double
                        || value instanceof DecimalValue;
            case "Decimal":
                return value instanceof DecimalValue || value instanceof Long || value instanceof Double;
            default:
                // Other scalar names accept any value that is not a mapping or list.
                return !(value instanceof MapValue) && !(value instanceof ArrayValue);
        }
    }

    /** The GraphQL-facing type name of a value: its object or record type's name, else its type's name. */
    public static BString getTypeNameFromValue(Strand $strand, Object value) {
        Type type = ServiceMethods.unwrap(TypeChecker.getType(value));
        // An empty string when the type or its name is missing.
        return StringUtils.fromString(type == null || type.getName() == null ? "" : type.getName());
    }

    /** True for a plain map value (as opposed to a record). */
    public static boolean isMap(Strand $strand, MapValueImpl value) {
        Type type = ServiceMethods.unwrap(value.getType());
        // A record's type is not tagged MAP, so records give false.
        return type != null && type.getTag() == BType.MAP;
    }

    /** True when the value is a record whose type has no optional fields. */
    public static boolean isRecordWithNoOptionalFields(Strand $strand, Object value) {
        if (!(value instanceof MapValueImpl)) {
            return false;
        }
        Type type = ServiceMethods.unwrap(((MapValueImpl<?, ?>) value).getType());
        if (!(type instanceof BRecordType)) {
            return false;
        }
        for (io.ballerina.runtime.api.types.Field field : ((BRecordType) type).getFields().values()) {
            // Any optional field gives false; a record with no fields at all gives true.
            if ((field.getFlags() & OPTIONAL_FIELD) != 0) {
                return false;
            }
        }
        return true;
    }

    /** True when the `get` resource at the path returns a record type. */
    public static boolean hasRecordReturnType(Strand $strand, BObject serviceObject, ArrayValue path) {
        BMethodType method = ServiceMethods.findResource(serviceObject, ServiceMethods.GET_ACCESSOR, strings(path));
        // False when the service has no such get resource.
        return method != null && ServiceMethods.returnsRecord(method);
    }

    /** The strings of a string[] value. */
    public static List<String> strings(ArrayValue values) {
        List<String> result = new ArrayList<>();
        for (long i = 0; i < values.size(); i++) {
            // Every member must be a string; anything else fails the cast.
            result.add(((BString) values.getRefValue(i)).getValue());
        }
        return result;
    }

    /** The prefetch method a field uses unless its ResourceConfig names one: "pre" + Field name. */
    public static BString getDefaultPrefetchMethodName(Strand $strand, BString fieldName) {
        String name = fieldName.getValue();
        // Only the first character is upper-cased: "books" becomes the prefix plus "Books"; an
        // empty name gives the prefix alone.
        String capitalised = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return StringUtils.fromString(PrePrefix.value.getValue() + capitalised);
    }

    /** Registers the services' types (and the service types they return) for field coordinate look-ups. */
    public static void analyzeServices(Strand $strand, ArrayValue services) {
        for (long i = 0; i < services.size(); i++) {
            ServiceRegistry.analyze((BObject) services.getRefValue(i));
        }
    }

    /**
     * The complexity of a field coordinate ("Type.field"): the `complexity` of its resolver's
     * `@ResourceConfig`, else the configured default field complexity.
     */
    public static Object getFieldComplexity(Strand $strand, BObject engine, BString coordinate) {
        String text = coordinate.getValue();
        // Split at the last dot: "Query.book" gives type "Query" and field "book"; text with no
        // dot is an error.
        int dot = text.lastIndexOf('.');
        if (dot < 0) {
            return new ErrorValue(StringUtils.fromString("Invalid field coordinate \"" + text + "\""));
        }
        String typeName = text.substring(0, dot);
        String fieldName = text.substring(dot + 1);
        $Engine self = ($Engine) engine;
        MapValue<?, ?> schema = self.schema;
        String rootKind = null;
        // A type that is no root type leaves rootKind null; if root types share a name, the last
        // kind checked wins.
        for (String kind : new String[]{"query", "mutation", "subscription"}) {
            MapValue<?, ?> root = rootType(schema, StringUtils.fromString(kind));
            if (root != null && typeName.equals(String.valueOf(root.get(NAME)))) {
                rootKind = kind;
            }
        }
        // A complexity set on the resolver takes precedence over the configured default.
        Long complexity = ServiceRegistry.complexity(self.getService($strand), rootKind, typeName, fieldName);
        if (complexity != null) {
            return complexity;
        }
        Object config = self.queryComplexityConfig;
        if (config instanceof MapValue && ((MapValue<?, ?>) config).get(DEFAULT_FIELD_COMPLEXITY) instanceof Number) {
            return ((Number) ((MapValue<?, ?>) config).get(DEFAULT_FIELD_COMPLEXITY)).longValue();
        }
        // With no usable default in the config each field costs 1.
        return 1L;
    }

    /**
     * The result of an interceptor checked against the field's type: an error as it is, a value that
     * fits the type as it is, anything else an error naming the interceptor.
     */
    public static Object validateInterceptorReturnValue(Strand $strand, MapValueImpl type, Object value,
                                                        BString interceptorName) {
        if (value instanceof ErrorValue) {
            // Errors pass through unchecked.
            return value;
        }
        // Both checks must hold: a value outside anydata is rejected even where fits would accept
        // any value.
        if (TypeChecker.checkIsType(value, PredefinedTypes.TYPE_ANYDATA) && fits(type, value)) {
            return value;
        }
        return new ErrorValue(StringUtils.fromString("Invalid return type in Interceptor \""
                + interceptorName.getValue() + "\". Expected type " + typeString(type)));
    }

    /** The type as written in SDL: `String!`, `[Book!]`. */
    private static String typeString(Object typeValue) {
        if (!(typeValue instanceof MapValue)) {
            return "";
        }
        MapValue<?, ?> type = (MapValue<?, ?>) typeValue;
        String kind = String.valueOf(type.get(KIND));
        if ("NON_NULL".equals(kind)) {
            // Wrappers are written outside in: NON_NULL of LIST of NON_NULL Book gives "[Book!]!".
            return typeString(type.get(OF_TYPE)) + "!";
        }
        if ("LIST".equals(kind)) {
            return "[" + typeString(type.get(OF_TYPE)) + "]";
        }
        return String.valueOf(type.get(NAME));
    }

    /** The response cache, when the operation or field cache config enables caching. */
    public static Object initCacheTable(Strand $strand, Object operationCacheConfig, Object fieldCacheConfig) {
        long capacity = 0;
        DecimalValue maxAge = null;
        // Both configs feed one cache: the larger maxSize is its capacity, and the first maxAge
        // found, the operation config's first, is used.
        for (Object config : new Object[]{operationCacheConfig, fieldCacheConfig}) {
            // Only an explicit enabled false disables a config; a missing enabled counts as
            // enabled.
            if (config instanceof MapValue && !Boolean.FALSE.equals(((MapValue<?, ?>) config).get(ENABLED))) {
                MapValue<?, ?> cacheConfig = (MapValue<?, ?>) config;
                if (cacheConfig.get(MAX_SIZE) instanceof Number) {
                    capacity = Math.max(capacity, ((Number) cacheConfig.get(MAX_SIZE)).longValue());
                }
                if (maxAge == null && cacheConfig.get(MAX_AGE) != null) {
                    maxAge = TypeChecker.anyToDecimal(cacheConfig.get(MAX_AGE));
                }
            }
        }
        // No enabled config with a positive maxSize means no cache.
        if (capacity <= 0) {
            return null;
        }
        return newCache($strand, capacity, maxAge);
    }

    /** The document cache, when the document cache config enables it. */
    public static Object initDocumentCacheTable(Strand $strand, Object documentCacheConfig) {
        if (!(documentCacheConfig instanceof MapValue)
                || Boolean.FALSE.equals(((MapValue<?, ?>) documentCacheConfig).get(ENABLED))) {
            return null;
        }
        Object maxSize = ((MapValue<?, ?>) documentCacheConfig).get(MAX_SIZE);
        // A missing or non-number maxSize counts as 0, which means no cache.
        long capacity = maxSize instanceof Number ? ((Number) maxSize).longValue() : 0;
        return capacity <= 0 ? null : newCache($strand, capacity, null);
    }

    private static Object newCache(Strand strand, long capacity, DecimalValue maxAge) {
        List<Object> entries = new ArrayList<>(List.of(CAPACITY, capacity, EVICTION_FACTOR, 0.25d));
        entries.add(DEFAULT_MAX_AGE);
        entries.add(maxAge == null ? new DecimalValue(BigDecimal.valueOf(-1)) : maxAge);
        MapValueImpl<?, ?> config = record(ballerina.cache._3.types.record_types.CacheConfig.get(), entries.toArray());
        BObject cache = new $Cache(ballerina.cache._3.types.object_types.Cache.get());
        Object result = cache.call(strand, "$init$", config);
        // A cache whose init fails gives no cache rather than an error.
        return result instanceof ErrorValue ? null : cache;
    }

    /** The document cache key of a document: a digest of its standardized text. */
    public static BString generateDocumentCacheKey(Strand $strand, BString document) {
        String standard = getStandardizeDocument($strand, document).getValue();
        try {
            // Hex of a 32-byte digest, so keys are always 64 characters whatever the document
            // length.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return StringUtils.fromString(HexFormat.of().formatHex(digest.digest(standard.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            // If the algorithm is unavailable the standardized text itself is the key.
            return StringUtils.fromString(standard);
        }
    }

    /**
     * The document with its insignificant parts made uniform, so that documents differing only in white
     * space, commas and comments share a cache entry: each run of those becomes one space (string
     * literals are kept as they are), then the ends are trimmed.
     */
    public static BString getStandardizeDocument(Strand $strand, BString document) {
        String text = document.getValue();
        Matcher matcher = DOCUMENT_TOKENS.matcher(text);
        StringBuilder result = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            // Text between matches, such as names and punctuation, is copied unchanged.
            result.append(text, last, matcher.start());
            // Group 0 is the whole match, so there are groupCount() + 1 entries, three here; a
            // group that took no part is null.
            BListInitialValueEntry[] groups = new BListInitialValueEntry[matcher.groupCount() + 1];
            for (int g = 0; g <= matcher.groupCount(); g++) {
                groups[g] = new ListInitialValueEntry.ExpressionEntry(matcher.start(g) < 0 ? null
                        : new RegexSpan(text, matcher.start(g), matcher.end(g)));
            }
            result.append($lambda$_8($strand, new ArrayValueImpl(Groups.get(), groups)).getValue());
            last = matcher.end();
        }
        // The text after the last match is kept as well.
        result.append(text.substring(last));
        // Separators at the ends are single spaces by now and trimming drops them; "{ a,  b # x"
        // followed by a newline and "}" becomes "{ a b }".
        return StringUtils.fromString(result.toString().trim());
    }

    /** The replacement function of getStandardizeDocument's `replaceAll`. */
    public static BString $lambda$_8(Strand $strand, ArrayValue groups) {
        return replaceFunction($strand, groups);
    }

    /** A matched string literal (group 1) stays; a run of white space, commas and comments becomes one space. */
    public static BString replaceFunction(Strand $strand, ArrayValue groups) {
        // Group 1 holds the string literal and is non-null only when a literal matched.
        Object literal = groups.size() > 1 ? groups.getRefValue(1) : null;
        if (literal instanceof BObject) {
            // The literal's text is returned as matched, so spaces and commas inside strings
            // survive.
            return (BString) ((BObject) literal).call($strand, "substring");
        }
        // Otherwise a separator run matched, and it collapses to one space.
        return StringUtils.fromString(" ");
    }
}
