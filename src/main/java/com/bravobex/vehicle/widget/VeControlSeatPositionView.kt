/*
 * A seat-position stepper: a number label between a left (decrease) and right (increase) image
 * button, configured from the VeControlSeatPositionView XML attributes. Clicks go through onClick
 * to calculationValue, which moves currentNum by step, clamps it to minNum..maxNum, updates each
 * button's enabled state and icon, refreshes the label and reports the result to the listener from
 * setOnNumChangeListener. Outside code pushes values through the value property, which clamps the
 * same way but does not call the listener. The disable flag overrides the range-based button
 * states, and a current value of 0 is shown as the ve_function_unopen string instead of a digit.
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
import com.bravobex.base.extension.setMargins
import com.bravobex.vehicle.R

class VeControlSeatPositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {


    //当前数值
    @set:SuppressLint("SetTextI18n")
    var value: Int
        get() = currentNum
        set(value) {
            // -1 is treated as "no data": it resets currentNum to 0 and shows the unopen text
            // without touching the buttons.
            if (value != -1) {
                // Out-of-range input is clamped rather than rejected, e.g. with min 0 and max 9, a
                // value of 12 stores 9 and disables the right button.
                if (value <= minNum) {
                    //如果当前数值比最小值(一般为0)还小，则等于最小值
                    currentNum = minNum
                    // While disabled, only the number and label change, so the all-disabled look
                    // set by notifyDisable is kept.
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
                // Zero is displayed as the unopen text, so a clamped minimum of 0 reads as off
                // rather than "0".
                if (currentNum == 0) {
                    valueTextView.text = context.getString(R.string.ve_function_unopen)
                } else {
                    valueTextView.text = "$currentNum"
                }
            } else {
                currentNum = 0
                valueTextView.text = context.getString(R.string.ve_function_unopen)
            }
        }
    //控件是否可用
    var disable = false
        set(value) {
            field = value
            notifyDisable()
        }
    //监听调节数值的变化
    private var numChangeListener: ((currentNum: Int) -> Unit)? = null

    /**
     * Only user clicks reach this listener; assigning value never invokes it, so programmatic
     * updates do not echo back.
     */
    fun setOnNumChangeListener(numChangeListener: ((currentNum: Int) -> Unit)?) {
        this.numChangeListener = numChangeListener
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

    //三个档位根据车辆下发,需要的变量
    private var seatGear = -1
    /**
     * Sets only maxNum and step from the vehicle's gear count; other inputs leave both unchanged,
     * and button states are recomputed only on the next value assignment, click or notifyDisable
     * call.
     */
    fun setPositionGear(positionGear: Int) {
        when (positionGear) {
            // Gear 0 uses a step of 3 up to 3, so one click jumps straight between 0 and 3.
            0 -> {
                maxNum = 3
                step = 3
            }
            // Gears 3 and 9 change only the maximum and keep the current step, 1 by default.
            3 -> {
                maxNum = 3
            }

            9 -> {
                maxNum = 9
            }
        }
    }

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
        // Inflating with attachToRoot true makes this layout the parent, so the three lookups
        // below find the child views.
        val root = LayoutInflater.from(context).inflate(R.layout.ve_control_seat_position_view, this, true)
        valueTextView = root.findViewById<TextView>(R.id.value_tv)
        leftImage = root.findViewById<ImageView>(R.id.left_iv)
        rightImage = root.findViewById<ImageView>(R.id.right_iv)

        /*-----------    获取自定义属性   ----------*/
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VeControlSeatPositionView)
        // Missing attributes give a 0..0 range, a start of 0 and a step of 1.
        maxNum = typedArray.getInt(R.styleable.VeControlSeatPositionView_ve_seat_max_control_num, 0)
        minNum = typedArray.getInt(R.styleable.VeControlSeatPositionView_ve_seat_min_control_num, 0)
        currentNum = typedArray
            .getInt(R.styleable.VeControlSeatPositionView_ve_seat_default_control_num, 0)
        step = typedArray.getInt(R.styleable.VeControlSeatPositionView_ve_seat_control_step, 1)
        unit = typedArray.getString(R.styleable.VeControlSeatPositionView_ve_seat_control_unit) ?: ""
        leftIv = typedArray.getDrawable(R.styleable.VeControlSeatPositionView_ve_seat_control_left_iv)
        leftIvDisable = typedArray
            .getDrawable(R.styleable.VeControlSeatPositionView_ve_seat_control_left_iv_disable)
        rightIv = typedArray.getDrawable(R.styleable.VeControlSeatPositionView_ve_seat_control_right_iv)
        rightIvDisable = typedArray
            .getDrawable(R.styleable.VeControlSeatPositionView_ve_seat_control_right_iv_disable)
        // The drawables are read first because this assignment runs the disable setter, whose
        // notifyDisable picks icons from them.
        disable = typedArray.getBoolean(R.styleable.VeControlSeatPositionView_ve_seat_control_disable, false)
        itemWidth = typedArray
            .getDimension(
                R.styleable.VeControlSeatPositionView_ve_seat_control_image_width, getDp(28).toFloat()
            )
        itemHeight = typedArray
            .getDimension(
                R.styleable.VeControlSeatPositionView_ve_seat_control_image_height, getDp(28).toFloat()
            )
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.VeControlSeatPositionView_ve_seat_control_text_size, getSp2Px(16f).toInt()
        )
        /*-----------    初始化配置   ----------*/
        leftImage.layoutParams = leftImage.layoutParams.apply {
            // Float dimensions are truncated to whole pixels; 28dp is the default for both sides.
            height = itemHeight.toInt()
            width = itemWidth.toInt()
        }
        rightImage.layoutParams = rightImage.layoutParams.apply {
            height = itemHeight.toInt()
            width = itemWidth.toInt()
        }
        // Enabled states are recomputed from the XML range and start value now that all attributes
        // are loaded.
        notifyDisable()
        if (currentNum == 0) {
            valueTextView.text = context.getString(R.string.ve_function_unopen)
        } else {
            valueTextView.text = "$currentNum"
        }
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // Matches each icon to the isEnabled flag chosen by notifyDisable; the flags stay as
        // they were.
        rightImage.setImageDrawable(if (rightImage.isEnabled) rightIv else rightIvDisable)
        leftImage.setImageDrawable(if (leftImage.isEnabled) leftIv else leftIvDisable)
        //设置左右按钮监听
        leftImage.setOnClickListener(this)
        rightImage.setOnClickListener(this)
        // Recycled last, after every attribute read, since a recycled TypedArray must not be used
        // again.
        typedArray.recycle()
    }

    /**
     * 设置左按钮的内边距并清除其外边距
     */
    fun setComfortParams() {
        // Gives the left button 8dp of padding on every side and zero margins, for layouts that
        // need a larger touch area around the icon.
        leftImage.setPadding(getDp(8), getDp(8), getDp(8), getDp(8))
        leftImage.setMargins(0, 0, 0, 0)

    }


    /*-----------    公共函数   ----------*/
    /**
     * 按钮控制的可用性
     */
    fun notifyDisable() {
        // Disable wins over the range checks, so both buttons stay off even when the value sits
        // between the limits.
        if (disable) {
            rightImage.isEnabled = false
            rightImage.setImageDrawable(rightIvDisable)
            leftImage.isEnabled = false
            leftImage.setImageDrawable(leftIvDisable)
        } else {
            // The maximum is checked first, so when minNum equals maxNum only the right button is
            // disabled.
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
    fun calculationValue(isAdd: Boolean = true) {
        // The increase path runs only while below maxNum; at the limit it just disables the right
        // button again.
        if (isAdd) {
            if (currentNum < maxNum) {
                // One step may pass maxNum, e.g. max 3 and step 2 goes from 2 to 4, which the
                // clamp below cuts back to 3.
                currentNum += step
                // Reaching the limit disables the button at once, so the next click cannot pass
                // it.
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
            if (currentNum > minNum) {
                // The decrease path mirrors the increase path: step 3 from 3 gives 0 and disables
                // the left button.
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

        // Clamping comes after the button updates, which already treated any overshoot as being at
        // the limit.
        if (currentNum > maxNum) {
            currentNum = maxNum
        } else if (currentNum < minNum) {
            currentNum = minNum
        }
        // Shows the same 0-as-unopen text as the value setter.
        if (currentNum == 0) {
            valueTextView.text = context.getString(R.string.ve_function_unopen)
        } else {
            valueTextView.text = "$currentNum"
        }

        // The listener always receives the clamped number, even when a click at a limit left the
        // value unchanged.
        numChangeListener?.invoke(currentNum)
    }

    /**
     * 点击监听
     */
    override fun onClick(v: View?) {
        // Views are matched by id, so only the two buttons wired in init change the value.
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
