package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ReconnectConfig___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the readonly ReconnectConfig record, the type of the reconnectConfig field of the
 * connection outcomes; their defaults build the reconnect record through it.
 */
public class $td$ReconnectConfigRecord {
    /**
     * Wraps the readonly variant of the ReconnectConfig record type, not the plain one, to match
     * the readonly reconnectConfig field type.
     */
    public static TypedescValue v = new TypedescValueImpl(_ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get());

    private $td$ReconnectConfigRecord() {
    }
}
