/*
 * Exercises the Me tab and the screens it leads to, signed in as one user whose server-issued
 * token setUp saves in shared preferences. Each test works through the UI with Robolectric, then
 * reads the result back from the server through userInfo(), or from the intents, toasts, dialogs
 * and fragments the app produced. Helpers open the Me tab or the settings page and wait for their
 * rows, and they pop started activities. Other helpers search a dialog or window tree for a view
 * by type or by exact text and click it.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.bean.PersonalBaseItem;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.ui.PersonalFragment;
import com.uy0.wuyoulin.ui.RankWebviewActivity;
import com.uy0.wuyoulin.ui.WebviewActivity;
import com.uy0.wuyoulin.ui.cashwithdraw.CashWithdrawActivity;
import com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail.WithdrawDetailActivity;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.ui.dialog.LogoutDialog;
import com.uy0.wuyoulin.ui.dialog.ShareDialog;
import com.uy0.wuyoulin.ui.dialog.TipsDialog;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.mycoins.MyIntegralActivity;
import com.uy0.wuyoulin.ui.mycoins.MyProfitActivity;
import com.uy0.wuyoulin.ui.offical.OfficialActivity;
import com.uy0.wuyoulin.ui.offical.OfficialActiveFragment;
import com.uy0.wuyoulin.ui.offical.OfficialDetailActivity;
import com.uy0.wuyoulin.ui.offical.OfficialPublishFragment;
import com.uy0.wuyoulin.ui.personal.BindWxActivity;
import com.uy0.wuyoulin.ui.personal.PersonalSettingActivity;
import com.uy0.wuyoulin.ui.personal.PrivacySetActivity;
import com.uy0.wuyoulin.ui.personal.bindzfb.FailedFragment;
import com.uy0.wuyoulin.ui.personal.bindzfb.SuccessFragment;
import com.uy0.wuyoulin.ui.personal.identify.IdentifyActivity;
import com.uy0.wuyoulin.ui.personal.mypupil.MyPupilActivity;
import com.uy0.wuyoulin.ui.profitdetail.ProfitDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MeJobsTest {

    private static final String MOBILE = "13800003333";
    private BackendServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() {
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
        // The token is saved where the app reads it, so every screen opens logged in without the
        // login flow.
        token = server.signIn(MOBILE);
        SPUtils.getInstance("uy0_share_preference").put("token", token);
        // Granted up front so that no permission prompt interrupts the steps that read the picked
        // avatar file or save the code image.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject userInfo() {
        // Asks the server directly, so the assertions check what was stored rather than what the
        // UI shows.
        return AppLauncher.post(server, token, "/api/user/getUserInfo").getAsJsonObject("data");
    }

    private String started() {
        // Each call pops one launch from the queue and reports its class, or null when nothing was
        // started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private HomeActivity meTab() {
        HomeActivity home = (HomeActivity) AppLauncher.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.rb_mine).performClick();
        AppLauncher.idle();
        // Waits until the profile shows the user's name and the tile list has laid out four tiles.
        AppLauncher.waitFor("the user", () -> "用户3333".equals(home.<TextView>findViewById(R.id.phone_number).getText().toString())
                && home.<RecyclerView>findViewById(R.id.pf_base_recyclerview).getChildCount() == 4);
        return home;
    }

    @Test
    public void theMeTabKeepsFourTilesAndSixRowsEachTimeTheAppComesBack() {
        // Built through a controller so that the test can drive the lifecycle itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.rb_mine).performClick();
        AppLauncher.idle();
        RecyclerView tiles = home.findViewById(R.id.pf_base_recyclerview);
        BaseQuickAdapter<PersonalBaseItem, ?> adapter = (BaseQuickAdapter<PersonalBaseItem, ?>) tiles.getAdapter();
        for (int pay = 1; pay <= 2; pay++) {
            // Each pass adds a payment on the server and then sends the activity to the background
            // and back.
            server.pay(MOBILE, 1);
            controller.pause().stop().restart().start().resume();
            // The expected text is rmb with two decimals and the suffix, so 1.0 becomes 1.00元.
            // String.format uses the default locale.
            String balance = String.format("%.2f元", userInfo().get("rmb").getAsDouble());
            AppLauncher.waitFor("the new balance", () -> adapter.getData().stream().anyMatch(tile -> tile.getValue().equals(balance)));
            // There are still four tiles after each return, with the balance on the first, so
            // resuming replaces the tile data instead of adding to it.
            assertEquals(4, adapter.getItemCount());
            assertEquals(balance, adapter.getData().get(0).getValue());
        }
        controller.recreate();
        AppLauncher.idle();
        RecyclerView rows = AppLauncher.find(controller.get(), PersonalFragment.class).requireView().findViewById(R.id.pf_list_recyclerview);
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void theMeTabShowsTheUserAndItsTilesAndRowsOpenWhatTheyName() {
        HomeActivity home = meTab();
        RecyclerView tiles = home.findViewById(R.id.pf_base_recyclerview);
        // These are the tiles in display order with the screen each one starts. started() is read
        // right after each click, so each launch must happen within the click.
        String[] tileScreens = {MyProfitActivity.class.getName(), MyIntegralActivity.class.getName(),
                WithdrawDetailActivity.class.getName(), MyPupilActivity.class.getName()};
        for (int i = 0; i < tileScreens.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(tileScreens[i], started());
        }
        RecyclerView rows = home.findViewById(R.id.pf_list_recyclerview);
        // Row 3 starts no activity, so null is expected there. Row 5 is the exit row, which the
        // next test covers.
        String[] rowScreens = {CashWithdrawActivity.class.getName(), ProfitDetailActivity.class.getName(),
                PersonalSettingActivity.class.getName(), null, OfficialActivity.class.getName()};
        for (int i = 0; i < rowScreens.length; i++) {
            rows.getChildAt(i).performClick();
            assertEquals("row " + i, rowScreens[i], started());
        }
    }

    @Test
    public void exitLogsOutOnTheServerAndEndsTheApp() {
        HomeActivity home = meTab();
        home.<RecyclerView>findViewById(R.id.pf_list_recyclerview).getChildAt(5).performClick();
        AppLauncher.idle();
        LogoutDialog dialog = AppLauncher.find(home, LogoutDialog.class);
        SecurityManager before = System.getSecurityManager();
        int[] exitStatus = {-1};
        // System.exit would end the test JVM, so this manager allows every permission but records
        // the exit status and throws instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.requireView().findViewById(R.id.tv_yes).performClick();
            AppLauncher.waitFor("the exit", () -> exitStatus[0] == 0);
        } catch (SecurityException expected) {
            assertEquals(0, exitStatus[0]);
        } finally {
            // Restored even if an assertion fails, so later tests do not run under the
            // intercepting manager.
            System.setSecurityManager(before);
        }
        // The old token is now refused with code 401, which shows that the logout reached the
        // server.
        assertEquals("401", AppLauncher.post(server, token, "/api/user/getUserInfo").get("code").getAsString());
    }

    private Activity settings() {
        Activity settings = AppLauncher.open(new Intent(app, PersonalSettingActivity.class));
        // Settings rows load asynchronously. Six children means the list can be read by index.
        AppLauncher.waitFor("the rows", () -> settings.<RecyclerView>findViewById(R.id.rv_setting).getChildCount() == 6);
        return settings;
    }

    private static String value(Activity settings, int row) {
        return settings.<RecyclerView>findViewById(R.id.rv_setting).getChildAt(row).<TextView>findViewById(R.id.tv_value).getText().toString();
    }

    @Test
    public void settingsShowTheStoredValuesAndChangeNicknameAndAvatar() throws Exception {
        Activity settings = settings();
        // Rows 1 to 3 show the user id, the phone number and the not-bound text.
        assertEquals(userInfo().get("id").getAsString(), value(settings, 1));
        assertEquals(MOBILE, value(settings, 2));
        assertEquals("未绑定", value(settings, 3));

        settings.findViewById(R.id.ll_nickname).performClick();
        AppLauncher.idle();
        // The nickname row opens a dialog. Its edit field is found in the latest dialog, and the
        // confirm button is found by its exact text.
        EditText edit = findEdit(settings);
        edit.setText("新昵称");
        clickText(settings, "确定");
        AppLauncher.waitFor("the nickname", () -> "新昵称".equals(userInfo().get("nickname").getAsString()));

        // The picked avatar is a temp file with known bytes, so that the uploaded copy can be
        // compared below.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), "avatar bytes".getBytes());
        settings.findViewById(R.id.ll_avatar).performClick();
        // The avatar row starts an activity for result, and the test answers it with RESULT_OK and
        // the file's Uri.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppLauncher.waitFor("the avatar", () -> !userInfo().get("avatar").getAsString().isEmpty());
        // Fetching the stored avatar URL returns the same bytes that were written.
        assertEquals("avatar bytes", AppLauncher.get(userInfo().get("avatar").getAsString()));

        // Logging out on the server voids the token, so the next nickname change must end in the
        // re-login toast.
        AppLauncher.post(server, token, "/api/user/logout");
        settings.findViewById(R.id.ll_nickname).performClick();
        AppLauncher.idle();
        findEdit(settings).setText("再改昵称");
        clickText(settings, "确定");
        AppLauncher.waitFor("the failure", () -> "请重新登录".equals(AppLauncher.latestToast()));
    }

    private static EditText findEdit(Activity activity) {
        // Only the latest shown dialog is searched. With no dialog shown the array is empty and an
        // AssertionError is thrown.
        for (android.view.View root : org.robolectric.shadows.ShadowDialog.getShownDialogs().isEmpty()
                ? new android.view.View[0] : new android.view.View[]{org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()}) {
            EditText found = findView(root, EditText.class);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no edit field");
    }

    private static void clickText(Activity activity, String text) {
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View found = findText(root, text);
        found.performClick();
        AppLauncher.idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the whole text, so a longer label that merely contains text does
        // not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search for the first view of the given type, starting with view
     * itself. Returns null when nothing matches.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = findView(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bindingWeChatSendsTheCodeCopiesTheAccountSavesTheCodeImageAndNeedsWeChat() {
        Activity bind = AppLauncher.open(new Intent(app, BindWxActivity.class));
        // With checkActivities on, starting an activity that nothing can handle throws. Opening
        // WeChat therefore fails, and the app shows a toast containing the install text.
        shadowOf(app).checkActivities(true);
        bind.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the wechat_public string on the clipboard.
        assertEquals(app.getString(R.string.wechat_public), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppLauncher.latestToast(), AppLauncher.latestToast().contains("请安装"));

        bind.findViewById(R.id.btn_save).performClick();
        AppLauncher.idle();
        assertEquals("二维码已保存", AppLauncher.latestToast());

        bind.<EditText>findViewById(R.id.weixin_verify_code).setText("WX2024");
        clickText(bind.getWindow().getDecorView(), "绑定");
        // The bound code must be stored on the server, and the page then finishes.
        AppLauncher.waitFor("the binding", () -> "WX2024".equals(userInfo().get("wechat").getAsString()));
        AppLauncher.waitFor("the page to close", bind::isFinishing);
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        // The view found by its label may not be the clickable one, so this climbs to the nearest
        // ancestor with a click listener. If it reaches the root first, the root is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppLauncher.idle();
    }

    @Test
    public void bindingAlipayShowsSuccessOrFailure() {
        Activity settings = settings();
        // Row 4 opens the Alipay binding form inside the settings page.
        settings.<RecyclerView>findViewById(R.id.rv_setting).getChildAt(4).performClick();
        AppLauncher.idle();
        EditText account = settings.findViewById(R.id.alipay_account);

        // A blank account leads to FailedFragment. A real address then leads to SuccessFragment
        // and is stored on the server.
        account.setText(" ");
        settings.findViewById(R.id.btn_bind_zfb).performClick();
        AppLauncher.waitFor("the failure", () -> AppLauncher.find((FragmentActivity) settings, FailedFragment.class) != null);

        account.setText("pay@example.com");
        settings.findViewById(R.id.btn_bind_zfb).performClick();
        AppLauncher.waitFor("the success", () -> AppLauncher.find((FragmentActivity) settings, SuccessFragment.class) != null);
        assertEquals("pay@example.com", userInfo().get("alipay").getAsString());
    }

    private void identify(Activity page, String name, String id) {
        // Clears earlier toasts so that latestToast reflects only this attempt.
        ShadowToast.reset();
        page.<EditText>findViewById(R.id.user_name).setText(name);
        page.<EditText>findViewById(R.id.user_id).setText(id);
        page.findViewById(R.id.btn_identify).performClick();
    }

    @Test
    public void realNameVerificationChecksTheNumberThreeTimesADayThenSaves() {
        Activity page = AppLauncher.open(new Intent(app, IdentifyActivity.class));
        page.findViewById(R.id.btn_identify).performClick();
        // Asserted straight after the click, so the empty-field check runs synchronously.
        assertEquals("请输入身份证号码", AppLauncher.latestToast());

        // A four-digit number is refused for its format.
        identify(page, "张三", "1101");
        AppLauncher.waitFor("the refusal", () -> "身份证号码格式错误".equals(AppLauncher.latestToast()));

        // This 18-character number is refused, and realname stays empty on the server.
        identify(page, "张三", "110101199003070001");
        AppLauncher.waitFor("the free check", () -> "身份证号码不合法".equals(AppLauncher.latestToast()));
        assertEquals("", userInfo().get("realname").getAsString());

        // This number is accepted. The name and number are saved, with the trailing X stored in
        // lower case, and the page finishes.
        identify(page, "张三", "11010119900307002X");
        AppLauncher.waitFor("the paid check", () -> "认证成功".equals(AppLauncher.latestToast()));
        assertEquals("张三", userInfo().get("realname").getAsString());
        assertEquals("11010119900307002x", userInfo().get("id_card").getAsString());
        assertTrue(page.isFinishing());

        identify(page, "张三", "11010119900307002X");
        // Asserted without waiting after the toasts were reset, so the daily-limit toast must be
        // shown within the click.
        assertTrue(AppLauncher.latestToast().startsWith("今日实名次数已达上限"));
    }

    @Test
    public void privacySettingsAreSavedAndComeBackWithTheUser() {
        // The server record is turned into a UserInfoBean with Gson and passed as the extra that
        // the privacy page starts from.
        UserInfoBean user = new com.google.gson.Gson().fromJson(userInfo(), UserInfoBean.class);
        Activity privacy = AppLauncher.open(new Intent(app, PrivacySetActivity.class).putExtra(PrivacySetActivity.USER_INFO, user));
        privacy.<Switch>findViewById(R.id.switch_qq).setChecked(true);
        // The surrounding spaces are dropped before saving, so " 123456 " is stored as 123456. The
        // WeChat switch is left untouched, and display_wechat must stay 0.
        privacy.<EditText>findViewById(R.id.et_qq_account).setText(" 123456 ");
        privacy.<EditText>findViewById(R.id.et_wx_account).setText("wx_me");
        privacy.findViewById(R.id.tv_save_modify).performClick();

        // The tip dialog marks a finished save, so the stored values are read only after it
        // appears.
        AppLauncher.waitFor("the saved tip", () -> AppLauncher.find((FragmentActivity) privacy, TipsDialog.class) != null);
        JsonObject saved = userInfo();
        assertEquals(1, saved.get("display_qq").getAsInt());
        assertEquals(0, saved.get("display_wechat").getAsInt());
        assertEquals("123456", saved.get("contract_qq").getAsString());
        assertEquals("wx_me", saved.get("contract_wechat").getAsString());
    }

    @Test
    public void noticesListByTabAndOpenInTheDetailPage() {
        ActivityController<OfficialActivity> controller = Robolectric.buildActivity(OfficialActivity.class, new Intent(app, OfficialActivity.class)).setup();
        Activity notices = controller.get();
        // Idles 300 ms of looper time so that the pager's delayed work runs before its fragments
        // are searched.
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView publish = AppLauncher.find((FragmentActivity) notices, OfficialPublishFragment.class).requireView().findViewById(R.id.recyclerview);
        AppLauncher.waitFor("the notices", () -> publish.getChildCount() == 2);
        ViewPager2 tabs = notices.findViewById(R.id.viewpager2);
        // Switches to tab 1 without animation, where the active list must show one entry.
        tabs.setCurrentItem(1, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView active = AppLauncher.find((FragmentActivity) notices, OfficialActiveFragment.class).requireView().findViewById(R.id.recyclerview);
        AppLauncher.waitFor("the activities", () -> active.getChildCount() == 1);

        // Clicking the item container starts OfficialDetailActivity, whose web view must load HTML
        // containing the given text.
        active.getChildAt(0).findViewById(R.id.ad_item_container).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OfficialDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = AppLauncher.open(open);
        AppLauncher.waitFor("the content", () -> shadowOf(detail.<WebView>findViewById(R.id.tv_ad_detail)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(detail.<WebView>findViewById(R.id.tv_ad_detail)).getLastLoadDataWithBaseURL().data.contains("好友获得雨滴"));

        // Eleven more activities: back on the list, it reloads a full first page and pages on.
        for (int id = 100; id < 111; id++) {
            // Each entry is a deep copy of the third notice, so setting the new id does not change
            // the source entry.
            com.google.gson.JsonObject notice = server.data().getAsJsonArray("notices").get(2).getAsJsonObject().deepCopy();
            notice.addProperty("id", id);
            server.data().getAsJsonArray("notices").add(notice);
        }
        // Pausing and resuming reloads the list from the start. Of 1 + 11 = 12 activities, the
        // first page shows 10, and scrolling to the end fetches the last 2.
        controller.pause().resume();
        AppLauncher.waitFor("the first page", () -> active.getAdapter().getItemCount() == 10);
        active.scrollBy(0, 100000);
        AppLauncher.waitFor("the second page", () -> active.getAdapter().getItemCount() == 12);
    }

    @Test
    public void webPagesLoadWhatTheyAreGiven() {
        // A bare FragmentActivity hosts the launches. Each launch helper's intent is popped from
        // its queue and opened.
        Activity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebviewActivity.launch(host, "好友人数", server.url() + "/page/friends", false);
        Activity web = AppLauncher.open(shadowOf(host).getNextStartedActivity());
        // The plain web page loads exactly the URL it was given.
        assertEquals(server.url() + "/page/friends", shadowOf(findView(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        RankWebviewActivity.launch(host, "排行榜", server.url() + "/page/rank");
        Activity rank = AppLauncher.open(shadowOf(host).getNextStartedActivity());
        // The rank page shows the user's nickname, and its invite button opens a ShareDialog.
        AppLauncher.waitFor("the nickname", () -> "用户3333".equals(rank.<TextView>findViewById(R.id.tv_nickname).getText().toString()));
        rank.findViewById(R.id.iv_invite).performClick();
        AppLauncher.idle();
        assertNotNull(AppLauncher.find((FragmentActivity) rank, ShareDialog.class));

        H5DialogFragment h5 = H5DialogFragment.newInstance(server.url() + "/page/mall", 0);
        h5.show(((FragmentActivity) web).getSupportFragmentManager());
        AppLauncher.idle();
        WebView page = h5.requireView().findViewById(R.id.dialog_webview);
        // The H5 dialog adds the user's token as a query parameter, so /page/mall is loaded as
        // /page/mall?token= followed by the token.
        assertEquals(server.url() + "/page/mall?token=" + token, shadowOf(page).getLastLoadedUrl());
        h5.requireView().findViewById(R.id.img_menu).performClick();
        AppLauncher.idle();
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu opens a sheet whose copy-link item copies the URL as given, without the token.
        clickText(sheet, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "/page/mall", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
