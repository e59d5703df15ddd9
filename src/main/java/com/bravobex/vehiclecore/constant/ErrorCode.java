/*
 * Backend error codes plus one key, all held as strings so they match with equals against string
 * codes. Codes cluster by prefix: 308xxx for trial code, share limit and security password, 309xxx
 * for share targets, 2505xx for command limits, and 5700xx for service and authorization state.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class ErrorCode {
    private ErrorCode() {
    }

    /**
     * 车主授权
     */
    @NotNull
    public static final String VEHICLE_SHARE_INVALIDATION = "551017";

    /**
     * 授权过期
     */
    @NotNull
    public static final String VEHICLE_SHARE_OVERDUE = "570092";

    /**
     * 试驾码错误
     */
    @NotNull
    public static final String SHARE_CODE_ERROR = "308011";

    /**
     * 试驾码已过期
     */
    @NotNull
    public static final String SHARE_CODE_EXPIRED = "308012";


    /**
     * 308026 and 551014 both concern the security password check, and their names differ only by
     * the ERROR suffix, so choose by value.
     */
    @NotNull
    public static final String ERROR_CODE_SECURITY_PWD_CHECK_ERROR = "308026";

    /**
     * 分享次数限制
     */
    @NotNull

    public static final String SHARING_CODE_EXCEEDE_LIMIT = "308024";

    @NotNull
    public static final String ERROR_CODE_SECURITY_PWD_CHECK = "551014";

    /**
     * 指令执行中
     */
    @NotNull
    public static final String CMD_EXECUTING = "250502";

    /**
     * 空调操作次数限制
     */
    @NotNull
    public static final String ERROR_CODE_AC_LIMIT = "250507";
    /**
     * 指令操作频率限制
     */
    @NotNull
    public static final String ERROR_CODE_CAR_CABIN_CLEANING_LIMIT = "250508";

    /**
     * 风窗加热指令执行中
     */
    @NotNull
    public static final String WINDSHIELD_TIME_EXECUTING = "620002";

    /**
     * 后窗除霜指令执行中
     */
    @NotNull
    public static final String REAR_DEMISTER_TIME_EXECUTING = "620003";

    /**
     * PIN retry limit, the only code here starting with 550.
     */
    @NotNull
    public static final String ERROR_CODE_PIN_TRY_LIMIT = "550001";

    /**
     * 服务过期
     */
    @NotNull
    public static final String ERROR_CODE_SHARE_EXPIRED = "570069";

    /**
     * 服务上架
     */
    @NotNull
    public static final String ERROR_CODE_SHARE_RELEASED = "570070";

    /**
     * gwmId不存在
     */
    @NotNull
    public static final String GWMID_DOES_NOT_EXIST = "309005";

    /**
     * 已分享自己
     */
    @NotNull
    public static final String VE_HAS_SHARED = "309006";

    /**
     * 无法分享自己
     */
    @NotNull
    public static final String CANT_SHARE_MYSELF = "309014";

    /**
     * 250509 and 250510 continue the run of per-command operation limits begun by 250507 and
     * 250508.
     */
    @NotNull
    public static final String ERROR_CODE_DEFROSTING_LIMIT = "250509";

    @NotNull
    public static final String ERROR_CODE_CLEANER_LIMIT = "250510";

    /**
     * 需要实名认证再分享
     */
    @NotNull
    public static final String VERIFICATION_REAL_NAME = "570095";

    /**
     * Not an error code: the value repeats the name and, unlike every other constant here, is not
     * numeric.
     */
    @NotNull
    public static final String RECEIVE_SHARE_ID_LIST = "RECEIVE_SHARE_ID_LIST";

    /**
     * Sole instance; the private constructor prevents any other.
     */
    @NotNull
    public static final ErrorCode INSTANCE = new ErrorCode();
}
