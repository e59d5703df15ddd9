/*
 * Shows a list of pictures as a swipeable banner with a white "current/total" counter.
 * setPictureList hides the view for a null or empty list. Otherwise it fills the banner through
 * MediaBannerAdapter, forwards banner clicks to callback, and rewrites the counter text when the
 * list loads and whenever a page is selected.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PictureVOBean
import com.bravobex.recommend.databinding.ReViewDynamicHybridMediaBinding
import com.youth.banner.listener.OnPageChangeListener

class ReDynamicHybridMediaView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent and attach set to true adds the layout as this view's child
     * the first time binding is read.
     */
    val binding: ReViewDynamicHybridMediaBinding by lazy {
        ReViewDynamicHybridMediaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading binding here forces the lazy inflate at construction. If that throws, the layout is
     * inflated directly, so the child views still exist.
     */
    init {
        // 自身不绘制内容
        setWillNotDraw(true)
        // 绑定加载失败时直接inflate布局
        runCatching { binding }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.re_view_dynamic_hybrid_media, this, true)
        }
    }

    /**
     * Builds a two-colour counter from a zero-based position. For example, position 0 with
     * realCount 3 gives "1" in full white and "/3" in 60% white, reading "1/3".
     */
    fun indicatorText(textView: TextView, position: Int, realCount: Int) {
        SpanUtils.with(textView).append("${position + 1}")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_white_100)).append("/${realCount}")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_white_60)).create()
    }

    /**
     * Receives the clicked banner position. While it is null, clicks do nothing.
     */
    var callback: ((index: Int) -> Unit)? = null

    // 设置图片列表
    fun setPictureList(list: List<PictureVOBean>?) {
        if (list.isNullOrEmpty()) {
            this.visible(false); return
        } else this.visible(true)

        val bannerAdapter = MediaBannerAdapter(list)

        binding.rvBanner.adapter = bannerAdapter
        // The lambda reads callback at click time, so setting callback after setPictureList still
        // takes effect.
        binding.rvBanner.setOnBannerListener { _, position -> callback?.invoke(position) }

        // The first counter maps the banner's current item through getRealPosition before display.
        indicatorText(
            binding.rvBannerIndicator,
            position = bannerAdapter.getRealPosition(binding.rvBanner.currentItem),
            realCount = binding.rvBanner.realCount
        )

        binding.rvBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Here the selected position goes straight to the counter without getRealPosition.
            override fun onPageSelected(position: Int) {
                indicatorText(
                    binding.rvBannerIndicator,
                    position = position,
                    realCount = binding.rvBanner.realCount
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
