// Stand-in for the language runtime's type checker: the type of a value, type tests and casts over
// the type descriptors, numeric conversions and deep equality.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TypeChecker {

    /** Flag bit of a record field that must be present. */
    private static final long REQUIRED_FIELD = 256L;

    private TypeChecker() {
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw conversionError(value, PredefinedTypes.TYPE_INT);
            }
            // A float or decimal outside the int range makes longValueExact throw Java's
            // ArithmeticException in this stub, both here and in the decimal branch below, while
            // the runtime reports such a value as its own numeric conversion error.
            return new BigDecimal(d).setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw conversionError(value, PredefinedTypes.TYPE_INT);
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().doubleValue();
        }
        throw conversionError(value, PredefinedTypes.TYPE_FLOAT);
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Double) {
            return new DecimalValue(BigDecimal.valueOf((Double) value));
        }
        throw conversionError(value, PredefinedTypes.TYPE_DECIMAL);
    }

    public static boolean anyToBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw conversionError(value, PredefinedTypes.TYPE_BOOLEAN);
    }

    public static boolean isReferenceEqual(Object a, Object b) {
        if (a instanceof BString || a instanceof Number || a instanceof Boolean || a instanceof DecimalValue) {
            return isEqual(a, b);
        }
        return a == b;
    }

    public static boolean checkDecimalEqual(DecimalValue a, DecimalValue b) {
        return a.equals(b);
    }

    /** Deep equality of two values. */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> ma = (Map<?, ?>) a;
            Map<?, ?> mb = (Map<?, ?>) b;
            if (ma.size() != mb.size()) {
                return false;
            }
            for (Map.Entry<?, ?> e : ma.entrySet()) {
                if (!mb.containsKey(e.getKey()) || !isEqual(e.getValue(), mb.get(e.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValueImpl && b instanceof ArrayValueImpl) {
            List<Object> la = ((ArrayValueImpl) a).getValues();
            List<Object> lb = ((ArrayValueImpl) b).getValues();
            if (la.size() != lb.size()) {
                return false;
            }
            for (int i = 0; i < la.size(); i++) {
                if (!isEqual(la.get(i), lb.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /** The type of a value as the language sees it. */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        } else if (value instanceof Long || value instanceof Integer) {
            return PredefinedTypes.TYPE_INT;
        } else if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        } else if (value instanceof DecimalValue) {
            return PredefinedTypes.TYPE_DECIMAL;
        } else if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        } else if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        } else if (value instanceof MapValueImpl) {
            return ((MapValueImpl<?, ?>) value).getType();
        } else if (value instanceof ArrayValueImpl) {
            return ((ArrayValueImpl) value).getType();
        } else if (value instanceof ErrorValue) {
            return ((ErrorValue) value).getType();
        } else if (value instanceof AbstractObjectValue) {
            return ((AbstractObjectValue) value).getType();
        } else if (value instanceof FPValue) {
            return ((FPValue) value).getType();
        } else if (value instanceof HandleValue) {
            return PredefinedTypes.TYPE_HANDLE;
        }
        // Typedesc, future and other values not tested above get the any type in this stub, while
        // the runtime returns each value's own type descriptor.
        return PredefinedTypes.TYPE_ANY;
    }

    public static Object checkCast(Object value, Type target) {
        Type type = unwrap(target);
        if (type != null && isNumeric(type.getTag()) && isNumericValue(value)
                && !checkIsType(value, type)) {
            switch (type.getTag()) {
                case BType.INT:
                    return anyToInt(value);
                case BType.FLOAT:
                    return anyToFloat(value);
                default:
                    return anyToDecimal(value);
            }
        }
        if (checkIsType(value, target)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be cast to '" + target + "'"));
    }

    public static boolean checkIsType(Object value, Type target) {
        if (!(value instanceof MapValueImpl || value instanceof ArrayValueImpl)) {
            return checkIsTypeOnce(value, target);
        }
        // A value may contain itself: a check already under way for the same value and type
        // holds, so the walk ends instead of going round the cycle.
        Map<Object, List<Type>> open = IN_PROGRESS.get();
        List<Type> types = open.computeIfAbsent(value, v -> new java.util.ArrayList<>());
        for (Type type : types) {
            if (type == target) {
                return true;
            }
        }
        types.add(target);
        try {
            return checkIsTypeOnce(value, target);
        } finally {
            types.remove(types.size() - 1);
            if (types.isEmpty()) {
                open.remove(value);
            }
        }
    }

    private static final ThreadLocal<Map<Object, List<Type>>> IN_PROGRESS =
            ThreadLocal.withInitial(java.util.IdentityHashMap::new);

    private static boolean checkIsTypeOnce(Object value, Type target) {
        Type type = unwrap(target);
        if (type == null) {
            return false;
        }
        if (type instanceof BIntersectionType) {
            // no effective type to stand for it: the value must belong to every constituent
            return Arrays.stream(((BIntersectionType) type).getConstituentTypes()).allMatch(t -> checkIsType(value, t));
        }
        switch (type.getTag()) {
            case BType.ANY:
                return !(value instanceof ErrorValue);
            case BType.ANYDATA:
                return isAnydata(value, new java.util.IdentityHashMap<>())
                        && (!((BType) type).isReadOnly() || isReadOnly(value));
            case BType.JSON:
                return isJson(value, new java.util.IdentityHashMap<>())
                        && (!((BType) type).isReadOnly() || isReadOnly(value));
            case BType.READONLY:
                return isReadOnly(value);
            case BType.INT:
                return value instanceof Long || value instanceof Integer;
            case BType.BYTE:
                return (value instanceof Long || value instanceof Integer)
                        && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
            case BType.FLOAT:
                return value instanceof Double;
            case BType.DECIMAL:
                return value instanceof DecimalValue;
            case BType.STRING:
                return value instanceof BString;
            case BType.BOOLEAN:
                return value instanceof Boolean;
            case BType.NULL:
                return value == null;
            case BType.HANDLE:
                return value instanceof HandleValue;
            case BType.ERROR:
                return isError(value, type);
            case BType.FINITE:
                return ((BFiniteType) type).getValueSpace().stream().anyMatch(v -> isEqual(v, value));
            case BType.UNION:
                return Arrays.stream(((BUnionType) type).getMemberTypes()).anyMatch(t -> checkIsType(value, t));
            case BType.RECORD:
                return isRecord(value, (BRecordType) type);
            case BType.MAP:
                return value instanceof MapValueImpl && ((MapValueImpl<?, ?>) value).values().stream()
                        .allMatch(v -> checkIsType(v, ((BMapType) type).getConstrainedType()));
            case BType.ARRAY:
                return value instanceof ArrayValueImpl && ((ArrayValueImpl) value).getValues().stream()
                        .allMatch(v -> checkIsType(v, ((BArrayType) type).getElementType()));
            case BType.TUPLE:
                return isTuple(value, (BTupleType) type);
            case BType.OBJECT:
                return value instanceof BObject && isObject(getType(value), (BObjectType) type);
            case BType.FUNCTION:
                // Any function value matches any function type in this stub; the runtime also
                // compares the function's parameter and return types with the target's.
                return value instanceof FPValue;
            case BType.TYPEDESC:
                return value instanceof TypedescValue;
            case BType.FUTURE:
                return value instanceof FutureValue;
            default:
                return false;
        }
    }

    private static Type unwrap(Type type) {
        while (type instanceof BTypeReferenceType || type instanceof BParameterizedType) {
            type = type instanceof BTypeReferenceType ? ((BTypeReferenceType) type).getReferredType()
                    : ((BParameterizedType) type).getConstrainedType();
        }
        if (type instanceof BIntersectionType && ((BIntersectionType) type).getEffectiveType() != null
                && ((BIntersectionType) type).getEffectiveType() != type) {
            return unwrap(((BIntersectionType) type).getEffectiveType());
        }
        return type;
    }

    private static boolean isNumeric(int tag) {
        return tag == BType.INT || tag == BType.FLOAT || tag == BType.DECIMAL;
    }

    private static boolean isNumericValue(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Double
                || value instanceof DecimalValue;
    }

    private static boolean isSimple(Object value) {
        return value == null || value instanceof Number || value instanceof Boolean || value instanceof BString
                || value instanceof DecimalValue;
    }

    /** Whether the value is anydata; a member seen before on the walk (a cycle) counts as checked. */
    private static boolean isAnydata(Object value, Map<Object, Boolean> seen) {
        if (isSimple(value)) {
            return true;
        }
        if (seen.put(value, Boolean.TRUE) != null) {
            return true;
        }
        if (value instanceof MapValueImpl) {
            return ((MapValueImpl<?, ?>) value).values().stream().allMatch(v -> isAnydata(v, seen));
        }
        if (value instanceof ArrayValueImpl) {
            return ((ArrayValueImpl) value).getValues().stream().allMatch(v -> isAnydata(v, seen));
        }
        return false;
    }

    /** Whether the value is JSON; a member seen before on the walk (a cycle) counts as checked. */
    private static boolean isJson(Object value, Map<Object, Boolean> seen) {
        if (isSimple(value)) {
            return true;
        }
        if (seen.put(value, Boolean.TRUE) != null) {
            return true;
        }
        if (value instanceof MapValueImpl) {
            return ((MapValueImpl<?, ?>) value).values().stream().allMatch(v -> isJson(v, seen));
        }
        if (value instanceof ArrayValueImpl) {
            return ((ArrayValueImpl) value).getValues().stream().allMatch(v -> isJson(v, seen));
        }
        return false;
    }

    private static boolean isReadOnly(Object value) {
        if (isSimple(value) || value instanceof ErrorValue || value instanceof FPValue
                || value instanceof TypedescValue || value instanceof HandleValue) {
            return true;
        }
        if (value instanceof MapValueImpl) {
            return ((MapValueImpl<?, ?>) value).isFrozen();
        }
        if (value instanceof ArrayValueImpl) {
            return ((ArrayValueImpl) value).isFrozen();
        }
        Type type = getType(value);
        return type instanceof BType && ((BType) type).isReadOnly();
    }

    /** A distinct error type is matched by its type ids; plain error matches any error. */
    private static boolean isError(Object value, Type target) {
        if (!(value instanceof ErrorValue)) {
            return false;
        }
        if (!(target instanceof BErrorType) || ((BErrorType) target).getTypeIdSet().getIds().isEmpty()) {
            return true;
        }
        Type valueType = unwrap(((ErrorValue) value).getType());
        return valueType == target || valueType instanceof BErrorType
                && ((BErrorType) valueType).getTypeIdSet().containsAll(((BErrorType) target).getTypeIdSet());
    }

    /** A mapping belongs to a record type if it was made for it, or if its fields fit the record's. */
    private static boolean isRecord(Object value, BRecordType target) {
        if (!(value instanceof MapValueImpl)) {
            return false;
        }
        MapValueImpl<?, ?> map = (MapValueImpl<?, ?>) value;
        if (unwrap(map.getType()) == target) {
            return true;
        }
        Map<String, Field> fields = target.getFields();
        for (Field field : fields.values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            if (map.containsKey(key)) {
                if (!checkIsType(map.get(key), field.getFieldType())) {
                    return false;
                }
            } else if ((field.getFlags() & REQUIRED_FIELD) != 0) {
                return false;
            }
        }
        for (Object key : map.keySet()) {
            if (!fields.containsKey(key.toString())) {
                if (target.isSealed() && target.restFieldType == null) {
                    return false;
                }
                if (target.restFieldType != null && !checkIsType(map.get(key), target.restFieldType)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isTuple(Object value, BTupleType target) {
        if (!(value instanceof ArrayValueImpl)) {
            return false;
        }
        List<Object> values = ((ArrayValueImpl) value).getValues();
        List<Type> members = target.getTupleTypes();
        if (values.size() < members.size() || values.size() > members.size() && target.getRestType() == null) {
            return false;
        }
        for (int i = 0; i < values.size(); i++) {
            if (!checkIsType(values.get(i), i < members.size() ? members.get(i) : target.getRestType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * An object belongs to an object type if it was made for it, if it carries all the type's ids
     * (distinct types), or if it has every field and method that the type has.
     */
    private static boolean isObject(Type valueType, BObjectType target) {
        if (valueType == target) {
            return true;
        }
        if (!(valueType instanceof BObjectType)) {
            return false;
        }
        BObjectType source = (BObjectType) valueType;
        if (!target.getTypeIdSet().getIds().isEmpty()) {
            return source.getTypeIdSet().containsAll(target.getTypeIdSet());
        }
        // Fields are matched by name only in this stub, while the runtime's structural object
        // check also compares each field's type.
        if (!source.getFields().keySet().containsAll(target.getFields().keySet())) {
            return false;
        }
        // Methods are matched by name only in this stub, while the runtime also checks each
        // method's function type against the target's.
        for (BMethodType method : target.getMethods()) {
            if (Arrays.stream(source.getMethods()).noneMatch(m -> m.getName().equals(method.getName()))) {
                return false;
            }
        }
        return true;
    }

    private static ErrorValue conversionError(Object value, Type target) {
        return new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be converted to '" + target + "'"));
    }
}
