/*
 * Lets a user bind a vehicle by entering a first name, last name and VIN and attaching two photos,
 * then submits them through LinkVehicleModel. initView sets up input filters and listeners so that
 * every edit re-runs updateBottomButtonStatus, then asks the model for the current review status.
 * registerLiveData reacts to the model's results. A returned review record fills the form and
 * locks it in preview mode, and a successful upload locks it the same way. The isEdited and
 * previewMode flags together decide whether leaving the page needs a confirmation.
 */
package com.bravobex.vehicle.ui.activity

import android.text.InputFilter
import android.view.View
import com.fengchen.uistatus.controller.IUiStatusController
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.showPicturePickerDialog
import com.bravobex.base.extension.toast
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.GlobalInputFilter
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.business.goToUploadPicturesExampple
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarBindByIdCardBinding
import com.bravobex.vehicle.widget.ImageUploadView
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.model.LinkVehicleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CarBindByIdCardActivity : BaseActionBarActivity<VeActivityCarBindByIdCardBinding>() {


    /**
     * Created on first access, so initView, the observers and the retry handlers in
     * initCustomerStatus all use this one model instance.
     */
    val linkVehicleModel by lazy {
        this.getModel(LinkVehicleModel::class.java)
    }

    /**
     * Set by any text change or finished photo pick. Filling the fields from a queried record also
     * fires the text watchers and sets it, but preview mode then stops onBackPressed from asking.
     */
    var isEdited: Boolean = false;

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_car_bind_by_id_card
    }

    override fun initTitle(): String {
        return getString(R.string.ve_to_bind)
    }

    /**
     * Passed as the page flag to showLoading while the model reports status 1. It is cleared once
     * showPageLiveData emits true, so later loads pass false.
     */
    var firstIntoPage = true

    override fun initView() {
        binding.setListener(this)
        // Losing focus to the root hides the keyboard. The listener below does the reverse: when
        // the keyboard height drops to 0 it moves focus to the root, so the field focus listeners
        // fire and the button state is checked again.
        binding.clRoot.setOnFocusChangeListener { view, b ->
            KeyboardUtils.hideSoftInput(this)
        }

        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0) {
                binding.clRoot.requestFocus()
            }
        }
        // Account type "1" shows the phone number. Any other type shows loginEmail, falling back
        // to email only when loginEmail is null or empty.
        var currentAccount = if (getUserAccountService().userInfo.accountType == "1") {
            getUserAccountService().userInfo.phone
        } else {
            if (getUserAccountService().userInfo.loginEmail.isNullOrEmpty()) {
                getUserAccountService().userInfo.email
            } else {
                getUserAccountService().userInfo.loginEmail
            }
        }
        binding.etCurrentAccount.apply {
            setStatus(3)
            setText(currentAccount)
        }
        binding.etFirstName.apply {
            // Any focus change re-checks the button. Every text change also marks the form as
            // edited before re-checking.
            setOnFocusChangeListener { view, b ->
                updateBottomButtonStatus()
            }
            addTextChangedListener {
                isEdited = true
                updateBottomButtonStatus()
            }
            // The length filter caps the first name at 35 characters.
            filters = arrayOf(
                GlobalInputFilter("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"),
                InputFilter.LengthFilter(35)
            )

        }

        binding.etLastName.apply {
            setOnFocusChangeListener { view, b ->
                updateBottomButtonStatus()
            }
            addTextChangedListener {
                isEdited = true
                updateBottomButtonStatus()
            }
            // Same filters and 35-character cap as the first name.
            filters = arrayOf(
                GlobalInputFilter("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"),
                InputFilter.LengthFilter(35)
            )
        }
        binding.etVinCode.apply {
            setOnFocusChangeListener { view, b ->
                updateBottomButtonStatus()
            }
            addTextChangedListener {
                isEdited = true
                updateBottomButtonStatus()
            }
            // Pattern filters plus a 17-character cap. The VIN is kept as typed here and
            // upper-cased only when submitted or shown after a result.
            filters = arrayOf(
                GlobalInputFilter("[^\\p{L}\\p{N} ]"),
                GlobalInputFilter("[\\u4e00-\\u9fa5]"),
                GlobalInputFilter("\\s"),
                InputFilter.LengthFilter(17)
            )
        }
        binding.imgUploadVin.apply {
            // The first lambda opens the picker for this view with the VIN tag. The reset callback
            // re-checks the button, so a view that drops its photo can disable submission.
            addEvent(
                { uploadPic(this, LinkVehicleModel.BIND_UPLOAD_IMAGE_VIN) },
                object : ImageUploadView.ResetListener {
                    override fun reestListener() {
                        updateBottomButtonStatus()
                    }
                }
            )
        }
        binding.imgUploadDelivery.apply {
            // Same wiring as the VIN photo, but tagged for the delivery document.
            addEvent(
                { uploadPic(this, LinkVehicleModel.BIND_UPLOAD_IMAGE_DELIVERY) },
                object : ImageUploadView.ResetListener {
                    override fun reestListener() {
                        updateBottomButtonStatus()
                    }
                }
            )
        }
        // Runs once on the empty form, so the blank names leave the button disabled. The
        // review-status query after it may then fill the form and lock it.
        updateBottomButtonStatus()
        linkVehicleModel.queryCarReviewStatus()
    }

    override fun statusBindId(): Int {
        return R.id.status_layout
    }


    override fun registerLiveData() {
        // Status 1 shows loading. Any other non-null value is passed to statusManager before
        // loading is hidden, and null only hides loading.
        linkVehicleModel.status.observe(this) {
            if (it == 1) {
                showLoading(isTouchCancel = firstIntoPage)
            } else {
                if (it != null) {
                    this@CarBindByIdCardActivity.statusManager.changeUiStatus(it)
                }
                hideLoading()
            }
        }

        // A non-null record means a submission already exists. Its names, upper-cased VIN and any
        // photo URLs are copied into the views, and the page is locked.
        linkVehicleModel.queryStatusLiveData.observe(this) {
            it?.apply {
                binding.apply {
                    etFirstName.setText(firstname)
                    etLastName.setText(surname)
                    etVinCode.setText(vin?.uppercase())
                    idCarVinNumberImgUrl?.apply {
                        binding.imgUploadVin.loadImageByUrl(this)
                    }
                    vehicleDeliveryDocumentsImgUrl?.apply {
                        binding.imgUploadDelivery.loadImageByUrl(this)
                    }
                }
                intoPreviewMode()
            }
        }

        // Only true reveals the page: it restores the title and hides the cover. False leaves the
        // cover in place.
        linkVehicleModel.showPageLiveData.observe(this) {
            if (it) {
                rootBinding.defaultActionBar.setTitle(getString(R.string.ve_to_bind))
                binding.screenCover.gone()
                firstIntoPage = false
            }
        }
        // After a successful upload, the typed VIN is rewritten in upper case to match the value
        // that was sent, and the form is then locked.
        linkVehicleModel.linkVehicleLiveData.observe(this) {
            if (it) {
                toast(getString(R.string.ac_feedback_submit_success))
                binding.apply {
                    etVinCode.setText(etVinCode.content.uppercase())
                }
                intoPreviewMode()
            }
        }


    }

    /**
     * When its isExecute flag is true, link_vehicle clicks do nothing.
     */
    val bean by lazy { BaseRemoteConvertBean() }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.link_vehicle -> {
                if(!bean.isExecute) {
                    bindVehicle()
                }
            }
            R.id.upload_example -> {
                goToUploadPicturesExampple()
            }
        }
    }

    /**
     * Reads the current fields and upper-cases the VIN. It sends both watermarked photo paths, VIN
     * photo first and delivery document second, to uploadFiles. The outcome arrives through
     * linkVehicleLiveData.
     */
    fun bindVehicle() {
        val firstName = binding.etFirstName.content
        val lastName = binding.etLastName.content
        val vinCode = binding.etVinCode.content.uppercase()
        val type = PictureSelectorImpl.MineType.IMAGE
        val list = mutableListOf(
            PictureBean(
                binding.imgUploadVin.waterMarkUrl, mineType = type
            ),
            PictureBean(
                binding.imgUploadDelivery.waterMarkUrl, mineType = type
            )
        )

        linkVehicleModel.uploadFiles(firstName, lastName, vinCode, list)
    }

    /**
     * Enables link_vehicle only when all of these hold: both names have non-blank text,
     * CommonUtils.isVIN accepts the VIN as typed, and both photo views hold a non-empty
     * watermarked path. For example, valid names and VIN with only the VIN photo chosen leave
     * deliveryPhotoPath empty, so the button stays disabled.
     */
    private fun updateBottomButtonStatus() {
        val firstName = binding.etFirstName.content
        val lastName = binding.etLastName.content
        val vinCode = binding.etVinCode.content
        val vinPhotoPath = binding.imgUploadVin.waterMarkUrl
        val deliveryPhotoPath = binding.imgUploadDelivery.waterMarkUrl
        binding.linkVehicle.isEnabled =
            !(lastName.isBlank() || firstName.isBlank() || !CommonUtils.isVIN(vinCode) || vinPhotoPath.length <= 0 || deliveryPhotoPath.length <= 0)
    }

    /**
     * Set only by intoPreviewMode and never cleared. Once the page is locked, back leaves without
     * asking.
     */
    var previewMode = false

    override fun onBackPressed() {
        // Asks only when the form is editable and has been changed. Confirming finishes the
        // activity, and the return skips the default back handling.
        if (!previewMode && isEdited) {
            DialogFactory.showWarningHorizontalDialog(
                this,
                getString(R.string.ac_exit_tips),
                confirmText = getString(R.string.base_confirm),
                confirmTextColor = ResourceUtils.getColor(R.color.color_error),
                confirmCallback = {
                    finish()
                },
                cancelText = getString(R.string.base_cancel),
            )
            return
        }
        super.onBackPressed()
    }

    /**
     * Uses only the first picked picture that has a URL. The watermark is applied on an IO
     * coroutine. The edited flag and button check then run on the main thread, because they read
     * and change views.
     */
    fun uploadPic(view: ImageUploadView, imaTag: String) {
        showPicturePickerDialog(nativeResultCallBack = object : PictureResultCallBack {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onResult(pictureBeanList: List<PictureBean>) {
                pictureBeanList.firstOrNull()?.url?.apply {
                    GlobalScope.launch(Dispatchers.IO) {
                        view.loadWaterMarkImage(this@apply, imaTag)
                        GlobalScope.launch(Dispatchers.Main) {
                            isEdited = true
                            updateBottomButtonStatus()
                        }
                    }
                }
            }
        })

    }

    /**
     * Shows the top tips and hides the example link, divider and submit button. It puts each field
     * into status 3 and each photo view into preview. Nothing in this class switches these back.
     */
    fun intoPreviewMode() {
        previewMode = true
        binding.llTipsTop.show()
        binding.uploadExample.gone()
        binding.bottomLine.gone()
        binding.linkVehicle.gone()
        binding.etFirstName.setStatus(3)
        binding.etLastName.setStatus(3)
        binding.etVinCode.setStatus(3)
        binding.imgUploadVin.intoPreviewMode(true)
        binding.imgUploadDelivery.intoPreviewMode(true)
    }

    /**
     * Registers layouts for statuses 2 and 3. Each reload button queries the review status again,
     * then switches to status 6.
     */
    override fun initCustomerStatus() {
        statusManager.addUiStatusConfig(2,
            R.layout.res_layout_no_network, R.id.tv_reload,
            { _: Any, _: IUiStatusController, _: View ->
                linkVehicleModel.queryCarReviewStatus()
                statusManager.changeUiStatus(6)
            }
        )

        statusManager.addUiStatusConfig(3,
            R.layout.res_layout_load_failed, R.id.tv_reload,
            { _: Any, _: IUiStatusController, _: View ->
                linkVehicleModel.queryCarReviewStatus()
                statusManager.changeUiStatus(6)
            }
        )
    }
}
