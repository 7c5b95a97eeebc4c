// Stand-in for the lang.value module's functions that graphql calls.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;

public class value {

    /**
     * A deep copy of the value that can't be changed; values that can't change already (strings,
     * numbers, errors, objects, functions) come back as they are.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object cloneReadOnly(Strand strand, Object value) {
        if (value instanceof MapValueImpl) {
            MapValueImpl source = (MapValueImpl) value;
            if (source.isFrozen()) {
                return source;
            }
            MapValueImpl copy = newMapLike(source);
            for (Map.Entry entry : (Iterable<Map.Entry>) source.entrySet()) {
                copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        if (value instanceof ArrayValueImpl) {
            ArrayValueImpl source = (ArrayValueImpl) value;
            if (source.isFrozen()) {
                return source;
            }
            List<Object> members = source.getValues();
            BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(cloneReadOnly(strand, members.get(i)));
            }
            ArrayValueImpl copy = new ArrayValueImpl(source.getType(), entries);
            copy.freezeDirect();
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
}
