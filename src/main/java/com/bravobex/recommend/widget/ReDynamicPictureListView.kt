/*
 * Lays out 1 to 12 pictures in a grid whose shape depends on the count, with each size having its
 * own group of ImageViews in the layout. setPictureList hides the view for a null or empty list,
 * then picks and fills the matching group. For 6–8 or 9–12 pictures it shows only the first 6 or
 * 9, with a "+N" label for the rest. One debounced click listener, set on the binding once, maps
 * each tapped ImageView back to its list index and passes it to callback.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PictureVOBean
import com.bravobex.recommend.databinding.ReViewDynamicPictureListBinding
import com.bravobex.recommend.extension.loadImage

class ReDynamicPictureListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent and attach set to true adds the layout as this view's child on
     * first read.
     */
    val binding: ReViewDynamicPictureListBinding by lazy {
        ReViewDynamicPictureListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading binding forces inflation at construction. If that fails, the layout is inflated
     * directly so the child views still exist.
     */
    init {
        // 自身不绘制内容
        setWillNotDraw(true)
        // 绑定加载失败时直接inflate布局
        runCatching { binding }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.re_view_dynamic_picture_list, this, true)
        }
    }

    /**
     * Receives the zero-based index of the tapped picture in the list given to setPictureList.
     */
    var callback: ((index: Int) -> Unit)? = null

    /* 初始化 View */
    private fun initView() {
        // The null check keeps repeated setPictureList calls from creating a new listener each
        // time. Because callback is read at click time, it can change later without resetting the
        // listener.
        if (binding.listener == null) {
            binding.listener = object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View?) {
                    // 被点击图片在列表中的下标
                    callback?.invoke(
                        when (view?.id) {
                            // The last digit of each id is its place in its group, so iv_x_1 gives
                            // 0, iv_x_2 gives 1 and so on. Any unlisted id, or a null view, falls
                            // back to 0.
                            R.id.iv_1_1,
                            R.id.iv_2_1, R.id.iv_3_1, R.id.iv_4_1, R.id.iv_5_1, R.id.iv_6_1, R.id.iv_9_1 -> 0

                            R.id.iv_2_2, R.id.iv_3_2, R.id.iv_4_2, R.id.iv_5_2, R.id.iv_6_2, R.id.iv_9_2 -> 1

                            R.id.iv_3_3, R.id.iv_4_3, R.id.iv_5_3, R.id.iv_6_3, R.id.iv_9_3 -> 2

                            R.id.iv_4_4, R.id.iv_5_4, R.id.iv_6_4, R.id.iv_9_4 -> 3

                            R.id.iv_5_5, R.id.iv_6_5, R.id.iv_9_5 -> 4

                            R.id.iv_6_6, R.id.iv_9_6 -> 5

                            R.id.iv_9_7 -> 6

                            R.id.iv_9_8 -> 7

                            R.id.iv_9_9 -> 8

                            else -> 0
                        }
                    )
                }
            }
        }
    }

    fun setPictureList(list: List<PictureVOBean>?) {
        if (list.isNullOrEmpty()) {
            this.visible(false); return
        } else this.visible(true)

        // ClickListener
        initView()

        // 显示不同的pictureGroup
        binding.group1.visible(list.size == 1)
        binding.group2.visible(list.size == 2)
        binding.group3.visible(list.size == 3)
        binding.group4.visible(list.size == 4)
        binding.group5.visible(list.size == 5)
        // 6 to 8 pictures share the six-view grid and 9 to 12 share the nine-view grid. Every
        // other group is hidden, so a reused view shows only one layout.
        binding.group6.visible(list.size in listOf(6, 7, 8))
        binding.group9.visible(list.size in listOf(9, 10, 11, 12))

        // Only as many ImageViews as the group holds are filled. Pictures beyond the sixth or
        // ninth are counted, not shown.
        when (list.size) {
            1 -> setPictureToImageView(list, listOf(binding.iv11))

            2 -> setPictureToImageView(list, listOf(binding.iv21, binding.iv22))

            3 -> setPictureToImageView(list, listOf(binding.iv31, binding.iv32, binding.iv33))

            4 -> setPictureToImageView(list, listOf(binding.iv41, binding.iv42, binding.iv43, binding.iv44))

            5 -> setPictureToImageView(
                list,
                listOf(binding.iv51, binding.iv52, binding.iv53, binding.iv54, binding.iv55)
            )

            in 6..8 -> {
                setPictureToImageView(list, listOf(binding.iv61, binding.iv62, binding.iv63, binding.iv64, binding.iv65, binding.iv66))

                /* hasMore */
                val diff = list.size - 6
                // Alpha, not visibility, hides the label. For example, 8 pictures give diff 2 and
                // a visible "+2", while exactly 6 give "+0" at alpha 0.
                binding.tv6Num.alpha = if (diff > 0) 1f else 0f
                binding.tv6Num.text = "+${diff}"
            }

            in 9..12 -> {
                setPictureToImageView(list, listOf(binding.iv91, binding.iv92, binding.iv93, binding.iv94, binding.iv95, binding.iv96, binding.iv97, binding.iv98, binding.iv99))

                /* hasMore */
                val diff = list.size - 9
                // The nine-view grid follows the same rule, so 12 pictures show the first nine and
                // "+3".
                binding.tv9Num.alpha = if (diff > 0) 1f else 0f
                binding.tv9Num.text = "+${diff}"
            }
        }
    }

    /* 将图片数据依次显示到对应的ImageView上 */
    fun setPictureToImageView(list: List<PictureVOBean>, imageViews: List<ImageView>) {
        // Views are matched to list entries by index. A view past the end of the list is left
        // untouched and keeps whatever it showed before.
        imageViews.forEachIndexed { index, imageView ->
            val pictureUrl = list.getOrNull(index)
            if (null != pictureUrl) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // 视频显示前景图标
                val overlay = if (pictureUrl.isVideo()) R.drawable.re_place_holder_video_foreground_64 else null
                imageView.loadImage(pictureUrl.displayUrl(), foregroundDrawableId = overlay)
            }
        }
    }
}
