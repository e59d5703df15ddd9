/*
 * Stand-in for the Facebook share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.facebook

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareFacebookProvider(context: Context) : UnavailableThirdShareProvider(context, "facebook")
