/*
 * Keeps one Ping typedesc, made when the class loads, that can be read under two static names.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.Ping;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the Ping message record.
 */
public class $td$Ping {
    public static TypedescValue v = new TypedescValueImpl(Ping.get());
    /**
     * This must stay after v. Static fields initialize in textual order, so placed above v it
     * would read null.
     */
    public static TypedescValue typedesc = v;

    private $td$Ping() {
    }
}
