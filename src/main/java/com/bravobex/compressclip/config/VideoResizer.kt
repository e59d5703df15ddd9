/*
 * Output size rule of a compression task. customAuto keeps the source size, which is the size a
 * clip made by copying the encoded samples has.
 */
package com.bravobex.compressclip.config

class VideoResizer private constructor() {

    companion object {
        val customAuto = VideoResizer()
    }
}
