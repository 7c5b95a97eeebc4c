/*
 * Builds the response map for one operation from the raw execution output and the schema given at
 * init. getCoercedOutputObject starts a new coercedOutputObject, fills its errors through
 * coerceErrors and its data through coerceData, and returns it. Because that map is an instance
 * field, one formatter builds one response at a time. Data coercion is recursive: coerceObject and
 * addSelections walk the operation's selections, and coerceObjectField looks up each field's
 * schema type through getFieldType, getField and fieldOf. coerceValue then peels NON_NULL wrappers
 * and sends lists to coerceArray, scalars to coerceScalar and other values back to coerceObject. A
 * false or nil returned from a nested step is how a null in a non-null place reaches the parent.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.response_formatter;
import ballerina.graphql._1.types.record_types.Data;
import ballerina.graphql._1.types.record_types.OutputObject;
import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql.constants.strings.DataName;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.FloatName;
import ballerina.graphql.constants.strings.ListKindName;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.NonNullKindName;
import ballerina.graphql.constants.strings.PathValue;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.TypeNameFieldName;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.stdlib.graphql.runtime.engine.ResultMerge;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shapes the result of an execution as the GraphQL response: the `data` keys follow the operation's
 * selections (response keys are the aliases, fragment fields merge in place, keys the execution left
 * out, such as skipped fields, stay out), values are coerced to the schema's output types (Float from
 * int, ID as a string), and a null in a non-null place makes its parent null, up to `data` itself.
 * The errors are ordered by their place in the document (then by path).
 */
public class $ResponseFormatter extends AbstractObjectValue implements BObject {
    /**
     * Schema map read in introspection shape. "types" holds type maps with "name" and "fields",
     * each field has a "type", and type maps carry "kind" and "ofType".
     */
    MapValue schema;
    /**
     * The response being built. It is replaced at the start of each getCoercedOutputObject call.
     */
    MapValue coercedOutputObject;

    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString TYPES = StringUtils.fromString("types");
    private static final BString COERCED_OUTPUT_OBJECT = StringUtils.fromString("coercedOutputObject");
    /**
     * ID is compared as a plain string, while Float is compared through its name constant.
     */
    private static final String ID = "ID";

    public $ResponseFormatter(Type type) {
        super(type);
    }

    public MapValue getCoercedOutputObject(Strand strand, MapValue outputObject, BObject operationNode) {
        // A new map for every call, so data or errors from an earlier response cannot remain.
        this.set(COERCED_OUTPUT_OBJECT, new OutputObjectMapValue<>(OutputObject.get()));
        coerceErrors(strand, outputObject);
        coerceData(strand, outputObject, operationNode);
        return (MapValue) this.get(COERCED_OUTPUT_OBJECT);
    }

    /** Copies the errors, ordered by sortErrorDetail and then by path; an empty list is left out. */
    public Object coerceErrors(Strand strand, MapValue outputObject) {
        // A missing, non-list or empty errors value adds no errors key to the response.
        Object errors = outputObject.get(ErrorsFieldName.value);
        if (!(errors instanceof ArrayValueImpl) || ((ArrayValueImpl) errors).size() == 0) {
            return null;
        }
        List<Object> sorted = ((ArrayValueImpl) errors).getValues();
        // sortErrorDetail gives each error a long to order by. Ties fall back to comparing the
        // string form of the paths, so with equal keys the path ["a"] comes before ["b"].
        sorted.sort(Comparator.comparingLong((Object e) -> response_formatter.sortErrorDetail(strand, (MapValueImpl) e))
                .thenComparing(e -> String.valueOf(((MapValue) e).get(PathValue.value))));
        ((MapValue) this.get(COERCED_OUTPUT_OBJECT)).put(ErrorsFieldName.value,
                list(((ArrayValueImpl) errors).getType(), sorted));
        return null;
    }

    public Object coerceData(Strand strand, MapValue outputObject, BObject operationNode) {
        // Without a data key the response gets none. A data key holding nil still yields a data
        // key, because coerceObject returns non-map values unchanged.
        if (!outputObject.containsKey(DataName.value)) {
            return null;
        }
        // The root schema type for the operation is found from the operation node. No fragment
        // type applies at the root, so onType starts as nil.
        MapValueImpl rootType = response_formatter.getTypeForOperationNode(strand, (MapValueImpl) this.get(SchemaKey.s),
                operationNode);
        ((MapValue) this.get(COERCED_OUTPUT_OBJECT)).put(DataName.value,
                coerceObject(strand, outputObject.get(DataName.value), operationNode, rootType, null));
        return null;
    }

    /**
     * The selections of `parentNode` taken from `data`, or nil when `data` is nil or a non-null field
     * of it is null.
     */
    public Object coerceObject(Strand strand, Object data, BObject parentNode, MapValue parentType, Object onType) {
        // Nil, scalars and lists come back unchanged; only maps are reshaped by the selections.
        if (!(data instanceof MapValue)) {
            return data;
        }
        // A new map, so keys the selections do not name are not copied from data.
        MapValue result = new DataMapValue<>(Data.get());
        return addSelections(strand, (MapValue) data, result, parentNode, parentType, onType) ? result : null;
    }

    /** Adds the fragment's selections of `data` to `result`; nil when a non-null field is null. */
    public Object coerceFragmentValues(Strand strand, MapValue data, MapValue result, BObject fragmentNode,
                                       MapValue parentType, BString onType) {
        // Unlike coerceObject, this fills the caller's result map, so fragment fields merge into
        // the enclosing object.
        return addSelections(strand, data, result, fragmentNode, parentType, onType) ? result : null;
    }

    /** A list value coerced member by member; nil when a non-null member is null. */
    public Object coerceArray(Strand strand, ArrayValue value, BObject fieldNode, MapValue fieldType, Object onType) {
        // fieldType is a LIST, possibly wrapped in NON_NULL. Unwrapping and taking ofType gives
        // the member type, so [User!]! becomes User!.
        MapValue memberType = (MapValue) response_formatter.unwrapNonNullype(strand, (MapValueImpl) fieldType)
                .get(OF_TYPE);
        // The coerced list is typed as an anydata array, whatever the input list's type was.
        ArrayValueImpl result = new ArrayValueImpl(AnydataArray.arrayType, new BListInitialValueEntry[0]);
        for (long i = 0; i < value.size(); i++) {
            Object member = coerceValue(strand, value.get(i), fieldNode, memberType);
            // A nil member of a non-null member type makes the whole list nil, which the caller
            // may pass further up. A nil member of a nullable type is kept.
            if (member == null && isNonNull(memberType)) {
                return null;
            }
            result.append(member);
        }
        return result;
    }

    /** The value of one field of `data`, coerced to the field's type in the schema. */
    public Object coerceObjectField(Strand strand, MapValue data, BObject fieldNode, MapValue parentType,
                                    Object onType) {
        // The value is read under the alias while the schema type is found by the field's name.
        // For u: user, the value sits under "u" and the type comes from "user".
        Object value = getFieldValue(strand, data, fieldNode);
        BString name = (BString) fieldNode.call(strand, "getName");
        // __typename has no field in the schema, so its value is kept without coercion.
        MapValue fieldType = TypeChecker.isEqual(name, TypeNameFieldName.value) ? null
                : getFieldType(strand, name, parentType, onType);
        return fieldType == null ? value : coerceValue(strand, value, fieldNode, fieldType);
    }

    public MapValue getFieldType(Strand strand, BString fieldName, MapValue parentType, Object onType) {
        MapValue field = getField(strand, parentType, fieldName, onType);
        // Nil when no schema field matches, which makes callers keep the value as it is.
        return field == null ? null : (MapValue) field.get(TYPE);
    }

    /**
     * The schema field of that name: on the type a fragment names when there is one, else on the
     * parent type; nil when neither has it.
     */
    public MapValue getField(Strand strand, MapValue parentType, BString fieldName, Object onType) {
        // A fragment's type is tried first. If that type is not in the schema or lacks the field,
        // the lookup falls back to the parent type.
        if (onType instanceof BString && !((BString) onType).getValue().isEmpty()) {
            MapValue field = fieldOf(typeNamed((BString) onType), fieldName);
            if (field != null) {
                return field;
            }
        }
        // The parent type may arrive wrapped in NON_NULL or LIST, so it is peeled to the named
        // type before its fields are searched.
        return fieldOf(namedType(parentType), fieldName);
    }

    /** The value under the field's response key (its alias). */
    public Object getFieldValue(Strand strand, MapValue data, BObject fieldNode) {
        // Execution output is keyed by response key, so the alias is the lookup key.
        return data.get(fieldNode.call(strand, "getAlias"));
    }

    /**
     * Walks the selections in order. A field the data has no key for is left out; a key met again
     * (the same field selected twice, or through a fragment) merges into the first one. False when a
     * non-null field is null.
     */
    private boolean addSelections(Strand strand, MapValue data, MapValue result, BObject parentNode,
                                  MapValue parentType, Object onType) {
        ArrayValue selections = (ArrayValue) parentNode.call(strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            // Anything that is not a FieldNode is handled as a fragment through getOnType and its
            // own selections.
            if (TypeChecker.checkIsType(selection, FieldNode.get())) {
                Object alias = selection.call(strand, "getAlias");
                // A missing key is left out entirely, which differs from a key present with a nil
                // value.
                if (!data.containsKey(alias)) {
                    continue;
                }
                Object value = coerceObjectField(strand, data, selection, parentType, onType);
                BString name = (BString) selection.call(strand, "getName");
                // The type is looked up again here, after coerceObjectField, to decide whether a
                // nil value breaks a non-null rule.
                MapValue fieldType = TypeChecker.isEqual(name, TypeNameFieldName.value) ? null
                        : getFieldType(strand, name, parentType, onType);
                // A nil value is kept when the field is nullable or has no schema type, such as
                // __typename.
                if (value == null && fieldType != null && isNonNull(fieldType)) {
                    return false;
                }
                // A key already filled by an earlier selection is combined with ResultMerge.merge
                // instead of being overwritten.
                merge(result, alias, value);
            } else {
                BString fragmentOnType = (BString) selection.call(strand, "getOnType");
                // A fragment without a type condition inherits the outer onType. A nested ... on
                // User therefore sets User for its own fields.
                Object innerOnType = fragmentOnType == null || fragmentOnType.getValue().isEmpty() ? onType
                        : fragmentOnType;
                // A non-null failure inside a fragment fails the enclosing object as well.
                if (!addSelections(strand, data, result, selection, parentType, innerOnType)) {
                    return false;
                }
            }
        }
        return true;
    }

    private Object coerceValue(Strand strand, Object value, BObject fieldNode, MapValue type) {
        // Recursion strips NON_NULL layers one at a time. The nullability check itself stays with
        // the callers.
        if (isNonNull(type)) {
            return coerceValue(strand, value, fieldNode, (MapValue) type.get(OF_TYPE));
        }
        // A nil value is returned after peeling; the caller decides whether the nil is allowed.
        if (value == null) {
            return null;
        }
        Object kind = type.get(KIND);
        if (TypeChecker.isEqual(kind, ListKindName.value)) {
            // A LIST type given a non-list value returns that value unchanged.
            return value instanceof ArrayValue ? coerceArray(strand, (ArrayValue) value, fieldNode, type, null) : value;
        } else if (TypeChecker.isEqual(kind, ScalarKindName.value)) {
            return coerceScalar(value, ((BString) type.get(NameKey.value)).getValue());
        } else if (TypeChecker.isEqual(kind, EnumKindName.value)) {
            // Enum values pass through unchanged.
            return value;
        }
        // Any other kind is treated as an object, using this field's selections; coerceObject
        // leaves non-map values unchanged.
        return coerceObject(strand, value, fieldNode, type, null);
    }

    private static Object coerceScalar(Object value, String typeName) {
        // For Float, integers become doubles (3 becomes 3.0) and decimals become doubles. Other
        // values, including doubles, are returned as they are.
        if (typeName.equals(FloatName.value.getValue())) {
            if (value instanceof Long || value instanceof Integer) {
                return ((Number) value).doubleValue();
            } else if (value instanceof DecimalValue) {
                return ((DecimalValue) value).value().doubleValue();
            }
        } else if (typeName.equals(ID) && !(value instanceof BString)) {
            if (value instanceof DecimalValue) {
                return StringUtils.fromString(((DecimalValue) value).value().toPlainString());
            } else if (value instanceof Number || value instanceof Boolean) {
                return StringUtils.fromString(String.valueOf(value));
            }
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void merge(MapValue result, Object key, Object value) {
        // The first value under a key is stored directly; later values for the same key are
        // combined with it.
        result.put(key, result.containsKey(key) ? ResultMerge.merge(result.get(key), value) : value);
    }

    private static boolean isNonNull(MapValue type) {
        return TypeChecker.isEqual(type.get(KIND), NonNullKindName.value);
    }

    /** The named type inside any NON_NULL and LIST wrappers. */
    private static MapValue namedType(MapValue type) {
        // Follows ofType until none is left, so NON_NULL(LIST(NON_NULL(User))) yields User. A nil
        // type stays nil.
        while (type != null && type.get(OF_TYPE) != null) {
            type = (MapValue) type.get(OF_TYPE);
        }
        return type;
    }

    private MapValue typeNamed(BString name) {
        // Linear scan of the schema's types by name; nil when none match.
        ArrayValue types = (ArrayValue) ((MapValue) this.get(SchemaKey.s)).get(TYPES);
        for (long i = 0; i < types.size(); i++) {
            MapValue type = (MapValue) types.getRefValue(i);
            if (TypeChecker.isEqual(type.get(NameKey.value), name)) {
                return type;
            }
        }
        return null;
    }

    private static MapValue fieldOf(MapValue type, BString fieldName) {
        // A nil type, or one whose fields value is not a list, such as a scalar, yields nil.
        Object fields = type == null ? null : type.get(FIELDS);
        if (!(fields instanceof ArrayValue)) {
            return null;
        }
        for (long i = 0; i < ((ArrayValue) fields).size(); i++) {
            MapValue field = (MapValue) ((ArrayValue) fields).getRefValue(i);
            if (TypeChecker.isEqual(field.get(NameKey.value), fieldName)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Builds a list of the given type holding the members in their current order.
     */
    private static ArrayValueImpl list(Type type, List<Object> members) {
        List<BListInitialValueEntry> entries = new ArrayList<>();
        for (Object member : members) {
            entries.add(new ListInitialValueEntry.ExpressionEntry(member));
        }
        return new ArrayValueImpl(type, entries.toArray(new BListInitialValueEntry[0]));
    }

    public Object $init$(Strand strand, MapValue schema) {
        // $init$ only delegates; it has no setup of its own.
        return init(strand, schema);
    }

    public Object init(Strand strand, MapValue schema) {
        // The schema is fixed here, and an empty output object is stored until
        // getCoercedOutputObject replaces it.
        this.setOnInitialization(SchemaKey.s, schema);
        this.setOnInitialization(COERCED_OUTPUT_OBJECT, new OutputObjectMapValue<>(OutputObject.get()));
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Routes calls by method name; an unknown name throws. coerceObject called with three
        // arguments gets its onType default from a response_formatter function.
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0]);
            case "init" -> init(strand, (MapValue) o[0]);
            case "getCoercedOutputObject" -> getCoercedOutputObject(strand, (MapValue) o[0], (BObject) o[1]);
            case "coerceErrors" -> coerceErrors(strand, (MapValue) o[0]);
            case "coerceData" -> coerceData(strand, (MapValue) o[0], (BObject) o[1]);
            case "coerceObject" -> coerceObject(strand, o[0], (BObject) o[1], (MapValue) o[2], o.length > 3 ? o[3]
                    : response_formatter.$ResponseFormatter_ResponseFormatter_coerceObject_onType(strand, o[0],
                            (BObject) o[1], (MapValueImpl) o[2]));
            case "coerceFragmentValues" -> coerceFragmentValues(strand, (MapValue) o[0], (MapValue) o[1],
                    (BObject) o[2], (MapValue) o[3], (BString) o[4]);
            case "coerceArray" -> coerceArray(strand, (ArrayValue) o[0], (BObject) o[1], (MapValue) o[2], o[3]);
            case "coerceObjectField" -> coerceObjectField(strand, (MapValue) o[0], (BObject) o[1], (MapValue) o[2],
                    o[3]);
            case "getFieldType" -> getFieldType(strand, (BString) o[0], (MapValue) o[1], o[2]);
            case "getField" -> getField(strand, (MapValue) o[0], (BString) o[1], o[2]);
            case "getFieldValue" -> getFieldValue(strand, (MapValue) o[0], (BObject) o[1]);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    @Override
    public Object get(BString fieldName) {
        // Reads a field by name; an unknown name throws.
        return switch (fieldName.getValue()) {
            case "schema" -> this.schema;
            case "coercedOutputObject" -> this.coercedOutputObject;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the value is stored through the same path init uses.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Both fields are cast to MapValue, so a value of another type fails here.
        switch (fieldName.getValue()) {
            case "schema" -> this.schema = (MapValue) value;
            case "coercedOutputObject" -> this.coercedOutputObject = (MapValue) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
