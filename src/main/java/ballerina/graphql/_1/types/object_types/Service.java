/*
 * Describes the GraphQL Service as a runtime service type with no fields, no resource methods and
 * no other methods, only a type id. get() fills these in once under the runtime's global
 * type-initializing lock, then registers loadAnnotations, which applies annotation data and sets
 * initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Service
{
    private Service()
    {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        if (initialized)
        {
            return type;
        }
        // Re-entrant request from the thread that is already setting up this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            if (!initialized)
            {
                initializing = true;
                // Empty fields and method arrays are set explicitly; the cast works because type
                // is created below as a BServiceType.
                type.setFields(new LinkedHashMap<>());
                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
                type.setMethods(new BMethodType[0]);

                // The id is registered under this module with the name Service, with its flag set
                // to true.
                BTypeIdSet typeIds = new BTypeIdSet();
                typeIds.add(GraphqlModule.module, "Service", true);
                type.setTypeIdSet(typeIds);
                TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
            }
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Declared as BObjectType but built as BServiceType, which is why resource methods need a cast
     * above.
     */
    public static final BObjectType type = new BServiceType("Service", GraphqlModule.module, 134479873L);
}
