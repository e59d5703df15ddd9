/*
 * Icon form of the follow button. Assigning attentionRel picks an image and a background by
 * relType, and it installs once a login-gated click listener that passes gwId and relType to
 * AttentionHelper.changeFollowStatus.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bravobex.business.hasLogin
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.AttentionRelationBean
import com.bravobex.recommend.extension.AttentionHelper

class ReAttachIconButtonView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attributeSet, defStyleAttr) {

    var attentionRel: AttentionRelationBean? = null
        set(value) {
            field = value
            initView()
        }

    private fun initView() {
        setWillNotDraw(true)
        // A null bean counts as "-1" and shows the follow icon. A relType outside the four cases
        // changes nothing, so the view keeps whatever the previous bean set.
        when (attentionRel?.relType ?: "-1") {
            "0" -> {
                setImageResource(R.drawable.re_attach_followed)
                setBackgroundResource(R.drawable.re_btn_bg_followed)
                visibility = View.VISIBLE
            }
            "1" -> {
                setImageResource(R.drawable.re_attach_friend)
                setBackgroundResource(R.drawable.re_btn_bg_followed)
                visibility = View.VISIBLE
            }
            "2" -> {
                // GONE takes the icon out of the layout entirely.
                visibility = View.GONE
            }
            "-1" -> {
                setImageResource(R.drawable.re_attach_follow)
                setBackgroundResource(R.drawable.re_btn_bg_follow)
                visibility = View.VISIBLE
            }
        }

        // Registered only on the first assignment. The lambda reads attentionRel when clicked, so
        // it always acts on the latest bean.
        if (!hasOnClickListeners()) {
            setOnClickListener {
                if (!hasLogin(true)) return@setOnClickListener
                attentionRel?.let { AttentionHelper.changeFollowStatus(it.gwId, it.relType) }
            }
        }
        setWillNotDraw(true)
    }
}
