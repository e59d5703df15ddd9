/*
 * Holds the screen-independent requests for protocol consent, user preferences and device info,
 * each running on the IO dispatcher inside viewModelScope through baseFlowRequest with the shared
 * status. Outcomes leave by two routes: LiveData fields for observers of this model, and
 * FlowHelper.sendValue under the keys "protocol_update" and "signProtocol" for listeners
 * elsewhere. The companion adds a protocol-name lookup and a suspend call for a third-party app
 * link that needs no model instance.
 */
package com.bravobex.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.R
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.AppDeviceInfo
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonModel: BaseModel() {

    /**
     * Posted true only when signProtocol succeeds; a failed sign never posts false here.
     */
    val signProtocolData = MutableLiveData<Boolean>()

    //设置偏好配置
    val updatePreferenceData=MutableLiveData<Boolean>()

    companion object{
        const val PROTOCOL_USER = 1//请认真阅读《用户协议》
        const val PROTOCOL_PRIVACY = 2//请认真阅读《隐私政策》
        const val PROTOCOL_ROADSIDE_ASSISTANCE = 10
        const val PROTOCOL_TELEMATIC_SERVICE = 11//《车联网服务使用协议》
        const val PROTOCOL_DATA_PROTECT = 18//《车联网个人信息和个人数据处理告知授权书》
        const val PROTOCOL_DATA_THIRD_TRANSMISSION = 19//《个人数据跨境传输影响评估》
        const val PROTOCOL_PERSONAL_DATA_COMMUNICATIONS = 36
        const val PROTOCOL_POINT = 23//《公告：会员积分服务协议》
        const val PROTOCOL_FOTA = 24//《OTA升级-车机OTA升级服务告知书》
        const val PROTOCOL_PRIVACY_FOTA = 25//《OTA升级-车机OTA升级服务隐私政策》

        // Values passed as agreeStatus to signProtocol.
        const val STATUS_AGREE = "1"
        const val STATUS_DISAGREE = "0"

        /**
         * 获取协议 名称
         */
        fun getProtocolName(typeCode: Int): String {
            // Only five codes map to a string resource; any other code, such as
            // PROTOCOL_TELEMATIC_SERVICE or PROTOCOL_POINT, yields an empty string, so callers
            // must handle a blank name.
            return when (typeCode) {
                PROTOCOL_USER -> ResourceUtils.getString(R.string.re_user_agreement)
                PROTOCOL_PRIVACY -> ResourceUtils.getString(R.string.re_privacy_policy)
                PROTOCOL_DATA_PROTECT -> ResourceUtils.getString(R.string.re_policy_agreement_data)
                PROTOCOL_DATA_THIRD_TRANSMISSION -> ResourceUtils.getString(R.string.re_policy_agreement_data_third_transmission)
                PROTOCOL_PERSONAL_DATA_COMMUNICATIONS -> ResourceUtils.getString(R.string.ve_personal_data_communications)
                else ->""
            }
        }

        suspend  fun getThirdAppLinkSync(thirdAppFlag: String): String? {
            // Runs the Retrofit call with execute(), which waits on the calling thread. It returns
            // data on success, shows the server description as a toast and returns null on a
            // failed result, and logs and returns null on any exception, so callers see only a
            // link or null.
            return try {
                val service = NetService.getRetrofitService(CommonApi::class.java)
                val request = service.getThirdAppLinkSync(thirdAppFlag)
                val response = request.execute()
                // The cast is unchecked, so the payload is treated as String without verification.
                val result = response.body() as BaseBean<String>?
                if (result?.isSuccess() == true) {
                    result.data
                } else {
                    result?.description?.let {
                        toast(it)
                    }
                    null
                }
            } catch (e: Exception) {
                printELog(e.toString())
                null
            }
        }
    }

    /**
     * 判断当前用户是否签署了用户协议
     */
    fun checkUserProtocols(
        userId: String? = userAccountService.getUserInfo().gwId,
        protocolTypeCode: Array<String>? = ChannelInfo.localChannelInfo().supportProtocol.map { it.toString() }.toTypedArray(),
        country: String? = null, // 与当前语言不同时，按此国家查询协议
    ) {
        val signProtocolReq = SignProtocolReq(
            gwId = userId,
            agreement = protocolTypeCode
        )
        // A country equal to the selected language, or null, leaves the request's own country and
        // language unset. A different country sets both, with the language taken from that
        // country's channel info.
        if (country != null && country != LanguageUtil.getSelectedLanguage()) {
            signProtocolReq.country = country
            signProtocolReq.language = ChannelInfo.localChannelInfo(country).language
        }

        viewModelScope.launch(Dispatchers.IO) {
            baseFlowRequest({
                NetService.getRetrofitService(
                    CommonApi::class.java
                ).checkUserProtocols(featureConfig.apiCheckuserprotocols, signProtocolReq)
            }, status = status).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // The server may answer with a Boolean or a list. True means every
                        // protocol the channel supports is reported to "protocol_update". False
                        // sends nothing, so listeners get no event for that case.
                        if (it.data is Boolean) {
                            if (it.data as Boolean) {
                                val data =
                                    Pair(signProtocolReq, ChannelInfo.localChannelInfo(country).supportProtocol)
                                FlowHelper.sendValue("protocol_update", data, 0L)
                            }
                        } else if (it.data is ArrayList<*>) {
                            kotlin.runCatching {
                                // Each element is turned into a code through text and float, so
                                // 1.0 becomes 1, "2" becomes 2 and an unparsable value becomes 0.
                                // runCatching drops the whole event if the mapping or the send
                                // throws.
                                val list = (it.data as ArrayList<*>).map { element ->
                                    element.toString().toFloatOrNull()?.toInt() ?: 0
                                }
                                val data =
                                    Pair(signProtocolReq, list)
                                FlowHelper.sendValue("protocol_update", data, 0L)
                            }
                        }
                    }

                    is ResultBean.Error -> {
                        // On failure listeners still get the request, paired with an empty code
                        // list, so a waiting screen is not left without an answer.
                        val data = Pair(signProtocolReq, listOf<Int>())
                        FlowHelper.sendValue("protocol_update", data, 0L)
                    }
                }
            }
        }
    }


    /**
     * 签署协议
     * @param userId 用户id
     * @param protocolTypeCode 协议类型码
     * @param country 协议所属国家
     * @param language 协议语言
     */
    fun signProtocol(
        userId: String?,
        protocolTypeCode: Array<String>?,
        country: String?,
        language: String?
    ) {
        val signProtocolReq = SignProtocolReq(
            gwId = userId,
            agreement = protocolTypeCode,
            country = country,
            language = language,
        )
        viewModelScope.launch(Dispatchers.IO) {
            baseFlowRequest(
                {
                    NetService.getRetrofitService(CommonApi::class.java)
                        .signProtocolNew(signProtocolReq)
                }, status = status
            ).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // Success and failure both go out on "signProtocol" as true or false. Only
                        // success also posts signProtocolData, and only failure toasts the
                        // exception message.
                        FlowHelper.sendValue("signProtocol", true, 0L)
                        signProtocolData.postValue(true)
                    }

                    is ResultBean.Error -> {
                        FlowHelper.sendValue("signProtocol", false, 0L)
                        it.exception.message?.let { toast(it) }
                    }
                }
            }
        }
    }

    //保存偏好配置
    fun updatePreference(preference: UserPreferenceDto.PreferenceBean){
        viewModelScope.launch(Dispatchers.IO) {
            // The server takes a list of settings, so the single preference is wrapped in one.
            val settingList = mutableListOf(preference)
            baseFlowRequest({
                NetService.getRetrofitService(CommonApi::class.java).updatePreference(
                    UserPreferenceDto(
                        settingList
                    )
                )
            }, status = status).collect {
                when (it) {
                    is ResultBean.Success -> {
                        updatePreferenceData.postValue(true)
                        // The local account copy is updated only after the server accepts the
                        // change, so a failed request leaves local preferences as they were.
                        userAccountService.updatePreference(preference.item, preference.value)
                    }

                    is ResultBean.Error -> {
                        it.exception.message?.let { toast(it) }
                    }
                }
            }
        }
    }

    /**
     * 保存设备信息
     */
    fun addAppDeviceInfo(){
        // A fresh AppDeviceInfo is compared with the JSON saved under "device_info". The upload
        // runs only when they are not equal, which depends on AppDeviceInfo's equals.
        val appDeviceInfo= AppDeviceInfo()
        val savedInfoJson=SPSingleton.get().getString("device_info")
        LogUtils.d("lldd savedInfoJson = $savedInfoJson")
        if (appDeviceInfo!=JsonUtil.parse(savedInfoJson,AppDeviceInfo::class.java)){
            //保存数据
            viewModelScope.launch(Dispatchers.IO) {
                baseFlowRequest({
                    NetService.getRetrofitService(CommonApi::class.java).addAppDeviceInfo(AppDeviceInfo())
                }, status = status).collect {
                    when (it) {
                        is ResultBean.Success -> {
                            // The snapshot is stored only on success, so after an error the next
                            // call finds a mismatch and sends again.
                            SPSingleton.get().put("device_info", JsonUtil.objectToJson(appDeviceInfo))
                        }

                        is ResultBean.Error -> {}
                    }
                }
            }
        }
    }
}
