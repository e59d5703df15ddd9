/*
 * Shows a horizontally paged list of electronic fence cards, with a create button and swappable
 * empty-state views for network errors, load failures and no data. setEFenceList fills the
 * adapter, updates the add button and scrolls to the active fence, while setUiStatus chooses which
 * empty view the adapter shows. Clicks inside a card go to clickListener, and create or retry taps
 * go to clickStatusListener. initView must run, through onFinishInflate, before the list can lay
 * out cards.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewEFenceListBinding
import com.bravobex.vehicle.databinding.VeViewEFenceLoadFailedBinding
import com.bravobex.vehicle.databinding.VeViewEFenceNetworkErrorBinding
import com.bravobex.vehicle.databinding.VeViewEFenceNoDataBinding
import com.bravobex.vehicle.ui.adapter.VehicleEFenceBinder
import com.bravobex.vehiclecore.bean.EFenceBean

class VehicleEFenceListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val widgetHeight = 393.dp

    val TAG = VehicleEFenceListView::class.java.simpleName

    /**
     * Inflated lazily and attached to this view; the first access happens in onFinishInflate.
     */
    val binding : VeViewEFenceListBinding by lazy {
        VeViewEFenceListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Receives the card's bean and the id of the child view that was tapped, so one callback
     * serves every button on a card.
     */
    var clickListener: (fenceBean: EFenceBean, id: Int) -> Unit = { _, _ -> }

    /**
     * Called with true from the create buttons and with false from the retry buttons of both
     * failure views.
     */
    var clickStatusListener: (isCreate: Boolean) -> Unit = {}

    private val eFenceAdapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(EFenceBean::class.java, VehicleEFenceBinder(this))

            // Casting to EFenceBean assumes the adapter holds only fence beans, which is the only
            // type registered with a binder.
            setOnItemChildClickListener { adapter, view, position ->
                clickListener(adapter.data[position] as EFenceBean, view.id)
            }
        }
    }

    /**
     * Inflated without attaching, because setEmptyView places the root inside the adapter.
     */
    private val emptyBinding: VeViewEFenceNoDataBinding by lazy {
        VeViewEFenceNoDataBinding.inflate(LayoutInflater.from(context), this, false).apply {
            tvCreate.setOnClickListener {
                clickStatusListener.invoke(true)
            }

        }
    }

    private val loadFailedBinding: VeViewEFenceLoadFailedBinding by lazy {
        VeViewEFenceLoadFailedBinding.inflate(LayoutInflater.from(context), this, false).apply {
            tvBtn.setOnClickListener {
                clickStatusListener.invoke(false)
            }

        }
    }

    private val networkErrorBinding: VeViewEFenceNetworkErrorBinding by lazy {
        VeViewEFenceNetworkErrorBinding.inflate(LayoutInflater.from(context), this, false).apply {
            tvBtn.setOnClickListener {
                clickStatusListener.invoke(false)
            }
        }
    }



    override fun onFinishInflate() {
        super.onFinishInflate()
        // If inflating the binding or wiring the list throws, the layout is inflated again on its
        // own, so the view still draws but has no adapter or listeners.
        try {
            binding.root
            initView()
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.ve_view_e_fence_list, this, true)
        }
    }

    private fun initView(){
        binding.rvEFence.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = eFenceAdapter
            // Snaps scrolling to one card at a time.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    val dataCount = eFenceAdapter.data.size
                    // Outer edges get 16dp and neighbours get 8dp each, so cards are 16dp apart.
                    // For three items, position 0 gets 16/8, position 1 gets 8/8 and position 2
                    // gets 8/16. A single item gets 16dp on both sides.
                    when (dataCount) {
                        0 -> return
                        1 -> {
                            outRect.left = SizeUtils.dp2px(16f)
                            outRect.right = SizeUtils.dp2px(16f)
                            return
                        }
                        2 -> {
                            if (itemPosition == dataCount - 1){
                                outRect.left = SizeUtils.dp2px(8f)
                                outRect.right = SizeUtils.dp2px(16f)
                            }else {
                                outRect.left = SizeUtils.dp2px(16f)
                                outRect.right = SizeUtils.dp2px(8f)
                            }
                            return
                        }
                    }

                    if (itemPosition == dataCount - 1){
                        outRect.left = SizeUtils.dp2px(8f)
                        outRect.right = SizeUtils.dp2px(16f)
                    }else if(itemPosition == 0) {
                        outRect.left = SizeUtils.dp2px(16f)
                        outRect.right = SizeUtils.dp2px(8f)
                    }else {
                        outRect.left = SizeUtils.dp2px(8f)
                        outRect.right = SizeUtils.dp2px(8f)
                    }
                }
            })
        }

        binding.tvAddEFence.setOnClickListener {
            clickStatusListener.invoke(true)
        }

        // An empty listener makes this view clickable, so taps on blank areas are consumed instead
        // of reaching views behind it.
        setOnClickListener {  }
    }


    /**
     * Status 2 selects the network error view, 3 the load failure view and 4 the no-data view. Any
     * other value leaves the current empty view unchanged.
     */
    fun setUiStatus(status: Int) {
        LogUtils.iTag(TAG, "setUiStatus $status")
        when (status) {
            2 -> {
                //联网失败
                eFenceAdapter.setEmptyView(networkErrorBinding.root)
            }

            3 -> {
                //加载失败
                eFenceAdapter.setEmptyView(loadFailedBinding.root)
            }

            4 -> {
                //无数据
                eFenceAdapter.setEmptyView(emptyBinding.root)
            }


        }
    }

    fun setEFenceList(list: List<EFenceBean>) {
        // With two fences, the label reads "+" followed by the add text and "(2/3)". The button is
        // shown only for one or two fences, because an empty list offers creation through the
        // no-data view.
        binding.tvAddEFence.text = "+${ResourceUtils.getString(R.string.ve_add)}(${list.size}/3)"
        binding.tvAddEFence.visible(list.size < 3 && list.isNotEmpty())
        eFenceAdapter.setList(list)
        // Scrolls to the first active fence. If none is active, it scrolls to the first card.
        var index = list.indexOfFirst { it.isActiveStatus }
        if (index == -1) index = 0
       setCurrentPosition(index)
    }

    private fun setCurrentPosition(position: Int) {
        binding.rvEFence.scrollToPosition(position)
    }

    fun isShow(): Boolean {
        return visibility == View.VISIBLE
    }



}
