package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ServerKeepAliveConfig;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the ServerKeepAliveConfig record, the type of the keepAlive field of
 * GraphqlServiceConfig.
 */
public class $td$ServerKeepAliveConfig {
    /**
     * Created once at class load. ServerKeepAliveConfig.get() runs then, so that record type must
     * be obtainable.
     */
    public static TypedescValue v = new TypedescValueImpl(ServerKeepAliveConfig.get());

    private $td$ServerKeepAliveConfig() {
    }
}
