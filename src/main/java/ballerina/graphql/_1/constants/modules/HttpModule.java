package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the http module, whose types the graphql types refer to.
 */
public class HttpModule {

    /**
     * Created once at class load; every referring type uses this instance.
     */
    public static final Module module = new Module("ballerina", "http", "2");

    private HttpModule() {
    }
}
