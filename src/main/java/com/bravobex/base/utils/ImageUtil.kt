/*
 * Loads images through Glide as bitmaps, either blocking or by callback, plays a GIF resource once
 * while reporting its length, and stamps repeated rotated text onto a bitmap copy. The GIF path
 * reads each frame's delay through reflection into Glide's GifDrawable internals, sums the delays,
 * posts playComplete on the view after that many milliseconds, then reports loadSuccess. Any
 * failure in that reflection chain reports loadFailure instead. Both GIF listener callbacks return
 * false, so Glide still applies its own result to the ImageView.
 */
package com.bravobex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bravobex.base.R
import com.bravobex.base.utils.blankj.LogUtils
import java.util.concurrent.ExecutionException

object ImageUtil {
    /**
     * Keeps the memory cache on and caches both source and transformed data on disk; only the
     * blocking bitmap overload applies these options.
     */
    @JvmField
    val cacheOptions = RequestOptions()
        .skipMemoryCache(false)                           // 缓存策略
        .diskCacheStrategy(DiskCacheStrategy.ALL)         // 缓存策略

    /**
     * Blocks the caller until Glide finishes; a failed load surfaces as ExecutionException and an
     * interrupted wait as InterruptedException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadImage2Bitmap(context: Context, url: String): Bitmap {
        // Passed to submit as the target size, so Glide decodes for a 90 by 90 target rather than
        // at the source's full size.
        val width = 90
        val height = 90
        return Glide.with(context)
            .asBitmap()
            .apply(cacheOptions)
            .load(url)
            .submit(width, height).get()
    }

    /**
     * Asynchronous overload that reports exactly one of loadSuccess or loadFailure per request and
     * does not apply cacheOptions.
     */
    fun loadImage2Bitmap(context: Context,
                         url: String,
                         bitmapSuccessListener: BitmapSuccessListener) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmapSuccessListener.loadSuccess(resource)
                }
                // This target keeps no reference to the bitmap, so clearing needs no cleanup.
                override fun onLoadCleared(placeholder: Drawable?) { }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    bitmapSuccessListener.loadFailure()
                }
            })
    }

    fun loadGif(resId: Int, imageView: ImageView, listener: GifLoadListener?) {
        Glide.with(imageView)
            .asGif()
            .load(resId)
            .centerCrop()
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.d("lldd loadFailure")
                    listener?.loadFailure()
                    // Returning false lets Glide continue its normal failure handling on the view.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.d("lldd onResourceReady")
                    // Walks GifDrawable.state, then GifState.frameLoader, then
                    // GifFrameLoader.gifDecoder; a missing class, field or method throws and lands
                    // in the catch below.
                    try {
                        // 反射字段和方法
                        val gifDrawableStateField = GifDrawable::class.java.getDeclaredField("state")
                        gifDrawableStateField.isAccessible = true
                        val gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")

                        val frameLoaderField = gifStateClass.getDeclaredField("frameLoader")
                        frameLoaderField.isAccessible = true

                        val gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                        val gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder")
                        gifDecoderField.isAccessible = true

                        // 获取 gifDecoder
                        val state = gifDrawableStateField.get(resource)
                        val frameLoader = frameLoaderField.get(state)
                        val gifDecoder = gifDecoderField.get(frameLoader)

                        // 反射获取 getDelay 方法
                        val getDelayMethod = GifDecoder::class.java.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                        getDelayMethod.isAccessible = true

                        // 设置只播放一次
                        resource.setLoopCount(1)

                        // 计算总播放时长
                        var totalDuration: Long = 0
                        // Example: 10 frames of 100 ms each give totalDuration 1000, so
                        // playComplete runs 1000 ms after this callback, timed from here rather
                        // than from the first drawn frame.
                        for (i in 0 until resource.frameCount) {
                            totalDuration += getDelayMethod.invoke(gifDecoder, i) as Int
                        }

                        // 延迟回调播放完成
                        imageView.postDelayed({
                            listener?.playComplete()
                        }, totalDuration)

                        // Reported after playComplete has been scheduled, with the same duration
                        // in milliseconds.
                        listener?.loadSuccess(resource, totalDuration)
                    } catch (e: Exception) {
                        LogUtils.e("lldd $e")
                        listener?.loadFailure()
                    }
                    // False lets Glide set the drawable into imageView and start the animation
                    // itself.
                    return false
                }
            })
            .into(imageView)
    }

    // 添加斜着重复的水印效果
    fun addDiagonalWatermark(originalBitmap: Bitmap, watermarkText: String): Bitmap {
        // Draws on a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        val watermarkedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(watermarkedBitmap)
        // 设置水印样式
        val paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.color_33CCCCCC)
        // Setting alpha after the colour replaces the alpha taken from the colour resource.
        paint.alpha = 100
        paint.textSize = 22f
        paint.isAntiAlias = true
        // 计算水印之间的间距
        val textWidth = paint.measureText(watermarkText)
        if (textWidth <= 0f) return watermarkedBitmap
        // Row spacing grows with the text: a 200 px wide text gives 160 px between rows and a 228
        // px step (68 + 160) between stamps in a row.
        val verticalSpacing = textWidth * 0.8f
        val horizontalSpacing = 68f
        val angle = -45f // 旋转角度（度数）
        val matrix = Matrix()
        // Applied after each translate, so every stamp turns about its own starting point.
        matrix.setRotate(angle)
        // 需要覆盖的区域：图片高度
        val verticalCount = (watermarkedBitmap.height / verticalSpacing).toInt()
        for (row in 0..verticalCount) {
            val y = row * textWidth * 0.8f
            // X runs from half a width before the left edge to half a width past the right, so
            // text that starts outside still slants into the image.
            var currentX = -watermarkedBitmap.width * 0.5f  // 从左侧开始
            while (currentX < watermarkedBitmap.width * 1.5f) {  // 覆盖到右侧
                // save and restore keep each stamp's translation and rotation from adding up.
                canvas.save()
                canvas.translate(currentX, y)
                canvas.concat(matrix)
                canvas.drawText(watermarkText, 0f, 0f, paint)
                canvas.restore()
                currentX += horizontalSpacing + verticalSpacing
            }
        }

        return watermarkedBitmap
    }

    /**
     * Callback pair for the asynchronous bitmap load.
     */
    interface BitmapSuccessListener {
        fun loadSuccess(bitmap: Bitmap)
        fun loadFailure()
    }
    /**
     * Callbacks for loadGif; duration is the summed frame delay in milliseconds, and playComplete
     * follows loadSuccess by that amount.
     */
    interface GifLoadListener {
        fun loadSuccess(resource: GifDrawable?, duration: Long)
        fun loadFailure()
        fun playComplete()
    }
}
