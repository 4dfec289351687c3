/*
 * Stand-in for the shop's backend server, which cannot be had: a small HTTP server on a loopback
 * port, its state in memory, seeded from one data file (stubs/server/seed.json), with a session cookie.
 * Run alone: port from the setting backend.port (0 = any free port), seed from backend.seed.
 *
 * The reply envelope, the one contract with the app's MvpBasePresenter:
 * a JSON object {"status": 1, "message": "...", "data": ...}. status 1 is success and data is the
 * reply's value (an object or an array); any other status is a failure whose message the user is shown.
 * A page or a picture (Raw) is sent as it is. Each area of the shop has its endpoints in a class of its
 * own beside this one (an Area), tried in turn for a path that route does not serve.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final String SESSION = "SESSION";

    /** The shop's own site, as ApiConfig names it: links to it in the seed are links to this server. */
    private static final String SITE = "http://www.shop.example/";

    private final HttpServer server;
    public final JSONObject seed;
    /** Session id to the logged-in user's seed entry. */
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    /** Uploaded files by id. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /**
     * Every area's orders, each {id, no, type (the app's order type: MALL, MALL_CARD, MALL_RESTAURANT, ...),
     * status (WAIT_PAY, then WAIT_SEND, SEND, FINISH, or CANCEL), statusName, totalPrice (what is to pay),
     * customerId, createTime, productList (its goods; none in a top-up)} and the fields its area adds. The order
     * area's pay endpoints pay any of them, then tell every area (Area.paid).
     */
    final JSONArray orders = new JSONArray();
    /** The last SMS code "sent" to each mobile: SMS is a service not rebuilt, so a test or a person reads it here. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The areas' endpoints, tried in turn; the order area last, so that an area may take an order url for its own order type. */
    private final List<Area> areas;

    public BackendServer(int port, String seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8).replace(SITE, host()));
        areas = Arrays.asList(new AccountArea(this), new CatalogArea(this), new MoneyArea(this), new MerchantArea(this),
                new DrinkArea(this), new WholesaleArea(this), new OrderArea(this));
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.getInteger("backend.port", 8080),
                System.getProperty("backend.seed", "stubs/server/seed.json"));
        System.out.println("backend on " + backend.host());
    }

    /** The base url the app's ApiConfig.HOST is set to. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        for (Object site : seed.getJSONArray("sites")) {
            String served = ((JSONObject) site).getString("path");
            if (!served.isEmpty() && path.startsWith(served + "/")) {
                path = path.substring(served.length() + 1);
            }
        }
        Map<String, Object> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Object reply;
        try {
            reply = route(path, params, exchange);
            reply = reply instanceof Raw ? reply : success(reply);
        } catch (Failure failure) {
            JSONObject refusal = new JSONObject();
            refusal.put("status", 0);
            refusal.put("message", failure.getMessage());
            reply = refusal;
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw("application/json; charset=utf-8", ((JSONObject) reply).toJSONString().getBytes(StandardCharsets.UTF_8));
        byte[] out = raw.body;
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object route(String path, Map<String, Object> params, HttpExchange exchange) throws Failure {
        if (path.startsWith("upload/") && uploads.containsKey(path.substring(7))) {
            return new Raw("image/jpeg", uploads.get(path.substring(7)));
        }
        switch (path) {
            case "api/login/login":
                return login(params, exchange);
            case "api/login/logout":
                sessions.values().remove(user(exchange));
                return null;
            case "api/index/indexInfo":
                return seed.getJSONObject("index");
            case "api/product_shoppingCart/getTotalQty":
                return totalQty(exchange);
            case "app/ajax/getNewShop":
                return seed.getJSONArray("newShops");
            case "api/member_center/index":
                return user(exchange).getJSONObject("info");
            case "api/common/getRegion":
                return seed.getJSONArray("regions");
            case "api/common/uploadImage":
                return upload(params);
            default:
                for (Area area : areas) {
                    Object reply = area.route(path, params, exchange);
                    if (reply != Area.NOT_SERVED) {
                        return reply;
                    }
                }
                throw new Failure("接口不存在：" + path);
        }
    }

    private JSONObject login(Map<String, Object> params, HttpExchange exchange) throws Failure {
        for (Object entry : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) entry;
            if (user.getString("identity").equals(params.get("identity"))) {
                if (!user.getString("password").equals(params.get("password"))) {
                    break;
                }
                startSession(user, exchange);
                return user.getJSONObject("info");
            }
        }
        throw new Failure("账号或密码错误");
    }

    /** Logs user in: the session cookie the app's later requests carry. */
    void startSession(JSONObject user, HttpExchange exchange) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + session + "; Path=/");
    }

    /** One page (page, pagesize; 10 by default) of a list. */
    static JSONArray page(JSONArray found, Map<String, Object> params) {
        int size = params.containsKey("pagesize") ? Integer.parseInt((String) params.get("pagesize")) : 10;
        int page = params.containsKey("page") ? Integer.parseInt((String) params.get("page")) : 1;
        return new JSONArray(found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size())));
    }

    /** A list's count and one page of it. */
    static JSONObject pageOf(JSONArray found, Map<String, Object> params) {
        JSONObject reply = new JSONObject();
        reply.put("count", found.size());
        reply.put("list", page(found, params));
        return reply;
    }

    /**
     * A list that holder keeps under key, made when first used: a member's addresses, favourites, history, followed
     * stores, ledger, cards or stock, or the seed's reviews.
     */
    static JSONArray own(JSONObject holder, String key) {
        if (!holder.containsKey(key)) {
            holder.put(key, new JSONArray());
        }
        return holder.getJSONArray(key);
    }

    /** A filter that is not given, or given empty, lets everything through. */
    static boolean matches(Object filter, boolean match) {
        return filter == null || "".equals(filter) || match;
    }

    /** The number of goods in the session's cart; none without a session. */
    private JSONObject totalQty(HttpExchange exchange) {
        int qty = 0;
        JSONObject user = sessionUser(exchange);
        if (user != null) {
            for (Object item : user.getJSONArray("cart")) {
                qty += ((JSONObject) item).getIntValue("qty");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("totalQty", qty);
        return reply;
    }

    /** A new unpaid order of the user's, in orders. */
    JSONObject newOrder(JSONObject user, String type, double totalPrice) {
        JSONObject order = new JSONObject();
        order.put("id", orders.size() + 1);
        order.put("no", String.format("NO%08d", orders.size() + 1));
        order.put("type", type);
        order.put("status", "WAIT_PAY");
        order.put("statusName", "待付款");
        order.put("totalPrice", totalPrice);
        order.put("productList", new JSONArray());
        order.put("customerId", user.getJSONObject("info").get("customerId"));
        order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        orders.add(order);
        return order;
    }

    /** Tells every area that an order was paid. */
    void paid(JSONObject order) {
        for (Area area : areas) {
            area.paid(order);
        }
    }

    /** The logged-in user of the request's session cookie, or null. */
    JSONObject sessionUser(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith(SESSION + "=") && sessions.containsKey(cookie.substring(SESSION.length() + 1))) {
                    return sessions.get(cookie.substring(SESSION.length() + 1));
                }
            }
        }
        return null;
    }

    JSONObject user(HttpExchange exchange) throws Failure {
        JSONObject user = sessionUser(exchange);
        if (user == null) {
            throw new Failure("请先登录");
        }
        return user;
    }

    /** The file is sent under the name that the field type gives (source, orderEvaluate). */
    private JSONObject upload(Map<String, Object> params) throws Failure {
        if (!(params.get(params.get("type")) instanceof byte[])) {
            throw new Failure("没有上传文件");
        }
        String id = String.valueOf(uploads.size() + 1);
        uploads.put(id, (byte[]) params.get(params.get("type")));
        JSONObject url = new JSONObject();
        url.put("size", String.valueOf(uploads.get(id).length));
        url.put("url", "upload/" + id);
        JSONObject reply = new JSONObject();
        reply.put("id", id);
        reply.put("urls", new JSONArray());
        reply.getJSONArray("urls").add(url);
        return reply;
    }

    private static JSONObject success(Object data) {
        JSONObject reply = new JSONObject();
        reply.put("status", 1);
        reply.put("message", "");
        reply.put("data", data);
        return reply;
    }

    private static void parseForm(String text, Map<String, Object> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text fields as strings, file parts as bytes. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, Object> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            byte[] value = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            params.put(name, headers.contains("filename=") ? value : new String(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A request the server refuses, with the message the user is shown. */
    static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    /** A reply sent as it is, not in the envelope: a page or a picture. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** One area's endpoints: the reply to a path it serves, NOT_SERVED for any other. */
    interface Area {
        Object NOT_SERVED = new Object();

        Object route(String path, Map<String, Object> params, HttpExchange exchange) throws Failure;

        /** An order was paid: the area does what paying for one of its orders does. */
        default void paid(JSONObject order) {
        }
    }
}
