/*
 * Renders a follow-relationship button as text. Assigning attentionRel restyles the view by
 * relType, choosing its padding, label, text colour, outlined background and visibility. The same
 * assignment installs a click listener once, and that listener requires login before handing the
 * current gwId and relType to AttentionHelper.changeFollowStatus.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.utils.blankj.ColorUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.business.hasLogin
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.AttentionRelationBean
import com.bravobex.recommend.extension.AttentionHelper

class ReAttachButtonView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * Pixel paddings converted from dp on first use. The narrow 9 dp sides frame the followed and
     * friends labels, and the wide 18 dp sides frame the follow label.
     */
    val dp9 by lazy { SizeUtils.dp2px(9f) }
    val dp4 by lazy { SizeUtils.dp2px(4f) }
    val dp18 by lazy { SizeUtils.dp2px(18f) }

    /**
     * Every assignment, null included, reruns initView, so the look always matches the latest
     * bean.
     */
    var attentionRel: AttentionRelationBean? = null
        set(value) {
            field = value
            initView()
        }

    private fun initView() {
        setWillNotDraw(true)
        // A null bean or any relType not listed falls to the else branch and shows the follow
        // label.
        when (attentionRel?.relType) {
            "0" -> {
                setPaddingRelative(dp9, dp4, dp9, dp4)
                setText(R.string.re_user_followed)
                setTextColor(ColorStateList.valueOf(resources.getColor(R.color.color_black_60, null)))
                setBackgroundResource(R.drawable.re_btn_line_5c16181a_r2)
                visibility = View.VISIBLE
            }
            "1" -> {
                setPaddingRelative(dp9, dp4, dp9, dp4)
                setText(R.string.re_user_friends)
                setTextColor(ColorStateList.valueOf(resources.getColor(R.color.color_black_60, null)))
                setBackgroundResource(R.drawable.re_btn_line_5c16181a_r2)
                visibility = View.VISIBLE
            }
            "2" -> {
                // INVISIBLE, not GONE, so the hidden button still keeps its space in the layout.
                visibility = View.INVISIBLE
            }
            "-1" -> {
                setPaddingRelative(dp18, dp4, dp18, dp4)
                setText(R.string.ac_user_follow)
                setTextColor(ColorStateList.valueOf(resources.getColor(R.color.color_primary_base, null)))
                setBackgroundResource(R.drawable.re_btn_line_9916181a_r2)
                visibility = View.VISIBLE
            }
            else -> {
                setPaddingRelative(dp18, dp4, dp18, dp4)
                setText(R.string.ac_user_follow)
                setTextColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.color_primary_base)))
                setBackgroundResource(R.drawable.re_btn_line_9916181a_r2)
                visibility = View.VISIBLE
            }
        }

        // The guard registers the listener only on the first assignment. The lambda reads
        // attentionRel at click time, so later beans are used without registering again. A
        // listener the caller set beforehand takes the place of this default.
        if (!hasOnClickListeners()) {
            setOnClickListener {
                // When hasLogin(true) reports false, the click does nothing.
                if (!hasLogin(true)) return@setOnClickListener
                attentionRel?.let { AttentionHelper.changeFollowStatus(it.gwId, it.relType) }
            }
        }
        setWillNotDraw(true)
    }
}
