/*
 * Shows a bottom popup explaining the status lights by listing the ExceptionValue items passed in.
 * Tapping any item opens the car-window-not-learned dialog and closes this one. The close icon
 * reaches onClick through the binding's listener. A back press goes through
 * dismissOrHideSoftInput, which hides the keyboard before it will dismiss.
 */
package com.bravobex.vehicle.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeVehicleWarningInfoDialogLayoutBinding
import com.bravobex.vehicle.ui.adapter.VehicleWarningListBinder
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 *  状态灯说明弹窗
 */
@SuppressLint("ViewConstructor")
class VehicleWarningInfoDialog(context: Context, data: MutableList<ExceptionValue>) :
    BottomPopupView(context), View.OnClickListener {

    var list: MutableList<ExceptionValue> = arrayListOf()

    init {
        // Keeps the caller's list object itself rather than a copy.
        list = data
    }

    private val popupView: BasePopupView by lazy {
        XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .enableDrag(false)
            .asCustom(this)
    }

    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_vehicle_warning_info_dialog_layout
    }

    /**
     * Dismisses only when a top activity exists and its keyboard is hidden; otherwise it hides the
     * keyboard, so while the keyboard is up a back press closes the keyboard first.
     */
    override fun dismissOrHideSoftInput() {
        val tag = ActivityUtils.getTopActivity()
        if (tag != null && !KeyboardUtils.isSoftInputVisible(tag)) {
            dismiss()
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DataBindingUtil.bind<VeVehicleWarningInfoDialogLayoutBinding>(popupImplView)
        // The tapped view is ignored, so every item leads to the same dialog.
        val myListener = { v: View ->
            DialogExtension.showCarWindowNotLearnDialog()
            xDismiss()
        }
        val binder = VehicleWarningListBinder { myListener(it) }

        binding?.run {
            titleLayout.tvTitle.text = context.getString(R.string.ve_status)
            setListener(this@VehicleWarningInfoDialog)
            // Sets a floor of half the screen height; with getMaxHeight the popup spans 50% to
            // 89%, for example 1000 to 1780 px on a 2000 px screen.
            llRoot.minimumHeight = (ScreenUtils.getScreenHeight() * 0.5f).toInt()

            warningList.run {
                //init adapter
                this@VehicleWarningInfoDialog.adapter.run {
                    addItemBinder(ExceptionValue::class.java, binder)
                }

                //拉取数据
                layoutManager = LinearLayoutManager(this@VehicleWarningInfoDialog.context)
                adapter = this@VehicleWarningInfoDialog.adapter
                this@VehicleWarningInfoDialog.adapter.setList(this@VehicleWarningInfoDialog.list)
            }
        }
    }

    fun xShow() {
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.89f).toInt()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                xDismiss()
            }
        }
    }

}
