package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.CacheConfig;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the CacheConfig record, used to build the default cache settings of the client.
 */
public class $td$CacheConfig {
    /**
     * Created once when the class loads. Every reader of v shares this one instance.
     */
    public static TypedescValue v = new TypedescValueImpl(CacheConfig.get());

    private $td$CacheConfig() {
    }
}
