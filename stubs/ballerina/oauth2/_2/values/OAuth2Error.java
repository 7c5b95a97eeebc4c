// Stand-in for the oauth2 module's Error: an authorization server could not be reached, refused the request, or
// refused the token; the message says why.
package ballerina.oauth2._2.values;

public final class OAuth2Error extends RuntimeException {

    public OAuth2Error(String message) {
        super(message);
    }
}
