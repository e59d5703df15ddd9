/*
 * Compound view showing an icon, a label and a Lottie loading animation for one open/close option.
 * The constructor reads the label, icon and color attributes, then calls updateState to show the
 * front, unselected look. switchExecuteState toggles the loading look. While loading is active,
 * updateState calls are ignored, so a caller must end execution before a new state takes effect.
 * changeLottieRawRes swaps the file used by the loading animation.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeSunshadeCurtainStateItemBinding

/**
 * 创造一个开合状态按钮,例如遮阳帘等
 */
class SunshadeStateOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, before the init block, so the child views already
     * exist when init uses them.
     */
    private val binding: VeSunshadeCurtainStateItemBinding = VeSunshadeCurtainStateItemBinding.inflate(LayoutInflater.from(context), this, true)

    //选项文字
    private var optionText: String = ""

    /**
     * 前选中icon
     */
    @DrawableRes
    private var frontSelectedIcon: Int = 0


    /**
     * 前非选中icon
     */
    @DrawableRes
    private var frontUnselectedIcon: Int = 0


    /**
     * 后选中icon
     */
    @DrawableRes
    private var backSelectedIcon: Int = 0


    /**
     * 后非选中icon
     */
    @DrawableRes
    private var backUnselectedIcon: Int = 0

    //选中后的字体颜色
    @ColorInt
    private var selectedColor: Int = Color.GREEN


    //未选中后的字体颜色
    @ColorInt
    private var unselectedColor: Int = Color.GRAY

    //执行状态结束后恢复缩放大小为1
    private val ORIGIN_SCALE = 1F

    //工作状态时，设置缩放大小为0.8
    private val LOADING_SCALE = 0.8F

    //是否选中状态
    var isSelectedState = false
        /**
         * Only updateState writes this, so it holds the last state passed in while not executing.
         */
        private set

    //当前是否在执行状态中
    private var currentIsExecuting = false

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.ve_sunshade_stateOptionView)
            // Missing attributes fall back to an empty label, resource id 0 for every icon, and
            // green/gray text colors.
            optionText = array.getString(R.styleable.ve_sunshade_stateOptionView_ve_optionText) ?: ""
            frontSelectedIcon = array.getResourceId(R.styleable.ve_sunshade_stateOptionView_ve_front_selectedIcon, 0)
            frontUnselectedIcon = array.getResourceId(R.styleable.ve_sunshade_stateOptionView_ve_front_unselectedIcon, 0)
            backSelectedIcon = array.getResourceId(R.styleable.ve_sunshade_stateOptionView_ve_back_selectedIcon, 0)
            backUnselectedIcon = array.getResourceId(R.styleable.ve_sunshade_stateOptionView_ve_back_unselectedIcon, 0)
            selectedColor = array.getColor(R.styleable.ve_sunshade_stateOptionView_ve_selectedColor, Color.GREEN)
            unselectedColor = array.getColor(R.styleable.ve_sunshade_stateOptionView_ve_unselectedColor, Color.GRAY)
            // The TypedArray must be recycled once read; a null attrs skips this block and keeps
            // every default.
            array.recycle()
        }
        binding.tvText.text = optionText
        // currentIsExecuting is still false here, so this call always applies and shows the front
        // icon set with the unselected text color.
        updateState(false, true)
    }


    /**
     * 更新状态
     * @param isSelected 是否是选中状态
     * @param isFront 是否使用前侧icon
     */
    fun updateState(isSelected: Boolean, isFront: Boolean) {
        //执行状态中不更新
        if (currentIsExecuting) return
        // Nothing here runs while executing, so a state that arrives during loading is dropped
        // rather than queued.
        isSelectedState = isSelected
        // isFront chooses between the front and back icon sets.
        val icon = if (isFront) (if (isSelected) frontSelectedIcon else frontUnselectedIcon) else (if (isSelected) backSelectedIcon else backUnselectedIcon)
        binding.ivIcon.setImageResource(icon)
        binding.tvText.setTextColor(if (isSelected) selectedColor else unselectedColor)
    }


    /**
     * 切换执行状态
     * @param isExecuting 是否是执行状态
     */
    fun switchExecuteState(isExecuting: Boolean) {
        //避免重复回调
        if (currentIsExecuting == isExecuting) {
            // Returning on an unchanged value keeps repeated calls from restarting playAnimation
            // or the scale animation.
            return
        }
        currentIsExecuting = isExecuting
        if (isExecuting) {
            binding.lottieLoading.visibility = View.VISIBLE
            binding.lottieLoading.playAnimation()
            // While loading, the icon shrinks to 0.8 over 200 ms; it scales back to 1 when
            // execution ends.
            binding.ivIcon.animate().scaleX(LOADING_SCALE).scaleY(LOADING_SCALE).setDuration(200).start()
        } else {
            //停止动画
            binding.lottieLoading.pauseAnimation()
            binding.lottieLoading.visibility = View.GONE
            binding.ivIcon.animate().scaleX(ORIGIN_SCALE).scaleY(ORIGIN_SCALE).setDuration(200).start()
        }
        // The text uses selectedColor only while executing; ending execution restores
        // unselectedColor.
        binding.tvText.setTextColor(if (isExecuting) selectedColor else unselectedColor)
    }


    /**
     * 动态改变加载中状态的加载动画显示
     * @param rawRes 动画Res文件
     */
    fun changeLottieRawRes(@RawRes rawRes: Int) {
        // The new file does not start playing here: only switchExecuteState(true) calls
        // playAnimation, and it returns early if execution is already on.
        binding.lottieLoading.pauseAnimation()
        binding.lottieLoading.setAnimation(rawRes)
        binding.lottieLoading.repeatCount = LottieDrawable.INFINITE
        if (binding.lottieLoading.visibility != View.VISIBLE) {
            binding.lottieLoading.visibility = View.VISIBLE
        }
    }

}
