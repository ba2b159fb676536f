// Stand-in for the app's server, which cannot be had here: serves the calls of IApiService under
// /v2/ on 127.0.0.1, with the session cookie, over the in-memory state of Store.
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** HTTP, routing and sessions; every reply is JSON with code and message. */
public final class BackendServer {
    private static final String PREFIX = "/v2/bossnow/";
    /** Route flag: no session needed. */
    private static final int OPEN = 1;
    /** Route flag: the app judges the HTTP status, so failures answer 4xx rather than 200. */
    private static final int STATUS = 2;

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private interface Handler {
        JsonObject handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final int flags;
        final Handler handler;

        Route(String method, String path, int flags, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.flags = flags;
            this.handler = handler;
        }
    }

    /** One request: path arguments, query, body, and the caller's session. */
    private static final class Call {
        final Matcher args;
        final Map<String, String> query;
        final String body;
        final Headers replyHeaders;
        String sid;
        long uid;

        Call(Matcher args, Map<String, String> query, String body, Headers replyHeaders) {
            this.args = args;
            this.query = query;
            this.body = body;
            this.replyHeaders = replyHeaders;
        }

        String arg(int i) { return args.group(i); }

        String q(String name) { return query.get(name); }

        <T> T json(Class<T> type) {
            try {
                T value = Store.GSON.fromJson(body, type);
                if (value != null) return value;
            } catch (JsonParseException e) {
                // reported below
            }
            throw Store.bad("The request body must be a JSON object");
        }
    }

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    /** Starts on the port (0 = a free one) with the seed loaded afresh. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Store.load());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/v2/"; }

    /** The push token stored for the account's device (PUT notifications), for tests. */
    public String pushToken(long uid, String deviceId) { return store.pushToken(uid, deviceId); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void route(String method, String path, int flags, Handler handler) {
        routes.add(new Route(method, path, flags, handler));
    }

    private void routes() {
        route("POST", "login", OPEN, c -> {
            long uid = store.authenticate(c.json(Store.Login.class));
            String sid = new BigInteger(130, random).toString(32);
            sessions.put(sid, uid);
            c.replyHeaders.add("Set-Cookie", "sid=" + sid + "; Path=/");
            return store.loginReply(uid);
        });
        route("POST", "logout", 0, c -> {
            sessions.remove(c.sid);
            return Store.reply(0, "Logged out");
        });
        route("POST", "password/recover", OPEN, c -> store.recover(c.json(Store.Recover.class)));
        route("POST", "password/change", 0, c -> {
            Map<String, String> form = params(c.body);
            return store.changePassword(c.uid, form.get("old_pwd"), form.get("new_pwd"));
        });
        route("GET", "version/check", OPEN, c -> store.versionCheck(c.q("version")));
        route("PUT", "notifications", 0, c -> store.saveToken(c.uid, c.json(Store.Token.class)));
        route("GET", "branches", 0, c -> store.branches(c.uid));
        route("GET", "branches/{}", 0, c -> store.branch(c.uid, c.arg(1)));
        route("POST", "branches/{}/fresh-chat/restore-id", 0,
                c -> store.saveRestoreId(c.uid, c.arg(1), c.json(Store.RestoreId.class)));
        route("GET", "branches/{}/products", 0, c -> store.products(c.uid, c.arg(1)));
        route("GET", "branches/{}/product-set", 0,
                c -> store.productSets(c.uid, c.arg(1), c.q("start_at"), c.q("end_at")));
        route("POST", "products/{}/sets/flash", STATUS,
                c -> store.createSet(c.uid, c.arg(1), c.json(Store.Flash.class)));
        route("PUT", "products/{}/sets/flash/{}", STATUS,
                c -> store.editSet(c.uid, c.arg(1), c.arg(2), c.json(Store.Flash.class)));
        route("DELETE", "products/{}/sets/flash/{}", 0, c -> store.deleteSet(c.uid, c.arg(1), c.arg(2)));
        route("GET", "branches/{}/daily-orders/count", 0,
                c -> store.orderCounts(c.uid, c.arg(1), c.q("start"), c.q("days")));
        route("GET", "branches/{}/daily-orders", 0, c -> store.dailyOrders(c.uid, c.arg(1), c.q("start"),
                c.q("days"), c.q("status"), c.q("last_order_id"), c.q("size")));
        route("GET", "branches/{}/orders/{}", 0, c -> store.order(c.uid, c.arg(1), c.arg(2)));
        route("GET", "branches/{}/redeem/{}", 0, c -> store.redeemInfo(c.uid, c.arg(1), c.arg(2)));
        route("PUT", "branches/{}/redeem/{}", 0, c -> store.redeem(c.uid, c.arg(1), c.arg(2)));
        route("GET", "branches/{}/announcements", 0,
                c -> store.announcements(c.uid, c.arg(1), c.q("last_aid"), c.q("size")));
        route("PUT", "branches/{}/announcements/{}", 0, c -> store.markRead(c.uid, c.arg(1), c.arg(2)));
        route("GET", "branches/{}/resources", 0, c -> store.resources(c.uid, c.arg(1)));
        route("GET", "branches/{}/resources/unavailable-slots", 0, c -> store.slots(c.uid, c.arg(1),
                c.q("start_time"), c.q("end_time"), c.q("status"), c.q("empty")));
        route("POST", "resources/unavailable-slots", 0,
                c -> store.setSlots(c.uid, c.json(Store.SlotChange.class), false));
        route("POST", "resources/unavailable-slots/days", 0,
                c -> store.setSlots(c.uid, c.json(Store.SlotChange.class), true));
        route("GET", "branches/{}/resources/operation-log", 0,
                c -> store.operationLog(c.uid, c.arg(1), c.q("last_trans_id")));
    }

    private void handle(HttpExchange ex) throws IOException {
        Route route = null;
        int status = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            Matcher args = null;
            boolean known = false;
            if (path.startsWith(PREFIX)) {
                for (Route r : routes) {
                    Matcher m = r.path.matcher(path.substring(PREFIX.length()));
                    if (!m.matches()) continue;
                    known = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        args = m;
                        break;
                    }
                }
            }
            if (route == null) throw new Store.Fail(known ? 405 : 404, 2, "No such call: " + ex.getRequestMethod() + " " + path);
            Call call = new Call(args, params(ex.getRequestURI().getRawQuery()), read(ex.getRequestBody()),
                    ex.getResponseHeaders());
            call.sid = sessionId(ex.getRequestHeaders());
            Long uid = call.sid == null ? null : sessions.get(call.sid);
            if ((route.flags & OPEN) == 0) {
                if (uid == null) throw new Store.Fail(401, 11, "Please log in again");
                call.uid = uid;
            }
            synchronized (store) {
                reply = route.handler.handle(call);
            }
        } catch (Store.Fail f) {
            status = route == null || (route.flags & STATUS) != 0 ? f.http : 200;
            reply = Store.reply(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = Store.reply(99, "Internal error: " + e);
        }
        byte[] bytes = Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The sid from any Cookie header, read loosely: parts split on ';' or ','. */
    private static String sessionId(Headers headers) {
        List<String> values = headers.get("Cookie");
        if (values == null) return null;
        for (String value : values) {
            for (String part : value.split("[;,]")) {
                String p = part.trim();
                if (p.startsWith("sid=")) return p.substring(4);
            }
        }
        return null;
    }

    /** Query strings and form bodies alike. */
    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw Store.bad("Badly encoded parameter: " + s);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
