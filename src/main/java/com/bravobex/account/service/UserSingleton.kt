/*
 * Keeps the current user's MineData in memory, restores it at startup from a database row keyed
 * "key_app_data", and writes it back after each change. Startup loading runs on a background
 * coroutine, so readers go through getUserInfo, which blocks on the shared lock and condition
 * until setUserInfo has stored a value. Every write path ends in saveUserInfoBeanDataSync, which
 * persists the JSON and then emits the stored bean on the "USER_INFO" shared flow held by
 * FlowHelper. refreshUserInfo fetches base and extension info in parallel, merges them, and passes
 * the result through saveUserInfo so that locally held tokens and flags survive a partial server
 * response.
 */
package com.bravobex.account.service

import com.bravobex.account.api.UserAuthApi
import com.bravobex.base.bean.MineData
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.configure.bean.TokenBean
import com.bravobex.base.db.AppDataBase
import com.bravobex.base.db.entity.AppData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserSingleton {
    /**
     * 当前用户用户数据
     */
    @JvmField
    var userBean: MineData? = null
    /**
     * Guards userBean; setUserInfo signals condition so that threads parked in getUserInfo can
     * resume once a bean exists.
     */
    @JvmField
    val reentrantLock: ReentrantLock = ReentrantLock()
    @JvmField
    val condition: Condition = reentrantLock.newCondition()

    /**
     * Runs once, on first access to the object, so loading starts before any reader can reach
     * getUserInfo.
     */
    init {
        initData()
    }

    /**
     * 初始化用户信息数据
     */
    fun initData() {
        LogUtils.w("initData, userBean: $userBean")
        // A read failure or null JSON falls back to an empty MineData, so userBean is set once
        // this coroutine finishes and waiting readers are released.
        MainScope().launch(Dispatchers.Default) {
            val bean = runCatching {
                val json = AppDataBase.getInstance().appDataDao()?.getValueResult("key_app_data")
                LogUtils.w("initData, json: $json")
                JsonUtil.parseJsonToObject(json, MineData::class.java)
            }.onFailure {
                LogUtils.e(it)
            }.getOrNull() ?: MineData()

            // Comes before the emit so that collectors reacting to the flow already see the
            // restored bean through getUserInfo.
            setUserInfo(bean)
            // 获取或创建 USER_INFO 共享流
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut("USER_INFO") {
                MutableSharedFlow<MineData>()
            } as MutableSharedFlow<MineData>
            flow.emit(bean)
        }

    }

    /**
     * 保存用户信息
     */
    fun setUserInfo(userBean: MineData?) {
        reentrantLock.withLock {
            this.userBean = userBean
            // Wakes every thread waiting in getUserInfo, including those that called it during
            // startup loading.
            condition.signalAll()
        }
    }


    /**
     * 获取当前用户信息
     */
    fun getUserInfo(): MineData {
        // Blocks the calling thread itself, not just a coroutine, until initData has set userBean.
        reentrantLock.withLock {
            while (userBean == null) {
                LogUtils.w("初始化未完成，等待...")
                condition.await()
            }
            condition.signalAll()
        }

        // Returns the shared live instance, so callers such as updateAccessToken mutate it
        // directly and then persist it.
        return userBean ?: MineData()
    }


    /**
     * 查看是否已经登录
     */
    fun hasLogin(): Boolean {
        return getUserInfo().hasLogin()
    }

    /**
     *  更新AppToken
     */
    fun updateAccessToken(token: String) {
        // Changes the in-memory bean at once; the database write follows later on IO.
        getUserInfo().accessToken = token
        saveUserInfoBeanData()
    }

    /*
     * 更新用户的token信息。
     * @param  token 新的token信息。
     */
    fun updateRefreshToken(token: TokenBean) {
        getUserInfo().apply {
            refreshToken = token.refreshToken
            accessToken = token.accessToken
        }
        saveUserInfoBeanData()
    }


    /**
     * 保存用户信息数据
     */
    suspend fun saveUserInfo(data: MineData) {
        // The fields below are copied from the current bean only when the incoming data lacks
        // them. For example, a response without tokens keeps the stored accessToken and
        // refreshToken.
        val userInfo = getUserInfo()

        if (data.accountType == null && userInfo.accountType != null) {
            data.accountType = userInfo.accountType
        }

        if (data.accessToken.isNullOrEmpty() && userInfo.accessToken?.isNotEmpty() == true) {
            data.accessToken = userInfo.accessToken
        }

        if (data.refreshToken.isNullOrEmpty() && userInfo.refreshToken?.isNotEmpty() == true) {
            data.refreshToken = userInfo.refreshToken
        }

        if (data.beanId.isNullOrEmpty() && userInfo.beanId?.isNotEmpty() == true) {
            data.beanId = userInfo.beanId
        }

        if (data.gwId.isNullOrEmpty() && userInfo.gwId?.isNotEmpty() == true) {
            data.gwId = userInfo.gwId
        }

        if (data.userState == null && userInfo.userState != null) {
            data.userState = userInfo.userState
        }

        if ((data.isProtocols == null && userInfo.isProtocols != null)) {
            data.isProtocols = userInfo.isProtocols
        }

        if ((data.newUserFlag == null && userInfo.newUserFlag != null)) {
            data.newUserFlag = userInfo.newUserFlag
        }

        // Quantity counts as missing when it is null or not positive. An incoming 0 with a stored
        // 5 keeps 5, while an incoming 3 replaces it.
        if ((data.quantity == null || data.quantity!! <= 0L) && userInfo.quantity != null) {
            data.quantity = userInfo.quantity
        }



        // The merged incoming object becomes the live bean, replacing the previous instance rather
        // than updating it.
        setUserInfo(data)

        saveUserInfoBeanDataSync()

    }


    /**
     * 清空用户信息
     */
    suspend fun clearUserInfo() {
        LogUtils.i("ClearUserInfo=清除所有保存的当前的用户信息")
        // Persisting an empty bean also emits it on the flow, so observers see the logged-out
        // state.
        setUserInfo(MineData())
        saveUserInfoBeanDataSync()
    }

    /**
     * 保存用户数据信息最新的数据
     * 异步
     */
    fun saveUserInfoBeanData() {
        // Callers return before the write happens, so a database read made right after may still
        // see older data.
        MainScope().launch(Dispatchers.IO) {
            saveUserInfoBeanDataSync()
        }
    }

    /**
     * 保存用户数据信息最新的数据
     * 同步
     */
    suspend fun saveUserInfoBeanDataSync() {
        var userInfo = getUserInfo()
        // A bean that is not logged in is replaced by an empty one before saving, so only
        // logged-in data or an empty bean is stored and emitted.
        if (!userInfo.hasLogin()) {
            userInfo = MineData()
        }
        val appDataBean = AppData()
        appDataBean.dataKey = "key_app_data"
        appDataBean.value = reentrantLock.withLock { JsonUtil.objectToJson(userInfo) }
        // The insert runs on IO. The emission below runs in its own coroutine, so this suspend
        // call returns after the write without waiting on the flow.
        withContext(Dispatchers.IO) {
            AppDataBase.getInstance().appDataDao()?.insertOne(appDataBean)
        }

        MainScope().launch(Dispatchers.IO) {
            0L.let {
                it.let {
                    delay(it)
                }

            }
            // 获取或创建 USER_INFO 共享流
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut("USER_INFO") {
                MutableSharedFlow<MineData>()
            } as MutableSharedFlow<MineData>
            flow.emit(userInfo)
        }
    }

    /**
     * 根据accessToken去刷新登录用户信息，并更新全局用户信息MineData数据和emit
     */
    fun refreshUserInfo() {
        // Skips the network calls when not logged in; hasLogin itself may block in getUserInfo.
        if (!hasLogin()) return
        MainScope().launch(Dispatchers.IO) {

            // Both requests start before either is awaited, so they run concurrently. A failed
            // extension call only drops the counters, while a failed base call abandons the
            // refresh.
            val extensionInfoDeferred = async {

                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(UserAuthApi::class.java).getUserExtensionInfo()
                }
            }

            val userInfoDeferred = async {

                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(UserAuthApi::class.java).getUserBaseInfo()
                }
            }

            val extensionInfoResult = extensionInfoDeferred.await()
            val userInfoResult = userInfoDeferred.await()


            val extensionInfo = if (extensionInfoResult is ResultBean.Success) {
                LogUtils.e("查询指定用户的扩展信息：${extensionInfoResult.data}")
                extensionInfoResult.data
            } else {
                if (extensionInfoResult is ResultBean.Error) {
                    LogUtils.e("查询指定用户的扩展信息：${extensionInfoResult.exception}")
                }
                null
            }

            when (userInfoResult) {
                is ResultBean.Success -> {
                    val dto = userInfoResult.data
                    if (dto == null) {
                        LogUtils.e("刷新用户信息失败：$userInfoResult")
                    } else {

                        // Extension values are converted with toInt and overwrite the matching DTO
                        // fields only when present; otherwise the base response's values stay.
                        extensionInfo?.fansNumber?.let {
                            dto.fansNumber = it.toInt()
                        }
                        extensionInfo?.concernNumber?.let {
                            dto.concernNumber = it.toInt()
                        }
                        extensionInfo?.publishNum?.let {
                            dto.dynamicPublishNum = it.toInt()
                        }
                        extensionInfo?.sysIdentity?.let {
                            dto.sysIdentity = it.toInt()
                        }
                        extensionInfo?.isTankMember?.let {
                            dto.isTankMember = it
                        }

                        val brandEntity = extensionInfo?.communityBrand
                        // Receives null when the extension request failed or carried no brand.
                        CommunityBrandSingleton.notifyUserBrand(brandEntity)

                        // Goes through saveUserInfo so that tokens and flags absent from the
                        // response are kept from the current bean.
                        saveUserInfo(dto)
                    }
                }

                is ResultBean.Error -> {
                    LogUtils.e("刷新用户信息失败：${userInfoResult.exception}")
                }
            }
        }
    }


    /**
     * 获取用户偏好配置的值
     */
    fun getPreferenceValue(item: String): String? {
        val userInfo = getUserInfo()
        return if (userInfo.hasLogin()) {
            // Takes the value of the first entry whose item matches; updatePreference keeps at
            // most one entry per item.
            userInfo.settingsList?.firstOrNull { it.item == item }?.value
        } else {
            null
        }
    }

    /**
     * 用户是否开启油模式
     */
    fun isOilModel(): Boolean {
        // Elvis binds tighter than ==, so a missing preference defaults to "1" and only a stored
        // "0" returns true.
        return getPreferenceValue("OilQuantityUnit") ?: "1" == "0"
    }


    /**
     * 更新本地的偏好配置并保存
     */
    fun updatePreference(item: String, value: String) {
        val userInfo = getUserInfo()
        reentrantLock.withLock {
            if (userInfo.settingsList == null) {
                userInfo.settingsList = arrayListOf()
            }
            // Removing every entry with the same item before adding keeps one entry per key, so a
            // repeated update replaces the old value rather than appending to it.
            userInfo.settingsList?.removeAll { it.item == item }

            userInfo.settingsList?.add(UserPreferenceDto.PreferenceBean(item, value))
        }
        saveUserInfoBeanData()
    }
}
