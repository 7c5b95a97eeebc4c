package ballerina.graphql._1;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.observability.ObserveUtils;

/**
 * Tracing of GraphQL operations and fields. Everything goes through the runtime's ObserveUtils and
 * does nothing unless observability is on.
 */
public class observe_utils {

    private static final BString FILE_NAME = StringUtils.fromString("observe_utils.bal");

    private observe_utils() {
    }

    private static BalEnvironment env(Strand strand) {
        return new BalEnvironment(strand, GraphqlModule.module, null, null);
    }

    /** Starts the observation of an operation, or of a field when the record names an operation. */
    public static Object addTracingInfomation(Strand $strand, Object traceInformation) {
        if (!ObserveUtils.isEnabled() || !(traceInformation instanceof MapValueImpl)) {
            return null;
        }
        MapValueImpl<?, ?> info = (MapValueImpl<?, ?>) traceInformation;
        BObject context = (BObject) info.get(StringUtils.fromString("context"));
        BString serviceName = (BString) info.get(StringUtils.fromString("serviceName"));
        BString operationType = (BString) info.get(StringUtils.fromString("operationType"));
        Object operationName = info.get(StringUtils.fromString("operationName"));
        if (operationName instanceof BString) {
            Object line = info.get(StringUtils.fromString("startLine"));
            Object column = info.get(StringUtils.fromString("startColumn"));
            return createAndStartObserverContext($strand, context, serviceName, operationType,
                    (BString) operationName, (BString) info.get(StringUtils.fromString("moduleName")),
                    (BString) info.get(StringUtils.fromString("fileName")),
                    line instanceof Long ? (Long) line : 0L, column instanceof Long ? (Long) column : 0L);
        }
        return createObserverContext($strand, context, serviceName, operationType);
    }

    public static Object createObserverContext(Strand $strand, BObject context, BString serviceName,
                                               BString operationType) {
        if (ObserveUtils.isEnabled()) {
            ObserveUtils.startResourceObservation(env($strand), GraphqlModule.module, FILE_NAME, 0L, 0L,
                    serviceName, operationType, operationType, false, false);
        }
        return null;
    }

    public static Object createAndStartObserverContext(Strand $strand, BObject context, BString serviceName,
                                                       BString operationType, BString operationName,
                                                       BString moduleName, BString fileName, long startLine,
                                                       long startColumn) {
        if (ObserveUtils.isEnabled()) {
            ObserveUtils.startResourceObservation(env($strand), moduleName, fileName, startLine, startColumn,
                    serviceName, operationType, operationName, false, false);
        }
        return null;
    }

    public static Object stopObserverContext(Strand $strand, BObject context) {
        if (ObserveUtils.isEnabled()) {
            ObserveUtils.stopObservation(env($strand));
        }
        return null;
    }

    public static Object stopObserverContextWithError(Strand $strand, BObject context, ErrorValue err) {
        if (ObserveUtils.isEnabled()) {
            ObserveUtils.stopObservationWithError(env($strand), err);
        }
        return null;
    }

    /** Ends the current observation, with the error when there is one. */
    public static Object stopTracing(Strand $strand, BObject context, Object err) {
        if (err instanceof ErrorValue) {
            return stopObserverContextWithError($strand, context, (ErrorValue) err);
        }
        return stopObserverContext($strand, context);
    }

    /** Default of stopTracing's err: no error. */
    public static Object $stopTracing_err(Strand $strand, BObject context) {
        return null;
    }

    /** Records the resolution of a field as a checkpoint of the current observation. */
    public static Object addFieldMetric(Strand $strand, BObject field) {
        if (ObserveUtils.isEnabled()) {
            BString name = (BString) field.call($strand, "getName");
            ObserveUtils.recordCheckpoint(env($strand), GraphqlModule.module,
                    StringUtils.fromString("field " + name.getValue()), 0L, 0L);
        }
        return null;
    }

    /** Records a tag of the current observation as a checkpoint "key=value". */
    public static Object addObservabilityMetricsTags(Strand $strand, BString key, BString value) {
        if (ObserveUtils.isEnabled()) {
            ObserveUtils.recordCheckpoint(env($strand), GraphqlModule.module,
                    StringUtils.fromString(key.getValue() + "=" + value.getValue()), 0L, 0L);
        }
        return null;
    }
}
