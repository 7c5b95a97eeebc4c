/*
 * Declares one private byte field for each name in a long list and nothing else: no constructor,
 * method or initializer. An instance built by the implicit public constructor therefore has every
 * field at 0, and unlike the two sibling classes this one has no loadDebugVariables. The names
 * fall into runs, such as configuration records, error kinds, WebSocket message kinds and the
 * service and visitor classes at the end. Declaration order is the only link between them, since
 * no field refers to another.
 */
package ballerina.graphql._1;

public class $types {
    /**
     * Names in this run end in ___readonly__2 and are used exactly as written; apart from the
     * name, each is the same kind of private byte field as those below.
     */
    private byte _ballerina_0047graphql_00581_0058__InputValue___readonly__2;
    private byte _ballerina_0047graphql_00581_0058__Field___readonly__2;
    private byte _ballerina_0047graphql_00581_0058__EnumValue___readonly__2;
    private byte _ballerina_0047graphql_00581_0058__Type___readonly__2;
    private byte _ballerina_0047graphql_00581_0058__Directive___readonly__2;
    private byte _ballerina_0047graphql_00581_0058__Schema___readonly__2;
    private byte _ballerina_0047graphql_00581_0058Interceptor___readonly__2;
    /**
     * Names containing $anonType$ are still ordinary fields, since $ is a legal character in a
     * Java identifier.
     */
    private byte _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly__2;
    private byte _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly__2;
    private byte _ballerina_0047graphql_00581_0058$anonType$DocumentCacheConfig$_0___readonly__2;
    private byte _ballerina_0047graphql_00581_0058ReconnectConfig___readonly__2;
    private byte _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly__2;
    /**
     * Listener authentication names come in pairs such as FileUserStoreConfigWithScopes and
     * FileUserStoreConfig; each member of a pair is a separate field, and both start at 0.
     */
    private byte GraphqlServiceConfig;
    private byte FileUserStoreConfigWithScopes;
    private byte FileUserStoreConfig;
    private byte LdapUserStoreConfigWithScopes;
    private byte LdapUserStoreConfig;
    private byte JwtValidatorConfigWithScopes;
    private byte JwtValidatorConfig;
    private byte OAuth2IntrospectionConfigWithScopes;
    private byte OAuth2IntrospectionConfig;
    private byte ListenerAuthConfig;
    /**
     * ErrorDetail and the double-underscore names __Schema through __DirectiveLocation are fields
     * distinct from the readonly-suffixed names above, even where the end of the name matches.
     */
    private byte ErrorDetail;
    private byte __Schema;
    private byte __Type;
    private byte __TypeKind;
    private byte __Field;
    private byte __InputValue;
    private byte __EnumValue;
    private byte __Directive;
    private byte __DirectiveLocation;
    private byte Interceptor;
    private byte CorsConfig;
    private byte Graphiql;
    private byte ServerKeepAliveConfig;
    private byte GraphqlResourceConfig;
    private byte GraphqlInterceptorConfig;
    private byte ListenerAuthHandler;
    /**
     * Client-side auth names, from CredentialsConfig down to ClientAuthConfig, follow the listener
     * ones; their order means nothing beyond position in the source.
     */
    private byte CredentialsConfig;
    private byte BearerTokenConfig;
    private byte JwtIssuerConfig;
    private byte OAuth2ClientCredentialsGrantConfig;
    private byte OAuth2PasswordGrantConfig;
    private byte OAuth2RefreshTokenGrantConfig;
    private byte OAuth2JwtBearerGrantConfig;
    private byte OAuth2GrantConfig;
    private byte ClientAuthConfig;
    /**
     * Outcome and completion names for subscriptions and reconnection sit here; as bytes they
     * carry no state, so reading any of them gives 0.
     */
    private byte SubscribeStartOutcome;
    private byte ClientError;
    private byte SubscribeCompletion;
    private byte ConnectionFailureOutcome;
    private byte ReconnectConfig;
    private byte KeepAliveTimeoutOutcome;
    /**
     * Error opens the error run, and AuthnError through ServerSubscriptionError follow it; nothing
     * in this class expresses a relation between these names.
     */
    private byte Error;
    private byte AuthnError;
    private byte AuthzError;
    private byte RequestError;
    private byte HttpError;
    private byte InvalidDocumentError;
    private byte PayloadBindingError;
    private byte ServerError;
    private byte SubscriptionError;
    private byte ServerSubscriptionError;
    /**
     * Names for listener, HTTP client and WebSocket configuration run from here to
     * WebSocketClientConfiguration, one byte field each.
     */
    private byte KeepAlivePeer;
    private byte TraceObserverContext;
    private byte TraceInformation;
    private byte ListenerConfiguration;
    private byte ListenerHttp1Settings;
    private byte ListenerSecureSocket;
    private byte RequestLimitConfigs;
    private byte ClientHttp1Settings;
    private byte FollowRedirects;
    private byte PoolConfiguration;
    private byte CacheConfig;
    private byte CircuitBreakerConfig;
    private byte RetryConfig;
    private byte CookieConfig;
    private byte ResponseLimitConfigs;
    private byte ClientSecureSocket;
    private byte ProxyConfig;
    private byte ClientConfiguration;
    private byte Compression;
    private byte WebSocketConfiguration;
    private byte KeepAliveConfig;
    private byte WebSocketClientConfiguration;
    /**
     * Parser and response names, Data through ValidatorVisitor, come next, followed by the
     * WebSocket message kinds ConnectionInit through OutboundMessage.
     */
    private byte Data;
    private byte Location;
    private byte OutputObject;
    private byte ParseResult;
    private byte PlaceholderNode;
    private byte Scalar;
    private byte Service;
    private byte Upload;
    private byte GenericResponse;
    private byte GenericResponseWithErrors;
    private byte ValidatorVisitor;
    private byte ConnectionInit;
    private byte ConnectionAck;
    private byte Ping;
    private byte Pong;
    private byte Subscribe;
    private byte Next;
    private byte ErrorMessage;
    private byte Complete;
    private byte ConnectionInitialisationTimeout;
    private byte TooManyInitializationRequests;
    private byte Unauthorized;
    private byte SubscriberAlreadyExists;
    private byte InboundMessage;
    private byte OutboundMessage;
    /**
     * A second ___readonly__2 run, in which several names contain crypto, auth, jwt, oauth2, cache
     * or http rather than graphql, yet each is just another private byte field of this class.
     */
    private byte _ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly__2;
    private byte _ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly__2;
    private byte _ballerina_0047graphql_00581_0058Unauthorized___readonly__2;
    private byte _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly__2;
    private byte _ballerina_0047crypto_00582_0058TrustStore___readonly__2;
    private byte _ballerina_0047auth_00582_0058SecureSocket___readonly__2;
    private byte _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly__2;
    private byte _ballerina_0047cache_00583_0058CacheConfig___readonly__2;
    private byte _ballerina_0047crypto_00582_0058KeyStore___readonly__2;
    private byte _ballerina_0047jwt_00582_0058CertKey___readonly__2;
    private byte _ballerina_0047jwt_00582_0058SecureSocket___readonly__2;
    private byte _ballerina_0047jwt_00582_0058ClientConfiguration___readonly__2;
    private byte _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly__2;
    private byte _ballerina_0047crypto_00582_0058Certificate___readonly__2;
    private byte _ballerina_0047crypto_00582_0058PublicKey___readonly__2;
    private byte _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly__2;
    private byte _ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly__2;
    private byte _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058RefreshConfig___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058ClientAuth___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058CertKey___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058SecureSocket___readonly__2;
    private byte _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly__2;
    private byte _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly__2;
    private byte _ballerina_0047graphql_0046parser_00581_0058Location___readonly__2;
    private byte _ballerina_0047http_00582_0058$anonType$_23___readonly__2;
    private byte _ballerina_0047graphql_00581_0058ErrorDetail___readonly__2;
    private byte _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly__2;
    private byte _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly__2;
    private byte _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly__2;
    private byte _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly__2;
    private byte _ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly__2;
    private byte _ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly__2;
    /**
     * The last run lists Client, Engine, Listener, the services and the visitor classes; like
     * every field above, each is a byte that holds 0 on any new instance.
     */
    private byte Client;
    private byte PingMessageCaller;
    private byte SubscriptionConnection;
    private byte ClientKeepAlivePeer;
    private byte SubscriptionStreamGenerator;
    private byte Context;
    private byte DefaultDirectiveProcessorVisitor;
    private byte DirectiveValidatorVisitor;
    private byte DocumentNodeModifierVisitor;
    private byte DuplicateFieldRemoverVisitor;
    private byte Engine;
    private byte ExecutorVisitor;
    private byte Field;
    private byte FieldValidatorVisitor;
    private byte FragmentCycleFinderVisitor;
    private byte FragmentValidatorVisitor;
    private byte IntrospectionExecutor;
    private byte IntrospectionValidatorVisitor;
    private byte KeepAliveMonitor;
    private byte Listener;
    private byte MessageQueue;
    private byte NodeModifierContext;
    private byte OperationNodeModifierVisitor;
    private byte Placeholder;
    private byte QueryComplexityValidatorVisitor;
    private byte QueryDepthValidatorVisitor;
    private byte ResponseFormatter;
    private byte ResponseGenerator;
    private byte RootFieldVisitor;
    private byte SubscriptionHandler;
    private byte SubscriptionValidatorVisitor;
    private byte HttpService;
    private byte UpgradeService;
    private byte ValueTreeBuilder;
    private byte VariableValidatorVisitor;
    private byte WsService;
    private byte ServerKeepAlivePeer;
    private byte ResultGenerator;
}
