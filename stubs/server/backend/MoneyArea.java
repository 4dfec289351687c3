/*
 * Part of the backend stand-in (BackendServer): the endpoints of money: bank cards, withdrawal, asset accounts and their ledger, top-up, discount money and red packets, member cards.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Serves the money endpoints by switching on the request path to one handler per path, and answers
 * NOT_SERVED for any other path, for an order/enter that is not MALL_CARD, or for an
 * order/generate with an unknown cop. Each member's balances sit in fields of that member's JSON,
 * chosen by holder and key. The move method changes a balance and also appends an entry to the
 * member's ledger, while change alone does not write to the ledger. A member-card checkout takes
 * two calls in order: enterCard keeps the confirmed order under its cop in cardCheckouts, then
 * generate removes that entry and opens unpaid orders through newOrder. When paid receives a paid
 * order, it records the balance payment in the ledger, adds PA for a PA order, and extends the
 * member's card end date for a card order. generateRed splits a red packet into cent parts as soon
 * as it is created, and each receiveRed call takes the first part that remains.
 */
class MoneyArea implements BackendServer.Area {
    private final BackendServer server;
    private final Random random = new Random();
    /** Member-card orders being confirmed (api/order_order/enter of type MALL_CARD) by their cop. */
    private final Map<String, JSONObject> cardCheckouts = new HashMap<>();

    MoneyArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        switch (path) {
            case "api/member_bank/index":
                return cards(server.user(exchange));
            case "api/member_bank/del":
                banks(server.user(exchange)).remove(card(server.user(exchange), params.get("id")));
                return null;
            case "api/member_bank/edit":
                return cardDetail(server.user(exchange), card(server.user(exchange), params.get("recId")));
            case "api/member_bank/bankOptions":
                return bankOptions();
            case "api/common/getSub":
            case "api/common/getMerchantSub":
                return bankSub(params);
            case "customer/bank/save":
                return saveCard(server.user(exchange), params);
            case "api/member_assets/withdraw":
                return withdrawInfo(server.user(exchange));
            case "customer/withdraw/group":
                return withdraw(server.user(exchange), params);
            case "api/member_assets/gouwu":
                return gouwu(server.user(exchange));
            case "api/member_assets/gouwuDetail":
                return records(server.user(exchange), "GOUWU", params);
            case "api/member_assets/walletDetail":
                return records(server.user(exchange), "WALLET", params);
            case "api/member_assets/pi":
                return records(server.user(exchange), "PI", params);
            case "api/member_assets/zhekouDetail":
                return records(server.user(exchange), "ZHEKOU", params);
            case "api/member_assets/commission":
                return records(server.user(exchange), "COMMISSION", params);
            case "api/member_assets/pamoney":
                return records(server.user(exchange), "PAMONEY", params);
            case "api/member_assets/zhekou":
                JSONObject zhekou = new JSONObject();
                zhekou.put("availableAmount", balance(server.user(exchange), "ZHEKOU"));
                zhekou.put("shareAble", server.user(exchange).getBooleanValue("shareAble"));
                return zhekou;
            case "api/member_zhekoured/generate":
                return generateRed(server.user(exchange), params);
            case "api/member_zhekoured/shares":
                return reds(server.user(exchange), true, params);
            case "api/member_zhekoured/receives":
                return reds(server.user(exchange), false, params);
            case "api/member_zhekoured/doShare":
                return shareRed(server.user(exchange), red(params.get("id")));
            case "api/member_zhekoured/shareDetail":
                return redDetail(server.user(exchange), red(params.get("id")));
            case "api/member_zhekoured/shareReceivesAjax":
                return redReceives(red(params.get("id")), params);
            case "mobile/member_zhekoured/receive":
                return receiveRed(server.user(exchange), red(params.get("id")));
            case "api/member_assets/paRecharge":
                return server.seed.getJSONObject("paRecharge");
            case "sales/rechargeOrder/generate":
                return rechargeOrder(server.user(exchange), params);
            case "api/member_assets/pay":
                JSONObject recharge = recharge(server.user(exchange), params.get("orderId"));
                JSONObject payment = new JSONObject();
                payment.put("paymentId", recharge.get("id"));
                payment.put("amount", recharge.get("totalPrice"));
                payment.put("walletBalance", balance(server.user(exchange), "WALLET"));
                payment.put("gowujinBalance", balance(server.user(exchange), "GOUWU"));
                return payment;
            case "api/product_product/card":
                return cardLevels();
            case "api/order_order/enter":
                return "MALL_CARD".equals(params.get("type")) ? enterCard(params) : NOT_SERVED;
            case "sales/order/generate":
                return cardCheckouts.containsKey(params.get("cop")) ? generateCard(server.user(exchange), cardCheckouts.remove(params.get("cop"))) : NOT_SERVED;
            case "api/member_center/card":
                JSONObject user = server.user(exchange);
                JSONObject card = new JSONObject();
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                card.put("isUnExpired", user.containsKey("cardEndTime") && user.getString("cardEndTime").compareTo(today) >= 0);
                card.put("endTime", user.getString("cardEndTime"));
                card.put("already_pi_info", server.seed.getJSONObject("memberCards").getString("already_pi_info"));
                return card;
            case "api/order_pay/rechargePay":
                return rechargePay(server.user(exchange), recharge(server.user(exchange), params.get("paymentId")), (String) params.get("payCode"));
            default:
                return NOT_SERVED;
        }
    }

    /** The member's bound cards; a card under review or refused is shown instead of the list. */
    private JSONObject cards(JSONObject user) {
        JSONObject reply = new JSONObject();
        JSONArray list = new JSONArray();
        for (Object entry : banks(user)) {
            JSONObject card = (JSONObject) entry;
            if (card.containsKey("status")) {
                reply.put("isValid", true);
                reply.put("wait", "WAIT".equals(card.getString("status")));
                reply.put("notes", card.getString("notes"));
            }
            JSONObject item = new JSONObject();
            item.put("accId", card.get("accId"));
            item.put("bankName", bank(card.get("bankId")).getString("name"));
            item.put("accountNo", card.getString("accountNo"));
            item.put("icon", bank(card.get("bankId")).getString("icon"));
            list.add(item);
        }
        reply.put("list", list);
        return reply;
    }

    private JSONObject card(JSONObject user, Object accId) throws BackendServer.Failure {
        for (Object entry : banks(user)) {
            if (String.valueOf(((JSONObject) entry).get("accId")).equals(accId)) {
                return (JSONObject) entry;
            }
        }
        throw new BackendServer.Failure("银行卡不存在");
    }

    private JSONObject cardDetail(JSONObject user, JSONObject card) {
        JSONObject bank = bank(card.get("bankId"));
        JSONObject reply = new JSONObject();
        reply.put("parentBankId", bank.get("id"));
        reply.put("parentBankName", bank.getString("name"));
        reply.put("subBankId", card.get("subBankId"));
        reply.put("subBankName", branch(bank, card.get("subBankId")).getString("name"));
        reply.put("holder", card.getString("holder"));
        reply.put("accountNo", card.getString("accountNo"));
        reply.put("mobile", user.getString("identity"));
        reply.put("img", card.getJSONArray("img"));
        return reply;
    }

    private JSONObject bank(Object id) {
        for (Object bank : server.seed.getJSONArray("banks")) {
            if (String.valueOf(((JSONObject) bank).get("id")).equals(String.valueOf(id))) {
                return (JSONObject) bank;
            }
        }
        return null;
    }

    private static JSONObject branch(JSONObject bank, Object id) {
        for (Object branch : bank.getJSONArray("branches")) {
            if (String.valueOf(((JSONObject) branch).get("id")).equals(String.valueOf(id))) {
                return (JSONObject) branch;
            }
        }
        return null;
    }

    private JSONObject bankOptions() {
        JSONObject reply = new JSONObject();
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("banks")) {
            JSONObject bank = (JSONObject) entry;
            JSONObject item = new JSONObject();
            item.put("id", bank.get("id"));
            item.put("name", bank.getString("name"));
            item.put("icon", bank.getString("icon"));
            list.add(item);
        }
        reply.put("list", list);
        return reply;
    }

    /** A bank's provinces, a province's cities (param), or a city's branches (param); a place's name is its id. */
    private JSONObject bankSub(Map<String, Object> params) throws BackendServer.Failure {
        JSONObject bank = bank(params.get("pb_id"));
        if (bank == null) {
            throw new BackendServer.Failure("请选择开户银行");
        }
        Set<String> places = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (Object entry : bank.getJSONArray("branches")) {
            JSONObject branch = (JSONObject) entry;
            JSONObject item = new JSONObject();
            if ("province".equals(params.get("type")) && places.add(branch.getString("province"))) {
                item.put("id", branch.getString("province"));
                item.put("newField", branch.getString("province"));
            } else if ("city".equals(params.get("type")) && branch.getString("province").equals(params.get("param"))
                    && places.add(branch.getString("city"))) {
                item.put("id", branch.getString("city"));
                item.put("newField", branch.getString("city"));
            } else if ("bank".equals(params.get("type")) && branch.getString("city").equals(params.get("param"))) {
                item.put("id", branch.get("id"));
                item.put("newField", branch.getString("name"));
            } else {
                continue;
            }
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** Binds a new card, or (recId) binds again a card that was refused; the SMS code, or an advanced member's password, confirms it. */
    private Object saveCard(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject bank = bank(params.get("bank_id"));
        if (bank == null || branch(bank, params.get("subBankId")) == null) {
            throw new BackendServer.Failure("请选择开户支行");
        }
        String accountNo = (String) params.get("account_no");
        if (accountNo == null || !accountNo.matches("\\d{15,19}") || !luhn(accountNo)) {
            throw new BackendServer.Failure("银行卡号格式不正确");
        }
        if (params.get("holder") == null || "".equals(params.get("holder"))) {
            throw new BackendServer.Failure("请输入持卡人姓名");
        }
        if (user.getJSONObject("info").getBooleanValue("isAdvancedCustomer")
                ? !user.getString("password").equals(params.get("pwd"))
                : params.get("code") == null || !params.get("code").equals(server.smsCodes.get(user.getString("identity")))) {
            throw new BackendServer.Failure(params.containsKey("pwd") ? "密码错误" : "验证码错误");
        }
        if (params.containsKey("code")) {
            server.smsCodes.remove(user.getString("identity"));
        }
        JSONArray ids = JSON.parseArray(String.valueOf(params.get("img")));
        if (ids == null || ids.isEmpty()) {
            throw new BackendServer.Failure("请上传银行卡照片");
        }
        JSONArray img = new JSONArray();
        for (Object id : ids) {
            JSONObject picture = new JSONObject();
            picture.put("id", id);
            picture.put("img", "upload/" + id);
            img.add(picture);
        }
        JSONObject card = params.containsKey("recId") ? card(user, params.get("recId")) : new JSONObject();
        if (!params.containsKey("recId")) {
            int accId = 0;
            for (Object member : server.seed.getJSONArray("users")) {
                for (Object other : banks((JSONObject) member)) {
                    accId = Math.max(accId, ((JSONObject) other).getIntValue("accId"));
                }
            }
            card.put("accId", accId + 1);
            banks(user).add(card);
        }
        card.put("bankId", bank.get("id"));
        card.put("subBankId", Integer.valueOf((String) params.get("subBankId")));
        card.put("holder", params.get("holder"));
        card.put("accountNo", accountNo);
        card.put("img", img);
        card.remove("status");
        card.remove("notes");
        return null;
    }

    /** The member's first bound card, or null. */
    private JSONObject boundCard(JSONObject user) {
        for (Object card : banks(user)) {
            if (!((JSONObject) card).containsKey("status")) {
                return (JSONObject) card;
            }
        }
        return null;
    }

    private JSONObject withdrawInfo(JSONObject user) {
        JSONObject reply = new JSONObject();
        reply.put("walletAvailableAmount", balance(user, "WALLET"));
        reply.put("commissionAvailableAmount", balance(user, "COMMISSION"));
        reply.put("withdrawMinMoney", server.seed.getDoubleValue("withdrawMinMoney"));
        JSONObject card = boundCard(user);
        if (card != null) {
            reply.put("bankId", card.get("accId"));
            reply.put("bankName", bank(card.get("bankId")).getString("name"));
            reply.put("holder", card.getString("holder"));
        }
        return reply;
    }

    /** Cash to a bound card: off the available cash balance, written in the ledger. */
    private Object withdraw(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject card = card(user, params.get("bank_id"));
        if (card.containsKey("status")) {
            throw new BackendServer.Failure("请先绑定银行卡");
        }
        double amount;
        try {
            amount = Double.parseDouble((String) params.get("wallet_amount"));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure("请输入提现金额");
        }
        if (amount < server.seed.getDoubleValue("withdrawMinMoney")) {
            throw new BackendServer.Failure("提现金额不能低于最低提现金额");
        }
        if (amount > balance(user, "WALLET")) {
            throw new BackendServer.Failure("可提现余额不足");
        }
        String accountNo = card.getString("accountNo");
        move(user, "WALLET", -amount, "提现",
                "提现到" + bank(card.get("bankId")).getString("name") + "(尾号" + accountNo.substring(accountNo.length() - 4) + ")");
        return null;
    }

    private JSONObject gouwu(JSONObject user) {
        double history = 0;
        for (Object entry : ledger(user)) {
            JSONObject record = (JSONObject) entry;
            if ("GOUWU".equals(record.getString("asset")) && "TYPE_INCOME".equals(record.getString("budgetType"))) {
                history += record.getDoubleValue("amount");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("availableAmount", balance(user, "GOUWU"));
        reply.put("historyAmount", round(history));
        return reply;
    }

    /** One page of an asset's records, newest first; type 2 income, 3 spending, 4 frozen, else all. */
    private JSONObject records(JSONObject user, String asset, Map<String, Object> params) {
        String budgetType = "2".equals(params.get("type")) ? "TYPE_INCOME" : "3".equals(params.get("type")) ? "TYPE_EXPENSE"
                : "4".equals(params.get("type")) ? "TYPE_FREEZE" : null;
        JSONArray found = new JSONArray();
        for (int i = ledger(user).size() - 1; i >= 0; i--) {
            JSONObject record = ledger(user).getJSONObject(i);
            if (asset.equals(record.getString("asset")) && BackendServer.matches(budgetType, record.getString("budgetType").equals(budgetType))) {
                JSONObject shown = record.clone();
                if ("WALLET".equals(asset)) {
                    // the cash records show the amount moved under "balance"
                    shown.put("balance", record.get("amount"));
                }
                found.add(shown);
            }
        }
        JSONObject reply = BackendServer.pageOf(found, params);
        reply.put("amount", "WALLET".equals(asset) ? user.getJSONObject("info").getJSONObject("wealth").getDoubleValue("wallet") : balance(user, asset));
        reply.put("availableAmount", balance(user, asset));
        return reply;
    }

    /** A red packet out of the discount balance: lucky (amount in all, shared out at random) or fix (amount each). */
    private JSONObject generateRed(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (!user.getBooleanValue("shareAble")) {
            throw new BackendServer.Failure("暂无发红包的权限");
        }
        int number = Integer.parseInt((String) params.get("number"));
        double amount = Double.parseDouble((String) params.get("amount"));
        boolean lucky = "lucky".equals(params.get("redType"));
        long cents = Math.round((lucky ? amount : amount * number) * 100);
        if (number < 1 || amount <= 0) {
            throw new BackendServer.Failure("请输入红包个数和金额");
        }
        if (cents < number) {
            throw new BackendServer.Failure("每个红包不能少于0.01");
        }
        if (cents / 100.0 > balance(user, "ZHEKOU")) {
            throw new BackendServer.Failure("折扣金余额不足");
        }
        JSONArray parts = new JSONArray();
        for (int left = number; left > 1; left--) {
            long part = lucky ? 1 + random.nextInt((int) Math.max(1, 2 * cents / left - 1)) : Math.round(amount * 100);
            parts.add(part / 100.0);
            cents -= part;
        }
        parts.add(cents / 100.0);
        JSONArray reds = server.seed.getJSONArray("redPackets");
        JSONObject red = new JSONObject();
        red.put("id", reds.size() + 1);
        red.put("customerId", user.getJSONObject("info").get("customerId"));
        red.put("isLucky", lucky);
        red.put("amount", round(lucky ? amount : amount * number));
        red.put("number", number);
        red.put("parts", parts);
        red.put("receives", new JSONArray());
        red.put("createTime", now());
        reds.add(red);
        move(user, "ZHEKOU", -red.getDoubleValue("amount"), "红包", "发出红包");
        JSONObject reply = new JSONObject();
        reply.put("id", red.get("id"));
        return reply;
    }

    private JSONObject red(Object id) throws BackendServer.Failure {
        for (Object red : server.seed.getJSONArray("redPackets")) {
            if (String.valueOf(((JSONObject) red).get("id")).equals(id)) {
                return (JSONObject) red;
            }
        }
        throw new BackendServer.Failure("红包不存在");
    }

    /** The member of a customerId, or null. */
    private JSONObject member(Object customerId) {
        for (Object user : server.seed.getJSONArray("users")) {
            if (customerId.equals(((JSONObject) user).getJSONObject("info").get("customerId"))) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    /** The member's sent red packets (sent), or the parts the member received, newest first, with their totals. */
    private JSONObject reds(JSONObject user, boolean sent, Map<String, Object> params) {
        Object customerId = user.getJSONObject("info").get("customerId");
        JSONArray found = new JSONArray();
        double total = 0;
        JSONArray reds = server.seed.getJSONArray("redPackets");
        for (int i = reds.size() - 1; i >= 0; i--) {
            JSONObject red = reds.getJSONObject(i);
            JSONObject item = new JSONObject();
            item.put("id", red.get("id"));
            item.put("isLucky", red.get("isLucky"));
            if (sent && red.get("customerId").equals(customerId)) {
                item.put("createTime", red.get("createTime"));
                item.put("receivedNumber", red.getJSONArray("receives").size());
                item.put("totalNumber", red.get("number"));
                item.put("shareAmount", red.get("amount"));
                total += red.getDoubleValue("amount");
                found.add(item);
            }
            for (Object entry : red.getJSONArray("receives")) {
                JSONObject receive = (JSONObject) entry;
                if (!sent && receive.get("customerId").equals(customerId)) {
                    item.put("receiveTime", receive.get("time"));
                    item.put("amountInfo", String.format("%.2f", receive.getDoubleValue("amount")));
                    item.put("ownerName", member(red.get("customerId")).getJSONObject("info").getString("showName"));
                    total += receive.getDoubleValue("amount");
                    found.add(item);
                }
            }
        }
        JSONObject reply = BackendServer.pageOf(found, params);
        reply.put("avatar", user.getJSONObject("info").getString("avatar"));
        reply.put("name", user.getJSONObject("info").getString("showName"));
        reply.put(sent ? "totalShareAmount" : "totalReceiveAmount", round(total));
        reply.put(sent ? "totalShareCount" : "totalReceiveCount", found.size());
        return reply;
    }

    /** What sharing a red packet sends: its link, where a member who opens it receives a part. */
    private JSONObject shareRed(JSONObject user, JSONObject red) {
        JSONObject reply = new JSONObject();
        reply.put("title", user.getJSONObject("info").getString("showName") + "的折扣金红包");
        reply.put("describe", "共" + red.get("number") + "个红包，先到先得");
        reply.put("img", user.getJSONObject("info").getString("avatar"));
        reply.put("shareUrl", server.host() + "mobile/member_zhekoured/receive?id=" + red.get("id"));
        return reply;
    }

    /** A red packet seen by its owner (what all received) or by a member who received a part (that part). */
    private JSONObject redDetail(JSONObject user, JSONObject red) {
        JSONObject owner = member(red.get("customerId")).getJSONObject("info");
        boolean isOwner = owner == user.getJSONObject("info");
        double received = 0;
        for (Object entry : red.getJSONArray("receives")) {
            JSONObject receive = (JSONObject) entry;
            if (isOwner || receive.get("customerId").equals(user.getJSONObject("info").get("customerId"))) {
                received += receive.getDoubleValue("amount");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("id", red.get("id"));
        reply.put("avatar", owner.getString("avatar"));
        reply.put("name", owner.getString("showName"));
        reply.put("isLucky", red.get("isLucky"));
        reply.put("receiveAmount", round(received));
        reply.put("receivedNumber", red.getJSONArray("receives").size());
        reply.put("totalNumber", red.get("number"));
        reply.put("isOwner", isOwner);
        return reply;
    }

    private JSONObject redReceives(JSONObject red, Map<String, Object> params) {
        JSONArray found = new JSONArray();
        for (Object entry : red.getJSONArray("receives")) {
            JSONObject receive = (JSONObject) entry;
            JSONObject item = new JSONObject();
            item.put("nickName", receive.get("nickName"));
            item.put("amountInfo", receive.get("amount"));
            item.put("receiveTime", receive.get("time"));
            found.add(item);
        }
        return BackendServer.pageOf(found, params);
    }

    /** The shared link opened by a logged-in member: the next part goes to that member's discount balance. */
    private BackendServer.Raw receiveRed(JSONObject user, JSONObject red) throws BackendServer.Failure {
        Object customerId = user.getJSONObject("info").get("customerId");
        if (red.get("customerId").equals(customerId)) {
            throw new BackendServer.Failure("不能领取自己的红包");
        }
        for (Object receive : red.getJSONArray("receives")) {
            if (((JSONObject) receive).get("customerId").equals(customerId)) {
                throw new BackendServer.Failure("您已领过这个红包");
            }
        }
        if (red.getJSONArray("parts").isEmpty()) {
            throw new BackendServer.Failure("红包已被领完");
        }
        double amount = red.getJSONArray("parts").getDoubleValue(0);
        red.getJSONArray("parts").remove(0);
        JSONObject receive = new JSONObject();
        receive.put("customerId", customerId);
        receive.put("nickName", user.getJSONObject("info").getString("showName"));
        receive.put("amount", amount);
        receive.put("time", now());
        red.getJSONArray("receives").add(receive);
        move(user, "ZHEKOU", amount, "红包", "领取红包");
        String page = "<html><body><p>领到" + String.format("%.2f", amount) + "折扣金</p></body></html>";
        return new BackendServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The member cards on sale (PaiLevelVo): each valid for some years and earning Pi. */
    private JSONObject cardLevels() {
        JSONObject reply = new JSONObject();
        reply.put("apply_pi_info", server.seed.getJSONObject("memberCards").getString("apply_pi_info"));
        reply.put("list", server.seed.getJSONObject("memberCards").getJSONArray("levels"));
        return reply;
    }

    private JSONObject level(Object id) throws BackendServer.Failure {
        for (Object level : server.seed.getJSONObject("memberCards").getJSONArray("levels")) {
            if (String.valueOf(((JSONObject) level).get("id")).equals(String.valueOf(id))) {
                return (JSONObject) level;
            }
        }
        throw new BackendServer.Failure("会员卡不存在");
    }

    /** A member-card order being confirmed (EnterVo): the cards of shoppingCart ({"oid":[{"id":..,"qty":..}]}), kept under its cop. */
    private JSONObject enterCard(Map<String, Object> params) throws BackendServer.Failure {
        JSONArray productList = new JSONArray();
        double total = 0;
        for (Map.Entry<String, Object> seller : JSON.parseObject((String) params.get("shoppingCart")).entrySet()) {
            JSONObject group = new JSONObject();
            for (Object entry : server.seed.getJSONArray("suppliers")) {
                if (String.valueOf(((JSONObject) entry).get("id")).equals(seller.getKey())) {
                    group.put("sellerId", ((JSONObject) entry).get("id"));
                    group.put("sellerName", ((JSONObject) entry).get("name"));
                    group.put("sellerAvatar", ((JSONObject) entry).get("avatar"));
                }
            }
            JSONArray items = new JSONArray();
            for (Object line : (JSONArray) seller.getValue()) {
                JSONObject level = level(((JSONObject) line).get("id"));
                JSONObject item = new JSONObject();
                item.put("id", level.get("id"));
                item.put("name", level.get("name"));
                item.put("pic", level.get("img"));
                item.put("attr", "");
                item.put("price", level.getDoubleValue("price"));
                item.put("qty", ((JSONObject) line).getIntValue("qty"));
                item.put("totalZhekouPoint", 0);
                items.add(item);
                total += level.getDoubleValue("price") * ((JSONObject) line).getIntValue("qty");
            }
            group.put("itemList", items);
            productList.add(group);
        }
        JSONObject enter = new JSONObject();
        enter.put("cop", "card-" + (cardCheckouts.size() + 1));
        enter.put("productList", productList);
        enter.put("totalProductAmount", round(total));
        enter.put("totalFreightAmount", 0);
        enter.put("totalPayAmount", round(total));
        cardCheckouts.put(enter.getString("cop"), enter);
        return enter;
    }

    /** The orders of a confirmed member-card cop (GenerateVo), one per seller, unpaid. */
    private JSONObject generateCard(JSONObject user, JSONObject enter) {
        List<String> ids = new ArrayList<>();
        List<String> nos = new ArrayList<>();
        double amount = 0;
        for (Object entry : enter.getJSONArray("productList")) {
            JSONObject group = (JSONObject) entry;
            JSONArray productList = new JSONArray();
            double total = 0;
            int qty = 0;
            for (Object each : group.getJSONArray("itemList")) {
                JSONObject item = ((JSONObject) each).clone();
                item.put("subtotal", round(item.getDoubleValue("price") * item.getIntValue("qty")));
                productList.add(item);
                total += item.getDoubleValue("subtotal");
                qty += item.getIntValue("qty");
            }
            JSONObject order = server.newOrder(user, "MALL_CARD", round(total));
            order.put("productList", productList);
            order.put("productTotalQty", qty);
            order.put("sellerId", group.get("sellerId"));
            order.put("sellerName", group.get("sellerName"));
            order.put("sellerLogo", group.get("sellerAvatar"));
            order.put("isSelf", true);
            order.put("remark", "");
            order.put("actualPayment", String.format("¥%.2f", total));
            order.put("freight", new JSONObject());
            ids.add(order.getString("id"));
            nos.add(order.getString("no"));
            amount += total;
        }
        JSONObject reply = new JSONObject();
        reply.put("orderIds", String.join(",", ids));
        reply.put("orderNos", String.join(",", nos));
        reply.put("amount", round(amount));
        return reply;
    }

    /** A paid member card makes the buyer a member until the card's years have passed (from its end, if still valid). */
    private void cardPaid(JSONObject user, JSONObject order) {
        for (Object entry : order.getJSONArray("productList")) {
            for (Object level : server.seed.getJSONObject("memberCards").getJSONArray("levels")) {
                if (((JSONObject) level).get("id").equals(((JSONObject) entry).get("id"))) {
                    Calendar end = Calendar.getInstance();
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    if (user.containsKey("cardEndTime") && user.getString("cardEndTime").compareTo(day.format(end.getTime())) > 0) {
                        end.setTime(day.parse(user.getString("cardEndTime"), new ParsePosition(0)));
                    }
                    end.add(Calendar.YEAR, ((JSONObject) level).getIntValue("validYear") * ((JSONObject) entry).getIntValue("qty"));
                    user.put("cardEndTime", day.format(end.getTime()));
                }
            }
        }
        user.getJSONObject("info").put("isPieMember", true);
        user.getJSONObject("info").put("customerTypeName", "拍会员");
    }

    /** An order for a number (money) of PA, at the PA's price. */
    private JSONObject rechargeOrder(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        int qty;
        try {
            qty = Integer.parseInt((String) params.get("money"));
        } catch (RuntimeException e) {
            qty = 0;
        }
        if (qty < 10 || !"MALL_PA_RECHARGE".equals(params.get("type"))) {
            throw new BackendServer.Failure("请输入大于10的整数");
        }
        JSONObject order = server.newOrder(user, "MALL_PA_RECHARGE",
                round(qty * server.seed.getJSONObject("paRecharge").getDoubleValue("paToMoneyRate")));
        order.put("paQty", qty);
        JSONObject reply = new JSONObject();
        reply.put("orderId", order.get("id"));
        return reply;
    }

    /** The member's unpaid PA order. */
    private JSONObject recharge(JSONObject user, Object id) throws BackendServer.Failure {
        for (Object entry : server.orders) {
            JSONObject order = (JSONObject) entry;
            if (String.valueOf(order.get("id")).equals(id) && "MALL_PA_RECHARGE".equals(order.getString("type"))
                    && order.get("customerId").equals(user.getJSONObject("info").get("customerId"))) {
                if (!"WAIT_PAY".equals(order.getString("status"))) {
                    throw new BackendServer.Failure("订单已支付");
                }
                return order;
            }
        }
        throw new BackendServer.Failure("订单不存在");
    }

    /**
     * Pays a PA order: from the cash (WALLET) or shopping-money (GOUWU) balance at once; the payment
     * services answer what their SDKs take, and those pay nothing here (they answer unpaid).
     */
    private Object rechargePay(JSONObject user, JSONObject order, String payCode) throws BackendServer.Failure {
        JSONObject reply = new JSONObject();
        switch (payCode) {
            case "WALLET":
            case "GOUWU":
                if (balance(user, payCode) < order.getDoubleValue("totalPrice")) {
                    throw new BackendServer.Failure("余额不足");
                }
                change(user, payCode, -order.getDoubleValue("totalPrice"));
                order.put("status", "FINISH");
                order.put("statusName", "已完成");
                order.put("payType", payCode);
                server.paid(order);
                return null;
            case "WXPAYSDK":
                JSONObject sign = new JSONObject();
                sign.put("prepayid", order.getString("no"));
                sign.put("noncestr", order.getString("no"));
                sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                reply.put("signParams", sign);
                return reply;
            case "ALIPAYSDK":
                reply.put("signParams", "out_trade_no=" + order.getString("no") + "&total_fee=" + order.get("totalPrice"));
                return reply;
            default:
                throw new BackendServer.Failure("不支持的支付方式");
        }
    }

    /** An order paid from a balance is written in the ledger; a paid PA order raises the member's PA balance, a card makes a member. */
    @Override
    public void paid(JSONObject order) {
        JSONObject user = member(order.get("customerId"));
        boolean recharge = "MALL_PA_RECHARGE".equals(order.getString("type"));
        if (user != null && String.valueOf(order.get("payType")).matches("WALLET|PAMONEY|GOUWU")) {
            record(user, order.getString("payType"), -order.getDoubleValue("totalPrice"), "消费",
                    (recharge ? "PA充值支付 " : "订单支付 ") + order.getString("no"));
        }
        if (user != null && recharge) {
            move(user, "PAMONEY", order.getIntValue("paQty"), "充值", "PA充值 " + order.getString("no"));
        }
        if (user != null && "MALL_CARD".equals(order.getString("type"))) {
            cardPaid(user, order);
        }
    }

    /** Where an asset's balance is kept: PA in the member's info, commission in the member's entry, the rest in info.wealth. */
    private static JSONObject holder(JSONObject user, String asset) {
        return "PAMONEY".equals(asset) ? user.getJSONObject("info") : "COMMISSION".equals(asset) ? user
                : user.getJSONObject("info").getJSONObject("wealth");
    }

    private static String key(String asset) {
        switch (asset) {
            case "GOUWU":
                return "gouwuPoint";
            case "WALLET":
                return "availableAmount";
            case "PI":
                return "profitPi";
            case "ZHEKOU":
                return "zhekouPoint";
            case "PAMONEY":
                return "pamoneyAvailableAmount";
            default:
                return "commission";
        }
    }

    private static double balance(JSONObject user, String asset) {
        return holder(user, asset).getDoubleValue(key(asset));
    }

    /** Changes an asset's balance by amount and writes the change in the member's ledger. */
    private static void move(JSONObject user, String asset, double amount, String type, String description) {
        change(user, asset, amount);
        record(user, asset, amount, type, description);
    }

    /** Changes an asset's balance by amount (the cash total moves with the available cash). */
    private static void change(JSONObject user, String asset, double amount) {
        JSONObject holder = holder(user, asset);
        holder.put(key(asset), round(balance(user, asset) + amount));
        if ("WALLET".equals(asset)) {
            holder.put("wallet", round(holder.getDoubleValue("wallet") + amount));
        }
    }

    /** Writes a change of an asset's balance in the member's ledger. */
    private static void record(JSONObject user, String asset, double amount, String type, String description) {
        JSONObject record = new JSONObject();
        record.put("asset", asset);
        record.put("description", description);
        record.put("budgetType", amount > 0 ? "TYPE_INCOME" : "TYPE_EXPENSE");
        record.put("amount", round(Math.abs(amount)));
        record.put("balance", balance(user, asset));
        record.put("time", now());
        record.put("type", type);
        ledger(user).add(record);
    }

    /** The member's ledger, oldest first (none at first). */
    private static JSONArray ledger(JSONObject user) {
        return BackendServer.own(user, "ledger");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The member's cards (none at first). */
    private static JSONArray banks(JSONObject user) {
        return BackendServer.own(user, "banks");
    }

    /** The card number check the app makes (CommonUtil.checkBankCard): the Luhn sum. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = number.charAt(i) - '0';
            sum += n % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }
}
