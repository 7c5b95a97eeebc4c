// Stand-in for the uuid module's configuration step, run before any module initialises: it reads
// no configuration.
package ballerina.uuid._1;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    private $configurationMapper() {
    }

    public static void $configureInit(Map modMap, String[] args, Path[] configPaths, String localRepo,
                                      BalRuntime runtime) {
    }
}
