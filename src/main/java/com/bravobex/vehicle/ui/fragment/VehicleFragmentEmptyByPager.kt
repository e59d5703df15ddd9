/*
 * Shows a placeholder screen for when no vehicle is present: a banner of background images above a
 * column of configured action buttons. initView seeds the banner with one bundled image and, after
 * a short delay, asks ContentConfigSingleton to load the background configuration.
 * registerLiveData collects the shared "bannerData" flow held in FlowHelper.hashMap, and each
 * emission replaces the banner images and rebuilds the buttons from
 * ContentConfigSingleton.configButtonList. Each button's key goes through invokeFunTypeUnit to a
 * navigation route, the charging map, or a PIN dialog whose confirm action emits on the
 * "VIRTUAL_VEHICLE_CONTROL" flow.
 */
package com.bravobex.vehicle.ui.fragment

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.load
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.ContentConfigSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.widget.AutoScaleTextView
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ImageUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.business.gotoChargingMap
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVehicleEmptyByPagerBinding
import com.bravobex.vehicle.widget.VeRectangleIndicator
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VehicleFragmentEmptyByPager : BaseDataBindingFragment<VeFragmentVehicleEmptyByPagerBinding>() {

    override fun getLayoutResId(): Int = R.layout.ve_fragment_vehicle_empty_by_pager
    override var initStatusBarAble = false

    override fun initView() {
        var banner = binding.rvBanner
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(VeRectangleIndicator(thisActivity, 180.getDp()), true)
        // The banner starts with the bundled image, so it has content before any configured list
        // arrives.
        banner.setAdapter(ImageBannerAdapter(
            mutableListOf<Any>(com.bravobex.vehicle.R.mipmap.ve_empty_vehicle_fragment_bg)
        ))
        // The fragment's lifecycleScope cancels this load if the fragment is destroyed within the
        // 500 ms delay; the coroutine scope itself is passed on to loadConfigBg.
        lifecycleScope.launch {
            delay(500)
            Log.d("jdoe", "init 加载背景图片配置")
            ContentConfigSingleton.loadConfigBg(this)
        }
    }

    /**
     * Shows a confirm dialog that closes neither on an outside touch nor on back, with the PIN as
     * its content, a custom layout and a width capped at 75% of the screen.
     */
    fun showVirtualControlDialog(context: Context, pin:String) {
        XPopup.Builder(context)
            .borderRadius(4.getDp())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth((ScreenUtils.getScreenWidth() * 0.75f).toInt())
            .asConfirm(
                ResourceUtils.getString(com.bravobex.vehicle.R.string.ve_virtual_control_pin_tip),
                pin,
                null,
                ResourceUtils.getString(R.string.base_confirm),
                {
                    // MainScope is not bound to this fragment, so the emission still runs after
                    // the fragment is gone. If no flow is registered under the key yet, getOrPut
                    // creates a default MutableSharedFlow, which has no replay, so an emission
                    // with no active collector is dropped.
                    MainScope().launch(Dispatchers.IO){
                        delay(200)
                        val flow =
                            FlowHelper.hashMap.getOrPut("VIRTUAL_VEHICLE_CONTROL") { MutableSharedFlow<Any>() } as MutableSharedFlow<Any>
                        flow.emit(true)
                    }
                },
                null,
                true,
                R.layout.ve_virtual_control_tip_layout
            ).show()
    }


    /**
     * Puts one space between adjacent characters but none at the end, so "1234" becomes "1 2 3 4"
     * and an empty string stays empty.
     */
    fun insertEmptyChar(s: String): String {
        var builder  = StringBuilder()
        for ((index,c) in s.withIndex()) {
            builder.append(c.toString())
            if (index<s.length-1){
                builder.append(" ")
            }
        }
        return builder.toString()
    }

    /**
     * Routes a configured button key. "1" chooses the bind screen from the feature config, "2"
     * records a click and shows the spaced-out PIN, "4" opens the charging map, and every other
     * key goes to the fallback route.
     */
    fun invokeFunTypeUnit(key: String) {
        /*
        1、绑车
        2、虚拟车控PIN
        4、充电地图*/
        when (key) {
            "1" -> {
                if (getFeatureConfig().bindVehicleType == "IDCard") {
                    ARouterUtils.toNavigation("/vehicle/bean/bindVehicleByIdCard")
                } else {
                    ARouterUtils.toNavigation("/vehicle/bean/bindCar")
                }
            }
            "2" -> {
                getAnalysisService()?.clickEvent("click_remote_control")
                showVirtualControlDialog(requireContext(), insertEmptyChar(VehicleRepository.virtualVehiclePin))
            }
            "4" -> gotoChargingMap()
            else -> ARouterUtils.toNavigation("/vehicle/bean/carIsNotDisplayed")
        }
    }

    /**
     * Builds a full-width button 48 dp tall with centred text, 16 dp horizontal padding and 8 dp
     * margins on every side.
     */
    fun createTextBtnView(text: String, textColor: Int, bg: Int): TextView {

        return AutoScaleTextView(thisActivity).apply {

            background = ResourceUtils.getDrawable(bg)

            setText(text)

            textSize = 18f

            setTextColor(textColor)
            // This style is applied after the colour and size were set, so any of those attributes
            // that it defines take precedence.
            setTextAppearance(R.style.res_text_font_medium)


            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL

            setPadding(16.getDp(), 0, 16.getDp(), 0)

            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.getDp()).apply {
                8.getDp().let {
                    setMargins(it, it, it, it)
                }
            }

        }

    }

    /**
     * Clears the group first so repeated emissions do not stack buttons. The map at position 0
     * gets the filled style and every later map gets the bordered style. For example, [{1: Bind},
     * {4: Charge}] yields a filled "Bind" button and then a bordered "Charge" button.
     */
    fun initFunctionButton() {
        binding.btnGroup.removeAllViews()
        ContentConfigSingleton.getConfigButtonList().forEachIndexed { index, map ->

            map.entries.forEach { (key, value) ->

                (if (index == 0) {
                    createTextBtnView(value, getColorValue(R.color.color_brandBlack), R.drawable.ve_bg_white_r4)
                } else {

                    createTextBtnView(value, getColorValue(R.color.color_white_100), R.drawable.ve_bg_white_border_corner_4)

                }).apply {
                    // Every entry of one map is inserted at the same index, so if a map holds
                    // several entries, later entries end up before earlier ones.
                    binding.btnGroup.addView(this, index.coerceAtMost(binding.btnGroup.childCount))
                    setOnClickListener {
                        invokeFunTypeUnit(key)
                    }

                }

            }


        }

    }

    override fun registerLiveData() {
        // collect never returns on its own, so this coroutine lives until lifecycleScope is
        // cancelled.
        lifecycleScope.launch {
            val bannerData: MutableSharedFlow<MutableList<Any>> =
                FlowHelper.hashMap.getOrPut("bannerData") { MutableSharedFlow<MutableList<Any>>() } as MutableSharedFlow<MutableList<Any>>
            bannerData.collect { list ->
                Log.d("jdoe", "成功接收到无车背景图片信息：\n$list")
                // An empty list falls back to the bundled image by mutating the emitted list
                // itself.
                if (list.isEmpty()) {
                    list.add(com.bravobex.vehicle.R.mipmap.ve_empty_vehicle_fragment_bg)
                }
                binding.rvBanner.setDatas(list)
                // The buttons are rebuilt on every banner emission, even when the button
                // configuration has not changed.
                initFunctionButton()
            }

        }
    }

    /**
     * Items are either a File, which is decoded to a bitmap directly, or anything else, such as
     * the bundled resource id, which is handed to load.
     */
    inner class ImageBannerAdapter(data: MutableList<Any>) :
        BannerAdapter<Any, BaseViewHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(BannerUtils.getView(parent, R.layout.ve_item_banner_image))
        }

        override fun onBindView(holder: BaseViewHolder, item: Any, position: Int, size: Int) {
            holder.getViewOrNull<ImageView>(R.id.iv)?.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                if (item is File) {
                    val bitmap = ImageUtils.getBitmap(item)
                    // If decoding fails, nothing is set, so a recycled view keeps the image it
                    // showed before.
                    if (bitmap != null) {
                        this.setImageBitmap(bitmap)
                    }
                } else load(item)

            }
        }
    }

}
