/*
 * Shows the media grid of the selector with an extra tip bar under the list and a blur overlay
 * tied to the list. Each change to the selection updates the tip text and its visibility, the
 * space reserved under the list, the preview button, and the rows whose selection state may have
 * changed. The layout comes from the config's layout override and falls back to the default
 * layout.
 */
package com.luck.picture.lib.gwm.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.R
import com.luck.picture.lib.SelectorMainFragment
import com.luck.picture.lib.adapter.base.BaseMediaListAdapter
import com.luck.picture.lib.config.LayoutSource
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.gwm.adapter.GwmMediaListNewAdapter
import com.luck.picture.lib.gwm.setBottomSpace
import com.luck.picture.lib.gwm.widget.UniversalBlurOverlayView
import com.luck.picture.lib.utils.MediaUtils

class GWMSelectorMainFragment : SelectorMainFragment() {

    var bottomTipView: TextView? = null
    var blurOverlay: UniversalBlurOverlayView? = null


    override fun getFragmentTag(): String {
        return GWMSelectorMainFragment::class.java.simpleName
    }

    override fun getResourceId(): Int {
        return config.layoutSource[LayoutSource.SELECTOR_NUMBER_MAIN]
            ?: R.layout.ps_gwm_fragment_number_selector
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        bottomTipView = contentView.findViewById(R.id.ps_bottom_tip)
        blurOverlay = contentView.findViewById(R.id.ps_blur_view)
        // This runs after super.onViewCreated, so the overlay is bound to the recycler the base
        // class uses.
        blurOverlay?.bindTarget(mRecycler)
    }


    override fun createMediaAdapter(): BaseMediaListAdapter {
        return GwmMediaListNewAdapter()
    }

    override fun onSelectionResultChange(currentLocalMedia: LocalMedia?) {
        super.onSelectionResultChange(currentLocalMedia)
        if (selectResult.isNotEmpty()) {
            bottomTipView?.text = when {
                MediaUtils.hasMimeTypeOfVideo(selectResult.first().mimeType) -> getString(R.string.ps_select_video_bottom_tip)
                MediaUtils.hasMimeTypeOfImage(selectResult.first().mimeType) -> getString(R.string.ps_select_image_bottom_tip)
                else -> ""
            }
        }
        // The tip is shown only when something is selected and config.isVideoOnlyOneOrImage is
        // set.
        bottomTipView?.visibility = if (selectResult.isNotEmpty() && config.isVideoOnlyOneOrImage) View.VISIBLE else View.GONE

        // Reserve space below the list for the visible tip once it has been laid out
        bottomTipView?.apply { post { setBottomSpace(mRecycler, if (visibility == View.VISIBLE) bottomTipView?.height?:0 else 0)}}

        // INVISIBLE hides the preview button but keeps its layout space. It is hidden when nothing
        // is selected or the first item is a video.
        if (selectResult.isEmpty() || MediaUtils.hasMimeTypeOfVideo(selectResult.first().mimeType)) {
            mTvPreview?.visibility = View.INVISIBLE
        } else {
            mTvPreview?.visibility = View.VISIBLE
        }

        // An item that was just deselected is no longer in selectResult, so its row is redrawn
        // here. When the camera cell is shown it takes adapter position 0, so data index 3 maps to
        // position 4.
        if (!selectResult.contains(currentLocalMedia)) {
            val index = mAdapter.data.indexOf(currentLocalMedia)
            if (index >= 0) {
                mAdapter.notifyItemChanged(if (mAdapter.isDisplayCamera) index + 1 else index)
            }
        }

        // Every selected row is redrawn, since a change to the selection can affect all of them.
        selectResult.forEach {
            val index = mAdapter.data.indexOf(it)
            if (index >= 0) {
                mAdapter.notifyItemChanged(if (mAdapter.isDisplayCamera) index + 1 else index)
            }
        }
    }

}
