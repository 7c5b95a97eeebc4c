// Stand-in for the language runtime's runtime of one program: its root module, scheduler and registry of listeners.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;

public class BalRuntime {

    public final Module rootModule;
    public final Scheduler scheduler = new Scheduler();
    public final RuntimeRegistry runtimeRegistry = new RuntimeRegistry();
    public boolean moduleInitialized;
    public boolean moduleStarted;

    public BalRuntime(Module rootModule) {
        this.rootModule = rootModule;
    }

    /** Keeps the program alive while a started listener is still registered. */
    public void waitOnListeners(boolean hasListeners) {
        runtimeRegistry.waitWhileListening();
    }
}
