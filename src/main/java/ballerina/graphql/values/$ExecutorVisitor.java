/*
 * Runtime object that runs the root level of one GraphQL operation for the engine, which reaches
 * it by method name through call. init stores the engine, schema, context and an initial result,
 * and creates an empty data map; this must happen before any visit. visitOperation builds a frozen
 * selection-data map and hands each root selection to accept. Field visits end in execute, which
 * writes each value into the shared data map through the synchronized addData. getOutput is meant
 * to be called once all visits have returned, and reads that map.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.engine_utils;
import ballerina.graphql._1.lambdas.$4values.ExecutorVisitorLambdas;
import ballerina.graphql._1.types.object_types.IntrospectionExecutor;
import ballerina.graphql._1.types.object_types.ValueTreeBuilder;
import ballerina.graphql._1.types.record_types.Data;
import ballerina.graphql._1.types.record_types.OutputObject;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.SchemaFieldValue;
import ballerina.graphql.constants.strings.SubscriptionKey;
import ballerina.graphql.constants.strings.TypeNameFieldName;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$Node_Node_accept_data;

import io.ballerina.stdlib.graphql.runtime.engine.ResultMerge;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ExecWorkers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Executes one operation: visits its root selections, resolving each root field through the engine
 * (query and subscription fields in parallel workers, mutation fields one after another, in document
 * order), and collects the values under their response keys in the data map. `__typename`, `__schema`
 * and `__type` are answered here. The data passed down the visits is a read-only mapping with the
 * operation type ("operationType") and the selection path ("path"). getOutput resolves the values left
 * as placeholders by prefetch methods and gives the output object (data and the context's errors).
 */
public class $ExecutorVisitor extends AbstractObjectValue implements BObject {

    /**
     * Keys of the selection-data map (operationType, path), of the output record (data, errors),
     * the key read from a root type for its name, and the __type introspection field name.
     */
    private static final BString OPERATION_TYPE = StringUtils.fromString("operationType");
    private static final BString PATH = StringUtils.fromString("path");
    private static final BString DATA = StringUtils.fromString("data");
    private static final BString ERRORS = StringUtils.fromString("errors");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString TYPE_FIELD = StringUtils.fromString("__type");

    MapValue<?, ?> schema;
    BObject engine;
    BObject context;
    /**
     * Value given to init; only subscription operations use it, as the field value passed to
     * getFieldObject. It is read and written only through the synchronized getResult and
     * setResult.
     */
    Object result;
    /** Native state: the data map of the response, filled by parallel workers. */
    private MapValueImpl<BString, Object> dataMap;
    public ReentrantLock $lock = new ReentrantLock();

    public $ExecutorVisitor(Type type) {
        super(type);
    }

    /**
     * Same as init; call also routes both names to init.
     */
    public Object $init$(Strand $strand, BObject engine, MapValue<?, ?> schema, BObject context, Object result) {
        return init($strand, engine, schema, context, result);
    }

    public Object init(Strand $strand, BObject engine, MapValue<?, ?> schema, BObject context, Object result) {
        this.engine = engine;
        this.schema = schema;
        this.context = context;
        // The result is stored before a fresh, empty data map is created, so calling init again
        // drops any data already collected.
        setResult($strand, result);
        initializeDataMap($strand);
        return null;
    }

    /** The executor runs one operation, which the engine visits directly. */
    public Object visitDocument(Strand $strand, BObject documentNode, Object data) {
        return null;
    }

    public Object visitOperation(Strand $strand, BObject operationNode, Object data) {
        BString operationType = (BString) operationNode.call($strand, "getKind");
        // The path comes from the incoming data when it holds a string array under path; otherwise
        // it starts as an empty frozen array.
        MapValueImpl<BString, Object> selectionData = selectionData(operationType, getSelectionPathFromData($strand,
                data));
        // Mutation fields run one at a time in document order, so their side effects happen in
        // that order. Query and subscription fields run in parallel workers.
        if (MutationOperationName.value.equals(operationType)) {
            visitSequentially($strand, operationNode, selectionData);
        } else {
            visitSelectionsParallelly($strand, operationNode, selectionData);
        }
        return null;
    }

    public Object visitField(Strand $strand, BObject fieldNode, Object data) {
        // When data lacks a string operationType, the field is executed as a query.
        execute($strand, fieldNode, getOperationTypeFromData($strand, data));
        return null;
    }

    public Object visitArgument(Strand $strand, BObject argumentNode, Object data) {
        return null;
    }

    /** A fragment at the root: its selections are root selections too. */
    public Object visitFragment(Strand $strand, BObject fragmentNode, Object data) {
        // The data is passed on unchanged, so the fragment's selections keep the enclosing
        // operation's type and path. Without an operation type in the data, the selections run in
        // parallel, as for a query.
        if (MutationOperationName.value.equals(getOperationTypeFromData($strand, data))) {
            visitSequentially($strand, fragmentNode, data);
        } else {
            visitSelectionsParallelly($strand, fragmentNode, data);
        }
        return null;
    }

    public Object visitDirective(Strand $strand, BObject directiveNode, Object data) {
        return null;
    }

    public Object visitVariable(Strand $strand, BObject variableNode, Object data) {
        return null;
    }

    /** Resolves one root field and adds its value under the field's response key. */
    public Object execute(Strand $strand, BObject fieldNode, Object operationType) {
        BString name = (BString) fieldNode.call($strand, "getName");
        BString alias = (BString) fieldNode.call($strand, "getAlias");
        // For __typename, the value is the name of the schema's root type for this operation type.
        // If the schema has no such root type, null is stored.
        if (TypeNameFieldName.value.equals(name)) {
            MapValue<?, ?> rootType = engine_utils.rootType(schema, (BString) operationType);
            addData($strand, alias, rootType == null ? null : rootType.get(NAME));
            return null;
        }
        if (SchemaFieldValue.value.equals(name) || TYPE_FIELD.equals(name)) {
            // Each introspection field gets its own executor. An error returned from its init is
            // thrown rather than stored as data.
            BObject introspectionExecutor = new $IntrospectionExecutor(IntrospectionExecutor.get());
            Object initResult = introspectionExecutor.call($strand, "$init$", schema);
            if (initResult instanceof ErrorValue) {
                throw (ErrorValue) initResult;
            }
            String method = SchemaFieldValue.value.equals(name) ? "getSchemaIntrospection" : "getTypeIntrospection";
            addData($strand, alias, introspectionExecutor.call($strand, method, fieldNode));
            return null;
        }
        // Only a subscription passes the stored result as the field value; every other operation
        // type passes null.
        Object fieldValue = SubscriptionKey.value.equals(operationType) ? getResult($strand) : null;
        BObject field = engine_utils.getFieldObject($strand, fieldNode, operationType, (MapValueImpl) schema, engine,
                fieldValue);
        // The resolved value is stored under the alias, so two aliases of one field get separate
        // entries.
        addData($strand, alias, engine.call($strand, "resolve", context, field, true));
        return null;
    }

    /** The output object: the data (placeholders resolved) and the errors gathered in the context. */
    public MapValue<?, ?> getOutput(Strand $strand) {
        Object data = getDataMap($strand);
        // Placeholders are only rebuilt when the context reports some; otherwise the data map is
        // returned as collected.
        if (Boolean.TRUE.equals(context.call($strand, "hasPlaceholders"))) {
            BObject valueTreeBuilder = new $ValueTreeBuilder(ValueTreeBuilder.get());
            valueTreeBuilder.call($strand, "$init$");
            data = valueTreeBuilder.call($strand, "build", context, data);
        }
        Object errors = context.call($strand, "getErrors");
        // The record is built from alternating keys and values: data first, then errors if there
        // are any.
        List<Object> entries = new ArrayList<>(List.of(DATA, data));
        // Errors are added only when getErrors returns a non-empty array. With no errors, the
        // output record holds data alone.
        if (errors instanceof ArrayValue && ((ArrayValue) errors).size() > 0) {
            entries.add(ERRORS);
            entries.add(ballerina.graphql._1.engine.errorArray(((ArrayValueImpl) errors).getValues()));
        }
        return engine_utils.record(OutputObject.get(), entries.toArray());
    }

    /** Visits the selections in parallel workers (each one `selection.accept(this, data)`). */
    public Object visitSelectionsParallelly(Strand $strand, BObject selectionParentNode, Object data) {
        ArrayValue selections = (ArrayValue) selectionParentNode.call($strand, "getSelections");
        List<Object[]> argLists = new ArrayList<>();
        // Each worker gets one argument list: a leading null, the selection, this visitor and the
        // shared frozen data. With no selections, no workers are started.
        for (long i = 0; i < selections.size(); i++) {
            argLists.add(new Object[]{null, selections.getRefValue(i), this, data});
        }
        // The workers' results are checked in selection order and the first Panic's cause is
        // rethrown. Other results are ignored, because fields store their values through addData
        // and not through the return value.
        for (Object result : ExecWorkers.runAll($strand, "executeField", ExecutorVisitorLambdas::accept, argLists)) {
            if (result instanceof ExecWorkers.Panic) {
                throw ((ExecWorkers.Panic) result).cause;
            }
        }
        return null;
    }

    private void visitSequentially(Strand strand, BObject selectionParentNode, Object data) {
        ArrayValue selections = (ArrayValue) selectionParentNode.call(strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            // When no data is given, each accept call gets the value produced by the accept
            // default-data function instead of null.
            Object acceptData = data != null ? data
                    : $Node_Node_accept_data.v.function.apply(new Object[]{strand, this});
            // Each selection finishes before the next one starts, which keeps mutation fields in
            // document order.
            selection.call(strand, "accept", this, acceptData);
        }
    }

    /** The read-only data of the root selections: operation type and path. */
    private static MapValueImpl<BString, Object> selectionData(BString operationType, ArrayValue path) {
        // The map is typed as read-only anydata and frozen, so parallel workers can share one
        // instance without being able to change it.
        MapValueImpl<BString, Object> data = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, true));
        data.put(OPERATION_TYPE, operationType);
        data.put(PATH, path);
        data.freezeDirect();
        return data;
    }

    public ArrayValue getSelectionPathFromData(Strand $strand, Object data) {
        // For example, a null data value, or a map without a path array, gives a new empty frozen
        // string array.
        if (data instanceof MapValue && ((MapValue<?, ?>) data).get(PATH) instanceof ArrayValue) {
            return (ArrayValue) ((MapValue<?, ?>) data).get(PATH);
        }
        ArrayValueImpl path = new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
        path.freezeDirect();
        return path;
    }

    public Object getOperationTypeFromData(Strand $strand, Object data) {
        if (data instanceof MapValue && ((MapValue<?, ?>) data).get(OPERATION_TYPE) instanceof BString) {
            return ((MapValue<?, ?>) data).get(OPERATION_TYPE);
        }
        // Falls back to the query operation type when the data has no string operationType.
        return ParamQueryValue.value;
    }

    // ---- native state ----

    public synchronized Object setResult(Strand $strand, Object result) {
        this.result = result;
        return null;
    }

    public synchronized Object initializeDataMap(Strand $strand) {
        // Instantiates the Data record type with no entries, giving an empty map with that
        // record's type.
        this.dataMap = (MapValueImpl<BString, Object>) new TypedescValueImpl(Data.get())
                .instantiate(new BMapInitialValueEntry[0]);
        return null;
    }

    public synchronized Object addData(Strand $strand, BString key, Object value) {
        // A repeated response key is merged instead of overwritten. For example, addData("user",
        // A) stores A, and a later addData("user", B) stores merge(A, B). Checking the key and
        // putting the value happen under one lock.
        dataMap.put(key, dataMap.containsKey(key) ? ResultMerge.merge(dataMap.get(key), value) : value);
        return null;
    }

    public synchronized Object getResult(Strand $strand) {
        return result;
    }

    public synchronized MapValue<?, ?> getDataMap(Strand $strand) {
        return dataMap;
    }

    // ---- object plumbing ----

    private static Object arg(Object[] args, int index) {
        // Missing trailing arguments read as null. For example, call("visitField", node) gives
        // null data, so the field runs as a query.
        return index < args.length ? args[index] : null;
    }

    @Override
    public Object call(Strand $strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
            case "init":
                return init($strand, (BObject) args[0], (MapValue<?, ?>) args[1], (BObject) args[2], arg(args, 3));
            case "visitDocument":
                return visitDocument($strand, (BObject) args[0], arg(args, 1));
            case "visitOperation":
                return visitOperation($strand, (BObject) args[0], arg(args, 1));
            case "visitField":
                return visitField($strand, (BObject) args[0], arg(args, 1));
            case "visitArgument":
                return visitArgument($strand, (BObject) args[0], arg(args, 1));
            case "visitFragment":
                return visitFragment($strand, (BObject) args[0], arg(args, 1));
            case "visitDirective":
                return visitDirective($strand, (BObject) args[0], arg(args, 1));
            case "visitVariable":
                return visitVariable($strand, (BObject) args[0], arg(args, 1));
            case "execute":
                return execute($strand, (BObject) args[0], args[1]);
            case "getOutput":
                return getOutput($strand);
            case "visitSelectionsParallelly":
                return visitSelectionsParallelly($strand, (BObject) args[0], arg(args, 1));
            case "getSelectionPathFromData":
                return getSelectionPathFromData($strand, args[0]);
            case "getOperationTypeFromData":
                return getOperationTypeFromData($strand, args[0]);
            case "setResult":
                return setResult($strand, args[0]);
            case "initializeDataMap":
                return initializeDataMap($strand);
            case "addData":
                return addData($strand, (BString) args[0], args[1]);
            case "getResult":
                return getResult($strand);
            case "getDataMap":
                return getDataMap($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "schema":
                return schema;
            case "engine":
                return engine;
            case "context":
                return context;
            case "result":
                return getResult(null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The inherited update check runs before the same assignment used at initialization.
        checkFieldUpdate(fieldName.getValue(), value);
        setOnInitialization(fieldName, value);
    }

    /** Skips the update check; for the first assignment of a field. */
    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            // Each value is cast to the field's type, so a value of the wrong type throws
            // ClassCastException.
            case "schema" -> schema = (MapValue<?, ?>) value;
            case "engine" -> engine = (BObject) value;
            case "context" -> context = (BObject) value;
            // result is assigned through setResult, so it keeps the same lock as getResult.
            case "result" -> setResult(null, value);
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
