/*
 * Shows the news a user has published as a non-refreshing list; gwId comes in as a route
 * parameter before onCreate, which copies it into the view model that loads the pages.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release.news

import android.os.Bundle
import com.bravobex.base.extension.getModel
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment

class ReleaseNewsListFragment : ReNotRefreshListFragment<ReleaseNewsViewModel>() {

    @JvmField
    var gwId: String? = null

    override var paddingTop: Int = 0

    override val viewModel by lazy {
        getModel(ReleaseNewsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.gwId = gwId
    }
}
