/*
 * Drives the graphql module through its lifecycle and serves as the runtime's factory for its
 * types and values. The instance methods forward each type lookup, value creation and function
 * call to helper classes. `main` builds a runtime and loads configuration, then runs
 * `$moduleExecute` on a worker and waits on listeners. `$moduleExecute` runs `$moduleInit` and
 * then `$moduleStart`, each of which walks the same fixed list of dependency modules and stops at
 * the first non-null result. Shutdown goes through `$currentModuleStop` and `$moduleStop`. Static
 * flags and a counter shared by these methods make sure init and start run once and stop runs only
 * after the last dependant stops.
 */
package ballerina.graphql._1;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.StatusKey;
import ballerina.graphql.constants.strings.ReasonName;
import ballerina.graphql.constants.strings.ConnectionInitTimeoutMessage;
import ballerina.graphql.constants.strings.TooManyInitRequestsMessage;
import ballerina.graphql.constants.strings.UnauthorizedMessage;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql._1.creators.errors;
import ballerina.graphql._1.creators.function_calls;
import ballerina.graphql._1.creators.objects;
import ballerina.graphql._1.creators.records;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status;
import ballerina.graphql._1.identifiers.global_vars.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status;
import ballerina.graphql._1.identifiers.global_vars.$Unauthorized_$r$Unauthorized$r$status;
import ballerina.graphql._1.identifiers.global_vars.$r$ConnectionInitialisationTimeout$r$type;
import ballerina.graphql._1.identifiers.global_vars.$r$TooManyInitializationRequests$r$type;
import ballerina.graphql._1.identifiers.global_vars.UnauthorizedType;
import ballerina.graphql._1.identifiers.global_vars.ConnectionInitialisationTimeoutTypedesc;
import ballerina.graphql._1.identifiers.global_vars.TooManyInitializationRequestsTypedesc;
import ballerina.graphql._1.identifiers.global_vars.UnauthorizedTypedesc;
import ballerina.graphql._1.identifiers.global_vars.CONNECTION_INITIALISATION_TIMEOUT;
import ballerina.graphql._1.identifiers.global_vars.TOO_MANY_INITIALIZATION_REQUESTS;
import ballerina.graphql._1.identifiers.global_vars.UNAUTHORIZED;
import ballerina.graphql._1.types.anon_types;
import ballerina.graphql._1.types.function_types;
import ballerina.graphql._1.types.record_types_2;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.lock.BLockStore;
import io.ballerina.runtime.internal.repository.RepositoryImpl;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.CompatibilityChecker;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;

/**
 * @ballerina/graphql:1
 */
public class $_init extends ValueCreator {

    /**
     * One lock store for the whole module, created once when the class loads. Every static method
     * and every instance therefore sees the same object.
     */
    public static BLockStore $lockStore;

    /**
     * Starts out false when the class loads. Nothing in this class sets it to true.
     */
    public static boolean $serviceEPAvailable;

    static {
        // The static block runs once, before `main` or any lifecycle method can read these fields,
        // so neither field is ever observed as null or unset.
        $lockStore = new BLockStore();
        $serviceEPAvailable = false;
    }

    /**
     * Instances exist to be registered by `$currentModuleInit`. The runtime passed in is handed to
     * `ValueCreator` unchanged, so each creator is tied to the runtime that registered it.
     */
    public $_init(BalRuntime $runtime) {
        super($runtime);
    }

    /**
     * Set to true only by the module's own start function, at the end of a successful
     * `$moduleStart` chain. `$moduleStop` reads it to decide whether this module's stop function
     * needs to run. If start was never reached, for example because init failed, stop skips
     * straight to the dependencies.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set together with `$moduleStartAttempted` by the module's start function. Both flags become
     * true in the same call.
     */
    public static boolean $moduleStarted = false;

    /**
     * Guards `$moduleStart` so its dependency chain runs at most once. It is set before the chain
     * begins, so a nested or repeated call returns null at once instead of starting the
     * dependencies again.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Net count of `$moduleInit` calls minus `$moduleStop` calls. Example: two importers each call
     * `$moduleInit`, taking the count to 1 and then 2, and only the first call does any work. On
     * shutdown, the first stop takes it from 2 to 1 and returns early. The second takes it to 0
     * and actually stops the module and its dependencies.
     */
    public static int $noOfDependantModules = 0;

    /**
     * Identity of this module. `main` uses it to record runtime information, to build the runtime
     * and to bind configurable variables to this module.
     */
    public static io.ballerina.runtime.api.Module $currentModule = GraphqlModule.module;

    /**
     * Anonymous types are resolved by `anon_types` from the flags and name, which are passed
     * through untouched. This creator adds no caching or checks of its own.
     */
    @Override
    public Type getAnonType(int typeFlags, String typeName) {
        return anon_types.getAnonType(typeFlags, typeName);
    }

    /**
     * Record types are looked up by name in `record_types_2`. Whatever that lookup returns for an
     * unknown name is returned here unchanged.
     */
    public RecordType getRecordType(String typeName) {
        return record_types_2.getRecordType(typeName);
    }

    /**
     * Function types are resolved by name through `function_types`, with no extra handling here.
     */
    public FunctionType getFunctionType(String typeName) {
        return function_types.getFunctionType(typeName);
    }

    /**
     * New record values are built by `records` from the record type name. The result is a mutable
     * `MapValue` keyed by field name.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        return records.createRecordValue(typeName);
    }

    /**
     * Object construction goes to `objects` with the caller's strand and constructor arguments.
     * The strand lets the constructor run Ballerina code on the calling strand.
     */
    public BObject createObjectValue(String objectName, Strand $strand, Object[] $args) {
        return objects.createObjectValue(objectName, $strand, $args);
    }

    /**
     * Error values are built by `errors` from the type name, message, optional cause and detail
     * value. All four are forwarded as given.
     */
    public BError createErrorValue(String typeName, BString $errMsg, BError $cause, Object $detail) {
        return errors.createErrorValue(typeName, $errMsg, $cause, $detail);
    }

    /**
     * Dynamic calls by function name are dispatched by `function_calls` on the caller's strand,
     * and the callee's result is returned unchanged.
     */
    public Object call(Strand $strand, String fnName, Object[] $args) {
        return function_calls.call($strand, fnName, $args);
    }

    /**
     * Launch sequence for running this module as a program. Check the JVM, record runtime
     * information, build the runtime, load configuration, install signal and shutdown handling,
     * and mark the runtime initialised and started. Then run `$moduleExecute` on a worker, wait on
     * listeners and exit with status 0. Only `Error` throwables are caught here.
     */
    public static void main(String[] args) {
        try {
            // Runs first, so an incompatible JVM is reported before any runtime state or
            // configuration has been touched.
            CompatibilityChecker.verifyJavaCompatibility("21.0.3");
            // Registers runtime information against this module in the repository before the
            // runtime object is created.
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-distribution/ballerina-distribution/ballerina/build/target/extracted-distributions/jballerina-tools-zip/jballerina-tools-2201.13.6", "2201.13.6",
                    $currentModule, false);
            // The runtime is bound to this module, and its scheduler is the one every worker below
            // is started on.
            BalRuntime $rt = new BalRuntime($currentModule);
            Scheduler $scheduler = $rt.scheduler;
            // Raw `HashMap` that collects configurable variables. The configuration mapper fills
            // it, and the launcher then reads it to set the values.
            HashMap configurableVars = new HashMap<>();
            // Config file paths and inline config content are read once here and passed to both
            // configuration steps below, so both see the same source.
            ConfigDetails configurationDetails = LaunchUtils.getConfigurationDetails();
            // Fills `configurableVars` from the command-line arguments and the configuration
            // details. This must happen before the next call, which initialises configurable
            // variables from the same map.
            $configurationMapper.$configureInit(configurableVars, args, configurationDetails.paths, configurationDetails.configContent, $rt);
            // Binds the collected configurable values to this module. It uses the same arguments,
            // paths and content as the mapper call above.
            LaunchUtils.initConfigurableVariables($currentModule, configurableVars, args, configurationDetails.paths, configurationDetails.configContent);
            // Installs the runtime's signal trap handler before any module code starts running.
            LaunchUtils.startTrapSignalHandler();
            // The listener gets the runtime so the JVM can run it as a shutdown hook. The hook
            // also fires on the `exit(0)` call at the end of this method, because `Runtime.exit`
            // runs registered shutdown hooks.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener($rt));
            // Both runtime flags are set before the module body is scheduled, so the runtime
            // treats the module as initialised and started while `$moduleExecute` runs.
            $rt.moduleInitialized = true;
            $rt.moduleStarted = true;
            // Wraps `$lambda$$moduleExecute$` in a function pointer and starts it on a
            // non-isolated worker named "main" with result type `any`. The one-slot argument array
            // leaves slot 0 for the strand, which the lambda casts back. The resulting future goes
            // straight to `handleFutureAndExit`, which receives whatever `$moduleExecute` returns
            // (null, or the first failing result).
            RuntimeUtils.handleFutureAndExit($scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$,
                    null, "$lambda$$moduleExecute$", false), null,
                    PredefinedTypes.TYPE_ANY, "main", null, new Object[1]));
            // Called with `false`, this waits on the runtime's listeners before control reaches
            // the process exit below.
            $rt.waitOnListeners(false);
            // Exits with status 0 once listeners are done. Shutdown hooks, including the signal
            // listener registered above, run as part of this exit.
            Runtime.getRuntime().exit(0);
        } catch (Error error) {
            // Only `java.lang.Error` is caught. Checked or runtime exceptions thrown above are not
            // handled by this block.
            RuntimeUtils.handleThrowable(error);
        }
    }

    /**
     * Adapter used as a function pointer. The scheduler passes an argument array whose slot 0
     * holds the running strand, and the adapter unpacks it and calls `$moduleExecute`.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }
    /**
     * Adapter for this module's own stop function. It reads the strand from slot 0 and delegates
     * to the stop body, which returns null.
     */
    public static Object $lambda$$gen$ballerina_0047graphql_00581_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }
    /**
     * Registers a new creator under organisation "ballerina", module "graphql", version "1". After
     * this, the runtime's lookups for this module's types, values and functions reach the
     * delegating methods above.
     */
    public static void $currentModuleInit(BalRuntime $rt) {
        ValueCreator.addValueCreator("ballerina", "graphql", "1", false, new $_init($rt));
    }

    /**
     * Stops the runtime's registered components first, then the modules. The registry's graceful
     * stop runs on an isolated worker, and this thread waits on that future before calling
     * `$moduleStop`. That future is passed down as the parent future for the module stop chain.
     */
    public static void $currentModuleStop(BalRuntime $rt) {
        Scheduler $scheduler = $rt.scheduler;
        // slot 0 receives the strand, slot 1 carries the registry to stop
        Object[] stopArgs = new Object[2];
        // Slot 0 stays empty here. The lambda casts both slots back to their types, so their order
        // must match what `$lambda$stopdynamic` reads.
        stopArgs[1] = $rt.runtimeRegistry;
        FutureValue future = $scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic,
                null, "$lambda$stopdynamic", false), null,
                PredefinedTypes.TYPE_NULL, "stop", null, stopArgs);
        // Waits for the graceful stop to finish, so module stop functions never overlap with
        // components that are still shutting down.
        RuntimeUtils.handleFuture(future);
        // The counter-based stop begins only after the registry's graceful stop has been handled.
        $moduleStop($scheduler, future);
    }

    /**
     * Worker body for the registry stop. It unpacks the registry from slot 1 and the strand from
     * slot 0, calls `gracefulStop`, and returns null to match the nil result type it was started
     * with.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        ((RuntimeRegistry) args[1]).gracefulStop((Strand) args[0]);
        return null;
    }

    /**
     * Loads debug variables for both the module's globals and its constants. Globals are loaded
     * first, then constants.
     */
    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Decrements the shared dependant counter. Only the call that takes it to zero or below goes
     * on to stop anything. Example: with a count of 2, the first call leaves 1 and returns. The
     * next call leaves 0, runs this module's stop if start was attempted, and then asks every
     * dependency to stop.
     */
    public static void $moduleStop(Scheduler $scheduler, FutureValue parentFuture) {
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        // This module's stop function runs only if `$moduleStart` got as far as this module's own
        // start. Otherwise `parentFuture` keeps the value the caller passed in.
        if ($moduleStartAttempted) {
            // Runs the stop function on an isolated worker named "stop" with nil result type. The
            // new future replaces `parentFuture`, so every dependency below is handed this
            // module's stop future rather than the caller's.
            parentFuture = $scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047graphql_00581_0046_0046_0060stop_0062,
                    null, "$lambda$$gen$ballerina&0047graphql&00581&0046&0046&0060stop&0062", false), null,
                    PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            // Waits for this module's stop to complete before any dependency is asked to stop.
            RuntimeUtils.handleFuture(parentFuture);
        }
        // Dependencies are stopped in the same order that `$moduleInit` and `$moduleStart` visit
        // them. Each call gets the same scheduler and parent future. Unlike init and start, no
        // result is checked, so every listed dependency is always called.
        ballerina.lang_0046annotations._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.jballerina_0046java._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046__internal._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046array._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046decimal._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046value._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046error._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046float._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046function._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046future._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046int._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046map._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046object._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046stream._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046regexp._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046string._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046table._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046xml._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046typedesc._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046boolean._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046query._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046transaction._0.$_init.$moduleStop($scheduler, parentFuture);
        // The graphql parser, auth, http and the rest of the library modules follow the lang
        // modules, in the order used by init.
        ballerina.graphql_0046parser._1.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.auth._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.http._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.jwt._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.oauth2._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.log._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.uuid._1.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.lang_0046runtime._0.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.websocket._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.crypto._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.graphql_0046dataloader._1.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.cache._3.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.graphql_0046subgraph._1.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.observe._1.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.time._2.$_init.$moduleStop($scheduler, parentFuture);
        ballerina.io._1.$_init.$moduleStop($scheduler, parentFuture);
        // The mime module is the last dependency stopped, just as it is the last dependency
        // initialised and started.
        ballerina.mime._2.$_init.$moduleStop($scheduler, parentFuture);
    }

    /**
     * Body of this module's init. It builds three constant records, each with the same three keys:
     * a reason-name key holding a message string, a type key holding an object, and a status key
     * holding a status value. The type and status values come from applying stored function values
     * to the current strand. Each record is instantiated from its typedesc and stored in a global.
     * Only after all three globals are assigned does `init.init` run, and its result becomes this
     * method's result.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand $strand) {
        Object timeoutReasonName;
        Object timeoutMessage;
        Object timeoutTypeKey;
        Object timeoutType;
        Object timeoutStatusKey;
        Object timeoutStatus;
        Object tooManyReasonName;
        Object tooManyMessage;
        Object tooManyTypeKey;
        // The reason-name, type and status keys are the same shared constants for all three
        // records. Only the message, type object and status value change from record to record.
        timeoutReasonName = ReasonName.value;
        timeoutMessage = ConnectionInitTimeoutMessage.s;
        timeoutTypeKey = TypeKey.s;
        // The type value comes from calling a stored function value with the strand as its only
        // argument. The cast requires the function to return an object, otherwise a
        // `ClassCastException` is raised here.
        timeoutType = (BObject) $r$ConnectionInitialisationTimeout$r$type.v.function.apply(new Object[]{$strand});
        timeoutStatusKey = StatusKey.value;
        // The status value is also produced by a function value on the current strand, but it is
        // not cast and may be of any type.
        timeoutStatus = $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status.v.function.apply(new Object[]{$strand});
        // The typedesc decides which record type the three entries are instantiated into.
        TypedescValue $typedesc$CONNECTION_INITIALISATION_TIMEOUT_$result = ConnectionInitialisationTimeoutTypedesc.v;
        // The record is built from three key-value entries in a fixed order (reason/message,
        // type/object, status/value). It is cast to `MapValue` and published through the global
        // before the next record is started.
        CONNECTION_INITIALISATION_TIMEOUT.v = (MapValue) $typedesc$CONNECTION_INITIALISATION_TIMEOUT_$result.instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(timeoutReasonName, timeoutMessage), new MappingInitialValueEntry.KeyValueEntry(timeoutTypeKey, timeoutType), new MappingInitialValueEntry.KeyValueEntry(timeoutStatusKey, timeoutStatus)});
        tooManyReasonName = ReasonName.value;
        tooManyMessage = TooManyInitRequestsMessage.s;
        tooManyTypeKey = TypeKey.s;
        // Same pattern as the timeout record, using the too-many-initialization-requests message,
        // type function and status function.
        Object tooManyType = (BObject) $r$TooManyInitializationRequests$r$type.v.function.apply(new Object[]{$strand});
        Object tooManyStatusKey = StatusKey.value;
        Object tooManyStatus = $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status.v.function.apply(new Object[]{$strand});
        TypedescValue $typedesc$TOO_MANY_INITIALIZATION_REQUESTS_$result = TooManyInitializationRequestsTypedesc.v;
        // Second record is published. Like the first, it is assigned before `init.init` runs.
        TOO_MANY_INITIALIZATION_REQUESTS.v = (MapValue) $typedesc$TOO_MANY_INITIALIZATION_REQUESTS_$result.instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(tooManyReasonName, tooManyMessage), new MappingInitialValueEntry.KeyValueEntry(tooManyTypeKey, tooManyType), new MappingInitialValueEntry.KeyValueEntry(tooManyStatusKey, tooManyStatus)});
        Object unauthorizedReasonName = ReasonName.value;
        Object unauthorizedMessage = UnauthorizedMessage.s;
        Object unauthorizedTypeKey = TypeKey.s;
        // The type object for the unauthorized record comes from `UnauthorizedType.functionValue`
        // rather than a `.v` field, but it is applied to the strand and cast to `BObject` the same
        // way.
        Object unauthorizedType = (BObject) UnauthorizedType.functionValue.function.apply(new Object[]{$strand});
        Object unauthorizedStatusKey = StatusKey.value;
        Object unauthorizedStatus = $Unauthorized_$r$Unauthorized$r$status.v.function.apply(new Object[]{$strand});
        TypedescValue $typedesc$UNAUTHORIZED_$result = UnauthorizedTypedesc.v;
        // Third and last record is published, completing the constants this init sets up.
        UNAUTHORIZED.v = (MapValue) $typedesc$UNAUTHORIZED_$result.instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(unauthorizedReasonName, unauthorizedMessage), new MappingInitialValueEntry.KeyValueEntry(unauthorizedTypeKey, unauthorizedType), new MappingInitialValueEntry.KeyValueEntry(unauthorizedStatusKey, unauthorizedStatus)});
        // The module's init logic runs only after all three globals are set. Its return value
        // flows back to `$moduleInit`, where null means success and anything else ends init with
        // that value.
        return init.init($strand);
    }

    /**
     * Body of this module's start. It marks the module as started and attempted and returns null,
     * so `$moduleStart`'s last step always succeeds. This is what later lets `$moduleStop` run the
     * module's stop function.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand $strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    /**
     * Body of this module's stop. It does nothing and returns null, so the isolated worker started
     * in `$moduleStop` finishes right away with no result.
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand $strand) {
        return null;
    }

    /**
     * Initialises every dependency in a fixed order, then this module itself. The work happens
     * only on the first call, when the counter reaches 1. Every step's result is checked, and the
     * first non-null result ends the chain and is returned. Example: if the http module's init
     * returns a non-null value, jwt, oauth2 and everything after them, including this module's
     * init, never run. A later call will not retry, because the counter has already moved past 1
     * and that call returns null at once.
     */
    public static Object $moduleInit(Strand $strand) {
        int $_lock_id = 0;
        // Holds the latest step's result. Null means that step succeeded and the chain may go on.
        Object $temp$result = null;
        // The increment happens before the guard, so every call counts as a dependant even when it
        // does no work. `$moduleStop` relies on this count to know when the last dependant has
        // stopped.
        $noOfDependantModules += 1;
        if ($noOfDependantModules != 1) {
            return null;
        }
        // the result of the annotations module is not checked
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand);
        // The java interop module is the first dependency whose result is checked. A non-null
        // result skips the whole nested chain and is returned from the outermost `return`.
        $temp$result = ballerina.jballerina_0046java._0.$_init.$moduleInit($strand);
        // This condition reduces to "result is null". A null result maps to 0, which is not
        // greater than 0, so the negated test is true and the next module is initialised. Any
        // non-null value maps to 1 and falls through to the matching `return` below the block.
        if (!((($temp$result != null ? 1 : 0)) > 0)) {
            $temp$result = ballerina.lang_0046__internal._0.$_init.$moduleInit($strand);
            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                $temp$result = ballerina.lang_0046array._0.$_init.$moduleInit($strand);
                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                    $temp$result = ballerina.lang_0046decimal._0.$_init.$moduleInit($strand);
                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                        $temp$result = ballerina.lang_0046value._0.$_init.$moduleInit($strand);
                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                            $temp$result = ballerina.lang_0046error._0.$_init.$moduleInit($strand);
                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                $temp$result = ballerina.lang_0046float._0.$_init.$moduleInit($strand);
                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                    $temp$result = ballerina.lang_0046function._0.$_init.$moduleInit($strand);
                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                        $temp$result = ballerina.lang_0046future._0.$_init.$moduleInit($strand);
                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                            $temp$result = ballerina.lang_0046int._0.$_init.$moduleInit($strand);
                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                $temp$result = ballerina.lang_0046map._0.$_init.$moduleInit($strand);
                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                    $temp$result = ballerina.lang_0046object._0.$_init.$moduleInit($strand);
                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                        $temp$result = ballerina.lang_0046stream._0.$_init.$moduleInit($strand);
                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                            $temp$result = ballerina.lang_0046regexp._0.$_init.$moduleInit($strand);
                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                $temp$result = ballerina.lang_0046string._0.$_init.$moduleInit($strand);
                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                    $temp$result = ballerina.lang_0046table._0.$_init.$moduleInit($strand);
                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                        $temp$result = ballerina.lang_0046xml._0.$_init.$moduleInit($strand);
                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                            $temp$result = ballerina.lang_0046typedesc._0.$_init.$moduleInit($strand);
                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                $temp$result = ballerina.lang_0046boolean._0.$_init.$moduleInit($strand);
                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                    $temp$result = ballerina.lang_0046query._0.$_init.$moduleInit($strand);
                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                        $temp$result = ballerina.lang_0046transaction._0.$_init.$moduleInit($strand);
                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                            // The graphql parser is initialised only after all
                                                                                            // the lang library modules have succeeded, and ahead
                                                                                            // of the auth, http and other library modules.
                                                                                            $temp$result = ballerina.graphql_0046parser._1.$_init.$moduleInit($strand);
                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                $temp$result = ballerina.auth._2.$_init.$moduleInit($strand);
                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                    $temp$result = ballerina.http._2.$_init.$moduleInit($strand);
                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                        $temp$result = ballerina.jwt._2.$_init.$moduleInit($strand);
                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                            $temp$result = ballerina.oauth2._2.$_init.$moduleInit($strand);
                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                $temp$result = ballerina.log._2.$_init.$moduleInit($strand);
                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                    $temp$result = ballerina.uuid._1.$_init.$moduleInit($strand);
                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                        $temp$result = ballerina.lang_0046runtime._0.$_init.$moduleInit($strand);
                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                            // Websocket comes after http and the lang runtime
                                                                                                                            // module, and before crypto and the graphql
                                                                                                                            // dataloader.
                                                                                                                            $temp$result = ballerina.websocket._2.$_init.$moduleInit($strand);
                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                $temp$result = ballerina.crypto._2.$_init.$moduleInit($strand);
                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                    $temp$result = ballerina.graphql_0046dataloader._1.$_init.$moduleInit($strand);
                                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                        $temp$result = ballerina.cache._3.$_init.$moduleInit($strand);
                                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                            // The graphql subgraph module is initialised after
                                                                                                                                            // the dataloader and cache modules have succeeded.
                                                                                                                                            $temp$result = ballerina.graphql_0046subgraph._1.$_init.$moduleInit($strand);
                                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                $temp$result = ballerina.observe._1.$_init.$moduleInit($strand);
                                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                    $temp$result = ballerina.time._2.$_init.$moduleInit($strand);
                                                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                        $temp$result = ballerina.io._1.$_init.$moduleInit($strand);
                                                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                            // Mime is the last dependency. Only if it returns
                                                                                                                                                            // null does this module's own init body run.
                                                                                                                                                            $temp$result = ballerina.mime._2.$_init.$moduleInit($strand);
                                                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                                // This module's init runs last, after every
                                                                                                                                                                // dependency has initialised without error, so the
                                                                                                                                                                // constants it builds are created only on a fully
                                                                                                                                                                // initialised dependency set.
                                                                                                                                                                $temp$result = $gen$_0046_0060init_0062_2($strand);
                                                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                                    // Both paths return the same variable: null when
                                                                                                                                                                    // every step including this module's init succeeded,
                                                                                                                                                                    // otherwise the value this init returned.
                                                                                                                                                                    return $temp$result;
                                                                                                                                                                }
                                                                                                                                                                return $temp$result;
                                                                                                                                                            }
                                                                                                                                                            return $temp$result;
                                                                                                                                                        }
                                                                                                                                                        return $temp$result;
                                                                                                                                                    }
                                                                                                                                                    return $temp$result;
                                                                                                                                                }
                                                                                                                                                return $temp$result;
                                                                                                                                            }
                                                                                                                                            return $temp$result;
                                                                                                                                        }
                                                                                                                                        return $temp$result;
                                                                                                                                    }
                                                                                                                                    return $temp$result;
                                                                                                                                }
                                                                                                                                return $temp$result;
                                                                                                                            }
                                                                                                                            return $temp$result;
                                                                                                                        }
                                                                                                                        return $temp$result;
                                                                                                                    }
                                                                                                                    return $temp$result;
                                                                                                                }
                                                                                                                return $temp$result;
                                                                                                            }
                                                                                                            return $temp$result;
                                                                                                        }
                                                                                                        return $temp$result;
                                                                                                    }
                                                                                                    return $temp$result;
                                                                                                }
                                                                                                return $temp$result;
                                                                                            }
                                                                                            return $temp$result;
                                                                                        }
                                                                                        return $temp$result;
                                                                                    }
                                                                                    return $temp$result;
                                                                                }
                                                                                return $temp$result;
                                                                            }
                                                                            return $temp$result;
                                                                        }
                                                                        return $temp$result;
                                                                    }
                                                                    return $temp$result;
                                                                }
                                                                return $temp$result;
                                                            }
                                                            return $temp$result;
                                                        }
                                                        return $temp$result;
                                                    }
                                                    return $temp$result;
                                                }
                                                return $temp$result;
                                            }
                                            return $temp$result;
                                        }
                                        return $temp$result;
                                    }
                                    return $temp$result;
                                }
                                return $temp$result;
                            }
                            return $temp$result;
                        }
                        return $temp$result;
                    }
                    return $temp$result;
                }
                return $temp$result;
            }
            return $temp$result;
        }
        // Reached when the java interop module's init returned non-null. That value is returned
        // and no later module is touched.
        return $temp$result;
    }

    /**
     * Starts every dependency and then this module, in the same order used by `$moduleInit`, with
     * the same rule that the first non-null result ends the chain and is returned. Unlike init,
     * this is guarded by a one-shot flag, not a counter, so at most one call ever starts the
     * chain. The flag is set even if the chain later fails.
     */
    public static Object $moduleStart(Strand $strand) {
        int $_lock_id = 0;
        // Keeps the latest start result. Null lets the chain move on to the next module.
        Object $temp$result = null;
        // A second or nested call sees the flag already set and reports success without starting
        // anything.
        if ($parentModuleStartAttempted) {
            return null;
        }
        // Set before any dependency starts, so a dependency that leads back into this method
        // cannot start the chain again.
        $parentModuleStartAttempted = true;
        // the result of the annotations module is not checked
        ballerina.lang_0046annotations._0.$_init.$moduleStart($strand);
        // The first checked start result comes from the java interop module. Any non-null value
        // ends the chain and is returned from the outermost `return`.
        $temp$result = ballerina.jballerina_0046java._0.$_init.$moduleStart($strand);
        // Same null test as in `$moduleInit`: only a null result lets the next module start.
        if (!((($temp$result != null ? 1 : 0)) > 0)) {
            $temp$result = ballerina.lang_0046__internal._0.$_init.$moduleStart($strand);
            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                $temp$result = ballerina.lang_0046array._0.$_init.$moduleStart($strand);
                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                    $temp$result = ballerina.lang_0046decimal._0.$_init.$moduleStart($strand);
                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                        $temp$result = ballerina.lang_0046value._0.$_init.$moduleStart($strand);
                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                            $temp$result = ballerina.lang_0046error._0.$_init.$moduleStart($strand);
                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                $temp$result = ballerina.lang_0046float._0.$_init.$moduleStart($strand);
                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                    $temp$result = ballerina.lang_0046function._0.$_init.$moduleStart($strand);
                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                        $temp$result = ballerina.lang_0046future._0.$_init.$moduleStart($strand);
                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                            $temp$result = ballerina.lang_0046int._0.$_init.$moduleStart($strand);
                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                $temp$result = ballerina.lang_0046map._0.$_init.$moduleStart($strand);
                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                    $temp$result = ballerina.lang_0046object._0.$_init.$moduleStart($strand);
                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                        $temp$result = ballerina.lang_0046stream._0.$_init.$moduleStart($strand);
                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                            $temp$result = ballerina.lang_0046regexp._0.$_init.$moduleStart($strand);
                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                $temp$result = ballerina.lang_0046string._0.$_init.$moduleStart($strand);
                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                    $temp$result = ballerina.lang_0046table._0.$_init.$moduleStart($strand);
                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                        $temp$result = ballerina.lang_0046xml._0.$_init.$moduleStart($strand);
                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                            $temp$result = ballerina.lang_0046typedesc._0.$_init.$moduleStart($strand);
                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                $temp$result = ballerina.lang_0046boolean._0.$_init.$moduleStart($strand);
                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                    $temp$result = ballerina.lang_0046query._0.$_init.$moduleStart($strand);
                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                        $temp$result = ballerina.lang_0046transaction._0.$_init.$moduleStart($strand);
                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                            // The graphql parser starts after every lang library
                                                                                            // module has started without error.
                                                                                            $temp$result = ballerina.graphql_0046parser._1.$_init.$moduleStart($strand);
                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                $temp$result = ballerina.auth._2.$_init.$moduleStart($strand);
                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                    $temp$result = ballerina.http._2.$_init.$moduleStart($strand);
                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                        $temp$result = ballerina.jwt._2.$_init.$moduleStart($strand);
                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                            $temp$result = ballerina.oauth2._2.$_init.$moduleStart($strand);
                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                $temp$result = ballerina.log._2.$_init.$moduleStart($strand);
                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                    $temp$result = ballerina.uuid._1.$_init.$moduleStart($strand);
                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                        $temp$result = ballerina.lang_0046runtime._0.$_init.$moduleStart($strand);
                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                            $temp$result = ballerina.websocket._2.$_init.$moduleStart($strand);
                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                $temp$result = ballerina.crypto._2.$_init.$moduleStart($strand);
                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                    $temp$result = ballerina.graphql_0046dataloader._1.$_init.$moduleStart($strand);
                                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                        $temp$result = ballerina.cache._3.$_init.$moduleStart($strand);
                                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                            $temp$result = ballerina.graphql_0046subgraph._1.$_init.$moduleStart($strand);
                                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                $temp$result = ballerina.observe._1.$_init.$moduleStart($strand);
                                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                    $temp$result = ballerina.time._2.$_init.$moduleStart($strand);
                                                                                                                                                    if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                        $temp$result = ballerina.io._1.$_init.$moduleStart($strand);
                                                                                                                                                        if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                            // Mime is the last dependency to start. A null
                                                                                                                                                            // result here leads to this module's own start.
                                                                                                                                                            $temp$result = ballerina.mime._2.$_init.$moduleStart($strand);
                                                                                                                                                            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                                // This module's own start runs last. It sets
                                                                                                                                                                // `$moduleStartAttempted`, which is the condition
                                                                                                                                                                // `$moduleStop` checks before running this module's
                                                                                                                                                                // stop function.
                                                                                                                                                                $temp$result = $gen$_0046_0060start_0062_2($strand);
                                                                                                                                                                if (!((($temp$result != null ? 1 : 0)) > 0)) {
                                                                                                                                                                    // Both branches return the same value. Since this
                                                                                                                                                                    // module's start always returns null, a chain that
                                                                                                                                                                    // reaches this point ends in null.
                                                                                                                                                                    return $temp$result;
                                                                                                                                                                }
                                                                                                                                                                return $temp$result;
                                                                                                                                                            }
                                                                                                                                                            return $temp$result;
                                                                                                                                                        }
                                                                                                                                                        return $temp$result;
                                                                                                                                                    }
                                                                                                                                                    return $temp$result;
                                                                                                                                                }
                                                                                                                                                return $temp$result;
                                                                                                                                            }
                                                                                                                                            return $temp$result;
                                                                                                                                        }
                                                                                                                                        return $temp$result;
                                                                                                                                    }
                                                                                                                                    return $temp$result;
                                                                                                                                }
                                                                                                                                return $temp$result;
                                                                                                                            }
                                                                                                                            return $temp$result;
                                                                                                                        }
                                                                                                                        return $temp$result;
                                                                                                                    }
                                                                                                                    return $temp$result;
                                                                                                                }
                                                                                                                return $temp$result;
                                                                                                            }
                                                                                                            return $temp$result;
                                                                                                        }
                                                                                                        return $temp$result;
                                                                                                    }
                                                                                                    return $temp$result;
                                                                                                }
                                                                                                return $temp$result;
                                                                                            }
                                                                                            return $temp$result;
                                                                                        }
                                                                                        return $temp$result;
                                                                                    }
                                                                                    return $temp$result;
                                                                                }
                                                                                return $temp$result;
                                                                            }
                                                                            return $temp$result;
                                                                        }
                                                                        return $temp$result;
                                                                    }
                                                                    return $temp$result;
                                                                }
                                                                return $temp$result;
                                                            }
                                                            return $temp$result;
                                                        }
                                                        return $temp$result;
                                                    }
                                                    return $temp$result;
                                                }
                                                return $temp$result;
                                            }
                                            return $temp$result;
                                        }
                                        return $temp$result;
                                    }
                                    return $temp$result;
                                }
                                return $temp$result;
                            }
                            return $temp$result;
                        }
                        return $temp$result;
                    }
                    return $temp$result;
                }
                return $temp$result;
            }
            return $temp$result;
        }
        // Reached when the java interop module's start returned non-null. Nothing later in the
        // chain is started, and `$moduleStartAttempted` stays false.
        return $temp$result;
    }

    /**
     * Runs the module's full startup on the strand it was scheduled with. Init comes first, and
     * start runs only if init returned null. The returned value is null on success or the first
     * failing result from either phase, and it becomes the outcome of the worker future that
     * `main` passes to `handleFutureAndExit`.
     */
    public static Object $moduleExecute(Strand $strand) {
        int $_lock_id = 0;
        Object $temp$result = null;
        // Init must finish with a null result before start is attempted, so a failed init never
        // starts any module.
        $temp$result = $moduleInit($strand);
        if (!((($temp$result != null ? 1 : 0)) > 0)) {
            // Start runs only after every dependency and this module have initialised
            // successfully, and its result becomes the method's result.
            $temp$result = $moduleStart($strand);
            if (!((($temp$result != null ? 1 : 0)) > 0)) {
                return $temp$result;
            }
            return $temp$result;
        }
        // Reached when init returned a non-null value. That value is returned as-is and start is
        // skipped.
        return $temp$result;
    }
}
