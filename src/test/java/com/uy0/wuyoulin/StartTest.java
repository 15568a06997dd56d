/*
 * Launch tests with no backend reachable. startFromLauncher runs the app's launcher entry, and
 * where it ends depends only on whether a token is stored. With no token it must end on
 * LoginActivity, showing the phone and code fields, the get-code and login actions, and both
 * agreement links. With a stored token it must end on HomeActivity, with HomeFragment as its first
 * fragment.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.home.HomeFragment;
import com.uy0.wuyoulin.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noServer() {
        AppLauncher.clearStores();
        // Port 1 has no listener, so both outcomes must follow from the stored token alone, not
        // from any server reply.
        System.setProperty("uy0.server", "http://127.0.0.1:1");
    }

    @Test
    public void withoutATokenTheSplashEndsOnTheLoginScreen() {
        Activity screen = AppLauncher.startFromLauncher();

        assertEquals(LoginActivity.class, screen.getClass());
        List<String> shown = AppLauncher.describe(screen);
        // Each described line gives the view class, a "(tap)" mark for clickable views, and then
        // the text or hint. The whole list is the failure message of the first check.
        assertTrue(shown.toString(), shown.contains("AppCompatEditText [] hint: 请输入手机号码"));
        assertTrue(shown.contains("AppCompatEditText [] hint: 请输入验证码"));
        assertTrue(shown.contains("AppCompatTextView (tap) 获取验证码"));
        assertTrue(shown.contains("AppCompatTextView (tap) 登录"));
        assertTrue(shown.contains("AppCompatTextView (tap) 《用户协议》"));
        assertTrue(shown.contains("AppCompatTextView (tap) 《隐私政策》"));
    }

    @Test
    public void withAStoredTokenTheSplashEndsOnTheHomeTab() {
        SPUtils.getInstance("uy0_share_preference").put("token", "stored-token");

        Activity screen = AppLauncher.startFromLauncher();

        assertEquals(HomeActivity.class, screen.getClass());
        HomeActivity home = (HomeActivity) screen;
        assertNotNull(home.findViewById(R.id.banner));
        // Only the first fragment in the manager is checked here, not whether it is the one shown.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }
}
