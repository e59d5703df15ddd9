package com.bravobex.base.bean

//  列表bean
data class ListItemBean(
        var title: String,  // 主标题
        var icon: Int? = null,  // 图标
        var subInfo: String = "",  // 副标题或者信息
        var showNav: Boolean = true,  // 是否显示右导航条
        var showLight: Boolean = false,  // 是否显示点亮
        var titleLight: Int? = null,  // 点亮图标
        var showNew: Boolean = false,  // 是否显示new 红点
        var subColor: Int? = null,  // 副标题颜色
        var isCanDelete: Boolean = false,  // 可删除
        var icon_link: Boolean = false,  // 关联图标
        var clickCall:(()->Unit)? = null

)
