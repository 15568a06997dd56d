package com.uy0.wuyoulin;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.uy0.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the backend replacement and the app from its launcher under
 * Robolectric, prints the screen it lands on and saves a screenshot of it in target/screenshots. Not
 * a test of its own; run it with -Dtest=AppStart. With -Duy0.start.login=MOBILE that number is
 * logged in first, so its token is stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        AppLauncher.clearStores();
        BackendServer server = AppLauncher.startServer();
        String mobile = System.getProperty("uy0.start.login");
        if (mobile != null) {
            SPUtils.getInstance("uy0_share_preference").put("token", server.signIn(mobile));
        }
        Activity screen = AppLauncher.startFromLauncher();
        // The server's answers and the pictures they name come in over two seconds or so.
        long settled = System.currentTimeMillis() + 3000;
        AppLauncher.waitFor("the server's answers", () -> System.currentTimeMillis() > settled);
        StringBuilder out = new StringBuilder("\n=== " + screen.getClass().getName() + " ===\n");
        for (String line : AppLauncher.describe(screen)) {
            out.append("  ").append(line).append('\n');
        }
        File shot = AppLauncher.screenshot(screen, new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png"));
        out.append(shot == null ? "(no screenshot: native graphics unavailable)\n" : "screenshot: " + shot + "\n");
        System.out.println(out);
        server.stop();
    }
}
