/*
 * Part of the backend stand-in (BackendServer): the endpoints of account: registering, passwords and the phone, settings, messages, feedback and the web pages.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class AccountArea implements BackendServer.Area {
    private final BackendServer server;

    AccountArea(BackendServer server) {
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
