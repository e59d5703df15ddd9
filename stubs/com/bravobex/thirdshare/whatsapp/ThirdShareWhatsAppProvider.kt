/*
 * Stand-in for the WhatsApp share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.whatsapp

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareWhatsAppProvider(context: Context) : UnavailableThirdShareProvider(context, "whatsapp")
