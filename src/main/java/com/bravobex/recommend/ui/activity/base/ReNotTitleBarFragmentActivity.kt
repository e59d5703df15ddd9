/*
 * Reads the route string from the launching intent and copies every other extra, except the title,
 * into a map. It applies that map to the route and adds the fragment the route creates into the
 * root layout.
 */
package com.bravobex.recommend.ui.activity.base

import androidx.fragment.app.Fragment
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.recommend.R
import com.therouter.TheRouter

/**
 * Hosts the fragment behind "routerUrl" without a title bar, passing the other extras on as route params.
 */
class ReNotTitleBarFragmentActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.re_activity_fragment

    override fun initView() {
        val routerUrl = intent.getStringExtra("routerUrl") ?: ""
        val bundle = mutableMapOf<String, Any?>()
        // These keys are kept out of the params handed to the fragment.
        val blackKeySet = listOf("routerUrl", "title")
        intent.extras?.apply {
            keySet().filter {
                it !in blackKeySet
            }.forEach {
                bundle[it] = this[it]
            }
        }
        if (supportFragmentManager.findFragmentByTag("routerUrl") != null) return
        TheRouter.build(routerUrl).fillParams { }.let {
            ARouterUtils.parseRouteParams(bundle, it)
            // Throws if the route creates no fragment.
            val fragment = it.createFragment<Fragment>()!!
            supportFragmentManager.beginTransaction().add(
                R.id.rl_root,
                fragment,
                "routerUrl"
            ).commitAllowingStateLoss()
        }
    }

    override fun registerLiveData() {
    }

}
