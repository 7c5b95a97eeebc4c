// Stand-in for the jwt module: the JWKS endpoint of a validator, with the cache of its keys and the client that
// fetches them.
package ballerina.jwt._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $anonType$jwksConfig$ValidatorSignatureConfig$_0 {

    public static final BRecordType recordType = new BRecordType("$anonType$jwksConfig$ValidatorSignatureConfig$_0", "$anonType$jwksConfig$ValidatorSignatureConfig$_0", ballerina.jwt._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private $anonType$jwksConfig$ValidatorSignatureConfig$_0() {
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
                fields.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 274877907201L));
                fields.put("cacheConfig", new BField(ballerina.cache._3.types.record_types.CacheConfig.get(), "cacheConfig", 274877911041L));
                fields.put("clientConfig", new BField(ballerina.jwt._2.types.record_types.ClientConfiguration.get(), "clientConfig", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("clientConfig", ballerina.jwt._2.identifiers.global_vars.$$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$jwksConfig$ValidatorSignatureConfig$_0::loadAnnotations);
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
