/*
 * Stand-in for the Twitter share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.twitter

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareTwitterProvider(context: Context) : UnavailableThirdShareProvider(context, "twitter")
