/*
 * The converter the picture selector runs on each picked item: a picture larger than 1920 pixels
 * on its long side, or not a JPEG, is re-encoded as a JPEG of at most that size (quality 80) in the
 * app cache, and the item then carries it as its compressed file. Videos and audio are left as
 * they are.
 */
package com.luck.picture.lib.gwm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.luck.picture.lib.engine.MediaConverterEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import java.io.File

class MediaConverter private constructor() : MediaConverterEngine {

    override fun onMediaConverter(context: Context, media: LocalMedia) {
        val path = media.absolutePath ?: return
        if (!MediaUtils.hasMimeTypeOfImage(media.mimeType)) return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0 || (longSide <= MAX_SIDE && media.mimeType == "image/jpeg")) return
        var sample = 1
        while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val out = File(dir, "CMP_${System.currentTimeMillis()}_${File(path).nameWithoutExtension}.jpg")
        out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        media.compressPath = out.absolutePath
        media.isCompress = true
    }

    companion object {
        private const val MAX_SIDE = 1920
        private const val QUALITY = 80

        fun create(): MediaConverter = MediaConverter()
    }
}
