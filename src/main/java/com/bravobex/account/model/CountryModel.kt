/*
 * Switches the app to another country by dropping cached data, singletons and pending network
 * calls, then reapplying configuration and language.
 */
package com.bravobex.account.model

import android.app.Activity
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.manager.AccountTypeSingleton
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.utils.DataCleanManager
import com.bravobex.base.utils.LanguageUtil

open class CountryModel : LanguageModel() {

    /**
     * change country
     */
    fun changeCountry(@ChannelInfo.CountryCodeISO2 selectCountry: String, activity: Activity) {
        DataCleanManager.clearAllCache()
        SwitchConfigSingleton.release()
        AccountTypeSingleton.release()
        NetService.cancelAll()
        LanguageUtil.changeCountry(selectCountry)
        LanguageUtil.setLanguage("")
        // Order matters here: configuration is rebuilt only after the new country is stored, and
        // the language is then read from localChannelInfo, so it reflects that rebuild.
        getBaseApplication().initAppConfig()
        switchLanguage(ChannelInfo.localChannelInfo().language, activity)
    }
}
