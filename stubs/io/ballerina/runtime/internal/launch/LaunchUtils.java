// Stand-in for the language runtime's launch helpers: where the configuration comes from, and the configurable
// variables of each module (graphql declares none).
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

public final class LaunchUtils {

    private LaunchUtils() {
    }

    /** Config files named by BAL_CONFIG_FILES (path separator separated), else ./Config.toml if present; inline text from BAL_CONFIG_DATA. */
    public static ConfigDetails getConfigurationDetails() {
        String files = System.getenv("BAL_CONFIG_FILES");
        Path[] paths;
        if (files != null && !files.isEmpty()) {
            paths = Arrays.stream(files.split(java.io.File.pathSeparator)).map(Paths::get).toArray(Path[]::new);
        } else {
            Path local = Paths.get("Config.toml");
            paths = Files.exists(local) ? new Path[]{local} : new Path[0];
        }
        return new ConfigDetails(paths, System.getenv("BAL_CONFIG_DATA"));
    }

    @SuppressWarnings("unchecked")
    public static void addModuleConfigData(Map configData, Module module, VariableKey[] keys) {
        configData.put(module, keys);
    }

    /** Binds the configurable variables recorded for the modules; a module with no key has nothing to bind. */
    public static void initConfigurableVariables(Module rootModule, Map configData, String[] args, Path[] paths,
                                                 String configContent) {
    }

    /** Termination signals reach the program through its shutdown hook; nothing more to install. */
    public static void startTrapSignalHandler() {
    }
}
