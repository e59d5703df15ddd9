/*
 * Drives the sharing, binding, real-name and agreement models end to end against the stubserver
 * server, signed in as the seeded driver with VIN as the default vehicle. Each model call reports
 * on a LiveData. awaitValue waits for a non-null value and then nulls it, so the next wait on the
 * same LiveData sees only the next result. SMS and head-unit codes are read back from
 * VehicleSharing.lastCodeSentTo, and vehicle state is checked through carAfterRefresh, which
 * refreshes the list and then reads the Room cache. bindRealNameUnbind unbinds NEW_VIN in a
 * finally block, so NEW_VIN is free again afterwards.
 */
package com.bravobex.vehiclecore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.TestUser
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.vehiclecore.bean.BindVehicleRequest
import com.bravobex.vehiclecore.bean.BrGetVinCodeRequest
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest
import com.bravobex.vehiclecore.bean.GetVinCodeRequest
import com.bravobex.vehiclecore.bean.RealNameVerifyBean
import com.bravobex.vehiclecore.bean.ShareSmsCodeRequest
import com.bravobex.vehiclecore.bean.SignAgreementRequest
import com.bravobex.vehiclecore.bean.UnbindVehicleRequest
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest
import com.bravobex.vehiclecore.bean.VehicleSharingResponse
import com.bravobex.vehiclecore.constant.ErrorCode
import com.bravobex.vehiclecore.constant.SimVerifyState
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.model.BindVehicleModel
import com.bravobex.vehiclecore.model.LinkVehicleModel
import com.bravobex.vehiclecore.model.VehicleRealNameVerifyModel
import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.vehiclecore.model.VehicleTServiceModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File
import stubserver.VehicleSharing

/** Sharing, binding, real-name and the T-Service agreement against the stand-in server, as the seeded driver. */
@RunWith(com.bravobex.tools.AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleSharingTest {

    /**
     * Runs before every test, so each test starts signed in with the default vehicle.
     */
    @Before
    fun signedIn() = TestVehicle.signedInWithDefault()

    /** J33: the owner sends a code to a friend, shares with it, sees the share listed and in detail, changes it, cancels it. */
    @Test
    fun shareListedChangedAndCancelled() {
        val model = VehicleSharingModel()
        val code = sendCode(model, FRIEND)
        model.createShareRecord(share(FRIEND, code))
        assertEquals(true, model.isCreateShareRecordSuccess.awaitValue())

        // listed fetches the list afresh; single fails unless exactly one share exists, so a share
        // left behind by another test would break this check.
        val row = listed(model).single()
        assertEquals(FRIEND, row.account)
        assertEquals("1", row.authStatus)
        model.getShareDetail(row.authorizationId!!)
        assertEquals("Friend", model.shareRecordDetail.awaitValue().shareName)

        model.updateShareRecord(row.authorizationId!!, UpdateShareRecordRequest(comment = "Neighbour", vin = VIN))
        assertEquals(true, model.isUpdateShareRecordSuccess.awaitValue())
        assertEquals("Neighbour", listed(model).single().comment)

        model.cancelShare(row.authorizationId!!, VIN)
        assertEquals(true, model.isCancelShareSuccess.awaitValue())
        assertTrue(listed(model).isEmpty())
    }

    /** A share record read without a closing time has none, rather than a placeholder text the dates can't parse. */
    @Test
    fun shareWithoutClosingTimeHasNone() {
        // The JSON has no closingTime key, so the field keeps whatever Gson leaves there, and that
        // must be null.
        val row = com.google.gson.Gson().fromJson("""{"account":"$FRIEND","startTime":"1700000000"}""", VehicleSharingResponse::class.java)
        assertNull(row.closingTime)
    }

    /** A wrong code, a second share to the same account and a share to oneself are refused on their failure LiveData. */
    @Test
    fun shareRefusals() {
        val model = VehicleSharingModel()
        val code = sendCode(model, OTHER)
        // wrong shifts the code by one, so the request is refused with SHARE_CODE_ERROR and no
        // share is created.
        model.createShareRecord(share(OTHER, wrong(code)))
        assertEquals(ErrorCode.SHARE_CODE_ERROR, model.isCreateShareRecordFailed.awaitValue().errorCode)
        assertTrue(listed(model).isEmpty())

        model.createShareRecord(share(OTHER, code))
        assertEquals(true, model.isCreateShareRecordSuccess.awaitValue())
        // Once OTHER holds a share, even asking for a new code is refused, and the refusal arrives
        // on sendCodeFailed rather than on the create LiveData.
        model.shareSendCode(ShareSmsCodeRequest(account = OTHER, vin = VIN, accountType = "2"))
        assertEquals(ErrorCode.VE_HAS_SHARED, model.sendCodeFailed.awaitValue().errorCode)
        model.shareSendCode(ShareSmsCodeRequest(account = "driver@example.com", vin = VIN, accountType = "2"))
        assertEquals(ErrorCode.CANT_SHARE_MYSELF, model.sendCodeFailed.awaitValue().errorCode)

        model.cancelShare(listed(model).single().authorizationId!!, VIN)
        assertEquals(true, model.isCancelShareSuccess.awaitValue())
        // The owner is no sharee: withdrawing is refused.
        model.withdrawSharer(VIN)
        assertEquals(false, model.withdrawShareSuccess.awaitValue())
    }

    /** Binding a new vehicle with its head unit's code (a wrong code is refused), real-name for it, then unbinding. */
    @Test
    fun bindRealNameUnbind() {
        val bind = BindVehicleModel()
        bind.getBindVinCode(BrGetVinCodeRequest("Driver", "Demo", NEW_VIN))
        assertEquals(true, bind.getVinCodeLiveData.awaitValue())
        val code = VehicleSharing.lastCodeSentTo(NEW_VIN)
        bind.bindVehicle(BindVehicleRequest("Driver", "Demo", NEW_VIN, wrong(code)))
        assertEquals(false, bind.checkVinCodeLiveData.awaitValue())
        // Read directly rather than awaited: the error status is expected to be set already by the
        // time the false arrives.
        assertEquals("570067", bind.errorStatusLiveData.value?.errorCode)
        bind.bindVehicle(BindVehicleRequest("Driver", "Demo", NEW_VIN, code))
        // awaitValue cleared checkVinCodeLiveData above, so this waits for the new true rather
        // than the earlier false.
        await { bind.checkVinCodeLiveData.value == true }
        // From here NEW_VIN is bound, so the finally block unbinds it whatever fails, leaving it
        // unbound for bindApplicationWithPapers and for later runs.
        try {
            // A freshly bound vehicle starts with its real-name state not committed.
            assertEquals(SimVerifyState.NOT_COMMIT, carAfterRefresh(NEW_VIN)?.simVerifyState)
            val verify = VehicleRealNameVerifyModel()
            verify.submitRealNameVerify(RealNameVerifyBean("Street 1", "1990-01-01", null, "Demo", "P123456", null,
                "Driver", listOf(NEW_VIN), "2020-01-01", "Office"))
            assertEquals(true, verify.realNameVerifyResult.awaitValue())
            assertEquals(SimVerifyState.COMMIT, carAfterRefresh(NEW_VIN)?.simVerifyState)
            // Sharing waits for the real-name review.
            val sharing = VehicleSharingModel()
            sharing.shareSendCode(ShareSmsCodeRequest(account = FRIEND, vin = NEW_VIN, accountType = "2"))
            // After the submission NEW_VIN's real-name state is COMMIT, yet sharing it is still
            // refused with VERIFICATION_REAL_NAME.
            assertEquals(ErrorCode.VERIFICATION_REAL_NAME, sharing.sendCodeFailed.awaitValue().errorCode)
        } finally {
            bind.unbindVehicle(UnbindVehicleRequest(NEW_VIN))
            await { bind.unbindVehicleLiveData.value == true }
        }
        assertNull(carAfterRefresh(NEW_VIN))
    }

    /** A code request that fails before any answer (here a request of another kind) ends the loading state. */
    @Test
    fun vinCodeRequestFailureEndsLoading() {
        val bind = BindVehicleModel()
        // GetVinCodeRequest is passed where the successful path uses BrGetVinCodeRequest; status
        // must still reach 3 within ten seconds.
        bind.getBindVinCode(GetVinCodeRequest(NEW_VIN))
        await(timeoutMillis = 10000) { bind.status.value == 3 }
    }

    /** Binding by application: the papers are uploaded, the application names them and waits for review. */
    @Test
    fun bindApplicationWithPapers() {
        val dir = java.nio.file.Files.createTempDirectory("papers").toFile()
        // Two papers, each a three-byte file named after its upload key and typed as an image.
        val papers = listOf(LinkVehicleModel.BIND_UPLOAD_IMAGE_VIN, LinkVehicleModel.BIND_UPLOAD_IMAGE_DELIVERY).map {
            PictureBean(File(dir, "$it.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path, mineType = PictureSelectorImpl.MineType.IMAGE)
        }
        val model = LinkVehicleModel()
        model.uploadFiles("Demo", "Driver", NEW_VIN, papers)
        assertEquals(true, model.linkVehicleLiveData.awaitValue())
        model.queryCarReviewStatus(0)
        val review = model.queryStatusLiveData.awaitValue()!!
        assertEquals(NEW_VIN, review.vin)
        assertTrue(review.idCarVinNumberImgUrl != review.vehicleDeliveryDocumentsImgUrl)
    }

    /** The agreement request's flag decides: "0" through updateAgreementCancel leaves it to be signed, "1" signs it. */
    @Test
    fun agreementCancelAndSign() {
        val model = VehicleTServiceModel()
        val vehicleId = carAfterRefresh(VIN)!!.vehicleId!!
        model.updateAgreementCancel(SignAgreementRequest(vehicleId, "11", "0", vin = VIN))
        assertEquals(true, model.updateAgreementCancel.awaitValue())
        assertEquals(TServiceAgreementState.TO_BE_SIGNED, carAfterRefresh(VIN)?.signAgreementState)
        model.updateAgreement(SignAgreementRequest(vehicleId, "11", "1", vin = VIN))
        assertEquals(true, model.updateAgreement.awaitValue())
        assertEquals(TServiceAgreementState.SIGNED, carAfterRefresh(VIN)?.signAgreementState)
    }

    /**
     * Asks the server to send a code to account, waits for sendCodeSuccess and returns the code
     * the server recorded for that account.
     */
    private fun sendCode(model: VehicleSharingModel, account: String): String {
        model.shareSendCode(ShareSmsCodeRequest(account = account, vin = VIN, accountType = "2"))
        assertEquals(true, model.sendCodeSuccess.awaitValue())
        return VehicleSharing.lastCodeSentTo(account)
    }

    /**
     * Times are Unix seconds: the share starts a minute ago and ends seven days on, so with now =
     * 1700000000 the end is "1700604800" and the start "1699999940".
     */
    private fun share(account: String, code: String): CreateShareRecordRequest {
        val now = System.currentTimeMillis() / 1000
        return CreateShareRecordRequest(account, (now + 7 * 86400).toString(), code, "Friend", TestUser.user.gwId,
            (now - 60).toString(), null, VIN, "2", null)
    }

    /**
     * Requests VIN's share list and waits for it; the value taken is cleared, so each call returns
     * a freshly fetched list.
     */
    private fun listed(model: VehicleSharingModel) = model.run {
        getVehicleShareList(VIN)
        vehicleSharingResponse.awaitValue()
    }

    /**
     * Adds one and wraps at a million, keeping six digits: "000123" gives "000124" and "999999"
     * gives "000000", so the result never equals the code.
     */
    private fun wrong(code: String) = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

    /** The vehicle list as the app caches it after a refresh. */
    private fun carAfterRefresh(vin: String) = runBlocking {
        VehicleRepository.instance.acquireVehicles()
        withContext(Dispatchers.IO) { VehicleDataBase.getInstance().vehicleCarInfoDao.queryAllWithDefault() }
            ?.firstOrNull { it.vin == vin }
    }

    /** Waits for a value on the LiveData and takes it, so the next wait sees only a newer one. */
    private fun <T> LiveData<T>.awaitValue(): T {
        await { value != null }
        return value!!.also { clear() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun LiveData<*>.clear() {
        (this as MutableLiveData<Any?>).value = null
    }

    private companion object {
        /**
         * VIN is the seeded default vehicle; NEW_VIN starts unbound and is bound only inside
         * bindRealNameUnbind.
         */
        const val VIN = "LSTUB000000000001"
        const val NEW_VIN = "LSTUB000000000002"
        const val FRIEND = "friend@example.com"
        const val OTHER = "other@example.com"
    }
}
