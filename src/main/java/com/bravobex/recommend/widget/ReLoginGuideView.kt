/*
 * A login guide banner with a close action and a login action. The binding is created and the
 * listeners are wired in onFinishInflate, so this happens only when the view comes from XML. A
 * view built only through a constructor gets no listeners. Close reports an event and invokes
 * closeCallback, and login reports an event and routes to the login page.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.analysisService
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReViewLoginGuideBinding

class ReLoginGuideView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    val viewBinding by lazy {
        ReViewLoginGuideBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var closeCallback: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // One runCatching covers the background, the binding and the listeners; any failure falls
        // back to a plain inflate with no listeners.
        if (runCatching {
                setBackgroundResource(R.color.color_primary_base)
                viewBinding.root
                initView()
            }.exceptionOrNull() != null) {
            LayoutInflater.from(context).inflate(R.layout.re_view_login_guide, this, true)
        }
    }

    private fun initView() {
        viewBinding.ivClose.setOnClickListener {
            analysisService?.clickEvent("guideclose_click")
            closeCallback?.invoke()
        }
        viewBinding.viewLogin.setOnClickListener {
            analysisService?.clickEvent("guidelogin_click")
            RouterConstant.goToLoginPage()
        }
    }

    fun setTipText(tipText: String? = null) {
        // A null argument clears the tip text.
        viewBinding.tvTip.text = tipText ?: ""
    }
}
