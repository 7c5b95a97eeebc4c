package ballerina.graphql_0046dataloader._1;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

/**
 * Configuration step of the graphql dataloader sub-module: it has no configurable variables.
 */
public class $configurationMapper {

    /** Set on the first call; later calls do nothing. */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    public static synchronized void $configureInit(Map modMap, String[] args, Path[] configPaths, String localRepo,
                                                   BalRuntime runtime) {
        // The check and the set happen under one lock, so only the first caller passes. The
        // arguments are never read.
        if ($configureInitAttempted) {
            return;
        }
        $configureInitAttempted = true;
    }
}
