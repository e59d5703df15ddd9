package com.bravobex.vehicle

import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.ui.activity.CarListActivity
import com.bravobex.vehicle.ui.activity.CarWithdrawShareActivity
import com.bravobex.vehicle.ui.activity.ShareListActivity
import com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.bravobex.base.extension.userAccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.VehicleSharing

/** J39 from the program's start: from the home's drawer the owner adds a sharer for a date range, sees the share listed, and the sharer withdraws. */
@RunWith(AppTestRunner::class)
// By name, so the test that signs the sharer in runs last: the driver signed in again right after
// the sharer's logout has come up with no vehicle status (seen under load only, cause not found).
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SharingTest {

    @Before
    fun signedIn() = Screens.signedIn()

    /** Added by e-mail (a malformed address refused first) for the next 90 days, listed, then withdrawn by the sharer; her vehicle tab before she picks a default car. */
    @Test
    fun withdrawnByTheSharer() {
        val car = VehicleRepository.defaultVehicle!!
        shareWith(ANNA, "Anna")

        signInAs(ANNA, "Anna1234")
        fun shared() = runBlocking { VehicleRepository.instance.acquireVehicles() }.let {
            VehicleRepository.instance.vehicleListFlow.value.orEmpty().any { it.vin == car.vin }
        }
        Screens.await(message = { "shared with the sharer" }) { shared() }
        // her vehicle tab before she picks the car as her default: neither the virtual car's Exit nor a charging card
        val main = Screens.home(withCar = false)
        Screens.await { main.findViewById<android.view.View>(R.id.charging_view_back) != null }
        assertEquals(listOf(8, 8), listOf(R.id.tv_exit_experience, R.id.charging_view_back).map { main.findViewById<android.view.View>(it).visibility })
        // she picks it as her default in her car list: her home then welcomes the shared car once, with its VIN and period
        val cars = Screens.open<CarListActivity>("/vehicle/bean/myCarInfo")
        Screens.await(message = { "listed" }) { cars.carListViewModel.list.any { it.vin == car.vin } }
        val row = cars.adapter.data.indexOfFirst { (it as? VehicleCarInfoEntity)?.vin == car.vin }
        Screens.tap(cars.binding.rvCarList.findViewHolderForAdapterPosition(row + cars.adapter.headerLayoutCount)!!.itemView.findViewById(R.id.tv_vehicle_use))
        Screens.await(message = { "her default" }) { VehicleRepository.defaultVehicle?.vin == car.vin }
        fun welcome(home: android.app.Activity) = home.window.decorView.findViewById<android.view.View>(R.id.tv_validity_period)?.takeIf { it.isShown }?.parent as? android.view.ViewGroup
        val home = Screens.home()
        Screens.await(message = { "no welcome" }) { welcome(home) != null }
        val dialog = welcome(home)!!
        com.bravobex.tools.Screenshots.save(home, "vehicle-share-welcome")
        Screens.assertPlaced(*listOf(R.id.iv_close, R.id.tv_title, R.id.iv_car, R.id.tv_vin, R.id.tv_validity_period, R.id.tv_confirm).map { dialog.findViewById<android.view.View>(it) }.toTypedArray())
        assertEquals(home.getString(R.string.ve_vin_num_format, car.newVin), dialog.findViewById<android.widget.TextView>(R.id.tv_vin).text.toString())
        Screens.tap(dialog.findViewById(R.id.tv_confirm))
        assertEquals(null, welcome(home))
        val again = Screens.home()
        Launcher.run(1000)
        assertEquals(null, welcome(again))
        val withdraw = Screens.open<CarWithdrawShareActivity>("/autoai/vehicle_manage/share_withdraw", mapOf("KEY_VEHICLE_VIN" to car.vin))
        Screens.tap(withdraw.binding.submit)
        Screens.await(message = { "withdrawn" }) { withdraw.isFinishing }
        Screens.await(message = { "no longer shared" }) { !shared() }
    }

    /** The owner stops sharing from the list: the row goes once, and the screen is no longer busy. */
    @Test
    fun removedFromTheList() {
        val list = shareWith(IVAN, "Ivan")
        val row = list.shareListAdapter.data.indexOfFirst { (it as? com.bravobex.vehiclecore.bean.VehicleSharingResponse)?.account == IVAN }
        Screens.tap(list.binding.rv.findViewHolderForAdapterPosition(row + list.shareListAdapter.headerLayoutCount)!!.itemView.findViewById(R.id.ve_item_unshare_tv))
        Screens.tapText(list, list.getString(R.string.base_remove))
        Screens.await(message = { "removed" }) { list.shareListAdapter.data.none { (it as? com.bravobex.vehiclecore.bean.VehicleSharingResponse)?.account == IVAN } }
        Screens.await(message = { "still busy" }) { Screens.shown(list, list.getString(com.bravobex.base.R.string.base_loading)) == null }
        assertEquals(list.getString(R.string.ve_sharing_cancel_success_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The share runs out while she is on her home: the lock she sends with her PIN is refused, and she is told the car is unusable, with its VIN; OK closes it. */
    @Test
    fun sharerToldOnceTheShareEnded() {
        val car = VehicleRepository.defaultVehicle!!
        shareWith(TEAM, "Team")
        signInAs(TEAM, "Team1234")
        // her PIN, set as the app's PIN setup page (a Flutter page, not on this host) sets it: the PIN endpoint, then the user info refreshed
        assertEquals(true, runBlocking(Dispatchers.IO) {
            com.bravobex.base.net.NetService.getRetrofitService(com.bravobex.vehiclecore.api.UserAuthApi::class.java)
                .updateSecurityPassword(com.bravobex.vehiclecore.bean.UpdateSecurityDto(com.bravobex.base.utils.encryption.SecurityUtils.md5("123456"), null)).isSuccess()
        })
        userAccountService.refreshUserInfo()
        Screens.await(message = { "no PIN" }) { userAccountService.userInfo.isSecurityPasswordExist == 1 }
        // she picks the car as her default in her car list and her home welcomes it
        val cars = Screens.open<CarListActivity>("/vehicle/bean/myCarInfo")
        Screens.await(message = { "listed" }) { cars.carListViewModel.list.any { it.vin == car.vin } }
        val row = cars.adapter.data.indexOfFirst { (it as? VehicleCarInfoEntity)?.vin == car.vin }
        tapEnabled(cars.binding.rvCarList.findViewHolderForAdapterPosition(row + cars.adapter.headerLayoutCount)!!.itemView.findViewById(R.id.tv_vehicle_use))
        Screens.await(message = { "her default" }) { VehicleRepository.defaultVehicle?.vin == car.vin }
        val home = Screens.home() as androidx.fragment.app.FragmentActivity
        fun shownIn(id: Int) = home.window.decorView.findViewById<android.view.View>(id)?.takeIf { it.isShown }?.parent as? android.view.ViewGroup
        Screens.await(message = { "no welcome" }) { shownIn(R.id.tv_validity_period) != null }
        tapEnabled(shownIn(R.id.tv_validity_period)!!.findViewById(R.id.tv_confirm))
        // the period ends; her lock from the home's shortcuts is refused by the server
        VehicleSharing.runOut(TEAM)
        val page = home.supportFragmentManager.fragments.filterIsInstance<com.bravobex.vehicle.ui.fragment.VehicleFragmentMain>().first()
            .childFragmentManager.findFragmentById(R.id.lay_main_vehicle) as com.bravobex.vehicle.ui.fragment.VehicleFragment
        fun list(id: Int) = page.binding.vehicleQuickControl.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
        fun index(id: Int) = (list(id).adapter as com.chad.library.adapter.base.BaseBinderAdapter).data.indexOfFirst { (it as? com.bravobex.vehiclecore.bean.RemoteConvertBean)?.cmdName == "1-1-2" }
        Screens.await(message = { "no lock shortcut" }) { index(R.id.quickList) >= 0 || index(R.id.control_list) >= 0 }
        val id = if (index(R.id.quickList) >= 0) R.id.quickList else R.id.control_list
        if (id == R.id.control_list && !list(id).isShown) tapEnabled(page.binding.vehicleQuickControl.findViewById(R.id.tv_more))
        tapEnabled(list(id).findViewHolderForAdapterPosition(index(id))!!.itemView.findViewById(R.id.item))
        Screens.enterPin(home)
        Screens.await(message = { "no tips; last toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}" }) { shownIn(R.id.msg) != null }
        val dialog = shownIn(R.id.msg)!!
        com.bravobex.tools.Screenshots.save(home, "vehicle-share-ended")
        Screens.assertPlaced(*listOf(R.id.title, R.id.msg, R.id.tv_confirm).map { dialog.findViewById<android.view.View>(it) }.toTypedArray())
        assertEquals(home.getString(R.string.ve_sharing_expired_content) + "\n" + home.getString(R.string.ve_vin_num_format, car.newVin), dialog.findViewById<android.widget.TextView>(R.id.msg).text.toString())
        tapEnabled(dialog.findViewById(R.id.tv_confirm))
        assertEquals(null, shownIn(R.id.msg))
        Screens.commandEnded()
        val withdraw = Screens.open<CarWithdrawShareActivity>("/autoai/vehicle_manage/share_withdraw", mapOf("KEY_VEHICLE_VIN" to car.vin))
        tapEnabled(withdraw.binding.submit)
        Screens.await(message = { "withdrawn" }) { withdraw.isFinishing }
    }

    private fun signInAs(address: String, password: String) {
        runBlocking(Dispatchers.IO) { userAccountService.clearUserInfoSync() }
        Launcher.signIn(address, password)
    }

    /** A finger's tap: only on a view that shows and is enabled. */
    private fun tapEnabled(view: android.view.View) {
        Launcher.run(100)
        check(view.isShown && view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} shows ${view.isShown}, enabled ${view.isEnabled}" }
        Screens.tap(view)
    }

    /** From the home's drawer, behind the PIN: [address] added by e-mail (a malformed address refused first) for the next 90 days and listed. */
    private fun shareWith(address: String, name: String): ShareListActivity {
        val home = Screens.home()
        Screens.tap(home.findViewById(R.id.more_iv))
        Screens.tap(home.findViewById(R.id.view_share_click))
        Screens.enterPin(home)
        val list = Screens.next<ShareListActivity>()
        list.goShareEditPage()
        val add = Screens.next<VehicleAddSharerActivity>()
        Screens.tap(add.binding.addByClick)
        Screens.tapText(add, add.getString(R.string.ac_base_email))
        add.binding.etNickname.setText(name)
        add.binding.etEmail.setText("anna@example")
        Screens.tap(add.binding.tvSend)
        assertEquals(add.getString(R.string.ac_input_right_email), add.binding.etEmail.error)
        add.binding.etEmail.setText(address)
        Screens.tap(add.binding.tvSend)
        Screens.await(message = { "code sent" }) { VehicleSharing.lastCodeSentTo(address) != null }
        add.binding.etVerificationCode.setText(VehicleSharing.lastCodeSentTo(address))
        Screens.tap(add.binding.shareClick)
        Screens.tap(add.window.decorView.findViewById(R.id.tv_90_days))
        Screens.tap(add.window.decorView.findViewById(R.id.tv_confirm))
        com.bravobex.tools.Screenshots.save(add, "vehicle-add-sharer")
        Screens.tap(add.binding.submit)
        Screens.await(message = { "share saved" }) { add.isFinishing }
        Screens.await(message = { "share listed (rows ${list.shareListAdapter.data.size}, refresh listeners ${(com.bravobex.base.flow.FlowHelper.hashMap["SHARE_CAR_SUCCESS"] as? kotlinx.coroutines.flow.MutableSharedFlow<*>)?.subscriptionCount?.value}, last toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})" }) { list.shareListAdapter.data.any { (it as? com.bravobex.vehiclecore.bean.VehicleSharingResponse)?.account == address } }
        com.bravobex.tools.Screenshots.save(list, "vehicle-share-list")

        return list
    }

    private companion object {
        const val ANNA = "anna@example.com"
        const val IVAN = "ivan@example.com"
        const val TEAM = "team@example.com"
    }
}
