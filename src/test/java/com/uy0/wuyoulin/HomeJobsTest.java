/*
 * Drives the home screen under Robolectric against a local backend. Each test starts with empty
 * preference stores and a fresh server, signs a fixed number in on that server and stores its
 * token, so screens open as a logged-in user; tearDown stops the server. Tests open HomeActivity
 * directly or through an intent, click views and run the main looper through AppLauncher. They
 * then check which fragment is visible, which activity was started next, and what the views and
 * clipboard hold. Waits on server answers go through waitFor, which fails after ten seconds.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.bean.SignInStatus;
import com.uy0.wuyoulin.ui.PersonalFragment;
import com.uy0.wuyoulin.ui.cooperation.MyInviteActivity;
import com.uy0.wuyoulin.ui.cooperation.NewCooperateActivity;
import com.uy0.wuyoulin.ui.dialog.CheckInDialogFragment;
import com.uy0.wuyoulin.ui.dialog.SignInDialog;
import com.uy0.wuyoulin.ui.game.GameFragment;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.home.HomeFragment;
import com.uy0.wuyoulin.ui.mycoins.MyIntegralActivity;
import com.uy0.wuyoulin.ui.rainDrop.RainDropActivity;
import com.uy0.wuyoulin.ui.rainDrop.SignInViews;
import com.uy0.wuyoulin.ui.tasks.TasksFragment;
import com.uy0.wuyoulin.ui.wishPool.WishPoolActivity;
import com.uy0.wuyoulin.viewmodels.HomeViewModel;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Android classes and the main looper are simulated in the JVM by this runner.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The account every test uses; the red-packet check also feeds it to server.ucode.
     */
    private static final String MOBILE = "13800001111";
    private BackendServer server;
    private Application app;
    /**
     * Also lets AppLauncher.post change the same account on the server without going through the
     * app.
     */
    private String token;

    @Before
    public void setUp() {
        // Must come before the token is stored, or it would wipe it; the stores outlive a test.
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
        token = server.signIn(MOBILE);
        // The same store and key AppStart uses to log a number in.
        SPUtils.getInstance("uy0_share_preference").put("token", token);
    }

    @After
    public void tearDown() {
        // Stops the server so the next test can start its own.
        server.stop();
    }

    private HomeActivity openHome(Intent intent) {
        return (HomeActivity) AppLauncher.open(intent);
    }

    private HomeActivity openHome() {
        return openHome(new Intent(app, HomeActivity.class));
    }

    private static void tap(HomeActivity home, int id) {
        // performClick goes straight to the click listener, and idle then runs the fragment
        // transactions and posts that the click set off.
        home.findViewById(id).performClick();
        AppLauncher.idle();
    }

    private String nextStarted() {
        // Robolectric hands out started intents in order and removes each one, so every call
        // consumes one and gives null once none are left.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Opens three tabs and comes back home, expecting the same HomeFragment instance and no more
     * fragments than before, so tabs are shown and hidden rather than rebuilt.
     */
    @Test
    public void tabsShowTheirFragmentsAndATabShownAgainIsReused() {
        HomeActivity home = openHome();
        HomeFragment homeTab = AppLauncher.find(home, HomeFragment.class);
        tap(home, R.id.rb_task);
        assertTrue(AppLauncher.find(home, TasksFragment.class).isVisible());
        tap(home, R.id.rb_game);
        assertTrue(AppLauncher.find(home, GameFragment.class).isVisible());
        tap(home, R.id.rb_mine);
        assertTrue(AppLauncher.find(home, PersonalFragment.class).isVisible());
        // Counted after every tab has been opened once, so a fragment made again on the way back
        // would raise it.
        int fragments = home.getSupportFragmentManager().getFragments().size();

        tap(home, R.id.rb_home);

        assertSame(homeTab, AppLauncher.find(home, HomeFragment.class));
        assertTrue(homeTab.isVisible());
        assertEquals(fragments, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theTasksTabOpensAtTheGivenPageOnlyWhenAsked() {
        HomeActivity home = openHome();
        // Asks for the tasks tab opened at page 3.
        home.checkTaskTab(3);
        AppLauncher.idle();
        ViewPager2 pages = AppLauncher.find(home, TasksFragment.class).requireView().findViewById(R.id.viewpager2);
        assertEquals(3, pages.getCurrentItem());

        // Without animation, so getCurrentItem changes at once.
        pages.setCurrentItem(1, false);
        tap(home, R.id.rb_home);
        tap(home, R.id.rb_task);

        // Returning by the tab button keeps page 1, because a page is only forced when
        // checkTaskTab asks for it.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void deepLinksOpenThePageTheirTypeNames() {
        // The expected next activity for each type, index by index: types 0, 1 and 4 open a page,
        // 2 and 3 only switch tabs, and the unknown type 9 starts nothing.
        String[] opened = {RainDropActivity.class.getName(), WishPoolActivity.class.getName(), null, null,
                NewCooperateActivity.class.getName(), null};
        String[] types = {"0", "1", "2", "3", "4", "9"};
        for (int i = 0; i < types.length; i++) {
            HomeActivity home = openHome(new Intent(Intent.ACTION_VIEW, Uri.parse("uy0://wuyoulin/open?page_type=" + types[i]))
                    .setClass(app, HomeActivity.class));
            assertEquals("page_type " + types[i], opened[i], nextStarted());
            // Type 2 should land on the tasks tab, 3 on the personal tab, and every other type, 9
            // included, on home.
            Class<?> tab = types[i].equals("2") ? TasksFragment.class : types[i].equals("3") ? PersonalFragment.class : HomeFragment.class;
            assertTrue("page_type " + types[i], AppLauncher.find(home, tab.asSubclass(androidx.fragment.app.Fragment.class)).isVisible());
            // Home must be visible exactly when it is the expected tab, so a tab switch also hides
            // it.
            assertEquals("page_type " + types[i], tab == HomeFragment.class, AppLauncher.find(home, HomeFragment.class).isVisible());
            home.finish();
        }
    }

    @Test
    public void aLinkTappedWhileTheAppRunsOpensItsPage() {
        HomeActivity running = openHome();
        // Starting from the running screen only records the intent; resolveActivity then shows
        // which activity the manifest picks for it.
        running.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("uy0://wuyoulin/open?page_type=4")));
        Intent link = shadowOf(app).getNextStartedActivity();
        ActivityInfo taker = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(HomeActivity.class.getName(), taker.name);
        // A new home screen takes it and reads it: the running one has no onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, taker.launchMode);

        // Starts the link in the activity the manifest named, as the system would.
        openHome(new Intent(link).setClassName(app, taker.name));

        assertEquals(NewCooperateActivity.class.getName(), nextStarted());
    }

    @Test
    public void theHomeTabShowsTheServersBannerEntriesWishPoolAndRaindrops() {
        HomeActivity home = openHome();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The server's banner list has two entries; polling waits until the adapter holds both.
        AppLauncher.waitFor("the banner", () -> banner.getAdapter() != null && banner.getRealCount() == 2);
        TextView progress = home.findViewById(R.id.tv_progress);
        // The 0.0% progress text shows that the wish pool answer has been bound.
        AppLauncher.waitFor("the wish pool", () -> progress.getText().toString().contains("0.0%"));

        RecyclerView entries = home.findViewById(R.id.business_recyclerview);
        // Three entries: position 0 opens cooperation, 2 opens the mall carrying gold 100, and 1
        // switches to the tasks tab at page 3.
        assertEquals(3, entries.getAdapter().getItemCount());
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewCooperateActivity.class.getName(), nextStarted());
        entries.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent mall = shadowOf(app).getNextStartedActivity();
        assertEquals(MyIntegralActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(100, mall.getIntExtra("gold", 0));
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppLauncher.idle();
        ViewPager2 pages = AppLauncher.find(home, TasksFragment.class).requireView().findViewById(R.id.viewpager2);
        assertEquals(3, pages.getCurrentItem());

        // Goes back to the home tab first, since the wish pool card and the raindrop float live
        // there.
        tap(home, R.id.rb_home);
        tap(home, R.id.cl_wish_pool);
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(MyInviteActivity.class.getName(), invite.getComponent().getClassName());
        // The invite screen receives the loaded wish pool data as a parcelable extra.
        assertNotNull(invite.getParcelableExtra("wish_pool_bean"));
        tap(home, R.id.iv_raindrop_float);
        assertEquals(RainDropActivity.class.getName(), nextStarted());
    }

    private static SignInDialog signIn(HomeActivity home) {
        // The dialog appears only after the server answers, hence a wait rather than a single
        // idle.
        home.findViewById(R.id.iv_sign).performClick();
        AppLauncher.waitFor("the sign-in dialog", () -> AppLauncher.find(home, SignInDialog.class) != null);
        return AppLauncher.find(home, SignInDialog.class);
    }

    private static String status(SignInDialog dialog) {
        return dialog.requireView().<TextView>findViewById(R.id.tv_status).getText().toString();
    }

    private static void close(SignInDialog dialog) {
        // idle completes the removal, so the next signIn finds the new dialog and not this one.
        dialog.dismissAllowingStateLoss();
        AppLauncher.idle();
    }

    @Test
    public void dailyCheckInPaysOnceADayAndRefusesWithoutAlipayOrRaindrops() {
        HomeActivity home = openHome();

        // A fresh account has no Alipay authentication, so the first check-in is refused with that
        // status.
        SignInDialog noAlipay = signIn(home);
        assertEquals(SignInStatus.NO_ALI_AUTH_FAILURE.msg().toString(), status(noAlipay));
        close(noAlipay);

        // Sets the account's Alipay on the server as another client would, with the app unaware.
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "2", "alipay", "pay@example.com");
        SignInDialog signed = signIn(home);
        assertEquals(SignInStatus.SIGN_IN_SUCCESS.msg().toString(), status(signed));
        // The success text includes the 0.1-yuan reward.
        assertTrue(signed.requireView().<TextView>findViewById(R.id.tv_desc).getText().toString().contains("0.1元"));
        FrameLayout ad = signed.requireView().findViewById(R.id.fl_ad);
        // The interstitial container fills only once the ad has rendered.
        AppLauncher.waitFor("the interstitial", () -> ad.getChildCount() > 0);
        SignInViews days = home.findViewById(R.id.sign_in_view);
        // The first day's view takes the highlight colour once the check-in count refreshes.
        AppLauncher.waitFor("the count", () -> ((TextView) days.getChildAt(0)).getCurrentTextColor() == app.getColor(R.color.color_FFB33A));
        close(signed);

        SignInDialog again = signIn(home);
        assertEquals(SignInStatus.HAS_SIGN_FAILURE.msg().toString(), status(again));
        close(again);

        // Moves the server's clock a day on, so the once-a-day rule no longer blocks the next
        // check-in.
        server.advanceClock(24 * 3600);
        // Spends the raindrops on the wish pool, so the next check-in lacks rain, and the dialog
        // then names 50 as the amount needed.
        AppLauncher.post(server, token, "/api/v2/irrigateWishPool", "times", "11", "type", "1");
        SignInDialog poor = signIn(home);
        assertEquals(SignInStatus.NOT_ENOUGH_RAIN_FAILURE.msg().toString(), status(poor));
        assertTrue(poor.requireView().<TextView>findViewById(R.id.tv_sign_need).getText().toString().contains("50"));
    }

    @Test
    public void thePunchSignCheckInShowsItsDialogWithTheGoldAndAnAdAndItsRedPacketAfterARotation() {
        // Built with its own controller instead of AppLauncher.open, so the activity can be
        // recreated later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        AppLauncher.idle();
        HomeActivity home = controller.get();
        HomeFragment homeTab = AppLauncher.find(home, HomeFragment.class);

        // Starts the check-in straight from the home fragment's view model, without a tap.
        ViewModelProviders.of(homeTab).get(HomeViewModel.class).checkIn();

        AppLauncher.waitFor("the check-in dialog", () -> AppLauncher.find(home, CheckInDialogFragment.class) != null);
        View dialog = AppLauncher.find(home, CheckInDialogFragment.class).requireView();
        // The server grants 10, shown as +10.
        assertEquals("+10", dialog.<TextView>findViewById(R.id.integral_check).getText().toString());
        FrameLayout container = dialog.findViewById(R.id.container);
        // Done when the container holds exactly one child of the NativeExpressADView type.
        AppLauncher.waitFor("the GDT ad", () -> container.getChildCount() == 1 && container.getChildAt(0) instanceof NativeExpressADView);

        // recreate rebuilds the activity as a rotation would, so the dialog must come back from
        // saved state.
        controller.recreate();
        AppLauncher.idle();
        // The restored dialog sits in the new home fragment's child fragment manager, not in the
        // activity's.
        List<androidx.fragment.app.Fragment> restored = AppLauncher.find(controller.get(), HomeFragment.class).getChildFragmentManager().getFragments();
        assertTrue(restored.stream().anyMatch(shown -> shown instanceof CheckInDialogFragment));
        for (androidx.fragment.app.Fragment shown : restored) {
            if (shown instanceof CheckInDialogFragment) {
                // The red-packet button copies RED followed by the account's ucode to the
                // clipboard.
                shown.requireView().findViewById(R.id.get_read_packet).performClick();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                assertEquals("RED" + server.ucode(MOBILE), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void theGameTabShowsItsLoaderThenTheEmptyGameList() {
        HomeActivity home = openHome();
        home.findViewById(R.id.rb_game).performClick();
        // Runs one main-looper task at a time until the loading view exists, so it is checked
        // before anything later can hide it.
        while (home.findViewById(R.id.loading_view) == null) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        View loading = home.findViewById(R.id.loading_view);
        assertEquals(View.VISIBLE, loading.getVisibility());

        // A second of looper time lets the loader finish and the empty list appear.
        AppLauncher.idleFor(Duration.ofSeconds(1));

        assertEquals(View.GONE, loading.getVisibility());
        // The empty game list shows its placeholder text; the whole screen description becomes the
        // failure message.
        assertTrue(AppLauncher.describe(home).toString(), AppLauncher.describe(home).contains("TextView 暂无游戏"));
    }
}
