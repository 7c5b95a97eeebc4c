package demo.books;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.$configurationMapper;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The host's part of a user program, as its compiled form does it: start the runtime and the
 * graphql module, create the Listener through the module's value creator, attach the service,
 * start, and wait until stopped.
 *
 * <pre>java -cp ... demo.books.Server 9090</pre>
 */
public final class Server {

    private final BalRuntime runtime;
    private final Strand strand;
    private final BObject listener;

    private Server(BalRuntime runtime, Strand strand, BObject listener) {
        this.runtime = runtime;
        this.strand = strand;
        this.listener = listener;
    }

    public static void main(String[] args) {
        // The port comes from args[0]; a missing or non-numeric value throws.
        int port = Integer.parseInt(args[0]);
        // The service is supplied lazily, so it is created only after the module has started.
        Server server = start(port, () -> BookService.create(Map.of()), args);
        System.out.println("GraphQL service at http://localhost:" + port + "/graphql");
        // The shutdown hook runs stop(), which gracefully stops the listener.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        // Blocks main while the registered listeners run.
        server.runtime.waitOnListeners(true);
    }

    /** Starts the runtime, the module and a Listener on the port with the service attached at /graphql. */
    public static Server start(int port, Supplier<BObject> service, String[] args) {
        BalRuntime runtime = new BalRuntime(BookService.MODULE);
        ConfigDetails config = LaunchUtils.getConfigurationDetails();
        $configurationMapper.$configureInit(new HashMap<>(), args, config.paths, config.configContent, runtime);
        Strand strand = new Strand(runtime.scheduler);
        // init must come before start, and an error from either throws out of start().
        check($_init.$moduleInit(strand));
        check($_init.$moduleStart(strand));

        BObject listener = ValueCreator.getValueCreator(ValueCreator.getLookupKey(GraphqlModule.module))
                .createObjectValue("Listener", strand, new Object[]{(long) port, null});
        // The path segment "graphql" serves the service at /graphql.
        check(listener.call(strand, "attach", service.get(), StringUtils.fromString("graphql")));
        check(listener.call(strand, "start"));
        runtime.runtimeRegistry.registerListener(listener);
        // A stop handler receives the strand as a[0], and gracefulStop runs this handler.
        runtime.runtimeRegistry.registerStopHandler(new FPValue(a -> listener.call((Strand) a[0], "gracefulStop"),
                null, "stopListener", false));
        return new Server(runtime, strand, listener);
    }

    /** Stops the listener (gracefully) and releases the program. */
    public void stop() {
        runtime.runtimeRegistry.gracefulStop(strand);
    }

    private static void check(Object result) {
        if (result instanceof BError) {
            throw (BError) result;
        }
    }
}
