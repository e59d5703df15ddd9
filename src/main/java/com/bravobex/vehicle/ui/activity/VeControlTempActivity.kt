/*
 * Shows a full-screen page of temperature controls as tabs over a ViewPager2, with one tab for
 * each supported capability. initView styles the floating action bar and fills the parallel titles
 * and fragments lists from capability checks. It then binds the adapter and TabLayoutMediator to
 * those lists. The two lists must keep the same length and order, because the adapter counts
 * titles but returns fragments by the same index. Swiping between pages is off, so pages change
 * through the tabs, and the page opens on currentItem.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.extension.dp
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityControlTempBinding
import com.bravobex.vehicle.extension.VeTabDelegate
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.therouter.TheRouter
import kotlin.jvm.JvmField

class VeControlTempActivity : BaseActionBarActivity<VeActivityControlTempBinding>() {
    override fun getLayoutResId(): Int = R.layout.ve_activity_control_temp
    override fun initTitle(): String {
        return ""
    }

    override fun registerLiveData() {
    }

    /**
     * Tab labels, index-aligned with fragments.
     */
    var titles = mutableListOf<String>()

    var fragments = mutableListOf<Fragment>()

    /**
     * Start page index, applied at the end of initView without animation.
     */
    @JvmField
    var currentItem :Int =0

    /**
     * Passed to both route fragments as a parameter. It is read only when a lazy fragment is first
     * built, so later changes don't reach a fragment that already exists.
     */
    @JvmField
    var vehicleRemoteControlCmdName: String?=null


    /**
     * Built once, on first access, from the air route. A null result is replaced by an empty
     * Fragment when it is added to the list.
     */
    val veControlTempAirFragment: Fragment? by lazy {
        val params = ARouterUtils.params(this, "vehicleRemoteControlCmdName", vehicleRemoteControlCmdName)
        val navigator = TheRouter.build("/vehicle/bean/tempControl/air")
            .fillParams { }
        ARouterUtils.parseRouteParams(params, navigator)
        navigator.createFragment<Fragment>()
    }

    val veControlTempSeatFragment: Fragment? by lazy {
        val params = ARouterUtils.params(this, "vehicleRemoteControlCmdName", vehicleRemoteControlCmdName)
        val navigator = TheRouter.build("/vehicle/bean/tempControl/seat")
            .fillParams { }
        ARouterUtils.parseRouteParams(params, navigator)
        navigator.createFragment<Fragment>()
    }

    override fun initView() {
        binding.run {
            rootBinding.defaultActionBar.apply {
                setRootBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setTitleBackIconVisible(false)
                setTitleKeyIconSize(20.dp)
                addTitleRightKeyIcon(R.drawable.res_base_ic_close, 0) {
                    finish()
                }
                setTitleFloatAble(true)
                setStatusBarFloatAble(true)
            }
            statusBar.layoutParams.height = DisplayUtil.statusBarHeight
            val tabHeight = 80.dp
            // Each capability block adds a title and its fragment together, which keeps both lists
            // aligned. When both are added, air comes before seat.
            VehicleRepository.isSupportCapability("1-1-9") {
                titles.add(getString(R.string.ve_remote_air))
                fragments.add(veControlTempAirFragment ?: Fragment())
            }

            VehicleRepository.isSupportCapability("1-1-10-1") {
                titles.add(getString(R.string.ve_remote_chair))
                fragments.add(veControlTempSeatFragment ?: Fragment())
            }

            // With no tab added there is nothing to show, so the page closes and adapter setup is
            // skipped.
            if (titles.isEmpty()){
                finish()
                return
            }

            viewPager.adapter = object : FragmentStateAdapter(this@VeControlTempActivity) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the stored instance rather than creating a new one for each call.
                    return fragments[position]
                }
            }
            // Both sizes use the same titles and limits, so they come out equal.
            val minTextSizeTitle =
                CommonUtils.getMinTextSizeByWidth(titles, 16f, tabHeight, 14.0f)

            val minTextSizeSubTitle =
                CommonUtils.getMinTextSizeByWidth(titles, 16f, tabHeight, 14.0f)
            tabTitle.initMinWidth(tabHeight)
            TabLayoutMediator(tabTitle, viewPager) { tab: TabLayout.Tab, position: Int ->
                VeTabDelegate.initCommonTab(
                    tab,
                    titles[position],
                    minTextSizeTitle,
                    minTextSizeSubTitle
                )
            }.attach()

            // Keeps every page alive, so switching tabs doesn't rebuild a fragment.
            viewPager.offscreenPageLimit = titles.size
            //禁止ViewPage左右滑动
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // State 0 is ViewPager2.SCROLL_STATE_IDLE. Tabs accept taps only while the
                    // pager is idle, so taps during a page change are ignored.
                    for (i in 0 until tabTitle.tabCount) {
                        tabTitle.getTabAt(i)?.view?.isClickable = state == 0
                    }
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                }
            })

            viewPager.setCurrentItem(currentItem, false)
        }
    }
}
