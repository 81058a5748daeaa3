package server;

/** Stand-in server module: one per app area, registers that area's endpoints (see StubServer). */
public interface Api {
    void register(Router r);
}
