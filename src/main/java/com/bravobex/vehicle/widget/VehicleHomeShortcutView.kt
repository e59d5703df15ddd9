/*
 * Shows the vehicle home screen's shortcut buttons and lets the user fold or unfold the full list
 * by tapping or dragging. `initView` must run first: it wires three adapters, stores the anchor
 * view and calls `updateCap`. `updateCap` builds the shortcut list, orders it by the user's saved
 * order, and switches the layout between a compact row and a titled grid with an overflow grid.
 * Gestures on the scroll container and on the root pass through one shared `TouchUtils` listener.
 * That listener reports drag positions to `exitFoldStatus`, and the host uses them to move the
 * panel.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.forceVisibleClose
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.weakVisible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.widget.ShadowConstraintLayout
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.GridSpaceItemDecoration
import com.bravobex.base.utils.HorizontalItemDecoration
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.TouchUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeHomeShortcutViewLayoutBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.adapter.ShortcutGridBinder
import com.bravobex.vehicle.ui.adapter.ShortcutGridFewBinder
import com.bravobex.vehicle.ui.adapter.ShortcutHomeItemBinder
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.QuickSettingsCode
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleHomeShortcutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShadowConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Lazy, so the first read inflates the layout and attaches it to this view; `onFinishInflate`
     * reads it to force that to happen.
     */
    val viewBinding by lazy { VeHomeShortcutViewLayoutBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Set by the host; receives the foot's maximum height, the current pointer y, whether the
     * gesture began on the title, and whether the finger has lifted.
     */
    var exitFoldStatus: ((quickFootMaxHeight: Int, y: Int, isTapTitle: Boolean, isUp: Boolean) -> Unit)? = null

    val TAG: String = VehicleHomeShortcutView::class.java.simpleName

    /**
     * Shared by the touch callbacks of both views for one gesture; set in `onDown` and cleared in
     * `onStop`.
     */
    var isTapTitle = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        kotlin.runCatching {
            with(viewBinding) {
                // If inflating the binding throws, the fallback below inflates the raw layout
                // instead, and in that case no touch handling is installed.
                root   //初始化检测是否崩溃，为了占位
                addTouch()
            }
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_home_shortcut_view_layout, this, true)
        }
    }

    private val quickHomeAdapter by lazy {
        BaseBinderAdapter()
    }

    private val quickControlAdapter by lazy {
        BaseBinderAdapter()
    }

    private val quickHomeFewAdapter by lazy {
        BaseBinderAdapter()
    }

    var shortcutList: List<RemoteConvertBean> = arrayListOf()
        private set

    private var anchorView: View? = null


    /**
     * Redraws the row whose `cmdName` matches. The compact adapter is always checked. A match in
     * the home grid returns early, so the overflow grid is searched only when the home grid has no
     * match.
     */
    fun notifyItem(remoteConvertBean: RemoteConvertBean) {
        quickHomeFewAdapter.data.firstOrNull {
            (it as? RemoteConvertBean)?.cmdName == remoteConvertBean.cmdName
        }?.let {
            quickHomeFewAdapter.notifyItemChanged(quickHomeFewAdapter.data.indexOf(it))
        }
        quickHomeAdapter.data.firstOrNull {
            (it as? RemoteConvertBean)?.cmdName == remoteConvertBean.cmdName
        }?.let {
            quickHomeAdapter.notifyItemChanged(quickHomeAdapter.data.indexOf(it))
            return
        }
        quickControlAdapter.data.firstOrNull {
            (it as? RemoteConvertBean)?.cmdName == remoteConvertBean.cmdName
        }?.let {
            quickControlAdapter.notifyItemChanged(quickControlAdapter.data.indexOf(it))
        }
    }

    fun updateCap() {
        // Saved order: each comma-separated code is mapped to its `abilityCode`, or to an empty
        // string when no `QuickSettingsCode` matches. Non-empty codes always pass the filter.
        val quickSettingList = VehicleRepository.vehicleBasicsInfo?.config?.quickSettings?.split(",")?.map {
            QuickSettingsCode.values().firstOrNull { s -> s.code == it }?.abilityCode ?: ""
        }?.asSequence()?.filter { cap -> cap.isNotEmpty() || VehicleRepository.isSupportCapability(cap) }?.toMutableList()
        shortcutList = VeHelper.getShortcutCapabilityList().asSequence()
            .map { RemoteConvertBean.create().init(it) }
            .toMutableList()
        // `finalList` has exactly the items of `shortcutList`, reordered, so both have the same
        // size.
        val finalList = customSort(quickSettingList ?: arrayListOf(), shortcutList.toMutableList())
        initChangeUI(finalList)
        when {
            // Two items or fewer use the compact adapter with the sorted `finalList`. Three
            // items go to the home grid, also sorted. Four or more are split: with 6 items,
            // indices 0–3 go to the home grid and 4–5 to the overflow grid.
            finalList.size <= 2 -> {
                quickHomeFewAdapter.setList(finalList)
            }
            finalList.size >= 4 -> {
                quickHomeAdapter.setList(finalList.subList(0, 4))
                quickControlAdapter.setList(finalList.subList(4, shortcutList.size))
            }
            else -> {
                quickHomeAdapter.setList(finalList)
            }
        }
        // The fold toggle only appears when there is overflow beyond the four home slots.
        viewBinding.groupMore.visible(shortcutList.size > 4)
        LogUtils.iTag(TAG, "short list size:${shortcutList.size}")
        // An empty list hides the whole view.
        weakVisible(if (shortcutList.isEmpty()) View.GONE else View.VISIBLE)
    }

    fun initChangeUI(shortcutList: List<RemoteConvertBean>) {
        // The threshold matches `updateCap`: up to two items uses the shadowless compact row, more
        // uses the titled grid with a shadow.
        if (shortcutList.size <= 2) {
            clearShadow()
            viewBinding.title.gone()
            viewBinding.quickList.gone()
            viewBinding.quickFewList.show()
            if (shortcutList.isNotEmpty()) {
                // The span count equals the item count so each item fills an equal share of the
                // row. It is skipped when the list is empty, because `GridLayoutManager` rejects a
                // span count of zero.
                viewBinding.quickFewList.layoutManager = GridLayoutManager(context, shortcutList.size)
            }
            setBackgroundColor(getColorValue(R.color.color_bg_container_disabled))
        } else {
            setShadow(
                0f,
                0f,
                getDp(8).toFloat(),
                getDp(8).toFloat(),
                getColorValue(R.color.color_light_lower_shadow_2)
            )
            viewBinding.title.show()
            viewBinding.quickList.show()
            viewBinding.quickFewList.gone()
            setBackgroundResource(R.drawable.ve_vehicle_quick_control_view_background)
        }
    }


    fun customSort(
        quickSettingList: MutableList<String>,
        source: MutableList<RemoteConvertBean>
    ): List<RemoteConvertBean> {
        // `toSet` keeps first-occurrence order, so `indexOf` on the set gives each code's saved
        // position, and duplicate codes collapse.
        val customOrder = quickSettingList.toSet()
        val (customized, notCustomized) = source.partition { it.cmdName in customOrder }
        // Items named in the saved order come first, in that order; the rest keep their source
        // order after them. Example: saved order [b, a] with source [a, b, c] gives [b, a, c].
        return customized.sortedBy { customOrder.indexOf(it.cmdName) } + notCustomized
    }

    fun setFoldViewStatus(isFold: Boolean) {
        viewBinding.apply {
            // `ivMore`'s selected state doubles as the fold flag that `changeLoading` reads.
            ivMore.isSelected = isFold
            tvMore.text = ResourceUtils.getString(if (isFold) R.string.ve_fold else R.string.re_list_more)
        }
    }

    fun initView(
        rootView: View,
        foldLiveData: MutableLiveData<Boolean>,
        remoteControlClickListener: OnRemoteControlClickListener
    ) {
        anchorView = rootView
        viewBinding.apply {
            tvMore.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    // A null LiveData value counts as not folded, so the first tap sets it to
                    // true.
                    val st = foldLiveData.value ?: false
                    val value = !st
                    foldLiveData.value = value
                    setFoldViewStatus(value)
                    changeLoading()
                }
            })
            controlList.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = quickControlAdapter
                itemAnimator = null
            }
            // Binders are registered before `updateCap` below fills the adapters.
            quickControlAdapter.addItemBinder(
                RemoteConvertBean::class.java,
                ShortcutGridBinder(false, remoteControlClickListener)
            )

            quickList.apply {
                layoutManager = GridLayoutManager(context, 4)
                // Gap between four columns: screen width minus four 85dp items minus 36dp of
                // padding, split over three gaps. Example: at 2x density and 1080px width, (1080 −
                // 680 − 72) / 3 = 109px.
                val space =
                    (ScreenUtils.getScreenWidth() - getDp(10 + 75) * 4 - getDp(16 + 20)) / 3
                addItemDecoration(GridSpaceItemDecoration(4, 0, space))
                adapter = quickHomeAdapter
                itemAnimator = null
            }
            quickHomeAdapter.addItemBinder(
                RemoteConvertBean::class.java, ShortcutHomeItemBinder(false, remoteControlClickListener)
            )
            quickFewList.adapter = quickHomeFewAdapter
            quickFewList.itemAnimator = null
            quickFewList.addItemDecoration(HorizontalItemDecoration(getDp(16), getDp(16), getDp(14)))
            quickHomeFewAdapter.addItemBinder(
                RemoteConvertBean::class.java, ShortcutGridFewBinder(remoteControlClickListener)
            )
            updateCap()
            txtCustom.setOnClickListener {
                analysisService?.clickEvent(
                    "click_customize_entrance",
                    mapOf("model_name" to vehicleService?.modelName().orEmpty())
                )
                ARouterUtils.toNavigation("/vehicle/bean/ShortcutCustom")
            }
        }
    }


    fun changeLoading() {
        // The spinner replaces the "more" label only when a shortcut command is running, the list
        // is not folded and the toggle is visible. It appears only if none of the home-grid items
        // is the one executing, meaning the running command sits in the hidden overflow.
        if (VeHelper.isShortcutCmdExecute() && !viewBinding.ivMore.isSelected && viewBinding.ivMore.isVisible) {
            val execute = quickHomeAdapter.data.any {
                it is RemoteConvertBean && it.isExecute
            }
            if (execute) {
                viewBinding.ivLoading.visible(false)
                viewBinding.tvMore.alpha = 1f
                return
            }
            viewBinding.ivLoading.visible(true)
            viewBinding.tvMore.alpha = 0f
        } else {
            viewBinding.ivLoading.visible(false)
            viewBinding.tvMore.alpha = 1f
        }
    }

    /**
     * Height available to the foot: anchor height (screen height before `initView`) minus 174dp,
     * the status bar, the title's height and top margin, and the root's top padding.
     */
    fun getQuickFootMaxHeight(): Int {
        return (anchorView?.height ?: ScreenUtils.getScreenHeight()) - getDp(174) - BarUtils.getStatusBarHeight() - viewBinding.title.height - viewBinding.root.paddingTop - ((viewBinding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0)
    }

    fun changeQuickFootVisible(visible: Int) {
        viewBinding.quickFoot.weakVisible(visible)
        // While the foot shows, the scroll container is pinned to the computed maximum height;
        // otherwise it wraps its content.
        viewBinding.nsvLayout.layoutParams.height =
            if (viewBinding.quickFoot.isVisible) getQuickFootMaxHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun changeQuickFootForceVisibleClose() {
        viewBinding.quickFoot.forceVisibleClose()
        viewBinding.nsvLayout.layoutParams.height =
            if (viewBinding.quickFoot.isVisible) getQuickFootMaxHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun nsvCanScrollDown(): Boolean {
        // `canScrollVertically(-1)` is true when the content is scrolled away from its top, so
        // false means the scroll sits at the top.
        val canScrollDown = viewBinding.nsvLayout.canScrollVertically(-1)
        LogUtils.dTag(TAG, "nsvCanScrollDown $canScrollDown")
        return canScrollDown
    }


    fun calcTapTitle(event: MotionEvent): Boolean {
        val originLocation = IntArray(2)
        // Screen coordinates are used because the event's raw coordinates are compared, and these
        // events come from two different views.
        viewBinding.title.getLocationOnScreen(originLocation)
        val left = originLocation[0]
        val rect = Rect(left, originLocation[1], left + viewBinding.title.width, originLocation[1] + viewBinding.title.height)
        return RectF(rect).contains(event.rawX, event.rawY)
    }

    fun addTouch() {
        val listener = object : TouchUtils.OnTouchUtilsListener {
            // Claims the gesture only while the foot is visible and the touch starts on the title
            // or the scroll is at its top. Otherwise the scroll container keeps handling it.
            override fun onDown(view: View, downX: Int, downY: Int, event: MotionEvent?): Boolean {
                if (viewBinding.quickFoot.isVisible) {
                    isTapTitle = event?.let { calcTapTitle(it) } ?: false
                    if (isTapTitle || !nsvCanScrollDown()) {
                        // Stops ancestors from intercepting the drag so this view receives the
                        // following move and stop events.
                        this@VehicleHomeShortcutView.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                return false
            }

            override fun onMove(
                view: View,
                state: Int,
                downX: Int,
                downY: Int,
                x: Int,
                y: Int,
                lastX: Int,
                lastY: Int,
                event: MotionEvent?
            ): Boolean {
                // Continues claiming moves under the same condition as `onDown` and reports
                // `lastY` with `isUp` false.
                if (viewBinding.quickFoot.isVisible && (!nsvCanScrollDown() || isTapTitle)) {
                    // only vertical movement states drive the fold callback
                    if (state == 2 || state == 8) {
                        LogUtils.dTag(TAG, "onMove")
                        exitFoldStatus?.invoke(getQuickFootMaxHeight(), lastY, isTapTitle, false)
                    }
                    return true
                }
                return false
            }

            override fun onStop(
                view: View,
                state: Int,
                downX: Int,
                downY: Int,
                x: Int,
                y: Int,
                lastX: Int,
                lastY: Int,
                event: MotionEvent?
            ): Boolean {
                if (viewBinding.quickFoot.isVisible) {
                    if (isTapTitle) {
                        // Releases the intercept lock only for title drags, since that is the case
                        // this method handles.
                        this@VehicleHomeShortcutView.requestDisallowInterceptTouchEvent(false)
                    }
                    // Reports the final y with `isUp` true so the host can settle the fold
                    // position.
                    exitFoldStatus?.invoke(getQuickFootMaxHeight(), y, isTapTitle, true)
                }
                isTapTitle = false
                return false
            }
        }

        // One listener instance serves both views, so `isTapTitle` is shared between them.
        TouchUtils.setOnTouchListener(viewBinding.nsvLayout, listener)
        TouchUtils.setOnTouchListener(viewBinding.root, listener)
    }


}
