// Stand-in for the websocket module: the WebSocket client object type: graphql opens it with a URL and settings,
// writes and reads messages, and closes it.
package ballerina.websocket._2.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class Client {

    public static final BClientType type = new BClientType("Client", ballerina.websocket._2.$_init.$currentModule, 805371905L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Client() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BClientType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                type.setGeneratedInitMethod(new BMethodType("$init$", ballerina.websocket._2.$_init.$currentModule, type, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("url", false, null, PredefinedTypes.TYPE_STRING), new Parameter("config", true, "$Client_Client_init_config", ballerina.websocket._2.constants.type_ref_types.ClientConfiguration.get())}, null, orNil(ballerina.websocket._2.constants.type_ref_types.Error.get()), 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", ballerina.websocket._2.$_init.$currentModule, type, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("url", false, null, PredefinedTypes.TYPE_STRING), new Parameter("config", true, "$Client_Client_init_config", ballerina.websocket._2.constants.type_ref_types.ClientConfiguration.get())}, null, orNil(ballerina.websocket._2.constants.type_ref_types.Error.get()), 536870944L, ""), 536870921L));
                // Only three remote methods are declared in this stub, fewer than the websocket
                // module's Client, which also has methods such as writeTextMessage,
                // readTextMessage, ping and pong.
                BMethodType[] methods = new BMethodType[3];
                methods[0] = new BRemoteMethodType("writeMessage", ballerina.websocket._2.$_init.$currentModule, type, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA)}, null, orNil(ballerina.websocket._2.constants.type_ref_types.Error.get()), 536870944L, ""), 536903693L);
                // In this stub readMessage returns anydata or an error whatever targetType is
                // given, while the websocket module's readMessage is dependently typed and returns
                // a value of targetType or an error.
                methods[1] = new BRemoteMethodType("readMessage", ballerina.websocket._2.$_init.$currentModule, type, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("targetType", true, "$Client_Client_readMessage_targetType", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, anyOf(PredefinedTypes.TYPE_ANYDATA, ballerina.websocket._2.constants.type_ref_types.Error.get()), 536870944L, ""), 536903693L);
                methods[2] = new BRemoteMethodType("close", ballerina.websocket._2.$_init.$currentModule, type, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("statusCode", true, "$Client_Client_close_statusCode", orNil(PredefinedTypes.TYPE_INT)), new Parameter("reason", true, "$Client_Client_close_reason", orNil(PredefinedTypes.TYPE_STRING)), new Parameter("timeout", true, "$Client_Client_close_timeout", PredefinedTypes.TYPE_DECIMAL)}, null, orNil(ballerina.websocket._2.constants.type_ref_types.Error.get()), 536870944L, ""), 536903693L);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.websocket._2.$_init.$currentModule, "Client", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(Type... members) {
        BUnionType union = new BUnionType("", ballerina.websocket._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.websocket._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
