package server;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers of the stand-in server: the envelope the app's BaseDataBean / BaseListDataBean read. */
public final class Res {
    public static final int OK = 200, EXPIRED = 401, ERROR = 500;

    /** A non-JSON answer (files, pages). */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private Res() {
    }

    public static Map<String, Object> envelope(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    public static Map<String, Object> ok() {
        return envelope(OK, "操作成功");
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    /** Success whose message the app shows. */
    public static Map<String, Object> okMsg(String msg) {
        return envelope(OK, msg);
    }

    public static Map<String, Object> okList(List<?> rows, long total) {
        Map<String, Object> m = envelope(OK, "查询成功");
        m.put("rows", rows);
        m.put("total", total);
        return m;
    }

    public static Map<String, Object> err(String msg) {
        return envelope(ERROR, msg);
    }

    public static Map<String, Object> expired() {
        return envelope(EXPIRED, "登录状态已过期，请重新登录");
    }

    /** The page the request asks for: pageNum/pageSize, or page/limit; no page number = the whole list. */
    public static <T> List<T> page(List<T> list, Req r) {
        int num = r.intParam("pageNum", r.intParam("page", 0));
        int size = r.intParam("pageSize", r.intParam("limit", 10));
        if (num <= 0 || size <= 0) return new ArrayList<>(list);
        int from = (int) Math.min((long) (num - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    /** {code, msg, data: page} for lists the app reads as BaseDataBean<List<X>>. */
    public static Map<String, Object> pageData(List<?> list, Req r) {
        return ok(page(list, r));
    }

    /** {code, msg, rows: page, total} for lists the app reads as BaseListDataBean. */
    public static Map<String, Object> pageList(List<?> list, Req r) {
        return okList(page(list, r), list.size());
    }

    public static Raw raw(int status, String contentType, byte[] bytes) {
        return new Raw(status, contentType, bytes);
    }

    public static Raw html(String html) {
        return raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The file's bytes, or HTTP 404 when there is none. */
    public static Raw file(Path p) throws IOException {
        if (p == null || !Files.isRegularFile(p)) return raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        String type = URLConnection.guessContentTypeFromName(p.getFileName().toString());
        return raw(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }
}
