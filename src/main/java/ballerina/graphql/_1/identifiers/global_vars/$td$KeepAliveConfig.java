/*
 * Keeps one typedesc, created when the class loads, around the record type that
 * KeepAliveConfig.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.KeepAliveConfig;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the KeepAliveConfig record.
 */
public class $td$KeepAliveConfig {
    /**
     * This is a shared instance; all readers see the same object.
     */
    public static TypedescValue v = new TypedescValueImpl(KeepAliveConfig.get());

    private $td$KeepAliveConfig() {
    }
}
