package com.fentebex.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command (not a test): starts the stand-in server and the app from its launcher under
 * Robolectric, logs in when -Dstart.user=NAME is given (-Dstart.report=true for the report login), and saves
 * a screenshot and the visible texts of the screen it reaches under target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        Activity screen;
        if (user.isEmpty()) {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            screen = launch(launcher);
        } else {
            screen = loginAs(user, Boolean.getBoolean("start.report"));
        }
        settle();
        File dir = new File("target/start");
        dir.mkdirs();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(dir, "texts.txt");
        Files.write(txt.toPath(), String.join("\n", texts(root)).getBytes(StandardCharsets.UTF_8));
        System.out.println("server: " + server.mainUrl() + " (report " + server.reportUrl() + ")");
        System.out.println("screen: " + screen.getClass().getName() + (user.isEmpty() ? "" : " (logged in as " + user + ", token " + SharePreferenceUtil.getString("token") + ")"));
        System.out.println("screenshot: " + png.getAbsolutePath());
        System.out.println("texts: " + txt.getAbsolutePath());
    }
}
