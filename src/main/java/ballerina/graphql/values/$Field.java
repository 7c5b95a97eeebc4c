/*
 * Builds and serves the runtime object for one field being resolved, as a Ballerina object value
 * whose methods and members are reached by name through call, get and set. init takes the parent's
 * response path, resource path and argument hashes and appends this field's alias and name. It
 * then looks up the resolver's resource config to choose the field's interceptors and cache
 * settings, and stores the other inputs as given. getFieldObjects builds child fields the same way
 * from this field's path, cacheConfig and parentArgHashes, so the tree grows one level per call.
 * The cache key is computed once and kept; nextInterceptor is shared state moved by
 * getNextInterceptor and the synchronized count methods.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.field;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql.constants.array_types.FieldArray;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ExecSchema;
import io.ballerina.stdlib.graphql.runtime.engine.FieldNatives;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The field being resolved: its node in the document (name, alias, arguments, selections), its type and
 * its parent's type in the schema, its path in the response, the service object and resource path of
 * its resolver, the value it already has (record members, subscription items), its cache settings and
 * the interceptors still to run for it.
 */
public class $Field extends AbstractObjectValue implements BObject {
    /**
     * Keys read from the cacheConfig record and from schema type records, plus the name of the
     * built-in field whose type typenameType builds.
     */
    private static final BString ENABLED = StringUtils.fromString("enabled");
    private static final BString MAX_AGE = StringUtils.fromString("maxAge");
    private static final BString CACHE_CONFIG = StringUtils.fromString("cacheConfig");
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString TYPENAME = StringUtils.fromString("__typename");

    /**
     * A nil value is treated as "query" when init looks up the resolver method.
     */
    Object operationType;
    BObject internalNode;
    Object serviceObject;
    /**
     * The value handed to init as is; children built by getFieldObjects always start with nil
     * here.
     */
    Object fieldValue;
    MapValueImpl<?, ?> fieldType;
    MapValueImpl<?, ?> parentType;
    /**
     * Response path ending with this field's alias; init freezes it, so it is read-only
     * afterwards.
     */
    ArrayValue path;
    /**
     * Ends with the field's name, not its alias, and holds no list indexes; unlike path it is not
     * frozen.
     */
    ArrayValue resourcePath;
    ArrayValue fieldInterceptors;
    Object cacheConfig;
    /**
     * Defaults to an empty read-only list; children created by getFieldObjects are given this same
     * list.
     */
    ArrayValue parentArgHashes;
    boolean cacheEnabled;
    /**
     * Zero when the config has no numeric maxAge or caching has no config map at all.
     */
    DecimalValue cacheMaxAge;
    /**
     * Stays false whenever caching is off, because init skips the scan of subfields in that case.
     */
    boolean hasRequestedNullableFields;
    boolean alreadyCached;
    /**
     * Index into the chain that getNextInterceptor rebuilds on each call; init sets it to 0 and
     * only the count methods, getNextInterceptor and set move it.
     */
    long nextInterceptor;
    /**
     * Filled on the first getCacheKey call and reused after that; no member of this class resets
     * it, and get and set do not reach it.
     */
    private BString cacheKey;

    public $Field(Type type) {
        super(type);
    }

    public Object $init$(Strand $strand, BObject internalNode, MapValueImpl<?, ?> fieldType, MapValueImpl<?, ?> parentType,
                         Object serviceObject, ArrayValue path, Object operationType, ArrayValue resourcePath,
                         Object fieldValue, Object cacheConfig, ArrayValue parentArgHashes, boolean isAlreadyCached) {
        // The Ballerina constructor name; it runs exactly the same steps as init.
        return init($strand, internalNode, fieldType, parentType, serviceObject, path, operationType, resourcePath,
                fieldValue, cacheConfig, parentArgHashes, isAlreadyCached);
    }

    /**
     * `path` and `resourcePath` are those of the parent: the field adds its alias to the one and its
     * name to the other. A ResourceConfig on the resolver gives the field's own interceptors, and its
     * cacheConfig replaces the one passed in.
     */
    public Object init(Strand $strand, BObject internalNode, MapValueImpl<?, ?> fieldType, MapValueImpl<?, ?> parentType,
                       Object serviceObject, ArrayValue path, Object operationType, ArrayValue resourcePath,
                       Object fieldValue, Object cacheConfig, ArrayValue parentArgHashes, boolean isAlreadyCached) {
        this.internalNode = internalNode;
        this.fieldType = fieldType;
        this.parentType = parentType;
        this.serviceObject = serviceObject;
        this.operationType = operationType;
        this.fieldValue = fieldValue;
        this.alreadyCached = isAlreadyCached;
        this.nextInterceptor = 0;
        // The name feeds resourcePath and the resolver lookup, the alias feeds path, so two
        // aliased selections of one field get distinct paths but share a resolver.
        BString name = (BString) internalNode.call($strand, "getName");
        BString alias = (BString) internalNode.call($strand, "getAlias");
        // A nil path means a root field whose path is just [alias]; e.g. a parent path ["user", 0]
        // and alias "name" give ["user", 0, "name"].
        List<Object> fullPath = path == null ? new ArrayList<>() : ((ArrayValueImpl) path).getValues();
        fullPath.add(alias);
        this.path = list(NullableUnionArray.arrayType, fullPath, true);
        // getFieldObjects passes a nil resourcePath, so a child's resource path is just [its
        // name].
        List<Object> fullResourcePath = resourcePath == null ? new ArrayList<>() : ((ArrayValueImpl) resourcePath).getValues();
        fullResourcePath.add(name);
        this.resourcePath = list(StringArray.arrayType, fullResourcePath, false);
        // The default is frozen like path, so parentArgHashes is read-only either way only if the
        // caller's list already is.
        this.parentArgHashes = parentArgHashes == null
                ? list(ReadonlyStringArray.arrayType, new ArrayList<>(), true) : parentArgHashes;
        // The resolver lookup wants plain strings, so each BString segment is turned into a Java
        // String.
        List<String> resourceSegments = new ArrayList<>();
        for (Object segment : fullResourcePath) {
            resourceSegments.add(segment.toString());
        }
        // The resolver is found from the service object, the operation type, the field name and
        // the resource segments; resourceConfig may be nil, in which case the passed cacheConfig
        // is kept below.
        Map<?, ?> resourceConfig = FieldNatives.resourceConfig(FieldNatives.resolverMethod(serviceObject,
                operationType == null ? "query" : operationType.toString(), name.getValue(), resourceSegments));
        this.fieldInterceptors = FieldNatives.interceptors(resourceConfig);
        Object fieldCacheConfig = resourceConfig == null ? null : resourceConfig.get(CACHE_CONFIG);
        this.cacheConfig = fieldCacheConfig != null ? fieldCacheConfig : cacheConfig;
        // Caching is on for any config map whose enabled entry is not false, so a map with no
        // enabled key counts as enabled; a nil or non-map config turns it off.
        this.cacheEnabled = this.cacheConfig instanceof Map && !Boolean.FALSE.equals(((Map<?, ?>) this.cacheConfig).get(ENABLED));
        // A DecimalValue is kept as is, any other Number goes through double (e.g. 60L becomes
        // 60.0), and anything else, nil included, gives 0.
        Object maxAge = this.cacheConfig instanceof Map ? ((Map<?, ?>) this.cacheConfig).get(MAX_AGE) : null;
        this.cacheMaxAge = maxAge instanceof DecimalValue ? (DecimalValue) maxAge
                : maxAge instanceof Number ? new DecimalValue(BigDecimal.valueOf(((Number) maxAge).doubleValue()))
                : new DecimalValue(BigDecimal.ZERO);
        // Relies on fieldType and internalNode being set above; with caching off the subfield scan
        // is skipped and the flag stays false.
        this.hasRequestedNullableFields = this.cacheEnabled && getRequestedNullableFields($strand).size() > 0;
        return null;
    }

    /**
     * Copies the values in order into a new Ballerina array of the given type; freezeDirect makes
     * the array read-only, so later writes to it fail.
     */
    private static ArrayValueImpl list(Type type, List<?> values, boolean readonly) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values.get(i));
        }
        ArrayValueImpl list = new ArrayValueImpl(type, (BListInitialValueEntry[]) entries);
        if (readonly) {
            list.freezeDirect();
        }
        return list;
    }

    /**
     * Asks the document node on each call rather than keeping a copy.
     */
    public BString getName(Strand $strand) {
        return (BString) internalNode.call($strand, "getName");
    }

    /** The parent type's name and the field's name, e.g. `Query.greeting`. */
    public BString getQualifiedName(Strand $strand) {
        // Without a named parent type, or one with no name, both the prefix and the dot are left
        // out, giving only the field name.
        String parentName = ExecSchema.name(ExecSchema.namedType(parentType));
        return StringUtils.fromString((parentName == null ? "" : parentName + ".") + getName($strand).getValue());
    }

    public BString getAlias(Strand $strand) {
        return (BString) internalNode.call($strand, "getAlias");
    }

    public ArrayValue getPath(Strand $strand) {
        return path;
    }

    /** The fields selected under this one, or nil for a leaf field. */
    public Object getSubfields(Strand $strand) {
        // Children are built as fields of this field's own type; they are new objects on each
        // call.
        ArrayValue selections = (ArrayValue) internalNode.call($strand, "getSelections");
        if (selections.size() == 0) {
            return null;
        }
        return getFieldObjects($strand, internalNode, fieldType);
    }

    public ArrayValue getSubfieldNames(Strand $strand) {
        // Fragments are flattened and repeated names appear once, as getFieldNames does it.
        return getFieldNames($strand, internalNode);
    }

    public MapValueImpl<?, ?> getType(Strand $strand) {
        return fieldType;
    }

    public Object getLocation(Strand $strand) {
        return internalNode.call($strand, "getLocation");
    }

    public BObject getInternalNode(Strand $strand) {
        return internalNode;
    }

    public Object getServiceObject(Strand $strand) {
        return serviceObject;
    }

    public Object getOperationType(Strand $strand) {
        return operationType;
    }

    public ArrayValue getResourcePath(Strand $strand) {
        return resourcePath;
    }

    /**
     * Returns the same map as getType.
     */
    public MapValueImpl<?, ?> getFieldType(Strand $strand) {
        return fieldType;
    }

    public boolean isAlreadyCached(Strand $strand) {
        return alreadyCached;
    }

    public Object getFieldValue(Strand $strand) {
        return fieldValue;
    }

    /**
     * Field objects for the fields selected in `selectionNode` (fields of fragments included), as fields
     * of `type`; they are children of this field.
     */
    public ArrayValue getFieldObjects(Strand $strand, BObject selectionNode, MapValueImpl<?, ?> type) {
        // The children are collected depth-first into one list, then copied into a FieldArray.
        List<Object> fields = new ArrayList<>();
        collectFieldObjects($strand, selectionNode, type, fields);
        return list(FieldArray.arrayType, fields, false);
    }

    /**
     * Fragments are flattened recursively into the same list, their selections read as fields of
     * the type fragmentType picks; a field selected twice gives two child objects, since nothing
     * here merges them.
     */
    private void collectFieldObjects(Strand $strand, BObject selectionNode, MapValueImpl<?, ?> type, List<Object> fields) {
        ArrayValue selections = (ArrayValue) selectionNode.call($strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                collectFieldObjects($strand, selection, fragmentType($strand, selection, type), fields);
                continue;
            }
            String name = ((BString) selection.call($strand, "getName")).getValue();
            // __typename is not looked up in the schema; it gets the String! record that
            // typenameType builds.
            Object childType = TYPENAME.getValue().equals(name) ? typenameType() : ExecSchema.fieldType(type, name);
            // Each child gets no service object, ParamQueryValue.value as its operation type, no
            // field value and alreadyCached false, and inherits this field's path, cacheConfig and
            // parentArgHashes.
            $Field child = new $Field(Field.get());
            child.init($strand, selection, (MapValueImpl<?, ?>) childType, ExecSchema.namedType(type), null, path,
                    ParamQueryValue.value, null, null, cacheConfig, parentArgHashes, false);
            fields.add(child);
        }
    }

    /** The type a fragment's selections are fields of: its type condition when that is a possible type of `type`. */
    private static MapValueImpl<?, ?> fragmentType(Strand $strand, BObject fragment, MapValueImpl<?, ?> type) {
        // An empty type condition, a type without a named record, or a condition equal to the
        // type's own name keeps the type; otherwise the first possible type with that name is
        // used, e.g. interface Node with possible type User and "... on User" gives User's record.
        String onType = ((BString) fragment.call($strand, "getOnType")).getValue();
        MapValueImpl<?, ?> named = ExecSchema.namedType(type);
        if (onType.isEmpty() || named == null || onType.equals(ExecSchema.name(named))) {
            return type;
        }
        Object possibleTypes = named.get(ExecSchema.POSSIBLE_TYPES);
        if (possibleTypes instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) possibleTypes;
            for (long i = 0; i < list.size(); i++) {
                if (onType.equals(ExecSchema.name(list.get(i)))) {
                    return (MapValueImpl<?, ?>) list.get(i);
                }
            }
        }
        // A condition that matches no possible type also falls back to the type passed in.
        return type;
    }

    private static boolean isFragment(BObject selection) {
        // A runtime type test against FragmentNode, so both named and inline fragments are treated
        // as fragments here.
        return TypeChecker.checkIsType(selection, FragmentNode.get());
    }

    /** The type of `__typename`: String!. */
    private static MapValueImpl<?, ?> typenameType() {
        // Two new anydata maps are built on every call: a NON_NULL wrapper whose ofType is the
        // String scalar record.
        MapValueImpl<Object, Object> string = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        string.put(KIND, StringUtils.fromString("SCALAR"));
        string.put(NAME, StringUtils.fromString("String"));
        MapValueImpl<Object, Object> nonNull = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        nonNull.put(KIND, StringUtils.fromString("NON_NULL"));
        nonNull.put(OF_TYPE, string);
        return nonNull;
    }

    /** The names of the fields selected in `selectionNode`, fields of fragments included, each once. */
    public ArrayValue getFieldNames(Strand $strand, BObject selectionNode) {
        List<Object> names = new ArrayList<>();
        collectFieldNames($strand, selectionNode, names);
        return list(StringArray.arrayType, names, false);
    }

    /**
     * Duplicates are found with List.contains, which compares the BString names with equals; so a
     * field selected directly and again inside a fragment is listed once, in first-seen order.
     */
    private static void collectFieldNames(Strand $strand, BObject selectionNode, List<Object> names) {
        ArrayValue selections = (ArrayValue) selectionNode.call($strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.get(i);
            if (isFragment(selection)) {
                collectFieldNames($strand, selection, names);
            } else {
                Object name = selection.call($strand, "getName");
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
    }

    public ArrayValue getFieldInterceptors(Strand $strand) {
        return fieldInterceptors;
    }

    public boolean isCacheEnabled(Strand $strand) {
        return cacheEnabled;
    }

    public Object getCacheConfig(Strand $strand) {
        return cacheConfig;
    }

    /**
     * Synchronized so that two first calls at the same time compute the key once; changes to path
     * or arguments made later do not change the stored key.
     */
    public synchronized BString getCacheKey(Strand $strand) {
        if (cacheKey == null) {
            cacheKey = generateCacheKey($strand);
        }
        return cacheKey;
    }

    public DecimalValue getCacheMaxAge(Strand $strand) {
        return cacheMaxAge;
    }

    public ArrayValue getParentArgHashes(Strand $strand) {
        return parentArgHashes;
    }

    /**
     * `<path with list indexes as @, joined by .>.<hash>`, the hash covering the field's arguments, the
     * argument hashes of its parents and its exact path.
     */
    public BString generateCacheKey(Strand $strand) {
        // pathKey is built from each segment as field.$lambda$_9 returns it, exactPath from the
        // raw segment, both joined by dots; the hashed part therefore tells apart paths that
        // differ only in list indexes.
        StringBuilder pathKey = new StringBuilder();
        StringBuilder exactPath = new StringBuilder();
        for (long i = 0; i < path.size(); i++) {
            Object segment = path.get(i);
            if (i > 0) {
                pathKey.append('.');
                exactPath.append('.');
            }
            pathKey.append(field.$lambda$_9($strand, segment).getValue());
            exactPath.append(segment);
        }
        // The field's argument nodes and parentArgHashes are both passed to
        // common_utils.generateArgHash.
        ArrayValue arguments = (ArrayValue) internalNode.call($strand, "getArguments");
        BString argHash = common_utils.generateArgHash($strand, arguments, parentArgHashes,
                common_utils.$generateArgHash_optionalFields($strand, arguments, parentArgHashes));
        // The bar separates the argument hash from the exact path in the text that is hashed, and
        // only pathKey stays readable in the key.
        return StringUtils.fromString(pathKey + "." + FieldNatives.hash(argHash.getValue() + "|" + exactPath));
    }

    /** The names of the fields selected under this one whose type is nullable. */
    public ArrayValue getRequestedNullableFields(Strand $strand) {
        // Names the schema gives no type for (nil) are left out, as are NON_NULL ones; e.g. with
        // subfields id: ID! and email: String only email is returned.
        List<Object> names = new ArrayList<>();
        ArrayValue selected = getFieldNames($strand, internalNode);
        for (long i = 0; i < selected.size(); i++) {
            BString name = (BString) selected.get(i);
            Object type = ExecSchema.fieldType(fieldType, name.getValue());
            if (type != null && !"NON_NULL".equals(ExecSchema.kind(type))) {
                names.add(name);
            }
        }
        return list(StringArray.arrayType, names, false);
    }

    /**
     * The next interceptor to run for this field, moving the count on: first the engine's (service)
     * interceptors, of which those not global run only for root fields, then the field's own. Nil when
     * all have run.
     */
    public synchronized Object getNextInterceptor(Strand $strand, Object engine) {
        // The chain is rebuilt on every call and nextInterceptor indexes into it; e.g. engine
        // interceptors [A global, B not global] and field interceptors [C] give A, B, C, then nil
        // for a root field (path length 1), but A, C, then nil for a nested field.
        List<Object> chain = new ArrayList<>();
        // An engine that is not an object, or nil when call gets no engine argument, contributes
        // no interceptors.
        if (engine instanceof BObject) {
            Object interceptors = ((BObject) engine).call($strand, "getInterceptors");
            if (interceptors instanceof ArrayValue) {
                ArrayValue list = (ArrayValue) interceptors;
                for (long i = 0; i < list.size(); i++) {
                    Object interceptor = list.get(i);
                    if (path.size() <= 1 || FieldNatives.isGlobalInterceptor(interceptor)) {
                        chain.add(interceptor);
                    }
                }
            }
        }
        for (long i = 0; i < fieldInterceptors.size(); i++) {
            chain.add(fieldInterceptors.get(i));
        }
        if (nextInterceptor < chain.size()) {
            // The post-increment moves the count only when an entry is handed out, so after the
            // chain is used up the count stays at its length and every later call returns nil.
            return chain.get((int) nextInterceptor++);
        }
        return null;
    }

    public synchronized Object resetInterceptorCount(Strand $strand) {
        // Lets the whole chain be walked again from the first interceptor.
        nextInterceptor = 0;
        return null;
    }

    public synchronized long getInterceptorCount(Strand $strand) {
        return nextInterceptor;
    }

    /**
     * Moves the count on without returning anything, so the next getNextInterceptor call skips one
     * chain entry.
     */
    public synchronized Object increaseInterceptorCount(Strand $strand) {
        nextInterceptor++;
        return null;
    }

    /** Dispatches a method name of the Field type; trailing defaultable arguments of init may be left out. */
    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Any name not listed raises a Ballerina error; "$init$" and "init" run the same
        // initializer.
        switch ($funcName) {
            case "$init$":
            case "init":
                // Arguments from index 3 on may be missing: serviceObject, path, resourcePath,
                // fieldValue, cacheConfig and parentArgHashes then default to nil, operationType
                // to ParamQueryValue.value, and isAlreadyCached is true only for an explicit true.
                return init($strand, (BObject) $args[0], (MapValueImpl<?, ?>) $args[1], (MapValueImpl<?, ?>) $args[2],
                        arg($args, 3, null), (ArrayValue) arg($args, 4, null), arg($args, 5, ParamQueryValue.value),
                        (ArrayValue) arg($args, 6, null), arg($args, 7, null), arg($args, 8, null),
                        (ArrayValue) arg($args, 9, null), Boolean.TRUE.equals(arg($args, 10, false)));
            case "getName":
                return getName($strand);
            case "getQualifiedName":
                return getQualifiedName($strand);
            case "getAlias":
                return getAlias($strand);
            case "getPath":
                return getPath($strand);
            case "getSubfields":
                return getSubfields($strand);
            case "getSubfieldNames":
                return getSubfieldNames($strand);
            case "getType":
                return getType($strand);
            case "getLocation":
                return getLocation($strand);
            case "getInternalNode":
                return getInternalNode($strand);
            case "getServiceObject":
                return getServiceObject($strand);
            case "getOperationType":
                return getOperationType($strand);
            case "getResourcePath":
                return getResourcePath($strand);
            case "getFieldType":
                return getFieldType($strand);
            case "isAlreadyCached":
                return isAlreadyCached($strand);
            case "getFieldValue":
                return getFieldValue($strand);
            case "getFieldObjects":
                return getFieldObjects($strand, (BObject) $args[0], (MapValueImpl<?, ?>) $args[1]);
            case "getFieldNames":
                return getFieldNames($strand, (BObject) $args[0]);
            case "getFieldInterceptors":
                return getFieldInterceptors($strand);
            case "isCacheEnabled":
                return isCacheEnabled($strand);
            case "getCacheConfig":
                return getCacheConfig($strand);
            case "getCacheKey":
                return getCacheKey($strand);
            case "getCacheMaxAge":
                return getCacheMaxAge($strand);
            case "getParentArgHashes":
                return getParentArgHashes($strand);
            case "generateCacheKey":
                return generateCacheKey($strand);
            case "getRequestedNullableFields":
                return getRequestedNullableFields($strand);
            case "getNextInterceptor":
                // The engine argument may be left out; then only the field's own interceptors form
                // the chain.
                return getNextInterceptor($strand, $args.length > 0 ? $args[0] : null);
            case "resetInterceptorCount":
                return resetInterceptorCount($strand);
            case "getInterceptorCount":
                return getInterceptorCount($strand);
            case "increaseInterceptorCount":
                return increaseInterceptorCount($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    /**
     * Gives the default when the argument list is too short to hold the index.
     */
    private static Object arg(Object[] args, int index, Object defaultValue) {
        return index < args.length ? args[index] : defaultValue;
    }

    /**
     * Reads members by their Ballerina names; any other name raises an error, and the stored cache
     * key is not reachable this way.
     */
    public Object get(final String fieldName) {
        switch (fieldName) {
            case "operationType":
                return operationType;
            case "internalNode":
                return internalNode;
            case "serviceObject":
                return serviceObject;
            case "fieldValue":
                return fieldValue;
            case "fieldType":
                return fieldType;
            case "parentType":
                return parentType;
            case "path":
                return path;
            case "resourcePath":
                return resourcePath;
            case "fieldInterceptors":
                return fieldInterceptors;
            case "cacheConfig":
                return cacheConfig;
            case "parentArgHashes":
                return parentArgHashes;
            case "cacheEnabled":
                return cacheEnabled;
            case "cacheMaxAge":
                return cacheMaxAge;
            case "hasRequestedNullableFields":
                return hasRequestedNullableFields;
            case "alreadyCached":
                return alreadyCached;
            case "nextInterceptor":
                return nextInterceptor;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Each value must have the member's type; the three boolean members are unboxed, so they need
     * a non-nil value, while nextInterceptor takes any Number.
     */
    protected synchronized void set(final String fieldName, final Object value) {
        switch (fieldName) {
            case "operationType":
                this.operationType = value;
                break;
            case "internalNode":
                this.internalNode = (BObject) value;
                break;
            case "serviceObject":
                this.serviceObject = value;
                break;
            case "fieldValue":
                this.fieldValue = value;
                break;
            case "fieldType":
                this.fieldType = (MapValueImpl<?, ?>) value;
                break;
            case "parentType":
                this.parentType = (MapValueImpl<?, ?>) value;
                break;
            case "path":
                this.path = (ArrayValue) value;
                break;
            case "resourcePath":
                this.resourcePath = (ArrayValue) value;
                break;
            case "fieldInterceptors":
                this.fieldInterceptors = (ArrayValue) value;
                break;
            case "cacheConfig":
                this.cacheConfig = value;
                break;
            case "parentArgHashes":
                this.parentArgHashes = (ArrayValue) value;
                break;
            case "cacheEnabled":
                this.cacheEnabled = (Boolean) value;
                break;
            case "cacheMaxAge":
                this.cacheMaxAge = (DecimalValue) value;
                break;
            case "hasRequestedNullableFields":
                this.hasRequestedNullableFields = (Boolean) value;
                break;
            case "alreadyCached":
                this.alreadyCached = (Boolean) value;
                break;
            case "nextInterceptor":
                this.nextInterceptor = ((Number) value).longValue();
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Goes straight to the member without checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), value);
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs first, so if it throws, the member is left unchanged.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }
}
