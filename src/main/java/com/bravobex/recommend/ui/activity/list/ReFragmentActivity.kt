/*
 * Shows a routed fragment inside an action-bar activity. The intent supplies a route and a title,
 * and every other extra is forwarded as a route parameter. The fragment built by TheRouter is
 * added to the root layout.
 */
package com.bravobex.recommend.ui.activity.list

import androidx.fragment.app.Fragment

import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReActivityFragmentBinding
import com.therouter.TheRouter

class ReFragmentActivity: BaseActionBarActivity<ReActivityFragmentBinding>() {
    override fun initTitle(): String {
        return intent.getStringExtra("title")?: ""
    }

    override fun getLayoutResId() = R.layout.re_activity_fragment

    override fun initView() {
        val routerUrl = intent.getStringExtra("routerUrl")?: ""
        // Copies each extra except routerUrl and title into a read-only map, which is empty when
        // the intent has no extras.
        val extras = intent.extras?.let { bundle ->
            bundle.keySet().filter { c -> listOf("routerUrl", "title").contains(c).not() }.fold(mutableMapOf<String, Any?>()) {
                    acc, key -> acc.apply {
                        this[key] = bundle.get(key)
                    }
            }.toMap()
        } ?: mapOf()
        if (supportFragmentManager.findFragmentByTag("routerUrl") != null) return
        TheRouter.build(routerUrl).fillParams {  }.apply {
            ARouterUtils.parseRouteParams(extras, this)
        }.createFragment<Fragment>()!!.run {
            // commitAllowingStateLoss lets the add go through even after the activity state is
            // saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.rl_root, this, "routerUrl").commitAllowingStateLoss()
        }
    }

    override fun registerLiveData() {

    }
}
