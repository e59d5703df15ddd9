/*
 * Sets up the Yandex MapKit from a ContentProvider, whose onCreate Android runs after the
 * application's attachBaseContext and before its onCreate. The API key and a locale built from the
 * selected language and country are applied before initialize. The query, insert, update, delete
 * and getType methods are no-ops, so the provider offers no data.
 */
package com.bravobex.base

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.yandex.mapkit.MapKitFactory

// 通过Provider在应用启动时初始化yandex
class YandexProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        LogUtils.iTag("YandexProvider", "onCreate init")
        MapKitFactory.setApiKey(getBaseApplication().getString(com.bravobex.map_yandex.R.string.yandex_api_key))
        // Joins the two codes with an underscore, so language "ru" and country "RU" give "ru_RU".
        MapKitFactory.setLocale(LanguageUtil.getSelectedLanguage() + "_" + LanguageUtil.getSelectedCountryCodeIOS2())
        MapKitFactory.initialize(getBaseApplication())
        // Returning true reports that the provider loaded successfully.
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

}
