package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the io module, which declares the io error type.
 */
public class IoModule {

    /**
     * Created once when this class loads; the strings are org, name and version.
     */
    public static final Module module = new Module("ballerina", "io", "1");

    private IoModule() {
    }
}
