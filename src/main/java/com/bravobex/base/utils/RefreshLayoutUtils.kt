/*
 * Sets the app-wide defaults of SmartRefreshLayout and makes the pull-down header the pages use.
 */
package com.bravobex.base.utils

import android.content.Context
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.bravobex.base.R
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.blankj.Utils

object RefreshLayoutUtils {

    /**
     * Every SmartRefreshLayout created later gets the header of createRefreshHeader.
     */
    @JvmStatic
    fun initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableLoadMore(false)
            createRefreshHeader(context)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun createRefreshHeader(context: Context = Utils.getApp()): RefreshHeader {
        return MaterialHeader(context).setColorSchemeColors(getColorValue(R.color.color_primary_base))
    }
}
