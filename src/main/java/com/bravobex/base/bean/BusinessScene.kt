/*
 * Describes one business scene by code, description and service count, all nullable strings.
 */
package com.bravobex.base.bean

data class BusinessScene(
    /**业务场景描述*/
    var businessScene:String?,
    /**业务场景编码*/
    var code:String?,
    /**描述*/
    var description:String?,
    /**服务次数*/
    var quantity:String?,
)
