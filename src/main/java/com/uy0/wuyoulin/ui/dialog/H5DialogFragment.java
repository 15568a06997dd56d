/*
 * Full-screen dialog that shows either a remote page or an HTML string in a WebView. The
 * constructor stores the URL and type both in fields and in the arguments, and onViewCreated reads
 * them back from the arguments before loading. A menu sheet lets the user copy the original URL,
 * reload, or open it in a browser through startTaskFor. Other screens also call startTaskFor
 * directly to copy a text and open a link.
 */
package com.uy0.wuyoulin.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.utilities.ClipboardUtils;
import com.zyyoona7.dialog.impl.EasyDialog;

/**
 * 加载h5页面弹窗
 */
public class H5DialogFragment extends EasyDialog {


    /**
     * TYPE_URL loads url as an address; TYPE_HTML treats url as HTML markup.
     */
    public static final int TYPE_URL = 0;
    public static final int TYPE_HTML = 1;

    private String url;
    private int type;

    private QMUIWebView webView;
    private QMUIPopup mNormalPopup;

    public static H5DialogFragment newInstance(String url, int type) {
        return new H5DialogFragment(url, type);
    }

    /**
     * No-argument constructor for the framework to recreate the fragment; it starts with a null
     * URL and TYPE_URL.
     */
    public H5DialogFragment() {
        this(null, TYPE_URL);
    }

    public H5DialogFragment(String url, int type) {
        this.url = url;
        this.type = type;
        setLayoutRes(R.layout.h5_dialog)
                .setGravity(Gravity.NO_GRAVITY)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Kept in the arguments too, so a dialog the fragment manager restores shows the same page.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The values come from the arguments rather than the constructor fields, so a recreated
        // dialog uses the saved ones.
        url = requireArguments().getString("url");
        type = requireArguments().getInt("type");

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color.colorPrimary)
                .init();

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        webView = view.findViewById(R.id.dialog_webview);
        if (type == TYPE_HTML) {
            // With a null base URL, the string is rendered as a UTF-8 HTML document; JavaScript
            // and DOM storage are turned on only in the other branch.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadsImagesAutomatically(true);
            // The saved token is appended as a 'token' query parameter, with its value encoded by
            // the Uri builder. For example, 'page?id=3' with token 'abc' becomes
            // 'page?id=3&token=abc'.
            String token = SPUtils.getInstance("uy0_share_preference").getString("token");
            // 日志中不输出token
            webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString());
            Log.i("H5DialogFragment","url:"+url);
            // Every link followed inside the page loads in this same WebView instead of leaving
            // the app. The url field keeps the first address, so the copy and browser actions use
            // that address, not the current page.
            webView.setWebViewClient(new QMUIWebViewClient(false, false) {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }

        view.findViewById(R.id.img_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity theme is switched to AppTheme while the sheet is built and set back
                // to HomeTheme when an item is tapped.
                getActivity().setTheme(R.style.AppTheme);
                new QMUIBottomSheet.BottomGridSheetBuilder(getContext())
                        .addItem(R.drawable.link, "复制链接", 1, 0)
                        .addItem(R.drawable.refresh, "刷新", 2, 0)
                        .addItem(R.drawable.browser, "在浏览器打开", 3, 0)
                        .setAddCancelBtn(true)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView) {
                                dialog.dismiss();
                                getActivity().setTheme(R.style.HomeTheme);
                                int tag = (int) itemView.getTag();
                                switch (tag) {
                                    case 1:
                                        //复制链接
                                        ClipboardUtils.copyText(url);
                                        ToastUtils.showShort("已复制链接");
                                        break;
                                    case 2:
                                        webView.reload();
                                        break;
                                    case 3:
                                        // Copies the URL and opens it in the external browser.
                                        startTaskFor(url, url);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();

            }
        });
    }

    /**
     * With an empty or null link, it only logs and shows a toast. Otherwise it copies copyText to
     * the clipboard, then starts an ACTION_VIEW intent for the link through ActivityUtils.
     */
    public static void startTaskFor(String webBrowserUrl, String copyText) {
        if (TextUtils.isEmpty(webBrowserUrl)) {
            LogUtils.e("tvStartTask url = " + webBrowserUrl);
            ToastUtils.showShort("任务链接无效");
            return;
        }
        ClipboardUtils.copyText(copyText);
        Uri uri = Uri.parse(webBrowserUrl);
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
