/*
 * Sealed states reported for a download: started, numeric progress, success or failure.
 */
package com.bravobex.base.ui.pdfviewer.util

sealed class DownloadStatus {
    object Started : DownloadStatus()

    object Success : DownloadStatus()
    object Failure : DownloadStatus()

    data class Progress(
        val progress: Int
    ) : DownloadStatus()
}
