/*
 * Holds one shared credential-bearer string, created once when the class loads.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The AUTH_HEADER_BEARER member of the OAuth2 CredentialBearer.
 */
public class AuthHeaderBearer {

    public static BString value =
            new BmpStringValue("AUTH_HEADER_BEARER");

    /**
     * Private; the class only holds the field.
     */
    private AuthHeaderBearer() {
    }
}
