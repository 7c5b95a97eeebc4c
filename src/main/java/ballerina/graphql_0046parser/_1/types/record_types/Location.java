package ballerina.graphql_0046parser._1.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Record type of a place in a document: line and column.
 */
public class Location {

    /**
     * The record is created with no fields at class load, and get fills them in.
     */
    public static final BRecordType recordType = new BRecordType("Location", "Location", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Location() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have built the type while
            // this one waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // Line and column are both ints, matching what $Node.location puts in.
                fields.put("line", new BField(PredefinedTypes.TYPE_INT, "line", 274877907201L));
                fields.put("column", new BField(PredefinedTypes.TYPE_INT, "column", 274877907201L));
                recordType.setFields(fields);
                // With no rest field type, a Location takes no fields besides line and column.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Location::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
