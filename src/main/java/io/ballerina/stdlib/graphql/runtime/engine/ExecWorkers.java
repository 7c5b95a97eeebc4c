package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Runs pieces of one request (validators of a document, resolvers of sibling fields, items of a list, data
 * loader dispatches) on workers of the strand's scheduler and waits for all of them. Each piece is a lambda
 * adapter taking the strand in args[0]. A piece that panics is reported as a Panic result, so that one failing piece does
 * not lose the results of the others.
 */
public final class ExecWorkers {

    /** The result of a piece that panicked. */
    public static final class Panic {
        public final RuntimeException cause;

        Panic(RuntimeException cause) {
            this.cause = cause;
        }
    }

    private ExecWorkers() {
    }

    /** Starts fn once per argument list (args[0] is filled with the worker's strand) and returns the results in order. */
    public static List<Object> runAll(Strand strand, String name, Function<Object[], Object> fn, List<Object[]> argLists) {
        List<Object> results = new ArrayList<>(argLists.size());
        if (argLists.size() == 1) {
            Object[] args = argLists.get(0);
            args[0] = strand;
            try {
                results.add(fn.apply(args));
            } catch (RuntimeException e) {
                results.add(new Panic(e));
            }
            return results;
        }
        Scheduler scheduler = strand != null && strand.scheduler != null ? strand.scheduler : new Scheduler();
        FPValue function = new FPValue(fn, null, name, true);
        List<FutureValue> futures = new ArrayList<>(argLists.size());
        for (Object[] args : argLists) {
            futures.add(scheduler.startIsolatedWorker(function, strand, PredefinedTypes.TYPE_ANY, name, null, args));
        }
        for (FutureValue future : futures) {
            try {
                results.add(future.get());
            } catch (RuntimeException e) {
                results.add(new Panic(e));
            }
        }
        return results;
    }
}
