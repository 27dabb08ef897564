// Stand-in for the app's backend REST API (the server the ru.syneren.sl API client talks to), plus small
// stand-ins for the web captcha page and the Yandex places search. A JDK HttpServer on 127.0.0.1 with an
// in-memory store (Store) seeded from stubs/backend/seed.json; started in-process with Backend.start(port)
// (0 = any free port), or from the command line through main(). Its port varies, so where the seed names a
// file the stand-in serves itself (the pictures and documents under stubs/backend/media) it writes "{base}"
// for the stand-in's base URL, which the stand-in fills in as it answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Paths follow the client's method names: {@code postStaticCatalogRequest} → POST /static/catalog/request,
 * {@code getDynamicUserByUserid(uid)} → GET /dynamic/user/{userid}. Literal path parts are compared without
 * case, '-' and '_' and across '/' (so /dynamic/academy/hall-of-fame, /dynamic/academy/hallOfFame and
 * /dynamic/academy/hall/of/fame are the same route). Requests to the user's own data need a valid
 * {@code x-token} header (401 without, 403 for another user's id).
 */
public final class Backend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String baseUrl;
    private static final List<Route> ROUTES = new ArrayList<>();

    private Backend() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with a fresh store; answers the base URL. */
    public static synchronized String start(int port) {
        if (server != null) stop();
        try {
            store = Store.load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", Backend::dispatch);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            log("started at " + baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            log("stopped");
        }
        server = null;
        executor = null;
        baseUrl = null;
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The last SMS code issued for a phone (digits compared), or null. The code is also printed to the log. */
    public static synchronized String smsCode(String phone) {
        return store == null ? null : store.smsCodes.get(Store.phone(phone));
    }

    /** What the store holds under one of its fields (tickets, users, deals, dealDocuments, chats, files...), as JSON. */
    public static synchronized String stored(String field) {
        if (store == null) return null;
        try {
            Object value = Store.class.getDeclaredField(field).get(store);
            return value instanceof Map && field.equals("files") ? GSON.toJson(((Map<?, ?>) value).keySet()) : GSON.toJson(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no store field " + field, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start(port);
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ================================================================ routing

    private interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final List<String> tokens = new ArrayList<>(); // "{name}" or a normalized literal run
        final boolean auth;
        final Handler handler;
        int params;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            StringBuilder lit = new StringBuilder();
            for (String seg : path.split("/")) {
                if (seg.isEmpty()) continue;
                if (seg.startsWith("{")) {
                    if (lit.length() > 0) tokens.add(lit.toString());
                    lit.setLength(0);
                    tokens.add(seg);
                    params++;
                } else {
                    lit.append(norm(seg));
                }
            }
            if (lit.length() > 0) tokens.add(lit.toString());
        }

        Map<String, String> match(List<String> raw) {
            List<String> segs = new ArrayList<>();
            for (String r : raw) segs.add(norm(r));
            Map<String, String> out = new LinkedHashMap<>();
            int si = 0;
            int sp = 0;
            for (String t : tokens) {
                if (t.startsWith("{")) {
                    if (sp != 0 || si >= segs.size()) return null;
                    out.put(t.substring(1, t.length() - 1), raw.get(si));
                    si++;
                    continue;
                }
                for (int i = 0; i < t.length(); i++) {
                    while (si < segs.size() && sp >= segs.get(si).length()) {
                        si++;
                        sp = 0;
                    }
                    if (si >= segs.size() || segs.get(si).charAt(sp) != t.charAt(i)) return null;
                    sp++;
                }
                if (sp != segs.get(si).length()) return null;
                si++;
                sp = 0;
            }
            while (si < segs.size() && segs.get(si).isEmpty()) si++;
            return si == segs.size() ? out : null;
        }
    }

    private static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static void route(String method, String path, boolean auth, Handler h) {
        ROUTES.add(new Route(method, path, auth, h));
    }

    static final class Call {
        String method;
        String path;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, String> query = new LinkedHashMap<>();
        Headers headers;
        byte[] raw;
        String uid;

        JsonElement body() {
            if (raw == null || raw.length == 0) return new JsonObject();
            try {
                return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "body is not JSON");
            }
        }

        JsonObject obj() {
            JsonElement b = body();
            if (!b.isJsonObject()) throw new Fail(400, "a JSON object is expected");
            return b.getAsJsonObject();
        }

        String p(String name) {
            return params.get(name);
        }

        /** A query parameter by any of the given names (compared without case, '-' and '_'). */
        String q(String... names) {
            for (String n : names) {
                for (Map.Entry<String, String> en : query.entrySet()) if (norm(en.getKey()).equals(norm(n))) return en.getValue();
            }
            return null;
        }

        /** The user's own id in the path: 403 when it is not the caller's. */
        String own(String id) {
            if (uid != null && id != null && !id.equals(uid)) throw new Fail(403, "access is denied");
            return id;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = handle(ex);
        } catch (Fail f) {
            reply = error(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (reply.code == 204 || reply.body.length == 0) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.sendResponseHeaders(reply.code, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Reply handle(HttpExchange ex) throws Exception {
        Call c = new Call();
        c.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        c.path = ex.getRequestURI().getRawPath();
        c.headers = ex.getRequestHeaders();
        c.raw = readAll(ex.getRequestBody());
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                c.query.merge(k, v, (a, b) -> a + "," + b);
            }
        }
        List<String> raw = new ArrayList<>();
        for (String s : c.path.split("/")) if (!s.isEmpty()) raw.add(URLDecoder.decode(s, "UTF-8"));
        Route found = null;
        boolean pathKnown = false;
        synchronized (Backend.class) {
            if (ROUTES.isEmpty()) routes();
        }
        for (Route r : ROUTES) {
            Map<String, String> m = r.match(raw);
            if (m == null) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            found = r;
            c.params = m;
            break;
        }
        if (found == null) return error(pathKnown ? 405 : 404, "no such endpoint: " + c.method + " " + c.path);
        String token = c.headers.getFirst("x-token");
        Store s;
        synchronized (Backend.class) {
            s = store;
        }
        synchronized (s) {
            if (token != null && !token.isEmpty()) c.uid = s.tokens.get(token);
            if (found.auth && c.uid == null) return error(401, "not authorized");
            Object result = found.handler.handle(c);
            if (result instanceof Reply) return (Reply) result;
            if (result == null) return new Reply(204, "application/json", new byte[0]);
            String json = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : GSON.toJson(result);
            json = json.replace("{base}", baseUrl);
            Reply reply = new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            if (result instanceof JsonObject && ((JsonObject) result).has("x-token")) {
                for (String h : new String[]{"x-token", "x-uid", "x-cid"}) {
                    String v = Query.str(((JsonObject) result).get(h));
                    if (v != null) reply.headers.put(h, v);
                }
            }
            return reply;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(String type, String body) {
        return new Reply(200, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static Store db() {
        return store;
    }

    // ================================================================ endpoints

    private static void routes() {
        // ---- catalog
        route("POST", "/static/catalog/request", false, c -> searchResponse(db().catalog, c.obj(), "count"));
        route("POST", "/static/catalog/count", false, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", Query.select(db().catalog, c.obj()).size());
            return o;
        });
        route("POST", "/static/catalog/search", false, c -> {
            JsonObject q = c.obj();
            return Query.project(Query.page(Query.select(db().catalog, q), q), q);
        });
        route("GET", "/static/catalog/groups", false, c -> list(db().catalogGroups));

        // ---- shops (residential complexes) and their groups (cities)
        route("POST", "/static/shops/request", false, c -> searchResponse(db().shops, c.obj(), "count"));
        route("GET", "/static/shops/groups", false, c -> {
            JsonObject o = new JsonObject();
            o.add("groups", list(db().shopGroups));
            o.add("items", list(db().shops));
            return o;
        });

        // ---- infosystems
        route("GET", "/static/infosystembyname/{infosystemname}", false, c -> {
            for (JsonObject is : db().infosystems) {
                if (c.p("infosystemname").equals(Query.str(is.get("name")))) return is;
            }
            throw new Fail(404, "no infosystem " + c.p("infosystemname"));
        });
        route("GET", "/static/infosystems", false, c -> list(db().infosystems));
        route("GET", "/static/infosystems/{infosystemid}/items/{itemid}", false, c -> {
            JsonObject item = Store.findById(infoItems(c.p("infosystemid")), c.p("itemid"));
            if (item == null) throw new Fail(404, "no item " + c.p("itemid"));
            return item;
        });
        route("POST", "/static/infosystems/{infosystemid}/request", false,
                c -> searchResponse(infoItems(c.p("infosystemid")), c.obj(), "total"));
        route("POST", "/static/infosystems/mongo/academy/request", false, c -> mongo(db().academyItems, c.obj()));
        route("POST", "/static/infosystems/mongo/invest/request", false, c -> mongo(db().invest, c.obj()));
        route("POST", "/static/infosystems/mongo/onboarding/request", false, c -> mongo(db().onboarding, c.obj()));
        route("GET", "/static/infosystems/mongo/invest/items/{itemid}", false, c -> {
            JsonObject p = Store.findById(db().invest, c.p("itemid"));
            if (p == null) throw new Fail(404, "no invest product " + c.p("itemid"));
            return p;
        });

        // ---- documents and collections
        route("GET", "/static/documents", false, c -> {
            JsonArray docs = new JsonArray();
            for (JsonObject d : db().documents) {
                JsonObject o = d.deepCopy();
                o.remove("body");
                docs.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("documents", docs);
            return o;
        });
        route("GET", "/static/documents/items/{documentid}/body", false, c -> {
            JsonObject d = Store.findById(db().documents, c.p("documentid"));
            if (d == null) throw new Fail(404, "no document " + c.p("documentid"));
            JsonElement body = d.get("body");
            if (body != null && body.isJsonPrimitive()) return text("text/plain; charset=utf-8", body.getAsString());
            return text("application/json; charset=utf-8", GSON.toJson(body == null ? new JsonObject() : body));
        });
        route("POST", "/static/collection/{collectionkey}/tuple/select", false, c -> {
            JsonArray tuples = db().collections.get(c.p("collectionkey"));
            if (tuples == null) throw new Fail(404, "no collection " + c.p("collectionkey"));
            JsonObject row = c.obj();
            JsonArray out = new JsonArray();
            for (JsonElement t : tuples) {
                if (row.size() == 0) {
                    out.add(t.deepCopy());
                    continue;
                }
                for (JsonElement r : t.getAsJsonArray()) {
                    JsonObject ro = r.getAsJsonObject();
                    if (eq(ro.get("key"), row.get("key")) && (!row.has("value") || eq(ro.get("value"), row.get("value")))) {
                        out.add(t.deepCopy());
                        break;
                    }
                }
            }
            return out;
        });

        // ---- login
        route("POST", "/talan/auth/communication/check", false, c -> {
            String phone = Query.str(c.obj().get("phone"));
            JsonObject user = db().userByPhone(phone);
            String status;
            if (user != null && user.has("deletionMark") && user.get("deletionMark").getAsBoolean()) status = "DELETED";
            else if (user != null) status = "EXISTS";
            else if (signup(phone) != null) status = "REGISTRATION_IN_PROGRESS";
            else status = "NOT_EXISTS";
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            return o;
        });
        route("POST", "/talan/auth/signin/code", false, c -> {
            JsonObject q = c.obj();
            String phone = Store.phone(Query.str(q.get("phone")));
            String captcha = Query.str(q.get("captcha"));
            if (captcha != null && !captcha.isEmpty() && !db().captchaTokens.remove(captcha)) throw new Fail(400, "captcha is not valid");
            if (db().userByPhone(phone) == null) throw new Fail(404, "phone is not registered");
            String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
            db().smsCodes.put(phone, code);
            log("SMS code for +7" + phone + ": " + code);
            JsonObject o = new JsonObject();
            o.addProperty("status", "OK");
            o.addProperty("phone", phone);
            return o;
        });
        Handler confirm = c -> {
            JsonObject q = c.obj();
            String phone = Query.str(q.get("phone"));
            if (phone == null && q.has("login") && q.get("login").isJsonObject()) phone = Query.str(q.getAsJsonObject("login").get("phone"));
            if (phone == null) phone = Query.str(q.get("value"));
            phone = Store.phone(phone);
            String code = null;
            for (String k : new String[]{"code", "smsCode", "sms_code", "password"}) {
                if (code == null) code = Query.str(q.get(k));
            }
            String issued = db().smsCodes.get(phone);
            if (issued == null || !issued.equals(code)) throw new Fail(400, "wrong code");
            db().smsCodes.remove(phone);
            JsonObject user = db().userByPhone(phone);
            if (user == null) throw new Fail(404, "phone is not registered");
            String token = UUID.randomUUID().toString();
            String uid = Query.str(user.get("uid"));
            db().tokens.put(token, uid);
            log("signed in " + uid);
            JsonObject o = new JsonObject();
            o.addProperty("x-cid", Query.str(user.get("cid")));
            o.addProperty("x-token", token);
            o.addProperty("x-uid", uid);
            o.addProperty("cid", Query.str(user.get("cid")));
            o.addProperty("token", token);
            o.addProperty("uid", uid);
            return o;
        };
        route("POST", "/talan/auth/signin/code/confirm", false, confirm);
        route("POST", "/talan/auth/signin/code/confirmation", false, confirm);
        route("POST", "/talan/auth/signin/confirm", false, confirm);
        route("POST", "/talan/auth/signin", false, confirm);
        route("POST", "/talan/auth/confirm", false, confirm);
        route("POST", "/auth/signin", false, confirm);
        route("POST", "/talan/auth/signup", false, c -> {
            JsonObject q = c.obj();
            String phone = Store.phone(Query.str(q.get("phone")));
            if (phone.isEmpty()) throw new Fail(400, "phone is required");
            if (db().userByPhone(phone) != null) throw new Fail(409, "phone is already registered");
            if (signup(phone) != null) throw new Fail(409, "registration is in progress");
            JsonObject s = q.deepCopy();
            s.addProperty("id", db().newId());
            s.addProperty("phone", phone);
            s.addProperty("created_at", now());
            db().signups.add(s);
            log("signup request " + s);
            JsonObject o = new JsonObject();
            o.addProperty("status", "REGISTRATION_IN_PROGRESS");
            o.addProperty("id", Query.str(s.get("id")));
            return o;
        });

        // ---- users
        route("POST", "/dynamic/user/setdeletionmark", true, c -> {
            JsonObject q = c.obj();
            String uid = c.own(Query.str(q.get("uid")) == null ? c.uid : Query.str(q.get("uid")));
            JsonObject u = user(uid);
            u.addProperty("deletionMark", true);
            u.add("deletionReason", q.get("reason") == null ? JsonNull.INSTANCE : q.get("reason"));
            u.addProperty("deletionMarkDate", now());
            Store.setProperty(u, "deletion_mark", new JsonPrimitive("true"));
            log("user " + uid + " marked for deletion");
            return u;
        });
        route("POST", "/dynamic/user/update/{userid}", true, c -> merge(user(c.own(c.p("userid"))), c.obj()));
        route("GET", "/dynamic/user/{userid}", true, c -> user(c.own(c.p("userid"))));
        route("POST", "/dynamic/user/{userid}", true, c -> merge(user(c.own(c.p("userid"))), c.obj()));
        route("PUT", "/dynamic/user/{userid}/communication", true, c -> {
            JsonObject u = user(c.own(c.p("userid")));
            JsonObject com = c.obj();
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(u.get("communications"))) {
                if (!eqNorm(e.getAsJsonObject().get("type"), com.get("type"))) out.add(e);
            }
            out.add(com);
            u.add("communications", out);
            log("communication " + Query.str(com.get("type")) + " of " + Query.str(u.get("uid")) + ": " + Query.str(com.get("value")));
            return u;
        });
        route("GET", "/dynamic/user/{userid}/messages", true, c -> {
            String uid = c.own(c.p("userid"));
            user(uid);
            JsonObject o = new JsonObject();
            // The user's chats that have unread messages (the client reads their ids as the unread ones).
            JsonArray unread = new JsonArray();
            for (JsonElement ch : Store.arr(db().chats.get(uid))) {
                if (ch.getAsJsonObject().has("unread") && ch.getAsJsonObject().get("unread").getAsInt() > 0) unread.add(ch);
            }
            o.add("chats", unread);
            return o;
        });
        route("POST", "/dynamic/user/{userid}/messages", true, c -> {
            String uid = c.own(c.p("userid"));
            String chatId = Query.str(c.obj().get("chatId"));
            JsonArray chats = db().chats.get(uid);
            for (JsonElement ch : chats == null ? new JsonArray() : chats) {
                if (eq(ch.getAsJsonObject().get("id"), new JsonPrimitive(String.valueOf(chatId)))) {
                    ch.getAsJsonObject().addProperty("unread", 0);
                    return ch;
                }
            }
            throw new Fail(404, "no chat " + chatId);
        });

        // ---- orders, reservations, online deals
        route("POST", "/dynamic/order/preorder", true, c -> {
            JsonObject q = c.obj();
            String guid = Query.str(q.get("estateGuid"));
            JsonObject item = null;
            for (JsonObject it : db().catalog) if (guid != null && guid.equals(Store.propertyString(it, "guid"))) item = it;
            boolean available = item != null;
            if (item != null) {
                String status = Store.propertyString(item, "status");
                available = "sale".equals(status) || "presale".equals(status) || "noprice".equals(status);
                for (JsonObject o : db().orders) {
                    String st = Query.str(o.get("status"));
                    if ("cancelled".equals(st) || "rejected".equals(st)) continue;
                    if (guid.equals(Store.propertyString(o, "guid")) && !sameUserPhone(o, Query.str(q.get("phone")))) available = false;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("isAvailable", available);
            return o;
        });
        route("POST", "/dynamic/orderuser/{userid}", true, c -> {
            String uid = c.own(c.p("userid"));
            JsonObject o = Store.expand(c.obj().deepCopy());
            o.addProperty("id", db().newId());
            o.addProperty("number", "T-" + Query.str(o.get("id")));
            o.addProperty("userId", uid);
            if (Query.str(o.get("status")) == null) o.addProperty("status", "create");
            o.addProperty("created_at", now());
            o.addProperty("updated_at", now());
            for (JsonElement it : Store.arr(o.get("items"))) {
                JsonObject item = Store.findById(db().catalog, Query.str(it.getAsJsonObject().get("catalogItemId")));
                if (item == null) throw new Fail(404, "no catalog item " + it.getAsJsonObject().get("catalogItemId"));
                String status = Store.propertyString(item, "status");
                if ("sold".equals(status) || "booked".equals(status)) throw new Fail(409, "offer is not available: " + status);
                if (Store.propertyString(o, "guid") == null && Store.propertyString(item, "guid") != null) {
                    Store.setProperty(o, "guid", new JsonPrimitive(Store.propertyString(item, "guid")));
                }
            }
            db().orders.add(o);
            log("order " + Query.str(o.get("id")) + " from " + uid);
            return o;
        });
        route("POST", "/dynamic/orderuser/{userid}/request", true, c -> {
            String uid = c.own(c.p("userid"));
            return searchResponse(userOrders(uid), c.obj(), "count");
        });
        route("GET", "/dynamic/orderuser/{userid}/deal", true, c -> {
            String uid = c.own(c.p("userid"));
            JsonArray out = new JsonArray();
            for (JsonObject o : userOrders(uid)) {
                JsonObject deal = db().deals.get(Query.str(o.get("id")));
                if (deal == null) continue;
                JsonObject d = new JsonObject();
                d.add("id", o.get("id"));
                d.add("orderId", o.get("id"));
                d.add("status", deal.get("status"));
                d.add("lastUpdate", deal.get("updated_at"));
                d.add("lastStatusUpdate", deal.get("updated_at"));
                d.addProperty("documentsAvailable", deal.has("documentsAvailable") ? deal.get("documentsAvailable").getAsBoolean()
                        : db().dealDocuments.containsKey(Query.str(o.get("id"))));
                JsonArray props = Store.arr(o.get("properties")).deepCopy();
                d.add("properties", props);
                if (Store.propertyString(d, "deal_number") == null) Store.setProperty(d, "deal_number", deal.get("dealNumber"));
                out.add(d);
            }
            return out;
        });
        route("GET", "/dynamic/orderuser/{userid}/{orderid}", true, c -> order(c));
        route("POST", "/dynamic/orderuser/{userid}/{orderid}", true, c -> {
            JsonObject o = order(c);
            merge(o, c.obj());
            o.addProperty("updated_at", now());
            return o;
        });
        route("POST", "/dynamic/orderuser/{userid}/{orderid}/deal", true, c -> {
            JsonObject o = order(c);
            String id = Query.str(o.get("id"));
            JsonObject deal = db().deals.get(id);
            if (deal == null) {
                deal = new JsonObject();
                deal.addProperty("status", "in_progress");
                deal.addProperty("dealNumber", String.valueOf(1000 + db().deals.size() + 1));
                deal.addProperty("stage", 0);
                db().deals.put(id, deal);
            }
            deal.add("form", c.obj());
            deal.addProperty("updated_at", nowSeconds());
            JsonObject r = new JsonObject();
            r.addProperty("status", true);
            return r;
        });
        route("GET", "/dynamic/orderuser/{userid}/{orderid}/deal", true, c -> dealInformation(order(c)));
        route("GET", "/dynamic/orderuser/{userid}/{orderid}/deal/documents", true, c -> {
            JsonObject o = order(c);
            List<JsonObject> docs = db().dealDocuments.get(Query.str(o.get("id")));
            JsonObject r = new JsonObject();
            r.addProperty("status", docs != null);
            return r;
        });
        route("POST", "/dynamic/orderuser/{userid}/{orderid}/deal/documents", true, c -> {
            JsonObject o = order(c);
            String id = Query.str(o.get("id"));
            if (!db().deals.containsKey(id)) throw new Fail(400, "no online deal for order " + id);
            List<JsonObject> docs = db().dealDocuments.computeIfAbsent(id, k -> new ArrayList<>());
            JsonObject d = new JsonObject();
            d.addProperty("sent_at", now());
            d.addProperty("email", Query.str(user(o.get("userId").getAsString()).get("login")));
            docs.add(d);
            log("deal documents of order " + id + " sent to " + Query.str(d.get("email")));
            JsonObject r = new JsonObject();
            r.addProperty("status", true);
            return r;
        });

        // ---- support
        route("GET", "/support/client/reason/{reasonname}/operator", false, c -> {
            JsonArray ops = db().operators.get(c.p("reasonname"));
            if (ops == null) ops = db().operators.get("default");
            return ops == null ? new JsonArray() : ops;
        });
        route("PUT", "/support/ticket/{userid}", true, c -> {
            String uid = c.own(c.p("userid"));
            JsonObject t = Store.expand(c.obj().deepCopy());
            t.addProperty("id", db().newId());
            t.addProperty("userId", uid);
            t.addProperty("status", "new");
            t.addProperty("created_at", now());
            db().tickets.add(t);
            log("support ticket " + Query.str(t.get("id")) + " reason=" + Query.str(t.get("reason")));
            // The client reads userId as a UUID; the seed's uids are not, so the reply leaves it out then.
            JsonObject reply = t.deepCopy();
            if (!uid.matches("[0-9a-fA-F-]{36}")) reply.remove("userId");
            return reply;
        });
        route("POST", "/support/realtor/price", true, c -> {
            JsonObject q = c.obj();
            if (Query.str(q.get("email")) == null || Query.str(q.get("email")).isEmpty()) throw new Fail(400, "email is required");
            JsonObject r = q.deepCopy();
            r.addProperty("requestId", db().newId());
            r.addProperty("userId", c.uid);
            r.addProperty("created_at", now());
            db().priceRequests.add(r);
            log("price list for " + Query.str(q.get("id")) + " sent to " + Query.str(q.get("email")));
            return r;
        });

        // ---- bookmarks (saved searches)
        route("GET", "/talan/bookmarks", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : db().bookmarks) {
                if (c.uid.equals(Query.str(b.get("userId")))) out.add(bookmarkView(b));
            }
            return out;
        });
        route("POST", "/talan/bookmarks", true, c -> {
            JsonObject b = c.obj().deepCopy();
            b.addProperty("id", db().newId());
            b.addProperty("userId", c.uid);
            db().bookmarks.add(b);
            return bookmarkView(b);
        });
        route("POST", "/talan/bookmarks/{bookmarkid}", true, c -> {
            JsonObject b = bookmark(c);
            for (Map.Entry<String, JsonElement> en : c.obj().entrySet()) {
                if (!en.getKey().equals("id") && !en.getKey().equals("userId") && !en.getValue().isJsonNull()) b.add(en.getKey(), en.getValue());
            }
            return bookmarkView(b);
        });
        route("DELETE", "/talan/bookmarks/{bookmarkid}", true, c -> {
            db().bookmarks.remove(bookmark(c));
            return null;
        });

        // ---- academy (bonus club)
        route("GET", "/dynamic/academy/rewards", true, c -> {
            String city = c.q("cityid", "city_id", "city");
            JsonArray out = new JsonArray();
            for (JsonObject r : db().rewards) {
                JsonArray cities = Store.arr(r.get("cities"));
                boolean ok = city == null || cities.size() == 0;
                for (JsonElement ci : cities) if (ci.getAsString().equals(city)) ok = true;
                if (ok) out.add(r);
            }
            return out;
        });
        route("GET", "/dynamic/academy/order", true, c -> {
            String uid = c.own(orUid(c.q("userid", "uid", "user_id"), c));
            JsonObject last = null;
            for (JsonObject o : db().academyOrders) if (uid.equals(Query.str(o.get("user_id")))) last = o;
            if (last == null) throw new Fail(404, "no orders");
            return last;
        });
        route("POST", "/dynamic/academy/order", true, c -> {
            JsonObject q = c.obj();
            String uid = c.own(orUid(Query.str(q.get("user_id")), c));
            JsonObject rq = q.has("reward") && q.get("reward").isJsonObject() ? q.getAsJsonObject("reward") : new JsonObject();
            JsonObject reward = Store.findById(db().rewards, Query.str(rq.get("id")));
            if (reward == null) throw new Fail(404, "no reward " + rq.get("id"));
            int price = reward.get("price").getAsInt();
            JsonObject wallet = wallet(uid);
            int free = wallet.get("available_points").getAsInt() - wallet.get("reserved_points").getAsInt();
            if (reward.get("available").getAsInt() <= 0) throw new Fail(409, "reward is out of stock");
            if (free < price) throw new Fail(409, "not enough points");
            reward.addProperty("available", reward.get("available").getAsInt() - 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", db().newId());
            o.addProperty("user_id", uid);
            o.add("remote_id", q.get("remote_id"));
            o.addProperty("status", "created");
            o.addProperty("movement_type", "recieve");
            o.addProperty("points", price);
            o.addProperty("reward_name", Query.str(reward.get("name")));
            o.addProperty("created_at", nowSeconds());
            db().academyOrders.add(o);
            JsonObject r = new JsonObject();
            r.addProperty("message", "Заявка на «" + Query.str(reward.get("name")) + "» принята");
            r.addProperty("id", Query.str(o.get("id")));
            return r;
        });
        route("GET", "/dynamic/academy/hall/of/fame", true, c -> {
            String uid = orUid(c.q("userid", "uid", "user_id"), c);
            String city = c.q("cityid", "city_id", "city");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : db().rating) {
                if (city == null || !r.has("cityId") || city.equals(Query.str(r.get("cityId")))) list.add(r.deepCopy());
            }
            list.sort((a, b) -> Integer.compare(b.get("points").getAsInt(), a.get("points").getAsInt()));
            JsonArray rating = new JsonArray();
            Integer mine = null;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).addProperty("position", i + 1);
                rating.add(list.get(i));
                if (uid != null && uid.equals(Query.str(list.get(i).get("uid")))) mine = i + 1;
            }
            JsonObject o = new JsonObject();
            o.add("rating", rating);
            if (mine == null) o.add("user_position", JsonNull.INSTANCE);
            else o.addProperty("user_position", mine);
            JsonObject seedAcademy = db().seed.has("academy") ? db().seed.getAsJsonObject("academy") : new JsonObject();
            o.addProperty("state", seedAcademy.has("ratingState") ? seedAcademy.get("ratingState").getAsString() : "in progress");
            return o;
        });
        route("GET", "/dynamic/academy/{userid}", true, c -> wallet(c.own(c.p("userid"))));

        // ---- stories
        route("GET", "/stories/city/{cityid}/{clienttype}", false, c -> {
            String city = c.p("cityid");
            String type = c.p("clienttype");
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : db().stories) {
                if (s.has("isActive") && !truthy(s.get("isActive"))) continue;
                JsonArray cities = Store.arr(s.get("cities"));
                boolean inCity = cities.size() == 0;
                for (JsonElement ci : cities) if (ci.getAsString().equals(city) || ci.getAsString().equals("all")) inCity = true;
                if (!inCity) continue;
                boolean forType = !s.has("clientType");
                for (JsonElement t : Store.arr(s.get("clientType"))) if (t.getAsString().equalsIgnoreCase(type)) forType = true;
                if (!forType) continue;
                if (Query.isNumber(s.get("dateViewStart")) && s.get("dateViewStart").getAsLong() > now) continue;
                if (Query.isNumber(s.get("dateViewEnd")) && s.get("dateViewEnd").getAsLong() < now) continue;
                out.add(s);
            }
            out.sort((a, b) -> Integer.compare(a.has("sort") ? a.get("sort").getAsInt() : 0, b.has("sort") ? b.get("sort").getAsInt() : 0));
            return list(out);
        });

        // ---- realty (favorites share link, similar offers) and analytics
        route("GET", "/realty/estate/link", false, c -> {
            String ids = c.q("ids") == null ? "" : c.q("ids");
            JsonObject share = new JsonObject();
            String id = db().newId();
            share.addProperty("id", id);
            share.addProperty("estates", ids);
            db().shares.add(share);
            JsonObject o = new JsonObject();
            o.addProperty("link", baseUrl + "/realty/estate/share/" + id);
            return o;
        });
        route("GET", "/realty/estate/share/{shareid}", false, c -> {
            JsonObject share = Store.findById(db().shares, c.p("shareid"));
            if (share == null || !share.has("estates")) throw new Fail(404, "no such link");
            StringBuilder html = new StringBuilder("<!doctype html><html><body><h1>Избранное</h1><ul>");
            for (String id : share.get("estates").getAsString().split("[,;]")) {
                JsonObject item = Store.findById(db().catalog, id.trim());
                if (item != null) html.append("<li>").append(Query.str(item.get("name"))).append(" — ").append(Query.str(item.get("price"))).append(" ₽</li>");
            }
            return text("text/html; charset=utf-8", html.append("</ul></body></html>").toString());
        });
        route("GET", "/realty/estate/similar", false, c -> {
            String ids = c.q("ids") == null ? "" : c.q("ids");
            JsonArray out = new JsonArray();
            for (String id : ids.split("[,;]")) {
                JsonObject item = Store.findById(db().catalog, id.trim());
                if (item == null) continue;
                JsonArray similar = new JsonArray();
                double price = item.get("price").getAsDouble();
                for (JsonObject o : db().catalog) {
                    if (o == item || !"sale".equals(Store.propertyString(o, "status"))) continue;
                    if (!eq(o.get("groups"), item.get("groups"))) continue;
                    if (!String.valueOf(Store.propertyString(o, "housingComplex")).equals(String.valueOf(Store.propertyString(item, "housingComplex")))) continue;
                    if (!String.valueOf(Store.propertyString(o, "str_rooms")).equals(String.valueOf(Store.propertyString(item, "str_rooms")))) continue;
                    if (Math.abs(o.get("price").getAsDouble() - price) > price * 0.25) continue;
                    similar.add(estate(o));
                }
                JsonObject s = new JsonObject();
                s.add("estates", similar);
                s.addProperty("total", similar.size());
                JsonObject r = new JsonObject();
                r.add("estate", estate(item));
                r.add("similar", s);
                out.add(r);
            }
            return out;
        });
        route("GET", "/analytics/catalog/show/item/{itemid}", false, c -> {
            long since = time(c.q("since", "from"), Long.MIN_VALUE);
            long until = time(c.q("until", "to"), Long.MAX_VALUE);
            int n = 0;
            for (JsonObject v : db().views) {
                if (!c.p("itemid").equals(Query.str(v.get("itemId")))) continue;
                long at = v.get("at").getAsLong();
                if (at >= since && at <= until) n += v.has("count") ? v.get("count").getAsInt() : 1;
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", n);
            return o;
        });

        // ---- files
        route("POST", "/files/upload/user/{userid}", true, c -> {
            String uid = c.own(c.p("userid"));
            String type = c.headers.getFirst("Content-Type");
            byte[] data = c.raw;
            String name = "file";
            String partType = type;
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                Object[] part = firstFilePart(c.raw, type);
                if (part == null) throw new Fail(400, "no file part");
                data = (byte[]) part[0];
                name = (String) part[1];
                partType = (String) part[2];
            }
            if (data.length == 0) throw new Fail(400, "empty file");
            String id = db().newId();
            String key = id + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            db().files.put(key, data);
            db().fileTypes.put(key, partType == null ? "application/octet-stream" : partType);
            log("file " + key + " (" + data.length + " bytes) from " + uid);
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", baseUrl + "/files/" + key);
            return o;
        });
        route("GET", "/files/{fileid}/{name}", false, c -> {
            String key = c.p("fileid") + "/" + c.p("name");
            byte[] data = db().files.get(key);
            if (data == null && c.p("fileid").equals("media") && db().media.containsKey(c.p("name"))) {
                return new Reply(200, java.net.URLConnection.guessContentTypeFromName(c.p("name")), db().media.get(c.p("name")));
            }
            if (data == null) throw new Fail(404, "no file " + key);
            return new Reply(200, db().fileTypes.get(key), data);
        });

        // ---- captcha page stand-in
        route("GET", "/captcha", false, c -> text("text/html; charset=utf-8", captchaPage()));
        route("POST", "/captcha/solve", false, c -> {
            String token = UUID.randomUUID().toString();
            db().captchaTokens.add(token);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return o;
        });

        // ---- Yandex places search stand-in (search-maps.yandex.ru/v1/)
        route("GET", "/v1", false, c -> places(c.q("text"), c.q("ll"), c.q("results")));

        ROUTES.sort((a, b) -> a.params != b.params ? Integer.compare(a.params, b.params)
                : Integer.compare(b.tokens.toString().length(), a.tokens.toString().length()));
    }

    // ================================================================ helpers

    private static JsonObject searchResponse(List<JsonObject> docs, JsonObject request, String countName) {
        List<JsonObject> sel = Query.select(docs, request);
        JsonObject o = new JsonObject();
        o.add("results", Query.project(Query.page(sel, request), request));
        o.addProperty(countName, sel.size());
        o.add("aggregations", Query.aggregate(sel, request.get("aggregations")));
        return o;
    }

    /** Search by the request's own fields (isActive, cityId, appType, androidAppVersion…): equal, or held by a list field. */
    private static JsonObject mongo(List<JsonObject> docs, JsonObject request) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> en : request.entrySet()) {
                String k = en.getKey();
                JsonElement v = en.getValue();
                if (v.isJsonNull() || k.equals("limit") || k.equals("offset") || !d.has(k)) continue;
                JsonElement dv = d.get(k);
                if (dv.isJsonArray()) {
                    boolean any = false;
                    for (JsonElement x : dv.getAsJsonArray()) if (Query.same(x, v) || "all".equals(Query.str(x))) any = true;
                    if (!any) ok = false;
                } else if (!Query.same(dv, v)) {
                    ok = false;
                }
            }
            if (ok) out.add(d);
        }
        out.sort((a, b) -> Integer.compare(a.has("sort") ? a.get("sort").getAsInt() : 0, b.has("sort") ? b.get("sort").getAsInt() : 0));
        JsonObject o = new JsonObject();
        o.add("result", Query.project(Query.page(out, request), null));
        o.addProperty("total", out.size());
        o.add("aggregations", new JsonObject());
        return o;
    }

    private static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static List<JsonObject> infoItems(String infosystemId) {
        List<JsonObject> items = db().infoItems.get(infosystemId);
        if (items == null) throw new Fail(404, "no infosystem " + infosystemId);
        return items;
    }

    private static JsonObject user(String uid) {
        JsonObject u = uid == null ? null : db().user(uid);
        if (u == null) throw new Fail(404, "no user " + uid);
        return u;
    }

    private static String orUid(String uid, Call c) {
        return uid == null || uid.isEmpty() ? c.uid : uid;
    }

    private static JsonObject signup(String phone) {
        String digits = Store.phone(phone);
        for (JsonObject s : db().signups) if (digits.equals(Query.str(s.get("phone")))) return s;
        return null;
    }

    /** Merges a partial object: non-null fields replace, properties and communications are merged by key/type. */
    private static JsonObject merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> en : patch.entrySet()) {
            String k = en.getKey();
            JsonElement v = en.getValue();
            if (v.isJsonNull() || k.equals("id") || k.equals("uid")) continue;
            if (k.equals("properties") && v.isJsonArray()) {
                for (JsonElement p : v.getAsJsonArray()) {
                    JsonObject po = p.getAsJsonObject();
                    Store.setProperty(target, Query.str(po.get("key")), po.has("value") ? po.get("value") : new JsonArray());
                }
            } else if (k.equals("properties") && v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> pe : v.getAsJsonObject().entrySet()) Store.setProperty(target, pe.getKey(), pe.getValue());
            } else if (k.equals("communications") && v.isJsonArray()) {
                JsonArray out = new JsonArray();
                for (JsonElement e : Store.arr(target.get("communications"))) {
                    boolean replaced = false;
                    for (JsonElement n : v.getAsJsonArray()) if (eqNorm(e.getAsJsonObject().get("type"), n.getAsJsonObject().get("type"))) replaced = true;
                    if (!replaced) out.add(e);
                }
                for (JsonElement n : v.getAsJsonArray()) out.add(n);
                target.add("communications", out);
            } else {
                target.add(k, v.deepCopy());
            }
        }
        target.addProperty("updated_at", now());
        return target;
    }

    private static List<JsonObject> userOrders(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db().orders) if (uid.equals(Query.str(o.get("userId")))) out.add(o);
        return out;
    }

    private static JsonObject order(Call c) {
        String uid = c.own(c.p("userid"));
        JsonObject o = Store.findById(userOrders(uid), c.p("orderid"));
        if (o == null) throw new Fail(404, "no order " + c.p("orderid"));
        return o;
    }

    private static boolean sameUserPhone(JsonObject order, String phone) {
        return phone != null && Store.digits(phone).equals(Store.digits(Query.str(order.get("phone"))));
    }

    private static JsonObject dealInformation(JsonObject order) {
        String id = Query.str(order.get("id"));
        JsonObject deal = db().deals.get(id);
        if (deal == null) throw new Fail(404, "no online deal for order " + id);
        JsonArray stages = Store.arr(db().seed.get("dealStages"));
        int stage = deal.has("stage") ? deal.get("stage").getAsInt() : 0;
        JsonArray previous = new JsonArray();
        JsonArray future = new JsonArray();
        JsonObject current = null;
        for (int i = 0; i < stages.size(); i++) {
            JsonObject s = stages.get(i).getAsJsonObject().deepCopy();
            // previous and future stages come as history items {NAME, FINISHED}
            if (i < stage) {
                JsonObject h = new JsonObject();
                h.add("NAME", s.get("title"));
                h.addProperty("FINISHED", deal.has("updated_at") ? deal.get("updated_at").getAsLong() : nowSeconds());
                previous.add(h);
            } else if (i == stage) {
                s.addProperty("status", "В работе");
                s.addProperty("started", deal.has("updated_at") ? deal.get("updated_at").getAsLong() : nowSeconds());
                current = s;
            } else {
                JsonObject h = new JsonObject();
                h.add("NAME", s.get("title"));
                future.add(h);
            }
        }
        JsonObject o = new JsonObject();
        o.add("title", deal.get("dealNumber"));
        o.addProperty("chatId", "deal-" + id);
        o.add("previous", previous);
        o.add("current", current == null ? JsonNull.INSTANCE : current);
        o.add("future", future);
        return o;
    }

    private static JsonObject bookmark(Call c) {
        JsonObject b = Store.findById(db().bookmarks, c.p("bookmarkid"));
        if (b == null || !c.uid.equals(Query.str(b.get("userId")))) throw new Fail(404, "no bookmark " + c.p("bookmarkid"));
        return b;
    }

    /** A saved search as the client sees it: without the owner, with the count of offers it finds now. */
    private static JsonObject bookmarkView(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("userId");
        Integer count = bookmarkCount(o);
        if (count != null) o.addProperty("count", count);
        return o;
    }

    /** Offers matching a saved search whose body is a SearchRequest (or JSON text of one); null otherwise. */
    private static Integer bookmarkCount(JsonObject b) {
        JsonElement body = b.get("body");
        try {
            if (body != null && body.isJsonPrimitive()) body = JsonParser.parseString(body.getAsString());
        } catch (RuntimeException ex) {
            return null;
        }
        if (body == null || !body.isJsonObject()) return null;
        JsonObject o = body.getAsJsonObject();
        JsonObject request = new JsonObject();
        if (o.has("filter")) request.add("filter", o.get("filter"));
        else if (o.has("field") || o.has("subFilter")) request.add("filter", o);
        else return null;
        if (o.has("query")) request.add("query", o.get("query"));
        return Query.select(db().catalog, request).size();
    }

    /** The wallet with reserved points and the "recieved" history worked out from the user's reward orders (a spend, so negative points). */
    private static JsonObject wallet(String uid) {
        user(uid);
        JsonObject w = db().wallets.get(uid);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("available_points", 0);
            db().wallets.put(uid, w);
        }
        JsonObject seedHistory = w.has("history") && w.get("history").isJsonObject() ? w.getAsJsonObject("history") : new JsonObject();
        JsonArray accrual = Store.arr(seedHistory.get("accrual")).deepCopy();
        JsonArray recieved = Store.arr(seedHistory.get("recieved")).deepCopy();
        int reserved = 0;
        for (JsonObject o : db().academyOrders) {
            if (!uid.equals(Query.str(o.get("user_id")))) continue;
            String st = Query.str(o.get("status"));
            if ("created".equals(st) || "await".equals(st)) reserved += o.get("points").getAsInt();
            JsonObject h = new JsonObject();
            h.add("id", o.get("id"));
            h.addProperty("points", -o.get("points").getAsInt());
            h.add("reward_name", o.get("reward_name"));
            h.add("created_at", o.has("created_at") ? o.get("created_at") : new JsonPrimitive(nowSeconds()));
            h.addProperty("status", "approved".equals(st) ? "approved" : "cancelled".equals(st) ? "cancelled" : "awaiting");
            recieved.add(h);
        }
        JsonObject history = new JsonObject();
        history.add("accrual", accrual);
        history.add("recieved", recieved);
        JsonObject out = w.deepCopy();
        out.addProperty("reserved_points", reserved);
        out.add("history", history);
        return out;
    }

    private static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (Query.isNumber(e)) return e.getAsDouble() != 0;
        return "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString());
    }

    /** A catalog item in the realty service's Estate shape. */
    private static JsonObject estate(JsonObject item) {
        JsonObject e = new JsonObject();
        e.add("_id", item.get("id"));
        e.add("name", item.get("name"));
        e.add("price", item.get("price"));
        e.add("image", item.get("image"));
        String[][] keys = {{"status", "status"}, {"area", "area"}, {"block", "block"}, {"section", "section"},
                {"floor", "floor"}, {"floor_count", "floor_count"}, {"float_rooms", "float_rooms"}, {"str_rooms", "str_rooms"},
                {"number", "apartmentNumber"}, {"number_grid", "apartmentNumberGrid"}, {"guid", "guid"}, {"gallery", "gallery"},
                {"complex_id", "housingComplex"}, {"building_id", "buildings_id"}, {"entrance_id", "porch_id"},
                {"date_acceptance", "date_acceptance"}, {"release_date", "termDelivery"}, {"cost_per_square", "costPerSquare"},
                {"promotion_price", "promotion_price"}, {"finishing_type", "finishing_type"}, {"finishing_price", "finishing_price"},
                {"address", "address"}, {"queue_size", "queue_size"}, {"panotour", "panotour"}, {"3d_tour", "3d_tour"},
                {"additional_description", "additional_description"}, {"credit_price", "credit_price"}, {"smart_price", "smart_price"}};
        for (String[] k : keys) {
            for (JsonElement p : Store.arr(item.get("properties"))) {
                JsonObject po = p.getAsJsonObject();
                if (!k[1].equals(Query.str(po.get("key")))) continue;
                JsonArray v = Store.arr(po.get("value"));
                if (k[0].equals("gallery")) e.add(k[0], v.deepCopy());
                else if (v.size() > 0) e.add(k[0], v.get(0).deepCopy());
            }
        }
        String rooms = Store.propertyString(item, "str_rooms");
        if (rooms != null && rooms.matches("[0-9]+")) e.addProperty("rooms", Integer.parseInt(rooms));
        e.addProperty("studio", "studio".equals(rooms));
        e.addProperty("first_floor", "true".equals(Store.propertyString(item, "first_floor")));
        e.addProperty("last_floor", "true".equals(Store.propertyString(item, "last_floor")));
        e.addProperty("not_final_price", "true".equals(Store.propertyString(item, "not_final_price")));
        e.addProperty("tour_appointment", "true".equals(Store.propertyString(item, "tour_appointment")));
        e.addProperty("increased_commission", Store.propertyString(item, "increased_commission"));
        e.addProperty("plan_location", "porch".equals(Store.propertyString(item, "plan_location")) ? "entrance" : "building");
        String type = Store.propertyString(item, "realEstateType");
        e.addProperty("type", "COMMERCIAL".equals(type) ? "commerce" : "PANTRY".equals(type) ? "pantry"
                : "GARAGE".equals(type) ? "garage" : "HOUSE".equals(type) ? "house" : "apartment");
        JsonObject shop = Store.findById(db().shops, Store.propertyString(item, "housingComplex"));
        if (shop != null) e.add("city_id", shop.get("group"));
        e.add("created_at", item.get("created_at"));
        e.add("updated_at", item.get("updated_at"));
        return e;
    }

    private static boolean eq(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == b;
        if (a.isJsonArray() || b.isJsonArray()) return a.equals(b);
        return Query.same(a, b);
    }

    private static boolean eqNorm(JsonElement a, JsonElement b) {
        String sa = Query.str(a);
        String sb = Query.str(b);
        return sa != null && sb != null && norm(sa).equals(norm(sb));
    }

    /** Epoch seconds, as the API's created_at/updated_at fields hold them. */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds from a number (seconds or milliseconds) or an ISO date; def when absent. */
    private static long time(String s, long def) {
        if (s == null || s.isEmpty()) return def;
        try {
            long v = Long.parseLong(s.trim());
            return v > 100000000000L ? v / 1000 : v;
        } catch (NumberFormatException e) {
            for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy"}) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                    f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    return f.parse(s).getTime() / 1000;
                } catch (java.text.ParseException ignored) {
                    // next pattern
                }
            }
            throw new Fail(400, "bad date " + s);
        }
    }

    /** data, file name, content type of the first part with a filename (or the first part). */
    private static Object[] firstFilePart(byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delim.length <= body.length; i++) {
            boolean m = true;
            for (int j = 0; j < delim.length && m; j++) m = body[i + j] == delim[j];
            if (m) marks.add(i);
        }
        Object[] first = null;
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + delim.length + 2;
            int end = marks.get(k + 1) - 2;
            String head = null;
            int headEnd = -1;
            for (int i = start; i + 3 < end; i++) {
                if (body[i] == '\r' && body[i + 1] == '\n' && body[i + 2] == '\r' && body[i + 3] == '\n') {
                    head = new String(body, start, i - start, StandardCharsets.UTF_8);
                    headEnd = i + 4;
                    break;
                }
            }
            if (head == null || end < headEnd) continue;
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd, end);
            String name = "file";
            String type = "application/octet-stream";
            boolean isFile = false;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-type:")) type = line.substring(13).trim();
                int fn = l.indexOf("filename=");
                if (fn >= 0) {
                    isFile = true;
                    name = line.substring(fn + 9).replace("\"", "").split(";")[0].trim();
                }
            }
            Object[] part = {data, name.isEmpty() ? "file" : name, type};
            if (isFile) return part;
            if (first == null) first = part;
        }
        return first;
    }

    /**
     * The captcha page the app's CaptchaChallengeWebView loads (with ?sitekey=...&invisible=true). It talks to the
     * app through the "NativeClient" JavaScript interface: onChallengeVisible / onChallengeHidden around the
     * challenge and onGetToken(token) with a token that /talan/auth/signin/code then accepts once. The invisible
     * variant hands out the token on load; otherwise a button stands for the challenge.
     */
    private static String captchaPage() {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>Проверка</title></head><body>\n"
                + "<div id=\"challenge\" style=\"display:none\"><p>Подтвердите, что вы не робот.</p>\n"
                + "<button id=\"ok\" onclick=\"solve()\">Я не робот</button></div>\n"
                + "<script>\n"
                + "function nc() { return window.NativeClient; }\n"
                + "function solve() {\n"
                + "  var x = new XMLHttpRequest();\n"
                + "  x.open('POST', '/captcha/solve');\n"
                + "  x.onload = function() {\n"
                + "    var token = JSON.parse(x.responseText).token;\n"
                + "    document.getElementById('challenge').style.display = 'none';\n"
                + "    document.body.setAttribute('data-token', token);\n"
                + "    if (nc()) { nc().onChallengeHidden(); nc().onGetToken(token); }\n"
                + "  };\n"
                + "  x.send('{}');\n"
                + "}\n"
                + "if (/[?&]invisible=true/.test(location.search)) {\n"
                + "  solve();\n"
                + "} else {\n"
                + "  document.getElementById('challenge').style.display = 'block';\n"
                + "  if (nc()) nc().onChallengeVisible();\n"
                + "}\n"
                + "</script></body></html>\n";
    }

    /** Places from the seed within ~3 km of ll ("lon,lat") whose category or name holds the text's last part. */
    private static JsonObject places(String text, String ll, String results) {
        // Unlike the Yandex places search, which refuses a request without a valid apikey and
        // searches its own directory, this stub answers every request from the seed's places alone
        // and ignores every query parameter except text, ll and results, so skip gives no further
        // page.
        String category = text == null ? "" : text.contains(",") ? text.substring(text.lastIndexOf(',') + 1) : text;
        category = category.trim().toLowerCase(Locale.ROOT);
        double lon = 0;
        double lat = 0;
        boolean near = false;
        if (ll != null && ll.contains(",")) {
            lon = Double.parseDouble(ll.split(",")[0].trim());
            lat = Double.parseDouble(ll.split(",")[1].trim());
            near = true;
        }
        int max = results == null ? 10 : Integer.parseInt(results);
        JsonArray features = new JsonArray();
        for (JsonObject p : db().places) {
            if (features.size() >= max) break;
            String cat = String.valueOf(Query.str(p.get("category"))).toLowerCase(Locale.ROOT);
            String name = String.valueOf(Query.str(p.get("name"))).toLowerCase(Locale.ROOT);
            if (!category.isEmpty() && !cat.contains(category) && !category.contains(cat) && !name.contains(category)) continue;
            double plat = p.get("lat").getAsDouble();
            double plon = p.get("lon").getAsDouble();
            if (near) {
                double dy = (plat - lat) * 111.0;
                double dx = (plon - lon) * 111.0 * Math.cos(Math.toRadians(lat));
                if (Math.sqrt(dx * dx + dy * dy) > 3.0) continue;
            }
            JsonObject meta = new JsonObject();
            meta.add("name", p.get("name"));
            meta.add("address", p.get("address"));
            JsonArray phones = new JsonArray();
            if (p.has("phone")) {
                JsonObject ph = new JsonObject();
                ph.addProperty("type", "phone");
                ph.add("formatted", p.get("phone"));
                phones.add(ph);
            }
            meta.add("Phones", phones);
            JsonObject props = new JsonObject();
            props.add("name", p.get("name"));
            props.add("description", p.get("address"));
            props.add("CompanyMetaData", meta);
            JsonArray coords = new JsonArray();
            coords.add(plon);
            coords.add(plat);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", coords);
            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.add("geometry", geometry);
            f.add("properties", props);
            features.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        return o;
    }
}
