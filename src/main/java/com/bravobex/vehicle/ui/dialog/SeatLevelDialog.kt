/*
 * Shows a bubble popup holding a stepped slider for a seat level, with the level written as
 * "current/max". The Builder collects the settings, `init` copies them into the dialog's own
 * fields, and `onCreate` styles the bubble, fills the label and sets up the seek bar. When the
 * user drags the slider, the label is updated and the new 1-based level goes to the callback.
 */
package com.bravobex.vehicle.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.ui.widget.StepSeekBar
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.widget.VehicleSeatRtlBubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class SeatLevelDialog private constructor(builder: Builder) : VehicleSeatRtlBubbleAttachPopupView(builder.activity) {

    /**
     * Levels here run from 1 to maxProgress, while the seek bar counts from 0, so every value is
     * shifted by one on the way in and on the way out.
     */
    private var currentProgress = 3
    private var maxProgress = 3
    private var tvLevel: AppCompatTextView? = null
    private var seekChangeCallBack: (Int) -> Unit = {}
    private var venMode = false

    class Builder {
        lateinit var activity: Activity
        var venMode: Boolean = false
        var currentProgress: Int = 3
        var maxProgress: Int = 3
        var seekChangeCallBack: (Int) -> Unit = {}

        fun build(): SeatLevelDialog {
            return SeatLevelDialog(this)
        }
    }

    companion object {
        /**
         * The block runs on a fresh Builder before `build()`, so it must assign `activity`; the
         * constructor reads that lateinit field and throws if the block left it unset.
         */
        fun build(block: Builder.() -> Unit): SeatLevelDialog {
            return Builder().apply(block).build()
        }
    }

    /**
     * This runs after the field initializers above, so the builder's values replace the defaults
     * of 3.
     */
    init {
        currentProgress = builder.currentProgress
        maxProgress = builder.maxProgress
        seekChangeCallBack = builder.seekChangeCallBack
        venMode = builder.venMode
    }

    override fun getImplLayoutId(): Int = R.layout.ve_dialog_seat_level

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        //气泡背景色
        setBubbleBgColor(getColorValue(R.color.color_white_100))
        //设置气泡阴影大小(px)
        setBubbleShadowSize(XPopupUtils.dp2px(context, 2f))
        //阴影颜色
        setBubbleShadowColor(getColorValue(R.color.color_light_lower_shadow_2))
        //设置气泡小三角形宽度
        setArrowWidth(XPopupUtils.dp2px(context, 10f))
        setArrowHeight(XPopupUtils.dp2px(context, 8f))

        val level = findViewById<AppCompatTextView>(R.id.tv_level)
        // The current level is drawn in black and followed by "/max", so level 2 of 3 reads "2/3".
        SpanUtils.with(level).append(currentProgress.toString())
            .setForegroundColor(getColorValue(R.color.color_black_100))
            .append("/$maxProgress")
            .create()
        tvLevel = level

        val seekBar = findViewById<StepSeekBar>(R.id.seek_bar)
        // The track drawable depends on `venMode`: one background for ventilation and another for
        // heating.
        seekBar.progressDrawable = ResourceUtils.getDrawable(
            if (venMode)
                R.drawable.ve_seat_ven_seek_bar_bg
            else
                R.drawable.ve_seat_heat_seek_bar_bg
        )
        // The step count is set to maxProgress - 2, which is 1 when maxProgress is 3.
        seekBar.setCount(maxProgress - 2)
        // With maxProgress 3 the bar runs from 0 to 2, and currentProgress 3 puts the thumb at 2.
        seekBar.max = maxProgress - 1
        seekBar.progress = currentProgress - 1
        // The listener is attached after the initial progress is set, so that initial value never
        // reaches the callback.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Changes that do not come from the user are ignored, so neither the label nor the
                // callback reacts to them.
                if (fromUser) {
                    SpanUtils.with(tvLevel).append((progress + 1).toString())
                        .setForegroundColor(getColorValue(R.color.color_black_100))
                        .append("/$maxProgress")
                        .create()
                    // Position 0 is reported as level 1, so the callback always receives a value
                    // from 1 to maxProgress.
                    seekChangeCallBack.invoke(progress + 1)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
            }

        })
    }
}
