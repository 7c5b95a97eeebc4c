// Stand-in for the lang.regexp module: a matched span of a string: its start and end index and the matched text.
package ballerina.lang_0046regexp._0.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class Span {

    public static final BObjectType type = new BObjectType("Span", ballerina.lang_0046regexp._0.$_init.$currentModule, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Span() {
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
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                fields.put("startIndex", new BField(PredefinedTypes.TYPE_INT, "startIndex", 274877906981L));
                fields.put("endIndex", new BField(PredefinedTypes.TYPE_INT, "endIndex", 274877906981L));
                type.setFields(fields);
                BMethodType[] methods = new BMethodType[1];
                methods[0] = new BMethodType("substring", ballerina.lang_0046regexp._0.$_init.$currentModule, type, new BFunctionType(ballerina.lang_0046regexp._0.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.lang_0046regexp._0.$_init.$currentModule, "Span", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Span::loadAnnotations);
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
