/*
 * Robolectric tests that drive the raindrop, wish-pool, invite, cooperation and promotion screens
 * against a BackendServer started fresh for each test, then check both the views and what the
 * server recorded. setUp clears the local stores, starts the server, signs in one fixed mobile
 * number and stores the returned token in the shared preferences, so every screen opened
 * afterwards talks to that server as that user; tearDown stops the server. The private helpers
 * open a page and wait for its data, tap drops or the sign button, read dialog status text and
 * close dialogs. Network answers and dialogs arrive asynchronously, so the tests chain these
 * helpers with AppLauncher.waitFor and idle calls. When a test needs preconditions, it sets them
 * on the server first, through data(), advanceClock, pay or direct posts, and only then opens the
 * page.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.bean.CollectRainDropStatus;
import com.uy0.wuyoulin.bean.IrrigateStatus;
import com.uy0.wuyoulin.bean.SignInStatus;
import com.uy0.wuyoulin.ui.cooperation.CooperationActivity;
import com.uy0.wuyoulin.ui.cooperation.MyInviteActivity;
import com.uy0.wuyoulin.ui.cooperation.NewCooperateActivity;
import com.uy0.wuyoulin.ui.dialog.CollectRainDropDialog;
import com.uy0.wuyoulin.ui.dialog.IrrigateDialog;
import com.uy0.wuyoulin.ui.dialog.IrrigateGuideDialog;
import com.uy0.wuyoulin.ui.dialog.MyInviterDialog;
import com.uy0.wuyoulin.ui.dialog.ShareDialog;
import com.uy0.wuyoulin.ui.dialog.SignInDialog;
import com.uy0.wuyoulin.ui.dialog.TipsDialog;
import com.uy0.wuyoulin.ui.personal.mypupil.MyPupilActivity;
import com.uy0.wuyoulin.ui.rainDrop.RainDropActivity;
import com.uy0.wuyoulin.ui.rainDrop.WaterView;
import com.uy0.wuyoulin.ui.wishPool.WishPoolActivity;
import com.uy0.wuyoulin.utilities.Time;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Every test runs with a 360dp-wide, 900dp-tall screen configuration, so all layouts in this class
 * measure against that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class RainJobsTest {

    /**
     * The account every test signs in as; the invite and promotion tests look up its ucode and its
     * inviter through this same number.
     */
    private static final String MOBILE = "13800005555";
    private BackendServer server;
    private Application app;
    /**
     * Session token from signIn, used in two ways: stored for the app to read, and passed to
     * AppLauncher.post so direct server calls act as the same user.
     */
    private String token;

    @Before
    public void setUp() {
        // Runs before the token is written below.
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
        token = server.signIn(MOBILE);
        // This preference file and key are what the screens are expected to read the session from;
        // StartTest shows a stored token there is enough to land on the home screen.
        SPUtils.getInstance("uy0_share_preference").put("token", token);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so no server state carries over into the next test.
        server.stop();
    }

    /**
     * Opens RainDropActivity and blocks until the large and little rows together hold five drops.
     * The first test's checks show the split: two large and three little. Callers can then count
     * rows without racing the initial load.
     */
    private Activity rainPage() {
        Activity page = AppLauncher.open(new Intent(app, RainDropActivity.class));
        AppLauncher.waitFor("the drops", () -> drops(page, 0) + drops(page, 2) == 5);
        return page;
    }

    /** The drops in the large (0) or little (2) row of the WaterView. */
    private static int drops(Activity page, int row) {
        // Each row is cast to LinearLayout, and its child count is taken as the number of drops
        // shown in that row.
        return ((LinearLayout) page.<WaterView>findViewById(R.id.water_view).getChildAt(row)).getChildCount();
    }

    /** AntiShake keeps its clicks across tests, so the tap waits out the last one on this view. */
    private static void tapSign(Activity page) {
        // quiet is now plus CLICK_DELAY_TIME. Waiting until the wall clock passes it means the
        // click fires at least one full delay after this call, whatever the previous tap was.
        long quiet = System.currentTimeMillis() + Time.CLICK_DELAY_TIME;
        AppLauncher.waitFor("the click window", () -> System.currentTimeMillis() > quiet);
        page.findViewById(R.id.iv_sign).performClick();
    }

    /**
     * Only the first drop of the row is clicked. The idle afterwards runs the click's posted work,
     * so a dialog it opens is attached before the caller reads it.
     */
    private static void tapDrop(Activity page, int row) {
        ((LinearLayout) page.<WaterView>findViewById(R.id.water_view).getChildAt(row)).getChildAt(0).performClick();
        AppLauncher.idle();
    }

    /**
     * Returns null when no CollectRainDropDialog is attached. This lets waitFor lambdas poll it
     * before the dialog appears without throwing.
     */
    private static String collectStatus(Activity page) {
        CollectRainDropDialog dialog = AppLauncher.find((FragmentActivity) page, CollectRainDropDialog.class);
        return dialog == null ? null : dialog.requireView().<TextView>findViewById(R.id.tv_status).getText().toString();
    }

    /**
     * Dismisses every DialogFragment in the support fragment manager. dismissAllowingStateLoss
     * does not throw if the activity's state was already saved, and the idle commits the removal
     * so later find calls do not see the old dialogs.
     */
    private static void closeDialogs(Activity page) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
            }
        }
        AppLauncher.idle();
    }

    /**
     * Runs one sequence. A large drop is refused while no little drop has been collected. A little
     * drop succeeds, and its action button leads to the doubled result with the balance at 310.
     * After that, the same large drop is collected, raising the balance to 330 and emptying one
     * slot of the large row.
     */
    @Test
    public void collectingFollowsTheBalanceRuleAndTheAdsThatComeFirst() {
        Activity page = rainPage();
        // Two of the five loaded drops are large, so three are little.
        assertEquals(2, drops(page, 0));

        tapDrop(page, 0);
        // This is the first tap of the test, so the large drop is refused here.
        assertEquals(CollectRainDropStatus.LARGE_RAIN_FAILURE.msg().toString(), collectStatus(page));
        closeDialogs(page);

        tapDrop(page, 2);
        assertEquals(CollectRainDropStatus.LITTLE_RAIN_SUCCESS.msg().toString(), collectStatus(page));
        AppLauncher.find((FragmentActivity) page, CollectRainDropDialog.class).requireView().findViewById(R.id.tv_action).performClick();
        // Advances the looper clock four seconds so the delayed work started by the action tap can
        // run before the waits below.
        AppLauncher.idleFor(Duration.ofSeconds(4));
        AppLauncher.waitFor("the doubled drop", () -> CollectRainDropStatus.DOUBLE_RAIN_SUCCESS.msg().toString().equals(collectStatus(page)));
        // Polled rather than asserted, because the balance label changes only after a later server
        // response.
        AppLauncher.waitFor("my raindrops", () -> "当前雨滴:310".equals(page.<TextView>findViewById(R.id.tv_current_energy).getText().toString()));
        // The collected little drop leaves its row: 3 - 1 = 2.
        assertEquals(2, drops(page, 2));
        closeDialogs(page);

        // The large drop that was refused above now succeeds. The balance goes from 310 to 330 and
        // the large row from 2 to 1.
        tapDrop(page, 0);
        AppLauncher.idleFor(Duration.ofSeconds(4));
        AppLauncher.waitFor("the large drop", () -> "当前雨滴:330".equals(page.<TextView>findViewById(R.id.tv_current_energy).getText().toString()));
        assertEquals(1, drops(page, 0));
    }

    @Test
    public void theDailyLimitRefusesEveryDrop() {
        // Writes daily_limit 0 into the server data before the page loads, so even the first
        // little drop, which the previous test collects successfully, comes back as LIMIT_FAILURE.
        server.data().getAsJsonObject("raindrops").addProperty("daily_limit", 0);
        Activity page = rainPage();

        tapDrop(page, 2);

        assertEquals(CollectRainDropStatus.LIMIT_FAILURE.msg().toString(), collectStatus(page));
    }

    @Test
    public void checkingInFromThePageShowsTheResultAndTheCount() {
        // Posts an authentication record with an alipay account before the page opens. The alipay
        // test below shows that without such a record, signing in answers NO_ALI_AUTH_FAILURE
        // instead.
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "2", "alipay", "pay@example.com");
        Activity page = rainPage();
        // Waiting for a count of 0 first proves that the later count of 1 comes from this tap.
        AppLauncher.waitFor("the count", () -> "已累计签到0天".equals(page.<TextView>findViewById(R.id.tv_total_energy).getText().toString()));

        tapSign(page);

        AppLauncher.waitFor("the result", () -> AppLauncher.find((FragmentActivity) page, SignInDialog.class) != null);
        assertEquals(SignInStatus.SIGN_IN_SUCCESS.msg().toString(), AppLauncher.find((FragmentActivity) page, SignInDialog.class)
                .requireView().<TextView>findViewById(R.id.tv_status).getText().toString());
        // The total label updates separately from the result dialog, from 0 to 1 day.
        AppLauncher.waitFor("the new count", () -> "已累计签到1天".equals(page.<TextView>findViewById(R.id.tv_total_energy).getText().toString()));
    }

    @Test
    public void newDropsAreFetchedOnTheFirstTickAtOrAfterTheirTime() {
        // The server clock is shifted back two hours before rainPage, so the first fetch already
        // sees the shift. The test then expects exactly one more getRaindrops call after a single
        // tick.
        server.advanceClock(-2 * 3600);
        Activity page = rainPage();
        // The call count is taken after the page has loaded, so the initial fetch is excluded and
        // only the tick's fetch is counted.
        int before = server.calls("/api/v2/getRaindrops");

        // ACTION_TIME_TICK is the system's once-a-minute broadcast. Sending it through the
        // application reaches the page's receiver without waiting a real minute.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppLauncher.idle();

        // The check is exact equality, so two refetches from one tick would also fail the wait.
        AppLauncher.waitFor("the refetch", () -> server.calls("/api/v2/getRaindrops") == before + 1);
    }

    /**
     * Waits for a free-tap label ending in 60. The irrigate test spends ten of these taps,
     * bringing the label down to 50.
     */
    private Activity wishPool() {
        Activity page = AppLauncher.open(new Intent(app, WishPoolActivity.class));
        AppLauncher.waitFor("the pool", () -> page.<TextView>findViewById(R.id.tv_free_count).getText().toString().endsWith("60"));
        return page;
    }

    /**
     * Sleeps 210 ms of wall-clock time before each click, so taps are spaced in real time, not
     * only in looper time. The idle after each click runs the work that click posted.
     */
    private static void irrigate(Activity page, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(210);
            page.findViewById(R.id.fl_irrigate).performClick();
            AppLauncher.idle();
        }
    }

    @Test
    public void irrigatingSpendsFreeTapsInABatchAtTheMilestoneAndOffersAPrayer() throws Exception {
        Activity page = wishPool();
        // The guide dialog appears on the first open of the pool. Closing it means later finds
        // only see dialogs opened by the taps.
        assertNotNull(AppLauncher.find((FragmentActivity) page, IrrigateGuideDialog.class));
        closeDialogs(page);

        irrigate(page, 10);

        // Exactly one irrigateWishPool call for ten taps, not ten separate calls.
        AppLauncher.waitFor("the batch", () -> server.calls("/api/v2/irrigateWishPool") == 1);
        AppLauncher.waitFor("the milestone", () -> "1.0%".equals(page.<TextView>findViewById(R.id.tv_irrigate_progress).getText().toString()));
        assertEquals("免费浇灌次数：50", page.<TextView>findViewById(R.id.tv_free_count).getText().toString());
        // Reads the server's own count back, so the 50 is confirmed where it was charged and not
        // only in the label.
        assertEquals(50, AppLauncher.post(server, token, "/api/v2/getWishPoolInfo").getAsJsonObject("data").get("wish_free_times").getAsInt());
        IrrigateDialog pray = AppLauncher.find((FragmentActivity) page, IrrigateDialog.class);
        assertNotNull(pray);
    }

    @Test
    public void withoutFreeTapsOrRaindropsIrrigatingShowsItsDialog() throws Exception {
        // Two direct irrigation posts use up the account before the page opens. The wait below
        // confirms the raindrop balance then reads 0.
        AppLauncher.post(server, token, "/api/v2/irrigateWishPool", "times", "60", "type", "2");
        AppLauncher.post(server, token, "/api/v2/irrigateWishPool", "times", "15", "type", "1");
        Activity page = AppLauncher.open(new Intent(app, WishPoolActivity.class));
        AppLauncher.waitFor("the pool", () -> "我的雨滴：0".equals(page.<TextView>findViewById(R.id.tv_my_energy).getText().toString()));

        // One tap is enough to produce the refusal dialog.
        irrigate(page, 1);

        IrrigateDialog dialog = AppLauncher.find((FragmentActivity) page, IrrigateDialog.class);
        assertEquals(IrrigateStatus.NOT_ENOUGH_RAINDROP.msg().toString(),
                dialog.requireView().<TextView>findViewById(R.id.tv_status).getText().toString());
    }

    @Test
    public void myInviteShowsFriendsSharesMyCodeAndBindsAnInvitersCode() {
        // Code of a second account, typed into the bind field later in the test.
        String inviter = server.ucode("13900009999");
        // A friend account binds to this user's code and collects one drop. The page is then
        // expected to show one friend and a level-one bonus of 2 for today.
        String friend = server.signIn("13900007777");
        AppLauncher.post(server, friend, "/api/user/binducode", "ucode", server.ucode(MOBILE));
        String drops = AppLauncher.post(server, friend, "/api/v2/getRaindrops").getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
        AppLauncher.post(server, friend, "/api/v2/collectRaindrop", "id", drops, "browsing", "0");
        Activity page = AppLauncher.open(new Intent(app, MyInviteActivity.class));
        AppLauncher.waitFor("the friends' share", () -> "好友人数：1".equals(page.<TextView>findViewById(R.id.tv_friend_count).getText().toString())
                && "2".equals(page.<TextView>findViewById(R.id.tv_today_lv1_bonus).getText().toString()));
        AppLauncher.waitFor("my code", () -> page.<TextView>findViewById(R.id.tv_my_invite_code).getText().toString()
                .equals("我的邀请码：" + server.ucode(MOBILE)));

        // Submitting while the field is empty only shows a toast; nothing is bound.
        page.findViewById(R.id.tv_submit_code).performClick();
        assertEquals("邀请码为空!", AppLauncher.latestToast());

        EditText code = page.findViewById(R.id.et_invite_code);
        assertTrue(code.isShown());
        code.setText(inviter);
        page.findViewById(R.id.tv_submit_code).performClick();

        AppLauncher.waitFor("the tip", () -> AppLauncher.find((FragmentActivity) page, TipsDialog.class) != null);
        // inviterOf confirms the binding reached the server, not just the screen.
        assertEquals(inviter, server.inviterOf(MOBILE));
        TextView inviterCode = page.findViewById(R.id.tv_other_invite_code);
        // After binding, the input field hides while the inviter's code, this user's own code and
        // the contact link are all shown.
        AppLauncher.waitFor("the inviter's code", () -> inviterCode.isShown() && inviterCode.getText().toString().equals("他的邀请码：" + inviter));
        assertFalse(code.isShown());
        assertTrue(page.findViewById(R.id.tv_my_invite_code).isShown());
        View contact = page.findViewById(R.id.tv_contact);
        assertTrue(contact.isShown());
        contact.performClick();
        AppLauncher.idle();
        assertNotNull(AppLauncher.find((FragmentActivity) page, MyInviterDialog.class));
    }

    @Test
    public void theCooperationPagesShowRulesAndShareThePromoteLink() {
        Activity rules = AppLauncher.open(new Intent(app, NewCooperateActivity.class));
        assertTrue(rules.<TextView>findViewById(R.id.tv_invite_derect_desc).getText().length() > 0);
        rules.findViewById(R.id.tv_channel_detail).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded; that activity is not
        // actually opened here.
        assertEquals(CooperationActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());

        Activity share = AppLauncher.open(new Intent(app, CooperationActivity.class));
        share.findViewById(R.id.btn_share).performClick();
        // The sheet is a plain Dialog, so ShadowDialog.getLatestDialog is used to find it rather
        // than a fragment lookup.
        AppLauncher.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewsByText.click(sheet, "复制链接推广");
        // The expected link is server url + /page/invite?ucode= + this user's ucode. Both the copy
        // option and the QR option are checked against it.
        String link = server.url() + "/page/invite?ucode=" + server.ucode(MOBILE);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is reopened before each option. Here getLatestDialog is already non-null, so
        // waiting for isShowing alone is enough.
        share.findViewById(R.id.btn_share).performClick();
        AppLauncher.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog().isShowing());
        ViewsByText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到微信");
        // No WeChat package is installed in the Robolectric environment, so this option only shows
        // the toast.
        assertEquals("请安装微信!", AppLauncher.latestToast());

        share.findViewById(R.id.btn_share).performClick();
        AppLauncher.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog().isShowing());
        ViewsByText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "二维码分享");
        Intent qr = shadowOf(share).getNextStartedActivity();
        assertEquals(link, qr.getStringExtra("url"));
        // Opens the recorded intent for real, to check that the QR code is rendered.
        Activity code = AppLauncher.open(qr);
        assertTrue(code.<ImageView>findViewById(R.id.iv_qr_code).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void thePromotionPageShowsTodaysInvitesAndTheSharesOfFriendsEarnings() {
        server.advanceClock(-24 * 3600);
        AppLauncher.post(server, server.signIn("13900008881"), "/api/user/binducode", "ucode", server.ucode(MOBILE));
        server.pay("13900008881", 1);
        server.advanceClock(24 * 3600);
        AppLauncher.post(server, server.signIn("13900008882"), "/api/user/binducode", "ucode", server.ucode(MOBILE));
        AppLauncher.post(server, server.signIn("13900008883"), "/api/user/binducode", "ucode", server.ucode("13900008882"));
        server.pay("13900008882", 2);
        server.pay("13900008883", 2);

        Activity page = AppLauncher.open(new Intent(app, MyPupilActivity.class));
        RecyclerView totals = page.findViewById(R.id.rv_total_counts1);
        // The totals list is filled asynchronously, so the test waits for its three items.
        AppLauncher.waitFor("the figures", () -> totals.getChildCount() == 3);
        // The full screen description is the failure message, so a miss shows what was on screen.
        assertTrue(AppLauncher.describe(page).toString(), AppLauncher.describe(page).toString().contains("成功邀请人数"));
        RecyclerView today = page.findViewById(R.id.rv_today_counts);
        String[] figures = {"今日邀请人数 1", "今日收益(元) 0.3", "累计收益(元) 0.4"};
        for (int i = 0; i < figures.length; i++) {
            View item = today.getChildAt(i);
            // Each row is read as its label plus a space plus its count, for example "今日邀请人数 1".
            assertEquals(figures[i], item.<TextView>findViewById(R.id.tv_text).getText() + " " + item.<TextView>findViewById(R.id.tv_count).getText());
        }
    }

    @Test
    public void theShareDialogShowsPostersWithQrCodesAndCopiesTheLink() {
        Activity host = AppLauncher.open(new Intent(app, NewCooperateActivity.class));
        host.findViewById(R.id.tv_invite).performClick();
        AppLauncher.waitFor("the posters", () -> {
            ShareDialog dialog = AppLauncher.find((FragmentActivity) host, ShareDialog.class);
            // getRealCount is the number of posters, which is not necessarily the number of banner
            // pages.
            return dialog != null && ((com.youth.banner.Banner<?, ?>) dialog.requireView().findViewById(R.id.banner)).getRealCount() == 2;
        });
        ShareDialog dialog = AppLauncher.find((FragmentActivity) host, ShareDialog.class);
        // A short idle after the posters load gives the QR image time to be set before it is
        // checked.
        AppLauncher.idleFor(Duration.ofMillis(100));
        ImageView qr = dialog.requireView().findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);

        dialog.requireView().findViewById(R.id.tv_copy_link).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "/page/invite?ucode=" + server.ucode(MOBILE), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void alipayAuthorisationAsksForTheAuthInfoAndRunsTheAuthTask() {
        Activity page = rainPage();
        tapSign(page);
        AppLauncher.waitFor("the dialog", () -> AppLauncher.find((FragmentActivity) page, SignInDialog.class) != null);
        SignInDialog dialog = AppLauncher.find((FragmentActivity) page, SignInDialog.class);
        assertEquals(SignInStatus.NO_ALI_AUTH_FAILURE.msg().toString(), dialog.requireView().<TextView>findViewById(R.id.tv_status).getText().toString());

        dialog.requireView().findViewById(R.id.btn_left).performClick();

        // Without the Alipay app or a network, AuthTask answers 4000 (system busy), which binds
        // nothing and leaves the dialog as it is.
        AppLauncher.waitFor("the auth info", () -> server.calls("/api/v2/getAuth") == 1);
        // A fixed three seconds of real time gives the auth answer time to come back. The checks
        // then confirm nothing was bound and the dialog is still attached.
        long settled = System.currentTimeMillis() + 3000;
        AppLauncher.waitFor("the answer", () -> System.currentTimeMillis() > settled);
        assertEquals(0, server.calls("/api/v2/bindAli"));
        assertTrue(dialog.isAdded());
    }
}
