/*
 * Starts a permission flow from an activity or fragment. If the permissions are already granted,
 * the callback runs at once. Otherwise a reused PermissionFragment receives a listener and a
 * request built from PermissionOptions, and then launches the prompt. The listener must be set and
 * the request stored before any launch, since the fragment reads both when the result arrives.
 */
package com.bravobex.permissionkt

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A Context that is not a FragmentActivity makes the call return null without running the
 * callback.
 */
fun Context.byPermissions(
        permissions: Array<String>,
        options: PermissionOptions = PermissionOptions(),callback:() -> Unit
): Any? = runWithPermissionsHandler(this, permissions,callback, options)

fun Fragment.byPermissions(
        permissions: Array<String>,
        options: PermissionOptions = PermissionOptions(),callback:() -> Unit
): Any? = runWithPermissionsHandler(this, permissions, callback,options)


/**
 * Always returns null. The callback runs at once when everything is already granted; otherwise it
 * runs later from onPermissionsGranted, where thrown errors are caught and printed.
 */
fun runWithPermissionsHandler(
        o:Any,
        permissions: Array<String>,
        callback:() -> Unit,
        options: PermissionOptions
        ): Nothing?  {
    if (o !is FragmentActivity && o !is Fragment) return null
    val context = if (o is FragmentActivity) o else (o as Fragment).context
    if (PermissionUtil.hasSelfPermission(context, *permissions)) {
        callback()
    } else {

        // The fragment is looked up by its class's canonical name, so repeated calls on the same
        // host reuse one instance and replace its listener and request. executePendingTransactions
        // attaches a new instance at once, and commitAllowingStateLoss lets this go ahead even
        // after the host has saved its state.
        val permissionFragment = if(o is Fragment){
            (o.childFragmentManager.findFragmentByTag(PermissionFragment::class.java.canonicalName) as PermissionFragment?
                    ?: PermissionFragment.newInstance().apply {
                        o.run {
                            childFragmentManager.beginTransaction().also {
                                it.add(this@apply, PermissionFragment::class.java.canonicalName)
                            }.commitAllowingStateLoss()
                            childFragmentManager.executePendingTransactions()
                        }
                    })
        }else if (o is FragmentActivity){
            (o.supportFragmentManager.findFragmentByTag(PermissionFragment::class.java.canonicalName) as PermissionFragment? ?: PermissionFragment.newInstance().apply {
                o.run {
                    supportFragmentManager.beginTransaction().also {
                        it.add(this@apply, PermissionFragment::class.java.canonicalName)
                    }.commitAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                }
            })

        }else{
            null
        }
        // The non-null assertion holds because the early return rules out every host other than
        // FragmentActivity and Fragment.
        permissionFragment!!.setListener(object :PermissionRequestCallBack{
            override fun onPermissionsGranted(request: PermissionRequest?) {
                try {
                    callback()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun showRequestPermissionsRationale(request: PermissionRequest?) {
                request?.let { it.rationaleMethod?.invoke(it) }
            }

            override fun onPermissionsPermanentlyDenied(request: PermissionRequest?) {
                request?.let {it.permanentDeniedMethod?.invoke(it)  }
            }
        })

//        传递权限申请参数
        val request = PermissionRequest(permissionFragment, permissions).apply {
            shouldRationale = options.shouldRationale
            handlePermanentlyDenied = options.handlePermanentlyDenied
            context?.let {
                rationaleDesMsg = options.rationalDesMsg.ifBlank { it.getString(R.string.str_rational_des_msg) }
                permanentlyDeniedMessage = options.permanentlyDeniedMessage.ifBlank { it.getString(R.string.str_permannet_denied_msg) }
            }
            rationaleMethod = options.rationaleMethod
            permanentDeniedMethod = options.permanentDeniedMethod
            requestBeforeMethod = options.requestBeforeMethod
        }
        permissionFragment.setPermissionRequest(request)
        // A requestBeforeMethod takes over the start: it gets the request and a
        // CallPermissionListener whose callPermission launches the prompt. Without one, the tip
        // dialog's next button or an immediate launch starts it.
        request.requestBeforeMethod?.invoke(request,object : CallPermissionListener{
            override fun callPermission() {
                permissionFragment.requestAgainPermissionsFromUser()
            }

        })
        if (request.requestBeforeMethod == null){
            if (options.shouldTipDialog){
                permissionFragment.showDialog(options.tipsTitleString,options.tipsContentString, options.tipsNextString)
            }else{
                permissionFragment.requestAgainPermissionsFromUser()
            }
        }
    }
    return null
}
