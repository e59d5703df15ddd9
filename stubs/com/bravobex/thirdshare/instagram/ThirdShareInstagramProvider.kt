/*
 * Stand-in for the Instagram share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.instagram

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareInstagramProvider(context: Context) : UnavailableThirdShareProvider(context, "instagram")
