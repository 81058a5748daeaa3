package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's in-memory data: named collections of JSON records seeded from seed/*.json
 * ("users" of the main server, "reportUsers" of the report server, ...), plus the login tokens.
 */
public final class Store {
    public final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    /** token -> {token, report, userId}. */
    public final Map<String, JsonObject> tokens = new LinkedHashMap<>();

    /** The live list of a collection (created empty when absent). */
    public List<JsonObject> list(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String name, String field, Object value) {
        for (JsonObject o : list(name)) if (eq(o.get(field), value)) return o;
        return null;
    }

    public List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (eq(o.get(field), value)) out.add(o);
        return out;
    }

    public long nextId(String name, String idField) {
        long max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, lng(o, idField));
        return max + 1;
    }

    /** Adds a record, giving it the next idField when it has none. */
    public JsonObject insert(String name, String idField, JsonObject rec) {
        if (!rec.has(idField)) rec.addProperty(idField, nextId(name, idField));
        list(name).add(rec);
        return rec;
    }

    public static String usersOf(boolean report) {
        return report ? "reportUsers" : "users";
    }

    public String login(boolean report, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("report", report);
        s.add("userId", user.get("userId"));
        tokens.put(token, s);
        return token;
    }

    /** The user a token belongs to on that server, or null. */
    public JsonObject userOf(String token, boolean report) {
        JsonObject s = token == null ? null : tokens.get(token);
        if (s == null || s.get("report").getAsBoolean() != report) return null;
        return find(usersOf(report), "userId", str(s, "userId"));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static boolean eq(JsonElement e, Object v) {
        return e != null && e.isJsonPrimitive() && v != null && e.getAsString().equals(String.valueOf(v));
    }

    public static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long lng(JsonObject o, String f) {
        String s = str(o, f);
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Merges every *.json of dir; "${main}" and "${report}" in them become the servers' base URLs. */
    void load(Path dir, String mainUrl, String reportUrl) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            for (Path p : ds) files.add(p);
        }
        files.sort(null);
        for (Path p : files) {
            String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8)
                    .replace("${main}", mainUrl).replace("${report}", reportUrl);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) list(e.getKey()).add(r.getAsJsonObject());
            }
        }
    }
}
