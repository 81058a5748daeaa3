package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in server routing: method + relative path ("app/x/y", "{id}" segments, trailing "**") per server. */
public final class Router {
    public static final int MAIN = 1, REPORT = 2, BOTH = 3;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String pattern;
        final String[] segs;
        final boolean open;
        final Handler handler;

        Route(String pattern, boolean open, Handler handler) {
            this.pattern = pattern;
            this.segs = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    public final Store store;
    private final Map<String, List<Route>> routes = new HashMap<>();

    Router(Store store) {
        this.store = store;
    }

    public void get(int servers, String path, Handler h) { add(servers, "GET", path, false, h); }

    public void post(int servers, String path, Handler h) { add(servers, "POST", path, false, h); }

    public void put(int servers, String path, Handler h) { add(servers, "PUT", path, false, h); }

    public void delete(int servers, String path, Handler h) { add(servers, "DELETE", path, false, h); }

    /** A route that needs no token (req.user is still set when a valid one comes). */
    public void open(int servers, String method, String path, Handler h) { add(servers, method, path, true, h); }

    public void add(int servers, String method, String path, boolean open, Handler h) {
        for (int s = MAIN; s <= REPORT; s++) {
            if ((servers & s) == 0) continue;
            List<Route> list = routes.computeIfAbsent(s + " " + method, k -> new ArrayList<>());
            for (Route r : list) {
                if (r.pattern.equals(path)) throw new IllegalStateException("route registered twice: " + method + " " + path);
            }
            list.add(new Route(path, open, h));
        }
    }

    Route find(boolean report, String method, String path, Map<String, String> vars) {
        List<Route> list = routes.get((report ? REPORT : MAIN) + " " + method);
        if (list == null) return null;
        for (Route r : list) {
            if (r.pattern.equals(path)) return r;
        }
        String[] segs = path.split("/");
        for (Route r : list) {
            Map<String, String> v = new HashMap<>();
            if (match(r.segs, segs, v, path)) {
                vars.putAll(v);
                return r;
            }
        }
        return null;
    }

    private static boolean match(String[] p, String[] s, Map<String, String> vars, String path) {
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("**") && i == p.length - 1) {
                if (i >= s.length) return false;
                int from = 0;
                for (int k = 0; k < i; k++) from += s[k].length() + 1;
                vars.put("**", path.substring(from));
                return true;
            }
            if (i >= s.length) return false;
            if (p[i].startsWith("{") && p[i].endsWith("}")) vars.put(p[i].substring(1, p[i].length() - 1), s[i]);
            else if (!p[i].equals(s[i])) return false;
        }
        return p.length == s.length;
    }
}
