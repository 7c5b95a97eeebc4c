// Stand-in for the lang.regexp module: start-up and shut-down, called in graphql's init, start and stop chains.
package ballerina.lang_0046regexp._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FutureValue;

public class $_init {

    /** Identity of the lang.regexp module. */
    public static final Module $currentModule = new Module("ballerina", "lang.regexp", "0");

    /** How many importers have initialised this module and not yet stopped it. */
    public static int $noOfDependantModules = 0;

    public static boolean $moduleStarted = false;

    private $_init() {
    }

    /** Counts the importer; the first one initialises the module. Null means success. */
    public static synchronized Object $moduleInit(Strand $strand) {
        $noOfDependantModules += 1;
        return null;
    }

    /** Null means success. */
    public static synchronized Object $moduleStart(Strand $strand) {
        $moduleStarted = true;
        return null;
    }

    /** The last importer to stop stops the module. */
    public static synchronized void $moduleStop(Scheduler $scheduler, FutureValue parentFuture) {
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        $moduleStarted = false;
    }
}
