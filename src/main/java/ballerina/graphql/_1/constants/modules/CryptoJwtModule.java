package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the jwt module, which declares the JWT validator and its key and certificate types.
 */
public class CryptoJwtModule {

    /**
     * Types built against this instance carry exactly these three identity strings.
     */
    public static final Module module = new Module("ballerina", "jwt", "2");

    private CryptoJwtModule() {
    }
}
