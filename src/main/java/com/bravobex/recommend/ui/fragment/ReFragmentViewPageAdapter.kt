/*
 * Feeds ViewPager2 pages from a list of triples, building each page's fragment lazily through the
 * triple's second function and keeping it by position so callers can fetch it later. The secondary
 * constructors bind paging to either a fragment's child manager or an activity's manager and
 * lifecycle.
 */
package com.bravobex.recommend.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReFragmentViewPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val list: List<Triple<String, Function0<Fragment>, Function0<Unit>>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Filled only by createFragment, so a position has no entry until its page has been built;
     * building the same position again replaces the older fragment.
     */
    private val fragmentMutableMap = mutableMapOf<Int, Fragment>()

    constructor(fragment: Fragment, list: List<Triple<String, Function0<Fragment>, Function0<Unit>>>) : this(
        fragment.childFragmentManager, fragment.lifecycle, list
    )

    constructor(activity: FragmentActivity, list: List<Triple<String, Function0<Fragment>, Function0<Unit>>>) : this(
        activity.supportFragmentManager, activity.lifecycle, list
    )


    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val el = list[position]
        // The factory is called on every creation, so a page that is recreated gets a new fragment
        // instance.
        return el.second().also { fragment ->
            fragmentMutableMap[position] = fragment

        }
    }

    /**
     * Returns null for any position whose page has never been created.
     */
    fun getFragment(position: Int): Fragment? {
        return  fragmentMutableMap[position]
    }

    fun getAllFragment(): MutableCollection<Fragment> {
        return fragmentMutableMap.values
    }


}
