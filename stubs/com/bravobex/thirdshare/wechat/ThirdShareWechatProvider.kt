/*
 * Stand-in for the Wechat share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.wechat

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareWechatProvider(context: Context) : UnavailableThirdShareProvider(context, "wechat")
