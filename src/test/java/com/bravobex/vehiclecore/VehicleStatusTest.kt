package com.bravobex.vehiclecore

import com.bravobex.base.BaseTestApplication
import com.bravobex.base.net.NetService
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.helper.VehicleMqttHelper
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Status polling as the fallback of MQTT, and the vehicle preferences, against the stand-in server and broker. */
@RunWith(com.bravobex.tools.AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleStatusTest {

    private val repository get() = VehicleRepository.instance
    private fun status() = runBlocking(Dispatchers.IO) { VehicleDataBase.getInstance().vehicleStatusDao.queryByVin(VIN) }
    private fun config() = repository.vehicleBasicsInfoFlow.value?.config

    @Before
    fun signedInWithVehicle() = TestVehicle.signedInWithDefault()

    /** J31: a push stops the polling; when the broker goes down, polling takes over and keeps the cached status fresh. */
    @Test
    fun mqttFailureFallsBackToPolling() {
        await { VehicleMqttHelper.getClient(VIN)?.client?.isConnected == true && repository.apiCarStatusInfoBean != null }
        val client = MqttClient("tcp://127.0.0.1:18830", "test-publisher", MemoryPersistence())
        client.connect()
        val push = """{"vin":"$VIN","transactionId":"t2","data":{"acquisitionTime":${System.currentTimeMillis()},""" +
            """"items":[{"code":"2202003","value":"19","unit":""}]}}"""
        try {
            await {
                client.publish("app-push/dde-status-$VIN", push.toByteArray(), 1, false)
                status()?.acDrvSetTemp == "19"
            }
        } finally {
            client.disconnect()
        }
        await { repository.getCarStatusInfoTimer?.isActive != true }
        val server = StubServer.ensureStarted()
        server.stopMqtt()
        try {
            // Only the poll can bring the stand-in's own reading back in place of the pushed one.
            await { status()?.acDrvSetTemp != "19" }
            val polledAt = status()!!.updateTime!!
            await { status()!!.updateTime!! > polledAt }
        } finally {
            server.startMqtt()
        }
        // Once the broker is back, a poll finds no link and subscribes again.
        await { VehicleMqttHelper.getClient(VIN)?.client?.isConnected == true }
    }

    /** Subscribing again for the vehicle hands its pushes to the new callbacks. */
    @Test
    fun resubscribeHandsPushesToNewCallbacks() {
        await { VehicleMqttHelper.getClient(VIN)?.client?.isConnected == true }
        val got = java.util.concurrent.CopyOnWriteArrayList<String>()
        VehicleMqttHelper.subscribeMqtt(VehicleBaseRepository.bgDispatcher, VIN, { got += it.transactionId })
        val client = MqttClient("tcp://127.0.0.1:18830", "test-publisher", MemoryPersistence())
        client.connect()
        val push = """{"vin":"$VIN","transactionId":"t3","data":{"acquisitionTime":${System.currentTimeMillis()},"items":[]}}"""
        try {
            await(timeoutMillis = 15000) { client.publish("app-push/dde-status-$VIN", push.toByteArray(), 1, false); "t3" in got }
        } finally {
            client.disconnect()
            VehicleMqttHelper.disconnect(VIN)
            repository.startVehicleStatusLoop(VehicleRepository.defaultVehicle)
        }
    }

    /** J30: a remote engine start saves its run time as the engine preference; the stand-in keeps it and it reads back. */
    @Test
    fun preferenceChangeReadBack() {
        await { config() != null }
        val bean = RemoteConvertBean.create().apply { cmdName = "1-1-1"; status = 0; value = "20" }
        VehicleCmdRepository.currentBeanCmd = bean
        VehicleCmdRepository.remoteControlFlow.value = null
        CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, SecurityUtils.md5(PIN))
        await { VehicleCmdRepository.remoteControlFlow.value?.let { it.cmdName == "1-1-1" && !it.isExecute && it.isSuccess == true } == true }
        reloadBasicsOnceStored("1200")
        await { config()?.engineStatusTime == "1200" }
    }

    /** Out-of-range times are put back in range when the preferences are published (T5 car: rear defrost at most 15 min). */
    @Test
    fun preferenceTimesNormalized() {
        await { config() != null }
        VehicleModel().modifyPreferenceSetting(PreferenceSettingRequest(VIN, engineStatusTime = "700", rearDefrostTime = "5000", frontDefrostTime = "600"))
        reloadBasicsOnceStored("700")
        await { config()?.let { it.engineStatusTime == "900" && it.rearDefrostTime == "900" && it.frontDefrostTime == "600" } == true }
    }

    /** Waits until the stand-in holds the engine time, then reloads the basics (a fetch started earlier may have cached older ones). */
    private fun reloadBasicsOnceStored(engineStatusTime: String) {
        await { runBlocking(Dispatchers.IO) { NetService.getRetrofitService(VehicleApi::class.java).vehicleBasicsInfo(VIN, true) }.data?.config?.engineStatusTime == engineStatusTime }
        runBlocking(Dispatchers.IO) {
            VehicleDataBase.getInstance().vehicleBasicsInfoDao.deleteAll()
            repository.findVehicleBasicsInfo(VIN, true)
        }
    }

    private companion object {
        const val VIN = TestVehicle.VIN
        const val PIN = "123456"
    }
}
