/*
 * Exposes one typedesc value that wraps the Graphiql record type, made once when the class loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.Graphiql;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the Graphiql record.
 */
public class $td$Graphiql {
    public static TypedescValue v = new TypedescValueImpl(Graphiql.get());

    /**
     * The class is never instantiated; only v is used.
     */
    private $td$Graphiql() {
    }
}
