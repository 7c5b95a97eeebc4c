package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * Reading the `__Schema` / `__Type` / `__Field` records while executing: unwrapping NON_NULL and LIST
 * wrappers, finding a field of a type, a type by name, and deciding whether an object type is a possible
 * type of an interface or union.
 */
public final class ExecSchema {

    public static final BString KIND = StringUtils.fromString("kind");
    public static final BString NAME = StringUtils.fromString("name");
    public static final BString FIELDS = StringUtils.fromString("fields");
    public static final BString OF_TYPE = StringUtils.fromString("ofType");
    public static final BString TYPE = StringUtils.fromString("type");
    public static final BString TYPES = StringUtils.fromString("types");
    public static final BString INTERFACES = StringUtils.fromString("interfaces");
    public static final BString POSSIBLE_TYPES = StringUtils.fromString("possibleTypes");

    private ExecSchema() {
    }

    public static String kind(Object type) {
        Object kind = type instanceof Map ? ((Map<?, ?>) type).get(KIND) : null;
        return kind == null ? "" : kind.toString();
    }

    public static String name(Object type) {
        Object name = type instanceof Map ? ((Map<?, ?>) type).get(NAME) : null;
        return name instanceof BString ? ((BString) name).getValue() : null;
    }

    /** The named type under any NON_NULL and LIST wrappers. */
    public static MapValueImpl<?, ?> namedType(Object type) {
        Object current = type;
        while (current instanceof Map && ("NON_NULL".equals(kind(current)) || "LIST".equals(kind(current)))) {
            current = ((Map<?, ?>) current).get(OF_TYPE);
        }
        return current instanceof MapValueImpl ? (MapValueImpl<?, ?>) current : null;
    }

    /** The type under NON_NULL wrappers only. */
    public static Object nullableType(Object type) {
        Object current = type;
        while (current instanceof Map && "NON_NULL".equals(kind(current))) {
            current = ((Map<?, ?>) current).get(OF_TYPE);
        }
        return current;
    }

    /** The `__Field` record of the named type of `type` called `fieldName`, or null. */
    public static MapValueImpl<?, ?> field(Object type, String fieldName) {
        MapValueImpl<?, ?> named = namedType(type);
        if (named == null) {
            return null;
        }
        Object fields = named.get(FIELDS);
        if (fields instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) fields;
            for (long i = 0; i < list.size(); i++) {
                Object field = list.get(i);
                if (field instanceof Map && fieldName.equals(name(field))) {
                    return (MapValueImpl<?, ?>) field;
                }
            }
        }
        return null;
    }

    /** The type (with its wrappers) of the field `fieldName` of the named type of `type`, or null. */
    public static Object fieldType(Object type, String fieldName) {
        MapValueImpl<?, ?> field = field(type, fieldName);
        return field == null ? null : field.get(TYPE);
    }

    /** The named type called `typeName` of the schema, or null. */
    public static MapValueImpl<?, ?> typeByName(Object schema, String typeName) {
        if (!(schema instanceof Map) || typeName == null) {
            return null;
        }
        Object types = ((Map<?, ?>) schema).get(TYPES);
        if (types instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) types;
            for (long i = 0; i < list.size(); i++) {
                Object type = list.get(i);
                if (type instanceof MapValueImpl && typeName.equals(name(type))) {
                    return (MapValueImpl<?, ?>) type;
                }
            }
        }
        return null;
    }

    /**
     * True when `objectTypeName` is `abstractTypeName` itself, one of its possible types (interface or
     * union), or lists it among its interfaces.
     */
    public static boolean isPossibleType(Object schema, String abstractTypeName, String objectTypeName) {
        if (abstractTypeName == null || objectTypeName == null) {
            return false;
        }
        if (abstractTypeName.equals(objectTypeName)) {
            return true;
        }
        MapValueImpl<?, ?> abstractType = typeByName(schema, abstractTypeName);
        if (abstractType != null && containsName(abstractType.get(POSSIBLE_TYPES), objectTypeName)) {
            return true;
        }
        MapValueImpl<?, ?> objectType = typeByName(schema, objectTypeName);
        return objectType != null && containsName(objectType.get(INTERFACES), abstractTypeName);
    }

    private static boolean containsName(Object types, String typeName) {
        if (types instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) types;
            for (long i = 0; i < list.size(); i++) {
                if (typeName.equals(name(list.get(i)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The GraphQL object type name of a value returned for a field of the given type: the type's own
     * name when it is an object type; for an interface or union, the name of the value's own type (a
     * service class or a record type), when that is one of the possible types.
     */
    public static String objectTypeName(Object schema, Object fieldType, Object value) {
        MapValueImpl<?, ?> named = namedType(fieldType);
        String namedName = name(named);
        String kind = kind(named);
        if (!"INTERFACE".equals(kind) && !"UNION".equals(kind)) {
            return namedName;
        }
        String valueTypeName = null;
        if (value instanceof AbstractObjectValue) {
            valueTypeName = ((AbstractObjectValue) value).getType().getName();
        } else if (value instanceof MapValueImpl) {
            io.ballerina.runtime.api.types.Type type = ((MapValueImpl<?, ?>) value).getType();
            while (type instanceof io.ballerina.runtime.internal.types.BTypeReferenceType) {
                type = ((io.ballerina.runtime.internal.types.BTypeReferenceType) type).getReferredType();
            }
            valueTypeName = type == null ? null : type.getName();
        }
        if (valueTypeName != null) {
            if (isPossibleType(schema, namedName, valueTypeName)) {
                return valueTypeName;
            }
            Object possible = named.get(POSSIBLE_TYPES);
            if (possible instanceof ArrayValue) {
                ArrayValue list = (ArrayValue) possible;
                for (long i = 0; i < list.size(); i++) {
                    String candidate = name(list.get(i));
                    if (valueTypeName.equals(candidate)) {
                        return candidate;
                    }
                }
            }
            return valueTypeName;
        }
        return namedName;
    }

    /** True for the object values a resolver returns: service objects, whose own resolvers give their fields. */
    public static boolean isServiceObject(Object value) {
        return value instanceof BObject;
    }
}
