/*
 * Turns the PDF sources the viewer accepts into plain files it can open: an asset or a content
 * URI is copied into the cache folder (under the asset's or the document's name) and that copy is
 * returned.
 */
package com.bravobex.base.ui.pdfviewer.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

object FileUtils {

    fun fileFromAsset(context: Context, assetName: String): File {
        val target = File(context.cacheDir, File(assetName).name)
        context.assets.open(assetName).use { it.copyTo(target) }
        return target
    }

    fun uriToFile(context: Context, uri: Uri): File {
        val name = queryName(context, uri) ?: (uri.lastPathSegment?.let { File(it).name } ?: "document.pdf")
        val target = File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { it.copyTo(target) }
        return target
    }

    private fun queryName(context: Context, uri: Uri): String? {
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }?.let { File(it).name }
    }

    private fun InputStream.copyTo(target: File) {
        target.outputStream().use { copyTo(it) }
    }
}
