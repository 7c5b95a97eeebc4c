package ballerina.graphql._1;

import io.ballerina.runtime.internal.BalRuntime;

/**
 * Shutdown hook of the program: when the process is asked to end, the module is stopped (its
 * listeners first, then the stop of every module it depends on).
 */
public class $_init$SignalListener extends Thread {

    private final BalRuntime $runtime;

    public $_init$SignalListener(BalRuntime $runtime) {
        this.$runtime = $runtime;
    }

    @Override
    public void run() {
        // Runs on the hook's own thread, using the runtime given at construction.
        $_init.$currentModuleStop($runtime);
    }
}
