// Stand-in helper for the http module's listener: what a websocket listener sharing the http listener's port
// registers to be offered the WebSocket upgrade requests that come in on that port, and to be told of a graceful stop.
package ballerina.http._2.values;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;

import java.util.List;

public interface UpgradeEndpoint {

    /**
     * Offered a WebSocket upgrade request for the given path segments; answers or upgrades it and returns true when
     * one of its services is attached there, else returns false without touching it.
     */
    boolean upgrade(Request request, Response response, Callback callback, $Request inbound, List<String> path)
            throws Exception;

    /** The listener stops gracefully: closes the open connections with 1001 (going away), waiting up to the time. */
    void goingAway(long timeoutMillis);
}
