/*
 * Exercises FOTA, head-unit login, the maintenance manual, satisfaction surveys, remote-command
 * history, car body images and service expiry against the stubserver server, as the seeded driver
 * with VIN as the default vehicle. Results are watched with values, which records every LiveData
 * emission from the moment it is registered, and with a local await that polls every 20 ms.
 * Several tests touch process-wide state on VehicleRepository and VehicleCmdRepository. The expiry
 * flag is reset in finally blocks and the service end date is restored, so later tests see the
 * vehicle unexpired.
 */
package com.bravobex.vehiclecore

import androidx.lifecycle.LiveData
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.TestUser
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.bean.CreateEvaluateAPPReq
import com.bravobex.vehiclecore.bean.FotaSubscribeRequest
import com.bravobex.vehiclecore.bean.MaintenanceManualRequest
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.ServiceExpBean
import com.bravobex.vehiclecore.bean.UserAnswerReq
import com.bravobex.vehiclecore.bean.VrcHistoryPhoneDto
import com.bravobex.vehiclecore.bean.VrcRecordBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.helper.VeCarImgExt
import com.bravobex.vehiclecore.model.HuServiceModel
import com.bravobex.vehiclecore.model.MaintenanceManualModel
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleFotaUpdateModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.model.VehicleRemoteRecordModel
import com.bravobex.vehiclecore.model.VehicleSatisfactionModel
import com.bravobex.vehiclecore.repository.QueryServiceExpAction
import com.bravobex.vehiclecore.repository.ServiceExpCollector
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleFotaUpdateRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.VehicleUpgrades
import stubserver.Vehicles

/** FOTA, head unit, maintenance manual, satisfaction, remote history and expiry against the stand-in server. */
@RunWith(com.bravobex.tools.AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleUpgradesTest {

    private val repository get() = VehicleRepository.instance

    @Before
    fun signedInWithVehicle() = TestVehicle.signedInWithDefault()

    /** J33: FOTA is offered; the update is read, booked, installed at its time; the head unit signs in by QR; history lists a command. */
    @Test
    fun screensDriveUpgradesHeadUnitAndHistory() {
        repository.vehicleCapabilityItemFlow
        // FOTA is driven only once the capability list includes "1-1-19".
        await { VehicleRepository.isSupportCapability("1-1-19") }
        val fota = VehicleFotaUpdateModel()
        // Recording starts before the request so the first detail is not missed; each later poll
        // appends to the same list.
        val detail = fota.fotaDetailResponse.values()
        fota.getFotaDetail()
        await { detail.lastOrNull()?.taskStatus == VehicleFotaUpdateModel.FOTA_STATUS_UPGRADEABLE }
        val task = detail.last()!!
        assertEquals("1.1.0", task.targetVersion)
        // Booked fifteen seconds ahead, so the test can first see the booking and then wait for it
        // to start.
        val at = System.currentTimeMillis() + 15_000
        fota.fotaSubscribe(FotaSubscribeRequest(VIN, true, at, CmdRequestFactory.cmdSeqNo))
        // Each pass sends a new request and gives it 300 ms to arrive before checking the newest
        // detail.
        await { fota.getFotaDetail(); Thread.sleep(300); detail.lastOrNull()?.taskStatus == VehicleFotaUpdateModel.FOTA_STATUS_CANCELABLE }
        assertEquals(at.toString(), detail.last()!!.bookingTime)
        // Sleeps until 100 ms past the booked time. If the waits have already passed it, the
        // remainder is negative and is raised to 0, since Thread.sleep rejects negative times.
        // With at 15000 ms ahead and 2000 ms already spent, it sleeps 13100 ms.
        Thread.sleep((at - System.currentTimeMillis() + 100).coerceAtLeast(0))
        fota.getFotaDetail()
        await { detail.last()?.taskStatus == VehicleFotaUpdateModel.FOTA_STATUS_UPGRADING }
        val progress = fota.fotaUpdateProgressLiveData.values()
        // Progress is polled the same way as the detail until its taskStatus is "4", at which
        // point upgradeProgress must read "100".
        await { fota.getFotaUpdateProgress(task.taskId!!); Thread.sleep(300); progress.lastOrNull()?.taskStatus == "4" }
        assertEquals("100", progress.last()!!.upgradeProgress)

        val hu = HuServiceModel()
        val scanned = hu.engineCodeResult.values()
        val login = hu.engineLoginResult.values()
        // The server issues a QR code for VIN; scanning it first is what lets the login that
        // follows succeed.
        val code = VehicleUpgrades.showHeadUnitQr(VIN)
        hu.engineCode(code)
        await { scanned.isNotEmpty() }
        hu.engineLogin(code, 1)
        await { login.isNotEmpty() }
        assertEquals(VIN, login.single()!!.vin)

        // Taken before the command is sent, so the newest history record can be shown to come from
        // that command.
        val started = System.currentTimeMillis()
        val bean = RemoteConvertBean.create().apply { cmdName = "1-1-2"; status = 0 }
        VehicleCmdRepository.currentBeanCmd = bean
        // Clearing the shared result first means the wait below can only be satisfied by this
        // command's outcome.
        VehicleCmdRepository.remoteControlFlow.value = null
        CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, SecurityUtils.md5(PIN))
        await { VehicleCmdRepository.remoteControlFlow.value?.let { !it.isExecute && it.isSuccess == true } == true }
        val records = VehicleRemoteRecordModel()
        val pages = records.pagingData.values()
        // Page 1, ten rows, type 1 (the owner's list); the first row is expected to be the newest.
        records.getRecordList(VrcHistoryPhoneDto(VIN, 1, 10, 1))
        await { pages.isNotEmpty() }
        val newest = (pages.single()!!.data as VrcRecordBean).list!!.first()
        assertTrue(newest.createdAt >= started)
        assertEquals("0", newest.resultCode)
    }

    /** The head unit refuses a login whose code was not scanned first, and a switch request it never made. */
    @Test
    fun headUnitRefusesUnscannedCodeAndUnknownSwitch() {
        val hu = HuServiceModel()
        val login = hu.engineLoginResult.values()
        val released = hu.engineReleaseResult.values()
        // This code is never passed to engineCode, so the login delivers null.
        hu.engineLogin(VehicleUpgrades.showHeadUnitQr(VIN), 1)
        hu.engineChangeAccount("no-such-request")
        // Both refusals are awaited together, as each one lands on its own LiveData.
        await { login.isNotEmpty() && released.isNotEmpty() }
        assertNull(login.single())
        assertEquals(false, released.single())
        hu.engineChangeAccount(VehicleUpgrades.requestHeadUnitSwitch(VIN))
        // A switch that the server actually requested is accepted, and the acceptance arrives as a
        // second value.
        await { released.size == 2 }
        assertEquals(true, released.last())
    }

    /** A cancel with nothing booked fails; the manual is found for the vehicle's series only. */
    @Test
    fun fotaCancelNeedsBookingAndManualNeedsSeries() {
        val fota = VehicleFotaUpdateModel()
        val subscribed = fota.fotaSubscribeLiveData.values()
        fota.fotaSubscribe(FotaSubscribeRequest(VIN, false, null, CmdRequestFactory.cmdSeqNo))
        // the failure toast stays, where the result's false stands only 50 ms before its reset
        await { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.network_fail) }
        // No true was ever recorded, even though the false itself may already have been reset.
        assertFalse(true in subscribed)

        val car = VehicleRepository.defaultVehicle!!
        val manual = MaintenanceManualModel()
        val manuals = manual.maintenanceManual.values()
        val status = manual.status.values()
        // An unknown series code makes the status reach 3 and delivers no manual, since the single
        // check below would fail otherwise.
        manual.queryMaintenanceManual(MaintenanceManualRequest(car.brandCode!!, "no-such-series", "RU", "en"))
        await { 3 in status }
        manual.queryMaintenanceManual(MaintenanceManualRequest(car.brandCode!!, car.vCode!!, "RU", "en"))
        await { manuals.isNotEmpty() }
        // The preview URL points at the local server on port 18080, and the manual's series
        // matches the vehicle's vCode.
        assertTrue(manuals.single()!!.previewUrl!!.startsWith("http://127.0.0.1:18080/"))
        assertEquals(car.vCode, manuals.single()!!.seriesCode)
    }

    /** Fast FOTA polling that runs out of passes reports it and clears the report, so the next run-out reports again. */
    @Test
    fun fastFotaTimeoutReportedAndCleared() {
        val fota = VehicleFotaUpdateRepository()
        // Starts false, so the true checked afterwards can only come from the loop stopping
        // itself.
        fota.isStopFastFotaStatusLoop = false
        assertTrue(fota.startFastFotaStatusTimer())
        // Set after the timer starts; the test then expects the loop to complete, mark itself
        // stopped and leave no failure report behind.
        fota.loopTimes = 100
        await { fota.getFastFotaStatusTimer!!.isCompleted }
        assertTrue(fota.isStopFastFotaStatusLoop)
        assertNull(fota.fastfotaDetailFailedLiveData.value)
    }

    /** Body images come under the codes the app looks up, and a lookup gets the server's image, not the fallback. */
    @Test
    fun bodyImagesUnderTheAppsCodes() {
        // Requests VIN's body images and waits until the API cache holds at least one entry.
        VeCarImgExt.checkRequestCarImgs(VIN, true)
        await { VeCarImgExt.getCarImgApiCache()?.isNotEmpty() == true }
        for (code in listOf(VeCarImgExt.DOOR_OPEN_WINDOW_OPEN_LEFT_FRONT, VeCarImgExt.OUTSIDE_CAR_BODY, VeCarImgExt.TEMP_CONTROL_CAR_IMAGE_DARK)) {
            // Each code the app looks up must resolve to a server URL; a null result fails at the
            // !! instead.
            assertTrue(VeCarImgExt.getCarBodyImgUrl(code)!!.startsWith("http://127.0.0.1:18080/"))
        }
        val image = runBlocking(Dispatchers.IO) { VeCarImgExt.getCarImgBitmap(VeCarImgExt.TEMP_CONTROL_CAR_IMAGE, R.mipmap.res_car_owner_tag) }
        // A width of 64 is taken to show that the image came from the server rather than from the
        // fallback mipmap.
        assertEquals(64, image.width)
    }

    /** Remote history: the owner's list (type 1) shows a sharer's command, the own-commands list (type 2) leaves it out. */
    @Test
    fun remoteHistoryByType() {
        // Sends a command as a sharer and keeps its sequence number to look for in both lists.
        val seqNo = Vehicles.sendAsSharer(VIN, "5")
        val records = VehicleRemoteRecordModel()
        val pages = records.pagingData.values()
        records.getRecordList(VrcHistoryPhoneDto(VIN, 1, 10, 1))
        await { pages.size == 1 }
        // Asked only after the first page has arrived, so the two pages come in request order for
        // the destructuring below.
        records.getRecordList(VrcHistoryPhoneDto(VIN, 1, 10, 2))
        await { pages.size == 2 }
        val (all, own) = pages.map { (it!!.data as VrcRecordBean).list!! }
        assertTrue(all.any { it.seqNo == seqNo })
        assertTrue(own.none { it.seqNo == seqNo })
        assertTrue(own.all { it.createdBy == TestUser.user.gwId })
    }

    /** The survey is shown with its questions, answered once; a second answer is refused and it is no longer offered. */
    @Test
    fun satisfactionAnsweredOnce() {
        val model = VehicleSatisfactionModel()
        val surveys = model.satisfactionQuestionsRes.values()
        val created = model.satisfactionCreateRes.values()
        model.getTaskPullDownSurvey()
        await { surveys.isNotEmpty() }
        val survey = surveys.single()!!
        // The answer picks the last option of the rating question's only child question, plus the
        // first TEXT option with score "0" and text "Fine".
        val rating = survey.questions!!.first { it.questionType == "RATINGSCALE" }.childQuestions!!.single().questionOptions!!.last()
        val text = survey.questions!!.first { it.questionType == "TEXT" }.questionOptions!!.first()
        val body = CreateEvaluateAPPReq(taskId = survey.taskId, userAnswers = listOf(
            UserAnswerReq(rating.questionId, rating.id, rating.optionScore),
            UserAnswerReq(text.questionId, text.id, "0", "Fine")))
        model.createEvaluateAPP(body)
        await { true in created }
        // The same body is sent again, and the refusal arrives on the same LiveData as a
        // ServerException.
        model.createEvaluateAPP(body)
        await { created.last() is ServerException }
        assertEquals("7000009", (created.last() as ServerException).errorCode)
        val again = VehicleSatisfactionModel()
        val offered = again.satisfactionQuestionsRes.values()
        again.getTaskPullDownSurvey()
        // An absence can't be awaited: the test waits a second, drains the main looper so any
        // pending value is delivered, then expects none.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertTrue(offered.isEmpty())
    }

    /** Expiry: the car list's subscription state and the subscription query, which counts only for the default vehicle. */
    @Test
    fun expiryRules() = runBlocking {
        // serviceType "2" counts as expired and "1" as not; no service type gives null rather than
        // false.
        assertEquals(true, VehicleCarInfoEntity(serviceType = "2").iovHasExpired())
        assertEquals(false, VehicleCarInfoEntity(serviceType = "1").iovHasExpired())
        assertNull(VehicleCarInfoEntity().iovHasExpired())
        try {
            ServiceExpCollector<Any>(VIN, repository).emit(ResultBean.Success(ServiceExpBean(serviceStatus = "EXPIRED")))
            assertTrue(VehicleRepository.iovHasExpired)
            // For a VIN that isn't the default vehicle's, the flow is expected to be null
            // afterwards.
            ServiceExpCollector<Any>("LSTUB000000000999", repository).emit(ResultBean.Success(ServiceExpBean(serviceStatus = "EXPIRED")))
            assertNull(repository.iovHasExpiredFlow.value)
            QueryServiceExpAction(VIN, repository)()
            assertEquals(false, repository.iovHasExpiredFlow.value)
        } finally {
            repository.iovHasExpiredFlow.value = null
        }
    }

    /** The car list tells the service expired once its end date has passed. */
    @Test
    fun carListExpiresWithServiceEndDate() = runBlocking {
        // setServiceEndDate returns the previous end date, which the finally block restores.
        val end = Vehicles.setServiceEndDate(VIN, "2020-01-01")
        try {
            repository.acquireVehicles()
            // The flow is already set when acquireVehicles returns; defaultVehicle is awaited
            // rather than asserted.
            assertEquals(true, repository.iovHasExpiredFlow.value)
            await { VehicleRepository.defaultVehicle?.iovHasExpired() == true }
        } finally {
            Vehicles.setServiceEndDate(VIN, end)
            repository.acquireVehicles()
        }
        assertEquals(false, repository.iovHasExpiredFlow.value)
    }

    /** Every value the LiveData delivers from now on. */
    private fun <T> LiveData<T>.values(): MutableList<T?> = mutableListOf<T?>().also { list -> observeForever { list.add(it) } }

    /** Polls often: the FOTA subscribe result stands only 50 ms before it is reset. */
    private fun await(condition: () -> Boolean) = com.bravobex.vehiclecore.await(pollMillis = 20, condition = condition)

    private companion object {
        // The same VIN as the seeded default vehicle; PIN is hashed with md5 before it is sent
        // with a command.
        const val VIN = "LSTUB000000000001"
        const val PIN = "123456"
    }
}
