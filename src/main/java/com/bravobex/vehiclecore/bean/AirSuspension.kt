/*
 * Holds the body height code as a nullable string defaulting to null.
 */
package com.bravobex.vehiclecore.bean

data class AirSuspension(
    /*
    TBOX车身高度
0 00：高位
1 01：常规位
2 10：低位
3 11：保留
4 255：不可信值
     */
    val height: String?=null //车辆身高度
)
