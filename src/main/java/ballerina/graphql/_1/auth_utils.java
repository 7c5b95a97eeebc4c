package ballerina.graphql._1;

import ballerina.graphql.constants.strings.BasicScheme;
import ballerina.graphql.constants.strings.BearerScheme;
import ballerina.graphql.constants.strings.UnauthorizedMessage;
import ballerina.http._2.types.object_types.ListenerFileUserStoreBasicAuthHandler;
import ballerina.http._2.types.object_types.ListenerJwtAuthHandler;
import ballerina.http._2.types.object_types.ListenerLdapUserStoreBasicAuthHandler;
import ballerina.http._2.types.object_types.ListenerOAuth2Handler;
import ballerina.http._2.types.record_types.Forbidden;
import ballerina.http._2.types.record_types.Unauthorized;
import ballerina.http._2.values.$ListenerFileUserStoreBasicAuthHandler;
import ballerina.http._2.values.$ListenerJwtAuthHandler;
import ballerina.http._2.values.$ListenerLdapUserStoreBasicAuthHandler;
import ballerina.http._2.values.$ListenerOAuth2Handler;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Listener auth: a request to a service whose ServiceConfig has auth configs is let through when one of the configs
 * accepts the request's Authorization header (Basic: a file or LDAP user store; Bearer: a JWT validator or OAuth2
 * introspection) and, where the config lists scopes, the caller holds one of them. Otherwise the reply is a GraphQL
 * error with 401 (no or bad credentials) or 403 (a missing scope). The checks are the http module's listener auth
 * handlers.
 */
public class auth_utils {

    private static final BString AUTHORIZATION = StringUtils.fromString("Authorization");
    private static final BString FORBIDDEN_MESSAGE = StringUtils.fromString("Forbidden");
    private static final BString SCOPES = StringUtils.fromString("scopes");
    private static final BString FILE_USER_STORE_CONFIG = StringUtils.fromString("fileUserStoreConfig");
    private static final BString LDAP_USER_STORE_CONFIG = StringUtils.fromString("ldapUserStoreConfig");
    private static final BString JWT_VALIDATOR_CONFIG = StringUtils.fromString("jwtValidatorConfig");
    private static final BString OAUTH2_INTROSPECTION_CONFIG = StringUtils.fromString("oauth2IntrospectionConfig");

    /**
     * Nil when the request may go on (no auth configs, or one accepts it); else the 401 or 403 response to send.
     * authConfigs is a ListenerAuthConfig[] or nil.
     */
    public static Object authenticateService(Strand $strand, Object authConfigs, BObject req) {
        // Without auth configs every request is let through.
        if (authConfigs == null) {
            return null;
        }
        // A missing Authorization header gives 401 without trying any config.
        Object header = req.call($strand, "getHeader", AUTHORIZATION);
        if (header instanceof BError) {
            return createUnauthorizedResponse($strand);
        }
        Object result = tryAuthenticate($strand, (ArrayValue) authConfigs, (BString) header);
        // Both checks compare the exact record type, so Forbidden is reported only when no config
        // accepted the caller.
        if (isRecordOf(result, Unauthorized.get())) {
            return createUnauthorizedResponse($strand);
        }
        if (isRecordOf(result, Forbidden.get())) {
            return createForbiddenResponse($strand);
        }
        return null;
    }

    /**
     * Tries the configs that fit the header's scheme, in order: nil at the first that lets the caller in; else an
     * http:Forbidden when one of them knew the caller but found none of its scopes; else an http:Unauthorized.
     */
    public static Object tryAuthenticate(Strand $strand, ArrayValue authConfig, BString header) {
        BString scheme = extractScheme($strand, header);
        Object forbidden = null;
        for (long i = 0; i < authConfig.size(); i++) {
            MapValueImpl<?, ?> config = (MapValueImpl<?, ?>) authConfig.get(i);
            Object result;
            // The branches are tried in this order, so a config with both user store keys uses
            // only the file store.
            if (scheme.equals(BasicScheme.value) && config.containsKey(FILE_USER_STORE_CONFIG)) {
                result = authenticateWithFileUserStore($strand, config, header);
            } else if (scheme.equals(BasicScheme.value) && config.containsKey(LDAP_USER_STORE_CONFIG)) {
                result = authenticateWithLdapUserStoreConfig($strand, config, header);
            } else if (scheme.equals(BearerScheme.value) && config.containsKey(JWT_VALIDATOR_CONFIG)) {
                result = authenticateWithJwtValidatorConfig($strand, config, header);
            } else if (scheme.equals(BearerScheme.value) && config.containsKey(OAUTH2_INTROSPECTION_CONFIG)) {
                result = authenticateWithOAuth2IntrospectionConfig($strand, config, header);
            } else {
                // A config that does not fit the header's scheme is skipped. When none fit, the
                // result is Unauthorized.
                continue;
            }
            // The first config that accepts the caller ends the search, and later configs are not
            // tried.
            if (result == null) {
                return null;
            }
            // A Forbidden outranks every Unauthorized, and a later Forbidden replaces an earlier
            // one.
            if (isRecordOf(result, Forbidden.get())) {
                forbidden = result;
            }
        }
        return forbidden != null ? forbidden
                : new TypedescValueImpl(Unauthorized.get()).instantiate(new BMapInitialValueEntry[0]);
    }

    /** The scheme of an Authorization header: "Basic" and "Bearer" in any case as those constants, else as given. */
    public static BString extractScheme(Strand $strand, BString header) {
        // The scheme is the text before the first whitespace after trimming. For example, " bearer
        // abc" gives BearerScheme.value, and an empty header gives an empty scheme that fits no
        // config.
        String text = header.getValue().trim();
        int end = 0;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        String scheme = text.substring(0, end);
        // Returning the constant lets tryAuthenticate compare with equals regardless of the case
        // sent.
        if (scheme.equalsIgnoreCase(BasicScheme.value.getValue())) {
            return BasicScheme.value;
        }
        if (scheme.equalsIgnoreCase(BearerScheme.value.getValue())) {
            return BearerScheme.value;
        }
        return StringUtils.fromString(scheme);
    }

    /** Basic auth against the file user store: Unauthorized, Forbidden, or nil when the caller is let in. */
    public static Object authenticateWithFileUserStore(Strand $strand, MapValueImpl config, BString header) {
        // A new handler is created and initialised for every request and config.
        BObject handler = new $ListenerFileUserStoreBasicAuthHandler(ListenerFileUserStoreBasicAuthHandler.get());
        handler.call($strand, "$init$", config.get(FILE_USER_STORE_CONFIG));
        return authenticateAndAuthorize($strand, handler, header, config.get(SCOPES));
    }

    /** Basic auth against the LDAP user store: Unauthorized, Forbidden, or nil when the caller is let in. */
    public static Object authenticateWithLdapUserStoreConfig(Strand $strand, MapValueImpl config, BString header) {
        BObject handler = new $ListenerLdapUserStoreBasicAuthHandler(ListenerLdapUserStoreBasicAuthHandler.get());
        handler.call($strand, "$init$", config.get(LDAP_USER_STORE_CONFIG));
        return authenticateAndAuthorize($strand, handler, header, config.get(SCOPES));
    }

    /** A Bearer JWT checked by the JWT validator config: Unauthorized, Forbidden, or nil when the caller is let in. */
    public static Object authenticateWithJwtValidatorConfig(Strand $strand, MapValueImpl config, BString header) {
        BObject handler = new $ListenerJwtAuthHandler(ListenerJwtAuthHandler.get());
        handler.call($strand, "$init$", config.get(JWT_VALIDATOR_CONFIG));
        return authenticateAndAuthorize($strand, handler, header, config.get(SCOPES));
    }

    /** A Bearer token checked by OAuth2 introspection: Unauthorized, Forbidden, or nil when the caller is let in. */
    public static Object authenticateWithOAuth2IntrospectionConfig(Strand $strand, MapValueImpl config,
                                                                   BString header) {
        BObject handler = new $ListenerOAuth2Handler(ListenerOAuth2Handler.get());
        handler.call($strand, "$init$", config.get(OAUTH2_INTROSPECTION_CONFIG));
        // A single authorize call here both checks the token and checks the scopes.
        Object result = handler.call($strand, "authorize", header, config.get(SCOPES), null);
        if (isRecordOf(result, Unauthorized.get()) || isRecordOf(result, Forbidden.get())) {
            return result;
        }
        return null;
    }

    /** A 401 response whose JSON payload is a GraphQL error "Unauthorized". */
    public static Object createUnauthorizedResponse(Strand $strand) {
        // The status 401 is passed as a long.
        return listener_utils.errorResponse($strand, UnauthorizedMessage.s, 401L);
    }

    /** A 403 response whose JSON payload is a GraphQL error "Forbidden". */
    public static Object createForbiddenResponse(Strand $strand) {
        return listener_utils.errorResponse($strand, FORBIDDEN_MESSAGE, 403L);
    }

    /** The handler's authenticate, then its authorize when scopes are configured. */
    private static Object authenticateAndAuthorize(Strand $strand, BObject handler, BString header, Object scopes) {
        Object details = handler.call($strand, "authenticate", header);
        if (isRecordOf(details, Unauthorized.get())) {
            return details;
        }
        // Without configured scopes, authentication alone is enough.
        if (scopes == null) {
            return null;
        }
        // authorize receives whatever authenticate returned, and its result is passed back
        // unchanged.
        return handler.call($strand, "authorize", details, scopes);
    }

    private static boolean isRecordOf(Object value, Type recordType) {
        // Identity comparison: only a value whose type is exactly this record type matches.
        return value instanceof MapValueImpl && TypeChecker.getType(value) == recordType;
    }
}
