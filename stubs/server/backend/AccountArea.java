/*
 * Part of the backend stand-in (BackendServer): the endpoints of account: registering, passwords and the phone, settings, messages, feedback and the web pages (seed "pages").
 * SMS is a service not rebuilt: api/common/sendMobileCode keeps the last code per mobile in server.smsCodes and prints it
 * to the server's output, where a person reads it; every code the app sends is checked against it.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountArea implements BackendServer.Area {
    private static final String FIND_PWD = "FINDPWD";

    private final BackendServer server;
    private final Random random = new Random();
    /** The mobile whose code api/login/findpwd accepted, by the FINDPWD cookie it set, for api/login/resetpwd. */
    private final Map<String, String> findPwd = new ConcurrentHashMap<>();
    /** Avatars by id, served at avatar/<id>. */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();

    AccountArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        if (path.startsWith("avatar/") && avatars.containsKey(path.substring(7))) {
            return new BackendServer.Raw("image/jpeg", avatars.get(path.substring(7)));
        }
        switch (path) {
            case "api/common/sendMobileCode":
                return sendMobileCode(params);
            case "api/regist/quick":
                return register(params, exchange);
            case "api/regist/getAgreement":
                JSONObject agreement = new JSONObject();
                agreement.put("agreement", server.seed.getString("agreement"));
                return agreement;
            case "api/login/findpwd":
                return findPwd(params, exchange);
            case "api/login/resetpwd":
                return resetPwd(params, exchange);
            case "api/common/mobile":
                JSONObject user = server.user(exchange);
                checkCode(user.getString("identity"), params.get("code"));
                user.put("mobileChecked", true);
                return null;
            case "api/member_setting/resetMobile":
                return resetMobile(server.user(exchange), params);
            case "api/member_setting/resetPassword":
                user = server.user(exchange);
                checkCode(user.getString("identity"), params.get("code"));
                user.put("password", params.get("password"));
                return null;
            case "api/member_setting/resetPaypwd":
                user = server.user(exchange);
                if (!String.valueOf(params.get("password")).matches("\\d{6}")) {
                    throw new BackendServer.Failure("支付密码须为6位数字");
                }
                checkCode(user.getString("identity"), params.get("code"));
                user.put("payPassword", params.get("password"));
                return null;
            case "api/member_setting/index":
                return dataInfo(server.user(exchange));
            case "api/member_setting/photo":
                return photo(server.user(exchange), params);
            case "api/member_setting/modifyUser":
                return modifyUser(server.user(exchange), params);
            case "api/help/about":
                return server.seed.getJSONObject("about");
            case "api/member_message/sys":
                return pageOf(server.user(exchange).getJSONArray("messages"), params);
            case "api/member_message/info":
                return message(server.user(exchange), params);
            case "api/member_feedback/index":
                return pageOf(server.user(exchange).getJSONArray("feedback"), params);
            case "api/member_feedback/add":
                return addFeedback(server.user(exchange), params);
            default:
                return server.seed.getJSONObject("pages").containsKey(path) ? webPage(path, params, exchange) : NOT_SERVED;
        }
    }

    private JSONObject registered(Object mobile) {
        for (Object entry : server.seed.getJSONArray("users")) {
            if (((JSONObject) entry).getString("identity").equals(mobile)) {
                return (JSONObject) entry;
            }
        }
        return null;
    }

    /** t: regist and editMobile for a mobile not yet registered, findpwd for a registered one; any other for any mobile. */
    private Object sendMobileCode(Map<String, Object> params) throws BackendServer.Failure {
        Object mobile = params.get("mobile");
        boolean taken = registered(mobile) != null;
        if (taken && ("regist".equals(params.get("t")) || "editMobile".equals(params.get("t")))) {
            throw new BackendServer.Failure("该手机号已注册");
        }
        if (!taken && "findpwd".equals(params.get("t"))) {
            throw new BackendServer.Failure("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        server.smsCodes.put((String) mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return null;
    }

    /** A code is good once: the last one sent to the mobile. */
    private void checkCode(Object mobile, Object code) throws BackendServer.Failure {
        if (code == null || !code.equals(server.smsCodes.get(String.valueOf(mobile)))) {
            throw new BackendServer.Failure("验证码错误");
        }
        server.smsCodes.remove(String.valueOf(mobile));
    }

    /**
     * A quick registration, which logs the new member in (the app then counts itself logged in); the password is the
     * mobile's last six digits.
     */
    private Object register(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        String mobile = (String) params.get("mobile");
        if (registered(mobile) != null) {
            throw new BackendServer.Failure("该手机号已注册");
        }
        JSONObject referrer = null;
        if (params.get("refCode") != null) {
            for (Object entry : server.seed.getJSONArray("users")) {
                if (params.get("refCode").equals(((JSONObject) entry).getJSONObject("info").getString("relationCode"))) {
                    referrer = (JSONObject) entry;
                }
            }
            if (referrer == null) {
                throw new BackendServer.Failure("推荐码不存在");
            }
        }
        checkCode(mobile, params.get("code"));
        JSONArray users = server.seed.getJSONArray("users");
        int id = 0;
        for (Object entry : users) {
            id = Math.max(id, ((JSONObject) entry).getJSONObject("info").getIntValue("customerId"));
        }
        id++;
        JSONObject info = new JSONObject();
        info.put("customerId", id);
        info.put("showName", hide(mobile));
        info.put("avatar", "");
        info.put("customerTypeName", "普通会员");
        info.put("canOpenShop", true);
        info.put("unreadMsgQty", 0);
        info.put("relationCode", "A" + id);
        info.put("wealth", JSONObject.parseObject("{\"gouwuPoint\":0,\"wallet\":0,\"availableAmount\":0,\"profitPi\":0,\"zhekouPoint\":0}"));
        info.put("orderCount", JSONObject.parseObject("{\"allQty\":0,\"waitPayQty\":0,\"waitSendQty\":0,\"sendQty\":0,\"waitEvaluateQty\":0,\"backQty\":0}"));
        info.put("distributionCount", JSONObject.parseObject("{\"purchaseQty\":0,\"distributionQty\":0,\"stockQty\":\"0\"}"));
        JSONObject user = new JSONObject();
        user.put("identity", mobile);
        user.put("password", mobile.substring(mobile.length() - 6));
        user.put("info", info);
        user.put("cart", new JSONArray());
        user.put("messages", new JSONArray());
        user.put("feedback", new JSONArray());
        if (referrer != null) {
            user.put("referrer", referrer.getJSONObject("info").get("customerId"));
        }
        users.add(user);
        server.startSession(user, exchange);
        return null;
    }

    private static String hide(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** Checks the code and remembers the mobile for api/login/resetpwd under a cookie of its own. */
    private Object findPwd(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        if (registered(params.get("mobile")) == null) {
            throw new BackendServer.Failure("该手机号未注册");
        }
        checkCode(params.get("mobile"), params.get("code"));
        String key = UUID.randomUUID().toString();
        findPwd.put(key, (String) params.get("mobile"));
        exchange.getResponseHeaders().add("Set-Cookie", FIND_PWD + "=" + key + "; Path=/");
        return null;
    }

    private Object resetPwd(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        String mobile = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
            if (cookie.startsWith(FIND_PWD + "=") && findPwd.containsKey(cookie.substring(FIND_PWD.length() + 1))) {
                mobile = findPwd.remove(cookie.substring(FIND_PWD.length() + 1));
            }
        }
        if (mobile == null) {
            throw new BackendServer.Failure("请先验证手机号");
        }
        if (params.get("password") == null || !params.get("password").equals(params.get("repassword"))) {
            throw new BackendServer.Failure("两次输入的密码不一致");
        }
        registered(mobile).put("password", params.get("password"));
        return null;
    }

    /** The new mobile, with its code, once the old one was checked by api/common/mobile. */
    private Object resetMobile(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (!user.getBooleanValue("mobileChecked")) {
            throw new BackendServer.Failure("请先验证原手机号");
        }
        if (registered(params.get("mobile")) != null) {
            throw new BackendServer.Failure("该手机号已注册");
        }
        checkCode(params.get("mobile"), params.get("code"));
        user.put("identity", params.get("mobile"));
        user.remove("mobileChecked");
        return null;
    }

    private JSONObject dataInfo(JSONObject user) {
        JSONObject info = user.getJSONObject("info");
        JSONObject data = new JSONObject();
        data.put("avatar", info.getString("avatar"));
        data.put("nickName", info.getString("showName"));
        data.put("birthday", user.getString("birthday"));
        data.put("sex", "MAN".equals(user.getString("sex")) ? "男" : "WOMEN".equals(user.getString("sex")) ? "女" : "");
        data.put("mobile", user.getString("identity"));
        data.put("hideMobile", hide(user.getString("identity")));
        data.put("isSetPayPassword", user.containsKey("payPassword"));
        return data;
    }

    private Object photo(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (!(params.get("avatar") instanceof byte[])) {
            throw new BackendServer.Failure("没有上传文件");
        }
        String id = String.valueOf(avatars.size() + 1);
        avatars.put(id, (byte[]) params.get("avatar"));
        user.getJSONObject("info").put("avatar", "avatar/" + id);
        return null;
    }

    /** nick_name is the name the Me tab shows; sex is MAN or WOMEN (anything else leaves it). */
    private Object modifyUser(JSONObject user, Map<String, Object> params) {
        user.getJSONObject("info").put("showName", params.get("nick_name"));
        if ("MAN".equals(params.get("sex")) || "WOMEN".equals(params.get("sex"))) {
            user.put("sex", params.get("sex"));
        }
        user.put("birthday", params.get("birth"));
        return null;
    }

    private static JSONObject pageOf(JSONArray list, Map<String, Object> params) {
        return BackendServer.pageOf(list, params);
    }

    /** A message's detail; reading it marks it read, and the member's unread count falls. */
    private Object message(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        int unread = 0;
        JSONObject found = null;
        for (Object entry : user.getJSONArray("messages")) {
            JSONObject message = (JSONObject) entry;
            if (message.getString("id").equals(params.get("id"))) {
                message.put("isRead", true);
                found = message;
            }
            unread += message.getBooleanValue("isRead") ? 0 : 1;
        }
        if (found == null) {
            throw new BackendServer.Failure("消息不存在");
        }
        user.getJSONObject("info").put("unreadMsgQty", unread);
        return found;
    }

    private Object addFeedback(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (params.get("content") == null || ((String) params.get("content")).trim().isEmpty()) {
            throw new BackendServer.Failure("请输入反馈内容");
        }
        JSONArray feedback = user.getJSONArray("feedback");
        JSONObject item = new JSONObject();
        item.put("id", feedback.size() + 1);
        item.put("content", params.get("content"));
        item.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        item.put("reply", "");
        item.put("replyTime", "");
        feedback.add(0, item);
        return null;
    }

    /**
     * A page the app's WebViews load, in its plainest form, with the links the app intercepts: the member of the
     * session cookie and (on the member pages, by type) their orders with pay, comment and return links, or login
     * and register links without a session; the member centre and the home page.
     */
    private Object webPage(String path, Map<String, Object> params, HttpExchange exchange) {
        JSONObject page = server.seed.getJSONObject("pages").getJSONObject(path);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(page.getString("title"))
                .append("</title></head><body><h1>").append(page.getString("title")).append("</h1>").append(page.getString("body"));
        JSONObject user = server.sessionUser(exchange);
        if (user == null) {
            html.append("<p><a href=\"").append(server.host()).append("mobile/login\">登录</a> <a href=\"")
                    .append(server.host()).append("mobile/regist\">注册</a></p>");
        } else {
            html.append("<p>").append(user.getJSONObject("info").getString("showName")).append("</p><ul>");
            for (Object entry : server.orders) {
                JSONObject order = (JSONObject) entry;
                if (params.containsKey("type") && order.getString("type").equals(params.get("type"))
                        && order.get("customerId").equals(user.getJSONObject("info").get("customerId"))) {
                    html.append("<li>").append(order.getString("no")).append(' ').append(order.getString("statusName"));
                    if ("WAIT_PAY".equals(order.getString("status"))) {
                        link(html, "mobile/member_order/pay?orderId=" + order.get("id"), "付款");
                    } else if ("FINISH".equals(order.getString("status"))) {
                        link(html, "mobile/member_evaluate?id=" + order.get("id"), "评价");
                        link(html, "mobile/member_barter/apply?id=" + order.get("id"), "退货");
                    }
                    html.append("</li>");
                }
            }
            html.append("</ul>");
            link(html, "mobile/member_center", "会员中心");
        }
        link(html, "", "返回首页");
        return new BackendServer.Raw("text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void link(StringBuilder html, String path, String text) {
        html.append(" <a href=\"").append(server.host()).append(path).append("\">").append(text).append("</a>");
    }
}
