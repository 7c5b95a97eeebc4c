/*
 * Builds and publishes the runtime type description of the Engine object: its ten fields, its two
 * init-method signatures and 35 attached method signatures. One BObjectType instance is created
 * when the class loads but stays empty until the first get(). That call takes the global
 * type-initializing lock, fills in fields, init methods and methods in that order, and then hands
 * loadAnnotations to TypeInitializer as a callback. Two volatile flags coordinate callers.
 * initialized lets later calls skip the lock. initializing lets a call that re-enters from the
 * same thread, while the type graph is still being built, return the partly built type instead of
 * starting over.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql.constants.array_types.InterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyInterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;
import ballerina.graphql._1.constants.type_ref_types.ParseResult;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.NullableIntUnion;
import ballerina.graphql.constants.union_types.CacheOrNullUnion;
import ballerina.graphql.constants.union_types.QueryComplexityConfigOrNullUnion;
import ballerina.graphql.constants.union_types.DocumentCacheConfigOrNullUnion;
import ballerina.graphql.constants.union_types.OperationNodeOrOutputObjectUnion;
import ballerina.graphql.constants.union_types.ParseResultOrOutputObjectUnion;
import ballerina.graphql.constants.union_types.OutputObjectOrDocumentNodeUnion;
import ballerina.graphql.constants.union_types.ModifierArrayOrNodeModifierContextUnion;
import ballerina.graphql.constants.union_types.ErrorDetailOrOperationNodeUnion;
import ballerina.graphql.constants.union_types.PlaceholderNodeOrNullUnion;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql.constants.union_types.HandleOrNullUnionType;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.GraphqlErrorOrNull;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANY;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANYDATA;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_BOOLEAN;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_DECIMAL;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_HANDLE;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

/**
 * Static holder for the Engine object type; the private constructor below means it is only used
 * through its static members.
 */
public class Engine {

    private Engine() {}

    /**
     * Read without the lock on get()'s fast path, so it is volatile; the write made in
     * loadAnnotations by one thread is then seen by all others. It becomes true only in
     * loadAnnotations, not at the end of the locked block.
     */
    private static volatile boolean initialized = Boolean.FALSE;
    /**
     * True from the start of population until loadAnnotations runs. get() reads it together with
     * lock ownership to tell a re-entrant call on the building thread apart from a call on another
     * thread.
     */
    private static volatile boolean initializing = Boolean.FALSE;
    /**
     * The single shared type object. Every return path of get() hands out this same instance,
     * which population fills in place. The name, the module and the flag value are fixed here and
     * never change afterwards.
     */
    public static final BObjectType type = new BObjectType("Engine", GraphqlModule.module, 805306368L);

    /**
     * Callback given to TypeInitializer.loadTypeAnnotations. It applies the entries of
     * $annotation_data.annotationDataMap to type, and only afterwards sets initialized and clears
     * initializing. Because of that order, a thread that sees initialized on the fast path also
     * sees the processed annotations.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = Boolean.TRUE;
        initializing = Boolean.FALSE;
    }

    /**
     * Three paths lead to the same type object. The fast path returns at once once initialized is
     * true. A re-entrant call on the thread that holds the lock returns the partial type. Any
     * other call waits for the lock, checks again and populates the type if it is still not
     * initialized.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // While fields and methods are being built, the get() calls on other types such as Context
        // or Field can lead back here on the same thread. Because the lock is held by that thread,
        // it could be acquired again and the population block would rerun, since initialized is
        // still false. Returning early here breaks that cycle and gives out the type with whatever
        // has been set so far.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // This lock is shared with the other type holders, so only one thread at a time builds any
        // part of the type graph. Types that refer to one another therefore never see another
        // thread's half-built state.
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check after acquiring the lock. A thread that was waiting while another
            // finished population skips straight to the return.
            if (!initialized) {
                initializing = Boolean.TRUE;
                // Local copy of the static field; it is the same object, so every setter below
                // changes the shared instance.
                BObjectType type = Engine.type;
                // LinkedHashMap keeps insertion order, so the fields keep the order in which
                // addFields puts them.
                LinkedHashMap fields = new LinkedHashMap();
                Engine.addFields(fields);
                type.setFields(fields);
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, Engine.type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("schemaString", Boolean.FALSE, null, TYPE_STRING),
                        new Parameter("maxQueryDepth", Boolean.FALSE, null, NullableIntUnion.get()),
                        new Parameter("s", Boolean.FALSE, null, ballerina.graphql._1.constants.type_ref_types.Service.get()),
                        new Parameter("interceptors", Boolean.FALSE, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                            ReadonlyInterceptorListArray.arrayType,
                            TYPE_READONLY
                        }, (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true)),
                        new Parameter("introspection", Boolean.FALSE, null, TYPE_BOOLEAN),
                        new Parameter("validation", Boolean.FALSE, null, TYPE_BOOLEAN),
                        new Parameter("cacheConfig", Boolean.TRUE, "$Engine_Engine_init_cacheConfig", ServerCacheConfigOrNullUnion.get()),
                        new Parameter("fieldCacheConfig", Boolean.TRUE, "$Engine_Engine_init_fieldCacheConfig", ServerCacheConfigOrNullUnion.get()),
                        new Parameter("queryComplexityConfig", Boolean.TRUE, "$Engine_Engine_init_queryComplexityConfig", QueryComplexityConfigOrNullUnion.get()),
                        new Parameter("documentCacheConfig", Boolean.TRUE, "$Engine_Engine_init_documentCacheConfig", DocumentCacheConfigOrNullUnion.get())
                        }, null, GraphqlErrorOrNull.get(), 536870944, ""), 9));
                // Must keep exactly the same parameter names, order, defaultability and types as
                // the "$init$" entry above. A change to one without the other leaves the two
                // registered signatures disagreeing.
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, Engine.type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("schemaString", Boolean.FALSE, null, TYPE_STRING),
                        new Parameter("maxQueryDepth", Boolean.FALSE, null, NullableIntUnion.get()),
                        new Parameter("s", Boolean.FALSE, null, ballerina.graphql._1.constants.type_ref_types.Service.get()),
                        new Parameter("interceptors", Boolean.FALSE, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                            ReadonlyInterceptorListArray.arrayType,
                            TYPE_READONLY
                        }, (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true)),
                        new Parameter("introspection", Boolean.FALSE, null, TYPE_BOOLEAN),
                        new Parameter("validation", Boolean.FALSE, null, TYPE_BOOLEAN),
                        new Parameter("cacheConfig", Boolean.TRUE, "$Engine_Engine_init_cacheConfig", ServerCacheConfigOrNullUnion.get()),
                        new Parameter("fieldCacheConfig", Boolean.TRUE, "$Engine_Engine_init_fieldCacheConfig", ServerCacheConfigOrNullUnion.get()),
                        new Parameter("queryComplexityConfig", Boolean.TRUE, "$Engine_Engine_init_queryComplexityConfig", QueryComplexityConfigOrNullUnion.get()),
                        new Parameter("documentCacheConfig", Boolean.TRUE, "$Engine_Engine_init_documentCacheConfig", DocumentCacheConfigOrNullUnion.get())
                        }, null, GraphqlErrorOrNull.get(), 536870944, ""), 536870920));
                // The length 35 matches the indices 0 to 34 assigned in
                // $populateEngine$attachedFunctions0. Adding a method there without enlarging this
                // array throws ArrayIndexOutOfBoundsException. Making the array longer instead
                // leaves null entries in the method list.
                BMethodType[] methods = new BMethodType[35];
                Engine.$populateEngine$attachedFunctions0(methods);
                type.setMethods(methods);
                // Annotation processing is handed over as a callback rather than run inline.
                // TypeInitializer decides when loadAnnotations runs, and that run is also what
                // finally sets initialized.
                TypeInitializer.loadTypeAnnotations(Engine::loadAnnotations);
            }
            return type;
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Puts the ten Engine fields into the map, keyed by field name. Every field carries the same
     * flag value. Readonly fields are expressed as a BIntersectionType of the declared type with
     * TYPE_READONLY, plus an effective type passed separately.
     */
    private static void addFields(LinkedHashMap fields) {
        // The schema field is an intersection of __Schema with readonly, and its effective type is
        // the readonly schema record type. getSchema (method 0) declares exactly this intersection
        // as its return type.
        fields.put("schema", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            __Schema.get(),
            TYPE_READONLY
        }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true), "schema", 274877907972L));
        // maxQueryDepth is int-or-nil, so a nil value is a legal field value.
        fields.put("maxQueryDepth", new BField(NullableIntUnion.get(), "maxQueryDepth", 274877907972L));
        // The field is typed as the intersection of InterceptorArray with readonly, with
        // ReadonlyInterceptorArray as its effective type. The init parameter "interceptors" and
        // getInterceptors instead use ReadonlyInterceptorListArray.
        fields.put("interceptors", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            InterceptorArray.arrayType,
            TYPE_READONLY
        }, (IntersectableReferenceType) ReadonlyInterceptorArray.arrayType, 0, true), "interceptors", 274877907972L));
        // Here TYPE_READONLY comes first in the intersection and the effective type is plain
        // boolean. The same pattern is repeated for isValidationEnabled and
        // isDocumentCachingEnabled.
        fields.put("isIntrospectionEnabled", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            TYPE_READONLY,
            TYPE_BOOLEAN
        }, TYPE_BOOLEAN, 6, true), "isIntrospectionEnabled", 274877907972L));
        fields.put("isValidationEnabled", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            TYPE_READONLY,
            TYPE_BOOLEAN
        }, TYPE_BOOLEAN, 6, true), "isValidationEnabled", 274877907972L));
        // cache is the one field besides documentCache and maxQueryDepth built without a readonly
        // intersection, so its value may be replaced after construction and may be nil.
        fields.put("cache", new BField(CacheOrNullUnion.get(), "cache", 274877907972L));
        // Readonly intersection over the config-or-nil union, with the union itself as the
        // effective type. getCacheConfig (method 3) returns the same shape. The fieldCacheConfig
        // init parameter has no field of its own in this list.
        fields.put("cacheConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            TYPE_READONLY,
            ServerCacheConfigOrNullUnion.get()
        }, (IntersectableReferenceType) ServerCacheConfigOrNullUnion.get(), 7, true), "cacheConfig", 274877907972L));
        // Same readonly-over-union pattern as cacheConfig, applied to the query complexity config.
        fields.put("queryComplexityConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            TYPE_READONLY,
            QueryComplexityConfigOrNullUnion.get()
        }, (IntersectableReferenceType) QueryComplexityConfigOrNullUnion.get(), 7, true), "queryComplexityConfig", 274877907972L));
        fields.put("isDocumentCachingEnabled", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            TYPE_READONLY,
            TYPE_BOOLEAN
        }, TYPE_BOOLEAN, 6, true), "isDocumentCachingEnabled", 274877907972L));
        // A second cache slot, declared with the same CacheOrNullUnion type as cache. The methods
        // addToDocumentCache and getFromDocumentCache (indices 6 and 7) are declared alongside it.
        fields.put("documentCache", new BField(CacheOrNullUnion.get(), "documentCache", 274877907972L));
    };

    /**
     * Fills slots 0 to 34 of the caller's array, one method per slot. Each entry names the method,
     * its module, Engine.type as owner, a BFunctionType holding parameters and return type, and a
     * flag value. The first 24 entries carry the flag value 536870924. Entries 24 to 34 carry
     * 536870926. getResultFromPrefetchMethodExecution and getFieldValue carry 536871948. Context,
     * Field, ResponseGenerator and the $anonType service-object types are named without imports,
     * so they resolve in this package. Their get() calls run while the global lock is held.
     */
    public static void $populateEngine$attachedFunctions0(BMethodType[] methods) {
        // getSchema takes no parameters and returns the readonly schema intersection, built the
        // same way as the schema field's type.
        methods[0] = new BMethodType("getSchema", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                    __Schema.get(),
                    TYPE_READONLY
                }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true), 536870944, ""), 536870924);
        // getInterceptors returns ReadonlyInterceptorListArray, the array type also used in the
        // init "interceptors" parameter.
        methods[1] = new BMethodType("getInterceptors", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, ReadonlyInterceptorListArray.arrayType, 536870944, ""), 536870924);
        methods[2] = new BMethodType("getValidation", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                    TYPE_READONLY,
                    TYPE_BOOLEAN
                }, TYPE_BOOLEAN, 6, true), 536870944, ""), 536870924);
        methods[3] = new BMethodType("getCacheConfig", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                    TYPE_READONLY,
                    ServerCacheConfigOrNullUnion.get()
                }, (IntersectableReferenceType) ServerCacheConfigOrNullUnion.get(), 7, true), 536870944, ""), 536870924);
        // addToCache takes key, value and a decimal maxAge. alreadyCached is defaultable and
        // filled by "$Engine_Engine_addToCache_alreadyCached" when the caller omits it. The method
        // returns any or an error.
        methods[4] = new BMethodType("addToCache", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("key", Boolean.FALSE, null, TYPE_STRING),
                    new Parameter("value", Boolean.FALSE, null, TYPE_ANY),
                    new Parameter("maxAge", Boolean.FALSE, null, TYPE_DECIMAL),
                    new Parameter("alreadyCached", Boolean.TRUE, "$Engine_Engine_addToCache_alreadyCached", TYPE_BOOLEAN)
                }, null, AnyOrError.get(), 536870944, ""), 536870924);
        // getFromCache is keyed by the same string key as addToCache and returns any or an error.
        methods[5] = new BMethodType("getFromCache", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("key", Boolean.FALSE, null, TYPE_STRING)
                }, null, AnyOrError.get(), 536870944, ""), 536870924);
        // addToDocumentCache takes no maxAge and returns only an error or nil, unlike addToCache.
        methods[6] = new BMethodType("addToDocumentCache", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("key", Boolean.FALSE, null, TYPE_STRING),
                    new Parameter("value", Boolean.FALSE, null, TYPE_ANY)
                }, null, ErrorOrNullUnion.get(), 536870944, ""), 536870924);
        methods[7] = new BMethodType("getFromDocumentCache", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("key", Boolean.FALSE, null, TYPE_STRING)
                }, null, AnyOrError.get(), 536870944, ""), 536870924);
        // validate takes the raw document string, an optional operation name and optional JSON
        // variables. It returns either an OperationNode or an OutputObject.
        methods[8] = new BMethodType("validate", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("documentString", Boolean.FALSE, null, TYPE_STRING),
                    new Parameter("operationName", Boolean.FALSE, null, StringOrNullUnionType.get()),
                    new Parameter("variables", Boolean.FALSE, null, JsonOrNullUnion.get())
                }, null, OperationNodeOrOutputObjectUnion.get(), 536870944, ""), 536870924);
        // Only the third parameter, result, is defaultable. It is filled by
        // "$Engine_Engine_getResult_result" when omitted. The method always declares an
        // OutputObject return.
        methods[9] = new BMethodType("getResult", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("operationNode", Boolean.FALSE, null, OperationNode.get()),
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("result", Boolean.TRUE, "$Engine_Engine_getResult_result", AnyOrError.get())
                }, null, OutputObject.get(), 536870944, ""), 536870924);
        // parse takes only the document string and returns a ParseResult or an OutputObject.
        methods[10] = new BMethodType("parse", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("documentString", Boolean.FALSE, null, TYPE_STRING)
                }, null, ParseResultOrOutputObjectUnion.get(), 536870944, ""), 536870924);
        // Takes the ParseResult from parse plus the same operation name and variables as validate.
        // It returns an OutputObject or a DocumentNode.
        methods[11] = new BMethodType("validateDocument", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("parseResult", Boolean.FALSE, null, ParseResult.get()),
                    new Parameter("operationName", Boolean.FALSE, null, StringOrNullUnionType.get()),
                    new Parameter("variables", Boolean.FALSE, null, JsonOrNullUnion.get())
                }, null, OutputObjectOrDocumentNodeUnion.get(), 536870944, ""), 536870924);
        // Same three parameters as validateDocument, but its return union is a modifier array or a
        // node modifier context, so the two are not interchangeable at the type level.
        methods[12] = new BMethodType("parallellyValidateDocument", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("parseResult", Boolean.FALSE, null, ParseResult.get()),
                    new Parameter("operationName", Boolean.FALSE, null, StringOrNullUnionType.get()),
                    new Parameter("variables", Boolean.FALSE, null, JsonOrNullUnion.get())
                }, null, ModifierArrayOrNodeModifierContextUnion.get(), 536870944, ""), 536870924);
        // getOperation selects by an optional operation name within a DocumentNode and returns an
        // error detail or an OperationNode.
        methods[13] = new BMethodType("getOperation", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("document", Boolean.FALSE, null, DocumentNode.get()),
                    new Parameter("operationName", Boolean.FALSE, null, StringOrNullUnionType.get())
                }, null, ErrorDetailOrOperationNodeUnion.get(), 536870944, ""), 536870924);
        // resolve returns anydata. executePrefetchMethod is defaultable through
        // "$Engine_Engine_resolve_executePrefetchMethod".
        methods[14] = new BMethodType("resolve", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("executePrefetchMethod", Boolean.TRUE, "$Engine_Engine_resolve_executePrefetchMethod", TYPE_BOOLEAN)
                }, null, TYPE_ANYDATA, 536870944, ""), 536870924);
        // The only method here, besides getFieldValue, with flag value 536871948. Its
        // serviceObject type is its own anonymous object type, and the prefetch method is passed
        // by name as a string.
        methods[15] = new BMethodType("getResultFromPrefetchMethodExecution", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$getResultFromPrefetchMethodExecution$_0.get()),
                    new Parameter("prefetchMethodName", Boolean.FALSE, null, TYPE_STRING)
                }, null, PlaceholderNodeOrNullUnion.get(), 536870944, ""), 536871948);
        // resolveResourceMethod and resolveRemoteMethod (264) declare identical parameter lists
        // and return types and differ only by name.
        methods[16] = new BMethodType("resolveResourceMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get())
                }, null, AnyOrError.get(), 536870944, ""), 536870924);
        methods[17] = new BMethodType("resolveRemoteMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get())
                }, null, AnyOrError.get(), 536870944, ""), 536870924);
        methods[18] = new BMethodType("resolveHierarchicalResource", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get())
                }, null, TYPE_ANYDATA, 536870944, ""), 536870924);
        // Declared to return nil. The extra map<anydata> parameter is built with a non-readonly
        // BMapType, so a value of that type may be changed by the callee.
        methods[19] = new BMethodType("resolveHierarchicalResourceFromFragment", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("fragmentNode", Boolean.FALSE, null, FragmentNode.get()),
                    new Parameter("result", Boolean.FALSE, null, new BMapType(TYPE_ANYDATA, false))
                }, null, TYPE_NULL, 536870944, ""), 536870924);
        // Same shape as the fragment variant, but takes a FieldNode where that one takes a
        // FragmentNode.
        methods[20] = new BMethodType("getHierarchicalResult", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("fieldNode", Boolean.FALSE, null, FieldNode.get()),
                    new Parameter("result", Boolean.FALSE, null, new BMapType(TYPE_ANYDATA, false))
                }, null, TYPE_NULL, 536870944, ""), 536870924);
        methods[21] = new BMethodType("getFieldValue", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get())
                }, null, AnyOrError.get(), 536870944, ""), 536871948);
        // invalidate takes a path string. invalidateAll (299) takes nothing. Both return an error
        // or nil.
        methods[22] = new BMethodType("invalidate", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("path", Boolean.FALSE, null, TYPE_STRING)
                }, null, ErrorOrNullUnion.get(), 536870944, ""), 536870924);
        methods[23] = new BMethodType("invalidateAll", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, ErrorOrNullUnion.get(), 536870944, ""), 536870924);
        // From here on each method carries flag value 536870926. addService takes the same Service
        // type as the init parameter "s", and getService returns it.
        methods[24] = new BMethodType("addService", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("s", Boolean.FALSE, null, ballerina.graphql._1.constants.type_ref_types.Service.get())
                }, null, TYPE_NULL, 536870944, ""), 536870926);
        methods[25] = new BMethodType("getService", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                }, null, ballerina.graphql._1.constants.type_ref_types.Service.get(), 536870944, ""), 536870926);
        // Looks up by a string-array path on an anonymous service-object type and returns a handle
        // or nil. The handle type matches the resourceMethod parameter of executeQueryResource.
        methods[26] = new BMethodType("getResourceMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$getResourceMethod$_0.get()),
                    new Parameter("path", Boolean.FALSE, null, StringArray.arrayType)
                }, null, HandleOrNullUnionType.get(), 536870944, ""), 536870926);
        methods[27] = new BMethodType("getMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$getMethod$_0.get()),
                    new Parameter("methodName", Boolean.FALSE, null, TYPE_STRING)
                }, null, HandleOrNullUnionType.get(), 536870944, ""), 536870926);
        // The only execute method here that also takes the resource method as a handle. Like the
        // mutation and subscription variants, it receives the validation flag explicitly as a
        // boolean parameter.
        methods[28] = new BMethodType("executeQueryResource", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$executeQueryResource$_0.get()),
                    new Parameter("resourceMethod", Boolean.FALSE, null, TYPE_HANDLE),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get()),
                    new Parameter("validation", Boolean.FALSE, null, TYPE_BOOLEAN)
                }, null, AnyOrError.get(), 536870944, ""), 536870926);
        methods[29] = new BMethodType("executeMutationMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$executeMutationMethod$_0.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get()),
                    new Parameter("validation", Boolean.FALSE, null, TYPE_BOOLEAN)
                }, null, AnyOrError.get(), 536870944, ""), 536870926);
        methods[30] = new BMethodType("executeSubscriptionResource", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$executeSubscriptionResource$_0.get()),
                    new Parameter("field", Boolean.FALSE, null, Field.get()),
                    new Parameter("responseGenerator", Boolean.FALSE, null, ResponseGenerator.get()),
                    new Parameter("validation", Boolean.FALSE, null, TYPE_BOOLEAN)
                }, null, AnyOrError.get(), 536870944, ""), 536870926);
        // The parameter named fieldNode is typed as Field, not as the parser's FieldNode. The
        // interceptor parameter is a readonly intersection of Interceptor with its readonly record
        // type.
        methods[31] = new BMethodType("executeInterceptor", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("interceptor", Boolean.FALSE, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                        ballerina.graphql._1.constants.type_ref_types.Interceptor.get(),
                        TYPE_READONLY
                    }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true)),
                    new Parameter("fieldNode", Boolean.FALSE, null, Field.get()),
                    new Parameter("context", Boolean.FALSE, null, Context.get())
                }, null, AnyOrError.get(), 536870944, ""), 536870926);
        // getInterceptorName takes the same readonly interceptor intersection as
        // executeInterceptor and returns a string.
        methods[32] = new BMethodType("getInterceptorName", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("interceptor", Boolean.FALSE, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                        ballerina.graphql._1.constants.type_ref_types.Interceptor.get(),
                        TYPE_READONLY
                    }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true))
                }, null, TYPE_STRING, 536870944, ""), 536870926);
        // hasPrefetchMethod checks a service object for a prefetch method by name and returns a
        // boolean. The service object uses its own ServiceObjectHasPrefetchMethodType rather than
        // an anonymous type.
        methods[33] = new BMethodType("hasPrefetchMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("serviceObject", Boolean.FALSE, null, ServiceObjectHasPrefetchMethodType.get()),
                    new Parameter("prefetchMethodName", Boolean.FALSE, null, TYPE_STRING)
                }, null, TYPE_BOOLEAN, 536870944, ""), 536870926);
        // Last slot, index 34. A method added after it needs both a new index and a larger array
        // in get(). executePrefetchMethod takes the prefetch method as a handle and returns nil.
        methods[34] = new BMethodType("executePrefetchMethod", GraphqlModule.module, Engine.type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("context", Boolean.FALSE, null, Context.get()),
                    new Parameter("serviceObject", Boolean.FALSE, null, $anonType$serviceObject$executePrefetchMethod$_0.get()),
                    new Parameter("prefetchMethodHandle", Boolean.FALSE, null, TYPE_HANDLE),
                    new Parameter("field", Boolean.FALSE, null, Field.get())
                }, null, TYPE_NULL, 536870944, ""), 536870926);
    };
}
