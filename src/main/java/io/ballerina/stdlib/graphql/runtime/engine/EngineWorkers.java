package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the engine's parallel pieces of work (validators of a document, root fields of a query) as
 * workers on the strand's scheduler and waits for all of them. Each piece is an FPValue whose function
 * takes the worker's strand in args[0]. Results come back in the order of the pieces; a piece that
 * panicked panics again here, after every piece has finished.
 */
public final class EngineWorkers {

    private EngineWorkers() {
    }

    public static List<Object> runAll(Strand strand, String name, List<FPValue> pieces, List<Object[]> argLists) {
        List<Object> results = new ArrayList<>(pieces.size());
        if (pieces.size() == 1) {
            Object[] args = argLists.get(0);
            args[0] = strand;
            results.add(pieces.get(0).function.apply(args));
            return results;
        }
        Scheduler scheduler = strand.scheduler != null ? strand.scheduler : new Scheduler();
        List<FutureValue> futures = new ArrayList<>(pieces.size());
        for (int i = 0; i < pieces.size(); i++) {
            futures.add(scheduler.startIsolatedWorker(pieces.get(i), strand, PredefinedTypes.TYPE_ANY, name, null,
                    argLists.get(i)));
        }
        RuntimeException panic = null;
        for (FutureValue future : futures) {
            try {
                results.add(future.get());
            } catch (RuntimeException e) {
                results.add(null);
                if (panic == null) {
                    panic = e;
                }
            }
        }
        if (panic != null) {
            throw panic;
        }
        return results;
    }
}
