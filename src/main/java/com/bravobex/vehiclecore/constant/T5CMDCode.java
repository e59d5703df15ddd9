/*
 * Remote-control command category codes written as hex text with a 0x prefix and two uppercase
 * digits. Because they are strings, matching is textual, so "0x0A" will not equal "0x0a" or "0xA".
 * Some names share a value: chargIn and chargingControl are both 0x01, and activeHeat and
 * pluggedIn are both 0x18, so a value alone cannot tell those names apart. locationAuthorization
 * at 0xCF lies far above the rest, which stay at or below 0x3C.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class T5CMDCode {
    private T5CMDCode(){
    }

    /**
     * 远控控车充电
     * */
    @NotNull
    public static final String chargIn = "0x01";

    /**
     * Same 0x01 as chargIn, so a Java switch over these constants cannot list both as case labels,
     * since duplicate labels do not compile.
     */
    @NotNull
    public static final String chargingControl = "0x01";


    /**
     * 远控控车车辆自检
     * */
    @NotNull
    public static final String diagnose = "0x02";


    /**
     * 远控控车空调
     * */
    @NotNull
    public static final String AIR = "0x04";


    /**
     * 远控控车发动机
     * */
    @NotNull
    public static final String engine = "0x03";


    /**
     * 远控控车锁车
     * */
    @NotNull
    public static final String lockCmdCode = "0x05";


    /**
     * 远控控车寻车
     * */
    @NotNull
    public static final String searching = "0x06";


    /**
     * 远控控车灯光
     * */
    @NotNull
    public static final String light = "0x07";

    /**
     * 远控控车窗户
     * */
    @NotNull
    public static final String window = "0x08";


    /**
     * 远控控车后储闭
     * */
    @NotNull
    public static final String backdoor = "0x09";


    /**
     * 远控控车座椅
     * */
    @NotNull
    public static final String seat = "0x0A";


    /**
     * 远控控车除霜
     * */
    @NotNull
    public static final String defrostCode = "0x0B";


    /**
     * 远控控车空气净化
     * */
    @NotNull
     public static final String clearAir = "0x0C";


     /**
      * 远控控车电池预热
     * */
     @NotNull
     public static final String batPreheat = "0x10";


     /**
      * 车厢清洁
      * */
     @NotNull
     public static final String cabinClean = "0x11";


     /**
      * 怠速充电
      * */

    @NotNull
    public static final String idleCharging = "0x12";



    /**
     * 移除警告
     * */
    @NotNull
    public static final String removeWarning = "0x16";

    /**
     * T6转向盘加热
     * */
    @NotNull
    public static final String steeringWheelHeat = "0x19";


    /**
     * T6主动加热功能
     * */
    @NotNull
    public static final String activeHeat = "0x18";


    /**
     * T6 pulgged in
     * */
    @NotNull
    public static final String pluggedIn = "0x18";



    /**
     * 救护车紫外线消毒灯
     */
    @NotNull
    public static final String UVSanitizer = "0x1F";


    /**
     * 电动侧滑门
     */
    @NotNull
    public static final String slindingDoor = "0x22";

    /**
     * 空调紫外线灯
     */
    @NotNull
    public static final String AcUVCDisinfectionLight = "0x25";

    /**
     * 前风挡除霜
     */
    @NotNull
    public static final String AcFrontWinHeat = "0x2A";


    /**
     * SOC SET
     */
    @NotNull
    public static final String socSet = "0x2D";

    /**
     * 位置授权
     * */
    @NotNull
    public static final String locationAuthorization = "0xCF";

    /**
     * engineHev at 0x37 is a separate code from engine at 0x03.
     */
    @NotNull
    public static final String engineHev = "0x37";

    /**
     * T6 airSuspension
     */
    @NotNull
    public static final String airSuspension = "0x3C";

    /**
     * T6 sunshade
     */
    @NotNull
    public static final String sunshade = "0x3A";

    /**
     * refrigerator at 0x38 sits between engineHev 0x37 and sunshade 0x3A.
     */
    @NotNull
    public static final String refrigerator = "0x38";

    /**
     * T6 awaymode
     */
    @NotNull
    public static final String awayMode = "0x35";

    /**
     * Sole instance; the constants are static and need no instance.
     */
    @NotNull
    public static final T5CMDCode INSTANCE = new T5CMDCode();
}
