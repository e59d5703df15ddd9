/*
 * Stand-in for the Twitter sign-in module (its SDK is not rebuilt here): see UnavailableThirdLoginProvider.
 */
package com.bravobex.thirdlogin.twitter

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.UnavailableThirdLoginProvider

@Keep
class ThirdLoginTwitterProvider(context: Context) : UnavailableThirdLoginProvider(context, "twitter")
