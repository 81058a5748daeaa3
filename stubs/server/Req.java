package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A request to the stand-in server: query, JSON body, form/multipart fields and files, the user. */
public final class Req {
    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    public final Store store;
    /** true on the report server, false on the main one. */
    public final boolean report;
    public final String method, path, baseUrl;
    public final Map<String, String> query = new HashMap<>(), form = new HashMap<>(), pathVars = new HashMap<>();
    public final List<Part> files = new ArrayList<>();
    public final byte[] raw;
    /** The body when it is JSON, else null. */
    public JsonElement json;
    /** The logged-in user's record (null on an open route without a valid token). */
    public JsonObject user;
    public String token;

    Req(StubServer server, boolean report, HttpExchange ex) throws IOException {
        this.server = server;
        this.store = server.store();
        this.report = report;
        this.baseUrl = report ? server.reportUrl() : server.mainUrl();
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        decodeForm(ex.getRequestURI().getRawQuery(), query);
        raw = ex.getRequestBody().readAllBytes();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) multipart(type);
        else if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(new String(raw, StandardCharsets.UTF_8), form);
        else if (raw.length > 0) {
            try {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException ignored) {
                json = null;
            }
        }
    }

    /** The JSON body as an object (empty when the body is none). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the query, the form/multipart fields, the path or the JSON body, in that order. */
    public String param(String name) {
        String v = query.get(name);
        if (v == null) v = form.get(name);
        if (v == null) v = pathVars.get(name);
        if (v == null) v = Store.str(body(), name);
        return v;
    }

    public long longParam(String name, long def) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? def : Long.parseLong(v.trim());
    }

    public int intParam(String name, int def) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    public Part file(String name) {
        for (Part f : files) if (f.name.equals(name)) return f;
        return null;
    }

    public List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part f : files) if (f.name.equals(name)) out.add(f);
        return out;
    }

    public long userId() {
        return Store.lng(user, "userId");
    }

    /** Stores an uploaded file in the upload dir, records it in "uploads" and answers its URL here. */
    public String save(Part f) throws IOException {
        String n = f.fileName == null ? "" : f.fileName;
        String ext = n.substring(n.lastIndexOf('.') + 1);
        ext = n.contains(".") && ext.matches("[A-Za-z0-9]{1,5}") ? "." + ext : "";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        Files.createDirectories(server.uploadDir());
        Files.write(server.uploadDir().resolve(name), f.bytes);
        String url = baseUrl + "uploads/" + name;
        JsonObject rec = new JsonObject();
        rec.addProperty("fileName", n);
        rec.addProperty("url", url);
        rec.addProperty("size", f.bytes.length);
        rec.addProperty("userId", userId());
        rec.addProperty("createTime", Store.now());
        store.insert("uploads", "uploadId", rec);
        return url;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(String type) {
        String b = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) b = p.substring(9).replace("\"", "");
        }
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= raw.length || (raw[start] == '-' && raw[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(raw, delim, start);
            int hdrEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String name = null, fileName = null, ctype = null;
            for (String line : new String(raw, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String h = line.substring(0, c).trim().toLowerCase(), v = line.substring(c + 1).trim();
                if (h.equals("content-type")) ctype = v;
                if (!h.equals("content-disposition")) continue;
                for (String prm : v.split(";")) {
                    prm = prm.trim();
                    int e = prm.indexOf('=');
                    if (e < 0) continue;
                    String val = prm.substring(e + 1).trim().replaceAll("^\"|\"$", "");
                    if (prm.startsWith("name=")) name = val;
                    else if (prm.startsWith("filename=")) fileName = val;
                }
            }
            byte[] content = Arrays.copyOfRange(raw, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            if (name != null) {
                if (fileName != null) files.add(new Part(name, fileName, ctype, content));
                else {
                    String text = new String(content, StandardCharsets.UTF_8);
                    // Retrofit sends a plain String @Part through Gson, i.e. as a quoted JSON string.
                    if (ctype != null && ctype.contains("json") && text.startsWith("\"")) text = JsonParser.parseString(text).getAsString();
                    form.put(name, text);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] k, int from) {
        outer:
        for (int i = from; i <= a.length - k.length; i++) {
            for (int j = 0; j < k.length; j++) if (a[i + j] != k[j]) continue outer;
            return i;
        }
        return -1;
    }
}
