package server;

import java.io.IOException;

/**
 * The one stand-in server of a test run, on free loopback ports. It lives outside Robolectric's sandbox
 * (AppTestRunner does not let the sandbox acquire this package), so the runner and the tests share it.
 */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0, 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // read by HomeApplication when the app starts
            System.setProperty("app.baseUrl", server.mainUrl());
            System.setProperty("app.reportBaseUrl", server.reportUrl());
        }
        return server;
    }
}
