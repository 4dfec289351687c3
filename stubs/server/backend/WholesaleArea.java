/*
 * Part of the backend stand-in (BackendServer): the endpoints of wholesale: wholesale purchase, wholesale and distribution orders, the member's stock and delivery from it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class WholesaleArea implements BackendServer.Area {
    private final BackendServer server;

    WholesaleArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        switch (path) {
            default:
                return NOT_SERVED;
        }
    }
}
