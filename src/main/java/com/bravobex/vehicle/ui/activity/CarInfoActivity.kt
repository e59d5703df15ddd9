/*
 * Shows and edits the details of one vehicle held in carInfo: VIN, engine number, a reorderable
 * list of model, nickname and plate rows, service and verification rows, warranty rows and the
 * bottom share, unbind and withdraw buttons. LiveData from the sharing, vehicle and warranty view
 * models drive the refresh methods. onResume and every vehicle list change reload carInfo from
 * VehicleRepository by VIN before redrawing everything. initView must fix carInfo and
 * isSupportEdit before the list is built. Dragging rows saves a new comma-joined sort order
 * through VehicleSharingModel, and its success signal triggers a car list refresh.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.BaseApplication
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.widget.ShadowConstraintLayout
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.business.goToHavalProtection
import com.bravobex.business.goToWarrantyDetails
import com.bravobex.business.gotoDataRenewal
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarInfoBinding
import com.bravobex.vehicle.extension.applyVehicleInfoOneUnlinkBtn
import com.bravobex.vehicle.extension.applyVehicleInfoUnlinkBtn
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeShareHelper
import com.bravobex.vehicle.model.CarInfoViewModel
import com.bravobex.vehicle.model.VehicleHavalProtectionModel
import com.bravobex.vehicle.ui.adapter.VeCarInfoListBinder
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehiclecore.bean.CarInfoListBean
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest
import com.bravobex.vehiclecore.constant.SimVerifyState
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The mutable fields below are touched from LiveData observers, lifecycle callbacks and touch
 * callbacks, all of which run on the main thread.
 */
class CarInfoActivity : BaseActionBarActivity<VeActivityCarInfoBinding>() {

    /**
     * Application-scoped VehicleModel taken from BaseApplication's shared ViewModel provider, so
     * it outlives this screen; the lazy block throws NullPointerException when the application
     * class is not a BaseApplication.
     */
    private val mModel: VehicleModel by lazy {
        val application = applicationContext as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627fBaseApplication\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        application.getAppViewModelProvider().get(VehicleModel::class.java)
    }

    /**
     * True only when the editCarInfo flag is "1" and the user owns the car; initView sets it
     * before initDisplayName, which reads it for the row binder, drag support, click handling and
     * row filtering.
     */
    private var isSupportEdit = false

    private val shareModel: VehicleSharingModel by lazy {
        getModel(VehicleSharingModel::class.java)
    }
    private val carInfoModel: CarInfoViewModel by lazy {
        getModel(CarInfoViewModel::class.java)
    }
    private val vehicleHavalProtectionModel: VehicleHavalProtectionModel by lazy {
        getModel(VehicleHavalProtectionModel::class.java)
    }
    /**
     * The vehicle being shown; if it is still null when initView runs, it is taken from
     * CarInfoViewModel, and refreshCarInfoStatus replaces it with a fresh repository entity on
     * each refresh.
     */
    @JvmField
    var carInfo: VehicleCarInfoEntity? = null
    /**
     * Both flags start false and change only when realShareFunctions emits, so the share and
     * unbind buttons stay hidden until then.
     */
    private var supportShare = false
    private var supportUnbind = false
    private var carInfoListAdapter: BaseBinderAdapter? = null
    /**
     * Row order as shown on screen; drag callbacks swap entries in place and clearView builds the
     * new sort string from it.
     */
    private var carInfoListBeans: List<CarInfoListBean> = emptyList()

    /**
     * Like the two lazies below, it is evaluated once, on first read, from the carInfo of that
     * moment; later reloads of carInfo do not change it.
     */
    private val supportRealName by lazy {
        carInfo?.isOwner() == true && featureConfig.realNameEnable == "1"
    }

    private val supportWithdrawSharer by lazy {
        carInfo?.isShare() == true && featureConfig.supportWithdrawShareCar == "1"
    }

    private val supportTServiceStatus by lazy {
        carInfo?.isOwner() == true
    }

    override fun registerLiveData() {
        // A status of 1 shows the loading indicator; any other non-null value is passed to
        // statusManager and hides the indicator.
        shareModel.status.observe(this) {
            it ?: return@observe
            if (it == 1) {
                showLoading()
            } else {
                statusManager.changeUiStatus(it)
                hideLoading()
            }
        }
        mModel.vehicleListLiveData.observe(this) {
            refreshCarInfoStatus()
        }
        // Share needs ownership, real-name checking off ("0") or a verified SIM, a signed
        // agreement or one not forced to update, T-Service open, and code "1-8" in the function
        // list. Unbind needs ownership and code "1-13". A null list leaves both false.
        shareModel.realShareFunctions.observe(this) {
            val carInfo = carInfo ?: return@observe
            this.supportShare = (carInfo.isOwner() && (featureConfig.realNameEnable == "0" || carInfo.isSimVerify())
                    && (carInfo.isSignAgreement() || carInfo.isNotForceToUpdateAgreement()) &&
                    carInfo.isTServiceOpen() && it?.firstOrNull { it.functionCode == "1-8" } != null)
            this.supportUnbind =
                (this.carInfo?.isOwner() == true && it?.firstOrNull { it.functionCode == "1-13" } != null)
            refreshBottomButton()
        }
        shareModel.editVehicleInfoSuccess.observe(this) {
            it ?: return@observe
            // 通知车辆列表刷新
            MainScope().launch(Dispatchers.IO) {
                delay(0L)
                @Suppress("UNCHECKED_CAST")
                val flow = FlowHelper.hashMap.getOrPut("REFRESH_CAR_LIST") {
                    MutableSharedFlow<Boolean>()
                } as MutableSharedFlow<Boolean>
                flow.emit(true)
            }
        }

        vehicleHavalProtectionModel.warrantyBasicLiveData.observe(this) {
            // startDate is parsed with toLong and formatted as epoch milliseconds; a null result
            // or a null date leaves the text unchanged.
            it?.startDate?.let { startDate ->
                binding.tvWarrantyStartDate.text =
                    TimeUtils.millis2String(startDate.toLong(), TimePattern.DD_MM_YYYY)
            }
        }

        vehicleHavalProtectionModel.warrantyPurchaseStatusLiveData.observe(this) {
            // A null result passes a null status, which hides the extended warranty row.
            refreshWarrantyPurchaseStatus(it?.status)
        }
    }

    override fun initView() {
        // Keeps a carInfo that was already set; otherwise it uses the copy in CarInfoViewModel,
        // which refreshCarInfoStatus keeps current.
        if (this.carInfo == null) {
            this.carInfo = carInfoModel.carInfo
        }

        rootBinding.defaultActionBar.run {
            setRootBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(R.color.color_bg_base)))
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
        }
        // The action bar starts fully transparent and fades in over the first 44 dp of scroll.
        rootBinding.defaultActionBar.updateBackgroundAlpha(0f)
        val alphaOffsetVertical = getDp(44)
        // Alpha is scrollY divided by the 44 dp offset, capped at 1. For example, if getDp(44)
        // gives 132, a scrollY of 66 gives 0.5 and anything above 132 gives 1.
        binding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            rootBinding.defaultActionBar.updateBackgroundAlpha(
                if (v.scrollY > alphaOffsetVertical) 1f else {
                    v.scrollY.toFloat() / alphaOffsetVertical
                }
            )
        }
        binding.listener = this
        binding.carInfo = carInfo
        // A null VIN or engine number shows an empty description.
        binding.vinName.setDesc(carInfo?.newVin ?: "")
        binding.engineNumName.setDesc(carInfo?.engineNo ?: "")
        // Must be set before initDisplayName below, which builds the binder, the drag helper and
        // the click listener from it.
        isSupportEdit = featureConfig.editCarInfo == "1" && carInfo?.isOwner() == true

        binding.tvPressNotice.run {
            if (isSupportEdit) show() else gone()
        }

        initDisplayName()

        // The warranty start date row and its query depend only on supportHavalProtection, while
        // the extended warranty row below also needs a brand match.
        binding.layoutWarrantyStartDate.visible(VeHelper.supportHavalProtection())

        if (VeHelper.supportHavalProtection()) {
            vehicleHavalProtectionModel.queryWarranty(carInfo?.vin)
        }

        // 支持延保服务且品牌匹配时才展示
        if (VeHelper.supportHavalProtectionAndBrand(carInfo?.brandName)) {
            // Shown at once; refreshWarrantyPurchaseStatus hides it again if the queried status is
            // not EXPIRED, ACTIVE or AVAILABLE.
            binding.layoutHavalProtection.show()
            vehicleHavalProtectionModel.queryWarrantyPurchaseStatus(carInfo?.vin)
        }

        analysisService?.pageEvent(
            "visit_vehicle_detail_page",
            mapOf("model_name" to (carInfo?.getVehicleModel() ?: ""))
        )
    }

    /**
     * Builds the adapter for the info rows. Drag-to-reorder and click-through to the nickname and
     * plate editors are added only when editing is allowed. The rows themselves are filled later
     * by refreshDisplayName.
     */
    private fun initDisplayName() {
        binding.veRvCarInfo.run {
            carInfoListAdapter = BaseBinderAdapter().apply {
                addItemBinder(CarInfoListBean::class.java, VeCarInfoListBinder(isSupportEdit))
            }
            if (isSupportEdit) {
                // Only up and down drag flags are given and the swipe flags are 0, so onSwiped is
                // never called.
                ItemTouchHelper(object : ItemTouchHelper.Callback() {
                    var fromPosition = 0
                    var toPosition = 0
                    override fun getMovementFlags(
                        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
                    ): Int {
                        return makeMovementFlags(
                            ItemTouchHelper.UP or
                                    ItemTouchHelper.DOWN, 0
                        )
                    }

                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        // Each drag step swaps the two entries in carInfoListBeans and tells the
                        // adapter, so the backing list always matches the screen. The order is
                        // persisted only in clearView, when the drag ends.
                        fromPosition = viewHolder.bindingAdapterPosition
                        toPosition = target.bindingAdapterPosition
                        LogUtils.d("lldd onMove start carInfoListBeans: $carInfoListBeans")
                        // 在拖动中，模拟删除+添加，更新item
                        Collections.swap(carInfoListBeans, fromPosition, toPosition)
                        recyclerView.adapter?.notifyItemMoved(
                            fromPosition,
                            toPosition
                        )
                        LogUtils.d("lldd onMove end carInfoListBeans: $carInfoListBeans")
                        return true
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    }

                    override fun onChildDraw(
                        c: Canvas,
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        dX: Float,
                        dY: Float,
                        actionState: Int,
                        isCurrentlyActive: Boolean
                    ) {
                        // While the finger holds a row, it is lifted with a grey background and a
                        // shadow; clearView restores it.
                        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                            if (isCurrentlyActive) {
                                viewHolder.itemView.findViewById<ShadowConstraintLayout>(R.id.cl_ve_bg)
                                    .apply {
                                        setBackgroundColor(ResourceUtils.getColor(R.color.color_bg_grey_container))
                                        setShadowDy(getDp(8).toFloat())
                                        setShadowBlur(getDp(32).toFloat())
                                        setShadowColor(ResourceUtils.getColor(R.color.color_light_lower_shadow_3))
                                    }
                            }
                        }
                        super.onChildDraw(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    }

                    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                        super.onSelectedChanged(holder, actionState)
                    }


                    override fun clearView(
                        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
                    ) {
                        // Runs when the drag ends: it removes the lifted look, validates the new
                        // top row and saves the order if it changed.
                        super.clearView(recyclerView, viewHolder)
                        viewHolder.itemView.findViewById<ShadowConstraintLayout>(R.id.cl_ve_bg)
                            .apply {
                                clearShadow()
                                setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                            }
                        LogUtils.d("lldd clearView start carInfoListBeans: $carInfoListBeans")
                        // A first row with an empty name is rejected: a toast is shown and the
                        // list is rebuilt from carInfo.sort, restoring the saved order. For
                        // example, dragging an empty nickname row to the top reverts.
                        if (carInfoListBeans.firstOrNull()?.name.isNullOrEmpty()) {
                            toast(ResourceUtils.getString(R.string.ve_set_empty_tips))
                            carInfoListBeans = newSortList()
                            carInfoListAdapter?.setList(carInfoListBeans)
                        }
                        LogUtils.d("lldd clearView end carInfoListBeans: $carInfoListBeans")
                        // Joins the rows' sort keys; for example, plate, model, nickname gives
                        // "2,0,1". The result is compared with the stored carInfo.sort, and an
                        // identical string sends nothing.
                        val newSort = carInfoListBeans.joinToString(",") { it.sort }
                        val sort = carInfo?.sort
                        LogUtils.d("lldd newSort: $newSort, sort: $sort")
                        // The request sends a blank name or number as null, the VIN or "", and the
                        // new sort. The second argument is the first row's title only when the
                        // leading key changed: "0,1,2" to "1,0,2" passes the nickname title, while
                        // "0,1,2" to "0,2,1" passes null.
                        if (newSort != sort) {
                            // 显示顺序发生改变
                            shareModel.editVehicleInfo(
                                CarInfoUpdateRequest(
                                    vehicleName = if (carInfo?.vehicleName.isNullOrEmpty()) null else carInfo?.vehicleName,
                                    vehicleNumber = if (carInfo?.vehicleNumber.isNullOrEmpty()) null else carInfo?.vehicleNumber,
                                    vin = carInfo?.vin ?: "",
                                    sort = newSort
                                ),
                                if ((newSort.split(",")
                                        .firstOrNull() == sort?.split(",")
                                        ?.firstOrNull()
                                            ).not()
                                ) {
                                    carInfoListBeans.firstOrNull()?.title
                                } else {
                                    // 首位未改变，不传标题
                                    null
                                }
                            )
                        }
                    }
                }).attachToRecyclerView(binding.veRvCarInfo)
            }
            // Clicks are wired only in edit mode. The row is identified by comparing its title
            // with the localized nickname and plate strings, so a tap on the model row does
            // nothing.
            carInfoListAdapter?.let {
                if (isSupportEdit) {
                    it.setOnItemClickListener { _, _, i ->
                        if (carInfoListBeans[i].title == getString(R.string.ve_nickname)) run {
                            analysisService?.pageEvent(
                                "click_vehicle_nickname", mapOf(
                                    "model_name" to (carInfo?.getVehicleModel() ?: "")
                                )
                            )
                            // Opens the nickname or plate edit screen with the vehicle under
                            // "VE_CAR_INFO" and the chosen row title under "CHANGE_TYPE"; on
                            // return, onResume reloads carInfo and rebuilds the rows.
                            ARouterUtils.toNavigation(
                                "/vehicle/bean/car/info/changeNicknameLicense", ARouterUtils.params(
                                    ARouterUtils.params(
                                        it, "VE_CAR_INFO", carInfo
                                    ),
                                    "CHANGE_TYPE",
                                    getString(R.string.ve_nickname)
                                )
                            )
                        }
                        if (carInfoListBeans[i].title == getString(R.string.ve_license_plate_no)) {
                            analysisService?.pageEvent(
                                "click_vehicle_license", mapOf(
                                    "model_name" to (carInfo?.getVehicleModel() ?: "")
                                )
                            )
                            ARouterUtils.toNavigation(
                                "/vehicle/bean/car/info/changeNicknameLicense", ARouterUtils.params(
                                    ARouterUtils.params(
                                        it, "VE_CAR_INFO", carInfo
                                    ),
                                    "CHANGE_TYPE",
                                    getString(R.string.ve_license_plate_no)
                                )
                            )
                        }
                    }
                }
            }
            adapter = carInfoListAdapter
            // The list never scrolls itself; all rows are laid out inside the surrounding
            // scrollView, which drives both the scrolling and the action bar fade.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    /**
     * Rebuilds the rows from carInfo on every refresh, replacing any order not yet saved.
     */
    private fun refreshDisplayName() {
        carInfoListBeans = newSortList()
        carInfoListAdapter?.setList(carInfoListBeans)
    }

    /**
     * Builds rows from carInfo.sort: the known keys "0", "1" and "2" come first in stored order,
     * unknown and repeated keys are skipped, and missing keys are appended. For example, "2,0,5,2"
     * gives 2,0,1, and a null sort gives 0,1,2.
     */
    private fun newSortList(): MutableList<CarInfoListBean> {
        val sort = mutableListOf("0", "1", "2")
        val newSort = mutableListOf<String>()
        carInfo?.sort?.split(",")?.forEach {
            // remove returns false for a key outside the list or one already used, which filters
            // out both cases.
            if (sort.remove(it)) {
                newSort.add(it)
            }
        }
        newSort.addAll(sort)

        // A shared user sees the nickname and plate rows only when editCarInfo is "1" and the
        // value is non-empty; an editor always sees both rows, even when they are empty.
        val shareAuth = featureConfig.editCarInfo == "1" && carInfo?.isShare() == true

        return newSort.mapNotNull {
            when (it) {
                "0" -> {
                    // The model row is always present, with "" for a null model.
                    CarInfoListBean(getString(R.string.ve_model), carInfo?.getVehicleModel() ?: "", it)
                }

                "1" -> {
                    if ((shareAuth && carInfo?.vehicleName.isNullOrEmpty().not()) || isSupportEdit) {
                        CarInfoListBean(
                            getString(R.string.ve_nickname), carInfo?.vehicleName ?: "", it
                        )
                    } else {
                        null
                    }
                }

                "2" -> {
                    if ((shareAuth && carInfo?.vehicleNumber.isNullOrEmpty().not()) || isSupportEdit) {
                        CarInfoListBean(
                            getString(R.string.ve_license_plate_no), carInfo?.vehicleNumber ?: "", it
                        )
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }.toMutableList()
    }

    /**
     * Reloads on every return to the screen, so edits made on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        refreshCarInfoStatus()
    }


    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // Opens the T-Service agreement page for this VIN.
            R.id.tv_internet_service_content -> run {
                // T-Service协议
                ARouterUtils.toNavigation(
                    "/vehicle/bean/tServiceWeb", ARouterUtils.params(
                        this, "vin", carInfo?.vin
                    )
                )
            }

            R.id.tv_vehicle_share -> {
                VeShareHelper.onClickShare(carInfo)
            }

            R.id.tv_unbind_vehicle -> {
                VeHelper.onClickUnbind(carInfo)
            }

            R.id.tv_withdraw_share -> {
                VeShareHelper.onClickWithdrawShare(carInfo)
            }

            R.id.tv_vehicle_verified_content -> {
                // Only the NOT_COMMIT and FAILED states open real-name verification; a tap in any
                // other state is ignored.
                val simVerifyState = carInfo?.simVerifyState
                if (simVerifyState == SimVerifyState.NOT_COMMIT || simVerifyState == SimVerifyState.FAILED) {
                    ARouterUtils.toNavigation(
                        "/vehicle/bean/realNameVerification", ARouterUtils.params(
                            this, "realNameVehicleVin", carInfo?.vin
                        )
                    )
                }
            }

            R.id.tv_data_renewal_content -> {
                gotoDataRenewal(
                    carInfo?.vin
                )
            }

            R.id.tv_warranty_start_date -> {
                // Both warranty taps log an event with the model name from vehicleService rather
                // than carInfo, then open the matching page for this VIN.
                analysisService?.clickEvent(
                    "click_warranty_start_date",
                    mapOf("model_name" to (vehicleService?.modelName() ?: ""))
                )
                // 跳转保修详情
                goToWarrantyDetails(
                    carInfo?.vin
                )
            }

            R.id.tv_haval_protection -> {
                analysisService?.clickEvent(
                    "click_extended_warranty_entrance",
                    mapOf("model_name" to (vehicleService?.modelName() ?: ""))
                )
                // 跳转延保服务
                goToHavalProtection(
                    carInfo?.vin
                )
            }

            else -> {

            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.ve_activity_car_info

    override fun initTitle(): String = ResourceUtils.getString(R.string.ve_car_info)

    /**
     * 刷新车辆状态信息
     */
    private fun refreshCarInfoStatus() {
        // Re-reads the entity by VIN, using an empty string when carInfo or its VIN is null, and
        // stores it back in CarInfoViewModel if found. A null result sets carInfo to null, and the
        // refreshes below then see null.
        this.carInfo = VehicleRepository.getVehicleCarInfoEntity(carInfo?.vin ?: "")
        carInfo?.let { carInfoModel.carInfo = it }
        refreshDisplayName()
        refreshTServiceStatus()
        refreshRealNameVerification()
        refreshBottomButton()
        refreshShareInfo()
        refreshDataRenewalStatus()
        // Must run after the refreshes above because it reads their visibility. The separator
        // shows only with warranty support and at least one visible row among real-name, T-Service
        // and data renewal.
        binding.lineOperate.visible(
            VeHelper.supportHavalProtection() && (binding.realNameVerification.visibility == View.VISIBLE || binding.internetService.visibility == View.VISIBLE || binding.clDataRenewal.visibility == View.VISIBLE)
        )
    }

    /**
     * 刷新T-Service状态
     */
    private fun refreshTServiceStatus() {
        // The row is shown only for owners, and supportTServiceStatus is fixed at its first read.
        binding.internetService.visible(supportTServiceStatus)
        val carInfo = carInfo
        binding.ivVehicleRedPoint.run {
            // An agreement not forced to update shows the red dot and the check label, whatever
            // signAgreementState is. Otherwise the label follows the state, and any other state
            // keeps the previous text.
            if (carInfo?.isNotForceToUpdateAgreement() == true) show() else gone()
        }
        if (carInfo?.isNotForceToUpdateAgreement() == true) {
            binding.tvInternetServiceContent.text = getString(R.string.oc_check)
        } else {
            when (carInfo?.signAgreementState) {
                TServiceAgreementState.TO_BE_SIGNED -> {
                    binding.tvInternetServiceContent.text = getString(R.string.ve_to_sign)
                }

                TServiceAgreementState.TO_BE_UPDATED -> {
                    binding.tvInternetServiceContent.text = getString(R.string.ve_to_update)
                }

                TServiceAgreementState.SIGNED -> {
                    binding.tvInternetServiceContent.text = getString(R.string.ve_signed)
                }
            }
        }
    }

    /**
     * 刷新数据更新状态
     */
    private fun refreshDataRenewalStatus() {
        // The data renewal row needs the dataRenewalEnable flag "1" and ownership.
        if (featureConfig.dataRenewalEnable == "1" && carInfo?.isOwner() == true) binding.clDataRenewal.show()
        else binding.clDataRenewal.gone()
    }

    /**
     * 刷新实名认证状态
     */
    private fun refreshRealNameVerification() {
        binding.realNameVerification.visible(supportRealName)
        if (supportRealName) {
            when (carInfo?.simVerifyState) {
                // SUCCESS and COMMIT both show as verified in the caption colour; every other
                // state, including null, shows the prompt to authenticate in the info colour.
                SimVerifyState.SUCCESS, SimVerifyState.COMMIT -> {
                    binding.tvVehicleVerifiedContent.text =
                        getString(R.string.ve_authentication_verified)
                    binding.tvVehicleVerifiedContent.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                }

                else -> {
                    binding.tvVehicleVerifiedContent.text =
                        getString(R.string.ve_authentication_go_for_authentication)
                    binding.tvVehicleVerifiedContent.setTextColor(ResourceUtils.getColor(R.color.color_info_base))
                }
            }
        }
    }

    /**
     * Resets all three buttons to the base style, then sets their visibility; the bottom bar hides
     * when none of them is visible.
     */
    private fun refreshBottomButton() {
        binding.tvUnbindVehicle.applyVehicleInfoUnlinkBtn()
        binding.tvVehicleShare.applyVehicleInfoUnlinkBtn()
        binding.tvWithdrawShare.applyVehicleInfoUnlinkBtn()
        binding.tvUnbindVehicle.visible(supportUnbind)
        binding.tvVehicleShare.visible(supportShare)
        binding.tvWithdrawShare.visible(supportWithdrawSharer)
        binding.clCarInfoBottom.visible(
            supportUnbind || supportShare || supportWithdrawSharer
        )
        // When both unbind and share are visible, share gets the filled base background and
        // reverse text colour.
        if (supportUnbind && supportShare) {
            binding.tvVehicleShare.background =
                ResourceUtils.getDrawable(R.drawable.ve_btn_base_r4)
            binding.tvVehicleShare.setTextColor(getColorValue(R.color.color_text_reverse))
        }
        // Exactly one visible button gets the single-button style, chosen in the order unbind,
        // share, withdraw.
        if (supportUnbind) {
            binding.tvUnbindVehicle.applyVehicleInfoOneUnlinkBtn()
        } else if (supportShare) {
            binding.tvVehicleShare.applyVehicleInfoOneUnlinkBtn()
        } else if (supportWithdrawSharer) {
            binding.tvWithdrawShare.applyVehicleInfoOneUnlinkBtn()
        }
    }

    private fun refreshShareInfo() {
        carInfo?.let { carInfo ->
            shareModel.finVehicleRemoteItemByVinAndRole(
                carInfo.vin, role = if (carInfo.isOwner()) {
                    1
                } else {
                    2
                }
            )
            if (carInfo.isShare()) {
                // For a shared car, shows the authorised period as two DD_MM_YYYY dates joined by
                // "-", each converted with second2millis; a blank start or end time shows "- -".
                binding.veShareCarInfo.setDesc(
                    if (carInfo.authInfo?.startTime.isNullOrBlank() || carInfo.authInfo?.closingTime.isNullOrBlank()) "- -"
                    else TimeUtils.millis2String(
                        second2millis(carInfo.authInfo?.startTime), TimePattern.DD_MM_YYYY
                    ) + "-" + TimeUtils.millis2String(
                        second2millis(carInfo.authInfo?.closingTime), TimePattern.DD_MM_YYYY
                    )
                )
            }
        }
    }

    /**
     * 刷新延保服务购买状态
     */
    private fun refreshWarrantyPurchaseStatus(status: String?) {
        // Only EXPIRED, ACTIVE and AVAILABLE show the extended warranty row; anything else,
        // including null, hides it.
        if (status == "EXPIRED" || status == "ACTIVE" || status == "AVAILABLE") {

            binding.layoutHavalProtection.show()

            when (status) {
                "AVAILABLE" -> {
                    // AVAILABLE gets the purchase label with its own background and horizontal
                    // padding, while ACTIVE and EXPIRED below get plain labels with no background
                    // and no horizontal padding.
                    binding.tvHavalProtection.run {
                        text = ResourceUtils.getString(R.string.ve_purchase)
                        setTextColor(getColorValue(R.color.color_success_base))
                        background = ResourceUtils.getDrawable(R.drawable.ve_purchase_bg)
                        setPadding(getDp(8), getDp(4), getDp(8), getDp(4))
                    }
                }

                "ACTIVE" -> {
                    binding.tvHavalProtection.run {
                        text = ResourceUtils.getString(R.string.ve_activated)
                        setTextColor(getColorValue(R.color.color_info_base))
                        background = null
                        setPadding(0, getDp(4), 0, getDp(4))
                    }
                }

                "EXPIRED" -> {
                    binding.tvHavalProtection.run {
                        text = ResourceUtils.getString(R.string.ve_expired)
                        setTextColor(getColorValue(R.color.color_info_base))
                        background = null
                        setPadding(0, getDp(4), 0, getDp(4))
                    }
                }
            }

        } else {
            binding.layoutHavalProtection.gone()
        }
    }

}
