/*
 * Describes a runtime record type with a boolean enabled flag and two decimal fields, pingInterval
 * and pongTimeout, each with a default value. The record type object exists from class load, but
 * get() fills in its fields, defaults and read-only counterpart lazily under the runtime's global
 * type-initialization lock. Completion is published through loadAnnotations, which get() hands to
 * TypeInitializer instead of setting the flag itself.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval;
import ballerina.graphql._1.identifiers.global_vars.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServerKeepAliveConfig {

    /**
     * Both flags are volatile so get() can read them without the lock. initialized turns true only
     * inside loadAnnotations, and initializing marks a build in progress.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created once at class load and returned by every path of get(), so other types can hold this
     * same instance before its fields are set.
     */
    public static final BRecordType recordType = new BRecordType("ServerKeepAliveConfig", "ServerKeepAliveConfig",
            GraphqlModule.module, 1L, true, 6);

    private ServerKeepAliveConfig() {
    }

    /**
     * Runs after this record's annotation data is processed. Clearing initializing here ends the
     * in-progress state that get() entered before building fields.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A thread that re-enters get() while it is still building, for instance through the
        // intersection type below leading back here, gets the partly built instance back. Without
        // this check it would recurse into the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);

            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            rec.setDefaultValues(defaultValues);

            rec.restFieldType = null;
            // Links the read-only form, an intersection of this record's type reference with
            // readonly. Building it calls other types' get() while this thread still holds the
            // lock.
            rec.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{
                    ballerina.graphql._1.constants.type_ref_types.ServerKeepAliveConfig.get(),
                    PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)
                    _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(ServerKeepAliveConfig::loadAnnotations);
        } finally {
            // Released in finally so an exception while building fields or defaults does not leave
            // the global lock held for every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        rec.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        rec.put("pingInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "pingInterval", 274877906945L));
        rec.put("pongTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "pongTimeout", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap rec) {
        // Defaults are function values from generated globals, stored under the field name. Lookup
        // is by key, so the order here need not match addFields.
        rec.put("pingInterval",
                $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval.functionValue);
        rec.put("pongTimeout", $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout.functionValue);
        rec.put("enabled", $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled.functionValue);
    }

}
