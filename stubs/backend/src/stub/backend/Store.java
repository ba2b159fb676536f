// Stand-in for the app's server, which cannot be had here: the in-memory state behind
// BackendServer, loaded from seed.json, and the logic of every endpoint.
package stub.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State and endpoint logic. Each endpoint method returns the whole reply body or throws Fail;
 * BackendServer calls them one at a time. Times are device-local, without a zone.
 */
final class Store {
    static final DateTimeFormatter SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Seed, request bodies and branches: camelCase fields stand for snake_case keys. */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(LocalDateTime.class, new RelativeTime().nullSafe())
            .disableHtmlEscaping()
            .create();
    private static final int PAGE = 10;
    private static final String[] SUBJECTS = {"New order", "Order updated", "Booking time changed",
            "Order cancelled, full refund", "Order cancelled, partial refund"};
    private static final Comparator<Order> BY_TIME =
            Comparator.comparing((Order o) -> o.at).thenComparingLong(o -> o.id);

    /** A refused call: code and message make the reply, http is the status where the app reads it. */
    static final class Fail extends RuntimeException {
        final int http;
        final int code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    static Fail bad(String message) { return new Fail(400, 1, message); }
    static Fail missing(String message) { return new Fail(404, 2, message); }
    static Fail denied(String message) { return new Fail(403, 3, message); }
    static Fail refused(String message) { return new Fail(409, 4, message); }

    // Seed and state. LocalDateTime fields are written "D HH:mm" in the seed: D days from today.
    static final class Account { long uid; String email, password; List<String> bids; }
    static final class Branch {
        String bid, name, regionName; Integer status; String amEmail, bdEmail, noticePhone, industryName;
        String restoreId, csChannel; Integer platform; String currency; Integer decimalPrecision;
    }
    static final class Product { String pid, bid, name; double refPrice; List<Long> rids = new ArrayList<>(); }
    static final class FlashSet { String setId, pid; LocalDateTime start, end; double price; int sellLimit; }
    static final class Group { long rgId; String bid, name; List<Resource> resources = new ArrayList<>(); }
    static final class Resource { long rid; String name; transient Group group; }
    /** A paused interval (oid 0) or, when listing, one taken by an order. */
    static final class Slot { long rid, oid; LocalDateTime start, end; String remark; }
    static final class Addition { String productId; int quantity; }
    static final class Upgrade { String upgradeId, upgradeName; double price; int qty; }
    static final class Order {
        long id, rid; String bid, pid, code, nick, phone, email, note = "", vipReward;
        int status = 2, qty = 1, mins = 60, people; boolean cust; Double price; Long parent, originalId;
        LocalDateTime at, used, created, originalAt;
        List<Addition> adds = new ArrayList<>();
        List<Upgrade> upgrades = new ArrayList<>();

        LocalDateTime end() { return at.plusMinutes(mins); }

        boolean refund() { return status == 6 || status == 7 || status == 9 || status == 10; }

        /** Filter checked by ordersOf: blank (all), unredeemed, redeemed or refund. */
        boolean is(String filter) {
            if (blank(filter)) return true;
            if (filter.equals("refund")) return refund();
            return status == 2 && (used == null) == filter.equals("unredeemed");
        }
    }
    /** Generated orders: count of them from at, step minutes apart, every refundEvery-th refunded. */
    static final class Bulk {
        String bid; LocalDateTime at; int count, step, refundEvery, firstCode; long firstId;
        List<String> pids; List<Long> rids;

        List<Order> expand() {
            List<Order> out = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Order o = new Order();
                o.id = firstId + i;
                o.bid = bid;
                o.pid = pids.get(i % pids.size());
                o.rid = rids.get(i % rids.size());
                o.at = at.plusMinutes((long) i * step);
                o.code = String.format("%06d", firstCode + i);
                o.status = refundEvery > 0 && (i + 1) % refundEvery == 0 ? 6 : 2;
                o.nick = "Guest " + (i + 1);
                o.phone = String.format("+886 9%08d", i + 1);
                o.email = "guest" + (i + 1) + "@example.com";
                out.add(o);
            }
            return out;
        }
    }
    static final class Notice { long aid, order; String type; LocalDateTime sent; boolean read; }
    static final class LogEntry {
        long transId; String action; LocalDateTime at; List<Long> ids; List<LocalDateTime[]> times;
        transient String bid, authId;
    }
    static final class Seed {
        List<Account> accounts; List<Branch> branches; Map<String, String> currencySymbols;
        String minVersion, latestVersion; List<Product> products; List<FlashSet> sets;
        List<Group> resourceGroups; List<Slot> pauses; List<Order> orders; Bulk bulk;
        List<Notice> announcements; List<LogEntry> operationLog;
    }

    // Request bodies.
    static final class Login { String username, password; }
    static final class Recover { String email; }
    static final class Token { String deviceId, os, pushToken; }
    static final class RestoreId { String restoreId; }
    static final class Flash { String start, end; Double price; Integer sellLimit; }
    static final class SlotChange { String action, startTime, endTime, remark; List<String> days; List<Long> ids; }

    private final List<Account> accounts;
    private final Map<String, Branch> branches = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, FlashSet> sets = new LinkedHashMap<>();
    private final List<Group> groups;
    private final Map<Long, Resource> resources = new LinkedHashMap<>();
    private final List<Slot> pauses;
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Notice> notices = new LinkedHashMap<>();
    private final List<LogEntry> log;
    private final Map<String, String> pushTokens = new HashMap<>();
    private final Map<String, String> symbols;
    private final String minVersion, latestVersion;
    private long nextSetId, nextTransId;

    /** The seed named by -Dbackend.seed, else the classpath resource seed.json, else stubs/backend/seed.json. */
    static Store load() throws IOException {
        String path = System.getProperty("backend.seed");
        InputStream in = path == null ? Store.class.getResourceAsStream("/seed.json") : null;
        if (in == null) in = new FileInputStream(path != null ? path : "stubs/backend/seed.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(GSON.fromJson(reader, Seed.class));
        }
    }

    Store(Seed s) {
        accounts = s.accounts;
        groups = s.resourceGroups;
        pauses = s.pauses;
        log = s.operationLog;
        symbols = s.currencySymbols;
        minVersion = s.minVersion;
        latestVersion = s.latestVersion;
        Set<String> seen = new HashSet<>();
        for (Branch b : s.branches) branches.put(unique(seen, "branch", b.bid), b);
        for (Product p : s.products) {
            need(branches.get(p.bid), "product " + p.pid);
            products.put(unique(seen, "product", p.pid), p);
        }
        for (FlashSet f : s.sets) {
            need(products.get(f.pid), "flash set " + f.setId);
            sets.put(unique(seen, "flash set", f.setId), f);
        }
        for (Group g : groups) {
            need(branches.get(g.bid), "resource group " + g.rgId);
            unique(seen, "resource group", g.rgId);
            for (Resource r : g.resources) {
                r.group = g;
                resources.put(unique(seen, "resource", r.rid), r);
            }
        }
        for (Slot p : pauses) need(resources.get(p.rid), "pause");
        List<Order> all = new ArrayList<>(s.orders);
        if (s.bulk != null) all.addAll(s.bulk.expand());
        LocalDateTime now = now();
        for (Order o : all) {
            need(products.get(o.pid), "order " + o.id);
            if (o.rid != 0) need(resources.get(o.rid), "order " + o.id);
            if (!o.code.matches("\\d{6}")) throw new IllegalStateException("seed: order " + o.id + " needs a 6-digit code");
            unique(seen, "redeem code", o.code);
            if (o.people == 0) o.people = o.qty;
            if (o.created == null) {
                o.created = (o.at.isBefore(now) ? o.at : now).minusHours(2 + o.id % 24).truncatedTo(ChronoUnit.MINUTES);
            }
            orders.put(unique(seen, "order", o.id), o);
        }
        for (Notice n : s.announcements) {
            need(orders.get(n.order), "announcement " + n.aid);
            notices.put(unique(seen, "announcement", n.aid), n);
        }
        for (LogEntry e : log) {
            unique(seen, "log entry", e.transId);
            e.bid = need(resources.get(e.ids.get(0)), "log entry " + e.transId).group.bid;
            e.authId = owner(e.bid).email;
        }
        nextSetId = 1 + sets.keySet().stream().mapToLong(Long::parseLong).max().orElse(0);
        nextTransId = 1 + log.stream().mapToLong(e -> e.transId).max().orElse(0);
    }

    // Accounts and branches.

    long authenticate(Login in) {
        String name = String.valueOf(in.username).trim();
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(name) && a.password.equals(in.password)) return a.uid;
        }
        throw new Fail(401, 1, "Wrong e-mail or password");
    }

    JsonObject loginReply(long uid) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.add("bids", GSON.toJsonTree(account(uid).bids));
        return ok(data);
    }

    JsonObject branches(long uid) {
        JsonArray data = new JsonArray();
        for (String bid : account(uid).bids) data.add(GSON.toJsonTree(branches.get(bid)));
        return ok(data);
    }

    JsonObject branch(long uid, String bid) {
        return ok(GSON.toJsonTree(own(uid, bid)));
    }

    JsonObject recover(Recover in) {
        if (blank(in.email)) throw bad("An e-mail address is required");
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(in.email.trim())) return reply(0, "A reset link was sent to " + a.email);
        }
        throw missing("No account uses " + in.email.trim());
    }

    JsonObject changePassword(long uid, String oldPwd, String newPwd) {
        Account a = account(uid);
        if (oldPwd == null || !oldPwd.equals(a.password)) throw bad("The old password is wrong");
        if (newPwd == null || newPwd.length() < 6) throw bad("The new password needs at least 6 characters");
        a.password = newPwd;
        return reply(0, "Password changed");
    }

    JsonObject saveToken(long uid, Token in) {
        if (blank(in.deviceId) || blank(in.pushToken)) throw bad("device_id and push_token are required");
        pushTokens.put(uid + "/" + in.deviceId, in.pushToken);
        return ok(null);
    }

    String pushToken(long uid, String deviceId) { return pushTokens.get(uid + "/" + deviceId); }

    JsonObject saveRestoreId(long uid, String bid, RestoreId in) {
        Branch b = own(uid, bid);
        if (blank(in.restoreId)) throw bad("restore_id is required");
        b.restoreId = in.restoreId;
        return ok(null);
    }

    JsonObject versionCheck(String version) {
        if (blank(version)) throw bad("version is required");
        if (compareVersions(version, minVersion) < 0) return reply(34, "This version is no longer supported, please update");
        if (compareVersions(version, latestVersion) < 0) return reply(33, "A newer version is available");
        return reply(0, "OK");
    }

    // Products and flash sets.

    JsonObject products(long uid, String bid) {
        own(uid, bid);
        JsonArray data = new JsonArray();
        for (Product p : products.values()) if (p.bid.equals(bid)) data.add(productJson(p));
        return ok(data);
    }

    JsonObject productSets(long uid, String bid, String startAt, String endAt) {
        Branch b = own(uid, bid);
        LocalDateTime from = blank(startAt) ? LocalDateTime.MIN : time(startAt, "start_at");
        LocalDateTime to = blank(endAt) ? LocalDateTime.MAX : time(endAt, "end_at");
        JsonArray data = new JsonArray();
        for (Product p : products.values()) {
            if (!p.bid.equals(bid)) continue;
            List<FlashSet> list = new ArrayList<>();
            for (FlashSet f : sets.values()) {
                if (f.pid.equals(p.pid) && !f.start.isBefore(from) && !f.start.isAfter(to)) list.add(f);
            }
            if (list.isEmpty()) continue;
            list.sort(Comparator.comparing((FlashSet f) -> f.start));
            JsonObject byDay = new JsonObject();
            for (FlashSet f : list) {
                String day = DAY.format(f.start);
                if (!byDay.has(day)) byDay.add(day, new JsonArray());
                JsonObject j = new JsonObject();
                j.addProperty("set_id", f.setId);
                j.addProperty("start_date_time", MIN.format(f.start));
                j.addProperty("end_date_time", MIN.format(f.end));
                j.addProperty("price", f.price);
                j.addProperty("sell_limit", f.sellLimit);
                byDay.getAsJsonArray(day).add(j);
            }
            JsonObject j = new JsonObject();
            j.addProperty("product_id", p.pid);
            j.addProperty("name", p.name);
            j.addProperty("currency_code", b.currency);
            j.addProperty("ref_price", p.refPrice);
            j.add("sets", byDay);
            data.add(j);
        }
        return ok(data);
    }

    JsonObject createSet(long uid, String pid, Flash in) {
        ownProduct(uid, pid);
        FlashSet f = new FlashSet();
        apply(f, in);
        f.setId = String.valueOf(nextSetId++);
        f.pid = pid;
        sets.put(f.setId, f);
        JsonObject data = new JsonObject();
        data.addProperty("set_id", f.setId);
        return ok(data);
    }

    JsonObject editSet(long uid, String pid, String setId, Flash in) {
        ownProduct(uid, pid);
        apply(setOf(pid, setId), in);
        return ok(null);
    }

    JsonObject deleteSet(long uid, String pid, String setId) {
        ownProduct(uid, pid);
        sets.remove(setOf(pid, setId).setId);
        return reply(0, "Flash set deleted");
    }

    private FlashSet setOf(String pid, String setId) {
        FlashSet f = sets.get(setId);
        if (f == null || !f.pid.equals(pid)) throw missing("No flash set " + setId + " for product " + pid);
        return f;
    }

    /** The client's own rules: start not past, end after start, at most 24 hours, price and limit given. */
    private static void apply(FlashSet f, Flash in) {
        LocalDateTime start = time(in.start, "start");
        LocalDateTime end = time(in.end, "end");
        if (start.isBefore(LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES))) throw bad("The start time has already passed");
        if (!end.isAfter(start)) throw bad("The end time must be after the start time");
        if (Duration.between(start, end).toMinutes() > 24 * 60) throw bad("A flash set lasts at most 24 hours");
        if (in.price == null || in.price <= 0) throw bad("A price above 0 is required");
        if (in.sellLimit == null || in.sellLimit <= 0) throw bad("A sell limit of at least 1 is required");
        f.start = start;
        f.end = end;
        f.price = in.price;
        f.sellLimit = in.sellLimit;
    }

    // Orders and redeem.

    JsonObject orderCounts(long uid, String bid, String start, String days) {
        own(uid, bid);
        LocalDate from = day(start, "start");
        int n = count(days, 1, 366, "days");
        JsonArray data = new JsonArray();
        for (int i = 0; i < n; i++) {
            LocalDate d = from.plusDays(i);
            JsonObject j = new JsonObject();
            j.addProperty("date", DAY.format(d));
            j.addProperty("count", ordersOf(bid, d, 1, null).size());
            j.addProperty("unredeemed", ordersOf(bid, d, 1, "unredeemed").size());
            data.add(j);
        }
        return ok(data);
    }

    JsonObject dailyOrders(long uid, String bid, String start, String days, String status, String lastId, String size) {
        own(uid, bid);
        List<Order> list = ordersOf(bid, day(start, "start"), count(days, 1, 366, "days"), status);
        int total = list.size();
        if (!blank(lastId)) {
            Order last = orders.get(id(lastId, "last_order_id"));
            if (last == null || !last.bid.equals(bid)) throw missing("No order " + lastId + " in this branch");
            list.removeIf(o -> BY_TIME.compare(o, last) <= 0);
        }
        int limit = count(size, Integer.MAX_VALUE, Integer.MAX_VALUE, "size");
        JsonArray data = new JsonArray();
        for (Order o : list.subList(0, Math.min(limit, list.size()))) data.add(orderJson(o, true));
        JsonObject r = ok(data);
        r.addProperty("total", total);
        return r;
    }

    JsonObject order(long uid, String bid, String id) {
        own(uid, bid);
        Order o = orders.get(id(id, "order id"));
        if (o == null || !o.bid.equals(bid)) throw missing("No order " + id + " in this branch");
        return ok(orderJson(o, true));
    }

    JsonObject redeemInfo(long uid, String bid, String code) {
        own(uid, bid);
        Order o = byCode(bid, code);
        return ok(o == null ? null : orderJson(o, true));
    }

    JsonObject redeem(long uid, String bid, String code) {
        own(uid, bid);
        Order o = byCode(bid, code);
        if (o == null) throw missing("No order has the redeem code " + code);
        if (o.refund()) throw refused("Order " + o.id + " was cancelled and refunded");
        if (o.status != 2) throw refused("Order " + o.id + " is not valid any more");
        if (o.used != null) throw refused("Order " + o.id + " was already redeemed at " + SEC.format(o.used));
        o.used = now();
        return reply(0, "Order " + o.id + " redeemed");
    }

    private Order byCode(String bid, String code) {
        for (Order o : orders.values()) if (o.bid.equals(bid) && o.code.equals(code)) return o;
        return null;
    }

    private List<Order> ordersOf(String bid, LocalDate from, int days, String filter) {
        if (!blank(filter) && !filter.matches("unredeemed|redeemed|refund")) {
            throw bad("status must be unredeemed, redeemed or refund");
        }
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            LocalDate d = o.at.toLocalDate();
            if (o.bid.equals(bid) && !d.isBefore(from) && d.isBefore(from.plusDays(days)) && o.is(filter)) list.add(o);
        }
        list.sort(BY_TIME);
        return list;
    }

    /** The order's group, parent first, or empty for a normal order. */
    private List<Order> group(Order o) {
        long root = o.parent != null ? o.parent : o.id;
        List<Order> group = new ArrayList<>();
        group.add(orders.get(root));
        for (Order x : orders.values()) if (x.parent != null && x.parent == root) group.add(x);
        return group.size() > 1 ? group : Collections.<Order>emptyList();
    }

    private JsonObject orderJson(Order o, boolean withGroup) {
        Product p = products.get(o.pid);
        String currency = branches.get(o.bid).currency;
        double price = o.price != null ? o.price : p.refPrice * o.qty;
        double total = price;
        for (Upgrade u : o.upgrades) total += u.price * u.qty;
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("booking_time", SEC.format(o.at));
        j.addProperty("end_time_text", SEC.format(o.end()));
        j.addProperty("checkout_time", SEC.format(o.created));
        j.addProperty("status", o.status);
        j.addProperty("used_time", format(SEC, o.used));
        j.addProperty("is_vip", o.vipReward != null);
        j.addProperty("vip_reward", o.vipReward);
        j.addProperty("product_name", p.name);
        j.addProperty("quantity", o.qty);
        j.addProperty("redeem_code", o.code);
        JsonArray adds = new JsonArray();
        for (Addition a : o.adds) {
            JsonObject x = new JsonObject();
            x.addProperty("product_name", products.get(a.productId).name);
            x.addProperty("quantity", a.quantity);
            x.addProperty("product_id", a.productId);
            adds.add(x);
        }
        j.add("add_products", adds);
        j.add("upgrades", GSON.toJsonTree(o.upgrades));
        j.addProperty("member_phone", o.phone);
        j.addProperty("member_email", o.email);
        j.addProperty("member_note", o.note == null ? "" : o.note);
        j.addProperty("nick_name", o.nick);
        j.addProperty("currency", currency);
        j.addProperty("currency_symbol", symbols.get(currency));
        j.addProperty("created_at", SEC.format(o.created));
        if (o.originalId != null) {
            j.addProperty("original_order_id", o.originalId);
            j.addProperty("original_time", SEC.format(o.originalAt));
            j.addProperty("original_end_time", SEC.format(o.originalAt.plusMinutes(o.mins)));
        }
        j.addProperty("price", price);
        j.addProperty("total_amount", total);
        j.addProperty("is_cust_num", o.cust);
        j.addProperty("occupation_count", o.people);
        List<Order> group = group(o);
        j.addProperty("orders_group_role", group.isEmpty() ? "0" : o.parent == null ? "1" : "2");
        if (!group.isEmpty()) {
            j.addProperty("group_orders_count", group.size());
            if (withGroup) {
                JsonArray members = new JsonArray();
                for (Order g : group) members.add(orderJson(g, false));
                j.add("group_orders", members);
            }
            if (o.parent == null) j.add("orders_group_detail", groupDetail(group));
        }
        return j;
    }

    private JsonObject groupDetail(List<Order> group) {
        int people = 0;
        JsonArray items = new JsonArray();
        JsonArray rewards = new JsonArray();
        JsonArray remarks = new JsonArray();
        for (Order g : group) {
            people += g.people;
            JsonObject item = new JsonObject();
            item.addProperty("product_name", products.get(g.pid).name);
            item.addProperty("quantity", g.qty);
            items.add(item);
            if (g.vipReward != null) rewards.add(g.vipReward);
            if (!blank(g.note)) remarks.add(g.note);
        }
        JsonObject d = new JsonObject();
        d.addProperty("cust_num", people);
        d.add("products", items);
        d.add("vip_rewards", rewards);
        d.add("remarks", remarks);
        return d;
    }

    // Announcements.

    JsonObject announcements(long uid, String bid, String lastAid, String size) {
        own(uid, bid);
        long before = blank(lastAid) ? Long.MAX_VALUE : id(lastAid, "last_aid");
        int limit = count(size, PAGE, 1000, "size");
        List<Notice> list = new ArrayList<>();
        int unread = 0;
        for (Notice n : notices.values()) {
            if (!orders.get(n.order).bid.equals(bid)) continue;
            if (!n.read) unread++;
            if (n.aid < before) list.add(n);
        }
        list.sort((a, b) -> Long.compare(b.aid, a.aid));
        JsonArray data = new JsonArray();
        for (Notice n : list.subList(0, Math.min(limit, list.size()))) data.add(noticeJson(n));
        JsonObject r = ok(data);
        r.addProperty("unread", unread);
        return r;
    }

    JsonObject markRead(long uid, String bid, String aid) {
        own(uid, bid);
        Notice n = notices.get(id(aid, "aid"));
        if (n == null || !orders.get(n.order).bid.equals(bid)) throw missing("No announcement " + aid + " in this branch");
        n.read = true;
        return ok(null);
    }

    private JsonObject noticeJson(Notice n) {
        Order o = orders.get(n.order);
        JsonObject j = new JsonObject();
        j.addProperty("aid", n.aid);
        j.addProperty("ann_status", n.type);
        j.addProperty("subject", SUBJECTS[Integer.parseInt(n.type)]);
        j.addProperty("content", String.format("Order %d: %s x%d on %s for %s",
                o.id, products.get(o.pid).name, o.qty, MIN.format(o.at), o.nick));
        j.addProperty("booking_time", SEC.format(o.at));
        j.addProperty("used_time", format(SEC, o.used));
        j.addProperty("send_time", SEC.format(n.sent));
        j.addProperty("is_read", n.read);
        j.addProperty("is_cust_num", o.cust);
        j.addProperty("occupation_count", o.people);
        j.addProperty("orders_id", o.id);
        j.addProperty("orders_status", o.status);
        j.addProperty("send_status", 1);
        List<Order> group = group(o);
        if (!group.isEmpty()) {
            j.addProperty("main_orders_id", group.get(0).id);
            j.addProperty("main_occupation_count", group.stream().mapToInt(g -> g.people).sum());
        }
        return j;
    }

    // Resources, pauses and the operation log.

    JsonObject resources(long uid, String bid) {
        own(uid, bid);
        JsonArray data = new JsonArray();
        for (Group g : groups) {
            if (!g.bid.equals(bid)) continue;
            JsonArray list = new JsonArray();
            for (Resource r : g.resources) list.add(named("rid", r.rid, r.name));
            JsonObject j = named("rg_id", g.rgId, g.name);
            j.add("resources", list);
            data.add(j);
        }
        return ok(data);
    }

    JsonObject slots(long uid, String bid, String start, String end, String status, String empty) {
        own(uid, bid);
        LocalDateTime from = time(start, "start_time");
        LocalDateTime to = time(end, "end_time");
        String kind = blank(status) ? "all" : status;
        if (!kind.matches("all|unavailable|sold")) throw bad("status must be all, unavailable or sold");
        boolean prune = "remove".equals(empty);
        JsonArray data = new JsonArray();
        for (Group g : groups) {
            if (!g.bid.equals(bid)) continue;
            JsonArray list = new JsonArray();
            for (Resource r : g.resources) {
                List<Slot> found = new ArrayList<>();
                if (!kind.equals("sold")) {
                    for (Slot p : pauses) if (p.rid == r.rid && p.start.isBefore(to) && p.end.isAfter(from)) found.add(p);
                }
                if (!kind.equals("unavailable")) {
                    for (Order o : orders.values()) {
                        if (o.rid == r.rid && o.status == 2 && o.at.isBefore(to) && o.end().isAfter(from)) {
                            found.add(slot(r.rid, o.id, o.at, o.end(), o.nick));
                        }
                    }
                }
                if (prune && found.isEmpty()) continue;
                found.sort(Comparator.comparing((Slot x) -> x.start).thenComparingLong(x -> x.oid));
                JsonArray slots = new JsonArray();
                for (Slot x : found) {
                    JsonObject j = new JsonObject();
                    j.addProperty("oid", x.oid);
                    j.addProperty("start_time", MIN.format(x.start));
                    j.addProperty("end_time", MIN.format(x.end));
                    j.addProperty("remark", x.remark == null ? "" : x.remark);
                    slots.add(j);
                }
                JsonObject j = named("rid", r.rid, r.name);
                j.add("slots", slots);
                list.add(j);
            }
            if (prune && list.size() == 0) continue;
            JsonObject j = named("rg_id", g.rgId, g.name);
            j.add("resources", list);
            data.add(j);
        }
        return ok(data);
    }

    /** Pauses (unavailable) or reopens (available) a range or whole days, and logs the change. */
    JsonObject setSlots(long uid, SlotChange in, boolean days) {
        boolean pause = "unavailable".equals(in.action);
        if (!pause && !"available".equals(in.action)) throw bad("action must be unavailable or available");
        if (in.ids == null || in.ids.isEmpty()) throw bad("ids must name at least one resource");
        String bid = null;
        for (Long rid : in.ids) {
            Resource r = resources.get(rid);
            if (r == null) throw missing("No resource " + rid);
            if (bid != null && !bid.equals(r.group.bid)) throw bad("All resources must belong to one branch");
            bid = r.group.bid;
        }
        Account operator = account(uid);
        own(uid, bid);
        List<LocalDateTime[]> spans = new ArrayList<>();
        if (days) {
            if (in.days == null || in.days.isEmpty()) throw bad("days must list at least one day");
            for (String d : in.days) {
                LocalDateTime s = day(d, "days").atStartOfDay();
                spans.add(new LocalDateTime[] {s, s.plusDays(1)});
            }
        } else {
            LocalDateTime s = time(in.startTime, "start_time");
            LocalDateTime e = time(in.endTime, "end_time");
            if (!e.isAfter(s)) throw bad("end_time must be after start_time");
            spans.add(new LocalDateTime[] {s, e});
        }
        boolean changed = false;
        for (Long rid : in.ids) {
            for (LocalDateTime[] span : spans) changed |= pause ? pause(rid, span, in.remark) : reopen(rid, span);
        }
        if (!changed) throw refused("Nothing is paused in that time");
        LogEntry e = new LogEntry();
        e.transId = nextTransId++;
        e.action = in.action;
        e.at = now();
        e.ids = new ArrayList<>(in.ids);
        e.times = spans;
        e.bid = bid;
        e.authId = operator.email;
        log.add(e);
        JsonArray linked = new JsonArray();
        for (Product p : products.values()) {
            if (!Collections.disjoint(p.rids, in.ids)) linked.add(productJson(p));
        }
        JsonObject data = new JsonObject();
        data.add("products", linked);
        data.add("resources", resourcesJson(e.ids));
        data.add("times", timesJson(spans));
        return ok(data);
    }

    /** Adds the span, merged with the resource's pauses it overlaps. */
    private boolean pause(long rid, LocalDateTime[] span, String remark) {
        Slot added = slot(rid, 0, span[0], span[1], remark);
        for (Iterator<Slot> it = pauses.iterator(); it.hasNext(); ) {
            Slot p = it.next();
            if (p.rid != rid || !p.start.isBefore(added.end) || !p.end.isAfter(added.start)) continue;
            if (p.start.isBefore(added.start)) added.start = p.start;
            if (p.end.isAfter(added.end)) added.end = p.end;
            if (added.remark == null) added.remark = p.remark;
            it.remove();
        }
        pauses.add(added);
        return true;
    }

    /** Cuts the span out of the resource's pauses; false when none overlapped it. */
    private boolean reopen(long rid, LocalDateTime[] span) {
        List<Slot> kept = new ArrayList<>();
        boolean cut = false;
        for (Iterator<Slot> it = pauses.iterator(); it.hasNext(); ) {
            Slot p = it.next();
            if (p.rid != rid || !p.start.isBefore(span[1]) || !p.end.isAfter(span[0])) continue;
            it.remove();
            cut = true;
            if (p.start.isBefore(span[0])) kept.add(slot(rid, 0, p.start, span[0], p.remark));
            if (p.end.isAfter(span[1])) kept.add(slot(rid, 0, span[1], p.end, p.remark));
        }
        pauses.addAll(kept);
        return cut;
    }

    JsonObject operationLog(long uid, String bid, String lastTransId) {
        own(uid, bid);
        long before = blank(lastTransId) ? Long.MAX_VALUE : id(lastTransId, "last_trans_id");
        List<LogEntry> list = new ArrayList<>();
        for (LogEntry e : log) if (e.bid.equals(bid) && e.transId < before) list.add(e);
        list.sort((a, b) -> Long.compare(b.transId, a.transId));
        JsonArray data = new JsonArray();
        for (LogEntry e : list.subList(0, Math.min(PAGE, list.size()))) {
            JsonObject j = new JsonObject();
            j.addProperty("trans_id", String.valueOf(e.transId));
            j.addProperty("auth_id", e.authId);
            j.addProperty("created_at", SEC.format(e.at));
            j.addProperty("action", e.action);
            j.add("resources", resourcesJson(e.ids));
            j.add("times", timesJson(e.times));
            data.add(j);
        }
        return ok(data);
    }

    private JsonArray resourcesJson(List<Long> ids) {
        JsonArray list = new JsonArray();
        for (Long rid : ids) {
            Resource r = resources.get(rid);
            JsonObject j = named("rid", r.rid, r.name);
            j.addProperty("rg_id", r.group.rgId);
            j.addProperty("rg_name", r.group.name);
            list.add(j);
        }
        return list;
    }

    private static JsonArray timesJson(List<LocalDateTime[]> spans) {
        JsonArray list = new JsonArray();
        for (LocalDateTime[] span : spans) {
            JsonObject j = new JsonObject();
            j.addProperty("start", SEC.format(span[0]));
            j.addProperty("end", SEC.format(span[1]));
            list.add(j);
        }
        return list;
    }

    // Helpers.

    private Account account(long uid) {
        for (Account a : accounts) if (a.uid == uid) return a;
        throw new Fail(401, 11, "Please log in again");
    }

    private Account owner(String bid) {
        for (Account a : accounts) if (a.bids.contains(bid)) return a;
        throw new IllegalStateException("seed: no account owns branch " + bid);
    }

    private Branch own(long uid, String bid) {
        Branch b = branches.get(bid);
        if (b == null) throw missing("No branch " + bid);
        if (!account(uid).bids.contains(bid)) throw denied("Branch " + bid + " is not one of yours");
        return b;
    }

    private Product ownProduct(long uid, String pid) {
        Product p = products.get(pid);
        if (p == null) throw missing("No product " + pid);
        own(uid, p.bid);
        return p;
    }

    private static JsonObject productJson(Product p) {
        JsonObject j = new JsonObject();
        j.addProperty("pid", p.pid);
        j.addProperty("name", p.name);
        j.addProperty("ref_price", p.refPrice);
        return j;
    }

    private static JsonObject named(String key, long id, String name) {
        JsonObject j = new JsonObject();
        j.addProperty(key, id);
        j.addProperty("name", name);
        return j;
    }

    private static Slot slot(long rid, long oid, LocalDateTime start, LocalDateTime end, String remark) {
        Slot s = new Slot();
        s.rid = rid;
        s.oid = oid;
        s.start = start;
        s.end = end;
        s.remark = remark;
        return s;
    }

    static JsonObject reply(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = reply(0, "OK");
        if (data != null) r.add("data", data);
        return r;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    private static String format(DateTimeFormatter f, LocalDateTime t) {
        return t == null ? null : f.format(t);
    }

    /** Accepts yyyy-MM-dd HH:mm and yyyy-MM-dd HH:mm:ss. */
    private static LocalDateTime time(String value, String name) {
        if (value != null) {
            String v = value.trim();
            try {
                return LocalDateTime.parse(v, v.length() > 16 ? SEC : MIN);
            } catch (DateTimeParseException e) {
                // reported below
            }
        }
        throw bad(name + " must be yyyy-MM-dd HH:mm or yyyy-MM-dd HH:mm:ss");
    }

    private static LocalDate day(String value, String name) {
        try {
            if (value != null) return LocalDate.parse(value.trim(), DAY);
        } catch (DateTimeParseException e) {
            // reported below
        }
        throw bad(name + " must be yyyy-MM-dd");
    }

    private static long id(String value, String name) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw bad(name + " must be a number");
        }
    }

    private static int count(String value, int absent, int max, String name) {
        if (blank(value)) return absent;
        long n = id(value, name);
        if (n < 1 || n > max) throw bad(name + " must be between 1 and " + max);
        return (int) n;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.].*$", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.].*$", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }

    private static <T> T unique(Set<String> seen, String kind, T id) {
        if (!seen.add(kind + " " + id)) throw new IllegalStateException("seed: duplicate " + kind + " " + id);
        return id;
    }

    private static <T> T need(T value, String what) {
        if (value == null) throw new IllegalStateException("seed: " + what + " refers to an unknown entry");
        return value;
    }

    /** Seed times "D HH:mm": D days from today (may be negative) at that time of day. */
    private static final class RelativeTime extends TypeAdapter<LocalDateTime> {
        @Override
        public void write(JsonWriter out, LocalDateTime value) throws IOException {
            out.value(SEC.format(value));
        }

        @Override
        public LocalDateTime read(JsonReader in) throws IOException {
            String[] parts = in.nextString().trim().split("\\s+");
            return LocalDate.now().plusDays(Integer.parseInt(parts[0])).atTime(LocalTime.parse(parts[1]));
        }
    }
}
