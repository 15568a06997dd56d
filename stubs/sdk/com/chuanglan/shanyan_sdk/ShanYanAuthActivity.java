/*
 * Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk): the auth page, which shows the
 * SIM's number masked and a button that logs in with it.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShanYanAuthActivity extends Activity {

    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        if (manager.number == null) {
            // Only openLoginAuth opens this page.
            finish();
            return;
        }
        manager.authActivity = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ShanYanUIConfig config = manager.getConfig();
        if (config != null && config.logo != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(config.logo);
            root.addView(logo);
        }
        TextView number = new TextView(this);
        String n = manager.number;
        number.setText(n.length() >= 11 ? n.substring(0, 3) + "****" + n.substring(7) : n);
        root.addView(number);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> {
            mDone = true;
            // The token is made locally from the number, where Shanyan's token comes from its
            // carrier service.
            manager.loginListener.getOneKeyLoginStatus(OneKeyLoginManager.CODE_SUCCESS,
                    "{\"token\":\"" + manager.token() + "\"}");
        });
        root.addView(login);
        if (config != null && config.privacyName != null) {
            // Plain text with no link, unlike Shanyan's page, which opens the agreement at its
            // URL.
            TextView privacy = new TextView(this);
            privacy.setText(config.privacyName);
            root.addView(privacy);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!mDone) {
            mDone = true;
            OneKeyLoginManager.getInstance().loginListener.getOneKeyLoginStatus(OneKeyLoginManager.CODE_BACK, "用户点击返回");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (OneKeyLoginManager.getInstance().authActivity == this) {
            OneKeyLoginManager.getInstance().authActivity = null;
        }
    }
}
