package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the Listener object.
 */
public class listener {

    private listener() {
    }

    /** Default of Listener.attach's name: none, so the service is served at the root path. */
    public static Object $Listener_Listener_attach_name(Strand $strand, BObject s) {
        // getBasePath turns this nil into the empty path, which is the same result it gives for ""
        // or "/".
        return null;
    }
}
