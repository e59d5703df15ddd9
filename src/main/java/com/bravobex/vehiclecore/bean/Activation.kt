/*
 * Carries a function switch command as two nullable strings that default to null.
 */
package com.bravobex.vehiclecore.bean

data class   Activation (
    /*
    功能开关:0OFF,1ON
     */
    val switchOrder:String ? =null,
    /**
     * 0夜间车内指示灯
     * 1夜间车牌灯
     * 2自动车内指示灯
     * 3后视镜自动翻转
     * 4后视镜自动折叠
     *
     */
    val functionType:String? =null
)
