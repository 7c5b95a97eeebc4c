package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the cache module, which declares the eviction policy type.
 */
public class CacheModule {

    /**
     * The three strings are org, module name and version.
     */
    public static final Module module = new Module("ballerina", "cache", "3");

    private CacheModule() {
    }
}
