/*
 * Stand-in for the Telegram share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.telegram

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareTelegramProvider(context: Context) : UnavailableThirdShareProvider(context, "telegram")
