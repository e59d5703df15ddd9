/*
 * The trimmer view that tr_activity_video_trim uses as its root: a frame that inflates
 * tr_video_trimmer_view (the video surface, the frame strip with its start and end handles, and
 * the tips) into itself and keeps that binding. The trimming behaviour the trim screen calls
 * comes with that screen.
 */
package com.bravobex.trimmer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravobex.trimmer.databinding.TrVideoTrimmerViewBinding

class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: TrVideoTrimmerViewBinding =
        TrVideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
}
