/*
 * Stand-in for the Vkontakte sign-in module (its SDK is not rebuilt here): see SignedInThirdLoginProvider.
 */
package com.bravobex.thirdlogin.vkontakte

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.SignedInThirdLoginProvider

@Keep
class ThirdLoginVkontakteProvider(context: Context) : SignedInThirdLoginProvider(context, "vk")
