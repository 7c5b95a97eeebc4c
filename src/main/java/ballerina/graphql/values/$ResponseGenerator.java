/*
 * Builds the GraphQL response value for one field from whatever its resolver returned, as a
 * runtime object whose methods are reached by name through call. getResult and getResultFromObject
 * choose a path by the value's kind. Records and maps are walked selection by selection, through
 * child generators or through the engine when it has interceptors. Lists and tables are walked
 * item by item. Service objects have their selected fields turned into tasks that
 * ExecWorkers.runAll runs, with each task calling the engine's resolve. Errors that are returned,
 * thrown or panicked become ErrorDetail records sent to the context. The schema and the
 * interceptor flag are cached on the generator, which worker tasks share and child generators
 * copy.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.lambdas.$7values.ResponseGeneratorLambdas;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.record_types.Data;
import ballerina.graphql._1.types.record_types.ErrorDetail;
import ballerina.graphql._1.types.record_types.PlaceholderNode;
import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.stdlib.graphql.runtime.engine.ResultMerge;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ExecSchema;
import io.ballerina.stdlib.graphql.runtime.engine.ExecWorkers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the value a resolver returned for a field into the field's part of the response, following the
 * field's selections: scalars and enums as they are; records, maps and tables member by member; lists
 * item by item (with the index in the path); service objects by resolving each selected field with the
 * engine (in parallel); fragments when their type condition fits the value's type; `__typename` from
 * the schema. An error (returned or panicked) becomes nil there and an entry in the context's errors.
 *
 * <p>`path` (field) is the full path of the field whose value is generated; the `path` arguments of the
 * methods are relative to it (list indexes and nested names below the field).
 */
public class $ResponseGenerator extends AbstractObjectValue implements BObject {
    /**
     * Keys of the ErrorDetail entries built by addError, plus the one-entry marker key that
     * isPlaceholderNode looks for.
     */
    private static final BString MESSAGE = StringUtils.fromString("message");
    private static final BString LOCATIONS = StringUtils.fromString("locations");
    private static final BString PATH = StringUtils.fromString("path");
    private static final BString EXTENSIONS = StringUtils.fromString("extensions");
    private static final BString UUID_KEY = StringUtils.fromString("__uuid");
    /**
     * Selection name answered from the schema's type name for the value, never from a map member
     * or a resolver.
     */
    private static final String TYPENAME = "__typename";

    /**
     * The engine is asked for the schema, the interceptors and each service field's resolution;
     * the context receives every error entry that addError builds.
     */
    BObject engine;
    BObject context;
    /**
     * Full, frozen path of the generated field; fullPath and mutablePath put it in front of the
     * relative paths the methods take.
     */
    ArrayValue path;
    /**
     * Schema type map of the generated field; objectType, typeName and fragmentApplies read its
     * named type, and a child generator gets the member's type instead.
     */
    MapValueImpl<?, ?> fieldType;
    /**
     * Handed on unchanged to each Field built by newField and to each child generator, as is
     * parentArgHashes.
     */
    Object cacheConfig;
    ArrayValue parentArgHashes;
    BString functionNameGetFragmentFromService;
    /**
     * Lazily filled caches that are written in synchronized methods, because worker tasks hold
     * this same generator; get and set do not expose them.
     */
    private Object schema;
    private Boolean hasEngineInterceptors;

    public $ResponseGenerator(Type type) {
        super(type);
    }

    /**
     * Sets the fragment-function name and then hands the rest to init; call routes missing
     * trailing arguments here as null.
     */
    public Object $init$(Strand $strand, BObject engine, BObject context, MapValueImpl<?, ?> fieldType, ArrayValue path,
                         Object cacheConfig, ArrayValue parentArgHashes) {
        this.functionNameGetFragmentFromService = StringUtils.fromString("getResultForFragmentFromService");
        return init($strand, engine, context, fieldType, path, cacheConfig, parentArgHashes);
    }

    public Object init(Strand $strand, BObject engine, BObject context, MapValueImpl<?, ?> fieldType, ArrayValue path,
                       Object cacheConfig, ArrayValue parentArgHashes) {
        this.engine = engine;
        this.context = context;
        this.fieldType = fieldType;
        // A null path becomes an empty read-only path, and null parentArgHashes an empty frozen
        // string list. Example: call("init", engine, ctx, type) gets both defaults, so later path
        // joins never see null.
        this.path = path == null ? readonlyPath(new ArrayList<>()) : path;
        this.cacheConfig = cacheConfig;
        this.parentArgHashes = parentArgHashes == null
                ? frozen(ReadonlyStringArray.arrayType, new ArrayList<>()) : parentArgHashes;
        return null;
    }

    // ---- entry points -------------------------------------------------------------------------------

    public Object getResult(Strand $strand, Object parentValue, BObject parentNode, ArrayValue path) {
        // A resolver error is recorded at the field's path and yields nil, leaf values pass
        // through untouched, and anything else is walked by getResultFromObject; `path` is null
        // when call omits it, and the path helpers read null as empty.
        if (parentValue instanceof ErrorValue) {
            addError($strand, (ErrorValue) parentValue, parentNode, path);
            return null;
        }
        if (isLeaf(parentValue)) {
            return parentValue;
        }
        return getResultFromObject($strand, parentValue, parentNode, path);
    }

    public Object getResultFromObject(Strand $strand, Object parentValue, BObject fieldNode, ArrayValue path) {
        if (parentValue instanceof ErrorValue) {
            addError($strand, (ErrorValue) parentValue, fieldNode, path);
            return null;
        }
        // Service objects are checked first, because their fields still have to be resolved
        // through the engine rather than read as members.
        if (parentValue instanceof BObject) {
            return getResultFromService($strand, (BObject) parentValue, fieldNode, path);
        }
        if (parentValue instanceof MapValueImpl) {
            MapValueImpl<?, ?> map = (MapValueImpl<?, ?>) parentValue;
            // Placeholder maps are returned as they are, without applying any selection to them.
            if (isPlaceholderNode(map)) {
                return map;
            }
            // referred unwraps type references, so a record reached through a named type still
            // counts as a record; other maps go to getResultFromMap, which runs the same selection
            // walk.
            if (referred(map.getType()) instanceof BRecordType) {
                return getResultFromRecord($strand, map, fieldNode, path);
            }
            return getResultFromMap($strand, map, fieldNode, path);
        }
        if (parentValue instanceof ArrayValue) {
            return getResultFromArray($strand, (ArrayValue) parentValue, fieldNode, path);
        }
        if (parentValue instanceof TableValue) {
            return getResultFromTable($strand, (TableValue) parentValue, fieldNode, path);
        }
        // Values of any other kind are returned unchanged.
        return parentValue;
    }

    // ---- errors -------------------------------------------------------------------------------------

    /** Records the error for the field at `path` (relative) in the context's errors and returns the entry. */
    public Object addError(Strand $strand, ErrorValue err, BObject fieldNode, ArrayValue path) {
        // Entries are added in the order message, locations, path, extensions, and the last two
        // are optional.
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        // A null message is replaced so that the entry always carries a message key.
        BString message = err.getErrorMessage() == null ? StringUtils.fromString("") : err.getErrorMessage();
        entries.add(new MappingInitialValueEntry.KeyValueEntry(MESSAGE, message));
        // Locations are added only when a node is given and it reports a location; otherwise the
        // key is absent.
        Object location = fieldNode == null ? null : fieldNode.call($strand, "getLocation");
        if (location != null) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(LOCATIONS,
                    new ArrayValueImpl(LocationArray.arrayType, new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(location)})));
        }
        // The generator's full path followed by the relative one, left mutable. Example: generator
        // path ["user"] and relative [0, "name"] give ["user", 0, "name"].
        entries.add(new MappingInitialValueEntry.KeyValueEntry(PATH, mutablePath(path)));
        Object details = err.getDetails();
        // Extensions are copied only when the details are a map whose extensions value is itself a
        // map; every other detail field is dropped.
        if (details instanceof Map && ((Map<?, ?>) details).get(EXTENSIONS) instanceof Map) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(EXTENSIONS, ((Map<?, ?>) details).get(EXTENSIONS)));
        }
        // Instantiating through the ErrorDetail typedesc builds the record from the entries; the
        // same record is sent to the context and returned.
        Object errorDetail = new TypedescValueImpl(ErrorDetail.get()).instantiate(entries.toArray(new BMapInitialValueEntry[0]));
        context.call($strand, "addError", errorDetail);
        return errorDetail;
    }

    public Object addConstraintValidationErrors(Strand $strand, ArrayValue errors, BObject fieldNode) {
        // Every error in the list is recorded at the generator's own path (relative() is empty)
        // with the same node; each element must be an error value or the cast fails.
        for (long i = 0; i < errors.size(); i++) {
            addError($strand, (ErrorValue) errors.get(i), fieldNode, relative());
        }
        return null;
    }

    public Object addIdTypeInputValidationErrors(Strand $strand, ArrayValue errors, BObject fieldNode) {
        // Same recording as addConstraintValidationErrors: each error lands at the generator's own
        // path.
        for (long i = 0; i < errors.size(); i++) {
            addError($strand, (ErrorValue) errors.get(i), fieldNode, relative());
        }
        return null;
    }

    // ---- maps and records ---------------------------------------------------------------------------

    public Object getResultFromMap(Strand $strand, MapValueImpl<?, ?> parentValue, BObject parentNode, ArrayValue path) {
        // A map's keys are read the same way a record's fields are.
        return getResultFromRecord($strand, parentValue, parentNode, path);
    }

    public Object getResultFromRecord(Strand $strand, MapValueImpl<?, ?> parentValue, BObject parentNode, ArrayValue path) {
        // A fresh Data map per object; fragments write into this same map, so their keys mix with
        // direct fields in selection order.
        MapValueImpl<Object, Object> result = newData();
        ArrayValue selections = (ArrayValue) parentNode.call($strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                getResultForFragmentFromMap($strand, parentValue, selection, result, path);
            } else {
                // The key is the alias, so two selections with the same alias meet in put and are
                // merged.
                put(result, selection.call($strand, "getAlias"), getRecordResult($strand, parentValue, selection, path));
            }
        }
        return result;
    }

    /** The result of one selected field of a record or map. */
    public Object getRecordResult(Strand $strand, MapValueImpl<?, ?> parentValue, BObject fieldNode, ArrayValue path) {
        String name = ((BString) fieldNode.call($strand, "getName")).getValue();
        BString alias = (BString) fieldNode.call($strand, "getAlias");
        // `__typename` is answered from the schema without reading the map.
        if (TYPENAME.equals(name)) {
            return typeName($strand, parentValue);
        }
        // The member's schema type is looked up on the concrete object type when the field's type
        // is an interface or union.
        MapValueImpl<?, ?> objectType = objectType($strand, parentValue);
        Object memberType = ExecSchema.fieldType(objectType, name);
        // The member is read by schema field name, not by alias; a missing key gives null, which
        // getResult returns as nil.
        Object member = parentValue.get(StringUtils.fromString(name));
        // With interceptors, the member goes through the engine's resolve so that interceptors
        // run; the Field carries the member as its value and has no service object.
        if (hasEngineInterceptors($strand)) {
            BObject field = newField($strand, fieldNode, memberType, objectType, null, path, member);
            return resolveField($strand, field, fieldNode, path);
        }
        // Without interceptors, a child generator gets the full path ending in the alias, and a
        // relative path that starts empty. Example: generator path ["user"], path [] and alias
        // "address" give a child path of ["user", "address"].
        $ResponseGenerator child = childGenerator($strand, memberType, append(path, alias));
        return child.getResult($strand, member, fieldNode, emptyPath());
    }

    public Object getResultForFragmentFromMap(Strand $strand, MapValueImpl<?, ?> parentValue, BObject parentNode,
                                              MapValueImpl<?, ?> result, ArrayValue path) {
        // A fragment whose type condition does not fit adds nothing; nested fragments are checked
        // again by the recursion.
        if (!fragmentApplies($strand, parentNode, parentValue)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        MapValueImpl<Object, Object> target = (MapValueImpl<Object, Object>) result;
        // Same walk as getResultFromRecord, but it writes into the caller's result map.
        ArrayValue selections = (ArrayValue) parentNode.call($strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                getResultForFragmentFromMap($strand, parentValue, selection, target, path);
            } else {
                put(target, selection.call($strand, "getAlias"), getRecordResult($strand, parentValue, selection, path));
            }
        }
        return null;
    }

    // ---- lists and tables ---------------------------------------------------------------------------

    /** Each item with its index added to the path; items that are service objects are done in parallel. */
    public Object getResultFromArray(Strand $strand, ArrayValue parentValue, BObject parentNode, ArrayValue path) {
        long size = parentValue.size();
        // Keeps item order: direct items are stored at once, and object items are filled in later
        // through parallelIndexes.
        Object[] results = new Object[(int) size];
        List<Object[]> parallel = new ArrayList<>();
        List<Integer> parallelIndexes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Object item = parentValue.get(i);
            // Example: relative path [] and index 2 give itemPath [2]; the generator's own path is
            // joined on only when a path is reported or a Field is built.
            ArrayValue itemPath = append(path, (long) i);
            if (item instanceof BObject) {
                // Same slot layout as the tasks for resolveFieldTask: slot 0 starts null, then
                // come the generator, the value, the node and the item path.
                parallel.add(new Object[]{null, this, item, parentNode, itemPath});
                parallelIndexes.add(i);
            } else {
                // Items that are not objects are generated on the calling strand before any worker
                // starts.
                results[i] = getResult($strand, item, parentNode, itemPath);
            }
        }
        if (!parallel.isEmpty()) {
            // Result j is paired with task j and with parallelIndexes j, so the code relies on
            // runAll returning results in task order.
            List<Object> done = ExecWorkers.runAll($strand, "getResultFromObject",
                    ResponseGeneratorLambdas::getResultFromObjectLambda0, parallel);
            for (int j = 0; j < done.size(); j++) {
                Object value = done.get(j);
                // A panicking item becomes nil at its own index, with an error at its item path
                // (task slot 4); the other items keep their results.
                if (value instanceof ExecWorkers.Panic) {
                    addError($strand, asError(((ExecWorkers.Panic) value).cause), parentNode, (ArrayValue) parallel.get(j)[4]);
                    value = null;
                }
                results[parallelIndexes.get(j)] = value;
            }
        }
        ListInitialValueEntry[] entries = new ListInitialValueEntry[results.length];
        for (int i = 0; i < results.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(results[i]);
        }
        // Same length as the input, as an anydata list; items that failed appear as nil.
        return new ArrayValueImpl(AnydataArray.arrayType, (BListInitialValueEntry[]) entries);
    }

    public Object getResultFromTable(Strand $strand, TableValue parentValue, BObject parentNode, ArrayValue path) {
        // Rows are handled one after another on the calling strand, with the row index appended to
        // the path as for lists.
        List<MapValueImpl<?, ?>> rows = parentValue.getRows();
        ListInitialValueEntry[] entries = new ListInitialValueEntry[rows.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(getResult($strand, rows.get(i), parentNode, append(path, (long) i)));
        }
        return new ArrayValueImpl(AnydataArray.arrayType, (BListInitialValueEntry[]) entries);
    }

    // ---- service objects ----------------------------------------------------------------------------

    public Object getResultFromService(Strand $strand, BObject serviceObject, BObject parentNode, ArrayValue path) {
        // Service objects always take the parallel form; the sequential
        // getResultForFragmentFromService is not used here.
        return executeResourcesParallely($strand, serviceObject, parentNode, path);
    }

    /** Resolves every field selected on the service object (fragments that apply included), in parallel. */
    public Object executeResourcesParallely(Strand $strand, BObject serviceObject, BObject parentNode, ArrayValue path) {
        MapValueImpl<Object, Object> result = newData();
        // parentNode here is the field node, so its own selections are collected without a type
        // check, and only nested fragments are checked.
        getResultForFragmentFromServiceParallely($strand, serviceObject, parentNode, result, path);
        return result;
    }

    /**
     * Resolves the fields selected in `parentNode` (a field or a fragment whose condition fits the object)
     * on the service object, each on its own worker, and puts their results in `result` in the order
     * of the selections.
     */
    public Object getResultForFragmentFromServiceParallely(Strand $strand, BObject parentValue, BObject parentNode,
                                                           MapValueImpl<?, ?> result, ArrayValue path) {
        @SuppressWarnings("unchecked")
        MapValueImpl<Object, Object> target = (MapValueImpl<Object, Object>) result;
        // keys and values stay index-aligned: values[i] is either a ready `__typename` value or
        // the very task array queued in tasks, which the instanceof Object[] test below tells
        // apart.
        List<Object> keys = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        List<Object[]> tasks = new ArrayList<>();
        collectServiceSelections($strand, parentValue, parentNode, path, keys, values, tasks);
        // With no tasks, for example when only `__typename` is selected, runAll is not called at
        // all.
        List<Object> resolved = tasks.isEmpty() ? new ArrayList<>()
                : ExecWorkers.runAll($strand, "resolveField", $ResponseGenerator::resolveFieldTask, tasks);
        int next = 0;
        // `next` moves only on task entries, so results line up with tasks. Example: selections
        // [__typename, a, b] give values [T, task0, task1] and resolved [ra, rb], and next goes 0,
        // 1, 2.
        for (int i = 0; i < keys.size(); i++) {
            Object value = values.get(i);
            if (value instanceof Object[]) {
                Object[] task = (Object[]) value;
                value = resolved.get(next++);
                // A panicking field becomes nil with an error at its parent's relative path plus
                // its alias. Example: task path [1] and alias "name" give the generator path
                // followed by [1, "name"].
                if (value instanceof ExecWorkers.Panic) {
                    BObject fieldNode = (BObject) task[3];
                    addError($strand, asError(((ExecWorkers.Panic) value).cause), fieldNode,
                            append((ArrayValue) task[4], (BString) fieldNode.call($strand, "getAlias")));
                    value = null;
                }
            }
            // Keys are written in selection order, and duplicate aliases are merged by put.
            put(target, keys.get(i), value);
        }
        return null;
    }

    /** Sequential form: resolves the fields of a fragment that fits the service object into `result`. */
    public Object getResultForFragmentFromService(Strand $strand, BObject parentValue, BObject parentNode,
                                                  MapValueImpl<?, ?> result, ArrayValue path) {
        // Each field here is resolved on the calling strand, one after another, in selection
        // order.
        if (!fragmentApplies($strand, parentNode, parentValue)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        MapValueImpl<Object, Object> target = (MapValueImpl<Object, Object>) result;
        ArrayValue selections = (ArrayValue) parentNode.call($strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                getResultForFragmentFromService($strand, parentValue, selection, target, path);
                continue;
            }
            BString alias = (BString) selection.call($strand, "getAlias");
            String name = ((BString) selection.call($strand, "getName")).getValue();
            // `__typename` comes from the schema, with no engine call.
            if (TYPENAME.equals(name)) {
                put(target, alias, typeName($strand, parentValue));
            } else {
                // The object type is looked up again for each selection here, while
                // collectServiceSelections looks it up once per selection list.
                MapValueImpl<?, ?> objectType = objectType($strand, parentValue);
                BObject field = newField($strand, selection, ExecSchema.fieldType(objectType, name), objectType,
                        parentValue, path, null);
                put(target, alias, resolveField($strand, field, selection, path));
            }
        }
        return null;
    }

    /**
     * Walks the selections (into fragments that apply), noting each response key with either its value
     * (`__typename`) or the task that resolves it.
     */
    private void collectServiceSelections(Strand $strand, BObject serviceObject, BObject parentNode, ArrayValue path,
                                          List<Object> keys, List<Object> values, List<Object[]> tasks) {
        // Field nodes always pass; only fragment nodes are checked against the object's type.
        if (isFragment(parentNode) && !fragmentApplies($strand, parentNode, serviceObject)) {
            return;
        }
        ArrayValue selections = (ArrayValue) parentNode.call($strand, "getSelections");
        MapValueImpl<?, ?> objectType = null;
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                collectServiceSelections($strand, serviceObject, selection, path, keys, values, tasks);
                continue;
            }
            BString alias = (BString) selection.call($strand, "getAlias");
            String name = ((BString) selection.call($strand, "getName")).getValue();
            keys.add(alias);
            if (TYPENAME.equals(name)) {
                values.add(typeName($strand, serviceObject));
                continue;
            }
            // Looked up at most once per selection list, and only when a field other than
            // `__typename` appears.
            if (objectType == null) {
                objectType = objectType($strand, serviceObject);
            }
            // The Field is built on the calling strand; only its resolution runs on a worker.
            BObject field = newField($strand, selection, ExecSchema.fieldType(objectType, name), objectType,
                    serviceObject, path, null);
            // Slot 0 is left null and is read as the strand by resolveFieldTask; slot 4 is the
            // parent's relative path, which the panic handling extends with the alias.
            Object[] task = new Object[]{null, this, field, selection, path};
            tasks.add(task);
            values.add(task);
        }
    }

    /** Worker body: args are the strand, the generator, the field, its node and the relative path of its parent. */
    private static Object resolveFieldTask(Object[] args) {
        // Casts the task slots back to their types; the array's layout must match the one
        // collectServiceSelections builds.
        $ResponseGenerator generator = ($ResponseGenerator) args[1];
        return generator.resolveField((Strand) args[0], (BObject) args[2], (BObject) args[3], (ArrayValue) args[4]);
    }

    /** The engine's result for a child field; a panic becomes nil and an error at the field's path. */
    private Object resolveField(Strand $strand, BObject field, BObject fieldNode, ArrayValue parentPath) {
        try {
            // A thrown ErrorValue is recorded at the parent path plus the alias and becomes nil;
            // other exceptions go on to the caller.
            return engine.call($strand, "resolve", context, field, true);
        } catch (ErrorValue e) {
            addError($strand, e, fieldNode, append(parentPath, (BString) fieldNode.call($strand, "getAlias")));
            return null;
        }
    }

    // ---- types --------------------------------------------------------------------------------------

    /** Whether the named type is `interfaceName` (an interface or union) or has it among its possible types. */
    public boolean isPossibleTypeOfInterface(Strand $strand, BString interfaceName, BString implementedTypeName) {
        String abstractName = interfaceName.getValue();
        String objectName = implementedTypeName.getValue();
        // The schema is checked first. The fallback applies only when interfaceName is the
        // generated field's own named type, scanning its possibleTypes by name. Example: union
        // "Pet" with [Dog, Cat] gives true for ("Pet", "Cat").
        if (ExecSchema.isPossibleType(schema($strand), abstractName, objectName)) {
            return true;
        }
        MapValueImpl<?, ?> named = ExecSchema.namedType(fieldType);
        if (named != null && abstractName.equals(ExecSchema.name(named))) {
            Object possibleTypes = named.get(ExecSchema.POSSIBLE_TYPES);
            if (possibleTypes instanceof ArrayValue) {
                ArrayValue list = (ArrayValue) possibleTypes;
                for (long i = 0; i < list.size(); i++) {
                    if (objectName.equals(ExecSchema.name(list.get(i)))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean fragmentApplies(Strand $strand, BObject fragmentNode, Object value) {
        String onType = ((BString) fragmentNode.call($strand, "getOnType")).getValue();
        // An empty type condition fits any value.
        if (onType.isEmpty()) {
            return true;
        }
        String typeName = ExecSchema.objectTypeName(schema($strand), fieldType, value);
        // It fits when the value's schema type name equals the condition or is one of its possible
        // types; if the name cannot be resolved, the fragment does not apply.
        return onType.equals(typeName) || typeName != null
                && isPossibleTypeOfInterface($strand, StringUtils.fromString(onType), StringUtils.fromString(typeName));
    }

    private BString typeName(Strand $strand, Object value) {
        // Gives null when the schema cannot name the value's type, so the response key then holds
        // nil.
        String name = ExecSchema.objectTypeName(schema($strand), fieldType, value);
        return name == null ? null : StringUtils.fromString(name);
    }

    /** The object type whose fields are selected on the value: the field's type, or for an interface or union the value's own type. */
    private MapValueImpl<?, ?> objectType(Strand $strand, Object value) {
        MapValueImpl<?, ?> named = ExecSchema.namedType(fieldType);
        String kind = ExecSchema.kind(named);
        // For an interface or union, the concrete type is looked up by the value's type name; if
        // that lookup fails, the abstract named type is used for field lookups.
        if ("INTERFACE".equals(kind) || "UNION".equals(kind)) {
            MapValueImpl<?, ?> concrete = ExecSchema.typeByName(schema($strand), ExecSchema.objectTypeName(schema($strand), fieldType, value));
            if (concrete != null) {
                return concrete;
            }
        }
        return named;
    }

    private synchronized Object schema(Strand $strand) {
        // A failed or null fetch leaves the cache empty, so later calls ask the engine again.
        if (schema == null && engine != null) {
            try {
                schema = engine.call($strand, "getSchema");
            } catch (ErrorValue e) {
                schema = null;
            }
        }
        return schema;
    }

    private synchronized boolean hasEngineInterceptors(Strand $strand) {
        // Computed once: true only when the engine returns a non-empty list; a missing engine or a
        // failed call counts as false, and that result stays cached.
        if (hasEngineInterceptors == null) {
            Object interceptors = null;
            try {
                interceptors = engine == null ? null : engine.call($strand, "getInterceptors");
            } catch (ErrorValue e) {
                interceptors = null;
            }
            hasEngineInterceptors = interceptors instanceof ArrayValue && ((ArrayValue) interceptors).size() > 0;
        }
        return hasEngineInterceptors;
    }

    // ---- helpers ------------------------------------------------------------------------------------

    /** A child Field of the generated field: `path` is relative, the Field adds its own alias. */
    private BObject newField(Strand $strand, BObject fieldNode, Object type, Object parentType, Object serviceObject,
                             ArrayValue relativePath, Object fieldValue) {
        $Field field = new $Field(Field.get());
        // The Field gets the generator's path joined with the relative one, and per its doc it
        // adds its own alias.
        field.init($strand, fieldNode, (MapValueImpl<?, ?>) type, (MapValueImpl<?, ?>) parentType, serviceObject,
                fullPath(relativePath), ParamQueryValue.value, null, fieldValue, cacheConfig, parentArgHashes, false);
        return field;
    }

    private $ResponseGenerator childGenerator(Strand $strand, Object type, ArrayValue relativePath) {
        // The child shares the runtime type, engine, context, cacheConfig and hashes, and takes
        // the member's type and the full path.
        $ResponseGenerator child = new $ResponseGenerator(getType());
        child.init($strand, engine, context, (MapValueImpl<?, ?>) type, fullPath(relativePath), cacheConfig, parentArgHashes);
        // The caches are copied as they stand; if they are still empty, the child fetches its own.
        child.schema = schema;
        child.hasEngineInterceptors = hasEngineInterceptors;
        return child;
    }

    private static boolean isLeaf(Object value) {
        // Null and simple values count as leaves; errors, maps, lists, tables and objects do not.
        return value == null || value instanceof BString || value instanceof Long || value instanceof Integer
                || value instanceof Double || value instanceof DecimalValue || value instanceof Boolean;
    }

    private static boolean isFragment(BObject selection) {
        // A selection is a fragment when it passes the runtime type check against the FragmentNode
        // type.
        return TypeChecker.checkIsType(selection, FragmentNode.get());
    }

    private static boolean isPlaceholderNode(MapValueImpl<?, ?> map) {
        // Matches when the map's type, through references, is PlaceholderNode, or when it has
        // exactly one entry, `__uuid`, whose value is a string.
        return referred(map.getType()) == PlaceholderNode.get() || map.size() == 1 && map.get(UUID_KEY) instanceof BString;
    }

    private static Type referred(Type type) {
        // Follows chains of type references down to the type they finally refer to.
        while (type instanceof BTypeReferenceType) {
            type = ((BTypeReferenceType) type).getReferredType();
        }
        return type;
    }

    private static ErrorValue asError(RuntimeException panic) {
        // Error panics are kept as they are; any other exception is wrapped, using its message or,
        // when that is null, its toString.
        return panic instanceof ErrorValue ? (ErrorValue) panic
                : new ErrorValue(StringUtils.fromString(panic.getMessage() == null ? panic.toString() : panic.getMessage()));
    }

    private static MapValueImpl<Object, Object> newData() {
        return new MapValueImpl<>(Data.get());
    }

    /** Puts a response key; the results of two selections of one key are merged. */
    private static void put(MapValueImpl<Object, Object> result, Object key, Object value) {
        // Example: a field and a fragment both select alias "user", once as {id} and once as
        // {name}; the second put stores ResultMerge.merge of the two under that key.
        result.put(key, result.containsKey(key) ? ResultMerge.merge(result.get(key), value) : value);
    }

    private ArrayValue relative() {
        // An empty relative path, so the callers' errors land at the generator's own path.
        return emptyPath();
    }

    private static ArrayValue emptyPath() {
        // A new, empty, mutable list on each call.
        return new ArrayValueImpl(UnionTypeArray.arrayType, new BListInitialValueEntry[0]);
    }

    private static ArrayValue append(ArrayValue path, Object segment) {
        // A null path counts as empty. Example: append([0], "name") builds a new list value [0,
        // "name"].
        List<Object> values = path == null ? new ArrayList<>() : ((ArrayValueImpl) path).getValues();
        values.add(segment);
        return list(UnionTypeArray.arrayType, values);
    }

    /** This generator's path followed by a relative path, read-only. */
    private ArrayValue fullPath(ArrayValue relativePath) {
        // Example: path ["a"] and relative [1, "b"] give a read-only ["a", 1, "b"]; a null
        // relative path gives just the generator path.
        List<Object> values = ((ArrayValueImpl) path).getValues();
        if (relativePath != null) {
            values.addAll(((ArrayValueImpl) relativePath).getValues());
        }
        return readonlyPath(values);
    }

    private ArrayValue mutablePath(ArrayValue relativePath) {
        // Same join as fullPath, but the list stays mutable and uses append's element type, for
        // the path in error entries.
        List<Object> values = ((ArrayValueImpl) path).getValues();
        if (relativePath != null) {
            values.addAll(((ArrayValueImpl) relativePath).getValues());
        }
        return list(UnionTypeArray.arrayType, values);
    }

    private static ArrayValue readonlyPath(List<Object> values) {
        // A frozen list with the nullable-union element type, used for the stored path.
        return frozen(NullableUnionArray.arrayType, values);
    }

    private static ArrayValueImpl frozen(Type type, List<Object> values) {
        ArrayValueImpl list = list(type, values);
        // freezeDirect makes the list read-only, so the stored path and the default hashes cannot
        // be changed afterwards.
        list.freezeDirect();
        return list;
    }

    private static ArrayValueImpl list(Type type, List<Object> values) {
        // Wraps each element in an expression entry, in order, to build a new list of the given
        // type.
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values.get(i));
        }
        return new ArrayValueImpl(type, (BListInitialValueEntry[]) entries);
    }

    private static Object arg(Object[] args, int index) {
        // An argument past the end reads as null. Example: call("getResult", v, node) passes a
        // null path.
        return index < args.length ? args[index] : null;
    }

    /** Dispatches a method name of the ResponseGenerator type; a trailing `path` may be left out. */
    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Unknown names raise an ErrorValue naming the method; "$init$" and "init" take three to
        // six arguments.
        switch ($funcName) {
            case "$init$":
                return $init$($strand, (BObject) $args[0], (BObject) $args[1], (MapValueImpl<?, ?>) $args[2],
                        (ArrayValue) arg($args, 3), arg($args, 4), (ArrayValue) arg($args, 5));
            case "init":
                return init($strand, (BObject) $args[0], (BObject) $args[1], (MapValueImpl<?, ?>) $args[2],
                        (ArrayValue) arg($args, 3), arg($args, 4), (ArrayValue) arg($args, 5));
            case "getResult":
                return getResult($strand, $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultFromObject":
                return getResultFromObject($strand, $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "addError":
                return addError($strand, (ErrorValue) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "addConstraintValidationErrors":
                return addConstraintValidationErrors($strand, (ArrayValue) $args[0], (BObject) $args[1]);
            case "addIdTypeInputValidationErrors":
                return addIdTypeInputValidationErrors($strand, (ArrayValue) $args[0], (BObject) $args[1]);
            case "getResultFromMap":
                return getResultFromMap($strand, (MapValueImpl<?, ?>) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultFromRecord":
                return getResultFromRecord($strand, (MapValueImpl<?, ?>) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getRecordResult":
                return getRecordResult($strand, (MapValueImpl<?, ?>) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultFromArray":
                return getResultFromArray($strand, (ArrayValue) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultFromTable":
                return getResultFromTable($strand, (TableValue) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultFromService":
                return getResultFromService($strand, (BObject) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "executeResourcesParallely":
                return executeResourcesParallely($strand, (BObject) $args[0], (BObject) $args[1], (ArrayValue) arg($args, 2));
            case "getResultForFragmentFromServiceParallely":
                return getResultForFragmentFromServiceParallely($strand, (BObject) $args[0], (BObject) $args[1],
                        (MapValueImpl<?, ?>) $args[2], (ArrayValue) arg($args, 3));
            case "getResultForFragmentFromMap":
                return getResultForFragmentFromMap($strand, (MapValueImpl<?, ?>) $args[0], (BObject) $args[1],
                        (MapValueImpl<?, ?>) $args[2], (ArrayValue) arg($args, 3));
            case "getResultForFragmentFromService":
                return getResultForFragmentFromService($strand, (BObject) $args[0], (BObject) $args[1],
                        (MapValueImpl<?, ?>) $args[2], (ArrayValue) arg($args, 3));
            case "isPossibleTypeOfInterface":
                return isPossibleTypeOfInterface($strand, (BString) $args[0], (BString) $args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    public Object get(final String fieldName) {
        // Exposes the seven stored fields by name; any other name raises an ErrorValue.
        switch (fieldName) {
            case "engine":
                return engine;
            case "context":
                return context;
            case "path":
                return path;
            case "fieldType":
                return fieldType;
            case "cacheConfig":
                return cacheConfig;
            case "parentArgHashes":
                return parentArgHashes;
            case "functionNameGetFragmentFromService":
                return functionNameGetFragmentFromService;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Same lookup as the String form, by the BString's text.
        return get(fieldName.getValue());
    }

    protected void set(final String fieldName, final Object value) {
        // A value of the wrong type fails its cast; an unknown name raises an ErrorValue.
        switch (fieldName) {
            case "engine":
                this.engine = (BObject) value;
                break;
            case "context":
                this.context = (BObject) value;
                break;
            case "path":
                this.path = (ArrayValue) value;
                break;
            case "fieldType":
                this.fieldType = (MapValueImpl<?, ?>) value;
                break;
            case "cacheConfig":
                this.cacheConfig = value;
                break;
            case "parentArgHashes":
                this.parentArgHashes = (ArrayValue) value;
                break;
            case "functionNameGetFragmentFromService":
                this.functionNameGetFragmentFromService = (BString) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Writes without checkFieldUpdate, for use while the object is being initialized.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), value);
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs before the write, so if it throws, the field keeps its old value.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }
}
