/*
 * Keeps one typedesc, made when the class loads, around the record type from Pong.get().
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.Pong;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the Pong message record.
 */
public class $td$Pong {
    /**
     * All readers share this one instance.
     */
    public static TypedescValue v = new TypedescValueImpl(Pong.get());

    private $td$Pong() {
    }
}
