/*
 * Implements the account service registered with TheRouter. It stores, updates and clears the
 * signed-in user through UserSingleton and related services. It also broadcasts login status,
 * unread count and protocol-check signals through shared flows kept in FlowHelper.hashMap.
 * saveUserInfo and clearUserInfo run their work in coroutines on Dispatchers.IO, so a main-thread
 * caller returns at once. Most other members hand straight off to UserSingleton, UserAuthModel,
 * DialogExtension or the vehicle service.
 */
package com.bravobex.account.service

import androidx.fragment.app.FragmentActivity

import com.bravobex.account.extension.DialogExtension
import com.bravobex.account.model.UserAuthModel
import com.bravobex.base.bean.MineData
import com.bravobex.base.configure.bean.TokenBean
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.provider.UserAccountService
import com.bravobex.base.ui.web.cookie.Cookie
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.therouter.inject.ServiceProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@ServiceProvider
class UserAccountServiceImpl : UserAccountService {

    /**
     * Uses the interface's default implementation unchanged.
     */
    override fun getUserInfo() = super.getUserInfo()

    override fun saveUserInfo(mineData: MineData) {
        //这个方法可能被当主线程调用，切换到子线程执行
        MainScope().launch(Dispatchers.IO) {
            //1.是否已经登录
            val hasLogin = hasLogin()
            // hasLogin is read before the save, so it holds the state from before this call. Only
            // a user who was not logged in goes on to the status change, vehicle refresh and
            // first-login steps.
            UserSingleton.saveUserInfo(mineData)
            // An empty route means no screen to open. It stays empty when the user was already
            // logged in or when no first-login switch applies.
            var routerUrl = ""
            if(!hasLogin) {
                //2.登录状态改变
                sendValue("login_status", true)
                //3.刷新车辆信息
                vehicleService?.refreshUserVehicles()
                // isFirstLogin is nullable, and null is treated like false.
                if (mineData.isFirstLoginTrue()) {
                    //4.处理首次登录逻辑
                    //开启邀请好友功能。注册之后先填写邀请好友码
                    if (SwitchConfigSingleton.switchConfig.isOn("INVITE_REGISTER")) {
                        //去填写邀请好友码
                        routerUrl = "/account/inviteCodeACtivity"
                    } else {
                        // Reached only when the invite switch is off. Interest tags win over
                        // profile completion, and each flag must equal the string "1".
                        if (featureConfig.interestTagsEnable == "1") {
                            //是否开启了兴趣标签功能
                            routerUrl = "/account/InterestTagsActivity"
                        } else if (featureConfig.completeUserInfoEnable == "1") {
                            //是否开启了完善个人信息功能
                            routerUrl = "/account/AddProfileActivity"
                        }
                    }
                }
            }
            // Exactly one path runs: either the route is opened, or CHECK_PROTOCOL is sent 800 ms
            // later from the UI thread.
            if(routerUrl.isNotEmpty()) {
                //路由跳转
                ARouterUtils.toNavigation(routerUrl)
            } else {
                //发送消息，主页显示之后就可以展示隐私协议弹窗了
                ThreadUtils.runOnUiThreadDelayed({
                    sendValue("CHECK_PROTOCOL", true)
                }, 800)
            }
        }
    }

    override fun clearUserInfo() {
        //切换协程异步执行
        MainScope().launch(Dispatchers.IO) {
            clearUserInfoSync()
        }
    }

    /**
     * 不建议直接调用，因为需要在子线程里执行。除非你是100%真的确定，你当前在子线程。
     */
    override suspend fun clearUserInfoSync() {
        //清除SearchViewModel类保存的最后一次的搜索历史记录数据
        SPSingleton.get().remove("re_search_history", true)
        //清除用户保存的所有数据
        SPSingleton.get(getUserInfo().gwId).clear()
        //销毁用户信息
        UserSingleton.clearUserInfo()
        //销毁个人的车辆信息
        vehicleService?.clearVehicleData()
        //通知消息插件用户变化
        messageInboxService?.reset()
        // Both inbox calls, like the vehicle call above, are skipped when the service is null.
        messageInboxService?.clearMessageData()
        //清除Cookie
        Cookie.clearCookie()
        //未读消息数量为0
        sendValue("unread_message_count", 0)
        //退出登录了
        sendValue("login_status", false)
    }

    /**
     * 在IO线程中向key对应的SharedFlow发送数据，不存在时先创建
     */
    private fun <T> sendValue(key: String, value: T, delayTime: Long? = 0L) {
        // Every call launches its own coroutine on a multi-threaded dispatcher, so values sent by
        // separate calls have no guaranteed arrival order.
        MainScope().launch(Dispatchers.IO) {
            // With the default of 0 or with null, no real wait happens.
            delayTime?.let { delay(it) }
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<T>() } as MutableSharedFlow<T>
            flow.emit(value)
        }
    }

    override fun updateAccessToken(token: String) = UserSingleton.updateAccessToken(token)

    override fun updateRefreshToken(tokenBean: TokenBean) = UserSingleton.updateRefreshToken(tokenBean)

    override fun hasLogin() = UserSingleton.hasLogin()

    override fun getMineData() = UserSingleton.getUserInfo()

    override fun refreshUserInfo() = UserSingleton.refreshUserInfo()

    override suspend fun updateHeadSync(url: String) = UserAuthModel.updateHeadSync(url)

    override fun isOilModel(): Boolean {
        return UserSingleton.isOilModel()
    }

    override fun showFuelLevelSettingDialog(activity: FragmentActivity, opt: (result: String) -> Unit) {
        // with(DialogExtension) brings the extension into scope, so the dialog call resolves on
        // activity; opt receives the chosen result string.
        with(DialogExtension) {
            activity.showFuelLevelSettingDialog(opt = opt)
        }
    }

    override fun updateAppWidget() {
        vehicleService?.updateAppWidget()
    }

    override fun updatePreference(key: String, value: String) {
        UserSingleton.updatePreference(key, value)
    }

}
