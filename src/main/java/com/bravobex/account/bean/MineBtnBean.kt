package com.bravobex.account.bean

/**
 * @description 我的界面底部标签栏列表类型 功能展示列表
 */
class MineBtnBean(val title: String, val clickCall: () -> Unit)
