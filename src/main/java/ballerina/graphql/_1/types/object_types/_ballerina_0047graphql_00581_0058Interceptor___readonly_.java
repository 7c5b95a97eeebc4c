/*
 * Builds the runtime service type for the read-only form of the graphql Interceptor. It has no
 * fields, no resource methods and one remote method, execute, which takes a Context and a Field
 * and returns AnydataOrErrorUnion. get() follows the same lock-guarded, build-once pattern as the
 * other object types: it fills in t, tags it with the graphql module's Interceptor type id, and
 * registers loadAnnotations, which processes the shared annotation data onto t and then sets i.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataOrErrorUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class _ballerina_0047graphql_00581_0058Interceptor___readonly_ {

    private _ballerina_0047graphql_00581_0058Interceptor___readonly_() {
    }

    private static volatile boolean i = false;
    private static volatile boolean o = false;
    /**
     * The type name spells out the intersection of Interceptor with readonly, matching the class
     * name.
     */
    public static final BObjectType t = new BServiceType("(ballerina/graphql:1:Interceptor & readonly)", GraphqlModule.module, 134479905L);

    public static void loadAnnotations() {

        // Stores nothing itself and only reads entries that other code has put into the shared
        // annotationDataMap.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, t);

        i = true;
        o = false;
    }

    public static BObjectType get() {
        if (i) {

            return t;
        }

        // A nested call from the thread that is building the type gets the partly built type.
        if (o) {
            ReentrantLock reentrantLock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (reentrantLock.isHeldByCurrentThread()) {

                return t;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {

            if (!i) {

                o = true;
                LinkedHashMap fieldsMap = new LinkedHashMap();
                // An empty field map is still installed, so the type carries a field map with zero
                // fields.
                t.setFields(fieldsMap);
                ((BServiceType) t).setResourceMethods(new ResourceMethodType[]{});
                BMethodType[] methods = new BMethodType[1];
                $populate_ballerina_0047graphql_00581_0058Interceptor___readonly_$attachedFunctions0(methods);
                t.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Tags the type with the Interceptor id from the graphql module, so runtime type
                // checks match it wherever that id is required.
                typeIdSet.add(GraphqlModule.module, "Interceptor", true);
                t.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058Interceptor___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Fills the single slot of the array created in get(); a larger method list would need a
     * larger array there.
     */
    public static void $populate_ballerina_0047graphql_00581_0058Interceptor___readonly_$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BRemoteMethodType("execute",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("context", false,
                                null, Context.get()),
                                new Parameter("field", false,
                                        null, Field.get())},
                        null, AnydataOrErrorUnion.get(),
                        536870944L, ""), 536903821L);
    }
}
