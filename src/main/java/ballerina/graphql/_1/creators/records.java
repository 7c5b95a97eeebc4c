/*
 * Turns a record type name into a new map value whose runtime type is the matching record type. A
 * caller passes a string to createRecordValue, which hands it to a first switch. A name that
 * switch does not list falls through to a second switch, and a name listed in neither ends in a
 * thrown Ballerina error. Keys are either bare names such as "Subscribe" or full type-descriptor
 * text such as "(ballerina/jwt:2:SecureSocket & readonly)", and they must match character for
 * character. Each hit pairs one map value class with one type object. No state is kept between
 * calls, and every hit allocates a new value.
 */
package ballerina.graphql._1.creators;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.DocumentCacheConfigRecordType;
import ballerina.graphql._1.types.record_types.QueryComplexityConfigRecordType;
import ballerina.graphql._1.types.record_types.ServerCacheConfigRecordType;
import ballerina.graphql._1.types.record_types.ServerSubscriptionErrorDetail;
import ballerina.graphql._1.types.record_types.HttpErrorDetail;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail;
import ballerina.graphql._1.types.record_types.DataErrorsExtensionsRecord;
import ballerina.graphql._1.types.record_types.DataRequiredErrorsExtensionsRecord;
import ballerina.graphql._1.types.record_types.ReadonlyEmptyRecord;
import ballerina.graphql._1.types.record_types.TypeRecord;
import ballerina.graphql._1.types.record_types.TypePayloadRecord;
import ballerina.graphql._1.types.record_types.MessageLocationsRecord;
import ballerina.graphql._1.types.record_types.PingDispatcherRecordType;
import ballerina.graphql._1.types.record_types.PongDispatcherRecordType;
import ballerina.graphql._1.types.record_types.AnyValueRecordType;
import ballerina.graphql._1.types.record_types.$anonType$payload$Subscribe$_0;
import ballerina.graphql._1.types.record_types.$anonType$query$_0;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_0;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_1;
import ballerina.graphql._1.types.record_types.BearerTokenConfig;
import ballerina.graphql._1.types.record_types.CacheConfig;
import ballerina.graphql._1.types.record_types.CircuitBreakerConfig;
import ballerina.graphql._1.types.record_types.ClientConfiguration;
import ballerina.graphql._1.types.record_types.ClientHttp1Settings;
import ballerina.graphql._1.types.record_types.ClientSecureSocket;
import ballerina.graphql._1.types.record_types.Complete;
import ballerina.graphql._1.types.record_types.ConnectionAck;
import ballerina.graphql._1.types.record_types.ConnectionFailureOutcome;
import ballerina.graphql._1.types.record_types.ConnectionInit;
import ballerina.graphql._1.types.record_types.ConnectionInitialisationTimeout;
import ballerina.graphql._1.types.record_types.CookieConfig;
import ballerina.graphql._1.types.record_types.CorsConfig;
import ballerina.graphql._1.types.record_types.CredentialsConfig;
import ballerina.graphql._1.types.record_types.Data;
import ballerina.graphql._1.types.record_types.ErrorDetail;
import ballerina.graphql._1.types.record_types.ErrorMessage;
import ballerina.graphql._1.types.record_types.FileUserStoreConfig;
import ballerina.graphql._1.types.record_types.FileUserStoreConfigWithScopes;
import ballerina.graphql._1.types.record_types.FollowRedirects;
import ballerina.graphql._1.types.record_types.GenericResponse;
import ballerina.graphql._1.types.record_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.Graphiql;
import ballerina.graphql._1.types.record_types.GraphqlInterceptorConfig;
import ballerina.graphql._1.types.record_types.GraphqlResourceConfig;
import ballerina.graphql._1.types.record_types.GraphqlServiceConfig;
import ballerina.graphql._1.types.record_types.JwtIssuerConfig;
import ballerina.graphql._1.types.record_types.JwtValidatorConfig;
import ballerina.graphql._1.types.record_types.JwtValidatorConfigWithScopes;
import ballerina.graphql._1.types.record_types.KeepAliveConfig;
import ballerina.graphql._1.types.record_types.KeepAliveTimeoutOutcome;
import ballerina.graphql._1.types.record_types.LdapUserStoreConfig;
import ballerina.graphql._1.types.record_types.LdapUserStoreConfigWithScopes;
import ballerina.graphql._1.types.record_types.ListenerConfiguration;
import ballerina.graphql._1.types.record_types.ListenerHttp1Settings;
import ballerina.graphql._1.types.record_types.ListenerSecureSocket;
import ballerina.graphql._1.types.record_types.Location;
import ballerina.graphql._1.types.record_types.Next;
import ballerina.graphql._1.types.record_types.OAuth2ClientCredentialsGrantConfig;
import ballerina.graphql._1.types.record_types.OAuth2IntrospectionConfig;
import ballerina.graphql._1.types.record_types.OAuth2IntrospectionConfigWithScopes;
import ballerina.graphql._1.types.record_types.OAuth2JwtBearerGrantConfig;
import ballerina.graphql._1.types.record_types.OAuth2PasswordGrantConfig;
import ballerina.graphql._1.types.record_types.OAuth2RefreshTokenGrantConfig;
import ballerina.graphql._1.types.record_types.OutputObject;
import ballerina.graphql._1.types.record_types.ParseResult;
import ballerina.graphql._1.types.record_types.Ping;
import ballerina.graphql._1.types.record_types.PlaceholderNode;
import ballerina.graphql._1.types.record_types.Pong;
import ballerina.graphql._1.types.record_types.PoolConfiguration;
import ballerina.graphql._1.types.record_types.ProxyConfig;
import ballerina.graphql._1.types.record_types.ReconnectConfig;
import ballerina.graphql._1.types.record_types.RequestLimitConfigs;
import ballerina.graphql._1.types.record_types.ResponseLimitConfigs;
import ballerina.graphql._1.types.record_types.RetryConfig;
import ballerina.graphql._1.types.record_types.ServerKeepAliveConfig;
import ballerina.graphql._1.types.record_types.Subscribe;
import ballerina.graphql._1.types.record_types.SubscribeCompletion;
import ballerina.graphql._1.types.record_types.SubscribeStartOutcome;
import ballerina.graphql._1.types.record_types.SubscriberAlreadyExists;
import ballerina.graphql._1.types.record_types.TooManyInitializationRequests;
import ballerina.graphql._1.types.record_types.TraceInformation;
import ballerina.graphql._1.types.record_types.TraceObserverContext;
import ballerina.graphql._1.types.record_types.Unauthorized;
import ballerina.graphql._1.types.record_types.Upload;
import ballerina.graphql._1.types.record_types.WebSocketClientConfiguration;
import ballerina.graphql._1.types.record_types.WebSocketConfiguration;
import ballerina.graphql._1.types.record_types.__Directive;
import ballerina.graphql._1.types.record_types.__EnumValue;
import ballerina.graphql._1.types.record_types.__Field;
import ballerina.graphql._1.types.record_types.__InputValue;
import ballerina.graphql._1.types.record_types.__Schema;
import ballerina.graphql._1.types.record_types.__Type;
import ballerina.graphql._1.types.record_types._ballerina_0047auth_00582_0058SecureSocket___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047cache_00583_0058CacheConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058Certificate___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058KeyStore___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058PublicKey___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_0046parser_00581_0058Location___readonly_;
import ballerina.graphql._1.types.record_types.ReadonlyDocumentCacheConfigRecordType;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ErrorDetail___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ReconnectConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058Unauthorized___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Directive___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__EnumValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Field___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__InputValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047http_00582_0058$anonType$_23___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058CertKey___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058ClientConfiguration___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058SecureSocket___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058CertKey___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_;
import ballerina.graphql._1.types.record_types.PasswordGrantConfigReadonly;
import ballerina.graphql._1.types.record_types.RefreshConfigReadonly;
import ballerina.graphql._1.types.record_types.RefreshTokenGrantConfigReadonly;
import ballerina.graphql._1.types.record_types.SecureSocketReadonly;
import ballerina.graphql.values.DocumentCacheConfigValue;
import ballerina.graphql.values.QueryComplexityConfigValue;
import ballerina.graphql.values.ServerCacheConfigValue;
import ballerina.graphql.values.ServerSubscriptionErrorMapValue;
import ballerina.graphql.values.BodyMapValue;
import ballerina.graphql.values.ErrorsMapValue;
import ballerina.graphql.values.DataErrorsExtensionsMapValue;
import ballerina.graphql.values.DataRequiredErrorsExtensionsMapValue;
import ballerina.graphql.values.ReadonlyEmptyMapValue;
import ballerina.graphql.values.TypeMapValue;
import ballerina.graphql.values.TypePayloadMapValue;
import ballerina.graphql.values.MessageLocationsMapValue;
import ballerina.graphql.values.PingDispatcherMapValue;
import ballerina.graphql.values.PongDispatcherMapValue;
import ballerina.graphql.values.AnyValueMapValue;
import ballerina.graphql.values.SubscribePayloadMapValue;
import ballerina.graphql.values.QueryMapValue;
import ballerina.graphql.values.NextValueMapValue;
import ballerina.graphql.values.ReturnNextUnionMapValue;
import ballerina.graphql.values.BearerTokenConfigMapValue;
import ballerina.graphql.values.CacheConfigMapValue;
import ballerina.graphql.values.CircuitBreakerConfigMapValue;
import ballerina.graphql.values.ClientConfigurationMapValue;
import ballerina.graphql.values.ClientHttp1SettingsMapValue;
import ballerina.graphql.values.ClientSecureSocketMapValue;
import ballerina.graphql.values.CompleteMapValue;
import ballerina.graphql.values.ConnectionAckMapValue;
import ballerina.graphql.values.ConnectionFailureOutcomeMapValue;
import ballerina.graphql.values.ConnectionInitMapValue;
import ballerina.graphql.values.ConnectionInitialisationTimeoutMapValue;
import ballerina.graphql.values.CookieConfigMapValue;
import ballerina.graphql.values.CorsConfigMapValue;
import ballerina.graphql.values.CredentialsConfigMapValue;
import ballerina.graphql.values.DataMapValue;
import ballerina.graphql.values.ErrorDetailMapValue;
import ballerina.graphql.values.ErrorMessageMapValue;
import ballerina.graphql.values.FileUserStoreConfigMapValue;
import ballerina.graphql.values.FileUserStoreConfigWithScopesMapValue;
import ballerina.graphql.values.FollowRedirectsMapValue;
import ballerina.graphql.values.GenericResponseMapValue;
import ballerina.graphql.values.GenericResponseWithErrorsMapValue;
import ballerina.graphql.values.GraphiqlMapValue;
import ballerina.graphql.values.GraphqlInterceptorConfigMapValue;
import ballerina.graphql.values.GraphqlResourceConfigMapValue;
import ballerina.graphql.values.GraphqlServiceConfigMapValue;
import ballerina.graphql.values.JwtIssuerConfigMapValue;
import ballerina.graphql.values.JwtValidatorConfigMapValue;
import ballerina.graphql.values.JwtValidatorConfigWithScopesMapValue;
import ballerina.graphql.values.KeepAliveConfigMapValue;
import ballerina.graphql.values.KeepAliveTimeoutOutcomeMapValue;
import ballerina.graphql.values.LdapUserStoreConfigMapValue;
import ballerina.graphql.values.LdapUserStoreConfigWithScopesMapValue;
import ballerina.graphql.values.ListenerConfigurationMapValue;
import ballerina.graphql.values.ListenerHttp1SettingsMapValue;
import ballerina.graphql.values.ListenerSecureSocketMapValue;
import ballerina.graphql.values.LocationMapValue;
import ballerina.graphql.values.NextMapValue;
import ballerina.graphql.values.OAuth2ClientCredentialsGrantConfigMapValue;
import ballerina.graphql.values.OAuth2IntrospectionConfigMapValue;
import ballerina.graphql.values.OAuth2IntrospectionConfigWithScopesMapValue;
import ballerina.graphql.values.OAuth2JwtBearerGrantConfigMapValue;
import ballerina.graphql.values.OAuth2PasswordGrantConfigMapValue;
import ballerina.graphql.values.OAuth2RefreshTokenGrantConfigMapValue;
import ballerina.graphql.values.OutputObjectMapValue;
import ballerina.graphql.values.ParseResultMapValue;
import ballerina.graphql.values.PingMapValue;
import ballerina.graphql.values.PlaceholderNodeMapValue;
import ballerina.graphql.values.PongMapValue;
import ballerina.graphql.values.PoolConfigurationMapValue;
import ballerina.graphql.values.ProxyConfigMapValue;
import ballerina.graphql.values.ReconnectConfigMapValue;
import ballerina.graphql.values.RequestLimitConfigsMapValue;
import ballerina.graphql.values.ResponseLimitConfigsMapValue;
import ballerina.graphql.values.RetryConfigMapValue;
import ballerina.graphql.values.ServerKeepAliveConfigMapValue;
import ballerina.graphql.values.SubscribeMapValue;
import ballerina.graphql.values.SubscribeCompletionMapValue;
import ballerina.graphql.values.SubscribeStartOutcomeMapValue;
import ballerina.graphql.values.SubscriberAlreadyExistsMapValue;
import ballerina.graphql.values.TraceInformationMapValue;
import ballerina.graphql.values.TraceObserverContextMapValue;
import ballerina.graphql.values.UnauthorizedMapValue;
import ballerina.graphql.values.UploadMapValue;
import ballerina.graphql.values.WebSocketClientConfigurationMapValue;
import ballerina.graphql.values.WebSocketConfigurationMapValue;
import ballerina.graphql.values.__DirectiveMapValue;
import ballerina.graphql.values.__EnumValueMapValue;
import ballerina.graphql.values.__FieldMapValue;
import ballerina.graphql.values.__InputValueMapValue;
import ballerina.graphql.values.__SchemaMapValue;
import ballerina.graphql.values.__TypeMapValue;
import ballerina.graphql.values.ReadonlyAuthSecureSocketMapValue;
import ballerina.graphql.values.ReadonlyCacheConfigMapValue;
import ballerina.graphql.values.ReadonlyCryptoCertificateMapValue;
import ballerina.graphql.values.ReadonlyCryptoKeyStoreMapValue;
import ballerina.graphql.values.ReadonlyCryptoPublicKeyMapValue;
import ballerina.graphql.values.ReadonlyCryptoTrustStoreMapValue;
import ballerina.graphql.values.ReadonlyGraphqlParserLocationMapValue;
import ballerina.graphql.values.ReadonlyDocumentCacheConfigMapValue;
import ballerina.graphql.values.ReadonlyQueryComplexityConfigMapValue;
import ballerina.graphql.values.ReadonlyServerCacheConfigMapValue;
import ballerina.graphql.values.ReadonlyConnectionInitialisationTimeoutMapValue;
import ballerina.graphql.values.ReadonlyErrorDetailMapValue;
import ballerina.graphql.values.ReadonlyJwtValidatorConfigWithScopesMapValue;
import ballerina.graphql.values.ReadonlyJwtValidatorConfigMapValue;
import ballerina.graphql.values.ReadonlyLdapUserStoreConfigWithScopesMapValue;
import ballerina.graphql.values.ReadonlyLdapUserStoreConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2IntrospectionConfigWithScopesMapValue;
import ballerina.graphql.values.ReadonlyServerKeepAliveConfigMapValue;
import ballerina.graphql.values.ReadonlyTooManyInitializationRequestsMapValue;
import ballerina.graphql.values.ReadonlyUnauthorizedMapValue;
import ballerina.graphql.values.ReadonlyDirectiveMapValue;
import ballerina.graphql.values.ReadonlyEnumValueMapValue;
import ballerina.graphql.values.ReadonlySchemaMapValue;
import ballerina.graphql.values.ReadonlyTypeMapValue;
import ballerina.graphql.values.ReadonlyHttpErrorDetailMapValue;
import ballerina.graphql.values.ReadonlyJwtJwksConfigValidatorSignatureMapValue;
import ballerina.graphql.values.ReadonlyJwtTrustStoreConfigValidatorSignatureMapValue;
import ballerina.graphql.values.ReadonlyJwtCertKeyMapValue;
import ballerina.graphql.values.ReadonlyJwtClientConfigurationMapValue;
import ballerina.graphql.values.ReadonlyJwtSecureSocketMapValue;
import ballerina.graphql.values.ReadonlyJwtValidatorSignatureConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2ClientConfigurationMapValue;
import ballerina.graphql.values.ReadonlyOAuth2ClientCredentialsGrantConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2PasswordGrantConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2RefreshConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2RefreshTokenGrantConfigMapValue;
import ballerina.graphql.values.ReadonlyOAuth2SecureSocketMapValue;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The class has no fields, so there is nothing to set up or share between calls. Both private
 * helpers are reached from createRecordValue alone, in a fixed order: createRecordValue0 first,
 * then createRecordValue1 only when the first switch misses.
 */
public class records
{
    /**
     * Each successful call returns a distinct map value, so a caller can fill or change it without
     * affecting values returned earlier. A null name is not checked here: switching on a null
     * String in Java throws NullPointerException before any case is compared. A name listed in
     * neither switch comes back as the ErrorValue thrown at the end of createRecordValue1.
     */
    public static MapValue<String, Object> createRecordValue(String recordTypeName)
    {
        // The result or exception from the chained lookup passes back unchanged. Because nothing
        // is cached, two calls with "Ping" yield two separate PingMapValue objects.
        return records.createRecordValue0(recordTypeName);
    }

    /**
     * This is the first half of the lookup. Every case returns at once, so at most one value is
     * built per call. Only the default branch leads on to createRecordValue1.
     */
    private static MapValue<String, Object> createRecordValue0(String recordTypeName)
    {
        // Java matches String switch keys by hashCode and then equals, so matching is exact and
        // case-sensitive. For example, "ping", or "Subscribe" with a trailing space, misses every
        // case here and in the second switch, and the call ends in the "No such record" error.
        switch (recordTypeName)
        {
            // Bare names like this one select the module's own record types. The read-only form of
            // the same record is a separate key, "(ballerina/graphql:1:ReconnectConfig &
            // readonly)", which is handled further down with a different type object.
            case "ReconnectConfig":
                return new ReconnectConfigMapValue<>(ReconnectConfig.get());
            // This key and the one for DataRequiredErrorsExtensionsMapValue differ only in the ?
            // after ErrorDetail[], which makes the errors field nilable in the descriptor. Since
            // matching is by exact text, that one character decides which value class and record
            // type are used.
            case "record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[]? errors; map<json>? extensions?; |}":
                return new DataErrorsExtensionsMapValue<>(DataErrorsExtensionsRecord.get());
            case "record {| string type; |}":
                return new TypeMapValue<>(TypeRecord.get());
            case "CredentialsConfig":
                return new CredentialsConfigMapValue<>(CredentialsConfig.get());
            case "WebSocketClientConfiguration":
                return new WebSocketClientConfigurationMapValue<>(WebSocketClientConfiguration.get());
            // The read-only key for this record, "(ballerina/graphql:1:FileUserStoreConfig &
            // readonly)", sits in the second switch and uses the same FileUserStoreConfigMapValue
            // class. The two keys differ only in the type object passed in.
            case "FileUserStoreConfig":
                return new FileUserStoreConfigMapValue<>(FileUserStoreConfig.get());
            // Keys of the form "(module:major:Name & readonly)" take the type object named for the
            // read-only intersection rather than the plain record type. The value class is
            // whatever the case names, so a new key has to pair both parts explicitly.
            case "(ballerina/oauth2:2:CertKey & readonly)":
                return new ReadonlyJwtCertKeyMapValue<>(_ballerina_0047oauth2_00582_0058CertKey___readonly_.get());
            case "OAuth2PasswordGrantConfig":
                return new OAuth2PasswordGrantConfigMapValue<>(OAuth2PasswordGrantConfig.get());
            case "(ballerina/oauth2:2:RefreshConfig & readonly)":
                return new ReadonlyOAuth2RefreshConfigMapValue<>(RefreshConfigReadonly.get());
            // Message records such as Subscribe, Next, Ping and Pong are looked up by their bare
            // names. The descriptor text for a record's fields, such as the Subscribe payload
            // record below, is a different key that selects a different value class.
            case "Subscribe":
                return new SubscribeMapValue<>(Subscribe.get());
            case "Upload":
                return new UploadMapValue<>(Upload.get());
            case "JwtValidatorConfigWithScopes":
                return new JwtValidatorConfigWithScopesMapValue<>(JwtValidatorConfigWithScopes.get());
            // __Type and its read-only form are two keys with two value classes:
            // ReadonlyTypeMapValue here and __TypeMapValue for the bare name. A caller asking for
            // one never receives the other.
            case "(ballerina/graphql:1:__Type & readonly)":
                return new ReadonlyTypeMapValue<>(_ballerina_0047graphql_00581_0058__Type___readonly_.get());
            case "KeepAliveTimeoutOutcome":
                return new KeepAliveTimeoutOutcomeMapValue<>(KeepAliveTimeoutOutcome.get());
            case "ListenerConfiguration":
                return new ListenerConfigurationMapValue<>(ListenerConfiguration.get());
            case "ListenerHttp1Settings":
                return new ListenerHttp1SettingsMapValue<>(ListenerHttp1Settings.get());
            case "JwtIssuerConfig":
                return new JwtIssuerConfigMapValue<>(JwtIssuerConfig.get());
            // The errors field here has no ? after the array type, so it is a required, non-nil
            // field. Swapping this key with the one at the top of the switch would silently hand
            // callers the other record shape.
            case "record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[] errors; map<json>? extensions?; |}":
                return new DataRequiredErrorsExtensionsMapValue<>(DataRequiredErrorsExtensionsRecord.get());
            case "__Type":
                return new __TypeMapValue<>(__Type.get());
            case "(ballerina/auth:2:SecureSocket & readonly)":
                return new ReadonlyAuthSecureSocketMapValue<>(_ballerina_0047auth_00582_0058SecureSocket___readonly_.get());
            case "(ballerina/oauth2:2:ClientConfiguration & readonly)":
                return new ReadonlyOAuth2ClientConfigurationMapValue<>(_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get());
            // A record whose only field is a nilable errors array maps to ErrorsMapValue, typed by
            // InvalidDocumentErrorDetail. A caller must supply the descriptor text, not the Java
            // type name.
            case "record {| ballerina/graphql:1.18.0:ErrorDetail[]? errors; |}":
                return new ErrorsMapValue<>(InvalidDocumentErrorDetail.get());
            case "(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)":
                return new ReadonlyJwtJwksConfigValidatorSignatureMapValue<>(_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.get());
            case "(ballerina/graphql:1:ReconnectConfig & readonly)":
                return new ReconnectConfigMapValue<>(_ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get());
            case "SubscriberAlreadyExists":
                return new SubscriberAlreadyExistsMapValue<>(SubscriberAlreadyExists.get());
            case "OAuth2ClientCredentialsGrantConfig":
                return new OAuth2ClientCredentialsGrantConfigMapValue<>(OAuth2ClientCredentialsGrantConfig.get());
            case "CorsConfig":
                return new CorsConfigMapValue<>(CorsConfig.get());
            case "(ballerina/cache:3:CacheConfig & readonly)":
                return new ReadonlyCacheConfigMapValue<>(_ballerina_0047cache_00583_0058CacheConfig___readonly_.get());
            case "ConnectionFailureOutcome":
                return new ConnectionFailureOutcomeMapValue<>(ConnectionFailureOutcome.get());
            case "TraceInformation":
                return new TraceInformationMapValue<>(TraceInformation.get());
            case "(ballerina/graphql:1:__EnumValue & readonly)":
                return new ReadonlyEnumValueMapValue<>(_ballerina_0047graphql_00581_0058__EnumValue___readonly_.get());
            // The bare ServerKeepAliveConfig name and its read-only key a few cases below use
            // different value classes: ServerKeepAliveConfigMapValue here and
            // ReadonlyServerKeepAliveConfigMapValue there.
            case "ServerKeepAliveConfig":
                return new ServerKeepAliveConfigMapValue<>(ServerKeepAliveConfig.get());
            case "ClientSecureSocket":
                return new ClientSecureSocketMapValue<>(ClientSecureSocket.get());
            case "__Schema":
                return new __SchemaMapValue<>(__Schema.get());
            // The Java escapes put literal double quotes into the key, so the text to match has
            // quotes around the word ping. The pong case further down has the same shape and
            // differs only in that word.
            case "record {| readonly \"ping\" dispatcherValue; |} & readonly":
                return new PingDispatcherMapValue<>(PingDispatcherRecordType.get());
            case "ResponseLimitConfigs":
                return new ResponseLimitConfigsMapValue<>(ResponseLimitConfigs.get());
            case "ProxyConfig":
                return new ProxyConfigMapValue<>(ProxyConfig.get());
            case "LdapUserStoreConfig":
                return new LdapUserStoreConfigMapValue<>(LdapUserStoreConfig.get());
            // Listener, service and client configuration records are all looked up by bare name.
            // Each name selects its own value class and record type, with no fallback between
            // related names.
            case "GraphqlServiceConfig":
                return new GraphqlServiceConfigMapValue<>(GraphqlServiceConfig.get());
            case "(ballerina/jwt:2:$anonType$trustStoreConfig$ValidatorSignatureConfig$_0 & readonly)":
                return new ReadonlyJwtTrustStoreConfigValidatorSignatureMapValue<>(_ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.get());
            case "SubscribeStartOutcome":
                return new SubscribeStartOutcomeMapValue<>(SubscribeStartOutcome.get());
            case "KeepAliveConfig":
                return new KeepAliveConfigMapValue<>(KeepAliveConfig.get());
            case "LdapUserStoreConfigWithScopes":
                return new LdapUserStoreConfigWithScopesMapValue<>(LdapUserStoreConfigWithScopes.get());
            case "(ballerina/graphql:1:JwtValidatorConfigWithScopes & readonly)":
                return new ReadonlyJwtValidatorConfigWithScopesMapValue<>(_ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get());
            // The read-only __Field key uses the same __FieldMapValue class as the bare "__Field"
            // key in the second switch. The two results differ only in the type object handed to
            // the constructor.
            case "(ballerina/graphql:1:__Field & readonly)":
                return new __FieldMapValue<>(_ballerina_0047graphql_00581_0058__Field___readonly_.get());
            case "(ballerina/graphql:1:ServerKeepAliveConfig & readonly)":
                return new ReadonlyServerKeepAliveConfigMapValue<>(_ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get());
            // The descriptor names a record with one field whose type is a union of Next, Complete
            // and ErrorMessage. The order of the union members is part of the key, so the same
            // union written in another order would not match.
            case "record {| (ballerina/graphql:1.18.0:Next|ballerina/graphql:1.18.0:Complete|ballerina/graphql:1.18.0:ErrorMessage) value; |}":
                return new ReturnNextUnionMapValue<>($anonType$return$next$_1.get());
            case "Complete":
                return new CompleteMapValue<>(Complete.get());
            case "BearerTokenConfig":
                return new BearerTokenConfigMapValue<>(BearerTokenConfig.get());
            case "(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)":
                return new ReadonlyConnectionInitialisationTimeoutMapValue<>(_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_.get());
            case "__InputValue":
                return new __InputValueMapValue<>(__InputValue.get());
            case "PoolConfiguration":
                return new PoolConfigurationMapValue<>(PoolConfiguration.get());
            case "(ballerina/http:2:$anonType$_23 & readonly)":
                return new ReadonlyHttpErrorDetailMapValue<>(_ballerina_0047http_00582_0058$anonType$_23___readonly_.get());
            case "DocumentCacheConfig":
                // The bare DocumentCacheConfig name gets a type built on the spot. It is a new
                // BIntersectionType named DocumentCacheConfig in GraphqlModule.module, made of the
                // readonly type and DocumentCacheConfigRecordType, with
                // ReadonlyDocumentCacheConfigRecordType cast to IntersectableReferenceType as its
                // effective type. The cast throws ClassCastException if that get() returns a type
                // lacking the interface. The trailing literals go straight to the constructor.
                // Since the intersection is created on each call, two values from this key hold
                // different but equal type instances.
                return new ReadonlyDocumentCacheConfigMapValue<>(new BIntersectionType("DocumentCacheConfig", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_READONLY, DocumentCacheConfigRecordType.get()}, ((IntersectableReferenceType) ReadonlyDocumentCacheConfigRecordType.get()), 6, true));
            case "TraceObserverContext":
                return new TraceObserverContextMapValue<>(TraceObserverContext.get());
            case "SubscribeCompletion":
                return new SubscribeCompletionMapValue<>(SubscribeCompletion.get());
            // The read-only FileUserStoreConfigWithScopes key and the bare key just below both
            // build FileUserStoreConfigWithScopesMapValue. Only the type object differs between
            // them.
            case "(ballerina/graphql:1:FileUserStoreConfigWithScopes & readonly)":
                return new FileUserStoreConfigWithScopesMapValue<>(_ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get());
            case "ConnectionInitialisationTimeout":
                return new ConnectionInitialisationTimeoutMapValue<>(ConnectionInitialisationTimeout.get());
            case "FileUserStoreConfigWithScopes":
                return new FileUserStoreConfigWithScopesMapValue<>(FileUserStoreConfigWithScopes.get());
            case "(ballerina/graphql:1:TooManyInitializationRequests & readonly)":
                return new ReadonlyTooManyInitializationRequestsMapValue<>(_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_.get());
            case "OAuth2JwtBearerGrantConfig":
                return new OAuth2JwtBearerGrantConfigMapValue<>(OAuth2JwtBearerGrantConfig.get());
            case "(ballerina/graphql:1:Unauthorized & readonly)":
                return new ReadonlyUnauthorizedMapValue<>(_ballerina_0047graphql_00581_0058Unauthorized___readonly_.get());
            case "(ballerina/graphql:1:ErrorDetail & readonly)":
                return new ReadonlyErrorDetailMapValue<>(_ballerina_0047graphql_00581_0058ErrorDetail___readonly_.get());
            case "(ballerina/crypto:2:TrustStore & readonly)":
                return new ReadonlyCryptoTrustStoreMapValue<>(_ballerina_0047crypto_00582_0058TrustStore___readonly_.get());
            case "RequestLimitConfigs":
                return new RequestLimitConfigsMapValue<>(RequestLimitConfigs.get());
            case "OutputObject":
                return new OutputObjectMapValue<>(OutputObject.get());
            case "RetryConfig":
                return new RetryConfigMapValue<>(RetryConfig.get());
            // This descriptor is a record with a required query string and optional operationName,
            // variables and extensions. The ? marks, semicolons and single spaces between fields
            // are all part of the key.
            case "record {| string? operationName?; string query; map<json>? variables?; map<json>? extensions?; |}":
                return new SubscribePayloadMapValue<>($anonType$payload$Subscribe$_0.get());
            case "Data":
                return new DataMapValue<>(Data.get());
            case "Next":
                return new NextMapValue<>(Next.get());
            case "Ping":
                return new PingMapValue<>(Ping.get());
            case "Pong":
                return new PongMapValue<>(Pong.get());
            // The module part of this key contains a dot, graphql.parser. That dot must be present
            // for a match, which keeps this key distinct from the graphql Location types.
            case "(ballerina/graphql.parser:1:Location & readonly)":
                return new ReadonlyGraphqlParserLocationMapValue<>(_ballerina_0047graphql_0046parser_00581_0058Location___readonly_.get());
            // The read-only OAuth2IntrospectionConfig key uses the same
            // OAuth2IntrospectionConfigMapValue class as the bare "OAuth2IntrospectionConfig" key
            // in the second switch, with a different type object.
            case "(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)":
                return new OAuth2IntrospectionConfigMapValue<>(_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_.get());
            case "ErrorDetail":
                return new ErrorDetailMapValue<>(ErrorDetail.get());
            case "QueryComplexityConfig":
                // This is built the same way as the DocumentCacheConfig case: a new intersection
                // of the readonly type with QueryComplexityConfigRecordType, whose effective type
                // is the read-only anonymous QueryComplexityConfig type cast to
                // IntersectableReferenceType. The field-list key for the same three fields,
                // further down, instead yields a QueryComplexityConfigValue over the plain record
                // type.
                return new ReadonlyQueryComplexityConfigMapValue<>(new BIntersectionType("QueryComplexityConfig", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_READONLY, QueryComplexityConfigRecordType.get()}, ((IntersectableReferenceType) _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_.get()), 6, true));
            // Asking by field-list text gives a DocumentCacheConfigValue typed only by the record,
            // with no readonly intersection. Asking by the name DocumentCacheConfig gives the
            // read-only map value. So two spellings that describe the same fields produce
            // different value classes.
            case "record {| boolean enabled; int maxSize; |}":
                return new DocumentCacheConfigValue<>(DocumentCacheConfigRecordType.get());
            case "(ballerina/graphql:1:$anonType$ServerSubscriptionError$_0 & readonly)":
                return new ServerSubscriptionErrorMapValue<>(_ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_.get());
            case "record {| string message; [ballerina/graphql.parser:1.18.0:Location] locations; |}":
                return new MessageLocationsMapValue<>(MessageLocationsRecord.get());
            case "Graphiql":
                return new GraphiqlMapValue<>(Graphiql.get());
            case "GraphqlInterceptorConfig":
                return new GraphqlInterceptorConfigMapValue<>(GraphqlInterceptorConfig.get());
            case "JwtValidatorConfig":
                return new JwtValidatorConfigMapValue<>(JwtValidatorConfig.get());
            case "(ballerina/jwt:2:SecureSocket & readonly)":
                return new ReadonlyJwtSecureSocketMapValue<>(_ballerina_0047jwt_00582_0058SecureSocket___readonly_.get());
            case "(ballerina/graphql:1:LdapUserStoreConfigWithScopes & readonly)":
                return new ReadonlyLdapUserStoreConfigWithScopesMapValue<>(_ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get());
            case "ConnectionInit":
                return new ConnectionInitMapValue<>(ConnectionInit.get());
            case "ConnectionAck":
                return new ConnectionAckMapValue<>(ConnectionAck.get());
            // This is a record with only an anydata rest field and no named fields. The "..." rest
            // marker in its key keeps it apart from the one-field anydata records nearby.
            case "record {| anydata...; |}":
                return new QueryMapValue<>($anonType$query$_0.get());
            case "(ballerina/graphql:1:__Schema & readonly)":
                return new ReadonlySchemaMapValue<>(_ballerina_0047graphql_00581_0058__Schema___readonly_.get());
            case "(ballerina/graphql:1:JwtValidatorConfig & readonly)":
                return new ReadonlyJwtValidatorConfigMapValue<>(_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.get());
            case "ListenerSecureSocket":
                return new ListenerSecureSocketMapValue<>(ListenerSecureSocket.get());
            // This key and "record {| any value; |}" in the second switch differ only in anydata
            // versus any. That difference chooses NextValueMapValue here and AnyValueMapValue
            // there.
            case "record {| anydata value; |}":
                return new NextValueMapValue<>($anonType$return$next$_0.get());
            case "GenericResponseWithErrors":
                return new GenericResponseWithErrorsMapValue<>(GenericResponseWithErrors.get());
            case "TooManyInitializationRequests":
                return new ReadonlyTooManyInitializationRequestsMapValue<>(TooManyInitializationRequests.get());
            // The field order maxComplexity, defaultFieldComplexity, warnOnly is part of the key.
            // The same fields listed in another order fall through to the second switch and then
            // to the error.
            case "record {| int maxComplexity; int defaultFieldComplexity; boolean warnOnly; |}":
                return new QueryComplexityConfigValue<>(QueryComplexityConfigRecordType.get());
            case "(ballerina/crypto:2:PublicKey & readonly)":
                return new ReadonlyCryptoPublicKeyMapValue<>(_ballerina_0047crypto_00582_0058PublicKey___readonly_.get());
            case "__Directive":
                return new __DirectiveMapValue<>(__Directive.get());
            case "(ballerina/oauth2:2:SecureSocket & readonly)":
                return new ReadonlyOAuth2SecureSocketMapValue<>(SecureSocketReadonly.get());
            case "record {| string type; map<json>? payload; |}":
                return new TypePayloadMapValue<>(TypePayloadRecord.get());
            case "record {| readonly \"pong\" dispatcherValue; |} & readonly":
                return new PongDispatcherMapValue<>(PongDispatcherRecordType.get());
            case "PlaceholderNode":
                return new PlaceholderNodeMapValue<>(PlaceholderNode.get());
            // An unlisted name does not fail here. Breaking out leads to the second lookup, so a
            // name only needs to appear in one of the two switches.
            default:
                break;
        }

        // Only names matched by no case above reach this call. If a key were ever listed in both
        // switches, this first switch would answer and the copy in the second would never run.
        return records.createRecordValue1(recordTypeName);
    }

    /**
     * This is the second half of the lookup, reached only from the default branch of
     * createRecordValue0. It either returns a newly constructed value for a matching key or
     * throws, so it never returns null.
     */
    private static MapValue<String, Object> createRecordValue1(String recordTypeName)
    {
        // Matching is exact here too. Any key added to this switch must not also appear in the
        // first, or it will never be reached.
        switch (recordTypeName)
        {
            case "WebSocketConfiguration":
                return new WebSocketConfigurationMapValue<>(WebSocketConfiguration.get());
            case "Unauthorized":
                return new UnauthorizedMapValue<>(Unauthorized.get());
            // Here the read-only anonymous QueryComplexityConfig type is the value's own type. The
            // bare name QueryComplexityConfig in the first switch uses the same type only as the
            // effective type of a newly built intersection.
            case "(ballerina/graphql:1:$anonType$QueryComplexityConfig$_0 & readonly)":
                return new ReadonlyQueryComplexityConfigMapValue<>(_ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_.get());
            case "OAuth2RefreshTokenGrantConfig":
                return new OAuth2RefreshTokenGrantConfigMapValue<>(OAuth2RefreshTokenGrantConfig.get());
            case "(ballerina/oauth2:2:PasswordGrantConfig & readonly)":
                return new ReadonlyOAuth2PasswordGrantConfigMapValue<>(PasswordGrantConfigReadonly.get());
            case "CircuitBreakerConfig":
                return new CircuitBreakerConfigMapValue<>(CircuitBreakerConfig.get());
            case "(ballerina/jwt:2:CertKey & readonly)":
                return new ReadonlyJwtCertKeyMapValue<>(_ballerina_0047jwt_00582_0058CertKey___readonly_.get());
            case "(ballerina/graphql:1:OAuth2IntrospectionConfigWithScopes & readonly)":
                return new ReadonlyOAuth2IntrospectionConfigWithScopesMapValue<>(_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get());
            case "ServerCacheConfig":
                // This follows the pattern of the other two named config records. A fresh
                // BIntersectionType named ServerCacheConfig combines the readonly type with
                // ServerCacheConfigRecordType, and the read-only anonymous ServerCacheConfig type
                // is cast to IntersectableReferenceType as its effective type. A new type instance
                // is created on every call for this key.
                return new ReadonlyServerCacheConfigMapValue<>(new BIntersectionType("ServerCacheConfig", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_READONLY, ServerCacheConfigRecordType.get()}, ((IntersectableReferenceType) _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_.get()), 6, true));
            case "ParseResult":
                return new ParseResultMapValue<>(ParseResult.get());
            case "(ballerina/crypto:2:KeyStore & readonly)":
                return new ReadonlyCryptoKeyStoreMapValue<>(_ballerina_0047crypto_00582_0058KeyStore___readonly_.get());
            // This read-only key builds the same FileUserStoreConfigMapValue class as the bare
            // "FileUserStoreConfig" key in the first switch. Only the type object passed in
            // differs.
            case "(ballerina/graphql:1:FileUserStoreConfig & readonly)":
                return new FileUserStoreConfigMapValue<>(_ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.get());
            case "OAuth2IntrospectionConfig":
                return new OAuth2IntrospectionConfigMapValue<>(OAuth2IntrospectionConfig.get());
            case "(ballerina/graphql:1:__Directive & readonly)":
                return new ReadonlyDirectiveMapValue<>(_ballerina_0047graphql_00581_0058__Directive___readonly_.get());
            case "__Field":
                return new __FieldMapValue<>(__Field.get());
            case "(ballerina/graphql:1:LdapUserStoreConfig & readonly)":
                return new ReadonlyLdapUserStoreConfigMapValue<>(_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.get());
            case "ErrorMessage":
                return new ErrorMessageMapValue<>(ErrorMessage.get());
            case "GenericResponse":
                return new GenericResponseMapValue<>(GenericResponse.get());
            case "(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)":
                return new ReadonlyOAuth2ClientCredentialsGrantConfigMapValue<>(_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get());
            case "(ballerina/crypto:2:Certificate & readonly)":
                return new ReadonlyCryptoCertificateMapValue<>(_ballerina_0047crypto_00582_0058Certificate___readonly_.get());
            case "FollowRedirects":
                return new FollowRedirectsMapValue<>(FollowRedirects.get());
            // A record with a single anydata body field maps to BodyMapValue typed by
            // HttpErrorDetail. The field name body is part of the key, so a record with an anydata
            // value field takes the NextValueMapValue case instead.
            case "record {| anydata body; |}":
                return new BodyMapValue<>(HttpErrorDetail.get());
            // The decimal maxAge field separates this key from the document-cache text "record {|
            // boolean enabled; int maxSize; |}". Reordering the fields or adding spaces would miss
            // both keys.
            case "record {| boolean enabled; decimal maxAge; int maxSize; |}":
                return new ServerCacheConfigValue<>(ServerCacheConfigRecordType.get());
            case "OAuth2IntrospectionConfigWithScopes":
                return new OAuth2IntrospectionConfigWithScopesMapValue<>(OAuth2IntrospectionConfigWithScopes.get());
            case "CacheConfig":
                return new CacheConfigMapValue<>(CacheConfig.get());
            case "CookieConfig":
                return new CookieConfigMapValue<>(CookieConfig.get());
            // A one-field int code record maps to ServerSubscriptionErrorMapValue typed by
            // ServerSubscriptionErrorDetail. The read-only anonymous ServerSubscriptionError key
            // in the first switch uses the same value class with its own type object.
            case "record {| int code; |}":
                return new ServerSubscriptionErrorMapValue<>(ServerSubscriptionErrorDetail.get());
            // The read-only __InputValue key shares the __InputValueMapValue class with the bare
            // "__InputValue" key in the first switch. The two differ only in the type passed to
            // the constructor.
            case "(ballerina/graphql:1:__InputValue & readonly)":
                return new __InputValueMapValue<>(_ballerina_0047graphql_00581_0058__InputValue___readonly_.get());
            // The field type any, unlike anydata, selects AnyValueMapValue over
            // AnyValueRecordType. Only this exact spelling reaches it.
            case "record {| any value; |}":
                return new AnyValueMapValue<>(AnyValueRecordType.get());
            case "ClientConfiguration":
                return new ClientConfigurationMapValue<>(ClientConfiguration.get());
            case "__EnumValue":
                return new __EnumValueMapValue<>(__EnumValue.get());
            case "ClientHttp1Settings":
                return new ClientHttp1SettingsMapValue<>(ClientHttp1Settings.get());
            case "(ballerina/graphql:1:$anonType$ServerCacheConfig$_0 & readonly)":
                return new ReadonlyServerCacheConfigMapValue<>(_ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_.get());
            case "Location":
                return new LocationMapValue<>(Location.get());
            case "GraphqlResourceConfig":
                return new GraphqlResourceConfigMapValue<>(GraphqlResourceConfig.get());
            // This key hands ReadonlyDocumentCacheConfigRecordType straight to the map value. The
            // bare "DocumentCacheConfig" key uses the same type only as the effective type inside
            // its intersection.
            case "(ballerina/graphql:1:$anonType$DocumentCacheConfig$_0 & readonly)":
                return new ReadonlyDocumentCacheConfigMapValue<>(ReadonlyDocumentCacheConfigRecordType.get());
            case "(ballerina/jwt:2:ValidatorSignatureConfig & readonly)":
                return new ReadonlyJwtValidatorSignatureConfigMapValue<>(_ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_.get());
            case "(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)":
                return new ReadonlyOAuth2RefreshTokenGrantConfigMapValue<>(RefreshTokenGrantConfigReadonly.get());
            case "(ballerina/jwt:2:ClientConfiguration & readonly)":
                return new ReadonlyJwtClientConfigurationMapValue<>(_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.get());
            // The empty record key needs the space between the two fences and the trailing "&
            // readonly" to match. It yields ReadonlyEmptyMapValue over ReadonlyEmptyRecord.
            case "record {| |} & readonly":
                return new ReadonlyEmptyMapValue<>(ReadonlyEmptyRecord.get());
            // A miss here is final, because no further lookup follows. Control falls to the throw
            // below.
            default:
                break;
        }

        // This line is reached only when both switches miss, and no value has been created by
        // then. ErrorValue is thrown without a throws clause, so it is unchecked and reaches the
        // caller of createRecordValue as a runtime exception. Its message is built with
        // StringUtils.fromString; for example, the name Foo gives "No such record: Foo".
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordTypeName));
    }


}
