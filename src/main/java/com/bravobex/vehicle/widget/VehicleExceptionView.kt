/*
 * Shows the vehicle's exception messages in a scrolling text view, with either a count badge or a
 * "more" icon depending on VehicleRepository.iovHasExpired. setExceptionList fills the content and
 * reports whether there was anything to show, and setCurrentException later moves the displayed
 * item. A null or empty list changes nothing, so the view keeps its earlier content and the caller
 * must act on the returned flag. onFinishInflate also sets the background drawable.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.widget.ScrollingTextView
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewExceptionBinding
import com.bravobex.vehicle.extension.getExceptionText
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Des: 异常表示UI
 */
class VehicleExceptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding: VeViewExceptionBinding by lazy { VeViewExceptionBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // When the view is visible, touching binding.root inflates the layout now. If that fails,
        // the same layout is inflated directly.
        runCatching {
            if (visibility == View.VISIBLE) binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_exception, this, true)
        }
        setBackgroundResource(R.drawable.ve_exception_view_bg)
    }

    /**
     * 显示异常信息
     * 当然只是 iov 接口的异常
     *
     * @param list 异常list
     * @param currentIndex 当前显示内容的索引
     * @return true  当 list 有数据时，return true
     */
    fun setExceptionList(list: List<ExceptionValue>?, currentIndex:Int = -1): Boolean {
        // A null list and an empty list are treated alike.
        val hasException = list != null && list.isNotEmpty()
        if (hasException) {
            // The count badge and the more icon are never shown together, and iovHasExpired picks
            // which one appears.
            binding.tvNum.visible(!VehicleRepository.iovHasExpired)
            // The list is non-null in this branch, so three items show "3".
            binding.tvNum.text = list?.size?.toString() ?: "0"
            binding.ivMore.visible(VehicleRepository.iovHasExpired)
            // Each ExceptionValue is turned into a string by getExceptionText. The default
            // currentIndex of -1 is passed on unchanged.
            binding.tvContent.setTexts(list?.map { it.getExceptionText().toString() },currentIndex)
            if(VehicleRepository.iovHasExpired){
                binding.tvContent.maxLines = 2
                // New layout params replace the old ones entirely, so any margins from the layout
                // file are dropped.
                binding.tvContent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
            }else{
                // Here the height is fixed at 36dp with a single line, while the expired case
                // wraps to at most two lines.
                binding.tvContent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,36.dp)
                binding.tvContent.maxLines = 1
            }
            // Requests a layout pass so the new height and line count take effect.
            binding.tvContent.requestLayout()
        }
        return hasException
    }

    fun setCurrentException(currentIndex: Int) {
        // Any exception thrown while switching the index is discarded silently.
        kotlin.runCatching {
            binding.tvContent.setCurrentIndex(currentIndex)
        }
    }

}
