/*
 * Part of the backend stand-in (BackendServer): the endpoints of drinks and my shop: experience-store drinks and their orders, the member's shop and its share benefit.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers drink-ordering and member-shop requests by sending each path from route to a handler
 * that reads and changes the server's in-memory seed lists (stores, products, categories, shops,
 * profitOrders) and its orders. A drink order needs two calls in order. First, enter checks the
 * cart against the store's menu, stock and business hours and keeps the priced result under a new
 * cop key. Then generate, given that cop, checks the desk, takes the quantities out of stock,
 * drops the kept entry and creates the order. paid marks a MALL_RESTAURANT order FINISH. Shop
 * endpoints keep each shop's top categories and recommended product ids in step, and saveCates
 * drops recommendations outside the new categories.
 */
class DrinkArea implements BackendServer.Area {
    private static final String AVATAR = "shop/avatar/";

    private final BackendServer server;
    /** Shop avatars as uploaded, by the owner's customerId; served at AVATAR + id. */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    /** Drink orders confirmed (api/order_order/enter) but not yet placed, by their cop. */
    private final Map<String, JSONObject> entered = new ConcurrentHashMap<>();
    private int cops;

    DrinkArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        if (path.startsWith(AVATAR) && avatars.containsKey(path.substring(AVATAR.length()))) {
            return new BackendServer.Raw("image/jpeg", avatars.get(path.substring(AVATAR.length())));
        }
        switch (path) {
            case "api/coffee_index/index":
                return menu(params.get("oid"), server.sessionUser(exchange));
            case "api/order_order/enter":
                if (!"MALL_RESTAURANT".equals(params.get("type"))) {
                    return NOT_SERVED;
                }
                return enter(server.user(exchange), JSON.parseObject((String) params.get("shoppingCart")));
            case "sales/order/generate":
                if (!entered.containsKey(params.get("cop"))) {
                    return NOT_SERVED;
                }
                return generate(server.user(exchange), entered.get(params.get("cop")), params);
            case "api/member_order/getOrderList":
                if (!"MALL_RESTAURANT".equals(params.get("type"))) {
                    return NOT_SERVED;
                }
                return drinkOrders(server.user(exchange), params);
            case "api/member_shop/set":
                return setShop(params, exchange);
            case "api/store/shop":
                return shopInfo(shop(params.get("s")));
            case "api/store/shopProduct":
                return shopProducts(shop(params.get("s")), params);
            case "api/member_shop/cate":
                return shopCates(myShop(exchange));
            case "api/member_shop/saveCate":
                return saveCates(myShop(exchange), params);
            case "api/member_shop/recommend":
                return recommend(myShop(exchange), params);
            case "api/member_shop/ajaxAddRecommend":
                return addRecommend(myShop(exchange), params);
            case "api/member_profit/orderList":
                return profitOrders(server.user(exchange), params);
            default:
                return NOT_SERVED;
        }
    }

    /** The entry of list whose key is id, else refused with missing. */
    private static JSONObject find(JSONArray list, String key, Object id, String missing) throws BackendServer.Failure {
        for (Object entry : list) {
            if (((JSONObject) entry).getString(key).equals(String.valueOf(id))) {
                return (JSONObject) entry;
            }
        }
        throw new BackendServer.Failure(missing);
    }

    private JSONObject store(Object id) throws BackendServer.Failure {
        return find(server.seed.getJSONArray("stores"), "id", id, "门店不存在");
    }

    /** What a drink costs the member: a PI member pays its PI price where it has one. */
    private static double price(JSONObject drink, JSONObject user) {
        return drink.getBooleanValue("is_pi_price") && user != null && user.getJSONObject("info").getBooleanValue("isPieMember")
                ? drink.getDoubleValue("pi_price") : drink.getDoubleValue("sale_price");
    }

    /** Whether now (the setting backend.clock, "HH:mm", where given) is in the store's businessHours ("HH:mm-HH:mm"). */
    private static boolean open(JSONObject store) {
        String hours = store.getString("businessHours");
        String now = System.getProperty("backend.clock", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date()));
        return now.compareTo(hours.substring(0, 5)) >= 0 && now.compareTo(hours.substring(6)) < 0;
    }

    /**
     * DrinkChooseVo: the store's drinks (the goods of its menu) by category, or, outside its businessHours, notTime
     * saying when it is open.
     */
    private JSONObject menu(Object storeId, JSONObject user) throws BackendServer.Failure {
        JSONObject store = store(storeId);
        JSONObject reply = new JSONObject();
        if (!open(store)) {
            reply.put("notTime", "本店营业时间为" + store.getString("businessHours") + "，请在营业时间内点单");
            return reply;
        }
        JSONArray list = new JSONArray();
        for (Object category : server.seed.getJSONArray("categories")) {
            JSONArray drinks = new JSONArray();
            for (Object entry : server.seed.getJSONArray("products")) {
                JSONObject product = (JSONObject) entry;
                if (store.getJSONArray("menu").contains(product.get("id")) && product.get("cid").equals(((JSONObject) category).get("id"))) {
                    JSONObject drink = new JSONObject();
                    drink.put("id", product.get("id"));
                    drink.put("name", product.get("name"));
                    drink.put("img", product.get("img"));
                    drink.put("price", product.get("sale_price"));
                    drink.put("marketPrice", product.get("market_price"));
                    drink.put("pi", product.get("pi"));
                    drink.put("is_pi_price", product.get("is_pi_price"));
                    drink.put("piPrice", product.get("pi_price"));
                    drink.put("computePrice", price(product, user));
                    drink.put("qty", product.get("stock_qty"));
                    drinks.add(drink);
                }
            }
            if (!drinks.isEmpty()) {
                JSONObject set = new JSONObject();
                set.put("cateImg", ((JSONObject) category).get("img"));
                set.put("productList", drinks);
                list.add(set);
            }
        }
        reply.put("list", list);
        return reply;
    }

    /**
     * DrinkOrderVo of shoppingCart ({storeId: [{id, qty}]}): the drinks of the store's menu at the member's price, and
     * the store's desks ("A1,A2"); kept under its cop for sales/order/generate.
     */
    private JSONObject enter(JSONObject user, JSONObject cart) throws BackendServer.Failure {
        String storeId = cart.keySet().iterator().next();
        JSONObject store = store(storeId);
        if (!open(store)) {
            throw new BackendServer.Failure("本店营业时间为" + store.getString("businessHours") + "，请在营业时间内点单");
        }
        JSONArray items = new JSONArray();
        double total = 0;
        for (Object line : cart.getJSONArray(storeId)) {
            int qty = ((JSONObject) line).getIntValue("qty");
            JSONObject drink = find(server.seed.getJSONArray("products"), "id", ((JSONObject) line).get("id"), "本店没有该饮品");
            if (!store.getJSONArray("menu").contains(drink.get("id"))) {
                throw new BackendServer.Failure("本店没有该饮品");
            }
            if (qty < 1 || qty > drink.getIntValue("stock_qty")) {
                throw new BackendServer.Failure(drink.getString("name") + "库存不足");
            }
            JSONObject item = new JSONObject();
            item.put("id", drink.get("id"));
            item.put("name", drink.get("name"));
            item.put("pic", drink.get("img"));
            item.put("attr", "");
            item.put("price", price(drink, user));
            item.put("qty", qty);
            item.put("subtotal", price(drink, user) * qty);
            item.put("totalZhekouPoint", 0);
            items.add(item);
            total += price(drink, user) * qty;
        }
        if (items.isEmpty()) {
            throw new BackendServer.Failure("请选择饮品");
        }
        JSONObject seller = new JSONObject();
        seller.put("sellerId", store.get("id"));
        seller.put("sellerName", store.get("name"));
        seller.put("sellerAvatar", store.get("avatar"));
        seller.put("itemList", items);
        JSONObject reply = new JSONObject();
        reply.put("cop", "D" + ++cops);
        reply.put("desk", store.get("desks"));
        reply.put("productList", new JSONArray());
        reply.getJSONArray("productList").add(seller);
        reply.put("totalProductAmount", total);
        reply.put("totalZhekouAmount", 0);
        reply.put("totalGouwuAmount", 0);
        reply.put("totalWalletAmount", 0);
        reply.put("totalPayAmount", total);
        entered.put(reply.getString("cop"), reply);
        return reply;
    }

    /** Places an entered drink order for a desk of the store (deskNo) or to take away (deskNo empty); its drinks leave the stock. */
    private JSONObject generate(JSONObject user, JSONObject enter, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject seller = enter.getJSONArray("productList").getJSONObject(0);
        String desk = (String) params.get("deskNo");
        if (desk == null || !desk.isEmpty() && !Arrays.asList(enter.getString("desk").split(",")).contains(desk)) {
            throw new BackendServer.Failure("请选择座号");
        }
        for (Object item : seller.getJSONArray("itemList")) {
            if (find(server.seed.getJSONArray("products"), "id", ((JSONObject) item).get("id"), "本店没有该饮品").getIntValue("stock_qty")
                    < ((JSONObject) item).getIntValue("qty")) {
                throw new BackendServer.Failure(((JSONObject) item).getString("name") + "库存不足");
            }
        }
        int qty = 0;
        for (Object item : seller.getJSONArray("itemList")) {
            JSONObject drink = find(server.seed.getJSONArray("products"), "id", ((JSONObject) item).get("id"), "本店没有该饮品");
            drink.put("stock_qty", drink.getIntValue("stock_qty") - ((JSONObject) item).getIntValue("qty"));
            qty += ((JSONObject) item).getIntValue("qty");
        }
        entered.remove(params.get("cop"));
        JSONObject order = server.newOrder(user, "MALL_RESTAURANT", enter.getDoubleValue("totalPayAmount"));
        order.put("productList", seller.get("itemList"));
        order.put("productTotalQty", qty);
        order.put("sellerId", seller.get("sellerId"));
        order.put("sellerName", seller.get("sellerName"));
        order.put("sellerLogo", seller.get("sellerAvatar"));
        order.put("isSelf", true);
        order.put("deskNo", desk.isEmpty() ? "外带" : desk);
        JSONObject remark = JSON.parseObject((String) params.get("remark")).getJSONObject(seller.getString("sellerId"));
        order.put("remark", remark == null ? "" : remark.getString("remark"));
        order.put("shippingMethod", desk.isEmpty() ? "外带" : "堂食");
        order.put("expressPrice", 0);
        order.put("actualPayment", String.format("¥%.2f", enter.getDoubleValue("totalPayAmount")));
        order.put("freight", new JSONObject());
        JSONObject reply = new JSONObject();
        reply.put("orderIds", order.getString("id"));
        reply.put("orderNos", order.getString("no"));
        reply.put("amount", enter.getDoubleValue("totalPayAmount"));
        return reply;
    }

    /** A paid drink is made and served at once: the order is consumed. */
    @Override
    public void paid(JSONObject order) {
        if ("MALL_RESTAURANT".equals(order.getString("type"))) {
            order.put("status", "FINISH");
            order.put("statusName", "已消费");
        }
    }

    /** The member's drink orders, newest first: stype 0 not yet consumed (unpaid), 1 consumed (OrderListVo). */
    private JSONObject drinkOrders(JSONObject user, Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : server.orders) {
            JSONObject order = (JSONObject) entry;
            String status = order.getString("status");
            if (order.get("customerId").equals(user.getJSONObject("info").get("customerId")) && "MALL_RESTAURANT".equals(order.getString("type"))
                    && ("0".equals(params.get("stype")) ? "WAIT_PAY".equals(status) : "FINISH".equals(status))) {
                JSONObject operate = new JSONObject();
                operate.put("isCanCancel", "WAIT_PAY".equals(status));
                operate.put("isCanPay", "WAIT_PAY".equals(status));
                operate.put("isCanEvaluate", "FINISH".equals(status) && !order.getBooleanValue("evaluated"));
                JSONObject shown = order.clone();
                shown.put("operate", operate);
                found.add(0, shown);
            }
        }
        return BackendServer.pageOf(found, params);
    }

    /** The shop of the owner with customerId id, else refused. */
    private JSONObject shop(Object id) throws BackendServer.Failure {
        return find(server.seed.getJSONArray("shops"), "customerId", id, "店铺不存在");
    }

    private JSONObject myShop(HttpExchange exchange) throws BackendServer.Failure {
        JSONObject info = server.user(exchange).getJSONObject("info");
        if (!info.getBooleanValue("hasShop")) {
            throw new BackendServer.Failure("请先开店");
        }
        return shop(info.get("customerId"));
    }

    /** GET reads nothing; isSave=1 opens the member's shop (an avatar required) or changes it. */
    private Object setShop(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        JSONObject info = server.user(exchange).getJSONObject("info");
        if (!"1".equals(params.get("isSave"))) {
            return null;
        }
        String name = (String) params.get("shop_name");
        if (name == null || name.trim().isEmpty()) {
            throw new BackendServer.Failure("请输入店铺名称");
        }
        for (Object entry : server.seed.getJSONArray("shops")) {
            if (name.equals(((JSONObject) entry).getString("shopName")) && !((JSONObject) entry).get("customerId").equals(info.get("customerId"))) {
                throw new BackendServer.Failure("店铺名称已被使用");
            }
        }
        JSONObject shop;
        if (info.getBooleanValue("hasShop")) {
            shop = shop(info.get("customerId"));
        } else if (!info.getBooleanValue("canOpenShop")) {
            throw new BackendServer.Failure("暂不能开店");
        } else if (!(params.get("avatar") instanceof byte[])) {
            throw new BackendServer.Failure("请上传店铺头像");
        } else {
            shop = new JSONObject();
            shop.put("customerId", info.get("customerId"));
            shop.put("cate", new JSONArray());
            shop.put("recommend", new JSONArray());
            server.seed.getJSONArray("shops").add(shop);
            info.put("hasShop", true);
            info.put("canOpenShop", false);
        }
        if (params.get("avatar") instanceof byte[]) {
            avatars.put(shop.getString("customerId"), (byte[]) params.get("avatar"));
            shop.put("shopIconUrl", server.host() + AVATAR + shop.getString("customerId"));
        }
        shop.put("shopName", name);
        shop.put("shopIntro", params.get("shop_intro"));
        return null;
    }

    /** StoreInfoVo: the shop, its chosen categories (myCate once there are some) and what a share of it shows. */
    private JSONObject shopInfo(JSONObject shop) {
        JSONObject reply = new JSONObject();
        reply.put("shopId", shop.getString("customerId"));
        reply.put("shopName", shop.get("shopName"));
        reply.put("shopIconUrl", shop.get("shopIconUrl"));
        reply.put("shopIntro", shop.get("shopIntro"));
        reply.put("allProductNums", goods(shop, null, false).size());
        JSONArray cates = new JSONArray();
        for (Object entry : topCategories()) {
            if (shop.getJSONArray("cate").contains(((JSONObject) entry).getIntValue("id"))) {
                cates.add(entry);
            }
        }
        reply.put("myCate", !cates.isEmpty());
        reply.put("cate", cates);
        JSONObject share = new JSONObject();
        share.put("title", shop.get("shopName"));
        share.put("describe", shop.get("shopIntro"));
        share.put("img", shop.get("shopIconUrl"));
        share.put("shareUrl", server.host() + "mobile/shop?s=" + shop.getString("customerId"));
        reply.put("share", share);
        return reply;
    }

    /** The catalogue's top categories (a shop carries some of them), as the shop's categories (CateBean). */
    private JSONArray topCategories() {
        JSONArray tops = new JSONArray();
        for (Object entry : server.seed.getJSONArray("categories")) {
            if (((JSONObject) entry).getIntValue("pid") == 0) {
                JSONObject top = new JSONObject();
                top.put("id", ((JSONObject) entry).get("id"));
                top.put("name", ((JSONObject) entry).get("name"));
                tops.add(top);
            }
        }
        return tops;
    }

    /** The top category of a product. */
    private int topCategory(JSONObject product) {
        for (Object entry : server.seed.getJSONArray("categories")) {
            if (((JSONObject) entry).get("id").equals(product.get("cid"))) {
                return ((JSONObject) entry).getIntValue("pid") == 0 ? product.getIntValue("cid") : ((JSONObject) entry).getIntValue("pid");
            }
        }
        return 0;
    }

    /** The shop's goods (StoreCommodityBean): of its categories, of one of them (cate), or only those it recommends. */
    private JSONArray goods(JSONObject shop, Object cate, boolean recommended) {
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("products")) {
            JSONObject product = (JSONObject) entry;
            boolean rec = shop.getJSONArray("recommend").contains(product.getIntValue("id"));
            int top = topCategory(product);
            if (shop.getJSONArray("cate").contains(top) && BackendServer.matches(cate, String.valueOf(top).equals(cate)) && (rec || !recommended)) {
                JSONObject good = new JSONObject();
                good.put("pid", product.get("id"));
                good.put("name", product.get("name"));
                good.put("image", product.get("img"));
                good.put("price", product.get("sale_price"));
                good.put("marketPrice", product.get("market_price"));
                good.put("pi", product.get("pi"));
                good.put("stock_qty", product.get("stock_qty"));
                good.put("isRec", rec);
                found.add(good);
            }
        }
        return found;
    }

    /** A category's goods, or without cate the goods the shop owner recommends. */
    private JSONObject shopProducts(JSONObject shop, Map<String, Object> params) {
        return BackendServer.pageOf(goods(shop, params.get("cate"), params.get("cate") == null), params);
    }

    private JSONObject shopCates(JSONObject shop) {
        JSONArray cates = new JSONArray();
        for (Object entry : topCategories()) {
            JSONObject cate = (JSONObject) entry;
            cate.put("isSelect", shop.getJSONArray("cate").contains(cate.getIntValue("id")));
            cates.add(cate);
        }
        JSONObject reply = new JSONObject();
        reply.put("cate", cates);
        return reply;
    }

    /** cate: a JSON array of category ids; recommended goods outside them are dropped. */
    private Object saveCates(JSONObject shop, Map<String, Object> params) throws BackendServer.Failure {
        JSONArray ids = new JSONArray();
        for (Object id : JSON.parseArray((String) params.get("cate"))) {
            ids.add(Integer.parseInt(String.valueOf(id)));
        }
        if (ids.isEmpty()) {
            throw new BackendServer.Failure("请至少选择一个分类");
        }
        shop.put("cate", ids);
        JSONArray kept = new JSONArray();
        for (Object good : goods(shop, null, true)) {
            kept.add(((JSONObject) good).getIntValue("pid"));
        }
        shop.put("recommend", kept);
        return null;
    }

    /** The goods of the shop's categories to choose from, or with recommend=1 those chosen. */
    private JSONObject recommend(JSONObject shop, Map<String, Object> params) {
        return BackendServer.pageOf(goods(shop, null, "1".equals(params.get("recommend"))), params);
    }

    /** pid with isRecommend 1 (recommend) or -1 (no longer), or delAll=1 (none). */
    private Object addRecommend(JSONObject shop, Map<String, Object> params) throws BackendServer.Failure {
        JSONArray recommend = shop.getJSONArray("recommend");
        if ("1".equals(params.get("delAll"))) {
            recommend.clear();
            return null;
        }
        Integer pid = Integer.valueOf((String) params.get("pid"));
        boolean inShop = false;
        for (Object good : goods(shop, null, false)) {
            inShop |= pid.equals(((JSONObject) good).getInteger("pid"));
        }
        if (!inShop) {
            throw new BackendServer.Failure("该商品不在店铺分类中");
        }
        recommend.remove(pid);
        if ("1".equals(params.get("isRecommend"))) {
            recommend.add(pid);
        }
        return null;
    }

    /** The orders bought through the member's shop, with the member's share (OrderShareListBean). */
    private JSONObject profitOrders(JSONObject user, Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("profitOrders")) {
            if (((JSONObject) entry).get("customerId").equals(user.getJSONObject("info").get("customerId"))) {
                found.add(entry);
            }
        }
        return BackendServer.pageOf(found, params);
    }
}
