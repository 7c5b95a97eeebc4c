/*
 * Maps a fixed set of named static entry points onto functions in GraphqlDefaults, with one target
 * for each entry point, so a caller holding an Object array can get each value without knowing the
 * target's exact name. Every method reads only element zero of the array and casts it to Strand.
 * It then returns the target's result unchanged, so nothing is cached, converted or checked here.
 * The class keeps no state and no method calls another, so call order does not matter and each
 * call reaches its target afresh. Entry points prefixed readonly reach different targets from
 * their plain-named counterparts, even where the record and field words match.
 */
package ballerina.graphql.lambdas;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Function-pointer entry points: each takes the strand from the argument array
 * and delegates to the matching generated field-default function.
 */
public class GraphqlLambdas {

    /**
     * The private constructor blocks instantiation. Every member is static and there are no
     * fields, so there is no instance state to set up, and callers reach the methods only through
     * the class name.
     */
    private GraphqlLambdas() {}

    /**
     * Element zero must be a Strand. A null array throws NullPointerException, an empty array
     * throws ArrayIndexOutOfBoundsException, and a non-Strand element throws ClassCastException,
     * each before GraphqlDefaults is reached. For args of {strand, "x"} only the strand is read
     * and the second element is ignored. A null element zero passes the cast and is handed on as
     * it is. The same contract holds for every method below.
     */
    public static Object readonlyOAuth2IntrospectionConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    /**
     * This pairs with oAuth2IntrospectionConfigScopeKey further down, which reaches a target whose
     * name has no readonly marker. Swapping the two Java methods changes which GraphqlDefaults
     * function runs, even though both mention the same record and field.
     */
    public static Object readonlyOAuth2IntrospectionConfigScopeKey(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey_2((Strand) args[0]);
    }

    /**
     * The target name ends in _2, as does the target of every readonly-prefixed method in this
     * class. The targets of the plain-named methods carry no such suffix, which is one quick way
     * to tell the two families apart when reading GraphqlDefaults.
     */
    public static Object readonlyOAuth2IntrospectionConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime_2((Strand) args[0]);
    }

    /**
     * The Java name says only ClientConfiguration, but the target name carries oauth2.
     * readonlyJwtClientConfigurationHttpVersion reaches the jwt counterpart of the same field, and
     * clientConfigurationHttp1Settings and its neighbours reach yet another ClientConfiguration
     * record.
     */
    public static Object readonlyClientConfigurationHttpVersion(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion_2((Strand) args[0]);
    }

    /**
     * The target name carries oauth2, while readonlyJwtSecureSocketDisable reaches the jwt form of
     * the same field. The Jwt prefix in the Java name is the only thing that separates the two
     * entry points.
     */
    public static Object readonlySecureSocketDisable(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058SecureSocket___readonly_$r$disable_2((Strand) args[0]);
    }

    /**
     * The four RefreshTokenGrantConfig entries share one record segment in their target names.
     * Their plain-named counterparts are the oAuth2RefreshTokenGrantConfig methods, whose targets
     * follow the $r$Record$r$field pattern with no _2 suffix.
     */
    public static Object readonlyRefreshTokenGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clockSkew_2((Strand) args[0]);
    }

    /**
     * The object the target builds for clientConfig is returned directly without being wrapped, so
     * whether that value is shared or can be changed is decided in GraphqlDefaults, not here.
     */
    public static Object readonlyRefreshTokenGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    /**
     * The field name credentialBearer appears in several grant records in this class. Each
     * record's entry reaches its own target, so only the record part of the Java name decides
     * which function runs.
     */
    public static Object readonlyRefreshTokenGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$credentialBearer_2((Strand) args[0]);
    }

    /**
     * The result is typed as Object whatever its runtime type. A caller that needs a specific type
     * must cast it, because this method performs no conversion.
     */
    public static Object readonlyRefreshTokenGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$defaultTokenExpTime_2((Strand) args[0]);
    }

    /**
     * PasswordGrantConfig repeats the clockSkew, clientConfig, credentialBearer and
     * defaultTokenExpTime set of the refresh-token group above, with one entry per field and a
     * distinct target for each.
     */
    public static Object readonlyPasswordGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clockSkew_2((Strand) args[0]);
    }

    /**
     * This is distinct from readonlyRefreshTokenGrantConfigClientConfig and
     * readonlyClientCredentialsGrantConfigClientConfig. All three target names differ only in the
     * record segment.
     */
    public static Object readonlyPasswordGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    public static Object readonlyPasswordGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$credentialBearer_2((Strand) args[0]);
    }

    /**
     * The plain counterpart is oAuth2PasswordGrantConfigDefaultTokenExpTime, whose target name
     * differs in both form and record segment.
     */
    public static Object readonlyPasswordGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$defaultTokenExpTime_2((Strand) args[0]);
    }

    /**
     * RefreshConfig has only clientConfig and credentialBearer entries here, unlike the
     * grant-config groups, which have four each. Its targets follow the same oauth2 readonly
     * naming with the _2 suffix.
     */
    public static Object readonlyRefreshConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    public static Object readonlyRefreshConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$credentialBearer_2((Strand) args[0]);
    }

    /**
     * The ClientCredentialsGrantConfig group completes the oauth2 readonly grant records, again
     * with clockSkew, clientConfig, credentialBearer and defaultTokenExpTime entries.
     */
    public static Object readonlyClientCredentialsGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clockSkew_2((Strand) args[0]);
    }

    public static Object readonlyClientCredentialsGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    public static Object readonlyClientCredentialsGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$credentialBearer_2((Strand) args[0]);
    }

    public static Object readonlyClientCredentialsGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$defaultTokenExpTime_2((Strand) args[0]);
    }

    /**
     * Unlike the grant groups above, these JwtValidatorConfig targets carry graphql rather than
     * oauth2 or jwt in their names. The plain counterparts start at jwtValidatorConfigClockSkew.
     */
    public static Object readonlyJwtValidatorConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$clockSkew_2((Strand) args[0]);
    }

    public static Object readonlyJwtValidatorConfigScopeKey(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$scopeKey_2((Strand) args[0]);
    }

    /**
     * The target name embeds an anonymous-type segment built around jwksConfig rather than a plain
     * record name. The Java name shortens this to JwksValidatorSignatureConfig, so look for
     * jwksConfig when tracing the target in GraphqlDefaults.
     */
    public static Object readonlyJwksValidatorSignatureConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig_2((Strand) args[0]);
    }

    /**
     * The Jwt in this Java name matches the jwt segment in the target. Without it, this method
     * could not be told apart from readonlyClientConfigurationHttpVersion, which reaches the
     * oauth2 form.
     */
    public static Object readonlyJwtClientConfigurationHttpVersion(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion_2((Strand) args[0]);
    }

    /**
     * This is the jwt-side twin of readonlySecureSocketDisable. The two target names differ only
     * in the module segment.
     */
    public static Object readonlyJwtSecureSocketDisable(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058SecureSocket___readonly_$r$disable_2((Strand) args[0]);
    }

    /**
     * These four targets carry cache rather than graphql. Their fields are defaultMaxAge,
     * evictionPolicy, capacity and evictionFactor, which differ from the plain cacheConfig group
     * further down (policy, capacity, isShared, enabled, evictionFactor). The two capacity entries
     * and the two evictionFactor entries reach different targets.
     */
    public static Object readonlyCacheConfigDefaultMaxAge(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$defaultMaxAge_2((Strand) args[0]);
    }

    public static Object readonlyCacheConfigEvictionPolicy(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionPolicy_2((Strand) args[0]);
    }

    /**
     * Not interchangeable with cacheConfigCapacity. Both Java names mention CacheConfig and
     * capacity, but the targets differ in prefix, record segment and suffix.
     */
    public static Object readonlyCacheConfigCapacity(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$capacity_2((Strand) args[0]);
    }

    public static Object readonlyCacheConfigEvictionFactor(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionFactor_2((Strand) args[0]);
    }

    /**
     * The LdapUserStoreConfig readonly group has four entries: connectionTimeout,
     * userRolesCacheEnabled, readTimeout and connectionPoolingEnabled. Its plain counterparts,
     * which carry the same field names, start at ldapUserStoreConfigConnectionTimeout.
     */
    public static Object readonlyLdapUserStoreConfigConnectionTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionTimeout_2((Strand) args[0]);
    }

    public static Object readonlyLdapUserStoreConfigUserRolesCacheEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled_2((Strand) args[0]);
    }

    /**
     * The readTimeout entry is the only one in the LDAP group whose Java name matches a
     * WebSocketClientConfiguration field. webSocketClientConfigurationReadTimeout reaches an
     * unrelated target.
     */
    public static Object readonlyLdapUserStoreConfigReadTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$readTimeout_2((Strand) args[0]);
    }

    public static Object readonlyLdapUserStoreConfigConnectionPoolingEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionPoolingEnabled_2((Strand) args[0]);
    }

    /**
     * The readonly Unauthorized, TooManyInitializationRequests and ConnectionInitialisationTimeout
     * entries each expose status, type and reason. Their plain counterparts start at
     * unauthorizedType. subscriberAlreadyExistsType and subscriberAlreadyExistsStatus have no
     * readonly twin in this class.
     */
    public static Object readonlyUnauthorizedStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status_2((Strand) args[0]);
    }

    public static Object readonlyUnauthorizedType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$type_2((Strand) args[0]);
    }

    public static Object readonlyUnauthorizedReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$reason_2((Strand) args[0]);
    }

    /**
     * This is the readonly status entry for TooManyInitializationRequests.
     * tooManyInitializationRequestsStatus reaches the plain-form target.
     */
    public static Object readonlyTooManyInitializationRequestsStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status_2((Strand) args[0]);
    }

    public static Object readonlyTooManyInitializationRequestsType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$type_2((Strand) args[0]);
    }

    public static Object readonlyTooManyInitializationRequestsReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$reason_2((Strand) args[0]);
    }

    /**
     * ConnectionInitialisationTimeout is spelled with an s in both the Java name and the target.
     * Keep that spelling when adding related entries so that the two names still line up.
     */
    public static Object readonlyConnectionInitialisationTimeoutStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$status_2((Strand) args[0]);
    }

    public static Object readonlyConnectionInitialisationTimeoutType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$type_2((Strand) args[0]);
    }

    public static Object readonlyConnectionInitialisationTimeoutReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$reason_2((Strand) args[0]);
    }

    /**
     * The type entry's target uses the $r$Record$r$field form, while the status entry below uses
     * $Record_$r$Record$r$field. The form varies within one record, so target names cannot be
     * built from the Java name by a single rule.
     */
    public static Object subscriberAlreadyExistsType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$SubscriberAlreadyExists$r$type((Strand) args[0]);
    }

    /**
     * This is the second and last SubscriberAlreadyExists entry. It has no reason entry, unlike
     * the three records that follow, each of which has type, reason and status.
     */
    public static Object subscriberAlreadyExistsStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status((Strand) args[0]);
    }

    /**
     * As with SubscriberAlreadyExists, the type target uses the $r$ form while reason and status
     * use the $Unauthorized_ form. This differs from readonlyUnauthorizedType, which reaches a
     * _2-suffixed target.
     */
    public static Object unauthorizedType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$Unauthorized$r$type((Strand) args[0]);
    }

    public static Object unauthorizedReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$Unauthorized_$r$Unauthorized$r$reason((Strand) args[0]);
    }

    public static Object unauthorizedStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$Unauthorized_$r$Unauthorized$r$status((Strand) args[0]);
    }

    /**
     * The same mixed-form pattern repeats: the type target is in the $r$ form, and the reason and
     * status targets below it are in the $Record_ form.
     */
    public static Object tooManyInitializationRequestsType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$TooManyInitializationRequests$r$type((Strand) args[0]);
    }

    public static Object tooManyInitializationRequestsReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason((Strand) args[0]);
    }

    public static Object tooManyInitializationRequestsStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status((Strand) args[0]);
    }

    /**
     * This is the last of the type, reason and status trios. After it, every target in the
     * WebSocket and ClientConfiguration groups uses the $Record_$r$Record$r$field form.
     */
    public static Object connectionInitialisationTimeoutType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ConnectionInitialisationTimeout$r$type((Strand) args[0]);
    }

    public static Object connectionInitialisationTimeoutReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason((Strand) args[0]);
    }

    public static Object connectionInitialisationTimeoutStatus(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status((Strand) args[0]);
    }

    /**
     * The WebSocketClientConfiguration group has nine entries, all targeting the $Record_ form.
     * Its validation entry is one of three in the class; the others are
     * clientConfigurationValidation and graphqlServiceConfigValidation, each bound to a separate
     * target.
     */
    public static Object webSocketClientConfigurationValidation(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation((Strand) args[0]);
    }

    /**
     * This is distinct from clientConfigurationRetryConfig and from the RetryConfig field entries
     * further down. Only the record part of the Java name separates these targets.
     */
    public static Object webSocketClientConfigurationRetryConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig((Strand) args[0]);
    }

    public static Object webSocketClientConfigurationHandShakeTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$handShakeTimeout((Strand) args[0]);
    }

    public static Object webSocketClientConfigurationWebSocketCompressionEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$webSocketCompressionEnabled((Strand) args[0]);
    }

    public static Object webSocketClientConfigurationMaxFrameSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize((Strand) args[0]);
    }

    /**
     * Three secureSocket entries exist: this one, clientConfigurationSecureSocket and
     * listenerConfigurationSecureSocket. Each reaches the target for its own record.
     */
    public static Object webSocketClientConfigurationSecureSocket(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket((Strand) args[0]);
    }

    public static Object webSocketClientConfigurationWriteTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout((Strand) args[0]);
    }

    /**
     * This readTimeout and writeTimeout above are the only timeout fields of this record here.
     * handShakeTimeout is reached separately.
     */
    public static Object webSocketClientConfigurationReadTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout((Strand) args[0]);
    }

    public static Object webSocketClientConfigurationCustomHeaders(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders((Strand) args[0]);
    }

    /**
     * KeepAliveConfig and ServerKeepAliveConfig both expose pongTimeout, pingInterval and enabled.
     * The targets differ by record name, so changing one group does not affect the other.
     */
    public static Object keepAliveConfigPongTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout((Strand) args[0]);
    }

    public static Object keepAliveConfigPingInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval((Strand) args[0]);
    }

    public static Object keepAliveConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$enabled((Strand) args[0]);
    }

    /**
     * In the Java name, websocketConfig becomes WebsocketConfig with a lower-case s, matching the
     * target's field spelling. The WebSocketConfiguration group has seven entries in the $Record_
     * form.
     */
    public static Object webSocketConfigurationWebsocketConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig((Strand) args[0]);
    }

    /**
     * Four different keepAlive entries exist in this class: this one,
     * graphqlServiceConfigKeepAlive, clientHttp1SettingsKeepAlive and
     * listenerHttp1SettingsKeepAlive. Each is bound to its own target.
     */
    public static Object webSocketConfigurationKeepAlive(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive((Strand) args[0]);
    }

    public static Object webSocketConfigurationPingMessageHandler(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler((Strand) args[0]);
    }

    /**
     * The reconnect field here is separate from the reconnectConfig entries of the two outcome
     * records and from the ReconnectConfig field entries. Each reaches its own target.
     */
    public static Object webSocketConfigurationReconnect(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect((Strand) args[0]);
    }

    public static Object webSocketConfigurationConnectionInitTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout((Strand) args[0]);
    }

    /**
     * The result is returned as the target produced it, so any payload structure is decided
     * entirely in GraphqlDefaults.
     */
    public static Object webSocketConfigurationConnectionInitPayload(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload((Strand) args[0]);
    }

    public static Object webSocketConfigurationServiceUrl(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl((Strand) args[0]);
    }

    /**
     * This ClientConfiguration group has sixteen entries in the $ClientConfiguration_ form. It is
     * a separate record from the oauth2 and jwt ClientConfiguration targets reached by the
     * readonly httpVersion entries.
     */
    public static Object clientConfigurationSubscription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$subscription((Strand) args[0]);
    }

    public static Object clientConfigurationValidation(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$validation((Strand) args[0]);
    }

    /**
     * The proxy field here differs from the ProxyConfig field entries that follow the group and
     * from clientHttp1SettingsProxy, each of which targets a separate function.
     */
    public static Object clientConfigurationProxy(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$proxy((Strand) args[0]);
    }

    public static Object clientConfigurationSecureSocket(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$secureSocket((Strand) args[0]);
    }

    /**
     * responseLimits reaches its own target. The ResponseLimitConfigs field entries further down
     * reach per-field targets of a different record.
     */
    public static Object clientConfigurationResponseLimits(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits((Strand) args[0]);
    }

    /**
     * cookieConfig here is one target; the CookieConfig group below reaches four per-field targets
     * under another naming form.
     */
    public static Object clientConfigurationCookieConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$cookieConfig((Strand) args[0]);
    }

    public static Object clientConfigurationRetryConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$retryConfig((Strand) args[0]);
    }

    /**
     * The record field is named circuitBreaker, while the field-level entries further down use the
     * record name CircuitBreakerConfig.
     */
    public static Object clientConfigurationCircuitBreaker(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$circuitBreaker((Strand) args[0]);
    }

    /**
     * No check against null is made before returning, so a caller must handle whatever the auth
     * target yields.
     */
    public static Object clientConfigurationAuth(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$auth((Strand) args[0]);
    }

    public static Object clientConfigurationCompression(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$compression((Strand) args[0]);
    }

    public static Object clientConfigurationCache(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$cache((Strand) args[0]);
    }

    /**
     * poolConfig is a single target. The eight PoolConfiguration entries below reach per-field
     * targets of the pool record itself.
     */
    public static Object clientConfigurationPoolConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$poolConfig((Strand) args[0]);
    }

    public static Object clientConfigurationFollowRedirects(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$followRedirects((Strand) args[0]);
    }

    public static Object clientConfigurationForwarded(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$forwarded((Strand) args[0]);
    }

    /**
     * This timeout and listenerConfigurationTimeout share a field name but reach different record
     * targets.
     */
    public static Object clientConfigurationTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$timeout((Strand) args[0]);
    }

    /**
     * http1Settings here is distinct from listenerConfigurationHttp1Settings and from the
     * ClientHttp1Settings field group.
     */
    public static Object clientConfigurationHttp1Settings(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings((Strand) args[0]);
    }

    /**
     * All four ProxyConfig targets use the $r$Record$r$field form with no record prefix and no _2
     * suffix. This is the plain form shared by most of the HTTP-side records that follow.
     */
    public static Object proxyConfigUserName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ProxyConfig$r$userName((Strand) args[0]);
    }

    public static Object proxyConfigHost(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ProxyConfig$r$host((Strand) args[0]);
    }

    public static Object proxyConfigPort(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ProxyConfig$r$port((Strand) args[0]);
    }

    public static Object proxyConfigPassword(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ProxyConfig$r$password((Strand) args[0]);
    }

    /**
     * enable here and the earlier readonly disable entries are opposite-sounding fields of
     * different records and reach unrelated targets. One cannot be derived from the other.
     */
    public static Object clientSecureSocketEnable(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientSecureSocket$r$enable((Strand) args[0]);
    }

    /**
     * shareSession also exists on ListenerSecureSocket. Both targets use the $r$ form and differ
     * only in the record segment.
     */
    public static Object clientSecureSocketShareSession(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientSecureSocket$r$shareSession((Strand) args[0]);
    }

    public static Object clientSecureSocketVerifyHostName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientSecureSocket$r$verifyHostName((Strand) args[0]);
    }

    /**
     * ResponseLimitConfigs and RequestLimitConfigs both have maxHeaderSize and maxEntityBodySize.
     * Response has maxStatusLineLength where Request has maxUriLength.
     */
    public static Object responseLimitConfigsMaxHeaderSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ResponseLimitConfigs$r$maxHeaderSize((Strand) args[0]);
    }

    public static Object responseLimitConfigsMaxStatusLineLength(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ResponseLimitConfigs$r$maxStatusLineLength((Strand) args[0]);
    }

    public static Object responseLimitConfigsMaxEntityBodySize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ResponseLimitConfigs$r$maxEntityBodySize((Strand) args[0]);
    }

    /**
     * The CookieConfig group has four entries: blockThirdPartyCookies, enabled,
     * maxTotalCookieCount and maxCookiesPerDomain.
     */
    public static Object cookieConfigBlockThirdPartyCookies(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CookieConfig$r$blockThirdPartyCookies((Strand) args[0]);
    }

    public static Object cookieConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CookieConfig$r$enabled((Strand) args[0]);
    }

    public static Object cookieConfigMaxTotalCookieCount(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CookieConfig$r$maxTotalCookieCount((Strand) args[0]);
    }

    public static Object cookieConfigMaxCookiesPerDomain(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CookieConfig$r$maxCookiesPerDomain((Strand) args[0]);
    }

    /**
     * The RetryConfig group has five entries. Its statusCodes field shares a name with
     * circuitBreakerConfigStatusCodes but reaches a different target.
     */
    public static Object retryConfigMaxWaitInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RetryConfig$r$maxWaitInterval((Strand) args[0]);
    }

    /**
     * This is separate from reconnectConfigInterval, which reaches the ReconnectConfig target in
     * the $Record_ form rather than the $r$ form used here.
     */
    public static Object retryConfigInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RetryConfig$r$interval((Strand) args[0]);
    }

    public static Object retryConfigCount(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RetryConfig$r$count((Strand) args[0]);
    }

    /**
     * The name matches reconnectConfigBackOffFactor, but the two targets sit under different
     * records and naming forms.
     */
    public static Object retryConfigBackOffFactor(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RetryConfig$r$backOffFactor((Strand) args[0]);
    }

    public static Object retryConfigStatusCodes(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RetryConfig$r$statusCodes((Strand) args[0]);
    }

    /**
     * The CircuitBreakerConfig group has four entries: resetTime, rollingWindow, failureThreshold
     * and statusCodes.
     */
    public static Object circuitBreakerConfigResetTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CircuitBreakerConfig$r$resetTime((Strand) args[0]);
    }

    public static Object circuitBreakerConfigRollingWindow(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CircuitBreakerConfig$r$rollingWindow((Strand) args[0]);
    }

    public static Object circuitBreakerConfigFailureThreshold(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CircuitBreakerConfig$r$failureThreshold((Strand) args[0]);
    }

    public static Object circuitBreakerConfigStatusCodes(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CircuitBreakerConfig$r$statusCodes((Strand) args[0]);
    }

    /**
     * This plain CacheConfig group uses the $r$ form. It carries policy, isShared and enabled,
     * which the cache-module readonly group above does not.
     */
    public static Object cacheConfigPolicy(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CacheConfig$r$policy((Strand) args[0]);
    }

    public static Object cacheConfigCapacity(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CacheConfig$r$capacity((Strand) args[0]);
    }

    public static Object cacheConfigIsShared(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CacheConfig$r$isShared((Strand) args[0]);
    }

    public static Object cacheConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CacheConfig$r$enabled((Strand) args[0]);
    }

    public static Object cacheConfigEvictionFactor(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CacheConfig$r$evictionFactor((Strand) args[0]);
    }

    /**
     * The PoolConfiguration group has eight entries. Two of its field names,
     * timeBetweenStaleEviction and minIdleTimeInStaleState, also occur on ListenerConfiguration,
     * where they reach separate targets.
     */
    public static Object poolConfigurationWaitTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$waitTime((Strand) args[0]);
    }

    public static Object poolConfigurationMaxIdleConnections(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$maxIdleConnections((Strand) args[0]);
    }

    public static Object poolConfigurationMaxActiveStreamsPerConnection(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$maxActiveStreamsPerConnection((Strand) args[0]);
    }

    public static Object poolConfigurationMaxActiveConnections(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$maxActiveConnections((Strand) args[0]);
    }

    /**
     * Not interchangeable with listenerConfigurationTimeBetweenStaleEviction. The record segment
     * of the target name differs.
     */
    public static Object poolConfigurationTimeBetweenStaleEviction(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$timeBetweenStaleEviction((Strand) args[0]);
    }

    public static Object poolConfigurationTimeBetweenEvictionRuns(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$timeBetweenEvictionRuns((Strand) args[0]);
    }

    public static Object poolConfigurationMinIdleTimeInStaleState(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$minIdleTimeInStaleState((Strand) args[0]);
    }

    public static Object poolConfigurationMinEvictableIdleTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$PoolConfiguration$r$minEvictableIdleTime((Strand) args[0]);
    }

    /**
     * The FollowRedirects group has three entries, all in the $r$ form: enabled, maxCount and
     * allowAuthHeaders.
     */
    public static Object followRedirectsEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$FollowRedirects$r$enabled((Strand) args[0]);
    }

    public static Object followRedirectsMaxCount(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$FollowRedirects$r$maxCount((Strand) args[0]);
    }

    public static Object followRedirectsAllowAuthHeaders(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$FollowRedirects$r$allowAuthHeaders((Strand) args[0]);
    }

    /**
     * The ClientHttp1Settings group has three entries: chunking, keepAlive and proxy. Its
     * keepAlive target differs from the ListenerHttp1Settings one.
     */
    public static Object clientHttp1SettingsChunking(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientHttp1Settings$r$chunking((Strand) args[0]);
    }

    public static Object clientHttp1SettingsKeepAlive(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientHttp1Settings$r$keepAlive((Strand) args[0]);
    }

    public static Object clientHttp1SettingsProxy(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ClientHttp1Settings$r$proxy((Strand) args[0]);
    }

    /**
     * RequestLimitConfigs mirrors ResponseLimitConfigs in form. Only the record segment and the
     * third field differ.
     */
    public static Object requestLimitConfigsMaxHeaderSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RequestLimitConfigs$r$maxHeaderSize((Strand) args[0]);
    }

    public static Object requestLimitConfigsMaxUriLength(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RequestLimitConfigs$r$maxUriLength((Strand) args[0]);
    }

    public static Object requestLimitConfigsMaxEntityBodySize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$RequestLimitConfigs$r$maxEntityBodySize((Strand) args[0]);
    }

    /**
     * ListenerSecureSocket has two entries here: ciphers and shareSession.
     */
    public static Object listenerSecureSocketCiphers(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerSecureSocket$r$ciphers((Strand) args[0]);
    }

    public static Object listenerSecureSocketShareSession(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerSecureSocket$r$shareSession((Strand) args[0]);
    }

    /**
     * ListenerHttp1Settings has two entries, maxPipelinedRequests and keepAlive, both in the $r$
     * form.
     */
    public static Object listenerHttp1SettingsMaxPipelinedRequests(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerHttp1Settings$r$maxPipelinedRequests((Strand) args[0]);
    }

    public static Object listenerHttp1SettingsKeepAlive(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerHttp1Settings$r$keepAlive((Strand) args[0]);
    }

    /**
     * The ListenerConfiguration group has twelve entries in the $r$ form, which contrasts with the
     * $Record_ form of the graphql ClientConfiguration group.
     */
    public static Object listenerConfigurationTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$timeout((Strand) args[0]);
    }

    public static Object listenerConfigurationHttp1Settings(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$http1Settings((Strand) args[0]);
    }

    public static Object listenerConfigurationTimeBetweenStaleEviction(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$timeBetweenStaleEviction((Strand) args[0]);
    }

    public static Object listenerConfigurationGracefulStopTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$gracefulStopTimeout((Strand) args[0]);
    }

    /**
     * This host entry and proxyConfigHost target different records.
     */
    public static Object listenerConfigurationHost(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$host((Strand) args[0]);
    }

    public static Object listenerConfigurationSecureSocket(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$secureSocket((Strand) args[0]);
    }

    public static Object listenerConfigurationMinIdleTimeInStaleState(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$minIdleTimeInStaleState((Strand) args[0]);
    }

    /**
     * Unlike the two readonly httpVersion entries, this target has no module segment and no _2
     * suffix.
     */
    public static Object listenerConfigurationHttpVersion(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$httpVersion((Strand) args[0]);
    }

    public static Object listenerConfigurationServer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$server((Strand) args[0]);
    }

    public static Object listenerConfigurationHttp2InitialWindowSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$http2InitialWindowSize((Strand) args[0]);
    }

    public static Object listenerConfigurationSocketConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$socketConfig((Strand) args[0]);
    }

    /**
     * requestLimits is one target. The RequestLimitConfigs field entries reach per-field targets
     * of that record.
     */
    public static Object listenerConfigurationRequestLimits(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$ListenerConfiguration$r$requestLimits((Strand) args[0]);
    }

    /**
     * The TraceObserverContext group has six entries in the $Record_ form: startColumn, startLine,
     * fileName, moduleName, operationType and serviceName.
     */
    public static Object traceObserverContextStartColumn(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$startColumn((Strand) args[0]);
    }

    public static Object traceObserverContextStartLine(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$startLine((Strand) args[0]);
    }

    public static Object traceObserverContextFileName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$fileName((Strand) args[0]);
    }

    public static Object traceObserverContextModuleName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$moduleName((Strand) args[0]);
    }

    public static Object traceObserverContextOperationType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$operationType((Strand) args[0]);
    }

    public static Object traceObserverContextServiceName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$serviceName((Strand) args[0]);
    }

    /**
     * KeepAliveTimeoutOutcome and ConnectionFailureOutcome both have a reconnectConfig field. Each
     * entry reaches the target for its own record.
     */
    public static Object keepAliveTimeoutOutcomeReconnectConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig((Strand) args[0]);
    }

    /**
     * The ReconnectConfig group has four entries in the $Record_ form: maxInterval, backOffFactor,
     * interval and maxAttempts.
     */
    public static Object reconnectConfigMaxInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$maxInterval((Strand) args[0]);
    }

    public static Object reconnectConfigBackOffFactor(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$backOffFactor((Strand) args[0]);
    }

    public static Object reconnectConfigInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$interval((Strand) args[0]);
    }

    public static Object reconnectConfigMaxAttempts(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$maxAttempts((Strand) args[0]);
    }

    /**
     * This is the other reconnectConfig entry, bound to the ConnectionFailureOutcome target rather
     * than KeepAliveTimeoutOutcome.
     */
    public static Object connectionFailureOutcomeReconnectConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig((Strand) args[0]);
    }

    /**
     * The OAuth2JwtBearerGrantConfig group has the same four fields as the other grant configs, in
     * the $r$ form. Unlike the refresh-token, password and client-credentials grants, it has no
     * readonly counterpart in this class.
     */
    public static Object oAuth2JwtBearerGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2JwtBearerGrantConfig$r$clockSkew((Strand) args[0]);
    }

    public static Object oAuth2JwtBearerGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2JwtBearerGrantConfig$r$clientConfig((Strand) args[0]);
    }

    public static Object oAuth2JwtBearerGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2JwtBearerGrantConfig$r$credentialBearer((Strand) args[0]);
    }

    public static Object oAuth2JwtBearerGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2JwtBearerGrantConfig$r$defaultTokenExpTime((Strand) args[0]);
    }

    /**
     * This is the plain counterpart of readonlyRefreshTokenGrantConfigClockSkew. The record
     * segment here includes OAuth2, while the readonly target names the record without it.
     */
    public static Object oAuth2RefreshTokenGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2RefreshTokenGrantConfig$r$clockSkew((Strand) args[0]);
    }

    public static Object oAuth2RefreshTokenGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2RefreshTokenGrantConfig$r$clientConfig((Strand) args[0]);
    }

    public static Object oAuth2RefreshTokenGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2RefreshTokenGrantConfig$r$credentialBearer((Strand) args[0]);
    }

    public static Object oAuth2RefreshTokenGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime((Strand) args[0]);
    }

    /**
     * The OAuth2PasswordGrantConfig group pairs with the readonly PasswordGrantConfig group above,
     * field for field.
     */
    public static Object oAuth2PasswordGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2PasswordGrantConfig$r$clockSkew((Strand) args[0]);
    }

    public static Object oAuth2PasswordGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2PasswordGrantConfig$r$clientConfig((Strand) args[0]);
    }

    public static Object oAuth2PasswordGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2PasswordGrantConfig$r$credentialBearer((Strand) args[0]);
    }

    public static Object oAuth2PasswordGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime((Strand) args[0]);
    }

    /**
     * The OAuth2ClientCredentialsGrantConfig group pairs with the readonly
     * ClientCredentialsGrantConfig group above, field for field.
     */
    public static Object oAuth2ClientCredentialsGrantConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2ClientCredentialsGrantConfig$r$clockSkew((Strand) args[0]);
    }

    public static Object oAuth2ClientCredentialsGrantConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2ClientCredentialsGrantConfig$r$clientConfig((Strand) args[0]);
    }

    public static Object oAuth2ClientCredentialsGrantConfigCredentialBearer(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2ClientCredentialsGrantConfig$r$credentialBearer((Strand) args[0]);
    }

    public static Object oAuth2ClientCredentialsGrantConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2ClientCredentialsGrantConfig$r$defaultTokenExpTime((Strand) args[0]);
    }

    /**
     * JwtIssuerConfig has a single entry, expTime, in the $r$ form.
     */
    public static Object jwtIssuerConfigExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$JwtIssuerConfig$r$expTime((Strand) args[0]);
    }

    /**
     * The GraphqlInterceptorConfig target uses the $Record_ form, like the other graphql-specific
     * records.
     */
    public static Object graphqlInterceptorConfigGlobal(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global((Strand) args[0]);
    }

    /**
     * This interceptors entry differs from graphqlServiceConfigInterceptors; the targets sit under
     * separate records.
     */
    public static Object graphqlResourceConfigInterceptors(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors((Strand) args[0]);
    }

    /**
     * ServerKeepAliveConfig mirrors KeepAliveConfig's three fields but reaches its own targets.
     */
    public static Object serverKeepAliveConfigPongTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout((Strand) args[0]);
    }

    public static Object serverKeepAliveConfigPingInterval(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval((Strand) args[0]);
    }

    public static Object serverKeepAliveConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled((Strand) args[0]);
    }

    /**
     * The target embeds an anonymous-type segment around DocumentCacheConfig, which the Java name
     * drops. maxSize here is separate from serverCacheConfigMaxSize.
     */
    public static Object documentCacheConfigMaxSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$maxSize((Strand) args[0]);
    }

    public static Object documentCacheConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled((Strand) args[0]);
    }

    /**
     * The Graphiql group has three entries: printUrl, path and enabled.
     * graphqlServiceConfigGraphiql reaches a different target for the service-level field.
     */
    public static Object graphiqlPrintUrl(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$Graphiql_$r$Graphiql$r$printUrl((Strand) args[0]);
    }

    public static Object graphiqlPath(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$Graphiql_$r$Graphiql$r$path((Strand) args[0]);
    }

    public static Object graphiqlEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$Graphiql_$r$Graphiql$r$enabled((Strand) args[0]);
    }

    /**
     * The CorsConfig group has six entries in the $r$ form: allowOrigins, allowCredentials,
     * maxAge, exposeHeaders, allowHeaders and allowMethods.
     */
    public static Object corsConfigAllowOrigins(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$allowOrigins((Strand) args[0]);
    }

    public static Object corsConfigAllowCredentials(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$allowCredentials((Strand) args[0]);
    }

    /**
     * This maxAge and serverCacheConfigMaxAge share a field name but reach different targets.
     */
    public static Object corsConfigMaxAge(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$maxAge((Strand) args[0]);
    }

    public static Object corsConfigExposeHeaders(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$exposeHeaders((Strand) args[0]);
    }

    public static Object corsConfigAllowHeaders(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$allowHeaders((Strand) args[0]);
    }

    public static Object corsConfigAllowMethods(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$CorsConfig$r$allowMethods((Strand) args[0]);
    }

    /**
     * The QueryComplexityConfig targets also carry an anonymous-type segment that the Java name
     * leaves out. There are three entries: warnOnly, defaultFieldComplexity and maxComplexity.
     */
    public static Object queryComplexityConfigWarnOnly(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$warnOnly((Strand) args[0]);
    }

    public static Object queryComplexityConfigDefaultFieldComplexity(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$defaultFieldComplexity((Strand) args[0]);
    }

    public static Object queryComplexityConfigMaxComplexity(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity((Strand) args[0]);
    }

    /**
     * The ServerCacheConfig targets use the same anonymous-type form as DocumentCacheConfig, each
     * with maxSize and enabled, and ServerCacheConfig adds maxAge.
     */
    public static Object serverCacheConfigMaxSize(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize((Strand) args[0]);
    }

    public static Object serverCacheConfigMaxAge(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxAge((Strand) args[0]);
    }

    public static Object serverCacheConfigEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$enabled((Strand) args[0]);
    }

    /**
     * The Java names for the double-underscore records drop the leading underscores, so directive
     * maps to __Directive, and likewise for enumValue, inputValue, field, type and schema.
     */
    public static Object directiveArgs(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Directive_$r$__Directive$r$args((Strand) args[0]);
    }

    public static Object directiveLocations(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Directive_$r$__Directive$r$locations((Strand) args[0]);
    }

    public static Object directiveDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Directive_$r$__Directive$r$description((Strand) args[0]);
    }

    /**
     * __EnumValue and __Field both have deprecationReason, isDeprecated and description. Each
     * record's entries reach their own targets.
     */
    public static Object enumValueDeprecationReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$deprecationReason((Strand) args[0]);
    }

    public static Object enumValueIsDeprecated(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$isDeprecated((Strand) args[0]);
    }

    public static Object enumValueDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$description((Strand) args[0]);
    }

    /**
     * __InputValue has two entries here: defaultValue and description.
     */
    public static Object inputValueDefaultValue(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__InputValue_$r$__InputValue$r$defaultValue((Strand) args[0]);
    }

    public static Object inputValueDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__InputValue_$r$__InputValue$r$description((Strand) args[0]);
    }

    public static Object fieldDeprecationReason(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Field_$r$__Field$r$deprecationReason((Strand) args[0]);
    }

    public static Object fieldIsDeprecated(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Field_$r$__Field$r$isDeprecated((Strand) args[0]);
    }

    public static Object fieldDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Field_$r$__Field$r$description((Strand) args[0]);
    }

    /**
     * The type prefix refers to the __Type record, not a Java type, so typeOfType returns the
     * value from the __Type ofType target.
     */
    public static Object typeOfType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$ofType((Strand) args[0]);
    }

    public static Object typeInputFields(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$inputFields((Strand) args[0]);
    }

    public static Object typeEnumValues(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$enumValues((Strand) args[0]);
    }

    public static Object typePossibleTypes(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$possibleTypes((Strand) args[0]);
    }

    public static Object typeInterfaces(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$interfaces((Strand) args[0]);
    }

    public static Object typeFields(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$fields((Strand) args[0]);
    }

    public static Object typeDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$description((Strand) args[0]);
    }

    /**
     * typeName returns the __Type name target's result, not a Java type name.
     */
    public static Object typeName(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Type_$r$__Type$r$name((Strand) args[0]);
    }

    /**
     * The __Schema group has four entries here: directives, subscriptionType, mutationType and
     * description.
     */
    public static Object schemaDirectives(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Schema_$r$__Schema$r$directives((Strand) args[0]);
    }

    public static Object schemaSubscriptionType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Schema_$r$__Schema$r$subscriptionType((Strand) args[0]);
    }

    public static Object schemaMutationType(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Schema_$r$__Schema$r$mutationType((Strand) args[0]);
    }

    public static Object schemaDescription(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$__Schema_$r$__Schema$r$description((Strand) args[0]);
    }

    /**
     * Within the plain OAuth2IntrospectionConfig entries, clientConfig and defaultTokenExpTime use
     * the $r$ form while scopeKey below uses the $Record_ form. The readonly twins at the top of
     * the class all share one form.
     */
    public static Object oAuth2IntrospectionConfigClientConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2IntrospectionConfig$r$clientConfig((Strand) args[0]);
    }

    public static Object oAuth2IntrospectionConfigDefaultTokenExpTime(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$OAuth2IntrospectionConfig$r$defaultTokenExpTime((Strand) args[0]);
    }

    public static Object oAuth2IntrospectionConfigScopeKey(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey((Strand) args[0]);
    }

    /**
     * JwtValidatorConfig shows the same split: clockSkew in the $r$ form and scopeKey in the
     * $Record_ form.
     */
    public static Object jwtValidatorConfigClockSkew(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$JwtValidatorConfig$r$clockSkew((Strand) args[0]);
    }

    public static Object jwtValidatorConfigScopeKey(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey((Strand) args[0]);
    }

    /**
     * The plain LdapUserStoreConfig entries all use the $r$ form and pair field for field with the
     * readonly LDAP group.
     */
    public static Object ldapUserStoreConfigConnectionTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$LdapUserStoreConfig$r$connectionTimeout((Strand) args[0]);
    }

    public static Object ldapUserStoreConfigUserRolesCacheEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$LdapUserStoreConfig$r$userRolesCacheEnabled((Strand) args[0]);
    }

    public static Object ldapUserStoreConfigReadTimeout(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$LdapUserStoreConfig$r$readTimeout((Strand) args[0]);
    }

    public static Object ldapUserStoreConfigConnectionPoolingEnabled(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$r$LdapUserStoreConfig$r$connectionPoolingEnabled((Strand) args[0]);
    }

    /**
     * The GraphqlServiceConfig group has eight entries in the $Record_ form: keepAlive,
     * fieldCacheConfig, validation, introspection, interceptors, schemaString, graphiql and
     * contextInit.
     */
    public static Object graphqlServiceConfigKeepAlive(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive((Strand) args[0]);
    }

    public static Object graphqlServiceConfigFieldCacheConfig(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig((Strand) args[0]);
    }

    public static Object graphqlServiceConfigValidation(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation((Strand) args[0]);
    }

    public static Object graphqlServiceConfigIntrospection(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection((Strand) args[0]);
    }

    public static Object graphqlServiceConfigInterceptors(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors((Strand) args[0]);
    }

    public static Object graphqlServiceConfigSchemaString(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString((Strand) args[0]);
    }

    public static Object graphqlServiceConfigGraphiql(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql((Strand) args[0]);
    }

    /**
     * Like every entry, contextInit returns the target's result as is. Whatever kind of value the
     * target yields is passed on without inspection.
     */
    public static Object graphqlServiceConfigContextInit(java.lang.Object[] args) {
        return ballerina.graphql._1.functions.GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit((Strand) args[0]);
    }
}
