/*
 * Stand-in for the WechatCircle share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.wechatcircle

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareWechatCircleProvider(context: Context) : UnavailableThirdShareProvider(context, "moments")
