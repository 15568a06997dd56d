/*
 * Screen for linking the account to an external messaging app and reaching its public account.
 * Three click handlers go to the data binding. One copies a string resource to the clipboard and
 * opens the external app. One asks the view model to submit a type-1 authentication. One saves a
 * bundled QR image to external storage once write permission is granted. The host activity is
 * finished when the view model's weixinBindSuccess event fires, which happens only after the
 * server returns code "0" for the bind.
 */
package com.uy0.wuyoulin.ui.personal.bindwx;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.databinding.BindWxFragmentBinding;
import com.uy0.wuyoulin.utilities.BitmapUtils;
import com.uy0.wuyoulin.utilities.ClipboardUtils;
import com.uy0.wuyoulin.utilities.UToast;

import io.reactivex.functions.Consumer;

import java.io.File;

public class BindWxFragment extends Fragment {

    private BindWxViewModel mViewModel;
    private BindWxFragmentBinding mBinding;

    public static BindWxFragment newInstance() {
        return new BindWxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the same binding is kept so
        // onActivityCreated can install the listeners and the view model on it.
        mBinding = BindWxFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with other fragments.
        mViewModel = ViewModelProviders.of(this).get(BindWxViewModel.class);
        mBinding.setNoticeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The copy happens before the launch, so the text is on the clipboard even
                    // when the launch below throws.
                    ClipboardUtils.copyText(getActivity().getString(R.string.wechat_public));

                    ToastUtils.showShort("已复制到剪贴板");

                    Intent it = new Intent(Intent.ACTION_MAIN);
                    // Opens the external app's launcher activity by explicit package and class;
                    // NEW_TASK starts it in its own task. If that component is absent,
                    // startActivity throws ActivityNotFoundException, caught below to show an
                    // install hint.
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setComponent(comp);
                    startActivity(it);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                }

            }
        });

        mBinding.setBindClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 makes the view model send verifyCode as the "wechat" value; nothing is
                // sent while verifyCode is null.
                mViewModel.setAuthentication(1);

            }
        });

        mViewModel.getVerifyCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        mBinding.setViewModel(mViewModel);

        // The view model only ever sets this event to true, so any delivery closes the screen.
        mViewModel.weixinBindSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                getActivity().finish();
            }
        });

        mBinding.setSaveClick(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                RxPermissions permissions = new RxPermissions(BindWxFragment.this);

                permissions.setLogging(true);
                // The subscriber receives true when the permission is granted and false when it is
                // denied; a denial shows a toast and saves nothing.
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {

                                if (!aBoolean) {
                                    UToast.toast(getContext(), "保存二维码到相册需要授予写sd卡权限!");
                                    return;
                                }

                                saveQrcode();
                            }
                        });
            }
        });
    }

    private void saveQrcode() {

        // The drawable is decoded to a bitmap and written to the root of external storage under a
        // millisecond-timestamp name, "<millis>.jpeg", so repeated saves get distinct files.
        String path = BitmapUtils.saveBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_scan_code),
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                System.currentTimeMillis() + ".jpeg");

        // The save runs from an asynchronous permission callback, so the fragment may have
        // detached by now. An empty path counts as failure, with no toast and no scan.
        if (getContext() != null && !TextUtils.isEmpty(path)) {
            UToast.toast(getContext(), "二维码已保存");
            // The media-scanner broadcast registers the new file so it shows up in the gallery.
            getContext().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }

    }
}
