/*
 * The GWM external preview: pages through the previewed items, each drawn through the selector's
 * image engine. Its host reads the title from getIndex and hands it the action bar, which is
 * retitled as the page changes; delete removes the current item, tells the app's preview listener
 * and closes the preview once nothing is left.
 */
package com.luck.picture.lib.gwm.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravobex.base.ui.widget.DefaultActionBar
import com.luck.picture.lib.R
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.config.LayoutSource

class GWMSelectorExternalPreviewFragment : BaseSelectorFragment() {
    private var titleView: DefaultActionBar? = null
    private var pager: ViewPager2? = null
    private val source get() = config.previewWrap.source

    override fun getFragmentTag(): String = GWMSelectorExternalPreviewFragment::class.java.simpleName

    override fun getResourceId(): Int =
        config.layoutSource[LayoutSource.SELECTOR_EXTERNAL_PREVIEW] ?: R.layout.ps_gwm_fragment_external_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById<ViewPager2>(R.id.ps_preview_pager).apply {
            adapter = PageAdapter()
            setCurrentItem(config.previewWrap.position.coerceIn(0, (source.size - 1).coerceAtLeast(0)), false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    titleView?.setTitle(getIndex())
                }
            })
        }
    }

    /** "current/total", e.g. 2/3. */
    fun getIndex(): String = "${(pager?.currentItem ?: config.previewWrap.position) + 1}/${source.size}"

    fun setTitleView(actionBar: DefaultActionBar) {
        titleView = actionBar
    }

    fun delete() {
        val position = pager?.currentItem ?: return
        if (position !in source.indices) return
        val media = source.removeAt(position)
        config.model.externalPreviewListener?.onDelete(requireContext(), position, media)
        if (source.isEmpty()) {
            requireActivity().finish()
            return
        }
        pager?.adapter?.notifyItemRemoved(position)
        titleView?.setTitle(getIndex())
    }

    /** The back key of the host's bar: the preview keeps no state to hand back. */
    fun onBackClick(view: View?) {
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            config.imageEngine?.loadImage(holder.itemView.context, source[position].path, holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = source.size
    }
}
