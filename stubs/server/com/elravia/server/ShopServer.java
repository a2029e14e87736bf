// Stand-in (replacement) of the Elravia app's shop server, for tests and local runs only.
// Written from the app's callers (config/GetData.kt, model/*, activity/*). State lives in memory,
// seeded from shop-data.json next to this file; every answer is computed from that state and the
// request. Plain JDK HttpServer plus Gson; serves on 127.0.0.1 only.
package com.elravia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The shop server the app talks to: {@code new ShopServer()}, {@link #start(int)}, {@link #baseUrl()},
 * {@link #stop()}. API routes sit under {@code /api/v1/}; images under {@code /public/uploads/}; the five
 * web pages at the root.
 */
public class ShopServer {
    static final String DATA_FILE = "shop-data.json", PLACEHOLDER = "placeholder.png";
    /** Where the seed files live relative to the project root (Maven copies only .java files to the class path). */
    static final String SOURCE_DIR = "stubs/server/com/elravia/server/";
    static final String PRODUCT_URL = "public/uploads/product/", CATEGORY_URL = "public/uploads/category/";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Set<String> PUBLIC = Set.of("checkversion", "customer/login", "customer/register",
            "checkDownlineByMobile", "banners", "categories", "products", "search", "webconfig", "websiteconfig",
            "newsfeed", "subcategories/*", "typewiseproducts/*/*", "productdetails/*");
    private static final Set<String> PRIVATE = Set.of("customer/profile", "employee/updateprofile",
            "customer/passwordchange", "customer/updatebank", "customer/updatekyc", "v1/customer/updatedevicetoken",
            "customer/cartlist", "customer/addtocart", "customer/cartremove/*", "customer/useraddress",
            "customer/addnewaddress", "customer/placeorder", "customer/report/orders", "customer/report/orderdetails",
            "customer/report/transactions", "customer/report/earningwallets", "incometype", "customer/sendfundrequest",
            "customer/report/fundrequests", "customer/payout", "customer/report/payouts", "customer/getteamreport",
            "customer/packages", "customer/packageproducts", "customer/packageupgrade", "customer/report/packages",
            "v1/services", "employee/salesreport", "employee/deletesale/*");

    // ---- state (guarded by lock) ----
    private final Object lock = new Object();
    private final JsonObject config;
    private final List<JsonObject> categories = new ArrayList<>(), products = new ArrayList<>(),
            banners = new ArrayList<>(), sections = new ArrayList<>(), packages = new ArrayList<>();
    private final Map<String, String> pages = new HashMap<>();
    private final List<JsonObject> members = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>(); // access token -> user_code
    // Records keep their answer fields plus hidden "_m" (member code) and "_t" (LocalDateTime) keys.
    private final List<JsonObject> wallet = new ArrayList<>(), orders = new ArrayList<>(), funds = new ArrayList<>(),
            payouts = new ArrayList<>(), purchases = new ArrayList<>(), sales = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> images = new HashSet<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final byte[] placeholder;
    private final SecureRandom random = new SecureRandom();

    private HttpServer http;
    private ExecutorService pool;

    /** Seeds from shop-data.json (class path next to this class, else {@value #SOURCE_DIR} under the working dir or the project root). */
    public ShopServer() {
        this(new String(readSeed(DATA_FILE), StandardCharsets.UTF_8));
    }

    /** Seeds from the given JSON text, shaped like shop-data.json. */
    public ShopServer(String seedJson) {
        JsonObject d = JsonParser.parseString(seedJson).getAsJsonObject();
        placeholder = readSeed(PLACEHOLDER);
        config = d.getAsJsonObject("config");
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : d.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.add(c);
            images.add(CATEGORY_URL + s(c, "img_preview"));
            for (JsonElement sub : arr(c, "subcategories")) images.add(CATEGORY_URL + s(sub.getAsJsonObject(), "img_preview"));
        }
        for (JsonElement e : d.getAsJsonArray("products")) {
            products.add(e.getAsJsonObject());
            images.add(PRODUCT_URL + s(e.getAsJsonObject(), "img_preview"));
        }
        for (JsonElement e : d.getAsJsonArray("banners")) {
            banners.add(e.getAsJsonObject());
            images.add(s(e.getAsJsonObject(), "image"));
        }
        images.add(s(config.getAsJsonObject("websiteConfig"), "logo"));
        d.getAsJsonArray("home_sections").forEach(e -> sections.add(e.getAsJsonObject()));
        d.getAsJsonArray("packages").forEach(e -> packages.add(e.getAsJsonObject()));
        d.getAsJsonObject("pages").entrySet().forEach(e -> pages.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement e : d.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.add("cart", new JsonArray());
            m.addProperty("device_token", "");
            for (JsonElement a : arr(m, "addresses")) next("address", Integer.parseInt(s(a.getAsJsonObject(), "id")));
            next("member", Integer.parseInt(s(m, "id")));
            members.add(m);
        }
        List<JsonObject> credits = new ArrayList<>();
        d.getAsJsonArray("wallet_credits").forEach(e -> credits.add(e.getAsJsonObject()));
        credits.sort((a, b) -> b.get("days_ago").getAsInt() - a.get("days_ago").getAsInt()); // oldest first
        for (JsonObject c : credits)
            book(member(s(c, "member")), s(c, "wallet"), num(s(c, "amount")), 0, s(c, "message"),
                    now.minusDays(c.get("days_ago").getAsInt()));
        for (JsonElement e : d.getAsJsonArray("sales")) {
            JsonObject sale = e.getAsJsonObject().deepCopy();
            LocalDateTime at = now.minusDays(sale.remove("days_ago").getAsInt());
            sale.addProperty("_m", s(sale, "employee"));
            sale.addProperty("_t", at.toString());
            sale.addProperty("order_date", at.format(DAY));
            sale.addProperty("created_at", at.format(DAY));
            next("sale", Integer.parseInt(s(sale, "id")));
            sales.add(sale);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts serving on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public int start(int port) {
        synchronized (lock) {
            if (http != null) throw new IllegalStateException("already started");
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
            }
            pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.createContext("/", this::handle);
            http.start();
            return http.getAddress().getPort();
        }
    }

    /** "http://127.0.0.1:PORT/", the value the app uses as its main base URL. */
    public String baseUrl() {
        synchronized (lock) {
            if (http == null) throw new IllegalStateException("not started");
            return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        }
    }

    public void stop() {
        synchronized (lock) {
            if (http == null) return;
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** A copy of a stored member, for a test to see what the app changed. */
    public JsonObject memberCopy(String userCode) {
        synchronized (lock) {
            JsonObject m = member(userCode);
            return m == null ? null : m.deepCopy();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer server = new ShopServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in at " + server.baseUrl() + " (API under " + server.baseUrl() + "api/v1/)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private record Reply(int code, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Wire q = new Wire(ex);
            synchronized (lock) {
                r = route(q);
            }
        } catch (RuntimeException e) {
            r = json(500, env(false, "500", "Server error: " + e, null));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
        ex.close();
    }

    private Reply route(Wire q) {
        if (q.path.startsWith("api/v1/")) {
            String p = q.path.substring("api/v1/".length()), key = routeKey(p);
            if (key == null) return json(404, env(false, "404", "Unknown endpoint: /api/v1/" + p, null));
            JsonObject m = q.token == null || !tokens.containsKey(q.token) ? null : member(tokens.get(q.token));
            if (PRIVATE.contains(key) && m == null)
                return json(401, env(false, "401", "Authentication failed", null));
            return json(200, api(key, p.split("/"), q, m));
        }
        byte[] file = uploads.get(q.path);
        if (file != null) return new Reply(200, Wire.mime(q.path), file);
        if (images.contains(q.path)) return new Reply(200, "image/png", placeholder);
        if (pages.containsKey(q.path))
            return new Reply(200, "text/html; charset=utf-8", pages.get(q.path).getBytes(StandardCharsets.UTF_8));
        return json(404, env(false, "404", "Not found: /" + q.path, null));
    }

    /** The route pattern a path matches ("customer/cartremove/17" -> "customer/cartremove/*"), or null. */
    private static String routeKey(String p) {
        String[] seg = p.split("/");
        String one = seg.length > 1 ? String.join("/", List.of(seg).subList(0, seg.length - 1)) + "/*" : null;
        String two = seg.length > 2 ? String.join("/", List.of(seg).subList(0, seg.length - 2)) + "/*/*" : null;
        for (String k : new String[]{p, one, two}) if (k != null && (PUBLIC.contains(k) || PRIVATE.contains(k))) return k;
        return null;
    }

    private static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- API

    private JsonObject api(String key, String[] seg, Wire q, JsonObject m) {
        String last = seg[seg.length - 1];
        switch (key) {
            // ---- start-up, account
            case "checkversion": {
                int v;
                try { v = Integer.parseInt(q.f("version")); } catch (NumberFormatException e) { return fail("Invalid version code"); }
                if (v >= config.get("min_version_code").getAsInt()) return env(true, "00", "App is up to date", null);
                return env(true, "01", s(config, "update_message"), null);
            }
            case "customer/login": {
                JsonObject u = find(members, x -> s(x, "user_code").equalsIgnoreCase(q.f("membercode"))
                        || (!q.f("membercode").isEmpty() && s(x, "mobile").equals(q.f("membercode"))));
                if (u == null || !s(u, "password").equals(q.f("password"))) return fail("Invalid member code or password");
                if ("0".equals(s(u, "status"))) return fail("Your account is blocked");
                byte[] b = new byte[20];
                random.nextBytes(b);
                String token = HexFormat.of().formatHex(b);
                tokens.put(token, s(u, "user_code"));
                return ok("Login successful", o("token_type", "Bearer", "access_token", token,
                        "user_code", s(u, "user_code"), "name", s(u, "name")));
            }
            case "customer/register": return register(q);
            case "checkDownlineByMobile": {
                String c = q.f("sponsorcode");
                JsonObject u = c.isEmpty() ? null : find(members, x -> s(x, "user_code").equalsIgnoreCase(c) || s(x, "mobile").equals(c));
                if (u == null) return fail("Sponsor not found");
                return ok("Sponsor found", pick(u, "id", "user_code", "name", "mobile", "email", "status"));
            }
            case "customer/profile": {
                JsonObject d = pick(m, "id", "user_code", "name", "email", "mobile", "address", "profileimg", "sponsor_code",
                        "package_id", "status", "ac_holder", "ac_number", "ifsc", "bank_status", "pan_no", "adhar_no", "kyc_status");
                d.addProperty("bankname", s(m, "bankname"));
                d.addProperty("balance", money(balance(m, "main")));
                d.addProperty("earnbalance", money(balance(m, "earning")));
                d.addProperty("package_purchase", s(m, "package_id").isEmpty() ? "0" : "1");
                int team = 0;
                for (int level = 1; ; level++) { List<JsonObject> l = level(m, level); if (l.isEmpty()) break; team += l.size(); }
                d.addProperty("getChild", String.valueOf(team));
                return ok("Profile", d);
            }
            case "employee/updateprofile": {
                if (q.f("name").isEmpty()) return fail("Name is required");
                m.addProperty("name", q.f("name"));
                if (q.fields.containsKey("address")) m.addProperty("address", q.f("address"));
                return ok("Profile updated", null);
            }
            case "customer/passwordchange": {
                if (!s(m, "password").equals(q.f("old_password"))) return fail("Old password is incorrect");
                if (q.f("new_password").isEmpty()) return fail("New password is required");
                if (!q.f("new_password").equals(q.f("confirm_password"))) return fail("New password and confirm password do not match");
                m.addProperty("password", q.f("new_password"));
                tokens.values().removeIf(c -> c.equals(s(m, "user_code"))); // every session logs in again
                return ok("Password changed. Please log in again", null);
            }
            case "customer/updatebank": {
                if ("A".equals(s(m, "bank_status"))) return fail("Bank details are already approved");
                for (String f : new String[]{"bankname", "holder", "account", "ifsc"})
                    if (q.f(f).isEmpty()) return fail("Please fill " + f);
                m.addProperty("bankname", q.f("bankname"));
                m.addProperty("ac_holder", q.f("holder"));
                m.addProperty("ac_number", q.f("account"));
                m.addProperty("ifsc", q.f("ifsc").toUpperCase(Locale.ROOT));
                m.addProperty("bank_status", "P");
                return ok("Bank details submitted for approval", null);
            }
            case "customer/updatekyc": {
                if ("A".equals(s(m, "kyc_status"))) return fail("KYC is already approved");
                String pan = q.f("pan_no").isEmpty() ? s(m, "pan_no") : q.f("pan_no").toUpperCase(Locale.ROOT);
                String adhar = q.f("adhar_no").isEmpty() ? s(m, "adhar_no") : q.f("adhar_no");
                if (pan.isEmpty() || adhar.isEmpty()) return fail("PAN and Aadhaar numbers are required");
                for (String part : new String[]{"panimage", "adharimage"}) {
                    Wire.Part file = q.files.get(part);
                    if (file != null) m.addProperty(part, store("kyc", s(m, "user_code") + "-" + part, file));
                }
                m.addProperty("pan_no", pan);
                m.addProperty("adhar_no", adhar);
                m.addProperty("kyc_status", "P");
                return ok("KYC submitted for approval", null);
            }
            case "v1/customer/updatedevicetoken":
                m.addProperty("device_token", q.f("deviceid"));
                return ok("Device token updated", null);

            // ---- catalogue
            case "banners": {
                JsonArray a = new JsonArray();
                banners.forEach(b -> a.add(b.deepCopy()));
                return ok("Banners", a);
            }
            case "categories": {
                JsonArray a = new JsonArray();
                categories.forEach(c -> a.add(pick(c, "id", "name", "img_preview")));
                return ok("Categories", a);
            }
            case "subcategories/*": {
                JsonObject c = find(categories, x -> s(x, "id").equals(last));
                JsonArray a = new JsonArray();
                if (c != null) for (JsonElement e : arr(c, "subcategories")) {
                    JsonObject sub = pick(e.getAsJsonObject(), "id", "name");
                    sub.addProperty("category_id", s(c, "id"));
                    sub.addProperty("img_preview", CATEGORY_URL + s(e.getAsJsonObject(), "img_preview")); // root-relative here
                    a.add(sub);
                }
                return ok(c == null ? "Category not found" : "Subcategories", a);
            }
            case "typewiseproducts/*/*": {
                String type = seg[seg.length - 2].replaceAll("[\\s_-]", "").toLowerCase(Locale.ROOT);
                String field = type.equals("subcategory") ? "subcategory_id" : type.equals("category") ? "category_id" : null;
                if (field == null) return fail("Unknown product type: " + seg[seg.length - 2]);
                return ok("Products", productList(x -> s(x, field).equals(last)));
            }
            case "products": {
                JsonArray a = new JsonArray();
                for (JsonObject sec : sections) {
                    Set<String> wanted = new HashSet<>();
                    arr(sec, "product_ids").forEach(e -> wanted.add(e.getAsString()));
                    JsonObject h = pick(sec, "id", "name");
                    h.add("products", productList(x -> wanted.contains(s(x, "id"))).get("products"));
                    a.add(h);
                }
                return ok("Home products", a);
            }
            case "productdetails/*": {
                JsonObject p = product(last);
                if (p == null) return fail("Product not found");
                String[] full = {"id", "name", "slug", "img_preview", "short_details", "details", "category_id",
                        "subcategory_id", "hsn_code", "mrp", "retail_price", "avg_rating", "rating_count"};
                JsonArray related = new JsonArray();
                for (JsonObject x : products)
                    if (s(x, "category_id").equals(s(p, "category_id")) && x != p) related.add(pick(x, full));
                JsonObject variant = o("id", s(p, "id"), "product_id", s(p, "id"), "mrp", s(p, "mrp"), "retail_price",
                        s(p, "retail_price"), "default_variant", "1", "name", s(p, "unit"), "unit", s(p, "unit"),
                        "img_preview", PRODUCT_URL + s(p, "img_preview"));
                JsonArray items = new JsonArray();
                items.add(variant);
                return ok("Product details", o("product", pick(p, full), "items", items, "related_product", related));
            }
            case "search": {
                String k = q.f("keyword").toLowerCase(Locale.ROOT);
                if (k.isEmpty()) return ok("Type something to search", productList(x -> false));
                return ok("Search results", productList(x -> (s(x, "name") + " " + s(x, "short_details") + " "
                        + s(x, "details")).toLowerCase(Locale.ROOT).contains(k)));
            }
            case "webconfig": case "websiteconfig":
                return ok("Website config", o("websiteConfig", config.getAsJsonObject("websiteConfig").deepCopy()));
            case "newsfeed":
                return ok("No news", new JsonArray());

            // ---- cart, addresses, orders
            case "customer/cartlist": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr(m, "cart")) {
                    JsonObject line = e.getAsJsonObject(), p = product(s(line, "product_id"));
                    JsonObject row = pick(line, "id", "product_id", "quantity");
                    row.addProperty("name", s(p, "name"));
                    row.addProperty("img_preview", s(p, "img_preview"));
                    row.addProperty("mrp", s(p, "mrp"));
                    row.addProperty("retail_price", s(p, "retail_price"));
                    a.add(row);
                }
                return ok(a.isEmpty() ? "Your cart is empty" : "Cart", a);
            }
            case "customer/addtocart": {
                JsonObject p = product(q.f("product_id"));
                if (p == null) return fail("Product not found");
                int qty;
                try { qty = Integer.parseInt(q.f("quantity")); } catch (NumberFormatException e) { return fail("Invalid quantity"); }
                JsonArray cart = arr(m, "cart");
                JsonObject line = find(objects(cart), x -> s(x, "product_id").equals(s(p, "id")));
                if (qty <= 0) {
                    if (line != null) cart.remove(line);
                    return ok(s(p, "name") + " removed from cart", null);
                }
                if (line == null) {
                    line = o("id", String.valueOf(next("cart", 0)), "product_id", s(p, "id"));
                    cart.add(line);
                }
                line.addProperty("quantity", String.valueOf(qty));
                return ok("Cart updated", null);
            }
            case "customer/cartremove/*": {
                JsonArray cart = arr(m, "cart");
                JsonObject line = find(objects(cart), x -> s(x, "id").equals(last));
                if (line == null) return fail("Cart item not found");
                cart.remove(line);
                return ok("Item removed", null);
            }
            case "customer/useraddress": {
                JsonArray a = arr(m, "addresses").deepCopy();
                return ok(a.isEmpty() ? "No address saved" : "Addresses", a);
            }
            case "customer/addnewaddress": {
                for (String f : new String[]{"name", "mobile", "address", "pincode", "state"})
                    if (q.f(f).isEmpty()) return fail("Please fill " + f);
                arr(m, "addresses").add(o("id", String.valueOf(next("address", 0)), "name", q.f("name"), "mobile_no",
                        q.f("mobile"), "address", q.f("address"), "state", q.f("state"), "pincode", q.f("pincode"),
                        "country", q.f("country").isEmpty() ? "India" : q.f("country")));
                return ok("Address added", null);
            }
            case "customer/placeorder": return placeOrder(q, m);
            case "customer/report/orders": {
                JsonArray a = new JsonArray();
                for (JsonObject order : mine(orders, m, q)) {
                    JsonObject row = pub(order);
                    JsonArray items = new JsonArray();
                    for (JsonElement e : arr(order, "saleitems")) {
                        JsonObject it = e.getAsJsonObject(), p = it.getAsJsonObject("product");
                        items.add(o("id", s(it, "id"), "order_id", s(order, "id"), "name", s(p, "name"), "mrp", s(it, "mrp"),
                                "taxable_amt", s(p, "retail_price"), "final_amount", s(it, "final_amount"), "qty", s(it, "qty"),
                                "img_preview", s(p, "img_preview")));
                    }
                    row.remove("saleitems");
                    row.remove("status");
                    row.add("items", items);
                    a.add(row);
                }
                return ok(a.isEmpty() ? "No orders found" : "Orders", a);
            }
            case "customer/report/orderdetails": {
                JsonObject order = find(orders, x -> s(x, "_m").equals(s(m, "user_code")) && s(x, "id").equals(q.f("id")));
                return order == null ? fail("Order not found") : ok("Order details", pub(order));
            }

            // ---- wallets, funds, payouts, team
            case "customer/report/transactions": case "customer/report/earningwallets": {
                String w = key.endsWith("transactions") ? "main" : "earning";
                JsonArray a = new JsonArray();
                for (JsonObject e : mine(wallet, m, q)) if (s(e, "_w").equals(w)) a.add(pub(e));
                return ok(a.isEmpty() ? "No transactions found" : "Transactions", a);
            }
            case "incometype": {
                JsonArray a = new JsonArray();
                if (!q.f("wallettype").equalsIgnoreCase("main"))
                    arr(config, "income_types").forEach(t -> a.add(o("message", t.getAsString())));
                return ok("Income types", a);
            }
            case "customer/sendfundrequest": {
                double amount = num(q.f("amount"));
                if (!(amount > 0)) return fail("Enter a valid amount");
                int id = next("fund", 0);
                Wire.Part receipt = q.files.get("receipt");
                LocalDateTime now = LocalDateTime.now();
                funds.add(o("id", String.valueOf(id), "amount", money(amount), "payment_type", q.f("paymenttype"),
                        "ref_no", q.f("ref_no"), "message", q.f("message"), "replymessage", "", "status", "Pending",
                        "txn_date", q.f("reqdate").isEmpty() ? now.format(DAY) : q.f("reqdate"), "created_at", now.format(ISO),
                        "image", receipt == null ? "" : store("fund", id + "-receipt", receipt), "wallet_type", "main",
                        "_m", s(m, "user_code"), "_t", now.toString()));
                return ok("Fund request of " + money(amount) + " submitted. It will be credited after approval", null);
            }
            case "customer/report/fundrequests": return report(funds, m, q, "No fund requests found");
            case "customer/payout": {
                double amount = num(q.f("amount"));
                if (!(amount > 0)) return fail("Enter a valid amount");
                if (amount > balance(m, "earning") + 1e-9)
                    return fail("Insufficient earning balance: available " + money(balance(m, "earning")));
                JsonObject cfg = config.getAsJsonObject("websiteConfig");
                double admin = round(amount * num(s(cfg, "admincharge")) / 100);
                double tds = round((amount - admin) * num(s(cfg, "tdscharge")) / 100);
                int id = next("payout", 0);
                LocalDateTime now = LocalDateTime.now();
                book(m, "earning", 0, amount, "payout request #" + id, now);
                payouts.add(o("id", String.valueOf(id), "purpose", "payout", "account", s(m, "ac_number"), "ifsc", s(m, "ifsc"),
                        "name", s(m, "name"), "email", s(m, "email"), "mobile", s(m, "mobile"), "amount", money(amount),
                        "admin_charge", money(admin), "tds_charge", money(tds), "net_amount", money(amount - admin - tds),
                        "message", q.f("message"), "reply_message", "", "status", "Pending", "created_at", now.format(ISO),
                        "_m", s(m, "user_code"), "_t", now.toString()));
                return ok("Payout request submitted. Net payable " + money(amount - admin - tds)
                        + " after admin charge " + money(admin) + " and TDS " + money(tds), null);
            }
            case "customer/report/payouts": return report(payouts, m, q, "No payouts found");
            case "customer/getteamreport": {
                int level;
                try { level = Integer.parseInt(q.f("level")); } catch (NumberFormatException e) { level = 0; }
                if (level < 1 || level > 30) return fail("Choose a level from 1 to 30");
                List<JsonObject> team = level(m, level);
                if (level == 1) {
                    JsonArray a = new JsonArray();
                    for (JsonObject x : team) {
                        JsonObject row = pick(x, "id", "user_code", "name", "package_id", "mobile", "email");
                        row.addProperty("package_status", active(x) ? "1" : "0");
                        a.add(row);
                    }
                    return ok(a.isEmpty() ? "No members at level 1" : "Level 1 members", o("member", a));
                }
                long on = team.stream().filter(ShopServer::active).count();
                return ok("Level " + level + " summary", o("totalmember", String.valueOf(team.size()),
                        "active", String.valueOf(on), "inactive", String.valueOf(team.size() - on)));
            }

            // ---- packages
            case "customer/packages": {
                JsonArray a = new JsonArray();
                for (JsonObject p : packages) {
                    JsonObject row = pick(p, "id", "is_product", "package_name", "package_amount", "package_desc");
                    row.addProperty("package_status", "1");
                    row.addProperty("created_at", "");
                    a.add(row);
                }
                return ok("Packages", a);
            }
            case "customer/packageproducts": {
                JsonObject pk = find(packages, x -> s(x, "id").equals(q.f("packageId")));
                if (pk == null) return fail("Package not found");
                JsonArray a = new JsonArray();
                for (JsonElement e : arr(pk, "product_ids")) {
                    JsonObject p = product(e.getAsString());
                    if (p != null) a.add(o("id", s(p, "id"), "package_id", s(pk, "id"), "name", s(p, "name"),
                            "short_details", s(p, "short_details"), "img_preview", s(p, "img_preview"), "status", "1"));
                }
                return ok("Package products", a);
            }
            case "customer/packageupgrade": return upgrade(q, m);
            case "customer/report/packages": return report(purchases, m, q, "No packages purchased");
            case "v1/services": {
                JsonArray a = new JsonArray();
                for (JsonObject buy : mine(purchases, m, q)) {
                    LocalDateTime at = LocalDateTime.parse(s(buy, "_t"));
                    a.add(o("up_id", s(buy, "id"), "cus_id", s(m, "id"), "cus_code", s(m, "user_code"), "cus_state", "",
                            "invoice_id", s(buy, "transaction_id"), "invoice_last_id", "", "package_id", s(buy, "package_id"),
                            "upgrade_by", "self", "package_name", s(buy.getAsJsonArray("package").get(0).getAsJsonObject(), "package_name"),
                            "expire_on", at.plusYears(1).format(DAY), "created_at", at.format(SQL), "package_amount", s(buy, "package_amount")));
                }
                return ok("Services", a);
            }

            // ---- employee sales (ReportActivity)
            case "employee/salesreport": return report(sales, m, q, "No sales found");
            case "employee/deletesale/*": {
                JsonObject sale = find(sales, x -> s(x, "_m").equals(s(m, "user_code")) && s(x, "id").equals(last));
                if (sale == null) return fail("Record not found");
                sales.remove(sale);
                return ok("Record deleted", null);
            }
            default:
                return env(false, "404", "Not implemented: " + key, null);
        }
    }

    private JsonObject register(Wire q) {
        String sponsor = q.f("sponsor").isEmpty() ? q.f("placement") : q.f("sponsor");
        if (q.f("name").isEmpty()) return fail("Name is required");
        if (!q.f("mobile").matches("[6-9]\\d{9}")) return fail("Enter a valid 10 digit mobile number");
        if (q.f("password").isEmpty()) return fail("Password is required");
        if (find(members, x -> s(x, "mobile").equals(q.f("mobile"))) != null) return fail("Mobile number is already registered");
        JsonObject up = sponsor.isEmpty() ? null : find(members, x -> s(x, "user_code").equalsIgnoreCase(sponsor));
        if (!sponsor.isEmpty() && up == null) return fail("Sponsor code " + sponsor + " not found");
        int max = 0;
        for (JsonObject x : members) max = Math.max(max, Integer.parseInt("0" + s(x, "user_code").replaceAll("\\D", "")));
        String code = String.format(Locale.ROOT, "ELR%06d", max + 1);
        JsonObject u = o("id", String.valueOf(next("member", 0)), "user_code", code, "name", q.f("name"), "mobile", q.f("mobile"),
                "email", q.f("email"), "password", q.f("password"), "address", q.f("address"),
                "sponsor_code", up == null ? "" : s(up, "user_code"), "package_id", "", "status", "1", "profileimg", "",
                "bankname", "", "ac_holder", "", "ac_number", "", "ifsc", "", "bank_status", "", "pan_no", "", "adhar_no", "",
                "kyc_status", "", "addresses", new JsonArray(), "cart", new JsonArray(), "device_token", "");
        members.add(u);
        return env(true, "00", "Registration successful. Your member ID is " + code, o("user_code", code, "name", q.f("name")));
    }

    private JsonObject placeOrder(Wire q, JsonObject m) {
        JsonArray cart = arr(m, "cart");
        if (cart.isEmpty()) return fail("Your cart is empty");
        String pay = q.f("payments").toLowerCase(Locale.ROOT);
        String w = pay.isEmpty() || pay.equals("main") ? "main" : pay.startsWith("earn") || pay.equals("e") ? "earning" : null;
        if (w == null) return fail("Unknown payment option: " + q.f("payments"));
        JsonArray addresses = arr(m, "addresses");
        String shipTo;
        if (!q.f("shipping_id").isEmpty()) {
            JsonObject a = find(objects(addresses), x -> s(x, "id").equals(q.f("shipping_id")));
            if (a == null) return fail("Shipping address not found");
            shipTo = addressText(a);
        } else {
            shipTo = addresses.isEmpty() ? s(m, "address") : addressText(addresses.get(addresses.size() - 1).getAsJsonObject());
        }
        double total = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : cart) {
            JsonObject line = e.getAsJsonObject(), p = product(s(line, "product_id"));
            int qty = Integer.parseInt(s(line, "quantity"));
            double sub = num(s(p, "retail_price")) * qty;
            total += sub;
            items.add(o("id", String.valueOf(next("orderitem", 0)), "product_id", s(p, "id"), "sub_total", money(sub),
                    "mrp", s(p, "mrp"), "final_amount", money(sub), "qty", String.valueOf(qty),
                    "product", pick(p, "id", "name", "mrp", "retail_price", "img_preview")));
        }
        if (total > balance(m, w) + 1e-9)
            return fail("Insufficient " + (w.equals("main") ? "main" : "earning") + " wallet balance: need "
                    + money(total) + ", available " + money(balance(m, w)));
        int id = next("order", 0);
        String invoice = String.format(Locale.ROOT, "INV%05d", id);
        LocalDateTime now = LocalDateTime.now();
        book(m, w, 0, total, "order " + invoice, now);
        JsonArray status = new JsonArray();
        status.add(o("id", "1", "status", "Pending", "message", "Order placed", "created_at", now.format(ISO)));
        orders.add(o("id", String.valueOf(id), "invoice_no", invoice, "name", s(m, "name"), "email", s(m, "email"),
                "mobile", s(m, "mobile"), "gross_amount", money(total), "discount", "0", "repurchase_amount", "0",
                "gst_charge", "0", "shipping_charge", "0", "final_amount", money(total), "billing_address", s(m, "address"),
                "shipping_address", shipTo, "order_date", now.format(DAY), "dispatch_date", "", "delivered_date", "",
                "payment_mode", w, "delivered_by", "", "payment_status", "Paid", "order_status", "Pending", "notes", "",
                "created_at", now.format(ISO), "saleitems", items, "status", status, "_m", s(m, "user_code"), "_t", now.toString()));
        cart.asList().clear();
        return ok("Order placed. Invoice " + invoice + ", paid " + money(total) + " from the " + w + " wallet", null);
    }

    private JsonObject upgrade(Wire q, JsonObject m) {
        JsonObject pk = find(packages, x -> s(x, "id").equals(q.f("packageId")));
        if (pk == null) return fail("Package not found");
        JsonObject p = q.f("product_id").isEmpty() ? null : product(q.f("product_id"));
        boolean inPack = p != null && arr(pk, "product_ids").contains(p.get("id"));
        if (!q.f("product_id").isEmpty() && !inPack) return fail("That product is not part of the " + s(pk, "package_name") + " package");
        double amount = num(s(pk, "package_amount"));
        if (amount > balance(m, "main") + 1e-9)
            return fail("Insufficient main wallet balance: need " + money(amount) + ", available " + money(balance(m, "main")));
        int id = next("purchase", 0);
        LocalDateTime now = LocalDateTime.now();
        book(m, "main", 0, amount, "package " + s(pk, "package_name") + " purchase", now);
        m.addProperty("package_id", s(pk, "id"));
        JsonArray pack = new JsonArray();
        pack.add(pick(pk, "id", "package_name", "package_desc", "package_amount"));
        purchases.add(o("id", String.valueOf(id), "package_id", s(pk, "id"), "transaction_id", String.format(Locale.ROOT, "PKG%05d", id),
                "product_id", p == null ? "" : s(p, "id"), "product_name", p == null ? "" : s(p, "name"),
                "package_amount", money(amount), "created_at", now.format(ISO), "package", pack,
                "_m", s(m, "user_code"), "_t", now.toString()));
        JsonObject sponsor = member(s(m, "sponsor_code"));
        double income = round(amount * num(s(config, "direct_income_percent")) / 100);
        if (sponsor != null && income > 0) book(sponsor, "earning", income, 0, "direct_income from " + s(m, "user_code"), now);
        return ok(s(pk, "package_name") + " package activated", null);
    }

    // ---------------------------------------------------------------- state helpers

    private JsonObject member(String code) {
        return code == null || code.isEmpty() ? null : find(members, x -> s(x, "user_code").equalsIgnoreCase(code));
    }

    private JsonObject product(String id) {
        return find(products, x -> s(x, "id").equals(id));
    }

    /** {"products":[...]} for the products matching, in the list shape the app's product models read. */
    private JsonObject productList(Predicate<JsonObject> which) {
        JsonArray a = new JsonArray();
        for (JsonObject p : products)
            if (which.test(p)) a.add(pick(p, "id", "name", "slug", "img_preview", "short_details", "mrp", "retail_price",
                    "avg_rating", "rating_count", "category_id", "subcategory_id"));
        return o("products", o("products", a));
    }

    /** Members exactly n steps below m in the sponsor tree. */
    private List<JsonObject> level(JsonObject m, int n) {
        List<JsonObject> row = List.of(m);
        for (int i = 0; i < n && !row.isEmpty(); i++) {
            List<JsonObject> down = new ArrayList<>();
            for (JsonObject up : row) for (JsonObject x : members) if (s(x, "sponsor_code").equalsIgnoreCase(s(up, "user_code"))) down.add(x);
            row = down;
        }
        return row;
    }

    private static boolean active(JsonObject m) {
        return !s(m, "package_id").isEmpty();
    }

    private double balance(JsonObject m, String w) {
        double b = 0;
        for (JsonObject e : wallet)
            if (s(e, "_m").equals(s(m, "user_code")) && s(e, "_w").equals(w)) b += num(s(e, "credit")) - num(s(e, "debit"));
        return round(b);
    }

    /** Writes a wallet entry (credit or debit) with its opening and closing balance. */
    private void book(JsonObject m, String w, double credit, double debit, String message, LocalDateTime at) {
        double open = balance(m, w);
        wallet.add(o("id", String.valueOf(next("wallet", 0)), "created_at", at.format(ISO), "message", message,
                "credit", money(credit), "debit", money(debit), "opening", money(open), "closing", money(open + credit - debit),
                "wallet_type", w, "_m", s(m, "user_code"), "_w", w, "_t", at.toString()));
    }

    /** The member's records inside the request's fromDate/toDate (yyyy-MM-dd, inclusive; a missing bound is open), newest first. */
    private static List<JsonObject> mine(List<JsonObject> records, JsonObject m, Wire q) {
        LocalDate from = date(q.f("fromDate"), LocalDate.MIN), to = date(q.f("toDate"), LocalDate.MAX);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            LocalDate d = LocalDateTime.parse(s(r, "_t")).toLocalDate();
            if (s(r, "_m").equals(s(m, "user_code")) && !d.isBefore(from) && !d.isAfter(to)) out.add(0, r);
        }
        return out;
    }

    private static JsonObject report(List<JsonObject> records, JsonObject m, Wire q, String emptyMessage) {
        JsonArray a = new JsonArray();
        mine(records, m, q).forEach(r -> a.add(pub(r)));
        return ok(a.isEmpty() ? emptyMessage : "Report", a);
    }

    /** Keeps an uploaded file and returns the root-relative path it is served at. */
    private String store(String folder, String stem, Wire.Part file) {
        String name = file.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "public/uploads/" + folder + "/" + stem + "-" + (name.isEmpty() ? "file" : name);
        uploads.put(path, file.bytes());
        return path;
    }

    private int next(String kind, int atLeast) {
        int v = Math.max(ids.getOrDefault(kind, 0), atLeast - 1) + 1;
        ids.put(kind, v);
        return v;
    }

    private static String addressText(JsonObject a) {
        return s(a, "address") + ", " + s(a, "state") + " - " + s(a, "pincode");
    }

    // ---------------------------------------------------------------- JSON helpers

    /** The answer envelope: success (boolean), status (1/0), errorcode, message (never null), data. */
    static JsonObject env(boolean success, String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("status", success ? 1 : 0);
        o.addProperty("errorcode", code);
        o.addProperty("message", message == null ? "" : message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return env(true, "00", message, data);
    }

    static JsonObject fail(String message) {
        return env(false, "01", message, null);
    }

    /** An object from key/value pairs; values other than JSON are written as strings (null as ""). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    /** A copy of the listed keys, each as a string ("" when absent). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    /** A record without its hidden "_" keys. */
    static JsonObject pub(JsonObject r) {
        JsonObject o = r.deepCopy();
        r.keySet().stream().filter(k -> k.startsWith("_")).forEach(o::remove);
        o.remove("employee");
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static JsonObject find(List<JsonObject> l, Predicate<JsonObject> p) {
        for (JsonObject x : l) if (p.test(x)) return x;
        return null;
    }

    static double num(String v) {
        try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return Double.NaN; }
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", round(d));
    }

    static LocalDate date(String v, LocalDate fallback) {
        try { return LocalDate.parse(v.trim(), DAY); } catch (RuntimeException e) { return fallback; }
    }

    /** A seed file: class-path resource next to this class, else the source folder under the working dir or the project root. */
    static byte[] readSeed(String name) {
        try (InputStream in = ShopServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
            List<Path> tries = new ArrayList<>(List.of(Path.of(SOURCE_DIR, name)));
            try { // target/test-classes -> project root
                Path p = Path.of(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (; p != null; p = p.getParent()) tries.add(p.resolve(SOURCE_DIR).resolve(name));
            } catch (URISyntaxException | RuntimeException ignored) {
                // no code source: rely on the working dir
            }
            for (Path p : tries) if (Files.isRegularFile(p)) return Files.readAllBytes(p);
            throw new IllegalStateException("seed file " + name + " not found (looked in the class path and " + tries + ")");
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + name, e);
        }
    }
}
