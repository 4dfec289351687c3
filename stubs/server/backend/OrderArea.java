/*
 * Part of the backend stand-in (BackendServer): the endpoints of cart, orders and their payment, reviews, after-sales and delivery addresses.
 *
 * The cart is the user's seed entry "cart": lines {index, id (a product of seed "products"), qty, isChoose};
 * sellers (a product's org_id) are seed "sellers".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
            case "api/product_shoppingCart/addGoods":
                return addGoods(server.user(exchange), params);
            case "api/product_shoppingCart/cartInfo":
                return cartInfo(server.user(exchange));
            case "api/product_shoppingCart/chooseGoods":
                for (JSONObject line : lines(server.user(exchange), params.get("indexs"))) {
                    line.put("isChoose", Integer.parseInt((String) params.get("isChoose")));
                }
                return null;
            case "api/product_shoppingCart/changeGoodsQty":
                return changeQty(server.user(exchange), params);
            case "api/product_shoppingCart/removeGoods":
                server.user(exchange).getJSONArray("cart").removeAll(lines(server.user(exchange), params.get("indexs")));
                return null;
            default:
                return NOT_SERVED;
        }
    }

    /** A product of the seed by id. */
    private JSONObject product(Object id) throws BackendServer.Failure {
        for (Object entry : server.seed.getJSONArray("products")) {
            if (String.valueOf(((JSONObject) entry).get("id")).equals(String.valueOf(id))) {
                return (JSONObject) entry;
            }
        }
        throw new BackendServer.Failure("商品不存在");
    }

    private JSONObject seller(int id) {
        for (Object entry : server.seed.getJSONArray("sellers")) {
            if (((JSONObject) entry).getIntValue("id") == id) {
                return (JSONObject) entry;
            }
        }
        return new JSONObject();
    }

    private static void checkQty(JSONObject product, int qty) throws BackendServer.Failure {
        if (qty < 1) {
            throw new BackendServer.Failure("购买数量至少为1");
        }
        if (qty > product.getIntValue("stock_qty")) {
            throw new BackendServer.Failure("库存不足");
        }
    }

    /** Adds qty of goods id to the cart; buy now (isBuyNow) sets its line to qty and chooses that line alone. */
    private Object addGoods(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject product = product(params.get("id"));
        boolean buyNow = "1".equals(params.get("isBuyNow"));
        JSONObject line = null;
        int index = 0;
        for (Object entry : user.getJSONArray("cart")) {
            JSONObject each = (JSONObject) entry;
            index = Math.max(index, each.getIntValue("index"));
            if (each.getIntValue("id") == product.getIntValue("id")) {
                line = each;
            } else if (buyNow) {
                each.put("isChoose", 0);
            }
        }
        int qty = Integer.parseInt((String) params.get("qty"));
        if (line == null) {
            line = new JSONObject();
            line.put("index", String.valueOf(index + 1));
            line.put("id", product.getIntValue("id"));
            user.getJSONArray("cart").add(line);
        } else if (!buyNow) {
            qty += line.getIntValue("qty");
        }
        checkQty(product, qty);
        line.put("qty", qty);
        line.put("isChoose", 1);
        return null;
    }

    /** The cart grouped by seller (CarInfoVo). */
    private JSONObject cartInfo(JSONObject user) throws BackendServer.Failure {
        JSONArray list = new JSONArray();
        for (Object entry : user.getJSONArray("cart")) {
            JSONObject line = (JSONObject) entry;
            JSONObject product = product(line.get("id"));
            JSONObject group = null;
            for (Object each : list) {
                group = ((JSONObject) each).getIntValue("sellerId") == product.getIntValue("org_id") ? (JSONObject) each : group;
            }
            if (group == null) {
                group = new JSONObject();
                group.put("sellerId", product.getIntValue("org_id"));
                group.put("sellerName", seller(product.getIntValue("org_id")).getString("name"));
                group.put("goodsList", new JSONArray());
                list.add(group);
            }
            JSONObject goods = new JSONObject();
            goods.put("id", product.get("id"));
            goods.put("index", line.getString("index"));
            goods.put("isChoose", line.getIntValue("isChoose"));
            goods.put("name", product.getString("name"));
            goods.put("pic", product.getString("img"));
            goods.put("status", product.getIntValue("stock_qty") > 0 ? "NORMAL" : "NO_STOCK");
            goods.put("price", product.getDoubleValue("sale_price"));
            goods.put("actualPrice", product.getString("sale_price"));
            goods.put("qty", line.getIntValue("qty"));
            goods.put("totalActualPrice", product.getDoubleValue("sale_price") * line.getIntValue("qty"));
            goods.put("stockQty", product.getIntValue("stock_qty"));
            group.getJSONArray("goodsList").add(goods);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    private Object changeQty(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        for (JSONObject line : lines(user, "[" + params.get("index") + "]")) {
            int qty = Integer.parseInt((String) params.get("qty"));
            checkQty(product(line.get("id")), qty);
            line.put("qty", qty);
            return null;
        }
        throw new BackendServer.Failure("购物车中没有该商品");
    }

    /** The cart lines of a list of indexes such as [2,3]. */
    private static java.util.List<JSONObject> lines(JSONObject user, Object indexs) {
        java.util.List<String> wanted = JSON.parseArray(String.valueOf(indexs), String.class);
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        for (Object entry : user.getJSONArray("cart")) {
            if (wanted.contains(((JSONObject) entry).getString("index"))) {
                found.add((JSONObject) entry);
            }
        }
        return found;
    }
}
