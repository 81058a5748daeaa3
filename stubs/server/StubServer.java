package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stands in for the app's two servers (BuildConfig's main and report base URLs): two HttpServers on
 * 127.0.0.1 in one process over one Store, seeded at each start from every seed/*.json.
 * Adding an area's endpoints:
 *  - fill register(Router r) of your module (CustomerApi, SurveyerApi, ...; listed in MODULES):
 *    r.get/post/put/delete(Router.MAIN | REPORT | BOTH, "app/x/list", req -> ...), relative paths,
 *    "{id}" segments read by req.pathVar("id"); r.open(...) for routes that need no token.
 *  - a handler reads req.param/body()/file(), req.user, req.store and returns Res.ok(data),
 *    Res.okMsg(msg), Res.err(msg), Res.pageData/pageList(list, req), Res.html(...) or Res.file(path).
 *  - seed data goes in seed/<area>.json: {"collection": [{...}, ...]}; merged with the others.
 *  - the same method + path registered twice fails at start.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();

    private final Store store = new Store();
    private final Router router = new Router(store);
    private HttpServer main, report;
    private final AtomicInteger inFlight = new AtomicInteger();
    private Path uploadDir, seedDir;

    private static Api[] modules() {
        return new Api[]{new CommonApi(), new HomeApi(), new CustomerApi(), new SurveyerApi(),
                new EmployeeApi(), new SupervisorApi(), new ReportApi()};
    }

    /** Starts both servers (port 0 = a free port) with a fresh store from the seed dir (property stub.seed). */
    public static StubServer start(int mainPort, int reportPort) throws IOException {
        StubServer s = new StubServer();
        s.seedDir = Paths.get(System.getProperty("stub.seed", "stubs/server/seed"));
        s.uploadDir = Paths.get(System.getProperty("stub.uploads", "target/stub-uploads"));
        for (Api m : modules()) m.register(s.router);
        s.main = s.bind(mainPort, false);
        s.report = s.bind(reportPort, true);
        s.store.load(s.seedDir, s.mainUrl(), s.reportUrl());
        s.main.start();
        s.report.start();
        return s;
    }

    private HttpServer bind(int port, boolean isReport) throws IOException {
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        h.createContext("/", ex -> handle(ex, isReport));
        h.setExecutor(Executors.newCachedThreadPool());
        return h;
    }

    public void stop() {
        main.stop(0);
        report.stop(0);
    }

    public int mainPort() { return main.getAddress().getPort(); }

    public int reportPort() { return report.getAddress().getPort(); }

    public String mainUrl() { return "http://127.0.0.1:" + mainPort() + "/"; }

    public String reportUrl() { return "http://127.0.0.1:" + reportPort() + "/"; }

    public Store store() { return store; }

    public Path uploadDir() { return uploadDir; }

    public Path seedDir() { return seedDir; }

    /** Drops every token: the next request of a logged-in app gets the token-expired answer. */
    public void expireTokens() {
        synchronized (store) {
            store.tokens.clear();
        }
    }

    /** Back to the seed data with no one logged in (tests call it before each test). */
    public void reset() throws IOException {
        synchronized (store) {
            store.collections.clear();
            store.tokens.clear();
            store.load(seedDir, mainUrl(), reportUrl());
        }
    }

    /** Requests being answered right now (tests wait for 0). */
    public int inFlight() { return inFlight.get(); }

    private void handle(HttpExchange ex, boolean isReport) throws IOException {
        inFlight.incrementAndGet();
        try {
            serve(ex, isReport);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void serve(HttpExchange ex, boolean isReport) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Req q = new Req(this, isReport, ex);
            Router.Route rt = router.find(isReport, q.method, q.path, q.pathVars);
            synchronized (store) {
                Object out;
                if (rt == null) {
                    System.err.println("stub server: no route " + (isReport ? "[report] " : "[main] ") + q.method + " " + q.path);
                    status = 404;
                    out = Res.envelope(404, "请求地址不存在: " + q.path);
                } else {
                    q.user = store.userOf(q.token, isReport);
                    out = q.user == null && !rt.open ? Res.expired() : rt.handler.handle(q);
                }
                if (out instanceof Res.Raw) {
                    Res.Raw r = (Res.Raw) out;
                    status = r.status;
                    type = r.type;
                    bytes = r.bytes;
                } else {
                    bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            bytes = GSON.toJson(Res.err(String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // one request per connection, so no app request ever reads another one's answer
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** Args: [mainPort [reportPort]], defaults 18080 and 18081. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? Integer.parseInt(args[1]) : 18081);
        System.out.println("main   " + s.mainUrl());
        System.out.println("report " + s.reportUrl());
    }
}
