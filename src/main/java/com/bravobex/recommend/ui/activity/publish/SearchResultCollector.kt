/*
 * Handles one search result for a known keyword. It always clears the loading flag first. On
 * success it caches the list under the keyword and then emits the keyword with the list; on error
 * it emits the keyword with null.
 */
package com.bravobex.recommend.ui.activity.publish

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.bean.CallUserInfo
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val viewModel: PublishViewModel,
    private val keyWords: String
) : FlowCollector<ResultBean<List<CallUserInfo?>>> {
    
    override suspend fun emit(value: ResultBean<List<CallUserInfo?>>) {
        viewModel._isLoading.value = false
        when (value) {
            is ResultBean.Success -> {
                val result = value.data
                // Caching before emitting means anything reacting to the emission can already find
                // this keyword in the cache.
                viewModel.cache.put(keyWords, result)
                viewModel._userList.emit(Pair(keyWords, result))
            }

            is ResultBean.Error -> {
                viewModel._userList.emit(Pair(keyWords, null))
            }
        }
    }
}
