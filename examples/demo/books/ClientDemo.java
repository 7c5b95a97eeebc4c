/*
 * Runs as a standalone client. It configures and initialises the graphql module, creates a Client
 * for the URL in args[0] through the module's value creator, runs one query and one subscription,
 * and prints each result as JSON. Each runtime call's result goes through check, which ends the
 * process with status 1 on the first error.
 */
package demo.books;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.$configurationMapper;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.ClientConfiguration;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * A user program of the module's client: a query and a subscription against a URL, printing what
 * comes back.
 *
 * <pre>java -cp ... demo.books.ClientDemo http://localhost:9090/graphql</pre>
 */
public final class ClientDemo {

    private ClientDemo() {
    }

    public static void main(String[] args) {
        BalRuntime runtime = new BalRuntime(BookService.MODULE);
        // No config files or content are given; only the command-line args are passed on.
        $configurationMapper.$configureInit(new HashMap<>(), args, new Path[0], null, runtime);
        Strand strand = new Strand(runtime.scheduler);
        // Module init must finish before any of its objects is created.
        check($_init.$moduleInit(strand));

        // A ClientConfiguration holding only its defaults.
        Object config = new TypedescValueImpl(ClientConfiguration.get()).instantiate(new BMapInitialValueEntry[0]);
        BObject client = ValueCreator.getValueCreator(ValueCreator.getLookupKey(GraphqlModule.module))
                .createObjectValue("Client", strand, new Object[]{StringUtils.fromString(args[0]), config});
        // Target type for both calls, so responses come back as json.
        TypedescValueImpl json = new TypedescValueImpl(PredefinedTypes.TYPE_JSON);

        // The three nils fill the arguments between the document and the target type.
        Object data = check(client.call(strand, "query",
                StringUtils.fromString("{ greeting(name: \"reader\") books { title author } }"), null, null, null, json));
        System.out.println(value.toJsonString(strand, data));

        StreamValue counter = (StreamValue) check(client.call(strand, "subscribe",
                StringUtils.fromString("subscription { counter(to: 3) }"), null, null, null, json));
        Object next;
        // The loop ends when next returns nil; each item is a record whose value field holds the
        // payload.
        while ((next = check(counter.getIteratorObj().call(strand, "next"))) != null) {
            System.out.println(value.toJsonString(strand, ((MapValueImpl<?, ?>) next).get(StringUtils.fromString("value"))));
        }
        // System.exit ends the process even while runtime threads are still running.
        client.call(strand, "close");
        System.exit(0);
    }

    /**
     * Returns a non-error unchanged, so calls can be wrapped inline.
     */
    private static Object check(Object result) {
        if (result instanceof BError) {
            System.err.println("error: " + ((BError) result).getMessage());
            System.exit(1);
        }
        return result;
    }
}
