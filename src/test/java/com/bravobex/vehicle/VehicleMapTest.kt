package com.bravobex.vehicle

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.ui.activity.VehicleMapActivity
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.VehicleMaps

/** J40 from the program's start: the map shows the car; places found by the search are saved, removed and sent to the car; geofences are created, edited and deleted. */
@RunWith(AppTestRunner::class)
class VehicleMapTest {

    /** Two places as the map search lists them. */
    private val museum = MapFavorite("1 Museum street", null, 55.751, 37.618, "City museum", "poi-museum", null)
    private val park = MapFavorite("2 Park lane", null, 55.762, 37.601, "Central park", "poi-park", null)

    @Before
    fun signedIn() = Screens.signedIn()

    private fun open(fences: Boolean): VehicleMapActivity {
        val map = Screens.open<VehicleMapActivity>("/vehicle/bean/map", mapOf("VE_IS_E_FENCE" to fences))
        Screens.await(message = { "car located" }) { map.viewModel.vehicleLocationAndFenceLiveData.value != null }
        return map
    }

    /** The user picks [place] from the list of the search they opened. */
    private fun pick(map: VehicleMapActivity, place: MapFavorite) {
        Screens.await(message = { "the search did not open" }) { map.binding.veMapSearch.isShown }
        map.binding.veMapSearch.setList(listOf(museum, park))
        map.binding.veMapSearch.selectPoiCallback(place)
        Screens.await(message = { "place shown" }) { map.binding.veMapPoi.isShown }
    }

    /** A place is saved (the star turns on) and removed again; another is sent to the car. */
    @Test
    fun placesSavedRemovedAndSentToCar() {
        val map = open(false)
        Screens.tap(map.binding.searchBar.viewBinding.tvSearch)
        pick(map, museum)
        val star = map.binding.veMapPoi.viewBinding.ivPoiCollection
        Screens.await(message = { "favourite looked up" }) { star.isShown && !star.isSelected } // a spinner stands in until then
        Screens.tap(star)
        Screens.await(message = { "favourite saved" }) { star.isSelected }
        Screens.tap(star)
        Screens.await(message = { "favourite removed" }) { !star.isSelected }

        Screens.tap(map.binding.searchBar.viewBinding.tvSearch)
        pick(map, park)
        // the car's next status (the same spot) leaves the picked place in its panel
        val status = VehicleRepository.vehicleStatusEntity
        Screens.await(message = { "no new status" }) { VehicleRepository.vehicleStatusEntity !== status }
        com.bravobex.app.Launcher.run(2000)
        assertTrue(Screens.shown(map, park.address!!) != null)
        Screens.tap(map.binding.veMapPoi.viewBinding.tvSendToVehicle)
        Screens.await(message = { "sent to the car" }) { VehicleMaps.lastDestination(VehicleRepository.defaultVehicle!!.vin) == "Central park" }
    }

    /** The car's address shows; a long-pressed spot takes the nearest place's name and is saved; a search finds the place it names. */
    @Test
    fun pressedSpotNamedAndSearchFindsPlaces() {
        val map = open(false)
        val panel = map.binding.veMapPoi.viewBinding
        Screens.await(message = { "the car has no address" }) { panel.tvAddress.text.toString() == "Red Square, 1, Moscow" }
        val view = map.binding.mapView.getChildAt(0) // pressed at its middle, where the camera shows the car
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        com.bravobex.app.Launcher.run(1000)
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        val star = panel.ivPoiCollection
        Screens.await(message = { "the spot has no name" }) { star.isShown && panel.tvAddress.text.toString() == "Red Square, 1, Moscow" }
        Screens.tap(star)
        Screens.await(message = { "favourite saved" }) { star.isSelected }

        Screens.tap(map.binding.searchBar.viewBinding.tvSearch)
        map.binding.veMapSearch.viewBinding.editSearch.run { setText("Bolshoi theatre"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        Screens.tapText(map, "Bolshoi Theatre")
        Screens.await(message = { "place not shown" }) { panel.tvAddress.text.toString() == "Teatralnaya Square, 1, Moscow" }
    }

    /** Two geofences are created (a radius over the limit refused first), one renamed, then deleted. */
    @Test
    fun geofencesCreatedEditedDeleted() {
        val map = open(true)
        Screens.await(message = { "geofence list loaded" }) { map.viewModel.eFenceListLiveData.value != null }
        val edit = map.binding.viewEFenceEdit
        for ((name, place) in listOf("Home" to museum, "Office" to park)) {
            map.binding.veEFenceList.clickStatusListener(true)
            edit.viewBinding.etFenceName.setText(name)
            Screens.tap(edit.viewBinding.tvFenceCenterPoint)
            pick(map, place)
            Screens.tap(map.binding.veMapPoi.viewBinding.tvSetCenter)
            Screens.await(message = { "centre set" }) { edit.isShow() && edit.viewBinding.tvFenceCenterPoint.text.isNotEmpty() }
            edit.viewBinding.etFenceRadius.setText("300")
            Screens.tap(edit.viewBinding.tvBtn)
            assertEquals(View.VISIBLE, edit.viewBinding.tvErrorFenceRadius.visibility)
            edit.viewBinding.etFenceRadius.setText("5")
            Screens.tap(edit.viewBinding.tvBtn)
            Screens.await(message = { "$name saved" }) { map.viewModel.eFenceListLiveData.value.orEmpty().any { it.name == name } }
        }
        assertEquals(2, map.viewModel.eFenceListLiveData.value!!.size)

        val home = map.viewModel.eFenceListLiveData.value!!.first { it.name == "Home" }
        map.binding.veEFenceList.clickListener(home, R.id.iv_edit)
        edit.viewBinding.etFenceName.setText("Home and garden")
        Screens.tap(edit.viewBinding.tvBtn)
        Screens.await(message = { "renamed" }) { map.viewModel.eFenceListLiveData.value.orEmpty().any { it.name == "Home and garden" && it.id == home.id } }

        map.binding.veEFenceList.clickListener(home, R.id.iv_delete)
        Screens.tapText(map, map.getString(R.string.base_delete))
        Screens.await(message = { "deleted" }) { map.viewModel.eFenceListLiveData.value.orEmpty().none { it.id == home.id } }
        assertFalse(map.viewModel.eFenceListLiveData.value!!.isEmpty())
    }
}
