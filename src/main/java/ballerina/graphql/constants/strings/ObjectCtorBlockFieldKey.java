package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the object-constructor block field of the GraphiQL endpoint object.
 */
public class ObjectCtorBlockFieldKey {

    /**
     * Same text as ObjectCtorBlockFieldName but a separate instance; both objects spell the field
     * alike.
     */
    public static BString s =
            new BmpStringValue("$map$objectCtor_block");

    private ObjectCtorBlockFieldKey() {
    }
}
