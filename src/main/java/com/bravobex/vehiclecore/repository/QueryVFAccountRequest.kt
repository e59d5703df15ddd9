/*
 * Implements a suspend function type so baseFlowRequest can call it; each call fetches the VF
 * account bean for the entity's VIN from WdfApi.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.WdfApi
import com.bravobex.vehiclecore.bean.WFAccountBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

class QueryVFAccountRequest(private val carInfoEntity: VehicleCarInfoEntity) : suspend () -> BaseBean<WFAccountBean?> {

    override suspend operator fun invoke(): BaseBean<WFAccountBean?> {
        return NetService.getRetrofitService(WdfApi::class.java).getVFAccount(carInfoEntity.vin)
    }
}
