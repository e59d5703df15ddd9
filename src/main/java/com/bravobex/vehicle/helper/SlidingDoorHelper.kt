/*
 * Stores a door model and a pending open or close request, then starts a PIN check whose command
 * name marks which action is pending. Later, openSlidingDoor or closeSlidingDoor sends the stored
 * request through the stored model. A check-in call must come first, because the send methods do
 * nothing while the model or the request is null. This singleton state is shared by every caller,
 * so a second check-in replaces the earlier pending request.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.SlidingDoorCloseRequest
import com.bravobex.vehiclecore.bean.SlidingDoorOpenRequest
import com.bravobex.vehiclecore.model.VehicleSlidingDoorModel

object SlidingDoorHelper {


    private var slidingDoorModel: VehicleSlidingDoorModel? = null

    private var openRequest: SlidingDoorOpenRequest? = null

    private var closeRequest: SlidingDoorCloseRequest? = null

    fun checkInOpen(slidingDoorModel: VehicleSlidingDoorModel,request: SlidingDoorOpenRequest) {
        SlidingDoorHelper.slidingDoorModel = slidingDoorModel;
        SlidingDoorHelper.openRequest = request
        VePinCheckHelper.checkPin(RemoteConvertBean.create().also {
            it.vin = request.vin
            it.cmdName = "LOCAL_SLIDING_DOOR_SCHEDULE"
        })
    }

    fun checkInClose(slidingDoorModel: VehicleSlidingDoorModel,request: SlidingDoorCloseRequest) {
        SlidingDoorHelper.slidingDoorModel = slidingDoorModel;
        SlidingDoorHelper.closeRequest = request
        VePinCheckHelper.checkPin(RemoteConvertBean.create().also {
            it.vin = request.vin
            it.cmdName = "LOCAL_CANCEL_SLIDING_DOOR_SCHEDULE"
        })
    }


    /**
     * The stored request is not cleared after sending, so calling this again sends it again.
     */
    fun openSlidingDoor(){
        if(openRequest != null && slidingDoorModel != null){
            slidingDoorModel?.openSlidingDoor(openRequest!!);
        }
    }

    fun closeSlidingDoor(){
        if(closeRequest != null && slidingDoorModel != null){
            slidingDoorModel?.closeSlidingDoor(closeRequest!!);
        }
    }

    const val OPEN_TYPE_NONE = 0
    const val OPEN_TYPE_LEFT = 1
    const val OPEN_TYPE_RIGHT = 2
    const val OPEN_TYPE_ALL = 3
}
