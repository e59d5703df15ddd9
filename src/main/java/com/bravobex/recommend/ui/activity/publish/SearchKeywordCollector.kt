/*
 * Forwards each search keyword it receives straight to the view model's performSearch, one call
 * per emitted value.
 */
package com.bravobex.recommend.ui.activity.publish

import kotlinx.coroutines.flow.FlowCollector

class SearchKeywordCollector(
    private val viewModel: PublishViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        viewModel.performSearch(value)
    }
}
