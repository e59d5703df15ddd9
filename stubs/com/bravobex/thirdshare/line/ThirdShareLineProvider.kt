/*
 * Stand-in for the Line share module (its SDK is not rebuilt here): see UnavailableThirdShareProvider.
 */
package com.bravobex.thirdshare.line

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdshare.UnavailableThirdShareProvider

@Keep
class ThirdShareLineProvider(context: Context) : UnavailableThirdShareProvider(context, "line")
