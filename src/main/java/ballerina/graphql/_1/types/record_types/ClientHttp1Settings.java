/*
 * Builds the runtime record type ClientHttp1Settings on the first get() call, with three fields
 * (keepAlive, chunking and proxy), each given a default. keepAlive and chunking take their types
 * from the http module's KeepAlive and Chunking classes, and proxy takes its type from
 * ProxyConfigOrNullUnionType, all resolved while the global type lock is held. As with the other
 * records, the type is closed to extra fields and counts as initialized only after loadAnnotations
 * has run.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ProxyConfigOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$chunking;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$keepAlive;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$proxy;
import ballerina.http._2.constants.type_ref_types.Chunking;
import ballerina.http._2.constants.type_ref_types.KeepAlive;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ClientHttp1Settings {

    private ClientHttp1Settings() {
    }

    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if(!initialized) {
            // a thread already initializing this type gets it back unfinished instead of re-entering
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        // The build is flagged before addFields, so if one of the three get()
                        // lookups below calls back into this get() on the same thread, it returns
                        // the partly built type.
                        initializing = true;
                        BRecordType type =ClientHttp1Settings.type;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        ClientHttp1Settings.addFields(fields);
                        type.setFields(fields);
                        LinkedHashMap defaultValues = new LinkedHashMap<>();
                        ClientHttp1Settings.addDefaultValues(defaultValues);
                        type.setDefaultValues(defaultValues);
                        type.restFieldType = null;
                        TypeInitializer.loadTypeAnnotations(ClientHttp1Settings::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("keepAlive",new BField(KeepAlive.get(),"keepAlive",274877906945L));
        fields.put("chunking",new BField(Chunking.get(),"chunking",274877906945L));
        // This proxy field uses ProxyConfigOrNullUnionType, a different class from the
        // ProxyConfigOrNull used for the proxy field of ClientConfiguration.
        fields.put("proxy",new BField(ProxyConfigOrNullUnionType.get(),"proxy",274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The proxy default is the shared $r$ClientHttp1Settings$r$proxy.v, while the other two keys
        // have dedicated functions.
        defaultValues.put("proxy", $r$ClientHttp1Settings$r$proxy.v);
        // Like proxy above, keepAlive and chunking read the .v field of their own
        // $r$ClientHttp1Settings$r$ global, so all three defaults take the same form.
        defaultValues.put("keepAlive", $r$ClientHttp1Settings$r$keepAlive.v);
        defaultValues.put("chunking", $r$ClientHttp1Settings$r$chunking.v);
    }

    /**
     * The type is created empty when the class loads and filled in place by get(), which returns
     * this instance even before initialization completes.
     */
    public static final BRecordType type = new BRecordType("ClientHttp1Settings","ClientHttp1Settings",GraphqlModule.module,1L,true,6);
}
