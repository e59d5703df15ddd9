/*
 * Stand-in for the Vkontakte sign-in module (its SDK is not rebuilt here): see UnavailableThirdLoginProvider.
 */
package com.bravobex.thirdlogin.vkontakte

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.UnavailableThirdLoginProvider

@Keep
class ThirdLoginVkontakteProvider(context: Context) : UnavailableThirdLoginProvider(context, "vk")
