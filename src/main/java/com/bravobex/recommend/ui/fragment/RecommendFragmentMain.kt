/*
 * Shows one of two child screens in a single frame, either a brand-selection screen or the
 * recommendation home, chosen from view-model flags and brand data. registerLiveData picks the
 * first screen, observes brand-info results, and listens on two keyed shared flows in a global
 * map: one triggers a new brand query, the other switches to home. switchFragment decides whether
 * to update the current child or replace it, and replaceFragment builds the new child.
 */
package com.bravobex.recommend.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BrandInfoBean
import com.bravobex.recommend.databinding.ReFragmentRecommendMainBinding
import com.bravobex.recommend.ui.fragment.brand.BrandFragment
import com.bravobex.recommend.ui.fragment.home.RecommendFragmentHome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RecommendFragmentMain : BaseDataBindingFragment<ReFragmentRecommendMainBinding>() {
    override fun getLayoutResId(): Int = R.layout.re_fragment_recommend_main

    val viewModel: RecommendMainViewModel by lazy { getModel(RecommendMainViewModel::class.java) }

    val list = mutableListOf<Triple<String, () -> Fragment, () -> Unit>>()

    override fun initView() {
    }

    override fun registerLiveData() {
        if (!viewModel.setBrandEnable) {
            // 未开启品牌设置时直接切换首页
            switchFragment()
            return
        }
        // Hides the loading shown by either query path, then shows the brand screen with a fresh
        // ArrayList copy of the result; a null result becomes an empty list.
        viewModel.brandInfoListLiveData.observe(this) {
            hideLoading()
            switchFragment(true, arrayListOf<BrandInfoBean>().also { list -> list.addAll(it ?: listOf()) })
        }
        // getOrPut makes whichever caller touches the key first create the shared flow, and the
        // cast assumes it was created with String values. Collection lasts until lifecycleScope is
        // cancelled, and each emission shows loading on Main and re-queries.
        lifecycleScope.launch(Dispatchers.IO) {
            // 共享流按键取出，不存在时新建并登记
            val flow = FlowHelper.hashMap.getOrPut("REQUEST_BRAND_INFO") { MutableSharedFlow<String>() }
            (flow as SharedFlow<String>).collect {
                withContext(Dispatchers.Main) {
                    showLoading()
                }
                viewModel.queryBrandInfo()
            }
        }
        // The emitted Boolean is ignored; any emission switches to home.
        lifecycleScope.launch(Dispatchers.IO) {
            val flow = FlowHelper.hashMap.getOrPut("SWITCH_BRAND") { MutableSharedFlow<Boolean>() }
            (flow as SharedFlow<Boolean>).collect {
                withContext(Dispatchers.Main) {
                    switchFragment(false)
                }
            }
        }
        // Runs once at registration: it starts a query when brand setup is needed, otherwise it
        // shows home directly.
        if (viewModel.needSetBrand()) {
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    showLoading()
                }
                LogUtils.d("tag", "queryBrandInfo")
                viewModel.queryBrandInfo()
            }
        } else {
            switchFragment(false)
        }
    }

    /**
     * Only isBrand true over an existing BrandFragment avoids a transaction and passes the data in
     * place. Every other case replaces the child, for example null, or false while home is already
     * shown.
     */
    fun switchFragment(isBrand: Boolean? = null, brandInfo: ArrayList<BrandInfoBean>? = null) {
        val currentFragment = childFragmentManager.findFragmentById(R.id.layout_frame)
        if (currentFragment == null) {
            replaceFragment(R.id.layout_frame, isBrand, brandInfo)
            return
        }
        if (isBrand == true) {
            if (currentFragment is BrandFragment) {
                currentFragment.setBrandInfo(brandInfo, true)
            } else {
                replaceFragment(R.id.layout_frame, isBrand, brandInfo)
            }
        } else if (isBrand == false && currentFragment !is RecommendFragmentHome) {
            replaceFragment(R.id.layout_frame, isBrand, brandInfo)
        } else {
            replaceFragment(R.id.layout_frame, isBrand, brandInfo)
        }
    }

    fun replaceFragment(id: Int, isBrand: Boolean? = null, brandInfo: ArrayList<BrandInfoBean>? = null) {
        // Both null and false yield the home screen.
        val fragment = when (isBrand) {
            null -> {
                createRecommendHomeFragment()
            }
            false -> {
                createRecommendHomeFragment()
            }
            true -> {
                createBrandFragment(brandInfo)
            }
        }
        // commit() schedules the transaction, so findFragmentById may still return the old child
        // until it executes.
        childFragmentManager.beginTransaction().replace(id, fragment).commit()
    }

    fun createRecommendHomeFragment(): Fragment {
        return RecommendFragmentHome()
    }

    fun createBrandFragment(brandInfo: ArrayList<BrandInfoBean>? = null): Fragment {
        return BrandFragment().also { it.setBrandInfo(brandInfo) }
    }
}
