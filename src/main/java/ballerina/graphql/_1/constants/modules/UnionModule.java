package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the oauth2 module, which declares the anonymous unions of its grant and introspection configs.
 */
public class UnionModule {

    /**
     * A single instance, created at class load, holds the oauth2 identity used by callers.
     */
    public static final Module module = new Module("ballerina", "oauth2", "2");

    private UnionModule() {
    }
}
