/*
 * Provides Lottie animation helpers: lottieDrawable builds a LottieDrawable that loads a
 * raw-resource composition asynchronously, then applies speed, start progress, repeat settings and
 * an optional animator listener once it arrives. playLottie installs such a drawable on an image
 * view and starts it. A reassignable list pairs raw resources with labels and color ints. A
 * separate method opens the demo activity from the current top activity. Loading is keyed by a
 * cache key, so equal keys share one loaded composition.
 */
package com.bravobex.base.utils

import android.animation.Animator
import android.content.Intent
import android.graphics.Color

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bravobex.base.R
import com.bravobex.base.ui.activity.LottieDemoActivity
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.Utils

/**
 * describe:这是一个用来lottie 资源的设置,播放的工具类
 */
object LottieUtils {

    /**
     * Each entry is (raw resource id, label, color int), and the color is always either 0x88000000
     * or Color.WHITE. Because this is a var, the whole list can be replaced at runtime.
     */
    var lottieDemoRawList: List<Triple<Int, String, Int>> = listOf(
        Triple(R.raw.base_lottie_black_button_green_loading, "在黑色按钮上绿色转动", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_black_button_white_loading, "在黑色按钮上白色转动", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_modal_loading, "模态loading", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_paging_loading, "上拉加载loading", Color.WHITE),
        Triple(R.raw.base_lottie_pull_down_refresh_white, "情感化下拉加载（白）", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_pull_down_refresh_black, "情感化下拉加载（黑）", Color.WHITE),
        Triple(R.raw.base_lottie_remote_quick_cmd_opening, "快捷远控-开关打开中", Color.WHITE),
        Triple(R.raw.base_lottie_remote_quick_cmd_closing, "快捷远控-开关关闭中", Color.WHITE),
        Triple(R.raw.base_lottie_remote_switch_cmd_opening, "远控-开关打开中", Color.WHITE),
        Triple(R.raw.base_lottie_remote_switch_cmd_closing, "远控-开关关闭中", Color.WHITE),
        Triple(R.raw.base_lottie_white_button_black_loading, "在白色按钮上黑色转动", Color.WHITE),
        Triple(R.raw.base_lottie_white_button_green_loading, "在白色按钮上绿色转动", Color.WHITE),
        Triple(R.raw.base_lottie_white_button_white_loading, "在白色按钮上白色转动", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_ac, "空调", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_vehicle_control_find_car_flash, "闪灯", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_vehicle_control_find_car_whistle, "鸣笛", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_vehicle_control_find_car_whistle_flash, "闪灯鸣笛", 0x88000000.toInt()),
        Triple(R.raw.base_lottie_vehicle_control_seat_heat_left, "座椅主驾加热", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_seat_heat_right, "座椅副驾加热", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_seat_wind_left, "座椅主驾通风", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_seat_wind_right, "座椅副驾通风", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_truck_close, "关后备箱", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_truck_open, "开后备箱", Color.WHITE),
        Triple(R.raw.base_lottie_vehicle_control_unlock, "解锁", Color.WHITE),
    )

    /**
     * 跳转lottie 示例页面
     */
    fun showLottieDemoActivity() {
        // Uses the top activity as the launching context, so the call does nothing when there is
        // none.
        ActivityUtils.getTopActivity()?.run {
            startActivity(Intent(this, LottieDemoActivity::class.java))
        }
    }

    /**
     * 播放,适用于loading,
     * @param resId Int
     * @param cacheKey String?
     */
    fun playLottie(
        imageView: AppCompatImageView,
        resId: Int, cacheKey: String? = null,
        repeatCount: Int = 0,
        repeatMode: Int = LottieDrawable.RESTART,
        isReverseSpeed: Boolean = false,
        listener: Animator.AnimatorListener? = null
    ) {
        // Without a cacheKey, the key joins view id and resource id as text. For example, id 7 and
        // resId 123 give "7123", so the same resource on different views gets separate keys.
        imageView.setImageDrawable(
            lottieDrawable(
                resId,
                cacheKey ?: "${imageView.id}${resId}",
                repeatCount,
                repeatMode,
                isReverseSpeed,
                listener
            )
        )
        // Starts playback only if the new drawable is not already animating. Both casts rely on
        // the drawable just set being a LottieDrawable.
        if (!(imageView.drawable as LottieDrawable).isAnimating) {
            (imageView.drawable as LottieDrawable).playAnimation()
        }
    }

    /**
     * 获取 declarative drawable element lottie 资源,
     * @param cacheKey String?
     */
    fun lottieDrawable(
        resId: Int, cacheKey: String? = null,
        repeatCount: Int = 0,
        repeatMode: Int = LottieDrawable.RESTART,
        isReverseSpeed: Boolean = false,
        listener: Animator.AnimatorListener? = null
    ): LottieDrawable {
        // The drawable is returned empty at once, and its composition and all settings are applied
        // later in the load listener. Callers must not expect them to be in place immediately
        // after this returns.
        return LottieDrawable().apply {
            // The default cache key is the resource id as text, so calls without a key for the
            // same resource share one cached composition.
            LottieCompositionFactory.fromRawRes(
                Utils.getApp(), resId, cacheKey ?: resId.toString()
            ).addListener {
                (if (isReverseSpeed) -1f else 1F).run(::setSpeed)
                (if (isReverseSpeed) 1f else 0F).run(::setProgress)
                // Reverse mode has already set speed -1 and progress 1, so playback starts at the
                // end and runs backward. Forward mode uses speed 1 and progress 0.
                setComposition(it)
                setRepeatCount(repeatCount)
                setRepeatMode(repeatMode)
                listener?.run(::addAnimatorListener)
            }
        }
    }
}
