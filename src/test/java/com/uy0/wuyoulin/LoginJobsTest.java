/*
 * Drives the login screen end to end under Robolectric, against a BackendServer that is started
 * for each test after AppLauncher clears the stores. Helpers type into fields, find the login
 * fragment by tag, read the saved token, and request an SMS code, which they fetch from the server
 * once it is recorded. The tests cover number checks with the resend countdown, wrong and right
 * codes, one-key login through the ShanYan page, the agreement dialogs, clipboard invite codes,
 * and an unknown token sending Home back to login.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.ui.LoginFragment;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.ui.dialog.SendSmsDialog;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Stores are cleared before the server starts, so a token left by an earlier test cannot
        // log the app in.
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity openLogin() {
        return AppLauncher.open(new Intent(app, LoginActivity.class));
    }

    private static void type(Activity login, int field, String text) {
        login.<EditText>findViewById(field).setText(text);
        // Idles after setText so that work triggered by the text has run before the caller clicks
        // or asserts.
        AppLauncher.idle();
    }

    private static LoginFragment fragment(Activity login) {
        // Dialogs that the tests look for are children of this fragment, not of the activity.
        return (LoginFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("loginFragment2");
    }

    private String token() {
        // The tests treat an empty token as meaning nobody is logged in.
        return SPUtils.getInstance("uy0_share_preference").getString("token");
    }

    private String requestCode(Activity login, String mobile) {
        type(login, R.id.phone_number, mobile);
        login.findViewById(R.id.btn_request_verify_code).performClick();
        // The request runs asynchronously, so this waits until the server holds a code for the
        // number. The code comes from the server, so no test hardcodes it.
        AppLauncher.waitFor("an SMS code for " + mobile, () -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    @Test
    public void requestingAnSmsCodeChecksTheNumberSendsItAndCountsDown() {
        Activity login = openLogin();

        // This is ten digits starting with 2, so it is rejected with the number_empty toast.
        type(login, R.id.phone_number, "2380000000");
        login.findViewById(R.id.btn_request_verify_code).performClick();
        AppLauncher.idle();
        assertEquals(app.getString(R.string.number_empty), AppLauncher.latestToast());

        // The first white-listed number is refused as virtual, and no code may be sent for it.
        type(login, R.id.phone_number, app.getResources().getStringArray(R.array.phone_number_white_list)[0]);
        login.findViewById(R.id.btn_request_verify_code).performClick();
        AppLauncher.idle();
        assertEquals(app.getString(R.string.virtual_number), AppLauncher.latestToast());
        assertNull(server.smsCode(app.getResources().getStringArray(R.array.phone_number_white_list)[0]));

        requestCode(login, "13800000001");
        AppLauncher.waitFor("the sent dialog", () ->
                fragment(login).getChildFragmentManager().findFragmentByTag("SendSmsDialog") instanceof SendSmsDialog);
        TextView button = login.findViewById(R.id.btn_request_verify_code);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString(), button.getText().toString().endsWith("秒后重发"));
    }

    @Test
    public void theRightCodeLogsInAndOpensHomeWhileAWrongOneIsRefused() {
        Activity login = openLogin();
        String code = requestCode(login, "13800000002");

        // Picks a code that is sure to differ from the real one: if the server sent 000000 the
        // test types 111111, otherwise it types 000000.
        type(login, R.id.phone_verify_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_btn).performClick();
        AppLauncher.waitFor("the refusal", () -> "验证码错误".equals(AppLauncher.latestToast()));
        assertTrue(token().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Retrying with the server's code stores a token, and the login activity then starts
        // HomeActivity.
        type(login, R.id.phone_verify_code, code);
        login.findViewById(R.id.login_btn).performClick();
        AppLauncher.waitFor("the token", () -> !token().isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginUsesTheSimsNumberOrSaysItCannot() {
        // No line number is set yet, so opening login shows the one-key-unavailable toast. That
        // activity is finished before the second attempt.
        Activity withoutSim = openLogin();
        assertEquals("本机无法使用一键登录，请使用验证码登录", AppLauncher.latestToast());
        withoutSim.finish();

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // With a SIM number set, login starts the ShanYan auth activity, whose first button is
        // clicked to confirm.
        shadowOf(telephony).setLine1Number("+8613800000003");
        Activity login = openLogin();
        Intent auth = shadowOf(app).getNextStartedActivity();
        assertEquals(ShanYanAuthActivity.class.getName(), auth.getComponent().getClassName());
        Activity authPage = AppLauncher.open(auth);
        findButton(authPage.getWindow().getDecorView()).performClick();

        AppLauncher.waitFor("the token", () -> !token().isEmpty());
        // The field gets the number without its +86 prefix, so +8613800000003 becomes 13800000003.
        assertEquals("13800000003", login.<EditText>findViewById(R.id.phone_number).getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first, pre-order search that returns the first Button under view, or null when there
     * is none.
     */
    private static Button findButton(android.view.View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAgreementAndThePrivacyPolicyOpenInTheH5Dialog() {
        Activity login = openLogin();
        for (int link : new int[]{R.id.tv_protocol, R.id.tv_policy}) {
            login.findViewById(link).performClick();
            // Each link is paired with a heading that must appear in the HTML loaded into the
            // dialog that is currently added.
            String heading = link == R.id.tv_protocol ? "用户协议" : "隐私政策";
            AppLauncher.waitFor(heading, () -> shown(login) != null && loaded(shown(login)).contains(heading));
            // Dismissing and idling before the next link means shown() cannot return the previous
            // dialog.
            shown(login).dismissAllowingStateLoss();
            AppLauncher.idle();
        }
    }

    private static String loaded(H5DialogFragment dialog) {
        // Returns the HTML last passed to loadDataWithBaseURL on the dialog's web view.
        WebView web = dialog.requireView().findViewById(R.id.dialog_webview);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static H5DialogFragment shown(Activity login) {
        for (Fragment f : fragment(login).getChildFragmentManager().getFragments()) {
            if (f instanceof H5DialogFragment && f.isAdded()) {
                return (H5DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void anInviteCodeOnTheClipboardIsBoundAfterLogin() {
        // The inviter's code is wrapped between hashes in the clipboard text, and it must be bound
        // to the new user after login.
        String inviterCode = server.ucode("13900000000");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "一起来赚钱#" + inviterCode + "#下载"));
        Activity login = openLogin();
        String code = requestCode(login, "13800000005");

        type(login, R.id.phone_verify_code, code);
        login.findViewById(R.id.login_btn).performClick();

        AppLauncher.waitFor("the binding", () -> inviterCode.equals(server.inviterOf("13800000005")));
    }

    @Test
    public void aWordBetweenTwoHashesOnTheClipboardDoesNotStopTheLogin() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Text between hashes that is no code must still let login finish, and the inviter then
        // stays empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "今天天气#好#"));
        Activity login = openLogin();
        String code = requestCode(login, "13800000006");

        type(login, R.id.phone_verify_code, code);
        login.findViewById(R.id.login_btn).performClick();

        AppLauncher.waitFor("the token", () -> !token().isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", server.inviterOf("13800000006"));
    }

    @Test
    public void anUnknownTokenSendsTheUserBackToLogin() {
        SPUtils.getInstance("uy0_share_preference").put("token", "unknown");

        AppLauncher.open(new Intent(app, HomeActivity.class));

        AppLauncher.waitFor("the login screen", () -> {
            // getNextStartedActivity removes the intent it returns, so each poll checks the next
            // queued start until LoginActivity appears.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
