/*
 * Lists post search results from SearchPostViewModel, and tapping a post opens its detail page by
 * the item's data id.
 */
package com.bravobex.recommend.ui.fragment.search.post

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.business.goToFlutterInformationDetail
import com.bravobex.recommend.adapter.PostSmallBinder
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.ui.fragment.search.SearchTypeFragment

class SearchPostFragment : SearchTypeFragment<SearchPostViewModel>() {
    /**
     * Created once, on first access, and reused after that.
     */
    override val viewModel: SearchPostViewModel by lazy { getModel(SearchPostViewModel::class.java) }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        super.setItemBinder(adapter)
        with(PostSmallBinder(adapter)) {
            // The unchecked cast to (Any) -> Unit needs this key to stay
            // PostSmallBean::class.java, or an item of another type reaching the lambda throws
            // ClassCastException.
            itemClickMap[PostSmallBean::class.java] = { it: PostSmallBean ->
                goToFlutterInformationDetail(it.data.id)
            } as (Any) -> Unit
        }
    }
}
