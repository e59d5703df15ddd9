/*
 * Settings of one compression task: quality, the minimum-bitrate check, an optional bitrate in
 * Mbps, whether audio is dropped, the size rule, the clip range in milliseconds, the value that
 * progress counts up to, and an optional output file name.
 */
package com.bravobex.compressclip.config

data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoBitrateInMbps: Int?,
    val disableAudio: Boolean,
    val resizer: VideoResizer?,
    val startMs: Int,
    val endMs: Int,
    val maxProgress: Int,
    val videoName: String?
)
