package com.uy0.wuyoulin.ui.dialog

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.CompositePageTransformer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.adapters.BillBannerAdapter
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.utilities.BitmapUtils
import com.uy0.wuyoulin.utilities.ClipboardUtils
import com.uy0.wuyoulin.utilities.UToast
import com.uy0.wuyoulin.viewmodels.WishPoolViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import java.io.File
import com.tbruyelle.rxpermissions2.RxPermissions

class ShareDialog :BaseDialog(){
    private var api: IWXAPI?=null
    /**
     * Registers the app with WeChat again each time the refresh broadcast arrives. When api is
     * still null, the call is skipped.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }
    companion object{

        @JvmStatic
        fun newInstance(): ShareDialog {
            return ShareDialog()
        }
    }
    @SuppressLint("WrongConstant", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProviders.of(this).get(WishPoolViewModel::class.java)
        regToWx()
        viewModel.getShareDatas()
        // This variable is captured by both the observer and the click listeners, so each
        // shareList emission replaces the adapter they read. Until the first emission, the share
        // and copy buttons do nothing.
        var bannerAdapter:BillBannerAdapter ?=null
        viewModel.shareList.observe(this, Observer {
                bannerAdapter = BillBannerAdapter(it)
                val compositePageTransformer = CompositePageTransformer()
                compositePageTransformer.addTransformer(ScaleInTransformer(0.7f))
                compositePageTransformer.addTransformer(AlphaPageTransformer(0.6f))


                requireView().findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this).run {
                    isAutoLoop(false)  //关闭自动轮播
                    setPageTransformer(compositePageTransformer)  //设置页面滑动效果
                    setAdapter(bannerAdapter) //设置图片适配器
                    setIndicator(CircleIndicator(this@ShareDialog.context)) //设置指示器
                    start()  //开始
                }

        })
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_share_wx).setOnClickListener {
            // The adapter data index is currentItem minus one, so currentItem 1 reads item 0. A
            // null item or url skips the send.
            val position = requireView().findViewById<Banner<*, *>>(R.id.banner).currentItem
            bannerAdapter?.getData(position-1)?.url?.let { url->
                sendWechat(url,SendMessageToWX.Req.WXSceneSession)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_save_wx_circle).setOnClickListener {

            val position = requireView().findViewById<Banner<*, *>>(R.id.banner).currentItem
            bannerAdapter?.getData(position-1)?.url?.let { url->
                sendWechat(url,SendMessageToWX.Req.WXSceneTimeline)

            }
        }
        requireView().findViewById<TextView>(R.id.tv_save_pic).setOnClickListener { it ->

            val rxPermissions = RxPermissions(this@ShareDialog)
            rxPermissions.setLogging(true)
            // Only when permission is granted is the visible poster captured and written as a
            // millisecond-timestamp .jpeg under the external storage root. A media-scanner
            // broadcast then makes the file visible to the gallery. A refusal only shows a toast.
            rxPermissions
                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            val path = BitmapUtils.saveBitmap(getBitmap(), Environment.getExternalStorageDirectory().absolutePath, System.currentTimeMillis().toString() + ".jpeg")
                            UToast.toast(context, "海报已保存")
                            context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
                        } else {
                            UToast.toast(context, "保存海报需要授予写sd卡权限!")

                        }
                    }
        }
        requireView().findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            val position = requireView().findViewById<Banner<*, *>>(R.id.banner).currentItem
            // The toast is shown, and the link copied, only when the current item has a url.
            bannerAdapter?.getData(position-1)?.url?.let { url->
                Toast.makeText(context,"已复制链接",Toast.LENGTH_SHORT).show()
                ClipboardUtils.copyText(url)
            }
        }

    }

    /**
     * Captures the drawing cache of the banner's ViewPager2, which is the currently visible area.
     * It returns a copy, or null when no cache could be built.
     */
    internal fun getBitmap(): Bitmap? {
        requireView().findViewById<Banner<*, *>>(R.id.banner).viewPager2.isDrawingCacheEnabled = true
        // 获得可视区域截图
        requireView().findViewById<Banner<*, *>>(R.id.banner).viewPager2.buildDrawingCache()
        // 获得bitmap
        var bitmap = requireView().findViewById<Banner<*, *>>(R.id.banner).viewPager2.drawingCache
        if (bitmap != null) {
            // 若bitmap不为空，则复制一份返回(也可不复制)
            bitmap = Bitmap.createBitmap(bitmap)
            requireView().findViewById<Banner<*, *>>(R.id.banner).viewPager2.isDrawingCacheEnabled = false
            return bitmap
        }
        return null
    }
    protected fun regToWx() {
        // Creates the WeChat API from the dialog's context. Each later use of api is null-safe, so
        // sending before this runs is silently skipped.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID") //将应用的appid注册到微信

        //监听微信启动广播，重新注册到微信
        context?.registerReceiver(receiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerReceiver call that regToWx makes from onViewCreated.
        context?.unregisterReceiver(receiver)
    }
    //分享给微信好友 分享到朋友圈
    fun sendWechat(url:String,scene:Int){

        // The shared image is a fresh capture from getBitmap. The url only decides whether a send
        // happens at all.
        val imgObj = WXImageObject(getBitmap())
        val msg = WXMediaMessage(imgObj)
        val req = SendMessageToWX.Req()
        // The millisecond timestamp serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene  //WXSceneTimeline(朋友圈) 或 WXSceneSession（朋友）
        api?.sendReq(req)
    }
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {

    }
    override fun setUpLayoutId(): Int = R.layout.dialog_share

    override fun onKeyBack() {

        dismissAllowingStateLoss()
    }
}
