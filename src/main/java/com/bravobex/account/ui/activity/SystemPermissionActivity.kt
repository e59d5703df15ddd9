/*
 * Shows the app's system permissions as a list and lets the user change each one. The list is a
 * lazily loaded set of PermissionBean objects shared with the adapter. checkPermission writes a
 * status into each bean and pushes the list back into the adapter. It runs on every resume and
 * after every permission request, so the rows follow the real grant state. Tapping a row's status
 * icon opens the settings dialog if the group is already granted, or requests the group if it is
 * not.
 */
package com.bravobex.account.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bravobex.account.R
import com.bravobex.account.databinding.AcActivitySystemPermissionBinding
import com.bravobex.account.ui.adapter.PermissionAdapter
import com.bravobex.base.bean.PermissionBean
import com.bravobex.base.extension.Permission
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.PermissionUtils

/**
 * Description: 系统权限
 */
class SystemPermissionActivity : BaseActionBarActivity<AcActivitySystemPermissionBinding>() {
    //权限适配器
    val permissionAdapter: PermissionAdapter by lazy { PermissionAdapter() }

    //权限列表
    val permissionBeans: List<PermissionBean> by lazy { Permission.permissionList }


    /**
     * The title is read from a string resource, so it follows the device language.
     */
    override fun initTitle(): String = getString(R.string.ac_permission)

    override fun getLayoutResId(): Int = R.layout.ac_activity_system_permission

    override fun statusBindId(): Int = R.id.ll_root_container

    override fun registerLiveData() {

    }

    override fun initView() {
        // Permissions are listed one per row, in the order of Permission.permissionList.
        binding.ryPermission.layoutManager = LinearLayoutManager(this)
        binding.ryPermission.adapter = permissionAdapter

        // Only the status icon is registered as a child click target, so a tap elsewhere on the
        // row does nothing.
        permissionAdapter.addChildClickViewIds(R.id.iv_status)
        permissionAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_status -> {
                    // The bean's permissions are spread into one isGranted call, which counts the
                    // group as granted only when every permission in it is granted.
                    if (PermissionUtils.isGranted(*(permissionBeans[position].permissions.toTypedArray()))) {
                        //权限已开通，跳转到设置引导
                        Permission.showToPermissionSettingDialog(
                            if (permissionBeans[position].closeHint != 0) {
                                // A closeHint of 0 means the bean has no hint resource, and the
                                // dialog then gets an empty message. Otherwise the hint is a
                                // format string that takes the app name as its argument.
                                ResourceUtils.getString(
                                    permissionBeans[position].closeHint,
                                    ResourceUtils.getString(R.string.app_name)
                                )
                            } else ""
                        )
                    } else {
                        //未开通权限，向用户申请授权
                        Permission.requestPermission(
                            permissionBeans[position],
                            { checkPermission() },
                            { checkPermission() },
                            { checkPermission() },
                            true,
                            true
                        )
                    }
                }

                else -> {}
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // A permission can change while the activity is in the background, so the status is
        // rechecked each time the screen returns.
        checkPermission()
    }

    /**
     * 校验权限
     */
    fun checkPermission() {
        // The same bean objects the adapter shows are changed in place here, so the click
        // handler's position index still points at the matching bean.
        permissionBeans.forEach {
            it.status = if (PermissionUtils.isGranted(*(it.permissions.toTypedArray()))) 1 else 0
        }
        // Setting the list again makes the rows redraw with the new status values.
        permissionAdapter.setList(permissionBeans)
    }


}
