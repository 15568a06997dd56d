/*
 * Wraps Glide for the app's image loading: plain images, animated GIFs from a path or a resource
 * id, and circle-cropped images. Each loader builds one Glide request tied to the given context
 * and puts the result into the given ImageView. The GIF loaders attach a RequestListener that,
 * when the decoded drawable is a GifDrawable, hands it to the optional LoadGifListener and then
 * sets its loop count. Both callbacks return false, so Glide still sets the result or error on the
 * view itself.
 */
package com.uy0.wuyoulin.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideUtils {
    @JvmStatic
    fun loadImage(mContext: Context?, path: String?, imageView: ImageView) {
        // A null or empty path skips loading, so the view keeps whatever it showed before.
        if (mContext == null || TextUtils.isEmpty(path)) {
            return
        }
        Glide.with(mContext).load(path).into(imageView)
    }

    @JvmStatic
    fun loadGif(context: Context?, path: String?, imageView: ImageView) {
        loadGif(context, path, imageView, null)
    }

    @JvmStatic
    fun loadGif(context: Context?, path: String?, imageView: ImageView, loadGifListener: LoadGifListener?) {
        // Unlike loadImage, an empty path is not filtered here and still goes to Glide.
        if (null == context || null == path) {
            return
        }
        Glide.with(context)
                .load(path)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource is GifDrawable) {
                            loadGifListener?.onResourceReady(resource)
                            // -1 is GifDrawable's loop-forever value; it is set after the listener
                            // runs, so any loop count the listener set is replaced.
                            resource.setLoopCount(-1)
                        }
                        return false
                    }

                })
                .into(imageView)
    }

    @JvmOverloads
    @JvmStatic
    fun loadGif(context: Context?, resId: Int, imageView: ImageView, loadGifListener: LoadGifListener?, loopCount: Int = -1) {
        @Suppress("NAME_SHADOWING")
        val context = context ?: return
        Glide.with(context)
                .load(resId)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        Log.e("----", "load gif failure")
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource is GifDrawable) {
                            loadGifListener?.onResourceReady(resource)
                            // Passed straight to GifDrawable; for example, 1 plays the animation
                            // once and -1 loops it forever.
                            resource.setLoopCount(loopCount)
                        }
                        return false
                    }

                })
                .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(mContext: Context, bitmap: Bitmap?, imageView: ImageView) {
        // A null bitmap leaves the view untouched, whereas the path overload hands a null path on
        // to Glide.
        if (bitmap == null) return
        Glide.with(mContext)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(mContext: Context, path: String?, imageView: ImageView) {
        Glide.with(mContext)
                .load(path)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    /**
     * Gets the decoded GifDrawable, for example to control playback; it is called only when the
     * result is a GIF.
     */
    interface LoadGifListener {
        fun onResourceReady(resource: GifDrawable)
    }
}
