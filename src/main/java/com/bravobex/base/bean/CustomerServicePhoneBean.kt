package com.bravobex.base.bean

import java.io.Serializable

/**
 * 客服电话邮箱地址信息
 */
data class CustomerServicePhoneBean(var email:String?=null,var phone:String?=null,var address:String?=null):Serializable {
}
