/*
 * Fills in a generic list fragment with one fixed layout, giving the base class the refresh
 * container and recycler view taken from the generated binding.
 */
package com.bravobex.base.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseSimpleListFragmentBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseSimpleListFragment : BaseListFragment<BaseSimpleListFragmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.base_simple_list_fragment

    override fun refreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.recyclerView

    /**
     * Status views attach to the same refresh layout id.
     */
    override fun statusBindId(): Int = R.id.refresh_layout
}
