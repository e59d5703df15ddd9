package com.bravobex.base.api

import com.bravobex.base.bean.AccountTypeConfig
import com.bravobex.base.bean.AppDeviceInfo
import com.bravobex.base.bean.BrandRequest
import com.bravobex.base.bean.Config
import com.bravobex.base.bean.ContentConfigResponse
import com.bravobex.base.bean.ContentRequest
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.bean.SwitchAppBean
import com.bravobex.base.bean.SwitchConfig
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * app应用服务
 */
interface CommonApi {


    /**
     * 检查用户是否签署最新协议
     *
     */
    @Description("检查用户是否签署最新协议")
    @POST("{url}")
    suspend fun checkUserProtocols(@Path("url", encoded = true) url: String = "app-api/api/v1.0/userAuth/checkUserProtocols", @Body req: SignProtocolReq): BaseBean<Any>?

    /**
     * 签署最新协议
     *
     */
    @Description("签署最新协议")
    @POST("app-api/api/v1.0/userAuth/signProtocolNew")
    suspend fun signProtocolNew(@Body req: SignProtocolReq): BaseBean<Any>?


    /**
     *
     * 查询APP通用配置
     *
     */
    @Description("查询APP通用配置")
    @POST("app-api/api/v1.0/complaintsComments/config")
    suspend fun getConfig(): BaseBean<Config>?


    @Description("查询用户类型配置")
    @GET("app-api/api/v1.0/complaintsComments/appInitConfig")
    suspend fun queryAccountTypeConfig(): BaseBean<AccountTypeConfig>?


    /**
     * ALI上传多媒体文件
     *
     * @param files 多参数列表
     */
    @Description("ALI上传文件")
    @Multipart
    @POST("app-api/api/v1.0/complaintsComments/uploadAli")
    suspend fun aliUploadFile(@Part files: MutableList<MultipartBody.Part>): BaseBean<Any>?
    @Description("ALI上传文件")
    @Multipart
    @POST("app-api/api/v1.0/complaintsComments/uploadAli")
    fun aliUploadFileSync(@Part files: MutableList<MultipartBody.Part>): Call<BaseBean<Any>>


    /**
     * 通用服务：上传多媒体文件
     *
     * @param files 多参数列表
     */
    @Description("上传文件")
    @Multipart
    @POST("app-api/api/v1.0/global/file/batchUpload")
    suspend fun commonUploadFile(@Part files: MutableList<MultipartBody.Part>): BaseBean<Any>?
    @Description("上传文件")
    @Multipart
    @POST("app-api/api/v1.0/global/file/batchUpload")
    fun commonUploadFileSync(@Part files: MutableList<MultipartBody.Part>): Call<BaseBean<Any>>

    /**
     * 检查app升级
     * @param type app类型
     * @param versionNum 版本号
     */
    @Description("检查app升级")
    @GET("app-api/api/v1.0/complaintsComments/findLastVersion")
    suspend fun findLastVersion(@Query("type") type: String, @Query("versionNum") versionNum: String): BaseBean<VersionBean?>?


    /**
     * 里程、胎压等偏好设置
     */
    @Description("里程、胎压等偏好设置")
    @POST("app-api/api/v1.0/user/addUpdatePreference")
    suspend fun updatePreference(@Body dto: UserPreferenceDto): BaseBean<Any>?


    /**
     * 上报设备信息
     */
    @Description("上报设备信息")
    @POST("app-api/api/v1.0/userAuth/addAppDeviceInfo")
    suspend fun addAppDeviceInfo(@Body appDeviceInfo: AppDeviceInfo): BaseBean<Any>?


    /**
     * 获取三方app跳转链接
     */
    @Description("获取三方app跳转链接")
    @GET("app-api/api/v1.0/userAuth/getThirdAppLink")
    fun getThirdAppLinkSync(
        @Query("jumpLink") jumpLink: String
    ): Call<BaseBean<String?>>

    /**
     * 查询开关配置
     */
    @GET("goodsmanage/api/v1.0/switchList/querySwitchConfig")
    @Description("查询开关配置")
    suspend fun querySwitchConfig(): BaseBean<SwitchConfig?>?


    /**
     *
     * 更新社区品牌
     */
    @Description("更新社区品牌")
    @POST("app-api/api/v1.0/global/userAction/route/updateCommunityBrandByGwId")
    suspend fun updateCommunityBrandByGwId(@Body request: BrandRequest): BaseBean<Any>?


    /**
     *
     * 更新社区品牌
     */
    @Description("更新社区品牌")
    @POST("app-api/api/v1.0/global/userAction/route/addTankCommunityMemberByGwId")
    suspend fun addTankCommunityMemberByGwId(): BaseBean<Any>?


    /**
     *
     * 查询无车页面或欢迎页面的配置内容
     */
    @Description("查询无车页面或欢迎页面的配置内容")
    @POST("app-api/api/v1.0/content/configuration/queryContentConfig")
    suspend fun queryContentConfig(@Body request: ContentRequest): BaseBean<ContentConfigResponse>?


    @Description("App端查询服务开关")
    @GET("goodsmanage/api/v1.0/stopAppSwitch/querySwitchApp")
    suspend fun querySwitchApp(): BaseBean<SwitchAppBean>?
}
