package com.uy0.wuyoulin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uy0.apihelper.ApiHelper;
import com.uy0.server.BackendServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app under Robolectric as a launcher would, follows it from screen to screen, and
 * describes the screen it lands on.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * Starts the backend replacement on a free port of this machine and points the app at it.
     */
    public static BackendServer startServer() {
        try {
            BackendServer server = new BackendServer(0, new File("stubs/server/data.json")).start();
            System.setProperty(ApiHelper.SERVER_PROPERTY, server.url());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls the server as another client of the same account would, with form fields given as
     * key, value, key, value; returns the answer's envelope.
     */
    public static JsonObject post(BackendServer server, String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).header("token", token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The body of a GET, as text.
     */
    public static String get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, as answers from the server come in.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A frame, so what came in is laid out.
        idleFor(Duration.ofMillis(50));
    }

    /**
     * The text of the last toast, whether it was made with a text or, as blankj's ToastUtils
     * makes them, with a view.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> lines = new ArrayList<>();
            describe(toast.getView(), lines);
            text = lines.isEmpty() ? null : lines.get(0).replaceFirst("^\\S+ ", "");
        }
        return text;
    }

    /**
     * Empties the preference stores, which blankj's SPUtils keeps from one test to the next.
     */
    public static void clearStores() {
        SPUtils.getInstance("uy0_share_preference").clear();
        SPUtils.getInstance().clear();
    }

    /**
     * Opens the manifest's launcher activity (the splash), lets its ad run out, and opens the screen
     * it goes on to. Returns that screen.
     */
    public static Activity startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(splash.getClass().getSimpleName() + " went nowhere");
        }
        return open(next);
    }

    /**
     * Creates, starts and resumes the activity the intent names, and runs what it posted.
     */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Puts a finger down on the middle of the view and lifts it, through the view's window.
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * The added fragment of the given class anywhere in the activity's fragment tree, or null.
     */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The visible texts and controls of the activity, one a line, in screen order.
     */
    public static List<String> describe(Activity activity) {
        List<String> lines = new ArrayList<>();
        describe(activity.getWindow().getDecorView(), lines);
        return lines;
    }

    private static void describe(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String kind = view.getClass().getSimpleName();
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            lines.add(kind + " [" + edit.getText() + "] hint: " + edit.getHint());
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            lines.add(kind + " " + (button.isChecked() ? "[x] " : "[ ] ") + button.getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                lines.add((view.isClickable() ? kind + " (tap) " : kind + " ") + text);
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            lines.add(kind + " " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), lines);
            }
        }
    }

    /**
     * Draws the activity's window into a PNG file; returns null when the graphics can't draw here.
     */
    public static File screenshot(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (Throwable e) {
            return null;
        }
    }
}
