/*
 * Declares Retrofit suspend calls for user security settings: turning on password-free mode,
 * checking and updating the security password, and checking whether the newest protocols are
 * signed. Only the protocol check takes an optional vin header, which is left out of the request
 * when null, and it returns a Boolean payload.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.CheckProtocolsBean
import com.bravobex.vehiclecore.bean.CheckSecurityPasswordDto
import com.bravobex.vehiclecore.bean.OpenFromCloseDto
import com.bravobex.vehiclecore.bean.UpdateSecurityDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@MutualTLSAuthentication(support = false)
interface UserAuthApi {

    /**
     * 免密
     */
    @POST("app-api/api/v1.0/userAuth/OpenFromClose")
    @Description("用户开启免密接口")
    suspend fun openFromClose(@Body openFromCloseDto: OpenFromCloseDto): BaseBean<Any>

    /**
     * 安防密码校验
     */
    @POST("app-api/api/v1.0/userAuth/checkSecurityPassword")
    @Description("安防密码校验")
    suspend fun checkSecurityPassword(@Body checkSecurityPasswordDto: CheckSecurityPasswordDto): BaseBean<Any>


    /**
     * 检查用户是否签署最新协议
     */
    @POST("app-api/api/v1.0/userAuth/checkUserProtocols")
    @Description("检查用户是否签署最新协议")
    suspend fun checkUserProtocols(
        @Body bean: CheckProtocolsBean,
        @Header(value = "vin") vin: String? = null
    ): BaseBean<Boolean>


    /**
     * Updating the password posts an UpdateSecurityDto and expects an untyped payload.
     */
    @POST("app-api/api/v1.0/userAuth/updateSecurityPassword")
    @Description("更新安防密码")
    suspend fun updateSecurityPassword(@Body updateSecurityDto: UpdateSecurityDto): BaseBean<Any>

}
