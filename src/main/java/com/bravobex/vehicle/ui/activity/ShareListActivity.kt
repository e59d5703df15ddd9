/*
 * Shows the vehicle's share list, with rows that can be edited or unshared and a footer counter
 * that also opens the share editor. The model's `list` is the single store: each
 * `vehicleSharingResponse` is appended to it, and the adapter is then reset with the whole list.
 * Unsharing is a three-step path: a row click stores `deletePosition`, the dialog confirm calls
 * `cancelShare`, and the `isCancelShareSuccess` observer removes that row. `updateFooterText` must
 * run after every list change so that the footer, counter and empty view match the list size.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getSp
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityShareListBinding
import com.bravobex.vehicle.ui.adapter.VeShareListBinder
import com.bravobex.vehiclecore.bean.VehicleSharingResponse
import com.bravobex.vehiclecore.model.VehicleSharingModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class ShareListActivity : BaseActionBarActivity<VeActivityShareListBinding>() {
    /**
     * Its `list` backs the adapter and is indexed directly by the edit and unshare actions, so
     * adapter positions must stay equal to list indices.
     */
    private val shareModel: VehicleSharingModel by lazy { getModel(VehicleSharingModel::class.java) }
    val shareListAdapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(VehicleSharingResponse::class.java, VeShareListBinder(), null)
        }
    }

    /**
     * The row picked for unsharing, or -1 for none. It is set by the row click and read later by
     * the dialog confirm and the success observer, which both check that it is not negative.
     */
    @JvmField
    var deletePosition: Int = -1
    /**
     * Inflated once and reused, so `hasFooterLayout` and `removeFooterView` in `updateFooterText`
     * always act on the same instance. A click opens the editor in add mode.
     */
    private val footerView: View by lazy {
        View.inflate(
            this,
            R.layout.ve_share_list_footer,
            null
        ).apply {
            setOnClickListener {
                goShareEditPage()
            }
        }
    }

    /**
     * Shown only when the list is empty. Its reload button is relabelled as an add button that
     * opens the editor. The info text is a bold heading, a blank line, then the limit tip
     * formatted with 10.
     */
    private val emptyView: View by lazy {
        View.inflate(this, R.layout.ve_view_share_list_empty, null).apply {
            findViewById<TextView>(R.id.tv_reload).apply {
                text = getString(R.string.ve_sharing_add)
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                setTextColor(getColor(R.color.color_text_reverse))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setBackgroundResource(R.drawable.res_shape_reload)
                visible(true)
                setOnClickListener {
                    goShareEditPage()
                }
            }
            findViewById<TextView>(R.id.tv_info).apply {
                gravity = Gravity.CENTER
                SpanUtils.with(this)
                    .append(ResourceUtils.getString(R.string.ve_not_shared_tip))
                    .setBold()
                    .setFontSize(getSp(16))
                    .append("\n")
                    .append("\n")
                    .append(ResourceUtils.getString(R.string.ve_sharing_user_max_tip, 10))
                    .setFontSize(getDp(14))
                    .setClickSpan(getColor(R.color.color_text_captionStrong), false, null)
                    .create()
            }
        }
    }

    /**
     * `getShareList` does nothing while this is null, and it is also passed to the editor and to
     * `cancelShare`.
     */
    @JvmField
    var vin: String? = null

    @JvmField
    var vehicleId: String? = null

    /**
     * Read only to fill the header text.
     */
    @JvmField
    var newVin: String? = null

    override fun initTitle() = ""

    override fun initView() {
        // Child views must be registered here, or their clicks never reach the listener set below.
        shareListAdapter.addChildClickViewIds(R.id.ve_item_unshare_tv, R.id.ve_item_edit_tv)
        rootBinding.defaultActionBar.run {
            setRootBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
        }
        binding.tvShareHeadVin.text = getString(R.string.ve_vin_num_format, newVin)
        // Mirrors the background horizontally in right-to-left layouts.
        binding.veShareBg.scaleX = if (LanguageUtil.isRtl()) -1f else 1f
        binding.rv.run {
            shareListAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ve_item_unshare_tv -> {
                        deletePosition = position
                        showCancelSharerDialog()
                    }

                    R.id.ve_item_edit_tv -> {
                        // Indexes the model list with the adapter position. This holds because
                        // `setList` is always given that same list.
                        goShareEditPage(true, shareModel.list[position])
                    }

                    else -> {}
                }
            }
            adapter = shareListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The first fetch runs after the adapter is attached, so the response observer finds it
        // ready.
        getShareList()
    }

    override fun registerLiveData() {
        shareModel.run {
            // A value of 1 shows a blocking loading dialog. Any other value goes to the status
            // manager and hides the loading dialog.
            status.observe(this@ShareListActivity) {
                it?.let { status ->
                    if (status == 1) {
                        this@ShareListActivity.showLoading(null, true)
                    } else {
                        statusManager.changeUiStatus(status)
                        this@ShareListActivity.hideLoading()
                    }
                }
            }

            vehicleSharingResponse.observe(this@ShareListActivity) {
                // Responses are appended rather than replacing the list. A null or empty response
                // still refreshes the adapter and the footer.
                it?.let { datas ->
                    if (datas.isNotEmpty()) list.addAll(datas)
                }
                shareListAdapter.setList(list)
                updateFooterText()
            }

            isCancelShareSuccess.observe(this@ShareListActivity) {
                if (it) {
                    val msg = getString(R.string.ve_sharing_cancel_success_tip)
                    toast(msg)
                    // For example, `deletePosition` 2 with three entries removes the third row.
                    // With only two entries nothing is removed, but the footer is still refreshed.
                    if (deletePosition >= 0 && list.size > deletePosition) {
                        list.removeAt(deletePosition)
                        shareListAdapter.setList(list)
                    }
                    updateFooterText()
                    // Resetting to false (once, after a success) makes an observer registered
                    // later receive false, not replay the earlier success. The extra false
                    // delivery only hides the loading dialog.
                    isCancelShareSuccess.postValue(false)
                }
                this@ShareListActivity.hideLoading()
            }
        }

        lifecycleScope.launch {
            // Shared flow that signals a successful share, created on first use
            val flow = FlowHelper.hashMap.getOrPut("SHARE_CAR_SUCCESS") { MutableSharedFlow<Boolean>() }
            (flow as MutableSharedFlow<Boolean>).collect {
                if (it) {
                    getShareList()
                }
            }
        }
    }

    override fun statusBindId() = R.id.share_list_cl_root

    override fun initCustomerStatus() {
        statusManager.run {
            // Both retry layouts do the same thing: their reload button fetches again and switches
            // the status to 6.
            addUiStatusConfig(
                2,
                R.layout.res_layout_no_network,
                R.id.tv_reload
            ) { _, _, _ ->
                getShareList()
                changeUiStatus(6)
            }

            addUiStatusConfig(
                3,
                R.layout.res_layout_load_failed,
                R.id.tv_reload
            ) { _, _, _ ->
                getShareList()
                changeUiStatus(6)
            }
        }
    }

    override fun getLayoutResId() = R.layout.ve_activity_share_list
    /**
     * Results arrive through the `vehicleSharingResponse` observer, not as a return value.
     */
    fun getShareList() {
        vin?.let { shareModel.getVehicleShareList(it) }
    }

    fun updateFooterText() {
        // Sets the counter to "(n/10)", with the limit part styled through a click span colour.
        SpanUtils.with(footerView.findViewById(R.id.ve_share_list_num) as TextView)
            .append("(${shareModel.list.size}/")
            .append("${10}")
            .setClickSpan(getColor(R.color.color_text_disabled), false, null)
            .append(")")
            .create()
        // The footer is dropped at 10 or more entries. For example, with 10 entries and a footer
        // present, it and any empty view are removed.
        if (shareModel.list.size >= 10) {
            if (shareListAdapter.hasFooterLayout()) {
                if (shareListAdapter.hasEmptyView()) {
                    shareListAdapter.removeEmptyView()
                }
                shareListAdapter.removeFooterView(footerView)
            }
        }
        // Below 10 entries a missing footer is added, after first removing any empty view. For
        // example, with 3 entries the footer returns after an earlier removal.
        if (shareModel.list.size < 10 && !shareListAdapter.hasFooterLayout()) {
            if (shareListAdapter.hasEmptyView()) {
                shareListAdapter.removeEmptyView()
            }
            shareListAdapter.addFooterView(footerView)
        }

        // With 0 entries the footer stays and the empty view is set as well.
        if (shareModel.list.size == 0) {
            shareListAdapter.setEmptyView(emptyView)
        }

        shareListAdapter.notifyDataSetChanged()
    }

    /**
     * Defaults open the editor in add mode with no bean. The edit path passes true and the row's
     * bean. `vehicleId` and `vin` are sent even when null.
     */
    fun goShareEditPage(
        isEdit: Boolean = false,
        sharingBean: VehicleSharingResponse? = null
    ) {
        ARouterUtils.toNavigation(
            "/autoai/vehicle_manage/share_edit", mapOf(
                "KEY_VEHICLE_IS_EDIT" to isEdit,
                "KEY_VEHICLE_ID" to vehicleId,
                "KEY_VEHICLE_VIN" to vin,
                "KEY_VEHICLE_SHARING_BEAN" to sharingBean
            )
        )
    }

    fun showCancelSharerDialog() {
        val title = getString(R.string.ve_un_share_sure_tip)
        DialogFactory.showWarningVerticalDialog(
            this,
            title,
            null,
            ResourceUtils.getString(R.string.base_remove),
            {
                // The confirm action reads the entry at `deletePosition` to get its
                // `authorizationId`. The loading dialog shown here is hidden by the
                // `isCancelShareSuccess` observer.
                if (deletePosition >= 0) {
                    showLoading()
                    shareModel.cancelShare(
                        shareModel.list[deletePosition].authorizationId.toString(),
                        vin
                    )
                }
            },
            null,
            null,
            null,
            ResourceUtils.getString(R.string.base_cancel)
        )
    }
}
