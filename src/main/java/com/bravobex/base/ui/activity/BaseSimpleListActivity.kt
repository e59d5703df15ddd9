/*
 * Binds BaseListActivity to one shared layout, taking its refresh layout and RecyclerView from the
 * binding. Subclasses then only supply loading, paging and item binders.
 */
package com.bravobex.base.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseSimpleListActivityBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseSimpleListActivity : BaseListActivity<BaseSimpleListActivityBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.base_simple_list_activity
    }

    override fun statusBindId(): Int {
        // The refresh layout is given as the status bind target.
        return R.id.refresh_layout
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }
}
