package io.ballerina.stdlib.graphql.runtime.engine;

import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the argument list of a resolver call, parameter by parameter in the order of the method's
 * function type: a parameter typed graphql `Context` gets the request's context, one typed graphql
 * `Field` the field being resolved, one typed `Upload`/`Upload[]` the uploaded file(s) of the request
 * (the context's file info, by the argument's variable name or else the parameter name); any other
 * parameter gets the GraphQL argument of its name (variables already substituted by validation),
 * else the argument's default from the schema (`__InputValue.defaultValue`), else nil, converted to the
 * parameter's type (input records, enums, lists, nullable types).
 */
public final class ArgumentBinder {

    private static final BString NAME = StringUtils.fromString("name");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString TYPES = StringUtils.fromString("types");
    private static final BString ARGS = StringUtils.fromString("args");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");
    private static final BString PARENT_TYPE = StringUtils.fromString("parentType");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString INPUT_FIELDS = StringUtils.fromString("inputFields");
    /**
     * Argument-node kind codes compared with getKind(); any other code leaves the value as it is.
     */
    private static final long KIND_INPUT_OBJECT = 22L;
    private static final long KIND_LIST = 23L;
    private static final BMapType MAP_TYPE = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    /**
     * Length -1 gives an open-length list. Both this and MAP_TYPE hold built values before they
     * are converted to the parameter type.
     */
    private static final BArrayType LIST_TYPE = new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0);

    private ArgumentBinder() {
    }

    /**
     * The arguments for the method, or an ErrorValue when an argument does not fit its parameter.
     *
     * @param schema the engine's `__Schema` record (for argument defaults); may be null
     */
    public static Object bind(Strand strand, BMethodType method, BObject context, BObject field, MapValue<?, ?> schema) {
        Parameter[] parameters = method.getType().getParameters();
        Object[] args = new Object[parameters.length];
        Map<String, BObject> argumentNodes = argumentNodes(strand, field);
        // Looked up lazily, at most once, and only if some parameter needs it. The flag is needed
        // because a lookup that finds nothing also yields null.
        MapValue<?, ?> fieldDefinition = null;
        boolean definitionLooked = false;
        for (int i = 0; i < parameters.length; i++) {
            Parameter parameter = parameters[i];
            Type type = parameter.type;
            // Context and Field are checked before any name lookup, so such parameters never read
            // a GraphQL argument of the same name.
            if (ServiceMethods.isGraphqlObjectType(type, "Context")) {
                args[i] = context;
                continue;
            }
            if (ServiceMethods.isGraphqlObjectType(type, "Field")) {
                args[i] = field;
                continue;
            }
            BObject argumentNode = argumentNodes.get(parameter.name);
            if (ServiceMethods.isUploadType(type)) {
                // Upload parameters skip schema defaults and type conversion.
                args[i] = uploadValue(strand, context, argumentNode, parameter.name);
                continue;
            }
            if (!definitionLooked) {
                fieldDefinition = fieldDefinition(strand, field, schema);
                definitionLooked = true;
            }
            MapValue<?, ?> argumentDefinition = argumentDefinition(fieldDefinition, parameter.name);
            Object raw;
            // A given argument wins even when its value is nil; the schema default only applies to
            // an omitted argument.
            if (argumentNode != null) {
                raw = argumentValue(strand, argumentNode);
            } else {
                raw = defaultValue(argumentDefinition);
            }
            // Without a schema definition, omitted input-object fields stay absent.
            if (argumentDefinition != null) {
                raw = withInputDefaults(raw, argumentDefinition.get(TYPE), schema);
            }
            Object converted = convert(strand, raw, type);
            // The first failing parameter stops binding. Example message: Invalid value for the
            // argument "id": <conversion error>.
            if (converted instanceof ErrorValue) {
                return new ErrorValue(StringUtils.fromString("Invalid value for the argument \"" + parameter.name
                        + "\": " + ((ErrorValue) converted).getErrorMessage().getValue()));
            }
            args[i] = converted;
        }
        return args;
    }

    /** The field's argument nodes by name. */
    private static Map<String, BObject> argumentNodes(Strand strand, BObject field) {
        Map<String, BObject> nodes = new LinkedHashMap<>();
        // Without a field, every non-special parameter falls back to its default or nil.
        if (field == null) {
            return nodes;
        }
        BObject fieldNode = (BObject) field.call(strand, "getInternalNode");
        ArrayValue arguments = (ArrayValue) fieldNode.call(strand, "getArguments");
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.getRefValue(i);
            // If two arguments share a name, the later one replaces the earlier.
            nodes.put(((BString) argument.call(strand, "getName")).getValue(), argument);
        }
        return nodes;
    }

    /**
     * The plain value of an argument node: a variable's value, a scalar/enum, or, for input objects and
     * lists, a map / list built from the member nodes.
     */
    public static Object argumentValue(Strand strand, BObject argument) {
        // A variable reference yields the variable's value unchanged, with no kind handling.
        if (Boolean.TRUE.equals(argument.call(strand, "isVariableDefinition"))) {
            return argument.call(strand, "getVariableValue");
        }
        Object kind = argument.call(strand, "getKind");
        Object value = argument.call(strand, "getValue");
        // A non-numeric kind becomes -1, which matches neither structured kind.
        long kindValue = kind instanceof Number ? ((Number) kind).longValue() : -1L;
        if (kindValue == KIND_INPUT_OBJECT && value instanceof ArrayValue) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(MAP_TYPE);
            ArrayValue members = (ArrayValue) value;
            for (long i = 0; i < members.size(); i++) {
                BObject member = (BObject) members.getRefValue(i);
                map.put((BString) member.call(strand, "getName"), argumentValue(strand, member));
            }
            return map;
        }
        if (kindValue == KIND_LIST && value instanceof ArrayValue) {
            ArrayValue members = (ArrayValue) value;
            BListInitialValueEntry[] entries = new BListInitialValueEntry[(int) members.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(
                        argumentValue(strand, (BObject) members.getRefValue(i)));
            }
            return new ArrayValueImpl(LIST_TYPE, entries);
        }
        return value;
    }

    /** The uploaded file(s) of an Upload parameter from the context's file info. */
    private static Object uploadValue(Strand strand, BObject context, BObject argumentNode, String parameterName) {
        if (context == null) {
            return null;
        }
        Object fileInfo = context.call(strand, "getFileInfo");
        if (!(fileInfo instanceof MapValue)) {
            return null;
        }
        MapValue<?, ?> files = (MapValue<?, ?>) fileInfo;
        if (argumentNode != null) {
            Object variableName = argumentNode.call(strand, "getVariableName");
            // The variable name is tried first, then the parameter name. For `upload(file: $doc)`
            // the key "doc" is tried before "file".
            if (variableName instanceof BString && files.containsKey(variableName)) {
                return files.get(variableName);
            }
        }
        return files.get(StringUtils.fromString(parameterName));
    }

    /** The `__Field` record of the field in its parent type, or null when it can't be found. */
    private static MapValue<?, ?> fieldDefinition(Strand strand, BObject field, MapValue<?, ?> schema) {
        if (field == null) {
            return null;
        }
        Object parentType;
        // A field object without parentType throws here; that counts as "not found".
        try {
            parentType = field.get(PARENT_TYPE);
        } catch (RuntimeException e) {
            return null;
        }
        MapValue<?, ?> named = namedType(parentType, schema);
        if (named == null) {
            return null;
        }
        String fieldName = ((BString) field.call(strand, "getName")).getValue();
        Object fields = named.get(FIELDS);
        return fields instanceof ArrayValue ? byName((ArrayValue) fields, fieldName) : null;
    }

    /** The named `__Type` under NON_NULL/LIST wrappers, completed from the schema's type list when needed. */
    public static MapValue<?, ?> namedType(Object type, MapValue<?, ?> schema) {
        Object current = type;
        // Wrappers have a nil name. NON_NULL{ofType: LIST{ofType: {name: "Int"}}} unwraps to the
        // Int type.
        while (current instanceof MapValue && ((MapValue<?, ?>) current).get(NAME) == null) {
            current = ((MapValue<?, ?>) current).get(OF_TYPE);
        }
        if (!(current instanceof MapValue)) {
            return null;
        }
        MapValue<?, ?> named = (MapValue<?, ?>) current;
        // A bare reference with neither fields nor inputFields is swapped for the full entry of
        // that name in the schema's types. If none matches, the reference itself is returned.
        if (named.get(FIELDS) == null && named.get(INPUT_FIELDS) == null && schema != null && schema.get(TYPES) instanceof ArrayValue) {
            ArrayValue types = (ArrayValue) schema.get(TYPES);
            for (long i = 0; i < types.size(); i++) {
                Object candidate = types.getRefValue(i);
                if (candidate instanceof MapValue && named.get(NAME).equals(((MapValue<?, ?>) candidate).get(NAME))) {
                    return (MapValue<?, ?>) candidate;
                }
            }
        }
        return named;
    }

    /** The `__InputValue` of the argument in the field's definition, or null. */
    private static MapValue<?, ?> argumentDefinition(MapValue<?, ?> fieldDefinition, String argumentName) {
        if (fieldDefinition == null || !(fieldDefinition.get(ARGS) instanceof ArrayValue)) {
            return null;
        }
        return byName((ArrayValue) fieldDefinition.get(ARGS), argumentName);
    }

    private static MapValue<?, ?> byName(ArrayValue values, String name) {
        for (long i = 0; i < values.size(); i++) {
            Object candidate = values.getRefValue(i);
            // Names are compared as text; the first match wins.
            if (candidate instanceof MapValue && name.equals(String.valueOf(((MapValue<?, ?>) candidate).get(NAME)))) {
                return (MapValue<?, ?>) candidate;
            }
        }
        return null;
    }

    /** The default of an argument or input field from its `__InputValue.defaultValue`, or nil. */
    public static Object defaultValue(MapValue<?, ?> inputValue) {
        Object literal = inputValue == null ? null : inputValue.get(DEFAULT_VALUE);
        // Defaults are stored as GraphQL literal text and parsed here. A non-string default yields
        // nil.
        return literal instanceof BString ? GraphqlLiteral.read(((BString) literal).getValue()) : null;
    }

    /**
     * The value with the defaults of the input object fields it leaves out filled in (at every level,
     * through lists), following the schema type (`__Type`) of the argument.
     */
    @SuppressWarnings("unchecked")
    private static Object withInputDefaults(Object value, Object type, MapValue<?, ?> schema) {
        // Nil values and values with no schema type pass through unchanged.
        if (value == null || !(type instanceof MapValue)) {
            return value;
        }
        MapValue<?, ?> schemaType = (MapValue<?, ?>) type;
        String kind = String.valueOf(schemaType.get(KIND));
        if ("NON_NULL".equals(kind)) {
            return withInputDefaults(value, schemaType.get(OF_TYPE), schema);
        }
        // Applies element by element, only to ArrayValueImpl lists, and returns a new anydata
        // list.
        if ("LIST".equals(kind) && value instanceof ArrayValueImpl) {
            List<Object> members = ((ArrayValueImpl) value).getValues();
            BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(
                        withInputDefaults(members.get(i), schemaType.get(OF_TYPE), schema));
            }
            return new ArrayValueImpl(LIST_TYPE, entries);
        }
        MapValue<?, ?> named = namedType(schemaType, schema);
        if (named == null || !"INPUT_OBJECT".equals(String.valueOf(named.get(KIND))) || !(value instanceof MapValue)
                || !(named.get(INPUT_FIELDS) instanceof ArrayValue)) {
            return value;
        }
        // Works on a copy, so the caller's map is not changed. Example: input type {a: Int = 1, b:
        // Int} with value {b: 2} gives {b: 2, a: 1}. A missing field with no default stays absent.
        MapValueImpl<BString, Object> copy = new MapValueImpl<>(MAP_TYPE);
        copy.putAll((Map<BString, Object>) value);
        ArrayValue inputFields = (ArrayValue) named.get(INPUT_FIELDS);
        for (long i = 0; i < inputFields.size(); i++) {
            // Assumes every inputFields entry is a map; anything else throws ClassCastException.
            MapValue<?, ?> inputField = (MapValue<?, ?>) inputFields.getRefValue(i);
            BString name = (BString) inputField.get(NAME);
            if (copy.containsKey(name)) {
                copy.put(name, withInputDefaults(copy.get(name), inputField.get(TYPE), schema));
            } else if (inputField.get(DEFAULT_VALUE) instanceof BString) {
                copy.put(name, withInputDefaults(defaultValue(inputField), inputField.get(TYPE), schema));
            }
        }
        return copy;
    }

    /** The value converted to the type (a copy for structured values), or an ErrorValue. */
    public static Object convert(Strand strand, Object raw, Type type) {
        // Maps and lists always go through cloneWithType, even when they already match, so the
        // resolver gets its own copy typed as the parameter.
        if (TypeChecker.checkIsType(raw, type) && !(raw instanceof MapValue) && !(raw instanceof ArrayValue)) {
            return raw;
        }
        Object converted = value.cloneWithType(strand, raw, new TypedescValueImpl(type));
        // The retry feeds the number's Java text, for example 42 to "42" or 1.0 to "1.0". If that
        // also fails, the first error is returned.
        if (converted instanceof ErrorValue && (raw instanceof Long || raw instanceof Double
                || raw instanceof DecimalValue)) {
            // an ID given as a number where the resolver takes a string
            Object asString = value.cloneWithType(strand, StringUtils.fromString(String.valueOf(raw)),
                    new TypedescValueImpl(type));
            if (!(asString instanceof ErrorValue)) {
                return asString;
            }
        }
        return converted;
    }
}
