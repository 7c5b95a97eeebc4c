/*
 * Keeps one typedesc, made when the class loads, around the record type that
 * WebSocketClientConfiguration.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.WebSocketClientConfiguration;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the WebSocketClientConfiguration record.
 */
public class $td$WebSocketClientConfiguration {
    /**
     * This is one shared instance; WebSocketClientConfiguration.get() must already work during
     * static initialization.
     */
    public static TypedescValue v = new TypedescValueImpl(WebSocketClientConfiguration.get());

    private $td$WebSocketClientConfiguration() {
    }
}
