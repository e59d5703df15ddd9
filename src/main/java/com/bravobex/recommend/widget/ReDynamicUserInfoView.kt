/*
 * A header row showing a person's info, a follow button and a "more" button, rebuilt each time
 * personInfoBean is assigned. The setter calls initView, which hands the bean to reUserInfo and
 * decides whether the follow button shows, from the bean flag and featureConfig.followEnable.
 * initView then runs a chain of early returns that hide the more button. The chain covers the
 * USER_BLOCK switch being off, the bean's hideMoreView flag, the bean being the signed-in user,
 * and operation entries. Only when every check passes is the more button shown; its click opens
 * DynamicMoreAttachTipsDialog, whose callback invokes blockCallback.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.AttentionRelationBean
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.databinding.ReViewDynamicUserInfoBinding
import com.bravobex.recommend.ui.dialog.DynamicMoreAttachTipsDialog

/**
 * Description: 动态的用户信息
*/
class ReDynamicUserInfoView : ConstraintLayout {

    /**
     * Every assignment, even of the same bean, reruns initView; assigning null leaves the views as
     * they were.
     */
    var personInfoBean: PersonInfoBean?=null
        set(value) {
            field = value
            initView()
        }

    val viewBinding: ReViewDynamicUserInfoBinding by lazy {
        ReViewDynamicUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        this.setWillNotDraw(true)
        if (runCatching { viewBinding }.exceptionOrNull() != null) {
            LayoutInflater.from(context).inflate(R.layout.re_view_dynamic_user_info, this, true)
        }
    }

    /**
     * This is read at click time, so it may be set before or after personInfoBean.
     */
    var blockCallback: (() -> Unit)?=null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes)

    private fun initView() {
        if (null != personInfoBean) {
            this.viewBinding.reUserInfo.personInfoBean = personInfoBean!!
            // 判定关注按钮是否显示
            if (personInfoBean?.hideAttentionView == true || featureConfig.followEnable!="1"){
                // The follow button is hidden unless followEnable is exactly "1" and the bean
                // doesn't ask to hide it.
                this.viewBinding.attachIconBtn.visibility = GONE
            }else {
                // A missing attentionRel is replaced by a fresh relation built from the bean's
                // gwId.
                this.viewBinding.attachIconBtn.attentionRel = personInfoBean?.attentionRel ?: AttentionRelationBean(personInfoBean!!.gwId)
            }
            //自己不显示更多按钮
            if (!SwitchConfigSingleton.switchConfig.isOn("USER_BLOCK")) {
                // The switch check runs first, so when it is off the other checks are skipped.
                this.viewBinding.clickUserMore.visible(false)
                this.viewBinding.userIvMore.visible(false)
                return
            }
            // Comparing gwId with the signed-in user's hides the more button on the user's own
            // entries.
            if (personInfoBean?.hideMoreView == true || personInfoBean!!.gwId==userAccountService.getUserInfo().gwId) {
                this.viewBinding.clickUserMore.visible(false)
                this.viewBinding.userIvMore.visible(false)
                return
            }
            //运营位的判断
            if (personInfoBean!!.isOperation()) {
                this.viewBinding.clickUserMore.visible(false)
                this.viewBinding.userIvMore.visible(false)
                return
            }
            // The click area and the icon are always shown or hidden together.
            this.viewBinding.clickUserMore.visible(true)
            this.viewBinding.userIvMore.visible(true)
            // The debouncing listener drops rapid repeat clicks, and each initView call replaces
            // the previous listener.
            this.viewBinding.clickUserMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    DynamicMoreAttachTipsDialog.showPop(this@ReDynamicUserInfoView) {
                        blockCallback?.invoke()
                    }
                }
            })
        }
    }
}
