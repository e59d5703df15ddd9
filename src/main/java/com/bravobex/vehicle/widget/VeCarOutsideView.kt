/*
 * Draws a vehicle status picture by stacking full-size image layers, one per body part, whose
 * resource names are picked from a VehicleStatusEntity and the current vehicle type. setData and
 * defaultState run on an IO coroutine in the host's lifecycleScope. They load drawables into
 * resList, where each add first evicts the opposite state of the same part. They then rebuild
 * sortedList in layer order and invalidate on the main thread, and onDraw paints sortedList in
 * order. The view only works when its context is a LifecycleOwner, and onResume falls back to the
 * default picture when there is no valid data.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.getMipmapIdByName
import com.bravobex.vehicle.extension.CarStatusBgResExt
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Registers itself as a lifecycle observer of its own context so it can restore the default
 * picture on resume and drop its drawables on destroy.
 */
class VeCarOutsideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle), DefaultLifecycleObserver {

    /**
     * The last data that was applied; setData compares new data against it, and onResume checks it
     * for null or expiry.
     */
    private var entity: VehicleStatusEntity? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height keeps a 375:340 ratio to the laid-out width, so a width of 750 gives a height
        // of 680. This reads the width measured from the measure spec.
        setMeasuredDimension(measuredWidth, measuredWidth * 340 / 375)
    }

    /**
     * Holds the current layer for each resource name. It is written from IO coroutines, so a
     * concurrent map is used.
     */
    private val resList: ConcurrentHashMap<String, Drawable> = ConcurrentHashMap<String, Drawable>()
    private val mutex = Mutex()
    /**
     * A sorted snapshot of resList that is swapped in whole by sortDrawable, so onDraw never
     * iterates the live map.
     */
    private var sortedList: List<Map.Entry<String, Drawable?>> = ArrayList()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every layer is stretched to the full view, so later entries are painted over earlier
        // ones.
        sortedList.forEach {
            it.value?.apply {
                setBounds(0, 0, width, height)
                this.draw(canvas)
            }
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null

    init {
        // A non-lifecycle context leaves lifecycleOwner null. setData and defaultState then launch
        // nothing.
        lifecycleOwner = if (context is LifecycleOwner)
            context else null
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    companion object {
        const val TAG = "outsideView"
    }

    /**
     * Loads the layers for new status data and redraws. Calls made in a row each launch their own
     * coroutine.
     */
    fun setData(data: VehicleStatusEntity) {
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            mutex.withLock {
            // Data that compareData treats as equal to the last entity is skipped, so no layer is
            // reloaded.
            if (data.compareData(entity)) {
                return@launch
            }
            // Expired data shows the default picture and returns before entity is replaced, so
            // onResume still sees the older entity.
            if (data.iovHasExpired()){
                defaultState()
                return@launch
            }
            entity=data
            // The body backplate is added first. Each later add may evict a sibling layer, but the
            // body is never one of them.
            add(resList, plus("ve_ic_car_status_body"), "1029")// 车身白色背板

            canvasDoors(data)//车门

            canvasOthers(data)//后备箱+天窗

            canvasWheels(data)//车轮

            canvasEngineHood(data)//前舱盖

            // The list must be re-sorted after the adds, because the map's own order carries no
            // layer order.
            sortDrawable()

            // invalidate must run on the main thread, which is why the IO work ends with this
            // switch.
            withContext(Dispatchers.Main) {
                invalidate()
            }
            }
        }

    }

    fun sortDrawable() {
        // Ranks give the paint order. The body is -1 and drawn first. Doors, trunk and hood are 0,
        // the sunroof is 1, and wheels are 2 and drawn last. For example,
        // "ve_iv_car_up_window_open" matches "_car_up_window" and gets rank 1.
        sortedList = resList.entries.stream().sorted(compareBy {
            when {
                it.key.contains("ve_ic_car_status_body") -> {-1}
                it.key.contains("_car_up_window")-> 1
                it.key.contains("_wheel")-> 2
                else -> 0
            }
        }).collect(Collectors.toList())
    }

    /**
     * Resets the layers to the body, four closed doors and four normal wheels. It does not clear
     * resList, so any trunk, sunroof or hood layer already present stays.
     */
    fun defaultState() {
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            mutex.withLock {
            // Each closed-door add below evicts the other images in that door's group through
            // safeRemoveRes.
            add(resList,plus("ve_ic_car_status_body"), "1062")
            add(resList, plus("ve_ic_car_status_left_top_close"), "1037")
            add(resList,plus("ve_ic_car_status_right_top_close"), "1038")
            add(resList,plus("ve_ic_car_status_left_bottom_close"), "1039")
            add(resList,plus("ve_ic_car_status_right_bottom_close"), "1040")
            // Each normal wheel replaces its warning counterpart through convertKey.
            add(resList,plus("ve_iv_car_left_front_wheel_normal"), "")
            add(resList,plus("ve_iv_car_right_front_wheel_normal"), "")
            add(resList,plus("ve_iv_car_left_back_wheel_normal"), "")
            add(resList,plus("ve_iv_car_right_back_wheel_normal"), "")
            sortDrawable()

            withContext(Dispatchers.Main) {
                invalidate()
            }
            }
        }
    }

    /**
     * 车轮
     */
    private suspend fun canvasWheels(entity: VehicleStatusEntity) {
        // A wheel shows the warning image when either its tire check or its tire temperature check
        // reports an exception.
        if (entity.tireLeftFrontException() || entity.tireTempLeftFrontException()) {
            add(resList, plus("ve_iv_car_left_front_wheel_warring"), "")
        } else {
            add(resList, plus("ve_iv_car_left_front_wheel_normal"), "")
        }
        if (entity.tireRightFrontException() || entity.tireTempRightFrontException()) {
            add(resList, plus("ve_iv_car_right_front_wheel_warring"), "")
        } else {
            add(resList, plus("ve_iv_car_right_front_wheel_normal"), "")
        }
        if (entity.tireLeftBackException() || entity.tireTempLeftBackException()) {
            add(resList, plus("ve_iv_car_left_back_wheel_warring"), "")
        } else {
            add(resList, plus("ve_iv_car_left_back_wheel_normal"), "")
        }
        if (entity.tireRightBackException() || entity.tireTempRightBackException()) {
            add(resList, plus("ve_iv_car_right_back_wheel_warring"), "")
        } else {
            add(resList, plus("ve_iv_car_right_back_wheel_normal"), "")
        }
    }

    /**
     * 后备箱+天窗
     */
    private suspend fun canvasOthers(entity: VehicleStatusEntity) {
        //后备箱
        if (entity.trunkOpen()) {
            // Opening the trunk adds the open image, and convertKey then removes the close image,
            // and the reverse.
            add(resList,plus("ve_iv_car_back_box_open"), "1030")
        } else {
            add(resList,plus("ve_iv_car_back_box_close"), "1068")
        }
        //天窗
        if (entity.srPosnOpen()) {
            add(resList,plus("ve_iv_car_up_window_open"), "1032")
        } else {
            add(resList,plus("ve_iv_car_up_window_close"), "1031")
        }
    }


    /**
     * 车门
     */
    private suspend fun canvasDoors(entity: VehicleStatusEntity) {
        //左前
        val itemLeftTop = when {
            // Each door gives one of four images from two checks. A window that is open or not
            // learned maps to the same "window_turn_on" image and code, and otherwise the plain
            // open or close door image is used.
            entity.leftFrontDoorOpen() -> {
                when {
                    entity.leftFrontWindowNotLearned() -> {
                        plus("ve_ic_car_status_left_top_open_window_turn_on") to "1000"
                    }
                    entity.leftFrontWindowOpen() -> {
                        plus("ve_ic_car_status_left_top_open_window_turn_on") to "1000"
                    }
                    else -> {
                        plus("ve_ic_car_status_left_top_open") to "1033"
                    }
                }
            }
            else -> {
                when {
                    entity.leftFrontWindowNotLearned() -> {
                        plus("ve_ic_car_status_left_top_close_window_turn_on") to "1008"
                    }
                    entity.leftFrontWindowOpen() -> {
                        plus("ve_ic_car_status_left_top_close_window_turn_on") to "1008"
                    }
                    else -> {
                        plus("ve_ic_car_status_left_top_close") to "1037"
                    }
                }
            }
        }
        // add evicts the other images in this door's group before storing this one, so only one
        // left-front image is left.
        add(resList,itemLeftTop.first, itemLeftTop.second)
        //右前
        val itemRightTop = when {
            entity.rightFrontDoorOpen() -> {
                when {
                    entity.rightFrontWindowNotLearned() -> {
                        plus("ve_ic_car_status_right_top_open_window_turn_on") to "1001"
                    }
                    entity.rightFrontWindowOpen() -> {
                        plus("ve_ic_car_status_right_top_open_window_turn_on") to "1001"
                    }
                    else -> {
                        plus("ve_ic_car_status_right_top_open") to "1034"
                    }
                }
            }
            else -> {
                when {
                    entity.rightFrontWindowNotLearned() -> {
                        plus("ve_ic_car_status_right_top_close_window_turn_on") to "1009"
                    }
                    entity.rightFrontWindowOpen() -> {
                        plus("ve_ic_car_status_right_top_close_window_turn_on") to "1009"
                    }
                    else -> {
                        plus("ve_ic_car_status_right_top_close") to "1038"
                    }
                }
            }
        }
        add(resList,itemRightTop.first, itemRightTop.second)
        //左后
        val itemLeftBottom = when {
            entity.leftBackDoorOpen() -> {
                when {
                    entity.leftBackWindowNotLearned() -> {
                        plus("ve_ic_car_status_left_bottom_open_window_turn_on") to "1002"
                    }
                    entity.leftBackWindowOpen() -> {
                        plus("ve_ic_car_status_left_bottom_open_window_turn_on") to "1002"
                    }
                    else -> {
                        plus("ve_ic_car_status_left_bottom_open") to "1035"
                    }
                }
            }
            else -> {
                when {
                    entity.leftBackWindowNotLearned() -> {
                        plus("ve_ic_car_status_left_bottom_close_window_turn_on") to "1010"
                    }
                    entity.leftBackWindowOpen() -> {
                        plus("ve_ic_car_status_left_bottom_close_window_turn_on") to "1010"
                    }
                    else -> {
                        plus("ve_ic_car_status_left_bottom_close") to "1039"
                    }
                }
            }
        }
        add(resList,itemLeftBottom.first, itemLeftBottom.second)

        //右后
        val itemRightBottom = when {
            entity.rightBackDoorOpen() -> {
                when {
                    entity.rightBackWindowNotLearned() -> {
                        plus("ve_ic_car_status_right_bottom_open_window_turn_on") to "1003"
                    }
                    entity.rightBackWindowOpen() -> {
                        plus("ve_ic_car_status_right_bottom_open_window_turn_on") to "1003"
                    }
                    else -> {
                        plus("ve_ic_car_status_right_bottom_open") to "1036"
                    }
                }
            }
            else -> {
                when {
                    entity.rightBackWindowNotLearned() -> {
                        plus("ve_ic_car_status_right_bottom_close_window_turn_on") to "1011"
                    }
                    entity.rightBackWindowOpen() -> {
                        plus("ve_ic_car_status_right_bottom_close_window_turn_on") to "1011"
                    }
                    else -> {
                        plus("ve_ic_car_status_right_bottom_close") to "1040"
                    }
                }
            }
        }
        add(resList,itemRightBottom.first, itemRightBottom.second)
    }

    /**
     * 前舱盖
     */
    private suspend fun canvasEngineHood(entity: VehicleStatusEntity) {
        // The hood layer is added only while the hood is reported not closed, and its name is used
        // without the plus suffix.
        if (entity.enagineHookNotClosed()) {
            add(resList,"ve_ic_car_status_engine_hood_open", "1054")
        } else {
            resList.remove("ve_ic_car_status_engine_hood_open")
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the drawables. sortedList keeps its own entries until the next sort.
        resList.clear()
    }



    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On every resume without data, or with expired data, the default picture is loaded again.
        if (entity==null || entity?.iovHasExpired()==true){
            defaultState()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    /**
     * 获取当前车型对应的资源名称
     */
    private fun plus(name: String): String {
        // The vehicle-type suffix is appended, with MPV checked before pickup. For example,
        // "ve_ic_car_status_body" becomes "ve_ic_car_status_body_mpv" on an MPV and stays
        // unchanged on other types.
        return name+"${when {
            VehicleRepository.isMpv() -> "_mpv"
            VehicleRepository.isPickUp() -> "_pk"
            else -> ""
        }}"
    }

    /**
     * 获取一组资源在当前车型下对应的资源名称
     */
    private fun plus(list: ArrayList<String>): List<String> {
        // Applies the same suffix to every name in a group, so the names can be compared with
        // already-suffixed keys.
        return list.map {
            plus(it)
        }
    }


    /**
     * 添加一个新的资源
     */
    private suspend fun add(map: ConcurrentHashMap<String, Drawable>, key: String, warringCode: String, ) {
        // A layer that is already present is kept as is, and its opposite state is not evicted
        // again.
        if (map.containsKey(key) && map[key] != null ) {
            return
        }
        // The opposite-state layers are removed before loading, even if this key then fails to
        // resolve to a drawable.
        safeRemoveRes(map, key)
        // The name is resolved to a mipmap id. A null result means no resource exists, and nothing
        // is stored.
        val mipmapIdByName = key.getMipmapIdByName()
        if (mipmapIdByName != null) {
            // A drawable that loads as null is not stored, so a failed load leaves this part with
            // no layer.
            withContext(Dispatchers.IO){
                ContextCompat.getDrawable(context, mipmapIdByName)
            }?.apply {
                    map[key] = this
            }
        }
    }

    /**
     * Door keys evict the rest of their group, and the first group that contains the key wins. Any
     * other key evicts its single counterpart from convertKey.
     */
    private fun safeRemoveRes(map: ConcurrentHashMap<String, Drawable>, key: String) {
        if (filterRemoveByMap(plus(CarStatusBgResExt.VE_LEFT_FRONT_GROUP), key, map)) {
            return
        } else if (filterRemoveByMap(plus(CarStatusBgResExt.VE_RIGHT_FRONT_GROUP), key, map)) {
            return
        } else if (filterRemoveByMap(plus(CarStatusBgResExt.VE_LEFT_BACK_GROUP), key, map)) {
            return
        } else if (filterRemoveByMap(plus(CarStatusBgResExt.VE_RIGHT_BACK_GROUP), key, map)) {
            return
        } else {
            // For example, adding "ve_iv_car_left_front_wheel_warring" removes
            // "ve_iv_car_left_front_wheel_normal" if that key is present.
            if (map.containsKey(convertKey(key))) {
                map.remove(convertKey(key))
            }
        }
    }

    /**
     * Returns true only when the key belongs to this group, which tells safeRemoveRes to stop
     * searching.
     */
    private fun filterRemoveByMap(
        list: List<String>,
        key: String,
        map: ConcurrentHashMap<String, Drawable>
    ): Boolean {
        if (list.contains(key)) {
            // Every group member except the key itself is removed, so a door keeps at most one
            // image.
            list.filter {
                plus(it) != key
            }.apply {
                for (item in this) {
                    if (map.containsKey(item)) {
                        map.remove(item)
                    }
                }
            }
            return true
        }
        return false
    }

    private fun convertKey(key: String): String {
        // "open" is checked before "close", so a key holding both words is only turned from open
        // to close. Any suffix is kept, so "ve_iv_car_back_box_open_pk" becomes
        // "ve_iv_car_back_box_close_pk".
        if (key.contains("open")) {
            return key.replace("open", "close")
        } else if (key.contains("close")) {
            return key.replace("close", "open")
        }
        // The wheel state words are only reached when neither "open" nor "close" appears in the
        // key.
        if (key.contains("normal")) {
            return key.replace("normal", "warring")
        } else if (key.contains("warring")) {
            return key.replace("warring", "normal")
        }
        // A key with none of the four words maps to itself. The body and hood keys fall here, so
        // safeRemoveRes removes nothing for them.
        return key
    }


}
