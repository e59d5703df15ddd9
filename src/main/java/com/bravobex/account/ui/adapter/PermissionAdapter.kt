/*
 * Fills one row per permission entry from the adapter's data list. The name and description string
 * resources are resolved with the app name as their format argument, and the divider is hidden on
 * the last row.
 */
package com.bravobex.account.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.account.R
import com.bravobex.base.bean.PermissionBean
import com.bravobex.base.utils.ResourceUtils

class PermissionAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.ac_item_permission) {

    @SuppressLint("SwitchIntDef")
    override fun convert(holder: BaseViewHolder, item: PermissionBean) {

        holder.setImageResource(R.id.iv_permission_icon, item.icon)
        //权限名称
        val name = if (item.name != 0)
            ResourceUtils.getString(item.name, ResourceUtils.getString(R.string.app_name)) else ""
        holder.setText(R.id.tv_permission_name, name)
        //权限说明
        val desc = ResourceUtils.getString(item.desc, ResourceUtils.getString(R.string.app_name))
        holder.setText(R.id.tv_permission_desc, desc)
        // Only the final position hides the line. With three items, indices 0 and 1 show it and
        // index 2 hides it.
        val isShowBottomLine = data.indexOf(item) != data.size - 1
        holder.setVisible(R.id.line, isShowBottomLine)
        val iv: ImageView = holder.getView<ImageView>(R.id.iv_status)
        iv.isSelected = item.status == 1
    }
}
