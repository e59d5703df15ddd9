/*
 * Defines the vehicle capability codes as string constants, plus a few groupings and a matcher
 * over them. Each code is a dash-separated numeric path in which every extra segment names a child
 * of the shorter code: AIR_CONTROL "1-1-9" leads to AIR_CONTROL_ON "1-1-9-1", which leads to
 * AIR_CONTROL_TEMPERATURE "1-1-9-1-1". Alongside these sit LOCAL_ keys with no dashes, which never
 * equal a numeric code and act as group keys. sameCmd tests a code against a group key or a parent
 * by checking the list tied to that key, and otherwise falls back to exact equality. The lists and
 * sets are built once, when the object is first accessed.
 */
package com.bravobex.vehiclecore.constant

import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.appConfig

/**
 * Singleton holder. The const vals are inlined at compile time, while the var and val collections
 * run their initializers in source order the first time the object is touched. Segments are not
 * zero-padded, so a lexical sort puts "1-1-10" before "1-1-2", and a bare startsWith("1-1-1") also
 * matches "1-1-10-1" and "1-1-12". Any parent test by prefix must therefore include the trailing
 * dash.
 */
object VehicleCapabilityCode {
    /**
     * 车身云端分享指令码
     */
    const val CAR_SHARE = "1-8"

    /**
     * 我的车辆
     */
    const val VEHICLE_MY = "3"

    /**
     * 车辆
     */
    const val VEHICLE_CAR = "1"

    /**
     * 车辆信息
     */
    const val VEHICLE_CAR_STATE = "1-2"

    /**
     * 车门状态
     */
    const val VEHICLE_DOOR_STATE = "1-2-1"

    /**
     * 车窗状态
     */
    const val VEHICLE_WINDOW_STATE = "1-2-2"

    /**
     * 灯光状态
     */
    const val VEHICLE_LIGHT_STATE = "1-2-3"

    /**
     * 里程
     */
    const val VEHICLE_MILEAGE = "1-2-4"

    /**
     * 续航里程
     */
    const val VEHICLE_ENDURANCE_MILEAGE = "1-2-5"

    /**
     * 燃油限位
     */
    const val VEHICLE_FUEL_LEVEL = "1-2-6"

    /**
     * 胎压状态
     */
    const val VEHICLE_TIRE_PRESSURE_STATE = "1-2-7"

    /**
     * 胎压异常状态
     */
    const val VEHICLE_TIRE_PRESSURE_EXCEPTION = "1-2-8"

    /**
     * 胎温状态
     */
    const val VEHICLE_TIRE_TEMP_STATE = "1-2-9"

    /**
     * 胎温异常状态
     */
    const val VEHICLE_TIRE_TEMP_EXCEPTION = "1-2-10"

    /**
     * 天窗状态
     */
    const val VEHICLE_DORMER_STATE = "1-2-11"

    /**
     * 引擎状态
     */
    const val VEHICLE_ENGINE_STATE = "1-2-12"

    /**
     * 空调状态
     */
    const val VEHICLE_AIR_STATUS = "1-2-13"

    /**
     * 空气净化器状态
     */
    const val VEHICLE_AIR_CLEANER_STATUS = "1-2-14"

    /**
     * 座椅状态
     */
    const val VEHICLE_SEAT_STATUS = "1-2-15"

    /**
     * 后除霜状态
     */
    const val VEHICLE_REAR_DEFROST_STATE = "1-2-16"

    /**
     * 定位状态
     */
    const val VEHICLE_LOCATION = "1-2-17"

    /**
     * soc
     */
    const val VEHICLE_SOC_STATUS = "1-2-18"

    /**
     * 车门锁状态
     */
    const val VEHICLE_LOCK = "1-2-19"

    /**
     * 后备箱状态
     */
    const val VEHICLE_AFTER_BOX_STATE = "1-2-20"

    /**
     * 发动机舱盖
     */
    const val VEHICLE_ENGINE_COVER_STATE = "1-2-21"

    /**
     * 提前除霜状态
     */
    const val VEHICLE_AGO_DEFROST_STATE = "1-2-22"

    // 电子电器
    /**
     * 发动机
     */
    const val ENGINE_CONTROL = "1-1-1"

    /**
     * 发动机-启动
     */
    const val ENGINE_CONTROL_ON = "1-1-1-1"

    /**
     * 发动机-熄火
     */
    const val ENGINE_CONTROL_OFF = "1-1-1-2"

    /**
     * 发动机-预约(远程启动预约)
     */
    const val ENGINE_SCHEDULE_ON = "1-1-1-3"

    /**
     * 车锁
     */
    const val LOCK_CONTROL = "1-1-2"

    /**
     * 车锁-上锁
     */
    const val LOCK_CONTROL_ON = "1-1-2-1"

    /**
     * 车锁-解锁
     */
    const val LOCK_CONTROL_OFF = "1-1-2-2"

    /**
     * 寻车
     */
    const val SEARCH_CONTROL = "1-1-3"

    /**
     * 闪灯鸣笛
     */
    const val SEARCH_CONTROL_WHISTLE_FLASH = "1-1-3-3"

    /**
     * 鸣笛
     */
    const val SEARCH_CONTROL_WHISTLE = "1-1-3-2"

    /**
     * 闪灯
     */
    const val SEARCH_CONTROL_FLASH = "1-1-3-1"

    /**
     * 后备箱
     */
    const val BACKDOOR_CONTROL = "1-1-4"

    /**
     * 后备箱-开启
     */
    const val BACKDOOR_CONTROL_ON = "1-1-4-1"

    /**
     * 后备箱-关闭
     */
    const val BACKDOOR_CONTROL_OFF = "1-1-4-2"

    /**
     * 后除霜
     */
    const val BACK_DEFROST_CONTROL = "1-1-5"

    /**
     * 后除霜-开启
     */
    const val BACK_DEFROST_CONTROL_ON = "1-1-5-1"

    /**
     * 后除霜-关闭
     */
    const val BACK_DEFROST_CONTROL_OFF = "1-1-5-2"

    /**
     * 电动车窗
     */
    const val CAR_WINDOW_CONTROL = "1-1-6"

    /**
     * 电动车窗-打开
     */
    const val CAR_WINDOW_CONTROL_ON = "1-1-6-1"

    /**
     * 电动车窗-关闭
     */
    const val CAR_WINDOW_CONTROL_OFF = "1-1-6-2"

    /**
     * 电动天窗
     */
    const val CAR_SKYLIGHT_CONTROL = "1-1-7"

    /**
     * 电动天窗-打开
     */
    const val CAR_SKYLIGHT_CONTROL_ON = "1-1-7-1"

    /**
     * 电动天窗-关闭
     */
    const val CAR_SKYLIGHT_CONTROL_OFF = "1-1-7-2"

    /**
     * 电动遮阳帘
     */
    const val SUN_SHADE_CONTROL = "1-1-8"

    /**
     * 电动遮阳帘-前排遮阳卷帘打开
     */
    const val FRONT_SUN_SHADE_CONTROL_ON = "1-1-8-1"

    /**
     * 电动遮阳帘-前排遮阳卷帘关闭
     */
    const val FRONT_SUN_SHADE_CONTROL_OFF = "1-1-8-2"

    /**
     * 电动遮阳帘-后排遮阳卷帘打开
     */
    const val BACK_SUN_SHADE_CONTROL_ON = "1-1-8-3"

    /**
     * 电动遮阳帘-后排遮阳卷帘关闭
     */
    const val BACK_SUN_SHADE_CONTROL_OFF = "1-1-8-4"

    /**
     * 空调系统
     */
    const val AIR_CONTROL = "1-1-9"

    /**
     * 空调系统-空调
     */
    const val AIR_CONTROL_ON = "1-1-9-1"

    /**
     * 空调系统-空调-温度
     */
    const val AIR_CONTROL_TEMPERATURE = "1-1-9-1-1"

    /**
     * 空调系统-空调-时间
     */
    const val AIR_CONTROL_TIME = "1-1-9-1-2"

    /**
     * 空调系统-关闭
     */
    const val AIR_CONTROL_OFF = "1-1-9-2"

    /**
     * 空调系统-预约
     */
    const val AIR_CONTROL_SCHEDULE = "1-1-9-3"

    /**
     * 空调系统-空调-吹发模式
     */
    const val AIR_CONTROL_HAIRDRYER_MODULE = "1-1-9-1-3"

    /**
     * 空调系统-空调-档位
     */
    const val AIR_CONTROL_GEAR = "1-1-9-1-4"

    /**
     * 空调系统-空调-净化器
     */
    const val AIR_CONTROL_CLEANER = "1-1-9-1-5"

    /**
     * 空调系统-前挡除霜-开启
     */
    const val AIR_CONTROL_FRONT_DEFROSTING = "1-1-9-1-6"

    /**
     * 空调系统-前排除雾-开启
     */
    const val AIR_CONTROL_FRONT_DEFOG = "1-1-9-1-8"

    /**
     * 空调系统-快速制热-开启
     */
    const val AIR_CONTROL_RAPID_HEAT = "1-1-9-1-9"

    /**
     * 空调系统-快速制冷-开启
     */
    const val AIR_CONTROL_RAPID_COLD = "1-1-9-1-10"

    /**
     * 空调系统-平躺模式-开启
     */
    const val AIR_CONTROL_HORIZONTAL = "1-1-9-1-11"

    /**
     * 空调系统-UVC空调灭菌
     */
    const val AIR_CONTROL_UVC_DISINFECTION_LIGHT = "1-1-9-1-7"

    /**
     * 座椅控制
     */
    const val CHAIR_CONTROL = "1-1-10"

    /**
     * 座椅控制-开启
     */
    const val CHAIR_CONTROL_ON = "1-1-10-1"

    /**
     * 座椅控制-可用模块
     */
    const val CHAIR_CONTROL_MODULE = "1-1-10-1-1"

    /**
     * 座椅控制-主驾加热模块
     */
    const val CHAIR_CONTROL_MAIN_HEAT = "1-1-10-1-2"

    /**
     * 座椅控制-主驾模块
     */
    const val CHAIR_CONTROL_MAIN = "1-1-10-1-3"

    /**
     * 座椅控制-副驾模块
     */
    const val CHAIR_CONTROL_COPILOT = "1-1-10-1-4"

    /**
     * 座椅控制-副驾通风模块
     */
    const val CHAIR_CONTROL_COPILOT_AIR = "1-1-10-1-5"

    /**
     * 座椅通风-一档
     */
    const val CHAIR_CONTROL_AIR_VOLUMN = "1-1-10-1-8"

    /**
     * 座椅加热-左后排-二档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_BACK = "1-1-10-1-9"

    /**
     * 座椅通风-左后排-三档
     */
    const val CHAIR_CONTROL_AIR_LEFT_BACK = "1-1-10-1-11"

    /**
     * 座椅加热-右后排-二档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_BACK = "1-1-10-1-10"

    /**
     * 座椅通风-右后排-三档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_BACK = "1-1-10-1-12"

    /**
     * 座椅通风-左前-三档
     */
    const val CHAIR_CONTROL_AIR_LEFT_FRONT3 = "1-1-10-1-15"

    /**
     * 座椅通风-左前-九档
     */
    const val CHAIR_CONTROL_AIR_LEFT_FRONT9 = "1-1-10-1-16"

    /**
     * 座椅加热-右前-三档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_FRONT3 = "1-1-10-1-17"

    /**
     * 座椅加热-右前-九档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_FRONT9 = "1-1-10-1-18"

    /**
     * 座椅通风-右前-三档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_FRONT3 = "1-1-10-1-19"

    /**
     * 座椅通风-右前-九档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_FRONT9 = "1-1-10-1-20"

    /**
     * 座椅加热-左后-三档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_BACK3 = "1-1-10-1-21"

    /**
     * 座椅加热-左后-九档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_BACK9 = "1-1-10-1-22"

    /**
     * 座椅通风-左后-三档
     */
    const val CHAIR_CONTROL_AIR_LEFT_BACK3 = "1-1-10-1-23"

    /**
     * 座椅通风-左后-九档
     */
    const val CHAIR_CONTROL_AIR_LEFT_BACK9 = "1-1-10-1-24"

    /**
     * 座椅加热-右后-三档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_BACK3 = "1-1-10-1-25"

    /**
     * 座椅加热-右后-九档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_BACK9 = "1-1-10-1-26"

    /**
     * 座椅通风-右后-三档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_BACK3 = "1-1-10-1-27"

    /**
     * 座椅通风-右后-九档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_BACK9 = "1-1-10-1-28"

    /**
     * 座椅加热-左前-三档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_FRONT3 = "1-1-10-1-29"

    /**
     * 座椅加热-左前-九档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_FRONT9 = "1-1-10-1-30"

    /**
     * 座椅加热-左-三档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_THREE_ROW3 = "1-1-10-1-31"

    /**
     * 座椅加热-左-九档
     */
    const val CHAIR_CONTROL_HEAT_LEFT_THREE_ROW9 = "1-1-10-1-32"

    /**
     * 座椅加热-右-三档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_THREE_ROW3 = "1-1-10-1-33"

    /**
     * 座椅加热-右-九档
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_THREE_ROW9 = "1-1-10-1-34"

    /**
     * 座椅通风-左-三档
     */
    const val CHAIR_CONTROL_AIR_LEFT_THREE_ROW3 = "1-1-10-1-35"

    /**
     * 座椅通风-左-九档
     */
    const val CHAIR_CONTROL_AIR_LEFT_THREE_ROW9 = "1-1-10-1-36"

    /**
     * 座椅通风-右-三档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_THREE_ROW3 = "1-1-10-1-37"

    /**
     * 座椅通风-右-九档
     */
    const val CHAIR_CONTROL_AIR_RIGHT_THREE_ROW9 = "1-1-10-1-38"

    /**
     * 加热中间座椅
     */
    const val CHAIR_CONTROL_HEAT_LEFT_THREE_ROW = "1-1-10-1-39"

    /**
     * 加热中间座椅
     */
    const val CHAIR_CONTROL_HEAT_RIGHT_THREE_ROW = "1-1-10-1-40"

    /**
     * 通风中间座椅
     */
    const val CHAIR_CONTROL_AIR_LEFT_THREE_ROW = "1-1-10-1-41"

    /**
     * 通风中间座椅
     */
    const val CHAIR_CONTROL_AIR_RIGHT_THREE_ROW = "1-1-10-1-42"

    /**
     * 座椅控制-关闭
     */
    const val CHAIR_CONTROL_OFF = "1-1-10-2"

    /**
     * 方向盘控制
     */
    const val STEERING_WHEEL_CONTROL = "1-1-21"

    /**
     * 方向盘控制-开启
     */
    const val STEERING_WHEEL_CONTROL_ON = "1-1-21-1"

    /**
     * 方向盘控制-关闭
     */
    const val STEERING_WHEEL_CONTROL_OFF = "1-1-21-2"

    /**
     * 前挡雨刷电加热控制
     */
    const val FRONT_WINDSHIELD_CONTROL = "1-1-22"

    /**
     * 前挡雨刷电加热控制-开启
     */
    const val FRONT_WINDSHIELD_CONTROL_ON = "1-1-22-1"

    /**
     * 前挡雨刷电加热控制-关闭
     */
    const val FRONT_WINDSHIELD_CONTROL_OFF = "1-1-22-2"

    /**
     * 擦车模式
     */
    const val CAR_CABIN_CLEANING = "1-1-12"

    /**
     * 擦车模式-开启
     */
    const val CAR_CABIN_CLEANING_ON = "1-1-12-1"

    /**
     * 擦车模式-关闭
     */
    const val CAR_CABIN_CLEANING_OFF = "1-1-12-2"

    /**
     * 远程诊断
     */
    const val CAR_DIAGNOSTICS = "1-1-11"
    /**
     * Children of CAR_DIAGNOSTICS "1-1-11", found by appending one segment.
     */
    const val CAR_DIAGNOSTICS_REMOTE = "1-1-11-1"
    /**
     * Second child under "1-1-11", a sibling of CAR_DIAGNOSTICS_REMOTE.
     */
    const val CAR_DIAGNOSTICS_MSG = "1-1-11-2"

    /**
     * 驾驶辅助
     */
    const val CAR_REMOTE_EXPLAIN = "1-1-13"
    /**
     * Parent "1-1-14" of every CAR_CHARGING_* code below. The doc comment above belongs to
     * CAR_REMOTE_EXPLAIN, not to this constant. This code is also an entry of PRE_TASK_LIST.
     */
    const val CAR_CHARGING_MANAGER = "1-1-14"

    /**
     * 充电管理-开启
     */
    const val CAR_CHARGING_MANAGER_MODEL = "1-1-14-1"

    /**
     * 充电管理-开启-模式设置
     */
    const val CAR_CHARGING_MANAGER_MODEL_SET = "1-1-14-1-1"

    /**
     * 充电管理-开启-免插枪
     */
    const val CAR_CHARGING_MANAGER_MODEL_SET_NO_WEEK = "1-1-14-1-2"

    /**
     * 充电管理-开启-开启模式
     */
    const val CAR_CHARGING_MANAGER_START_TIME = "1-1-14-1-3"

    /**
     * 充电管理-开启-结束模式
     */
    const val CAR_CHARGING_MANAGER_END_TIME = "1-1-14-1-4"

    /**
     * 充电管理-开启-充满自停
     */
    const val CAR_CHARGING_TO_FULL = "1-1-14-1-5"

    /**
     * 充电管理-关闭
     */
    const val CAR_CHARGING_MANAGER_HISTORY = "1-1-14-2"

    /**
     * 充电管理-控制
     */
    const val CAR_CHARGING_CONTROL = "1-1-14-3"

    /**
     * Children of CAR_CHARGING_CONTROL "1-1-14-3", one level deeper than the "1-1-14-1-x" mode
     * settings.
     */
    const val CAR_CHARGING_NOW = "1-1-14-3-1"
    /**
     * Sibling of CAR_CHARGING_NOW under the same "1-1-14-3" parent.
     */
    const val CAR_CHARGING_STOP = "1-1-14-3-2"

    /**
     * 遗留物检测报警
     */
    const val LIVING_DETECT_WARNING = "1-1-16"

    /**
     * 遗留物检测报警-关闭
     */
    const val LIVING_DETECT_WARNING_OFF = "1-1-16-2"

    /**
     * 发动机后背行李架预热
     */
    const val ENGINE_BACKPACK_PREHEAT = "1-1-17"

    /**
     * 发动机后背行李架预热
     */
    const val VEHICLE_BACKPACK_PREHEAT = "1-2-43"

    /**
     * 滑门状态
     */
    const val VEHICLE_SLIDING_DOOR_STATE = "1-2-44"

    /**
     * 车机OTA升级弹框
     */
    const val VEHICLE_FOTA_UPDATE = "1-1-19"

    /**
     * 用户手册
     */
    const val OWNER_MANUAL = "1-1-18"

    /**
     * 无忧用车
     */
    const val CAR_WORRY_FREE = "1-1-20"
    /**
     * Only child declared under CAR_WORRY_FREE "1-1-20". The parent, not this child, is the one
     * put into PRE_TASK_LIST.
     */
    const val CAR_WORRY_FREE_PRE_COOL = "1-1-20-1"
    /**
     * Undocumented second-level codes under VEHICLE_CAR_REMOTE "1-1". Their last segments are not
     * contiguous with the neighbouring constants, so a new code must be checked against the whole
     * object for collisions.
     */
    const val REMOTE_CONTROL_RECORDS = "1-1-25"
    const val ONE_CLICK_COMFORT = "1-1-28"
    const val ONE_CLICK_HEAT = "1-1-29"
    /**
     * SLIDING_DOOR_SCHEDULE is in PRE_TASK_LIST and is a distinct code from the
     * LOCAL_SLIDING_DOOR_SCHEDULE key.
     */
    const val SLIDING_DOOR_SCHEDULE = "1-1-30"
    /**
     * Left and right children of SLIDING_DOOR_SCHEDULE "1-1-30". The name SLIDING_DOOR_RIGTH is
     * spelled as it stands, and callers must use that spelling.
     */
    const val SLIDING_DOOR_LEFT = "1-1-30-1"
    const val SLIDING_DOOR_RIGTH = "1-1-30-2"
    const val ACTIVE_HEAT = "1-1-33"
    const val AWAY_MODE = "1-1-34"

    /**
     * 发动机预启动
     */
    const val ENGINE_PRE_START = "1-1-35"

    /**
     * 混动车-发动机控制
     */
    const val ENGINE_PHEV_CONTROL = "1-1-36"

    /**
     * 混动车-发动机控制-开启
     */
    const val ENGINE_PHEV_CONTROL_ON = "1-1-36-1"

    /**
     * 混动车-发动机控制-关闭
     */
    const val ENGINE_PHEV_CONTROL_OFF = "1-1-36-2"

    /**
     * 气车车-空气悬架
     */
    const val AIR_SUSPENSION = "1-1-39"

    /**
     * 气车车-空气悬架-一档(最低档)
     */
    const val AIR_SUSPENSION_HEIGHT_1 = "1-1-39-1"

    /**
     * 气车车-空气悬架-二档(超低档)
     */
    const val AIR_SUSPENSION_HEIGHT_2 = "1-1-39-2"

    /**
     * 气车车-空气悬架-三档(低档)
     */
    const val AIR_SUSPENSION_HEIGHT_3 = "1-1-39-3"

    /**
     * 气车车-空气悬架-四档(高档)
     */
    const val AIR_SUSPENSION_HEIGHT_4 = "1-1-39-4"

    /**
     * 气车车-空气悬架-五档(超高档)
     */
    const val AIR_SUSPENSION_HEIGHT_5 = "1-1-39-5"

    /**
     * 气车车-空气悬架-六档(最高档)
     */
    const val AIR_SUSPENSION_HEIGHT_6 = "1-1-39-6"

    /**
     * 电池SOC设置
     */
    const val SOC_SET = "1-1-40"

    /**
     * 冰箱
     */
    const val REFRIGERATOR = "1-1-38"

    /**
     * 冰箱状态
     */
    const val REFRIGERATOR_STATE = "1-1-52"
    /**
     * Children of REFRIGERATOR_STATE "1-1-52". This is a separate subtree from the REFRIGERATOR
     * "1-1-38" mode codes.
     */
    const val REFRIGERATOR_STATE_START = "1-1-52-1"
    const val REFRIGERATOR_STATE_MODE = "1-1-52-2"
    const val REFRIGERATOR_STATE_TEMP = "1-1-52-3"
    const val REFRIGERATOR_STATE_TIME = "1-1-52-4"

    /**
     * 冰箱冷藏
     */
    const val REFRIGERATOR_REFRIGERATION = "1-1-38-2"

    /**
     * 冰箱香槟
     */
    const val REFRIGERATOR_CHAMPAGNE = "1-1-38-4"

    /**
     *   冰箱制冰
     */
    const val REFRIGERATOR_FROSTING = "1-1-38-1"
    /**
     * More REFRIGERATOR "1-1-38" children. Together with the documented ones above they fill
     * segments 1 through 8 without gaps.
     */
    const val REFRIGERATOR_RED_WINE = "1-1-38-3"
    const val REFRIGERATOR_HEATING = "1-1-38-5"
    const val REFRIGERATOR_COLD_DRINKS = "1-1-38-6"
    const val REFRIGERATOR_HOT_DRINKS = "1-1-38-7"
    const val REFRIGERATOR_PRESERVATION = "1-1-38-8"

    /**
     *  UVC灭菌-1-1-32
     */
    const val VEHICLE_UVC = "1-1-32"

    /**
     *  UVC灭菌-开启-1-1-32-1
     */
    const val VEHICLE_UVC_ON = "1-1-32-1"

    /**
     *  UVC灭菌-关闭-1-1-32-2
     */
    const val VEHICLE_UVC_OFF = "1-1-32-2"

    /**
     *  车机属性参数获取状态-1-1-50
     */
    const val VEHICLE_MOTOR_STATUS = "1-1-50"

    /**
     *  UVC灭菌
     */
    const val VEHICLE_UVC_STATE = "1-2-46"

    /**
     * 车型-轿车-1-11-1
     */
    const val SEDAN_CAR = "1-11-1"

    /**
     * SUV-1-11-2
     */
    const val SUV_CAR = "1-11-2"

    /**
     * SUV-乘车-1-11-5
     */
    const val SUV_CAR_1 = "1-11-5"

    /**
     * SUV-休闲-1-11-6
     */
    const val SUV_CAR_2 = "1-11-6"

    /**
     * MPV（多用途汽车）MUV（多功能汽车）-1-11-3
     */
    const val MPV_CAR = "1-11-3"

    /**
     * MPV-1-11-3-1
     */
    const val MPV_CAR_1 = "1-11-3-1"

    /**
     * MPV-休闲-1-11-3-2
     */
    const val MPV_CAR_2 = "1-11-3-2"

    /**
     * 多功能汽车（探险）-1-11-4
     */
    const val PICKUP_CAR = "1-11-4"

    /**
     * 车辆详情
     */
    const val VEHICLE_DETAIL = "1-12"

    /**
     * 车辆昵称
     */
    const val VEHICLE_DETAIL_NICKNAME = "1-12-1"

    /**
     * 车辆车牌
     */
    const val VEHICLE_DETAIL_LICENSE = "1-12-2"

    /**
     * 车辆地图
     */
    const val VEHICLE_CAR_MAP = "1-3"

    /**
     * 车辆地图-一键寻车
     */
    const val VEHICLE_CAR_MAP_SEND_CAR = "1-3-1"
    /**
     * "1-14" sits directly under VEHICLE_CAR "1", not under VEHICLE_CAR_MAP "1-3", despite the MAP
     * in its name.
     */
    const val VEHICLE_MAP_SEARCH = "1-14"
    /**
     * Second-level code "1-4" under VEHICLE_CAR.
     */
    const val VEHICLE_CAR_FENCE = "1-4"

    /**
     * 保养手册
     */
    const val MAINTENANCE_MANUAL = "1-10"

    /**
     * 技能盒
     */
    const val SKILL_BOX = "1-6"

    /**
     * 路边救援
     */
    const val ROADSIDE_ASSISTANCE = "1-7"

    /**
     * 后排除雾
     */
    const val BACK_DEFOG_CONTROL = "1-1-37"
    /**
     * On and off children of BACK_DEFOG_CONTROL "1-1-37", following the usual -1 on and -2 off
     * pattern.
     */
    const val BACK_DEFOG_CONTROL_ON = "1-1-37-1"
    const val BACK_DEFOG_CONTROL_OFF = "1-1-37-2"

    /**
     * 车辆
     */
    const val VEHICLE_CAR_REMOTE = "1-1"

    /**
     * 售后
     */
    const val AFTER_SALE = "3-1"

    /**
     * 售后预约
     */
    const val AFTER_SALE_MAINTENANCE = "3-1-1"

    /**
     * 授权售后服务店
     */
    const val AFTER_SALE_SERVICE_STORE = "3-1-2"

    /**
     * 里程统计
     */
    const val DRIVING_STATISTICS = "1-15"
    /**
     * Children of DRIVING_STATISTICS "1-15".
     */
    const val DRIVING_STATISTICS_HORIZONTAL = "1-15-1"
    const val DRIVING_STATISTICS_LONGITUDINAL = "1-15-2"

    /**
     * 车辆历史状态上报
     */
    const val CAR_LOCATION_AUTHORIZATION = "1-1-15"
    /**
     * These sit under vehicle state "1-2" at "1-2-32", together with CURR_VALUE and SOC_SET_LIMIT.
     * No constant is declared for the "1-2-32" parent itself.
     */
    const val CHARGE_POWER = "1-2-32-8"
    const val VOLT_VALUE = "1-2-32-7"

    /**
     * 当前电流
     */
    const val CURR_VALUE = "1-2-32-6"

    /**
     * 充电电量//电池SOC设置
     */
    const val SOC_SET_LIMIT = "1-2-32-9"

    //重复指令
    //焦点管控
    var SEARCH_CONTROL_LIST = listOf(SEARCH_CONTROL_FLASH, SEARCH_CONTROL_WHISTLE, SEARCH_CONTROL_WHISTLE_FLASH)

    /**
     * Defrost group checked when the receiver of sameCmd is LOCAL_DEFROST. It pairs the climate
     * front-defrost leaf "1-1-9-1-6" with the whole wiper-heating parent "1-1-22", not with its on
     * or off children. Like the other group lists it is a var, so sameCmd uses whatever list is
     * assigned at call time.
     */
    var DEFROST_CONTROL_LIST = listOf(AIR_CONTROL_FRONT_DEFROSTING, FRONT_WINDSHIELD_CONTROL)

    /**
     * Engine group checked for the LOCAL_ENGINE receiver. It holds the two parent codes "1-1-1"
     * and "1-1-36". The children, such as ENGINE_CONTROL_ON "1-1-1-1", are not included and do not
     * match.
     */
    var ENGINE_CONTROL_LIST = listOf(ENGINE_CONTROL, ENGINE_PHEV_CONTROL)

    /**
     * Sun-shade group checked for the SUN_SHADE_CONTROL receiver "1-1-8". It holds all four front
     * and back on/off leaves.
     */
    var SUN_SHADE_LIST = listOf(FRONT_SUN_SHADE_CONTROL_ON, FRONT_SUN_SHADE_CONTROL_OFF, BACK_SUN_SHADE_CONTROL_ON, BACK_SUN_SHADE_CONTROL_OFF)

    /**
     * Member extension, so callers need VehicleCapabilityCode in scope as a dispatch receiver, for
     * example through with(VehicleCapabilityCode) or by being inside the object. The receiver
     * picks the rule. Four receivers map to a group list, and any other receiver needs an exact
     * match. The relation is one-way: "1-1-3".sameCmd("1-1-3-2") is true through
     * SEARCH_CONTROL_LIST, but "1-1-3-2".sameCmd("1-1-3") falls to the else branch and is false.
     */
    fun String.sameCmd(value: String?): Boolean {
        return when (this) {
            SEARCH_CONTROL -> {
                SEARCH_CONTROL_LIST.contains(value)
            }

            SUN_SHADE_CONTROL -> {
                SUN_SHADE_LIST.contains(value)
            }

            // LOCAL_DEFROST and LOCAL_ENGINE are declared further down, but as const vals they are
            // compile-time constants, so these branches compare against their literal values.
            LOCAL_DEFROST -> {
                DEFROST_CONTROL_LIST.contains(value)
            }

            LOCAL_ENGINE -> {
                ENGINE_CONTROL_LIST.contains(value)
            }

            else -> {
                // The receiver is a non-null String, so a null value always yields false here, and
                // two equal codes always yield true.
                value == this
            }
        }
    }

    /**
     * Exactly the six height leaves "1-1-39-1" to "1-1-39-6". The AIR_SUSPENSION parent "1-1-39"
     * is not a member, so a membership test on the parent code returns false. Unlike the lists
     * above, this is a val.
     */
    val AIR_SUSPENSION_HEIGHT_GROUP = setOf(
        AIR_SUSPENSION_HEIGHT_1, AIR_SUSPENSION_HEIGHT_2, AIR_SUSPENSION_HEIGHT_3,
        AIR_SUSPENSION_HEIGHT_4, AIR_SUSPENSION_HEIGHT_5, AIR_SUSPENSION_HEIGHT_6
    )

    /**
     * Built once during object initialization as an ArrayList through the addListItem extension,
     * and exposed as a read-only List type. The var can still be replaced with a whole new list.
     */
    var PRE_TASK_LIST: List<String> = ArrayList<String>().apply {
        addListItem(AIR_CONTROL_SCHEDULE)
        addListItem(ENGINE_SCHEDULE_ON)
        addListItem(ENGINE_PRE_START)
        // The extra argument appConfig.isDebug is evaluated only once, when the object first
        // initializes. A later change in that setting does not rebuild the list.
        addListItem(CAR_WORRY_FREE, appConfig.isDebug)
        addListItem(CAR_CHARGING_MANAGER)
        // This reads a const declared after this initializer. That only works because const values
        // are inlined. Turning it into a plain val would make it null at this point, because
        // object properties initialize in source order.
        addListItem(LOCAL_BATTERY_PRECONDITIONING)
        addListItem(SLIDING_DOOR_SCHEDULE)
    }

    /**
     * LOCAL_ keys contain no dashes, so they can never equal a numeric capability code.
     * LOCAL_ENGINE and LOCAL_DEFROST serve as group receivers in sameCmd.
     */
    const val LOCAL_ENGINE = "LOCAL_ENGINE"
    const val LOCAL_SHARE = "LOCAL_SHARE"
    const val LOCAL_UNBIND = "LOCAL_UNBIND"
    const val LOCAL_SLIDING_DOOR_SCHEDULE = "LOCAL_SLIDING_DOOR_SCHEDULE"
    const val LOCAL_CANCEL_SLIDING_DOOR_SCHEDULE = "LOCAL_CANCEL_SLIDING_DOOR_SCHEDULE"
    const val LOCAL_ONE_CLICK_HEAT = "LOCAL_ONE_CLICK_HEAT"
    const val LOCAL_DEFROST = "LOCAL_DEFROST"
    const val LOCAL_WITHDRAW_SHARE = "LOCAL_WITHDRAW_SHARE"

    /**
     * Groups six LOCAL_ keys. LOCAL_ENGINE and LOCAL_DEFROST are not members. It is a var, so
     * reassignment replaces the whole group.
     */
    var LOCAL_PIN_CHECK_CMD_LIST = listOf(
        LOCAL_SHARE, LOCAL_UNBIND, LOCAL_SLIDING_DOOR_SCHEDULE, LOCAL_CANCEL_SLIDING_DOOR_SCHEDULE, LOCAL_ONE_CLICK_HEAT, LOCAL_WITHDRAW_SHARE
    )
    /**
     * Named with the LOCAL_ prefix, but its value "BATTERY_PRECONDITIONING" lacks that prefix.
     * Code that matches on the string value sees no LOCAL_ prefix. It is listed in PRE_TASK_LIST.
     */
    const val LOCAL_BATTERY_PRECONDITIONING = "BATTERY_PRECONDITIONING"

    //安心电动
    const val CAR_IDLE_CHARGING = "car_idle_charging"
    /**
     * Single-segment top-level code "2", alongside VEHICLE_CAR "1" and VEHICLE_MY "3".
     */
    const val HAVLE_HOME ="2"
}
