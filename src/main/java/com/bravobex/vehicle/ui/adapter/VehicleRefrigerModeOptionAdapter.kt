/*
 * Shows refrigerator mode options as a horizontal list of pages, where each outer item is one list
 * of options laid out in a two-column grid by an inner GridItemAdapter. The outer adapter owns the
 * shared state, selectedOption and isCanSelect, and every inner adapter reads it when binding and
 * writes it on click. Selection can change in two ways. setSelectedOption is called from outside:
 * it asks the host to move to the option's page through onPageChangeRequest and can rebind the
 * affected pages. A tap on a grid cell redraws the affected cells and pages, then reports the
 * choice through onItemClick.
 */
package com.bravobex.vehicle.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.utils.GridSpaceItemDecoration
import com.bravobex.vehicle.R
import com.bravobex.vehicle.model.VehicleRefrigerModeOptionModel

/**
 * 冰箱模式
 */
class VehicleRefrigerModeOptionAdapter(private val pageDataList: List<List<VehicleRefrigerModeOptionModel>>) : RecyclerView.Adapter<VehicleRefrigerModeOptionAdapter.PageViewHolder>() {
    /**
     * Starts at the first option of the first page. It is null when the outer list or its first
     * page is empty.
     */
    var selectedOption: VehicleRefrigerModeOptionModel? = pageDataList.firstOrNull()?.firstOrNull()
    var onItemClick: ((VehicleRefrigerModeOptionModel) -> Unit)? = null
    /**
     * Receives the outer page index and the animation flag. It is called only when the newly
     * selected option is found in some page.
     */
    var onPageChangeRequest: ((Int, Boolean) -> Unit)? = null
    /**
     * Rebinds every page so that each inner grid is rebuilt with the enabled or disabled icons,
     * colours and backgrounds.
     */
    var isCanSelect: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * 设置选中项并可选地刷新页面
     * @param option 要选中的选项
     * @param triggerCallback 是否刷新新旧选项所在的页面
     * @param isAnimation 是否带有滚动动画
     */
    fun setSelectedOption(option: VehicleRefrigerModeOptionModel?, triggerCallback: Boolean = true, isAnimation: Boolean = true) {
        val oldSelection = selectedOption

        // Compared with the model's equals. Passing the current selection again does nothing: no
        // page jump and no refresh.
        if (oldSelection != option) {
            selectedOption = option

            if (option != null) {
                // 查找新选项所在的页索引
                val newPageIndex = pageDataList.indexOfFirst { it.contains(option) }

                // 请求跳转到新选项所在的页
                if (newPageIndex != -1) {
                    // Example: an option in the third inner list gives index 2. If the option is
                    // in no list, the selection still changes but no jump is requested.
                    onPageChangeRequest?.invoke(newPageIndex, isAnimation)
                }
            }

            // 针对不同页次项更新UI
            if (triggerCallback) {
                // With triggerCallback false, selectedOption changes but grids that are already
                // bound keep their old backgrounds until they are rebound.
                refreshSelectedItemUI(oldSelection, option)
            }
        }
    }

    /**
     * 不同页次项更新UI
     */
    private fun refreshSelectedItemUI(oldSelection: VehicleRefrigerModeOptionModel?, newSelection: VehicleRefrigerModeOptionModel?) {
        // 刷新旧选项所在的 RecyclerView 页面
        oldSelection?.let { oldModel ->
            val oldPageIndex = pageDataList.indexOfFirst { it.contains(oldModel) }
            if (oldPageIndex != -1) {
                // Rebinds the whole page, which rebuilds its inner adapter. If the old and new
                // options share a page, that index is notified twice.
                notifyItemChanged(oldPageIndex)
            }
        }

        // 刷新新选项所在的 RecyclerView 页面
        newSelection?.let { newModel ->
            val newPageIndex = pageDataList.indexOfFirst { it.contains(newModel) }
            if (newPageIndex != -1) {
                notifyItemChanged(newPageIndex)
            }
        }
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvFourOptions: RecyclerView = itemView.findViewById(R.id.rv_four_options)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_page_four_options, parent, false))
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val pageData = pageDataList[position]
        val rv = holder.rvFourOptions

        // A new two-column manager is set on every bind, so recycled pages always get a fresh grid
        // layout.
        val layoutManager = GridLayoutManager(holder.itemView.context, 2)
        rv.layoutManager = layoutManager

        // Page holders are recycled, so the spacing decoration is added only once per inner
        // RecyclerView. Adding it on every bind would stack the spacing.
        if (rv.itemDecorationCount <= 0) {
            val spacingDp = 10
            val spacingPx = dpToPx(spacingDp, holder.itemView.context)
            rv.addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 2,
                    rowSpace = spacingPx,
                    columnSpace = spacingPx
                )
            )
        }
        // A new inner adapter is created for each bind. It reads selectedOption and isCanSelect
        // live from this outer adapter.
        val gridAdapter = GridItemAdapter(itemList = pageData, currentPageIndex = position)
        rv.adapter = gridAdapter

        // 刷新所有子项并重绘
        rv.post {
            // Posted so the refresh runs after the current layout pass of the newly attached grid.
            gridAdapter.notifyDataSetChanged()
            rv.invalidate()
        }
    }

    override fun getItemCount(): Int {
        return pageDataList.size
    }

    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // The result is truncated toward zero. For example, 10 dp at density 1.75 gives 17.5,
        // which becomes 17 px.
        return (dp * density).toInt()
    }

    inner class GridItemAdapter(private val itemList: List<VehicleRefrigerModeOptionModel>, private val currentPageIndex: Int) : RecyclerView.Adapter<GridItemAdapter.GridViewHolder>() {

        inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
            val tvName: TextView = itemView.findViewById(R.id.tv_name)
            val tvTemp: TextView = itemView.findViewById(R.id.tv_temp)
            val llOptionRoot: ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ve_refrigerator_mode_item, parent, false))
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val item = itemList[position]
            // Captured when the cell is bound. The click listener uses this copy, which stays
            // correct because the isCanSelect setter rebinds everything.
            val isEnable = isCanSelect

            holder.tvName.text = item.type.CMDName
            holder.tvTemp.text = item.type.optionDesc()

            if (isEnable) {
                holder.ivIcon.setImageResource(item.type.optionImage())
                holder.tvName.setTextColor(holder.itemView.context.getResources().getColor(R.color.color_text_base))
                holder.tvTemp.setTextColor(holder.itemView.context.getResources().getColor(R.color.color_text_captionStrong))
            } else {
                holder.ivIcon.setImageResource(item.type.optionDisableImage())
                holder.tvName.setTextColor(holder.itemView.context.getResources().getColor(R.color.color_text_captionWeak))
                holder.tvTemp.setTextColor(holder.itemView.context.getResources().getColor(R.color.color_text_captionWeak))
            }

            // A cell shows as selected only when it equals the shared selection, so at most the
            // matching cells across all pages are highlighted.
            val isSelected = item == selectedOption

            holder.itemView.setClickable(isEnable)

            // Picks one of four backgrounds from the combination of selected or not and enabled or
            // disabled.
            val backgroundResId: Int = if (isSelected) {
                if (isEnable) R.drawable.ve_refriger_bg_option_selected else R.drawable.ve_refriger_bg_option_selected_disable
            } else {
                if (isEnable) R.drawable.ve_refriger_bg_option_unselected else R.drawable.ve_refriger_bg_option_unselected_disable
            }

            holder.llOptionRoot.setBackgroundResource(backgroundResId)

            holder.itemView.setOnClickListener {
                if (isEnable) {
                    // The selection is updated before any notifications, so the rebinds below
                    // already see the new item.
                    val oldSelected = selectedOption
                    selectedOption = item

                    if (oldSelected != null) {
                        // The old item is on this same page, so only its cell is redrawn.
                        val oldPositionInItemList = itemList.indexOf(oldSelected)
                        if (oldPositionInItemList != -1) {
                            notifyItemChanged(oldPositionInItemList)
                        }
                    }

                    // The position captured at bind time is used to redraw the tapped cell with
                    // the selected background.
                    notifyItemChanged(position)

                    // The old item is on another page, so that whole outer item is rebound to
                    // clear its highlight.
                    if (oldSelected != null && !itemList.contains(oldSelected)) {
                        val oldPageIndex = pageDataList.indexOfFirst { it.contains(oldSelected) }
                        if (oldPageIndex != -1) {
                            this@VehicleRefrigerModeOptionAdapter.notifyItemChanged(oldPageIndex)
                        }
                    }
                    // The callback runs after the UI updates. A tap never calls
                    // onPageChangeRequest.
                    onItemClick?.invoke(item)
                }
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }
    }
}
