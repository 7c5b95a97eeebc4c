/*
 * Builds the runtime record type CookieConfig on first use and hands out that one shared instance.
 * get() fills in the fields and default values, marks the record closed, then passes
 * loadAnnotations to TypeInitializer.loadTypeAnnotations. The type counts as ready only once that
 * callback has run. All setup runs under the global type-initializing lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.CookieConfigBlockThirdPartyCookies;
import ballerina.graphql._1.identifiers.global_vars.CookieConfigEnabled;
import ballerina.graphql._1.identifiers.global_vars.CookieConfigMaxCookiesPerDomain;
import ballerina.graphql._1.identifiers.global_vars.CookieConfigMaxTotalCookieCount;
import ballerina.http._2.types.object_types.PersistentCookieHandler;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The record CookieConfig of the client: whether cookies are used, the per-domain and total cookie
 * limits and third-party blocking, all with defaults, plus an optional persistent cookie handler
 * object.
 */
public class CookieConfig {

    /**
     * Volatile, so a thread checking without the lock sees setup that another thread finished.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Built empty when the class loads; get() adds its fields later and returns this same object
     * on every path.
     */
    public static final BRecordType recordType = new BRecordType("CookieConfig", "CookieConfig", GraphqlModule.module, 1L, true, 6);

    private CookieConfig() {
    }

    /**
     * Runs as the last setup step; initialized turns true only here, after annotations are loaded.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Fast path once setup is done, with no locking.
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again because another thread may have finished setup while this one waited
            // for the lock.
            if (!initialized) {
                // Set before addFields, so a nested type lookup that comes back here on this
                // thread returns early instead of rebuilding the record.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                // Until this callback sets initialized, other threads still take the lock and run
                // this check.
                TypeInitializer.loadTypeAnnotations(CookieConfig::loadAnnotations);
            }
        } finally {
            // Unlocking in finally means a failed setup does not keep the global lock held, which
            // would stall setup of every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        fields.put("maxCookiesPerDomain", new BField(PredefinedTypes.TYPE_INT, "maxCookiesPerDomain", 274877906945L));
        fields.put("maxTotalCookieCount", new BField(PredefinedTypes.TYPE_INT, "maxTotalCookieCount", 274877906945L));
        fields.put("blockThirdPartyCookies", new BField(PredefinedTypes.TYPE_BOOLEAN, "blockThirdPartyCookies", 274877906945L));
        // Calling PersistentCookieHandler.get() sets up that type too. Unlike the four fields
        // above, this field gets no default in addDefaultValues.
        fields.put("persistentCookieHandler", new BField(PersistentCookieHandler.get(), "persistentCookieHandler", 274877911041L));
    }

    /**
     * Each defaulted field gets the function value that computes its default; the holders live in
     * _1.identifiers.global_vars.
     */
    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Keys must match the field names used in addFields.
        defaultValues.put("enabled", CookieConfigEnabled.functionValue);
        defaultValues.put("maxCookiesPerDomain", CookieConfigMaxCookiesPerDomain.functionValue);
        defaultValues.put("maxTotalCookieCount", CookieConfigMaxTotalCookieCount.functionValue);
        defaultValues.put("blockThirdPartyCookies", CookieConfigBlockThirdPartyCookies.functionValue);
    }
}
