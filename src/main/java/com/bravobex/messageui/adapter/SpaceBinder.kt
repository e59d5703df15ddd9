/*
 * Inserts blank spacer rows of configurable height and color into a CommonAdapter list. The binder
 * registers itself for Space items at construction, makes each spacer span the full width of a
 * staggered grid, and applies each item's height and color when it is bound. The companion
 * supplies two preset spacers.
 */
package com.bravobex.messageui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bravobex.base.adapter.BaseQuickViewBindingItemBinder
import com.bravobex.base.extension.getDp
import com.bravobex.messageui.databinding.MsgItemSpaceBinding

/**
 * 间隔条binder
 */
class SpaceBinder(val commonAdapter: CommonAdapter) :
    BaseQuickViewBindingItemBinder<SpaceBinder.Space, MsgItemSpaceBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(Space::class.java, this, null)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): MsgItemSpaceBinding {
        val binding = MsgItemSpaceBinding.inflate(layoutInflater, parent, false)
        binding.root.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // isFullSpan makes the spacer take all columns of a StaggeredGridLayoutManager instead
            // of a single column.
            isFullSpan = true
        }
        return binding
    }

    override fun convert(
        holder: BinderVBHolder<MsgItemSpaceBinding>,
        item: Space
    ) {
        val container = holder.viewBinding.clContainer
        // The height is written into the existing layout params on every bind, so a reused view
        // takes the current item's height.
        container.layoutParams.height = item.height
        container.setBackgroundColor(item.color)
    }

    open class Space(var height: Int = 25.getDp(), var color: Int = Color.WHITE) {

        /**
         * Equality depends only on height and color. The javaClass check keeps an instance of a
         * subclass from being equal to a plain Space.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Space

            if (height != other.height) return false
            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, height 10 and color 0 give 31*10+0 = 310.
            var result = height
            result = 31 * result + color
            return result
        }
    }

    companion object {
        fun spaceWhite() = Space()

        /**
         * toInt is needed because the hex literal exceeds Int's range and is typed as Long. The
         * conversion keeps the low 32 bits, which is the ARGB int that setBackgroundColor takes.
         */
        fun spaceGray() = Space(10.getDp(), 0xFFF6F7F8.toInt())
    }
}
