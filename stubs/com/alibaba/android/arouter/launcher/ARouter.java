// Stand-in for ARouter (com.alibaba:arouter-api): routes come from @Route classes found on the app's class path.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final byte[] ROUTE_DESC =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.US_ASCII);
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Set<String>> SCANNED = new HashMap<>();
    private static Application sApp;
    private final Map<String, Class<?>> routes = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Reads @Route from the classes of the app's own code roots (those of the Application and of ARouter). */
    public static synchronized void init(Application application) {
        sApp = application;
        ClassLoader loader = application.getClass().getClassLoader();
        Set<String> roots = new LinkedHashSet<>();
        addRoot(roots, loader, application.getClass());
        addRoot(roots, loader, ARouter.class);
        Map<String, Class<?>> found = new HashMap<>();
        for (String root : roots) {
            // Scans of each root are cached in SCANNED for the whole JVM, so a later init only
            // reloads the classes found. Real ARouter reads the route tables generated at build
            // time and scans no class files.
            for (String name : SCANNED.computeIfAbsent(root, ARouter::scanQuietly)) {
                try {
                    Class<?> c = Class.forName(name, false, loader);
                    Route route = c.getAnnotation(Route.class);
                    if (route != null) {
                        found.put(route.path(), c);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "Cannot load " + name, e);
                }
            }
        }
        synchronized (INSTANCE.routes) {
            INSTANCE.routes.clear();
            INSTANCE.routes.putAll(found);
        }
    }

    private static void addRoot(Set<String> roots, ClassLoader loader, Class<?> c) {
        if (c.getName().startsWith("android.")) {
            return;
        }
        String res = c.getName().replace('.', '/') + ".class";
        URL url = loader.getResource(res);
        if (url == null) {
            return;
        }
        String s = url.toString();
        if (s.startsWith("jar:")) {
            try {
                roots.add(((JarURLConnection) url.openConnection()).getJarFileURL().getFile());
            } catch (IOException e) {
                Log.w(TAG, "Cannot open " + s, e);
            }
        } else if (s.startsWith("file:") && s.endsWith(res)) {
            try {
                roots.add(new File(new URL(s.substring(0, s.length() - res.length())).toURI()).getPath());
            } catch (Exception e) {
                Log.w(TAG, "Bad class root " + s, e);
            }
        }
    }

    private static Set<String> scanQuietly(String root) {
        try {
            return scan(root);
        } catch (IOException e) {
            Log.w(TAG, "Route scan failed in " + root, e);
            return new LinkedHashSet<>();
        }
    }

    /** Names of the top-level classes under root whose class file mentions @Route. */
    private static Set<String> scan(String root) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        File file = new File(root);
        if (file.isDirectory()) {
            Path base = file.toPath();
            try (Stream<Path> paths = Files.walk(base)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                    if (isTopClass(rel) && mentionsRoute(Files.readAllBytes(p))) {
                        names.add(toName(rel));
                    }
                }
            }
        } else if (file.isFile()) {
            try (JarFile jar = new JarFile(file)) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry e = entries.nextElement();
                    if (isTopClass(e.getName())) {
                        try (InputStream in = jar.getInputStream(e)) {
                            if (mentionsRoute(readAll(in))) {
                                names.add(toName(e.getName()));
                            }
                        }
                    }
                }
            }
        }
        return names;
    }

    private static boolean isTopClass(String rel) {
        return rel.endsWith(".class") && rel.indexOf('$') < 0 && !rel.endsWith("module-info.class");
    }

    private static String toName(String rel) {
        return rel.substring(0, rel.length() - 6).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean mentionsRoute(byte[] b) {
        outer:
        for (int i = 0; i <= b.length - ROUTE_DESC.length; i++) {
            for (int j = 0; j < ROUTE_DESC.length; j++) {
                if (b[i + j] != ROUTE_DESC[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Any path is accepted here, even an empty one, and a bad path only misses in navigation. Real
     * ARouter throws on an empty path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts an Activity route (returns null) or returns a new Fragment with the extras as arguments. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> target;
        synchronized (routes) {
            target = routes.get(postcard.getPath());
        }
        // An unknown path only logs and returns null. Real ARouter would also pass it to a
        // NavigationCallback or a registered DegradeService.
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context ctx = context == null ? sApp : context;
            Intent intent = new Intent(ctx, target);
            intent.putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                if (requestCode >= 0 && ctx instanceof Activity) {
                    ((Activity) ctx).startActivityForResult(intent, requestCode);
                } else {
                    ctx.startActivity(intent);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        // Only androidx Fragments are built here. Real ARouter also returns provider instances and
        // platform android.app.Fragments for their routes; here those fall through to the warning
        // below.
        if (Fragment.class.isAssignableFrom(target)) {
            try {
                Fragment fragment = (Fragment) target.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Fetch fragment instance error", e);
                return null;
            }
        }
        Log.w(TAG, "Route target is neither Activity nor Fragment: " + target.getName());
        return null;
    }
}
