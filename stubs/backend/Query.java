// Stand-in for the search engine behind the app's backend REST API (the server side of
// ru.syneren.sl.model.SearchRequest / SearchQuery / BaseQuery / SearchFilter / Aggregation): filters,
// sorts, pages, counts and aggregates in-memory JSON documents the way the app's requests expect.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Filter language (as the app builds it):
 * <ul>
 * <li>a filter {@code {field, value, mode, subFilter}}; a field condition and the sub-filters are combined by
 * {@code mode} (AND when absent, OR when "OR");</li>
 * <li>{@code field} is a dotted path; arrays on the way are flattened (any element may match); the segment
 * {@code number} after a primitive keeps only numeric values ({@code properties.value.number});</li>
 * <li>{@code value}: a scalar matches equal values; a list of two numbers is a range {@code [from, to]} where 0
 * leaves a bound open; any other list matches any of its elements; an empty object or null means "present";</li>
 * <li>sub-filters whose fields all go into the same array of objects (e.g. {@code properties.key} +
 * {@code properties.value}) must match one and the same element of that array.</li>
 * </ul>
 */
final class Query {

    private Query() {
    }

    // ---------------------------------------------------------------- filters

    static boolean matches(JsonElement doc, JsonElement filter) {
        if (filter == null || !filter.isJsonObject()) return true;
        JsonObject f = filter.getAsJsonObject();
        boolean or = "OR".equalsIgnoreCase(str(f.get("mode")));
        List<Boolean> parts = new ArrayList<>();
        String field = str(f.get("field"));
        if (field != null && !field.isEmpty()) parts.add(leaf(doc, field, f.get("value")));
        JsonArray subs = subFilters(f);
        if (subs != null && subs.size() > 0) {
            String prefix = nestedPrefix(doc, subs);
            if (prefix != null) {
                JsonObject group = new JsonObject();
                group.addProperty("mode", or ? "OR" : "AND");
                group.add("subFilter", strip(subs, prefix));
                boolean any = false;
                for (JsonElement e : doc.getAsJsonObject().getAsJsonArray(prefix)) {
                    if (matches(e, group)) {
                        any = true;
                        break;
                    }
                }
                parts.add(any);
            } else {
                boolean acc = !or;
                for (JsonElement s : subs) {
                    boolean m = matches(doc, s);
                    if (or && m) {
                        acc = true;
                        break;
                    }
                    if (!or && !m) {
                        acc = false;
                        break;
                    }
                }
                parts.add(acc);
            }
        }
        if (parts.isEmpty()) return true;
        if (or) return parts.contains(Boolean.TRUE);
        return !parts.contains(Boolean.FALSE);
    }

    static JsonArray subFilters(JsonObject f) {
        JsonElement s = f.get("subFilter");
        if (s == null || !s.isJsonArray()) s = f.get("subFilters");
        return s != null && s.isJsonArray() ? s.getAsJsonArray() : null;
    }

    /** The first path segment the field conditions in subs share, when it names an array of objects in doc. */
    private static String nestedPrefix(JsonElement doc, JsonArray subs) {
        if (!doc.isJsonObject()) return null;
        List<String> fields = new ArrayList<>();
        for (JsonElement s : subs) {
            // only a group of plain field conditions is matched against one element
            if (!s.isJsonObject()) return null;
            JsonArray inner = subFilters(s.getAsJsonObject());
            if (inner != null && inner.size() > 0) return null;
            collectFields(s, fields);
        }
        if (fields.size() < 2) return null;
        String prefix = null;
        for (String fl : fields) {
            int dot = fl.indexOf('.');
            if (dot < 0) return null;
            String p = fl.substring(0, dot);
            if (prefix == null) prefix = p;
            else if (!prefix.equals(p)) return null;
        }
        JsonElement arr = doc.getAsJsonObject().get(prefix);
        if (arr == null || !arr.isJsonArray()) return null;
        for (JsonElement e : arr.getAsJsonArray()) if (!e.isJsonObject()) return null;
        return prefix;
    }

    private static void collectFields(JsonElement filter, List<String> out) {
        if (filter == null || !filter.isJsonObject()) return;
        JsonObject f = filter.getAsJsonObject();
        String field = str(f.get("field"));
        if (field != null && !field.isEmpty()) out.add(field);
        JsonArray subs = subFilters(f);
        if (subs != null) for (JsonElement s : subs) collectFields(s, out);
    }

    private static JsonArray strip(JsonArray subs, String prefix) {
        JsonArray out = new JsonArray();
        for (JsonElement s : subs) out.add(strip(s, prefix));
        return out;
    }

    private static JsonElement strip(JsonElement filter, String prefix) {
        if (filter == null || !filter.isJsonObject()) return filter;
        JsonObject f = filter.getAsJsonObject().deepCopy();
        String field = str(f.get("field"));
        if (field != null && field.startsWith(prefix + ".")) f.addProperty("field", field.substring(prefix.length() + 1));
        JsonArray subs = subFilters(f);
        if (subs != null) {
            f.remove("subFilters");
            f.add("subFilter", strip(subs, prefix));
        }
        return f;
    }

    private static boolean leaf(JsonElement doc, String field, JsonElement value) {
        List<JsonElement> vals = resolve(doc, field);
        if (value == null || value.isJsonNull() || (value.isJsonObject() && value.getAsJsonObject().size() == 0)) {
            for (JsonElement v : vals) if (present(v)) return true;
            return false;
        }
        if (value.isJsonArray()) {
            JsonArray arr = value.getAsJsonArray();
            if (arr.size() == 0) return false;
            if (arr.size() == 2 && isNumber(arr.get(0)) && isNumber(arr.get(1))) {
                double from = arr.get(0).getAsDouble();
                double to = arr.get(1).getAsDouble();
                for (JsonElement v : vals) {
                    Double d = number(v);
                    if (d == null) continue;
                    if ((from == 0 || d >= from) && (to == 0 || d <= to)) return true;
                }
                return false;
            }
            for (JsonElement v : vals) for (JsonElement w : arr) if (same(v, w)) return true;
            return false;
        }
        for (JsonElement v : vals) if (same(v, value)) return true;
        return false;
    }

    private static boolean present(JsonElement v) {
        if (v == null || v.isJsonNull()) return false;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) return !v.getAsString().isEmpty();
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) return v.getAsDouble() != 0;
        return !(v.isJsonObject() && v.getAsJsonObject().size() == 0);
    }

    /** All values at a dotted path, arrays flattened; "number" after a primitive keeps numbers only. */
    static List<JsonElement> resolve(JsonElement doc, String path) {
        List<JsonElement> cur = new ArrayList<>();
        flatten(doc, cur);
        for (String seg : path.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement e : cur) {
                if (e.isJsonObject()) {
                    JsonElement v = e.getAsJsonObject().get(seg);
                    if (v != null) flatten(v, next);
                } else if (e.isJsonPrimitive() && seg.equals("number")) {
                    Double d = number(e);
                    if (d != null) next.add(new JsonPrimitive(d));
                }
            }
            cur = next;
        }
        return cur;
    }

    private static void flatten(JsonElement e, List<JsonElement> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) flatten(x, out);
        } else {
            out.add(e);
        }
    }

    static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return false;
        if (a.isJsonObject() && b.isJsonObject()) {
            JsonElement ia = a.getAsJsonObject().get("id");
            JsonElement ib = b.getAsJsonObject().get("id");
            if (ia != null && ib != null) return same(ia, ib);
            return a.equals(b);
        }
        // A model object the app sends as a filter value (e.g. a catalog group) stands for its id.
        if (a.isJsonObject() && a.getAsJsonObject().has("id")) return same(a.getAsJsonObject().get("id"), b);
        if (b.isJsonObject() && b.getAsJsonObject().has("id")) return same(a, b.getAsJsonObject().get("id"));
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return false;
        Double da = number(a);
        Double db = number(b);
        if (da != null && db != null && (a.getAsJsonPrimitive().isNumber() || b.getAsJsonPrimitive().isNumber())) {
            return da.doubleValue() == db.doubleValue();
        }
        return a.getAsString().equals(b.getAsString());
    }

    static boolean isNumber(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }

    static Double number(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isString()) {
            try {
                return Double.parseDouble(p.getAsString().trim().replace(',', '.'));
            } catch (NumberFormatException ex) {
                return null;
            }
        }
        return null;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- text query

    static boolean matchesText(JsonElement doc, String query) {
        if (query == null || query.trim().isEmpty()) return true;
        String q = query.trim().toLowerCase(Locale.ROOT);
        return containsText(doc, q);
    }

    private static boolean containsText(JsonElement e, String q) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) return e.getAsString().toLowerCase(Locale.ROOT).contains(q);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (containsText(x, q)) return true;
            return false;
        }
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            if (containsText(en.getValue(), q)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- search

    /** Documents matching the request's filter and query, sorted by orderBy/order/orderFilter. */
    static List<JsonObject> select(List<JsonObject> docs, JsonObject request) {
        JsonElement filter = request == null ? null : request.get("filter");
        String text = request == null ? null : str(request.get("query"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) if (matches(d, filter) && matchesText(d, text)) out.add(d);
        String orderBy = request == null ? null : str(request.get("orderBy"));
        if (orderBy != null && !orderBy.isEmpty()) {
            boolean desc = "DESC".equalsIgnoreCase(str(request.get("order")));
            JsonElement orderFilter = request.get("orderFilter");
            Comparator<JsonObject> cmp = (a, b) -> compareKeys(sortKey(a, orderBy, orderFilter), sortKey(b, orderBy, orderFilter), desc);
            out.sort(cmp);
        } else if (request != null && request.has("order") && str(request.get("order")) != null) {
            boolean desc = "DESC".equalsIgnoreCase(str(request.get("order")));
            if (desc) java.util.Collections.reverse(out);
        }
        return out;
    }

    private static JsonElement sortKey(JsonObject doc, String path, JsonElement orderFilter) {
        List<JsonElement> vals;
        int dot = path.indexOf('.');
        JsonElement arr = dot > 0 ? doc.get(path.substring(0, dot)) : null;
        if (orderFilter != null && orderFilter.isJsonObject() && arr != null && arr.isJsonArray()) {
            String prefix = path.substring(0, dot);
            JsonElement f = strip(orderFilter, prefix);
            vals = new ArrayList<>();
            for (JsonElement e : arr.getAsJsonArray()) {
                if (matches(e, f)) vals.addAll(resolve(e, path.substring(dot + 1)));
            }
        } else {
            vals = resolve(doc, path);
        }
        for (JsonElement v : vals) if (v.isJsonPrimitive()) return v;
        return null;
    }

    private static int compareKeys(JsonElement a, JsonElement b, boolean desc) {
        if (a == null && b == null) return 0;
        if (a == null) return 1;
        if (b == null) return -1;
        int c;
        Double da = number(a);
        Double db = number(b);
        if (da != null && db != null) c = Double.compare(da, db);
        else c = a.getAsString().compareTo(b.getAsString());
        return desc ? -c : c;
    }

    /** The page limit/offset selects (limit defaults to 50; a limit of 0 gives no items). */
    static List<JsonObject> page(List<JsonObject> all, JsonObject request) {
        long limit = 50;
        long offset = 0;
        if (request != null && isNumber(request.get("limit"))) limit = request.get("limit").getAsLong();
        if (request != null && isNumber(request.get("offset"))) offset = request.get("offset").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (long i = Math.max(0, offset); i < all.size() && out.size() < limit; i++) out.add(all.get((int) i));
        return out;
    }

    /** Copies of docs keeping only the fields named in request.only (all fields when absent). */
    static JsonArray project(List<JsonObject> docs, JsonObject request) {
        JsonElement only = request == null ? null : request.get("only");
        JsonArray out = new JsonArray();
        for (JsonObject d : docs) {
            if (only == null || !only.isJsonArray() || only.getAsJsonArray().size() == 0) {
                out.add(d.deepCopy());
            } else {
                JsonObject o = new JsonObject();
                for (JsonElement k : only.getAsJsonArray()) keep(d, o, k.getAsString());
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Copies the field at a dotted path from src into dst: "price" the whole field, "properties.key" the key of each
     * element of the properties array (elements stay aligned, so "properties.key" + "properties.value" keep pairs).
     */
    private static void keep(JsonObject src, JsonObject dst, String path) {
        int dot = path.indexOf('.');
        String head = dot < 0 ? path : path.substring(0, dot);
        JsonElement v = src.get(head);
        if (v == null) return;
        if (dot < 0 || v.isJsonPrimitive() || v.isJsonNull()) {
            dst.add(head, v.deepCopy());
            return;
        }
        String rest = path.substring(dot + 1);
        if (v.isJsonObject()) {
            JsonElement t = dst.get(head);
            if (t == null || !t.isJsonObject()) dst.add(head, t = new JsonObject());
            keep(v.getAsJsonObject(), t.getAsJsonObject(), rest);
            return;
        }
        JsonArray from = v.getAsJsonArray();
        JsonElement t = dst.get(head);
        if (t == null || !t.isJsonArray() || t.getAsJsonArray().size() != from.size()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : from) a.add(e.isJsonObject() ? new JsonObject() : e.deepCopy());
            dst.add(head, t = a);
        }
        for (int i = 0; i < from.size(); i++) {
            if (from.get(i).isJsonObject()) keep(from.get(i).getAsJsonObject(), t.getAsJsonArray().get(i).getAsJsonObject(), rest);
        }
    }

    // ---------------------------------------------------------------- aggregations

    /** name → result: TERMS gives [{value, count}] (an object value as its JSON text), MIN/MAX/SUM/AVG a number (null when no values), COUNT a number. */
    static JsonObject aggregate(List<JsonObject> docs, JsonElement aggregations) {
        JsonObject out = new JsonObject();
        if (aggregations == null || !aggregations.isJsonArray()) return out;
        for (JsonElement ae : aggregations.getAsJsonArray()) {
            if (!ae.isJsonObject()) continue;
            JsonObject a = ae.getAsJsonObject();
            String name = str(a.get("name"));
            String field = str(a.get("field"));
            String mode = str(a.get("mode"));
            if (name == null || field == null) continue;
            JsonElement filter = a.get("filter");
            List<JsonElement> vals = new ArrayList<>();
            for (JsonObject d : docs) vals.addAll(aggregationValues(d, field, filter));
            out.add(name, reduce(mode == null ? "TERMS" : mode.toUpperCase(Locale.ROOT), vals));
        }
        return out;
    }

    private static List<JsonElement> aggregationValues(JsonObject doc, String field, JsonElement filter) {
        if (filter == null || !filter.isJsonObject()) return resolve(doc, field);
        int dot = field.indexOf('.');
        if (dot > 0) {
            String prefix = field.substring(0, dot);
            JsonElement arr = doc.get(prefix);
            List<String> fields = new ArrayList<>();
            collectFields(filter, fields);
            boolean nested = arr != null && arr.isJsonArray() && !fields.isEmpty();
            for (String fl : fields) if (!fl.startsWith(prefix + ".")) nested = false;
            if (nested) {
                JsonElement f = strip(filter, prefix);
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement e : arr.getAsJsonArray()) {
                    if (matches(e, f)) out.addAll(resolve(e, field.substring(dot + 1)));
                }
                return out;
            }
        }
        return matches(doc, filter) ? resolve(doc, field) : new ArrayList<>();
    }

    private static JsonElement reduce(String mode, List<JsonElement> vals) {
        switch (mode) {
            case "MIN":
            case "MAX":
            case "SUM":
            case "AVG": {
                Double acc = null;
                double sum = 0;
                int n = 0;
                for (JsonElement v : vals) {
                    Double d = number(v);
                    if (d == null) continue;
                    n++;
                    sum += d;
                    if (acc == null || (mode.equals("MIN") ? d < acc : d > acc)) acc = d;
                }
                if (n == 0) return JsonNull.INSTANCE;
                if (mode.equals("SUM")) return new JsonPrimitive(sum);
                if (mode.equals("AVG")) return new JsonPrimitive(sum / n);
                return new JsonPrimitive(acc);
            }
            case "COUNT":
                return new JsonPrimitive(vals.size());
            default: {
                Map<String, JsonObject> buckets = new LinkedHashMap<>();
                for (JsonElement v : vals) {
                    if (v == null || v.isJsonNull()) continue;
                    String key = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    JsonObject b = buckets.get(key);
                    if (b == null) {
                        b = new JsonObject();
                        b.add("value", v.isJsonPrimitive() ? v.deepCopy() : new JsonPrimitive(key));
                        b.addProperty("count", 0);
                        buckets.put(key, b);
                    }
                    b.addProperty("count", b.get("count").getAsInt() + 1);
                }
                List<JsonObject> list = new ArrayList<>(buckets.values());
                list.sort((x, y) -> Integer.compare(y.get("count").getAsInt(), x.get("count").getAsInt()));
                JsonArray arr = new JsonArray();
                for (JsonObject b : list) arr.add(b);
                return arr;
            }
        }
    }
}
