// Stand-in for the mime module: the content disposition object type of an entity (disposition, name, file name).
package ballerina.mime._2.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class ContentDisposition {

    public static final BObjectType type = new BObjectType("ContentDisposition", ballerina.mime._2.$_init.$currentModule, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ContentDisposition() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The type gets no fields and no methods here, though mime's ContentDisposition
                // declares disposition, name, fileName and parameters fields.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                BMethodType[] methods = new BMethodType[0];
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.mime._2.$_init.$currentModule, "ContentDisposition", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ContentDisposition::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
