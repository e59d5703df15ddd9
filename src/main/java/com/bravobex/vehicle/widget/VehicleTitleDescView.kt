/*
 * Compound row widget that inflates a fixed layout into itself and sets up its title, description,
 * icon, arrow, bottom line and copy controls once, from XML attributes, in init. The description
 * text lives in one of two views: tvInfo beside the title, or tvDes on its own. The
 * showDescVertical flag picks which one, and setDesc, getDesc and setDescColor all go through that
 * flag. setChildVisibility can switch the flag later. The child views are public, so callers can
 * also change them directly.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravobex.base.extension.copy
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.impl.click
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

/**
 * @description 自定义标题和描述控件
 */
class VehicleTitleDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Mirrors the bottom line's visibility. It is set from ve_show_bottom_line in init, defaulting
     * to true, and by showLine().
     */
    private var showLine = true  // 是否显示下环线
    val tvTitle: TextView
    val tvInfo: TextView
    val tvDes: TextView
    val ivArrow: ImageView
    val ivIcon: ImageView
    val line: View
    val warningImageView: ImageView
    val copyImageView: ImageView
    val copyBtn: Button
    /**
     * Chooses which view holds the description: false means tvInfo and true means tvDes. setDesc,
     * getDesc and setDescColor read it, so changing it after text was set makes them address the
     * other view.
     */
    private var showDescVertical = false // 左上，右下

    init {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // lookups below search them.
        val view = LayoutInflater.from(context).inflate(R.layout.ve_title_desc_view, this, true)
        tvTitle = view.findViewById(R.id.tv_title)
        tvInfo = view.findViewById(R.id.tv_info)
        tvDes = view.findViewById(R.id.tv_des)
        ivArrow = view.findViewById(R.id.iv_arrow)
        ivIcon = view.findViewById(R.id.iv_icon)
        line = view.findViewById(R.id.view_line)
        warningImageView = view.findViewById(R.id.tv_warning_imageView)
        copyImageView = view.findViewById(R.id.tv_copy_image)
        copyBtn = view.findViewById(R.id.tv_copy_image_btn)
        // The typed array is recycled only at the end of init, after every attribute has been
        // read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.VehicleTitleDescView, 0, 0)

        val currentSrcDrawable =
            a.getDrawable(R.styleable.VehicleTitleDescView_ve_icon_src)
        if (currentSrcDrawable != null) {
            ivIcon.setImageDrawable(currentSrcDrawable)
        }
        // The icon is shown only when ve_icon_src is supplied; otherwise it is removed from
        // layout.
        ivIcon.visibility = if (currentSrcDrawable == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val titleText = a.getString(
            R.styleable.VehicleTitleDescView_ve_title_text
        )
        val titleTextColor = a.getColor(
            R.styleable.VehicleTitleDescView_ve_title_text_color,
            ContextCompat.getColor(context, R.color.color_FF292C31)
        )
        tvTitle.text = titleText
        tvTitle.setTextColor(titleTextColor)
        val styleResId = a.getResourceId(
            R.styleable.VehicleTitleDescView_ve_title_text_style,
            0
        )
        // A text style takes precedence: when ve_title_text_style is set, ve_title_text_size and
        // ve_title_bold are never read. Because it runs after setTextColor, a color defined in
        // that style replaces ve_title_text_color.
        if (styleResId != 0) {
            tvTitle.setTextAppearance(styleResId)
        } else {
            val titleSize = a.getDimension(
                R.styleable.VehicleTitleDescView_ve_title_text_size,
                context.resources.getDimension(R.dimen.dimen_common_text_size_16)
            )
            val titleBold = a.getBoolean(
                R.styleable.VehicleTitleDescView_ve_title_bold,
                false
            )
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            // 1 and 0 are the Typeface BOLD and NORMAL style values.
            tvTitle.typeface = Typeface.create(Typeface.DEFAULT, if (titleBold) 1 else 0)
        }

        val infoText = a.getString(
            R.styleable.VehicleTitleDescView_ve_describe_text
        )
        val infoTextColor = a.getColor(
            R.styleable.VehicleTitleDescView_ve_describe_text_color,
            ContextCompat.getColor(context, R.color.color_primary_base)
        )
        val infoSize = a.getDimension(
            R.styleable.VehicleTitleDescView_ve_describe_text_size,
            context.resources.getDimension(R.dimen.dimen_common_text_size_16)
        )

        val showInfo = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_show_describe,
            false
        )
        showDescVertical = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_show_describe_vertical,
            false
        )
        val infoStyleId = a.getResourceId(
            R.styleable.VehicleTitleDescView_ve_describe_text_style,
            0
        )
        // 是否在左上单独显示desc
        if (!showDescVertical) {
            // Horizontal mode puts the description in tvInfo, which is visible only when
            // ve_show_describe is true, and hides tvDes. For example, text given with
            // ve_show_describe left false produces a row with no visible description.
            tvInfo.text = infoText
            tvInfo.setTextColor(infoTextColor)
            // As with the title, a style here is applied after the color, so a color in the style
            // wins and ve_describe_text_size is ignored.
            if (infoStyleId != 0) {
                tvInfo.setTextAppearance(infoStyleId)
            } else {
                tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoSize)
            }
            tvInfo.visibility = if (showInfo) View.VISIBLE else View.GONE
            tvDes.visibility = GONE
        } else {
            // Vertical mode always shows tvDes, whatever ve_show_describe says, and hides tvInfo.
            tvDes.text = infoText
            tvDes.setTextColor(infoTextColor)
            if (infoStyleId != 0) {
                tvDes.setTextAppearance(infoStyleId)
            } else {
                tvDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoSize)
            }
            tvDes.visibility = VISIBLE
            tvInfo.visibility = GONE
        }

        // 是否显示底部线条
        showLine = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_show_bottom_line,
            true
        )
        line.visibility = if (showLine) View.VISIBLE else View.GONE

        val showArrow = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_show_arrow,
            false
        )
        ivArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        val showCopy = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_show_copy,
            false
        )
        // Both conditions are required: the feature config value showCopyVin must equal "1" and
        // ve_show_copy must be true. If either fails, the icon and the button are hidden.
        if (featureConfig.showCopyVin == "1" && showCopy == true) {
            copyImageView.show()
            copyBtn.show()
        } else {
            copyImageView.gone()
            copyBtn.gone()

        }

        // The listener is attached even when the button is hidden. It copies whatever tvInfo holds
        // at tap time, then shows a success toast.
        copyBtn.click {
            copy(tvInfo.text.toString())
            toast(ResourceUtils.getString(R.string.ac_copy_success))

        }
        val singleLine = a.getBoolean(
            R.styleable.VehicleTitleDescView_ve_single_line,
            false
        )
        // Only tvInfo is limited to one line; tvDes keeps its layout setting.
        if (singleLine) {
            tvInfo.maxLines =1
        }

        a.recycle()
    }

    /**
     * 设置标题
     */
    fun setTitle(titleContent: String) {
        tvTitle.text = titleContent
    }

    /**
     * 设置图标
     */
    fun setIcon(@DrawableRes icon: Int) {
        // Unlike the Drawable overload, this leaves visibility unchanged. An icon hidden because
        // no ve_icon_src was given stays hidden.
        ivIcon.setImageResource(icon)
    }

    /**
     * 设置图标
     */
    fun setIcon(icon: Drawable?) {
        ivIcon.setImageDrawable(icon)
        // Passing null clears the image and hides the icon.
        ivIcon.visibility = if (icon == null) GONE else VISIBLE
    }

    /**
     * 设置下环线是否显示
     */
    fun showLine(showLine: Boolean) {
        this.showLine = showLine
        line.visibility = if (showLine) VISIBLE else GONE
    }

    /**
     * 是否展示warning
     */
    fun showWarning(showLine: Boolean) {
        // Toggles only warningImageView; it neither reads nor changes the showLine field.
        if (showLine) warningImageView.show() else warningImageView.gone()
    }

    /**
     * 描述
     */
    fun setDesc(params: String) {
        // Writes to tvDes or tvInfo depending on showDescVertical at call time; the other view
        // keeps its old text.
        if (showDescVertical) tvDes.text = params else tvInfo.text = params
    }

    /**
     * 描述
     */
    fun getDesc(): String {
        // Reads from the same view that setDesc writes to, so a set followed by a get returns the
        // same text while the mode is unchanged.
        return if (showDescVertical) tvDes.text.toString() else tvInfo.text.toString()
    }

    /**
     * 描述颜色
     */
    fun setDescColor(param: Int) {
        if (showDescVertical) tvDes.setTextColor(param) else tvInfo.setTextColor(param)
    }

    /**
     * 设置箭头
     */
    fun setArrow(@DrawableRes icon: Int) {
        ivArrow.setImageResource(icon)
    }

    /**
     * Every argument defaults to false, so a call with no arguments hides the icon, tvInfo, the
     * arrow and tvDes, while the line, warning and copy views are left alone. It also sets
     * showDescVertical, so descVertical = true sends later setDesc calls to tvDes.
     */
    fun setChildVisibility(
        icon: Boolean = false,
        info: Boolean = false,
        descVertical: Boolean = false, // 左上，右下
        arrow: Boolean = false
    ) {
        ivIcon.visibility = if (icon) VISIBLE else GONE
        tvInfo.visibility = if (info) VISIBLE else GONE
        ivArrow.visibility = if (arrow) VISIBLE else GONE
        tvDes.visibility = if (descVertical) VISIBLE else GONE
        showDescVertical = descVertical
    }

}
