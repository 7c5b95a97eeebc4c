// Stand-in for the language runtime's scheduler: runs a function pointer on a new strand, each on its own thread (long
// running workers such as keep-alive loops block, so they need real threads).
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

public class Scheduler {

    public FutureValue startIsolatedWorker(FPValue function, Strand parent, Type returnType, String name,
                                           Object properties, Object[] args) {
        // This stub ignores the parent strand, return type and properties, which the runtime's
        // scheduler uses.
        return start(function, name, args);
    }

    public FutureValue startNonIsolatedWorker(FPValue function, Strand parent, Type returnType, String name,
                                              Object properties, Object[] args) {
        return start(function, name, args);
    }

    private FutureValue start(FPValue function, String name, Object[] args) {
        FutureValue future = new FutureValue();
        args[0] = new Strand(this);
        Thread thread = new Thread(() -> {
            try {
                future.complete(function.function.apply(args));
            } catch (Throwable t) {
                future.panic(t);
            }
        }, name == null ? "strand" : name);
        thread.setDaemon(true);
        thread.start();
        return future;
    }
}
