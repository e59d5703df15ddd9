/*
 * Groups Android runtime permissions into fixed sets (notification, camera, storage, location,
 * microphone) and wraps each set in a PermissionBean with icon, text resources and a grant flag.
 * Requests go through requestPermission, which writes per-request settings into the one shared
 * commonPermissionOptions and then calls byPermissions. That library calls back into
 * checkShowPermissionHintDialog before asking the system, and into the denied and cancel handlers
 * afterwards. Whether a permission was asked before is kept in SPSingleton under the permission
 * name: setRequested writes it and hasRequested reads it.
 */
package com.bravobex.base.extension

import android.Manifest
import android.os.Build
import android.os.Environment
import com.bravobex.base.R
import com.bravobex.base.bean.PermissionBean
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.PermissionUtils
import com.bravobex.permissionkt.CallPermissionListener
import com.bravobex.permissionkt.PermissionOptions
import com.bravobex.permissionkt.PermissionRequest
import com.bravobex.permissionkt.byPermissions

/**
 * 权限分组、授权状态与申请弹框
 */
object Permission {

    /**
     * Value that setRequested stores under each permission name; hasRequested only checks that
     * some non-empty string is stored.
     */
    val PERMISSION_REQUEST: String = "PERMISSION_REQUEST"
    val pushPermissions: List<String> by lazy {
        mutableListOf(Manifest.permission.POST_NOTIFICATIONS)
    }

    val cameraPermissions: List<String> by lazy {
        mutableListOf(Manifest.permission.CAMERA)
    }

    val storagePermissions: List<String> by lazy {
        val list = mutableListOf<String>()
        // Below API 33 only READ_EXTERNAL_STORAGE is used, plus WRITE_EXTERNAL_STORAGE on API 29
        // with legacy external storage. On 33 and above the media permissions are added only when
        // featureConfig.googlePhotoPickerEnable equals "0"; otherwise the list stays empty.
        if (Build.VERSION.SDK_INT < 33) {
            if (Build.VERSION.SDK_INT == 29 && Environment.isExternalStorageLegacy()) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else if (featureConfig.googlePhotoPickerEnable == "0") {
            list.add(Manifest.permission.READ_MEDIA_IMAGES)
            list.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
        // An empty list never matches a declared permission in getSupportPermissionList, so
        // storage is left out of permissionList in that case.
        return@lazy list
    }

    val locationPermissions: List<String> by lazy {
        mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    val recordAudioPermissions: List<String> by lazy {
        mutableListOf(Manifest.permission.RECORD_AUDIO)
    }

    /**推送通知*/
    val push by lazy {
        // All text and icon ids are 0, so callers that check for 0 before resolving a string get
        // empty text for this bean.
        PermissionBean(icon = 0,
            name = 0,
            requestHint = 0,
            desc = 0,
            openHint = 0,
            closeHint = 0,
            status = if (PermissionUtils.isGranted(
                    *pushPermissions.toTypedArray())) 1 else 0,
            permissions = pushPermissions)
    }

    /**拍照*/
    val camera by lazy {
        // isGranted is computed once, on first access of this lazy bean, and is not refreshed
        // after a later grant or revoke; call isGranted(bean) for the current state.
        PermissionBean(icon = R.drawable.res_permission_camera,
            name = R.string.ac_camera,
            requestHint = R.string.config_ac_camera_desc,
            desc = R.string.config_ac_camera_desc,
            openHint = R.string.ac_permission_camera_to_open,
            closeHint = R.string.ac_permission_camera_to_close,
            status = if (PermissionUtils.isGranted(*cameraPermissions.toTypedArray())) 1 else 0,
            permissions = cameraPermissions)
    }

    /**相册*/
    val storage by lazy {
        PermissionBean(icon = R.drawable.res_permission_photos,
            name = R.string.ac_storage,
            requestHint = R.string.config_ac_ablum_desc,
            desc = R.string.config_ac_ablum_desc,
            openHint = R.string.ac_permission_photo_to_open,
            closeHint = R.string.ac_permission_photo_to_close,
            status = if (PermissionUtils.isGranted(
                    *storagePermissions.toTypedArray())) 1 else 0,
            permissions = storagePermissions)
    }

    /**位置*/
    val location by lazy {
        PermissionBean(icon = R.drawable.res_permission_location,
            name = R.string.ac_position,
            requestHint = R.string.config_ac_position_desc,
            desc = R.string.config_ac_position_desc,
            openHint = R.string.ac_permission_location_to_open,
            closeHint = R.string.ac_permission_location_to_close,
            status = if (PermissionUtils.isGranted(
                    *locationPermissions.toTypedArray())) 1 else 0,
            permissions = locationPermissions)
    }

    /**麦克风*/
    val recordAudio by lazy {
        PermissionBean(icon = R.drawable.res_permission_microphone,
            name = R.string.ac_audio,
            requestHint = R.string.config_ac_audio_desc,
            desc = R.string.config_ac_audio_desc,
            openHint = R.string.ac_permission_mircophone_to_open,
            closeHint = R.string.ac_permission_mircophone_to_close,
            status = if (PermissionUtils.isGranted(
                    *recordAudioPermissions.toTypedArray())) 1 else 0,
            permissions = recordAudioPermissions)
    }

    /**权限列表*/
    val permissionList: MutableList<PermissionBean> by lazy {
        // Built once on first access, so later changes to the declared permissions or the storage
        // flag are not reflected.
        getSupportPermissionList()
    }

    /**
     * 按分组顺序返回清单中已声明权限的分组
     */
    fun getSupportPermissionList(): MutableList<PermissionBean> {
        // The position in this list picks the bean in the when below: 0 location, 1 camera, 2
        // storage, 3 recordAudio.
        val allPermissionList = listOf(locationPermissions, cameraPermissions,
            storagePermissions, recordAudioPermissions)
        // A group is kept if any of its permissions appears in PermissionUtils.getPermissions().
        // For example, if only CAMERA and RECORD_AUDIO appear, the result is [camera,
        // recordAudio], still in group order.
        return allPermissionList.filter { list ->
            val applyPermissions =
                PermissionUtils.getPermissions().filter { it in list }
            return@filter applyPermissions.isNotEmpty()
        }.map {
            // indexOf compares lists by content, so each kept list maps back to its own slot
            // because the four groups hold different permissions.
            when (allPermissionList.indexOf(it)) {
                0 -> {
                    location
                }
                1 -> {
                    camera
                }
                2 -> {
                    storage
                }
                3 -> {
                    recordAudio
                }
                else -> {
                    null
                }
            }
        }.filterNotNull().toMutableList()
    }

    /**权限配置*/
    val commonPermissionOptions =
        PermissionOptions(
            tipsTitleString = "",
            tipsContentString = "",
            rationaleMethod = {
                LogUtils.d("rationaleMethod# 你已经取消授权， ${it.deniedPermissions.contentToString()}")
            },
            permanentDeniedMethod = {
                LogUtils.d("permanentDeniedMethod# 你已经拒绝权限， ${it.deniedPermissions.contentToString()}")
                showDeniedPermissionDialog(it.deniedPermissions)
            },
            requestBeforeMethod = { permissionRequest, callPermissionListener ->
                checkShowPermissionHintDialog(permissionRequest, callPermissionListener)
            },
            shouldTipDialog = false
        )

    /**
     * Returns the first bean in permissionList order that shares at least one permission with the
     * array, or null. Beans with no permissions are skipped.
     */
    fun getPermissionBean(permissions: Array<out String>): PermissionBean? {
        permissionList.forEach { permissionBean ->
            if (permissionBean.permissions.isNullOrEmpty()) {
                return@forEach
            }
            permissionBean.permissions.forEach { item ->
                if (permissions.contains(item)) {
                    return permissionBean
                }
            }
        }
        return null
    }

    /**
     * Runs as the requestBeforeMethod before the system prompt. A hint dialog is shown only when
     * content text is set and either not every permission was requested before or shouldTipDialog
     * forces it.
     */
    fun checkShowPermissionHintDialog(permissionRequest: PermissionRequest, callPermissionListener: CallPermissionListener) {
        val hasRequested = hasRequested(permissionRequest.permissions)
        // This is the shared object that requestPermission last filled in, so its tips strings and
        // handlers belong to the most recent call.
        val permissionOptions = commonPermissionOptions
        if (permissionOptions.tipsContentString.isNotEmpty()
            && (!hasRequested || permissionOptions.shouldTipDialog)) {
            // With no top activity this returns without calling callPermission, so the system
            // request never starts.
            val context = ActivityUtils.getTopActivity() ?: return
            val title =
                permissionOptions.tipsTitleString.ifEmpty { ResourceUtils.getString(R.string.base_tip) }
            val content = permissionOptions.tipsContentString

            DialogFactory.showWarningVerticalDialog(context,
                title,
                content,
                next = permissionOptions.tipsNextString.ifEmpty { ResourceUtils.getString(R.string.base_continue) },
                onNext = {
                    setRequested(permissionRequest.permissions)
                    callPermissionListener.callPermission()
                },
                cancel = ResourceUtils.getString(R.string.base_cancel),
                onCancel = {
                    permissionOptions.rationaleMethod?.invoke(permissionRequest)
                }, tag = "PERMISSION_HINT")
        } else {
            // The permissions are marked as requested before the system prompt, so a later
            // hasRequested is true whatever the user answers.
            setRequested(permissionRequest.permissions)
            callPermissionListener.callPermission()
        }
    }

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    fun isGranted(permissions: Array<String>): Boolean {
        permissions.forEach { permission ->
            if (!PermissionUtils.isGranted(permission)) {
                return false
            }
        }
        return true
    }

    fun isGranted(permissionBean: PermissionBean): Boolean {
        return isGranted(permissionBean.permissions.toTypedArray())
    }

    /**
     * True only if every permission has a non-empty stored value; one missing entry gives false,
     * and an empty array gives true.
     */
    fun hasRequested(permissions: Array<String>): Boolean {
        permissions.forEach { permission ->
            SPSingleton.get().getString(permission)?.takeIf { it.isNotEmpty() }
                ?: run {
                    return false
                }
        }
        return true
    }

    fun setRequested(permissions: Array<String>) {
        permissions.forEach { permission ->
            SPSingleton.get().put(permission, PERMISSION_REQUEST)
        }
    }

    /**
     * Looks up the first bean matching any denied permission. If its openHint is 0, the settings
     * dialog still opens with an empty message.
     */
    fun showDeniedPermissionDialog(deniedPermissions: Array<String>) {
        getPermissionBean(deniedPermissions)?.let {
            showToPermissionSettingDialog(if (it.openHint != 0) ResourceUtils.getString(it.openHint) else "")
        }
    }

    /**
     * 跳去系统配置
     */
    fun showToPermissionSettingDialog(msg: String) {
        // Without a top activity no dialog is shown; Continue opens the app's system details
        // settings page.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        DialogFactory.showWarningVerticalDialog(
            title = topActivity.getString(R.string.base_tip),
            content = msg,
            next = topActivity.getString(R.string.ac_permission_to_setting),
            cancel = topActivity.getString(R.string.base_cancel),
            onNext = { PermissionUtils.launchAppDetailsSettings() },
            tag = "PERMISSION_SETTING",
        )
    }

    /**
     * 单个权限请求
     */
    fun requestPermission(permissionBean: PermissionBean,
                          permanentGrantedCallback: () -> Unit = {},
                          permanentDeniedCallback: () -> Unit = {},
                          permanentCancelCallback: () -> Unit = {},
                          showSettingOnDenied: Boolean = true,
                          shouldTipDialog: Boolean = false,
                          showRequestHint: Boolean = true,
                          checkPreviouslyRequested: Boolean = false) {
        // The flags cover the callbacks, the settings dialog after a permanent denial, forcing the
        // hint dialog, showing hint texts, and skipping the prompt for permissions asked before.
        val permissions = permissionBean.permissions.toTypedArray()
        // 之前已请求过时，直接按当前授权结果回调
        var hasRequested = hasRequested(permissions)
        // When every permission was asked before and checkPreviouslyRequested is set, no prompt is
        // shown. Only the current grant state decides which callback runs.
        if (hasRequested && checkPreviouslyRequested) {
            if (isGranted(permissions)) {
                permanentGrantedCallback()
                return
            }
            permanentDeniedCallback()
            return
        }
        // With no top activity nothing is requested and no callback runs.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // The shared options are changed and the request is started on the UI thread, one after
        // the other, so byPermissions sees this call's settings.
        topActivity.runOnUiThread {
            commonPermissionOptions.apply {
                // These handlers replace the defaults on the shared options and stay in place for
                // later requests that go through commonPermissionOptions.
                this.rationaleMethod = {
                    LogUtils.d("rationaleMethod# 你已经取消授权， ${it.permissions.contentToString()}")
                    permanentCancelCallback()
                }
                this.permanentDeniedMethod = {
                    LogUtils.d("permanentDeniedMethod# 你已经拒绝权限， ${it.deniedPermissions.contentToString()}")
                    permanentDeniedCallback()
                    if (showSettingOnDenied && permissionBean.openHint != 0) {
                        // The settings dialog is skipped when showSettingOnDenied is false or the
                        // bean has no openHint; the hint is formatted with the app name.
                        showToPermissionSettingDialog(ResourceUtils.getString(permissionBean.openHint, ResourceUtils.getString(R.string.app_name)))
                    }
                }
                // With showRequestHint false both tips strings become empty, and
                // checkShowPermissionHintDialog then skips the hint dialog.
                tipsTitleString = if (showRequestHint) topActivity.getString(R.string.ac_permission_apply_authority,
                    topActivity.getString(R.string.app_name),
                    if (permissionBean.name != 0) ResourceUtils.getString(permissionBean.name) else "",) else ""
                // A requestHint of 0 also leaves the content empty, which again skips the hint
                // dialog even when a title is set.
                tipsContentString = if (showRequestHint && permissionBean.requestHint != 0) ResourceUtils.getString(permissionBean.requestHint,
                    ResourceUtils.getString(R.string.app_name)) else ""
                // Forces the hint dialog even for permissions that were asked before.
                this.shouldTipDialog = shouldTipDialog
            }
            // permanentGrantedCallback is passed as the library's callback; the denied
            // and cancel callbacks run through the options set above.
            topActivity.byPermissions(
                permissions,
                options = commonPermissionOptions,
                callback = permanentGrantedCallback,
            )
        }
    }
}
