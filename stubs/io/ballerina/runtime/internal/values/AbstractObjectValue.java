// Stand-in for the language runtime's base of object values: the object type, and the check made before a field update.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

public abstract class AbstractObjectValue implements BObject {

    /** Flag bit of a field declared final. */
    private static final long FINAL_FLAG = 4L;

    private final Type type;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** Refuses an update of a field that the object type declares final (readonly). */
    protected void checkFieldUpdate(String fieldName, Object value) {
        // Checks only the final flag. The runtime also rejects updates of read-only objects and
        // mistyped values.
        if (type instanceof BObjectType) {
            Field field = ((BObjectType) type).getFields().get(fieldName);
            if (field != null && (field.getFlags() & FINAL_FLAG) != 0) {
                throw new ErrorValue(StringUtils.fromString("cannot update final field '" + fieldName + "'"));
            }
        }
    }

    @Override
    public String toString() {
        return "object " + type;
    }
}
