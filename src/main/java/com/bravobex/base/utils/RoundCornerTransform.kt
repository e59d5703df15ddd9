/*
 * A Glide transformation that redraws a bitmap with its own radius for each corner, leaving
 * everything outside the rounded shape transparent. The id string built from the four radii feeds
 * the disk cache key, and equals compares the same radii, so differently rounded versions of one
 * image are cached apart.
 */
package com.bravobex.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 图片局部圆角
 */
class RoundCornerTransform(var leftTop:Float = 0f,
                           var rightTop:Float = 0f,
                           var leftBottom:Float = 0f,
                           var rightBottom:Float = 0f) : BitmapTransformation(){
    private val _id = "com.beans.base.utils.image.RoundCornerTransform$leftTop$rightTop$leftBottom$rightBottom"
    private val _idBytes = _id.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(_idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output takes the source bitmap's size, not outWidth and outHeight.
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader paints source pixels at matching coordinates, so filling the path copies the
        // image clipped to the rounded shape.
        paint.shader = BitmapShader(
            toTransform,
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        val rec = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each value is repeated so the corners are circular; for
        // example, leftTop 16 gives the pair (16, 16).
        val rids =
            floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        val path = Path()
        path.addRoundRect(rec, rids, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCornerTransform && leftTop == other.leftTop && rightTop == other.rightTop && leftBottom == other.leftBottom && rightBottom == other.rightBottom
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


}
