/*
 * String codes for T4 remote-control commands, mostly paired as on and off. The numbers do not
 * track the pairs in order: skyWinClose is 13 but skyWinOpen 22, abatOpen 25 sits above abatClose
 * 24, and blow 11 lies between LightBlow 7 and WindowUp 9. No constant uses 8, 28 to 45 or 48.
 * frontFrostOpen and frontFrostClose use 999999 and 999998, far outside the rest. Every value is
 * distinct, so each code maps back to exactly one name.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

/**
 * T4车型车控类型
 */
public final class T4CommandType {
    /**
     * Private and empty, so INSTANCE is the only object of this type.
     */
    private T4CommandType() {

    }

    /**
     * 开启发动机
     * */
    @NotNull
    public static final String EngineOpen = "1";


    /**
     * 关闭发动机
     * */
    @NotNull
    public static final String EngineClose = "2";


    /**
     * 开空调
     * */
    @NotNull
    public static final String AirConOpen = "3";

    /**
     * 关空调
     * */
    @NotNull
    public static final String AirConClose = "4";

    /**
     * 解锁
     * */
    @NotNull
    public static final String DoorOpen = "5";


    /**
     * 锁车
     * */
    @NotNull
    public static final String DoorClose = "6";


    /**
     * 灯光报警
     * */
    @NotNull
    public static final String LightBlow = "7";


    /**
     * 寻车
     * */
    @NotNull
    public static final String blow = "11";

    /**
     * 窗户上升
     * */
    @NotNull
    public static final String WindowUp = "9";

    /**
     * 窗户下降
     * */
    @NotNull
    public static final String WindowDown = "10";

    /**
     * 闪灯
     * */
    @NotNull
    public static final String Light = "12";

    /**
     * 天窗关闭
     * */
    @NotNull
    public static final String skyWinClose = "13";

    /**
     * 天窗打开
     * */
    @NotNull
    public static final String skyWinOpen = "22";

    /**
     * 后尾门打开
     * */
    @NotNull
    public static final String backDoorOpen = "14";

    /**
     * 后尾门关闭
     * */
    @NotNull
    public static final String backDoorClose = "15";

    /**
     * 座椅加热开
     * */
    @NotNull
    public static final String sitHotOpen = "16";

    /**
     * 座椅加热关
     * */
    @NotNull
    public static final String sitHotClose = "17";

    /**
     * 空气净化启动
     * */
    @NotNull
    public static final String airCleanOpen = "18";

    /**
     * 空气净化关闭
     * */
    @NotNull
    public static final String airCleanClose = "19";


    /**
     * 后风挡除霜开
     * */
    @NotNull
    public static final String backFrostOpen = "20";

    /**
     * 后风挡除霜关
     * */
    @NotNull
    public static final String backFrostClose = "21";

    /**
     * 后遮阳卷帘开启
     * */
    @NotNull
    public static final String abatOpen = "25";

    /**
     * 后遮阳卷帘关闭
     * */
    @NotNull
    public static final String abatClose = "24";

    /**
     * 全部窗户关闭
     * */
    @NotNull
    public static final String AllWinClose = "23";


    /**
     * 车内清洁
     * */
    @NotNull
    public static final String cabinCleanOpen = "26";

    /**
     * 灯光报警关闭
     * */
    @NotNull
    public static final String lightAlertClose = "27";

    /**
     * 前风挡除霜开
     * */
    @NotNull
    public static final String frontFrostOpen = "999999";

    /**
     * 前风挡除霜关
     * */
    @NotNull
    public static final String frontFrostClose = "999998";

    /**
     * 前风挡加热开
     * */
    @NotNull
    public static final String acFrontWinHeatOpen = "46";

    /**
     * 前风挡加热关
     * */
    @NotNull
    public static final String acFrontWinHeatClose = "47";

    /**
     * 方向盘加热开
     * */
    @NotNull
    public static final String steeringWheelOpen = "49";

    /**
     * 方向盘加热关
     * */
    @NotNull
    public static final String steeringWheelClose = "50";

    /**
     * Holds the single instance, though every code is static and usable without it. Matching is
     * textual, so "9" and "09" differ and codes must be passed exactly as written.
     */
    @NotNull
    public static final T4CommandType INSTANCE = new T4CommandType();
}
