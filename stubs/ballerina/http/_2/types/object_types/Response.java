// Stand-in for the http module: the response object type; graphql builds it and sets its payload.
package ballerina.http._2.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class Response {

    public static final BObjectType type = new BObjectType("Response", ballerina.http._2.$_init.$currentModule, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Response() {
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
                // The field map stays empty in this stub, unlike the http module's Response, which
                // declares public fields such as statusCode.
                type.setFields(fields);
                type.setGeneratedInitMethod(new BMethodType("$init$", ballerina.http._2.$_init.$currentModule, type, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                // Only setPayload is declared in this stub, whereas the real Response also has
                // header and typed payload methods such as setHeader and setJsonPayload.
                BMethodType[] methods = new BMethodType[1];
                methods[0] = new BMethodType("setPayload", ballerina.http._2.$_init.$currentModule, type, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{new Parameter("payload", false, null, PredefinedTypes.TYPE_ANY), new Parameter("contentType", true, "$Response_Response_setPayload_contentType", orNil(PredefinedTypes.TYPE_STRING))}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.http._2.$_init.$currentModule, "Response", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Response::loadAnnotations);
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

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.http._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
