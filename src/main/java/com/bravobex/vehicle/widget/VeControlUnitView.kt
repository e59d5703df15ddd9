/*
 * A general numeric stepper: a value label, a unit label and left (decrease) and right (increase)
 * image buttons, configured from the VeControlUnitView XML attributes. Clicks go through onClick
 * to the private calculationValue, which moves currentNum by step, clamps it to minNum..maxNum,
 * updates each button's enabled state and icon and refreshes the label. The value property lets
 * outside code set the number with the same clamping, and the disable flag overrides the
 * range-based button states. It reports no changes to outside code, and 0 is shown as a plain
 * digit.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getSp2Px
import com.bravobex.vehicle.R

class VeControlUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {


    //当前数值
    @set:SuppressLint("SetTextI18n")
    var value: Int
        get() = currentNum
        set(value) {
            // -1 stands for invalid data: currentNum becomes 0 and the label shows the
            // ve_unusual_data string, while the buttons stay as they were.
            if (value != -1) {
                // Values outside the range are clamped, e.g. with min 0 and max 5, a value of -3
                // stores 0 and disables the left button.
                if (value <= minNum) {
                    //如果当前数值比最小值(一般为0)还小，则等于最小值
                    currentNum = minNum
                    // When disabled, only the number changes, which keeps both buttons in the off
                    // state set by notifyDisable.
                    if (!disable) {
                        leftImage.isEnabled = false
                        leftImage.setImageDrawable(leftIvDisable)
                        rightImage.isEnabled = true
                        rightImage.setImageDrawable(rightIv)
                    }
                } else if (value >= maxNum) {
                    currentNum = maxNum
                    if (!disable) {
                        rightImage.isEnabled = false
                        rightImage.setImageDrawable(rightIvDisable)
                        leftImage.isEnabled = true
                        leftImage.setImageDrawable(leftIv)
                    }
                } else {
                    currentNum = value
                    if (!disable) {
                        rightImage.isEnabled = true
                        rightImage.setImageDrawable(rightIv)
                        leftImage.isEnabled = true
                        leftImage.setImageDrawable(leftIv)
                    }
                }
                // Every valid value is printed as a number, including 0.
                valueTextView.text = "$currentNum"
            } else {
                currentNum = 0
                valueTextView.text = context.getString(R.string.ve_unusual_data)
            }
        }
    //控件是否可用
    var disable = false
        set(value) {
            // Storing the field before notifyDisable matters because that method reads disable to
            // choose the button states.
            field = value
            notifyDisable()
        }

    private val valueTextView: TextView
    private val leftImage: ImageView
    private val rightImage: ImageView

    /*-----------    配置项   ----------*/
    //最大值
    var maxNum = 0

    //最小值
    var minNum = 0

    //当前值
    private var currentNum = 0

    //步长
    private var step = 1

    //单位
    var unit: String = ""

    //具比环调节按钮图标
    private var leftIv: Drawable? = null
    private var leftIvDisable: Drawable? = null
    private var rightIv: Drawable? = null
    private var rightIvDisable: Drawable? = null

    //左右按钮的宽高
    private var itemWidth = 0f
    private var itemHeight = 0f

    //数值的字体
    private var textSize = 0

    init {
        // With attachToRoot true the inflated layout hangs under this view, so the value, unit and
        // button views are found through root.
        val root = LayoutInflater.from(context).inflate(R.layout.ve_control_unit_view, this, true)
        valueTextView = root.findViewById<TextView>(R.id.value_tv)
        leftImage = root.findViewById<ImageView>(R.id.left_iv)
        rightImage = root.findViewById<ImageView>(R.id.right_iv)

        /*-----------    获取自定义属性   ----------*/
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VeControlUnitView)
        // Without the attributes the range is 0..0, the start value 0 and the step 1.
        maxNum = typedArray.getInt(R.styleable.VeControlUnitView_ve_max_control_num, 0)
        minNum = typedArray.getInt(R.styleable.VeControlUnitView_ve_min_control_num, 0)
        currentNum = typedArray.getInt(R.styleable.VeControlUnitView_ve_default_control_num, 0)
        step = typedArray.getInt(R.styleable.VeControlUnitView_ve_control_step, 1)
        unit = typedArray.getString(R.styleable.VeControlUnitView_ve_control_unit) ?: ""
        leftIv = typedArray.getDrawable(R.styleable.VeControlUnitView_ve_control_left_iv)
        leftIvDisable = typedArray.getDrawable(R.styleable.VeControlUnitView_ve_control_left_iv_disable)
        rightIv = typedArray.getDrawable(R.styleable.VeControlUnitView_ve_control_right_iv)
        rightIvDisable = typedArray.getDrawable(R.styleable.VeControlUnitView_ve_control_right_iv_disable)
        // Read after the drawables because the disable setter calls notifyDisable, which uses
        // them.
        disable = typedArray.getBoolean(R.styleable.VeControlUnitView_ve_control_disable, false)
        itemWidth = typedArray
            .getDimension(R.styleable.VeControlUnitView_ve_control_image_width, getDp(32).toFloat())
        itemHeight = typedArray
            .getDimension(R.styleable.VeControlUnitView_ve_control_image_height, getDp(32).toFloat())
        // The fallbacks here are 32dp buttons and 36sp text, converted to pixels for the calls
        // below.
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.VeControlUnitView_ve_control_text_size,
            getSp2Px(36f).toInt()
        )

        /*-----------    初始化配置   ----------*/
        leftImage.layoutParams = leftImage.layoutParams.apply {
            height = itemHeight.toInt()
            width = itemWidth.toInt()
        }
        rightImage.layoutParams = rightImage.layoutParams.apply {
            height = itemHeight.toInt()
            width = itemWidth.toInt()
        }
        // Sets both buttons from the XML range and start value once every attribute is known.
        notifyDisable()
        // The unit text is set only here, so assigning unit later does not change the label.
        root.findViewById<TextView>(R.id.unit_tv).text = unit
        valueTextView.text = "$currentNum"
        // The size is already in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX rather
        // than SP.
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // Sets each icon to match the isEnabled flag notifyDisable chose; the flags are left as
        // they were.
        rightImage.setImageDrawable(if (rightImage.isEnabled) rightIv else rightIvDisable)
        leftImage.setImageDrawable(if (leftImage.isEnabled) leftIv else leftIvDisable)
        //设置左右按钮监听
        leftImage.setOnClickListener(this)
        rightImage.setOnClickListener(this)
        typedArray.recycle()
    }

    /*-----------    公共函数   ----------*/
    /**
     * 按钮控制的可用性
     */
    fun notifyDisable() {
        // A disabled control has both buttons off no matter where the value lies.
        if (disable) {
            rightImage.isEnabled = false
            rightImage.setImageDrawable(rightIvDisable)
            leftImage.isEnabled = false
            leftImage.setImageDrawable(leftIvDisable)
        } else {
            // Reaching or passing maxNum takes priority, so a zero-width range leaves the left
            // button enabled.
            if (currentNum >= maxNum) {
                rightImage.isEnabled = false
                rightImage.setImageDrawable(rightIvDisable)

                leftImage.isEnabled = true
                leftImage.setImageDrawable(leftIv)
            } else if (currentNum <= minNum) {
                leftImage.isEnabled = false
                leftImage.setImageDrawable(leftIvDisable)

                rightImage.isEnabled = true
                rightImage.setImageDrawable(rightIv)
            } else {
                rightImage.isEnabled = true
                rightImage.setImageDrawable(rightIv)

                leftImage.isEnabled = true
                leftImage.setImageDrawable(leftIv)
            }
        }
    }

    /**
     * 加减按钮数值计算
     */
    private fun calculationValue(isAdd: Boolean = true) {
        // An increase is applied only below maxNum; at the limit the click just keeps the right
        // button disabled.
        if (isAdd) {
            if (currentNum < maxNum) {
                // A step bigger than the room left overshoots, e.g. 8 plus 5 with max 10 is 13,
                // which is clamped to 10 below.
                currentNum += step
                if (currentNum >= maxNum) {
                    rightImage.isEnabled = false
                    rightImage.setImageDrawable(rightIvDisable)
                }
                if (currentNum > minNum) {
                    leftImage.isEnabled = true
                    leftImage.setImageDrawable(leftIv)
                }
            } else {
                rightImage.isEnabled = false
                rightImage.setImageDrawable(rightIvDisable)
            }
        } else {
            // A decrease mirrors the increase: 2 minus 5 with min 0 gives -3, the left button is
            // disabled and the clamp restores 0.
            if (currentNum > minNum) {
                currentNum -= step
                if (currentNum <= minNum) {
                    leftImage.isEnabled = false
                    leftImage.setImageDrawable(leftIvDisable)
                }
                if (currentNum < maxNum) {
                    rightImage.isEnabled = true
                    rightImage.setImageDrawable(rightIv)
                }
            } else {
                leftImage.isEnabled = false
                leftImage.setImageDrawable(leftIvDisable)
            }
        }
        // The final clamp keeps currentNum in minNum..maxNum whatever the step size.
        if (currentNum > maxNum) {
            currentNum = maxNum
        } else if (currentNum < minNum) {
            currentNum = minNum
        }
        valueTextView.text = "$currentNum"
    }

    /**
     * 点击监听
     */
    override fun onClick(v: View?) {
        // Only the two buttons registered in init match; any other view id does nothing.
        when (v?.id) {
            R.id.left_iv -> {
                calculationValue(false)
            }
            R.id.right_iv -> {
                calculationValue()
            }
            else -> {
            }
        }
    }
}
