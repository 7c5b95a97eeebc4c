// Stand-in for the http module: configuration step, run once before any module initialises.
package ballerina.http._2;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    /** Set on the first call; later calls do nothing. */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    public static synchronized void $configureInit(Map modMap, String[] args, Path[] configPaths, String localRepo,
                                                   BalRuntime runtime) {
        if ($configureInitAttempted) {
            return;
        }
        $configureInitAttempted = true;
        // Reads no configurables, unlike the real http mapper.
        ValueCreator.addValueCreator("ballerina", "http", "2", false, new ballerina.http._2.types.anon_types());
    }
}
