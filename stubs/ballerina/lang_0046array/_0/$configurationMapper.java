// Stand-in for the lang.array module's configuration step, run before any module initialises: it reads
// no configuration.
package ballerina.lang_0046array._0;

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
