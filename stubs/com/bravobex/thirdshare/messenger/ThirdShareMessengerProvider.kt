/*
 * Stand-in for the Messenger share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.messenger

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareMessengerProvider(context: Context) : UnavailableThirdShareProvider(context, "messenger")
