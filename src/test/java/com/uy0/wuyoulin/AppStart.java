package com.uy0.wuyoulin;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the app from its launcher under Robolectric, prints the screen
 * it lands on and saves a screenshot of it in target/screenshots. Not a test of its own; run it with
 * -Dtest=AppStart. With -Duy0.start.token=TOKEN that login token is stored first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        String token = System.getProperty("uy0.start.token");
        if (token != null) {
            SPUtils.getInstance("uy0_share_preference").put("token", token);
        }
        Activity screen = AppLauncher.startFromLauncher();
        StringBuilder out = new StringBuilder("\n=== " + screen.getClass().getName() + " ===\n");
        for (String line : AppLauncher.describe(screen)) {
            out.append("  ").append(line).append('\n');
        }
        File shot = AppLauncher.screenshot(screen, new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png"));
        out.append(shot == null ? "(no screenshot: native graphics unavailable)\n" : "screenshot: " + shot + "\n");
        System.out.println(out);
    }
}
