/*
 * Tracks which sunshade curtain is selected, front or rear, and whether it is open, half or
 * closed. handleVehicleEn sets the state from a stored status entity by matching that curtain's
 * state string against arrays on VehicleStatusEntity. handleRemote and handleRemoteBean set it
 * from percentage values in a remote bean's extra map. Each update ends by calling callBack, which
 * lets a listener read getCarImage. Outgoing commands use getCMDName and getFrontValue or
 * getBackValue, and all of these depend on the selected curtain.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.model.BaseModel
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

class SunshadeCurtainViewModel : BaseModel() {

    /**
     * Called after each state update so the listener can redraw; updates are silent while it is
     * null.
     */
    var callBack: (() -> Unit)? = null
    /**
     * Set to true when a bean reports it is executing; any later bean that is not executing resets
     * it to false, whatever its success value.
     */
    var isExecute: Boolean = false

    /**
     * Decides which status fields, images, command code and value slot are used.
     */
    var currentType = SunshadeCurtainType.front
    var currentState = SunshadeCurtainState.close

    /**
     * A null entity changes nothing and fires no callback; a null or unrecognised state string
     * leaves the state as close.
     */
    fun handleVehicleEn(entity: VehicleStatusEntity?) {
        entity?.let {
            val state: String?
            val open: Array<String>
            val half: Array<String>
            val close: Array<String>
            if (currentType == SunshadeCurtainType.front) {
                state = it.frontSunshadeState
                open = VehicleStatusEntity.sunshade_front_open
                half = VehicleStatusEntity.sunshade_front_half
                close = VehicleStatusEntity.sunshade_front_close
            } else {
                state = it.backSunshadeState
                open = VehicleStatusEntity.sunshade_back_open
                half = VehicleStatusEntity.sunshade_back_half
                close = VehicleStatusEntity.sunshade_back_close
            }
            currentState = SunshadeCurtainState.close
            when {
                // The open array is checked before half, so a string found in both counts as open.
                open.contains(state) -> {
                    currentState = SunshadeCurtainState.open
                }
                half.contains(state) -> {
                    currentState = SunshadeCurtainState.half
                }
                else -> {
                    currentState = SunshadeCurtainState.close
                }
            }
            callBack?.invoke()
        }
    }

    fun handleRemote(bean: RemoteConvertBean) {
        val extra = bean.extra as? Map<String, String?>
            ?: emptyMap<String, String?>()
        if (bean.isExecute) {
            handleRemoteBean(bean)
            isExecute = true
        } else {
            if (bean.isSuccess == true) {
                isExecute = false
            } else if (bean.isSuccess == false) {
                isExecute = false
            } else if (bean.isExecute) {
                isExecute = false
            } else {
                isExecute = false
            }
        }

        // On the executing path the listener is called twice, once inside handleRemoteBean when
        // extra is a mutable map and once here.
        callBack?.invoke()
    }

    fun handleRemoteBean(bean: RemoteConvertBean) {
        val extra = bean.extra as? MutableMap<String, String?>
        // If extra is not a mutable map, nothing changes and this method fires no callback.
        extra?.let {
            val front = it["front"]
            if (front != null) {
                currentType = SunshadeCurtainType.front
                when {
                    // A value of "0" means close and "100" means open; anything else, including
                    // "50" or non-numeric text, means half.
                    front.toIntOrNull() == 0 -> {
                        currentState = SunshadeCurtainState.close
                    }
                    front.toIntOrNull() == 100 -> {
                        currentState = SunshadeCurtainState.open
                    }
                    else -> {
                        currentState = SunshadeCurtainState.half
                    }
                }
            }
            // Rear is handled after front, so when both keys are present the rear curtain ends up
            // selected with its own state.
            val back = it["rear"]
            if (back != null) {
                currentType = SunshadeCurtainType.back
                when {
                    back.toIntOrNull() == 0 -> {
                        currentState = SunshadeCurtainState.close
                    }
                    back.toIntOrNull() == 100 -> {
                        currentState = SunshadeCurtainState.open
                    }
                    else -> {
                        currentState = SunshadeCurtainState.half
                    }
                }
            }
            callBack?.invoke()
        }
    }

    fun setCurtainType(type: SunshadeCurtainType) {
        currentType = type
        // Re-reads the stored status so the state matches the newly selected curtain rather than
        // the previous one.
        handleVehicleEn(VehicleRepository.vehicleStatusEntity)
    }

    /**
     * Any state other than open or half shows the closed image.
     */
    fun getCarImage(): Int {
        if (currentType == SunshadeCurtainType.front) {
            return when (currentState) {
                SunshadeCurtainState.open -> {
                    R.mipmap.ve_sunshade_curtain_front_open
                }
                SunshadeCurtainState.half -> {
                    R.mipmap.ve_sunshade_curtain_front_half
                }
                else -> {
                    R.mipmap.ve_sunshade_curtain_front_close
                }
            }
        } else {
            return when (currentState) {
                SunshadeCurtainState.open -> {
                    R.mipmap.ve_sunshade_curtain_back_open
                }
                SunshadeCurtainState.half -> {
                    R.mipmap.ve_sunshade_curtain_back_half
                }
                else -> {
                    R.mipmap.ve_sunshade_curtain_back_close
                }
            }
        }
    }

    // Remote control command codes for the front and rear sunshade
    fun getCMDName(): String {
        if (currentType == SunshadeCurtainType.front) {
            return "1-1-8-1"
        } else {
            return "1-1-8-3"
        }
    }

    fun getFrontValue(state: SunshadeCurtainState): String? {
        // Only the selected side gets a value, so a command carries one curtain; for example,
        // front selected with half gives "50" here and null from getBackValue.
        if (currentType == SunshadeCurtainType.front) {
            return getValue(state)
        } else {
            return null
        }
    }

    fun getBackValue(state: SunshadeCurtainState): String? {
        if (currentType == SunshadeCurtainType.back) {
            return getValue(state)
        } else {
            return null
        }
    }

    /**
     * Uses the same percentage scale that handleRemoteBean parses, so 0 and 100 read back exactly,
     * while 50 reads back as half.
     */
    fun getValue(currentState: SunshadeCurtainState): String {
        return when (currentState) {
            SunshadeCurtainState.open -> "100"
            SunshadeCurtainState.half -> "50"
            SunshadeCurtainState.close -> "0"
        }
    }
}
