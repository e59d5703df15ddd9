/*
 * Hosts one BrandChildrenFragment page per brand in a ViewPager2, with a tab strip, or an empty
 * state when the list is null or empty. The list arrives through brandListLiveData. setBrandInfo
 * stores it in the arguments and can post it at once. registerLiveData starts observing and then
 * replays the stored arguments, so a list set before the view exists is still shown. The
 * empty-state button requests a reload by emitting on a shared flow instead of calling the view
 * model.
 */
package com.bravobex.recommend.ui.fragment.brand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ToastUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BrandInfoBean
import com.bravobex.recommend.databinding.ReFragmentRecommendBrandBinding
import com.bravobex.recommend.extension.ReTabDelegate
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BrandFragment() : BaseDataBindingFragment<ReFragmentRecommendBrandBinding>() {

    /**
     * The lazy view model is created on first use from registerLiveData or setBrandInfo.
     */
    val viewModel by lazy {
        getModel(this, BrandViewModel::class.java)
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        const val KEY_BRAND_INFO_LIST = "BRAND_INFO_LIST"
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_fragment_recommend_brand
    }

    override fun initView() {
        // The spacer view takes exactly the status bar height.
        binding.viewStatusBar.layoutParams.height = BarUtils.getStatusBarHeight()


        binding.emptyTvSelectBtn.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Offline, only a toast is shown and no reload is requested.
                if (NetUtils.isNetworkConnected(requireContext())) {
                    // 通知重新请求品牌信息
                    MainScope().launch(Dispatchers.IO) {
                        delay(0L)
                        @Suppress("UNCHECKED_CAST")
                        val flow = FlowHelper.hashMap.getOrPut("REQUEST_BRAND_INFO") {
                            MutableSharedFlow<String>()
                        } as MutableSharedFlow<String>
                        flow.emit("empty_btn")
                    }
                } else {
                    ToastUtils.showLong(R.string.network_no_network)
                }
            }
        })
    }

    override fun registerLiveData() {
        // Each non-empty list rebuilds the adapter and tabs from scratch.
        viewModel.brandListLiveData.observe(this) {
            LogUtils.d("brandListLiveData ${it?.isEmpty()}")
            if (it.isNullOrEmpty()) {
                binding.groupEmpty.visible(true)
                binding.groupContent.visible(false)
            } else {
                binding.groupEmpty.visible(false)
                binding.groupContent.visible(true)
                val fragmentList = it.map {
                    val brandCode = it
                    // Each Triple holds the tab title (the brand's enum name), a factory for the
                    // page fragment, and a page-selected callback, which is empty here.
                    Triple(
                        CommunityBrandSingleton.Brand.fromBrand(brandCode.communityBrand).name,
                        {
                            val fragment = BrandChildrenFragment()
                            val bundle = Bundle()
                            bundle.putParcelable(BrandChildrenFragment.KEY_BRAND_CODE, brandCode)
                            fragment.arguments = bundle
                            // This assignment is replaced when the child reads its arguments in
                            // initView; the bundle above is what survives re-creation.
                            fragment.brandInfo = brandCode
                            fragment
                        },
                        {
                        }
                    )
                }
                initViewPage(fragmentList)
            }
        }
        // 手动触发一次
        arguments?.getParcelableArray(KEY_BRAND_INFO_LIST)?.let { parcelables ->
            (viewModel.brandListLiveData as MutableLiveData).postValue(parcelables.mapNotNull { it as? BrandInfoBean })
        }

    }

    fun initViewPage(fragmentList: List<Triple<String, () -> Fragment, () -> Unit>>) {
        // Keeping every page offscreen means none are destroyed while swiping. With 3 brands the
        // limit is 3.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = ReFragmentViewPageAdapter(this, fragmentList)
        // Passing false means tabs are not rebuilt when the adapter changes. The last flag is true
        // only for the final tab, for example index 2 of 3.
        TabLayoutMediator(binding.tableTitle, binding.viewPager, false) { tab, i ->
            ReTabDelegate.initBrandTab(
                tab,
                fragmentList[i].first,
                i == fragmentList.lastIndex
            )
        }.attach()
        binding.viewPager.setCurrentItem(0)
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Invokes the third Triple element for the selected page.
                fragmentList[position].third.invoke()
            }
        }
        pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    /**
     * Call this before the view is created to preload the list; pass post = true to also push it
     * to observers that are already registered.
     */
    fun setBrandInfo(
        list: ArrayList<BrandInfoBean>?,
        post: Boolean = false
    ) {
        val bundle = Bundle()
        // A null list is stored as an empty array, which the observer turns into the empty state.
        bundle.putParcelableArray(KEY_BRAND_INFO_LIST, list?.toTypedArray() ?: emptyArray())
        arguments = bundle
        if (post) {
            viewModel.brandListLiveData.postValue(list)
        }
    }

}
