/*
 * Robolectric tests of the wallet screens (balance, points, income details, withdrawal history and
 * withdrawal) against a local BackendServer. Each test clears stores, starts a fresh server and
 * saves a signed-in token to shared preferences, so the app's requests act for that user. Tests
 * build server state through server methods (pay, advanceClock) and AppLauncher.post calls. They
 * then open activities, wait for asynchronous loads with waitFor or idleFor, and check views,
 * started intents, toasts, dialogs and the server's own records.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.ui.cashwithdraw.CashWithdrawActivity;
import com.uy0.wuyoulin.ui.cashwithdraw.SuccessDialogFragment;
import com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail.WithdrawDetailActivity;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.ui.mycoins.MyIntegralActivity;
import com.uy0.wuyoulin.ui.mycoins.MyProfitActivity;
import com.uy0.wuyoulin.ui.profitdetail.CashDetailFragment;
import com.uy0.wuyoulin.ui.profitdetail.IntegralDetailFragment;
import com.uy0.wuyoulin.ui.profitdetail.ProfitDetailActivity;
import com.uy0.wuyoulin.ui.profitdetail.ProfitDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class WalletJobsTest {

    /**
     * One account is used for sign-in, payments, liveness records and the mobile carried in the
     * withdraw intent. It starts with a balance of 1.00, as the tests below rely on.
     */
    private static final String MOBILE = "13800004444";
    private BackendServer server;
    private Application app;
    private String token;

    /**
     * Stores are cleared before the server starts, and the token is saved before any activity is
     * built, so screens never read an earlier test's session.
     */
    @Before
    public void setUp() {
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
        token = server.signIn(MOBILE);
        SPUtils.getInstance("uy0_share_preference").put("token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the server's current view of the user, so balance checks reflect what requests have
     * changed.
     */
    private JsonObject user() {
        return AppLauncher.post(server, token, "/api/user/getUserInfo").getAsJsonObject("data");
    }

    /**
     * Turns the live user JSON into the bean the screens take as the "user_info" extra.
     */
    private UserInfoBean userBean() {
        return new Gson().fromJson(user(), UserInfoBean.class);
    }

    /**
     * Pops the next started intent; each call consumes one, so clicks checked one after another
     * are matched in order. Returns null when nothing was started.
     */
    private String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theWalletShowsTheBalanceAndItsButtonsOpenTheirPages() {
        ActivityController<MyProfitActivity> controller = Robolectric.buildActivity(MyProfitActivity.class,
                new Intent(app, MyProfitActivity.class).putExtra("user_info", userBean())).setup();
        Activity wallet = controller.get();
        AppLauncher.waitFor("the wallet", () -> "1.00".equals(wallet.<TextView>findViewById(R.id.tv_rmb).getText().toString()));

        wallet.findViewById(R.id.tv_profit_detail).performClick();
        assertEquals(ProfitDetailActivity.class.getName(), started(wallet));
        wallet.findViewById(R.id.tv_profit_check).performClick();
        assertEquals(WithdrawDetailActivity.class.getName(), started(wallet));
        wallet.findViewById(R.id.btn_cash_take).performClick();
        assertEquals(CashWithdrawActivity.class.getName(), started(wallet));

        // After recreation the new instance must still hold user_info, so the withdraw intent
        // carries the same mobile.
        controller.recreate();
        controller.get().findViewById(R.id.btn_cash_take).performClick();
        Intent withdraw = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MOBILE, String.valueOf(withdraw.<UserInfoBean>getParcelableExtra("user_info").getMobile()));
    }

    @Test
    public void thePointsPageShowsPointsAndCashAndOpensTheMallWhichStaysAfterARotation() {
        ActivityController<MyIntegralActivity> controller = Robolectric.buildActivity(MyIntegralActivity.class,
                new Intent(app, MyIntegralActivity.class).putExtra("cash", 1.5).putExtra("gold", 120)).setup();
        Activity points = controller.get();
        assertEquals("120", points.<TextView>findViewById(R.id.integral_num).getText().toString());
        assertEquals("剩余零钱：1.50元", points.<TextView>findViewById(R.id.cash_mount).getText().toString());
        points.findViewById(R.id.integral_mall).performClick();
        AppLauncher.idle();
        assertNotNull(AppLauncher.find((FragmentActivity) points, H5DialogFragment.class));

        // The mall dialog must come back after recreation with its web view loaded on the mall URL
        // plus the session token.
        controller.recreate();
        AppLauncher.idle();
        WebView page = AppLauncher.find(controller.get(), H5DialogFragment.class).requireView().findViewById(R.id.dialog_webview);
        assertEquals("https://shop.example/mall?token=" + token, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void incomeDetailsListCashAndPointsWithSignsAndLoadMore() {
        // Eleven rounds of a sign-in, a one-day clock step and a 2.50 payment give 11 cash rows
        // and 11 point rows. The first page holds 10, so a scroll to the end must load the
        // eleventh.
        for (int day = 0; day < 11; day++) {
            AppLauncher.post(server, token, "/api/common/punchSign", "test", "");
            server.advanceClock(24 * 3600);
            server.pay(MOBILE, 2.5);
        }
        Activity details = AppLauncher.open(new Intent(app, ProfitDetailActivity.class));
        // The short idle lets the details page settle before its cash fragment is looked up.
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView cash = AppLauncher.find((FragmentActivity) details, CashDetailFragment.class).requireView().findViewById(R.id.recyclerview);
        AppLauncher.waitFor("the cash rows", () -> cash.getAdapter().getItemCount() == 10);
        assertEquals("+2.50元", cash.getChildAt(0).<TextView>findViewById(R.id.income_num).getText().toString());

        // Jumps to the points tab without animation; that fragment's list pages on its own.
        details.<ViewPager2>findViewById(R.id.viewpager2).setCurrentItem(1, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView points = AppLauncher.find((FragmentActivity) details, IntegralDetailFragment.class).requireView().findViewById(R.id.recyclerview);
        AppLauncher.waitFor("the point rows", () -> points.getAdapter().getItemCount() == 10);
        assertEquals("+10.0积分", ((TextView) points.getChildAt(0).findViewById(R.id.income_num)).getText().toString());
        points.scrollBy(0, 100000);
        AppLauncher.waitFor("the next page", () -> points.getAdapter().getItemCount() == 11);

        // Back on the cash tab, its list still holds only page one until it is scrolled too.
        details.<ViewPager2>findViewById(R.id.viewpager2).setCurrentItem(0, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        cash.scrollBy(0, 100000);
        AppLauncher.waitFor("the next cash page", () -> cash.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aReplyClearsTheListItWasAskedForEvenAfterAnotherTypeWasAsked() {
        // One payment means exactly one cash row. A second page-1 request must replace the list,
        // not append to it, so the count stays 1 instead of becoming 2.
        server.pay(MOBILE, 2.5);
        ProfitDetailViewModel cash = new ProfitDetailViewModel();
        cash.getBalanceLog(2, 1);
        AppLauncher.waitFor("the cash rows", () -> cash.getCashList().getValue() != null);
        cash.getBalanceLog(2, 1);
        // A request for the other type on a separate model must not touch the first model's list.
        new ProfitDetailViewModel().getBalanceLog(1, 1);
        // Used as a fixed one-second wait so any replies still in flight arrive before the size is
        // checked.
        long settled = System.currentTimeMillis() + 1000;
        AppLauncher.waitFor("the replies", () -> System.currentTimeMillis() > settled);
        assertEquals(1, cash.getCashList().getValue().size());
    }

    @Test
    public void theWithdrawalHistoryCountsDownAndCanBeUrgedOnce() {
        server.pay(MOBILE, 20);
        // A1 is made at the current time; A2 is made after the clock is set back 3700 s, and the
        // clock is then restored. At display time A2 is 3700 s old and A1 is brand new.
        AppLauncher.post(server, token, "/api/user/withdraw", "id", "2", "order_no", "A1", "alipay_identity", "pay@example.com");
        server.advanceClock(-3700);
        AppLauncher.post(server, token, "/api/user/withdraw", "id", "2", "order_no", "A2", "alipay_identity", "pay@example.com");
        server.advanceClock(3700);
        Activity history = AppLauncher.open(new Intent(app, WithdrawDetailActivity.class));
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView rows = history.findViewById(R.id.recyclerview);
        AppLauncher.waitFor("the rows", () -> rows.getChildCount() == 2);
        // Row 1 is the fresh order. Its countdown starts "0:59:", meaning under an hour remains,
        // and its button is disabled until then.
        TextView waiting = rows.getChildAt(1).findViewById(R.id.tv_withdraw_btn);
        assertTrue(waiting.getText().toString(), waiting.getText().toString().startsWith("审核剩余0:59:"));
        assertTrue(!waiting.isEnabled());
        // Row 0 is the order already past the wait, so it offers the enabled urge button.
        TextView due = rows.getChildAt(0).findViewById(R.id.tv_withdraw_btn);
        assertEquals(app.getString(R.string.cuiyixia), due.getText().toString());
        assertTrue(due.isEnabled());

        due.performClick();

        // After the urge, the list still has two rows and row 0 now shows the already-urged text,
        // so each order can be urged only once.
        AppLauncher.waitFor("the urged row", () -> rows.getChildCount() == 2 && app.getString(R.string.yicuicu)
                .equals(rows.getChildAt(0).<TextView>findViewById(R.id.tv_withdraw_btn).getText().toString()));
    }

    /**
     * Fetches the user at call time, so a page opened after an authentication post sees the new
     * state and balance. It waits for the three amount rows to be bound.
     */
    private Activity withdrawPage() {
        Activity page = AppLauncher.open(new Intent(app, CashWithdrawActivity.class).putExtra(CashWithdrawActivity.USER_INFO, userBean()));
        AppLauncher.idleFor(Duration.ofMillis(1100));
        RecyclerView amounts = page.findViewById(R.id.cash_recyclerview);
        AppLauncher.waitFor("the amounts", () -> amounts.getChildCount() == 3);
        return page;
    }

    /**
     * Position 0 is the new-user amount, the row whose award badge is visible; position 1 is the
     * 10.00 amount used below.
     */
    private static void choose(Activity page, int position) {
        page.<RecyclerView>findViewById(R.id.cash_recyclerview).getChildAt(position).findViewById(R.id.cash_mount).performClick();
    }

    /**
     * Toasts are reset first, so the returned text comes only from this click.
     */
    private static String apply(Activity page) {
        ShadowToast.reset();
        page.findViewById(R.id.btn_apply_cash).performClick();
        AppLauncher.idle();
        return AppLauncher.latestToast();
    }

    @Test
    public void withdrawingChecksInOrderAndTheNewUserAmountPaysOutDirectly() {
        Activity page = withdrawPage();
        RecyclerView amounts = page.findViewById(R.id.cash_recyclerview);
        assertEquals(View.VISIBLE, amounts.getChildAt(0).findViewById(R.id.new_user_award).getVisibility());
        assertEquals(View.GONE, amounts.getChildAt(1).findViewById(R.id.new_user_award).getVisibility());

        // The checks run in order: the Alipay account is checked first, then the chosen amount.
        assertEquals("请填写支付宝账号", apply(page));
        page.<EditText>findViewById(R.id.zhifubao_account).setText("pay@example.com");
        assertEquals("请选择申请的金额", apply(page));
        // Without real-name authentication, applying for amount 1 shows a dialog rather than a
        // toast.
        choose(page, 1);
        apply(page);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Real-name authentication (type 0) alone still ends in a dialog.
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "0", "realname", "张三", "id_card", "11010119900307002X", "sex", "1");
        page = withdrawPage();
        page.<EditText>findViewById(R.id.zhifubao_account).setText("pay@example.com");
        choose(page, 1);
        apply(page);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // With the second authentication (type 1) also set, the check reaches the balance: 1.00 is
        // less than 10.00, so the not-enough toast appears.
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "1", "wechat", "WX1");
        page = withdrawPage();
        page.<EditText>findViewById(R.id.zhifubao_account).setText("pay@example.com");
        choose(page, 1);
        assertEquals(app.getString(R.string.cash_not_enough), apply(page));

        // The new-user amount pays out directly. The balance goes from 1.00 to 0.00, and exactly
        // one withdrawal log entry appears.
        choose(page, 0);
        apply(page);
        Activity done = page;
        AppLauncher.waitFor("the success", () -> AppLauncher.find((FragmentActivity) done, SuccessDialogFragment.class) != null);
        assertEquals(0.0, user().get("rmb").getAsDouble(), 0.001);
        assertEquals(1, AppLauncher.post(server, token, "/api/user/getWithdrawLog", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("item").size());
    }

    @Test
    public void otherAmountsGoThroughFaceVerificationThenPayOut() {
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "0", "realname", "张三", "id_card", "11010119900307002X", "sex", "1");
        AppLauncher.post(server, token, "/api/user/setAuthentication", "type", "1", "wechat", "WX1");
        // The balance becomes 1 + 20 = 21. Each round withdraws 10, leaving 11 and then 1, and
        // adds one log entry.
        server.pay(MOBILE, 20);
        for (int round = 1; round <= 2; round++) {
            Activity page = withdrawPage();
            page.<EditText>findViewById(R.id.zhifubao_account).setText("pay@example.com");
            choose(page, 1);
            apply(page);
            AppLauncher.waitFor("the success", () -> AppLauncher.find((FragmentActivity) page, SuccessDialogFragment.class) != null);
            assertEquals(21.0 - 10 * round, user().get("rmb").getAsDouble(), 0.001);
            assertEquals(round, AppLauncher.post(server, token, "/api/user/getWithdrawLog", "page", "1")
                    .getAsJsonObject("data").getAsJsonArray("item").size());
            // The first round reports through faceResult, the second through saveLivenessCompare.
            assertEquals(1, AppLauncher.post(server, token, "/api/user/getWithdrawSetting").getAsJsonObject("data").get("verified_faced").getAsInt());
            // The first round stores no liveness result and the second stores one.
            assertEquals(round - 1, server.livenessResults(MOBILE).size());
        }
        // The one stored liveness result must be true.
        assertEquals(true, server.livenessResults(MOBILE).get(0));
        // No log line may contain a request signature.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(entry -> entry.msg.contains("Sign=")));
    }
}
