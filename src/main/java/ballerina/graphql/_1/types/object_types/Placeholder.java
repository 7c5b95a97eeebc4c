/*
 * Describes the plain object type Placeholder: a nullable Field slot and an anydata value, with an
 * init taking a Field and four accessors. As with the other object types here, objectType is
 * created empty at class load. get() adds fields, init methods and method signatures under the
 * global type lock, checking initialized before and after locking. It then registers
 * loadAnnotations, and only that callback marks the type complete.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.FieldOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Placeholder {

    private Placeholder() {
    }

    private static volatile boolean initialized = false;

    /**
     * Lets a call to get() that comes back on the locking thread, for example through Field.get()
     * below, return the partial type instead of waiting or rebuilding.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType objectType = new BObjectType("Placeholder", GraphqlModule.module, 805306368L);

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second thread that blocked on lock() finds the work done here and returns without
            // redoing it.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            objectType.setFields(new LinkedHashMap() {
                {
                    addFields(this);
                }
            });
            // $init$ and init share one parameter list and differ only in their final flag value,
            // so a change to the constructor's parameters has to be made in both.
            objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("field", false, null, Field.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("field", false, null, Field.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // Four slots, matching the four assignments in the populate method; a mismatch leaves
            // a null entry or throws ArrayIndexOutOfBoundsException.
            BMethodType[] methods = new BMethodType[4];
            $populatePlaceholder$attachedFunctions0(methods);
            objectType.setMethods(methods);
            TypeInitializer.loadTypeAnnotations(Placeholder::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap target) {
        // The field slot accepts Field or nil, while init, setField and getField use the non-null
        // Field type.
        target.put("field", new BField(FieldOrNullUnion.get(), "field", 274877907968L));
        // value is anydata, the same type setValue takes and getValue returns.
        target.put("value", new BField(PredefinedTypes.TYPE_ANYDATA, "value", 274877907968L));
    }

    public static void $populatePlaceholder$attachedFunctions0(BMethodType[] target) {
        // setValue and getValue share one flag value, and setField and getField share another.
        target[0] = new BMethodType("setValue", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("value", false, null, PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        target[1] = new BMethodType("getValue", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
        target[2] = new BMethodType("setField", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("field", false, null, Field.get())
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        target[3] = new BMethodType("getField", GraphqlModule.module, Placeholder.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, Field.get(), 536870944L, ""), 536870926L);
    }
}
