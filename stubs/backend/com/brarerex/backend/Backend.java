// Backend stand-in (not the product's backend): a small HTTP server on 127.0.0.1 that answers the
// app's ApiService endpoints in the ApiResponse envelope {"code":0,"msg":"","data":...}. It keeps in
// memory what the app writes (users and tokens, orders, balance, points, sign-in, coupons used,
// messages read) and takes its catalogue from catalog.json beside this file (class path or path).
//   Backend b = Backend.start();  b.url is "http://127.0.0.1:<port>/";  b.stop();
//   java ... com.brarerex.backend.Backend [port]   runs it until killed.
// Login: common/sms/sendCode (or user/smsCode) "sends" a random 6-digit code: it is printed on stdout
// and returned by b.smsCode(phone); user/reg with that phone and code answers a token. The app sends
// the token in a "token" header (or a token parameter). Errors: code != 0 with msg, and data the
// endpoint's empty value; an unknown path answers code 404 "not found".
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
    private final AtomicLong seq = new AtomicLong(1000);
    private final Random random = new Random();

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

    private Backend(int port) throws IOException {
        cat = JsonParser.parseString(readCatalog()).getAsJsonObject();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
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
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), p);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = p.get("token");
        Route r = routes.get(path);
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

    private List<Map<String, Object>> myOrders(Map<String, Object> user) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : orders) if (o.get("userId").equals(user.get("id")) && !Boolean.TRUE.equals(o.get("hidden"))) l.add(0, o);
        return l;
    }

    /** Prices the JSON items [{goodsId, skuId, amount}] from the catalogue; coupons named in promotions are applied. */
    private Map<String, Object> price(Map<String, String> p, Map<String, Object> user) throws Err {
        List<Object> lines = new ArrayList<>();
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
            origin = origin.add(line);
            lines.add(map("goodsId", s(d, "goodsId"), "skuId", s(sku, "skuId"), "skuName", s(sku, "name"), "soldType", 1, "amount", amount,
                    "originPrice", line.toString(), "discountPrice", "0.00", "realPrice", line.toString(), "goodsCategory", s(d, "categoryCode")));
        }
        if (device == null) throw new Err(4002, "请选择商品");
        BigDecimal discount = BigDecimal.ZERO;
        List<Object> used = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(p.getOrDefault("promotions", "[]")).getAsJsonArray()) {
            String asset = s(e.getAsJsonObject(), "assetId");
            for (JsonObject c : this.<List<JsonObject>>get(user, "coupons"))
                if (s(c, "id").equals(asset) && c.get("status").getAsInt() == 0 && origin.compareTo(dec(s(c, "orderReachPrice"))) >= 0) {
                    discount = discount.add(dec(s(c, "faceValue")));
                    used.add(c);
                }
        }
        BigDecimal real = origin.subtract(discount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        return map("tradeType", 1, "originPrice", origin.toString(), "discountPrice", discount.min(origin).setScale(2, RoundingMode.HALF_UP).toString(), "realPrice", real.toString(),
                "items", lines, "promotions", new ArrayList<>(), "device", device, "used", used);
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
                "balance", dec(s(init, "balance")), "integral", init.get("integral").getAsInt(), "registerTime", String.valueOf(System.currentTimeMillis()),
                "coupons", coupons, "read", new HashSet<String>(), "signDays", new TreeSet<String>(), "tasks", new HashSet<String>());
    }

    private Map<String, Object> userInfo(Map<String, Object> u) {
        int open = 0;
        for (Map<String, Object> o : myOrders(u)) if (Integer.valueOf(0).equals(o.get("orderStatus"))) open++;
        return map("id", u.get("id"), "autoId", u.get("id"), "userName", u.get("userName"), "phone", u.get("phone"), "sex", u.get("sex"),
                "birthday", u.get("birthday"), "balance", u.get("balance").toString(), "registerTime", u.get("registerTime"), "unCompleteOrders", open, "hasVip", false);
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
        return l;
    }

    private JsonObject shop(JsonObject s, Map<String, String> p) {
        JsonObject m = s.deepCopy();
        m.addProperty("shopId", s(s, "id")); m.addProperty("shopName", s(s, "name"));
        m.add("longitude", s.get("lng")); m.add("latitude", s.get("lat"));
        int free = 0;
        for (JsonObject d : list("devices")) if (s(d, "shopId").equals(s(s, "id")) && busy(d) == null) free++;
        m.addProperty("freeMachine", free);
        if (p.containsKey("lng") && p.containsKey("lat")) {
            double dx = (s.get("lng").getAsDouble() - Double.parseDouble(p.get("lng"))) * 111000 * Math.cos(Math.toRadians(s.get("lat").getAsDouble()));
            double dy = (s.get("lat").getAsDouble() - Double.parseDouble(p.get("lat"))) * 111000;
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
                "tokenCoin", "0", "integral", String.valueOf(u.get("integral")), "integralAmount", dec((int) u.get("integral") / 100.0).toString()));
        on("common/image", "\"\"", (p, u) -> s(cat, "centerImage"));
        on("common/version", "{}", (p, u) -> map("isUpdate", false, "versionCode", p.getOrDefault("ver", "")));
        on("penguinvip/accountDetail", "{}", (p, u) -> map("userId", u.get("id"), "status", 0));
        on("penguinvip/config", "{}", (p, u) -> map("penguinVipSettingDetail", map("purchaseDialogLimitTimes", 0)));
        on("appTitle/get", "[]", (p, u) -> cat.getAsJsonObject("columns").get(p.getOrDefault("titleMark", "home")));
        open("slot/get", "{}", (p, u) -> map("slotKey", p.getOrDefault("slotKey", ""), "images", new ArrayList<>()));

        // messages
        on("message/notRead/count", "[]", (p, u) -> {
            Map<Integer, Integer> n = new TreeMap<>();
            for (Object m : messages(u, true)) n.merge((Integer) ((Map<?, ?>) m).get("subtypeId"), 1, Integer::sum);
            List<Object> l = new ArrayList<>();
            n.forEach((k, v) -> l.add(map("typeId", 2, "subtypeId", String.valueOf(k), "num", v)));
            return l;
        });
        on("message/list", "{}", (p, u) -> items(messages(u, false), p));
        on("message/index/list", "[]", (p, u) -> {
            List<Object> l = new ArrayList<>();
            for (Object m : messages(u, true)) l.add(map("message", m, "order", map()));
            return l;
        });
        on("message/read", "{}", (p, u) -> {
            Set<String> read = get(u, "read");
            if (p.containsKey("messageId")) read.add(p.get("messageId"));
            else for (JsonObject m : list("messages")) read.add(s(m, "id"));
            return map("read", true);
        });

        // shops and devices
        on("shop/nearby/list", "{}", (p, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : list("shops")) l.add(shop(s, p));
            l.sort(Comparator.comparingLong(m -> m.has("distance") ? m.get("distance").getAsLong() : 0));
            return items(l, p);
        });
        H outline = (p, u) -> shop(find("shops", "id", p.getOrDefault("shopId", "")), p);
        on("shop/outline", "{}", outline);
        on("shop/outline/v2", "{}", outline);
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
                    "serviceTelephone", s(s, "serviceTelephone"), "payment", "before", "payTypes", List.of(2), "deviceErrorCode", "", "deviceErrorMsg", "");
            if (d.has("deviceErrorCode")) { m.put("deviceErrorCode", s(d, "deviceErrorCode")); m.put("deviceErrorMsg", s(d, "deviceErrorMsg")); }
            else if (busy(d) != null) { m.put("deviceErrorCode", "2"); m.put("deviceErrorMsg", "设备工作中"); }
            return m;
        });
        on("goods/normal/skus", "[]", (p, u) -> find("devices", "goodsId", p.getOrDefault("goodsId", "")).get("skus"));
        on("appoint/canUseList", "{}", (p, u) -> items(new ArrayList<>(), p));
        on("appoint/checkMachineCanUse", "false", (p, u) -> true);
        on("popup/shop", "[]", (p, u) -> new ArrayList<>());
        on("goods/attachList/v2", "[]", (p, u) -> new ArrayList<>());
        on("shopTag/list", "[]", (p, u) -> new ArrayList<>());
        on("machine/jumpAlipayMp", "false", (p, u) -> false);
        on("userIntegral/limitRule", "{}", (p, u) -> map("integralTotal", u.get("integral"), "minUsageCount", 100, "isUserIntegral", true));
        H channels = (p, u) -> List.of(map("method", 2, "methodName", "余额支付", "defaultFlag", true, "sort", 1, "countInfo", "余额￥" + u.get("balance")));
        on("payChannelRoute/prePay", "[]", channels);
        on("payChannelRoute/againPay", "[]", channels);
        on("payChannelRoute/afterPay", "[]", channels);
        on("trade/check_device_status", "{}", (p, u) -> {
            JsonObject d = find("devices", "goodsId", p.getOrDefault("goodsId", ""));
            boolean ok = !d.has("deviceErrorCode") && busy(d) == null;
            return map("msgId", next(), "health", ok, "faultDesc", ok ? "" : "设备无法使用");
        });
        on("machine/sync", "false", (p, u) -> true);

        // orders and payment
        on("trade/preview/v4", "{}", (p, u) -> { Map<String, Object> m = price(p, u); m.remove("device"); m.remove("used"); return m; });
        on("trade/create", "{}", (p, u) -> {
            Map<String, Object> pr = price(p, u);
            JsonObject d = get(pr, "device");
            if (busy(d) != null) throw new Err(2, "设备工作中，请更换设备使用");
            JsonObject s = find("shops", "id", s(d, "shopId"));
            List<Map<String, String>> items = get(pr, "items");
            String id = next(), no = "NO" + System.currentTimeMillis() + id;
            Map<String, Object> o = map("id", id, "orderNo", no, "userId", u.get("id"), "goodsId", s(d, "goodsId"), "machineId", s(d, "machineId"),
                    "machineName", s(d, "name"), "parentTypeId", s(d, "categoryCode"), "machineFunctionName", items.get(0).get("skuName"), "skuId", items.get(0).get("skuId"),
                    "shopId", s(d, "shopId"), "shopName", s(s, "name"), "shopAddress", s(s, "address"), "imei", s(d, "imei"), "orderStatus", 0, "orderType", 1,
                    "markPrice", pr.get("originPrice"), "discountPrice", pr.get("discountPrice"), "payPrice", pr.get("realPrice"), "createTime", now(), "payTime", "",
                    "payType", 0, "used", pr.get("used"), "endAt", 0L, "markMinutes", 0);
            orders.add(o);
            return map("tradeType", 1, "tradeNo", no, "orderId", id);
        });
        on("pay/unify/pay", "{}", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(0).equals(o.get("orderStatus"))) throw new Err(4003, "订单状态已变更");
            BigDecimal price = dec(o.get("payPrice")), balance = get(u, "balance");
            if (balance.compareTo(price) < 0) throw new Err(4004, "余额不足");
            u.put("balance", balance.subtract(price));
            for (JsonObject c : this.<List<JsonObject>>get(o, "used")) c.addProperty("status", 1);
            JsonObject d = find("devices", "goodsId", (String) o.get("goodsId"));
            int minutes = 0;
            for (JsonElement k : d.getAsJsonArray("skus")) if (s(k.getAsJsonObject(), "skuId").equals(o.get("skuId"))) minutes = k.getAsJsonObject().get("minutes").getAsInt();
            o.put("orderStatus", 2); o.put("payType", 2); o.put("payTime", now()); o.put("beginTime", now());
            o.put("endAt", System.currentTimeMillis() + minutes * 60_000L); o.put("markMinutes", minutes);
            u.put("integral", (int) u.get("integral") + price.intValue());
            return map("orderId", o.get("id"), "orderNo", o.get("orderNo"));
        });
        on("pay/unify/prePay", "{}", (p, u) -> { order(p, u); return map("exist", false, "prepayParam", ""); });
        on("order/pay_status", "false", (p, u) -> Integer.valueOf(2).equals(order(p, u).get("orderStatus")));
        on("machine/device_is_start", "false", (p, u) -> Integer.valueOf(2).equals(order(p, u).get("orderStatus")));
        on("trade/order/start", "\"\"", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(2).equals(o.get("orderStatus"))) throw new Err(4003, "订单未支付");
            return "";
        });
        on("order/detail", "{}", (p, u) -> {
            Map<String, Object> m = orderView(order(p, u));
            m.put("showStart", Integer.valueOf(2).equals(m.get("orderStatus")));
            m.put("payTypeName", Integer.valueOf(2).equals(m.get("payType")) ? "余额支付" : "");
            return m;
        });
        on("order/list", "{}", (p, u) -> {
            List<Object> l = new ArrayList<>();
            String tag = p.getOrDefault("displayTag", "0");
            for (Map<String, Object> o : myOrders(u)) if (tag.equals("0") || tag.equals(s(cat.getAsJsonObject("displayTags"), (String) o.get("parentTypeId")))) l.add(orderView(o));
            return items(l, p);
        });
        on("order/cancel", "\"\"", (p, u) -> {
            Map<String, Object> o = order(p, u);
            if (!Integer.valueOf(0).equals(o.get("orderStatus"))) throw new Err(4003, "订单状态已变更");
            o.put("orderStatus", 1);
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
        on("activation/userActivationAsset", "{}", coupons);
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
                if (Integer.valueOf(2).equals(o.get("orderStatus")) && seen.add(s(d, "goodsId")) && s(cat.getAsJsonObject("displayTags"), s(d, "categoryCode")).equals(p.getOrDefault("categoryCode", "001")))
                    l.add(map("goodsId", s(d, "goodsId"), "goodsName", s(d, "name"), "categoryCode", s(d, "categoryCode"), "orgId", s(sh, "orgId"), "orgName", s(sh, "orgName"),
                            "parentPointName", s(sh, "name"), "workStatus", busy(d) == null ? 10 : 20));
            }
            return l;
        });
        H none = (p, u) -> new ArrayList<>(), noItems = (p, u) -> items(new ArrayList<>(), p);
        for (String k : new String[]{"item_category/list", "takeaway/getTakeawayGoods", "search_word/list", "cloud/card/list/v2"}) on(k, "[]", none);
        for (String k : new String[]{"distributorOrder/list", "user/vip/list", "tokenCoin/userTokenCoins", "shower/appoint/list"}) on(k, "{}", noItems);
        on("api/item_list", "{}", (p, u) -> map("total", 0, "data", new ArrayList<>(), "has_more", false));
        on("userIntegral/userIntegralLayer", "{}", (p, u) -> map());
        on("alipay/isSign", "false", (p, u) -> false);
    }
}
