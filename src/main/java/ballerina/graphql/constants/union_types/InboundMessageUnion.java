/*
 * Defines the inbound message union, whose five members are the connection-init, ping, pong,
 * subscribe and complete record types, and initializes it once on first get(). Both member lists
 * are filled from the same five get() calls in the same order under the global type-initializing
 * lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ConnectionInit;
import ballerina.graphql._1.constants.type_ref_types.Ping;
import ballerina.graphql._1.constants.type_ref_types.Pong;
import ballerina.graphql._1.constants.type_ref_types.Subscribe;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class InboundMessageUnion {

    /**
     * Checked first without locking; once true, get() returns at once.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =

    new BUnionType("InboundMessage", GraphqlModule.module, 6, false, 0);

    /**
     * Returns the same instance on every path; only the first caller to pass the inner check under
     * the lock sets its members, and later callers find them already set.
     */
    public static BUnionType get() {
        if (initialized)
            return type;

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = InboundMessageUnion.type;
                type.setMemberTypes(new Type[] {

                 ConnectionInit.get(),
                 Ping.get(),
                 Pong.get(),
                 Subscribe.get(),
                 Complete.get()
                 });
                type.setOriginalMemberTypes(new Type[] {

                 ConnectionInit.get(),
                 Ping.get(),
                 Pong.get(),
                 Subscribe.get(),
                 Complete.get()
                });
                TypeInitializer.loadTypeAnnotations();
                // Written last, so a thread reading true also sees every write made above.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private InboundMessageUnion() {}
}
