/*
 * Gson TypeToken that keeps BaseBean<MutableList<VehicleCarInfoEntity>> type past erasure.
 */
package com.bravobex.vehiclecore.db.entity

import com.google.gson.reflect.TypeToken
import com.bravobex.base.net.bean.BaseBean

class VehicleCarInfoEntityMockDataParseJsonToObject2 : TypeToken<BaseBean<MutableList<VehicleCarInfoEntity>>>()
