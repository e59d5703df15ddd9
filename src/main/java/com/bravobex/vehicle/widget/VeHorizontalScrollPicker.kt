/*
 * Wraps a ScrollPickerView between reduce and plus buttons so a value can be picked from a list of
 * strings, either given directly or built as zero-padded numbers by setRange. The button clicks,
 * wired in onFinishInflate, step the picker's selected position by one. The picker's selection
 * listener then forwards the index and text to the SelectedCallBack and re-enables or disables the
 * buttons at the list ends. In right-to-left layouts the list and the button directions are both
 * mirrored. The shared map turns the selected string back into its Int for getCurrentItem.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.toAddZeroString
import com.bravobex.base.ui.widget.scrollpicker.ScrollPickerView
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeHorizontalScrollPickerViewBinding

class VeHorizontalScrollPicker  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until one of the setters runs, so earlier selections reach no callback.
     */
    private var callBack: SelectedCallBack?=null

    /**
     * The first access inflates the layout and attaches it to this view.
     */
    val binding: VeHorizontalScrollPickerViewBinding by lazy {
        VeHorizontalScrollPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Maps each displayed key to its Int, and is rebuilt only by setRange.
     */
    var map = HashMap<String, Any>()

    fun setEnable(enable: Boolean){
        binding.tempPicker.setEnable(enable)
        binding.plus.isEnabled = enable
        binding.reduce.isEnabled = enable
        // When enabling, a button stays disabled if the selection already sits at the end it would
        // move towards.
        if (enable){
            binding.tempPicker.data?.let{
                val index = binding.tempPicker.selectedPosition
                // In RTL the list is in descending order, so plus moves to index - 1. With three
                // items and index 0, plus is disabled and reduce is enabled.
                binding.plus.isEnabled = if (LanguageUtil.isRtl()){ index > 0 }else { index < it.size - 1 }
                binding.reduce.isEnabled = if (LanguageUtil.isRtl()){ index < it.size - 1 }else { index > 0 }
            }
        }
    }

    fun setDataAndSelectedCallBack(data: List<String>, callBack: SelectedCallBack){
        binding.tempPicker.data = data
        this.callBack = callBack
    }

    fun setSelectedCallBack( callBack: SelectedCallBack){
        this.callBack = callBack
    }

    fun setShowLabel(isShow: Boolean){
        binding.tempPicker.setShowLabel(isShow)
    }

    fun setReducePlusBackGround(backGroundRes: Int){
        binding.reduce. post {
            binding.reduce.setBackgroundResource(backGroundRes)
        }
        binding.reduce.post {
            binding.plus.setBackgroundResource(backGroundRes)
        }
    }


    /**
     * If any of this wiring throws, the layout is inflated into this view directly, and no
     * listeners are set.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        runCatching {
            binding.root
            val tpScroll = binding.tempPicker
            tpScroll.setDisallowInterceptTouch(true)
            binding.reduce.setOnClickListener {
                if (LanguageUtil.isRtl()){
                    tpScroll.autoScrollToPosition(tpScroll.selectedPosition + 1)
                }else{
                    tpScroll.autoScrollToPosition(tpScroll.selectedPosition - 1)
                }
            }
            binding.plus.setOnClickListener {
                if (LanguageUtil.isRtl()){
                    tpScroll.autoScrollToPosition(tpScroll.selectedPosition - 1)
                }else{
                    tpScroll.autoScrollToPosition(tpScroll.selectedPosition + 1)
                }
            }
            tpScroll.setOnSelectedListener(object : ScrollPickerView.OnSelectedListener {
                override fun onSelected(index: Int) {
                    // The callback runs only when data is set and holds a non-null item at the
                    // index.
                    tpScroll.data?.get(index)?.apply {
                        callBack?.onSelected(index,toString())
                    }

                    // Runs on every selection, whether it came from a button or a scroll, and
                    // keeps the button states in line with the current position.
                    binding.tempPicker.data?.let{ list ->
                        binding.plus.isEnabled = if (LanguageUtil.isRtl()){ index > 0 }else { index < list.size - 1 }
                        binding.reduce.isEnabled = if (LanguageUtil.isRtl()){ index < list.size - 1 }else { index > 0 }
                    }
                }
            })
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_horizontal_scroll_picker_view,this,true)
        }
    }

    /**
     * 设置首位显示位 比如 h
     */
    fun setLabel(label: String){
        binding.tempPicker.setLabel(label)
    }

    /**
     * 自定义滚轮信息
     */
    fun setRange(start: Int, endInclusive: Int, step: Int = 1,defaultValue:Int) {
        map.clear()
        require(step > 0) { "Step must be positive, was: $step." }
        // For example, setRange(5, 12, 3, 8) gives i = 5, 8, 11 and the keys "05", "08", "11".
        for (i in start..endInclusive step step) {
            if (i < 10) {
                map["0$i"] = i
            }else{
                map["$i"] = i
            }
        }
        // The keys are sorted by numeric value: "05", "08", "11" in LTR, or "11", "08", "05" in
        // RTL, because a HashMap has no order.
        binding.tempPicker.data = if (LanguageUtil.isRtl()){
            map.keys.sortedByDescending { it.toInt() }.toMutableList()
        }else{
            map.keys.sortedBy { it.toInt() }.toMutableList()
        }
        // This only matches when toAddZeroString gives the same key form as the loop above.
        binding.tempPicker.selectedPosition = (binding.tempPicker.data as MutableList<*>).indexOf(defaultValue.toAddZeroString())

    }

    fun setDefaultValue(defaultValue: Int){
        // Falls back to 0 only when the picker has no data.
        binding.tempPicker.selectedPosition = binding.tempPicker.data?.indexOf(defaultValue.toAddZeroString()) ?: 0
    }

    fun setCycle(isCycle: Boolean){
        binding.tempPicker.setIsCirculation(isCycle)
    }

    fun getCurrentItem(): Any? {
        return map[binding.tempPicker.selectedItem]
    }

    interface SelectedCallBack{
        fun onSelected(index: Int,string: String)
    }
}
