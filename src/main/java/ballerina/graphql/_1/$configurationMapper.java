/*
 * Runs the module's configuration setup at launch, once. The first call to $configureInit passes
 * its module map, arguments, config paths, local repository and runtime unchanged to the
 * $configureInit of each listed module, in a fixed order. Only after all of those return does it
 * run this module's own initializer through $initAndPopulateConfigData. That method returns the
 * variable keys to register, and when the array is empty nothing is added to modMap. A static flag
 * turns every later call into an immediate return.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    /**
     * Private and empty, so the class cannot be instantiated from outside; every member is static
     * and is reached through the class name.
     */
    private $configurationMapper() {
    }

    /**
     * Guard shared by every caller of $configureInit: it starts false, and only the code below
     * changes it, setting it to true.
     */
    public static boolean $configureInitAttempted = false;

    /**
     * modMap is the only argument this method can hand to LaunchUtils; the other four are just
     * forwarded to each callee, and runtime also goes to the current module's initializer.
     */
    public static void $configureInit(Map modMap, String[] args, Path[] configPaths, String localRepo, BalRuntime runtime) {
        if ($configureInitAttempted) {
            return;
        }
        // The flag is set before any delegation, not after, so a call that comes back into this
        // method while the chain below is still running returns at the guard. If a callee throws,
        // the flag stays true and a retry does nothing.
        $configureInitAttempted = true;
		// Every callee gets identical arguments, and the order of these lines is the order in
		// which those modules are configured; moving a line changes which module is set up first.
		ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046array._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046value._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046error._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046float._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046function._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046future._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046int._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046map._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046object._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046stream._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046string._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046table._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046xml._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046query._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.graphql_0046parser._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.auth._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.http._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.jwt._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.oauth2._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.log._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.uuid._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.lang_0046runtime._0.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.websocket._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.crypto._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.graphql_0046dataloader._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.cache._3.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.graphql_0046subgraph._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.observe._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.time._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.io._1.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
		ballerina.mime._2.$configurationMapper.$configureInit(modMap, args, configPaths, localRepo, runtime);
        // Reached only after every listed module has been configured, so the current module's
        // initializer runs after all of them.
        VariableKey[] configVarKeys = $initAndPopulateConfigData(runtime);
        // With zero keys there is nothing to register, so modMap gets no entry for this module.
        if (configVarKeys.length == 0) {
            return;
        }
        LaunchUtils.addModuleConfigData(modMap, $_init.$currentModule, configVarKeys);
    }

    /**
     * Initializes the current module as a side effect, then returns a newly built array of length
     * 0, so callers always receive no keys.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime runtime) {
        $_init.$currentModuleInit(runtime);
        return new VariableKey[] {};
    }
}
