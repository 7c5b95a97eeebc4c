// Stand-in for the http module: the HTTP/1.x settings of a client.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Describes the closed record type for a client's HTTP/1.x settings: keep-alive, chunking and an
 * optional proxy. get() reads each field's default from a module global while it holds the global
 * type lock.
 */
public class ClientHttp1Settings {

    public static final BRecordType recordType = new BRecordType("ClientHttp1Settings", "ClientHttp1Settings", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ClientHttp1Settings() {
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
                fields.put("keepAlive", new BField(ballerina.http._2.constants.type_ref_types.KeepAlive.get(), "keepAlive", 274877906945L));
                fields.put("chunking", new BField(ballerina.http._2.constants.type_ref_types.Chunking.get(), "chunking", 274877906945L));
                fields.put("proxy", new BField(orNil(ballerina.http._2.constants.type_ref_types.ProxyConfig.get()), "proxy", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("keepAlive", ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive.v);
                defaultValues.put("chunking", ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$chunking.v);
                defaultValues.put("proxy", ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ClientHttp1Settings::loadAnnotations);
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

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.http._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
