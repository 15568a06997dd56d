/*
 * Shows one official notice. It reads the notice id from the intent, asks the view model for that
 * notice, and renders the notice's HTML content in a WebView when the result arrives. Images are
 * stretched to the page width by adding an inline style to each img tag, and the body gets side
 * padding and a white background once loading finishes. Any link the user follows is handed to the
 * system as an ACTION_VIEW intent instead of loading inside the WebView. getNewContent sets the
 * same width and height as img attributes through Jsoup.
 */
package com.uy0.wuyoulin.ui.offical;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.OfficialBean;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class OfficialDetailActivity extends QuickBaseActivity {

    private OfficialViewModel mViewModel;
    private int mAdId;
    private ImageView mImageView;
    private WebView webView;

    public static void lunch(Context context, int id) {
        Intent intent = new Intent(context, OfficialDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
        // The id is -1 when the caller supplied none, and that value is still sent to the view
        // model.
        mAdId = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.tv_ad_detail);
        mImageView = view.findViewById(R.id.img_display_pic);
    }

    @Override
    public void doBusiness(final Context mContext) {
        setTitle(R.string.official_ad_detail);

        mViewModel = ViewModelProviders.of(this).get(OfficialViewModel.class);
        // LiveData hands its latest value to an observer that is added later, so requesting before
        // observing does not lose the result.
        mViewModel.getNoticeInfo(mAdId);
        mViewModel.getOfficialDetail().observe(this, new Observer<OfficialBean>() {
            @Override
            public void onChanged(OfficialBean officialBean) {
                // The settings are applied inside the callback, so they are set again for every
                // value the LiveData delivers.
                WebSettings webSettings = webView.getSettings();
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDefaultFontSize(100);
                webSettings.setMinimumFontSize(48);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setLoadsImagesAutomatically(true);
                // Each "<img" gains an inline style, so <img src="a.png"> turns into <img
                // style="width:100%;height:auto" src="a.png"> and images scale to the page width
                // while keeping their aspect ratio.
                String resultData = officialBean.getContent().replace("<img", "<img style=\"width:100%;height:auto\"");
                // With a null base URL the content is loaded as a standalone HTML string decoded
                // as UTF-8.
                webView.loadDataWithBaseURL(null, resultData, "text/html", "utf-8", null);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDatabaseEnabled(true);
                webView.setWebViewClient(new QMUIWebViewClient(false, true) {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        Uri uri = Uri.parse(request.getUrl().toString());
                        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        // Returning true stops the WebView from navigating, so every tapped link
                        // opens wherever the system routes the ACTION_VIEW intent.
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Each call runs a small script on the finished page; the trailing void 0
                        // keeps the script's result from replacing the page content.
                        webView.loadUrl("javascript:document.body.style.paddingLeft=\"120px\"; void 0");
                        webView.loadUrl("javascript:document.body.style.paddingRight=\"120px\"; void 0");
                        webView.loadUrl("javascript:document.body.style.background=\"#FFFFFF\"; void 0");
                    }

                    // This override is empty and does not call super, so the parent client's error
                    // handling does not run for this page.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    }
                });
            }

            /**
             *   图片的宽高自适应屏幕
             */
            private void imgReset(WebView webView) {
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)\u00a0 " +
                        "{" +
                        "var img = objs[i];\u00a0 \u00a0 \u00a0 " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';\u00a0 " +
                        "}" +
                        "})()");
            }

        });

    }

    /**
     * Parses the HTML with Jsoup, sets width="100%" and height="auto" attributes on every img
     * element and returns the re-serialized document; if parsing or serialization throws, the
     * input string is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.official_detail_activity;
    }
}
