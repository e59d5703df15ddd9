/*
 * Shares a web link to the VK app with an explicit ACTION_SEND plain-text intent. share takes its
 * context from the builder's activity, or else from the fragment, and handles only link content.
 * shareLink first tries VK's sharing activity and then falls back to its send activity, checking
 * that each one resolves before starting it. Every outcome goes through the optional listener as
 * onSuccess or as an onError code: INVALID_PARAM, NOT_SUPPORT, UNINSTALL or UNKNOWN. init and
 * unInit keep no state, so no setup is needed before calling share.
 */
package com.bravobex.thirdshare.vkontakte

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.bravobex.base.thirdshare.ThirdShareBuilder
import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.thirdshare.ThirdShareProvider
import com.bravobex.base.utils.blankj.LogUtils

/**
 * VK分享实现
 */
@Keep
class ThirdShareVkontakteProvider(override val context: Context) : ThirdShareProvider(context) {
    val TAG: String = ThirdShareVkontakteProvider::class.java.simpleName

    init {
        init(null)
    }

    override fun init(hashMap: HashMap<String, Any>?) {
    }

    override fun unInit() {
    }

    override fun providerType(): String {
        return "vk"
    }

    /**
     * A missing VK app is not checked here; it is found only when shareLink fails to resolve
     * either activity.
     */
    override fun isEnable(): Boolean {
        return true
    }

    override fun share(builder: ThirdShareBuilder, listener: ThirdShareListener?): Boolean {
        LogUtils.d("thirdShare->$TAG:$builder")
        try {
            // The activity wins when both are set. A detached fragment gives a null context, which
            // shareLink accepts and which ends in the UNINSTALL error.
            val context: Context? = if (builder.activity != null) {
                builder.activity
            } else if (builder.fragment != null) {
                builder.fragment?.context
            } else {
                LogUtils.e("thirdShare->activity and fragment is null")
                listener?.onError("INVALID_PARAM", "The activity and fragment is null")
                return false
            }

            // Any builder without a link, such as text or image only, is reported as NOT_SUPPORT.
            if (builder.link != null) {
                return shareLink(builder.link!!, context, listener)
            }
            LogUtils.e("thirdShare->not support:$builder")
            listener?.onError("NOT_SUPPORT", "Not support")
            return false
        } catch (e: Throwable) {
            LogUtils.e(e)
            listener?.onError("UNKNOWN", e.toString())
            return false
        }
    }

    private fun shareLink(link: String, context: Context?, listener: ThirdShareListener?): Boolean {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
            sharingIntent.component = ComponentName(
                "com.vkontakte.android",
                "com.vkontakte.android.sharing.SharingExternalActivity"
            )
            // resolveActivity confirms that the explicit component exists before startActivity.
            // With a null context both lookups yield null and fall through to UNINSTALL.
            val activityInfo = context?.packageManager?.resolveActivity(
                sharingIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (activityInfo != null) {
                context?.startActivity(sharingIntent)
                listener?.onSuccess()
            } else {
                // Fallback target, tried only when the first component does not resolve.
                sharingIntent.component =
                    ComponentName(
                        "com.vkontakte.android",
                        "com.vkontakte.android.SendActivity"
                    )
                val fallbackActivityInfo = context?.packageManager?.resolveActivity(
                    sharingIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (fallbackActivityInfo != null) {
                    context?.startActivity(sharingIntent)
                    listener?.onSuccess()
                } else {
                    listener?.onError("UNINSTALL", "not install vkontakte")
                }
            }
            // Returns true even after UNINSTALL was sent to the listener; false comes only from
            // the exception path.
            return true
        } catch (e: Exception) {
            LogUtils.e(e)
            // A launch that still fails to find the activity maps to the same UNINSTALL code as a
            // failed lookup.
            if (e is ActivityNotFoundException) {
                listener?.onError("UNINSTALL", e.toString())
            } else {
                listener?.onError("UNKNOWN", e.toString())
            }
            return false
        }
    }
}
