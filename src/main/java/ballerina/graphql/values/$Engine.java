/*
 * Turns GraphQL request text into a response for one service. `validate` parses the document, or
 * takes it from the document cache, and runs the validators: the fragment checks first, then the
 * rest in parallel workers. It applies their recorded changes and the directive and
 * duplicate-field passes, then gives back either the operation to run or an output object of
 * errors. `getResult` walks that operation with an executor visitor, which calls back into
 * `resolve` for each field, and then formats the output. `resolve` tries a prefetch placeholder
 * first, then the interceptor chain, then hierarchical path fields, then the response cache or the
 * field's resolver. The schema, settings, caches and service are per-engine state set by `init`,
 * and `call`, `get` and `set` map runtime method and field names onto these Java members.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.annotation_processor;
import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.engine;
import ballerina.graphql._1.engine_utils;
import ballerina.graphql._1.observe_utils;
import ballerina.graphql._1.lambdas.$3values.EngineLambdas;
import ballerina.graphql._1.response_generator;
import ballerina.graphql._1.types.object_types.DocumentNodeModifierVisitor;
import ballerina.graphql._1.types.object_types.DuplicateFieldRemoverVisitor;
import ballerina.graphql._1.types.object_types.ExecutorVisitor;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.object_types.FragmentCycleFinderVisitor;
import ballerina.graphql._1.types.object_types.FragmentValidatorVisitor;
import ballerina.graphql._1.types.object_types.NodeModifierContext;
import ballerina.graphql._1.types.object_types.OperationNodeModifierVisitor;
import ballerina.graphql._1.types.object_types.Placeholder;
import ballerina.graphql._1.types.object_types.ResponseFormatter;
import ballerina.graphql._1.types.object_types.ResponseGenerator;
import ballerina.graphql._1.types.object_types.DefaultDirectiveProcessorVisitor;
import ballerina.graphql._1.types.record_types.ParseResult;
import ballerina.graphql._1.types.record_types.PlaceholderNode;
import ballerina.graphql._1.types.record_types.TraceInformation;
import ballerina.graphql._1.types.record_types.TraceObserverContext;
import ballerina.graphql.constants.array_types.ReadonlyInterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.strings.GraphqlAnonymousOperation;
import ballerina.graphql.constants.strings.GraphqlDocumentTypeName;
import ballerina.graphql.constants.strings.GraphqlErrorsName;
import ballerina.graphql.constants.strings.GraphqlOperationName;
import ballerina.graphql.constants.strings.GraphqlOperationType;
import ballerina.graphql.constants.strings.ServiceExecutionErrorName;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.TypeNameFieldName;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$DocumentNode_DocumentNode_accept_data;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$OperationNode_OperationNode_accept_data;
import ballerina.graphql_0046parser._1.parser;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.SelectionNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ExecWorkers;
import io.ballerina.stdlib.graphql.runtime.engine.Resolvers;
import io.ballerina.stdlib.graphql.runtime.engine.ServiceMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

/**
 * The GraphQL engine of one service: holds the schema built from the service's schema string and the
 * service's settings (depth and complexity limits, interceptors, introspection, caches). It validates
 * a document into the operation to run (`validate`), runs an operation into an output object
 * (`getResult`), and resolves each field (`resolve`): interceptors first, then the response cache, a
 * prefetch method, or the field's resolver (resource method, remote method, hierarchical resource path,
 * or the value the field already holds), whose result the ResponseGenerator turns into the response
 * value. The methods the type marks native (service methods, interceptors, prefetch) are done by the
 * Java helpers in `io.ballerina.stdlib.graphql.runtime.engine`.
 */
public class $Engine extends AbstractObjectValue implements BObject {

    /**
     * Keys of the parse-result record built by `parse`. `validate` and `validateDocument` read the
     * same keys, including from cached parse results, so both sides must agree on these names.
     */
    private static final BString DOCUMENT = StringUtils.fromString("document");
    private static final BString VALIDATION_ERRORS = StringUtils.fromString("validationErrors");
    /**
     * Key of the placeholder record that `getResultFromPrefetchMethodExecution` returns; its value
     * is the UUID under which the placeholder was registered in the context.
     */
    private static final BString UUID_KEY = StringUtils.fromString("__uuid");
    /**
     * `NAME` reads a named type's name for the type-name field in `getHierarchicalResult`.
     * `NAME_MESSAGE` and `OUTPUT_ERRORS` read an output's error entries in `operationError`.
     */
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString NAME_MESSAGE = StringUtils.fromString("message");
    private static final BString OUTPUT_ERRORS = StringUtils.fromString("errors");
    /**
     * Keys of the trace records handed to observe_utils; the operation-name key is left out for
     * anonymous operations.
     */
    private static final BString TRACE_CONTEXT = StringUtils.fromString("context");
    private static final BString TRACE_SERVICE_NAME = StringUtils.fromString("serviceName");
    private static final BString TRACE_OPERATION_TYPE = StringUtils.fromString("operationType");
    private static final BString TRACE_OPERATION_NAME = StringUtils.fromString("operationName");
    /** The operation type an observed field's span is given (its name is the field's qualified name). */
    private static final BString FIELD_OPERATION = StringUtils.fromString("field");

    /**
     * Set only when `createSchema` succeeds. The directive processor, executor, formatter,
     * hierarchical resolution and the native resolvers all read it.
     */
    public MapValue<?, ?> schema;
    public Object maxQueryDepth;
    /**
     * Always the flattened, frozen list built by `flattenInterceptors` when set through `init`.
     */
    public ArrayValue interceptors;
    public boolean isIntrospectionEnabled;
    public boolean isValidationEnabled;
    /**
     * The response cache. Every use checks `instanceof BObject`, so any non-object value (such as
     * nil from an absent config) means caching is off.
     */
    public Object cache;
    public Object cacheConfig;
    public Object queryComplexityConfig;
    /**
     * Derived at init from whether a document cache object was created; `validate` checks this
     * flag before reaching the cache.
     */
    public boolean isDocumentCachingEnabled;
    public Object documentCache;
    /** The service whose resolvers this engine calls (native state of addService/getService). */
    private volatile BObject service;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * The fields keep their Java defaults until `init` runs.
     */
    public $Engine(Type type) {
        super(type);
    }

    /**
     * The runtime's constructor entry point; `call` routes both "$init$" and "init" to the same
     * `init`.
     */
    public Object $init$(Strand $strand, BString schemaString, Object maxQueryDepth, BObject s,
                         ArrayValue interceptors, boolean introspection, boolean validation, Object cacheConfig,
                         Object fieldCacheConfig, Object queryComplexityConfig, Object documentCacheConfig) {
        return init($strand, schemaString, maxQueryDepth, s, interceptors, introspection, validation, cacheConfig,
                fieldCacheConfig, queryComplexityConfig, documentCacheConfig);
    }

    /** Builds the schema (an error when the schema string is not a valid schema) and keeps the settings. */
    public Object init(Strand $strand, BString schemaString, Object maxQueryDepth, BObject s,
                       ArrayValue interceptors, boolean introspection, boolean validation, Object cacheConfig,
                       Object fieldCacheConfig, Object queryComplexityConfig, Object documentCacheConfig) {
        // Yields a schema map, or an error value when the string is not a valid schema.
        Object schema = engine_utils.createSchema($strand, schemaString);
        if (schema instanceof ErrorValue) {
            ErrorValue cause = (ErrorValue) schema;
            // The failure is returned as a new module error that keeps the parser's message and
            // has the original error as its cause. Because it is returned before any assignment,
            // none of the settings are stored.
            return new ErrorValue(ballerina.graphql._1.constants.type_ref_types.Error.get(),
                    cause.getErrorMessage(), cause, null);
        }
        this.schema = (MapValue<?, ?>) schema;
        this.maxQueryDepth = maxQueryDepth;
        // The interceptors are flattened once here, so every request shares one read-only list
        // instead of rebuilding it.
        this.interceptors = flattenInterceptors(interceptors);
        this.isIntrospectionEnabled = introspection;
        this.isValidationEnabled = validation;
        // Built from both the operation-level and field-level cache configs; the result may be a
        // non-object when neither enables caching.
        this.cache = engine_utils.initCacheTable($strand, cacheConfig, fieldCacheConfig);
        this.cacheConfig = cacheConfig;
        this.queryComplexityConfig = queryComplexityConfig;
        this.documentCache = engine_utils.initDocumentCacheTable($strand, documentCacheConfig);
        // A null document cache here means `isDocumentCachingEnabled` is false.
        this.isDocumentCachingEnabled = this.documentCache != null;
        // The service is stored last, after the schema and caches it will be resolved against.
        addService($strand, s);
        return null;
    }

    /** The service-level interceptors as one read-only list (an Interceptor[] member is spread). */
    private static ArrayValue flattenInterceptors(ArrayValue given) {
        // Spreads one level only. For example, `[a, [b, c], nil]` becomes `[a, b, c]`: nil members
        // are dropped, and an array inside an inner array would be kept as a single entry. A null
        // input gives an empty list.
        List<BListInitialValueEntry> entries = new ArrayList<>();
        if (given != null) {
            for (long i = 0; i < given.size(); i++) {
                Object member = given.getRefValue(i);
                if (member instanceof ArrayValue) {
                    for (long j = 0; j < ((ArrayValue) member).size(); j++) {
                        entries.add(new ListInitialValueEntry.ExpressionEntry(((ArrayValue) member).getRefValue(j)));
                    }
                } else if (member != null) {
                    entries.add(new ListInitialValueEntry.ExpressionEntry(member));
                }
            }
        }
        // Freezing makes the list match its read-only array type and lets all requests share it
        // without copying.
        ArrayValueImpl flat = new ArrayValueImpl(ReadonlyInterceptorArray.arrayType,
                entries.toArray(new BListInitialValueEntry[0]));
        flat.freezeDirect();
        return flat;
    }

    /**
     * Plain accessors over the state set in `init`; `call` exposes them under the same names.
     */
    public MapValue<?, ?> getSchema(Strand $strand) {
        return schema;
    }

    public ArrayValue getInterceptors(Strand $strand) {
        return interceptors;
    }

    public boolean getValidation(Strand $strand) {
        return isValidationEnabled;
    }

    public Object getCacheConfig(Strand $strand) {
        return cacheConfig;
    }

    // ---- caches ----

    public Object addToCache(Strand $strand, BString key, Object value, DecimalValue maxAge, boolean alreadyCached) {
        // Does nothing when caching is off, or when the value came from the cache in the first
        // place, so a hit is not written back. Otherwise it returns whatever the cache's `put`
        // returns.
        if (!(cache instanceof BObject) || alreadyCached) {
            return null;
        }
        return ((BObject) cache).call($strand, "put", key, value, maxAge);
    }

    /**
     * A disabled cache answers with an error, the same as a miss, so callers treat both alike.
     */
    public Object getFromCache(Strand $strand, BString key) {
        if (!(cache instanceof BObject)) {
            return new ErrorValue(StringUtils.fromString("The response cache is not enabled"));
        }
        return ((BObject) cache).call($strand, "get", key);
    }

    /**
     * Any non-error result of `put` is dropped, so callers only ever see an error or nil.
     */
    public Object addToDocumentCache(Strand $strand, BString key, Object value) {
        if (!(documentCache instanceof BObject)) {
            return null;
        }
        Object result = ((BObject) documentCache).call($strand, "put", key, value);
        return result instanceof ErrorValue ? result : null;
    }

    /**
     * As with `getFromCache`, a disabled cache gives an error that callers treat as a miss.
     */
    public Object getFromDocumentCache(Strand $strand, BString key) {
        if (!(documentCache instanceof BObject)) {
            return new ErrorValue(StringUtils.fromString("The document cache is not enabled"));
        }
        return ((BObject) documentCache).call($strand, "get", key);
    }

    /** Drops the cached values whose keys start with the path. */
    public Object invalidate(Strand $strand, BString path) {
        // With caching off there is nothing to drop, and the call succeeds.
        if (!(cache instanceof BObject)) {
            return null;
        }
        BObject responseCache = (BObject) cache;
        // The path travels to the key-matching predicate `engine.$lambda$_7` through this closure
        // map.
        MapValueImpl<BString, Object> closure = engine.closure();
        closure.put(engine.PATH, path);
        // When the cache fails to list its keys, that error is returned; any other non-array
        // result is taken as having nothing to drop.
        Object keys = responseCache.call($strand, "keys");
        if (!(keys instanceof ArrayValue)) {
            return keys instanceof ErrorValue ? keys : null;
        }
        for (Object key : ((ArrayValueImpl) keys).getValues()) {
            if (engine.$lambda$_7($strand, closure, (BString) key)) {
                Object result = responseCache.call($strand, "invalidate", key);
                // An invalidate error counts only if the key is still present afterwards. An error
                // for a key that has already gone is ignored, and the loop carries on.
                if (result instanceof ErrorValue && Boolean.TRUE.equals(responseCache.call($strand, "hasKey", key))) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Only an error from the cache's `invalidateAll` is passed on.
     */
    public Object invalidateAll(Strand $strand) {
        if (!(cache instanceof BObject)) {
            return null;
        }
        Object result = ((BObject) cache).call($strand, "invalidateAll");
        return result instanceof ErrorValue ? result : null;
    }

    // ---- validation ----

    /**
     * The operation to run (operationName selects it among several), or an output object with the
     * errors of the document. Parsed documents are kept in the document cache by their text.
     */
    public Object validate(Strand $strand, BString documentString, Object operationName, Object variables) {
        // The steps are: get the parse result (from the cache or by parsing), validate the
        // document, select the operation, then modify it. Any step may end early with an output
        // object of errors instead.
        Object parseResult = null;
        BString key = null;
        if (isDocumentCachingEnabled) {
            // The key is derived from the document text only, so identical text reuses the same
            // cached parse result.
            key = engine_utils.generateDocumentCacheKey($strand, documentString);
            Object cached = getFromDocumentCache($strand, key);
            // Only a parse-result map that holds a document counts as a hit. An error from the
            // cache, whether a miss or caching being off, falls through to parsing.
            if (cached instanceof MapValue && ((MapValue<?, ?>) cached).containsKey(DOCUMENT)) {
                parseResult = cached;
            }
        }
        if (parseResult == null) {
            Object parsed = parse($strand, documentString);
            // A parse failure comes back as an output object with no document key, and is returned
            // to the caller unchanged.
            if (!(parsed instanceof MapValue) || !((MapValue<?, ?>) parsed).containsKey(DOCUMENT)) {
                return parsed;
            }
            parseResult = parsed;
            // Parse results that carry document-level errors are cached too. `validateDocument`
            // rejects them again every time they are reused.
            if (isDocumentCachingEnabled) {
                addToDocumentCache($strand, key, parseResult);
            }
        }
        // The result is either the modified document node, or an output object that goes back
        // unchanged.
        Object validated = validateDocument($strand, (MapValue<?, ?>) parseResult, operationName, variables);
        if (!(validated instanceof BObject)) {
            return validated;
        }
        // The result is either the operation node, or an error detail, which is wrapped into an
        // output object.
        Object operation = getOperation($strand, (BObject) validated, operationName);
        if (!(operation instanceof BObject)) {
            return engine_utils.getOutputObjectFromErrorDetail($strand, operation);
        }
        return modifyOperation($strand, (BObject) operation);
    }

    /** The parse result of the document (with the parser's document-level errors), or an output object. */
    public Object parse(Strand $strand, BString documentString) {
        // The parser returns a document object, or an error for a failure it cannot recover from;
        // that error becomes an output object right away.
        Object result = parser.parse($strand, documentString);
        if (result instanceof ErrorValue) {
            return engine_utils.getOutputObjectFromErrorDetail($strand,
                    engine_utils.getErrorDetailFromError($strand, (ErrorValue) result));
        }
        BObject document = (BObject) result;
        List<Object> errors = new ArrayList<>();
        // Recoverable errors are kept next to the document. The record therefore always has both
        // keys, and `validate` sees a document even when errors are present.
        Object documentErrors = document.call($strand, "getErrors");
        if (documentErrors instanceof ArrayValueImpl) {
            for (Object error : ((ArrayValueImpl) documentErrors).getValues()) {
                errors.add(engine_utils.getErrorDetailFromError($strand, (ErrorValue) error));
            }
        }
        return engine_utils.record(ParseResult.get(), DOCUMENT, document, VALIDATION_ERRORS, engine.errorArray(errors));
    }

    /** The document with the validators' changes applied (fragments, variables), or an output object. */
    public Object validateDocument(Strand $strand, MapValue<?, ?> parseResult, Object operationName,
                                   Object variables) {
        // Parse errors stop the work before any validator runs; a non-empty list becomes the
        // output object.
        Object parseErrors = parseResult.get(VALIDATION_ERRORS);
        if (parseErrors instanceof ArrayValue && ((ArrayValue) parseErrors).size() > 0) {
            return engine_utils.getOutputObjectFromErrorDetail($strand, parseErrors);
        }
        // The result is either an array of errors, or the node modifier context holding the
        // changes the validators recorded.
        Object result = parallellyValidateDocument($strand, parseResult, operationName, variables);
        if (result instanceof ArrayValue) {
            return engine_utils.getOutputObjectFromErrorDetail($strand, result);
        }
        BObject document = (BObject) parseResult.get(DOCUMENT);
        // The modifier is initialised with that context and applies the recorded changes while it
        // walks the document.
        BObject modifier = newObject($strand, new $DocumentNodeModifierVisitor(DocumentNodeModifierVisitor.get()),
                result);
        accept($strand, document, modifier);
        // The result is the document node with those changes applied, which `validate` then
        // selects an operation from.
        return modifier.call($strand, "getDocumentNode");
    }

    /**
     * Runs the validators: the fragment cycle finder and the fragment validator first (the others rely on
     * resolved fragments), then the others in parallel workers (`engine.$lambda$_1` .. `_6`). The errors
     * of all of them, or the node modifier context holding the changes they recorded.
     */
    public Object parallellyValidateDocument(Strand $strand, MapValue<?, ?> parseResult, Object operationName,
                                             Object variables) {
        BObject document = (BObject) parseResult.get(DOCUMENT);
        // One context is shared by every validator: each records its node changes here, and
        // `validateDocument` applies them afterwards.
        BObject nodeModifierContext = newObject($strand, new $NodeModifierContext(NodeModifierContext.get()));
        Object fragments = document.call($strand, "getFragments");
        BObject cycleFinder = newObject($strand, new $FragmentCycleFinderVisitor(FragmentCycleFinderVisitor.get()),
                fragments, nodeModifierContext);
        // Errors from the cycle finder are returned at once, so the fragment validator and the
        // parallel workers never run on a document with fragment cycles.
        List<Object> errors = runValidator($strand, document, cycleFinder);
        if (!errors.isEmpty()) {
            return engine.errorArray(errors);
        }
        BObject fragmentValidator = newObject($strand,
                new $FragmentValidatorVisitor(FragmentValidatorVisitor.get()), fragments, nodeModifierContext);
        errors = runValidator($strand, document, fragmentValidator);
        if (!errors.isEmpty()) {
            return engine.errorArray(errors);
        }
        // A single closure map holds the engine, document, context and operation name, and all six
        // lambdas receive it.
        MapValueImpl<BString, Object> closure = engine.closure();
        closure.put(engine.ENGINE, this);
        closure.put(engine.DOCUMENT, document);
        closure.put(engine.NODE_MODIFIER_CONTEXT, nodeModifierContext);
        // Resolved here, before the workers start, so every validator sees the same operation
        // name.
        closure.put(engine.OPERATION_NAME, operationNameOf($strand, document, operationName));
        // The variables sit in a closure of their own, which only the second lambda receives.
        MapValueImpl<BString, Object> variablesClosure = engine.closure();
        variablesClosure.put(engine.VARIABLES, variables);
        List<Function<Object[], Object>> validators = List.of(
                args -> EngineLambdas.lambda0(closure, args),
                args -> EngineLambdas.lambda1(closure, variablesClosure, args),
                args -> EngineLambdas.lambda2(closure, args),
                args -> EngineLambdas.lambda3(closure, args),
                args -> EngineLambdas.lambda4(closure, args),
                args -> EngineLambdas.lambda5(closure, args));
        // Each worker gets a two-slot argument array. Slot 0 stays null here, and
        // `runValidatorWorker` reads only slot 1.
        List<Object[]> argLists = new ArrayList<>();
        for (Function<Object[], Object> validator : validators) {
            argLists.add(new Object[]{null, validator});
        }
        // A panic in any worker is rethrown on the calling strand, so a validator crash surfaces
        // as a panic rather than as a validation error.
        for (Object workerErrors : ExecWorkers.runAll($strand, "validateDocument", $Engine::runValidatorWorker,
                argLists)) {
            if (workerErrors instanceof ExecWorkers.Panic) {
                throw ((ExecWorkers.Panic) workerErrors).cause;
            }
            // At this point `errors` holds no earlier entries, since both sequential validators
            // returned none. It therefore collects only the workers' errors.
            if (workerErrors instanceof ArrayValueImpl) {
                errors.addAll(((ArrayValueImpl) workerErrors).getValues());
            }
        }
        // The context is returned only when every one of the six validators reported nothing.
        return errors.isEmpty() ? nodeModifierContext : engine.errorArray(errors);
    }

    /** Worker body: args are the strand and the validator to run. */
    @SuppressWarnings("unchecked")
    private static Object runValidatorWorker(Object[] args) {
        // The lambda receives the whole argument array as its `args`.
        return ((Function<Object[], Object>) args[1]).apply(args);
    }

    /** The name of the operation to validate (the only operation's name when none is given). */
    private static BString operationNameOf(Strand strand, BObject document, Object operationName) {
        // For example, with no name given, a document whose single operation is named "Q" gives
        // "Q". A document with zero or two or more operations gives the anonymous-operation
        // constant.
        if (operationName instanceof BString) {
            return (BString) operationName;
        }
        ArrayValue operations = (ArrayValue) document.call(strand, "getOperations");
        if (operations.size() == 1) {
            return (BString) ((BObject) operations.getRefValue(0)).call(strand, "getName");
        }
        return GraphqlAnonymousOperation.value;
    }

    /**
     * A new mutable list is returned on purpose, because `parallellyValidateDocument` later
     * appends the workers' errors to the list it gets here.
     */
    private static List<Object> runValidator(Strand strand, BObject document, BObject visitor) {
        accept(strand, document, visitor);
        Object errors = visitor.call(strand, "getErrors");
        return errors instanceof ArrayValueImpl ? new ArrayList<>(((ArrayValueImpl) errors).getValues())
                : new ArrayList<>();
    }

    /**
     * The parser's accept-data function builds the visitor-specific data that `accept` needs
     * alongside the visitor.
     */
    private static void accept(Strand strand, BObject node, BObject visitor) {
        Object data = $DocumentNode_DocumentNode_accept_data.v.function.apply(new Object[]{strand, visitor});
        node.call(strand, "accept", visitor, data);
    }

    /** The operation selected by operationName, or the error detail saying why none can be. */
    public Object getOperation(Strand $strand, BObject document, Object operationName) {
        // The selection itself is done by common_utils; this method only exposes it through
        // `call`.
        return common_utils.selectOperation($strand, document, operationName);
    }

    /**
     * The operation with the `@skip`/`@include` directives applied and duplicate fields merged, or an
     * output object with the errors of conflicting duplicates.
     */
    private Object modifyOperation(Strand strand, BObject operation) {
        // These two maps carry state between three passes whose order matters. The directive
        // processor fills `removedNodes`. The duplicate remover reads it and fills
        // `modifiedSelections`. The operation modifier then applies both.
        MapValueImpl<BString, Object> removedNodes = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_NULL, false));
        MapValueImpl<BString, Object> modifiedSelections = new MapValueImpl<>(new BMapType(SelectionNode.get(), false));
        // The directive processor reads the schema when it evaluates directives.
        BObject directiveProcessor = newObject(strand,
                new $DefaultDirectiveProcessorVisitor(DefaultDirectiveProcessorVisitor.get()), schema, removedNodes);
        acceptOperation(strand, operation, directiveProcessor);
        BObject duplicateRemover = newObject(strand,
                new $DuplicateFieldRemoverVisitor(DuplicateFieldRemoverVisitor.get()), removedNodes,
                modifiedSelections);
        // Only the duplicate remover's errors are collected, and any of them stops the operation
        // from being modified.
        List<Object> errors = new ArrayList<>();
        acceptOperation(strand, operation, duplicateRemover);
        Object duplicateErrors = duplicateRemover.call(strand, "getErrors");
        if (duplicateErrors instanceof ArrayValueImpl) {
            errors.addAll(((ArrayValueImpl) duplicateErrors).getValues());
        }
        if (!errors.isEmpty()) {
            return engine_utils.getOutputObjectFromErrorDetail(strand, engine.errorArray(errors));
        }
        BObject operationModifier = newObject(strand,
                new $OperationNodeModifierVisitor(OperationNodeModifierVisitor.get()), modifiedSelections,
                removedNodes);
        acceptOperation(strand, operation, operationModifier);
        Object modified = operationModifier.call(strand, "getOperationNode");
        // If the modifier yields no node, the operation with the visitors' in-place effects is
        // used.
        return modified instanceof BObject ? modified : operation;
    }

    private static void acceptOperation(Strand strand, BObject operation, BObject visitor) {
        Object data = $OperationNode_OperationNode_accept_data.v.function.apply(new Object[]{strand, visitor});
        operation.call(strand, "accept", visitor, data);
    }

    /** Calls $init$ of a new object of this module; an init error panics. */
    private static BObject newObject(Strand strand, BObject object, Object... args) {
        // The caller supplies an object already constructed with its type. An init error is
        // thrown, so a failed helper setup is a panic and never a normal result.
        Object result = object.call(strand, "$init$", args);
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return object;
    }

    // ---- execution ----

    /**
     * Runs the operation: the executor visitor resolves its fields (in parallel for a query, one after
     * another for a mutation; for a subscription the root field's value is `result`, a stream item), then
     * the response formatter orders the data as selected and applies non-null rules.
     */
    public MapValue<?, ?> getResult(Strand $strand, BObject operationNode, BObject context, Object result) {
        // Set first, so that resolvers and interceptors reaching the engine through the context
        // find this one.
        context.call($strand, "setEngine", this);
        // Without observability, none of the tracing calls or metric tags below run.
        if (!observe_utils.isObserving()) {
            return executeOperation($strand, operationNode, context, result);
        }
        // Observed: the operation is a span (service, operation type and name) tagged with its type and name.
        BString operationType = (BString) operationNode.call($strand, "getKind");
        BString operationName = (BString) operationNode.call($strand, "getName");
        // Anonymous operations get a trace record without an operation name; named ones get the
        // observer-context record that includes it.
        observe_utils.addTracingInfomation($strand, GraphqlAnonymousOperation.value.equals(operationName)
                ? engine_utils.record(TraceInformation.get(), TRACE_CONTEXT, context, TRACE_SERVICE_NAME,
                        observedServiceName(), TRACE_OPERATION_TYPE, operationType)
                : engine_utils.record(TraceObserverContext.get(), TRACE_CONTEXT, context, TRACE_SERVICE_NAME,
                        observedServiceName(), TRACE_OPERATION_TYPE, operationType, TRACE_OPERATION_NAME,
                        operationName));
        // Metric tags record the operation type and name for this observation.
        observe_utils.addObservabilityMetricsTags($strand, GraphqlOperationType.value, operationType);
        observe_utils.addObservabilityMetricsTags($strand, GraphqlOperationName.value, operationName);
        MapValue<?, ?> output;
        // A panic ends the span with that panic as its error and is then rethrown unchanged.
        try {
            output = executeOperation($strand, operationNode, context, result);
        } catch (RuntimeException e) {
            observe_utils.stopTracing($strand, context, panicError(e));
            throw e;
        }
        // The span ends with the output's errors joined into one error, or with nil when the
        // output has none.
        observe_utils.stopTracing($strand, context, operationError($strand, output));
        return output;
    }

    /** The name observations give the service: its type's name. */
    private BString observedServiceName() {
        // A missing service, or one whose type has no name, is reported under the default document
        // type name.
        String name = service == null ? null : io.ballerina.runtime.internal.TypeChecker.getType(service).getName();
        return name == null || name.isEmpty() ? GraphqlDocumentTypeName.s : StringUtils.fromString(name);
    }

    /** The error a panic ends an observation with. */
    private static ErrorValue panicError(RuntimeException e) {
        // Ballerina errors are passed through as they are; any other runtime exception is wrapped,
        // using its string form as the message.
        return e instanceof ErrorValue ? (ErrorValue) e : new ErrorValue(StringUtils.fromString(String.valueOf(e)));
    }

    /** The errors of an observed operation's output as one error (tagged), or nil when there are none. */
    private static Object operationError(Strand strand, MapValue<?, ?> output) {
        // For example, `errors: [{message: "a"}, {message: "b"}]` gives an error with message "a;
        // b" and tags the count "2". Entries that are not maps are appended in their string form.
        // An absent or empty errors list gives nil.
        Object errors = output.get(OUTPUT_ERRORS);
        if (!(errors instanceof ArrayValue) || ((ArrayValue) errors).size() == 0) {
            return null;
        }
        StringBuilder messages = new StringBuilder();
        for (long i = 0; i < ((ArrayValue) errors).size(); i++) {
            Object error = ((ArrayValue) errors).get(i);
            messages.append(i == 0 ? "" : "; ")
                    .append(error instanceof MapValue ? ((MapValue<?, ?>) error).get(NAME_MESSAGE) : error);
        }
        // The count tag is added as a side effect, before the combined error is built.
        observe_utils.addObservabilityMetricsTags(strand, GraphqlErrorsName.value,
                StringUtils.fromString(String.valueOf(((ArrayValue) errors).size())));
        return new ErrorValue(ballerina.graphql._1.constants.type_ref_types.Error.get(),
                StringUtils.fromString(messages.toString()), null, null);
    }

    private MapValue<?, ?> executeOperation(Strand $strand, BObject operationNode, BObject context, Object result) {
        // The executor is given this engine, so it can call `resolve` for each field, and
        // `result`, which supplies the root value of a subscription.
        BObject executor = newObject($strand, new $ExecutorVisitor(ExecutorVisitor.get()), this, schema, context,
                result);
        MapValue<?, ?> output;
        try {
            acceptOperation($strand, operationNode, executor);
            // The executor's output is the raw data and errors, which the formatter then orders.
            output = (MapValue<?, ?>) executor.call($strand, "getOutput");
        } finally {
            // The context may serve again (each item of a subscription, the operations of one WebSocket
            // connection): nothing of this execution is left in it, even after a panic.
            context.call($strand, "resetErrors");
            context.call($strand, "clearDataLoadersCachesAndPlaceholders");
        }
        // The formatter runs after the context has been reset; it works only on the output map and
        // the operation node.
        BObject formatter = newObject($strand, new $ResponseFormatter(ResponseFormatter.get()), schema);
        return (MapValue<?, ?>) formatter.call($strand, "getCoercedOutputObject", output, operationNode);
    }

    /**
     * The response value of a field. A field whose service object has a prefetch method first runs it
     * and stands as a placeholder: the value comes later, when the data loaders are dispatched and the
     * field is resolved again (executePrefetchMethod false). Then the field's next interceptor (service-
     * level ones, then the field's own) runs and continues the chain with `context.resolve(field)`; its
     * result must fit the field's type. At the end of the chain the resolver's value, or the cached one,
     * is made into the response value.
     */
    public Object resolve(Strand $strand, BObject context, BObject field, boolean executePrefetchMethod) {
        // A field's resolution is observed once: the interceptor chain (context.resolve) and the placeholders of
        // prefetched fields come back here with executePrefetchMethod false, inside or after the field's span.
        if (!executePrefetchMethod || !observe_utils.isObserving()) {
            // Only the first pass of a field opens a span. Calls without observability, or with
            // `executePrefetchMethod` false, go straight to resolution.
            return resolveField($strand, context, field, executePrefetchMethod);
        }
        // The span is named after the field's qualified name, and its operation type is
        // `FIELD_OPERATION`.
        observe_utils.addTracingInfomation($strand, engine_utils.record(TraceObserverContext.get(), TRACE_CONTEXT,
                context, TRACE_SERVICE_NAME, observedServiceName(), TRACE_OPERATION_TYPE, FIELD_OPERATION,
                TRACE_OPERATION_NAME, field.call($strand, "getQualifiedName")));
        // The field metric is recorded once per observed field, before it is resolved.
        observe_utils.addFieldMetric($strand, field);
        Object value;
        try {
            value = resolveField($strand, context, field, true);
        } catch (RuntimeException e) {
            observe_utils.stopTracing($strand, context, panicError(e));
            throw e;
        }
        // The span always ends with a nil error. Field errors land in the response, and only a
        // panic marks the span as failed.
        observe_utils.stopTracing($strand, context, null);
        return value;
    }

    private Object resolveField(Strand $strand, BObject context, BObject field, boolean executePrefetchMethod) {
        // Fields without a service object hold their value already, so they skip the prefetch
        // step.
        Object serviceObject = field.call($strand, "getServiceObject");
        if (executePrefetchMethod && serviceObject instanceof BObject) {
            Object prefetchMethodName = annotation_processor.getPrefetchMethodName($strand, (BObject) serviceObject,
                    field);
            // If no prefetch method name comes from the annotation, a default name derived from
            // the field's name is used.
            if (!(prefetchMethodName instanceof BString)) {
                prefetchMethodName = engine_utils.getDefaultPrefetchMethodName($strand,
                        (BString) field.call($strand, "getName"));
            }
            if (hasPrefetchMethod($strand, (BObject) serviceObject, (BString) prefetchMethodName)) {
                Object placeholder = getResultFromPrefetchMethodExecution($strand, context, field,
                        (BObject) serviceObject, (BString) prefetchMethodName);
                // A null placeholder means the method could not be fetched, so resolution falls
                // through to the normal path.
                if (placeholder != null) {
                    return placeholder;
                }
            }
        }
        // The engine is passed so the field can tell which interceptor comes next, first the
        // service-level ones and then its own. A non-object result means the chain is used up.
        Object interceptor = field.call($strand, "getNextInterceptor", this);
        if (interceptor instanceof BObject) {
            BObject next = (BObject) interceptor;
            Object result = executeInterceptor($strand, next, field, context);
            // The interceptor's result is checked against the field's type, and the interceptor's
            // name is used in any mismatch error.
            Object validated = engine_utils.validateInterceptorReturnValue($strand,
                    (MapValueImpl) field.call($strand, "getFieldType"), result, getInterceptorName($strand, next));
            if (validated instanceof ErrorValue) {
                // An invalid or failed interceptor result becomes a field error through a new
                // response generator.
                return responseGenerator($strand, context, field).call($strand, "getResult", validated,
                        field.call($strand, "getInternalNode"), emptyPath($strand, validated, field));
            }
            // A valid result is returned without another response-generator pass.
            return validated;
        }
        // Hierarchical path fields are checked before the cache, so their sub-fields are each
        // resolved, and cached, on their own.
        if (isHierarchical($strand, field, serviceObject)) {
            return resolveHierarchicalResource($strand, context, field);
        }
        BObject responseGenerator = responseGenerator($strand, context, field);
        // The cache keeps what a resolver returned (never an error); the response value is made from it for
        // the selections of each request.
        boolean cached = cache instanceof BObject && serviceObject instanceof BObject
                && Boolean.TRUE.equals(field.call($strand, "isCacheEnabled"));
        // The key is fetched only when caching applies to this field.
        BString cacheKey = cached ? (BString) field.call($strand, "getCacheKey") : null;
        Object fieldValue = cached ? getFromCache($strand, cacheKey) : null;
        // An error from the cache is a miss, and the resolver runs.
        if (!cached || fieldValue instanceof ErrorValue) {
            fieldValue = getFieldValue($strand, context, field, responseGenerator);
            if (fieldValue instanceof ErrorValue) {
                // Resolver errors are reported to observability and never cached.
                observe_utils.reportError($strand, ServiceExecutionErrorName.value, (ErrorValue) fieldValue);
            } else if (cached) {
                // `isAlreadyCached` stops a value that the field already marks as cached from
                // being written again.
                addToCache($strand, cacheKey, fieldValue, (DecimalValue) field.call($strand, "getCacheMaxAge"),
                        Boolean.TRUE.equals(field.call($strand, "isAlreadyCached")));
            }
        }
        // The response value is built from the raw or cached value, using the field's internal
        // node and its default path.
        return responseGenerator.call($strand, "getResult", fieldValue, field.call($strand, "getInternalNode"),
                emptyPath($strand, fieldValue, field));
    }

    /** The response generator of a field's value. */
    private BObject responseGenerator(Strand strand, BObject context, BObject field) {
        // A new generator is made for each field. It carries the field's type, path and cache
        // config, plus the argument hashes its sub-fields should use.
        return newObject(strand, new $ResponseGenerator(ResponseGenerator.get()), this, context,
                field.call(strand, "getFieldType"), field.call(strand, "getPath"), field.call(strand, "getCacheConfig"),
                argHashesBelow(strand, field));
    }

    /**
     * The argument hashes the fields under this one have as their parents': this field's own, with its
     * arguments, after those of its parents; so that the cache keys of `a(x: 1) { b }` and `a(x: 2) { b }`
     * differ in `b`.
     */
    private ArrayValue argHashesBelow(Strand strand, BObject field) {
        // For example, with parent hashes `[h1]` and a field with arguments, the result is `[h1,
        // h2]`, where h2 hashes this field's arguments. With caching off, or with no arguments,
        // the parent list itself is returned unchanged.
        ArrayValue parentArgHashes = (ArrayValue) field.call(strand, "getParentArgHashes");
        ArrayValue arguments = (ArrayValue) ((BObject) field.call(strand, "getInternalNode")).call(strand,
                "getArguments");
        if (!(cache instanceof BObject) || arguments.size() == 0) {
            return parentArgHashes;
        }
        List<BListInitialValueEntry> hashes = new ArrayList<>();
        for (long i = 0; i < parentArgHashes.size(); i++) {
            hashes.add(new ListInitialValueEntry.ExpressionEntry(parentArgHashes.get(i)));
        }
        // The hash is computed from the field's arguments, using common_utils' default parent-hash
        // and optional-field values for them.
        hashes.add(new ListInitialValueEntry.ExpressionEntry(common_utils.generateArgHash(strand, arguments,
                common_utils.$generateArgHash_parentArgHashes(strand, arguments),
                common_utils.$generateArgHash_optionalFields(strand, arguments, null))));
        // The new list is frozen to fit its read-only string array type.
        ArrayValueImpl below = new ArrayValueImpl(ReadonlyStringArray.arrayType,
                hashes.toArray(new BListInitialValueEntry[0]));
        below.freezeDirect();
        return below;
    }

    /**
     * The path is whatever `ResponseGenerator.getResult` uses by default for this value and node.
     */
    private static ArrayValue emptyPath(Strand strand, Object value, BObject field) {
        return response_generator.$ResponseGenerator_ResponseGenerator_getResult_path(strand, value,
                (BObject) field.call(strand, "getInternalNode"));
    }

    /**
     * True when the field is an intermediate segment of hierarchical resource paths of its service
     * object: no `get` resource at its resource path, but resources below it (`profile` of
     * `profile/name`).
     */
    private boolean isHierarchical(Strand strand, BObject field, Object serviceObject) {
        // A mutation field resolved by a remote method is never treated as a path segment.
        if (!(serviceObject instanceof BObject) || isRemoteField(strand, field, (BObject) serviceObject)) {
            return false;
        }
        // The resource path is turned into Java strings for the ServiceMethods lookups.
        List<String> path = engine_utils.strings((ArrayValue) field.call(strand, "getResourcePath"));
        return ServiceMethods.findResource((BObject) serviceObject, ServiceMethods.GET_ACCESSOR, path) == null
                && ServiceMethods.hasResourceBelow((BObject) serviceObject, ServiceMethods.GET_ACCESSOR, path);
    }

    /** True for a mutation field that a remote method of the service object resolves. */
    private static boolean isRemoteField(Strand strand, BObject field, BObject serviceObject) {
        // Non-mutation fields are never remote, even when the service has a remote method with the
        // same name.
        if (!MutationOperationName.value.equals(field.call(strand, "getOperationType"))) {
            return false;
        }
        // The method is looked up by the field's name, and only a remote method type counts.
        BMethodType method = ServiceMethods.findMethod(serviceObject,
                ((BString) field.call(strand, "getName")).getValue());
        return method instanceof BRemoteMethodType;
    }

    /**
     * Runs the field's prefetch method (which registers the keys its data loaders will load) and gives a
     * placeholder for the field's value, resolved after the data loaders are dispatched.
     */
    public Object getResultFromPrefetchMethodExecution(Strand $strand, BObject context, BObject field,
                                                       BObject serviceObject, BString prefetchMethodName) {
        // A null handle makes `resolveField` fall back to normal resolution.
        Object handle = getMethod($strand, serviceObject, prefetchMethodName);
        if (handle == null) {
            return null;
        }
        // The prefetch method runs now, before the placeholder exists; its return value is
        // ignored.
        executePrefetchMethod($strand, context, serviceObject, handle, field);
        BObject placeholder = newObject($strand, new $Placeholder(Placeholder.get()), field);
        // A random UUID keys the placeholder in the context, and the record holding it stands as
        // the field's value until the placeholder is resolved.
        BString uuid = StringUtils.fromString(UUID.randomUUID().toString());
        context.call($strand, "addUnresolvedPlaceholder", uuid, placeholder);
        return engine_utils.record(PlaceholderNode.get(), UUID_KEY, uuid);
    }

    /** The value of the field's resolver: a remote method for a mutation field, else a resource method. */
    public Object getFieldValue(Strand $strand, BObject context, BObject field, BObject responseGenerator) {
        // Without a service object, the value the field already holds is used as it is.
        Object serviceObject = field.call($strand, "getServiceObject");
        if (!(serviceObject instanceof BObject)) {
            return field.call($strand, "getFieldValue");
        }
        if (isRemoteField($strand, field, (BObject) serviceObject)) {
            return resolveRemoteMethod($strand, context, field, responseGenerator);
        }
        return resolveResourceMethod($strand, context, field, responseGenerator);
    }

    public Object resolveResourceMethod(Strand $strand, BObject context, BObject field, BObject responseGenerator) {
        BObject serviceObject = (BObject) field.call($strand, "getServiceObject");
        ArrayValue resourcePath = (ArrayValue) field.call($strand, "getResourcePath");
        Object handle = getResourceMethod($strand, serviceObject, resourcePath);
        // A missing resource gives an error value rather than a panic, which `resolveField`
        // reports and turns into a field error.
        if (handle == null) {
            return new ErrorValue(StringUtils.fromString("No resource method found for the field \""
                    + ((BString) field.call($strand, "getName")).getValue() + "\""));
        }
        // The native resolver binds the field's arguments against the schema.
        return executeQueryResource($strand, context, serviceObject, handle, field, responseGenerator,
                isValidationEnabled);
    }

    public Object resolveRemoteMethod(Strand $strand, BObject context, BObject field, BObject responseGenerator) {
        BObject serviceObject = (BObject) field.call($strand, "getServiceObject");
        // Mutation fields go to the native resolver for remote methods.
        return executeMutationMethod($strand, context, serviceObject, field, responseGenerator, isValidationEnabled);
    }

    /** The value of an intermediate hierarchical path field: its sub-fields resolved one by one. */
    public Object resolveHierarchicalResource(Strand $strand, BObject context, BObject field) {
        // The sub-field values are collected into an anydata map under their response keys.
        MapValueImpl<BString, Object> result = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        BObject fieldNode = (BObject) field.call($strand, "getInternalNode");
        resolveSelections($strand, context, field, (ArrayValue) fieldNode.call($strand, "getSelections"), result);
        return result;
    }

    public Object resolveHierarchicalResourceFromFragment(Strand $strand, BObject context, BObject field,
                                                          BObject fragmentNode, MapValue<?, ?> result) {
        resolveSelections($strand, context, field, (ArrayValue) fragmentNode.call($strand, "getSelections"), result);
        return null;
    }

    /**
     * Field selections are resolved one by one. Fragment selections call back in through
     * `resolveHierarchicalResourceFromFragment` with the same result map, so fragment fields land
     * at the same level as direct ones.
     */
    private void resolveSelections(Strand strand, BObject context, BObject field, ArrayValue selections,
                                   MapValue<?, ?> result) {
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            if (io.ballerina.runtime.internal.TypeChecker.checkIsType(selection, FieldNode.get())) {
                getHierarchicalResult(strand, context, field, selection, result);
            } else {
                resolveHierarchicalResourceFromFragment(strand, context, field, selection, result);
            }
        }
    }

    /** Resolves one sub-field of a hierarchical path field into result (under its response key). */
    @SuppressWarnings("unchecked")
    public Object getHierarchicalResult(Strand $strand, BObject context, BObject field, BObject fieldNode,
                                        MapValue<?, ?> result) {
        // The alias serves as the response key, so aliased sub-fields do not overwrite one
        // another.
        BString name = (BString) fieldNode.call($strand, "getName");
        BString alias = (BString) fieldNode.call($strand, "getAlias");
        // The named type behind the field type is found in the schema; it may be null.
        MapValue<?, ?> fieldType = io.ballerina.stdlib.graphql.runtime.engine.ArgumentBinder.namedType(
                field.call($strand, "getFieldType"), schema);
        // The type-name field is answered from the named type without calling a resolver, and is
        // nil when the type is unknown.
        if (TypeNameFieldName.value.equals(name)) {
            ((MapValue<BString, Object>) result).put(alias, fieldType == null ? null : fieldType.get(NAME));
            return null;
        }
        // The sub-field's type is looked up by name in the named type.
        Object subfieldType = engine_utils.fieldTypeIn(fieldType, name.getValue(), schema);
        // The child keeps the parent's service object, path, resource path, cache config and
        // parent hashes. It is then resolved with `resolve(..., true)`, so it gets its own
        // prefetch step, interceptors and span.
        BObject child = newObject($strand, new $Field(Field.get()), fieldNode, subfieldType, fieldType,
                field.call($strand, "getServiceObject"), field.call($strand, "getPath"),
                field.call($strand, "getOperationType"), field.call($strand, "getResourcePath"), null,
                field.call($strand, "getCacheConfig"), field.call($strand, "getParentArgHashes"), false);
        ((MapValue<BString, Object>) result).put(alias, resolve($strand, context, child, true));
        return null;
    }

    // ---- service ----

    public Object addService(Strand $strand, BObject s) {
        // The service is replaced without any check; `init` calls this last.
        this.service = s;
        return null;
    }

    public BObject getService(Strand $strand) {
        return service;
    }

    // ---- native methods (Java helpers) ----

    public Object getResourceMethod(Strand $strand, BObject serviceObject, ArrayValue path) {
        // Native lookup of the resource method for the path; a null result is read by
        // `resolveResourceMethod` as not found.
        return Resolvers.getResourceMethod(serviceObject, engine_utils.strings(path));
    }

    public Object getMethod(Strand $strand, BObject serviceObject, BString methodName) {
        return Resolvers.getMethod(serviceObject, methodName.getValue());
    }

    public Object executeQueryResource(Strand $strand, BObject context, BObject serviceObject, Object resourceMethod,
                                       BObject field, BObject responseGenerator, boolean validation) {
        // The native call is given the schema.
        return Resolvers.executeQueryResource($strand, context, serviceObject, resourceMethod, field, schema);
    }

    public Object executeMutationMethod(Strand $strand, BObject context, BObject serviceObject, BObject field,
                                        BObject responseGenerator, boolean validation) {
        return Resolvers.executeMutationMethod($strand, context, serviceObject, field, schema);
    }

    public Object executeSubscriptionResource(Strand $strand, BObject context, BObject serviceObject, BObject field,
                                              BObject responseGenerator, boolean validation) {
        return Resolvers.executeSubscriptionResource($strand, context, serviceObject, field, schema);
    }

    public Object executeInterceptor(Strand $strand, BObject interceptor, BObject fieldNode, BObject context) {
        return Resolvers.executeInterceptor($strand, interceptor, fieldNode, context);
    }

    public BString getInterceptorName(Strand $strand, BObject interceptor) {
        return Resolvers.getInterceptorName(interceptor);
    }

    public boolean hasPrefetchMethod(Strand $strand, BObject serviceObject, BString prefetchMethodName) {
        return Resolvers.hasPrefetchMethod(serviceObject, prefetchMethodName.getValue());
    }

    public Object executePrefetchMethod(Strand $strand, BObject context, BObject serviceObject,
                                        Object prefetchMethodHandle, BObject field) {
        // The native call's result is discarded, and nil is always returned.
        Resolvers.executePrefetchMethod($strand, context, serviceObject, prefetchMethodHandle, field, schema);
        return null;
    }

    // ---- object plumbing ----

    private static Object arg(Object[] args, int index) {
        // Arguments that were not passed read as nil, so optional trailing parameters may be
        // omitted.
        return index < args.length ? args[index] : null;
    }

    @Override
    public Object call(Strand $strand, String methodName, Object... args) {
        // Maps runtime method calls by name onto the Java methods, casting each positional
        // argument.
        switch (methodName) {
            case "$init$":
            case "init":
                // Arguments 4 and 5 are unboxed Booleans, so they must be present. The four
                // trailing configs are optional and default to nil.
                return init($strand, (BString) args[0], args[1], (BObject) args[2], (ArrayValue) args[3],
                        (Boolean) args[4], (Boolean) args[5], arg(args, 6), arg(args, 7), arg(args, 8), arg(args, 9));
            case "getSchema":
                return getSchema($strand);
            case "getInterceptors":
                return getInterceptors($strand);
            case "getValidation":
                return getValidation($strand);
            case "getCacheConfig":
                return getCacheConfig($strand);
            case "addToCache":
                // The max age is converted to decimal, and `alreadyCached` defaults to false when
                // omitted.
                return addToCache($strand, (BString) args[0], args[1],
                        io.ballerina.runtime.internal.TypeChecker.anyToDecimal(args[2]),
                        args.length > 3 && Boolean.TRUE.equals(args[3]));
            case "getFromCache":
                return getFromCache($strand, (BString) args[0]);
            case "addToDocumentCache":
                return addToDocumentCache($strand, (BString) args[0], args[1]);
            case "getFromDocumentCache":
                return getFromDocumentCache($strand, (BString) args[0]);
            case "validate":
                return validate($strand, (BString) args[0], arg(args, 1), arg(args, 2));
            case "getResult":
                return getResult($strand, (BObject) args[0], (BObject) args[1], arg(args, 2));
            case "parse":
                return parse($strand, (BString) args[0]);
            case "validateDocument":
                return validateDocument($strand, (MapValue<?, ?>) args[0], arg(args, 1), arg(args, 2));
            case "parallellyValidateDocument":
                return parallellyValidateDocument($strand, (MapValue<?, ?>) args[0], arg(args, 1), arg(args, 2));
            case "getOperation":
                return getOperation($strand, (BObject) args[0], arg(args, 1));
            case "resolve":
                // `executePrefetchMethod` is true unless the argument is present and not `true`;
                // an omitted or nil argument means true.
                return resolve($strand, (BObject) args[0], (BObject) args[1], args.length < 3 || args[2] == null
                        || Boolean.TRUE.equals(args[2]));
            case "getResultFromPrefetchMethodExecution":
                return getResultFromPrefetchMethodExecution($strand, (BObject) args[0], (BObject) args[1],
                        (BObject) args[2], (BString) args[3]);
            case "resolveResourceMethod":
                return resolveResourceMethod($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2]);
            case "resolveRemoteMethod":
                return resolveRemoteMethod($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2]);
            case "resolveHierarchicalResource":
                return resolveHierarchicalResource($strand, (BObject) args[0], (BObject) args[1]);
            case "resolveHierarchicalResourceFromFragment":
                return resolveHierarchicalResourceFromFragment($strand, (BObject) args[0], (BObject) args[1],
                        (BObject) args[2], (MapValue<?, ?>) args[3]);
            case "getHierarchicalResult":
                return getHierarchicalResult($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2],
                        (MapValue<?, ?>) args[3]);
            case "getFieldValue":
                return getFieldValue($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2]);
            case "invalidate":
                return invalidate($strand, (BString) args[0]);
            case "invalidateAll":
                return invalidateAll($strand);
            case "addService":
                return addService($strand, (BObject) args[0]);
            case "getService":
                return getService($strand);
            case "getResourceMethod":
                return getResourceMethod($strand, (BObject) args[0], (ArrayValue) args[1]);
            case "getMethod":
                return getMethod($strand, (BObject) args[0], (BString) args[1]);
            case "executeQueryResource":
                return executeQueryResource($strand, (BObject) args[0], (BObject) args[1], args[2], (BObject) args[3],
                        (BObject) args[4], (Boolean) args[5]);
            case "executeMutationMethod":
                return executeMutationMethod($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2],
                        (BObject) args[3], (Boolean) args[4]);
            case "executeSubscriptionResource":
                return executeSubscriptionResource($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2],
                        (BObject) args[3], (Boolean) args[4]);
            case "executeInterceptor":
                return executeInterceptor($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2]);
            case "getInterceptorName":
                return getInterceptorName($strand, (BObject) args[0]);
            case "hasPrefetchMethod":
                return hasPrefetchMethod($strand, (BObject) args[0], (BString) args[1]);
            case "executePrefetchMethod":
                return executePrefetchMethod($strand, (BObject) args[0], (BObject) args[1], args[2],
                        (BObject) args[3]);
            default:
                // An unknown method name panics with an error naming it.
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Field reads by runtime name go through the string form of `get`.
        return get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        // Every stored field except `service` and `$lock` can be read by name; any other name
        // panics.
        switch (fieldName) {
            case "schema":
                return schema;
            case "maxQueryDepth":
                return maxQueryDepth;
            case "interceptors":
                return interceptors;
            case "isIntrospectionEnabled":
                return isIntrospectionEnabled;
            case "isValidationEnabled":
                return isValidationEnabled;
            case "cache":
                return cache;
            case "cacheConfig":
                return cacheConfig;
            case "queryComplexityConfig":
                return queryComplexityConfig;
            case "isDocumentCachingEnabled":
                return isDocumentCachingEnabled;
            case "documentCache":
                return documentCache;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The inherited update check runs before the value is written.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }

    /** Skips the update check; for the first assignment of a field. */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), value);
    }

    protected void set(String fieldName, Object value) {
        switch (fieldName) {
            // Each value is cast to the field's Java type; the boolean fields unbox their value,
            // so nil fails there.
            case "schema" -> schema = (MapValue<?, ?>) value;
            case "maxQueryDepth" -> maxQueryDepth = value;
            case "interceptors" -> interceptors = (ArrayValue) value;
            case "isIntrospectionEnabled" -> isIntrospectionEnabled = (Boolean) value;
            case "isValidationEnabled" -> isValidationEnabled = (Boolean) value;
            case "cache" -> cache = value;
            case "cacheConfig" -> cacheConfig = value;
            case "queryComplexityConfig" -> queryComplexityConfig = value;
            case "isDocumentCachingEnabled" -> isDocumentCachingEnabled = (Boolean) value;
            case "documentCache" -> documentCache = value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
