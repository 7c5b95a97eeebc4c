// Stand-in for the observe module: configuration step, run once before any module initialises.
package ballerina.observe._1;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    /** Set on the first call; later calls do nothing. */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    /**
     * Command-line -C values in args are ignored here; Ballerina also reads configurable values
     * from them.
     */
    public static synchronized void $configureInit(Map modMap, String[] args, Path[] configPaths, String localRepo,
                                                   BalRuntime runtime) {
        if ($configureInitAttempted) {
            return;
        }
        $configureInitAttempted = true;
        // The program's launcher passes the inline configuration text in the fourth argument.
        ObserveConfig.configure(configPaths, localRepo);
    }
}
