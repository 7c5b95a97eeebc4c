package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ClientHttp1Settings;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the ClientHttp1Settings record, used to build the default HTTP/1.1 settings of
 * the client.
 */
public class $td$ClientHttp1Settings {
    /**
     * Created once at class load. ClientHttp1Settings.get() runs then, so that record type must be
     * obtainable.
     */
    public static TypedescValue v = new TypedescValueImpl(ClientHttp1Settings.get());

    private $td$ClientHttp1Settings() {
    }
}
