/*
 * Stand-in for the Twitter sign-in module (its SDK is not rebuilt here): see SignedInThirdLoginProvider.
 */
package com.bravobex.thirdlogin.twitter

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.SignedInThirdLoginProvider

@Keep
class ThirdLoginTwitterProvider(context: Context) : SignedInThirdLoginProvider(context, "twitter")
