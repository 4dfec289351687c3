/*
 * Part of the backend stand-in (BackendServer): the endpoints of catalog: home, categories, search, lists, goods details, reviews, favourites and history, suppliers and stores.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class CatalogArea implements BackendServer.Area {
    private final BackendServer server;

    CatalogArea(BackendServer server) {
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
