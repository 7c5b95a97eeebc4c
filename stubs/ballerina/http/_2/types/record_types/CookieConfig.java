// Stand-in for the http module: how a client keeps cookies.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Describes the closed record type for a client's cookie handling: four boolean and integer fields
 * whose defaults get() reads from module globals under the global type lock.
 */
public class CookieConfig {

    public static final BRecordType recordType = new BRecordType("CookieConfig", "CookieConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private CookieConfig() {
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
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
                fields.put("maxCookiesPerDomain", new BField(PredefinedTypes.TYPE_INT, "maxCookiesPerDomain", 274877906945L));
                fields.put("maxTotalCookieCount", new BField(PredefinedTypes.TYPE_INT, "maxTotalCookieCount", 274877906945L));
                fields.put("blockThirdPartyCookies", new BField(PredefinedTypes.TYPE_BOOLEAN, "blockThirdPartyCookies", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("enabled", ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$enabled.v);
                defaultValues.put("maxCookiesPerDomain", ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain.v);
                defaultValues.put("maxTotalCookieCount", ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$maxTotalCookieCount.v);
                defaultValues.put("blockThirdPartyCookies", ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$blockThirdPartyCookies.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(CookieConfig::loadAnnotations);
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
