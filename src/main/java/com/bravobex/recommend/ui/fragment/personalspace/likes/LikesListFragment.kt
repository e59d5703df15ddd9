/*
 * Shows two liked-content lists, News and Post, in a ViewPager, switched by a radio group whose
 * checked button also gets the medium font. Each page is a fragment built from a TheRouter route
 * and given this fragment's gwId. Each page's refresh and load-status callbacks are passed on to
 * this fragment's own listeners, so the host only has to listen here. gwId must be set before the
 * adapter is first read in initView, because the route params map captures it once.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceLikesBinding
import com.bravobex.recommend.extension.LoadDataStatusInterface
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter

/**
 * LikesListFragment类，继承自BaseDataBindingFragment，实现了RefreshCallback和LoadDataStatusInterface接口
 */
class LikesListFragment : BaseDataBindingFragment<ReFragmentPersonalSpaceLikesBinding>(), RefreshCallback,
    LoadDataStatusInterface {

    /**
     * Exposed as a plain Java field with no getter or setter. Its value is copied into the
     * adapter's params and, in onCreate, into the view model, so later changes reach neither.
     */
    @JvmField
    var gwId : String? = null

    /**
     * Set by the host. It is called with a child page's error and whether the load was for the
     * first page. When null, these events are dropped.
     */
    override var loadStatusListener: ((ServerException?, Boolean) -> Unit)? = null

    /**
     * Called when either child page raises its refresh callback. A null value ignores it.
     */
    override var refreshListener: (() -> Unit)? = null

    // 初始化LikesViewModel
    val viewModel: LikesViewModel by lazy {
        getModel(LikesViewModel::class.java)
    }

    // 初始化ReFragmentViewPageAdapter
    val adapter: ReFragmentViewPageAdapter by lazy {
        // 定义路由参数
        val params = mutableMapOf("gwId" to gwId)
        // 返回ReFragmentViewPageAdapter
        ReFragmentViewPageAdapter(this, listOf(
            Triple("News", {
                // The empty fillParams block adds nothing itself. The gwId param is applied to the
                // navigator on the next line.
                val navigator = TheRouter.build("/community/personal_space_likes_news_fragment").fillParams { }
                // Both pages share the same params map, which was built when the adapter was first
                // read.
                ARouterUtils.parseRouteParams(params, navigator)
                (navigator.createFragment<Fragment>()!! as BaseFragment).apply {
                    // 设置刷新监听
                    setRefreshListener { this@LikesListFragment.refreshListener?.invoke() }
                    // 设置加载数据监听
                    setLoadDataListener { serverException, isFirstPage ->
                        this@LikesListFragment.loadStatusListener?.invoke(serverException, isFirstPage)
                    }
                }
            },
            {}),
            Triple("Post", {
                val navigator = TheRouter.build("/community/personal_space_likes_post_fragment").fillParams { }
                ARouterUtils.parseRouteParams(params, navigator)
                (navigator.createFragment<Fragment>()!! as BaseFragment).apply {
                    // 设置刷新监听
                    setRefreshListener { this@LikesListFragment.refreshListener?.invoke() }
                    // 设置加载数据监听
                    setLoadDataListener { serverException, isFirstPage ->
                        this@LikesListFragment.loadStatusListener?.invoke(serverException, isFirstPage)
                    }
                }
            },
            {})
        ))
    }

    /**
     * 获取布局资源ID
     */
    override fun getLayoutResId(): Int = R.layout.re_fragment_personal_space_likes

    /**
     * 注册LiveData
     */
    override fun registerLiveData() {

    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // 设置rbNews的选中状态变化监听
        binding.rbNews.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.typeface = Typeface.create(
                ResourceUtils.getString(if (isChecked) com.bravobex.base.R.string.res_font_medium else com.bravobex.base.R.string.res_font_normal),
                Typeface.NORMAL
            )
        }
        // 设置rbPost的选中状态变化监听
        binding.rbPost.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.typeface = Typeface.create(
                ResourceUtils.getString(if (isChecked) com.bravobex.base.R.string.res_font_medium else com.bravobex.base.R.string.res_font_normal),
                Typeface.NORMAL
            )
        }
        // 设置rgTitle的选中状态变化监听
        binding.rgTitle.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbNews.id) {
                // Index 0 is the "News" entry because it comes first in the adapter list, so this
                // order must match. Passing false switches pages without a scroll animation.
                binding.viewPager.setCurrentItem(0, false)
            } else {
                // Every other id, including -1, which RadioGroup passes when its checks are
                // cleared, selects the "Post" page.
                binding.viewPager.setCurrentItem(1, false)
            }
        }

        // 设置viewPager的适配器
        binding.viewPager.adapter = adapter
    }

    /**
     * 初始化数据
     */
    override fun onCreate(opts: Bundle?) {
        // The ViewModel's gwId is set here, after super.onCreate, so it takes whatever the field
        // held at creation.
        super.onCreate(opts)
        // 设置viewModel的gwId
        viewModel.gwId = gwId
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        // Only the visible page is refreshed. The current ViewPager index is mapped back to the
        // child fragment the adapter created for it.
        adapter.getFragment(binding.viewPager.currentItem).triggerRefresh()
    }

}
