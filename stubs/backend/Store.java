// Stand-in for the app's backend database: the in-memory data behind the REST API stand-in (Backend),
// seeded at start from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every collection holds gson objects shaped like the ru.syneren.sl.model classes. In the seed file an object's
 * "properties" may be written as a map {key: value}; it is expanded to the API's property list
 * [{key, name, type, view, value: [...]}] on load.
 */
final class Store {

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, String> tokens = new LinkedHashMap<>();          // x-token → uid
    final Map<String, String> smsCodes = new LinkedHashMap<>();        // phone → last code issued
    final Set<String> captchaTokens = new java.util.HashSet<>();
    final List<JsonObject> signups = new ArrayList<>();
    final List<JsonObject> shopGroups = new ArrayList<>();
    final List<JsonObject> shops = new ArrayList<>();
    final List<JsonObject> catalogGroups = new ArrayList<>();
    final List<JsonObject> catalog = new ArrayList<>();
    final List<JsonObject> infosystems = new ArrayList<>();
    final Map<String, List<JsonObject>> infoItems = new LinkedHashMap<>(); // infosystem id → items
    final List<JsonObject> documents = new ArrayList<>();
    final Map<String, JsonArray> collections = new LinkedHashMap<>();
    final Map<String, JsonArray> operators = new LinkedHashMap<>();     // reason → operators
    final List<JsonObject> stories = new ArrayList<>();
    final List<JsonObject> onboarding = new ArrayList<>();
    final List<JsonObject> invest = new ArrayList<>();
    final List<JsonObject> academyItems = new ArrayList<>();
    final List<JsonObject> rewards = new ArrayList<>();
    final Map<String, JsonObject> wallets = new LinkedHashMap<>();      // uid → wallet
    final List<JsonObject> academyOrders = new ArrayList<>();
    final List<JsonObject> rating = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> deals = new LinkedHashMap<>();        // order id → deal state
    final Map<String, List<JsonObject>> dealDocuments = new LinkedHashMap<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> priceRequests = new ArrayList<>();
    final List<JsonObject> bookmarks = new ArrayList<>();
    final Map<String, JsonArray> chats = new LinkedHashMap<>();         // uid → chats
    final List<JsonObject> places = new ArrayList<>();
    final List<JsonObject> views = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();                  // favorites share links                   // catalog item show statistics
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    final Map<String, byte[]> media = new LinkedHashMap<>();             // name → bytes (stubs/backend/media)
    final long loadedAt = System.currentTimeMillis() / 1000;           // epoch seconds: where the seed's asOf moves on to

    Store(JsonObject seed) {
        this.seed = seed;
        // The seed's dates (epoch seconds) are written as of its "asOf" day (epoch seconds) and move on with the clock,
        // all by the same shift, so the client's date windows (the cancellations of the last ten days, the views of
        // the last days, the shown events, promotions and stories), timers and spend periods hold on any day.
        if (seed.has("asOf")) shift(seed, loadedAt - seed.get("asOf").getAsLong());
        addAll(users, seed.get("users"));
        JsonElement sessions = seed.get("sessions");
        if (sessions != null) {
            for (JsonElement s : sessions.getAsJsonArray()) {
                tokens.put(s.getAsJsonObject().get("token").getAsString(), s.getAsJsonObject().get("uid").getAsString());
            }
        }
        addAll(shopGroups, seed.get("shopGroups"));
        addAll(shops, seed.get("shops"));
        addAll(catalogGroups, seed.get("catalogGroups"));
        addAll(catalog, seed.get("catalog"));
        for (JsonElement e : arr(seed.get("infosystems"))) {
            JsonObject is = e.getAsJsonObject().deepCopy();
            List<JsonObject> items = new ArrayList<>();
            addAll(items, is.remove("items"));
            infosystems.add(is);
            infoItems.put(is.get("id").getAsString(), items);
        }
        addAll(documents, seed.get("documents"));
        if (seed.has("collections")) {
            for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("collections").entrySet()) {
                collections.put(en.getKey(), en.getValue().getAsJsonArray());
            }
        }
        if (seed.has("operators")) {
            for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("operators").entrySet()) {
                JsonArray ops = new JsonArray();
                for (JsonElement o : en.getValue().getAsJsonArray()) ops.add(expand(o.getAsJsonObject()));
                operators.put(en.getKey(), ops);
            }
        }
        addAll(stories, seed.get("stories"));
        addAll(onboarding, seed.get("onboarding"));
        addAll(invest, seed.get("invest"));
        JsonObject academy = seed.has("academy") ? seed.getAsJsonObject("academy") : new JsonObject();
        addAll(academyItems, academy.get("items"));
        addAll(rewards, academy.get("rewards"));
        addAll(academyOrders, academy.get("orders"));
        addAll(rating, academy.get("rating"));
        if (academy.has("wallets")) {
            for (Map.Entry<String, JsonElement> en : academy.getAsJsonObject("wallets").entrySet()) {
                wallets.put(en.getKey(), en.getValue().getAsJsonObject());
            }
        }
        addAll(orders, seed.get("orders"));
        if (seed.has("deals")) {
            for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("deals").entrySet()) {
                deals.put(en.getKey(), en.getValue().getAsJsonObject());
            }
        }
        addAll(bookmarks, seed.get("bookmarks"));
        if (seed.has("chats")) {
            for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("chats").entrySet()) {
                chats.put(en.getKey(), en.getValue().getAsJsonArray());
            }
        }
        addAll(places, seed.get("places"));
        addAll(views, seed.get("views"));
    }

    static Store load() {
        try {
            String path = System.getProperty("backend.seed");
            if (path != null) return new Store(parse(Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8))).withMedia(new File(path).getAbsoluteFile().getParentFile());
            InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
            if (in != null) return new Store(parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
            File f = new File("stubs/backend/seed.json");
            if (!f.exists()) f = new File(System.getProperty("user.dir"), "stubs/backend/seed.json");
            return new Store(parse(Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8))).withMedia(f.getAbsoluteFile().getParentFile());
        } catch (Exception e) {
            throw new IllegalStateException("backend seed not readable", e);
        }
    }

    /**
     * The media files the stand-in holds next to its seed (media/*: story slides and the like), by name, kept apart from
     * the uploaded files; served by GET /files/media/{name}, which the seed's URLs name as "{base}/files/media/{name}".
     */
    private Store withMedia(File seedDir) throws java.io.IOException {
        File[] found = new File(seedDir, "media").listFiles();
        if (found == null) return this;
        for (File m : found) media.put(m.getName(), Files.readAllBytes(m.toPath()));
        return this;
    }

    private static JsonObject parse(Reader r) throws java.io.IOException {
        try (Reader reader = r) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static final Set<String> DATES = Set.of("created_at", "updated_at", "at", "date", "date_begin", "date_end",
            "date_start", "date_view_start", "date_view_end", "dateViewStart", "dateViewEnd", "deferTime", "period",
            "bron_date", "expires", "spend_from", "spend_below", "FINISHED");

    /** Moves the dates (numbers, or numbers in strings) under the DATES names anywhere in e on by shift seconds. */
    private static void shift(JsonElement e, long shift) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) shift(c, shift);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (!DATES.contains(en.getKey()) || !v.isJsonPrimitive()) shift(v, shift);
            else if (v.getAsJsonPrimitive().isString()) en.setValue(new JsonPrimitive(String.valueOf(v.getAsLong() + shift)));
            else en.setValue(new JsonPrimitive(v.getAsBigDecimal().add(java.math.BigDecimal.valueOf(shift))));
        }
    }

    private static void addAll(List<JsonObject> to, JsonElement from) {
        for (JsonElement e : arr(from)) to.add(expand(e.getAsJsonObject().deepCopy()));
    }

    /** Expands a properties map {key: value} into the API's property list; other objects are left as they are. */
    static JsonObject expand(JsonObject o) {
        JsonElement p = o.get("properties");
        if (p != null && p.isJsonObject()) o.add("properties", properties(p.getAsJsonObject()));
        return o;
    }

    static JsonArray properties(JsonObject map) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> en : map.entrySet()) list.add(property(en.getKey(), en.getValue()));
        return list;
    }

    static JsonObject property(String key, JsonElement value) {
        JsonObject prop = new JsonObject();
        prop.addProperty("key", key);
        prop.addProperty("name", key);
        JsonArray values;
        if (value.isJsonArray()) {
            values = value.getAsJsonArray().deepCopy();
        } else {
            values = new JsonArray();
            values.add(value.deepCopy());
        }
        JsonElement first = values.size() > 0 ? values.get(0) : null;
        String type = "ipString";
        if (value.isJsonArray() && values.size() != 1) type = "ipArray";
        else if (first != null && first.isJsonObject()) type = "ipObject";
        else if (first != null && first.isJsonPrimitive() && first.getAsJsonPrimitive().isNumber()) {
            type = first.getAsString().contains(".") ? "ipFloat" : "ipInteger";
        } else if (first != null && first.isJsonPrimitive()
                && ("true".equals(first.getAsString()) || "false".equals(first.getAsString()))) {
            type = "ipBoolean";
        }
        prop.addProperty("type", type);
        prop.addProperty("view", "vNone");
        prop.add("value", values);
        return prop;
    }

    /** Sets (replaces) one property of an object holding a property list. */
    static void setProperty(JsonObject o, String key, JsonElement value) {
        JsonArray props = o.has("properties") && o.get("properties").isJsonArray() ? o.getAsJsonArray("properties") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement p : props) {
            if (!key.equals(Query.str(p.getAsJsonObject().get("key")))) out.add(p);
        }
        out.add(property(key, value));
        o.add("properties", out);
    }

    static String propertyString(JsonObject o, String key) {
        for (JsonElement p : arr(o.get("properties"))) {
            JsonObject po = p.getAsJsonObject();
            if (key.equals(Query.str(po.get("key")))) {
                JsonArray v = arr(po.get("value"));
                return v.size() > 0 && v.get(0).isJsonPrimitive() ? v.get(0).getAsString() : null;
            }
        }
        return null;
    }

    JsonObject user(String uid) {
        for (JsonObject u : users) if (uid.equals(Query.str(u.get("uid")))) return u;
        return null;
    }

    JsonObject userByPhone(String phone) {
        String digits = phone(phone);
        if (digits.isEmpty()) return null;
        for (JsonObject u : users) {
            for (JsonElement c : arr(u.get("communications"))) {
                JsonObject co = c.getAsJsonObject();
                if ("phone".equalsIgnoreCase(Query.str(co.get("type"))) && digits.equals(phone(Query.str(co.get("value"))))) {
                    return u;
                }
            }
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A phone as the API compares it: its last ten digits (the app sends "9170000001", the seed keeps "79170000001"). */
    static String phone(String s) {
        String d = digits(s);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static JsonObject findById(List<JsonObject> list, String id) {
        if (id == null) return null;
        for (JsonObject o : list) {
            JsonElement oid = o.get("id");
            if (oid != null && Query.same(oid, new JsonPrimitive(id))) return o;
        }
        return null;
    }
}
