/*
 * Shows comfort-capability items in a horizontal RecyclerView with a Lottie loading overlay.
 * Assigning comfortCapabilityList first resizes the list and swaps its spacing decoration, then
 * hands the items to a binder adapter. Fewer than four items wrap their content with fixed gaps,
 * while four or more fill the parent and split the leftover screen width into the gaps. The
 * temperature flag comes from XML, and the temperature is hidden for a list whose text does not fit.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.HorizontalItemDecoration
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewComfortItemBinding
import com.bravobex.vehicle.ui.adapter.VehicleComfortItemBinder
import com.bravobex.vehiclecore.bean.ComfortCapabilityBean

class VehicleComfortItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val TAG = VehicleComfortItemView::class.java.simpleName

    /**
     * Inflating with attach set to true adds the layout's views to this view on first access.
     */
    val binding by lazy {
        VeViewComfortItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val comfortItemAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(ComfortCapabilityBean::class.java, VehicleComfortItemBinder())
        }
    }

    val wrapContentItemDecoration by lazy {
        HorizontalItemDecoration(16.dp, 16.dp, 32.dp)
    }

    /**
     * Kept so the next list assignment can remove it, because every long list builds a new
     * decoration.
     */
    var matchContentItemDecoration: HorizontalItemDecoration? = null

    var comfortCapabilityList: List<ComfortCapabilityBean>? = null
        set(value) {
            // initRecyclerView runs before setList so the width, spacing and temperature flag are
            // set before items are bound.
            field = value
            initRecyclerView()
            comfortItemAdapter.setList(value)
        }

    var loadingStatus: Int? = 0 // 0. 无操作，1：加载中
        set(value) {
            field = value
            // Any value other than 1, null included, hides the overlay and restores the list
            // background.
            if (value == 1) {
                binding.cardComfortItemLoading.show()
                binding.ivComfortItemLoading.show()
                binding.rvComfortItem.setBackgroundResource(0)
            } else {
                binding.cardComfortItemLoading.gone()
                binding.ivComfortItemLoading.gone()
                binding.rvComfortItem.setBackgroundResource(R.drawable.ve_bg_comfort_item)
            }
        }

    var isShowTemperature: Boolean = true

    private var temperatureFits = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VeComfortItemView, 0, 0)
        // Defaults to the field's current value, true.
        isShowTemperature = typedArray.getBoolean(R.styleable.VeComfortItemView_ve_show_temp, isShowTemperature)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            initView()
        } catch (t: Throwable) {
            LogUtils.eTag(TAG, t)
            // This fallback only inflates the layout and never attaches the layout manager or
            // adapter.
            LayoutInflater.from(context).inflate(R.layout.ve_view_comfort_item, this, true)
        }
    }

    private fun initView() = binding.apply {
        ivComfortItemLoading.lottieRawResId =
            if (ThemeModeSingleton.isDarkMode()) R.raw.base_lottie_one_comfort_option_loading_dark
            else R.raw.base_lottie_one_comfort_option_loading_light
        ivComfortItemLoading.setup()
        rvComfortItem.layoutManager = LinearLayoutManager(rvComfortItem.context,
            RecyclerView.HORIZONTAL, false)
        rvComfortItem.adapter = comfortItemAdapter
    }

    private fun initRecyclerView() {
        val list = comfortCapabilityList?: return
        temperatureFits = true
        // Both decorations are removed first so repeated assignments do not stack their spacing.
        binding.rvComfortItem.removeItemDecoration(wrapContentItemDecoration)
        matchContentItemDecoration?.let {
            binding.rvComfortItem.removeItemDecoration(it)
        }
        val layoutParams = binding.rvComfortItem.layoutParams
        // For example, three items give wrapped width with 32dp gaps, and five items give full
        // width with computed gaps.
        if (list.size < 4) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rvComfortItem.addItemDecoration(wrapContentItemDecoration)
            binding.tvPlaceholder.gone()
        } else {
            matchContentItemDecoration = HorizontalItemDecoration(16.dp, 16.dp, calculateItemDecorationMargin())
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rvComfortItem.addItemDecoration(matchContentItemDecoration!!)
        }
        binding.rvComfortItem.layoutParams = layoutParams
        // The item with capability code "1-1-9" is the one that can show the temperature
        val tempBean = comfortCapabilityList?.find { it.capabilityCode == "1-1-9" }
        // This runs after calculateItemDecorationMargin, which may have found that the
        // temperature does not fit.
        tempBean?.isShowTemperature = isShowTemperature && temperatureFits
    }

    fun calculateItemDecorationMargin(): Int {
        val list = comfortCapabilityList?: return 0
        // Screen width minus three 16dp pairs and 28dp per item, for example 360dp wide with five
        // items gives 360 - 96 - 140 = 124dp.
        val shouldAdjustMarginWidth = ScreenUtils.getScreenWidth() - 16.dp * 2 - 16.dp * 2 - 16.dp * 2 - 28.dp * list.size
        // Each gap must get at least 5dp, so five items need 20dp.
        val baseMargin = 5.dp * (list.size - 1)
        var tempWidth = 0
        val tempBean = list.find {
            it.capabilityCode == "1-1-9" && isShowTemperature
        }
        if (tempBean != null) {
            binding.tvPlaceholder.text = tempBean.temperature
            // The text is measured with no size limit to get its natural width.
            binding.tvPlaceholder.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tempWidth = binding.tvPlaceholder.measuredWidth
            binding.tvPlaceholder.gone()
            // The result applies only to the current list assignment.
            temperatureFits = shouldAdjustMarginWidth - tempWidth > baseMargin
        } else {
            binding.tvPlaceholder.gone()
        }
        val availableWidth = shouldAdjustMarginWidth - tempWidth
        return if (availableWidth > baseMargin) {
            // If the temperature text is 40dp wide, (124 - 40) / 4 gives 21dp per gap, and without
            // it 124 / 4 gives 31dp.
            availableWidth / (list.size - 1)
        } else {
            // When the text leaves too little room, its width is ignored and the temperature is
            // already marked as not fitting.
            shouldAdjustMarginWidth / (list.size - 1)
        }
    }

}
