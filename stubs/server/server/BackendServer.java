/*
 * Stand-in for the app's backend, which can't be had: a small in-memory HTTP server answering the
 * paths that app.base.ApiActivity.setBaseUrl() builds.
 * Seed data (branches, destinations, drop points, commodities, terms, promos, food, seed users,
 * vouchers, schedule slots) is read from stubs/server/seed.json; prices, bookings, carts, wallets
 * and tracking are computed from the requests. Billing answers unpaid: only the test hooks
 * markPaid and setBalance mark a payment paid or put money in a wallet.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int DEFAULT_PORT = 8765;
    static final int PAGE_SIZE = 10;
    static final int MAX_CART = 10;
    static final long PIN_VALID_MILLIS = 5 * 60 * 1000;

    private final HttpServer http;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    /**
     * Accounts, bookings, wallets and every other record made through the API live only in these
     * maps, and nothing is written back, so a restart begins again from seed.json alone.
     */
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    /**
     * Tokens issued by login are never removed, since no route logs out or expires one, so a token
     * keeps working until the process stops.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Wallet> wallets = new HashMap<>();      // by phone
    private final Map<Integer, String> walletOf = new HashMap<>();     // user id → wallet phone
    private final Map<String, String> otps = new HashMap<>();          // phone → last OTP sent
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<Integer, JsonObject> bookings = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> records = new LinkedHashMap<>(); // sub-console records
    private final Map<Integer, JsonObject> cart = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> guestBookings = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> foodOrders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> history = new HashMap<>(); // booking code → milestones
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, Integer> profileUploads = new HashMap<>(); // user id → upload id
    private int nextId = 1, nextUserId, nextAwb = 100000001;
    /** The oldest app version that may run; an older one is told to update. */
    private String minimumVersion;

    /** A KA Dompet account, known by its phone number and linked to at most one user. */
    static final class Wallet {
        String phone, name, pin;
        long balance, pinCheckedAt;
        final List<JsonObject> transactions = new ArrayList<>();
    }

    // ------------------------------------------------------------------ start, stop, test hooks

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        if (args.length > 1) {
            server.setMinimumVersion(args[1]);
        }
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1:{@code port} (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    private BackendServer(int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        int maxId = 1000;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            int id = u.get("id").getAsInt();
            maxId = Math.max(maxId, id);
            passwords.put(id, str(u, "password"));
            u.remove("password");
            JsonObject w = u.has("wallet") ? u.remove("wallet").getAsJsonObject() : null;
            u.addProperty("greetings", greeting(str(u, "fullname")));
            for (String k : new String[]{"profileImage", "card", "selfie"}) u.add(k, JsonNull.INSTANCE);
            users.put(id, u);
            if (w != null) {
                Wallet wallet = new Wallet();
                wallet.phone = str(w, "phone");
                wallet.pin = w.has("pin") ? str(w, "pin") : null;
                wallet.name = str(u, "fullname");
                wallets.put(wallet.phone, wallet);
                walletOf.put(id, wallet.phone);
            }
        }
        nextUserId = maxId + 1;
        // Bound to the loopback address over plain HTTP, so only clients on the same machine can
        // reach it.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** The seed file, from the working directory (the project root) or above the class's location. */
    static Path seedFile() {
        Path here = Paths.get("stubs", "server", "seed.json");
        if (Files.exists(here)) return here;
        try {
            Path dir = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) {
                if (Files.exists(dir.resolve(here))) return dir.resolve(here);
            }
        } catch (Exception ignored) {
            // fall through to the error below
        }
        throw new IllegalStateException("stubs/server/seed.json not found; start the server from the project root");
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Test hook: sets the KA Dompet balance of the user with this email (their wallet must be activated). */
    public synchronized void setBalance(String email, long amount) {
        JsonObject u = users.values().stream().filter(x -> str(x, "email").equalsIgnoreCase(email)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no user " + email));
        Wallet w = wallets.get(walletOf.get(id(u)));
        if (w == null) throw new IllegalStateException(email + " has no activated KA Dompet");
        if (amount > w.balance) addTransaction(w, amount - w.balance, "TOPUP", "");
        w.balance = amount;
    }

    /** Test hook: marks the booking paid (as a confirmed payment would) and returns its new resi (awb). */
    public synchronized int markPaid(String bookingCode) {
        JsonObject b = bookingByCode(bookingCode);
        if (b == null) throw new IllegalArgumentException("no booking " + bookingCode);
        if (!paid(b)) pay(b, "test");
        return b.getAsJsonObject("shipment").get("awb").getAsInt();
    }

    /** Test hook: the food order with this booking code, or null. */
    public synchronized JsonObject foodOrder(String bookingCode) {
        return foodOrders.values().stream().filter(o -> str(o, "booking").equalsIgnoreCase(bookingCode)).findFirst().orElse(null);
    }

    /** Test hook: the last OTP sent to this phone (printed to the log as the SMS stand-in), or null. */
    public synchronized String lastOtp(String phone) {
        return otps.get(normalPhone(phone));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** One request: method, path, decoded query, body (JSON, multipart or form fields), files and the caller. */
    final class Req {
        final String method, path, base;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), body, files);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(new String(raw, StandardCharsets.UTF_8), form);
                form.forEach(body::addProperty);
            } else if (raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(m -> body.add(m.getKey(), m.getValue()));
                } catch (RuntimeException e) {
                    throw fail(422, "Format data tidak valid");
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : query.get("token");
            Integer uid = token == null ? null : tokens.get(token);
            user = uid == null ? null : users.get(uid);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(new Req(ex));
            }
        } catch (Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, obj("message", "Server error"));
        }
        System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Sets the oldest app version that may run (the seed's minimum_version until then). */
    public synchronized void setMinimumVersion(String version) {
        minimumVersion = version;
    }

    private Reply appCheck(Req r) {
        String minimum = minimumVersion != null ? minimumVersion : str(seed, "minimum_version");
        boolean old = compareVersions(str(r.body, "version"), minimum) < 0;
        return json(200, obj("force_update", old,
                "message", old ? "Versi aplikasi " + minimum + " atau yang lebih baru diperlukan, silakan perbarui aplikasi" : ""));
    }

    /** Compares dotted version numbers part by part ("1.10" is after "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private Reply route(Req r) {
        String p = r.path;
        if (p.startsWith("/static/")) return staticImage(p);
        if (p.startsWith("/api/my-subconsole/") && !p.equals("/api/my-subconsole/update") && r.method.equals("GET")) {
            return json(200, subconsoleRecord(me(r), p.substring("/api/my-subconsole/".length())));
        }
        switch (r.method + " " + p) {
            // start-up and home (public)
            case "POST /api/app/check": return appCheck(r);
            case "GET /api/welcome-message": return json(200, obj("greetings", str(seed, "welcome"), "message", "OK"));
            case "GET /api/promos": return promos(r);
            case "GET /api/counter": return counter(r.user);
            case "GET /pages/faq": case "GET /pages/toc": case "GET /pages/toc-wallet": return textPage(p.substring(7));
            case "GET /pages/promo": return promoPage(r);
            // account
            case "POST /api/login": return login(r);
            case "POST /api/register": return register(r);
            case "POST /api/password/forget": return forgetPassword(r);
            case "GET /api/me": return json(200, me(r).deepCopy());
            case "POST /api/me": return json(200, updateMe(r));
            case "POST /api/me/identity": return uploadIdentity(r);
            case "GET /api/user/profile": return profileImage(r);
            case "GET /api/subconsole/terms": return json(200, seed.get("subconsoleTerms"));
            case "POST /api/subconsole/upgrade": return upgrade(r);
            // master data and prices
            case "GET /api/commodities": me(r); return json(200, seed.get("commodities"));
            case "POST /api/master/destination":
            case "POST /api/guest/destination": return json(200, destinations(str(r.body, "destinationCriteria"), false));
            case "POST /api/master/kecamatan-pickup": return json(200, destinations(str(r.body, "destinationCriteria"), true));
            case "GET /api/master/branch": return json(200, seed.get("branches"));
            case "GET /api/delivery-point": me(r); return deliveryPoints(r);
            case "POST /api/master/jadwal-pickup": me(r); return schedule(r);
            case "POST /api/promo": me(r); return promo(r);
            case "POST /api/price":
            case "POST /api/rate/shipping":
            case "POST /api/rate":
                me(r);
                return json(200, rate(originProvince(r.body.get("deliveryPoint")), str(r.body, "destination"), str(r.body, "promoCode")));
            case "POST /api/guest/check-rate": return guestCheckRate(r);
            // bookings
            case "POST /api/booking/new": return bookingNew(r);
            case "GET /api/booking/detail": return json(200, readableBooking(me(r), r.query.get("id")));
            case "POST /api/booking/edit": return bookingEdit(r);
            case "POST /api/booking/detail-copy": return bookingDelete(r);
            case "POST /api/booking/verification": return bookingVerification(r);
            case "GET /api/my-booking": return myBookings(r, b -> true);
            case "GET /api/my-booking/pickup": return myBookings(r, b -> bool(b, "pickup_status"));
            case "POST /api/booking/find": return findBookings(r, b -> true);
            case "POST /api/booking/find-pickup": return findBookings(r, b -> bool(b, "pickup_status"));
            // sub-console side and guest orders
            case "GET /api/my-subconsole": return mySubconsole(r);
            case "POST /api/my-subconsole/update": return subconsoleUpdate(r);
            case "GET /api/my-offer": return myOffer(r);
            case "POST /api/guest/subconsole": return json(200, partners(u -> matches(u, str(r.body, "districtName"), "kota", "kecamatan")));
            case "POST /api/guest/booking": return guestBooking(r);
            case "POST /api/guest/tracking": return tracking(r);
            // addresses
            case "GET /api/me/address": return json(200, addressList(me(r), false, ""));
            case "GET /api/me/address/pickup": return json(200, addressList(me(r), true, ""));
            case "POST /api/me/address": return addressPost(r, false);
            case "POST /api/me/address/pickup": return addressPost(r, true);
            case "DELETE /api/me/address": case "DELETE /api/me/address/pickup": return addressDelete(r);
            // cart, payment pages, commission
            case "GET /api/payment/cart": return json(200, cartList(me(r)));
            case "POST /api/payment/cart": return cartAdd(r);
            case "DELETE /api/payment/cart": return cartDelete(r);
            case "GET /payment/pay": return payPage(r);
            case "GET /payment/checkout": return checkoutPage(r);
            case "GET /booking/invoice": return invoicePage(r);
            case "POST /api/payment/commission": return commission(r);
            // KA Dompet
            case "POST /api/wallet": return walletBalance(r);
            case "POST /api/wallet/validate": me(r); return walletValidate(r);
            case "POST /api/wallet/phone-challenge": me(r); return phoneChallenge(r);
            case "POST /api/wallet/verify": me(r); return walletVerify(r);
            case "POST /api/wallet/register": return walletLink(r, true);
            case "POST /api/wallet/activation": return walletLink(r, false);
            case "POST /api/wallet/pin/register": return pinRegister(r);
            case "POST /api/wallet/pin/change": return pinChange(r);
            case "POST /api/wallet/pin": return pinCheck(r);
            case "POST /api/wallet/payment": return walletPayment(r);
            case "GET /api/wallet/transaction": return walletTransactions(r);
            // food
            case "GET /api/marketplace/food": me(r); return foodList(r);
            case "POST /api/marketplace/order": return foodOrder(r);
            default: throw fail(404, "Halaman tidak ditemukan");
        }
    }

    /** The caller, or 401 when no valid token came with the request. */
    private JsonObject me(Req r) {
        if (r.user == null) throw fail(401, "Unauthenticated.");
        return r.user;
    }

    // ------------------------------------------------------------------ home

    private Reply promos(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promos")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("id", p.get("id"), "name", p.get("name"), "image", r.base + str(p, "image"),
                    "link", r.base + "pages/promo?id=" + str(p, "id")));
        }
        return json(200, out);
    }

    private Reply counter(JsonObject me) {
        if (me == null) return json(200, obj("counter", 0, "cart", 0, "pickup", 0));
        long orders = records.values().stream().filter(x -> intOf(x, "user_id") == id(me) && str(x, "valid_status").equals("order")).count();
        long inCart = cart.values().stream().filter(x -> intOf(x, "user_id") == id(me)).count();
        long pickups = bookings.values().stream().filter(b -> intOf(b, "user_id") == id(me) && bool(b, "pickup_status")
                && (intOf(b, "courier_status") == 0 || intOf(b, "courier_status") == 9)).count();
        return json(200, obj("counter", orders, "cart", inCart, "pickup", pickups));
    }

    // ------------------------------------------------------------------ account and profile

    private Reply login(Req r) {
        String name = str(r.body, "email").isEmpty() ? str(r.body, "username") : str(r.body, "email");
        if (name.isEmpty()) name = str(r.body, "phone");
        String login = name.trim();
        JsonObject u = users.values().stream().filter(x -> str(x, "email").equalsIgnoreCase(login)
                || (!login.isEmpty() && normalPhone(str(x, "phone")).equals(normalPhone(login)))).findFirst().orElse(null);
        if (u == null || !passwords.get(id(u)).equals(str(r.body, "password"))) throw fail(422, "Email atau password salah");
        String token = randomToken();
        tokens.put(token, id(u));
        return json(200, obj("message", "Login berhasil", "token", token, "access_token", token, "token_type", "Bearer",
                "user_type", str(u, "user_type"), "user", u.deepCopy()));
    }

    private Reply register(Req r) {
        JsonObject b = r.body;
        for (String k : new String[]{"fullname", "email", "password", "phone"}) {
            if (str(b, k).trim().isEmpty()) throw fail(422, "Data registrasi belum lengkap");
        }
        if (users.values().stream().anyMatch(x -> str(x, "email").equalsIgnoreCase(str(b, "email").trim()))) {
            throw fail(422, "Email sudah terdaftar");
        }
        int id = nextUserId++;
        JsonObject u = obj("id", id, "fullname", "", "email", str(b, "email").trim(), "phone", "", "user_type", "customer",
                "address", "", "city_code", "", "kecamatan", "", "kota", "", "provinsi", "", "npwp", "",
                "open_for_drop", false, "approved", "1", "greetings", "", "profileImage", null, "card", null, "selfie", null,
                "identity_card", null);
        users.put(id, u);
        passwords.put(id, str(b, "password"));
        updateProfile(u, b);
        return json(201, obj("message", "Registrasi berhasil, silakan login", "user", u.deepCopy()));
    }

    private Reply forgetPassword(Req r) {
        String email = str(r.body, "email").trim();
        if (users.values().stream().noneMatch(x -> str(x, "email").equalsIgnoreCase(email))) throw fail(404, "Email tidak terdaftar");
        // No mail or reset link is produced here; the reply only reports one.
        return json(200, obj("message", "Link reset password telah dikirim"));
    }

    /** Applies the profile keys present in {@code b}; empty values leave a field as it was. */
    private JsonObject updateProfile(JsonObject u, JsonObject b) {
        if (b.has("openStatus")) u.addProperty("open_for_drop", bool(b, "openStatus"));
        String[][] keys = {{"fullname", "fullname"}, {"phone", "phone"}, {"address", "address"}, {"cityCode", "city_code"}, {"npwp", "npwp"}};
        for (String[] k : keys) {
            if (!str(b, k[0]).isEmpty()) u.addProperty(k[1], str(b, k[0]));
        }
        String type = str(b, "userType");
        if (!type.isEmpty()) u.addProperty("user_type", type.equals("sohib") ? "user" : type);
        String[] district = str(b, "district").split(",");
        if (district.length >= 3) {
            u.addProperty("kecamatan", district[0].trim());
            u.addProperty("kota", district[1].trim());
            u.addProperty("provinsi", district[2].trim());
        }
        u.addProperty("greetings", greeting(str(u, "fullname")));
        return u;
    }

    /** A customer's update that carries a district comes from the Sohib form (the upgrade): the customer becomes a Sohib. */
    private JsonObject updateMe(Req r) {
        JsonObject u = me(r);
        boolean becomesSohib = str(u, "user_type").equals("customer") && !str(r.body, "district").isEmpty();
        updateProfile(u, r.body);
        if (becomesSohib) u.addProperty("user_type", "user");
        return u.deepCopy();
    }

    private Reply upgrade(Req r) {
        JsonObject u = updateProfile(me(r), r.body);
        // The upgrade takes effect in this one request: the user becomes a sub-console and is
        // approved at once, with no review step in between.
        u.addProperty("user_type", "subconsole");
        u.addProperty("approved", "1");
        return json(200, u.deepCopy());
    }

    private Reply uploadIdentity(Req r) {
        JsonObject u = me(r);
        byte[] file = r.files.get("file");
        String type = str(r.body, "type");
        if (file == null || file.length == 0) throw fail(422, "File tidak ditemukan");
        int uploadId = nextId++;
        // Uploaded photos are kept in memory exactly as sent and later served by staticImage as
        // image/png, whatever bytes they hold; their content and type are not checked.
        uploads.put(uploadId, file);
        String url = r.base + "static/uploads/" + uploadId;
        if (u.get("identity_card").isJsonNull()) u.add("identity_card", obj("id", id(u) + 4000, "user_id", id(u), "profile_image", null));
        switch (type) {
            case "identity": u.addProperty("card", url); break;
            case "identity_selfie": u.addProperty("selfie", url); break;
            case "profile":
                profileUploads.put(id(u), uploadId);
                u.addProperty("profileImage", url);
                u.getAsJsonObject("identity_card").addProperty("profile_image", url);
                break;
            default: throw fail(422, "Jenis foto tidak dikenal");
        }
        return json(200, obj("message", "Upload berhasil"));
    }

    /** The avatar behind an identity card id: the uploaded profile photo, or a plain default image. */
    private Reply profileImage(Req r) {
        for (JsonObject u : users.values()) {
            if (u.get("identity_card").isJsonObject() && str(u.getAsJsonObject("identity_card"), "id").equals(r.query.get("id"))
                    && profileUploads.containsKey(id(u))) {
                return new Reply(200, "image/png", uploads.get(profileUploads.get(id(u))));
            }
        }
        // A user with no uploaded profile photo, or an id that matches no identity card, still
        // gets an image built by Png.solid rather than a 404.
        return new Reply(200, "image/png", Png.solid(64, 64, 0x9E9E9E));
    }

    private Reply staticImage(String p) {
        if (p.startsWith("/static/uploads/")) {
            byte[] data = uploads.get(parseInt(p.substring("/static/uploads/".length())));
            if (data == null) throw fail(404, "Gambar tidak ditemukan");
            return new Reply(200, "image/png", data);
        }
        // Any other /static/ path, such as a seed promo or food image, is answered without a
        // lookup: the bytes come from Png.solid, fed a value that varies with the path's hash, so
        // every such path gets an image and none gives 404.
        return new Reply(200, "image/png", Png.solid(160, 80, 0x3F51B5 + (p.hashCode() & 0x3F3F3F)));
    }

    // ------------------------------------------------------------------ master data and prices

    private JsonArray destinations(String criteria, boolean pickupOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("destinations")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "name").toLowerCase().contains(criteria.trim().toLowerCase()) && (!pickupOnly || bool(d, "pickup"))) {
                out.add(obj("id", d.get("id"), "code", d.get("code"), "name", d.get("name")));
            }
        }
        return out;
    }

    /** The seed destination with this full name, or whose kecamatan (first part) is this name. */
    private JsonObject destination(String name) {
        String n = name == null ? "" : name.trim();
        for (JsonElement e : seed.getAsJsonArray("destinations")) {
            JsonObject d = e.getAsJsonObject();
            if (!n.isEmpty() && (str(d, "name").equalsIgnoreCase(n) || part(str(d, "name"), 0).equalsIgnoreCase(part(n, 0)) && n.indexOf(',') < 0)) {
                return d;
            }
        }
        return null;
    }

    private Reply deliveryPoints(Req r) {
        Map<String, String> q = r.query;
        JsonArray out = new JsonArray();
        if (q.containsKey("cityCode")) {
            for (JsonElement e : seed.getAsJsonArray("dropPoints")) {
                if (str(e.getAsJsonObject(), "branch_city_code").equalsIgnoreCase(q.get("cityCode"))) out.add(e.deepCopy());
            }
        } else if (q.containsKey("cityName")) {
            Map<String, Integer> perDistrict = new LinkedHashMap<>();
            for (JsonObject u : users.values()) {
                if (isPartner(u) && str(u, "kota").equalsIgnoreCase(q.get("cityName").trim())) perDistrict.merge(str(u, "kecamatan"), 1, Integer::sum);
            }
            perDistrict.forEach((district, n) -> out.add(obj("district", district, "total_subconsole", n)));
        } else if (q.containsKey("districtName")) {
            return json(200, partners(u -> matches(u, q.get("districtName"), "kecamatan", "kota")));
        }
        return json(200, out);
    }

    /** Sub-console users open for drop-offs: the Sohib a customer or guest hands a package to. */
    private static boolean isPartner(JsonObject u) {
        return str(u, "user_type").equals("subconsole") && bool(u, "open_for_drop");
    }

    private static boolean matches(JsonObject u, String name, String... keys) {
        for (String k : keys) {
            if (str(u, k).equalsIgnoreCase(name == null ? "" : name.trim())) return true;
        }
        return false;
    }

    private JsonArray partners(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject u : users.values()) {
            if (isPartner(u) && filter.test(u)) out.add(summary(u));
        }
        return out;
    }

    private static JsonObject summary(JsonObject u) {
        return obj("id", u.get("id"), "fullname", u.get("fullname"), "phone", u.get("phone"), "address", u.get("address"),
                "kecamatan", u.get("kecamatan"), "kota", u.get("kota"), "provinsi", u.get("provinsi"),
                "identity_card", u.get("identity_card").deepCopy());
    }

    private Reply schedule(Req r) {
        JsonObject d = destination(str(r.body, "kecamatan"));
        if (d == null || !bool(d, "pickup")) throw fail(406, "Lokasi anda belum ter-cover layanan pick-up");
        boolean today = !str(r.body, "day").equals("tomorrow");
        Calendar day = Calendar.getInstance();
        int hour = day.get(Calendar.HOUR_OF_DAY);
        if (!today) day.add(Calendar.DATE, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        JsonArray out = new JsonArray();
        // Every seed slot later than the current hour, or every slot for tomorrow, is offered no
        // matter how many bookings already hold it.
        for (JsonElement slot : seed.getAsJsonArray("scheduleSlots")) {
            if (!today || parseInt(slot.getAsString().substring(0, 2)) > hour) out.add(obj("date", date, "tanggal", date, "time", slot));
        }
        return json(200, out);
    }

    private JsonObject voucher(String code) {
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code == null ? "" : code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply promo(Req r) {
        JsonObject v = voucher(str(r.body, "promoCode"));
        if (v == null) throw fail(422, "Kode voucher " + str(r.body, "promoCode") + " tidak ditemukan");
        return json(200, obj("message", "Voucher valid", "value", money(num(v, "value")), "max_amount", money(num(v, "max_amount")),
                "type", v.get("type")));
    }

    /** The province a package leaves from: a drop point's branch, a partner's province, or a city's province. */
    private String originProvince(JsonElement deliveryPoint) {
        if (deliveryPoint == null || deliveryPoint.isJsonNull() || !deliveryPoint.isJsonPrimitive()) return null;
        String v = deliveryPoint.getAsString().trim();
        if (v.matches("\\d+(\\.0+)?")) {
            int id = (int) Double.parseDouble(v);
            JsonObject dp = dropPoint(id);
            if (dp != null) return branchName(str(dp, "branch_city_code"));
            return users.containsKey(id) ? str(users.get(id), "provinsi") : null;
        }
        for (JsonElement e : seed.getAsJsonArray("destinations")) {
            String name = str(e.getAsJsonObject(), "name");
            if (part(name, 1).equalsIgnoreCase(v) || part(name, 0).equalsIgnoreCase(v)) return part(name, 2);
        }
        return branchName(v);
    }

    private String branchName(String codeOrName) {
        for (JsonElement e : seed.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "code").equalsIgnoreCase(codeOrName.trim()) || str(b, "name").equalsIgnoreCase(codeOrName.trim())) return str(b, "name");
        }
        return null;
    }

    private JsonObject dropPoint(int id) {
        for (JsonElement e : seed.getAsJsonArray("dropPoints")) {
            if (intOf(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rate row for a route: the same-province or other-province price, plus the voucher if the code is valid. */
    private JsonElement rate(String originProvince, String destination, String promoCode) {
        JsonObject d = destination(destination);
        if (d == null) return obj("message", "Tujuan tidak dilayani");
        JsonObject rates = seed.getAsJsonObject("rates");
        boolean same = originProvince != null && originProvince.equalsIgnoreCase(part(str(d, "name"), 2));
        JsonObject r = rates.getAsJsonObject(same ? "sameProvince" : "otherProvince");
        JsonObject row = obj("Price1st", money(num(r, "price")), "Commission", money(num(rates, "commissionPercent")),
                "LeadTime", str(r, "leadTime"));
        JsonObject v = voucher(promoCode);
        if (v != null) {
            row.addProperty("VoucherAmount", money(num(v, "value")));
            row.addProperty("VoucherType", str(v, "type"));
            row.addProperty("voucherMaXAmount", money(num(v, "max_amount")));
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private Reply guestCheckRate(Req r) {
        String origin = branchName(str(r.body, "origin"));
        if (origin == null) return json(200, obj("message", "Asal pengiriman tidak dilayani"));
        return json(200, rate(origin, str(r.body, "destination"), null));
    }

    // ------------------------------------------------------------------ bookings

    private Reply bookingNew(Req r) {
        JsonObject me = me(r), body = r.body;
        JsonObject o = objOf(body, "origin"), d = objOf(body, "destination");
        JsonArray shipment = arrOf(body, "shipment");
        if (destination(str(o, "city")) == null || destination(str(d, "city")) == null || str(o, "city").indexOf(',') < 0
                || str(d, "city").indexOf(',') < 0) {
            throw fail(422, "Kecamatan asal atau tujuan tidak dilayani");
        }
        if (shipment.size() == 0) throw fail(422, "Silahkan masukan paket minimal 1");
        boolean pickup = bool(body, "pickupStatus");
        int dp = intOf(body, "deliveryPoint");
        int id = nextId++;
        String now = now();
        JsonObject b = obj("id", id, "user_id", id(me), "booking_code", newCode(), "created_at", now, "updated_at", now);
        for (String[] side : new String[][]{{"origin", "booking_origin_"}, {"destination", "booking_destination_"}}) {
            JsonObject s = objOf(body, side[0]);
            for (String k : new String[]{"name", "contact", "phone"}) b.addProperty(side[1] + k, str(s, k));
            for (String k : new String[]{"address_1", "address_2", "address_3"}) set(b, side[1] + "addr_" + k.charAt(8), s.has(k) ? str(s, k) : null);
            b.addProperty(side[1] + "city", str(s, "city").trim());
            b.addProperty(side[1] + "zip", str(s, "zip"));
        }
        set(b, "booking_delivery_point_id", String.valueOf(dp), "pickup_status", pickup,
                "schedule_date", emptyToNull(str(body, "scheduleDate")), "schedule_time", emptyToNull(str(body, "scheduleTime")),
                "pickedup_date", null, "courier_status", 0, "courier_name", null, "failed_reason", null,
                "valid", false, "valid_booking", false, "reject_booking", false, "valid_info", null,
                "voucher_type", "", "voucher_value", 0, "voucher_max", 0, "voucher_info", null,
                "delivery_point", null, "sub_console", null, "details", new JsonArray(),
                "payment", obj("id", id, "booking_id", id, "user_id", id(me), "paid", false, "paid_at", null, "paid_channel", null,
                        "paid_response", null, "payment_proof", null, "transaction_id", null),
                "shipment", null, "cart", null, "campaign", emptyToNull(str(body, "campaign")));
        // Of the courier fields set just above, courier_status, courier_name and pickedup_date
        // keep these first values, because no route here changes them, so a pickup booking never
        // moves past its first courier state.
        JsonObject v = voucher(str(body, "promoCode"));
        if (v != null) {
            set(b, "voucher_type", v.get("type"), "voucher_value", intOf(v, "value"), "voucher_max", intOf(v, "max_amount"), "voucher_info", v.get("code"));
        }
        assignDeliveryPoint(b, dp, pickup);
        bookings.put(id, b);
        setPackages(b, shipment);
        milestone(b, "CREATED", "Pesanan dibuat", "Kode booking " + str(b, "booking_code"));
        return json(201, b);
    }

    /** Hands the booking to a drop point (ids 9001+), a partner (a user id) or, with 0, to a pickup. */
    private void assignDeliveryPoint(JsonObject b, int dp, boolean pickup) {
        JsonObject point = dp >= 9001 ? dropPoint(dp) : null;
        JsonObject partner = dp > 0 && dp < 9001 ? users.get(dp) : null;
        if (dp >= 9001 && point == null) throw fail(422, "Drop point tidak ditemukan");
        if (dp > 0 && dp < 9001 && (partner == null || !isPartner(partner))) throw fail(422, "Sohib tidak ditemukan");
        if (dp <= 0 && !pickup) throw fail(422, "Silahkan pilih drop point");
        records.values().removeIf(x -> intOf(x, "booking_id") == intOf(b, "id"));
        set(b, "booking_delivery_point_id", String.valueOf(dp), "delivery_point", point == null ? null : point.deepCopy(),
                "sub_console", partner == null ? null : summary(partner), "valid", point != null || (partner == null && pickup),
                "valid_booking", point != null || (partner == null && pickup), "reject_booking", false);
        if (partner != null) {
            int rid = nextId++;
            records.put(rid, obj("id", rid, "booking_id", b.get("id"), "user_id", dp, "created_at", now(), "updated_at", now(),
                    "valid_status", "order", "delivery_point_id", 0, "delivery_point", null, "transaction_comission_amount", "0",
                    "transaction_comission_by", intOf(seed.getAsJsonObject("rates"), "commissionPercent"), "voucher_info", null, "voucher_value", 0));
        }
        if (b.get("details") != null) computePayment(b);
    }

    /** Replaces the booking's packages from the app's shipment entries and recomputes the payment. */
    private void setPackages(JsonObject b, JsonArray shipment) {
        JsonArray details = new JsonArray();
        for (JsonElement e : shipment) {
            JsonObject s = e.getAsJsonObject();
            double weight = num(s, "weight"), volume = num(s, "volume");
            int quantity = Math.max(1, s.has("quantity") ? intOf(s, "quantity") : intOf(s, "piece"));
            details.add(obj("id", nextId++, "booking_id", b.get("id"), "package_commodity_id", intOf(s, "commodity_id"),
                    "package_description", str(s, "description"), "package_weight", money(weight), "package_length", money(num(s, "length")),
                    "package_width", money(num(s, "width")), "package_height", money(num(s, "height")),
                    "package_volume", String.valueOf(Math.round(volume)),
                    "package_actual_weight", money(s.has("actual_weight") ? num(s, "actual_weight") : weight),
                    "package_actual_volume", money(s.has("actual_volume") ? num(s, "actual_volume") : volume),
                    "package_quantity", quantity,
                    "package_chargeable_weight", money(str(s, "chargeable").equals("volume") ? volume : weight)));
        }
        b.add("details", details);
        computePayment(b);
    }

    /** The client's own price rules (PriceBookingActivity): per-kg rate, voucher, 1% tax, commission for non-customers. */
    private void computePayment(JsonObject b) {
        JsonObject rates = seed.getAsJsonObject("rates");
        JsonElement row = rate(bookingOrigin(b), str(b, "booking_destination_city"), null);
        double perKg = row.isJsonArray() ? num(row.getAsJsonArray().get(0).getAsJsonObject(), "Price1st") : 0;
        double base = 0;
        for (JsonElement e : b.getAsJsonArray("details")) base += num(e.getAsJsonObject(), "package_chargeable_weight") * perKg;
        base = round2(base);
        double voucher = 0;
        if (!str(b, "voucher_type").isEmpty()) {
            voucher = num(b, "voucher_value");
            if (str(b, "voucher_type").equals("percentage")) {
                voucher = voucher / 100 * base;
                if (num(b, "voucher_max") > 0) voucher = Math.min(voucher, num(b, "voucher_max"));
            }
            voucher = (int) voucher;
        }
        double percent = num(rates, "commissionPercent");
        boolean customer = str(users.get(intOf(b, "user_id")), "user_type").equals("customer");
        double commission = customer ? 0 : round2(percent * base / 100);
        double tax = round2(num(rates, "taxPercent") / 100 * base);
        double total = Math.max(base - voucher - commission, 0) + tax;
        set(b.getAsJsonObject("payment"), "transaction_amount", money(base), "transaction_tax", money(tax),
                "transaction_voucher_amount", voucher > 0 ? money(voucher) : null, "transaction_comission_amount", money(commission),
                "transaction_comission_by", customer ? 0 : (int) percent, "transaction_total_amount", money(total));
        for (JsonObject x : records.values()) {
            if (intOf(x, "booking_id") == intOf(b, "id")) x.addProperty("transaction_comission_amount", money(round2(percent * base / 100)));
        }
    }

    /** As the app prices it: a pickup from the sender's city, otherwise from where the package is handed in. */
    private String bookingOrigin(JsonObject b) {
        String p = bool(b, "pickup_status") ? null : originProvince(b.get("booking_delivery_point_id"));
        return p != null ? p : part(str(b, "booking_origin_city"), 2);
    }

    private JsonObject bookingByCode(String code) {
        return bookings.values().stream().filter(b -> str(b, "booking_code").equalsIgnoreCase(code == null ? "" : code.trim()))
                .findFirst().orElse(null);
    }

    /** The owner, the assigned partner and the drop point's user may read a booking. */
    private boolean canRead(JsonObject me, JsonObject b) {
        int uid = id(me);
        return intOf(b, "user_id") == uid
                || records.values().stream().anyMatch(x -> intOf(x, "booking_id") == intOf(b, "id") && intOf(x, "user_id") == uid)
                || b.get("delivery_point").isJsonObject() && str(b.getAsJsonObject("delivery_point"), "user_id").equals(String.valueOf(uid));
    }

    private JsonObject readableBooking(JsonObject me, String id) {
        JsonObject b = bookings.get(parseInt(id));
        if (b == null || !canRead(me, b)) throw fail(404, "Booking tidak ditemukan");
        return b;
    }

    private JsonObject ownBooking(JsonObject me, String id) {
        JsonObject b = bookings.get(parseInt(id));
        if (b == null || intOf(b, "user_id") != id(me)) throw fail(404, "Booking tidak ditemukan");
        return b;
    }

    private static boolean paid(JsonObject b) {
        return bool(b.getAsJsonObject("payment"), "paid");
    }

    /** The app's payment gate: a pickup always, a drop-point booking once valid, a partner booking once received. */
    private static boolean payable(JsonObject b) {
        if (bool(b, "reject_booking")) return false;
        if (bool(b, "pickup_status")) return true;
        return b.get("delivery_point").isJsonObject() ? bool(b, "valid") : bool(b, "valid_booking");
    }

    private Reply bookingEdit(Req r) {
        JsonObject b = ownBooking(me(r), r.query.get("id"));
        if (paid(b)) throw fail(422, "Booking sudah dibayar");
        if (r.body.has("shipment")) {
            if (arrOf(r.body, "shipment").size() == 0) throw fail(422, "Silahkan masukan paket minimal 1");
            setPackages(b, arrOf(r.body, "shipment"));
            milestone(b, "EDITED", "Paket diubah", "Data paket diperbarui");
        } else if (r.body.has("deliveryPoint")) {
            assignDeliveryPoint(b, intOf(r.body, "deliveryPoint"), bool(b, "pickup_status"));
            milestone(b, "EDITED", "Tujuan antar diubah", "Paket diantar ke " + deliveryName(b));
        } else if (r.body.has("scheduleDate")) {
            set(b, "schedule_date", emptyToNull(str(r.body, "scheduleDate")), "schedule_time", emptyToNull(str(r.body, "scheduleTime")));
            milestone(b, "RESCHEDULED", "Jadwal pickup diubah", str(b, "schedule_date") + " " + str(b, "schedule_time"));
        } else {
            throw fail(422, "Tidak ada data yang diubah");
        }
        b.addProperty("updated_at", now());
        return json(201, obj("message", "Berhasil update"));
    }

    private Reply bookingDelete(Req r) {
        JsonObject me = me(r);
        JsonObject b = bookingByCode(str(r.body, "bookingCode"));
        if (!str(r.body, "option").equals("delete") || b == null || intOf(b, "user_id") != id(me)) throw fail(404, "Booking tidak ditemukan");
        if (paid(b)) throw fail(422, "Booking sudah dibayar dan tidak dapat dihapus");
        int id = intOf(b, "id");
        bookings.remove(id);
        records.values().removeIf(x -> intOf(x, "booking_id") == id);
        cart.values().removeIf(x -> intOf(x, "booking_id") == id);
        return json(200, obj("message", "Booking berhasil dihapus"));
    }

    private Reply bookingVerification(Req r) {
        JsonObject me = me(r);
        JsonObject b = bookings.get(intOf(r.body, "booking_id"));
        JsonArray shipment = arrOf(r.body, "shipment");
        boolean assigned = b != null && records.values().stream()
                .anyMatch(x -> intOf(x, "booking_id") == intOf(b, "id") && intOf(x, "user_id") == id(me));
        if (!assigned || shipment.size() == 0 || paid(b)) throw fail(406, "Booking tidak ditemukan");
        setPackages(b, shipment);
        b.addProperty("updated_at", now());
        milestone(b, "VERIFIED", "Paket diverifikasi", "Berat dan ukuran paket diperiksa oleh " + str(me, "fullname"));
        return json(201, obj("message", "Verifikasi paket berhasil"));
    }

    private List<JsonObject> mine(JsonObject me, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bookings.values()) {
            if (intOf(b, "user_id") == id(me) && filter.test(b)) out.add(b);
        }
        Collections.reverse(out);
        return out;
    }

    private Reply myBookings(Req r, Predicate<JsonObject> filter) {
        List<JsonObject> list = mine(me(r), filter);
        return json(200, r.query.containsKey("page") ? page(list, r.page()) : array(list));
    }

    private Reply findBookings(Req r, Predicate<JsonObject> filter) {
        String code = str(r.body, "bookingCode").trim();
        return json(200, obj("data", array(mine(me(r), b -> filter.test(b) && str(b, "booking_code").equalsIgnoreCase(code)))));
    }

    // ------------------------------------------------------------------ sub-console records and guest orders

    private JsonObject recordJson(JsonObject x) {
        JsonObject out = x.deepCopy();
        JsonObject b = bookings.get(intOf(x, "booking_id")).deepCopy();
        JsonObject owner = users.get(intOf(b, "user_id"));
        b.add("user", obj("id", owner.get("id"), "fullname", owner.get("fullname"), "phone", owner.get("phone"), "user_type", owner.get("user_type")));
        out.add("booking", b);
        return out;
    }

    private JsonObject subconsoleRecord(JsonObject me, String id) {
        JsonObject x = records.get(parseInt(id));
        if (x == null || intOf(x, "user_id") != id(me)) throw fail(404, "Data tidak ditemukan");
        return recordJson(x);
    }

    private Reply mySubconsole(Req r) {
        JsonObject me = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : records.values()) {
            if (intOf(x, "user_id") == id(me)) list.add(recordJson(x));
        }
        Collections.reverse(list);
        return json(200, page(list, r.page()));
    }

    private Reply subconsoleUpdate(Req r) {
        JsonObject me = me(r);
        JsonObject x = records.get(intOf(r.body, "id"));
        if (x == null || intOf(x, "user_id") != id(me)) throw fail(404, "Data tidak ditemukan");
        JsonObject b = bookings.get(intOf(x, "booking_id"));
        String current = str(x, "valid_status");
        if (r.body.has("dropPointId")) {
            JsonObject dp = dropPoint(intOf(r.body, "dropPointId"));
            if (dp == null) throw fail(422, "Drop point tidak ditemukan");
            if (!current.equals("accepted") && !current.equals("received")) throw fail(422, "Pesanan belum diterima");
            set(x, "delivery_point_id", dp.get("id"), "delivery_point", dp.deepCopy(), "updated_at", now());
            b.add("delivery_point", dp.deepCopy());
            milestone(b, "DROPPOINT", "Diteruskan ke drop point", "Paket akan diantar ke " + str(dp, "name"));
            return json(200, obj("message", "Drop point tersimpan"));
        }
        String status = str(r.body, "status");
        boolean allowed = current.equals("order") && (status.equals("accepted") || status.equals("rejected"))
                || current.equals("accepted") && (status.equals("received") || status.equals("rejected"));
        if (!allowed) throw fail(422, "Status pesanan tidak dapat diubah");
        set(x, "valid_status", status, "updated_at", now());
        switch (status) {
            case "accepted":
                b.addProperty("valid", true);
                milestone(b, "ACCEPTED", "Pesanan diterima", "Pesanan diterima oleh Sohib " + str(me, "fullname"));
                break;
            case "received":
                b.addProperty("valid_booking", true);
                milestone(b, "RECEIVED", "Paket diterima", "Paket diterima di tempat Sohib " + str(me, "fullname"));
                break;
            default:
                b.addProperty("reject_booking", true);
                milestone(b, "REJECTED", "Pesanan ditolak", "Pesanan ditolak oleh Sohib " + str(me, "fullname"));
        }
        b.addProperty("updated_at", now());
        return json(200, obj("message", "Status pesanan diperbarui"));
    }

    private Reply myOffer(Req r) {
        JsonObject me = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : guestBookings.values()) {
            if (intOf(g, "booking_delivery_point_id") == id(me)) list.add(g);
        }
        Collections.reverse(list);
        return json(200, obj("data", array(list)));
    }

    private Reply guestBooking(Req r) {
        JsonObject body = r.body;
        JsonObject sohib = users.get(intOf(body, "deliveryPoint"));
        JsonArray shipment = arrOf(body, "shipment");
        if (sohib == null || !isPartner(sohib)) throw fail(422, "Sohib tidak ditemukan");
        if (shipment.size() == 0 || destination(str(objOf(body, "destination"), "city")) == null) throw fail(422, "Data pesanan belum lengkap");
        int id = nextId++;
        double fee = num(body, "serviceFee"), cost = 0;
        JsonObject g = obj("id", id, "booking_code", newCode(), "booking_delivery_point_id", id(sohib));
        for (String[] side : new String[][]{{"origin", "booking_origin_"}, {"destination", "booking_destination_"}}) {
            JsonObject s = objOf(body, side[0]);
            for (String k : new String[]{"name", "contact", "phone", "city", "zip"}) g.addProperty(side[1] + k, str(s, k));
            for (String k : new String[]{"address_1", "address_2", "address_3"}) g.addProperty(side[1] + "addr_" + k.charAt(8), str(s, k));
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : shipment) {
            JsonObject s = e.getAsJsonObject();
            double weight = num(s, "weight"), volume = num(s, "volume");
            cost += (str(s, "chargeable").equals("volume") ? volume : weight) * fee;
            details.add(obj("id", nextId++, "booking_id", id, "package_description", str(s, "description"),
                    "package_weight", money(weight), "package_length", money(num(s, "length")), "package_width", money(num(s, "width")),
                    "package_height", money(num(s, "height")), "package_volume", String.valueOf(Math.round(volume)),
                    "package_actual_weight", money(num(s, "actual_weight")), "package_actual_volume", money(num(s, "actual_volume")),
                    "package_quantity", Math.max(1, intOf(s, "piece"))));
        }
        set(g, "booking_fee", money(fee), "booking_estimate_cost", Math.round(cost), "device_token", str(body, "token"),
                "valid", false, "created_at", now(), "updated_at", now(), "details", details, "sohib", summary(sohib));
        // The device token from the request is only stored in the order; no notification is sent
        // to the guest or to the Sohib.
        guestBookings.put(id, g);
        milestone(g, "CREATED", "Pesanan dibuat", "Pesanan tamu untuk Sohib " + str(sohib, "fullname"));
        return json(201, g);
    }

    private Reply tracking(Req r) {
        String connote = str(r.body, "connote").trim();
        List<JsonObject> all = new ArrayList<>(bookings.values());
        all.addAll(guestBookings.values());
        for (JsonObject b : all) {
            JsonElement s = b.get("shipment");
            String awb = s != null && s.isJsonObject() ? str(s.getAsJsonObject(), "awb") : "";
            if (!connote.isEmpty() && (connote.equalsIgnoreCase(str(b, "booking_code")) || connote.equals(awb))) {
                double weight = 0;
                for (JsonElement e : b.getAsJsonArray("details")) weight += num(e.getAsJsonObject(), "package_weight");
                JsonObject header = obj("connote", awb.isEmpty() ? str(b, "booking_code") : awb, "date", str(b, "created_at"),
                        "shippername", b.get("booking_origin_name"), "shippercontact", b.get("booking_origin_name"),
                        "shippertelp", b.get("booking_origin_phone"), "shipperaddress", b.get("booking_origin_addr_1"),
                        "shippercity", b.get("booking_origin_city"), "consigneename", b.get("booking_destination_name"),
                        "consigneephone", b.get("booking_destination_phone"), "consigneeaddress", b.get("booking_destination_addr_1"),
                        "consigneecity", b.get("booking_destination_city"), "org_", part(str(b, "booking_origin_city"), 1),
                        "dest", part(str(b, "booking_destination_city"), 1), "service", "REGULER", "weight", money(weight),
                        "colly", String.valueOf(b.getAsJsonArray("details").size()), "customer", b.get("booking_origin_name"),
                        "refcustomer", b.get("booking_code"), "package_", "PAKET", "special", "", "deliverydate", "",
                        "deliveryname", "", "latitude", "0", "longitude", "0");
                // The milestones are only the events this server records itself (created, edits,
                // verification, Sohib decisions, drop point, payment), so no transit or delivery
                // step ever appears, and deliverydate and deliveryname stay empty.
                return json(200, obj("message", "success", "header", header,
                        "miletones", array(history.getOrDefault(str(b, "booking_code"), Collections.emptyList()))));
            }
        }
        return json(200, obj("message", "Nomor resi tidak ditemukan"));
    }

    private void milestone(JsonObject b, String keyword, String status, String remarks) {
        List<JsonObject> list = history.computeIfAbsent(str(b, "booking_code"), k -> new ArrayList<>());
        list.add(obj("header", now().substring(0, 10), "status", status, "remarks", remarks, "keyword", keyword,
                "stamp", now(), "step", String.valueOf(list.size() + 1)));
    }

    private static String deliveryName(JsonObject b) {
        if (b.get("delivery_point").isJsonObject()) return str(b.getAsJsonObject("delivery_point"), "name");
        if (b.get("sub_console").isJsonObject()) return "Sohib " + str(b.getAsJsonObject("sub_console"), "fullname");
        return "kurir pickup";
    }

    // ------------------------------------------------------------------ addresses

    private JsonArray addressList(JsonObject me, boolean pickup, String search) {
        JsonArray out = new JsonArray();
        String s = search.trim().toLowerCase();
        for (JsonObject a : addresses.values()) {
            String text = (str(a, "address_alias") + " " + str(a, "address_recepient") + " " + str(a, "address_address")).toLowerCase();
            if (str(a, "user_id").equals(String.valueOf(id(me))) && str(a, "address_pickup").equals(pickup ? "1" : "0") && text.contains(s)) {
                out.add(a);
            }
        }
        return out;
    }

    private Reply addressPost(Req r, boolean pickup) {
        JsonObject me = me(r), body = r.body;
        if (body.has("search")) return json(200, addressList(me, pickup, str(body, "search")));
        String[] area = str(body, "subdistrict").split(",");
        for (String k : new String[]{"alias", "recepient", "address", "phone"}) {
            if (str(body, k).trim().isEmpty() || area.length < 3) throw fail(422, "Data alamat belum lengkap");
        }
        int id = intOf(body, "idAddress");
        JsonObject a = addresses.get(id);
        if (id != 0 && (a == null || !str(a, "user_id").equals(String.valueOf(id(me))))) throw fail(404, "Alamat tidak ditemukan");
        if (a == null) {
            id = nextId++;
            a = obj("id", id, "user_id", String.valueOf(id(me)), "address_pickup", pickup ? "1" : "0");
            addresses.put(id, a);
        }
        set(a, "address_alias", str(body, "alias"), "address_recepient", str(body, "recepient"), "address_address", str(body, "address"),
                "address_subdistrict", area[0].trim(), "address_district", area[1].trim(), "address_province", area[2].trim(),
                "address_zip", str(body, "zip"), "address_phone", str(body, "phone"), "address_notes", str(body, "notes"), "updated_at", now());
        return json(201, obj("id", id, "message", "Alamat tersimpan"));
    }

    private Reply addressDelete(Req r) {
        JsonObject me = me(r);
        JsonObject a = addresses.get(parseInt(r.query.get("id")));
        if (a == null || !str(a, "user_id").equals(String.valueOf(id(me)))) throw fail(404, "Alamat tidak ditemukan");
        addresses.remove(intOf(a, "id"));
        return json(200, obj("message", "Alamat dihapus"));
    }

    // ------------------------------------------------------------------ cart, payment pages, commission

    private JsonArray cartList(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cart.values()) {
            if (intOf(c, "user_id") != id(me)) continue;
            JsonObject b = bookings.get(intOf(c, "booking_id"));
            JsonObject item = c.deepCopy();
            item.add("booking", obj("id", b.get("id"), "booking_code", b.get("booking_code"), "payment", b.get("payment").deepCopy()));
            out.add(item);
        }
        return out;
    }

    private Reply cartAdd(Req r) {
        JsonObject me = me(r);
        List<JsonObject> add = new ArrayList<>();
        JsonElement ids = r.body.get("bookingId");
        for (JsonElement e : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject b = bookings.get(parseInt(e.getAsString()));
            if (b != null && intOf(b, "user_id") == id(me) && !paid(b) && payable(b) && b.get("cart").isJsonNull() && !add.contains(b)) add.add(b);
        }
        if (add.isEmpty()) throw fail(422, "Tidak ada kiriman yang dapat ditambahkan ke keranjang");
        long inCart = cart.values().stream().filter(c -> intOf(c, "user_id") == id(me)).count();
        if (inCart + add.size() > MAX_CART) throw fail(406, "Maksimal " + MAX_CART + " kiriman dalam keranjang");
        for (JsonObject b : add) {
            int id = nextId++;
            JsonObject c = obj("id", id, "booking_id", b.get("id"), "user_id", id(me), "payment_request_id", null);
            cart.put(id, c);
            b.add("cart", obj("id", id, "booking_id", b.get("id"), "user_id", id(me)));
        }
        return json(200, obj("message", "Berhasil ditambahkan ke keranjang"));
    }

    private Reply cartDelete(Req r) {
        JsonObject me = me(r);
        JsonObject c = cart.get(parseInt(r.query.get("cartId")));
        if (c == null || intOf(c, "user_id") != id(me)) throw fail(404, "Data keranjang tidak ditemukan");
        removeFromCart(intOf(c, "booking_id"));
        return json(200, obj("message", "Berhasil dihapus"));
    }

    private void removeFromCart(int bookingId) {
        cart.values().removeIf(c -> intOf(c, "booking_id") == bookingId);
        if (bookings.containsKey(bookingId)) bookings.get(bookingId).add("cart", JsonNull.INSTANCE);
    }

    /** A confirmed payment: paid, a new resi (awb), out of the cart, recorded in the tracking history. */
    private void pay(JsonObject b, String channel) {
        int id = intOf(b, "id");
        set(b.getAsJsonObject("payment"), "paid", true, "paid_at", now(), "paid_channel", channel, "transaction_id", "TRX" + id);
        int awb = nextAwb++;
        b.add("shipment", obj("id", id, "booking_id", id, "awb", awb));
        b.addProperty("updated_at", now());
        removeFromCart(id);
        milestone(b, "PAID", "Pembayaran diterima", "Nomor resi " + awb + " diterbitkan");
    }

    private Reply payPage(Req r) {
        if (r.user == null) return html(401, "Pembayaran", "<p>Sesi tidak valid. Silakan login kembali.</p>");
        List<JsonObject> list = new ArrayList<>();
        String ids = r.query.getOrDefault("bookingId", "").replace("[", "").replace("]", "");
        for (String id : ids.split(",")) {
            JsonObject b;
            if (r.query.containsKey("subconsoleTransaction")) {
                // the sub-console pays the total less its commission, as its booking screen shows
                JsonObject x = records.get(parseInt(id.trim()));
                b = x != null && intOf(x, "user_id") == id(r.user) ? bookings.get(intOf(x, "booking_id")).deepCopy() : null;
                if (b != null) {
                    JsonObject p = b.getAsJsonObject("payment");
                    p.addProperty("transaction_total_amount", money(num(p, "transaction_total_amount") - num(x, "transaction_comission_amount")));
                }
            } else {
                b = bookings.get(parseInt(id.trim()));
                if (b != null && !canRead(r.user, b)) b = null;
            }
            if (b != null) list.add(b);
        }
        // A food order cannot become paid: markPaid and walletPayment look only in bookings, so
        // its paid flag stays false and this page always shows it as waiting.
        JsonObject food = foodOrders.get(parseInt(ids));
        if (list.isEmpty() && food != null && intOf(food, "user_id") == id(r.user)) {
            return html(200, "Pembayaran", "<p>Kode booking " + esc(str(food, "booking")) + "<br>Total tagihan IDR " + rupiah(num(food, "total"))
                    + "</p><p class=\"note\">Status pembayaran: menunggu pembayaran.</p>");
        }
        if (list.isEmpty()) return html(404, "Pembayaran", "<p>Tagihan tidak ditemukan.</p>");
        return html(200, "Pembayaran", bill(list));
    }

    private Reply checkoutPage(Req r) {
        if (r.user == null) return html(401, "Pembayaran", "<p>Sesi tidak valid. Silakan login kembali.</p>");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cart.values()) {
            if (intOf(c, "user_id") == id(r.user)) list.add(bookings.get(intOf(c, "booking_id")));
        }
        if (list.isEmpty()) return html(200, "Pembayaran", "<p>Keranjang pembayaran kosong.</p>");
        return html(200, "Pembayaran", bill(list));
    }

    /** The bill summary of the payment pages. It shows what is owed; it never marks anything paid. */
    private String bill(List<JsonObject> list) {
        StringBuilder sb = new StringBuilder("<table><tr><th>Kode booking</th><th>Tujuan</th><th>Status</th><th>Total</th></tr>");
        double due = 0;
        for (JsonObject b : list) {
            double total = num(b.getAsJsonObject("payment"), "transaction_total_amount");
            String status = paid(b) ? "Sudah dibayar (resi " + str(b.getAsJsonObject("shipment"), "awb") + ")"
                    : payable(b) ? "Menunggu pembayaran" : "Menunggu verifikasi";
            if (!paid(b)) due += total;
            sb.append("<tr><td>").append(esc(str(b, "booking_code"))).append("</td><td>").append(esc(str(b, "booking_destination_name")))
                    .append("<br>").append(esc(str(b, "booking_destination_city"))).append("</td><td>").append(status)
                    .append("</td><td>IDR ").append(rupiah(total)).append("</td></tr>");
        }
        sb.append("<tr><th colspan=\"3\">Total tagihan</th><th>IDR ").append(rupiah(due)).append("</th></tr></table>");
        sb.append("<p class=\"note\">Status pembayaran: menunggu pembayaran. Pembayaran belum diterima; status kiriman berubah ")
                .append("setelah pembayaran dikonfirmasi.</p>");
        return sb.toString();
    }

    private Reply invoicePage(Req r) {
        String connote = r.query.getOrDefault("connote", "");
        for (JsonObject b : bookings.values()) {
            if (b.get("shipment").isJsonObject() && str(b.getAsJsonObject("shipment"), "awb").equals(connote)) {
                JsonObject p = b.getAsJsonObject("payment");
                StringBuilder sb = new StringBuilder();
                sb.append("<p>Nomor resi <b>").append(esc(connote)).append("</b><br>Kode booking ").append(esc(str(b, "booking_code")))
                        .append("<br>Dibayar ").append(esc(str(p, "paid_at"))).append("</p>");
                sb.append("<p><b>Pengirim</b><br>").append(esc(str(b, "booking_origin_name"))).append(" - ").append(esc(str(b, "booking_origin_phone")))
                        .append("<br>").append(esc(str(b, "booking_origin_addr_1"))).append("<br>").append(esc(str(b, "booking_origin_city"))).append("</p>");
                sb.append("<p><b>Penerima</b><br>").append(esc(str(b, "booking_destination_name"))).append(" - ")
                        .append(esc(str(b, "booking_destination_phone"))).append("<br>").append(esc(str(b, "booking_destination_addr_1")))
                        .append("<br>").append(esc(str(b, "booking_destination_city"))).append("</p><table><tr><th>Paket</th><th>Berat (kg)</th><th>Ukuran (cm)</th></tr>");
                for (JsonElement e : b.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    sb.append("<tr><td>").append(esc(str(d, "package_description"))).append("</td><td>").append(str(d, "package_weight"))
                            .append("</td><td>").append(str(d, "package_length")).append(" x ").append(str(d, "package_width")).append(" x ")
                            .append(str(d, "package_height")).append("</td></tr>");
                }
                sb.append("</table><table>");
                String[][] rows = {{"Biaya kirim", "transaction_amount"}, {"Diskon voucher", "transaction_voucher_amount"},
                        {"Komisi", "transaction_comission_amount"}, {"Pajak", "transaction_tax"}, {"Total", "transaction_total_amount"}};
                for (String[] row : rows) {
                    sb.append("<tr><td>").append(row[0]).append("</td><td>IDR ").append(rupiah(num(p, row[1]))).append("</td></tr>");
                }
                return html(200, "Invoice", sb.append("</table>").toString());
            }
        }
        return html(404, "Invoice", "<p>Invoice tidak ditemukan.</p>");
    }

    private Reply commission(Req r) {
        JsonObject me = me(r);
        String start = str(r.body, "range_start"), end = str(r.body, "range_end");
        Predicate<JsonObject> inRange = b -> {
            String day = str(b.getAsJsonObject("payment"), "paid_at");
            return paid(b) && day.length() >= 10 && (start.isEmpty() || day.substring(0, 10).compareTo(start) >= 0)
                    && (end.isEmpty() || day.substring(0, 10).compareTo(end) <= 0);
        };
        List<JsonObject> own = new ArrayList<>(), partner = new ArrayList<>();
        double commission = 0, total = 0, partnerCommission = 0;
        for (JsonObject b : mine(me, inRange)) {
            JsonObject p = b.getAsJsonObject("payment");
            own.add(obj("id", p.get("id"), "booking_id", b.get("id"), "transaction_comission_amount", p.get("transaction_comission_amount"),
                    "transaction_total_amount", p.get("transaction_total_amount"), "paid_at", p.get("paid_at"),
                    "booking", obj("booking_code", b.get("booking_code"), "pickup_status", b.get("pickup_status"))));
            commission += num(p, "transaction_comission_amount");
            total += num(p, "transaction_total_amount");
        }
        for (JsonObject x : records.values()) {
            JsonObject b = bookings.get(intOf(x, "booking_id"));
            if (intOf(x, "user_id") == id(me) && inRange.test(b)) {
                partner.add(0, obj("id", x.get("id"), "transaction_comission_amount", x.get("transaction_comission_amount"),
                        "booking", obj("booking_code", b.get("booking_code"), "payment", obj("paid_at", b.getAsJsonObject("payment").get("paid_at")))));
                partnerCommission += num(x, "transaction_comission_amount");
            }
        }
        return json(200, obj("transaction", page(own, r.page()), "commission", money(commission), "transactionTotal", money(total),
                "subconsoleTransaction", page(partner, r.page()), "subConsoleCommission", money(partnerCommission)));
    }

    // ------------------------------------------------------------------ KA Dompet

    private Wallet wallet(JsonObject me) {
        Wallet w = wallets.get(walletOf.get(id(me)));
        if (w == null) throw fail(404, "KA Dompet belum aktif");
        return w;
    }

    private Reply walletBalance(Req r) {
        Wallet w = wallet(me(r));
        return json(200, obj("data", obj("balance", obj("availableBalance", String.valueOf(w.balance))), "isPinCreated", w.pin != null,
                "message", "OK"));
    }

    private Reply walletValidate(Req r) {
        boolean known = wallets.containsKey(normalPhone(str(r.body, "phone")));
        return json(200, known ? obj("code", 0, "message", "Akun ditemukan") : obj("code", 1, "message", "Akun belum terdaftar"));
    }

    /** Sends a new random 6-digit OTP to the phone; the log line is the SMS stand-in. */
    private Reply phoneChallenge(Req r) {
        String phone = normalPhone(str(r.body, "phone"));
        if (!phone.matches("08\\d{7,12}")) throw new Fail(json(422, obj("code", 1, "message", "Nomor tidak valid")));
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(phone, otp);
        verifiedPhones.remove(phone);
        System.out.println("[server] SMS to " + phone + ": kode OTP KA Dompet " + otp);
        return json(200, obj("code", 0, "message", "OTP telah dikirim"));
    }

    private Reply walletVerify(Req r) {
        String phone = normalPhone(str(r.body, "phone"));
        String otp = otps.get(phone);
        if (otp == null || !otp.equals(str(r.body, "otp").trim())) return json(200, obj("code", 1, "message", "Kode OTP salah"));
        verifiedPhones.add(phone);
        otps.remove(phone);
        return json(200, obj("code", 0, "message", "Verifikasi berhasil"));
    }

    /** Registers a new wallet ({@code create}) or activates an existing one, for a phone whose OTP was verified. */
    private Reply walletLink(Req r, boolean create) {
        JsonObject me = me(r);
        String phone = normalPhone(str(r.body, "phone"));
        boolean verified = verifiedPhones.contains(phone) || otps.containsKey(phone) && otps.get(phone).equals(str(r.body, "otp").trim());
        if (!verified) throw new Fail(json(422, obj("code", 1, "message", "Nomor belum diverifikasi")));
        Wallet w = wallets.get(phone);
        if (create && w != null) throw new Fail(json(422, obj("code", 1, "message", "Nomor sudah terdaftar di KA Dompet")));
        if (!create && w == null) throw new Fail(json(404, obj("code", 1, "message", "Akun belum terdaftar")));
        if (create) {
            w = new Wallet();
            w.phone = phone;
            w.name = (str(r.body, "firstName") + " " + str(r.body, "lastName")).trim();
            if (w.name.isEmpty()) w.name = str(me, "fullname");
            wallets.put(phone, w);
        }
        walletOf.values().remove(phone);
        walletOf.put(id(me), phone);
        verifiedPhones.remove(phone);
        otps.remove(phone);
        return json(200, obj("code", 0, "message", "KA Dompet aktif"));
    }

    private Reply pinRegister(Req r) {
        Wallet w = wallet(me(r));
        String pin = str(r.body, "pin");
        if (!pin.matches("\\d{6}")) throw fail(422, "PIN harus 6 digit");
        w.pin = pin;
        return json(200, obj("message", "PIN berhasil dibuat"));
    }

    private Reply pinChange(Req r) {
        Wallet w = wallet(me(r));
        if (w.pin == null || !w.pin.equals(str(r.body, "old_pin"))) throw fail(422, "PIN lama salah");
        if (!str(r.body, "new_pin").equals(str(r.body, "con_pin"))) throw fail(422, "Konfirmasi PIN tidak sama");
        if (!str(r.body, "new_pin").matches("\\d{6}")) throw fail(422, "PIN harus 6 digit");
        w.pin = str(r.body, "new_pin");
        return json(200, obj("message", "PIN berhasil diubah"));
    }

    private Reply pinCheck(Req r) {
        Wallet w = wallet(me(r));
        if (w.pin == null || !w.pin.equals(str(r.body, "pin"))) throw fail(422, "PIN salah");
        w.pinCheckedAt = System.currentTimeMillis();
        return json(200, obj("message", "PIN benar"));
    }

    /** Pays one booking or the whole cart from the balance, after a recent PIN check. */
    private Reply walletPayment(Req r) {
        JsonObject me = me(r);
        Wallet w = wallet(me);
        if (System.currentTimeMillis() - w.pinCheckedAt > PIN_VALID_MILLIS) throw fail(422, "Silakan masukkan PIN terlebih dahulu");
        List<JsonObject> list = new ArrayList<>();
        if (str(r.body, "paymentType").equals("carting")) {
            for (JsonObject c : cart.values()) {
                if (intOf(c, "user_id") == id(me)) list.add(bookings.get(intOf(c, "booking_id")));
            }
        } else {
            JsonObject b = bookingByCode(str(r.body, "bookingCode"));
            if (b == null || !canRead(me, b)) throw fail(404, "Booking tidak ditemukan");
            list.add(b);
        }
        if (list.isEmpty()) throw fail(422, "Tidak ada tagihan");
        long total = 0;
        for (JsonObject b : list) {
            if (paid(b)) throw fail(422, "Booking " + str(b, "booking_code") + " sudah dibayar");
            if (!payable(b)) throw fail(422, "Oops..paket Kamu harus diverifikasi terlebih dahulu");
            total += Math.round(num(b.getAsJsonObject("payment"), "transaction_total_amount"));
        }
        if (total > w.balance) throw fail(422, "Saldo tidak cukup");
        w.pinCheckedAt = 0;
        for (JsonObject b : list) {
            long amount = Math.round(num(b.getAsJsonObject("payment"), "transaction_total_amount"));
            w.balance -= amount;
            addTransaction(w, amount, "PAYMERCHANT", str(b, "booking_code"));
            pay(b, "kapay");
        }
        return json(200, obj("message", "Pembayaran berhasil"));
    }

    private void addTransaction(Wallet w, long amount, String type, String requestId) {
        int id = nextId++;
        w.transactions.add(0, obj("id", id, "reference-id", "REF" + id, "transaction-date", now(), "amount", String.valueOf(amount),
                "type", type, "status", "SUCCESS", "account-name", w.name, "request-id", requestId));
    }

    private Reply walletTransactions(Req r) {
        Wallet w = wallet(me(r));
        String start = r.query.getOrDefault("start", ""), end = r.query.getOrDefault("end", "");
        JsonArray out = new JsonArray();
        for (JsonObject t : w.transactions) {
            String day = str(t, "transaction-date").substring(0, 10);
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) out.add(t);
        }
        return json(200, obj("data", out));
    }

    // ------------------------------------------------------------------ food

    private JsonObject food(int id) {
        for (JsonElement e : seed.getAsJsonArray("food")) {
            if (intOf(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply foodList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("food")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("image", r.base + str(f, "image"));
            out.add(f);
        }
        return json(200, out);
    }

    private Reply foodOrder(Req r) {
        JsonObject me = me(r);
        JsonObject s = objOf(r.body, "shipment");
        JsonArray orders = arrOf(r.body, "orders");
        if (orders.size() == 0 || str(s, "name").isEmpty() || str(s, "address").isEmpty() || str(s, "city").isEmpty()) {
            throw fail(422, "Data pesanan belum lengkap");
        }
        double total = num(s, "cost");
        JsonArray items = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject f = food(intOf(e.getAsJsonObject(), "foodId"));
            int qty = Math.max(1, intOf(e.getAsJsonObject(), "quantity"));
            if (f == null) throw fail(422, "Makanan tidak ditemukan");
            total += num(f, "price") * qty;
            items.add(obj("foodId", f.get("id"), "name", f.get("name"), "quantity", qty, "price", f.get("price")));
        }
        int id = nextId++;
        JsonObject order = obj("id", id, "user_id", id(me), "booking", newCode(), "shipment_name", str(s, "name"), "shipment_phone", str(s, "phone"),
                "shipment_address", str(s, "address"), "shipment_city", str(s, "city"), "shipment_zipcode", str(s, "zipcode"),
                "shipping_cost", money(num(s, "cost")), "orders", items, "total", money(total), "paid", false, "created_at", now());
        foodOrders.put(id, order);
        return json(200, order);
    }

    // ------------------------------------------------------------------ HTML pages

    private Reply textPage(String name) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(name);
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : page.getAsJsonArray("paragraphs")) sb.append("<p>").append(e.getAsString()).append("</p>");
        return html(200, str(page, "title"), sb.toString());
    }

    private Reply promoPage(Req r) {
        for (JsonElement e : seed.getAsJsonArray("promos")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id").equals(r.query.get("id"))) {
                return html(200, str(p, "name"), "<img src=\"" + r.base + str(p, "image") + "\" width=\"100%\"><p>" + esc(str(p, "description")) + "</p>");
            }
        }
        return html(404, "Promo", "<p>Promo tidak ditemukan.</p>");
    }

    static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px}table{border-collapse:collapse;width:100%}"
                + "td,th{border:1px solid #ccc;padding:6px;text-align:left}.note{color:#a15c00}</style></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ small helpers

    static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Fail fail(int status, String message) {
        return new Fail(json(status, obj("message", message)));
    }

    /** A JSON object from key/value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static JsonObject page(List<JsonObject> items, int page) {
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<JsonObject> slice = items.subList(Math.min(items.size(), (page - 1) * PAGE_SIZE), Math.min(items.size(), page * PAGE_SIZE));
        return obj("current_page", page, "last_page", last, "per_page", PAGE_SIZE, "total", items.size(), "data", array(slice));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOf(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    static int id(JsonObject u) {
        return intOf(u, "id");
    }

    static JsonObject objOf(JsonObject o, String k) {
        return o.get(k) != null && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arrOf(JsonObject o, String k) {
        return o.get(k) != null && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The trimmed {@code i}-th comma-separated part of a "KECAMATAN, KOTA, PROVINSI, INDONESIA" name, or "". */
    static String part(String name, int i) {
        String[] parts = name.split(",");
        return i < parts.length ? parts[i].trim() : "";
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A number as the app's numeric strings: "18200", "2.5". */
    static String money(double v) {
        return new BigDecimal(String.valueOf(round2(v))).stripTrailingZeros().toPlainString();
    }

    static String rupiah(double v) {
        return String.format(new Locale("in", "ID"), "%,.0f", v);
    }

    static String emptyToNull(String s) {
        return s.isEmpty() ? null : s;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String greeting(String fullname) {
        return "Halo " + fullname.trim().split(" ")[0] + ", selamat datang!";
    }

    /** 08… form of a phone number: digits only, a leading 62 becomes 0. */
    static String normalPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.startsWith("62") ? "0" + digits.substring(2) : digits;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String newCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder("KA");
        for (int i = 0; i < 8; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return bookingByCode(sb.toString()) == null ? sb.toString() : newCode();
    }

    private String randomToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || eq == 0) continue;
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go into {@code fields}, parts with a filename into {@code files}. */
    static void parseMultipart(byte[] data, String boundary, JsonObject fields, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= data.length && data[pos + delimiter.length] != '-') {
            int headersEnd = indexOf(data, blank, pos);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + blank.length);
            if (next < 0) return;
            String headers = new String(data, pos + delimiter.length, headersEnd - pos - delimiter.length, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headersEnd + blank.length, Math.max(headersEnd + blank.length, next - 2));
            Matcher m = name.matcher(headers);
            if (m.find()) {
                if (headers.contains("filename=")) files.put(m.group(1), content);
                else fields.addProperty(m.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
