package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.uy0.wuyoulin.ui.PersonalFragment;
import com.uy0.wuyoulin.ui.game.GameFragment;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.home.HomeFragment;
import com.uy0.wuyoulin.ui.login.LoginActivity;
import com.uy0.wuyoulin.ui.tasks.TasksFragment;
import com.uy0.wuyoulin.ui.wishPool.WishPoolFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void loggedInWithoutServer() {
        AppLauncher.clearStores();
        SPUtils.getInstance("uy0_share_preference").put("token", "stored-token");
        // Port 1 on the loopback address has nothing listening, so any request from the screens is
        // expected to fail there.
        System.setProperty("uy0.server", "http://127.0.0.1:1");
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> crashed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                AppLauncher.open(new Intent().setComponent(new ComponentName(app, info.name)));
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                crashed.add(info.name + ": " + trace);
            }
        }
        // Guards against a short activity list, which would let the empty-crash check pass without
        // testing much.
        assertTrue(activities.length > 20);
        assertTrue(String.join("\n", crashed), crashed.isEmpty());
    }

    @Test
    public void everyTabOfTheHomeScreenShowsItsFragment() {
        HomeActivity home = (HomeActivity) AppLauncher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertShown(home, HomeFragment.class);
        home.findViewById(R.id.tv_wish_pool).performClick();
        AppLauncher.idle();
        assertShown(home, WishPoolFragment.class);
        home.<RadioButton>findViewById(R.id.rb_task).performClick();
        AppLauncher.idle();
        assertShown(home, TasksFragment.class);
        home.findViewById(R.id.tv_wish_pool).performClick();
        AppLauncher.idle();
        assertShown(home, WishPoolFragment.class);
        home.<RadioButton>findViewById(R.id.rb_game).performClick();
        AppLauncher.idle();
        assertShown(home, GameFragment.class);
        home.<RadioButton>findViewById(R.id.rb_mine).performClick();
        AppLauncher.idle();
        assertShown(home, PersonalFragment.class);
    }

    @Test
    public void theAgreementBoxAndTheTabsAnswerATouch() {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppLauncher.open(new Intent(app, LoginActivity.class));
        CheckBox agreement = login.findViewById(R.id.checkbox);
        // touch sends real touch events instead of performClick. The checks expect the box to read
        // unchecked after the first touch and checked after the second.
        AppLauncher.touch(agreement);
        assertFalse(agreement.isChecked());
        AppLauncher.touch(agreement);
        assertTrue(agreement.isChecked());

        HomeActivity home = (HomeActivity) AppLauncher.open(new Intent(app, HomeActivity.class));
        AppLauncher.touch(home.findViewById(R.id.rb_task));
        assertShown(home, TasksFragment.class);
        AppLauncher.touch(home.findViewById(R.id.rb_game));
        assertShown(home, GameFragment.class);
        AppLauncher.touch(home.findViewById(R.id.rb_mine));
        assertShown(home, PersonalFragment.class);
    }

    /**
     * Collects the simple names of all visible fragments and requires exactly one, of the given
     * type. Hidden fragments that are still attached are ignored, but a second visible fragment
     * fails the check.
     */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> type) {
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        assertEquals(List.of(type.getSimpleName()), shown);
    }
}
