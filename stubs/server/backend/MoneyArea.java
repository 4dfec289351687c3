/*
 * Part of the backend stand-in (BackendServer): the endpoints of money: bank cards, withdrawal, asset accounts and their ledger, top-up, discount money and red packets, member cards.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class MoneyArea implements BackendServer.Area {
    private final BackendServer server;

    MoneyArea(BackendServer server) {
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
