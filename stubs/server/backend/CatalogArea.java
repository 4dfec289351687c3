/*
 * Part of the backend stand-in (BackendServer): the endpoints of catalog: home, categories, search, lists, goods details, reviews, favourites and history, suppliers and stores.
 * The shop's pictures are files in stubs/server/pics, served as pics/<file>.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Map;

import static backend.BackendServer.matches;
import static backend.BackendServer.own;
import static backend.BackendServer.page;
import static backend.BackendServer.pageOf;

class CatalogArea implements BackendServer.Area {
    private static final Path PICS = Paths.get("stubs/server/pics");

    private final BackendServer server;

    CatalogArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object route(String path, Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        if (path.startsWith("pics/")) {
            return picture(PICS.resolve(path.substring(5)));
        }
        switch (path) {
            case "api/product_product/list":
                return products(params);
            case "api/product_product/screen":
                return screen(params);
            case "api/product_category/index":
                return categories();
            case "api/product_category/country":
                return listOf(server.seed.getJSONArray("countries"));
            case "api/product_category/brand":
                return brands();
            case "api/product_product/hotSearchKeywords":
                return hotSearchKeywords();
            case "api/common/getAds":
                return ads(params.get("key"));
            case "api/common/getValidLocale":
                return sites(exchange);
            case "api/product_product/index":
                return goods(params, exchange);
            case "api/product_product/getSameCateProductList":
                return sameCategory(params);
            case "api/product_product/evaluate":
                return reviews(params);
            case "api/member_favorite/add":
                return favorite(params, exchange, true);
            case "api/member_favorite/cancel":
                return favorite(params, exchange, false);
            case "api/member_favorite/index":
                return records(own(server.user(exchange), "favorites"), params);
            case "api/member_browse/index":
                return records(own(server.user(exchange), "browses"), params);
            case "api/member_browse/clear":
                own(server.user(exchange), "browses").clear();
                return null;
            case "api/store/skList":
                return suppliers(params, exchange);
            case "api/store/sk":
                return supplierHome(params, exchange);
            case "api/member_favoriteStore/add":
                return follow(params, exchange, true);
            case "api/member_favoriteStore/cancel":
                return follow(params, exchange, false);
            case "api/member_favoriteStore/store":
                return followed(params, exchange);
            case "api/store/merchantList":
                return merchants(params);
            case "api/store/storeList":
                return stores(params);
            case "api/store/storeInfo":
                return store(params);
            case "api/activity/activity":
                return activity(params.get("type"));
            case "mobile/activity/specialProduct":
                return activityGoods(params);
            default:
                return NOT_SERVED;
        }
    }

    private static Object picture(Path file) throws BackendServer.Failure {
        try {
            return new BackendServer.Raw("image/png", Files.readAllBytes(file));
        } catch (IOException e) {
            throw new BackendServer.Failure("图片不存在");
        }
    }

    private static JSONObject listOf(JSONArray list) {
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    private static JSONObject find(JSONArray list, Object id, String missing) throws BackendServer.Failure {
        for (Object entry : list) {
            if (((JSONObject) entry).getString("id").equals(String.valueOf(id))) {
                return (JSONObject) entry;
            }
        }
        throw new BackendServer.Failure(missing);
    }

    private JSONObject product(Object id) throws BackendServer.Failure {
        return find(server.seed.getJSONArray("products"), id, "商品不存在");
    }

    private JSONObject category(Object id) throws BackendServer.Failure {
        return find(server.seed.getJSONArray("categories"), id, "分类不存在");
    }

    /** Whether a product is in a category or in one of its sub-categories; category 0 holds every product. */
    private boolean inCategory(JSONObject product, Object cid) throws BackendServer.Failure {
        return "0".equals(cid) || product.getString("cid").equals(cid) || category(product.get("cid")).getString("pid").equals(cid);
    }

    /** Whether a product's price is in a range "low_high". */
    private static boolean inPrice(JSONObject product, Object range) {
        String[] bounds = String.valueOf(range).split("_");
        double price = product.getDoubleValue("sale_price");
        return bounds.length == 2 && price >= Double.parseDouble(bounds[0]) && price <= Double.parseDouble(bounds[1]);
    }

    /** Whether a product is on sale in the catalogue: its category is a sub-category of a top one (not hidden). */
    private boolean listed(JSONObject product) {
        for (Object category : server.seed.getJSONArray("categories")) {
            if (((JSONObject) category).getString("id").equals(product.getString("cid"))) {
                return ((JSONObject) category).getIntValue("pid") > 0;
            }
        }
        return false;
    }

    /** The catalogue's goods that match the filters of a goods list or of its filter drawer (countryId there). */
    private JSONArray matching(Map<String, Object> params, String countryKey) throws BackendServer.Failure {
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("products")) {
            JSONObject product = (JSONObject) entry;
            if (listed(product) && matches(params.get("keyword"), product.getString("name").contains(String.valueOf(params.get("keyword"))))
                    && matches(params.get("cid"), inCategory(product, params.get("cid")))
                    && matches(params.get(countryKey), product.getString("country_id").equals(params.get(countryKey)))
                    && matches(params.get("bid"), product.getString("bid").equals(params.get("bid")))
                    && matches(params.get("org_id"), product.getString("org_id").equals(params.get("org_id")))
                    && matches(params.get("price"), inPrice(product, params.get("price")))
                    && matches(params.get("recommend"), product.getBooleanValue("recommend"))
                    && matches(params.get("store_recommend"), product.getBooleanValue("store_recommend"))
                    && matches(params.get("is_pi_price"), product.getBooleanValue("is_pi_price"))
                    && matches(params.get("is_new"), product.getBooleanValue("is_new"))) {
                found.add(product);
            }
        }
        return found;
    }

    /**
     * One page (page, pagesize) of the goods that match keyword, cid, country_id, bid, org_id, price, recommend,
     * store_recommend, is_pi_price and is_new, sorted by sale (also sent as time), price or up_time in order asc or
     * desc; with the categories and countries of all matching goods, and the Pi-price ads.
     */
    private JSONObject products(Map<String, Object> params) throws BackendServer.Failure {
        JSONArray found = matching(params, "country_id");
        String sort = String.valueOf(params.get("sort"));
        String key = sort.equals("sale") || sort.equals("time") ? "sale_quantity" : sort.equals("price") ? "sale_price"
                : sort.equals("up_time") ? "up_time" : null;
        if (key != null) {
            Comparator<Object> order = Comparator.comparing(product -> ((JSONObject) product).getString(key),
                    key.equals("up_time") ? Comparator.<String>naturalOrder() : Comparator.comparingDouble(Double::parseDouble));
            found.sort("desc".equals(params.get("order")) ? order.reversed() : order);
        }
        JSONObject reply = pageOf(found, params);
        reply.put("categoryList", categoriesOf(found));
        JSONArray countries = new JSONArray();
        for (Object country : countriesOf(found)) {
            countries.add(new JSONObject().fluentPut("sign", ((JSONObject) country).get("sign")));
        }
        reply.put("country", countries);
        reply.put("pi_ad", ads("pi_ad"));
        return reply;
    }

    /** The sub-categories of the given goods, in the catalogue's order. */
    private JSONArray categoriesOf(JSONArray goods) {
        JSONArray categories = new JSONArray();
        for (Object entry : server.seed.getJSONArray("categories")) {
            JSONObject category = (JSONObject) entry;
            for (Object product : goods) {
                if (((JSONObject) product).getString("cid").equals(category.getString("id"))) {
                    categories.add(new JSONObject().fluentPut("id", category.get("id")).fluentPut("name", category.get("name")));
                    break;
                }
            }
        }
        return categories;
    }

    private JSONArray countriesOf(JSONArray goods) {
        JSONArray countries = new JSONArray();
        for (Object entry : server.seed.getJSONArray("countries")) {
            JSONObject country = (JSONObject) entry;
            for (Object product : goods) {
                if (((JSONObject) product).getString("country_id").equals(country.getString("id"))) {
                    countries.add(country);
                    break;
                }
            }
        }
        return countries;
    }

    /** The filter drawer's choices: the categories and countries of the goods of cid, bid and countryId. */
    private JSONObject screen(Map<String, Object> params) throws BackendServer.Failure {
        JSONArray found = matching(params, "countryId");
        JSONObject reply = new JSONObject();
        reply.put("category", categoriesOf(found));
        JSONArray countries = new JSONArray();
        for (Object country : countriesOf(found)) {
            countries.add(new JSONObject().fluentPut("id", ((JSONObject) country).get("id")).fluentPut("name", ((JSONObject) country).get("name")));
        }
        reply.put("country", countries);
        return reply;
    }

    /** Each top category with its sub-categories. */
    private JSONObject categories() {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("categories")) {
            JSONObject top = (JSONObject) entry;
            if (top.getIntValue("pid") == 0) {
                JSONArray children = new JSONArray();
                for (Object child : server.seed.getJSONArray("categories")) {
                    if (((JSONObject) child).getString("pid").equals(top.getString("id"))) {
                        children.add(child);
                    }
                }
                list.add(new JSONObject().fluentPut("img", top.get("img")).fluentPut("child", children));
            }
        }
        return listOf(list);
    }

    /** The brands grouped by brandCate. */
    private JSONObject brands() {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("brands")) {
            JSONObject brand = (JSONObject) entry;
            JSONObject group = null;
            for (Object known : list) {
                if (((JSONObject) known).getString("brandCate").equals(brand.getString("brandCate"))) {
                    group = (JSONObject) known;
                }
            }
            if (group == null) {
                group = new JSONObject().fluentPut("brandCate", brand.get("brandCate")).fluentPut("brandList", new JSONArray());
                list.add(group);
            }
            group.getJSONArray("brandList").add(brand);
        }
        return listOf(list);
    }

    private JSONObject hotSearchKeywords() {
        return new JSONObject().fluentPut("hotSearchKeywords", server.seed.getString("hotSearchKeywords"));
    }

    private JSONArray ads(Object key) {
        JSONArray ads = server.seed.getJSONObject("ads").getJSONArray(String.valueOf(key));
        return ads == null ? new JSONArray() : ads;
    }

    /** The sites, each served by this stand-in under its own path on the host the app asked. */
    private JSONObject sites(HttpExchange exchange) {
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("sites")) {
            JSONObject site = ((JSONObject) entry).clone();
            String path = (String) site.remove("path");
            site.put("domain_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + (path.isEmpty() ? "" : "/" + path));
            list.add(site);
        }
        return listOf(list);
    }

    /** A product's details; a logged-in member's view of it goes to the front of the member's history. */
    private JSONObject goods(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        JSONObject product = product(params.get("id"));
        JSONObject user = server.sessionUser(exchange);
        if (user != null) {
            own(user, "browses").remove(product.get("id"));
            own(user, "browses").add(0, product.get("id"));
        }
        JSONObject supplier = find(server.seed.getJSONArray("suppliers"), product.get("org_id"), "店铺不存在");
        JSONObject country = find(server.seed.getJSONArray("countries"), product.get("country_id"), "国家不存在");
        JSONObject goods = new JSONObject();
        goods.put("oid", product.get("org_id"));
        goods.put("name", product.get("name"));
        goods.put("img", new JSONArray());
        for (Object img : product.getJSONArray("images")) {
            goods.getJSONArray("img").add(url(exchange, img));
        }
        goods.put("salePrice", product.getString("sale_price"));
        goods.put("marketPrice", product.get("market_price"));
        goods.put("pi", product.get("pi"));
        goods.put("is_pi_price", product.get("is_pi_price"));
        goods.put("saleQty", product.get("sale_quantity"));
        goods.put("stockQty", product.get("stock_qty"));
        goods.put("unit", product.get("unit"));
        goods.put("sellingPoint", product.get("selling_point"));
        goods.put("description", product.get("description"));
        goods.put("is_favorite", user != null && own(user, "favorites").contains(product.get("id")));
        JSONObject attr = new JSONObject();
        attr.put("barcode", product.get("barcode"));
        attr.put("brandName", find(server.seed.getJSONArray("brands"), product.get("bid"), "品牌不存在").get("name"));
        attr.put("countryName", country.get("name"));
        attr.put("manufacturing", country.get("name"));
        attr.put("cateName", category(product.get("cid")).get("name"));
        attr.put("weight", product.get("weight"));
        attr.put("zhekoujin", product.get("zhekoujin"));
        attr.put("expirePeriod", product.get("expire_period"));
        attr.put("supplierName", supplier.get("name"));
        attr.put("supplierNotes", supplier.get("notes"));
        goods.put("attr", attr);
        goods.put("spec", spec(product));
        goods.put("supplier", new JSONArray());
        goods.getJSONArray("supplier").add(new JSONObject().fluentPut("id", supplier.get("id")).fluentPut("name", supplier.get("name"))
                .fluentPut("avatar", supplier.get("avatar")).fluentPut("notes", supplier.get("notes")));
        JSONObject share = new JSONObject();
        share.put("title", product.get("name"));
        share.put("describe", product.get("selling_point"));
        share.put("img", product.get("img"));
        share.put("shareUrl", url(exchange, "mobile/product/index?id=" + product.get("id")));
        goods.put("share", share);
        return goods;
    }

    /** The full address of a path on this stand-in, as the request named it: the pictures browser takes no other. */
    private static String url(HttpExchange exchange, Object path) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path;
    }

    /**
     * The spec choices of a product: one group whose options are sibling products (the requested one chosen), each
     * option's key its product id; a product without a spec has one choice, itself, with an empty key.
     */
    private JSONObject spec(JSONObject product) throws BackendServer.Failure {
        JSONArray specToSpec = new JSONArray();
        JSONArray specToProduct = new JSONArray();
        JSONObject spec = product.getJSONObject("spec");
        if (spec == null) {
            specToProduct.add(sku(product, ""));
        } else {
            JSONArray values = new JSONArray();
            for (Object entry : spec.getJSONArray("options")) {
                JSONObject option = (JSONObject) entry;
                values.add(new JSONObject().fluentPut("name", option.get("name")).fluentPut("value", option.getString("id"))
                        .fluentPut("on", option.get("id").equals(product.get("id")) ? 1 : 0));
                specToProduct.add(sku(product(option.get("id")), option.getString("id")));
            }
            specToSpec.add(new JSONObject().fluentPut("name", spec.get("name")).fluentPut("value", values));
        }
        return new JSONObject().fluentPut("specToSpec", specToSpec).fluentPut("specToProduct", specToProduct);
    }

    private static JSONObject sku(JSONObject product, String key) {
        return new JSONObject().fluentPut("id", product.get("id")).fluentPut("key", key)
                .fluentPut("price", product.getString("sale_price")).fluentPut("stockQty", product.get("stock_qty"));
    }

    /** The other goods of the product's top category. */
    private JSONObject sameCategory(Map<String, Object> params) throws BackendServer.Failure {
        JSONObject product = product(params.get("id"));
        String top = category(product.get("cid")).getString("pid");
        JSONArray list = new JSONArray();
        for (Object entry : server.seed.getJSONArray("products")) {
            JSONObject other = (JSONObject) entry;
            if (other != product && listed(other) && inCategory(other, top)) {
                list.add(new JSONObject().fluentPut("id", other.get("id")).fluentPut("name", other.get("name"))
                        .fluentPut("img", other.get("img")).fluentPut("price", other.getIntValue("sale_price"))
                        .fluentPut("market_price", other.getIntValue("market_price")).fluentPut("pi", other.get("pi"))
                        .fluentPut("is_pi_price", other.get("is_pi_price")).fluentPut("pi_price", other.get("pi_price")));
            }
        }
        return listOf(list);
    }

    /**
     * One page of a product's reviews of a status (0 all, 1 good: 4 or 5 stars, 2 normal: 3 stars, 3 low: 1 or 2
     * stars, 4 with pictures), with the number of reviews of each status.
     */
    private JSONObject reviews(Map<String, Object> params) throws BackendServer.Failure {
        Object pid = product(params.get("id")).get("id");
        String status = matches(params.get("status"), false) ? "0" : (String) params.get("status");
        JSONArray[] byStatus = {new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray()};
        for (Object entry : server.seed.getJSONArray("reviews")) {
            JSONObject review = (JSONObject) entry;
            if (review.get("pid").equals(pid)) {
                int score = review.getIntValue("score");
                byStatus[0].add(review);
                byStatus[score >= 4 ? 1 : score == 3 ? 2 : 3].add(review);
                if (!review.getJSONArray("pics").isEmpty()) {
                    byStatus[4].add(review);
                }
            }
        }
        JSONArray list = byStatus[Integer.parseInt(status)];
        JSONObject reply = new JSONObject();
        reply.put("count", list.size());
        reply.put("allQty", byStatus[0].size());
        reply.put("goodQty", byStatus[1].size());
        reply.put("normalQty", byStatus[2].size());
        reply.put("lowQty", byStatus[3].size());
        reply.put("hasPicsQty", byStatus[4].size());
        reply.put("evaluateList", page(list, params));
        return reply;
    }

    /** Adds a product to the member's favourites, or takes it out. */
    private Object favorite(Map<String, Object> params, HttpExchange exchange, boolean add) throws BackendServer.Failure {
        JSONArray favorites = own(server.user(exchange), "favorites");
        Object pid = product(params.get("pid")).get("id");
        if (add == favorites.contains(pid)) {
            throw new BackendServer.Failure(add ? "已收藏该商品" : "未收藏该商品");
        }
        if (add) {
            favorites.add(0, pid);
        } else {
            favorites.remove(pid);
        }
        return null;
    }

    /** One page of the member's favourite or viewed goods. */
    private JSONObject records(JSONArray pids, Map<String, Object> params) throws BackendServer.Failure {
        JSONArray list = new JSONArray();
        for (Object pid : pids) {
            JSONObject product = product(pid);
            JSONObject record = new JSONObject();
            record.put("pid", pid);
            record.put("oid", product.get("org_id"));
            record.put("image", product.get("img"));
            record.put("name", product.get("name"));
            record.put("marketPrice", product.get("market_price"));
            record.put("price", product.get("sale_price"));
            record.put("pi", product.getString("pi"));
            record.put("salesQty", product.get("sale_quantity"));
            list.add(record);
        }
        return pageOf(list, params);
    }

    /** One page of the suppliers of a tag (0: all) whose names hold the keyword, and all the tags. */
    private JSONObject suppliers(Map<String, Object> params, HttpExchange exchange) {
        JSONObject user = server.sessionUser(exchange);
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("suppliers")) {
            JSONObject supplier = (JSONObject) entry;
            if (matches(params.get("keyword"), supplier.getString("name").contains(String.valueOf(params.get("keyword"))))
                    && matches("0".equals(params.get("tid")) ? null : params.get("tid"), supplier.getString("tid").equals(params.get("tid")))) {
                found.add(new JSONObject().fluentPut("id", supplier.get("id")).fluentPut("name", supplier.get("name"))
                        .fluentPut("pic", supplier.get("pic"))
                        .fluentPut("isFavorite", user != null && own(user, "favoriteStores").contains(supplier.get("id"))));
            }
        }
        JSONObject reply = pageOf(found, params);
        reply.put("tag", server.seed.getJSONArray("supplierTags"));
        return reply;
    }

    /** A supplier's home: its followers, whether the member follows it, and its goods and new goods. */
    private JSONObject supplierHome(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        JSONObject supplier = find(server.seed.getJSONArray("suppliers"), params.get("cur_sid"), "店铺不存在");
        JSONObject user = server.sessionUser(exchange);
        int all = 0;
        int fresh = 0;
        for (Object entry : server.seed.getJSONArray("products")) {
            JSONObject product = (JSONObject) entry;
            if (listed(product) && product.getString("org_id").equals(supplier.getString("id"))) {
                all++;
                fresh += product.getBooleanValue("is_new") ? 1 : 0;
            }
        }
        JSONObject home = new JSONObject();
        home.put("name", supplier.get("name"));
        home.put("avatar", supplier.get("avatar"));
        home.put("notes", supplier.get("notes"));
        home.put("favoriteNums", supplier.get("favoriteNums"));
        home.put("isFavorite", user != null && own(user, "favoriteStores").contains(supplier.get("id")));
        home.put("allProductQty", all);
        home.put("newProductQty", fresh);
        home.put("bigBrand", supplier.get("bigBrand"));
        return home;
    }

    /** The member follows a supplier, or stops following it. */
    private Object follow(Map<String, Object> params, HttpExchange exchange, boolean add) throws BackendServer.Failure {
        JSONArray followed = own(server.user(exchange), "favoriteStores");
        JSONObject supplier = find(server.seed.getJSONArray("suppliers"), params.get("oid"), "店铺不存在");
        if (add == followed.contains(supplier.get("id"))) {
            throw new BackendServer.Failure(add ? "已关注该店铺" : "未关注该店铺");
        }
        if (add) {
            followed.add(0, supplier.get("id"));
        } else {
            followed.remove(supplier.get("id"));
        }
        supplier.put("favoriteNums", supplier.getIntValue("favoriteNums") + (add ? 1 : -1));
        return null;
    }

    /** One page of the suppliers the member follows. */
    private JSONObject followed(Map<String, Object> params, HttpExchange exchange) throws BackendServer.Failure {
        JSONArray list = new JSONArray();
        for (Object oid : own(server.user(exchange), "favoriteStores")) {
            JSONObject supplier = find(server.seed.getJSONArray("suppliers"), oid, "店铺不存在");
            list.add(new JSONObject().fluentPut("oid", oid).fluentPut("image", supplier.get("pic")));
        }
        return pageOf(list, params);
    }

    /** One page of the Pi merchants' stores, the nearest to the given position first, each with its distance. */
    private JSONObject merchants(Map<String, Object> params) {
        double latitude = Double.parseDouble((String) params.get("latitude"));
        double longitude = Double.parseDouble((String) params.get("longitude"));
        JSONArray found = new JSONArray();
        for (Object entry : server.seed.getJSONArray("merchants")) {
            JSONObject store = ((JSONObject) entry).clone();
            store.put("metres", distance(latitude, longitude, store.getDoubleValue("latitude"), store.getDoubleValue("longitude")));
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(store -> ((JSONObject) store).getDoubleValue("metres")));
        for (Object entry : found) {
            JSONObject store = (JSONObject) entry;
            double metres = (double) store.remove("metres");
            store.put("distance", metres < 1000 ? String.format("%.0fm", metres) : String.format("%.1fkm", metres / 1000));
        }
        return pageOf(found, params);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One page of the experience stores. */
    private JSONObject stores(Map<String, Object> params) {
        return listOf(page(server.seed.getJSONArray("stores"), params));
    }

    private JSONObject store(Map<String, Object> params) throws BackendServer.Failure {
        JSONObject store = find(server.seed.getJSONArray("stores"), params.get("oid"), "门店不存在");
        JSONObject info = new JSONObject();
        info.put("name", store.get("name"));
        info.put("avatar", store.get("avatar"));
        info.put("addressName", store.get("address"));
        info.put("contentWay", store.get("contactWay"));
        info.put("lat", store.get("lat"));
        info.put("lng", store.get("lng"));
        info.put("imgSrc", store.get("imgSrc"));
        info.put("activityList", store.get("activityList"));
        return info;
    }

    /** Now in seconds; the setting backend.clock ("HH:mm"), where given, is the time of day. */
    private static long now() {
        String clock = System.getProperty("backend.clock");
        return clock == null ? System.currentTimeMillis() / 1000
                : LocalDate.now().atTime(LocalTime.parse(clock)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * An activity: the flash sale's sessions of today (each from its startHour for its hours), or the name of the
     * new-goods or special activity, none where the shop runs no such activity.
     */
    private JSONObject activity(Object type) {
        JSONObject activities = server.seed.getJSONObject("activities");
        if (!"time_limited".equals(type)) {
            JSONObject activity = activities.getJSONObject(String.valueOf(type));
            return activity == null ? new JSONObject() : new JSONObject().fluentPut("name", activity.get("name"));
        }
        JSONArray list = new JSONArray();
        for (Object entry : activities.getJSONObject("time_limited").getJSONArray("sessions")) {
            JSONObject session = (JSONObject) entry;
            list.add(new JSONObject().fluentPut("id", session.get("id")).fluentPut("name", session.get("name"))
                    .fluentPut("startTime", start(session)).fluentPut("endTime", end(session))
                    .fluentPut("current_time", now()));
        }
        return listOf(list);
    }

    /** When a flash-sale session starts today, in seconds. */
    private static long start(JSONObject session) {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + session.getIntValue("startHour") * 3600L;
    }

    private static long end(JSONObject session) {
        return start(session) + session.getIntValue("hours") * 3600L;
    }

    /**
     * A goods' price now: its price in an activity that lists it (the new or special goods, or the flash-sale
     * session running at the clock), else its sale_price.
     */
    static double price(JSONObject seed, JSONObject product) {
        JSONObject activities = seed.getJSONObject("activities");
        JSONArray running = new JSONArray();
        for (Map.Entry<String, Object> activity : activities.entrySet()) {
            if (!"time_limited".equals(activity.getKey())) {
                running.add(activity.getValue());
            }
        }
        for (Object session : activities.getJSONObject("time_limited").getJSONArray("sessions")) {
            if (start((JSONObject) session) <= now() && now() < end((JSONObject) session)) {
                running.add(session);
            }
        }
        for (Object activity : running) {
            for (Object promo : ((JSONObject) activity).getJSONArray("products")) {
                if (((JSONObject) promo).getIntValue("pid") == product.getIntValue("id")) {
                    return ((JSONObject) promo).getDoubleValue("promo_price");
                }
            }
        }
        return product.getDoubleValue("sale_price");
    }

    /** One page of the goods of an activity (of a session, id, of the flash sale) at their activity prices. */
    private JSONObject activityGoods(Map<String, Object> params) throws BackendServer.Failure {
        JSONObject activities = server.seed.getJSONObject("activities");
        JSONObject activity = "time_limited".equals(params.get("type"))
                ? find(activities.getJSONObject("time_limited").getJSONArray("sessions"), params.get("id"), "场次不存在")
                : activities.getJSONObject(String.valueOf(params.get("type")));
        if (activity == null) {
            throw new BackendServer.Failure("活动不存在");
        }
        JSONArray list = new JSONArray();
        for (Object entry : activity.getJSONArray("products")) {
            JSONObject promo = (JSONObject) entry;
            JSONObject product = product(promo.get("pid"));
            JSONObject goods = new JSONObject();
            for (String key : new String[]{"id", "org_id", "name", "img", "selling_point", "unit", "market_price", "pi", "zhekoujin", "stock_qty"}) {
                goods.put(key, product.get(key));
            }
            goods.put("promo_img", product.get("img"));
            goods.put("promo_price", promo.get("promo_price"));
            goods.put("limit_qty", promo.get("limit_qty"));
            goods.put("sold_qty", promo.get("sold_qty"));
            list.add(goods);
        }
        return pageOf(list, params);
    }
}
