/*
 * Holds service records with an update time and reports whether service TRU001 or TRU003 is marked
 * expired.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class ServiceExpFlowBean(
    var updateTime: Long? = null,
    var serviceExpBeanList: List<ServiceExpBean>? = null
) : Serializable {


    fun iovHasExpired() :Boolean{
        var TRU001Expired :Boolean = false
        var TRU003Expired :Boolean = false
        // A null list skips the loop, so the result is false.
        serviceExpBeanList?.run {
            for (model in this){
                if(model.serviceCode == "TRU001"){
                    // A later record with the same code overwrites this, so the last one wins.
                    TRU001Expired = "EXPIRED" == model.serviceStatus
                }
                if(model.serviceCode == "TRU003"){
                    TRU003Expired = "EXPIRED" ==model.serviceStatus
                }
            }
        }
        // Example: TRU001 "ACTIVE" and TRU003 "EXPIRED" gives true.
        return TRU001Expired || TRU003Expired
    }
}
