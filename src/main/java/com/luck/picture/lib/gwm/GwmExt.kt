/*
 * Helpers of the GWM screens: copying a picked content Uri into a local file, and reserving room
 * under a list for a bar laid over it.
 */
package com.luck.picture.lib.gwm

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * Copies the Uri's content into the cache's photo_picker folder under its display name; null when
 * it can't be read.
 */
fun uriToFile(uri: Uri, context: Context): File? {
    val name = (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: uri.lastPathSegment)?.substringAfterLast('/')
        ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
        ?: "media"
    val dir = File(context.cacheDir, "photo_picker").apply { mkdirs() }
    val file = File(dir, name)
    return runCatching {
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }.getOrNull()
}

/** Pads the list's bottom by space pixels, so its last rows can scroll out from under the bar. */
fun setBottomSpace(recyclerView: RecyclerView, space: Int) {
    recyclerView.clipToPadding = false
    recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, space)
}
