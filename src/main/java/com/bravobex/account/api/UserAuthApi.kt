/*
 * Declares the account service's HTTP endpoints as a Retrofit interface. Each method pairs a verb
 * and path with a body, query or path value, and the generated proxy reads the JSON reply into a
 * BaseBean wrapper around the payload type. Most methods are suspend functions meant for
 * coroutines, while one head-update variant returns a Call instead. Paths have no leading slash,
 * so Retrofit resolves them against the base URL it was built with.
 */
package com.bravobex.account.api

import com.bravobex.account.bean.BindInviteCodeDto
import com.bravobex.account.bean.BindThirdDto
import com.bravobex.account.bean.GenerateShortLinkReq
import com.bravobex.account.bean.GenerateShortLinkRes
import com.bravobex.account.bean.GetThirdDto
import com.bravobex.account.bean.InterestTagDto
import com.bravobex.account.bean.InviteQRCodeReq
import com.bravobex.account.bean.InviteQRCodeRes
import com.bravobex.account.bean.InviteQueryRes
import com.bravobex.account.bean.LoginAccountDto
import com.bravobex.account.bean.ThirdAccountInfo
import com.bravobex.account.bean.ThirdLoginDto
import com.bravobex.account.bean.UnBindThirdDto
import com.bravobex.account.bean.UpdateHead
import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.base.bean.CustomerServicePhoneBean
import com.bravobex.base.bean.MineData
import com.bravobex.base.bean.UserExtensionInfo
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.LanguageUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAuthApi {

    /**
     * Password login and SMS-code login post the same LoginAccountDto. Both yield the nullable
     * MineData that getUserBaseInfo also returns.
     */
    @Description("账号密码登陆")
    @POST("app-api/api/v1.0/userAuth/loginAccount")
    suspend fun loginAccount(@Body dto: LoginAccountDto): BaseBean<MineData?>

    @Description("账号验证码登陆")
    @POST("app-api/api/v1.0/userAuth/loginWithSMS")
    suspend fun loginWithSMS(@Body dto: LoginAccountDto): BaseBean<MineData?>

    @Description("获取用户信息")
    @GET("app-api/api/v1.0/user/getUserBaseInfo")
    suspend fun getUserBaseInfo(): BaseBean<MineData?>

    @Description("填写邀请码")
    @POST("app-api/api/v1.0/userAuth/bindInviteByInviteCode")
    suspend fun bindInviteCode(@Body dto: BindInviteCodeDto): BaseBean<Any>

    @Description("设置用户兴趣标签")
    @POST("app-api/api/v1.0/userAuth/settingUserInterest")
    suspend fun setInterestTags(@Body dto: InterestTagDto): BaseBean<Any>

    @Description("切换语言")
    @POST("app-api/api/v1.0/userAuth/switchLanguage")
    suspend fun switchLanguage(): BaseBean<Any>

    /**
     * The country code is a Kotlin default argument, so it is read from LanguageUtil on each call
     * that omits it. Passing null drops the parameter, because Retrofit skips null query values.
     */
    @Description("查询客服电话和邮箱")
    @GET("app-api/api/v1.0/userAuth/customerServicePhone")
    suspend fun queryCustomerServicePhone(@Query("countryCode") countryCode: String? = LanguageUtil.getSelectedCountryCodeIOS2()): BaseBean<CustomerServicePhoneBean>

    @Description("修改用户信息")
    @POST("app-api/api/v1.0/userAuth/updateUserInfo")
    suspend fun updateUserInfo(@Body dto: UpdateUserInfoDto): BaseBean<Any>

    /**
     * Unlike updateUserInfo, this posts under the app-account prefix and takes a different DTO.
     */
    @Description("东盟用于修改用户职业和兴趣标签")
    @POST("app-account/api/v1.0/userAuth/updateUserInfo")
    suspend fun updateUserTags(@Body dto: UpdateUserTagsDto): BaseBean<Any>

    @Description("修改头像")
    @POST("app-api/api/v1.0/userAuth/updateHead")
    suspend fun updateHead(@Body head: UpdateHead): BaseBean<Any>

    /**
     * This hits the same endpoint as updateHead, but the returned Call does nothing until the
     * caller runs execute or enqueue. It can be executed only once.
     */
    @Description("修改头像")
    @POST("app-api/api/v1.0/userAuth/updateHead")
    fun updateHeadSync(@Body head: UpdateHead): Call<BaseBean<Any>>

    @Description("退出登陆")
    @GET("app-api/api/v1.0/userAuth/logout")
    suspend fun logout(): BaseBean<Any>

    /**
     * This path sits under the sl prefix, outside the app-api tree used elsewhere.
     */
    @Description("长链生成短链")
    @POST("sl/generateShortLink")
    suspend fun generateShortLink(@Body req: GenerateShortLinkReq): BaseBean<GenerateShortLinkRes>

    @Description("邀请好友二维码")
    @POST("app-api/api/v1.0/invite/inviteFrinds")
    suspend fun inviteFriends(@Body req: InviteQRCodeReq): BaseBean<InviteQRCodeRes>

    @Description("邀请好友二维码图片查询")
    @GET("app-api/api/v1.0/invite/query")
    suspend fun inviteFriendsQuery(): BaseBean<InviteQueryRes>

    @Description("查询第三方绑定信息")
    @POST("app-api/api/v1.0/user/getTripartiteList")
    suspend fun getThirdList(@Body dto: GetThirdDto): BaseBean<List<ThirdAccountInfo>>

    /**
     * The whole relative path is a replaceable path value, and encoded = true keeps its slashes
     * literal. A caller can therefore send the body elsewhere, while the default targets
     * bindTripartite.
     */
    @Description("登录状态下绑定三方账号")
    @POST("{url}")
    suspend fun bindThird(
        @Path(encoded = true, value = "url") url: String = "app-api/api/v1.0/user/bindTripartite",
        @Body dto: BindThirdDto
    ): BaseBean<Any>

    @Description("解绑三方账号")
    @POST("app-api/api/v1.0/user/unBindTripartite")
    suspend fun unbindThird(@Body dto: UnBindThirdDto): BaseBean<Any>

    @Description("个人中心-查询指定用户的扩展信息")
    @POST("app-api/api/v1.0/global/user/getUserExtensionInfo")
    suspend fun getUserExtensionInfo(): BaseBean<UserExtensionInfo>

    /**
     * Returns the same nullable MineData shape as password and SMS login.
     */
    @Description("三方账号登录和绑定")
    @POST("app-api/api/v1.0/user/tripartiteLoing")
    suspend fun thirdLogin(@Body dto: ThirdLoginDto?): BaseBean<MineData?>

    @Description("更改配置项")
    @POST("app-api/api/v1.0/user/addUpdatePreference")
    suspend fun updatePreference(@Body dto: UserPreferenceDto): BaseBean<Any>

}
