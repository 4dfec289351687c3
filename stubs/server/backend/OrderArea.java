/*
 * Part of the backend stand-in (BackendServer): the endpoints of cart, orders and their payment, reviews, after-sales and delivery addresses.
 *
 * The cart is the user's seed entry "cart": lines {index, id (a product of seed "products"), qty, isChoose};
 * sellers (a product's org_id) are seed "suppliers"; delivery addresses are the user's "addresses"; after-sales
 * applications are seed "barters" {id, no, order (the order's id), orderType, customerId, pid, qty, type, status, ...}.
 *
 * Orders: server.orders, seeded from seed "orders". Besides what server.newOrder sets (id, no, type, status, statusName,
 * totalPrice, customerId, createTime, an empty productList), an order holds what the app's order beans (OrderListBean,
 * OrderInfoVo) read: its goods in productList [{id, name, pic, attr, price, qty, subtotal, totalZhekouPoint}],
 * productTotalQty, sellerId, sellerName, sellerLogo, isSelf, deskNo, remark, note, shippingMethod, expressPrice,
 * actualPayment, freightUrl, freight {name, mobile, address, expressName, expressNo}, consigneeName, consigneeMobile; this area adds
 * "operate" when it sends an order, payType once paid, evaluated once reviewed. An area that makes orders of its own
 * type sets those fields (the ones its screens read) and may take enter/generate for that type before this area
 * sees them; everything else (api/order_order/pay, api/order_pay/pay, member_order lists, info, cancel, confirm
 * receipt, after-sales) is served here for every type. Seeded orders' ids run 1, 2, ... in their order.
 * Paying sets status WAIT_SEND ("待发货") and payType (WALLET, PAMONEY, GOUWU), then calls server.paid(order): an
 * area's paid hook sets another status where its type needs one. WeChat, Alipay and GOMYPAY are billing services,
 * not rebuilt: their pay requests get sign parameters and the order stays unpaid.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderArea implements BackendServer.Area {
    private static final String[][] STATUS = {{"WAIT_PAY", "待付款", "waitPay"}, {"WAIT_SEND", "待发货", "waitSend"},
            {"SEND", "待收货", "send"}, {"FINISH", "已完成", "waitEvaluate"}, {"CANCEL", "已取消", ""}};
    private final BackendServer server;
    /** Orders being confirmed (api/order_order/enter) by their cop. */
    private final Map<String, JSONObject> checkouts = new HashMap<>();
    /** The orders of each paymentId (api/order_order/pay). */
    private final List<List<JSONObject>> payments = new ArrayList<>();

    OrderArea(BackendServer server) {
        this.server = server;
        server.orders.addAll(server.seed.getJSONArray("orders"));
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
            case "api/order_order/enter":
                return enter(server.user(exchange), params);
            case "sales/order/generate":
                return generate(server.user(exchange), params);
            case "api/order_order/pay":
                return payInfo(server.user(exchange), params);
            case "api/order_pay/pay":
                return pay(server.user(exchange), params);
            case "api/member_order/index":
                return counts(server.user(exchange));
            case "api/member_order/getOrderList":
                return orderList(server.user(exchange), params);
            case "api/member_order/info":
                return sent(order(server.user(exchange), params.get("id")));
            case "sales/order/cancelApply":
                return move(server.user(exchange), params.get("id"), "WAIT_PAY", 4, "该订单不能取消");
            case "sales/order/confirmAccept":
                return move(server.user(exchange), params.get("id"), "SEND", 3, "该订单不能确认收货");
            case "mobile/freight":
                return freight(order(server.user(exchange), params.get("id")));
            case "api/member_evaluate/index":
                return toReview(order(server.user(exchange), params.get("order_id")));
            case "mobile/member_evaluate/do":
                return review(server.user(exchange), params);
            case "api/member_barter/apply":
                return barterApply(order(server.user(exchange), params.get("orderId")), params.get("productId"));
            case "sales/barter/apply":
                return applyBarter(server.user(exchange), params);
            case "api/member_barter/getOrderList":
                return barterList(server.user(exchange), params);
            case "api/member_barter/info":
                return barterInfo(barter(server.user(exchange), params.get("id")));
            case "sales/barter/cancel":
                return moveBarter(server.user(exchange), params, "UNCHECK", "CANCEL", "该申请不能取消");
            case "sales/barter/back":
                return moveBarter(server.user(exchange), params, "PASS", "BACK", "该申请不需寄回商品");
            case "sales/barter/finish":
                return moveBarter(server.user(exchange), params, "SEND", "FINISH", "商家尚未发货");
            case "api/member_address/index":
                return addresses(server.user(exchange));
            case "api/member_address/edit":
                return addressDetail(server.user(exchange), params.get("id"));
            case "api/member_address/save":
                return saveAddress(server.user(exchange), params);
            case "api/member_address/setDefault":
                for (Object entry : BackendServer.own(server.user(exchange), "addresses")) {
                    ((JSONObject) entry).put("isDefault", false);
                }
                addressOf(server.user(exchange), params.get("id")).put("isDefault", true);
                return null;
            case "api/member_address/delete":
                return deleteAddress(server.user(exchange), params.get("id"));
            case "api/Region/ajaxGetRegionList":
                return regions(params.get("id"));
            case "gomypay":
                return new BackendServer.Raw("text/html; charset=utf-8",
                        "<html><body><h3>GOMYPAY</h3><p>付款未完成：网上支付服务不在此处，订单仍待付款。</p></body></html>".getBytes(StandardCharsets.UTF_8));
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
        for (Object entry : server.seed.getJSONArray("suppliers")) {
            if (((JSONObject) entry).getIntValue("id") == id) {
                return (JSONObject) entry;
            }
        }
        return new JSONObject();
    }

    /** The group of a product's seller in groups of goods by seller, added empty (its goods under key) if none. */
    private JSONObject group(JSONArray groups, JSONObject product, String key) {
        for (Object each : groups) {
            if (((JSONObject) each).getIntValue("sellerId") == product.getIntValue("org_id")) {
                return (JSONObject) each;
            }
        }
        JSONObject group = new JSONObject();
        group.put("sellerId", product.getIntValue("org_id"));
        group.put("sellerName", seller(product.getIntValue("org_id")).getString("name"));
        group.put("sellerAvatar", seller(product.getIntValue("org_id")).getString("avatar"));
        group.put(key, new JSONArray());
        groups.add(group);
        return group;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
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
            index = Math.max(index, ((JSONObject) entry).getIntValue("index"));
            line = ((JSONObject) entry).getIntValue("id") == product.getIntValue("id") ? (JSONObject) entry : line;
        }
        int qty = Integer.parseInt((String) params.get("qty")) + (line != null && !buyNow ? line.getIntValue("qty") : 0);
        checkQty(product, qty);
        for (Object entry : buyNow ? user.getJSONArray("cart") : new JSONArray()) {
            ((JSONObject) entry).put("isChoose", 0);
        }
        if (line == null) {
            line = new JSONObject();
            line.put("index", String.valueOf(index + 1));
            line.put("id", product.getIntValue("id"));
            user.getJSONArray("cart").add(line);
        }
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
            JSONObject group = group(list, product, "goodsList");
            JSONObject goods = new JSONObject();
            goods.put("id", product.get("id"));
            goods.put("index", line.getString("index"));
            goods.put("isChoose", line.getIntValue("isChoose"));
            goods.put("name", product.getString("name"));
            goods.put("pic", product.getString("img"));
            goods.put("status", product.getIntValue("stock_qty") > 0 ? "NORMAL" : "NO_STOCK");
            double price = CatalogArea.price(server.seed, product);
            goods.put("price", price);
            goods.put("actualPrice", String.valueOf(price));
            goods.put("qty", line.getIntValue("qty"));
            goods.put("totalActualPrice", price * line.getIntValue("qty"));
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
    private static List<JSONObject> lines(JSONObject user, Object indexs) {
        List<String> wanted = JSON.parseArray(String.valueOf(indexs), String.class);
        List<JSONObject> found = new ArrayList<>();
        for (Object entry : user.getJSONArray("cart")) {
            if (wanted.contains(((JSONObject) entry).getString("index"))) {
                found.add((JSONObject) entry);
            }
        }
        return found;
    }

    /** The user's delivery address of an id, else the default one (or the first); null without one. */
    private static JSONObject address(JSONObject user, Object id) {
        JSONObject found = null;
        for (Object entry : BackendServer.own(user, "addresses")) {
            JSONObject address = (JSONObject) entry;
            if (id != null ? address.getString("id").equals(String.valueOf(id)) : found == null || address.getBooleanValue("isDefault")) {
                found = address;
            }
        }
        return found;
    }

    /** An address as the app's address beans read it (AddressVo.ListBean, EnterVo.AddressBean). */
    private static JSONObject shown(JSONObject address) {
        JSONObject shown = new JSONObject();
        shown.put("id", address.get("id"));
        shown.put("name", address.get("name"));
        shown.put("mobile", address.get("mobile"));
        shown.put("address", address.getString("regionName") + address.getString("address"));
        shown.put("isDefault", address.getBooleanValue("isDefault"));
        return shown;
    }

    /**
     * The order being confirmed (EnterVo): the goods of shoppingCart ({"sellerId":[{"id":..,"qty":..}]}) or else the
     * chosen cart lines, by seller, and the delivery address; kept under its cop for sales/order/generate.
     */
    private JSONObject enter(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        List<JSONObject> lines = new ArrayList<>();
        if (params.get("shoppingCart") != null && !"null".equals(params.get("shoppingCart"))) {
            for (Object items : JSON.parseObject((String) params.get("shoppingCart")).values()) {
                lines.addAll(JSON.parseArray(String.valueOf(items), JSONObject.class));
            }
        } else {
            for (Object entry : user.getJSONArray("cart")) {
                if (((JSONObject) entry).getIntValue("isChoose") == 1) {
                    lines.add((JSONObject) entry);
                }
            }
        }
        if (lines.isEmpty()) {
            throw new BackendServer.Failure("请选择商品");
        }
        JSONArray productList = new JSONArray();
        double total = 0;
        for (JSONObject line : lines) {
            JSONObject product = product(line.get("id"));
            checkQty(product, line.getIntValue("qty"));
            JSONObject group = group(productList, product, "itemList");
            JSONObject item = new JSONObject();
            item.put("id", product.get("id"));
            item.put("name", product.getString("name"));
            item.put("pic", product.getString("img"));
            item.put("attr", "");
            item.put("price", CatalogArea.price(server.seed, product));
            item.put("qty", line.getIntValue("qty"));
            item.put("totalZhekouPoint", 0);
            item.put("cartIndex", line.getString("index"));
            group.getJSONArray("itemList").add(item);
            total += item.getDoubleValue("price") * line.getIntValue("qty");
        }
        JSONObject enter = new JSONObject();
        enter.put("cop", UUID.randomUUID().toString());
        enter.put("type", params.get("type"));
        JSONObject address = address(user, params.get("addressId"));
        enter.put("address", address == null ? null : shown(address));
        enter.put("productList", productList);
        enter.put("totalProductAmount", total);
        enter.put("totalFreightAmount", 0);
        enter.put("totalZhekouAmount", 0);
        enter.put("totalGouwuAmount", 0);
        enter.put("totalWalletAmount", 0);
        enter.put("totalPayAmount", total);
        checkouts.put(enter.getString("cop"), enter);
        return enter;
    }

    /** The orders of a confirmed cop, one per seller, with each seller's remark; their goods leave the stock and the cart (GenerateVo). */
    private JSONObject generate(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject enter = checkouts.get(params.get("cop"));
        if (enter == null) {
            throw new BackendServer.Failure("订单已提交或已过期，请重新下单");
        }
        JSONObject address = params.containsKey("addressId") ? address(user, params.get("addressId")) : null;
        JSONObject shown = address != null ? shown(address) : enter.getJSONObject("address");
        if (shown == null && !"MALL_CARD".equals(enter.getString("type"))) {
            throw new BackendServer.Failure("请选择收货地址");
        }
        for (Object group : enter.getJSONArray("productList")) {
            for (Object item : ((JSONObject) group).getJSONArray("itemList")) {
                checkQty(product(((JSONObject) item).get("id")), ((JSONObject) item).getIntValue("qty"));
            }
        }
        checkouts.remove(params.get("cop"));
        JSONObject remarks = JSON.parseObject(String.valueOf(params.get("remark")));
        List<String> ids = new ArrayList<>(), nos = new ArrayList<>();
        double amount = 0;
        for (Object entry : enter.getJSONArray("productList")) {
            JSONObject group = (JSONObject) entry;
            JSONArray productList = new JSONArray();
            double total = 0;
            int qty = 0;
            for (Object each : group.getJSONArray("itemList")) {
                JSONObject item = (JSONObject) each;
                JSONObject product = product(item.get("id"));
                product.put("stock_qty", product.getIntValue("stock_qty") - item.getIntValue("qty"));
                user.getJSONArray("cart").removeAll(lines(user, "[" + item.getString("cartIndex") + "]"));
                item.put("subtotal", item.getDoubleValue("price") * item.getIntValue("qty"));
                item.remove("cartIndex");
                productList.add(item);
                total += item.getDoubleValue("subtotal");
                qty += item.getIntValue("qty");
            }
            JSONObject order = server.newOrder(user, enter.getString("type") == null ? "MALL_ORDER" : enter.getString("type"), total);
            order.put("productList", productList);
            order.put("productTotalQty", qty);
            order.put("sellerId", group.get("sellerId"));
            order.put("sellerName", group.get("sellerName"));
            order.put("sellerLogo", group.get("sellerAvatar"));
            order.put("isSelf", seller(group.getIntValue("sellerId")).getBooleanValue("isSelf"));
            JSONObject remark = remarks == null ? null : remarks.getJSONObject(group.getString("sellerId"));
            order.put("remark", remark == null ? "" : remark.getString("remark"));
            order.put("shippingMethod", "快递配送");
            order.put("expressPrice", 0);
            order.put("actualPayment", String.format("¥%.2f", total));
            order.put("freightUrl", "/mobile/freight?id=" + order.get("id"));
            JSONObject freight = new JSONObject();
            if (shown != null) {
                freight.put("name", shown.get("name"));
                freight.put("mobile", shown.get("mobile"));
                freight.put("address", shown.get("address"));
                order.put("consigneeName", shown.get("name"));
                order.put("consigneeMobile", shown.get("mobile"));
            }
            order.put("freight", freight);
            if (total == 0) {
                paid(order, "NONE");
            }
            ids.add(order.getString("id"));
            nos.add(order.getString("no"));
            amount += total;
        }
        counts(user);
        JSONObject reply = new JSONObject();
        reply.put("orderIds", String.join(",", ids));
        reply.put("orderNos", String.join(",", nos));
        reply.put("amount", amount);
        return reply;
    }

    /** The user's orders of orderNos ("NO1,NO2") or of orderId. */
    private List<JSONObject> orders(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        List<JSONObject> found = new ArrayList<>();
        List<String> nos = params.get("orderNos") == null ? new ArrayList<>() : java.util.Arrays.asList(((String) params.get("orderNos")).split(","));
        for (Object entry : server.orders) {
            JSONObject order = (JSONObject) entry;
            if (order.get("customerId").equals(user.getJSONObject("info").get("customerId"))
                    && (nos.contains(order.getString("no")) || order.getString("id").equals(params.get("orderId")))) {
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            throw new BackendServer.Failure("订单不存在");
        }
        return found;
    }

    private static double unpaid(List<JSONObject> orders) {
        double amount = 0;
        for (JSONObject order : orders) {
            amount += "WAIT_PAY".equals(order.getString("status")) ? order.getDoubleValue("totalPrice") : 0;
        }
        return amount;
    }

    /** What paying orders takes (PayVo; PaySuccessVo after paying), under a new paymentId. */
    private JSONObject payInfo(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        List<JSONObject> orders = orders(user, params);
        payments.add(orders);
        JSONObject info = user.getJSONObject("info");
        double actual = 0;
        for (JSONObject order : orders) {
            actual += order.getDoubleValue("totalPrice");
        }
        JSONObject reply = new JSONObject();
        reply.put("paymentId", payments.size());
        reply.put("orderType", orders.get(0).getString("type"));
        reply.put("amount", unpaid(orders));
        reply.put("actualAmount", actual);
        reply.put("payAmount", actual - unpaid(orders));
        JSONObject wallet = new JSONObject();
        wallet.put("walletChannelRate", "0");
        wallet.put("payWallet", unpaid(orders));
        wallet.put("myWallet", info.getJSONObject("wealth").getDoubleValue("wallet"));
        reply.put("wallet", wallet);
        JSONObject pamoney = new JSONObject();
        pamoney.put("payPamoney", unpaid(orders));
        pamoney.put("myPamoney", info.getDoubleValue("pamoneyAvailableAmount"));
        reply.put("pamoney", pamoney);
        return reply;
    }

    /**
     * Pays a paymentId's unpaid orders: from one of the shop's balances (WALLET, PAMONEY, GOUWU), or by a billing
     * service (WXPAYSDK, ALIPAYSDK, GOMYPAY), whose sign parameters are sent and which leaves the orders unpaid.
     */
    private JSONObject pay(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        int id = Integer.parseInt(String.valueOf(params.get("paymentId")));
        if (id < 1 || id > payments.size()) {
            throw new BackendServer.Failure("支付单不存在");
        }
        List<JSONObject> orders = payments.get(id - 1);
        double amount = unpaid(orders);
        if (amount == 0) {
            throw new BackendServer.Failure("订单已支付");
        }
        String code = String.valueOf(params.get("payCode"));
        JSONObject info = user.getJSONObject("info");
        JSONObject sign = new JSONObject();
        JSONObject reply = new JSONObject();
        reply.put("pay_code", code);
        switch (code) {
            case "WALLET":
                deduct(info.getJSONObject("wealth"), "wallet", amount);
                info.getJSONObject("wealth").put("availableAmount", info.getJSONObject("wealth").getDoubleValue("wallet"));
                break;
            case "PAMONEY":
                deduct(info, "pamoneyAvailableAmount", amount);
                break;
            case "GOUWU":
                deduct(info.getJSONObject("wealth"), "gouwuPoint", amount);
                break;
            case "WXPAYSDK":
                // These fields are what the WeChat SDK's app payment request takes, but WeChat
                // checks the app id, the prepay id from its own order service and the signature.
                // With the fixed values here, the payment cannot go through in the app.
                sign.put("appid", "YOUR_WECHAT_APP_ID");
                sign.put("partnerid", "stand-in");
                sign.put("prepayid", "wx" + id);
                sign.put("package", "Sign=WXPay");
                sign.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                sign.put("sign", "unsigned");
                reply.put("signParams", sign);
                return reply;
            case "ALIPAYSDK":
                // The Alipay SDK expects a signed order string that also carries the app id and
                // method. This string has only the trade number and amount, so Alipay turns the
                // payment away and nothing calls paid for these orders.
                reply.put("signParams", String.format("out_trade_no=\"P%08d\"&total_fee=\"%.2f\"", id, amount));
                return reply;
            case "GOMYPAY":
                sign.put("e_orderno", String.format("P%08d", id));
                sign.put("e_no", String.format("P%08d", id));
                sign.put("e_money", String.format("%.0f", amount));
                sign.put("e_Cur", "TW");
                sign.put("e_Lang", "zh-tw");
                sign.put("e_storename", "stand-in");
                sign.put("e_name", info.getString("showName"));
                sign.put("pay_url", server.host() + "gomypay");
                reply.put("signParams", sign);
                return reply;
            default:
                throw new BackendServer.Failure("不支持的支付方式");
        }
        for (JSONObject order : orders) {
            if ("WAIT_PAY".equals(order.getString("status"))) {
                paid(order, code);
            }
        }
        counts(user);
        return null;
    }

    private static void deduct(JSONObject holder, String balance, double amount) throws BackendServer.Failure {
        if (holder.getDoubleValue(balance) < amount) {
            throw new BackendServer.Failure("余额不足");
        }
        holder.put(balance, Math.round((holder.getDoubleValue(balance) - amount) * 100) / 100.0);
    }

    /** A paid order: waiting to be sent, then every area's paid hook. */
    private void paid(JSONObject order, String payType) {
        order.put("status", STATUS[1][0]);
        order.put("statusName", STATUS[1][1]);
        order.put("payType", payType);
        server.paid(order);
    }

    /** The user's order of an id. */
    private JSONObject order(JSONObject user, Object id) throws BackendServer.Failure {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", String.valueOf(id));
        return orders(user, params).get(0);
    }

    /**
     * An order as the app's order beans read it, with what the user may do with it now; each goods of a paid order
     * may be returned (isReturned) unless it has an open after-sales application.
     */
    private JSONObject sent(JSONObject order) {
        String status = order.getString("status");
        JSONObject operate = new JSONObject();
        operate.put("isCanCancel", "WAIT_PAY".equals(status));
        operate.put("isCanPay", "WAIT_PAY".equals(status));
        operate.put("isCanConfirmAccept", "SEND".equals(status));
        operate.put("isCanEvaluate", "FINISH".equals(status) && !order.getBooleanValue("evaluated"));
        operate.put("isCanScanFreight", "SEND".equals(status) || "FINISH".equals(status));
        JSONObject sent = order.clone();
        sent.put("operate", operate);
        JSONArray productList = new JSONArray();
        for (Object entry : order.getJSONArray("productList")) {
            JSONObject item = ((JSONObject) entry).clone();
            JSONObject barter = openBarter(order, item.get("id"));
            item.put("barterOrderId", barter == null ? 0 : barter.getIntValue("id"));
            item.put("isReturned", barter == null && !"WAIT_PAY".equals(status) && !"CANCEL".equals(status));
            productList.add(item);
        }
        sent.put("productList", productList);
        return sent;
    }

    /** Whether an order is in a list's stype (all, waitPay, waitSend, send, waitEvaluate). */
    private static boolean inStype(JSONObject order, Object stype) {
        for (String[] status : STATUS) {
            if (status[0].equals(order.getString("status"))) {
                return "all".equals(stype) || status[2].equals(stype) && !order.getBooleanValue("evaluated");
            }
        }
        return false;
    }

    /** The user's orders of a type (any without one) and stype, newest first, one page (OrderListVo). */
    private JSONObject orderList(JSONObject user, Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : server.orders) {
            JSONObject order = (JSONObject) entry;
            if (order.get("customerId").equals(user.getJSONObject("info").get("customerId"))
                    && BackendServer.matches(params.get("type"), order.getString("type").equals(params.get("type")))
                    && inStype(order, params.get("stype"))) {
                found.add(0, sent(order));
            }
        }
        return BackendServer.pageOf(found, params);
    }

    /** The number of the user's orders in each list (OrderNumTotalVo), also kept in the user's info.orderCount. */
    private JSONObject counts(JSONObject user) {
        JSONObject counts = new JSONObject();
        for (String stype : new String[]{"all", "waitPay", "waitSend", "send", "waitEvaluate"}) {
            Map<String, Object> params = new HashMap<>();
            params.put("stype", stype);
            counts.put(stype + "Qty", orderList(user, params).getIntValue("count"));
        }
        counts.put("barterQty", barterList(user, new HashMap<>()).getIntValue("count"));
        JSONObject orderCount = user.getJSONObject("info").getJSONObject("orderCount");
        orderCount.putAll(counts);
        orderCount.put("backQty", counts.get("barterQty"));
        return counts;
    }

    /** Moves the user's order in status from to STATUS[to]; a cancelled order's goods go back to stock. */
    private Object move(JSONObject user, Object id, String from, int to, String refusal) throws BackendServer.Failure {
        JSONObject order = order(user, id);
        if (!from.equals(order.getString("status"))) {
            throw new BackendServer.Failure(refusal);
        }
        order.put("status", STATUS[to][0]);
        order.put("statusName", STATUS[to][1]);
        for (Object entry : "CANCEL".equals(STATUS[to][0]) ? order.getJSONArray("productList") : new JSONArray()) {
            JSONObject product = product(((JSONObject) entry).get("id"));
            product.put("stock_qty", product.getIntValue("stock_qty") + ((JSONObject) entry).getIntValue("qty"));
        }
        counts(user);
        return null;
    }

    /** The logistics page of an order. */
    private static BackendServer.Raw freight(JSONObject order) {
        JSONObject freight = order.getJSONObject("freight");
        String page = "<html><body><h3>物流信息</h3><p>订单号：" + order.getString("no") + "</p><p>" + order.getString("statusName")
                + "</p><p>" + freight.getString("expressName") + " " + freight.getString("expressNo") + "</p><p>收货人："
                + freight.getString("name") + " " + freight.getString("address") + "</p></body></html>";
        return new BackendServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The user's delivery addresses (AddressVo). */
    private static JSONObject addresses(JSONObject user) {
        JSONArray list = new JSONArray();
        for (Object entry : BackendServer.own(user, "addresses")) {
            list.add(shown((JSONObject) entry));
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** A finished order's goods that are to be reviewed (OrderCommentVo). */
    private static JSONObject toReview(JSONObject order) throws BackendServer.Failure {
        if (!"FINISH".equals(order.getString("status")) || order.getBooleanValue("evaluated")) {
            throw new BackendServer.Failure("该订单不能评价");
        }
        JSONArray productList = new JSONArray();
        for (Object entry : order.getJSONArray("productList")) {
            JSONObject goods = new JSONObject();
            goods.put("pid", ((JSONObject) entry).get("id"));
            goods.put("pic", ((JSONObject) entry).get("pic"));
            goods.put("name", ((JSONObject) entry).get("name"));
            productList.add(goods);
        }
        JSONObject reply = new JSONObject();
        reply.put("productList", productList);
        return reply;
    }

    /** Reviews an order: the store's three ratings on the order, each goods' rating, text and pictures in seed "reviews". */
    private Object review(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject order = order(user, params.get("orderId"));
        toReview(order);
        JSONObject goods = JSON.parseObject((String) params.get("goods"));
        for (Object entry : order.getJSONArray("productList")) {
            JSONObject item = (JSONObject) entry;
            JSONObject said = goods.getJSONObject(item.getString("id"));
            if (said == null || said.getString("content") == null) {
                throw new BackendServer.Failure("请输入评价内容");
            }
            JSONObject review = new JSONObject();
            review.put("pid", item.getIntValue("id"));
            review.put("name", user.getJSONObject("info").getString("showName"));
            review.put("score", said.getFloatValue("eval_store"));
            review.put("content", said.getString("content"));
            review.put("attr", item.getString("attr"));
            review.put("createTime", now());
            JSONArray pics = new JSONArray();
            for (Object id : said.containsKey("pic") ? said.getJSONArray("pic") : new JSONArray()) {
                JSONObject pic = new JSONObject();
                pic.put("small", "upload/" + id);
                pic.put("big", "upload/" + id);
                pics.add(pic);
            }
            review.put("pics", pics);
            BackendServer.own(server.seed, "reviews").add(review);
        }
        order.put("evaluated", true);
        order.put("storeScores", java.util.Arrays.asList(params.get("eval_store1"), params.get("eval_store2"), params.get("eval_store3")));
        counts(user);
        return null;
    }

    private static final Map<String, String> BARTER_STATUS = new HashMap<>();

    static {
        String[] names = {"UNCHECK", "待审核", "PASS", "商家已同意", "REJECT", "商家已拒绝", "BACK", "已寄回商品", "ACCEPT", "商家已收货",
                "SEND", "商家已发货", "FINISH", "已完成", "CANCEL", "已取消"};
        for (int i = 0; i < names.length; i += 2) {
            BARTER_STATUS.put(names[i], names[i + 1]);
        }
    }

    /** The application of an order's goods that is neither cancelled nor refused, or null. */
    private JSONObject openBarter(JSONObject order, Object pid) {
        for (Object entry : server.seed.getJSONArray("barters")) {
            JSONObject barter = (JSONObject) entry;
            if (barter.getIntValue("order") == order.getIntValue("id") && barter.getString("pid").equals(String.valueOf(pid))
                    && !"CANCEL".equals(barter.getString("status")) && !"REJECT".equals(barter.getString("status"))) {
                return barter;
            }
        }
        return null;
    }

    /** What may be applied for on an order's goods (all of them without productId): quantity and refund (BarterApplyInfoVo). */
    private JSONObject barterApply(JSONObject order, Object productId) throws BackendServer.Failure {
        JSONArray list = new JSONArray();
        for (Object entry : sent(order).getJSONArray("productList")) {
            JSONObject item = (JSONObject) entry;
            if (item.getBooleanValue("isReturned") && BackendServer.matches("0".equals(productId) ? null : productId, item.getString("id").equals(productId))) {
                JSONObject goods = new JSONObject();
                goods.put("pid", item.get("id"));
                goods.put("itemId", item.get("id"));
                goods.put("avatar", order.get("sellerLogo"));
                goods.put("sellerName", order.get("sellerName"));
                goods.put("img", item.get("pic"));
                goods.put("name", item.get("name"));
                goods.put("price", item.get("price"));
                goods.put("spec", item.get("attr"));
                goods.put("qty", item.get("qty"));
                JSONObject backAmount = new JSONObject();
                for (int qty = 1; qty <= item.getIntValue("qty"); qty++) {
                    backAmount.put(String.valueOf(qty), refund(order, item.getDoubleValue("price") * qty));
                }
                goods.put("backAmount", backAmount);
                list.add(goods);
            }
        }
        if (list.isEmpty()) {
            throw new BackendServer.Failure("该商品不能申请售后");
        }
        JSONObject reply = new JSONObject();
        reply.put("orderId", order.get("id"));
        reply.put("list", list);
        return reply;
    }

    /** A refund, back to what the order was paid with: the wallet, shopping money, or else cash. */
    private static JSONObject refund(JSONObject order, double amount) {
        JSONObject refund = new JSONObject();
        refund.put("cash", 0);
        refund.put("wallet", 0);
        refund.put("zhekouPoint", 0);
        refund.put("gouwuPoint", 0);
        refund.put("WALLET".equals(order.getString("payType")) ? "wallet" : "GOUWU".equals(order.getString("payType")) ? "gouwuPoint" : "cash", amount);
        return refund;
    }

    /** Applies for a refund, return or exchange of an order's goods (items {"itemId":{"pid":..,"qty":..}}, pic, type, remark). */
    private Object applyBarter(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject order = order(user, params.get("orderId"));
        if (!java.util.Arrays.asList("MALL_BACK_MONEY", "MALL_REBATE_MONEY", "MALL_REBATE").contains(params.get("type"))) {
            throw new BackendServer.Failure("请选择售后类型");
        }
        for (Object entry : JSON.parseObject((String) params.get("items")).values()) {
            JSONObject wanted = (JSONObject) entry;
            JSONObject goods = barterApply(order, wanted.getString("pid")).getJSONArray("list").getJSONObject(0);
            JSONObject amount = goods.getJSONObject("backAmount").getJSONObject(wanted.getString("qty"));
            if (amount == null) {
                throw new BackendServer.Failure("售后数量不对");
            }
            JSONObject barter = new JSONObject();
            JSONArray barters = server.seed.getJSONArray("barters");
            barter.put("id", barters.size() + 1);
            barter.put("no", String.format("TH%08d", barters.size() + 1));
            barter.put("order", order.get("id"));
            barter.put("orderType", order.get("type"));
            barter.put("customerId", order.get("customerId"));
            barter.put("pid", goods.get("pid"));
            barter.put("qty", wanted.getIntValue("qty"));
            barter.put("type", params.get("type"));
            barter.put("status", "UNCHECK");
            barter.put("statusName", BARTER_STATUS.get("UNCHECK"));
            barter.put("sellerName", order.get("sellerName"));
            barter.put("remark", params.get("remark"));
            barter.put("createTime", now());
            barter.put("pic", JSON.parseArray(String.valueOf(params.get("pic"))));
            JSONObject product = new JSONObject();
            product.put("name", goods.get("name"));
            product.put("img", goods.get("img"));
            product.put("price", goods.get("price"));
            product.put("spec", goods.get("spec"));
            product.put("itemQty", wanted.getIntValue("qty"));
            barter.put("product", Collections.singletonList(product));
            barter.put("backPrice", "MALL_REBATE".equals(params.get("type")) ? refund(order, 0) : amount);
            JSONObject topTime = new JSONObject();
            topTime.put("checkTime", barter.get("createTime"));
            barter.put("topTime", topTime);
            barters.add(barter);
        }
        counts(user);
        return null;
    }

    /** The user's after-sales applications on orders of a type (any without one), newest first, one page (OrderListVo). */
    private JSONObject barterList(JSONObject user, Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("barters")) {
            JSONObject barter = (JSONObject) entry;
            if (barter.get("customerId").equals(user.getJSONObject("info").get("customerId"))
                    && BackendServer.matches(params.get("type"), barter.getString("orderType").equals(params.get("type")))) {
                JSONObject row = new JSONObject();
                row.put("id", barter.get("id"));
                row.put("no", barter.get("no"));
                row.put("status", barter.get("status"));
                row.put("statusName", barter.get("statusName"));
                row.put("createTime", barter.get("createTime"));
                row.put("sellerName", barter.get("sellerName"));
                JSONObject product = barter.getJSONArray("product").getJSONObject(0);
                JSONObject goods = new JSONObject();
                goods.put("id", barter.get("pid"));
                goods.put("name", product.get("name"));
                goods.put("pic", product.get("img"));
                row.put("productList", Collections.singletonList(goods));
                row.put("productTotalQty", barter.get("qty"));
                JSONObject backPrice = barter.getJSONObject("backPrice");
                row.put("totalPrice", backPrice.getDoubleValue("cash") + backPrice.getDoubleValue("wallet") + backPrice.getDoubleValue("gouwuPoint"));
                JSONObject operate = new JSONObject();
                operate.put("isCanCancel", "UNCHECK".equals(barter.getString("status")));
                row.put("operate", operate);
                found.add(0, row);
            }
        }
        return BackendServer.pageOf(found, params);
    }

    /** The user's after-sales application of an id. */
    private JSONObject barter(JSONObject user, Object id) throws BackendServer.Failure {
        for (Object entry : server.seed.getJSONArray("barters")) {
            JSONObject barter = (JSONObject) entry;
            if (barter.getString("id").equals(String.valueOf(id)) && barter.get("customerId").equals(user.getJSONObject("info").get("customerId"))) {
                return barter;
            }
        }
        throw new BackendServer.Failure("售后申请不存在");
    }

    /** An application as OrderBarterInfoVo reads it: its own id is the orderId the app sends back. */
    private static JSONObject barterInfo(JSONObject barter) {
        JSONObject info = barter.clone();
        info.put("orderId", barter.get("id"));
        return info;
    }

    /**
     * Moves the user's application (id) in status from to status to: cancelled while unchecked, the goods sent back
     * (expCompanyId, no) once agreed, finished once the exchanged goods are sent.
     */
    private Object moveBarter(JSONObject user, Map<String, Object> params, String from, String to, String refusal) throws BackendServer.Failure {
        JSONObject barter = barter(user, params.get("id"));
        if (!from.equals(barter.getString("status")) || "BACK".equals(to) && "MALL_BACK_MONEY".equals(barter.getString("type"))
                || "FINISH".equals(to) && !"MALL_REBATE".equals(barter.getString("type"))) {
            throw new BackendServer.Failure(refusal);
        }
                if ("BACK".equals(to)) {
            JSONObject back = null;
            for (Object company : barter.getJSONObject("PASS").getJSONArray("expCompany")) {
                back = ((JSONObject) company).getString("id").equals(params.get("expCompanyId")) ? (JSONObject) company : back;
            }
            if (back == null || params.get("no") == null || "".equals(params.get("no"))) {
                throw new BackendServer.Failure("请填写快递公司和快递单号");
            }
            JSONObject express = new JSONObject();
            express.put("expressName", back.get("name"));
            express.put("expressNo", params.get("no"));
            barter.put("BACK", express);
            barter.getJSONObject("topTime").put("backTime", now());
        } else if ("FINISH".equals(to)) {
            barter.getJSONObject("topTime").put("finishTime", now());
        }
        barter.put("status", to);
        barter.put("statusName", BARTER_STATUS.get(to));
        return null;
    }

    /** The user's address of an id. */
    private static JSONObject addressOf(JSONObject user, Object id) throws BackendServer.Failure {
        JSONObject address = address(user, String.valueOf(id));
        if (address == null) {
            throw new BackendServer.Failure("收货地址不存在");
        }
        return address;
    }

    /** An address to edit (AddressDetailVo). */
    private static JSONObject addressDetail(JSONObject user, Object id) throws BackendServer.Failure {
        JSONObject address = addressOf(user, id);
        JSONObject reply = new JSONObject();
        reply.put("name", address.get("name"));
        reply.put("mobile", address.get("mobile"));
        reply.put("regionName", address.get("regionName"));
        reply.put("address", address.get("address"));
        reply.put("region_id", address.get("region_id"));
        return reply;
    }

    /** The region of a code in seed "regions" and the ones above it, as the names from the top down ("北京市北京市海淀区"); null if none. */
    private static String regionName(JSONArray regions, String code) {
        for (Object entry : regions == null ? new JSONArray() : regions) {
            JSONObject region = (JSONObject) entry;
            String below = region.getString("code").equals(code) ? "" : regionName(region.getJSONArray("sub"), code);
            if (below != null) {
                return region.getString("name") + below;
            }
        }
        return null;
    }

    /** The regions under a code in a tree of regions, none under the last level; null if the code is not in it. */
    private static JSONArray under(JSONArray regions, String code) {
        for (Object entry : regions == null ? new JSONArray() : regions) {
            JSONObject region = (JSONObject) entry;
            if (region.getString("code").equals(code)) {
                return region.containsKey("sub") ? region.getJSONArray("sub") : new JSONArray();
            }
            JSONArray found = under(region.getJSONArray("sub"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The regions under a code, the top ones without one (RegionVo). */
    private JSONObject regions(Object code) {
        JSONArray regions = code == null ? server.seed.getJSONArray("regions") : under(server.seed.getJSONArray("regions"), String.valueOf(code));
        JSONArray list = new JSONArray();
        for (Object entry : regions == null ? new JSONArray() : regions) {
            JSONObject region = new JSONObject();
            region.put("id", ((JSONObject) entry).get("code"));
            region.put("name", ((JSONObject) entry).get("name"));
            list.add(region);
        }
        JSONObject reply = new JSONObject();
        reply.put("region_list", list);
        return reply;
    }

    /** Adds an address, or changes the one of id; the first one is the default. */
    private Object saveAddress(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        for (String field : new String[]{"name", "mobile", "regionId", "address"}) {
            if (params.get(field) == null || "".equals(params.get(field))) {
                throw new BackendServer.Failure("请填写完整的收货地址");
            }
        }
        if (!String.valueOf(params.get("mobile")).matches("1[3-9]\\d{9}")) {
            throw new BackendServer.Failure("手机号格式不正确");
        }
        String regionName = regionName(server.seed.getJSONArray("regions"), String.valueOf(params.get("regionId")));
        if (regionName == null) {
            throw new BackendServer.Failure("请选择所在地区");
        }
        JSONArray addresses = BackendServer.own(user, "addresses");
        JSONObject address;
        if (params.get("id") != null && !"0".equals(params.get("id"))) {
            address = addressOf(user, params.get("id"));
        } else {
            address = new JSONObject();
            int id = 0;
            for (Object entry : addresses) {
                id = Math.max(id, ((JSONObject) entry).getIntValue("id"));
            }
            address.put("id", id + 1);
            address.put("isDefault", addresses.isEmpty());
            addresses.add(address);
        }
        address.put("name", params.get("name"));
        address.put("mobile", params.get("mobile"));
        address.put("region_id", Integer.parseInt(String.valueOf(params.get("regionId"))));
        address.put("regionName", regionName);
        address.put("address", params.get("address"));
        return null;
    }

    /** Deletes an address; the first one left becomes the default when the default goes. */
    private static Object deleteAddress(JSONObject user, Object id) throws BackendServer.Failure {
        JSONObject address = addressOf(user, id);
        JSONArray addresses = BackendServer.own(user, "addresses");
        addresses.remove(address);
        if (address.getBooleanValue("isDefault") && !addresses.isEmpty()) {
            addresses.getJSONObject(0).put("isDefault", true);
        }
        return null;
    }
}
