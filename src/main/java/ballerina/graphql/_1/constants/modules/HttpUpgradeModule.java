package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the websocket module, which declares the upgrade service and the service types.
 */
public class HttpUpgradeModule {

    /**
     * The arguments are org, module name and version, in that order.
     */
    public static final Module module = new Module("ballerina", "websocket", "2");

    private HttpUpgradeModule() {
    }
}
