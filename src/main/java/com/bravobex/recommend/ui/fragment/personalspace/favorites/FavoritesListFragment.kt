/*
 * Shows the user's favorites as three swipeable pages (activity, news, post) in a ViewPager,
 * switched by a radio-group tab bar. Each page fragment is created through TheRouter with the gwId
 * argument. Each page's refresh and load-status callbacks are forwarded to this fragment's own
 * listener properties. refreshData passes a refresh on to whichever page is showing.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites

import android.graphics.Typeface
import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceFavoritesBinding
import com.bravobex.recommend.extension.LoadDataStatusInterface
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter
import com.therouter.router.Autowired

class FavoritesListFragment : BaseDataBindingFragment<ReFragmentPersonalSpaceFavoritesBinding>(), RefreshCallback, LoadDataStatusInterface {

    /**
     * Read when the adapter is first built in initView and passed to the view model in onCreate,
     * so it must be filled before either runs.
     */
    @Autowired(name = "gwId")
    @JvmField
    var gwId : String? = null

    val viewModel : FavoritesViewModel by lazy {
        getModel(FavoritesViewModel::class.java)
    }

    /**
     * Child pages call this through a lambda that reads the property at call time, so a listener
     * assigned after the pages exist is still reached.
     */
    override var loadStatusListener: ((error: ServerException?, isLoadMore: Boolean) -> Unit)? = null

    override var refreshListener:(()->Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.re_fragment_personal_space_favorites
    }

    override fun registerLiveData() {

    }

    override fun initView() {
        val viewList = listOf(binding.rbActivity,binding.rbNews,binding.rbPost)
        // Checked tab uses the medium font, the others the normal one
        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            viewList.forEach {
                if (it == buttonView) {
                    // The font family name comes from a string resource: medium when checked,
                    // normal otherwise.
                    buttonView.typeface = Typeface.create(ResourceUtils.getString(if (it == buttonView && isChecked) com.bravobex.base.R.string.res_font_medium else com.bravobex.base.R.string.res_font_normal), Typeface.NORMAL)
                }
            }
        }
        viewList.forEach {
            it.setOnCheckedChangeListener(listener)
        }
        // An unknown id falls back to the first tab. The page index is the button's position in
        // viewList, so that order must match the fragment order in the adapter (Activity, News,
        // Post).
        binding.rgTitle.setOnCheckedChangeListener { group, checkedId ->
            val button = viewList.firstOrNull{ it.id == checkedId } ?: viewList[0]
            val index = viewList.indexOf(button)
            binding.viewPager.setCurrentItem(index,false)
        }

        // First access to the lazy adapter happens here, which builds all page factories with the
        // current gwId.
        binding.viewPager.adapter = adapter
    }
    /**
     * Each Triple holds a title, a factory that builds the page and an empty lambda, all handed to
     * ReFragmentViewPageAdapter.
     */
    val adapter by lazy {
        val gwIdKey = "gwId"
        val gwIdValue = gwId
        // One map shared by all three routes, so every page receives the same gwId.
        val argMap = mutableMapOf<String,String?>(gwIdKey to gwIdValue)
        val fragments = listOf(
            Triple("Activity",{
                // The forced non-null and cast throw if the route yields no fragment or one that
                // is not a BaseFragment.
                val fragment = TheRouter.build("/community/personal_space_favorites_activity_fragment")
                    .fillParams {
                    }.also {
                        ARouterUtils.parseRouteParams(argMap, it)
                    }.createFragment<Fragment>()!! as BaseFragment
                fragment.setRefreshListener {
                    refreshListener?.invoke()
                }
                fragment.setLoadDataListener { t, u ->
                    loadStatusListener?.invoke(t,u)
                }
                fragment
            },{
            }),
            Triple("News",{
                val fragment = TheRouter.build("/community/personal_space_favorites_news_fragment")
                    .fillParams {
                    }.also {
                        ARouterUtils.parseRouteParams(argMap, it)
                    }.createFragment<Fragment>()!! as BaseFragment
                fragment.setRefreshListener {
                    refreshListener?.invoke()
                }
                fragment.setLoadDataListener {t,u->
                    loadStatusListener?.invoke(t,u)
                }
                fragment
            },{
            }),
            Triple("Post",{
                val fragment = TheRouter.build("/community/personal_space_favorites_post_fragment")
                    .fillParams {
                    }.also {
                        ARouterUtils.parseRouteParams(argMap, it)
                    }.createFragment<Fragment>()!! as BaseFragment
                fragment.setRefreshListener {
                    refreshListener?.invoke()
                }
                fragment.setLoadDataListener { t, u ->
                    loadStatusListener?.invoke(t,u)
                }
                fragment
            },{
            }),
        )
        ReFragmentViewPageAdapter(this,fragments)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setGwId(gwId)
    }

    /**
     * Only the page at the ViewPager's current position is refreshed, looked up by that index in
     * the adapter.
     */
    override fun refreshData() {
        (adapter.getFragment(binding.viewPager.currentItem)).triggerRefresh()
    }

}
