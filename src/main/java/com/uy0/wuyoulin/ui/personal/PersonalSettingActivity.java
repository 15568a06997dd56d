/*
 * Lets the user view and change profile settings. doBusiness wires the settings list, the nickname
 * and avatar views, and the agreement and policy links to PersonalSettingViewModel. onResume
 * refreshes the user info, and each result rebuilds the rows and header. Row clicks go to openRow
 * by position, gated by each row's canModify flag. A nickname edit goes straight to the view
 * model. A picked avatar comes back through onActivityResult, is copied into the cache directory
 * by copyToCache and is uploaded by file path. mUserInfo holds the latest user info for the
 * privacy row and the nickname editor.
 */
package com.uy0.wuyoulin.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.PersonalSettingAdapter;
import com.uy0.wuyoulin.bean.PersonalSettingItem;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.ui.personal.bindzfb.BindZfbFragment;
import com.uy0.wuyoulin.ui.personal.identify.IdentifyActivity;
import com.uy0.wuyoulin.viewmodels.PersonalSettingViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Personal settings: the avatar and nickname, which can be changed, the rows of
 * PersonalSettingViewModel (privacy, ID, phone, WeChat, Alipay, real name) and the agreement and
 * privacy policy.
 */
public class PersonalSettingActivity extends QuickBaseActivity {

    /**
     * Matched in onActivityResult to pick out the avatar picker's result from any other.
     */
    private static final int REQUEST_AVATAR = 7;

    private PersonalSettingViewModel mViewModel;
    private final PersonalSettingAdapter mAdapter = new PersonalSettingAdapter(R.layout.personal_setting_item);
    private UserInfoBean mUserInfo;

    public static void lunch(Context context) {
        context.startActivity(new Intent(context, PersonalSettingActivity.class));
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderPrimaryColor() {
        return false;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context context) {
        setTitle("个人设置");
        mViewModel = ViewModelProviders.of(this).get(PersonalSettingViewModel.class);
        RecyclerView list = findViewById(R.id.rv_setting);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // The clicked item is looked up from the adapter's current data so openRow can read its
        // canModify flag.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> openRow(mAdapter.getData().get(position), position));
        // Each refresh rebuilds the rows from the new user info and redraws nickname and avatar;
        // Glide shows the logo when the avatar value is null.
        mViewModel.getUserInfoBean().observe(this, userInfo -> {
            mUserInfo = userInfo;
            mAdapter.setNewData(mViewModel.getItems(userInfo));
            ((TextView) findViewById(R.id.tv_nickname)).setText(userInfo.getNickname());
            Glide.with(this).load(userInfo.getAvatar()).fallback(R.drawable.logo).into((ImageView) findViewById(R.id.img_avatar));
        });
        // Each protocol or policy result opens a new HTML dialog with that content; the clicks
        // below only start the requests.
        mViewModel.protocolUrl.observe(this, content -> H5DialogFragment.newInstance(content, H5DialogFragment.TYPE_HTML).show(getSupportFragmentManager()));
        mViewModel.policyUrl.observe(this, content -> H5DialogFragment.newInstance(content, H5DialogFragment.TYPE_HTML).show(getSupportFragmentManager()));
        findViewById(R.id.tv_protocol).setOnClickListener(v -> mViewModel.getProtocol());
        findViewById(R.id.tv_policy).setOnClickListener(v -> mViewModel.getPolicy());
        findViewById(R.id.ll_nickname).setOnClickListener(v -> editNickname());
        // One item at most may be picked, and the result comes back to onActivityResult under
        // REQUEST_AVATAR.
        findViewById(R.id.ll_avatar).setOnClickListener(v -> Matisse.from(this)
                .choose(MimeType.ofAll(), false).maxSelectable(1).forResult(REQUEST_AVATAR));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in the screens opened from its rows
        // show up here.
        mViewModel.getUserInfo();
    }

    /**
     * The rows in the order PersonalSettingViewModel.getItems lists them; a bound account or a
     * verified name can no longer be changed.
     */
    private void openRow(PersonalSettingItem item, int position) {
        // Rows 1 and 2 open nothing. Rows 3 to 5 open only while their item can be modified. For
        // example, a WeChat row at position 3 whose account is already bound ignores the tap.
        switch (position) {
            case 0:
                PrivacySetActivity.launch(this, mUserInfo);
                break;
            case 3:
                if (item.isCanModify()) {
                    BindWxActivity.lunch(this);
                }
                break;
            case 4:
                if (item.isCanModify()) {
                    // The Alipay form is added over the container and put on the back stack, so
                    // Back removes it and returns to this list.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, BindZfbFragment.newInstance())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case 5:
                if (item.isCanModify()) {
                    IdentifyActivity.lunch(this);
                }
                break;
            default:
                break;
        }
    }

    private void editNickname() {
        // The editor needs the current nickname to prefill, so it does nothing before user info
        // has loaded.
        if (mUserInfo == null) {
            return;
        }
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                .setDefaultText(mUserInfo.getNickname())
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    String nickname = builder.getEditText().getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // is dropped. A valid name is sent to the view model and shown on the label
                    // straight away, without waiting for the next refresh.
                    if (!TextUtils.isEmpty(nickname)) {
                        mViewModel.setUserInfo(nickname);
                        ((TextView) findViewById(R.id.tv_nickname)).setText(nickname);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and cancelled picks, are ignored.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK) {
            return;
        }
        // Only the first picked URI is used, matching the single selection allowed when the picker
        // opened.
        List<Uri> picked = Matisse.obtainResult(data);
        if (!picked.isEmpty()) {
            File file = copyToCache(picked.get(0));
            // A failed copy leaves the avatar unchanged and uploads nothing.
            if (file != null) {
                mViewModel.uploadFile(file.getAbsolutePath());
            }
        }
    }

    /**
     * The picked file, copied where it can be read as a file.
     */
    private File copyToCache(Uri uri) {
        // Every pick writes the same file, avatar.jpg in the cache directory, replacing the last
        // one. The view model gets a plain file path because the picker returns a content URI.
        File file = new File(getCacheDir(), "avatar.jpg");
        // Both streams are closed when the block exits, whether it returns normally or through an
        // exception.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports no more data.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.personal_setting_activity;
    }
}
