/*
 * Maps a type-name string to the runtime RecordType of a record used by this GraphQL module, by
 * matching the name in two chained string switches and calling the static get() of the matching
 * class. getRecordType is the only public entry point: it hands the name to the first group, which
 * falls through to the second group when nothing matches, and the second group returns null when
 * the name is still unknown. Keys come in two shapes, bare record names such as "Upload" and
 * parenthesised intersection names such as "(ballerina/crypto:2:KeyStore & readonly)", and the two
 * shapes map to different classes. The class keeps no state, so calls may come in any order.
 */
package ballerina.graphql._1.types;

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

import io.ballerina.runtime.api.types.RecordType;

/**
 * Only static lookup methods live here, with no fields and no caching of its own, so every lookup
 * reruns the switches and each repeated call invokes the chosen class's get() again.
 */
public class record_types_2 {
	/**
	 * Callers pass the exact key string and get back the descriptor or null; a null result means
	 * the name matched neither group, so callers must check it before use. A null typeName fails
	 * earlier, because a Java switch on a String throws NullPointerException when the value is
	 * null, so null is never mapped to a null result.
	 */
	public static RecordType getRecordType(String typeName) {
		// Delegating instead of holding one long switch means the public signature stays fixed
		// while keys are spread over the groups; adding a key to either group makes it reachable
		// through this call with no other change.
		return getRecordTypeFromFirstGroup(typeName);
	}

	/**
	 * Holds the larger group, 100 keys, and is always tried first. Because it is checked first, a
	 * key listed here shadows the same key in the second group; a duplicate added to the second
	 * group would never be returned. A duplicate within this one switch is a compile error, so
	 * keys must stay unique inside each group.
	 */
	private static RecordType getRecordTypeFromFirstGroup(String typeName) {
		// Java matches String cases with equals, so matching is exact and case-sensitive: "__type"
		// or "Reconnectconfig" match nothing here and fall through to the second group, which then
		// returns null. Leading or trailing spaces also break a match.
		switch (typeName) {
			// Each case returns at once, so there is no fall-through between cases; the cast
			// assumes get() yields a RecordType and would throw ClassCastException at runtime if
			// it did not.
			case "ReconnectConfig":
				return (RecordType) ReconnectConfig.get();
			case "CredentialsConfig":
				return (RecordType) CredentialsConfig.get();
			case "WebSocketClientConfiguration":
				return (RecordType) WebSocketClientConfiguration.get();
			case "FileUserStoreConfig":
				return (RecordType) FileUserStoreConfig.get();
			// Intersection keys must match character for character, including the parentheses, the
			// colon-separated segments, the spaces around the ampersand and the word readonly; the
			// bare "CertKey" key does not appear in either group, so only this full form resolves.
			case "(ballerina/oauth2:2:CertKey & readonly)":
				return (RecordType) _ballerina_0047oauth2_00582_0058CertKey___readonly_.get();
			case "OAuth2PasswordGrantConfig":
				return (RecordType) OAuth2PasswordGrantConfig.get();
			// Some intersection keys map to classes with short readable names, such as
			// RefreshConfigReadonly here, while others map to long escaped names; the key string,
			// not the class name, is what callers depend on, so renaming a class needs only this
			// return line changed.
			case "(ballerina/oauth2:2:RefreshConfig & readonly)":
				return (RecordType) RefreshConfigReadonly.get();
			case "Subscribe":
				return (RecordType) Subscribe.get();
			case "Upload":
				return (RecordType) Upload.get();
			case "JwtValidatorConfigWithScopes":
				return (RecordType) JwtValidatorConfigWithScopes.get();
			// The bare "__Type" key below and this intersection key are distinct entries that
			// return descriptors from two different classes, so a caller must pick the shape that
			// matches the type it needs; one key is never tried as a fallback for the other.
			case "(ballerina/graphql:1:__Type & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__Type___readonly_.get();
			case "KeepAliveTimeoutOutcome":
				return (RecordType) KeepAliveTimeoutOutcome.get();
			case "ListenerConfiguration":
				return (RecordType) ListenerConfiguration.get();
			case "ListenerHttp1Settings":
				return (RecordType) ListenerHttp1Settings.get();
			case "JwtIssuerConfig":
				return (RecordType) JwtIssuerConfig.get();
			case "__Type":
				return (RecordType) __Type.get();
			case "(ballerina/auth:2:SecureSocket & readonly)":
				return (RecordType) _ballerina_0047auth_00582_0058SecureSocket___readonly_.get();
			case "(ballerina/oauth2:2:ClientConfiguration & readonly)":
				return (RecordType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get();
			// The dollar signs in this key are ordinary characters in a Java string literal and
			// must appear exactly as written for the match to succeed.
			case "(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)":
				return (RecordType) _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.get();
			case "(ballerina/graphql:1:ReconnectConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get();
			case "SubscriberAlreadyExists":
				return (RecordType) SubscriberAlreadyExists.get();
			case "OAuth2ClientCredentialsGrantConfig":
				return (RecordType) OAuth2ClientCredentialsGrantConfig.get();
			case "CorsConfig":
				return (RecordType) CorsConfig.get();
			case "(ballerina/cache:3:CacheConfig & readonly)":
				return (RecordType) _ballerina_0047cache_00583_0058CacheConfig___readonly_.get();
			case "ConnectionFailureOutcome":
				return (RecordType) ConnectionFailureOutcome.get();
			case "TraceInformation":
				return (RecordType) TraceInformation.get();
			case "(ballerina/graphql:1:__EnumValue & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__EnumValue___readonly_.get();
			case "ServerKeepAliveConfig":
				return (RecordType) ServerKeepAliveConfig.get();
			case "ClientSecureSocket":
				return (RecordType) ClientSecureSocket.get();
			case "__Schema":
				return (RecordType) __Schema.get();
			case "ResponseLimitConfigs":
				return (RecordType) ResponseLimitConfigs.get();
			case "ProxyConfig":
				return (RecordType) ProxyConfig.get();
			case "LdapUserStoreConfig":
				return (RecordType) LdapUserStoreConfig.get();
			case "GraphqlServiceConfig":
				return (RecordType) GraphqlServiceConfig.get();
			case "(ballerina/jwt:2:$anonType$trustStoreConfig$ValidatorSignatureConfig$_0 & readonly)":
				return (RecordType) _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.get();
			case "SubscribeStartOutcome":
				return (RecordType) SubscribeStartOutcome.get();
			case "KeepAliveConfig":
				return (RecordType) KeepAliveConfig.get();
			case "LdapUserStoreConfigWithScopes":
				return (RecordType) LdapUserStoreConfigWithScopes.get();
			case "(ballerina/graphql:1:JwtValidatorConfigWithScopes & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get();
			case "(ballerina/graphql:1:__Field & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__Field___readonly_.get();
			case "(ballerina/graphql:1:ServerKeepAliveConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get();
			case "Complete":
				return (RecordType) Complete.get();
			case "BearerTokenConfig":
				return (RecordType) BearerTokenConfig.get();
			case "(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_.get();
			case "__InputValue":
				return (RecordType) __InputValue.get();
			case "PoolConfiguration":
				return (RecordType) PoolConfiguration.get();
			// Keys from several module prefixes share this one switch, so the lookup is flat: two
			// records with the same bare name under different prefixes can only be told apart by
			// their full intersection keys.
			case "(ballerina/http:2:$anonType$_23 & readonly)":
				return (RecordType) _ballerina_0047http_00582_0058$anonType$_23___readonly_.get();
			case "TraceObserverContext":
				return (RecordType) TraceObserverContext.get();
			case "SubscribeCompletion":
				return (RecordType) SubscribeCompletion.get();
			case "(ballerina/graphql:1:FileUserStoreConfigWithScopes & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get();
			case "ConnectionInitialisationTimeout":
				return (RecordType) ConnectionInitialisationTimeout.get();
			case "FileUserStoreConfigWithScopes":
				return (RecordType) FileUserStoreConfigWithScopes.get();
			case "(ballerina/graphql:1:TooManyInitializationRequests & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_.get();
			case "OAuth2JwtBearerGrantConfig":
				return (RecordType) OAuth2JwtBearerGrantConfig.get();
			case "(ballerina/graphql:1:Unauthorized & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058Unauthorized___readonly_.get();
			case "(ballerina/graphql:1:ErrorDetail & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058ErrorDetail___readonly_.get();
			case "(ballerina/crypto:2:TrustStore & readonly)":
				return (RecordType) _ballerina_0047crypto_00582_0058TrustStore___readonly_.get();
			case "RequestLimitConfigs":
				return (RecordType) RequestLimitConfigs.get();
			case "OutputObject":
				return (RecordType) OutputObject.get();
			case "RetryConfig":
				return (RecordType) RetryConfig.get();
			case "Data":
				return (RecordType) Data.get();
			case "Next":
				return (RecordType) Next.get();
			case "Ping":
				return (RecordType) Ping.get();
			case "Pong":
				return (RecordType) Pong.get();
			case "(ballerina/graphql.parser:1:Location & readonly)":
				return (RecordType) _ballerina_0047graphql_0046parser_00581_0058Location___readonly_.get();
			case "(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_.get();
			case "ErrorDetail":
				return (RecordType) ErrorDetail.get();
			case "Graphiql":
				return (RecordType) Graphiql.get();
			case "GraphqlInterceptorConfig":
				return (RecordType) GraphqlInterceptorConfig.get();
			case "JwtValidatorConfig":
				return (RecordType) JwtValidatorConfig.get();
			case "(ballerina/jwt:2:SecureSocket & readonly)":
				return (RecordType) _ballerina_0047jwt_00582_0058SecureSocket___readonly_.get();
			case "(ballerina/graphql:1:LdapUserStoreConfigWithScopes & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get();
			case "ConnectionInit":
				return (RecordType) ConnectionInit.get();
			case "ConnectionAck":
				return (RecordType) ConnectionAck.get();
			case "(ballerina/graphql:1:__Schema & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get();
			case "(ballerina/graphql:1:JwtValidatorConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.get();
			case "ListenerSecureSocket":
				return (RecordType) ListenerSecureSocket.get();
			case "GenericResponseWithErrors":
				return (RecordType) GenericResponseWithErrors.get();
			case "TooManyInitializationRequests":
				return (RecordType) TooManyInitializationRequests.get();
			case "(ballerina/crypto:2:PublicKey & readonly)":
				return (RecordType) _ballerina_0047crypto_00582_0058PublicKey___readonly_.get();
			case "__Directive":
				return (RecordType) __Directive.get();
			// Another key whose class has a readable short name; it is separate from the
			// "(ballerina/auth:2:SecureSocket & readonly)" and "(ballerina/jwt:2:SecureSocket &
			// readonly)" keys, which return other classes even though all three end in
			// SecureSocket.
			case "(ballerina/oauth2:2:SecureSocket & readonly)":
				return (RecordType) SecureSocketReadonly.get();
			case "PlaceholderNode":
				return (RecordType) PlaceholderNode.get();
			case "WebSocketConfiguration":
				return (RecordType) WebSocketConfiguration.get();
			case "Unauthorized":
				return (RecordType) Unauthorized.get();
			case "OAuth2RefreshTokenGrantConfig":
				return (RecordType) OAuth2RefreshTokenGrantConfig.get();
			case "(ballerina/oauth2:2:PasswordGrantConfig & readonly)":
				return (RecordType) PasswordGrantConfigReadonly.get();
			case "CircuitBreakerConfig":
				return (RecordType) CircuitBreakerConfig.get();
			case "(ballerina/jwt:2:CertKey & readonly)":
				return (RecordType) _ballerina_0047jwt_00582_0058CertKey___readonly_.get();
			case "(ballerina/graphql:1:OAuth2IntrospectionConfigWithScopes & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get();
			case "ParseResult":
				return (RecordType) ParseResult.get();
			case "(ballerina/crypto:2:KeyStore & readonly)":
				return (RecordType) _ballerina_0047crypto_00582_0058KeyStore___readonly_.get();
			case "(ballerina/graphql:1:FileUserStoreConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.get();
			case "OAuth2IntrospectionConfig":
				return (RecordType) OAuth2IntrospectionConfig.get();
			case "(ballerina/graphql:1:__Directive & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__Directive___readonly_.get();
			case "__Field":
				return (RecordType) __Field.get();
			case "(ballerina/graphql:1:LdapUserStoreConfig & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_.get();
			case "ErrorMessage":
				return (RecordType) ErrorMessage.get();
			case "GenericResponse":
				return (RecordType) GenericResponse.get();
			case "(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)":
				return (RecordType) _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get();
		}
		// Reached only when none of the cases above matched, because each case returns directly.
		// Example: getRecordType("Location") finds no case in the first switch, since that switch
		// lists only the parser intersection form, so the name arrives here and the second group
		// returns Location.get().
		return getRecordTypeFromSecondGroup(typeName);
	}

	/**
	 * Holds the remaining 14 keys and is the end of the chain; its keys are disjoint from the
	 * first group's, so each is reachable. New keys can go in either group, but a key placed in
	 * both would only ever be answered by the first.
	 */
	private static RecordType getRecordTypeFromSecondGroup(String typeName) {
		// The same exact, case-sensitive equals matching applies here as in the first group.
		switch (typeName) {
			// Unlike the first group, this group is consulted only after a failed first lookup, so
			// its results cost one extra switch evaluation.
			case "(ballerina/crypto:2:Certificate & readonly)":
				return (RecordType) _ballerina_0047crypto_00582_0058Certificate___readonly_.get();
			case "FollowRedirects":
				return (RecordType) FollowRedirects.get();
			case "OAuth2IntrospectionConfigWithScopes":
				return (RecordType) OAuth2IntrospectionConfigWithScopes.get();
			case "CacheConfig":
				return (RecordType) CacheConfig.get();
			case "CookieConfig":
				return (RecordType) CookieConfig.get();
			case "(ballerina/graphql:1:__InputValue & readonly)":
				return (RecordType) _ballerina_0047graphql_00581_0058__InputValue___readonly_.get();
			// This bare key is separate from the intersection keys whose names also end in
			// ClientConfiguration, which the two groups map to other classes.
			case "ClientConfiguration":
				return (RecordType) ClientConfiguration.get();
			case "__EnumValue":
				return (RecordType) __EnumValue.get();
			case "ClientHttp1Settings":
				return (RecordType) ClientHttp1Settings.get();
			// The bare "Location" key lives here while its parser intersection form is in the
			// first group; the two resolve to different classes, which is the traced example
			// above.
			case "Location":
				return (RecordType) Location.get();
			case "GraphqlResourceConfig":
				return (RecordType) GraphqlResourceConfig.get();
			// Another intersection key; as with the others, the bare form of this name has no
			// entry in either group, so only this exact string resolves it.
			case "(ballerina/jwt:2:ValidatorSignatureConfig & readonly)":
				return (RecordType) _ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_.get();
			case "(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)":
				return (RecordType) RefreshTokenGrantConfigReadonly.get();
			case "(ballerina/jwt:2:ClientConfiguration & readonly)":
				// Last key in the chain; anything still unmatched after this case drops to the
				// null return below.
				return (RecordType) _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.get();
		}
		// Null is the not-found signal for the whole lookup: getRecordType("Foo") misses every
		// case in both switches and ends here. Callers that dereference the result without
		// checking it will fail with NullPointerException at their own call site.
		return null;
	}
}
