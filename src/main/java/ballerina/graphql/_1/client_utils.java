package ballerina.graphql._1;

import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.InvalidDocumentError;
import ballerina.graphql.constants.strings.BackOffFactorKey;
import ballerina.graphql.constants.strings.EnabledKey;
import ballerina.graphql.constants.strings.HttpScheme;
import ballerina.graphql.constants.strings.HttpsScheme;
import ballerina.graphql.constants.strings.IntervalKey;
import ballerina.graphql.constants.strings.InvalidKeepAliveConfigMessageString;
import ballerina.graphql.constants.strings.InvalidReconnectConfigMessage;
import ballerina.graphql.constants.strings.MaxAttemptsKey;
import ballerina.graphql.constants.strings.MaxIntervalKey;
import ballerina.graphql.constants.strings.PingIntervalKey;
import ballerina.graphql.constants.strings.PongTimeoutKey;
import ballerina.graphql.constants.strings.SchemeSeparator;
import ballerina.graphql.constants.strings.WssScheme;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the GraphQL client: the HTTP client configuration, the WebSocket URL of the
 * subscription service, checks of the subscription settings and of the operation kind of a
 * document, and the reconnect back-off.
 */
public class client_utils {

    /** Fields of the graphql ClientConfiguration that the http ClientConfiguration does not have. */
    private static final List<String> GRAPHQL_ONLY_FIELDS = List.of("validation", "subscription");

    /**
     * Back-off before reconnect attempt attemptIndex (0 for the first): interval *
     * backOffFactor^attemptIndex seconds, at most maxInterval.
     */
    public static DecimalValue calculateBackOffDelay(Strand $strand, MapValue config, long attemptIndex) {
        // Interval and maxInterval are read as decimals and backOffFactor as a float; the product
        // is computed in double.
        BigDecimal interval = TypeChecker.anyToDecimal(config.get(IntervalKey.s)).value();
        BigDecimal maxInterval = TypeChecker.anyToDecimal(config.get(MaxIntervalKey.s)).value();
        double factor = TypeChecker.anyToFloat(config.get(BackOffFactorKey.s));
        // Example: interval 1, factor 2, attemptIndex 3 gives 8 seconds; with maxInterval 5 the
        // result is 5.
        double delay = interval.doubleValue() * Math.pow(factor, attemptIndex);
        // A large attemptIndex makes pow overflow to infinity, which is caught by the >= check;
        // NaN is caught explicitly. Both give maxInterval.
        if (Double.isNaN(delay) || delay >= maxInterval.doubleValue()) {
            return new DecimalValue(maxInterval);
        }
        // Rounded to 16 significant digits, with trailing zeros dropped, so 8.0 becomes 8.
        return new DecimalValue(new BigDecimal(delay, MathContext.DECIMAL64).stripTrailingZeros());
    }

    /**
     * The WebSocket URL of the subscription service: the configured one, else the service URL with
     * http turned into ws and https into wss.
     */
    public static Object resolveWebSocketServiceUrl(Strand $strand, Object subscriptionServiceUrl, BString serviceUrl) {
        // A configured subscription URL is returned as it is, without checking its scheme.
        if (subscriptionServiceUrl != null) {
            return subscriptionServiceUrl;
        }
        String url = serviceUrl.getValue();
        String httpPrefix = HttpScheme.value.getValue() + SchemeSeparator.value.getValue();
        String httpsPrefix = HttpsScheme.value.getValue() + SchemeSeparator.value.getValue();
        if (url.regionMatches(true, 0, httpsPrefix, 0, httpsPrefix.length())) {
            return StringUtils.fromString(WssScheme.value.getValue() + SchemeSeparator.value.getValue()
                    + url.substring(httpsPrefix.length()));
        }
        if (url.regionMatches(true, 0, httpPrefix, 0, httpPrefix.length())) {
            return StringUtils.fromString("ws" + SchemeSeparator.value.getValue() + url.substring(httpPrefix.length()));
        }
        // A service URL that already uses ws or wss is reused; only lowercase schemes are accepted
        // here.
        if (url.startsWith("ws://") || url.startsWith("wss://")) {
            return serviceUrl;
        }
        // The error is returned, not thrown, and its detail is an empty frozen map.
        return clientError(StringUtils.fromString("Cannot derive the subscription URL from the service URL '"
                + url + "': expected an http or https URL"));
    }

    /** The http client configuration: the graphql client configuration without its own fields. */
    public static MapValueImpl toHttpClientConfig(Strand $strand, MapValueImpl config) {
        // Every key except the ones in GRAPHQL_ONLY_FIELDS is copied with its value, so any new
        // graphql-only field must be added to that list.
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        for (Object key : config.keySet()) {
            if (!GRAPHQL_ONLY_FIELDS.contains(key.toString())) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry(key, config.get(key)));
            }
        }
        return (MapValueImpl) new TypedescValueImpl(ballerina.http._2.types.record_types.ClientConfiguration.get())
                .instantiate(entries.toArray(new BMapInitialValueEntry[0]));
    }

    /** An enabled keep-alive needs a positive ping interval and pong timeout. */
    public static Object validateKeepAliveConfig(Strand $strand, MapValueImpl config) {
        // A disabled keep-alive passes whatever its interval and timeout are.
        if (!config.getUnboxedBooleanValue(EnabledKey.s)) {
            return null;
        }
        // A missing ping interval or pong timeout counts as not positive.
        if (isPositive(config.get(PingIntervalKey.s)) && isPositive(config.get(PongTimeoutKey.s))) {
            return null;
        }
        return clientError(InvalidKeepAliveConfigMessageString.value);
    }

    /**
     * A reconnect config needs maxAttempts >= 0, a positive interval, backOffFactor >= 1 and a
     * maxInterval not below the interval. No config (no reconnecting) is valid.
     */
    public static Object validateReconnectConfig(Strand $strand, Object config) {
        if (config == null) {
            return null;
        }
        MapValueImpl reconnect = (MapValueImpl) config;
        BigDecimal interval = TypeChecker.anyToDecimal(reconnect.get(IntervalKey.s)).value();
        BigDecimal maxInterval = TypeChecker.anyToDecimal(reconnect.get(MaxIntervalKey.s)).value();
        // Example: interval 2 with maxInterval 1 fails; maxInterval equal to interval passes, and
        // maxAttempts 0 passes.
        boolean valid = reconnect.getUnboxedIntValue(MaxAttemptsKey.s) >= 0
                && interval.signum() > 0
                && TypeChecker.anyToFloat(reconnect.get(BackOffFactorKey.s)) >= 1.0
                && maxInterval.compareTo(interval) >= 0;
        return valid ? null : clientError(InvalidReconnectConfigMessage.value);
    }

    /**
     * Refuses a document whose operation (the named one, or the only one) is not of the expected
     * kind. A document that does not parse, or whose operation cannot be told, is left to the
     * server, which reports it as GraphQL errors.
     */
    public static Object validateOperationKind(Strand $strand, BString document, Object operationName,
                                               Object expectedKind) {
        // Nil from operationKind means the kind cannot be told; the check then passes and the
        // server decides.
        Object kind = operationKind($strand, document, operationName);
        if (kind == null || TypeChecker.isEqual(kind, expectedKind)) {
            return null;
        }
        // Example: Expected a query operation, but the operation 'AddUser' is a mutation.
        BString message = StringUtils.fromString("Expected a " + expectedKind + " operation, but the "
                + (operationName == null ? "document's operation" : "operation '" + operationName + "'")
                + " is a " + kind);
        // The detail's errors are nil because no server errors exist at this point.
        return new ErrorValue(InvalidDocumentError.get(), message, null, (BMap<?, ?>) value.cloneReadOnly($strand,
                new TypedescValueImpl(ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail.get())
                        .instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                StringUtils.fromString("errors"), null)})));
    }

    /** The kind of the operation the document would run, or nil when that cannot be told. */
    static Object operationKind(Strand $strand, BString document, Object operationName) {
        // Any result that is not a document object, such as a parse error, gives nil.
        Object parsed = ballerina.graphql_0046parser._1.parser.parse($strand, document);
        if (!(parsed instanceof BObject)) {
            return null;
        }
        ArrayValue operations = (ArrayValue) ((BObject) parsed).call($strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            BObject operation = (BObject) operations.getRefValue(i);
            // Without a name, only a document with exactly one operation yields a kind. With a
            // name, the first operation carrying that name is used.
            if (operationName == null ? operations.size() == 1
                    : TypeChecker.isEqual(operation.call($strand, "getName"), operationName)) {
                return operation.call($strand, "getKind");
            }
        }
        return null;
    }

    private static boolean isPositive(Object decimal) {
        // A nil value is not positive; any other value is converted to a decimal before its sign
        // is read.
        return decimal != null && TypeChecker.anyToDecimal(decimal).value().signum() > 0;
    }

    private static ErrorValue clientError(BString message) {
        // The detail is an empty anydata map, frozen before it is put into the error.
        MapValueImpl<?, ?> details = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        details.freezeDirect();
        return new ErrorValue(ClientError.get(), message, null, details);
    }
}
