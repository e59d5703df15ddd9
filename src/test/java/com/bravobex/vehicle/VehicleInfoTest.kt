package com.bravobex.vehicle

import android.view.View
import android.view.ViewGroup
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.ui.activity.CarBindActivity
import com.bravobex.vehicle.ui.activity.CarInfoActivity
import com.bravobex.vehicle.ui.activity.CarInfoChangeNickNameAndLicenseNoActivity
import com.bravobex.vehicle.ui.activity.CarListActivity
import com.bravobex.vehicle.ui.activity.CarUnBindActivity
import com.bravobex.vehiclecore.TestVehicle
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.bravobex.vehicle.ui.activity.RealNameVerificationActivity
import com.bravobex.vehicle.ui.activity.BatchRealNameActivity
import com.bravobex.vehicle.ui.activity.CarBindByIdCardActivity
import com.bravobex.vehicle.ui.activity.CarSettingActivity
import com.bravobex.vehicle.ui.activity.FotaUpdateActivity
import com.bravobex.vehicle.ui.activity.EngineScanLoginActivity
import com.bravobex.vehicle.ui.activity.EngineAccountSwitchActivity
import com.bravobex.vehicle.ui.activity.TServiceProtocolActivity
import com.bravobex.vehicle.ui.fragment.TServiceProtocolFragment
import com.bravobex.base.extension.userAccountService
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import stubserver.VehicleUpgrades
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.bravobex.app.Launcher
import stubserver.VehicleSharing

/** J38 through the vehicle screens as the program opens them, against the stand-in server. */
@RunWith(AppTestRunner::class)
class VehicleInfoTest {
    private val newVin = "LSTUB000000000002"

    @Before
    fun signIn() = Screens.signedIn()

    /** Lets the screens' pending layouts run while the test's device still stands (the next test resets it). */
    @After
    fun settle() = Launcher.run(500)

    private fun vehicle(vin: String) = VehicleRepository.instance.vehicleListFlow.value?.firstOrNull { it.vin == vin }

    /** Binds the stand-in's unbound vehicle through the bind screen with its head unit's code. */
    private fun bindNewVehicle(): CarBindActivity {
        val bind = Screens.open<CarBindActivity>("/vehicle/bean/bindCar")
        bind.binding.etLastName.setText("Driver")
        bind.binding.etFirstName.setText("Test")
        bind.binding.etVinCode.setText(newVin.lowercase())
        val before = VehicleSharing.lastCodeSentTo(newVin) // an earlier bind's code, used up
        Screens.tap(bind.binding.tvSend)
        Screens.await(message = { "head-unit code" }) { VehicleSharing.lastCodeSentTo(newVin).let { it != null && it != before } }
        bind.binding.etVerificationCode.setText(VehicleSharing.lastCodeSentTo(newVin))
        Screens.tap(bind.binding.submit)
        Screens.await(message = { "bound" }) { bind.isFinishing }
        VehicleRepository.instance.let { kotlinx.coroutines.runBlocking { it.acquireVehicles() } }
        Screens.await(message = { "listed" }) { vehicle(newVin) != null }
        return bind
    }

    /** Unbinds the vehicle from its details, with the PIN. */
    private fun unbind(vin: String) {
        val details = Screens.open<CarInfoActivity>("/vehicle/bean/car/info", mapOf("VE_CAR_INFO" to vehicle(vin)))
        Screens.tap(details.binding.tvUnbindVehicle)
        Screens.enterPin(details)
        val unbind = Screens.next<CarUnBindActivity>()
        Screens.tap(unbind.binding.submit)
        Screens.await(message = { "unbound" }) { unbind.isFinishing }
        Screens.await(message = { "unlisted" }) { kotlinx.coroutines.runBlocking { VehicleRepository.instance.acquireVehicles() }; vehicle(vin) == null }
    }

    /** Fills the real-name form (the first name left out once: submit stays off) and submits it. */
    private fun submitRealName(form: RealNameVerificationActivity) {
        form.binding.etLastName.setText("Driver")
        form.binding.etFatherName.setText("Ivanovich")
        form.binding.etPassportNumber.setText("4510 123456")
        form.binding.etTimeOfLssue.setText("05/03/2015")
        form.binding.etSigningOrganization.binding.etContent.setText("Passport office 12")
        form.binding.etDateOfBirth.setText("01/02/1985")
        form.binding.etPhoneNumber.setText("912 345 6789")
        form.binding.viewPlaceOfResidenc.binding.etContent.setText("1 Main street, Springfield")
        Screens.tap(form.binding.ivProtocol)
        Screens.tap(form.binding.ivPersonalDataProtocol)
        assertFalse(form.binding.submit.isEnabled)
        form.binding.etFirstName.setText("Test")
        assertTrue(form.binding.submit.isEnabled)
        Screens.tap(form.binding.submit)
        Screens.await(message = { "submitted" }) { ShadowDialog.getLatestDialog()?.isShowing == true || Screens.shown(form, form.getString(R.string.ve_authentication_registration_has_been_submitted)) != null }
    }

    /** Bind with the head unit's code (a short VIN refused first, an unknown one told unsupported), the list then shows both vehicles; nickname and plate are edited (a short plate refused); unbind with the PIN. */
    @Test
    fun bindByHeadUnitCodeEditAndUnbind() {
        val bind = Screens.open<CarBindActivity>("/vehicle/bean/bindCar")
        bind.binding.etVinCode.setText("LSTUB0002")
        Screens.tap(bind.binding.tvSend)
        assertEquals(bind.getString(R.string.ve_enter_a_valid_vin_tip), bind.binding.etVinCode.error)
        // a VIN the server can't bind: the dialog tells so, Contact us opens the contact page and OK closes it
        bind.binding.etLastName.setText("Driver")
        bind.binding.etFirstName.setText("Test")
        bind.binding.etVinCode.setText("LSTUB000000000099")
        Screens.tap(bind.binding.tvSend)
        fun dialog() = bind.window.decorView.findViewById<View>(R.id.btn_ok)?.takeIf { it.isShown }?.parent as? ViewGroup
        Screens.await(message = { "no dialog; last toast ${ShadowToast.getTextOfLatestToast()}" }) { dialog() != null }
        Screens.assertPlaced(*listOf(R.id.tv_title, R.id.tv_des, R.id.btn_contact_us, R.id.btn_ok).map { dialog()!!.findViewById<View>(it) }.toTypedArray())
        Screens.tap(dialog()!!.findViewById(R.id.btn_contact_us))
        assertTrue(generateSequence { org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.extras.toString().contains("contactUs") })
        Screens.tap(dialog()!!.findViewById(R.id.btn_ok))
        assertEquals(null, dialog())
        bindNewVehicle()

        val list = Screens.open<CarListActivity>("/vehicle/bean/myCarInfo")
        Screens.await(message = { "both vehicles listed" }) { list.carListViewModel.list.map { it.vin }.containsAll(listOf(TestVehicle.VIN, newVin)) }
        assertEquals(2, list.adapter.data.filterIsInstance<com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity>().size)

        val car = vehicle(newVin)!!
        val info = Screens.open<CarInfoActivity>("/vehicle/bean/car/info", mapOf("VE_CAR_INFO" to car))
        Screens.await(message = { "details" }) { info.binding.veRvCarInfo.adapter?.itemCount ?: 0 > 0 }

        val nick = Screens.open<CarInfoChangeNickNameAndLicenseNoActivity>("/vehicle/bean/car/info/changeNicknameLicense",
            mapOf("VE_CAR_INFO" to car, "CHANGE_TYPE" to info.getString(R.string.ve_nickname)))
        nick.binding.veChangeNameEt.setText("Weekend car")
        Screens.tap(nick.binding.veChangeNameBtn)
        Screens.await(message = { "nickname saved" }) { nick.isFinishing }
        Screens.await(message = { "nickname listed" }) { vehicle(newVin)?.vehicleName == "Weekend car" }

        val plate = Screens.open<CarInfoChangeNickNameAndLicenseNoActivity>("/vehicle/bean/car/info/changeNicknameLicense",
            mapOf("VE_CAR_INFO" to vehicle(newVin), "CHANGE_TYPE" to info.getString(R.string.ve_license_plate_no)))
        plate.binding.veChangeNameEt.setText("AB12")
        Screens.tap(plate.binding.veChangeNameBtn)
        assertTrue(plate.binding.veVehicleLicenseError.visibility == View.VISIBLE)
        plate.binding.veChangeNameEt.setText("AB1234CD")
        Screens.tap(plate.binding.veChangeNameBtn)
        Screens.await(message = { "plate saved" }) { plate.isFinishing }
        Screens.await(message = { "plate listed" }) { vehicle(newVin)?.vehicleNumber == "AB1234CD" }

        unbind(newVin)
    }

    /** The phone field of the real-name form, grouped for "+7": a backspace just after a group's space takes the digit before it, and the cursor stays after the same digits. */
    @Test
    fun phoneBackspaceAfterAGroupSpace() {
        val phone = com.bravobex.base.ui.widget.GlobalMaterialEditText(RuntimeEnvironment.getApplication()).apply { setCountryCode("+7") }
        phone.setText("9161234567")
        assertEquals("916 123 45 67", phone.text.toString())
        phone.setSelection(4)
        phone.text!!.delete(3, 4)
        assertEquals("911234567", phone.text!!.filter { it.isDigit() }.toString())
        assertEquals("91", phone.text!!.take(phone.selectionEnd).filter { it.isDigit() }.toString())
    }

    /** Real-name for one vehicle from its details, then for the vehicles picked in the batch list. */
    @Test
    fun realNameSingleThenBatch() {
        bindNewVehicle()
        val details = Screens.open<CarInfoActivity>("/vehicle/bean/car/info", mapOf("VE_CAR_INFO" to vehicle(newVin)))
        Screens.tap(details.binding.tvVehicleVerifiedContent)
        submitRealName(Screens.next())
        Screens.await(message = { "verification pending" }) { vehicle(newVin)?.simVerifyState == "2" }
        unbind(newVin)

        bindNewVehicle()
        val batch = Screens.open<BatchRealNameActivity>("/vehicle/bean/batchRealNameVerification")
        assertEquals(listOf(newVin), batch.batchList.map { it.carInfo.vin })
        assertFalse(batch.binding.btnToVerify.isEnabled)
        Screens.tap(batch.binding.ivSelectedAll)
        Screens.tap(batch.binding.btnToVerify)
        val form = Screens.next<RealNameVerificationActivity>()
        assertEquals(newVin, form.vins)
        submitRealName(form)
        Screens.await(message = { "verification pending" }) { vehicle(newVin)?.simVerifyState == "2" }
        unbind(newVin)
    }

    /** Binding by ID card: the VIN is checked (a short one keeps submit off), two photos go up and the application waits for review. */
    @Test
    fun bindByIdCardGoesToReview() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = Screens.open<CarBindByIdCardActivity>("/vehicle/bean/bindVehicleByIdCard")
        screen.binding.etFirstName.setText("Test")
        screen.binding.etLastName.setText("Driver")
        screen.binding.etVinCode.setText("LSTUB0002")
        for (view in listOf(screen.binding.imgUploadVin, screen.binding.imgUploadDelivery)) {
            Screens.tap(view)
            Screens.tapText(screen, screen.getString(R.string.base_take_photo))
            Screens.takePhoto(screen)
            Screens.await(message = { "photo taken" }) { view.waterMarkUrl.isNotEmpty() }
        }
        assertFalse(screen.binding.linkVehicle.isEnabled)
        screen.binding.etVinCode.setText(newVin)
        assertTrue(screen.binding.linkVehicle.isEnabled)
        Screens.tap(screen.binding.linkVehicle)
        Screens.await(message = { "application sent" }) { screen.previewMode }
        assertEquals(screen.getString(R.string.ac_feedback_submit_success), ShadowToast.getTextOfLatestToast())

        val again = Screens.open<CarBindByIdCardActivity>("/vehicle/bean/bindVehicleByIdCard")
        Screens.await(message = { "application shown in review" }) { again.previewMode }
        assertEquals(newVin, again.binding.etVinCode.content)
    }

    /** The T-Service agreement page's script deactivates and then signs the agreement again. */
    @Test
    fun tServiceAgreementSignsAndCancels() {
        for (expected in listOf(TServiceAgreementState.TO_BE_SIGNED, TServiceAgreementState.SIGNED)) {
            val page = Screens.open<TServiceProtocolActivity>("/vehicle/bean/tServiceWeb", mapOf("vin" to TestVehicle.VIN))
            Screens.await(message = { "page" }) { page.supportFragmentManager.fragments.any { it is TServiceProtocolFragment } }
            val fragment = page.supportFragmentManager.fragments.first { it is TServiceProtocolFragment } as TServiceProtocolFragment
            var answer: org.json.JSONObject? = null
            fragment.map["clickTServiceAgreement"]!!.callback(null, object : com.bravobex.base.ui.web.dsbridgex5.CompletionHandler<org.json.JSONObject> {
                override fun complete(retValue: org.json.JSONObject?) { answer = retValue }
                override fun complete() {}
                override fun setProgressData(value: org.json.JSONObject?) {}
            })
            Screens.await(message = { "agreement answered" }) { answer != null }
            assertTrue(answer!!.getBoolean("isSuccess"))
            Screens.await(message = { "state kept" }) { VehicleRepository.getVehicleCarInfoEntity(TestVehicle.VIN)?.signAgreementState == expected }
        }
    }

    /** Mileage and tire pressure units are picked and saved to the account. */
    @Test
    fun carSettingsSave() {
        val settings = Screens.open<CarSettingActivity>("/vehicle/bean/car/setting")
        Screens.tap(settings.binding.rlSetMile)
        Screens.tapText(settings, settings.getString(R.string.base_mi))
        Screens.await(message = { "mileage saved" }) { userAccountService.getUserInfo().getMileageUnitText() == settings.getString(R.string.base_mi) }
        Screens.tap(settings.binding.rlSetPressure)
        Screens.tapText(settings, settings.getString(R.string.base_psi))
        Screens.await(message = { "pressure saved" }) { userAccountService.getUserInfo().getTirePressureUnitTxt() == settings.getString(R.string.base_psi) }
        assertEquals(settings.getString(R.string.base_psi), settings.binding.tvPressureUnit.text.toString())
    }

    /** FOTA: the stand-in's task shows; an install time is booked, then the booking is cancelled. */
    @Test
    fun fotaBooksAndCancels() {
        val fota = Screens.open<FotaUpdateActivity>("/vehicle/bean/fota/update")
        Screens.await(message = { "task shown" }) { fota.binding.tvVersion.isShown && fota.binding.reserveLayout.isShown }
        Screens.tap(fota.binding.reserveLayout.binding.ivProtocol)
        Screens.tap(fota.binding.reserveLayout.binding.btnSubmit)
        // tomorrow on the picker (a new day starts its hours at midnight): ahead of now at any hour
        Screens.drag(fota.window.decorView.findViewById(com.bravobex.base.R.id.day_wheel), 1)
        Screens.tap(fota.window.decorView.findViewById(com.bravobex.base.R.id.btn_bottom))
        // The screen follows the task's status as its polling reads it (a poll may bring the new
        // status before the request's own answer, and then no toast says so).
        Screens.await(message = { "booked: cancel not offered (last toast ${ShadowToast.getTextOfLatestToast()})" }) { fota.binding.cancelLayout.isShown && !fota.binding.reserveLayout.isShown }
        Screens.tap(fota.binding.cancelLayout.binding.btnCancel)
        Screens.tapText(fota, fota.getString(R.string.base_confirm))
        Screens.await(message = { "cancelled: booking not offered again (last toast ${ShadowToast.getTextOfLatestToast()})" }) { fota.binding.reserveLayout.isShown && !fota.binding.cancelLayout.isShown }
    }

    /** The head unit's QR code signs the account in there (a code it no longer shows is refused); its switch request is confirmed. */
    @Test
    fun headUnitLoginAndAccountSwitch() {
        val stale = Screens.open<EngineScanLoginActivity>("/vehicle/bean/engineScanLogin", mapOf("seq_no" to "HU-unknown", "qr_type" to 1))
        Screens.tap(stale.binding.submit)
        Launcher.run(1000)
        assertFalse(stale.isFinishing)

        val login = Screens.open<EngineScanLoginActivity>("/vehicle/bean/engineScanLogin", mapOf("seq_no" to VehicleUpgrades.showHeadUnitQr(TestVehicle.VIN), "qr_type" to 1))
        Screens.tap(login.binding.submit)
        Screens.await(message = { "signed in on the head unit" }) { login.isFinishing }

        val switch = Screens.open<EngineAccountSwitchActivity>("/vehicle/bean/engineAccountSwitch", mapOf("requestId" to VehicleUpgrades.requestHeadUnitSwitch(TestVehicle.VIN)))
        Screens.tap(switch.binding.submit)
        Screens.await(message = { "switch confirmed" }) { switch.isFinishing }
    }
}
