/*
 * Exposes one process-wide geocoder that forwards every lookup and release to a delegate chosen by
 * the app's configured map type. getInstance reuses the cached object while the type is unchanged;
 * otherwise it releases the old one and builds a new delegate by reflection.
 */
package com.bravobex.base.map.geocoder

import android.location.Address
import android.location.Location
import androidx.annotation.MainThread
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.utils.blankj.LogUtils

/**
 * 统一的地理编码实现
 * 1.主线程中调用所有方法
 * 2.记得使用完后调用 [GeocoderInterface.release] 释放资源
 * */
class GeocoderImpl private constructor(geocoder: () -> GeocoderInterface) : GeocoderInterface {

    /**
     * Built once per GeocoderImpl; all overrides below pass their arguments and callbacks straight
     * to it.
     */
    private val delegate = geocoder.invoke()

    companion object {
        private var instance: GeocoderImpl? = null
        private var currentMapType: String? = null

        fun getInstance(): GeocoderImpl? {
            val supportMapType = getBaseApplication().appConfig.supportMapType
            if (instance != null && currentMapType == supportMapType) return instance
            instance?.release()
            // The delegate's class is loaded and built with its no-argument constructor inside the
            // GeocoderImpl constructor, so a missing class or failed cast surfaces here and is
            // only logged.
            runCatching {
                instance = GeocoderImpl {
                    Class.forName(GeocoderInterface.getSupportGeocoder(supportMapType)).getConstructor()
                        .newInstance() as GeocoderInterface
                }
                // Updated only after construction succeeds, so a failed switch is retried on the
                // next call.
                currentMapType = supportMapType
            }.onFailure {
                LogUtils.e(it)
            }
            return instance
        }
    }

    /**
     * * 地理编码 单个地址
     * @param location 坐标
     * @param callback 回调单个地址
     */
    @MainThread
    override fun locationToAddress(location: Location, callback: (Address) -> Unit) =
        delegate.locationToAddress(location, callback)


    /**
     * 根据坐标获取地址列表
     * @param location 坐标
     */
    @MainThread
    override fun locationToAddressList(location: Location, callback: (List<Address>) -> Unit) =
        delegate.locationToAddressList(location, callback)

    /**
     * @param text 搜索内容关键字
     * @param location 当前位置
     * @param searchRadius 搜索半径
     * */
    @MainThread
    override fun queryPoiWithText(
        text: String,
        location: Location,
        searchRadius: Long,
        callback: (List<Address>) -> Unit
    ) =
        delegate.queryPoiWithText(text, location, searchRadius, callback)

    /** 释放资源*/
    override fun release() = delegate.release()

}
