/*
 * A ViewPager2 adapter whose pages come from a list of triples; the third element of each triple
 * is a factory that builds that page's fragment. It keeps every fragment it creates, keyed by
 * position, so the host can reach the live page later.
 */
package com.bravobex.vehicle.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VeDrivingStatisticsViewPageAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val list: List<Triple<Int, String, () -> Fragment>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * An entry is replaced only when the same position is created again.
     */
    private val fragmentMaps = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = list[position].third.invoke()
        fragmentMaps[position] = fragment
        return fragment
    }

    /**
     * Returns null for a position whose page has not been created yet. A page restored after the
     * host is recreated is never created here, so it is found by the tag the pager gives it.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        return fragmentMaps[position] ?: fragmentManager.findFragmentByTag("f$position")
    }
}
