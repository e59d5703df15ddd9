/*
 * Lists user search results from SearchUserViewModel, with each row drawn by PersonInfoBinder.
 */
package com.bravobex.recommend.ui.fragment.search.user

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.recommend.adapter.PersonInfoBinder
import com.bravobex.recommend.ui.fragment.search.SearchTypeFragment

class SearchUserFragment : SearchTypeFragment<SearchUserViewModel>() {
    override val viewModel: SearchUserViewModel by lazy { getModel(SearchUserViewModel::class.java) }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        // Unlike the post search, super.setItemBinder is not called here and no item click handler
        // is set.
        PersonInfoBinder(adapter)
    }
}
