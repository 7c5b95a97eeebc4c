package ballerina.graphql._1;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextFileName;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextModuleName;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextStartColumn;
import ballerina.graphql._1.identifiers.global_vars.TraceObserverContextStartLine;
import ballerina.graphql._1.identifiers.global_vars.metricsEnabled;
import ballerina.graphql._1.identifiers.global_vars.tracingEnabled;
import ballerina.graphql._1.types.record_types.TraceObserverContext;
import ballerina.graphql.constants.strings.GraphqlAnonymousOperation;
import ballerina.graphql.constants.strings.ServiceFieldNameKey;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.observability.ObserveUtils;
import io.ballerina.runtime.observability.ObserveUtils.Observation;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracing and metrics of GraphQL operations and fields, through the runtime's observability hooks. An operation or
 * a field resolution is an observation (span) with the service, the operation type and name (for a field: "field"
 * and its qualified name), the module, file and position; its metric tags (operation type and name, field name and
 * path, errors) are added while it is open, and a field's observation starts with its operation's tags. All of it
 * does nothing unless observability is on (the module's tracing or metrics switch, read at module init, and the
 * runtime's switch).
 */
public class observe_utils {

    private static final BString CONTEXT = StringUtils.fromString("context");
    private static final BString SERVICE_NAME = StringUtils.fromString("serviceName");
    private static final BString OPERATION_TYPE = StringUtils.fromString("operationType");
    private static final BString OPERATION_NAME = StringUtils.fromString("operationName");
    private static final BString MODULE_NAME = StringUtils.fromString("moduleName");
    private static final BString FILE_NAME = StringUtils.fromString("fileName");
    private static final BString START_LINE = StringUtils.fromString("startLine");
    private static final BString START_COLUMN = StringUtils.fromString("startColumn");
    /** Metric tag of a field's path (response keys and list indexes joined by "."). */
    private static final BString FIELD_PATH_TAG = StringUtils.fromString("graphql_field_path");

    /**
     * The operation observation of each context while it runs: the parent of the field observations that start on
     * other strands (fields resolved in parallel workers).
     */
    private static final Map<BObject, Observation> OPERATIONS = Collections.synchronizedMap(new WeakHashMap<>());

    private observe_utils() {
    }

    private static BalEnvironment env(Strand strand) {
        // Only the strand and module are given; the observability calls below need no more than
        // these.
        return new BalEnvironment(strand, GraphqlModule.module, null, null);
    }

    /** True while operations and fields are observed: tracing or metrics on in the module and in the runtime. */
    public static boolean isObserving() {
        // Both the module switch and the runtime switch must be on; either alone does nothing.
        return (tracingEnabled.v || metricsEnabled.v) && ObserveUtils.isEnabled();
    }

    /**
     * Tags need metrics specifically, so tracing without metrics adds no tags.
     */
    private static boolean isMetering() {
        return metricsEnabled.v && ObserveUtils.isMetricsEnabled();
    }

    /**
     * Starts the observation the record describes: a TraceObserverContext names the operation and its position, a
     * TraceInformation (service and operation type only) is an operation without a name.
     */
    public static Object addTracingInfomation(Strand $strand, Object traceInformation) {
        // Any value that is not a record starts no observation.
        if (!isObserving() || !(traceInformation instanceof MapValue)) {
            return null;
        }
        MapValue<?, ?> info = (MapValue<?, ?>) traceInformation;
        BObject context = (BObject) info.get(CONTEXT);
        BString serviceName = (BString) info.get(SERVICE_NAME);
        BString operationType = (BString) info.get(OPERATION_TYPE);
        // A record without the full TraceObserverContext shape is treated as an anonymous
        // operation at the default position.
        if (!TypeChecker.checkIsType(info, TraceObserverContext.get())) {
            return createObserverContext($strand, context, serviceName, operationType);
        }
        return createAndStartObserverContext($strand, context, serviceName, operationType,
                (BString) info.get(OPERATION_NAME), (BString) info.get(MODULE_NAME), (BString) info.get(FILE_NAME),
                TypeChecker.anyToInt(info.get(START_LINE)), TypeChecker.anyToInt(info.get(START_COLUMN)));
    }

    /** Starts the observation of an operation without a name, at the default module, file and position. */
    public static Object createObserverContext(Strand $strand, BObject context, BString serviceName,
                                               BString operationType) {
        if (!isObserving()) {
            return null;
        }
        // The module, file, line and column come from the module's default-value functions,
        // evaluated on this strand.
        return createAndStartObserverContext($strand, context, serviceName, operationType,
                GraphqlAnonymousOperation.value,
                (BString) TraceObserverContextModuleName.moduleNameFunction.function.apply(new Object[]{$strand}),
                (BString) TraceObserverContextFileName.fileNameFunction.function.apply(new Object[]{$strand}),
                TypeChecker.anyToInt(TraceObserverContextStartLine.startLineFunction.function.apply(
                        new Object[]{$strand})),
                TypeChecker.anyToInt(TraceObserverContextStartColumn.startColumnFunction.function.apply(
                        new Object[]{$strand})));
    }

    /**
     * Starts an observation on the strand. The first one of a context is its operation; the later ones (fields) are
     * children of the one open on their strand, else of the context's operation.
     */
    public static Object createAndStartObserverContext(Strand $strand, BObject context, BString serviceName,
                                                       BString operationType, BString operationName,
                                                       BString moduleName, BString fileName, long startLine,
                                                       long startColumn) {
        if (!isObserving()) {
            return null;
        }
        // A null context has no operation to hang under, so the observation's parent is whatever
        // the runtime uses by default.
        Observation operation = context == null ? null : OPERATIONS.get(context);
        Observation started = ObserveUtils.startResourceObservation(env($strand), operation, moduleName, fileName,
                startLine, startColumn, serviceName, operationType, operationName);
        // Only the first observation of a context is registered; later ones (fields) never replace
        // the operation as the parent of other strands' fields.
        if (started != null && operation == null && context != null) {
            OPERATIONS.put(context, started);
        }
        // Always null: the started observation is kept by the runtime on the strand, and later
        // calls reach it through the strand.
        return null;
    }

    /** Ends the observation open on the strand. */
    public static Object stopObserverContext(Strand $strand, BObject context) {
        if (isObserving()) {
            // Must run before stopObservation, which ends the observation that release reads as
            // current.
            release($strand, context);
            ObserveUtils.stopObservation(env($strand));
        }
        return null;
    }

    /** Ends the observation open on the strand with the error. */
    public static Object stopObserverContextWithError(Strand $strand, BObject context, ErrorValue err) {
        if (isObserving()) {
            release($strand, context);
            ObserveUtils.stopObservationWithError(env($strand), err);
        }
        return null;
    }

    /** The context's operation ends with the observation: its fields no longer have it as their parent. */
    private static void release(Strand strand, BObject context) {
        if (context != null) {
            // Read before stopping: this must be the observation about to end, not whatever is
            // current afterwards.
            Observation current = ObserveUtils.getObservation(env(strand));
            // Removes the entry only while it still maps to the observation being ended, so a
            // field that stops leaves its operation registered for the fields still running.
            OPERATIONS.remove(context, current);
        }
    }

    /** Ends the current observation, with the error when there is one. */
    public static Object stopTracing(Strand $strand, BObject context, Object err) {
        // Any err that is not an error, null included, ends the observation normally.
        if (err instanceof ErrorValue) {
            return stopObserverContextWithError($strand, context, (ErrorValue) err);
        }
        return stopObserverContext($strand, context);
    }

    /** Default of stopTracing's err: no error. */
    public static Object $stopTracing_err(Strand $strand, BObject context) {
        // Always null, so stopTracing without err ends the observation as a success.
        return null;
    }

    /** Tags the current observation (a field's) with the field's name and path. */
    public static Object addFieldMetric(Strand $strand, BObject field) {
        if (isMetering()) {
            addObservabilityMetricsTags($strand, ServiceFieldNameKey.value, (BString) field.call($strand, "getName"));
            ArrayValue path = (ArrayValue) field.call($strand, "getPath");
            StringBuilder joined = new StringBuilder();
            // Joins the path elements with "." and no leading dot: a path of "users", 0 and "name"
            // gives "users.0.name"; an empty path gives an empty tag.
            for (long i = 0; i < path.size(); i++) {
                joined.append(i == 0 ? "" : ".").append(path.get(i));
            }
            addObservabilityMetricsTags($strand, FIELD_PATH_TAG, StringUtils.fromString(joined.toString()));
        }
        return null;
    }

    /** Marks the current observation (a field's) as failed with the error, tagged key=message. */
    public static Object reportError(Strand $strand, BString key, ErrorValue err) {
        if (isObserving()) {
            // The tag is added only when metrics are on (see addObservabilityMetricsTags), but the
            // error is reported whenever observing, tracing alone included.
            addObservabilityMetricsTags($strand, key, err.getErrorMessage());
            ObserveUtils.reportError(env($strand), err);
        }
        return null;
    }

    /** Adds a metric tag to the current observation. */
    public static Object addObservabilityMetricsTags(Strand $strand, BString key, BString value) {
        if (isMetering()) {
            ObserveUtils.addTag(env($strand), key.getValue(), value.getValue());
        }
        return null;
    }
}
