// Stand-in for the lang.value module's functions: read-only clones, JSON text in and out (parsed and
// written with Jackson), and conversion of a value to a type (cloneWithType).
package ballerina.lang_0046value._0;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes deep copies of mapping and list values, frozen when a read-only copy is asked for; writes
 * and reads JSON text with a Jackson streaming generator and parser; and converts a value to a
 * target type by recursing through type references, intersections, unions, records, maps and
 * arrays. toJsonString and cloneWithType catch the ErrorValue thrown further down and return it as
 * their result.
 */
public class value {

    private static final JsonFactory JSON = new JsonFactory();
    private static final BMapType JSON_MAP = new BMapType(PredefinedTypes.TYPE_JSON, false);
    private static final BArrayType JSON_ARRAY = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 0);

    /**
     * A deep copy of the value that can't be changed; values that can't change already (strings,
     * numbers, errors, objects, functions) come back as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object value) {
        return copy(value, true);
    }

    /**
     * A deep copy of a mapping or list value, of the same classes and types, made read-only when asked
     * (a read-only original is then shared as it is); any other value is its own copy.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copy(Object value, boolean readOnly) {
        if (value instanceof MapValueImpl) {
            MapValueImpl source = (MapValueImpl) value;
            if (readOnly && source.isFrozen()) {
                return source;
            }
            MapValueImpl copy = newMapLike(source);
            for (Map.Entry entry : (Iterable<Map.Entry>) source.entrySet()) {
                copy.put(entry.getKey(), copy(entry.getValue(), readOnly));
            }
            if (readOnly) {
                copy.freezeDirect();
            }
            return copy;
        }
        if (value instanceof ArrayValueImpl) {
            ArrayValueImpl source = (ArrayValueImpl) value;
            if (readOnly && source.isFrozen()) {
                return source;
            }
            List<Object> members = source.getValues();
            BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(copy(members.get(i), readOnly));
            }
            ArrayValueImpl copy = new ArrayValueImpl(source.getType(), entries);
            if (readOnly) {
                copy.freezeDirect();
            }
            return copy;
        }
        return value;
    }

    /** A new empty mapping of the same class and type, so that a record copy keeps its typed fields. */
    @SuppressWarnings("rawtypes")
    private static MapValueImpl newMapLike(MapValueImpl source) {
        try {
            return (MapValueImpl) source.getClass().getConstructor(Type.class).newInstance(source.getType());
        } catch (ReflectiveOperationException e) {
            return new MapValueImpl(source.getType());
        }
    }

    /** The JSON text of an anydata value; a value that is not JSON is an error returned. */
    public static Object toJsonString(Strand strand, Object value) {
        StringWriter out = new StringWriter();
        try (JsonGenerator generator = JSON.createGenerator(out)) {
            write(generator, value);
        } catch (IOException | ErrorValue e) {
            return e instanceof ErrorValue ? e : new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
        return StringUtils.fromString(out.toString());
    }

    private static void write(JsonGenerator generator, Object value) throws IOException {
        if (value == null) {
            generator.writeNull();
        } else if (value instanceof BString) {
            generator.writeString(((BString) value).getValue());
        } else if (value instanceof Long || value instanceof Integer) {
            generator.writeNumber(((Number) value).longValue());
        } else if (value instanceof Double) {
            generator.writeNumber((Double) value);
        } else if (value instanceof DecimalValue) {
            generator.writeNumber(((DecimalValue) value).value());
        } else if (value instanceof Boolean) {
            generator.writeBoolean((Boolean) value);
        } else if (value instanceof MapValueImpl) {
            generator.writeStartObject();
            for (Map.Entry<?, ?> entry : ((MapValueImpl<?, ?>) value).entrySet()) {
                generator.writeFieldName(entry.getKey().toString());
                write(generator, entry.getValue());
            }
            generator.writeEndObject();
        } else if (value instanceof ArrayValueImpl) {
            generator.writeStartArray();
            for (Object member : ((ArrayValueImpl) value).getValues()) {
                write(generator, member);
            }
            generator.writeEndArray();
        } else {
            // In Ballerina, toJsonString takes any anydata value and returns only a string, never
            // an error. This stub instead returns an error for any value it cannot write directly,
            // such as xml or a table.
            throw new ErrorValue(StringUtils.fromString("'" + TypeChecker.getType(value)
                    + "' value cannot be converted to 'json'"));
        }
    }

    /** The value of a JSON text: maps, lists, strings, ints, decimals, booleans and nil; bad text is an error returned. */
    public static Object fromJsonString(Strand strand, BString text) {
        try (JsonParser parser = JSON.createParser(text.getValue())) {
            JsonToken token = parser.nextToken();
            if (token == null) {
                return new ErrorValue(StringUtils.fromString("empty JSON document"));
            }
            Object result = read(parser, token);
            if (parser.nextToken() != null) {
                return new ErrorValue(StringUtils.fromString("unexpected content after the JSON value"));
            }
            return result;
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString(e instanceof JsonProcessingException
                    ? ((JsonProcessingException) e).getOriginalMessage() : e.getMessage()));
        }
    }

    private static Object read(JsonParser parser, JsonToken token) throws IOException {
        switch (token) {
            case START_OBJECT: {
                MapValueImpl<BString, Object> map = new MapValueImpl<>(JSON_MAP);
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    BString key = StringUtils.fromString(parser.currentName());
                    map.put(key, read(parser, parser.nextToken()));
                }
                return map;
            }
            case START_ARRAY: {
                List<BListInitialValueEntry> members = new ArrayList<>();
                JsonToken next;
                while ((next = parser.nextToken()) != JsonToken.END_ARRAY) {
                    members.add(new ListInitialValueEntry.ExpressionEntry(read(parser, next)));
                }
                return new ArrayValueImpl(JSON_ARRAY, members.toArray(new BListInitialValueEntry[0]));
            }
            case VALUE_STRING:
                return StringUtils.fromString(parser.getText());
            case VALUE_NUMBER_INT:
                return parser.getNumberType() == JsonParser.NumberType.BIG_INTEGER
                        ? new DecimalValue(parser.getText()) : (Object) parser.getLongValue();
            case VALUE_NUMBER_FLOAT:
                return new DecimalValue(new BigDecimal(parser.getText()));
            case VALUE_TRUE:
                return true;
            case VALUE_FALSE:
                return false;
            case VALUE_NULL:
                return null;
            default:
                throw new IOException("unexpected JSON token " + token);
        }
    }

    /** A copy of the value converted to the type the typedesc describes; a value that does not fit is an error returned. */
    public static Object cloneWithType(Strand strand, Object value, TypedescValue target) {
        try {
            return convert(value, target.getDescribingType());
        } catch (ErrorValue e) {
            return e;
        }
    }

    private static Object convert(Object value, Type target) {
        if (target instanceof BTypeReferenceType) {
            return convert(value, ((BTypeReferenceType) target).getReferredType());
        }
        if (target instanceof BParameterizedType) {
            return convert(value, ((BParameterizedType) target).getConstrainedType());
        }
        if (target instanceof BIntersectionType) {
            BIntersectionType intersection = (BIntersectionType) target;
            Type effective = intersection.getEffectiveType() != null && intersection.getEffectiveType() != target
                    ? intersection.getEffectiveType() : intersection.getConstituentTypes()[0];
            Object converted = convert(value, effective);
            return intersection.isReadOnly() ? copy(converted, true) : converted;
        }
        switch (target.getTag()) {
            case BType.UNION:
                return convertToUnion(value, (BUnionType) target);
            case BType.RECORD:
                return convertToRecord(value, (BRecordType) target);
            case BType.MAP:
                return convertToMap(value, (BMapType) target);
            case BType.ARRAY:
                return convertToArray(value, (BArrayType) target);
            case BType.INT:
            case BType.FLOAT:
            case BType.DECIMAL:
                if (value instanceof Number || value instanceof DecimalValue) {
                    return TypeChecker.checkCast(value, target);
                }
                break;
            default:
                if (TypeChecker.checkIsType(value, target)) {
                    return copy(value, false);
                }
        }
        throw incompatible(value, target);
    }

    private static Object convertToUnion(Object value, BUnionType union) {
        // a member the value already belongs to is chosen first
        for (Type member : union.getMemberTypes()) {
            if (TypeChecker.checkIsType(value, member)) {
                return convert(value, member);
            }
        }
        for (Type member : union.getMemberTypes()) {
            try {
                return convert(value, member);
            } catch (ErrorValue e) {
                // try the next member
            }
        }
        throw incompatible(value, union);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convertToRecord(Object value, BRecordType record) {
        if (!(value instanceof MapValueImpl)) {
            throw incompatible(value, record);
        }
        Map<?, ?> source = (Map<?, ?>) value;
        Map<String, Field> fields = record.getFields();
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            String name = entry.getKey().toString();
            Field field = fields.get(name);
            Type fieldType = field != null ? field.getFieldType() : record.restFieldType;
            if (field == null && fieldType == null && record.isSealed()) {
                throw new ErrorValue(StringUtils.fromString("field '" + name + "' cannot be added to the closed record '"
                        + record.getName() + "'"));
            }
            Object converted = fieldType == null ? copy(entry.getValue(), false) : convert(entry.getValue(), fieldType);
            entries.add(new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(name), converted));
        }
        for (Field field : fields.values()) {
            if ((field.getFlags() & 256L) != 0 && !source.containsKey(StringUtils.fromString(field.getFieldName()))) {
                throw new ErrorValue(StringUtils.fromString("missing required field '" + field.getFieldName()
                        + "' of type '" + field.getFieldType() + "' in record '" + record.getName() + "'"));
            }
        }
        MapValueImpl result = newRecord(record);
        result.populateInitialValues(entries.toArray(new BMapInitialValueEntry[0]));
        return result;
    }

    /** A record value of the type, of the module's own value class when its module can make one. */
    @SuppressWarnings("rawtypes")
    private static MapValueImpl newRecord(BRecordType record) {
        if (record.getPackage() != null) {
            try {
                Object made = ValueCreator.getValueCreator(ValueCreator.getLookupKey(record.getPackage()))
                        .createRecordValue(record.getName());
                if (made instanceof MapValueImpl && ((MapValueImpl) made).getType() == record) {
                    return (MapValueImpl) made;
                }
            } catch (ErrorValue e) {
                // no creator knows this record: a plain mapping of the record type does
            }
        }
        return new MapValueImpl(record);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convertToMap(Object value, BMapType target) {
        if (!(value instanceof MapValueImpl)) {
            throw incompatible(value, target);
        }
        MapValueImpl result = new MapValueImpl(target);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            result.put(entry.getKey(), convert(entry.getValue(), target.getConstrainedType()));
        }
        return result;
    }

    private static Object convertToArray(Object value, BArrayType target) {
        if (!(value instanceof ArrayValueImpl)) {
            throw incompatible(value, target);
        }
        List<Object> members = ((ArrayValueImpl) value).getValues();
        BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(convert(members.get(i), target.getElementType()));
        }
        return new ArrayValueImpl(target, entries);
    }

    private static ErrorValue incompatible(Object value, Type target) {
        return new ErrorValue(StringUtils.fromString("'" + TypeChecker.getType(value) + "' value cannot be converted to '"
                + target + "'"));
    }
}
