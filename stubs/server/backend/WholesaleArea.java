/*
 * Part of the backend stand-in (BackendServer): the endpoints of wholesale: wholesale purchase, wholesale and distribution orders, the member's stock and delivery from it.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;

/**
 * Wholesale goods (seed "wholesale") come in specs, each spec a product of its own id with a stock and a ladder of
 * quantities and their amounts. A member with the warehouse right buys them (MALL_PURCHASE) into the member's stock
 * (the user's "stock": spec id and qty), and sends them on from there in delivery orders (MALL_DISTRIBUTION), which
 * take the goods out of the stock and cost the freight of seed "wholesaleFreight" (none from freeFrom pieces).
 */
class WholesaleArea implements BackendServer.Area {
    private final BackendServer server;
    /** Confirmed but not yet placed orders by their cop: type and the EnterVo the member saw. */
    private final Map<String, JSONObject> entered = new HashMap<>();
    private int cops;

    WholesaleArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        switch (path) {
            case "api/product_product/list/type/WHOLESALE":
                return list(params);
            case "api/product_product/wholesaleInfo":
                return info((String) params.get("id"), server.sessionUser(exchange));
            case "api/product_stock/index":
                return stock(server.user(exchange), params);
            case "api/order_order/enter":
                if (!"MALL_PURCHASE".equals(params.get("type")) && !"MALL_DISTRIBUTION".equals(params.get("type"))) {
                    return NOT_SERVED;
                }
                return enter(server.user(exchange), (String) params.get("type"), JSON.parseObject((String) params.get("shoppingCart")));
            case "sales/order/generate":
                if (!entered.containsKey(params.get("cop"))) {
                    return NOT_SERVED;
                }
                return generate(server.user(exchange), entered.remove(params.get("cop")), params);
            case "sales/order/cancelApply":
                return cancel(server.user(exchange), params.get("id"));
            default:
                return NOT_SERVED;
        }
    }

    private JSONObject list(Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("wholesale")) {
            JSONObject goods = (JSONObject) entry;
            JSONObject row = new JSONObject();
            row.put("id", goods.get("id"));
            row.put("name", goods.get("name"));
            row.put("img", goods.getJSONArray("img").get(0));
            row.put("selling_point", goods.get("selling_point"));
            row.put("stock_qty", stockQty(goods));
            row.put("sale_quantity", goods.get("saleQty"));
            row.put("ladder_amount", goods.get("ladderAmount"));
            found.add(row);
        }
        JSONObject reply = BackendServer.pageOf(found, params);
        reply.put("purchase_ad", server.seed.getJSONArray("wholesaleAds"));
        return reply;
    }

    /** The goods of id, which is the goods' own id or one of its specs'; only a member with the warehouse right may buy. */
    private JSONObject info(String id, JSONObject user) throws BackendServer.Failure {
        for (Object entry : server.seed.getJSONArray("wholesale")) {
            JSONObject goods = (JSONObject) entry;
            if (goods.getString("id").equals(id) || spec(goods, id) != null) {
                JSONObject reply = goods.clone();
                reply.put("stockQty", stockQty(goods));
                reply.put("sellingPoint", goods.get("selling_point"));
                reply.put("canPurchasePifenxiao", user != null && user.getJSONObject("info").getBooleanValue("hasWarehouse"));
                return reply;
            }
        }
        throw new BackendServer.Failure("商品不存在");
    }

    private static int stockQty(JSONObject goods) {
        int qty = 0;
        for (Object spec : goods.getJSONObject("spec").getJSONArray("specToProduct")) {
            qty += ((JSONObject) spec).getIntValue("stock");
        }
        return qty;
    }

    private static JSONObject spec(JSONObject goods, Object id) {
        for (Object spec : goods.getJSONObject("spec").getJSONArray("specToProduct")) {
            if (((JSONObject) spec).getString("id").equals(String.valueOf(id))) {
                return (JSONObject) spec;
            }
        }
        return null;
    }

    /** The wholesale goods one of whose specs is id, or null. */
    private JSONObject goodsOf(Object id) {
        for (Object entry : server.seed.getJSONArray("wholesale")) {
            if (spec((JSONObject) entry, id) != null) {
                return (JSONObject) entry;
            }
        }
        return null;
    }

    /** The spec's name as the app shows it: each dimension's chosen value name. */
    private static JSONArray specNames(JSONObject goods, JSONObject spec) {
        JSONArray names = new JSONArray();
        for (Object dimension : goods.getJSONObject("spec").getJSONArray("specToSpec")) {
            for (Object value : ((JSONObject) dimension).getJSONArray("value")) {
                if (("_" + spec.getString("key") + "_").contains("_" + ((JSONObject) value).getString("value") + "_")) {
                    JSONObject name = new JSONObject();
                    name.put("name", ((JSONObject) dimension).get("name"));
                    name.put("value", ((JSONObject) value).get("name"));
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** One page of the member's stock, a row per spec. */
    private JSONObject stock(JSONObject user, Map<String, Object> params) {
        JSONArray rows = new JSONArray();
        for (Object entry : stockOf(user)) {
            JSONObject goods = goodsOf(((JSONObject) entry).get("id"));
            JSONObject row = new JSONObject();
            row.put("id", ((JSONObject) entry).get("id"));
            row.put("org_id", goods.getString("oid"));
            row.put("name", goods.get("name"));
            row.put("img", goods.getJSONArray("img").get(0));
            row.put("stock_qty", ((JSONObject) entry).get("qty"));
            row.put("spec", specNames(goods, spec(goods, ((JSONObject) entry).get("id"))));
            rows.add(row);
        }
        return BackendServer.pageOf(rows, params);
    }

    private static JSONArray stockOf(JSONObject user) {
        return BackendServer.own(user, "stock");
    }

    private static JSONObject stockEntry(JSONObject user, Object id) {
        for (Object entry : stockOf(user)) {
            if (((JSONObject) entry).getString("id").equals(String.valueOf(id))) {
                return (JSONObject) entry;
            }
        }
        return null;
    }

    /**
     * The EnterVo of a purchase or a delivery order of shoppingCart ({sellerId: [{id, qty}]}): a purchase is
     * priced by the spec's ladder (the amount of the highest step the quantity reaches, per piece) within the
     * wholesaler's stock; a delivery takes goods from the member's stock and costs the freight.
     */
    private JSONObject enter(JSONObject user, String type, JSONObject cart) throws BackendServer.Failure {
        boolean purchase = "MALL_PURCHASE".equals(type);
        if (purchase && !user.getJSONObject("info").getBooleanValue("hasWarehouse")) {
            throw new BackendServer.Failure("您的身份不满足要求");
        }
        JSONArray productList = new JSONArray();
        double total = 0;
        int pieces = 0;
        for (String sellerId : cart.keySet()) {
            JSONArray itemList = new JSONArray();
            JSONObject goods = null;
            for (Object line : cart.getJSONArray(sellerId)) {
                Object id = ((JSONObject) line).get("id");
                int qty = ((JSONObject) line).getIntValue("qty");
                goods = goodsOf(id);
                if (goods == null) {
                    throw new BackendServer.Failure("商品不存在");
                }
                JSONObject spec = spec(goods, id);
                JSONObject stocked = stockEntry(user, id);
                if (qty <= 0 || qty > (purchase ? spec.getIntValue("stock") : stocked == null ? 0 : stocked.getIntValue("qty"))) {
                    throw new BackendServer.Failure("库存不足");
                }
                double price = 0;
                if (purchase) {
                    for (Object step : spec.getJSONArray("ladderAmount")) {
                        if (((JSONObject) step).getIntValue("qty") <= qty) {
                            price = ((JSONObject) step).getDoubleValue("amount") / ((JSONObject) step).getIntValue("qty");
                        }
                    }
                    if (price == 0) {
                        throw new BackendServer.Failure("未达到起批数量");
                    }
                }
                StringBuilder attr = new StringBuilder();
                for (Object name : specNames(goods, spec)) {
                    attr.append(((JSONObject) name).getString("value"));
                }
                JSONObject item = new JSONObject();
                item.put("id", id);
                item.put("name", goods.get("name"));
                item.put("pic", goods.getJSONArray("img").get(0));
                item.put("attr", attr.toString());
                item.put("price", price);
                item.put("qty", qty);
                item.put("subtotal", price * qty);
                itemList.add(item);
                total += price * qty;
                pieces += qty;
            }
            JSONObject seller = new JSONObject();
            seller.put("sellerId", sellerId);
            seller.put("sellerName", goods == null ? "" : goods.get("sellerName"));
            seller.put("sellerAvatar", "");
            seller.put("itemList", itemList);
            productList.add(seller);
        }
        JSONObject freight = server.seed.getJSONObject("wholesaleFreight");
        double freightAmount = purchase || pieces >= freight.getIntValue("freeFrom") ? 0 : freight.getDoubleValue("fee");
        JSONObject reply = new JSONObject();
        reply.put("cop", "W" + ++cops);
        reply.put("productList", productList);
        reply.put("totalProductAmount", total);
        reply.put("totalFreightAmount", freightAmount);
        reply.put("totalPayAmount", total + freightAmount);
        JSONObject pending = new JSONObject();
        pending.put("type", type);
        pending.put("enter", reply);
        entered.put(reply.getString("cop"), pending);
        return reply;
    }

    /** Places the entered order: a delivery takes its goods out of the member's stock at once. */
    private JSONObject generate(JSONObject user, JSONObject pending, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject enter = pending.getJSONObject("enter");
        JSONArray products = new JSONArray();
        int pieces = 0;
        for (Object seller : enter.getJSONArray("productList")) {
            for (Object item : ((JSONObject) seller).getJSONArray("itemList")) {
                products.add(item);
                pieces += ((JSONObject) item).getIntValue("qty");
            }
        }
        boolean delivery = "MALL_DISTRIBUTION".equals(pending.getString("type"));
        if (delivery) {
            for (Object item : products) {
                JSONObject stocked = stockEntry(user, ((JSONObject) item).get("id"));
                if (stocked == null || stocked.getIntValue("qty") < ((JSONObject) item).getIntValue("qty")) {
                    throw new BackendServer.Failure("库存不足");
                }
            }
            for (Object item : products) {
                JSONObject stocked = stockEntry(user, ((JSONObject) item).get("id"));
                stocked.put("qty", stocked.getIntValue("qty") - ((JSONObject) item).getIntValue("qty"));
            }
        }
        JSONObject order = server.newOrder(user, pending.getString("type"), enter.getDoubleValue("totalPayAmount"));
        StringBuilder remark = new StringBuilder();
        for (Object value : JSON.parseObject((String) params.get("remark")).values()) {
            remark.append(((JSONObject) value).getString("remark") == null ? "" : ((JSONObject) value).getString("remark"));
        }
        order.put("remark", remark.toString());
        order.put("sellerName", enter.getJSONArray("productList").getJSONObject(0).get("sellerName"));
        order.put("productList", products);
        order.put("productTotalQty", pieces);
        order.put("expressPrice", enter.get("totalFreightAmount"));
        order.put("actualPayment", String.format("¥%.2f", enter.getDoubleValue("totalPayAmount")));
        order.put("freightUrl", "/mobile/freight?id=" + order.get("id"));
        // a purchase goes into the member's stock, a delivery to its consignee
        JSONObject freight = new JSONObject();
        freight.put("name", delivery ? params.get("name") : user.getJSONObject("info").get("showName"));
        freight.put("mobile", delivery ? params.get("mobile") : user.get("identity"));
        freight.put("address", delivery ? params.get("address") : "我的胶囊");
        freight.put("expressName", "");
        freight.put("expressNo", "");
        order.put("freight", freight);
        order.put("consigneeName", freight.get("name"));
        order.put("consigneeMobile", freight.get("mobile"));
        if (delivery) {
            order.put("note", params.containsKey("note") ? params.get("note") : "");
            if (order.getDoubleValue("totalPrice") == 0) {
                order.put("status", "WAIT_SEND");
                order.put("statusName", "待发货");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("orderIds", String.valueOf(order.get("id")));
        reply.put("orderNos", order.get("no"));
        reply.put("amount", order.get("totalPrice"));
        return reply;
    }

    /** Cancels the member's unpaid wholesale or delivery order of id; a delivery's goods go back to the stock. */
    private Object cancel(JSONObject user, Object id) throws BackendServer.Failure {
        for (Object entry : server.orders) {
            JSONObject order = (JSONObject) entry;
            if (order.getString("id").equals(id) && order.get("customerId").equals(user.getJSONObject("info").get("customerId"))
                    && order.getString("type").matches("MALL_PURCHASE|MALL_DISTRIBUTION")) {
                if (!"WAIT_PAY".equals(order.getString("status"))) {
                    throw new BackendServer.Failure("该订单不能取消");
                }
                order.put("status", "CANCEL");
                order.put("statusName", "已取消");
                for (Object item : "MALL_DISTRIBUTION".equals(order.getString("type")) ? order.getJSONArray("productList") : new JSONArray()) {
                    JSONObject stocked = stockEntry(user, ((JSONObject) item).get("id"));
                    stocked.put("qty", stocked.getIntValue("qty") + ((JSONObject) item).getIntValue("qty"));
                }
                return null;
            }
        }
        return NOT_SERVED;
    }

    /** Paid wholesale goods leave the wholesaler's stock for the member's, which finishes the order. */
    @Override
    public void paid(JSONObject order) {
        if (!"MALL_PURCHASE".equals(order.getString("type"))) {
            return;
        }
        order.put("status", "FINISH");
        order.put("statusName", "已完成");
        for (Object entry : server.seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) entry;
            if (user.getJSONObject("info").get("customerId").equals(order.get("customerId"))) {
                for (Object item : order.getJSONArray("productList")) {
                    Object id = ((JSONObject) item).get("id");
                    int qty = ((JSONObject) item).getIntValue("qty");
                    JSONObject stocked = stockEntry(user, id);
                    if (stocked == null) {
                        stocked = new JSONObject();
                        stocked.put("id", id);
                        stocked.put("qty", 0);
                        stockOf(user).add(stocked);
                    }
                    stocked.put("qty", stocked.getIntValue("qty") + qty);
                    JSONObject spec = spec(goodsOf(id), id);
                    spec.put("stock", spec.getIntValue("stock") - qty);
                }
            }
        }
    }
}
