package io.ballerina.stdlib.graphql.runtime.utils;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalEnvironment;

/**
 * Keeps the identity of the graphql module, handed over once by the module's init function
 * (`init.setModule`). Java helpers read it when they need the module (creating its values,
 * naming its types).
 */
public final class ModuleUtils {

    /**
     * Written once by the module's init and read by Java helpers on other threads; volatile makes
     * that single write visible to every later reader.
     */
    private static volatile Module module;

    private ModuleUtils() {
    }

    /** Called from the module's init with the environment of the calling function. */
    public static void setModule(BalEnvironment env) {
        module = env.getCurrentModule();
    }

    /** The graphql module, or null before the module's init ran. */
    public static Module getModule() {
        return module;
    }
}
