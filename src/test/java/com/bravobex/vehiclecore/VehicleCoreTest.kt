package com.bravobex.vehiclecore

import androidx.sqlite.db.SimpleSQLiteQuery
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.SecurityModel
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The vehicle data layer against the stand-in server and broker, as the seeded driver. */
@RunWith(com.bravobex.tools.AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleCoreTest {

    private val repository get() = VehicleRepository.instance
    /** The cached status row (Room refuses the main thread). */
    private fun status() = runBlocking(Dispatchers.IO) { VehicleDataBase.getInstance().vehicleStatusDao.queryByVin(VIN) }

    @Before
    fun signedInWithVehicle() = TestVehicle.signedInWithDefault()

    /** J30: the list is cached in Room, the status poll caches the status, capabilities fill. */
    @Test
    fun vehicleListCachedAndStatusPolled() {
        val cars = runBlocking(Dispatchers.IO) { VehicleDataBase.getInstance().vehicleCarInfoDao.queryAllWithDefault()!! }
        assertEquals(VIN, cars.single().vin)
        assertEquals("LSTUB00******0001", cars.single().newVin)
        assertTrue(cars.single().isDefault())
        await { status()?.drvDoorLockSts != null }
        assertEquals("76", status()!!.soc)
        repository.vehicleCapabilityItemFlow
        await { VehicleRepository.isSupportCapability("1-1-2") }
    }

    /** J31: a status push on the vehicle's topic updates the cached status. */
    @Test
    fun mqttPushUpdatesCachedStatus() {
        await { status() != null && repository.apiCarStatusInfoBean != null }
        val client = MqttClient("tcp://127.0.0.1:18830", "test-publisher", MemoryPersistence())
        client.connect()
        val push = """{"vin":"$VIN","transactionId":"t1","data":{"acquisitionTime":${System.currentTimeMillis()},""" +
            """"items":[{"code":"2202003","value":"27","unit":""}]}}"""
        try {
            await {
                client.publish("app-push/dde-status-$VIN", push.toByteArray(), 1, false)
                status()?.acDrvSetTemp == "27"
            }
        } finally {
            client.disconnect()
        }
    }

    /** J32: a lock command built by the factory is sent, tracked to success, and the vehicle locks. */
    @Test
    fun remoteCommandTrackedToSuccess() {
        sendAndAwaitSuccess(lock())
        await { status()?.drvDoorLockSts == "1" }
    }

    /** Command-to-body mapping per command code: the trunk code opens the trunk, the lock code with status 1 unlocks. */
    @Test
    fun commandBodiesPerCode() {
        sendAndAwaitSuccess(command("1-1-4", 0))
        await { status()?.trunkSts == "1" }
        sendAndAwaitSuccess(command("1-1-2", 1))
        await { status()?.drvDoorLockSts == "0" }
    }

    /** A command's delayed runnable set again under the same tag replaces the first: only the newer runs, at its own time. */
    @Test
    fun delayedRunnableReplacedUnderSameTag() {
        val ran = java.util.concurrent.CopyOnWriteArrayList<String>()
        VehicleCmdRepository.instance.delayRunnable(300, "test-tag") { ran += "first" }
        Thread.sleep(100)
        VehicleCmdRepository.instance.delayRunnable(1500, "test-tag") { ran += "second" }
        Thread.sleep(800)
        assertTrue(ran.isEmpty())
        await { ran.isNotEmpty() }
        assertEquals(listOf("second"), ran)
    }

    /** J32: in virtual-vehicle mode the command is simulated: the right PIN succeeds, a wrong one is refused. */
    @Test
    fun virtualVehicleSimulatesCommand() = runBlocking {
        VehicleRepository.isVirtualVehicleMode = true
        try {
            val cmd = VehicleCmdRepository.instance
            val refused = async(start = CoroutineStart.UNDISPATCHED) { cmd.sendCmdErrorCodeFlow.first() }
            send(lock().apply { securityPassword = "000000" })
            assertEquals("308026", withTimeout(5000) { refused.await() }.errorCode)
            send(lock().apply { securityPassword = VehicleRepository.virtualVehiclePin })
            await { VehicleCmdRepository.remoteControlFlow.value?.let { !it.isExecute && it.isSuccess == true } == true }
        } finally {
            VehicleRepository.isVirtualVehicleMode = false
        }
    }

    /** J33: the PIN check hands on the encoded PIN when right and the server's error when wrong. */
    @Test
    fun pinCheck() = runBlocking {
        val model = SecurityModel()
        val right = async(start = CoroutineStart.UNDISPATCHED) { model.checkSecurityPasswordFlow.first() }
        model.checkSecurityPasswordFlow(PIN, null)
        assertEquals(SecurityUtils.md5(PIN), withTimeout(10000) { right.await() }.secPassword)
        val wrong = async(start = CoroutineStart.UNDISPATCHED) { model.checkSecurityPasswordFlow.first() }
        model.checkSecurityPasswordFlow("654321", null)
        val result = withTimeout(10000) { wrong.await() }
        assertNull(result.secPassword)
        assertEquals("308026", result.exception?.errorCode)
    }

    /** Raw and batch updates write and count the rows they change, and the table's readers see the change. */
    @Test
    fun rawUpdatesWriteRows() {
        await { status() != null }
        val db = VehicleDataBase.getInstance()
        val seen = java.util.concurrent.CopyOnWriteArrayList<Long?>()
        val reader = CoroutineScope(Dispatchers.IO).launch { db.vehicleBasicsInfoDao.queryWithFlow(VIN).collect { seen += it?.updateTime } }
        await { seen.isNotEmpty() }
        fun sql(table: String) = SimpleSQLiteQuery("update $table set updateTime=? where vin=?", arrayOf<Any?>(42L, VIN))
        runBlocking(Dispatchers.IO) {
            assertEquals(1, db.vehicleBasicsInfoDao.update(sql("vehicle_basics_info")))
            assertEquals(1, db.vehicleStatusDao.update(sql("vehicle_status")))
            assertEquals(1, db.vehicleCarInfoDao.update(sql("vehicle")))
            assertEquals(1, db.vehicleCarInfoDao.updateTimeBatch(listOf(VIN, "LSTUB000000000009"), 43L))
        }
        await(timeoutMillis = 5000) { 42L in seen }
        reader.cancel()
    }

    private fun lock() = command("1-1-2", 0)

    private fun command(name: String, state: Int) = RemoteConvertBean.create().apply { cmdName = name; status = state }.also {
        VehicleCmdRepository.currentBeanCmd = it
    }

    /**
     * Waits for the command's result, then checks that the tracked command went to success. The
     * vehicle screens' helper, once listening (an earlier test's logout touches it), takes each result
     * on the main thread and clears the tracked command there, as the app's main thread does before
     * the next command can be tapped; this test's paused main looper runs it before the next command.
     */
    private fun sendAndAwaitSuccess(bean: RemoteConvertBean) = runBlocking {
        VehicleCmdRepository.remoteControlFlow.value = null
        val result = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { VehicleCmdRepository.instance.remoteResultFlow.first() }
        CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, SecurityUtils.md5(PIN))
        withTimeout(20000) { result.await() }
        assertTrue(VehicleCmdRepository.remoteControlFlow.value?.let { it.cmdName == bean.cmdName && !it.isExecute && it.isSuccess == true } == true)
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
    }

    private fun send(bean: RemoteConvertBean) =
        CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, bean.securityPassword)

    private companion object {
        const val VIN = "LSTUB000000000001"
        const val PIN = "123456"
    }
}
