/*
 * Sends each refresh value to the page handler "refreshWebViewData" and sets the fragment's
 * receive flag when its callback runs.
 */
package com.bravobex.base.ui.web

import kotlinx.coroutines.flow.FlowCollector

/**
 * 刷新数据监听
 */
internal class RefreshWebViewCollector(private val fragment: BaseWebViewFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.webView.callHandler("refreshWebViewData", arrayOf(value)) {
            fragment.receive = true
        }
    }

}
