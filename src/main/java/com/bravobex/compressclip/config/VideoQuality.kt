/*
 * Quality level a compression task asks for. The clip path copies the encoded samples as they
 * are, so the level is carried with the task rather than applied to an encoder.
 */
package com.bravobex.compressclip.config

enum class VideoQuality {
    VERY_HIGH
}
