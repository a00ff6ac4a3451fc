// Backend stand-in (not the product's backend): a small HTTP server on 127.0.0.1 that answers the
// app's ApiService endpoints in the ApiResponse envelope {"code":0,"msg":"","data":...}. It keeps in
// memory what the app writes (users and tokens, orders, balance, points, sign-in, coupons used,
// messages read, cards and Alipay/WeChat accounts bound, points rewards claimed) and takes its catalogue
// from catalog.json beside this file (class path or path). img/<w>x<h>.png answers a plain placeholder PNG.
//   Backend b = Backend.start();  b.url is "http://127.0.0.1:<port>/";  b.stop();
//   java ... com.brarerex.backend.Backend [port]   runs it until killed.
// Login: common/sms/sendCode (or user/smsCode) "sends" a random 6-digit code: it is printed on stdout
// and returned by b.smsCode(phone); user/reg with that phone and code answers a token. The app sends
// the token in a "token" header (or a token parameter). Errors: code != 0 with msg, and data the
// endpoint's empty value; an unknown path answers code 404 "not found". Uploaded pictures are served back
// under files/<id>. Water and shower are used first and paid after: unlock opens a session on the device,
// ending it prices the minutes used, and the order is paid with the channel the user chose.
// Alipay's notices to the backend never come here: tests call alipaySigned and alipayPaid in their place.
// A shop VIP card's holder gets its discount (promotion type 1) at the shops it covers, within its uses a day or a week.
package com.brarerex.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public final class Backend {
    public final String url;
    private final HttpServer server;
    private final JsonObject cat;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();           // phone -> sms code
    private final Map<String, Map<String, Object>> users = new HashMap<>(); // token -> user
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> appoints = new ArrayList<>();      // reservations
    private final AtomicLong seq = new AtomicLong(1000);
    private final Random random = new Random();
    private final Map<String, Map<String, Set<Object>>> pools = new HashMap<>();   // day -> applied/marked/paid user ids

    interface H { Object handle(Map<String, String> p, Map<String, Object> user) throws Exception; }
    record Route(String empty, boolean auth, H h) {}
    static final class Err extends Exception { final int code; Err(int c, String m) { super(m); code = c; } }

    public static Backend start() throws IOException { return new Backend(0); }

    public static void main(String[] a) throws IOException {
        System.out.println("backend at " + new Backend(a.length > 0 ? Integer.parseInt(a[0]) : 0).url);
    }

    /** The code last "sent" to this phone by sendCode, or null. */
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    public void stop() { server.stop(0); }

    /** The home grid asks for water and shower by other codes than the order tags. */
    private String homeCode(String code) {
        JsonObject m = cat.getAsJsonObject("homeCodes");
        return m != null && m.has(code) ? m.get(code).getAsString() : code;
    }

    /** Marks the user of [phone] as signed up for Alipay's password-free payment (Alipay's notice never comes here; for tests). */
    public synchronized void alipaySigned(String phone) { for (Map<String, Object> u : users.values()) if (phone.equals(u.get("phone"))) u.put("alipaySigned", true); }

    /** Alipay's notice that [orderNo] is paid (it never comes here; for tests): a shop VIP card order gives or extends its card by its months. */
    public synchronized void alipayPaid(String orderNo) {
        for (Map<String, Object> o : orders) if (o.get("orderNo").equals(orderNo) && Integer.valueOf(0).equals(o.get("orderStatus"))) {
            o.put("orderStatus", 2); o.put("payTime", now());
            Map<String, Object> u = null;
            for (Map<String, Object> x : users.values()) if (x.get("id").equals(o.get("userId"))) u = x;
            orderTasks(u);
            if (!Integer.valueOf(1).equals(o.get("payContentCode"))) continue;
            JsonObject v = cat.getAsJsonObject("shopVip").getAsJsonObject((String) o.get("shopId"));
            Map<String, Object> card = null;
            for (Map<String, Object> m : listOf(u, "vips")) if (m.get("shopVipId").equals(o.get("goodsId"))) card = m;
            if (card == null) listOf(u, "vips").add(card = map("id", next(), "shopVipId", o.get("goodsId"), "shopId", o.get("shopId"), "shopName", o.get("shopName"), "shopIds", s(v, "shopIds"),
                    "discount", s(v, "cardDiscount"), "type", v.get("cardType").getAsInt(), "limitType", v.get("limitType").getAsInt(), "limitTime", v.get("limitCount").getAsInt(),
                    "price", o.get("payPrice"), "createTime", now(), "activeTime", now(), "availableTime", now()));
            String from = now().compareTo((String) card.get("availableTime")) > 0 ? now() : (String) card.get("availableTime");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(from, new java.text.ParsePosition(0)));
            c.add(Calendar.MONTH, (int) o.get("months"));
            card.put("availableTime", f.format(c.getTime()));
            List<String> names = new ArrayList<>();
            for (JsonElement t : v.getAsJsonArray("shopTipVOS")) names.add(s(t.getAsJsonObject(), "shopName"));
            listOf(card, "memberVipCardList").add(map("activeTime", from, "availableTime", card.get("availableTime"), "createTime", now(), "discount", card.get("discount"),
                    "limitType", card.get("limitType"), "limitTime", card.get("limitTime"), "price", o.get("payPrice"), "shopIds", card.get("shopIds"), "shopNames", names));
        }
    }

    /** The orders held now, newest last (for tests). */
    public synchronized List<Map<String, Object>> heldOrders() { return new ArrayList<>(orders); }

    private Backend(int port) throws IOException {
        cat = JsonParser.parseString(readCatalog()).getAsJsonObject();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::file);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static String readCatalog() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/catalog.json");
        if (in != null) try (in) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        Path p = Paths.get(System.getProperty("backend.catalog", "stubs/backend/catalog.json"));
        return Files.readString(p);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
        if (path.startsWith("img/")) { image(ex, path); return; }
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), p);
        if (type != null && type.startsWith("multipart/")) { p.put("multipart", new String(body, StandardCharsets.ISO_8859_1)); p.put("contentType", type); }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = p.get("token");
        Route r = routes.get(path);
        if (r == null && path.contains("/")) { // a path ending in an id, as appoint/sync/{}
            r = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "{}");
            p.put("{}", path.substring(path.lastIndexOf('/') + 1));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, Object> user = token == null ? null : users.get(token);
            try {
                if (r == null) throw new Err(404, "not found");
                if (r.auth && user == null) throw new Err(401, "请先登录");
                Object data = r.h.handle(p, user);
                out.put("code", 0); out.put("msg", "success"); out.put("data", data);
            } catch (Err e) {
                out.put("code", e.code); out.put("msg", e.getMessage());
                out.put("data", r == null ? null : JsonParser.parseString(r.empty));
            } catch (Exception e) {
                out.put("code", 500); out.put("msg", String.valueOf(e));
                out.put("data", r == null ? null : JsonParser.parseString(r.empty));
            }
            out.put("t", System.currentTimeMillis());
        }
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // No kept-alive connections: a later server on the same port must not get a dead one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- helpers ----

    private void on(String path, String empty, H h) { routes.put(path, new Route(empty, true, h)); }
    private void open(String path, String empty, H h) { routes.put(path, new Route(empty, false, h)); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> items(List<?> all, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20")), page = Integer.parseInt(p.getOrDefault("page", p.getOrDefault("pageNum", "1")));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return map("total", all.size(), "items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String key, String field, String value) throws Err {
        for (JsonObject o : list(key)) if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        throw new Err(4000, key.equals("devices") ? "设备不存在" : "数据不存在");
    }

    private static String s(JsonObject o, String f) { return o.has(f) ? o.get(f).getAsString() : ""; }
    private static BigDecimal dec(Object o) { return new BigDecimal(String.valueOf(o)).setScale(2, RoundingMode.HALF_UP); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    private String next() { return String.valueOf(seq.incrementAndGet()); }

    @SuppressWarnings("unchecked")
    private static <T> T get(Map<String, Object> m, String k) { return (T) m.get(k); }

    private Map<String, Object> order(Map<String, String> p, Map<String, Object> user) throws Err {
        for (Map<String, Object> o : orders)
            if (o.get("userId").equals(user.get("id")) && (o.get("id").equals(p.get("orderId")) || o.get("orderNo").equals(p.get("orderNo")) || o.get("orderNo").equals(p.get("tradeNo")))) return o;
        throw new Err(4001, "订单不存在");
    }

    private Map<String, Object> appoint(String key, String value, Map<String, Object> user) throws Err {
        for (Map<String, Object> a : appoints) if (a.get("userId").equals(user.get("id")) && a.get(key).equals(value) && !value.isEmpty()) return a;
        throw new Err(4009, "预约不存在");
    }

    /** A reservation as the app reads it: the booking, its device type, its order (or the sku price before one) and the shop. */
    private Map<String, Object> appointView(Map<String, Object> a) throws Err {
        Map<String, Object> b = new LinkedHashMap<>(a), o = map("id", a.get("orderId"), "markPrice", a.get("price"), "payPrice", a.get("price"));
        b.remove("userId"); b.remove("hidden");
        for (Map<String, Object> x : orders) if (x.get("id").equals(a.get("orderId"))) o = orderView(x);
        o.put("machineFunctionName", a.get("skuName"));
        return map("appointStartTime", a.get("startTime"), "appointmentOrder", b, "machine", map("parentTypeId", parentType((String) a.get("parentTypeId"))), "order", o,
                "shop", shop(find("shops", "id", (String) a.get("shopId")), Map.of()), "refund", false);
    }

    /** Cancels a booking; its paid order is refunded to the balance, an unpaid one closed. */
    private boolean cancel(Map<String, Object> a, Map<String, Object> u) throws Err {
        if (!List.of(201, 501, 502).contains((Integer) a.get("status"))) throw new Err(4003, "预约状态已变更");
        for (Map<String, Object> o : orders)
            if (o.get("id").equals(a.get("orderId"))) {
                if (Integer.valueOf(2).equals(o.get("orderStatus"))) { u.put("balance", this.<BigDecimal>get(u, "balance").add(dec(o.get("payPrice")))); o.put("orderStatus", 5); }
                else if (Integer.valueOf(0).equals(o.get("orderStatus"))) o.put("orderStatus", 1);
            }
        a.put("status", 302);
        return true;
    }

    /** A shower stall is busy while in use or held by an unexpired booking. */
    private boolean stallBusy(JsonObject d) {
        boolean held = false;
        for (Map<String, Object> a : appoints) held |= a.get("goodsId").equals(s(d, "goodsId")) && (int) a.get("status") == 201 && now().compareTo((String) a.get("expireTime")) < 0;
        return held || busy(d) != null;
    }

    /** Starts a paid order's device for its minutes. */
    private void run(Map<String, Object> o) {
        o.put("beginTime", now()); o.put("endAt", System.currentTimeMillis() + (int) o.get("markMinutes") * 60_000L);
        o.put("completeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((long) o.get("endAt"))));
    }

    private List<Map<String, Object>> myOrders(Map<String, Object> user) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : orders) if (o.get("userId").equals(user.get("id")) && !Boolean.TRUE.equals(o.get("hidden"))) l.add(0, o);
        return l;
    }

    /** Prices the JSON items [{goodsId, skuId, amount}] from the catalogue; coupons named in promotions are applied. */
    private Map<String, Object> price(Map<String, String> p, Map<String, Object> user) throws Err {
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal origin = BigDecimal.ZERO;
        JsonObject device = null;
        for (JsonElement e : JsonParser.parseString(p.getOrDefault("items", "[]")).getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject d = find("devices", "goodsId", s(it, "goodsId"));
            if (device == null) device = d;
            JsonObject sku = null;
            for (JsonElement k : d.getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "skuId").equals(s(it, "skuId"))) sku = k.getAsJsonObject();
            if (sku == null) throw new Err(4002, "商品规格不存在");
            int amount = it.has("amount") ? it.get("amount").getAsInt() : 1;
            BigDecimal line = dec(s(sku, "price")).multiply(BigDecimal.valueOf(amount));
            int minutes = sku.get("minutes").getAsInt() * amount;
            String name = s(sku, "name"), other = name;
            if (sku.has("extAttr")) for (JsonElement t : JsonParser.parseString(s(sku, "extAttr")).getAsJsonObject().getAsJsonArray("perPrice")) // priced by duration
                if (s(t.getAsJsonObject(), "time").equals(String.valueOf(amount))) { line = dec(s(t.getAsJsonObject(), "price")); minutes = amount; other = name + " " + amount + "分钟"; }
            origin = origin.add(line);
            lines.add(map("goodsId", s(d, "goodsId"), "skuId", s(sku, "skuId"), "skuName", name, "skuNameForOther", other, "minutes", minutes, "soldType", 1, "amount", amount,
                    "originPrice", line.toString(), "discountPrice", "0.00", "realPrice", line.toString(), "goodsCategory", s(d, "categoryCode")));
        }
        if (device == null) throw new Err(4002, "请选择商品");
        BigDecimal discount = BigDecimal.ZERO;
        List<Object> used = new ArrayList<>(), applied = new ArrayList<>(), promos = new ArrayList<>(), buy = new ArrayList<>(); // applied: the order's promotionList
        boolean usePoints = false, useCard = "1".equals(p.get("isAutoSelectPromotion"));
        for (JsonElement e : JsonParser.parseString(p.getOrDefault("promotions", "[]")).getAsJsonArray()) {
            if (s(e.getAsJsonObject(), "promotionType").equals("8")) usePoints = true;
            if (s(e.getAsJsonObject(), "promotionType").equals("1")) useCard = true;
            String asset = s(e.getAsJsonObject(), "assetId");
            for (JsonObject c : this.<List<JsonObject>>get(user, "coupons"))
                if (s(c, "id").equals(asset) && c.get("status").getAsInt() == 0 && fits(c, device, origin)) {
                    discount = discount.add(dec(s(c, "faceValue")));
                    used.add(c);
                    applied.add(map("promotionType", e.getAsJsonObject().get("promotionType").getAsInt(), "discountAmount", dec(s(c, "faceValue")).toString()));
                }
        }
        // a shop VIP card that covers the shop is offered as promotion type 1 while uses are left; a shop that sells one offers it to buy
        Map<String, Object> card = vipCard(user, s(device, "shopId"));
        JsonObject sold = cat.getAsJsonObject("shopVip").getAsJsonObject(s(device, "shopId"));
        if (card == null && sold != null) buy.add(map("promotionType", 1, "promotionId", s(sold, "cardId")));
        if (card != null) {
            int left = cardLeft(user, card);
            useCard &= left > 0;
            BigDecimal off = origin.subtract(cardPrice(origin, card));
            Map<String, Object> opt = map("promotionId", card.get("shopVipId"), "promotionType", 1, "assetId", card.get("id"), "discountPrice", off.toString(), "isAvailable", left > 0, "isUsed", useCard,
                    "promotionDetail", map("remainTime", left, "totalTime", card.get("limitTime"), "limitTime", card.get("limitTime"), "limitType", card.get("limitType")));
            promos.add(map("promotionType", 1, "discountPrice", off.toString(), "isAvailable", left > 0, "isUsed", useCard, "options", List.of(opt)));
            if (useCard) { discount = discount.add(off); applied.add(map("promotionType", 1, "discountAmount", off.toString(), "assetId", card.get("id"))); }
        }
        // points are offered as promotion type 8, worth perYuan points a yuan, and apply only while usable
        couponPromotion(user, device, origin, used, promos);
        int points = 0;
        boolean ok = pointsUsable(user);
        usePoints &= ok;
        if ((int) user.get("integral") > 0) {
            BigDecimal per = cat.getAsJsonObject("points").get("perYuan").getAsBigDecimal();
            BigDecimal worth = BigDecimal.valueOf((int) user.get("integral")).divide(per, 2, RoundingMode.DOWN).min(origin.subtract(discount).max(BigDecimal.ZERO));
            Map<String, Object> opt = map("promotionId", "integral", "promotionType", 8, "assetId", "integral", "discountPrice", worth.toString(), "isAvailable", ok, "isUsed", usePoints);
            promos.add(map("promotionType", 8, "discountPrice", worth.toString(), "isAvailable", ok, "isUsed", usePoints, "options", List.of(opt)));
            if (usePoints) { discount = discount.add(worth); points = worth.multiply(per).intValue(); applied.add(map("promotionType", 8, "discountAmount", worth.toString())); }
        }
        BigDecimal real = origin.subtract(discount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP), left = origin.subtract(real);
        for (Map<String, Object> l : lines) { // the order's discount, line by line, so that the lines' realPrice adds up to what the order costs
            BigDecimal off = left.min(dec(l.get("originPrice")));
            left = left.subtract(off);
            l.put("discountPrice", off.toString()); l.put("realPrice", dec(l.get("originPrice")).subtract(off).toString());
        }
        return map("tradeType", 1, "originPrice", origin.toString(), "discountPrice", discount.min(origin).setScale(2, RoundingMode.HALF_UP).toString(), "realPrice", real.toString(),
                "items", lines, "promotions", promos, "purchasablePromotions", buy, "device", device, "used", used, "points", points, "promotionList", applied);
    }

    /** [count, sum] of points spent on orders paid today by [u], or by everyone when null. */
    private int[] pointsToday(Map<String, Object> u) {
        int n = 0, sum = 0;
        for (Map<String, Object> o : orders)
            if ((u == null || o.get("userId").equals(u.get("id"))) && (int) o.getOrDefault("points", 0) > 0 && String.valueOf(o.get("payTime")).startsWith(today())) { n++; sum += (int) o.get("points"); }
        return new int[]{n, sum};
    }

    private boolean pointsUsable(Map<String, Object> u) {
        JsonObject r = cat.getAsJsonObject("points");
        return (int) u.get("integral") >= r.get("minUsageCount").getAsInt() && pointsToday(u)[0] < r.get("dailyUses").getAsInt();
    }

    /** A day's clock-in pool (taskCode is the day): apply that day, clock in the next, share the pool after. */
    private Map<String, Object> markTask(String day, Map<String, Object> u) {
        Map<String, Set<Object>> pl = pools.computeIfAbsent(day, k -> new HashMap<>(Map.of("applied", new HashSet<>(), "marked", new HashSet<>(), "paid", new HashSet<>())));
        JsonObject c = cat.getAsJsonObject("clockIn");
        int cost = c.get("applyCost").getAsInt(), sum = c.get("base").getAsInt() + cost * pl.get("applied").size();
        long age = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(day), java.time.LocalDate.parse(today()));
        Object id = u.get("id");
        int status = age <= 0 ? 2 : age == 1 ? 3 : 4;
        int acc = !pl.get("applied").contains(id) ? 1 : !pl.get("marked").contains(id) ? 2 : status == 4 ? 4 : 3;
        return map("accountId", id, "applyCost", String.valueOf(cost), "sumReward", String.valueOf(sum), "markReward", String.valueOf(sum / Math.max(1, pl.get("marked").size())),
                "status", status, "accountStatus", acc, "taskCode", day, "taskName", "打卡瓜分");
    }

    private Map<String, Object> user(String phone) {
        for (Map<String, Object> u : users.values()) if (u.get("phone").equals(phone)) return u;
        JsonObject init = cat.getAsJsonObject("newUser");
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : list("coupons")) {
            JsonObject m = c.deepCopy();
            m.addProperty("id", next()); m.addProperty("status", 0); m.addProperty("available", true);
            coupons.add(m);
        }
        return map("id", next(), "phone", phone, "userName", phone.replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"), "sex", 0, "birthday", "",
                "balance", dec(s(init, "balance")), "integral", init.get("integral").getAsInt(), "registerTime", now(),
                "coupons", coupons, "read", new HashSet<String>(), "signDays", new TreeSet<String>(), "tasks", new HashSet<String>());
    }

    private Map<String, Object> userInfo(Map<String, Object> u) {
        int open = 0;
        for (Map<String, Object> o : myOrders(u)) if (Integer.valueOf(0).equals(o.get("orderStatus"))) open++;
        return map("id", u.get("id"), "autoId", u.get("id"), "userName", u.get("userName"), "phone", u.get("phone"), "sex", u.get("sex"),
                "birthday", u.get("birthday"), "balance", u.get("balance").toString(), "registerTime", u.get("registerTime"), "unCompleteOrders", open, "hasVip", !vips(u, true).isEmpty(), "headImageId", u.getOrDefault("headImage", ""));
    }

    private int signStreak(Map<String, Object> u) {
        TreeSet<String> days = get(u, "signDays");
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        if (!days.contains(f.format(c.getTime()))) c.add(Calendar.DATE, -1);
        int n = 0;
        while (days.contains(f.format(c.getTime()))) { n++; c.add(Calendar.DATE, -1); }
        return n;
    }

    private int signAward(int day) {
        JsonArray a = cat.getAsJsonArray("signInAwards");
        return a.get((Math.max(day, 1) - 1) % a.size()).getAsInt();
    }

    private List<Object> messages(Map<String, Object> u, boolean unreadOnly) {
        Set<String> read = get(u, "read");
        List<Object> l = new ArrayList<>();
        for (JsonObject m : list("messages")) {
            boolean r = read.contains(s(m, "id"));
            if (!unreadOnly || !r) l.add(map("id", s(m, "id"), "content", s(m, "content"), "subtypeId", m.get("subtypeId").getAsInt(), "createTime", s(m, "createTime"),
                    "msgKey", s(m, "msgKey"), "read", r ? 1 : 0, "userId", Long.parseLong((String) u.get("id"))));
        }
        for (Map<String, Object> o : orderMessages(u)) {
            boolean r = read.contains((String) o.get("id"));
            if (!unreadOnly || !r) { o.put("read", r ? 1 : 0); l.add(o); }
        }
        return l;
    }

    private JsonObject shop(JsonObject s, Map<String, String> p) {
        JsonObject m = s.deepCopy();
        m.addProperty("shopId", s(s, "id")); m.addProperty("shopName", s(s, "name"));
        m.add("longitude", s.get("lng")); m.add("latitude", s.get("lat"));
        int free = 0;
        for (JsonObject d : list("devices")) if (s(d, "shopId").equals(s(s, "id")) && busy(d) == null && !d.has("deviceErrorCode")) free++;
        m.addProperty("freeMachine", free);
        if (s.has("workTime")) shopExtras(s, m);
        String lng = p.getOrDefault("lng", p.getOrDefault("longitude", "")), lat = p.getOrDefault("lat", p.getOrDefault("latitude", ""));
        if (!lng.isEmpty() && !lat.isEmpty()) {
            double dx = (s.get("lng").getAsDouble() - Double.parseDouble(lng)) * 111000 * Math.cos(Math.toRadians(s.get("lat").getAsDouble()));
            double dy = (s.get("lat").getAsDouble() - Double.parseDouble(lat)) * 111000;
            m.addProperty("distance", Math.round(Math.hypot(dx, dy)));
        }
        return m;
    }

    /** An order paid on the device and not yet finished keeps it busy. */
    private Map<String, Object> busy(JsonObject d) {
        for (Map<String, Object> o : orders)
            if (o.get("goodsId").equals(s(d, "goodsId")) && Integer.valueOf(2).equals(o.get("orderStatus"))
                    && System.currentTimeMillis() < (long) o.get("endAt")) return o;
        return null;
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        m.remove("endAt"); m.remove("userId"); m.remove("used"); m.remove("hidden");
        return m;
    }

    // ---- endpoints ----

    private void routes() {
        H send = (p, u) -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(p.get("phone"), code);
            System.out.println("[backend] sms code for " + p.get("phone") + ": " + code);
            return "";
        };
        open("common/sms/sendCode", "\"\"", send);
        open("user/smsCode", "false", (p, u) -> { send.handle(p, u); return true; });
        open("user/reg", "{}", (p, u) -> {
            String phone = p.getOrDefault("phone", "");
            if (phone.isEmpty() || !p.getOrDefault("verify", "").equals(codes.get(phone))) throw new Err(1001, "验证码错误");
            codes.remove(phone);
            Map<String, Object> user = user(phone);
            users.values().removeIf(x -> x == user);
            String token = UUID.randomUUID().toString().replace("-", "");
            users.put(token, user);
            return map("token", token, "code", "", "userInfo", map("phone", phone, "nickname", user.get("userName")));
        });
        on("user/info", "{}", (p, u) -> userInfo(u));
        on("user/info/edit", "\"\"", (p, u) -> {
            for (String k : new String[]{"sex", "birthday", "userName", "nickName"}) if (p.containsKey(k)) u.put(k.equals("nickName") ? "userName" : k, k.equals("sex") ? Integer.parseInt(p.get(k)) : p.get(k));
            return "";
        });
        on("user/balance", "{}", (p, u) -> map("id", u.get("id"), "shopId", p.getOrDefault("shopId", ""), "balance", u.get("balance").toString(),
                "tokenCoin", String.valueOf(tickets(u, p.getOrDefault("shopId", ""))), "integral", String.valueOf(u.get("integral")),
                "integralAmount", BigDecimal.valueOf((int) u.get("integral")).divide(cat.getAsJsonObject("points").get("perYuan").getAsBigDecimal(), 2, RoundingMode.DOWN).toString()));
        on("common/image", "\"\"", (p, u) -> s(cat, "centerImage"));
        on("common/version", "{}", (p, u) -> map("isUpdate", false, "versionCode", p.getOrDefault("ver", "")));
        on("penguinvip/accountDetail", "{}", (p, u) -> map("userId", u.get("id"), "status", 0, "bloatCouponPrivilegeBenefit", cat.get("penguinVipBenefit")));
        on("penguinvip/config", "{}", (p, u) -> map("penguinVipSettingDetail", map("purchaseDialogLimitTimes", 0)));
        on("appTitle/get", "[]", (p, u) -> { // images under img/ are the placeholders served here
            JsonArray l = cat.getAsJsonObject("columns").getAsJsonArray(p.getOrDefault("titleMark", "home")).deepCopy();
            for (JsonElement c : l) if (s(c.getAsJsonObject(), "imageUrl").startsWith("img/")) c.getAsJsonObject().addProperty("imageUrl", url + s(c.getAsJsonObject(), "imageUrl"));
            return l;
        });
        open("slot/get", "{}", (p, u) -> map("slotKey", p.getOrDefault("slotKey", ""), "images", cat.getAsJsonObject("slots").has(p.getOrDefault("slotKey", "")) ? cat.getAsJsonObject("slots").get(p.get("slotKey")) : new JsonArray()));

        // messages
        on("message/notRead/count", "[]", (p, u) -> { // one entry: all unread of the type (MainActivity reads the first)
            int n = messages(u, true).size();
            return n == 0 ? new ArrayList<>() : List.of(map("typeId", Integer.parseInt(p.getOrDefault("type", "2")), "subtypeId", "", "num", n));
        });
        on("message/list", "{}", (p, u) -> items(messages(u, false), p));
        on("message/index/list", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : myOrders(u)) // running orders first, as the ticker counts them down
                if (Integer.valueOf(2).equals(o.get("orderStatus")) && System.currentTimeMillis() < (long) o.get("endAt"))
                    l.add(map("message", map(), "order", map("orderNo", o.get("orderNo"), "goodsName", o.get("machineName"), "goodsCategory", o.get("categoryCode"),
                            "shopName", o.get("shopName"), "skuName", o.get("machineFunctionName"), "finishTime", o.get("completeTime"))));
            for (Object m : messages(u, true))
                if (!p.containsKey("subtypeId") || p.get("subtypeId").equals(String.valueOf(((Map<?, ?>) m).get("subtypeId")))) l.add(map("message", m, "order", map()));
            return l;
        });
        on("message/read", "{}", (p, u) -> {
            Set<String> read = get(u, "read");
            if (p.containsKey("messageId")) read.add(p.get("messageId"));
            else for (Object m : messages(u, false)) read.add((String) ((Map<?, ?>) m).get("id"));
            return map("read", true);
        });

        // shops and devices
        on("shop/nearby/list", "{}", (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            String tag = p.getOrDefault("displayTag", homeCode(p.getOrDefault("type", ""))), type = p.getOrDefault("type", ""); // a tab's order tag, or a parent type
            for (JsonObject s : list("shops")) {
                boolean has = false, book = false;
                for (JsonObject d : list("devices")) {
                    String code = s(d, "categoryCode");
                    if (s(d, "shopId").equals(s(s, "id")) && (s(cat.getAsJsonObject("displayTags"), code).equals(tag) || String.valueOf(parentTypeNo(code)).equals(type))) { has = true; book |= bookable(s, code); }
                }
                if (!has) continue;
                JsonObject m = shop(s, p);
                m.addProperty("isReserve", book ? 1 : 0);
                l.add(m);
            }
            l.sort(Comparator.comparingLong(m -> m.has("distance") ? m.get("distance").getAsLong() : 0));
            return items(l, p);
        });
        H outline = (p, u) -> { // vipCreate: the shop sells a card that the user holds none of for it
            JsonObject m = outline(shopOf(p), p);
            m.addProperty("vipCreate", m.has("vipCard") && vipCard(u, s(m, "shopId")) == null);
            return m;
        };
        on("shop/outline", "{}", outline);
        on("shop/outline/v2", "{}", outline);
        on("promotionCenter/ownedByUser", "[]", (p, u) -> cat.getAsJsonObject("shopVip").has(p.getOrDefault("shopId", "")) ? List.of(map("promotionType", 1)) : new ArrayList<>());
        on("machineModel/nearByList", "{}", (p, u) -> { // the shop's machine types, by category
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            JsonObject sh = find("shops", "id", p.getOrDefault("shopId", ""));
            for (JsonObject d : list("devices")) if (s(d, "shopId").equals(p.get("shopId")))
                types.computeIfAbsent(s(d, "categoryCode"), k -> map("machineTypeId", parentType(k), "machineTypeName", s(d, "categoryName"), "idleCount", 0, "workingCount", 0,
                        "openTime", s(sh, "workTime"), "parentTypeId", parentTypeNo(k), "isReserve", bookable(sh, k) ? 0 : 1, "shopState", String.valueOf(shopState(sh)))).merge(busy(d) == null && !d.has("deviceErrorCode") ? "idleCount" : "workingCount", 1, (a, b) -> (int) a + (int) b);
            return items(new ArrayList<>(types.values()), p);
        });
        on("machineModel/near/machines", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject d : list("devices")) if (s(d, "shopId").equals(p.get("shopId")) && ofType(d, p.get("machineTypeId"))) {
                Map<String, Object> o = busy(d);
                l.add(map("id", s(d, "goodsId"), "name", s(d, "name"), "status", o == null ? 1 : 2, "skuName", o == null ? "" : o.get("machineFunctionName"),
                        "remainWorkTime", o == null ? "" : String.valueOf(((long) o.get("endAt") - System.currentTimeMillis()) / 60000 + 1)));
            }
            return items(l, p);
        });
        on("goods/scan/v2", "{}", (p, u) -> {
            JsonObject d = null;
            for (String k : new String[]{"NQT", "IMEI", "SN"}) if (p.containsKey(k)) d = find("devices", k.toLowerCase(), p.get(k));
            if (d == null) throw new Err(4000, "设备不存在");
            JsonObject s = find("shops", "id", s(d, "shopId"));
            return map("id", s(d, "goodsId"), "categoryCode", s(d, "categoryCode"), "categoryName", s(d, "categoryName"), "shopId", Integer.parseInt(s(d, "shopId")),
                    "shopCanReserve", s.get("isReserve").getAsInt() == 1, "type", s(d, "categoryCode"));
        });
        on("goods/normal/details", "{}", (p, u) -> {
            JsonObject d = find("devices", "goodsId", p.getOrDefault("goodsId", ""));
            JsonObject s = find("shops", "id", s(d, "shopId"));
            Map<String, Object> m = map("goodsId", s(d, "goodsId"), "name", s(d, "name"), "categoryCode", s(d, "categoryCode"), "machineId", s(d, "machineId"),
                    "imei", s(d, "imei"), "isBluetooth", 0, "shopId", s(d, "shopId"), "orgId", s(s, "orgId"), "orgName", s(s, "orgName"), "brandName", s(s, "orgName"),
                    "serviceTelephone", s(s, "serviceTelephone"), "payment", d.has("supportAppUserFinish") ? "after" : "before", "payTypes", cat.getAsJsonObject("payTypes").get(s(d, "shopId")), "deviceErrorCode", "", "deviceErrorMsg", "",
                    "consumerServiceVOs", services(s));
            if (d.has("supportAppUserFinish")) m.put("supportAppUserFinish", d.get("supportAppUserFinish").getAsBoolean()); // used first, ended from the app
            if (d.has("deviceErrorCode")) { m.put("deviceErrorCode", s(d, "deviceErrorCode")); m.put("deviceErrorMsg", s(d, "deviceErrorMsg")); }
            else if (busy(d) != null) { m.put("deviceErrorCode", "2"); m.put("deviceErrorMsg", "设备工作中"); }
            return m;
        });
        on("goods/normal/skus", "[]", (p, u) -> {
            JsonObject d = find("devices", "goodsId", p.getOrDefault("goodsId", ""));
            JsonArray l = d.getAsJsonArray("skus").deepCopy();
            Map<String, Object> card = usableCard(u, s(d, "shopId"));
            if (card != null) for (JsonElement k : l) { // the holder's card price
                k.getAsJsonObject().addProperty("vipDiscount", (String) card.get("discount"));
                k.getAsJsonObject().addProperty("vipDiscountPrice", cardPrice(dec(s(k.getAsJsonObject(), "price")), card).toString());
            }
            for (JsonElement k : l) for (String f : new String[]{"discountPrice", "vipDiscountPrice"}) // no discount: the list price
                if (!k.getAsJsonObject().has(f)) k.getAsJsonObject().addProperty(f, s(k.getAsJsonObject(), "price"));
            return l;
        });
        on("appoint/canUseList", "{}", (p, u) -> { // paid bookings of this device, from 30 minutes before their time
            List<Object> l = new ArrayList<>();
            String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60_000L));
            for (Map<String, Object> a : appoints)
                if (a.get("userId").equals(u.get("id")) && a.get("goodsId").equals(p.get("machineId")) && (int) a.get("status") == 502 && ((String) a.get("startTime")).compareTo(soon) <= 0)
                    for (JsonElement k : find("devices", "goodsId", (String) a.get("goodsId")).getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "skuId").equals(a.get("skuId")))
                        l.add(map("appointOrderId", a.get("id"), "functionName", a.get("skuName"), "machineFunctionId", a.get("skuId"), "machineId", a.get("goodsId"), "price", a.get("price"), "startTime", a.get("startTime"),
                                "needMinutes", s(k.getAsJsonObject(), "minutes"), "functionDescribe", s(k.getAsJsonObject(), "feature")));
            return items(l, p);
        });
        on("appoint/startMachine", "{}", (p, u) -> {
            Map<String, Object> a = appoint("id", p.getOrDefault("appointOrderId", ""), u);
            if ((int) a.get("status") != 502) throw new Err(4003, "预约状态已变更");
            Map<String, Object> o = order(Map.of("orderId", (String) a.get("orderId")), u);
            run(o);
            a.put("status", 203);
            return map("orderDetail", orderView(o));
        });
        on("appoint/checkMachineCanUse", "false", (p, u) -> { // a free device offers the sku
            for (JsonObject d : list("devices"))
                for (JsonElement k : d.getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "skuId").equals(p.get("skuId")) && !d.has("deviceErrorCode") && busy(d) == null) return true;
            return false;
        });
        on("popup/shop", "[]", (p, u) -> new ArrayList<>());
        on("goods/attachList/v2", "[]", (p, u) -> new ArrayList<>());
        on("shopTag/list", "[]", (p, u) -> new ArrayList<>());
        on("machine/jumpAlipayMp", "false", (p, u) -> false);
        on("userIntegral/limitRule", "{}", (p, u) -> map("integralTotal", u.get("integral"), "minUsageCount", cat.getAsJsonObject("points").get("minUsageCount"), "isUserIntegral", pointsUsable(u)));
        on("integralUmp/integralFreqForAccount", "{}", (p, u) -> map("integralFreq", pointsToday(u)[0], "integralTotalFreq", cat.getAsJsonObject("points").get("dailyUses")));
        on("integralUmp/consumeIntegralRateForDay", "\"\"", (p, u) -> BigDecimal.valueOf(pointsToday(null)[1] * 100L).divide(cat.getAsJsonObject("points").get("dailyPool").getAsBigDecimal(), 1, RoundingMode.DOWN).toString());

        // points: clock-in pool
        on("markActivity/queryMarkTaskByStartTime", "{}", (p, u) -> markTask(p.getOrDefault("startTime", today()).substring(0, 10), u));
        on("markActivity/markTaskApplyCost", "\"\"", (p, u) -> cat.getAsJsonObject("clockIn").get("applyCost").getAsString());
        on("markActivity/doApplyTask", "false", (p, u) -> {
            Map<String, Object> t = markTask(p.get("taskCode"), u);
            int cost = Integer.parseInt((String) t.get("applyCost"));
            if ((int) t.get("status") != 2 || (int) t.get("accountStatus") != 1) throw new Err(4008, "不可报名");
            if ((int) u.get("integral") < cost) throw new Err(4007, "积分不足");
            u.put("integral", (int) u.get("integral") - cost);
            return pools.get(p.get("taskCode")).get("applied").add(u.get("id"));
        });
        on("markActivity/doMarkTask", "false", (p, u) -> {
            Map<String, Object> t = markTask(p.get("taskCode"), u);
            if ((int) t.get("status") != 3 || (int) t.get("accountStatus") != 2) throw new Err(4008, "不可打卡");
            return pools.get(p.get("taskCode")).get("marked").add(u.get("id"));
        });
        on("markActivity/markTaskReward", "\"\"", (p, u) -> {
            Map<String, Object> t = markTask(p.get("taskCode"), u);
            if ((int) t.get("accountStatus") != 4) throw new Err(4008, "未获得瓜分资格");
            if (pools.get(p.get("taskCode")).get("paid").add(u.get("id"))) u.put("integral", (int) u.get("integral") + Integer.parseInt((String) t.get("markReward")));
            return t.get("markReward");
        });
        H channels = (p, u) -> channels(shopOf(p), u);
        on("payChannelRoute/prePay", "[]", channels);
        on("payChannelRoute/againPay", "[]", channels);
        on("payChannelRoute/afterPay", "[]", channels);
        on("trade/check_device_status", "{}", (p, u) -> {
            JsonObject d = find("devices", "goodsId", p.getOrDefault("goodsId", ""));
            boolean ok = !d.has("deviceErrorCode") && busy(d) == null;
            return map("msgId", next(), "health", ok, "faultDesc", ok ? "" : "设备无法使用");
        });
        on("machine/sync", "false", (p, u) -> true);
        on("aliyun/imarketing/cpaDefault", "false", (p, u) -> false);
        on("aliyun/imarketing/hitAd", "{}", (p, u) -> map("adType", 0)); // no Alipay ad offered

        // orders and payment
        on("trade/preview/v4", "{}", (p, u) -> { Map<String, Object> m = price(p, u); m.remove("device"); m.remove("used"); m.remove("points"); m.remove("promotionList"); return m; });
        on("trade/create", "{}", (p, u) -> {
            Map<String, Object> pr = price(p, u);
            JsonObject d = get(pr, "device");
            String booking = p.getOrDefault("appointOrderId", "");
            if (busy(d) != null && booking.isEmpty()) throw new Err(2, "设备工作中，请更换设备使用"); // a booking starts at appoint/startMachine
            JsonObject s = find("shops", "id", s(d, "shopId"));
            List<Map<String, Object>> items = get(pr, "items");
            String id = next(), no = "NO" + System.currentTimeMillis() + id;
            Map<String, Object> o = map("id", id, "orderNo", no, "userId", u.get("id"), "goodsId", s(d, "goodsId"), "machineId", s(d, "machineId"),
                    "machineName", s(d, "name"), "parentTypeId", parentType(s(d, "categoryCode")), "categoryCode", s(d, "categoryCode"), "machineFunctionName", items.get(0).get("skuName"), "skuId", items.get(0).get("skuId"),
                    "shopId", s(d, "shopId"), "shopName", s(s, "name"), "shopAddress", s(s, "address"), "imei", s(d, "imei"), "orderStatus", 0, "orderType", 1,
                    "markPrice", pr.get("originPrice"), "discountPrice", pr.get("discountPrice"), "payPrice", pr.get("realPrice"), "createTime", now(), "payTime", "",
                    "payType", 0, "used", pr.get("used"), "points", pr.get("points"), "endAt", 0L, "markMinutes", items.get(0).get("minutes"), "lineItems", items, "tradeOrderItem", items, "promotionList", pr.get("promotionList"));
            orders.add(o);
            if (!booking.isEmpty()) appoint("id", booking, u).put("orderId", id);
            return map("tradeType", 1, "tradeNo", no, "orderId", id);
        });
        on("pay/unify/pay", "{}", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(0).equals(o.get("orderStatus"))) throw new Err(4003, "订单状态已变更");
            BigDecimal price = dec(o.get("payPrice")), balance = get(u, "balance");
            if (balance.compareTo(price) < 0) throw new Err(4004, "余额不足");
            int pts = (int) o.getOrDefault("points", 0);
            if ((int) u.get("integral") < pts) throw new Err(4007, "积分不足");
            u.put("balance", balance.subtract(price));
            for (JsonObject c : this.<List<JsonObject>>get(o, "used")) c.addProperty("status", 1);
            find("devices", "goodsId", (String) o.get("goodsId")); // orders of devices only
            o.put("orderStatus", 2); o.put("payType", 2); o.put("payTime", now()); orderTasks(u);
            boolean booked = false; // a reservation's device starts at appoint/startMachine
            for (Map<String, Object> a : appoints) if (o.get("id").equals(a.get("orderId"))) { a.put("status", 502); booked = true; }
            if (!booked) run(o);
            u.put("integral", (int) u.get("integral") - pts + price.intValue());
            return map("orderId", o.get("id"), "orderNo", o.get("orderNo"));
        });
        on("pay/unify/prePay", "{}", (p, u) -> prepay(order(p, u), p.getOrDefault("payType", "2")));
        on("order/pay_status", "false", (p, u) -> Integer.valueOf(2).equals(order(p, u).get("orderStatus")));
        on("machine/device_is_start", "false", (p, u) -> Integer.valueOf(2).equals(order(p, u).get("orderStatus")));
        on("trade/order/start", "\"\"", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(2).equals(o.get("orderStatus"))) throw new Err(4003, "订单未支付");
            o.merge("starts", 1, (x, y) -> (int) x + (int) y);
            return "";
        });
        on("order/detail", "{}", (p, u) -> {
            Map<String, Object> m = orderView(order(p, u));
            m.put("showStart", Integer.valueOf(2).equals(m.get("orderStatus")));
            m.put("payTypeName", Integer.valueOf(2).equals(m.get("payType")) ? "余额支付" : "");
            for (JsonObject s : list("shops")) if (s(s, "id").equals(m.get("shopId"))) m.put("consumerServiceVOs", services(s));
            return m;
        });
        on("order/list", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            String tag = p.getOrDefault("displayTag", "0");
            for (Map<String, Object> o : myOrders(u)) if (tag.equals("0") || tag.equals(s(cat.getAsJsonObject("displayTags"), (String) o.get("categoryCode")))) l.add(orderView(o));
            return items(l, p);
        });
        on("order/cancel", "\"\"", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(0).equals(o.get("orderStatus"))) throw new Err(4003, "订单状态已变更");
            o.put("orderStatus", 1);
            for (Map<String, Object> a : appoints) if (o.get("id").equals(a.get("orderId"))) a.put("status", 302);
            return "";
        });
        on("order/hidden", "\"\"", (p, u) -> { order(p, u).put("hidden", true); return ""; });
        on("taskPackage/drainageTaskList", "[]", (p, u) -> new ArrayList<>());

        // coupons
        H coupons = (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : this.<List<JsonObject>>get(u, "coupons")) if (c.get("status").getAsInt() == 0) l.add(c);
            return items(l, p);
        };
        on("voucherUser/availableList", "{}", coupons);
        on("activation/userActivationAsset", "{}", (p, u) -> {  // an activation asset carries its coupon's terms as "promotion"
            @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) coupons.handle(p, u);
            List<Object> l = new ArrayList<>();
            for (Object c : (List<?>) r.get("items")) { JsonObject m = ((JsonObject) c).deepCopy(); m.add("promotion", (JsonObject) c); l.add(m); }
            r.put("items", l);
            return r;
        });
        on("voucherUser/notAvailableList", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : this.<List<JsonObject>>get(u, "coupons"))
                if (c.get("status").getAsInt() != 0) { JsonObject m = c.deepCopy(); m.addProperty("available", false); l.add(m); }
            return items(l, p);
        });

        // points: sign-in and tasks
        on("signin/signInAcList", "{}", (p, u) -> {
            List<Object> cum = new ArrayList<>();
            for (int i = 1; i <= 5; i++) cum.add(map("day", i, "amount", signAward(i)));
            int streak = signStreak(u);
            boolean signed = this.<TreeSet<String>>get(u, "signDays").contains(today());
            return map("id", "1", "status", 1, "info", "", "ruleSignInDTO", map("cycle", 5, "cycleCumulatives", cum,
                    "signInDays", streak == 0 ? 0 : (streak - 1) % 5 + 1, "signInToday", signed));
        });
        on("signin/todaySignIn", "{}", (p, u) -> map("isSignIn", this.<TreeSet<String>>get(u, "signDays").contains(today())));
        on("signin/doUserSignIn", "{}", (p, u) -> {
            TreeSet<String> days = get(u, "signDays");
            if (days.contains(today())) throw new Err(4005, "今日已签到");
            days.add(today());
            int streak = signStreak(u), award = signAward(streak);
            u.put("integral", (int) u.get("integral") + award);
            return map("signInResult", true, "totalDays", String.valueOf(streak), "totalIntegral", String.valueOf(award), "nextIntegral", String.valueOf(signAward(streak + 1)));
        });
        on("signin/weeklyConDays", "{}", (p, u) -> map("ctDays", signStreak(u), "nextScore", String.valueOf(signAward(signStreak(u) + 1))));
        on("signin/weeklyList", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < 7; i++, c.add(Calendar.DATE, 1)) l.add(map("date", f.format(c.getTime()), "signIn", this.<TreeSet<String>>get(u, "signDays").contains(f.format(c.getTime()))));
            return l;
        });
        on("signin/todaySignIntegral", "\"\"", (p, u) -> String.valueOf(this.<TreeSet<String>>get(u, "signDays").contains(today()) ? signAward(signStreak(u)) : 0));
        H tasks = (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject t : list("tasks")) {
                JsonObject m = t.deepCopy();
                boolean done = this.<Set<String>>get(u, "tasks").contains(today() + s(t, "taskCode"));
                m.addProperty("completedStatus", done ? 1 : 0); m.addProperty("completedFreq", done ? 1 : 0); m.addProperty("dailyTaskLimit", 1); m.addProperty("totalTaskLimit", 1);
                if (!p.containsKey("taskCode") || p.get("taskCode").equals(s(t, "taskCode"))) l.add(m);
            }
            return l;
        };
        on("task/list", "{}", (p, u) -> items((List<?>) tasks.handle(p, u), p));
        on("task/queryByType", "{}", (p, u) -> {
            List<?> l = (List<?>) tasks.handle(p, u);
            if (l.isEmpty()) throw new Err(4006, "任务不存在");
            return l.get(0);
        });
        on("task/taskBubble", "[]", (p, u) -> new ArrayList<>());
        on("task/completed", "false", (p, u) -> {
            for (JsonObject t : list("tasks"))
                if (s(t, "taskCode").equals(p.get("taskCode")) && this.<Set<String>>get(u, "tasks").add(today() + s(t, "taskCode")))
                    u.put("integral", (int) u.get("integral") + t.get("awardNumber").getAsInt());
            return true;
        });
        on("integralUmp/config", "{}", (p, u) -> map());
        on("goods/latestUsed", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Map<String, Object> o : myOrders(u)) {
                JsonObject d = find("devices", "goodsId", (String) o.get("goodsId")), sh = find("shops", "id", s(d, "shopId"));
                if (Integer.valueOf(2).equals(o.get("orderStatus")) && seen.add(s(d, "goodsId")) && s(cat.getAsJsonObject("displayTags"), s(d, "categoryCode")).equals(homeCode(p.getOrDefault("categoryCode", "001"))))
                    l.add(map("goodsId", s(d, "goodsId"), "goodsName", s(d, "name"), "categoryCode", s(d, "categoryCode"), "orgId", s(sh, "orgId"), "orgName", s(sh, "orgName"),
                            "parentPointName", s(sh, "name"), "workStatus", busy(d) == null ? 10 : 20));
            }
            return l;
        });
        H none = (p, u) -> new ArrayList<>(), noItems = (p, u) -> items(new ArrayList<>(), p);
        for (String k : new String[]{"item_category/list"}) on(k, "[]", none);
        // partner (HZ) water orders: the catalogue's, less those this user deleted
        H hz = (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list("hzOrders")) if (!listOf(u, "hzDeleted").contains(Map.of("orderNo", s(o, "orderNo")))) l.add(hzDated(o));
            return l;
        };
        on("distributorOrder/list", "{}", (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : (List<JsonObject>) hz.handle(p, u))
                if (s(o, "thirdCreateTime").compareTo(p.getOrDefault("beginTime", "")) >= 0 && s(o, "thirdCreateTime").compareTo(p.getOrDefault("endTime", "9")) <= 0) l.add(o);
            return items(l, p);
        });
        H hzOrder = (p, u) -> {
            for (JsonObject o : (List<JsonObject>) hz.handle(p, u)) if (s(o, "orderNo").equals(p.get("orderNo"))) return o;
            throw new Err(4001, "订单不存在");
        };
        on("distributorOrder/detail", "{}", hzOrder);
        on("distributorOrder/delete", "false", (p, u) -> listOf(u, "hzDeleted").add(Map.of("orderNo", s((JsonObject) hzOrder.handle(p, u), "orderNo"))));
        on("alipay/encrypt/agreement", "{}", (p, u) -> map("agreementNo", "AG" + u.get("id"), "phone", u.get("phone")));
        // mall (the Taobao side is a stand-in): search words, goods pages, search by name
        on("search_word/list", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement w : cat.getAsJsonArray("searchWords")) l.add(map("id", String.valueOf(l.size() + 1), "keyWord", w.getAsString(), "wordSort", l.size()));
            return l;
        });
        H mall = (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : list("mall")) if (s(i, "name").contains(p.getOrDefault("keyWord", ""))) l.add(i);
            Map<String, Object> m = items(l, p);
            List<?> page = get(m, "items");
            return map("total", l.size(), "data", page, "has_more", Integer.parseInt(p.getOrDefault("page", "1")) * Integer.parseInt(p.getOrDefault("pageSize", "20")) < l.size());
        };
        on("api/item_list", "{}", (p, u) -> { // outside search the links are opened as they come: with a scheme
            Map<String, Object> m = (Map<String, Object>) mall.handle(p, u);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : (List<JsonObject>) m.get("data")) { JsonObject c = i.deepCopy(); c.addProperty("detail_url", "https:" + s(i, "detail_url")); l.add(c); }
            m.put("data", l);
            return m;
        });
        on("api/search_item_list", "{}", mall);
        on("taobao/check_bind", "false", (p, u) -> u.containsKey("taobao"));
        // takeout near the given point, nearest first; login answers the takeout page for this user
        on("takeaway/getTakeawayGoods", "[]", (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list("takeaway")) {
                JsonObject m = shop(t, p);
                double km = m.has("distance") ? m.get("distance").getAsLong() / 1000.0 : 0;
                m.addProperty("km", String.format("%.1f", km)); m.addProperty("min", String.valueOf(15 + Math.round(km * 3)));
                l.add(m);
            }
            l.sort(Comparator.comparingDouble(m -> Double.parseDouble(s(m, "km"))));
            return l.subList(0, Math.min(l.size(), Integer.parseInt(p.getOrDefault("goodsNum", "3"))));
        });
        on("takeaway/login", "\"\"", (p, u) -> url + "takeaway/h5?userId=" + u.get("id") + "&lng=" + p.getOrDefault("lng", "") + "&lat=" + p.getOrDefault("lat", ""));
        on("userIntegral/userIntegralLayer", "{}", (p, u) -> map());
        on("alipay/isSign", "false", (p, u) -> Boolean.TRUE.equals(u.get("alipaySigned")));

        // profile and account: bound phone, third-party bindings (the user's, bound below), shower password, feedback
        on("user/bindInfo", "{}", (p, u) -> map("phone", u.get("phone"), "bindAlipay", u.get("alipay") != null, "bindWechat", u.get("wechat") != null,
                "alipayNickName", nick(u, "alipay"), "wechatNickname", nick(u, "wechat")));
        on("user/replacePhone", "{}", (p, u) -> {
            String phone = p.getOrDefault("phone", "");
            if (phone.isEmpty() || !p.getOrDefault("code", "").equals(codes.get(phone))) throw new Err(1001, "验证码错误");
            Map<String, Object> other = null;
            for (Map<String, Object> o : users.values()) if (o != u && o.get("phone").equals(phone)) other = o;
            // a forced swap (replaceMode 1) goes through only when the other account holds no balance
            if (other != null && (!"1".equals(p.get("replaceMode")) || dec(other.get("balance")).signum() > 0))
                return map("result", false, "bindFlag", false, "assets", map("phone", phone, "nickname", other.get("userName"), "balance", other.get("balance").toString(),
                        "registerTime", other.get("registerTime")), "myself", map("nickname", u.get("userName"), "registerTime", u.get("registerTime")));
            if (other != null) other.put("phone", "");
            codes.remove(phone);
            u.put("phone", phone);
            return map("result", true, "bindFlag", true);
        });
        on("alipay/signUrl", "{}", (p, u) -> map("url", "alipays://platformapi/startapp?appId=60000157&external_agreement_no=" + u.get("id")));
        on("shower/password/shouldPopup", "{}", (p, u) -> map("gender", u.get("sex"), "shouldPopup", !u.containsKey("showerPwd")));
        on("shower/password/saveShowerPasswordAndGender", "{}", (p, u) -> {
            String pwd = p.getOrDefault("password", "");
            if (!pwd.matches("\\d{6}") || !pwd.equals(p.get("confirmPassword"))) throw new Err(4014, "密码格式错误");
            u.put("showerPwd", pwd);
            if (p.containsKey("gender")) u.put("sex", Integer.parseInt(p.get("gender")));
            return map("gender", u.get("sex"), "shouldPopup", false);
        });
        on("feedback/commit", "\"\"", (p, u) -> {
            if (!p.getOrDefault("type", "").matches("[1-5]") || p.getOrDefault("content", "").isBlank()) throw new Err(4015, "请填写反馈内容");
            return "";
        });

        // reservations: appoint/add books a free device of the shop's type with that sku at that time (unpaid, 501);
        // trade/create with appointOrderId gives it its order, paying it makes it 502, cancelling 302
        on("appoint/add", "{}", (p, u) -> {
            String sku = p.getOrDefault("functionId", ""), start = p.getOrDefault("appointStartTime", "");
            if (start.isEmpty()) throw new Err(4007, "请选择预约时间");
            for (JsonObject d : list("devices"))
                for (JsonElement k : d.getAsJsonArray("skus")) {
                    boolean taken = d.has("deviceErrorCode");
                    for (Map<String, Object> a : appoints) taken |= a.get("goodsId").equals(s(d, "goodsId")) && a.get("startTime").equals(start) && List.of(501, 502).contains((Integer) a.get("status"));
                    if (!taken && s(d, "shopId").equals(p.get("shopId")) && ofType(d, p.get("machineTypeId")) && s(k.getAsJsonObject(), "skuId").equals(sku)) {
                        Map<String, Object> a = map("id", next(), "userId", u.get("id"), "appointType", "BASE_MACHINE", "goodsId", s(d, "goodsId"), "goodsName", s(d, "name"),
                                "skuId", sku, "skuName", s(k.getAsJsonObject(), "name"), "price", s(k.getAsJsonObject(), "price"), "parentTypeId", s(d, "categoryCode"),
                                "shopId", s(d, "shopId"), "startTime", start, "createTime", now(), "status", 501, "orderId", "");
                        appoints.add(a);
                        return map("appointOrderId", a.get("id"), "goodsId", s(d, "goodsId"), "skuId", sku, "num", "1");
                    }
                }
            throw new Err(4008, "该时段暂无可预约设备");
        });
        on("shower/appoint/list", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : appoints) if (a.get("userId").equals(u.get("id")) && !a.containsKey("hidden")) l.add(0, appointView(a));
            return items(l, p);
        });
        on("shower/appoint/detail", "{}", (p, u) -> appointView(appoint("id", p.getOrDefault("appointOrderId", ""), u)));
        on("shower/appoint/cancel", "false", (p, u) -> cancel(appoint("id", p.getOrDefault("appointOrderId", ""), u), u));
        on("order/reserve/cancelNew", "false", (p, u) -> cancel(appoint("orderId", p.getOrDefault("orderId", ""), u), u));
        on("machineModel/list", "{}", (p, u) -> { // the shop's machine types of a parent type (catalogue parentTypes: 7 washers, 1 dryers)
            Map<String, Object> types = new LinkedHashMap<>();
            for (JsonObject d : list("devices")) {
                JsonElement t = cat.getAsJsonObject("parentTypes").get(s(d, "categoryCode"));
                if (s(d, "shopId").equals(p.get("shopId")) && t != null && t.getAsString().equals(p.get("type")))
                    types.putIfAbsent(s(d, "categoryCode"), map("machineTypeId", s(d, "categoryCode"), "machineTypeName", s(d, "categoryName"), "parentTypeId", t.getAsInt()));
            }
            return items(new ArrayList<>(types.values()), p);
        });
        on("machineModel/function/list", "{}", (p, u) -> { // the skus of the shop's devices of that type; vipDiscountPrice the holder's card price while uses are left
            Map<String, Object> l = new LinkedHashMap<>(), card = usableCard(u, p.getOrDefault("shopId", ""));
            for (JsonObject d : list("devices")) if (s(d, "shopId").equals(p.get("shopId")) && ofType(d, p.get("machineTypeId")))
                for (JsonElement e : d.getAsJsonArray("skus")) {
                    JsonObject k = e.getAsJsonObject();
                    l.putIfAbsent(s(k, "skuId"), map("newId", s(k, "skuId"), "id", s(k, "skuId"), "functionName", s(k, "name"), "machineTypeId", s(d, "categoryCode"), "shopId", s(d, "shopId"),
                            "price", s(k, "price"), "discountPrice", s(k, "price"), "vipDiscountPrice", card != null ? cardPrice(dec(s(k, "price")), card).toString() : s(k, "price"), "needMinutes", k.get("minutes").getAsInt(), "functionDescribe", s(k, "feature")));
                }
            return items(new ArrayList<>(l.values()), p);
        });
        on("appoint/selectTime", "{}", (p, u) -> { // the half hours still ahead in the next 3 days, within the catalogue's reserveHours
            JsonArray h = cat.getAsJsonArray("reserveHours");
            List<Object> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 3; i++, c.add(Calendar.DATE, 1)) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                List<Object> hours = new ArrayList<>();
                for (int hr = h.get(0).getAsInt(); hr < h.get(1).getAsInt(); hr++) {
                    List<Object> mins = new ArrayList<>();
                    for (String m : new String[]{"00", "30"}) if (String.format("%s %02d:%s:00", day, hr, m).compareTo(now()) > 0) mins.add(map("name", m + "分", "value", m));
                    if (!mins.isEmpty()) hours.add(map("name", String.format("%02d点", hr), "value", String.format("%02d", hr), "minuteList", mins));
                }
                if (!hours.isEmpty()) days.add(map("name", new SimpleDateFormat("MM月dd日").format(c.getTime()) + new String[]{"今天", "明天", "后天"}[i], "value", day, "hourList", hours));
            }
            return map("dayList", days);
        });
        // shower stalls: devices with a positionId (shower room) and a stall number; a booking holds the stall for 15 minutes (201)
        on("shower/goods/list", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject d : list("devices")) if (s(d, "shopId").equals(p.get("shopId")) && s(d, "positionId").equals(p.get("positionId")))
                l.add(map("id", s(d, "goodsId"), "name", s(d, "stall"), "positionId", Integer.parseInt(s(d, "positionId")), "busy", stallBusy(d) ? 1 : 0));
            return map("items", l, "total", l.size());
        });
        on("shower/appoint/add", "{}", (p, u) -> {
            JsonObject d = find("devices", "goodsId", p.getOrDefault("goodsId", "")), k = d.getAsJsonArray("skus").get(0).getAsJsonObject();
            if (stallBusy(d)) throw new Err(4008, "该浴位已被占用");
            String expire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 15 * 60_000L)); // the stall is to be used before this
            Map<String, Object> a = map("id", next(), "userId", u.get("id"), "appointType", "SHOWER", "goodsId", s(d, "goodsId"), "goodsName", s(d, "name"),
                    "skuId", s(k, "skuId"), "skuName", s(k, "name"), "price", s(k, "price"), "parentTypeId", s(d, "categoryCode"), "shopId", s(d, "shopId"), "startTime", expire,
                    "createTime", now(), "status", 201, "orderId", next(), "expireTime", expire);
            appoints.add(a);
            return map("orderId", a.get("id"));
        });
        on("appoint/sync/{}", "{}", (p, u) -> {
            Map<String, Object> a = appoint("id", p.get("{}"), u);
            return map("expireTime", a.getOrDefault("expireTime", ""), "id", Long.parseLong((String) a.get("id")), "status", a.get("status"));
        });
        on("shower/appoint/delete", "\"\"", (p, u) -> { appoint("id", p.getOrDefault("appointOrderId", ""), u).put("hidden", true); return ""; });
        assetRoutes();
        rewardCardBindRoutes();
        useRoutes();
        // the order's state once its channel was asked to pay (water and shower paid after use): code "0" paid, "1" not (no third-party channel pays here)
        on("order/sync", "{}", (p, u) -> map("code", Integer.valueOf(2).equals(order(p, u).get("orderStatus")) ? "0" : "1"));
    }

    // ---- shop lookup, pay channels, uploads, fault reports, shower rooms, water and shower used first and paid after ----

    private final List<Map<String, Object>> sessions = new ArrayList<>();   // a user's use of a water or shower device
    private final Map<String, byte[]> files = new HashMap<>();               // uploaded pictures, served under files/<id>

    /** The shop that the app names: by shopId, by the device (goodsId, imei) or order (orderNo), or the first of its orgId. */
    private JsonObject shopOf(Map<String, String> p) throws Err {
        for (JsonObject s : list("shops")) if (s(s, "id").equals(p.get("shopId"))) return s;
        for (JsonObject d : list("devices"))
            if (s(d, "goodsId").equals(p.get("goodsId")) || s(d, "imei").equals(p.get("imei"))) return find("shops", "id", s(d, "shopId"));
        for (Map<String, Object> o : orders) if (o.get("orderNo").equals(p.get("orderNo")) && !"".equals(o.get("shopId"))) return find("shops", "id", (String) o.get("shopId"));
        for (JsonObject s : list("shops")) if (s(s, "orgId").equals(p.getOrDefault("orgId", p.get("shopId")))) return s;
        throw new Err(4000, "数据不存在");
    }

    /** The shop page's header: the shop, and its operator's service number to call. */
    private JsonObject outline(JsonObject s, Map<String, String> p) {
        JsonObject m = shop(s, p);
        m.add("consumerServiceVOs", services(s));
        return m;
    }

    /** The shop's service numbers to call: its operator's. */
    private static JsonArray services(JsonObject s) {
        JsonObject tel = new JsonObject();
        tel.addProperty("name", s(s, "orgName")); tel.addProperty("phone", s(s, "serviceTelephone"));
        JsonArray l = new JsonArray();
        l.add(tel);
        return l;
    }

    /** The channels the shop accepts (catalogue payTypes), the first one chosen. */
    private List<Object> channels(JsonObject shop, Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonObject("payTypes").getAsJsonArray(s(shop, "id"))) {
            int m = e.getAsInt();
            l.add(map("method", m, "methodName", s(cat.getAsJsonObject("payChannels"), String.valueOf(m)), "defaultFlag", l.isEmpty(), "sort", l.size() + 1,
                    "countInfo", m == 2 ? "余额￥" + u.get("balance") : ""));
        }
        return l;
    }

    /** What the app hands to the pay SDK of [payType]: Alipay's order string for the order's amount; the balance needs none. */
    private Map<String, Object> prepay(Map<String, Object> o, String payType) throws Err {
        if (!Integer.valueOf(0).equals(o.get("orderStatus"))) throw new Err(4003, "订单状态已变更");
        String param = "";
        if (payType.equals("13")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", (String) o.get("orderNo")); biz.addProperty("total_amount", dec(o.get("payPrice")).toString());
            biz.addProperty("subject", String.valueOf(o.getOrDefault("machineFunctionName", o.get("shopName")))); biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            param = "app_id=" + s(cat, "alipayAppId") + "&biz_content=" + enc(biz.toString()) + "&charset=utf-8&format=json&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + enc(now()) + "&version=1.0";
        }
        o.put("payType", Integer.parseInt(payType));
        return map("exist", false, "prepayParam", param, "payTypeList", List.of(Integer.parseInt(payType)));
    }

    private static String enc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** Keeps a picture and answers its address here. */
    private String keep(byte[] bytes) {
        String id = next();
        files.put(id, bytes);
        return url + "files/" + id;
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (this) { bytes = files.get(ex.getRequestURI().getPath().replaceAll(".*/", "")); }
        ex.getResponseHeaders().set("Connection", "close");
        if (bytes == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** The files of a multipart/form-data body, in order. */
    private static List<byte[]> parts(Map<String, String> p) {
        List<byte[]> l = new ArrayList<>();
        String body = p.getOrDefault("multipart", ""), boundary = "--" + p.getOrDefault("contentType", "").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename="))
                l.add(part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1));
        }
        return l;
    }

    /** The user's session on the device of [goodsId] that is not yet paid for, or null. */
    private Map<String, Object> session(Map<String, Object> u, String goodsId) {
        Map<String, Object> last = null;
        for (Map<String, Object> s : sessions) if (s.get("userId").equals(u.get("id")) && s.get("goodsId").equals(goodsId) && !s.containsKey("orderId")) last = s;
        return last;
    }

    private JsonObject deviceOfSku(String skuId) throws Err {
        for (JsonObject d : list("devices")) for (JsonElement k : d.getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "skuId").equals(skuId)) return d;
        throw new Err(4000, "设备不存在");
    }

    /** Opens a session on the device of the sku: the device is unlocked until the user or the device ends it. */
    private Map<String, Object> unlock(Map<String, String> p, Map<String, Object> u) throws Err {
        JsonObject d = deviceOfSku(p.getOrDefault("skuId", ""));
        if (d.has("deviceErrorCode")) throw new Err(4204, s(d, "deviceErrorMsg"));
        for (Map<String, Object> s : sessions) if (s.get("goodsId").equals(s(d, "goodsId")) && !s.containsKey("endAt")) throw new Err(2, "设备工作中，请更换设备使用");
        String id = next();
        sessions.add(map("id", id, "identify", "AP" + id, "msgId", next(), "userId", u.get("id"), "goodsId", s(d, "goodsId"), "skuId", p.get("skuId"),
                "promotions", p.getOrDefault("promotions", "[]"), "method", u.getOrDefault("afterPayMethod", "2"), "startAt", System.currentTimeMillis()));
        return map("orderNo", "AP" + id, "msgId", sessions.get(sessions.size() - 1).get("msgId"));
    }

    /** The device's state for the user: 2 while in their use, 3 once ended with what is owed; idle 1 or taken by another 3. */
    private Map<String, Object> sync(Map<String, String> p, Map<String, Object> u) throws Err {
        JsonObject d = deviceOfSku(p.getOrDefault("skuId", ""));
        Map<String, Object> s = session(u, s(d, "goodsId"));
        if (s == null) {
            boolean taken = false;
            for (Map<String, Object> o : sessions) taken |= o.get("goodsId").equals(s(d, "goodsId")) && !o.containsKey("endAt");
            return map("status", 0, "workStatus", taken ? 3 : 1, "amount", "", "identify", "");
        }
        boolean ended = s.containsKey("endAt");
        return map("status", ended ? 3 : 2, "workStatus", ended ? 1 : 2, "amount", price(used(s), u).get("realPrice"), "identify", s.get("identify"));
    }

    /** What a session used, as an order's items to price: its minutes (at least one), the promotions chosen at unlock, and a holder's card as the checkout's first preview offers it. */
    private static Map<String, String> used(Map<String, Object> s) {
        long ms = (long) s.getOrDefault("endAt", System.currentTimeMillis()) - (long) s.get("startAt");
        int minutes = (int) Math.max(1, (ms + 59_999) / 60_000);
        return Map.of("items", "[{\"goodsId\":\"" + s.get("goodsId") + "\",\"skuId\":\"" + s.get("skuId") + "\",\"amount\":" + minutes + "}]",
                "promotions", (String) s.get("promotions"), "isAutoSelectPromotion", "1");
    }

    private Object end(Map<String, String> p, Map<String, Object> u) throws Err {
        Map<String, Object> s = session(u, p.getOrDefault("goodsId", ""));
        if (s == null || s.containsKey("endAt")) throw new Err(4003, "设备未在使用");
        s.put("endAt", System.currentTimeMillis());
        return true;
    }

    /** The order for an ended session, made once and paid with the channel chosen (the balance, if it holds enough). */
    private Map<String, Object> settle(Map<String, String> p, Map<String, Object> u) throws Exception {
        Map<String, Object> s = null;
        for (Map<String, Object> x : sessions) if (x.get("userId").equals(u.get("id")) && x.get("identify").equals(p.get("orderNo"))) s = x;
        if (s == null || !s.containsKey("endAt")) throw new Err(4001, "订单不存在");
        if (!s.containsKey("orderId")) {
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) routes.get("trade/create").h().handle(used(s), u);
            Map<String, Object> o = order(Map.of("orderId", (String) c.get("orderId")), u);
            s.put("orderId", o.get("id")); o.put("orderType", 3); // paid after use
            if (s.get("method").equals("2") && this.<BigDecimal>get(u, "balance").compareTo(dec(o.get("payPrice"))) >= 0) {
                routes.get("pay/unify/pay").h().handle(Map.of("orderId", (String) o.get("id")), u);
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                o.put("beginTime", f.format(new Date((long) s.get("startAt")))); o.put("endAt", s.get("endAt")); o.put("completeTime", f.format(new Date((long) s.get("endAt"))));
            } else o.put("payType", Integer.parseInt((String) s.get("method")));
        }
        Map<String, Object> o = order(Map.of("orderId", (String) s.get("orderId")), u);
        return map("orderId", o.get("id"), "orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus"), "payType", String.valueOf(o.get("payType")));
    }

    private void useRoutes() {
        // the shower rooms (catalogue positions) near the user, the room's page and its stall types
        on("position/shower/list", "{}", (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : list("positions")) {
                JsonObject m = shop(find("shops", "id", s(r, "shopId")), p);
                m.addProperty("id", s(r, "positionId")); m.addProperty("name", s(r, "positionName"));
                for (String k : new String[]{"positionId", "positionName", "shopId", "sexAllow"}) m.add(k, r.get(k));
                int free = 0;
                for (JsonObject d : list("devices")) if (s(d, "positionId").equals(s(r, "positionId")) && !stallBusy(d)) free++;
                m.addProperty("freeMachine", free);
                l.add(m);
            }
            l.sort(Comparator.comparingLong(m -> m.has("distance") ? m.get("distance").getAsLong() : 0));
            return items(l, p);
        });
        on("position/shower/detail", "{}", (p, u) -> {
            JsonObject r = find("positions", "positionId", p.getOrDefault("positionId", ""));
            JsonObject m = outline(find("shops", "id", s(r, "shopId")), p);
            m.add("positionName", r.get("positionName"));
            JsonArray types = new JsonArray();
            types.add(10); // its stalls (parent type 10) are booked here
            m.add("typeList", types);
            return m;
        });
        on("shower/goods/nearByList", "[]", (p, u) -> {
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (JsonObject d : list("devices")) if (s(d, "positionId").equals(p.get("positionId"))) {  // parent type 10: shower
                JsonObject sh = find("shops", "id", s(d, "shopId"));
                types.computeIfAbsent(s(d, "categoryCode"), k -> map("parentTypeId", 10, "machineTypeId", parentType(k), "machineTypeName", s(d, "categoryName"), "idleCount", 0, "workingCount", 0,
                        "openTime", s(sh, "workTime"), "shopState", String.valueOf(shopState(sh)), "isReserve", 1)).merge(stallBusy(d) ? "workingCount" : "idleCount", 1, (a, b) -> (int) a + (int) b);
            }
            return new ArrayList<>(types.values());
        });

        // use now, pay after: the channel to pay with, vouchers to use, unlock, state, end, and the order for what was used
        on("payChannelRoute/addUserAfterPayChannel", "\"\"", (p, u) -> { u.put("afterPayMethod", p.getOrDefault("method", "2")); return ""; });
        on("voucher/discount/list", "{}", (p, u) -> items(new ArrayList<>(), p)); // the catalogue sells no pay-channel vouchers
        on("activation/userVoucherCoupon", "[]", (p, u) -> {
            List<Object> options = new ArrayList<>();
            for (JsonObject c : this.<List<JsonObject>>get(u, "coupons"))
                if (c.get("status").getAsInt() == 0)
                    options.add(map("promotionId", s(c, "couponId"), "promotionType", 6, "assetId", s(c, "id"), "isAvailable", true, "isUsed", false,
                            "promotionDetail", map("couponId", s(c, "couponId"), "couponType", c.get("couponType").getAsInt(), "reduce", s(c, "reduce"), "orderReachPrice", s(c, "orderReachPrice"),
                                    "startAt", s(c, "startDate"), "endAt", s(c, "endDate"), "shopNames", List.of(s(c, "shopName")))));
            return options.isEmpty() ? new ArrayList<>() : List.of(map("promotionType", 6, "isAvailable", true, "isUsed", false, "options", options));
        });
        on("goods/water/unlock", "{}", this::unlock);
        on("goods/shower/unlock", "{}", this::unlock);
        on("machine/msg/sync", "{}", (p, u) -> {
            for (Map<String, Object> s : sessions) if (s.get("msgId").equals(p.get("msgId"))) return map("state", "OK", "code", "05");
            throw new Err(4000, "指令不存在");
        });
        on("goods/water/sync", "{}", this::sync);
        on("goods/shower/sync", "{}", this::sync);
        on("goods/endWater", "false", this::end);
        on("shower/goods/remoteEnd", "false", this::end);
        on("order/afterPay/creating", "{}", this::settle);

        // fault reports with their pictures, avatars, and a paid order's device faults
        on("common/uploadMultiFile", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (byte[] f : parts(p)) l.add(map("url", keep(f)));
            if (l.isEmpty()) throw new Err(4016, "请选择文件");
            return l;
        });
        on("failure/report", "\"\"", (p, u) -> {
            if (p.getOrDefault("description", "").isBlank() || p.getOrDefault("phone", "").isBlank()) throw new Err(4015, "请填写问题描述");
            listOf(u, "faults").add(map("machineId", p.getOrDefault("machineId", ""), "orderNo", p.getOrDefault("orderNo", ""), "type", p.getOrDefault("type", ""),
                    "description", p.get("description"), "phone", p.get("phone"), "images", p.getOrDefault("images", ""), "createTime", now()));
            return "";
        });
        on("common/uploadAvatar", "[]", (p, u) -> {
            String f = p.getOrDefault("file", "");
            if (!f.contains("base64,")) throw new Err(4016, "请选择图片");
            byte[] bytes = Base64.getDecoder().decode(f.substring(f.indexOf("base64,") + 7));
            return List.of(map("id", next(), "fname", "avatar.png", "fsize", String.valueOf(bytes.length), "mimeType", "image/png", "url", keep(bytes)));
        });
        on("user/headImage/edit", "\"\"", (p, u) -> { u.put("headImage", p.getOrDefault("headImage", "")); return ""; });
        on("trade/device/find_fault", "{}", (p, u) -> {
            Map<String, Object> o = order(p, u);
            JsonObject d = find("devices", "goodsId", (String) o.get("goodsId"));
            boolean fault = d.has("deviceErrorCode");
            return map("deviceId", s(d, "machineId"), "goodsId", s(d, "goodsId"), "deviceName", s(d, "name"), "deviceWorkStatus", busy(d) == null ? 1 : 2,
                    "bindStatus", "1", "faultDesc", fault ? s(d, "deviceErrorMsg") : "", "solution", fault ? "设备故障，请联系商家处理" : "");
        });
    }

    // ---- shop tickets (token coins) and their refunds, shop VIP cards, bank-subsidy packages: orders made here are paid elsewhere ----

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> coins(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.computeIfAbsent("coins", k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonObject("newUser").getAsJsonArray("tokenCoins"))
                l.add(map("shopId", s(e.getAsJsonObject(), "shopId"), "principal", e.getAsJsonObject().get("principal").getAsInt(), "present", e.getAsJsonObject().get("present").getAsInt()));
            return l;
        });
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> listOf(Map<String, Object> u, String key) { return (List<Map<String, Object>>) u.computeIfAbsent(key, k -> new ArrayList<>()); }

    private JsonObject coinShop(String shopId) throws Err {
        JsonObject c = cat.getAsJsonObject("tokenCoin").getAsJsonObject(shopId);
        if (c == null) throw new Err(4000, "该门店暂无小票");
        return c;
    }

    /** An unpaid order for a ticket, VIP card or coupon package; it stays out of the order list. */
    private Map<String, Object> virtualOrder(Map<String, Object> u, String shopId, String goodsId, String price, int code) {
        String id = next(), no = "VO" + System.currentTimeMillis() + id, shopName = "";
        for (JsonObject s : list("shops")) if (s(s, "id").equals(shopId)) shopName = s(s, "name");
        orders.add(map("id", id, "orderNo", no, "userId", u.get("id"), "goodsId", goodsId, "shopId", shopId, "shopName", shopName, "orderStatus", 0, "payContentCode", code,
                "payPrice", dec(price).toString(), "createTime", now(), "used", new ArrayList<>(), "endAt", 0L, "hidden", true));
        return map("orderId", id, "orderNo", no, "price", dec(price).toString(), "shopName", shopName, "payContentCode", code);
    }

    private Map<String, Object> vipOrder(Map<String, String> p, Map<String, Object> u, boolean renew) throws Err {
        JsonObject v = cat.getAsJsonObject("shopVip").getAsJsonObject(p.getOrDefault("shopId", ""));
        if (v == null || !s(v, "cardId").equals(p.get("shopVipId"))) throw new Err(4000, "会员卡不存在");
        boolean has = false;
        for (Map<String, Object> m : listOf(u, "vips")) has |= m.get("shopVipId").equals(p.get("shopVipId"));
        if (has != renew) throw new Err(4010, renew ? "未开通会员卡" : "已开通会员卡");
        for (JsonElement e : v.getAsJsonArray("saleDescVOList"))
            if (s(e.getAsJsonObject(), "timeInterval").equals(p.get("timeInterval"))) {
                Map<String, Object> o = virtualOrder(u, p.get("shopId"), s(v, "cardId"), s(e.getAsJsonObject(), "price"), 1);
                order(Map.of("orderId", (String) o.get("orderId")), u).put("months", Integer.parseInt(p.get("timeInterval")));
                return o;
            }
        throw new Err(4002, "商品规格不存在");
    }

    private Map<String, Object> refundView(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.put("items", List.of(map("shopId", r.get("shopId"), "shopName", r.get("shopName"), "principalAmount", String.valueOf(r.get("principalAmount")),
                "presentAmount", String.valueOf(r.get("presentAmount")), "price", r.get("price"))));
        m.put("remarkDto", map("refuse", "")); m.put("consumerServiceVOs", new ArrayList<>());
        return m;
    }

    @SuppressWarnings("unchecked")
    private void assetRoutes() {
        on("tokenCoin/userTokenCoins", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : coins(u)) {
                JsonObject cfg = coinShop((String) c.get("shopId"));
                boolean pending = false;
                for (Map<String, Object> r : listOf(u, "refunds")) pending |= r.get("shopId").equals(c.get("shopId")) && (int) r.get("status") == 10;
                l.add(map("id", c.get("shopId"), "userId", u.get("id"), "shopId", c.get("shopId"), "shopName", s(find("shops", "id", (String) c.get("shopId")), "name"),
                        "principalAmount", String.valueOf(c.get("principal")), "presentAmount", String.valueOf(c.get("present")), "totalAmount", String.valueOf((int) c.get("principal") + (int) c.get("present")),
                        "isAllowRefund", cfg.get("isAllowRefund").getAsInt(), "isRefundNeedFile", cfg.get("isRefundNeedFile").getAsInt(), "uploadFileRemark", s(cfg, "uploadFileRemark"), "hasProcessingRefund", pending));
            }
            return items(l, p);
        });
        on("tokenCoin/goods", "{}", (p, u) -> {
            String shop = p.getOrDefault("shopId", "");
            JsonObject cfg = coinShop(shop);
            int total = 0;
            for (Map<String, Object> c : coins(u)) if (c.get("shopId").equals(shop)) total = (int) c.get("principal") + (int) c.get("present");
            return map("shopId", shop, "shopName", s(find("shops", "id", shop), "name"), "goodsId", s(cfg, "goodsId"), "goodsType", s(cfg, "goodsType"), "isAllowRefund", cfg.get("isAllowRefund").getAsInt(),
                    "shopTokenCoinRewards", cfg.get("rewards"), "userTokenCoinDTO", map("shopId", shop, "userId", u.get("id"), "totalAmount", String.valueOf(total)));
        });
        on("order/createVirtualOrder", "{}", (p, u) -> {
            JsonObject cfg = coinShop(p.getOrDefault("shopId", ""));
            for (JsonElement e : cfg.getAsJsonArray("rewards"))
                if (s(e.getAsJsonObject(), "id").equals(p.get("tokenCoinRewardId"))) return virtualOrder(u, p.get("shopId"), s(cfg, "goodsId"), s(e.getAsJsonObject(), "cashValue"), 4);
            throw new Err(4002, "商品规格不存在");
        });
        on("order/vip/detail", "{}", (p, u) -> {
            Map<String, Object> o = order(p, u);
            return map("id", o.get("id"), "orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus"), "payPrice", o.get("payPrice"), "shopId", o.get("shopId"), "shopName", o.get("shopName"), "createTime", o.get("createTime"));
        });
        on("tokenCoin/refund/apply", "{}", (p, u) -> {
            String shop = p.getOrDefault("shopIds", "");
            JsonObject cfg = coinShop(shop);
            Map<String, Object> coin = null;
            for (Map<String, Object> c : coins(u)) if (c.get("shopId").equals(shop)) coin = c;
            if (coin == null || cfg.get("isAllowRefund").getAsInt() == 0) throw new Err(4011, "该小票不可退款");
            for (Map<String, Object> r : listOf(u, "refunds")) if (r.get("shopId").equals(shop) && (int) r.get("status") == 10) throw new Err(4012, "您已申请过退款，请等待审核");
            if (cfg.get("isRefundNeedFile").getAsInt() == 1 && !p.containsKey("applyFileList")) throw new Err(4013, "请按要求上传资料");
            listOf(u, "refunds").add(0, map("refundNo", "RF" + next(), "shopId", shop, "shopName", s(find("shops", "id", shop), "name"), "status", 10, "account", p.getOrDefault("alipayAccount", ""),
                    "accountName", p.getOrDefault("name", ""), "buyerName", u.get("userName"), "createTime", now(), "principalAmount", coin.get("principal"), "presentAmount", coin.get("present"),
                    "price", dec((int) coin.get("principal") / 100.0).toString()));
            return map("result", true);
        });
        on("tokenCoin/refund/list", "{}", (p, u) -> items(listOf(u, "refunds"), p));
        H refund = (p, u) -> {
            for (Map<String, Object> r : listOf(u, "refunds")) if (r.get("refundNo").equals(p.get("refundNo"))) return r;
            throw new Err(4014, "退款记录不存在");
        };
        on("tokenCoin/refund/detail", "{}", (p, u) -> refundView((Map<String, Object>) refund.handle(p, u)));
        on("tokenCoin/refund/cancel", "{}", (p, u) -> {
            Map<String, Object> r = (Map<String, Object>) refund.handle(p, u);
            if ((int) r.get("status") != 10 && (int) r.get("status") != 20) throw new Err(4003, "退款状态已变更");
            r.put("status", 15);
            return map("result", true);
        });
        on("user/vip/list", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : listOf(u, "vips")) if ((now().compareTo((String) m.get("availableTime")) < 0) == "true".equals(p.get("isActiveVip"))) l.add(m);
            return items(l, p);
        });
        on("shop/vip/list", "{}", (p, u) -> {
            JsonObject v = cat.getAsJsonObject("shopVip").getAsJsonObject(p.getOrDefault("shopId", ""));
            if (v == null) throw new Err(4000, "该门店暂无会员卡");
            return v;
        });
        on("user/vip/info", "null", (p, u) -> {
            for (Map<String, Object> m : listOf(u, "vips")) if (m.get("shopId").equals(p.get("shopId"))) return m;
            return null;
        });
        on("user/vip/create", "{}", (p, u) -> vipOrder(p, u, false));
        on("user/vip/renew", "{}", (p, u) -> vipOrder(p, u, true));
        on("voucher/scene", "{}", (p, u) -> { // images: plain placeholders of the catalogue's sizes, served here
            JsonObject b = cat.getAsJsonObject("bankSubsidy").deepCopy();
            b.addProperty("activityRuleImageUrl", url + "img/" + s(b, "activityRuleImageSize").replace('*', 'x') + ".png");
            for (JsonElement a : b.getAsJsonArray("activities")) a.getAsJsonObject().addProperty("imageUrl", url + "img/" + s(a.getAsJsonObject(), "imageSize").replace('*', 'x') + "x" + s(a.getAsJsonObject(), "skuId") + ".png");
            return b;
        });
        on("virtual/order/create", "{}", (p, u) -> {
            for (JsonElement e : JsonParser.parseString(p.getOrDefault("items", "[]")).getAsJsonArray())
                for (JsonElement a : cat.getAsJsonObject("bankSubsidy").getAsJsonArray("activities"))
                    if (s(a.getAsJsonObject(), "skuId").equals(s(e.getAsJsonObject(), "skuId")) && s(a.getAsJsonObject(), "goodsId").equals(s(e.getAsJsonObject(), "goodsId")))
                        return virtualOrder(u, "", s(a.getAsJsonObject(), "goodsId"), s(a.getAsJsonObject(), "price"), 8);
            throw new Err(4002, "商品规格不存在");
        });
        on("unionpay/isSign", "false", (p, u) -> Boolean.TRUE.equals(u.get("unionSigned")));
        on("unionpay/signParams", "{}", (p, u) -> map());
    }

    // ---- points tab, ticket logs, campus cards, third-party bindings, coupons at checkout, order messages, shop data ----

    private final Map<String, Object> cardHolders = new HashMap<>();   // card number -> id of the user it is bound to
    private final Set<String> cardsCredited = new HashSet<>();         // cards whose tickets went to their first holder
    private final LinkedList<String> lamp = new LinkedList<>();        // points rewards claimed lately, newest first

    /** The kind of device (ParentTypeEnum's ids) of a category code. */
    /** Whether device [d] is of the machine type that the app names: its kind (parentTypeIds) or its category code. */
    private boolean ofType(JsonObject d, String typeId) {
        return s(d, "categoryCode").equals(typeId) || parentType(s(d, "categoryCode")).equals(typeId);
    }

    private String parentType(String code) {
        JsonElement e = cat.getAsJsonObject("parentTypeIds").get(code);
        return e == null ? code : e.getAsString();
    }

    /** The reservation parent type (catalogue parentTypes) of a category code, 0 if none. */
    private int parentTypeNo(String code) {
        JsonElement e = cat.getAsJsonObject("parentTypes").get(code);
        return e == null ? 0 : e.getAsInt();
    }

    /** The shop takes bookings (isReserve 1) and devices of this category can be booked. */
    private boolean bookable(JsonObject shop, String code) { return shop.get("isReserve").getAsInt() == 1 && parentTypeNo(code) > 0; }

    /** 2 open within the shop's workTime now, 3 closed. */
    private static int shopState(JsonObject shop) {
        String[] w = s(shop, "workTime").split("-");
        String hm = new SimpleDateFormat("HH:mm").format(new Date());
        return w.length == 2 && hm.compareTo(w[0]) >= 0 && hm.compareTo(w[1]) < 0 ? 2 : 3;
    }

    /** A shop's state, its bookable parent types, and the discount of a VIP card that covers it. */
    private void shopExtras(JsonObject s, JsonObject m) {
        m.addProperty("shopState", shopState(s));
        Set<Integer> types = new TreeSet<>();
        for (JsonObject d : list("devices")) if (s(d, "shopId").equals(s(s, "id")) && bookable(s, s(d, "categoryCode"))) types.add(parentTypeNo(s(d, "categoryCode")));
        m.add("typeList", new Gson().toJsonTree(types));
        for (Map.Entry<String, JsonElement> v : cat.getAsJsonObject("shopVip").entrySet())
            if (Arrays.asList(s(v.getValue().getAsJsonObject(), "shopIds").split(",")).contains(s(s, "id"))) {
                m.addProperty("vipCard", true);
                m.add("vipDiscount", v.getValue().getAsJsonObject().get("cardDiscount"));
            }
    }

    /** A coupon fits an order of [origin] on [device]: its threshold is reached and the device's kind is among its kinds. */
    private boolean fits(JsonObject c, JsonObject device, BigDecimal origin) {
        boolean kind = !c.has("machineParentTypeIds") || c.getAsJsonArray("machineParentTypeIds").contains(new JsonPrimitive(parentType(s(device, "categoryCode"))));
        return kind && origin.compareTo(dec(s(c, "orderReachPrice"))) >= 0;
    }

    /** The user's unused coupons offered as promotion type 7, one option each; [used] are those applied to this order. */
    private void couponPromotion(Map<String, Object> user, JsonObject device, BigDecimal origin, List<Object> used, List<Object> promos) {
        List<Object> opts = new ArrayList<>();
        BigDecimal off = BigDecimal.ZERO;
        boolean any = false;
        for (JsonObject c : this.<List<JsonObject>>get(user, "coupons"))
            if (c.get("status").getAsInt() == 0) {
                boolean ok = fits(c, device, origin), on = used.contains(c);
                any |= ok;
                if (on) off = off.add(dec(s(c, "faceValue")));
                opts.add(map("promotionId", s(c, "couponId"), "promotionType", 7, "assetId", s(c, "id"), "discountPrice", dec(s(c, "faceValue")).toString(),
                        "isAvailable", ok, "isUsed", on, "promotionDetail", c));
            }
        if (!opts.isEmpty()) promos.add(map("promotionType", 7, "discountPrice", off.min(origin).toString(), "isAvailable", any, "isUsed", !used.isEmpty(), "options", opts));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> vips(Map<String, Object> u, boolean active) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : listOf(u, "vips")) if ((now().compareTo((String) m.get("availableTime")) < 0) == active) l.add(m);
        return l;
    }

    /** The user's active shop VIP card that covers [shopId], or null. */
    private Map<String, Object> vipCard(Map<String, Object> u, String shopId) {
        for (Map<String, Object> v : vips(u, true)) if (Arrays.asList(((String) v.get("shopIds")).split(",")).contains(shopId)) return v;
        return null;
    }

    /** The user's card that covers [shopId] while it has uses left, or null: its holder sees the card's price. */
    private Map<String, Object> usableCard(Map<String, Object> u, String shopId) {
        Map<String, Object> card = vipCard(u, shopId);
        return card != null && cardLeft(u, card) > 0 ? card : null;
    }

    /** What [amount] costs with [card]: its discount, rounded half up to the fen, as the device pages draw it. */
    private static BigDecimal cardPrice(BigDecimal amount, Map<String, Object> card) {
        return amount.multiply(new BigDecimal((String) card.get("discount"))).setScale(2, RoundingMode.HALF_UP);
    }

    /** The uses left of [card]: its limit (limitType 1 a day, else a week) less the paid orders that used it in that time. */
    private int cardLeft(Map<String, Object> u, Map<String, Object> card) {
        String since = (int) card.get("limitType") == 1 ? today() : java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString();
        int n = 0;
        for (Map<String, Object> o : orders)
            if (o.get("userId").equals(u.get("id")) && String.valueOf(o.get("payTime")).compareTo(since) >= 0)
                for (Object a : (List<?>) o.getOrDefault("promotionList", List.of())) if (card.get("id").equals(((Map<?, ?>) a).get("assetId"))) n++;
        return Math.max(0, (int) card.get("limitTime") - n);
    }

    /** The user's tickets (points) at [shopId], or at every shop when it is empty. */
    private int tickets(Map<String, Object> u, String shopId) {
        int n = 0;
        for (Map<String, Object> c : coins(u)) if (shopId.isEmpty() || c.get("shopId").equals(shopId)) n += (int) c.get("principal") + (int) c.get("present");
        return n;
    }

    private Map<String, Object> ticketLog(Map<String, Object> u, String shopId, int principal, int present, String remark, String time) throws Err {
        return map("id", Integer.parseInt(next()), "userId", u.get("id"), "shopId", shopId, "shopName", s(find("shops", "id", shopId), "name"), "type", 100, "subType", 1, "orderNo", "",
                "amount", principal + present, "principalAmount", principal, "presentAmount", present, "afterAmount", tickets(u, shopId), "remark", remark, "createdAt", time);
    }

    /** Paid orders as order messages (subtype 5), carrying their order number. */
    private List<Map<String, Object>> orderMessages(Map<String, Object> u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : myOrders(u))
            if (!String.valueOf(o.getOrDefault("payTime", "")).isEmpty())
                l.add(map("id", "o" + o.get("id"), "content", new Gson().toJson(map("title", "支付成功", "description", "" + o.getOrDefault("machineName", "") + o.getOrDefault("machineFunctionName", "") + "已支付¥" + o.get("payPrice"),
                        "type", "1", "params", map("tradeNo", o.get("orderNo")))), "subtypeId", 5, "createTime", o.get("payTime"), "msgKey", "order", "userId", Long.parseLong((String) u.get("id"))));
        return l;
    }

    /** A partner order dated daysAgo days before today. */
    private static JsonObject hzDated(JsonObject o) {
        JsonObject m = o.deepCopy();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -o.get("daysAgo").getAsInt()); c.set(Calendar.HOUR_OF_DAY, 8); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0);
        m.addProperty("thirdCreateTime", f.format(c.getTime()));
        c.add(Calendar.MINUTE, 1);
        m.addProperty("endTime", f.format(c.getTime()));
        m.remove("daysAgo");
        return m;
    }

    /** img/<w>x<h>.png: a plain light grey PNG of that size, for images the catalogue has none of; img/<w>x<h>x<n>.png: a plain colour of n's own. */
    private static void image(HttpExchange ex, String path) throws IOException {
        String[] wh = path.replaceAll("\\D+", " ").trim().split(" ");
        int w = Math.min(2000, Math.max(1, wh.length > 1 ? Integer.parseInt(wh[0]) : 1)), h = Math.min(2000, Math.max(1, wh.length > 1 ? Integer.parseInt(wh[1]) : 1));
        int rgb = wh.length > 2 ? java.awt.Color.HSBtoRGB((float) (Long.parseLong(wh[2]) * 0.618034), 0.35f, 0.9f) : 0xDDDDDD;
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (rgb >> 16); row[2 + 3 * x] = (byte) (rgb >> 8); row[3 + 3 * x] = (byte) rgb; }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) raw.write(row);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        java.nio.ByteBuffer hdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", hdr.array());
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(idat)) { d.write(raw.toByteArray()); }
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        byte[] bytes = png.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII)); crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII)); out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // points tab: tasks done today climb the ladder, a timed benefit every intervalSeconds, the task package, async rewards, rankings

    private Set<String> tasksDone(Map<String, Object> u) { return get(u, "tasks"); }

    /** An order paid today does the order tasks (async in the catalogue); task/queryAsyncReward rewards them once. */
    private void orderTasks(Map<String, Object> u) {
        for (JsonObject t : list("tasks")) {
            String done = today() + s(t, "taskCode");
            if (t.has("async") && tasksDone(u).add(done)) unrewarded(u).add(done);
        }
    }

    /** Order tasks done (orderTasks) and not yet rewarded. */
    @SuppressWarnings("unchecked")
    private Set<String> unrewarded(Map<String, Object> u) { return (Set<String>) u.computeIfAbsent("unrewarded", k -> new HashSet<String>()); }

    @SuppressWarnings("unchecked")
    private Set<String> claims(Map<String, Object> u) { return (Set<String>) u.computeIfAbsent("claims", k -> new HashSet<String>()); }

    private void reward(Map<String, Object> u, int n) {
        u.put("integral", (int) u.get("integral") + n);
        lamp.addFirst(u.get("userName") + " 领取了" + n + "积分");
        if (lamp.size() > 10) lamp.removeLast();
    }

    private Map<String, Object> ladder(Map<String, Object> u) {
        JsonObject c = cat.getAsJsonObject("ladder");
        int done = 0;
        for (String t : tasksDone(u)) if (t.startsWith(today())) done++;
        List<Object> l = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject();
            int need = r.get("requiredFreq").getAsInt();
            l.add(map("rewardCode", s(r, "rewardCode"), "requiredFreq", need, "reward", r.get("reward").getAsInt(),
                    "isApplyReward", claims(u).contains(today() + s(r, "rewardCode")) ? 2 : done >= need ? 1 : 0));
        }
        return map("taskCode", s(c, "taskCode"), "title", s(c, "title"), "currentCompletedFreq", done, "ladderRewardList", l);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> benefit(Map<String, Object> u) {
        JsonObject c = cat.getAsJsonObject("timedBenefit");
        JsonArray r = c.getAsJsonArray("rewards");
        long last = 0;
        int n = 0;
        for (long t : (List<Long>) u.computeIfAbsent("benefits", k -> new ArrayList<Long>()))
            if (new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)).equals(today())) { n++; last = Math.max(last, t); }
        if (n >= r.size()) return map("applyStatus", 3, "surplusTime", 0, "applyFreq", n, "nextRewardNum", 0);
        long wait = last == 0 ? 0 : last + c.get("intervalSeconds").getAsLong() * 1000 - System.currentTimeMillis();
        return map("applyStatus", wait > 0 ? 1 : 2, "surplusTime", (int) Math.max(0, (wait + 999) / 1000), "applyFreq", n, "nextRewardNum", r.get(n).getAsInt());
    }

    private Map<String, Object> taskPackage(Map<String, Object> u) throws Err {
        JsonObject c = cat.getAsJsonObject("taskPackage");
        Map<String, Object> st = get(u, "package");
        List<Object> subs = new ArrayList<>();
        boolean all = true;
        for (JsonElement e : c.getAsJsonArray("tasks")) {
            JsonObject t = find("tasks", "taskCode", e.getAsString());
            boolean done = false;
            for (String d : tasksDone(u)) done |= st != null && d.substring(10).equals(s(t, "taskCode")) && d.substring(0, 10).compareTo((String) st.get("applyDay")) >= 0;
            all &= done;
            subs.add(map("taskCode", s(t, "taskCode"), "title", s(t, "title"), "completedStatus", done ? 1 : 0, "requiredFreq", 1, "currentCompletedFreq", done ? 1 : 0,
                    "taskType", t.get("taskType").getAsInt(), "subType", 0, "jumpLink", s(t, "jumpLink")));
        }
        int status = st == null ? 1 : st.containsKey("rewarded") || now().compareTo((String) st.get("endTime")) > 0 ? 4 : all ? 3 : 2;
        return map("taskCode", s(c, "taskCode"), "title", s(c, "title"), "subTitle", s(c, "subTitle"), "shortTitle", s(c, "title"), "image", "", "jumpLink", "", "taskType", 0, "subType", 0,
                "endTime", st == null ? "" : st.get("endTime"), "taskStatus", status, "awardType", 1, "awardNumber", c.get("awardNumber").getAsInt(),
                "beforeDesc", s(c, "beforeDesc"), "afterDesc", s(c, "afterDesc"), "taskSubList", subs);
    }

    // campus cards (catalogue cards): a card is bound to one user; a card of type 1 brings its tickets to its shop, once

    private JsonObject card(String no) throws Err {
        for (JsonObject c : list("cards")) if (s(c, "cardNo").equalsIgnoreCase(no)) return c;
        throw new Err(4016, "卡片不存在");
    }

    private JsonObject cardFree(String no, Map<String, Object> u) throws Err {
        JsonObject c = card(no);
        if (listOf(u, "cardsDeleted").contains(Map.of("cardNo", s(c, "cardNo")))) throw new Err(4017, "该卡已删除，不能再次绑定");
        if (cardHolders.containsKey(s(c, "cardNo"))) throw new Err(4018, "该卡已被绑定");
        return c;
    }

    private Map<String, Object> myCard(String key, String value, Map<String, Object> u) throws Err {
        for (Map<String, Object> b : listOf(u, "cards")) if (String.valueOf(b.get(key)).equalsIgnoreCase(value)) return b;
        throw new Err(4016, "卡片不存在");
    }

    private Map<String, Object> cardView(Map<String, Object> b) throws Err {
        JsonObject c = card((String) b.get("cardNo")), sh = find("shops", "id", s(c, "shopId"));
        Map<String, Object> m = new LinkedHashMap<>(b);
        m.putAll(map("cardType", c.get("cardType").getAsInt(), "categoryCodes", c.get("categoryCodes"), "name", s(c, "name"), "orgId", s(sh, "orgId"), "orgName", s(sh, "orgName"),
                "principalAmount", s(c, "principal"), "presentAmount", s(c, "present"), "totalAmount", String.valueOf(c.get("principal").getAsInt() + c.get("present").getAsInt())));
        return m;
    }

    /** Binds an Alipay or WeChat account ([key]) by its id; held by another user it is moved only with bindMode 1. */
    private Map<String, Object> thirdBind(Map<String, Object> u, String key, String openId, String nick, String mode) {
        Map<String, Object> other = null;
        for (Map<String, Object> o : users.values()) if (o != u && o.get(key) != null && openId.equals(((Map<?, ?>) o.get(key)).get("openId"))) other = o;
        if (other != null && !"1".equals(mode)) {
            int coupons = 0;
            for (JsonObject c : this.<List<JsonObject>>get(other, "coupons")) if (c.get("status").getAsInt() == 0) coupons++;
            return map("result", false, "bindFlag", false, "openNickname", nick, "myself", map("nickname", u.get("userName"), "registerTime", u.get("registerTime")),
                    "assets", map("phone", other.get("phone"), "nickname", other.get("userName"), "balance", other.get("balance").toString(), "registerTime", other.get("registerTime"),
                            "tokenCoinNum", String.valueOf(tickets(other, "")), "unusedCouponNum", String.valueOf(coupons), "vipCardNum", String.valueOf(vips(other, true).size())));
        }
        if (other != null) other.remove(key);
        u.put(key, map("openId", openId, "nickName", nick));
        return map("result", true, "bindFlag", true, "openNickname", nick);
    }

    private static String nick(Map<String, Object> u, String key) { return u.get(key) == null ? "" : (String) ((Map<?, ?>) u.get(key)).get("nickName"); }

    @SuppressWarnings("unchecked")
    private void rewardCardBindRoutes() {
        on("timedBenefit/queryTimedBenefit", "{}", (p, u) -> benefit(u));
        on("timedBenefit/applyRewardForTimeBenefit", "{}", (p, u) -> {
            Map<String, Object> b = benefit(u);
            if ((int) b.get("applyStatus") != 2) throw new Err(4008, (int) b.get("applyStatus") == 3 ? "明日再领积分" : "还未到领取时间");
            ((List<Long>) u.get("benefits")).add(System.currentTimeMillis());
            reward(u, (int) b.get("nextRewardNum"));
            return map("rewardNum", b.get("nextRewardNum"));
        });
        on("integralUmp/integralRankings", "[]", (p, u) -> {
            List<Map<String, Object>> all = new ArrayList<>(new LinkedHashSet<>(users.values()));
            all.sort(Comparator.comparingInt(x -> -(int) x.get("integral")));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : all.subList(0, Math.min(10, all.size()))) l.add(map("account", x.get("userName"), "integralNum", String.valueOf(x.get("integral")), "ranking", l.size() + 1));
            return l;
        });
        on("integralUmp/horseRaceLamp", "[]", (p, u) -> new ArrayList<>(lamp));
        on("task/queryAsyncReward", "[]", (p, u) -> { // tasks done away from the screen (orderTasks) are rewarded here, once
            List<Object> l = new ArrayList<>();
            for (JsonObject t : list("tasks"))
                if (t.has("async") && unrewarded(u).remove(today() + s(t, "taskCode"))) {
                    reward(u, t.get("awardNumber").getAsInt());
                    l.add(map("title", s(t, "title"), "subTitle", s(t, "subTitle"), "image", "", "awardType", s(t, "awardType"), "awardNumber", t.get("awardNumber").getAsInt()));
                }
            return l;
        });
        on("ladderTask/ladderTaskForDay", "{}", (p, u) -> ladder(u));
        on("ladderTask/applyLadderReward", "{}", (p, u) -> {
            for (Object o : (List<?>) ladder(u).get("ladderRewardList")) {
                Map<String, Object> r = (Map<String, Object>) o;
                if (!r.get("rewardCode").equals(p.get("rewardCode"))) continue;
                if ((int) r.get("isApplyReward") != 1) throw new Err(4008, (int) r.get("isApplyReward") == 2 ? "奖励已领取" : "完成任务后再领取");
                claims(u).add(today() + r.get("rewardCode"));
                reward(u, (int) r.get("reward"));
                r.put("isApplyReward", 2);
                return r;
            }
            throw new Err(4006, "奖励不存在");
        });
        on("taskPackage/queryApplyTask", "{}", (p, u) -> taskPackage(u));
        on("taskPackage/applyTask", "false", (p, u) -> {
            if (u.containsKey("package")) throw new Err(4008, "已领取任务");
            u.put("package", map("applyDay", today(), "endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()
                    + cat.getAsJsonObject("taskPackage").get("days").getAsLong() * 86_400_000L))));
            return true;
        });
        on("taskPackage/applyReward", "{}", (p, u) -> {
            Map<String, Object> t = taskPackage(u);
            if (!t.get("taskCode").equals(p.get("taskCode")) || (int) t.get("taskStatus") != 3) throw new Err(4008, "完成全部任务后再领取");
            this.<Map<String, Object>>get(u, "package").put("rewarded", true);
            reward(u, (int) t.get("awardNumber"));
            return map("rewardCode", t.get("taskCode"), "requiredFreq", ((List<?>) t.get("taskSubList")).size(), "isApplyReward", 2, "reward", t.get("awardNumber"));
        });

        // ticket logs: the new user's tickets, then what cards brought, newest first
        on("tokenCoin/userTokenCoinLogs", "{}", (p, u) -> {
            List<Map<String, Object>> l = new ArrayList<>(listOf(u, "coinLogs"));
            for (JsonElement e : cat.getAsJsonObject("newUser").getAsJsonArray("tokenCoins")) {
                JsonObject g = e.getAsJsonObject();
                Map<String, Object> m = ticketLog(u, s(g, "shopId"), g.get("principal").getAsInt(), g.get("present").getAsInt(), "新用户赠送", (String) u.get("registerTime"));
                m.put("afterAmount", g.get("principal").getAsInt() + g.get("present").getAsInt());
                l.add(m);
            }
            l.removeIf(m -> !p.getOrDefault("shopId", "").isEmpty() && !m.get("shopId").equals(p.get("shopId")));
            return items(l, p);
        });

        // campus cards
        on("cloud/card/check", "{}", (p, u) -> {
            JsonObject c = cardFree(p.getOrDefault("cardNo", ""), u);
            return map("cardNo", s(c, "cardNo"), "cardType", c.get("cardType").getAsInt(), "principalAmount", s(c, "principal"), "presentAmount", s(c, "present"),
                    "totalAmount", String.valueOf(c.get("principal").getAsInt() + c.get("present").getAsInt()));
        });
        on("cloud/card/bind", "\"\"", (p, u) -> {
            JsonObject c = cardFree(p.getOrDefault("cardNo", ""), u);
            String no = s(c, "cardNo"), shop = s(c, "shopId");
            cardHolders.put(no, u.get("id"));
            listOf(u, "cards").add(map("id", next(), "cardNo", no, "bindTime", now(), "cardBindState", 1, "cardState", 1));
            int principal = c.get("principal").getAsInt(), present = c.get("present").getAsInt();
            if (principal + present > 0 && cardsCredited.add(no)) {
                Map<String, Object> coin = null;
                for (Map<String, Object> x : coins(u)) if (x.get("shopId").equals(shop)) coin = x;
                if (coin == null) coins(u).add(coin = map("shopId", shop, "principal", 0, "present", 0));
                coin.put("principal", (int) coin.get("principal") + principal);
                coin.put("present", (int) coin.get("present") + present);
                listOf(u, "coinLogs").add(0, ticketLog(u, shop, principal, present, "绑定卡片" + no, now()));
            }
            return "";
        });
        on("cloud/card/list/v2", "[]", (p, u) -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> b : listOf(u, "cards")) {
                Map<String, Object> v = cardView(b);
                String shop = s(card((String) b.get("cardNo")), "shopId");
                ((List<Object>) groups.computeIfAbsent(v.get("cardType") + "/" + shop, k -> map("orgId", v.get("orgId"), "orgName", v.get("orgName"), "shopId", shop,
                        "tokenCoinAmount", String.valueOf(tickets(u, shop)), "cardDTOList", new ArrayList<>())).get("cardDTOList")).add(v);
            }
            return new ArrayList<>(groups.values());
        });
        on("cloud/card/detail", "{}", (p, u) -> cardView(myCard("cardNo", p.getOrDefault("cardNo", ""), u)));
        on("cloud/card/reportLossMaintain", "{}", (p, u) -> { // lossState 1 reports the loss (cardBindState 3), 2 lifts it
            Map<String, Object> b = myCard("cardNo", p.getOrDefault("cardNo", ""), u);
            int to = "1".equals(p.get("lossState")) ? 3 : 1;
            if ((int) b.get("cardBindState") == to) throw new Err(4003, "卡片状态已变更");
            b.put("cardBindState", to);
            return map("result", true);
        });
        on("cloud/card/delete", "{}", (p, u) -> {
            Map<String, Object> b = myCard("cardNo", p.getOrDefault("cardNo", ""), u);
            listOf(u, "cards").remove(b);
            cardHolders.remove(b.get("cardNo"));
            listOf(u, "cardsDeleted").add(Map.of("cardNo", b.get("cardNo")));
            return map("result", true);
        });
        on("cloud/card/unbind", "false", (p, u) -> {
            Map<String, Object> b = myCard("id", p.getOrDefault("id", ""), u);
            listOf(u, "cards").remove(b);
            return cardHolders.remove(b.get("cardNo")) != null;
        });

        // third-party bindings, kept in the user's state
        on("alipay/openId/justBind", "{}", (p, u) -> {
            String code = p.getOrDefault("authCode", "");
            if (code.isEmpty()) throw new Err(4019, "授权失败");
            return thirdBind(u, "alipay", code, "支付宝用户" + code.substring(Math.max(0, code.length() - 4)), p.get("bindMode"));
        });
        on("wechat/unionId/justBind", "{}", (p, u) -> {
            if (p.getOrDefault("unionId", "").isEmpty()) throw new Err(4019, "授权失败");
            return thirdBind(u, "wechat", p.get("unionId"), p.getOrDefault("nickname", ""), p.get("bindMode"));
        });
        for (String k : new String[]{"alipay", "wechat"})
            on(k + (k.equals("alipay") ? "/openId/unbind" : "/unionId/unbind"), "\"\"", (p, u) -> {
                if (u.remove(k) == null) throw new Err(4020, "未绑定该账号");
                return "";
            });
    }
}
