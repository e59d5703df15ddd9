/*
 * Close settings: whether closing asks for confirmation, and the dialog text.
 */
package com.bravobex.base.ui.web.bean

import com.bravobex.base.bean.BaseDto

open class CloseItem(
    val isShowSureDialog: Boolean? = null,//是否点击关闭时候弹框提示，true是，false否
    val dialogContent: String? = null,//弹框内容
) : BaseDto()
