/*
 * Shows one user's card (avatar, nickname, staff and car-owner badges, a community tag, or a
 * logged-off notice) and opens the user center on a tap. The layout is inflated when the view is
 * built, and each assignment to personInfoBean fills the card through initView, which also rebinds
 * the click handler. skipJumpUserCenterPage is read only when a tap arrives, so it may be set
 * before or after the data.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.business.toReUserCenterActivity
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.databinding.ReViewUserInfoBinding
import com.bravobex.recommend.extension.formatNickStr
import com.bravobex.recommend.extension.loadAvatar

/**
 * 用户信息卡片
 * */
class ReUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * First access inflates the layout and attaches it to this view as children.
     */
    val viewBinding: ReViewUserInfoBinding by lazy {
        // 没有继承BaseView 这里手动调用一下试试
        ReViewUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // The layout only hosts child views, so this view skips its own drawing pass.
        setWillNotDraw(true)
        // 获取绑定失败时手动加载布局
        runCatching { viewBinding }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.re_view_user_info, this, true)
        }
    }

    /**
     * Pixel size of 44dp, worked out once and used as both width and height for every avatar load.
     */
    val ivSize by lazy {
        SizeUtils.dp2px(44f)
    }

    /**个人信息*/
    var personInfoBean: PersonInfoBean? = null
        set(value) {
            field = value
            // Every assignment redraws the card; null leaves the previous contents as they were,
            // since initView does nothing then.
            initView()
        }

    /**是否跳过跳转到用户中心页面*/
    var skipJumpUserCenterPage = false

    private fun initView() {
        personInfoBean?.let { info ->
            viewBinding.apply {
                // 跳转用户中心
                viewUserClick.setOnClickListener(object :
                    ClickUtils.OnDebouncingClickListener() {
                    // Taps are debounced, and each bind replaces the listener with one that keeps
                    // that bind's info, so a tap opens the latest gwId.
                    override fun onDebouncingClick(v: View) {
                        if (skipJumpUserCenterPage) {
                            return
                        }
                        toReUserCenterActivity(
                            gwId = info.gwId
                        )
                    }
                })
                // Only an explicit true counts as logged off; null or false shows the normal
                // profile.
                if (info.isLogOff() == true) {
                    //账号已注销
                    ivUser.loadAvatar(null, ivSize, ivSize)
                    tvName.visible(false)
                    ivTag.visible(false)
                    ivCarOwner.visible(false)
                    tvSign.visible(false)
                    ivSign.visible(false)
                    tvLogOff.visible(true)
                } else {
                    tvLogOff.visible(false)
                    tvName.visible(true)
                    // 加载用户头像
                    ivUser.loadAvatar(info.avatar, ivSize, ivSize)
                    // 昵称
                    tvName.text = formatNickStr(info.nick, info.gwId)
                    // 长城员工身份标
                    ivTag.apply {
                        // The badge image is requested only for staff, with the same default tag
                        // image as placeholder and on error; for everyone else the view is just
                        // hidden.
                        val isGwm = info.isGWM() == true
                        var url = info.gwmTagUrl() ?: ""
                        if (isGwm) {
                            Glide.with(context).load(url)
                                .placeholder(R.mipmap.res_user_tag_v)
                                .error(R.mipmap.res_user_tag_v)
                                .into(this)
                        }
                        visible(isGwm)
                    }
                    //车主认证
                    ivCarOwner.apply {
                        if (info.isCarOwner() == true) {
                            setImageResource(R.mipmap.res_car_owner_tag)
                        }
                        visible(info.isCarOwner() == true)
                    }
                    // 社区标签
                    val signData = info.singleCommunityTag()
                    tvSign.visible(signData != null)
                    tvSign.text = signData?.labelName.orEmpty()
                    // Left padding is forced to 0, while the other three sides keep their current
                    // values.
                    tvSign.setPadding(0, tvSign.paddingTop, tvSign.paddingRight, tvSign.paddingBottom)
                    // 是否显示签名
                    ivSign.visible(false)
                }
            }
        }
    }

}
