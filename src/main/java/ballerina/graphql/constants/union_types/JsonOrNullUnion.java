/*
 * Builds an unnamed union of a map-of-json type and nil, filled in once on the first get() under
 * the global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonOrNullUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created with an empty name and no members; members appear only after get() has run, so
     * callers should go through get() rather than this field.
     */
    public static final BUnionType type =

    new BUnionType("", GraphqlModule.module, 7, false, 0);

    public static BUnionType get() {
        if (initialized)
            return type;

        // Only the building thread passes this check; other threads wait at lock() and then find
        // initialized true.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = JsonOrNullUnion.type;
                // A separate BMapType is built for each list from the same arguments, so the two
                // lists do not share the map type object.
                type.setMemberTypes(new Type[] {

                 new BMapType(PredefinedTypes.TYPE_JSON, false),
                 PredefinedTypes.TYPE_NULL
                 });
                type.setOriginalMemberTypes(new Type[] {

                 new BMapType(PredefinedTypes.TYPE_JSON, false),
                 PredefinedTypes.TYPE_NULL
                });
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private JsonOrNullUnion() {}
}
