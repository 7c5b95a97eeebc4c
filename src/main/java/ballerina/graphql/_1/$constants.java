/*
 * Declares a set of named byte fields and one static method with an empty body. No field has an
 * initializer and no code in the class assigns or reads one, so each field of a new instance keeps
 * Java's default value 0, and calling loadDebugVariables has no effect.
 */
package ballerina.graphql._1;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only way an
 * instance is made.
 */
public class $constants {
    /**
     * All fields are private instance fields with no accessors, so code outside this class cannot
     * read them by name.
     */
    private byte AUTH_SCHEME_BASIC;
    private byte AUTH_SCHEME_BEARER;
    private byte UNABLE_TO_PERFORM_DATA_BINDING;
    private byte CONTENT_TYPE_JSON;
    private byte CONTENT_TYPE_GQL;
    private byte CONTENT_TYPE_MULTIPART_FORM_DATA;
    private byte CONTENT_TYPE_TEXT_HTML;
    private byte HTTP_HOST_HEADER;
    private byte PARAM_QUERY;
    private byte PARAM_OPERATION_NAME;
    private byte PARAM_VARIABLES;
    private byte MULTIPART_OPERATIONS;
    private byte MULITPART_MAP;
    private byte UPLOAD;
    private byte CONTENT_ENCODING;
    private byte SCHEMA_FIELD;
    private byte TYPE_NAME_FIELD;
    private byte TYPE_FIELD;
    private byte SCHEMA_TYPE_NAME;
    private byte TYPE_TYPE_NAME;
    private byte QUERY_TYPE_NAME;
    private byte MUTATION_TYPE_NAME;
    private byte SUBSCRIPTION_TYPE_NAME;
    private byte NAME_ARGUMENT;
    private byte KEY_ARGUMENT;
    private byte DATA_FIELD;
    private byte ERRORS_FIELD;
    private byte SUBSCRIPTION_FIELD;
    private byte IS_DEPRECATED_FIELD;
    private byte INCLUDE_DEPRECATED_ARGUMENT;
    private byte INT;
    private byte STRING;
    private byte FLOAT;
    private byte BOOLEAN;
    private byte DECIMAL;
    private byte SKIP;
    private byte INCLUDE;
    /**
     * The WS_ names and GRAPHQL_TRANSPORT_WS sit together by declaration order only; no field
     * refers to another, so the grouping carries no meaning in the code.
     */
    private byte WS_INIT;
    private byte WS_ACK;
    private byte WS_PING;
    private byte WS_PONG;
    private byte WS_SUBSCRIBE;
    private byte WS_NEXT;
    private byte WS_ERROR;
    private byte WS_COMPLETE;
    private byte GRAPHQL_TRANSPORT_WS;
    private byte WS_SUB_PROTOCOL;
    private byte WS_MESSAGE_TYPE_FIELD;
    private byte WS_MESSAGE_ID_FIELD;
    private byte WS_MESSAGE_PAYLOAD_FIELD;
    private byte HTTP_SCHEME_PREFIX;
    private byte HTTPS_SCHEME_PREFIX;
    private byte WS_SCHEME_PREFIX;
    private byte WSS_SCHEME_PREFIX;
    private byte SCHEME_SEPARATOR;
    /**
     * Fields ending in _MESSAGE are bytes like the rest, so no message text is stored in this
     * class.
     */
    private byte INVALID_DOCUMENT_MESSAGE;
    private byte MULTIPLE_OPERATIONS_MESSAGE;
    private byte INVALID_RECONNECT_CONFIG_MESSAGE;
    private byte INVALID_KEEPALIVE_CONFIG_MESSAGE;
    private byte CLIENT_ALREADY_CLOSED_MESSAGE;
    private byte HANDSHAKE_TIMED_OUT_MESSAGE;
    private byte CONNECTION_DROPPED_MESSAGE;
    private byte RECONNECTION_EXHAUSTED_MESSAGE;
    private byte SUBSCRIPTION_SERVER_ERROR_MESSAGE;
    private byte INVALID_SUBSCRIPTION_MESSAGE;
    private byte KEEPALIVE_TIMEOUT_MESSAGE;
    /**
     * KEEPALIVE_MAX_MISSED_PROBES and the two timeouts hold no count or duration here: as bytes
     * without initializers each reads as 0, and a byte can only range from -128 to 127.
     */
    private byte KEEPALIVE_MAX_MISSED_PROBES;
    private byte GRACEFUL_CLOSE_TIMEOUT;
    private byte DEFAULT_IDLE_READ_TIMEOUT;
    private byte OPERATION_TYPE;
    private byte PATH;
    private byte DEFAULT_PREFETCH_METHOD_NAME_PREFIX;
    private byte LOCALHOST;
    private byte GRAPHQL_OPERATION_NAME;
    private byte GRAPHQL_OPERATION_TYPE;
    private byte GRAPHQL_ERRORS;
    private byte GRAPHQL_FIELD_NAME;
    private byte GRAPHQL_PARSING_ERROR;
    private byte GRAPHQL_VALIDATION_ERROR;
    private byte GRAPHQL_EXECUTION_ERROR;
    private byte GRPAHQL_ANONYMOUS_OPERATION;
    private byte OPERATION_VALIDATION;
    private byte OPERATION_EXECUTION;
    private byte STRING_PLACEHOLDER;
    private byte SCALAR;
    private byte OBJECT;
    private byte ENUM;
    private byte NON_NULL;
    private byte LIST;
    private byte UNION;
    private byte INTERFACE;
    private byte INPUT_OBJECT;
    private byte QUERY;
    private byte MUTATION;
    private byte SUBSCRIPTION;
    private byte FIELD;
    private byte FRAGMENT_DEFINITION;
    private byte FRAGMENT_SPREAD;
    private byte INLINE_FRAGMENT;
    private byte VARIABLE_DEFINITION;
    private byte SCHEMA;
    private byte FIELD_DEFINITION;
    private byte ARGUMENT_DEFINITION;
    private byte ENUM_VALUE;
    private byte INPUT_FIELD_DEFINITION;
    private byte COMPRESSION_AUTO;
    private byte COMPRESSION_ALWAYS;
    private byte COMPRESSION_NEVER;

    /**
     * Static and empty, so it touches no instance field and returns at once, and callers need no
     * instance of the class.
     */
    public static void loadDebugVariables() {
    }
}
