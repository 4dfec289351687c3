/*
 * Part of the backend stand-in (BackendServer): the endpoints of cart, orders and their payment, reviews, after-sales and delivery addresses.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class OrderArea implements BackendServer.Area {
    private final BackendServer server;

    OrderArea(BackendServer server) {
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
