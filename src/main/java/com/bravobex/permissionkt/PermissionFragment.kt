/*
 * Hosts a runtime permission request inside a fragment so that activity-result launchers can be
 * used. A caller stores a PermissionRequest and a PermissionRequestCallBack, then
 * requestAgainPermissionsFromUser starts the system prompt through launcher. That result, or a
 * return from the settings screen through settingsLauncher, is read again with checkSelfPermission
 * and passed to handlePermissionResult. That method sorts the outcome into granted, permanently
 * denied or rationale, shows a default dialog or tells the listener, then clears both stored
 * objects. So setPermissionRequest must come before every launch, and each new flow must store its
 * request again.
 */
package com.bravobex.permissionkt

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 权限请求载体Fragment
 */
class PermissionFragment :Fragment(){

    companion object{
        const val TAG = "PermissionChecker";
        fun newInstance():PermissionFragment{
            return PermissionFragment()
        }
    }
    /**
     * Receives the outcome of the current request; set through setListener and dropped by
     * cleanRequest once a result is handled.
     */
    private var listener:PermissionRequestCallBack? = null;
    /**
     * The request being processed; every launch and result handler reads its permissions, and it
     * is null between flows.
     */
    private var permissionRequest:PermissionRequest? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: 创建权限申请载体Fragment")
    }

    fun setListener(listener_: PermissionRequestCallBack){
        listener = listener_
        Log.d(TAG, "setListener: 权限回调监听设置成功")
    }
    /**
     * Shows an explanatory dialog before the system prompt, and does nothing when the fragment has
     * no activity. Only the next button launches the request, so dismissing the cancelable dialog
     * leaves the stored request unused.
     */
    fun  showDialog(tipsTitleString:String,tipsContentString:String,tipsNextString:String){
        val context = activity
        if (context != null){
            val view = LayoutInflater.from(context).inflate(R.layout.layout_permission_tips, null, false)
            val dialog = AlertDialog.Builder(context).apply {
                setView(view)
                setCancelable(true)
            }.create()
            view.findViewById<TextView>(R.id.title_tv).text = tipsTitleString
            view.findViewById<TextView>(R.id.msg_tv).text = tipsContentString

            view.findViewById<Button>(R.id.next_btn).apply {
                text = tipsNextString
                setOnClickListener {
                    requestAgainPermissionsFromUser()
                    dialog.dismiss()
                }
            }
            dialog.show()
        }

    }

    fun removeListener(){
        listener = null
    }

    fun setPermissionRequest(request_:PermissionRequest){
        permissionRequest=request_
    }

    fun removePermissionRequest(){
        permissionRequest=null
    }

    /**
     * The listener is cleared only while a request is still stored, so a second call only logs a
     * warning.
     */
    fun cleanRequest(){
        //清除权限申请过程中的所有参数
        if (permissionRequest != null){
            removePermissionRequest()
            removeListener()
        }else{
            Log.w(TAG, "clean: permissionRequest的申请请求已经处理完，对象已被清理")
        }
    }

    /**
     * Launches the system prompt for the stored permissions; after cleanRequest it only logs, so
     * the caller must store a new request first.
     */
    fun requestAgainPermissionsFromUser(){
        //允许用户根据需求再次进行申请权限
        if (permissionRequest != null){
            Log.d(TAG, "requestAgainPermissionsFromUser: 根据用户的要求，再次进行请求权限的工作")
            launcher.launch(permissionRequest?.permissions?: arrayOf<String>())
        }else{
            Log.w(TAG, "requestAgainPermissionsFromUser: permissionRequest的申请处理流程已经处理完成 无法再从回调收到的请求申请权限你可以重新调用runWithPermissions() { }来重启新的申请流程.")
        }
    }


    /**
     * Registered while the fragment is constructed, since registration must happen before the
     * fragment is created. The contract's result map is ignored and each permission is checked
     * again with checkSelfPermission. A missing context yields PERMISSION_DENIED, so a detached
     * fragment sees every permission as denied.
     */
    val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    )  {
        val results = IntArray(permissionRequest?.permissions?.size?:0){
            context?.let { ctx -> ContextCompat.checkSelfPermission(ctx,permissionRequest?.permissions?.get(it) ?: "") } ?: PackageManager.PERMISSION_DENIED
        }
        handlePermissionResult( permissionRequest?.permissions ?: arrayOf(),
                results)
    }

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    )  {
        // The settings screen does not return RESULT_OK, so any return checks the permissions
        // again while a request is stored.
        if (permissionRequest != null) {
//            跳转回来后，直行回调处理【由于跳转流程，无法获取到 grantResults】
            val results = IntArray(permissionRequest?.permissions?.size?:0){
                context?.let { ctx -> ContextCompat.checkSelfPermission(ctx,permissionRequest?.permissions?.get(it) ?: "") } ?: PackageManager.PERMISSION_DENIED
            }
            handlePermissionResult(permissionRequest?.permissions?: arrayOf(),
                    results)
        }

    }

    /**
     * Does nothing when no request is stored. The two paths below exclude each other: the
     * permanent-denial path needs at least one denied permission whose rationale should not be
     * shown, and the rationale path needs none. For example, with CAMERA denied and its rationale
     * still showable, only the rationale path can run, and only if shouldRationale is set.
     */
    fun handlePermissionResult( permissions:Array<out String>,
                                   grantResults:IntArray){
        // An empty array means the system dropped the result; returning here skips cleanRequest,
        // so the stored request is kept.
        if (permissions.isEmpty()){
            Log.w(TAG, "handlePermissionResult: 权限结果被系统丢弃。你可能同时调用了多个权限请求")
            return
        }
        permissionRequest?.run {
            if (PermissionUtil.hasSelfPermission(context, permissions)){
//                所有的权限都通过了
                this.deniedPermissions= emptyArray()
                listener?.onPermissionsGranted(permissionRequest)
            }else{
                // Denied permissions come from grantResults, which were read again with
                // checkSelfPermission rather than taken from the system callback.
                val deniedPermissions = PermissionUtil.getDeniedPermissions(permissions, grantResults)
                this.deniedPermissions=deniedPermissions
                //查找全部被拒绝的权限，是否有存在“永久拒绝”
                val anyPermanentlyDenied =
                        deniedPermissions.any { !shouldShowRequestPermissionRationale(it) }

                //存在永久拒绝的权限，触发永久拒绝回调
                if (this.handlePermanentlyDenied && anyPermanentlyDenied){
                    // Without a custom permanent-denial method, a default dialog offers the
                    // settings screen; otherwise the permanently denied subset is recorded and
                    // then the listener is told.
                    if (this.permanentDeniedMethod == null){
                        activity?.let {
                            val savedListener = listener
                            //默认永久拒绝流程提醒
                            AlertDialog.Builder(it)
                                    .setTitle("权限申请")
                                    .setMessage(this.permanentlyDeniedMessage)
                                    .setPositiveButton("去设置", DialogInterface.OnClickListener { dialogInterface, i ->
                                        setPermissionRequest(this@run)
                                        savedListener?.let { l -> setListener(l) }
                                        openAppSettings()
                                    })
                                    .setNegativeButton("取消",DialogInterface.OnClickListener { dialogInterface, i ->
                                        cancel()
                                    })
                                    .setCancelable(false)
                                    .show()
                        }
                    }else{
                        //获取已被拒绝，不可重复请求的权限
                        this.permanentlyDeniedPermissions = PermissionUtil.getPermanentlyDeniedPermissions(
                                this@PermissionFragment, permissions, grantResults)
                        listener?.onPermissionsPermanentlyDenied(permissionRequest)
                    }
                }

//                全部存在可再申请的权限，触发了获取权限理由设置：如果全部存在申请拒绝，且不存在永久拒绝提醒，则可触发理由设置。
                if (this.shouldRationale && !anyPermanentlyDenied){
                    // Without a custom rationale method, a non-cancelable default dialog calls
                    // proceed or cancel on this request; otherwise the listener is notified.
                    if (this.rationaleMethod == null){
                        activity?.let {
                            AlertDialog.Builder(it)
                                    .setTitle("权限申请")
                                    .setMessage(this.rationaleDesMsg)
                                    .setPositiveButton("重新申请", DialogInterface.OnClickListener { dialogInterface, i ->
                                        proceed()
                                    })
                                    .setNegativeButton("取消",DialogInterface.OnClickListener { dialogInterface, i ->
                                        cancel()
                                    })
                                    .setCancelable(false)
                                    .show()
                        }
                    }else{

                        listener?.showRequestPermissionsRationale(permissionRequest)
                    }
                }
            }
            // Runs after every branch, even after a dialog was shown, so the dialog buttons act on
            // the captured request; the settings button stores it again before leaving.
            cleanRequest()
        }
    }

    /**
     * Opens this app's details page in system settings; the return is handled by settingsLauncher.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        settingsLauncher.launch(intent)
    }

}
