/*
 * Pull-down refresh for the list pages: a refresh restarts at page 1 and asks loadData for that
 * page; the page index moves on only when the page answers (the list pages advance it). The
 * companion sets the app-wide defaults of SmartRefreshLayout and makes the header the pages use.
 */
package com.bravobex.base.utils

import android.content.Context
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.bravobex.base.R
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.blankj.Utils

class RefreshLayoutUtils(
    val refreshLayout: SmartRefreshLayout,
    val loadData: (index: Int, pageSize: Int) -> Unit
) {

    /** The page to ask for next, from 1. */
    var index = 1

    val pageSize = 20

    init {
        refreshLayout.setOnRefreshListener {
            index = 1
            loadData(index, pageSize)
        }
    }

    /**
     * Starts a refresh with the header showing; false when the layout is already busy.
     */
    fun autoRefresh(): Boolean = refreshLayout.autoRefresh()

    fun finishRefreshOrLoadMore() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    companion object {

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
}
