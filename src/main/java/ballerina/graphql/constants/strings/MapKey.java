package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the "map" part of a multipart GraphQL request (constant MULITPART_MAP).
 */
public class MapKey {

    /**
     * Part names are compared as text, so this stays lowercase map.
     */
    public static BString value =
            new BmpStringValue("map");

    private MapKey() {
    }
}
