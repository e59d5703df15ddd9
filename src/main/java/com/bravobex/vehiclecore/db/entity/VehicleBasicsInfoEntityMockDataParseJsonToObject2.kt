/*
 * Gson TypeToken that keeps BaseBean<VehicleBasicsInfoEntity> generic type past erasure.
 */
package com.bravobex.vehiclecore.db.entity

import com.google.gson.reflect.TypeToken
import com.bravobex.base.net.bean.BaseBean

class VehicleBasicsInfoEntityMockDataParseJsonToObject2 : TypeToken<BaseBean<VehicleBasicsInfoEntity>>()
