/*
 * Declares Retrofit suspend calls to bind a vehicle, unbind it and fetch a binding code, each
 * returning a BaseBean envelope.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.BindVehicleRequest
import com.bravobex.vehiclecore.bean.BrGetVinCodeRequest
import com.bravobex.vehiclecore.bean.UnbindVehicleRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Describe: 绑车解绑接口
 */
@MutualTLSAuthentication(support = false)
interface BindingApi {

    @POST(value = "app-api/api/v1.0/binding/checkHutCode")
    @Description("绑车")
    suspend fun bindVehicle(@Body request: BindVehicleRequest): BaseBean<Any>

    /**
     * The encoded {url} keeps the slashes in the path unescaped. Because url has a default and
     * comes before the body, callers must pass request by name to keep the default endpoint.
     */
    @POST(value = "{url}")
    @Description("解绑车")
    suspend fun unbindVehicle(
        @Path(
            value = "url", encoded = true
        ) url: String = "app-api/api/v1.0/vehicle/unbind", @Body request: UnbindVehicleRequest
    ): BaseBean<Any>

    /**
     * The body parameter is named vin but carries the whole request object.
     */
    @POST(value = "app-api/api/v1.0/binding/sendHutCode")
    @Description("获取绑车验证码")
    suspend fun getBindVinCode(@Body vin: BrGetVinCodeRequest): BaseBean<Any>


}
