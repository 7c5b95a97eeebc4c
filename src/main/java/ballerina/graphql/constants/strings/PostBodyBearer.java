package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The POST_BODY_BEARER member of the OAuth2 CredentialBearer.
 */
public class PostBodyBearer {

    /**
     * Must match the CredentialBearer member text, including the underscores and upper case.
     */
    public static BString value =
            new BmpStringValue("POST_BODY_BEARER");

    private PostBodyBearer() {
    }
}
