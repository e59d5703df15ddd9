/*
 * Opens the given link on a background coroutine, substituting the URL fetched from CommonModel
 * when the user is logged in, and shows a loading indicator on the top activity while that fetch
 * runs.
 */
package com.bravobex.base.extension

import com.bravobex.base.model.CommonModel
import com.bravobex.base.utils.blankj.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Any.openAuthThirdAppLink(jumpLink: String) {
    MainScope().launch(Dispatchers.IO) {
        // Logged-out users get the raw link at once, with no fetch and no loading indicator.
        if (!getUserAccountService().hasLogin()) {
            startActionView(this, jumpLink)
            return@launch
        }
        withContext(Dispatchers.Main) {
            ActivityUtils.getTopActivity().showLoading()
        }
        val url = CommonModel.getThirdAppLinkSync(jumpLink)
        // A null fetch result falls back to the original jumpLink, so a link still opens.
        startActionView(this, url ?: jumpLink)
        withContext(Dispatchers.Main) {
            ActivityUtils.getTopActivity().hideLoading()
        }
    }
}
