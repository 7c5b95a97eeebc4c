package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of this graphql module, handed to every type it declares.
 */
public class GraphqlModule {

    /**
     * The three strings are org, module name and version, shared by every GraphqlModule.module
     * user.
     */
    public static final Module module = new Module("ballerina", "graphql", "1");

    private GraphqlModule() {
    }
}
