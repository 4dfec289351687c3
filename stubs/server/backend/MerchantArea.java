/*
 * Part of the backend stand-in (BackendServer): the endpoints of merchant: the merchant application, payment QR codes, the merchant centre, business spreading, promotion and posters.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class MerchantArea implements BackendServer.Area {
    private final BackendServer server;

    MerchantArea(BackendServer server) {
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
