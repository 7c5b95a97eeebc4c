/*
 * Static methods that each take the current Strand and return one value, built in one of three
 * ways. Some return a literal, such as true, null, a long or a DecimalValue parsed from text. Some
 * build a new map through a typedesc, or a new empty list through ArrayValueImpl. The rest apply,
 * with that same strand, a function reached through a holder class in this or another module's
 * global_vars package, then cast or convert the result through TypeChecker to the declared return
 * type. No method assigns any static field, so calls may come in any order and never affect one
 * another. Several literals appear twice, once in a one-field method and once inside a mapping
 * constructor, and the two copies only agree while they are edited together.
 */
package ballerina.graphql._1.functions;

import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled;
import ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$defaultMaxAge;
import ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionPolicy;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql.constants.array_types.IntrospectionDirectiveArray;
import ballerina.graphql.constants.array_types.NullableUnionTypeArray;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.EmptyString;
import ballerina.graphql.constants.strings.PathValue;
import ballerina.graphql.constants.strings.KeepAliveKey;
import ballerina.graphql.constants.strings.DefaultGraphiqlPath;
import ballerina.graphql.constants.strings.ValidationKey;
import ballerina.graphql.constants.strings.PrintUrlKey;
import ballerina.graphql.constants.strings.WebSocketCompressionEnabledKey;
import ballerina.graphql.constants.strings.TraceFileName;
import ballerina.graphql.constants.strings.GraphqlKey;
import ballerina.graphql.constants.strings.DocumentTypeName;
import ballerina.graphql.constants.strings.GraphqlDocumentTypeName;
import ballerina.graphql.constants.strings.SecureSocketKey;
import ballerina.graphql.constants.strings.ChunkingKey;
import ballerina.graphql.constants.strings.MaxFrameSizeKey;
import ballerina.graphql.constants.strings.RetryConfigKey;
import ballerina.graphql.constants.strings.ProxyKey;
import ballerina.graphql.constants.strings.IntervalKey;
import ballerina.graphql.constants.strings.BackOffFactorKey;
import ballerina.graphql.constants.strings.MaxIntervalKey;
import ballerina.graphql.constants.strings.ConnectionInitTimeoutMessage;
import ballerina.graphql.constants.strings.TooManyInitRequestsMessage;
import ballerina.graphql.constants.strings.UnauthorizedMessage;
import ballerina.graphql.constants.strings.ScopeKey;
import ballerina.graphql.constants.strings.DisableKey;
import ballerina.graphql.constants.strings.EvictionFactorKey;
import ballerina.graphql.constants.strings.IsSharedKey;
import ballerina.graphql.constants.strings.CapacityKey;
import ballerina.graphql.constants.strings.PolicyKey;
import ballerina.graphql.constants.strings.AutoValue;
import ballerina.graphql.constants.strings.MaxEntityBodySizeKey;
import ballerina.graphql.constants.strings.MaxStatusLineLengthKey;
import ballerina.graphql.constants.strings.MaxHeaderSizeKey;
import ballerina.graphql.constants.strings.HandShakeTimeoutKey;
import ballerina.graphql.constants.strings.WriteTimeoutKey;
import ballerina.graphql.constants.strings.CustomHeadersKey;
import ballerina.graphql.constants.strings.MaxAttemptsKey;
import ballerina.graphql.constants.strings.EnabledKey;
import ballerina.graphql.constants.strings.PingIntervalKey;
import ballerina.graphql.constants.strings.PongTimeoutKey;
import ballerina.graphql.constants.strings.ReadTimeoutKey;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;
import ballerina.graphql._1.identifiers.global_vars.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status;
import ballerina.graphql._1.identifiers.global_vars.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status;
import ballerina.graphql._1.identifiers.global_vars.$Unauthorized_$r$Unauthorized$r$status;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$capacity;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$evictionFactor;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$isShared;
import ballerina.graphql._1.identifiers.global_vars.$r$CacheConfig$r$policy;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$chunking;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$keepAlive;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientHttp1Settings$r$proxy;
import ballerina.graphql._1.identifiers.global_vars.$r$ConnectionInitialisationTimeout$r$type;
import ballerina.graphql._1.identifiers.global_vars.$r$JwtValidatorConfig$r$clockSkew;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$connectionPoolingEnabled;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$connectionTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$readTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$LdapUserStoreConfig$r$userRolesCacheEnabled;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2IntrospectionConfig$r$clientConfig;
import ballerina.graphql._1.identifiers.global_vars.$r$OAuth2IntrospectionConfig$r$defaultTokenExpTime;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxEntityBodySize;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxHeaderSize;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxStatusLineLength;
import ballerina.graphql._1.identifiers.global_vars.$r$TooManyInitializationRequests$r$type;
import ballerina.graphql._1.identifiers.global_vars.UnauthorizedType;
import ballerina.graphql._1.identifiers.global_vars.$td$ReconnectConfigRecord;
import ballerina.graphql._1.identifiers.global_vars.$td$CustomHeadersMap;
import ballerina.graphql._1.identifiers.global_vars.$td$CacheConfig;
import ballerina.graphql._1.identifiers.global_vars.$td$ClientHttp1Settings;
import ballerina.graphql._1.identifiers.global_vars.$td$Graphiql;
import ballerina.graphql._1.identifiers.global_vars.$td$KeepAliveConfig;
import ballerina.graphql._1.identifiers.global_vars.$td$ResponseLimitConfigs;
import ballerina.graphql._1.identifiers.global_vars.$td$ServerKeepAliveConfig;
import ballerina.graphql._1.identifiers.global_vars.$td$WebSocketClientConfiguration;
import ballerina.graphql._1.identifiers.global_vars.$td$__Directive;
import ballerina.graphql._1.identifiers.global_vars.$td$__InputValue;
import ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$capacity;
import ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$enabled;
import ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionFactor;
import ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$isShared;
import ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$policy;
import ballerina.http._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold;
import ballerina.http._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime;
import ballerina.http._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow;
import ballerina.http._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$statusCodes;
import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$chunking;
import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive;
import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy;
import ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$enable;
import ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$shareSession;
import ballerina.http._2.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName;
import ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$blockThirdPartyCookies;
import ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$enabled;
import ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain;
import ballerina.http._2.identifiers.global_vars.$CookieConfig_$r$CookieConfig$r$maxTotalCookieCount;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowCredentials;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowHeaders;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowMethods;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowOrigins;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$exposeHeaders;
import ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$maxAge;
import ballerina.http._2.identifiers.global_vars.$FollowRedirects_$r$FollowRedirects$r$allowAuthHeaders;
import ballerina.http._2.identifiers.global_vars.$FollowRedirects_$r$FollowRedirects$r$enabled;
import ballerina.http._2.identifiers.global_vars.$FollowRedirects_$r$FollowRedirects$r$maxCount;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$host;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$minIdleTimeInStaleState;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$server;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeout;
import ballerina.http._2.identifiers.global_vars.$ListenerHttp1Settings_$r$ListenerHttp1Settings$r$keepAlive;
import ballerina.http._2.identifiers.global_vars.$ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests;
import ballerina.http._2.identifiers.global_vars.$ListenerSecureSocket_$r$ListenerSecureSocket$r$ciphers;
import ballerina.http._2.identifiers.global_vars.$ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxActiveStreamsPerConnection;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxIdleConnections;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$minIdleTimeInStaleState;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction;
import ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$waitTime;
import ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$host;
import ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$password;
import ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$port;
import ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$userName;
import ballerina.http._2.identifiers.global_vars.$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize;
import ballerina.http._2.identifiers.global_vars.$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize;
import ballerina.http._2.identifiers.global_vars.$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxHeaderSize;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength;
import ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$backOffFactor;
import ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$count;
import ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$interval;
import ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$maxWaitInterval;
import ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$statusCodes;
import ballerina.http._2.identifiers.global_vars.$r$JwtIssuerConfig$r$expTime;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$clientConfig;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$clockSkew;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2JwtBearerGrantConfig$r$clientConfig;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2JwtBearerGrantConfig$r$clockSkew;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2JwtBearerGrantConfig$r$credentialBearer;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2JwtBearerGrantConfig$r$defaultTokenExpTime;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2PasswordGrantConfig$r$clientConfig;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2PasswordGrantConfig$r$clockSkew;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2PasswordGrantConfig$r$credentialBearer;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2RefreshTokenGrantConfig$r$clientConfig;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2RefreshTokenGrantConfig$r$clockSkew;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2RefreshTokenGrantConfig$r$credentialBearer;
import ballerina.http._2.identifiers.global_vars.$r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime;
import ballerina.jwt._2.identifiers.global_vars.$$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig;
import ballerina.jwt._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion;
import ballerina.jwt._2.identifiers.global_vars.$SecureSocket_$r$SecureSocket$r$disable;
import ballerina.jwt._2.identifiers.global_vars.$ValidatorConfig_$r$ValidatorConfig$r$clockSkew;
import ballerina.oauth2._2.identifiers.global_vars.$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig;
import ballerina.oauth2._2.identifiers.global_vars.$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew;
import ballerina.oauth2._2.identifiers.global_vars.$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$credentialBearer;
import ballerina.oauth2._2.identifiers.global_vars.$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$defaultTokenExpTime;
import ballerina.oauth2._2.identifiers.global_vars.$IntrospectionConfig_$r$IntrospectionConfig$r$clientConfig;
import ballerina.oauth2._2.identifiers.global_vars.$IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime;
import ballerina.oauth2._2.identifiers.global_vars.$PasswordGrantConfig_$r$PasswordGrantConfig$r$clientConfig;
import ballerina.oauth2._2.identifiers.global_vars.$PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew;
import ballerina.oauth2._2.identifiers.global_vars.$PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer;
import ballerina.oauth2._2.identifiers.global_vars.$PasswordGrantConfig_$r$PasswordGrantConfig$r$defaultTokenExpTime;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshConfig_$r$RefreshConfig$r$clientConfig;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshConfig_$r$RefreshConfig$r$credentialBearer;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clockSkew;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$credentialBearer;
import ballerina.oauth2._2.identifiers.global_vars.$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime;
import ballerina.websocket._2.identifiers.global_vars.$CustomCloseFrame_$r$CustomCloseFrame$r$type;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 *  Module default expressions.
 */
public class GraphqlDefaults {

    /**
     * Wraps the static method initDefaultContext$lambda0$ of the $10annotation_processor class in
     * ballerina.graphql.lambdas as a function value typed by ContextInit.get(). A new FPValue is
     * built on every call, so two calls give distinct function objects that both run the same
     * method. The method reference is not invoked here; it runs only when a caller invokes the
     * returned value.
     */
    public static FPValue $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit(Strand $strand$) {
        return new FPValue(ballerina.graphql.lambdas.$10annotation_processor::initDefaultContext$lambda0$,
                ContextInit.get(), null, false);
    }

    /**
     * Builds a Graphiql map by instantiating the $td$Graphiql typedesc with three key/value
     * entries. The values (DefaultGraphiqlPath.s, true, false) match those returned one field at a
     * time by $Graphiql_$r$Graphiql$r$path, printUrl and enabled further down, and changing one
     * place without the other makes the two disagree.
     */
    public static MapValue $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql(Strand $strand$) {
        {
            // Mapping constructor.
            TypedescValue typedesc = $td$Graphiql.v;
            // The entry array is declared as BMapInitialValueEntry[] and cast to
            // BInitialValueEntry[] to fit the parameter of instantiate, and the result is cast
            // back to MapValue. The path entry is keyed by PathValue.value, while the other two
            // keys come from PrintUrlKey.s and EnabledKey.s.
            return ((MapValue) typedesc.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(PathValue.value, DefaultGraphiqlPath.s),
                    new MappingInitialValueEntry.KeyValueEntry(PrintUrlKey.s, true),
                    new MappingInitialValueEntry.KeyValueEntry(EnabledKey.s, false)
            }));
        }
    }

    /**
     * Returns EmptyString.s as the schemaString value. No new BString is made, so every caller
     * receives the same object.
     */
    public static BString $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString(Strand $strand$) {
        // Literal expression.
        return EmptyString.s;
    }

    /**
     * Produces an empty list whose type is built anew on each call as the intersection of
     * ReadonlyInterceptorListArray.arrayType and readonly, with
     * ReadonlyUnionInterceptorArray.arrayType as its effective type. The same body appears in
     * $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors, and the two only stay alike
     * if both are edited together.
     */
    public static Object $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors(Strand $strand$) {
        {
            // Empty read-only interceptor list.
            Type[] constituentTypes = new Type[2];
            // Slot 0 holds the list type. Both slots must be filled before the array reaches
            // BIntersectionType, because an unfilled slot would pass a null constituent.
            constituentTypes[0] = ReadonlyInterceptorListArray.arrayType;
            // Slot 1 adds the predefined readonly type, which makes the resulting list type an
            // intersection with readonly rather than the plain list type.
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            // The intersection gets an empty name and GraphqlModule.module. The effective type is
            // cast to IntersectableReferenceType, so ReadonlyUnionInterceptorArray.arrayType must
            // implement that interface or a ClassCastException is thrown. The zero-length
            // ListInitialValueEntry array gives a list with no elements.
            return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, constituentTypes,
                    (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true),
                    (BListInitialValueEntry[]) new ListInitialValueEntry[0]);
        }
    }

    /**
     * Returns true with no lookup. Unlike the delegating methods further down, nothing is read
     * from another module.
     */
    public static boolean $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns true, the same literal that $ClientConfiguration_$r$ClientConfiguration$r$validation
     * and $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation return for
     * their own fields.
     */
    public static boolean $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns null, so a caller that reads this field gets no cache configuration object and must
     * be ready for null.
     */
    public static Object $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds a ServerKeepAliveConfig map with pingInterval and pongTimeout each parsed from the
     * text "15" into a new DecimalValue, and enabled set to true. These match
     * $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval, pongTimeout and enabled,
     * which return the same literals one field at a time.
     */
    public static MapValue $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$ServerKeepAliveConfig.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(PingIntervalKey.s, new DecimalValue("15")),
                    new MappingInitialValueEntry.KeyValueEntry(PongTimeoutKey.s, new DecimalValue("15")),
                    new MappingInitialValueEntry.KeyValueEntry(EnabledKey.s, true)
            }));
        }
    }

    /**
     * Reads the value from the auth module holder
     * $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled, applying its
     * function to an array that holds only the current strand. The (Boolean) cast unboxes to a
     * primitive, so a null result throws NullPointerException and a result of any other type
     * throws ClassCastException.
     */
    public static boolean $r$LdapUserStoreConfig$r$connectionPoolingEnabled(Strand $strand$) {
        // Local variable declarations.
        boolean connectionPoolingEnabled$1;
        // Local variable assignment.
        connectionPoolingEnabled$1 = (Boolean) $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled.v.function.apply(new Object[]{$strand$});
        return connectionPoolingEnabled$1;
    }

    /**
     * Applies the auth module readTimeout holder with the current strand and passes the Object
     * result through TypeChecker.anyToDecimal, so the method can declare a DecimalValue return
     * instead of handing back the raw Object.
     */
    public static DecimalValue $r$LdapUserStoreConfig$r$readTimeout(Strand $strand$) {
        // Local variable declarations.
        DecimalValue readTimeout$1;
        // Local variable assignment.
        readTimeout$1 = TypeChecker.anyToDecimal($LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout.v.function.apply(new Object[]{$strand$}));
        return readTimeout$1;
    }

    /**
     * Same pattern as connectionPoolingEnabled. The auth module holder for userRolesCacheEnabled
     * is applied with the current strand, and the Object result is cast to Boolean and unboxed,
     * which throws on null.
     */
    public static boolean $r$LdapUserStoreConfig$r$userRolesCacheEnabled(Strand $strand$) {
        // Local variable declarations.
        boolean userRolesCacheEnabled$1;
        // Local variable assignment.
        userRolesCacheEnabled$1 = (Boolean) $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled.v.function.apply(new Object[]{$strand$});
        return userRolesCacheEnabled$1;
    }

    /**
     * Decimal counterpart for connectionTimeout. The auth module holder is applied with the
     * current strand and the result is converted with TypeChecker.anyToDecimal.
     */
    public static DecimalValue $r$LdapUserStoreConfig$r$connectionTimeout(Strand $strand$) {
        // Local variable declarations.
        DecimalValue connectionTimeout$1;
        // Local variable assignment.
        connectionTimeout$1 = TypeChecker.anyToDecimal($LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout.v.function.apply(new Object[]{$strand$}));
        return connectionTimeout$1;
    }

    /**
     * Returns ScopeKey.s directly. The OAuth2IntrospectionConfig scopeKey method and both $gen$
     * readonly scopeKey methods near the end return the same reference, so the four agree only
     * while they share it.
     */
    public static BString $JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey(Strand $strand$) {
        // Literal expression.
        return ScopeKey.s;
    }

    /**
     * Takes clockSkew from the jwt module holder $ValidatorConfig_$r$ValidatorConfig$r$clockSkew
     * rather than from a literal, so the value follows whatever that module's function returns.
     * The result is converted with TypeChecker.anyToDecimal.
     */
    public static DecimalValue $r$JwtValidatorConfig$r$clockSkew(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($ValidatorConfig_$r$ValidatorConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Returns ScopeKey.s, the same reference the JwtValidatorConfig scopeKey method returns.
     */
    public static BString $OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey(Strand $strand$) {
        // Literal expression.
        return ScopeKey.s;
    }

    /**
     * Delegates to the oauth2 module holder
     * $IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime, applied with the current
     * strand, and converts the Object result with TypeChecker.anyToDecimal.
     */
    public static DecimalValue $r$OAuth2IntrospectionConfig$r$defaultTokenExpTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime.v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Applies the oauth2 module holder for IntrospectionConfig clientConfig and casts the result
     * to MapValueImpl before storing it as MapValue. A result that is a MapValue but not a
     * MapValueImpl throws ClassCastException, while null passes the cast and is returned as is.
     */
    public static MapValue $r$OAuth2IntrospectionConfig$r$clientConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $IntrospectionConfig_$r$IntrospectionConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Returns null. The description, mutationType and subscriptionType methods for __Schema all
     * give null, so a schema built only from them has none of these three set.
     */
    public static Object $__Schema_$r$__Schema$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null, the same as the __Schema description method.
     */
    public static Object $__Schema_$r$__Schema$r$mutationType(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null, the third of the three nil-valued __Schema fields.
     */
    public static Object $__Schema_$r$__Schema$r$subscriptionType(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds an empty list typed by IntrospectionDirectiveArray.arrayType and passes
     * $td$__Directive.v as a third constructor argument. The __Directive args method below does
     * the same with its own typedesc, while the locations method uses the two-argument
     * constructor.
     */
    public static ArrayValue $__Schema_$r$__Schema$r$directives(Strand $strand$) {
        {
            // Empty list of type __Directive[].
            return new ArrayValueImpl(IntrospectionDirectiveArray.arrayType,
                    (BListInitialValueEntry[]) new ListInitialValueEntry[0], $td$__Directive.v);
        }
    }

    /**
     * Returns null. Each of the eight __Type methods from name through ofType returns null, so a
     * __Type built only from them has all eight of these fields null.
     */
    public static Object $__Type_$r$__Type$r$name(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for the __Type description.
     */
    public static Object $__Type_$r$__Type$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null, not an empty list, so a caller must test for null before iterating over
     * fields.
     */
    public static Object $__Type_$r$__Type$r$fields(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for interfaces, with the same rule as fields: check for null before use, since
     * no empty list is provided.
     */
    public static Object $__Type_$r$__Type$r$interfaces(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for possibleTypes, following the other __Type list fields.
     */
    public static Object $__Type_$r$__Type$r$possibleTypes(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for enumValues, in line with the other __Type list fields.
     */
    public static Object $__Type_$r$__Type$r$enumValues(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for inputFields, in line with the other __Type list fields.
     */
    public static Object $__Type_$r$__Type$r$inputFields(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for ofType, the last of the eight nil-valued __Type fields.
     */
    public static Object $__Type_$r$__Type$r$ofType(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for the __Field description.
     */
    public static Object $__Field_$r$__Field$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns false. Paired with deprecationReason returning null, a __Field starts with
     * isDeprecated false and no reason value.
     */
    public static boolean $__Field_$r$__Field$r$isDeprecated(Strand $strand$) {
        // Literal expression.
        return false;
    }

    /**
     * Returns null, consistent with isDeprecated being false.
     */
    public static Object $__Field_$r$__Field$r$deprecationReason(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for the __InputValue description.
     */
    public static Object $__InputValue_$r$__InputValue$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for defaultValue. This code gives no other marker, so the field holds nil until
     * something else sets it.
     */
    public static Object $__InputValue_$r$__InputValue$r$defaultValue(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for the __EnumValue description, as for __Field.
     */
    public static Object $__EnumValue_$r$__EnumValue$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns false, mirroring $__Field_$r$__Field$r$isDeprecated.
     */
    public static boolean $__EnumValue_$r$__EnumValue$r$isDeprecated(Strand $strand$) {
        // Literal expression.
        return false;
    }

    /**
     * Returns null, mirroring $__Field_$r$__Field$r$deprecationReason.
     */
    public static Object $__EnumValue_$r$__EnumValue$r$deprecationReason(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for the __Directive description.
     */
    public static Object $__Directive_$r$__Directive$r$description(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds an empty list of NullableUnionTypeArray.arrayType with the two-argument
     * ArrayValueImpl constructor, so unlike the directives and args methods no typedesc is passed.
     */
    public static ArrayValue $__Directive_$r$__Directive$r$locations(Strand $strand$) {
        {
            // Empty list of directive locations.
            return new ArrayValueImpl(NullableUnionTypeArray.arrayType,
                    (BListInitialValueEntry[]) new ListInitialValueEntry[0]);
        }
    }

    /**
     * Builds an empty list typed by InputValueListArray.arrayType and passes $td$__InputValue.v as
     * the third argument, the same three-argument form the __Schema directives method uses.
     */
    public static ArrayValue $__Directive_$r$__Directive$r$args(Strand $strand$) {
        {
            // Empty list of type __InputValue[].
            return new ArrayValueImpl(InputValueListArray.arrayType,
                    (BListInitialValueEntry[]) new ListInitialValueEntry[0], $td$__InputValue.v);
        }
    }

    /**
     * Returns true for the ServerCacheConfig enabled field.
     */
    public static boolean $$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$enabled(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Parses the text "60" into a new DecimalValue on each call, so maxAge is an exact decimal 60
     * rather than a double, and callers never share one instance.
     */
    public static DecimalValue $$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxAge(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("60");
    }

    /**
     * Returns the long 120. This differs from the 100 returned for the DocumentCacheConfig maxSize
     * further down, so the two fields start with different limits.
     */
    public static long $$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize(Strand $strand$) {
        // Integer literal expression.
        return 120L;
    }

    /**
     * Returns the long 100 for maxComplexity.
     */
    public static long $$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity(Strand $strand$) {
        // Integer literal expression.
        return 100L;
    }

    /**
     * Returns the long 1 for defaultFieldComplexity. With maxComplexity at 100, the two literals
     * differ by a factor of 100.
     */
    public static long $$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$defaultFieldComplexity(Strand $strand$) {
        // Integer literal expression.
        return 1L;
    }

    /**
     * Returns false for warnOnly.
     */
    public static boolean $$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$warnOnly(Strand $strand$) {
        // Literal expression.
        return false;
    }

    /**
     * Applies the http module CorsConfig allowMethods holder with the current strand and casts the
     * Object result to ArrayValue. A null result passes the cast, and a result of another type
     * throws ClassCastException.
     */
    public static ArrayValue $r$CorsConfig$r$allowMethods(Strand $strand$) {
        // Local variable declarations.
        ArrayValue allowMethods$1;
        // Local variable assignment.
        allowMethods$1 = (ArrayValue) $CorsConfig_$r$CorsConfig$r$allowMethods.v.function.apply(new Object[]{$strand$});
        return allowMethods$1;
    }

    /**
     * Applies the http module holder for allowHeaders and casts the result to ArrayValue,
     * following the same rules as allowMethods.
     */
    public static ArrayValue $r$CorsConfig$r$allowHeaders(Strand $strand$) {
        // Local variable declarations.
        ArrayValue allowHeaders$1;
        // Local variable assignment.
        allowHeaders$1 = (ArrayValue) $CorsConfig_$r$CorsConfig$r$allowHeaders.v.function.apply(new Object[]{$strand$});
        return allowHeaders$1;
    }

    /**
     * Applies the http module holder for exposeHeaders and casts the result to ArrayValue,
     * following the same rules as allowMethods.
     */
    public static ArrayValue $r$CorsConfig$r$exposeHeaders(Strand $strand$) {
        // Local variable declarations.
        ArrayValue exposeHeaders$1;
        // Local variable assignment.
        exposeHeaders$1 = (ArrayValue) $CorsConfig_$r$CorsConfig$r$exposeHeaders.v.function.apply(new Object[]{$strand$});
        return exposeHeaders$1;
    }

    /**
     * Converts the http module maxAge holder's result with TypeChecker.anyToDecimal instead of
     * casting it, so the value is a DecimalValue whatever numeric Object the holder returns,
     * within what that conversion accepts.
     */
    public static DecimalValue $r$CorsConfig$r$maxAge(Strand $strand$) {
        // Local variable declarations.
        DecimalValue maxAge$1;
        // Local variable assignment.
        maxAge$1 = TypeChecker.anyToDecimal($CorsConfig_$r$CorsConfig$r$maxAge.v.function.apply(new Object[]{$strand$}));
        return maxAge$1;
    }

    /**
     * The http module allowCredentials result is cast to Boolean and unboxed, so a null result
     * throws NullPointerException.
     */
    public static boolean $r$CorsConfig$r$allowCredentials(Strand $strand$) {
        // Local variable declarations.
        boolean allowCredentials$1;
        // Local variable assignment.
        allowCredentials$1 = (Boolean) $CorsConfig_$r$CorsConfig$r$allowCredentials.v.function.apply(new Object[]{$strand$});
        return allowCredentials$1;
    }

    /**
     * Applies the http module holder for allowOrigins and casts the result to ArrayValue,
     * following the same rules as the other CorsConfig list fields.
     */
    public static ArrayValue $r$CorsConfig$r$allowOrigins(Strand $strand$) {
        // Local variable declarations.
        ArrayValue allowOrigins$1;
        // Local variable assignment.
        allowOrigins$1 = (ArrayValue) $CorsConfig_$r$CorsConfig$r$allowOrigins.v.function.apply(new Object[]{$strand$});
        return allowOrigins$1;
    }

    /**
     * Returns false, matching the enabled entry in the map built by
     * $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql.
     */
    public static boolean $Graphiql_$r$Graphiql$r$enabled(Strand $strand$) {
        // Literal expression.
        return false;
    }

    /**
     * Returns DefaultGraphiqlPath.s, the same reference used for the path entry of the graphiql
     * map.
     */
    public static BString $Graphiql_$r$Graphiql$r$path(Strand $strand$) {
        // Literal expression.
        return DefaultGraphiqlPath.s;
    }

    /**
     * Returns true, matching the printUrl entry of the graphiql map.
     */
    public static boolean $Graphiql_$r$Graphiql$r$printUrl(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns true for the DocumentCacheConfig enabled field.
     */
    public static boolean $$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns the long 100, which is lower than the 120 of the ServerCacheConfig maxSize.
     */
    public static long $$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$maxSize(Strand $strand$) {
        // Integer literal expression.
        return 100L;
    }

    /**
     * Returns true, matching the enabled entry of the keepAlive map built by
     * $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive.
     */
    public static boolean $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Parses "15" into a new DecimalValue, the same value as the pingInterval entry of that
     * keepAlive map.
     */
    public static DecimalValue $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("15");
    }

    /**
     * Parses "15" into a new DecimalValue. pongTimeout therefore equals pingInterval, as it does
     * in both keepAlive maps.
     */
    public static DecimalValue $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("15");
    }

    /**
     * Builds the same empty readonly interceptor list as
     * $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors. Each call creates its own
     * BIntersectionType and list, so the resource-level and service-level values are never the
     * same object.
     */
    public static Object $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors(Strand $strand$) {
        {
            // Empty read-only interceptor list.
            Type[] constituentTypes = new Type[2];
            // Same list-type constituent as the service-level method, placed in slot 0 before the
            // array is used.
            constituentTypes[0] = ReadonlyInterceptorListArray.arrayType;
            // Adds readonly as the second constituent. Without it the intersection would have only
            // one filled slot and a null in the other.
            constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
            // Uses the same empty name, module, effective-type cast and empty entry array as the
            // service-level version, so a change to one is only reflected in the other if both are
            // edited.
            return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, constituentTypes,
                    (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true),
                    (BListInitialValueEntry[]) new ListInitialValueEntry[0]);
        }
    }

    /**
     * Returns true for the GraphqlInterceptorConfig global field.
     */
    public static boolean $GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Inside the body, the name $r$JwtIssuerConfig$r$expTime resolves to the class imported from
     * the http module, not to this method, because Java treats a simple name followed by a field
     * access as a variable or type and never as a method. The method therefore reads that holder,
     * applies it with the strand and converts the result with anyToDecimal.
     */
    public static DecimalValue $r$JwtIssuerConfig$r$expTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue expTime$1;
        // Local variable assignment.
        expTime$1 = TypeChecker.anyToDecimal($r$JwtIssuerConfig$r$expTime.v.function.apply(new Object[]{$strand$}));
        return expTime$1;
    }

    /**
     * Reads through the http module holder of the same simple name, which Java resolves to the
     * imported class rather than to this method. The result is converted to a DecimalValue with
     * anyToDecimal.
     */
    public static DecimalValue $r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime.
                                                              v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns the http module holder's result as a plain Object with no cast or conversion, so
     * whatever value or null the holder's function returns reaches the caller unchanged.
     */
    public static Object $r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * The http module holder's result is cast to MapValueImpl. A MapValue of another
     * implementation throws ClassCastException, and null is returned unchanged.
     */
    public static MapValue $r$OAuth2ClientCredentialsGrantConfig$r$clientConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $r$OAuth2ClientCredentialsGrantConfig$r$clientConfig.v.function.apply(
                                                                                                      new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the http module clockSkew holder's result with anyToDecimal, the same treatment as
     * defaultTokenExpTime.
     */
    public static DecimalValue $r$OAuth2ClientCredentialsGrantConfig$r$clockSkew(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($r$OAuth2ClientCredentialsGrantConfig$r$clockSkew.v.function.apply(
                                                                                                  new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Password grant counterpart of the client-credentials defaultTokenExpTime method. It reads
     * the imported http module holder of the same simple name and converts the result with
     * anyToDecimal.
     */
    public static DecimalValue $r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime.
                                                              v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns the password grant credentialBearer result as an unconverted Object, as the
     * client-credentials version does.
     */
    public static Object $r$OAuth2PasswordGrantConfig$r$credentialBearer(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $r$OAuth2PasswordGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the password grant clientConfig result to MapValueImpl, with the same
     * ClassCastException rule as the client-credentials version.
     */
    public static MapValue $r$OAuth2PasswordGrantConfig$r$clientConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $r$OAuth2PasswordGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the password grant clockSkew result with anyToDecimal.
     */
    public static DecimalValue $r$OAuth2PasswordGrantConfig$r$clockSkew(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($r$OAuth2PasswordGrantConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Refresh-token grant counterpart. It reads the http module holder and converts the result
     * with anyToDecimal.
     */
    public static DecimalValue $r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime.
                                                              v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Passes the refresh-token grant credentialBearer result through unchanged as an Object.
     */
    public static Object $r$OAuth2RefreshTokenGrantConfig$r$credentialBearer(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $r$OAuth2RefreshTokenGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the refresh-token grant clientConfig result to MapValueImpl; a MapValue of another
     * implementation throws ClassCastException.
     */
    public static MapValue $r$OAuth2RefreshTokenGrantConfig$r$clientConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $r$OAuth2RefreshTokenGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the refresh-token grant clockSkew result with anyToDecimal.
     */
    public static DecimalValue $r$OAuth2RefreshTokenGrantConfig$r$clockSkew(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($r$OAuth2RefreshTokenGrantConfig$r$clockSkew.v.function.apply(
                                                                                                  new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * JWT-bearer grant counterpart. It reads the http module holder and converts the result with
     * anyToDecimal.
     */
    public static DecimalValue $r$OAuth2JwtBearerGrantConfig$r$defaultTokenExpTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($r$OAuth2JwtBearerGrantConfig$r$defaultTokenExpTime.
                                                              v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Passes the JWT-bearer grant credentialBearer result through unchanged as an Object.
     */
    public static Object $r$OAuth2JwtBearerGrantConfig$r$credentialBearer(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $r$OAuth2JwtBearerGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the JWT-bearer grant clientConfig result to MapValueImpl, with the same
     * ClassCastException rule as the other grant types.
     */
    public static MapValue $r$OAuth2JwtBearerGrantConfig$r$clientConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $r$OAuth2JwtBearerGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the JWT-bearer grant clockSkew result with anyToDecimal. This is the last of the
     * four grant types, each of which follows the same four-field pattern.
     */
    public static DecimalValue $r$OAuth2JwtBearerGrantConfig$r$clockSkew(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($r$OAuth2JwtBearerGrantConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Instantiates $td$ReconnectConfigRecord with maxAttempts as the long 5, backOffFactor as the
     * double 2.0, and interval and maxInterval as decimals parsed from "1" and "30". The mixed
     * types matter: backOffFactor is a float while both intervals are decimals, and the
     * $ReconnectConfig_ methods below return the same four values with the same types.
     */
    public static MapValue $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$ReconnectConfigRecord.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(MaxAttemptsKey.s, 5L),
                    new MappingInitialValueEntry.KeyValueEntry(BackOffFactorKey.s, 2.0d),
                    new MappingInitialValueEntry.KeyValueEntry(IntervalKey.s, new DecimalValue("1")),
                    new MappingInitialValueEntry.KeyValueEntry(MaxIntervalKey.s, new DecimalValue("30"))
            }));
        }
    }

    /**
     * Returns the long 5, the same value as the maxAttempts entry of both reconnectConfig maps.
     */
    public static long $ReconnectConfig_$r$ReconnectConfig$r$maxAttempts(Strand $strand$) {
        // Integer literal expression.
        return 5L;
    }

    /**
     * Parses "1" into a new DecimalValue, the same value as the interval entry of both
     * reconnectConfig maps.
     */
    public static DecimalValue $ReconnectConfig_$r$ReconnectConfig$r$interval(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("1");
    }

    /**
     * Returns the double 2.0, not a decimal, the same type used for the backOffFactor entry in
     * both maps.
     */
    public static double $ReconnectConfig_$r$ReconnectConfig$r$backOffFactor(Strand $strand$) {
        // Double literal expression.
        return 2.0d;
    }

    /**
     * Parses "30" into a new DecimalValue, matching the maxInterval entry of both maps.
     */
    public static DecimalValue $ReconnectConfig_$r$ReconnectConfig$r$maxInterval(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("30");
    }

    /**
     * Builds a map identical in keys, values and types to the one in
     * $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig. The two are
     * separate literals, so a change to one is not reflected in the other.
     */
    public static MapValue $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$ReconnectConfigRecord.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(MaxAttemptsKey.s, 5L),
                    new MappingInitialValueEntry.KeyValueEntry(BackOffFactorKey.s, 2.0d),
                    new MappingInitialValueEntry.KeyValueEntry(IntervalKey.s, new DecimalValue("1")),
                    new MappingInitialValueEntry.KeyValueEntry(MaxIntervalKey.s, new DecimalValue("30"))
            }));
        }
    }

    /**
     * Returns GraphqlDocumentTypeName.s for serviceName. Note that operationType below uses
     * DocumentTypeName.s, a different member.
     */
    public static BString $TraceObserverContext_$r$TraceObserverContext$r$serviceName(Strand $strand$) {
        // Literal expression.
        return GraphqlDocumentTypeName.s;
    }

    /**
     * Returns DocumentTypeName.s for operationType.
     */
    public static BString $TraceObserverContext_$r$TraceObserverContext$r$operationType(Strand $strand$) {
        // Literal expression.
        return DocumentTypeName.s;
    }

    /**
     * Returns GraphqlKey.s for moduleName.
     */
    public static BString $TraceObserverContext_$r$TraceObserverContext$r$moduleName(Strand $strand$) {
        // Literal expression.
        return GraphqlKey.s;
    }

    /**
     * Returns TraceFileName.s for fileName.
     */
    public static BString $TraceObserverContext_$r$TraceObserverContext$r$fileName(Strand $strand$) {
        // Literal expression.
        return TraceFileName.s;
    }

    /**
     * Returns the long literal 78 for startLine.
     */
    public static long $TraceObserverContext_$r$TraceObserverContext$r$startLine(Strand $strand$) {
        // Integer literal expression.
        return 78L;
    }

    /**
     * Returns the long literal 5 for startColumn. Together with startLine it forms the fixed
     * position this context reports.
     */
    public static long $TraceObserverContext_$r$TraceObserverContext$r$startColumn(Strand $strand$) {
        // Integer literal expression.
        return 5L;
    }

    /**
     * Applies the http module ListenerConfiguration requestLimits holder with the current strand
     * and casts the result to MapValueImpl. A MapValue of another implementation throws
     * ClassCastException.
     */
    public static MapValue $r$ListenerConfiguration$r$requestLimits(Strand $strand$) {
        // Local variable declarations.
        MapValue requestLimits$1;
        // Local variable assignment.
        requestLimits$1 = (MapValueImpl) $ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits.v.function.apply(new Object[]{$strand$});
        return requestLimits$1;
    }

    /**
     * Same MapValueImpl cast for socketConfig, read from the http module holder.
     */
    public static MapValue $r$ListenerConfiguration$r$socketConfig(Strand $strand$) {
        // Local variable declarations.
        MapValue socketConfig$1;
        // Local variable assignment.
        socketConfig$1 = (MapValueImpl) $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig.v.function.apply(new Object[]{$strand$});
        return socketConfig$1;
    }

    /**
     * Converts the http module http2InitialWindowSize result with TypeChecker.anyToInt, so the
     * value comes back as a primitive long.
     */
    public static long $r$ListenerConfiguration$r$http2InitialWindowSize(Strand $strand$) {
        // Local variable declarations.
        long http2InitialWindowSize$1;
        // Local variable assignment.
        http2InitialWindowSize$1 = TypeChecker.anyToInt($ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize.
                                                               v.function.apply(new Object[]{$strand$}));
        return http2InitialWindowSize$1;
    }

    /**
     * Returns the http module server result as an Object with no cast, so null or any other value
     * passes through.
     */
    public static Object $r$ListenerConfiguration$r$server(Strand $strand$) {
        // Local variable declarations.
        Object server$1;
        // Local variable assignment.
        server$1 = $ListenerConfiguration_$r$ListenerConfiguration$r$server.v.function.apply(new Object[]{$strand$});
        return server$1;
    }

    /**
     * Returns the httpVersion result unconverted as an Object.
     */
    public static Object $r$ListenerConfiguration$r$httpVersion(Strand $strand$) {
        // Local variable declarations.
        Object httpVersion$1;
        // Local variable assignment.
        httpVersion$1 = $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion.v.function.apply(new Object[]{$strand$});
        return httpVersion$1;
    }

    /**
     * Converts the http module minIdleTimeInStaleState result with anyToDecimal. The
     * PoolConfiguration method of the same field name further down reads a different holder.
     */
    public static DecimalValue $r$ListenerConfiguration$r$minIdleTimeInStaleState(Strand $strand$) {
        // Local variable declarations.
        DecimalValue minIdleTimeInStaleState$1;
        // Local variable assignment.
        minIdleTimeInStaleState$1 = TypeChecker.anyToDecimal($ListenerConfiguration_$r$ListenerConfiguration$r$minIdleTimeInStaleState.
                                                                  v.function.apply(new Object[]{$strand$}));
        return minIdleTimeInStaleState$1;
    }

    /**
     * Returns the secureSocket result unconverted as an Object, so a null value reaches the caller
     * as null.
     */
    public static Object $r$ListenerConfiguration$r$secureSocket(Strand $strand$) {
        // Local variable declarations.
        Object secureSocket$1;
        // Local variable assignment.
        secureSocket$1 = $ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket.v.function.apply(new Object[]{$strand$});
        return secureSocket$1;
    }

    /**
     * Casts the http module host result to BString. A null result passes the cast, and a result of
     * another type throws ClassCastException.
     */
    public static BString $r$ListenerConfiguration$r$host(Strand $strand$) {
        // Local variable declarations.
        BString host$1;
        // Local variable assignment.
        host$1 = (BString) $ListenerConfiguration_$r$ListenerConfiguration$r$host.v.function.apply(new Object[]{$strand$});
        return host$1;
    }

    /**
     * Converts the http module gracefulStopTimeout result with anyToDecimal.
     */
    public static DecimalValue $r$ListenerConfiguration$r$gracefulStopTimeout(Strand $strand$) {
        // Local variable declarations.
        DecimalValue gracefulStopTimeout$1;
        // Local variable assignment.
        gracefulStopTimeout$1 = TypeChecker.anyToDecimal($ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout.v.function.apply(new Object[]{$strand$}));
        return gracefulStopTimeout$1;
    }

    /**
     * Converts the http module timeBetweenStaleEviction result with anyToDecimal. The
     * PoolConfiguration method of the same field name reads its own holder.
     */
    public static DecimalValue $r$ListenerConfiguration$r$timeBetweenStaleEviction(Strand $strand$) {
        // Local variable declarations.
        DecimalValue timeBetweenStaleEviction$1;
        // Local variable assignment.
        timeBetweenStaleEviction$1 = TypeChecker.anyToDecimal($ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction.
                                                                   v.function.apply(new Object[]{$strand$}));
        return timeBetweenStaleEviction$1;
    }

    /**
     * Casts the http module http1Settings result to MapValueImpl, with the same ClassCastException
     * rule as requestLimits.
     */
    public static MapValue $r$ListenerConfiguration$r$http1Settings(Strand $strand$) {
        // Local variable declarations.
        MapValue http1Settings$1;
        // Local variable assignment.
        http1Settings$1 = (MapValueImpl) $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings.v.function.apply(new Object[]{$strand$});
        return http1Settings$1;
    }

    /**
     * Converts the http module timeout result with anyToDecimal.
     */
    public static DecimalValue $r$ListenerConfiguration$r$timeout(Strand $strand$) {
        // Local variable declarations.
        DecimalValue timeout$1;
        // Local variable assignment.
        timeout$1 = TypeChecker.anyToDecimal($ListenerConfiguration_$r$ListenerConfiguration$r$timeout.v.function.apply(new Object[]{$strand$}));
        return timeout$1;
    }

    /**
     * Returns the ListenerHttp1Settings keepAlive result unconverted as an Object. The
     * ClientHttp1Settings keepAlive method below reads a different holder.
     */
    public static Object $r$ListenerHttp1Settings$r$keepAlive(Strand $strand$) {
        // Local variable declarations.
        Object keepAlive$1;
        // Local variable assignment.
        keepAlive$1 = $ListenerHttp1Settings_$r$ListenerHttp1Settings$r$keepAlive.v.function.apply(new Object[]{$strand$});
        return keepAlive$1;
    }

    /**
     * Converts the maxPipelinedRequests result to a primitive long with anyToInt.
     */
    public static long $r$ListenerHttp1Settings$r$maxPipelinedRequests(Strand $strand$) {
        // Local variable declarations.
        long maxPipelinedRequests$1;
        // Local variable assignment.
        maxPipelinedRequests$1 = TypeChecker.anyToInt($ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests.v.function.apply(new Object[]{$strand$}));
        return maxPipelinedRequests$1;
    }

    /**
     * Casts the ListenerSecureSocket shareSession result to Boolean and unboxes it, so a null
     * result throws NullPointerException.
     */
    public static boolean $r$ListenerSecureSocket$r$shareSession(Strand $strand$) {
        // Local variable declarations.
        boolean shareSession$1;
        // Local variable assignment.
        shareSession$1 = (Boolean) $ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession.v.function.apply(new Object[]{$strand$});
        return shareSession$1;
    }

    /**
     * Casts the ciphers result to ArrayValue. A null result passes the cast and is returned.
     */
    public static ArrayValue $r$ListenerSecureSocket$r$ciphers(Strand $strand$) {
        // Local variable declarations.
        ArrayValue ciphers$1;
        // Local variable assignment.
        ciphers$1 = (ArrayValue) $ListenerSecureSocket_$r$ListenerSecureSocket$r$ciphers.v.function.apply(new Object[]{$strand$});
        return ciphers$1;
    }

    /**
     * Converts the RequestLimitConfigs maxEntityBodySize result to a long with anyToInt. The
     * ResponseLimitConfigs method of the same field name reads another holder.
     */
    public static long $r$RequestLimitConfigs$r$maxEntityBodySize(Strand $strand$) {
        // Local variable declarations.
        long maxEntityBodySize$1;
        // Local variable assignment.
        maxEntityBodySize$1 = TypeChecker.anyToInt($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize.v.function.apply(new Object[]{$strand$}));
        return maxEntityBodySize$1;
    }

    /**
     * Converts the maxUriLength result to a long with anyToInt.
     */
    public static long $r$RequestLimitConfigs$r$maxUriLength(Strand $strand$) {
        // Local variable declarations.
        long maxUriLength$1;
        // Local variable assignment.
        maxUriLength$1 = TypeChecker.anyToInt($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength.v.function.apply(new Object[]{$strand$}));
        return maxUriLength$1;
    }

    /**
     * Converts the RequestLimitConfigs maxHeaderSize result to a long with anyToInt.
     */
    public static long $r$RequestLimitConfigs$r$maxHeaderSize(Strand $strand$) {
        // Local variable declarations.
        long maxHeaderSize$1;
        // Local variable assignment.
        maxHeaderSize$1 = TypeChecker.anyToInt($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize.v.function.apply(new Object[]{$strand$}));
        return maxHeaderSize$1;
    }

    /**
     * Returns the ClientHttp1Settings proxy result unconverted. The http1Settings map further down
     * does not call this method; it reads the graphql holder of the same simple name.
     */
    public static Object $r$ClientHttp1Settings$r$proxy(Strand $strand$) {
        // Local variable declarations.
        Object proxy$1;
        // Local variable assignment.
        proxy$1 = $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy.v.function.apply(new Object[]{$strand$});
        return proxy$1;
    }

    /**
     * Returns the ClientHttp1Settings keepAlive result unconverted as an Object.
     */
    public static Object $r$ClientHttp1Settings$r$keepAlive(Strand $strand$) {
        // Local variable declarations.
        Object keepAlive$1;
        // Local variable assignment.
        keepAlive$1 = $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive.v.function.apply(new Object[]{$strand$});
        return keepAlive$1;
    }

    /**
     * Returns the chunking result unconverted as an Object.
     */
    public static Object $r$ClientHttp1Settings$r$chunking(Strand $strand$) {
        // Local variable declarations.
        Object chunking$1;
        // Local variable assignment.
        chunking$1 = $ClientHttp1Settings_$r$ClientHttp1Settings$r$chunking.v.function.apply(new Object[]{$strand$});
        return chunking$1;
    }

    /**
     * Casts the FollowRedirects allowAuthHeaders result to Boolean and unboxes it, which throws on
     * null.
     */
    public static boolean $r$FollowRedirects$r$allowAuthHeaders(Strand $strand$) {
        // Local variable declarations.
        boolean allowAuthHeaders$1;
        // Local variable assignment.
        allowAuthHeaders$1 = (Boolean) $FollowRedirects_$r$FollowRedirects$r$allowAuthHeaders.v.function.apply(new Object[]{$strand$});
        return allowAuthHeaders$1;
    }

    /**
     * Converts the FollowRedirects maxCount result to a long with anyToInt.
     */
    public static long $r$FollowRedirects$r$maxCount(Strand $strand$) {
        // Local variable declarations.
        long maxCount$1;
        // Local variable assignment.
        maxCount$1 = TypeChecker.anyToInt($FollowRedirects_$r$FollowRedirects$r$maxCount.v.function.apply(new Object[]{$strand$}));
        return maxCount$1;
    }

    /**
     * Casts the FollowRedirects enabled result to Boolean and unboxes it.
     */
    public static boolean $r$FollowRedirects$r$enabled(Strand $strand$) {
        // Local variable declarations.
        boolean enabled$1;
        // Local variable assignment.
        enabled$1 = (Boolean) $FollowRedirects_$r$FollowRedirects$r$enabled.v.function.apply(new Object[]{$strand$});
        return enabled$1;
    }

    /**
     * Converts the PoolConfiguration minEvictableIdleTime result with anyToDecimal.
     */
    public static DecimalValue $r$PoolConfiguration$r$minEvictableIdleTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue minEvictableIdleTime$1;
        // Local variable assignment.
        minEvictableIdleTime$1 = TypeChecker.anyToDecimal($PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime.v.function.apply(new Object[]{$strand$}));
        return minEvictableIdleTime$1;
    }

    /**
     * Converts the PoolConfiguration minIdleTimeInStaleState holder's result with anyToDecimal.
     * This holder is distinct from the ListenerConfiguration one of the same field name.
     */
    public static DecimalValue $r$PoolConfiguration$r$minIdleTimeInStaleState(Strand $strand$) {
        // Local variable declarations.
        DecimalValue minIdleTimeInStaleState$1;
        // Local variable assignment.
        minIdleTimeInStaleState$1 = TypeChecker.anyToDecimal($PoolConfiguration_$r$PoolConfiguration$r$minIdleTimeInStaleState.v.function.apply(new Object[]{$strand$}));
        return minIdleTimeInStaleState$1;
    }

    /**
     * Converts the timeBetweenEvictionRuns result with anyToDecimal.
     */
    public static DecimalValue $r$PoolConfiguration$r$timeBetweenEvictionRuns(Strand $strand$) {
        // Local variable declarations.
        DecimalValue timeBetweenEvictionRuns$1;
        // Local variable assignment.
        timeBetweenEvictionRuns$1 = TypeChecker.anyToDecimal($PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns.
                                                                  v.function.apply(new Object[]{$strand$}));
        return timeBetweenEvictionRuns$1;
    }

    /**
     * Converts the PoolConfiguration timeBetweenStaleEviction result with anyToDecimal.
     */
    public static DecimalValue $r$PoolConfiguration$r$timeBetweenStaleEviction(Strand $strand$) {
        // Local variable declarations.
        DecimalValue timeBetweenStaleEviction$1;
        // Local variable assignment.
        timeBetweenStaleEviction$1 = TypeChecker.anyToDecimal($PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction.
                                                                   v.function.apply(new Object[]{$strand$}));
        return timeBetweenStaleEviction$1;
    }

    /**
     * Converts the maxActiveConnections result to a long with anyToInt.
     */
    public static long $r$PoolConfiguration$r$maxActiveConnections(Strand $strand$) {
        // Local variable declarations.
        long maxActiveConnections$1;
        // Local variable assignment.
        maxActiveConnections$1 = TypeChecker.anyToInt($PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections.v.function.apply(new Object[]{$strand$}));
        return maxActiveConnections$1;
    }

    /**
     * Converts the maxActiveStreamsPerConnection result to a long with anyToInt.
     */
    public static long $r$PoolConfiguration$r$maxActiveStreamsPerConnection(Strand $strand$) {
        // Local variable declarations.
        long maxActiveStreamsPerConnection$1;
        // Local variable assignment.
        maxActiveStreamsPerConnection$1 = TypeChecker.anyToInt($PoolConfiguration_$r$PoolConfiguration$r$maxActiveStreamsPerConnection.
                                                                      v.function.apply(new Object[]{$strand$}));
        return maxActiveStreamsPerConnection$1;
    }

    /**
     * Converts the maxIdleConnections result to a long with anyToInt.
     */
    public static long $r$PoolConfiguration$r$maxIdleConnections(Strand $strand$) {
        // Local variable declarations.
        long maxIdleConnections$1;
        // Local variable assignment.
        maxIdleConnections$1 = TypeChecker.anyToInt($PoolConfiguration_$r$PoolConfiguration$r$maxIdleConnections.v.function.apply(
                                                                                                  new Object[]{$strand$}));
        return maxIdleConnections$1;
    }

    /**
     * Converts the waitTime result with anyToDecimal.
     */
    public static DecimalValue $r$PoolConfiguration$r$waitTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue waitTime$1;
        // Local variable assignment.
        waitTime$1 = TypeChecker.anyToDecimal($PoolConfiguration_$r$PoolConfiguration$r$waitTime.v.function.apply(new Object[]{$strand$}));
        return waitTime$1;
    }

    /**
     * Uses anyToFloat, so evictionFactor becomes a Java double. The cache map further down applies
     * the same conversion to its own holder's result.
     */
    public static double $r$CacheConfig$r$evictionFactor(Strand $strand$) {
        // Local variable declarations.
        double evictionFactor$1;
        // Local variable assignment.
        // Check numeric conversion expression.
        evictionFactor$1 = TypeChecker.anyToFloat($CacheConfig_$r$CacheConfig$r$evictionFactor.v.function.apply(new Object[]{$strand$}));
        return evictionFactor$1;
    }

    /**
     * The http module CacheConfig enabled result is cast to Boolean and unboxed, which throws on
     * null.
     */
    public static boolean $r$CacheConfig$r$enabled(Strand $strand$) {
        // Local variable declarations.
        boolean enabled$1;
        // Local variable assignment.
        // Check boolean conversion expression.
        enabled$1 = (Boolean) $CacheConfig_$r$CacheConfig$r$enabled.v.function.apply(new Object[]{$strand$});
        return enabled$1;
    }

    /**
     * Same Boolean cast and unboxing for isShared.
     */
    public static boolean $r$CacheConfig$r$isShared(Strand $strand$) {
        // Local variable declarations.
        boolean isShared$1;
        // Local variable assignment.
        // Check boolean conversion expression.
        isShared$1 = (Boolean) $CacheConfig_$r$CacheConfig$r$isShared.v.function.apply(new Object[]{$strand$});
        return isShared$1;
    }

    /**
     * Converts the http module capacity result to a long with anyToInt.
     */
    public static long $r$CacheConfig$r$capacity(Strand $strand$) {
        // Local variable declarations.
        long capacity$1;
        // Local variable assignment.
        // Check numeric conversion expression.
        capacity$1 = TypeChecker.anyToInt($CacheConfig_$r$CacheConfig$r$capacity.v.function.apply(new Object[]{$strand$}));
        return capacity$1;
    }

    /**
     * Returns the http module policy result unconverted. The cache map also stores its policy
     * entry without conversion.
     */
    public static Object $r$CacheConfig$r$policy(Strand $strand$) {
        // Local variable declarations.
        Object policy$1;
        // Local variable assignment.
        policy$1 = $CacheConfig_$r$CacheConfig$r$policy.v.function.apply(new Object[]{$strand$});
        return policy$1;
    }

    /**
     * Casts the CircuitBreakerConfig statusCodes result to ArrayValue. The RetryConfig statusCodes
     * method below reads a different holder.
     */
    public static ArrayValue $r$CircuitBreakerConfig$r$statusCodes(Strand $strand$) {
        // Local variable declarations.
        ArrayValue statusCodes$1;
        // Local variable assignment.
        statusCodes$1 = (ArrayValue) $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$statusCodes.v.function.apply(new Object[]{$strand$});
        return statusCodes$1;
    }

    /**
     * Converts failureThreshold to a double with anyToFloat, so it is a float value rather than a
     * decimal.
     */
    public static double $r$CircuitBreakerConfig$r$failureThreshold(Strand $strand$) {
        // Local variable declarations.
        double failureThreshold$1;
        // Local variable assignment.
        failureThreshold$1 = TypeChecker.anyToFloat($CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold.v.function.apply(
                                                                                                    new Object[]{$strand$}));
        return failureThreshold$1;
    }

    /**
     * Casts the rollingWindow result to MapValueImpl, with the usual ClassCastException rule for
     * other MapValue implementations.
     */
    public static MapValue $r$CircuitBreakerConfig$r$rollingWindow(Strand $strand$) {
        // Local variable declarations.
        MapValue rollingWindow$1;
        // Local variable assignment.
        rollingWindow$1 = (MapValueImpl) $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow.v.function.apply(new Object[]{$strand$});
        return rollingWindow$1;
    }

    /**
     * Converts the resetTime result with anyToDecimal.
     */
    public static DecimalValue $r$CircuitBreakerConfig$r$resetTime(Strand $strand$) {
        // Local variable declarations.
        DecimalValue resetTime$1;
        // Local variable assignment.
        resetTime$1 = TypeChecker.anyToDecimal($CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime.v.function.apply(new Object[]{$strand$}));
        return resetTime$1;
    }

    /**
     * Casts the RetryConfig statusCodes result to ArrayValue.
     */
    public static ArrayValue $r$RetryConfig$r$statusCodes(Strand $strand$) {
        // Local variable declarations.
        ArrayValue statusCodes$1;
        // Local variable assignment.
        statusCodes$1 = (ArrayValue) $RetryConfig_$r$RetryConfig$r$statusCodes.v.function.apply(new Object[]{$strand$});
        return statusCodes$1;
    }

    /**
     * Converts the RetryConfig backOffFactor result to a double with anyToFloat, the same type
     * that the reconnect maps above use for their own backOffFactor literal.
     */
    public static double $r$RetryConfig$r$backOffFactor(Strand $strand$) {
        // Local variable declarations.
        double backOffFactor$1;
        // Local variable assignment.
        backOffFactor$1 = TypeChecker.anyToFloat($RetryConfig_$r$RetryConfig$r$backOffFactor.v.function.apply(new Object[]{$strand$}));
        return backOffFactor$1;
    }

    /**
     * Converts the RetryConfig count result to a long with anyToInt.
     */
    public static long $r$RetryConfig$r$count(Strand $strand$) {
        // Local variable declarations.
        long count$1;
        // Local variable assignment.
        count$1 = TypeChecker.anyToInt($RetryConfig_$r$RetryConfig$r$count.v.function.apply(new Object[]{$strand$}));
        return count$1;
    }

    /**
     * Converts the RetryConfig interval result with anyToDecimal.
     */
    public static DecimalValue $r$RetryConfig$r$interval(Strand $strand$) {
        // Local variable declarations.
        DecimalValue interval$1;
        // Local variable assignment.
        interval$1 = TypeChecker.anyToDecimal($RetryConfig_$r$RetryConfig$r$interval.v.function.apply(new Object[]{$strand$}));
        return interval$1;
    }

    /**
     * Converts the maxWaitInterval result with anyToDecimal.
     */
    public static DecimalValue $r$RetryConfig$r$maxWaitInterval(Strand $strand$) {
        // Local variable declarations.
        DecimalValue maxWaitInterval$1;
        // Local variable assignment.
        maxWaitInterval$1 = TypeChecker.anyToDecimal($RetryConfig_$r$RetryConfig$r$maxWaitInterval.v.function.apply(new Object[]{$strand$}));
        return maxWaitInterval$1;
    }

    /**
     * Converts the CookieConfig maxCookiesPerDomain result to a long with anyToInt.
     */
    public static long $r$CookieConfig$r$maxCookiesPerDomain(Strand $strand$) {
        // Local variable declarations.
        long maxCookiesPerDomain$1;
        // Local variable assignment.
        maxCookiesPerDomain$1 = TypeChecker.anyToInt($CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain.v.function.apply(new Object[]{$strand$}));
        return maxCookiesPerDomain$1;
    }

    /**
     * Converts the maxTotalCookieCount result to a long with anyToInt.
     */
    public static long $r$CookieConfig$r$maxTotalCookieCount(Strand $strand$) {
        // Local variable declarations.
        long maxTotalCookieCount$1;
        // Local variable assignment.
        maxTotalCookieCount$1 = TypeChecker.anyToInt($CookieConfig_$r$CookieConfig$r$maxTotalCookieCount.v.function.apply(new Object[]{$strand$}));
        return maxTotalCookieCount$1;
    }

    /**
     * Casts the CookieConfig enabled result to Boolean and unboxes it.
     */
    public static boolean $r$CookieConfig$r$enabled(Strand $strand$) {
        // Local variable declarations.
        boolean enabled$1;
        // Local variable assignment.
        enabled$1 = (Boolean) $CookieConfig_$r$CookieConfig$r$enabled.v.function.apply(new Object[]{$strand$});
        return enabled$1;
    }

    /**
     * Casts the blockThirdPartyCookies result to Boolean and unboxes it, which throws
     * NullPointerException on null.
     */
    public static boolean $r$CookieConfig$r$blockThirdPartyCookies(Strand $strand$) {
        // Local variable declarations.
        boolean blockThirdPartyCookies$1;
        // Local variable assignment.
        blockThirdPartyCookies$1 = (Boolean) $CookieConfig_$r$CookieConfig$r$blockThirdPartyCookies.v.function.apply(new Object[]{$strand$});
        return blockThirdPartyCookies$1;
    }

    /**
     * Converts the http module ResponseLimitConfigs maxEntityBodySize result to a long. The
     * responseLimits map further down reads the graphql holder
     * ResponseLimitConfigsMaxEntityBodySize instead of calling this method.
     */
    public static long $r$ResponseLimitConfigs$r$maxEntityBodySize(Strand $strand$) {
        // Local variable declarations.
        long maxEntityBodySize$1;
        // Local variable assignment.
        maxEntityBodySize$1 = TypeChecker.anyToInt($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize.v.function.apply(new Object[]{$strand$}));
        return maxEntityBodySize$1;
    }

    /**
     * Converts the http module maxStatusLineLength result to a long with anyToInt.
     */
    public static long $r$ResponseLimitConfigs$r$maxStatusLineLength(Strand $strand$) {
        // Local variable declarations.
        long maxStatusLineLength$1;
        // Local variable assignment.
        maxStatusLineLength$1 = TypeChecker.anyToInt($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength.v.function.apply(new Object[]{$strand$}));
        return maxStatusLineLength$1;
    }

    /**
     * Converts the http module ResponseLimitConfigs maxHeaderSize result to a long with anyToInt.
     */
    public static long $r$ResponseLimitConfigs$r$maxHeaderSize(Strand $strand$) {
        // Local variable declarations.
        long maxHeaderSize$1;
        // Local variable assignment.
        maxHeaderSize$1 = TypeChecker.anyToInt($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxHeaderSize.v.function.apply(new Object[]{$strand$}));
        return maxHeaderSize$1;
    }

    /**
     * Casts the ClientSecureSocket verifyHostName result to Boolean and unboxes it.
     */
    public static boolean $r$ClientSecureSocket$r$verifyHostName(Strand $strand$) {
        // Local variable declarations.
        boolean verifyHostName$1;
        // Local variable assignment.
        verifyHostName$1 = (Boolean) $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v.function.apply(new Object[]{$strand$});
        return verifyHostName$1;
    }

    /**
     * Casts the ClientSecureSocket shareSession result to Boolean. This holder is separate from
     * the ListenerSecureSocket one above.
     */
    public static boolean $r$ClientSecureSocket$r$shareSession(Strand $strand$) {
        // Local variable declarations.
        boolean shareSession$1;
        // Local variable assignment.
        shareSession$1 = (Boolean) $ClientSecureSocket_$r$ClientSecureSocket$r$shareSession.v.function.apply(new Object[]{$strand$});
        return shareSession$1;
    }

    /**
     * Casts the ClientSecureSocket enable result to Boolean and unboxes it.
     */
    public static boolean $r$ClientSecureSocket$r$enable(Strand $strand$) {
        // Local variable declarations.
        boolean enable$1;
        // Local variable assignment.
        enable$1 = (Boolean) $ClientSecureSocket_$r$ClientSecureSocket$r$enable.v.function.apply(new Object[]{$strand$});
        return enable$1;
    }

    /**
     * Casts the ProxyConfig password result to BString. A null result passes the cast.
     */
    public static BString $r$ProxyConfig$r$password(Strand $strand$) {
        // Local variable declarations.
        BString password$1;
        // Local variable assignment.
        password$1 = (BString) $ProxyConfig_$r$ProxyConfig$r$password.v.function.apply(new Object[]{$strand$});
        return password$1;
    }

    /**
     * Converts the ProxyConfig port result to a long with anyToInt.
     */
    public static long $r$ProxyConfig$r$port(Strand $strand$) {
        // Local variable declarations.
        long port$1;
        // Local variable assignment.
        port$1 = TypeChecker.anyToInt($ProxyConfig_$r$ProxyConfig$r$port.v.function.apply(new Object[]{$strand$}));
        return port$1;
    }

    /**
     * Casts the ProxyConfig host result to BString. This holder is separate from the
     * ListenerConfiguration host holder.
     */
    public static BString $r$ProxyConfig$r$host(Strand $strand$) {
        // Local variable declarations.
        BString host$1;
        // Local variable assignment.
        host$1 = (BString) $ProxyConfig_$r$ProxyConfig$r$host.v.function.apply(new Object[]{$strand$});
        return host$1;
    }

    /**
     * Casts the ProxyConfig userName result to BString.
     */
    public static BString $r$ProxyConfig$r$userName(Strand $strand$) {
        // Local variable declarations.
        BString userName$1;
        // Local variable assignment.
        userName$1 = (BString) $ProxyConfig_$r$ProxyConfig$r$userName.v.function.apply(new Object[]{$strand$});
        return userName$1;
    }

    /**
     * Builds a ClientHttp1Settings map from three graphql module holders, applied in array order:
     * proxy, then keepAlive, then chunking, each with the same strand. The values are stored as
     * returned, with no cast, so a null from any holder becomes a null entry.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$http1Settings(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$ClientHttp1Settings.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(
                            ProxyKey.s,
                            $r$ClientHttp1Settings$r$proxy.v.function.apply(new Object[]{$strand$})),
                    new MappingInitialValueEntry.KeyValueEntry(
                            KeepAliveKey.s,
                            $r$ClientHttp1Settings$r$keepAlive.v.function.apply(new Object[]{$strand$})),
                    new MappingInitialValueEntry.KeyValueEntry(
                            ChunkingKey.s,
                            $r$ClientHttp1Settings$r$chunking.v.function.apply(new Object[]{$strand$}))
            }));
        }
    }

    /**
     * Parses "60" into a new DecimalValue for the client timeout.
     */
    public static DecimalValue $ClientConfiguration_$r$ClientConfiguration$r$timeout(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("60");
    }

    /**
     * Returns DisableKey.s for forwarded.
     */
    public static BString $ClientConfiguration_$r$ClientConfiguration$r$forwarded(Strand $strand$) {
        // Literal expression.
        return DisableKey.s;
    }

    /**
     * Returns null, so followRedirects has no configuration object unless a caller supplies one.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$followRedirects(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for poolConfig.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$poolConfig(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds a CacheConfig map from five graphql module holders applied in array order.
     * evictionFactor is converted with anyToFloat, enabled and isShared are cast to Boolean and
     * unboxed (a null result throws NullPointerException before the map is built), capacity is
     * converted with anyToInt, and policy is stored unconverted. These conversions mirror the
     * $r$CacheConfig$r$ methods above.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$cache(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$CacheConfig.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(
                            EvictionFactorKey.s,
                            TypeChecker.anyToFloat($r$CacheConfig$r$evictionFactor.v.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(
                            EnabledKey.s,
                            (Boolean) $r$CacheConfig$r$enabled.v.function.apply(new Object[]{$strand$})),
                    new MappingInitialValueEntry.KeyValueEntry(
                            IsSharedKey.s,
                            (Boolean) $r$CacheConfig$r$isShared.v.function.apply(new Object[]{$strand$})),
                    new MappingInitialValueEntry.KeyValueEntry(
                            CapacityKey.s,
                            TypeChecker.anyToInt($r$CacheConfig$r$capacity.v.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(
                            PolicyKey.s,
                            $r$CacheConfig$r$policy.v.function.apply(new Object[]{$strand$}))
            }));
        }
    }

    /**
     * Returns AutoValue.value after checking it against a one-member finite type named
     * COMPRESSION_AUTO. A new set and a new BFiniteType are built on every call.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$compression(Strand $strand$) {
        // Literal expression, narrowed to its singleton type.
        Set<Object> valueSpace = new LinkedHashSet<>();
        // The set must hold AutoValue.value itself before the type is built, because that set is
        // the finite type's only allowed value.
        valueSpace.add(AutoValue.value);
        // The value checked is the same object just placed in the set, so the check is against a
        // type whose single member is that value. Editing one of the two without the other breaks
        // the match.
        return TypeChecker.checkCast(AutoValue.value,
                new BFiniteType("$anonType$COMPRESSION_AUTO$_0", "COMPRESSION_AUTO", valueSpace, 6));
    }

    /**
     * Returns null, so auth has no configuration object.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$auth(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for circuitBreaker.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$circuitBreaker(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for retryConfig.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$retryConfig(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for cookieConfig.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$cookieConfig(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds a ResponseLimitConfigs map from three graphql holders reached through their
     * functionValue member rather than the member the other holders use. Each result is converted
     * to a long with anyToInt in array order: entity body size, status line length, then header
     * size.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$responseLimits(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$ResponseLimitConfigs.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(
                            MaxEntityBodySizeKey.s,
                            TypeChecker.anyToInt(ResponseLimitConfigsMaxEntityBodySize.functionValue.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(
                            MaxStatusLineLengthKey.s,
                            TypeChecker.anyToInt(ResponseLimitConfigsMaxStatusLineLength.functionValue.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(
                            MaxHeaderSizeKey.s,
                            TypeChecker.anyToInt(ResponseLimitConfigsMaxHeaderSize.functionValue.function.apply(new Object[]{$strand$})))
            }));
        }
    }

    /**
     * Returns null for secureSocket.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$secureSocket(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for proxy.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$proxy(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns true for the client validation field.
     */
    public static boolean $ClientConfiguration_$r$ClientConfiguration$r$validation(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns null for subscription.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$subscription(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for serviceUrl.
     */
    public static Object $WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for connectionInitPayload.
     */
    public static Object $WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Parses "60" into a new DecimalValue, the same numeric text as the ClientConfiguration
     * timeout.
     */
    public static DecimalValue $WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("60");
    }

    /**
     * Returns null for reconnect, even though ReconnectConfig field methods and two
     * reconnectConfig maps exist above; this field does not use them.
     */
    public static Object $WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns null for pingMessageHandler.
     */
    public static Object $WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Builds a map from $td$KeepAliveConfig with the same three entries as the server-side
     * keepAlive map: two decimals parsed from "15" and enabled true. The $KeepAliveConfig_ methods
     * below return those values one field at a time.
     */
    public static MapValue $WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$KeepAliveConfig.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(PingIntervalKey.s, new DecimalValue("15")),
                    new MappingInitialValueEntry.KeyValueEntry(PongTimeoutKey.s, new DecimalValue("15")),
                    new MappingInitialValueEntry.KeyValueEntry(EnabledKey.s, true)
            }));
        }
    }

    /**
     * Builds a WebSocketClientConfiguration map with nine entries. Compression, handShakeTimeout
     * (parsed from "300"), maxFrameSize (65536) and validation are literals matching the
     * single-field methods below. retryConfig and secureSocket are explicitly null. readTimeout,
     * writeTimeout and customHeaders come from graphql holders whose simple names match methods in
     * this class, but as field-access qualifiers they resolve to the imported classes. The
     * timeouts pass through anyToDecimal and customHeaders is cast to MapValueImpl.
     */
    public static MapValue $WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$WebSocketClientConfiguration.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(WebSocketCompressionEnabledKey.s, true),
                    new MappingInitialValueEntry.KeyValueEntry(HandShakeTimeoutKey.s, new DecimalValue("300")),
                    new MappingInitialValueEntry.KeyValueEntry(RetryConfigKey.s, null),
                    new MappingInitialValueEntry.KeyValueEntry(
                            ReadTimeoutKey.s,
                            TypeChecker.anyToDecimal($WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout.
                                    v.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(SecureSocketKey.s, null),
                    new MappingInitialValueEntry.KeyValueEntry(
                            WriteTimeoutKey.s,
                            TypeChecker.anyToDecimal($WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout.
                                    v.function.apply(new Object[]{$strand$}))),
                    new MappingInitialValueEntry.KeyValueEntry(MaxFrameSizeKey.s, 65536L),
                    new MappingInitialValueEntry.KeyValueEntry(
                            CustomHeadersKey.s,
                            (MapValueImpl) $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders.
                                    v.function.apply(new Object[]{$strand$})),
                    new MappingInitialValueEntry.KeyValueEntry(ValidationKey.s, true)
            }));
        }
    }

    /**
     * Returns true, matching the enabled entry of the WebSocketConfiguration keepAlive map.
     */
    public static boolean $KeepAliveConfig_$r$KeepAliveConfig$r$enabled(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Parses "15" into a new DecimalValue for pingInterval.
     */
    public static DecimalValue $KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("15");
    }

    /**
     * Parses "15" into a new DecimalValue for pongTimeout, equal to pingInterval.
     */
    public static DecimalValue $KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("15");
    }

    /**
     * Instantiates $td$CustomHeadersMap with a zero-length entry array, so the map starts with no
     * headers. Each call builds its own map, so an entry added to one result does not show up in
     * another.
     */
    public static MapValue $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders(Strand $strand$) {
        {
            // Mapping constructor.
            return ((MapValue) $td$CustomHeadersMap.v.instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        }
    }

    /**
     * Parses "1" and negates it, so readTimeout is the decimal -1. A new DecimalValue is made on
     * each call.
     */
    public static DecimalValue $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout(Strand $strand$) {
        // Unary expression.
        return new DecimalValue("1").negate();
    }

    /**
     * Same steps as readTimeout: "1" parsed and negated gives -1 for writeTimeout.
     */
    public static DecimalValue $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout(Strand $strand$) {
        // Unary expression.
        return new DecimalValue("1").negate();
    }

    /**
     * Returns null for the WebSocketClientConfiguration secureSocket field, the same value the
     * websocketConfig map stores for that key.
     */
    public static Object $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns the long 65536, the same literal as the maxFrameSize entry of the websocketConfig
     * map.
     */
    public static long $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize(Strand $strand$) {
        // Integer literal expression.
        return 65536L;
    }

    /**
     * Returns true, matching the compression entry of the websocketConfig map.
     */
    public static boolean $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$webSocketCompressionEnabled(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Parses "300" into a new DecimalValue, matching the handShakeTimeout entry of that map.
     */
    public static DecimalValue $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$handShakeTimeout(Strand $strand$) {
        // Decimal literal expression.
        return new DecimalValue("300");
    }

    /**
     * Returns null, matching the explicit null retryConfig entry of that map.
     */
    public static Object $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig(Strand $strand$) {
        // Literal expression.
        return null;
    }

    /**
     * Returns true, matching the validation entry of that map.
     */
    public static boolean $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation(Strand $strand$) {
        // Literal expression.
        return true;
    }

    /**
     * Returns the long 4408, checked against a finite type built on the spot whose single allowed
     * value is 4408. The result is typed Object because checkCast returns Object, not because the
     * value can change.
     */
    public static Object $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status(Strand $strand$) {
        // Integer literal expression, narrowed to its singleton type.
        Long status = 4408L;
        // A new LinkedHashSet is made for each call and holds one value, so the finite type built
        // below admits only that number.
        Set<Object> valueSpace = new LinkedHashSet<>();
        // The boxed Long added here equals the boxed status above by Long.equals, even though the
        // two may be separate objects, so set membership still matches.
        valueSpace.add(4408L);
        // Both the type name and the package are empty strings. The status and the set member are
        // written as separate literals and must be changed together for the check to match.
        return TypeChecker.checkCast(status, new BFiniteType("", "", valueSpace, 6));
    }

    /**
     * Returns ConnectionInitTimeoutMessage.s, the same reference the readonly $gen$ reason method
     * for this record returns.
     */
    public static BString $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason(Strand $strand$) {
        // Literal expression.
        return ConnectionInitTimeoutMessage.s;
    }

    /**
     * Reads the websocket module holder $CustomCloseFrame_$r$CustomCloseFrame$r$type and casts the
     * result to BObject. The TooManyInitializationRequests, Unauthorized and
     * SubscriberAlreadyExists type methods read this same holder.
     */
    public static BObject $r$ConnectionInitialisationTimeout$r$type(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $CustomCloseFrame_$r$CustomCloseFrame$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Same construction as the 4408 status, with the long 4429 as both the value and the finite
     * type's only member.
     */
    public static Object $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status(Strand $strand$) {
        // Integer literal expression, narrowed to its singleton type.
        Long status = 4429L;
        // New single-value set per call, as in the other status methods.
        Set<Object> valueSpace = new LinkedHashSet<>();
        // Must stay equal to the status literal above for the check to match.
        valueSpace.add(4429L);
        // Empty name and package again, as in every status method here.
        return TypeChecker.checkCast(status, new BFiniteType("", "", valueSpace, 6));
    }

    /**
     * Returns TooManyInitRequestsMessage.s, shared with the readonly $gen$ reason method for this
     * record.
     */
    public static BString $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason(Strand $strand$) {
        // Literal expression.
        return TooManyInitRequestsMessage.s;
    }

    /**
     * Reads the same websocket CustomCloseFrame type holder as the other type methods and casts
     * the result to BObject. A result of another type throws ClassCastException.
     */
    public static BObject $r$TooManyInitializationRequests$r$type(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $CustomCloseFrame_$r$CustomCloseFrame$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Same construction with the long 4401 as both the value and the only member of its finite
     * type.
     */
    public static Object $Unauthorized_$r$Unauthorized$r$status(Strand $strand$) {
        // Integer literal expression, narrowed to its singleton type.
        Long status = 4401L;
        // A fresh single-value set is built for this call.
        Set<Object> valueSpace = new LinkedHashSet<>();
        // Must equal the status literal above.
        valueSpace.add(4401L);
        // Checks 4401 against the one-member type and returns it as Object.
        return TypeChecker.checkCast(status, new BFiniteType("", "", valueSpace, 6));
    }

    /**
     * Returns UnauthorizedMessage.s, shared with the readonly $gen$ reason method for
     * Unauthorized.
     */
    public static BString $Unauthorized_$r$Unauthorized$r$reason(Strand $strand$) {
        // Literal expression.
        return UnauthorizedMessage.s;
    }

    /**
     * Reads the websocket CustomCloseFrame type holder and casts the result to BObject.
     */
    public static BObject $r$Unauthorized$r$type(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $CustomCloseFrame_$r$CustomCloseFrame$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Same construction with the long 4409. No reason method accompanies it in this class, only
     * status and type.
     */
    public static Object $SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status(Strand $strand$) {
        // Integer literal expression, narrowed to its singleton type.
        Long status = 4409L;
        // A fresh single-value set is built for this call.
        Set<Object> valueSpace = new LinkedHashSet<>();
        // Must equal 4409 above for the check to match.
        valueSpace.add(4409L);
        // Checks 4409 against its one-member finite type.
        return TypeChecker.checkCast(status, new BFiniteType("", "", valueSpace, 6));
    }

    /**
     * Reads the websocket CustomCloseFrame type holder, the fourth method here to do so.
     */
    public static BObject $r$SubscriberAlreadyExists$r$type(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $CustomCloseFrame_$r$CustomCloseFrame$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Returns ConnectionInitTimeoutMessage.s, the same reference as
     * $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason.
     */
    public static BString $gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$reason_2(Strand $strand$) {
        // Literal expression.
        return ConnectionInitTimeoutMessage.s;
    }

    /**
     * Reads the graphql holder imported as $r$ConnectionInitialisationTimeout$r$type, not the
     * websocket holder directly. Because the name is followed by a field access it resolves to
     * that class, not to the method of the same name in this class. The result is cast to BObject.
     */
    public static BObject $gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$type_2(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $r$ConnectionInitialisationTimeout$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Reads the graphql holder named like the status method above, resolved to the imported class,
     * and returns the result as an Object with no check.
     */
    public static Object $gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$status_2(Strand $strand$) {
        // Module-level global variable expression.
        return $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Returns TooManyInitRequestsMessage.s, shared with the non-readonly reason method.
     */
    public static BString $gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$reason_2(Strand $strand$) {
        // Literal expression.
        return TooManyInitRequestsMessage.s;
    }

    /**
     * Reads the imported graphql holder $r$TooManyInitializationRequests$r$type and casts the
     * result to BObject.
     */
    public static BObject $gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$type_2(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) $r$TooManyInitializationRequests$r$type.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Returns the imported TooManyInitializationRequests status holder's result unconverted.
     */
    public static Object $gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status_2(Strand $strand$) {
        // Module-level global variable expression.
        return $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Returns UnauthorizedMessage.s, shared with the non-readonly reason method.
     */
    public static BString $gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$reason_2(Strand $strand$) {
        // Literal expression.
        return UnauthorizedMessage.s;
    }

    /**
     * Unlike the other two readonly type methods, this reads the UnauthorizedType holder through
     * its functionValue member. The result is still cast to BObject.
     */
    public static BObject $gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$type_2(Strand $strand$) {
        // Module-level global variable expression.
        return (BObject) UnauthorizedType.functionValue.function.apply(new Object[]{$strand$});
    }

    /**
     * Returns the imported Unauthorized status holder's result as an Object with no further check.
     */
    public static Object $gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status_2(Strand $strand$) {
        // Module-level global variable expression.
        return $Unauthorized_$r$Unauthorized$r$status.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Reads through the graphql holder $r$LdapUserStoreConfig$r$connectionPoolingEnabled, which as
     * a qualifier resolves to the imported class rather than to the method of that name above. The
     * result is cast to Boolean and unboxed, so null throws NullPointerException.
     */
    public static boolean $gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionPoolingEnabled_2(Strand $strand$) {
        // Module-level global variable expression.
        return (Boolean) $r$LdapUserStoreConfig$r$connectionPoolingEnabled.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Reads the graphql readTimeout holder for LdapUserStoreConfig and converts the result with
     * anyToDecimal; the method of the same name above reads the auth module holder instead.
     */
    public static DecimalValue $gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$readTimeout_2(Strand $strand$) {
        // Module-level global variable expression.
        return TypeChecker.anyToDecimal($r$LdapUserStoreConfig$r$readTimeout.v.function.apply(new Object[]{$strand$}));
    }

    /**
     * Casts the graphql userRolesCacheEnabled holder's result to Boolean and unboxes it.
     */
    public static boolean $gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled_2(Strand $strand$) {
        // Module-level global variable expression.
        return (Boolean) $r$LdapUserStoreConfig$r$userRolesCacheEnabled.v.function.apply(new Object[]{$strand$});
    }

    /**
     * Converts the graphql connectionTimeout holder's result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionTimeout_2(Strand $strand$) {
        // Module-level global variable expression.
        return TypeChecker.anyToDecimal($r$LdapUserStoreConfig$r$connectionTimeout.v.function.apply(new Object[]{$strand$}));
    }

    /**
     * The holder is written with its full cache._3 package because the simple name
     * $CacheConfig_$r$CacheConfig$r$evictionFactor is already imported from the http module; the
     * short name would read the http holder instead. The result becomes a double through
     * anyToFloat.
     */
    public static double $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionFactor_2(Strand $strand$) {
        // Local variable declarations.
        double evictionFactor$1;
        // Local variable assignment.
        // Check numeric conversion expression.
        evictionFactor$1 = TypeChecker.anyToFloat(ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionFactor.
                v.function.apply(new Object[]{$strand$}));
        return evictionFactor$1;
    }

    /**
     * Fully qualified for the same reason as evictionFactor, since the http module import takes
     * the simple name. The result is converted to a long with anyToInt.
     */
    public static long $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$capacity_2(Strand $strand$) {
        // Local variable declarations.
        long capacity$1;
        // Local variable assignment.
        // Check numeric conversion expression.
        capacity$1 = TypeChecker.anyToInt(ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$capacity.
                v.function.apply(new Object[]{$strand$}));
        return capacity$1;
    }

    /**
     * Uses the short name because only the cache module imports evictionPolicy. The result is
     * returned unconverted.
     */
    public static Object $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionPolicy_2(Strand $strand$) {
        // Local variable declarations.
        Object evictionPolicy$1;
        // Local variable assignment.
        evictionPolicy$1 = $CacheConfig_$r$CacheConfig$r$evictionPolicy.v.function.apply(new Object[]{$strand$});
        return evictionPolicy$1;
    }

    /**
     * Uses the cache module defaultMaxAge holder, imported under its short name, and converts the
     * result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$defaultMaxAge_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultMaxAge$1;
        // Local variable assignment.
        defaultMaxAge$1 = TypeChecker.anyToDecimal($CacheConfig_$r$CacheConfig$r$defaultMaxAge.v.function.apply(new Object[]{$strand$}));
        return defaultMaxAge$1;
    }

    /**
     * Reads the jwt module SecureSocket disable holder imported under its short name, then casts
     * the result to Boolean and unboxes it.
     */
    public static boolean $gen$$r$_ballerina_0047jwt_00582_0058SecureSocket___readonly_$r$disable_2(Strand $strand$) {
        // Local variable declarations.
        boolean disable$1;
        // Local variable assignment.
        disable$1 = (Boolean) $SecureSocket_$r$SecureSocket$r$disable.v.function.apply(new Object[]{$strand$});
        return disable$1;
    }

    /**
     * Reads the jwt module ClientConfiguration httpVersion holder and returns the result
     * unconverted.
     */
    public static Object $gen$$r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion_2(Strand $strand$) {
        // Local variable declarations.
        Object httpVersion$1;
        // Local variable assignment.
        httpVersion$1 = $ClientConfiguration_$r$ClientConfiguration$r$httpVersion.v.function.apply(new Object[]{$strand$});
        return httpVersion$1;
    }

    /**
     * Reads the jwt module holder for the anonymous jwksConfig record's clientConfig and casts the
     * result to MapValueImpl. A MapValue of another implementation throws ClassCastException.
     */
    public static MapValue $gen$$r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig.
                                                    v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Returns ScopeKey.s, the same reference as the JwtValidatorConfig scopeKey method above.
     */
    public static BString $gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$scopeKey_2(Strand $strand$) {
        // Literal expression.
        return ScopeKey.s;
    }

    /**
     * Reads the graphql holder $r$JwtValidatorConfig$r$clockSkew, which as a qualifier resolves to
     * the imported class, whereas the method of that name above reads the jwt ValidatorConfig
     * holder. The result is converted with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$clockSkew_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($r$JwtValidatorConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Reads the oauth2 module ClientCredentialsGrantConfig defaultTokenExpTime holder and converts
     * the result with anyToDecimal; the http module holders used by the
     * $r$OAuth2ClientCredentialsGrantConfig methods are separate.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$defaultTokenExpTime_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$defaultTokenExpTime.
                                                              v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns the oauth2 credentialBearer result unconverted as an Object.
     */
    public static Object $gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$credentialBearer_2(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the oauth2 clientConfig result to MapValueImpl.
     */
    public static MapValue $gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the oauth2 clockSkew result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clockSkew_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Returns the oauth2 RefreshConfig credentialBearer result unconverted.
     */
    public static Object $gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$credentialBearer_2(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $RefreshConfig_$r$RefreshConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the RefreshConfig clientConfig result to MapValueImpl.
     */
    public static MapValue $gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $RefreshConfig_$r$RefreshConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the oauth2 PasswordGrantConfig defaultTokenExpTime result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$defaultTokenExpTime_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($PasswordGrantConfig_$r$PasswordGrantConfig$r$defaultTokenExpTime.v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns the PasswordGrantConfig credentialBearer result unconverted.
     */
    public static Object $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$credentialBearer_2(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the PasswordGrantConfig clientConfig result to MapValueImpl.
     */
    public static MapValue $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $PasswordGrantConfig_$r$PasswordGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the PasswordGrantConfig clockSkew result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clockSkew_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Converts the oauth2 RefreshTokenGrantConfig defaultTokenExpTime result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$defaultTokenExpTime_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime.v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns the RefreshTokenGrantConfig credentialBearer result unconverted.
     */
    public static Object $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$credentialBearer_2(Strand $strand$) {
        // Local variable declarations.
        Object credentialBearer$1;
        // Local variable assignment.
        credentialBearer$1 = $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$credentialBearer.v.function.apply(new Object[]{$strand$});
        return credentialBearer$1;
    }

    /**
     * Casts the RefreshTokenGrantConfig clientConfig result to MapValueImpl.
     */
    public static MapValue $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }

    /**
     * Converts the RefreshTokenGrantConfig clockSkew result with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clockSkew_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue clockSkew$1;
        // Local variable assignment.
        clockSkew$1 = TypeChecker.anyToDecimal($RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clockSkew.v.function.apply(new Object[]{$strand$}));
        return clockSkew$1;
    }

    /**
     * Written with the full oauth2 package because the short name
     * $SecureSocket_$r$SecureSocket$r$disable is imported from the jwt module, and the short form
     * would read the jwt holder. The result is cast to Boolean and unboxed.
     */
    public static boolean $gen$$r$_ballerina_0047oauth2_00582_0058SecureSocket___readonly_$r$disable_2(Strand $strand$) {
        // Local variable declarations.
        boolean disable$1;
        // Local variable assignment.
        disable$1 = (Boolean) ballerina.oauth2._2.identifiers.global_vars.$SecureSocket_$r$SecureSocket$r$disable.
                v.function.apply(new Object[]{$strand$});
        return disable$1;
    }

    /**
     * Fully qualified for the same reason: the short ClientConfiguration httpVersion name belongs
     * to the jwt import. The result is returned unconverted.
     */
    public static Object $gen$$r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion_2(Strand $strand$) {
        // Local variable declarations.
        Object httpVersion$1;
        // Local variable assignment.
        httpVersion$1 = ballerina.oauth2._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion.
                v.function.apply(new Object[]{$strand$});
        return httpVersion$1;
    }

    /**
     * Reads the graphql holder $r$OAuth2IntrospectionConfig$r$defaultTokenExpTime, which resolves
     * to the imported class rather than the method of that name above, and converts the result
     * with anyToDecimal.
     */
    public static DecimalValue $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime_2(Strand $strand$) {
        // Local variable declarations.
        DecimalValue defaultTokenExpTime$1;
        // Local variable assignment.
        defaultTokenExpTime$1 = TypeChecker.anyToDecimal($r$OAuth2IntrospectionConfig$r$defaultTokenExpTime.v.function.apply(new Object[]{$strand$}));
        return defaultTokenExpTime$1;
    }

    /**
     * Returns ScopeKey.s, the fourth method in this class to hand back that same reference.
     */
    public static BString $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey_2(Strand $strand$) {
        // Literal expression.
        return ScopeKey.s;
    }

    /**
     * Reads the graphql OAuth2IntrospectionConfig clientConfig holder and casts the result to
     * MapValueImpl; the method of the same name above reads the oauth2 IntrospectionConfig holder
     * instead.
     */
    public static MapValue $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig_2(Strand $strand$) {
        // Local variable declarations.
        MapValue clientConfig$1;
        // Local variable assignment.
        clientConfig$1 = (MapValueImpl) $r$OAuth2IntrospectionConfig$r$clientConfig.v.function.apply(new Object[]{$strand$});
        return clientConfig$1;
    }
}
