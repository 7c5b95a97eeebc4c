package ballerina.graphql._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of map<string>, the type of the customHeaders field of WebSocketClientConfiguration.
 */
public class $td$CustomHeadersMap {
    /**
     * Builds its own map type with string members instead of reusing a shared one. The false flag
     * leaves it not read-only.
     */
    public static TypedescValue v = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_STRING, false));

    private $td$CustomHeadersMap() {
    }
}
