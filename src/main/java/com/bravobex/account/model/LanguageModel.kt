/*
 * Switches the app language by clearing cached data, storing the new language and, for a logged-in
 * user, telling the server on a background coroutine. It then restarts the main page in a fresh
 * task, updates the app widget, refreshes the content config key and finishes the calling
 * activity.
 */
package com.bravobex.account.model

import android.app.Activity
import android.content.Intent
import com.bravobex.account.api.UserAuthApi
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.manager.ContentConfigSingleton
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.utils.DataCleanManager
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.business.hasLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

//语言设置
open class LanguageModel : BaseModel(){


    /**
     * 切换语言
     */
    fun switchLanguage(language: String, activity: Activity) {
        //清除缓存
        DataCleanManager.clearAllCache()
        //设置语言
        LanguageUtil.setLanguage(language)
        // The local switch and restart happen either way; only the server update depends on login.
        if (hasLogin(false)){
            //更新用户语言
            MainScope().launch(Dispatchers.IO) {
                // A failed request is caught here, so it cannot crash the switch.
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(UserAuthApi::class.java).switchLanguage()
                }
            }
        }

        // postValue delivers the value to observers later, on the main thread.
        status.postValue(6)
        // Runs at once, without waiting for the IO coroutine to finish.
        onSwitchLanguageSuccess(activity)
    }

    /**
     * 切换语言成功
     */
    fun onSwitchLanguageSuccess(activity: Activity) {
        //重启APP
        RouterConstant.goToMainPage(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        //更新AppWidget
        getUserAccountService().updateAppWidget()
        //刷新内容配置标记
        ContentConfigSingleton.refreshKey()

        //关闭当前页
        activity.finish()
    }
}
