/*
 * Shows one brand's introduction page: a key image, its copywriting and an optional button, all
 * read from a BrandInfoBean in the arguments. The button logs analytics and then asks
 * CommunityBrandSingleton to switch the active community brand.
 */
package com.bravobex.recommend.ui.fragment.brand

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.load
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.HtmlUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BrandInfoBean
import com.bravobex.recommend.databinding.ReFragmentRecommendBrandChildrenBinding

class BrandChildrenFragment() :
    BaseDataBindingFragment<ReFragmentRecommendBrandChildrenBinding>() {

    companion object {
        /**
         * BrandFragment stores the Parcelable BrandInfoBean under this key, and initView reads it
         * back with the same key.
         */
        val KEY_BRAND_CODE = "brand_code"
    }

    var brandInfo: BrandInfoBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.re_fragment_recommend_brand_children
    }

    override fun initView() {
        // This overwrites any brandInfo the caller assigned directly; with no arguments it becomes
        // null and every view below falls back to empty values.
        brandInfo = arguments?.getParcelable(KEY_BRAND_CODE)
        val layoutParams = binding.viewStatusBar.layoutParams as ConstraintLayout.LayoutParams
        // A top margin equal to the status bar height keeps the content below the status bar.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.iv.load(brandInfo?.keyVersion)
        // HTML in the copywriting is parsed, then flattened to plain text by toString, so styling
        // is lost; null copywriting gives an empty string.
        binding.tvContent.setText(HtmlUtils.formatHtml(brandInfo?.copywriting ?: "").toString())
        // The button shows only when both hold: the brand is not GWM and the button text is
        // non-blank. A GWM brand with text "Explore" stays hidden.
        binding.tvBtn.visible(
            brandInfo?.communityBrand != CommunityBrandSingleton.Brand.GWM.brand &&
                    brandInfo?.buttonText?.isNotBlank() == true
        )
        binding.tvBtn.text = brandInfo?.buttonText ?: ""
        binding.tvBtn.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                analysisService?.clickEvent(
                    "click_community_explore", mapOf(
                        "community_brand" to
                                CommunityBrandSingleton.Brand.fromBrand(brandInfo?.communityBrand).name
                    )
                )
                // The second event carries the account id, so it is sent only for a logged-in
                // user.
                if (userAccountService.hasLogin()) {
                    analysisService?.clickEvent(
                        "active_community_brand",
                        mapOf(
                            "community_brand" to CommunityBrandSingleton.Brand.fromBrand(brandInfo?.communityBrand).name,
                            "gwm_id" to userAccountService.getMineData().gwId.orEmpty()
                        )
                    )
                }
                // This runs after both analytics calls; a null brand is passed as an empty string.
                CommunityBrandSingleton.changeBrand(brandInfo?.communityBrand ?: "")
            }
        })
    }

    override fun registerLiveData() {

    }
}
