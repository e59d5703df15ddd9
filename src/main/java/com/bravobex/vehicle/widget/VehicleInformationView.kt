/*
 * A ConstraintLayout that shows a vehicle's name, sharing tag and VIN above a menu list made of
 * plain rows, switch rows and dividers. The binding inflates lazily into this view, and
 * onFinishInflate sizes the status-bar spacer, sets the background and wires the RecyclerView.
 * Callers then fill it through setVehicle, setMenuList and setListener. Each menu row carries its
 * own callback, so clicks go from the row binders straight to the caller's lambdas rather than
 * through the adapter.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemViewVehicleInfoMenuBinding
import com.bravobex.vehicle.databinding.VeItemViewVehicleInfoMenuSwitchBinding
import com.bravobex.vehicle.databinding.VeViewVehicleInformationBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeShareHelper
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG: String = VehicleInformationView::class.java.simpleName
    }

    /**
     * The first access inflates the layout and attaches it to this view, so any method that reads
     * binding before onFinishInflate triggers the inflation itself.
     */
    val binding: VeViewVehicleInformationBinding by lazy {
        VeViewVehicleInformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The adapter picks a binder by item class, so every entry passed to setMenuList must be a
     * ListDividerBean, MenuBean or MenuSwitchBean. The adapter-level click listener does nothing;
     * rows react only through the listeners set in the binders.
     */
    private val menuAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            addItemBinder(MenuBean::class.java, MenuBinder())
            addItemBinder(MenuSwitchBean::class.java, MenuSwitchBinder())
            setOnItemClickListener { adapter, view, position -> }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If any step here throws, the catch branch inflates the layout directly into this view
        // and initView is not reached.
        try {
            val view=binding.root
            (binding.viewStatusBar.layoutParams as? LayoutParams)?.topMargin = BarUtils.getStatusBarHeight()
            setBackgroundResource(R.color.color_bg_base)
            initView(binding)
        } catch (e: Throwable) {
            // Fall back to a plain inflation of the layout if the binding setup fails
            LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_information, this, true)
        }

    }

    fun initView(binding: VeViewVehicleInformationBinding) {
        binding.rvMenu.adapter = menuAdapter
        binding.rvMenu.layoutManager = LinearLayoutManager(binding.rvMenu.context)
        // The copy controls appear only when the showCopyVin config value is exactly the string
        // "1"; any other value hides both.
        if (getFeatureConfig().showCopyVin == "1") {
            binding.tvCopyImageBtn.show()
            binding.tvCopyImage.show()
        } else {
            binding.tvCopyImageBtn.gone()
            binding.tvCopyImage.gone()
        }
    }


    fun setListener(listener: OnClickListener) {
        binding.setListener(listener)
    }

    /**
     * setList replaces the whole list rather than appending to it, so each call must pass every
     * row.
     */
    fun setMenuList(list: List<Any>) {
        menuAdapter.setList(list)
    }

    fun setVehicle(vehicle: VehicleCarInfoEntity) {
        binding.tvVehicleName.text = vehicle.showName
        // The sharing tag appears only for vehicles the user does not own.
        if (!vehicle.isOwner()) {
            binding.tvTag.visible(true)
            binding.tvTag.text = ResourceUtils.getString(R.string.ve_sharing)
        } else {
            binding.tvTag.visible(false)
        }
        binding.tvVehicleVin.text = ResourceUtils.getString(R.string.ve_vin_num_format, vehicle.newVin)
        binding.groupShare.visible(VeShareHelper.isShowCarShareEntrance())
        // The record group shows only when the repository reports the capability code "1-1-25" as
        // supported.
        binding.groupRecord.visible(VehicleRepository.isSupportCapability("1-1-25"))
    }


    /**
     * A plain menu row. callback runs on a tap anywhere on the row, and MenuBinder never reads
     * vehicleAbilityCode.
     */
    data class MenuBean(
        val menuTitle: String,
        val showRadDot: Boolean,
        val vehicleAbilityCode: String = "",
        val callback: () -> Unit
    )

    class MenuBinder : QuickViewBindingItemBinder<MenuBean, VeItemViewVehicleInfoMenuBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): VeItemViewVehicleInfoMenuBinding {
            return VeItemViewVehicleInfoMenuBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(holder: BinderVBHolder<VeItemViewVehicleInfoMenuBinding>, data: MenuBean) {
            holder.viewBinding.apply {
                tvTitle.text = data.menuTitle
                // INVISIBLE keeps the dot's space reserved, so the title sits in the same place
                // whether or not the dot shows.
                viewRedDot.visibility = if (data.showRadDot) View.VISIBLE else View.INVISIBLE

                // Rows are recycled, so every bind replaces the listener to point at the current
                // bean's callback.
                root.setOnClickListener {
                    data.callback()
                }
            }

        }
    }


    /**
     * A switch row. When switchStatus is null, the switch is drawn as off.
     */
    data class MenuSwitchBean(
        val menuTitle: String,
        val showRadDot: Boolean,
        val switchStatus: Boolean? = null,
        val vehicleAbilityCode: String = "",
        val callback: (switchStatus: Boolean?) -> Unit
    )

    class MenuSwitchBinder :
        QuickViewBindingItemBinder<MenuSwitchBean, VeItemViewVehicleInfoMenuSwitchBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): VeItemViewVehicleInfoMenuSwitchBinding {
            return VeItemViewVehicleInfoMenuSwitchBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(holder: BinderVBHolder<VeItemViewVehicleInfoMenuSwitchBinding>, data: MenuSwitchBean) {
            holder.viewBinding.apply {
                tvTitle.text = data.menuTitle
                viewRedDot.visibility = if (data.showRadDot) View.VISIBLE else View.INVISIBLE

                // While a command for this ability code is running, the switch shows loading and
                // its on/off state is left as it was. Otherwise loading is cleared and the stored
                // status is applied; for example, null with no command running shows off.
                if (VeHelper.isCmdExecute(data.vehicleAbilityCode)) {
                    switchView.changeLoadingStatus(VeHelper.isCmdExecute(data.vehicleAbilityCode))
                } else {
                    switchView.changeLoadingStatus(false)
                    switchView.changeOnOffStatus(data.switchStatus ?: false)
                }

                // The callback receives the bean's stored status, not a toggled value, so the
                // caller decides the new state.
                switchView.setOnClickListener {
                    data.callback(data.switchStatus)
                }
            }

        }
    }
}
