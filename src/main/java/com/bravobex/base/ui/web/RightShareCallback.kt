/*
 * A share listener for shares that no page waits on: success and failure, with its code and
 * message, only go to the log.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.utils.blankj.LogUtils

/**
 * 场景为仅有分享动作, 不需要回调h5时
 */
class RightShareCallback: ThirdShareListener {

    override fun onSuccess() {
        LogUtils.d("thirdShare->onSuccess")
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        LogUtils.e("thirdShare->onError, errorCode:$errorCode, errorMessage:$errorMessage")
    }

}
