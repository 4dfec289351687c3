/*
 * Part of the backend stand-in (BackendServer): the endpoints of merchant: the merchant application, payment QR codes, the merchant centre, business spreading, promotion and posters.
 *
 * A member's merchant state is info.pipay (what api/member_center/index shows, merchantStatus TO_BE_FILLED, AUDIT,
 * AUTHENTICATION_FAILED or NORMAL) and the application's fields in the member's entry "merchant". Payment QR codes
 * (pipayQrcodes), their collection records (pipayLogs), opened businesses, poster templates and members' posters are
 * top-level seed lists. The pictures it names are made here: a QR code (zxing) of a code's payment link or of a
 * member's spread link, and a poster template's frame. The QR code packages on sale are goods (seed "products" with a
 * pipay type, "" or FINANCING) ordered as MALL_PIPAY_MERCHANT; paying for one makes the member a merchant (paid).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * route first answers by path prefix with generated PNG pictures or seed HTML pages, then hands
 * named endpoints to handlers that work over the seed lists. createMerchant, or paying for a
 * package, sets TO_BE_FILLED when there is no status yet. save checks the application against
 * FIELDS and REQUIRED and sets AUDIT. The code and collection endpoints refuse unless normal finds
 * NORMAL or AUTHENTICATION_SUCCESS. A new QR code or poster takes the last entry's id plus one.
 * Collection totals, team income at TEAM_RATE and business profit are summed again from the seed
 * records on each request.
 */
class MerchantArea implements BackendServer.Area {
    /** The text the app's date and time pickers give, e.g. 2024/5/1/9 : 7. */
    private static final String PICKED = "yyyy/M/d/H : m";
    /** What a member earns of the collections of the merchants the member referred. */
    private static final double TEAM_RATE = 0.003;
    /** The fields the three steps of the application send to payment/merchant/save; the pictures are upload ids. */
    private static final List<String> FIELDS = Arrays.asList("shop_avatar", "merchant_name", "merchant_alias",
            "merchant_company", "business_name", "business_code", "merchant_province", "merchant_province_code",
            "merchant_city", "merchant_city_code", "merchant_address", "inside_front_photo", "business_license",
            "handheld_credit", "merchant_person", "merchant_phone", "merchant_email", "merchant_id_no",
            "merchant_id_expire", "id_card_front", "id_card_back", "handheld_id_card", "account_type", "account_name",
            "account_no", "artif_nm", "bank_name", "bank_id", "bank_no", "handheld_bank");
    /** What the three steps make the member fill (the legal person's name too for a company account, type 1). */
    private static final List<String> REQUIRED = Arrays.asList("shop_avatar", "merchant_name", "merchant_alias",
            "merchant_company", "business_name", "merchant_city", "merchant_address", "inside_front_photo",
            "merchant_person", "merchant_phone", "merchant_email", "merchant_id_no", "id_card_front", "id_card_back",
            "handheld_id_card", "account_type", "account_name", "account_no", "bank_name", "bank_no", "handheld_bank");
    private static final List<String> PICTURES = Arrays.asList("shop_avatar", "inside_front_photo", "business_license",
            "handheld_credit", "id_card_front", "id_card_back", "handheld_id_card", "handheld_bank");

    private final BackendServer server;

    MerchantArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        if (path.startsWith("merchant/qrcode/")) {
            return qrPicture(payLink(find("pipayQrcodes", "id", path.substring(16), "二维码不存在")));
        } else if (path.startsWith("merchant/spread/")) {
            return qrPicture(spreadLink(find("users", "customerId", path.substring(16), "会员不存在")));
        } else if (path.startsWith("merchant/poster/")) {
            return framePicture(find("posterTemplates", "id", path.substring(16), "海报模板不存在"));
        } else if (server.seed.getJSONObject("businessPages").containsKey(path)) {
            return new BackendServer.Raw("text/html; charset=utf-8",
                    server.seed.getJSONObject("businessPages").getString(path).getBytes(StandardCharsets.UTF_8));
        }
        switch (path) {
            case "api/member_center/createMerchant":
                return createMerchant(server.user(exchange));
            case "api/common/getBusiness":
                return server.seed.getJSONArray("industries");
            case "payment/channel/checkMerchantName":
                return checkName(server.user(exchange), params.get("name"));
            case "payment/merchant/save":
                return save(server.user(exchange), params);
            case "api/member_pipay/editMerchant":
                return editMerchant(server.user(exchange));
            case "api/common/getArticle":
                return article(params);
            case "api/member_pipay/qrcode":
                return cards(server.user(exchange));
            case "api/member_pipay/qrcodeList":
                return common(server.user(exchange));
            case "api/member_pipay/qrcodeList/type/FIXED_AMOUNT":
                return activityCodes(server.user(exchange), params);
            case "api/member_pipay/qrcodeInfo":
                return activityCode(server.user(exchange), params);
            case "mobile/member_pipay/addActQrcode":
                return addActivityCode(server.user(exchange), params);
            case "api/member_pipay/log":
                return collections(server.user(exchange), params);
            case "api/member_pipay/logInfo":
                return collection(server.user(exchange), params);
            case "api/member_profit/record":
                return teamIncome(server.user(exchange), params);
            case "api/member_pipay/myMerchant":
                return myMerchant(server.user(exchange));
            case "api/member_profit/businessSpread":
                return businesses(server.user(exchange), params);
            case "api/member_profit/bsInfo":
                return business(server.user(exchange), params);
            case "api/member_spread/relation":
                return referred(server.user(exchange), params);
            case "api/member_poster/commonList":
                return templates(params);
            case "api/member_poster/savePoster":
                return savePoster(server.user(exchange), params);
            case "api/member_poster/memberList":
                return posters(server.user(exchange), params);
            case "api/member_poster/delPoster":
                return deletePoster(server.user(exchange), params);
            case "api/product_product/merchant":
                return packages(params);
            default:
                return NOT_SERVED;
        }
    }

    /** A member with no merchant starts one: its application is then to be filled. */
    private Object createMerchant(JSONObject user) throws BackendServer.Failure {
        JSONObject pipay = pipay(user);
        if (!pipay.getString("merchantStatus").isEmpty()) {
            throw new BackendServer.Failure("您已开通来扫呗");
        }
        pipay.put("merchantStatus", "TO_BE_FILLED");
        return null;
    }

    private Object checkName(JSONObject user, Object name) throws BackendServer.Failure {
        if (name == null || "".equals(name)) {
            throw new BackendServer.Failure("请输入商户名称");
        }
        for (Object entry : server.seed.getJSONArray("users")) {
            JSONObject merchant = ((JSONObject) entry).getJSONObject("merchant");
            if (entry != user && merchant != null && name.equals(merchant.getString("merchant_name"))) {
                throw new BackendServer.Failure("商户名称已被使用");
            }
        }
        return null;
    }

    /** The whole application: kept as the member's merchant data, which is then in audit. */
    private Object save(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        String status = pipay(user).getString("merchantStatus");
        if (!status.equals("TO_BE_FILLED") && !status.equals("AUTHENTICATION_FAILED")) {
            throw new BackendServer.Failure(status.isEmpty() ? "请先开通来扫呗" : "商户资料已提交，请勿重复提交");
        }
        checkName(user, params.get("merchant_name"));
        JSONObject merchant = new JSONObject();
        for (String field : FIELDS) {
            Object value = params.get(field);
            boolean required = REQUIRED.contains(field) || field.equals("artif_nm") && "1".equals(params.get("account_type"));
            if (required && (value == null || "".equals(value))) {
                throw new BackendServer.Failure("商户资料不完整，请重新填写");
            }
            merchant.put(field, value == null ? "" : value);
        }
        user.put("merchant", merchant);
        JSONObject pipay = pipay(user);
        pipay.put("hasMerchantInfo", true);
        pipay.put("merchantStatus", "AUDIT");
        pipay.put("merchantName", merchant.get("merchant_name"));
        pipay.put("shopAvatar", upload(merchant.getString("shop_avatar")));
        pipay.remove("merchantNotes");
        return null;
    }

    /** The member's application, for filling it again: each picture as its url and, under _id, its upload id. */
    private JSONObject editMerchant(JSONObject user) throws BackendServer.Failure {
        JSONObject reply = merchant(user).clone();
        for (String picture : PICTURES) {
            reply.put(picture + "_id", reply.getString(picture).isEmpty() ? 0 : reply.get(picture));
            reply.put(picture, upload(reply.getString(picture)));
        }
        reply.put("bank", reply.get("bank_name"));
        return reply;
    }

    private Object article(Map<String, Object> params) throws BackendServer.Failure {
        JSONObject article = server.seed.getJSONObject("articles").getJSONObject(String.valueOf(params.get("code")));
        if (article == null) {
            throw new BackendServer.Failure("文章不存在");
        }
        return article;
    }

    /** The merchant's QR code cards: the common code, and for the financing package the activity codes. */
    private JSONObject cards(JSONObject user) throws BackendServer.Failure {
        JSONObject pipay = normal(user);
        JSONArray list = new JSONArray();
        list.add(card(picture(commonCode(user)), pipay.getString("merchantName"), "普通收款码，顾客扫码输入金额付款"));
        if (pipay.getBooleanValue("isFinancing")) {
            JSONArray codes = codes(user, "FIXED_AMOUNT");
            list.add(card(codes.isEmpty() ? "" : picture(codes.getJSONObject(0)), "活动收款码", "预设金额，顾客扫码直接付款"));
        }
        JSONObject reply = new JSONObject();
        reply.put("isFinancing", pipay.getBooleanValue("isFinancing"));
        reply.put("list", list);
        return reply;
    }

    private static JSONObject card(String icon, String name, String descript) {
        JSONObject card = new JSONObject();
        card.put("icon", icon);
        card.put("name", name);
        card.put("descript", descript);
        return card;
    }

    private JSONObject common(JSONObject user) throws BackendServer.Failure {
        normal(user);
        JSONObject reply = new JSONObject();
        reply.put("qrcodeImg", picture(commonCode(user)));
        return reply;
    }

    /** One page of the merchant's activity codes, the newest first. */
    private JSONObject activityCodes(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        normal(user);
        JSONArray list = new JSONArray();
        for (Object entry : codes(user, "FIXED_AMOUNT")) {
            JSONObject code = (JSONObject) entry;
            JSONObject item = new JSONObject();
            item.put("id", code.get("id"));
            item.put("name", code.get("name"));
            item.put("amount", code.get("amount"));
            item.put("endTime", code.get("endTime"));
            item.put("qrcodeImg", picture(code));
            item.put("isExpired", picked(code.getString("endTime"), Long.MAX_VALUE) < System.currentTimeMillis());
            int sold = 0;
            for (Object log : server.seed.getJSONArray("pipayLogs")) {
                if (code.get("id").equals(((JSONObject) log).get("qrcode")) && "SUCCESS".equals(((JSONObject) log).get("payStatus"))) {
                    sold++;
                }
            }
            item.put("soldQty", sold);
            list.add(item);
        }
        return BackendServer.pageOf(list, params);
    }

    private JSONObject activityCode(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        normal(user);
        for (Object entry : codes(user, "FIXED_AMOUNT")) {
            JSONObject code = (JSONObject) entry;
            if (String.valueOf(code.get("id")).equals(params.get("id"))) {
                JSONObject info = new JSONObject();
                info.put("name", code.get("name"));
                info.put("amount", code.get("amount"));
                info.put("endTime", code.get("endTime"));
                info.put("qrcodeImg", picture(code));
                info.put("shareTitle", pipay(user).getString("merchantName") + "：" + code.getString("name"));
                info.put("shareDescript", code.getString("desc").isEmpty() ? "扫码支付￥" + code.getString("amount") : code.getString("desc"));
                info.put("shareUrl", payLink(code));
                JSONObject reply = new JSONObject();
                reply.put("info", info);
                return reply;
            }
        }
        throw new BackendServer.Failure("二维码不存在");
    }

    private Object addActivityCode(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (!normal(user).getBooleanValue("isFinancing")) {
            throw new BackendServer.Failure("请先升级来扫呗投融版");
        }
        String name = String.valueOf(params.get("name")).trim();
        if (params.get("name") == null || name.isEmpty()) {
            throw new BackendServer.Failure("活动名称不能为空");
        }
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(params.get("amount")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            throw new BackendServer.Failure("请输入正确的收款金额");
        }
        String start = params.get("start_time") == null ? "" : (String) params.get("start_time");
        String end = params.get("end_time") == null ? "" : (String) params.get("end_time");
        if (picked(end, Long.MAX_VALUE) < picked(start, 0)) {
            throw new BackendServer.Failure("结束时间不能早于开始时间");
        }
        JSONArray codes = server.seed.getJSONArray("pipayQrcodes");
        JSONObject code = new JSONObject();
        code.put("id", codes.getJSONObject(codes.size() - 1).getIntValue("id") + 1);
        code.put("owner", id(user));
        code.put("type", "FIXED_AMOUNT");
        code.put("name", name);
        code.put("amount", String.format("%.2f", amount));
        code.put("startTime", start);
        code.put("endTime", end);
        code.put("desc", params.get("mDesc") == null ? "" : params.get("mDesc"));
        codes.add(code);
        return null;
    }

    /** One page of the merchant's collection records that match key (a pay code, a status or a QR code id) and the times. */
    private JSONObject collections(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        normal(user);
        long from = picked((String) params.get("startTime"), 0);
        long to = picked((String) params.get("endTime"), Long.MAX_VALUE);
        long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        Object key = params.get("key");
        String wanted = String.valueOf(key);
        JSONArray list = new JSONArray();
        double monthTotal = 0;
        for (Object entry : logs(user)) {
            JSONObject log = (JSONObject) entry;
            long time = finished(log);
            if (BackendServer.matches(key, wanted.equals(log.get("payCode")) || wanted.equals(log.get("payStatus"))
                    || wanted.equals(String.valueOf(log.get("qrcode")))) && time >= from && time <= to) {
                JSONObject item = new JSONObject();
                item.put("id", log.get("id"));
                item.put("name", log.get("name"));
                item.put("amount", log.get("amount"));
                item.put("finishTime", log.get("finishTime"));
                item.put("payTypeName", log.get("payTypeName"));
                list.add(item);
            }
            if (time >= monthAgo && "SUCCESS".equals(log.get("payStatus"))) {
                monthTotal += log.getDoubleValue("amount");
            }
        }
        JSONObject search = new JSONObject();
        search.put("payCode", JSONArray.parse("[{\"key\":\"WECHAT\",\"value\":\"微信支付\"},{\"key\":\"ALIPAY\",\"value\":\"支付宝\"}]"));
        search.put("payStatus", JSONArray.parse("[{\"key\":\"SUCCESS\",\"value\":\"支付成功\"},{\"key\":\"REFUND\",\"value\":\"已退款\"}]"));
        JSONArray qrCode = new JSONArray();
        for (Object code : codes(user, null)) {
            JSONObject option = new JSONObject();
            option.put("key", ((JSONObject) code).get("id"));
            option.put("value", ((JSONObject) code).get("name"));
            qrCode.add(option);
        }
        search.put("qrCode", qrCode);
        JSONObject reply = BackendServer.pageOf(list, params);
        reply.put("monthTotal", monthTotal);
        reply.put("search", search);
        return reply;
    }

    private JSONObject collection(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        normal(user);
        for (Object entry : logs(user)) {
            JSONObject log = (JSONObject) entry;
            if (String.valueOf(log.get("id")).equals(params.get("id"))) {
                JSONObject reply = new JSONObject();
                reply.put("name", log.get("name"));
                reply.put("amount", log.get("amount"));
                reply.put("payStatusName", log.get("payStatusName"));
                reply.put("finishTime", log.get("finishTime"));
                reply.put("paymentType", log.get("payTypeName"));
                reply.put("paymentTradeNo", log.get("tradeNo"));
                return reply;
            }
        }
        throw new BackendServer.Failure("收款记录不存在");
    }

    /** The member's share of the paid collections of the merchants the member referred. */
    private JSONObject teamIncome(JSONObject user, Map<String, Object> params) {
        JSONArray list = new JSONArray();
        double total = 0;
        for (Object entry : server.seed.getJSONArray("users")) {
            JSONObject member = (JSONObject) entry;
            if (member.get("referrer") != null && member.get("referrer").equals(id(user)) && member.containsKey("merchant")) {
                for (Object log : logs(member)) {
                    if ("SUCCESS".equals(((JSONObject) log).get("payStatus"))) {
                        double profit = ((JSONObject) log).getDoubleValue("amount") * TEAM_RATE;
                        JSONObject item = new JSONObject();
                        item.put("name", member.getJSONObject("merchant").get("merchant_name"));
                        item.put("orderAmount", ((JSONObject) log).get("amount"));
                        item.put("profit", String.format("%.2f", profit));
                        item.put("time", ((JSONObject) log).get("finishTime"));
                        list.add(item);
                        total += profit;
                    }
                }
            }
        }
        JSONObject reply = BackendServer.pageOf(list, params);
        reply.put("totalAmount", String.format("%.2f", total));
        return reply;
    }

    private JSONObject myMerchant(JSONObject user) throws BackendServer.Failure {
        JSONObject merchant = merchant(user);
        JSONObject info = new JSONObject();
        info.put("shop_avatar", upload(merchant.getString("shop_avatar")));
        info.put("merchant_name", merchant.get("merchant_name"));
        info.put("merchant_address", merchant.getString("merchant_province") + merchant.getString("merchant_city")
                + merchant.getString("merchant_address"));
        info.put("business_license", upload(merchant.getString("business_license")));
        info.put("account_no", merchant.get("account_no"));
        info.put("bank_name", merchant.get("bank_name"));
        JSONObject reply = new JSONObject();
        reply.put("list", info);
        return reply;
    }

    /** The businesses the member opened (spread), with what they brought the member. */
    private JSONObject businesses(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        if (!user.getJSONObject("info").getBooleanValue("isCanBS")) {
            throw new BackendServer.Failure("您的身份不满足要求");
        }
        JSONArray list = new JSONArray();
        double total = 0;
        for (Object entry : server.seed.getJSONArray("businesses")) {
            JSONObject business = (JSONObject) entry;
            if (business.get("spreader").equals(id(user))) {
                JSONObject item = new JSONObject();
                item.put("id", business.get("id"));
                item.put("logo", business.get("logo"));
                item.put("name", business.get("name"));
                item.put("profit", String.format("%.2f", profit(business)));
                item.put("time", business.get("time"));
                list.add(item);
                total += profit(business);
            }
        }
        JSONObject info = new JSONObject();
        info.put("code", user.getJSONObject("info").get("relationCode"));
        info.put("qty", list.size());
        info.put("profit", String.format("%.2f", total));
        info.put("qrcode", server.host() + "merchant/spread/" + id(user));
        info.put("howUrl", server.host() + "mobile/business/how");
        info.put("ziliaoUrl", server.host() + "mobile/business/ziliao");
        JSONObject reply = BackendServer.pageOf(list, params);
        reply.put("info", info);
        return reply;
    }

    private JSONObject business(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        for (Object entry : server.seed.getJSONArray("businesses")) {
            JSONObject business = (JSONObject) entry;
            if (business.get("spreader").equals(id(user)) && String.valueOf(business.get("id")).equals(params.get("seller"))) {
                JSONObject reply = BackendServer.pageOf(business.getJSONArray("orders"), params);
                reply.put("logo", business.get("logo"));
                reply.put("name", business.get("name"));
                reply.put("profit", profit(business));
                reply.put("time", business.get("time"));
                return reply;
            }
        }
        throw new BackendServer.Failure("商家不存在");
    }

    private static double profit(JSONObject business) {
        double profit = 0;
        for (Object order : business.getJSONArray("orders")) {
            profit += ((JSONObject) order).getDoubleValue("profit");
        }
        return profit;
    }

    /** The members who registered with the member's referral code. */
    private JSONObject referred(JSONObject user, Map<String, Object> params) {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("users")) {
            JSONObject member = (JSONObject) entry;
            if (member.get("referrer") != null && member.get("referrer").equals(id(user))) {
                JSONObject item = new JSONObject();
                item.put("name", member.getJSONObject("info").get("showName"));
                item.put("roleName", member.getJSONObject("info").get("customerTypeName"));
                item.put("mobile", member.get("identity"));
                item.put("time", member.containsKey("registerTime") ? member.get("registerTime") : "");
                list.add(item);
            }
        }
        return BackendServer.pageOf(list, params);
    }

    private JSONObject templates(Map<String, Object> params) {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("posterTemplates")) {
            JSONObject template = (JSONObject) entry;
            JSONObject item = new JSONObject();
            item.put("id", template.get("id"));
            item.put("name", template.get("name"));
            item.put("createTime", template.get("createTime"));
            item.put("posterContentId", template.get("id"));
            item.put("posterContentImg", server.host() + "merchant/poster/" + template.get("id"));
            item.put("posterBackgroundId", template.get("id"));
            item.put("posterBackgroundImg", server.host() + "merchant/poster/" + template.get("id"));
            list.add(item);
        }
        return BackendServer.pageOf(list, params);
    }

    private Object savePoster(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        JSONObject template = find("posterTemplates", "id", String.valueOf(params.get("posterId")), "海报模板不存在");
        if (params.get("attachmentId") == null || "".equals(params.get("attachmentId"))) {
            throw new BackendServer.Failure("请选择图片");
        }
        JSONArray posters = server.seed.getJSONArray("memberPosters");
        JSONObject poster = new JSONObject();
        poster.put("id", posters.isEmpty() ? 1 : posters.getJSONObject(posters.size() - 1).getIntValue("id") + 1);
        poster.put("owner", id(user));
        poster.put("posterId", template.get("id"));
        poster.put("posterName", template.get("name"));
        poster.put("attachmentId", params.get("attachmentId"));
        poster.put("attachmentImg", upload((String) params.get("attachmentId")));
        poster.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        posters.add(poster);
        return null;
    }

    /** One page of the member's posters, the newest first. */
    private JSONObject posters(JSONObject user, Map<String, Object> params) {
        JSONArray list = new JSONArray();
        for (Object poster : server.seed.getJSONArray("memberPosters")) {
            if (((JSONObject) poster).get("owner").equals(id(user))) {
                list.add(0, poster);
            }
        }
        return BackendServer.pageOf(list, params);
    }

    private Object deletePoster(JSONObject user, Map<String, Object> params) throws BackendServer.Failure {
        for (Object poster : server.seed.getJSONArray("memberPosters")) {
            if (((JSONObject) poster).get("owner").equals(id(user)) && String.valueOf(((JSONObject) poster).get("id")).equals(params.get("id"))) {
                server.seed.getJSONArray("memberPosters").remove(poster);
                return null;
            }
        }
        throw new BackendServer.Failure("海报不存在");
    }

    /** The QR code packages on sale (goods with a pipay type), those of a type (FINANCING, the upgrade) when one is asked for. */
    private JSONObject packages(Map<String, Object> params) {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("products")) {
            JSONObject product = (JSONObject) entry;
            if (product.containsKey("pipay") && BackendServer.matches(params.get("type"), product.get("pipay").equals(params.get("type")))) {
                JSONObject goods = new JSONObject();
                goods.put("id", product.get("id"));
                goods.put("oid", product.get("org_id"));
                goods.put("name", product.get("name"));
                goods.put("pi", product.get("pi"));
                goods.put("price", String.format("%.2f", product.getDoubleValue("sale_price")));
                goods.put("description", product.get("selling_point"));
                list.add(goods);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        reply.put("agreement", server.seed.getString("merchantAgreement"));
        return reply;
    }

    /** A paid QR code package makes the member a merchant holding it for a year (longer when it is one more year), to be filled first. */
    @Override
    public void paid(JSONObject order) {
        if (!"MALL_PIPAY_MERCHANT".equals(order.get("type"))) {
            return;
        }
        JSONObject pipay = pipay(member(order.get("customerId")));
        for (Object item : order.getJSONArray("productList")) {
            for (Object product : server.seed.getJSONArray("products")) {
                if (((JSONObject) product).get("id").equals(((JSONObject) item).get("id"))) {
                    boolean financing = "FINANCING".equals(((JSONObject) product).get("pipay")) || pipay.getBooleanValue("isFinancing");
                    pipay.put("isFinancing", financing);
                    pipay.put("merchantTypeStr", financing ? "(投融版)" : "(标准版)");
                    pipay.put("merchantEndTime", Math.max(System.currentTimeMillis() / 1000, pipay.getLongValue("merchantEndTime")) + 365L * 24 * 3600);
                }
            }
        }
        pipay.put("hasMerchantInfo", true);
        if (pipay.getString("merchantStatus").isEmpty()) {
            pipay.put("merchantStatus", "TO_BE_FILLED");
        }
    }

    private static int id(JSONObject user) {
        return user.getJSONObject("info").getIntValue("customerId");
    }

    private static JSONObject pipay(JSONObject user) {
        JSONObject info = user.getJSONObject("info");
        if (info.getJSONObject("pipay") == null) {
            info.put("pipay", JSONObject.parseObject("{\"hasMerchantInfo\":false,\"merchantStatus\":\"\"}"));
        }
        return info.getJSONObject("pipay");
    }

    /** The pipay state of a member whose merchant is open for business, else a refusal. */
    private static JSONObject normal(JSONObject user) throws BackendServer.Failure {
        JSONObject pipay = pipay(user);
        if (!pipay.getString("merchantStatus").equals("NORMAL") && !pipay.getString("merchantStatus").equals("AUTHENTICATION_SUCCESS")) {
            throw new BackendServer.Failure("您的来扫呗商户尚未认证通过");
        }
        return pipay;
    }

    private static JSONObject merchant(JSONObject user) throws BackendServer.Failure {
        if (user.getJSONObject("merchant") == null) {
            throw new BackendServer.Failure("没有商户资料");
        }
        return user.getJSONObject("merchant");
    }

    /** The member's codes of a type (all with null), the newest first. */
    private JSONArray codes(JSONObject user, String type) {
        JSONArray codes = new JSONArray();
        for (Object code : server.seed.getJSONArray("pipayQrcodes")) {
            if (((JSONObject) code).get("owner").equals(id(user)) && (type == null || type.equals(((JSONObject) code).get("type")))) {
                codes.add(0, code);
            }
        }
        return codes;
    }

    /** The merchant's common code, made the first time it is asked for. */
    private JSONObject commonCode(JSONObject user) {
        JSONArray codes = codes(user, "COMMON");
        if (!codes.isEmpty()) {
            return codes.getJSONObject(0);
        }
        JSONArray all = server.seed.getJSONArray("pipayQrcodes");
        JSONObject code = new JSONObject();
        code.put("id", all.getJSONObject(all.size() - 1).getIntValue("id") + 1);
        code.put("owner", id(user));
        code.put("type", "COMMON");
        code.put("name", "普通收款码");
        all.add(code);
        return code;
    }

    /** The merchant's collection records, the newest first. */
    private JSONArray logs(JSONObject user) {
        JSONArray logs = new JSONArray();
        for (Object log : server.seed.getJSONArray("pipayLogs")) {
            if (((JSONObject) log).get("merchant").equals(id(user))) {
                logs.add(log);
            }
        }
        logs.sort((a, b) -> ((JSONObject) b).getString("finishTime").compareTo(((JSONObject) a).getString("finishTime")));
        return logs;
    }

    private JSONObject member(Object customerId) {
        for (Object user : server.seed.getJSONArray("users")) {
            if (((JSONObject) user).getJSONObject("info").get("customerId").equals(customerId)) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    private JSONObject find(String list, String key, String value, String missing) throws BackendServer.Failure {
        for (Object entry : server.seed.getJSONArray(list)) {
            JSONObject item = (JSONObject) entry;
            JSONObject keyed = item.containsKey(key) ? item : item.getJSONObject("info");
            if (String.valueOf(keyed.get(key)).equals(value)) {
                return item;
            }
        }
        throw new BackendServer.Failure(missing);
    }

    private String picture(JSONObject code) {
        return server.host() + "merchant/qrcode/" + code.get("id");
    }

    /** The url of an uploaded picture, empty for none. */
    private String upload(String id) {
        return id == null || id.isEmpty() ? "" : server.host() + "upload/" + id;
    }

    /** What a customer's scan of the code opens to pay the merchant. */
    private String payLink(JSONObject code) {
        return server.host() + "mobile/pipay/pay?merchant=" + code.get("owner") + "&code=" + code.get("id");
    }

    /** Where businesses register with the member's code. */
    private String spreadLink(JSONObject user) {
        return server.host() + "mobile/regist?code=" + user.getJSONObject("info").get("relationCode");
    }

    /** A time the pickers gave, or otherwise for a missing or unreadable one. */
    private static long picked(String text, long otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : new SimpleDateFormat(PICKED).parse(text).getTime();
        } catch (ParseException e) {
            return otherwise;
        }
    }

    private static long finished(JSONObject log) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(log.getString("finishTime")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static BackendServer.Raw qrPicture(String text) throws BackendServer.Failure {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            return png(image);
        } catch (WriterException e) {
            throw new BackendServer.Failure(e.getMessage());
        }
    }

    /** A template: a 750 x 1200 frame in its colour around a clear window, where the member's photo shows. */
    private static BackendServer.Raw framePicture(JSONObject template) throws BackendServer.Failure {
        BufferedImage image = new BufferedImage(750, 1200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D canvas = image.createGraphics();
        canvas.setColor(Color.decode(template.getString("color")));
        canvas.fillRect(0, 0, 750, 1200);
        canvas.setComposite(AlphaComposite.Clear);
        canvas.fillRect(60, 60, 630, 840);
        canvas.dispose();
        return png(image);
    }

    private static BackendServer.Raw png(BufferedImage image) throws BackendServer.Failure {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new BackendServer.Failure(e.getMessage());
        }
        return new BackendServer.Raw("image/png", out.toByteArray());
    }
}
