/*
 * Keeps a single typedesc shared by all readers, created once when the class loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.Complete;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the Complete message record.
 */
public class $td$Complete {
    /**
     * This needs Complete.get() to be ready during static initialization.
     */
    public static TypedescValue v = new TypedescValueImpl(Complete.get());

    private $td$Complete() {
    }
}
