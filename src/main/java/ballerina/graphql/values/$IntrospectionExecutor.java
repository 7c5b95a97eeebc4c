/*
 * Answers introspection fields by walking a query's selection tree over the schema record stored
 * by init. getSchemaIntrospection starts at the schema record, and getTypeIntrospection starts at
 * the type record whose name matches the `name` argument. Each level is built by selectionsOf,
 * which sends every selection through getValueFromSelectionNode. From there, field nodes go to
 * getValueFromFieldNode and getFieldValue, and all other nodes go to getValueFromFragmentNode.
 * getFieldValue turns nested records into new result maps, turns lists into filtered lists, and
 * copies other values unchanged. The schema field is the only shared state, and init must set it
 * before either entry point runs.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.introspection_executor;
import ballerina.graphql._1.types.record_types.Data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Directive___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__EnumValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Field___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__InputValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;
import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.TypeNameFieldName;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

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
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Answers the introspection fields `__schema` and `__type(name:)` from the schema record, walking the
 * requested selections. The results hold only plain values (strings, booleans, nil, maps and lists),
 * never the schema records themselves. `__typename` inside them gives the introspection type's name.
 * Deprecated fields and enum values are left out unless the list's field has `includeDeprecated: true`,
 * and the query type's meta fields (`__schema`, `__type`) never appear in a `fields` list.
 */
public class $IntrospectionExecutor extends AbstractObjectValue implements BObject {
    /**
     * Set by init through setOnInitialization and read back through get(SchemaKey.s), so that key
     * has to match the "schema" case of get, or get throws.
     */
    MapValue schema;

    /**
     * Key of the list of type records inside the schema record, which getTypeIntrospection scans.
     */
    private static final BString TYPES = StringUtils.fromString("types");
    /**
     * Compared with a field node's name, not its alias, to tell a `fields` list apart from other
     * lists.
     */
    private static final String FIELDS = "fields";
    /**
     * Prefix of the meta field names that are dropped from `fields` lists.
     */
    private static final String META_PREFIX = "__";

    public $IntrospectionExecutor(Type type) {
        super(type);
    }

    /** The selections of a `__schema` field applied to the schema; the caller puts it under the field's alias. */
    public Object getSchemaIntrospection(Strand strand, BObject fieldNode) {
        // Reads the schema record that init stored, so a call before init has nothing to walk.
        return selectionsOf(strand, fieldNode, (MapValue) this.get(SchemaKey.s));
    }

    /**
     * The selections of a `__type(name:)` field applied to the named type; nil when the schema has no
     * type of that name (the field's value is then null).
     */
    public Object getTypeIntrospection(Strand strand, BObject fieldNode) {
        // Stays null when the field has no `name` argument, so the scan below matches no type and
        // the method returns nil.
        Object typeName = null;
        ArrayValue arguments = (ArrayValue) fieldNode.call(strand, "getArguments");
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.getRefValue(i);
            // If several arguments carry the name key, the last one wins because the loop does not
            // stop.
            if (TypeChecker.isEqual(argument.call(strand, "getName"), NameKey.value)) {
                // An argument given through a variable uses the variable's value; otherwise the
                // literal value is used.
                typeName = (Boolean) argument.call(strand, "isVariableDefinition")
                        ? argument.call(strand, "getVariableValue") : argument.call(strand, "getValue");
            }
        }
        // Linear scan in list order, and the first type whose name equals typeName is used; for
        // example, `__type(name: "Book")` stops at the record whose name is "Book".
        ArrayValue types = (ArrayValue) ((MapValue) this.get(SchemaKey.s)).get(TYPES);
        for (long i = 0; i < types.size(); i++) {
            MapValue type = (MapValue) types.getRefValue(i);
            if (typeName != null && TypeChecker.isEqual(type.get(NameKey.value), typeName)) {
                return selectionsOf(strand, fieldNode, type);
            }
        }
        return null;
    }

    public Object getValueFromSelectionNode(Strand strand, BObject selectionNode, MapValue value, MapValue result) {
        // Any selection that is not a FieldNode is handled as a fragment, so it has to answer
        // getSelections.
        if (TypeChecker.checkIsType(selectionNode, FieldNode.get())) {
            getValueFromFieldNode(strand, selectionNode, value, result);
        } else {
            getValueFromFragmentNode(strand, selectionNode, value, result);
        }
        return null;
    }

    /** Puts the value of one field of the parent under the field's alias in the result. */
    public Object getValueFromFieldNode(Strand strand, BObject fieldNode, MapValue parentValue, MapValue result) {
        BString name = (BString) fieldNode.call(strand, "getName");
        // `__typename` is computed from the parent record's type rather than read from it; under
        // `__schema`, for example, it gives "__Schema".
        if (TypeChecker.isEqual(name, TypeNameFieldName.value)) {
            // The value is stored under the alias, so `t: __typename` ends up under key t.
            result.put(fieldNode.call(strand, "getAlias"), StringUtils.fromString(typeNameOf(parentValue)));
            return null;
        }
        // The raw value under the field's name decides which branch getFieldValue takes.
        getFieldValue(strand, fieldNode, parentValue.get(name), result);
        return null;
    }

    /** A fragment's selections apply to the same value and add to the same result. */
    public Object getValueFromFragmentNode(Strand strand, BObject fragmentNode, MapValue value, MapValue result) {
        // Results go into the caller's result map, so a fragment field with the same alias as an
        // earlier field overwrites that entry.
        ArrayValue selections = (ArrayValue) fragmentNode.call(strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            getValueFromSelectionNode(strand, (BObject) selections.getRefValue(i), value, result);
        }
        return null;
    }

    public Object getFieldValue(Strand strand, BObject fieldNode, Object fieldValue, MapValue result) {
        // Nested records get their own sub-result, lists are filtered member by member, and
        // strings, booleans and nil are stored as they are.
        if (fieldValue instanceof MapValue) {
            getValueFromMap(strand, fieldNode, (MapValue) fieldValue, result);
        } else if (fieldValue instanceof ArrayValue) {
            getValueFromArray(strand, fieldNode, (ArrayValue) fieldValue, result);
        } else {
            result.put(fieldNode.call(strand, "getAlias"), fieldValue);
        }
        return null;
    }

    public Object getValueFromMap(Strand strand, BObject fieldNode, MapValue fieldValue, MapValue result) {
        // The nested record is answered with this field node's own sub-selections.
        result.put(fieldNode.call(strand, "getAlias"), selectionsOf(strand, fieldNode, fieldValue));
        return null;
    }

    /**
     * A list of records gives a list of their selections; deprecated members are dropped unless asked
     * for, and so are the meta fields of a `fields` list.
     */
    public Object getValueFromArray(Strand strand, BObject fieldNode, ArrayValue values, MapValue result) {
        // Worked out once per list from the field node, before any member is examined.
        boolean includeDeprecated = introspection_executor.includeDeprecated(strand, fieldNode);
        // Because the name is compared and not the alias, `f: fields` is filtered in the same way.
        boolean isFieldList = TypeChecker.isEqual(fieldNode.call(strand, "getName"), StringUtils.fromString(FIELDS));
        // A fresh anydata list, so the result never holds the schema's own list.
        ArrayValueImpl list = new ArrayValueImpl(AnydataArray.arrayType, new BListInitialValueEntry[0]);
        for (long i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value instanceof MapValue) {
                MapValue member = (MapValue) value;
                // Deprecation is checked first, then the meta prefix; with includeDeprecated
                // false, the Query fields [__schema, __type, books] give only [books] when books
                // is not deprecated.
                if (!includeDeprecated && introspection_executor.isDeprecated(strand, member)) {
                    continue;
                }
                // String.valueOf turns a missing name into "null", which does not start with the
                // prefix, so such a member is kept.
                if (isFieldList && String.valueOf(member.get(NameKey.value)).startsWith(META_PREFIX)) {
                    continue;
                }
                list.append(selectionsOf(strand, fieldNode, member));
            } else {
                // Members that are not records, such as plain strings, are copied without any
                // filtering.
                list.append(value);
            }
        }
        result.put(fieldNode.call(strand, "getAlias"), list);
        return null;
    }

    private MapValue selectionsOf(Strand strand, BObject node, MapValue value) {
        // Each nesting level gets a new Data map keyed by aliases, filled in selection order.
        MapValue result = new DataMapValue<>(Data.get());
        ArrayValue selections = (ArrayValue) node.call(strand, "getSelections");
        for (long i = 0; i < selections.size(); i++) {
            getValueFromSelectionNode(strand, (BObject) selections.getRefValue(i), value, result);
        }
        return result;
    }

    /** The introspection type of a schema record, read from its record type. */
    private static String typeNameOf(MapValue value) {
        // Compares the record type by identity with each introspection record type; the cast means
        // the value must be a MapValueImpl.
        Type type = ((MapValueImpl<?, ?>) value).getType();
        if (type == _ballerina_0047graphql_00581_0058__Schema___readonly_.get()) {
            return "__Schema";
        } else if (type == _ballerina_0047graphql_00581_0058__Type___readonly_.get()) {
            return "__Type";
        } else if (type == _ballerina_0047graphql_00581_0058__Field___readonly_.get()) {
            return "__Field";
        } else if (type == _ballerina_0047graphql_00581_0058__InputValue___readonly_.get()) {
            return "__InputValue";
        } else if (type == _ballerina_0047graphql_00581_0058__EnumValue___readonly_.get()) {
            return "__EnumValue";
        } else if (type == _ballerina_0047graphql_00581_0058__Directive___readonly_.get()) {
            return "__Directive";
        }
        // Any other record falls back to the name of its own record type.
        return type.getName();
    }

    public Object $init$(Strand strand, MapValue schema) {
        // `$init$` and init do the same thing.
        return init(strand, schema);
    }

    public Object init(Strand strand, MapValue schema) {
        // Stores the field through setOnInitialization, so no field-update check runs during
        // construction.
        this.setOnInitialization(SchemaKey.s, schema);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Dispatches by method name and casts the arguments by position; an unknown name throws an
        // ErrorValue.
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0]);
            case "init" -> init(strand, (MapValue) o[0]);
            case "getSchemaIntrospection" -> getSchemaIntrospection(strand, (BObject) o[0]);
            case "getTypeIntrospection" -> getTypeIntrospection(strand, (BObject) o[0]);
            case "getValueFromSelectionNode" ->
                    getValueFromSelectionNode(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2]);
            case "getValueFromFieldNode" ->
                    getValueFromFieldNode(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2]);
            case "getValueFromFragmentNode" ->
                    getValueFromFragmentNode(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2]);
            case "getFieldValue" -> getFieldValue(strand, (BObject) o[0], o[1], (MapValue) o[2]);
            case "getValueFromMap" -> getValueFromMap(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2]);
            case "getValueFromArray" ->
                    getValueFromArray(strand, (BObject) o[0], (ArrayValue) o[1], (MapValue) o[2]);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "schema" -> this.schema;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs the field-update check first, then stores the value the same way initialization
        // does.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "schema" -> this.schema = (MapValue) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
