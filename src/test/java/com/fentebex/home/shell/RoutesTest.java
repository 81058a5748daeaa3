/*
 * Scans the app sources for every ARouter path that is navigated to, either as a string literal
 * passed to build or as a ModuleRouterTable constant. It then asks ARouter to navigate to each
 * one. A path counts as resolved when navigation returns a fragment or an activity gets started.
 */
package com.fentebex.home.shell;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.testing.AppTest;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every ARouter path the code navigates to (literal or ModuleRouterTable constant) leads to a class. */
public class RoutesTest extends AppTest {
    /**
     * Captures the first string argument of a .build( call, allowing whitespace after the
     * parenthesis.
     */
    private static final Pattern LITERAL = Pattern.compile("\\.build\\(\\s*\"([^\"]+)\"");
    private static final Pattern CONSTANT = Pattern.compile("ModuleRouterTable\\.([A-Z_0-9]+)");

    private static Set<String> usedPaths() throws Exception {
        Set<String> paths = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            files = s.filter(p -> p.toString().endsWith(".java") && !p.endsWith("ModuleRouterTable.java")).collect(Collectors.toList());
        }
        for (Path p : files) {
            for (String line : Files.readAllLines(p, StandardCharsets.UTF_8)) {
                if (line.trim().startsWith("@Route")) continue;
                Matcher m = LITERAL.matcher(line);
                while (m.find()) paths.add(m.group(1));
                m = CONSTANT.matcher(line);
                while (m.find()) paths.add((String) ModuleRouterTable.class.getField(m.group(1)).get(null));
            }
        }
        return paths;
    }

    @Test
    public void everyUsedPathHasAClass() throws Exception {
        Set<String> paths = usedPaths();
        // A floor on the count, so a scan that finds nothing, for example from a wrong working
        // directory, cannot pass.
        assertTrue("paths found: " + paths.size(), paths.size() >= 65);
        Set<String> missing = new TreeSet<>();
        for (String path : paths) {
            Object fragment = ARouter.getInstance().build(path).navigation();
            // Read for each path so that a started intent is charged to the path that caused it.
            Intent started = nextStarted();
            if (fragment == null && started == null) missing.add(path);
        }
        assertTrue("paths without a class: " + missing, missing.isEmpty());
    }
}
