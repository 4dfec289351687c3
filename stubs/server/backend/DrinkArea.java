/*
 * Part of the backend stand-in (BackendServer): the endpoints of drinks and my shop: experience-store drinks and their orders, the member's shop and its share benefit.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class DrinkArea implements BackendServer.Area {
    private final BackendServer server;

    DrinkArea(BackendServer server) {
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
