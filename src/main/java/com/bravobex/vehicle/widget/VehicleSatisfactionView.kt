/*
 * Shows a five-level satisfaction picker inside this ConstraintLayout. Up to five question options
 * are mapped onto fixed satisfaction levels and listed through a binder adapter. A tap always
 * reports the tapped option through itemClick. If that item was not already selected, it becomes
 * the only selected item and its option name is shown. allSelect is read when questionOptions is
 * assigned, so it must be set first to affect the items' read-only flag.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.show
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleSatisfactionBinding
import com.bravobex.vehiclecore.bean.QuestionOptionsRes

class VehicleSatisfactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The first access inflates the layout with attachToRoot true, so it also adds the views to
     * this layout.
     */
    val binding by lazy {
        VeViewVehicleSatisfactionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val satisfactionAdapter by lazy { BaseBinderAdapter() }

    var satisfactionDataList: List<SatisfactionData>? = null

    var itemClick: ((QuestionOptionsRes?) -> Unit)? = null

    /**
     * Always builds exactly five items by position. With three options, items four and five get
     * null options. With a null list, all five get null.
     */
    var questionOptions: List<QuestionOptionsRes>? = null
        set(value) {
            field = value
            val satisfactionData1 =
                SatisfactionData(
                    SatisfactionValue.VERY_DISSATISFIED,
                    value?.getOrNull(0),
                    isReadOnly = allSelect
                )
            val satisfactionData2 = SatisfactionData(
                SatisfactionValue.DISSATISFIED,
                value?.getOrNull(1),
                isReadOnly = allSelect
            )
            val satisfactionData3 = SatisfactionData(
                SatisfactionValue.SAME_AS,
                value?.getOrNull(2),
                isReadOnly = allSelect
            )
            val satisfactionData4 = SatisfactionData(
                SatisfactionValue.QUITE_SATISFIED,
                value?.getOrNull(3),
                isReadOnly = allSelect
            )
            val satisfactionData5 = SatisfactionData(
                SatisfactionValue.SATISFIED,
                value?.getOrNull(4),
                isReadOnly = allSelect
            )
            val dataList = mutableListOf(
                satisfactionData1,
                satisfactionData2,
                satisfactionData3,
                satisfactionData4,
                satisfactionData5
            )
            satisfactionDataList = dataList
            // Replaces the adapter data wholesale, so any earlier selection is dropped.
            satisfactionAdapter.setList(satisfactionDataList)
        }

    var allSelect = false
        set(value) {
            field = value
            // Only the false case touches the space view; setting true leaves its visibility as it
            // was.
            if (!allSelect) {
                binding.space.show()
            }
        }

    /**
     * Null when no item is selected or no options have been set.
     */
    val questionOptionsRes: QuestionOptionsRes?
        get() = satisfactionDataList?.firstOrNull { it.select }?.questionOptionsRes


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces the lazy inflation. If that throws, the layout is inflated
        // without a binding and the adapter is never attached.
        kotlin.runCatching {
            binding.root
            initAdapter()
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_satisfaction, this, true)
        }

    }

    /**
     * Each call adds another item binder. It runs from onFinishInflate, which Android calls only
     * for XML inflation, so code-built instances must call it themselves.
     */
    fun initAdapter() {
        binding.recyclerViewSatisfaction.adapter = satisfactionAdapter
        satisfactionAdapter.addItemBinder(SatisfactionData::class.java, SatisfactionBinder())

        // itemClick fires before the already-selected check, so tapping the current choice still
        // reports it.
        satisfactionAdapter.setOnItemClickListener { adapter, _, position ->
            itemClick?.invoke((adapter.data[position] as? SatisfactionData)?.questionOptionsRes)
            if ((adapter.data[position] as? SatisfactionData)?.select == true) return@setOnItemClickListener
            (adapter.data).forEach {
                (it as? SatisfactionData)?.select = false
            }
            (adapter.data[position] as? SatisfactionData)?.let {
                it.select = true

                // Re-sets the same list so every row redraws with the new single selection.
                satisfactionAdapter.setList(satisfactionDataList)
                binding.tvSatisfactionDesc.show()
                binding.tvSatisfactionDesc.text = it.questionOptionsRes?.optionName
            }
        }

    }
}
