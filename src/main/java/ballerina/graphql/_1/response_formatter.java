package ballerina.graphql._1;

import ballerina.graphql.constants.strings.LocationsKey;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.NonNullKindName;
import ballerina.graphql.constants.strings.SubscriptionField;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Module functions of the response formatter: finding the root type of an operation and the member
 * type a fragment names, unwrapping NON_NULL, and the sort key of errors.
 */
public class response_formatter {
    private response_formatter() {
    }

    /**
     * Map keys for type records, built once instead of on every lookup.
     */
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString LINE = StringUtils.fromString("line");
    private static final BString COLUMN = StringUtils.fromString("column");

    /** The default of coerceObject's `onType`: no fragment type condition. */
    public static Object $ResponseFormatter_ResponseFormatter_coerceObject_onType(Strand $strand, Object data,
            BObject parentNode, MapValueImpl parentType) {
        return null;
    }

    /** The root type of the operation's kind: the query, mutation or subscription type of the schema. */
    public static MapValueImpl getTypeForOperationNode(Strand $strand, MapValueImpl schema, BObject operationNode) {
        // Only the mutation and subscription kinds are matched; every other kind, including any
        // unrecognised one, falls back to queryType.
        Object kind = operationNode.call($strand, "getKind");
        String key = TypeChecker.isEqual(kind, MutationOperationName.value) ? "mutationType"
                : TypeChecker.isEqual(kind, SubscriptionField.value) ? "subscriptionType" : "queryType";
        return (MapValueImpl) schema.get(StringUtils.fromString(key));
    }

    /** The member of the list whose name is `onType`, or nil. */
    public static Object getTypeFromPossibleTypes(Strand $strand, ArrayValue possibleTypes, BString onType) {
        // Linear scan: the first entry with a matching name wins, and an empty list gives nil.
        for (long i = 0; i < possibleTypes.size(); i++) {
            MapValue type = (MapValue) possibleTypes.getRefValue(i);
            if (TypeChecker.isEqual(type.get(NameKey.value), onType)) {
                return type;
            }
        }
        return null;
    }

    /** The type inside a NON_NULL wrapper; any other type as it is. */
    public static MapValueImpl unwrapNonNullype(Strand $strand, MapValueImpl type) {
        // Only one wrapper level is removed, so NON_NULL around a LIST returns the LIST.
        return TypeChecker.isEqual(type.get(KIND), NonNullKindName.value) ? (MapValueImpl) type.get(OF_TYPE) : type;
    }

    /**
     * The sort key of an error: the position of its first location in the document (line, then
     * column); errors without a location come first.
     */
    public static long sortErrorDetail(Strand $strand, MapValueImpl errorDetail) {
        Object locations = errorDetail.get(LocationsKey.value);
        // A missing key or a non-array value is ranked the same as an empty list, with key 0.
        if (!(locations instanceof ArrayValue) || ((ArrayValue) locations).size() == 0) {
            return 0L;
        }
        // Only the first location counts; later locations do not change the order.
        MapValue location = (MapValue) ((ArrayValue) locations).getRefValue(0);
        return (((Number) location.get(LINE)).longValue() << 32) + ((Number) location.get(COLUMN)).longValue();
    }
}
