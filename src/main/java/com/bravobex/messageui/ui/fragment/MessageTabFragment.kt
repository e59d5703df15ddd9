/*
 * A catalog whose messages are split by sub-catalog: one tab per child catalog, each a message
 * list of the child's message types shown as the catalog's kind of message, with the given child
 * selected. The catalog handed in may already be flattened (its children folded into its type
 * codes), so the children are taken from the cached catalogs by the catalog's code; a catalog
 * without children gets one tab of its own.
 */
package com.bravobex.messageui.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.messagecore.CatalogsCacheHelper
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messageui.R
import com.bravobex.messageui.databinding.MsgFragmentMessageTabBinding
import com.bravobex.messageui.extension.getCatalogTitle
import com.google.android.material.tabs.TabLayoutMediator

class MessageTabFragment : BaseDataBindingFragment<MsgFragmentMessageTabBinding>() {

    @JvmField
    var messageInboxCatalog: MessageInboxCatalog? = null

    @JvmField
    var selectChildMessageInboxCatalog: MessageInboxCatalog? = null

    override fun getLayoutResId() = R.layout.msg_fragment_message_tab

    override fun registerLiveData() {}

    override fun initView() {
        val children = CatalogsCacheHelper.getCacheCatalogs()?.firstOrNull { it.code == messageInboxCatalog?.code }
            ?.childCatalogs?.takeIf { it.isNotEmpty() } ?: listOfNotNull(messageInboxCatalog)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = children.size

            override fun createFragment(position: Int): Fragment = MessageListFragment().apply {
                val page = MessageInboxCatalog(this@MessageTabFragment.messageInboxCatalog?.code).also {
                    it.id = children[position].id
                    it.msgBgTypeCodes = children[position].msgBgTypeCodes
                }
                arguments = bundleOf("messageInboxCatalog" to page)
            }
        }
        TabLayoutMediator(binding.tabTitle, binding.viewPager) { tab, position ->
            tab.text = getCatalogTitle(children[position])
        }.attach()
        val selected = children.indexOfFirst { it.code == selectChildMessageInboxCatalog?.code }
        if (selected > 0) binding.viewPager.setCurrentItem(selected, false)
    }

    /**
     * Marks read the messages of every tab that was opened.
     */
    fun readAll() {
        childFragmentManager.fragments.filterIsInstance<MessageListFragment>().forEach { it.readAll() }
    }
}
