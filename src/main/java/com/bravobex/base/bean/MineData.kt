/*
 * MineData is a mutable, serializable bean that holds a user's profile, account and session
 * fields, most of them nullable with null, empty or sentinel defaults. Its helper methods turn raw
 * fields into answers. Login state comes from accessToken, and account kind comes from sysIdentity
 * or hasSysIdentityTag. The community tag is picked from communityTags first and tagVOS second.
 * The unit getters look up the preference entries in settingsList by item key, map their codes to
 * unit strings, and fall back to defaults. The text getters then turn those unit strings into
 * localized labels through ResourceUtils.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep
import com.bravobex.base.R
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.utils.ResourceUtils
import org.jetbrains.annotations.Nullable
import java.io.Serializable

/**
 * The class is open, so subclasses may override isGenderHasSet.
 */
@Keep
open class MineData : Serializable {

    /**
     * 账号类型 Personal 个人 Organization 机构
     */
    @Nullable
    var accountType: String? = null

    /**
     * 姓
     */
    @Nullable
    var lastName: String? = null

    /**
     * 名
     */
    @Nullable
    var firstName: String? = null

    @Nullable
    var uid: String? = null

    @Nullable
    var accountId: String? = null

    /**
     * 用户等级
     */
    @Nullable
    var userLabel: Int? = null

    @Nullable
    var userLabelList: List<UserLabel>? = null

    /**
     * 资格认证状态
     */
    @Nullable
    var userImgFlag: String? = null

    @Nullable
    var avoidClose: String? = null

    /**
     * 后续不再需要
     */
    @Deprecated(message = "后续不再需要")
    @Nullable
    var isProtocols: Boolean? = null //是否协议新增

    var isTankMember = false
    var isEmergencyContact = false //是否设置过紧急联系人

    @Nullable
    var userState: String? = null   //页面确认状态

    @Nullable
    var occupation: String? = null

    @Nullable
    var quitReason: String? = null


    /**
     * 用户相关车辆app信息列表
     */
    @Nullable
    var userCarAppVOS: List<CarAppVO>? = null

    @Nullable
    var quantity: Long? = null
    var dynamicLikeNum = 0

    var dynamicPublishNum = 0

    @Nullable
    var nick: String? = null

    @Nullable
    var beanId: String? = ""

    @Nullable
    var gwId: String? = ""

    @Nullable
    var avatar: String? = ""

    @Nullable
    var birthday: String? = ""

    /**
     * 用户图片简单信息
     */
    @Nullable
    var userImgSimpleDTO: UserImgSimpleDTO? = null


    @Nullable
    var flag: String? = ""

    /**
     * The -1 default matches no GENDER_ constant, so isGenderHasSet returns false until a real
     * value arrives.
     */
    @Nullable
    var gender: Int? = -1

    /**
     * Only the value 1 counts in isFirstLoginTrue, so this -1 default and null both read as not
     * first login.
     */
    @Nullable
    var isFirstLogin: Int? = -1

    @Nullable
    var isSecurityPasswordExist: Int? = 0

    @Nullable
    var lastLoginVehicle: String? = ""

    @Nullable
    var ownerType: String? = ""

    @Nullable
    var phone: String? = ""

    @Nullable
    var roleCode: String? = ""

    @Nullable
    var signature: String? = ""

    @Nullable
    var ssoId: String? = ""

    @Nullable
    var ssoToken: String? = ""

    @Nullable
    var userStatus: Int? = 0

    @Nullable
    var whiteListStatus: Int? = 0


    @Nullable
    var securityTime: Int? = 0


    @Nullable
    var tokenId: String? = ""

    @Nullable
    var ssoTokenId: String? = ""

    @Nullable
    var tspUserId: String? = ""


    /**
     * These are the preference entries that getPreferenceValue searches, so both unit getters
     * depend on this list.
     */
    @Nullable
    var settingsList: MutableList<UserPreferenceDto.PreferenceBean>? = null

    @Nullable
    var isHavPwd: Boolean? = false

    @Nullable
    var suserId: String? = ""

    @Nullable
    var account: String? = ""

    @Nullable
    var contactInfo: String? = ""

    @Nullable
    var email: String? = ""

    @Nullable
    var loginEmail: String? = ""

    @Nullable
    var concernNumber: Int? = 0
    @Nullable
    var collectNumber: Int? = 0

    @Nullable
    var operCode: String? = ""

    @Nullable
    var countryCode: String? = ""



    @Nullable
    var tagVOS: List<TagVOBean>? = null

    @Nullable
    var communityTags: List<CommunityTag>? = null

    @Nullable
    var hasCommunityTag: Boolean? = null

    /**
     * 群众标签
     */
    @Nullable
    var communityBrand: String? = null

    /**
     * 兴趣爱好
     */
    @Nullable
    var interests: String? = null

    @Nullable
    var isMuted: Boolean? = false

    /**
     * 车智星创作者类型 - 1-普通用户 2-官方 3-KOL用户
     */
    var sysIdentity: Int = 1

    @Nullable
    var hasSysIdentityTag: Boolean? = null

    @Nullable
    var hasUserCarTag: Boolean? = null

    @Nullable
    var sysIdentityTag: SysIdentityTag? = null

    /**
     * The empty default keeps hasLogin false until a non-empty token is assigned.
     */
    @Nullable
    var accessToken: String? = ""

    @Nullable
    var refreshToken: String? = ""

    @Nullable
    var newUserFlag: Int? = null

    //fans Number
    @Nullable
    var fansNumber: Int? = 0

    /**
     * 是否已设置性别（女、男、保密）
     */
    open fun isGenderHasSet(): Boolean {
        // GENDER_NOT_SET (2), -1 and null all give false, while 3 (secret) counts as set.
        return gender == GENDER_FEMALE || gender == GENDER_MALE || gender == GENDER_UNKNOWN
    }

    /**
     * 是否已登录
     * @return Boolean
     */
    fun hasLogin() = !accessToken.isNullOrEmpty()

    /**
     * Only the exact string "1" gives true, so null, "0" or any other value give false.
     */
    fun avoidClose() = if (avoidClose == "1") true else false


    fun isMutedEnabled(): Boolean = isMuted == true


    /**
     * 是否为官方账号：1-普通用户 2-官方账号
     */
    fun isOfficialAccount(): Boolean {
        // This reads sysIdentity only and ignores hasSysIdentityTag, unlike isShowOfficialAccount.
        return sysIdentity == 2
    }


    /**
     * 是否为官方账号：1-普通用户 2-官方账号
     */
    fun isShowOfficialAccount(): Boolean {
        // A non-null hasSysIdentityTag decides the result even against sysIdentity. For example, a
        // tag of false with sysIdentity 2 returns false. Only a null tag falls back to
        // sysIdentity.
        hasSysIdentityTag?.let {
            return hasSysIdentityTag ?: false
        }
        return sysIdentity == 2
    }

    /**
     * 车智星图标
     */
    @Nullable
    fun gwmTagUrl(): String? {
        return sysIdentityTag?.iconUrl
    }

    /**
     * 专属群众标签信息
     */
    @Nullable
    fun singleCommunityTag(): CommunityTag? {
        // A non-null communityTags list wins even when empty. In that case the method returns null
        // without looking at tagVOS.
        communityTags?.let {
            return communityTags?.getOrNull(0)
        }
        tagVOS?.let {
            // The first TagVOBean is converted into a CommunityTag by its transform().
            return tagVOS?.getOrNull(0)?.transform()
        }
        return null
    }

    fun isFirstLoginTrue() = isFirstLogin != null && isFirstLogin == 1


    /**
     * The value 3 is the KOL creator type in the sysIdentity code list.
     */
    fun isKOLAccount(): Boolean {
        return sysIdentity == 3
    }

    private fun getPreferenceValue(item: String): String? {
        // When several entries share the same item, the first one wins. A null list or no match
        // returns null.
        return settingsList?.firstOrNull { preferenceBean ->
            preferenceBean.item == item
        }?.value
    }


    fun getMileageUnit(): String {
        // A missing, empty or unknown code all resolve to km. For example, "2" gives "mi" and "3"
        // gives "km".
        val itemSet = getPreferenceValue(MILEAGE_UNIT) ?: return MILEAGE_UNIT_KM
        if (itemSet.isEmpty()) {
            return MILEAGE_UNIT_KM
        }
        return mutableMapOf(
            "1" to MILEAGE_UNIT_KM,
            "2" to MILEAGE_UNIT_MILE
        )[itemSet] ?: MILEAGE_UNIT_KM
    }

    fun getMileageUnitText(): String {
        val unit = getMileageUnit()
        // Any unit other than mi shows the km label.
        return if (unit == MILEAGE_UNIT_MILE) ResourceUtils.getString(R.string.base_mi) else ResourceUtils.getString(R.string.base_km)
    }

    fun getTirePressureUnit(): String {
        val itemSet = getPreferenceValue(TIRE_PRESSURE_UNIT)
        // The pressure default comes from featureConfig, and a null or empty value there falls
        // back to kPa.
        var tAir = featureConfig.defaultPressureUnit
        if (tAir.isNullOrEmpty()) {
            tAir = TIRE_PRESSURE_KPA
        }


        if (itemSet.isNullOrEmpty()) {
            return tAir
        }
        // Codes 1, 2 and 3 map to kPa, psi and bar. An unknown code returns the config default
        // instead of kPa, so a config default of "bar" with code "4" gives "bar".
        return mutableMapOf(
            "1" to TIRE_PRESSURE_KPA,
            "2" to TIRE_PRESSURE_PSI,
            "3" to TIRE_PRESSURE_BAR
        )[itemSet] ?: tAir
    }

    fun getTirePressureUnitTxt(): String {
        val unit = getTirePressureUnit()

        // A config default outside the three constants still shows the kPa label.
        return when (unit) {
            TIRE_PRESSURE_BAR -> ResourceUtils.getString(R.string.base_bar)
            TIRE_PRESSURE_PSI -> ResourceUtils.getString(R.string.base_psi)
            else -> ResourceUtils.getString(R.string.base_kpa)
        }
    }

    companion object {
        const val KEY_APP_DATA = "key_app_data"

        /**
         * 性别 0-女 1-男 2-未设置 3-保密
         */
        const val GENDER_FEMALE = 0
        const val GENDER_MALE = 1
        /**
         * GENDER_NOT_SET is left out of isGenderHasSet on purpose, since only female, male and
         * secret count as chosen.
         */
        const val GENDER_NOT_SET = 2
        const val GENDER_UNKNOWN = 3


        /**
         * MILEAGE_UNIT and TIRE_PRESSURE_UNIT are the item keys matched in settingsList. The other
         * unit constants are the strings the getters return, not the stored codes "1", "2" and
         * "3".
         */
        const val MILEAGE_UNIT = "mileage"
        const val MILEAGE_UNIT_MILE = "mi"
        const val MILEAGE_UNIT_KM = "km"

        const val OIL_QUANTITY_UNIT = "OilQuantityUnit"
        const val OIL_UNIT_GRID = "1"
        const val OIL_UNIT_LEVEL = "0"


        const val TIRE_PRESSURE_UNIT = "tyrePressure"
        const val TIRE_PRESSURE_KPA = "kPa"
        const val TIRE_PRESSURE_PSI = "psi"
        const val TIRE_PRESSURE_BAR = "bar"


        const val USER_IMG_FLAG_NONE = "0" //无需资格认证
        const val USER_IMG_FLAG_TO_AUDIT = "1" //待审核
        const val USER_IMG_FLAG_AUDIT_SUCCESS = "2" //审核成功
        const val USER_IMG_FLAG_AUDIT_FAILED = "3" //审核失败
    }

}
