/*
 * Binds one feed post (DynamicBean) into a ReBinderDynamicBinding row of a BaseBinderAdapter,
 * covering text, link, survey, media, poll, comment preview, location, activity card, time, and
 * the like and comment actions. convert is the single entry point; it delegates each section to a
 * private init* helper that either fills and shows its view or hides it. Every holder is recycled,
 * so each helper resets visibility and click listeners on every call, and the listeners capture
 * the current bean. The like tap changes the bean and the views at once, then applies the state
 * that DynamicLikeHelper reports back. The delete flow ends by emitting on a shared flow rather
 * than touching the adapter.
 */
package com.bravobex.recommend.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.ui.widget.popup.WifiTipPopupView
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.NetworkUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.business.goToFlutterTopicDetail
import com.bravobex.business.hasLogin
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.R
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.CallUserBean
import com.bravobex.recommend.bean.CommentBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.PictureVOBean
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.databinding.ReBinderDynamicBinding
import com.bravobex.recommend.dto.DynamicParam
import com.bravobex.recommend.extension.BlockHelper
import com.bravobex.recommend.extension.DynamicLikeHelper
import com.bravobex.recommend.extension.formatNickStr
import com.bravobex.recommend.extension.loadAvatar
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.widget.FoldText
import com.bravobex.recommend.widget.ReDynamicHybridMediaView
import com.bravobex.recommend.widget.ReDynamicPictureListView
import com.bravobex.recommend.widget.ReDynamicQuesView
import com.bravobex.recommend.widget.poll.RePollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself for DynamicBean in its init block, so constructing the binder with an adapter
 * is all the wiring it needs.
 */
class DynamicBinder(val baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<DynamicBean, ReBinderDynamicBinding>(baseBinderAdapter) {
    init {
        // The init block runs before the atUserSpanTextColor initializer further down, because
        // Kotlin runs initializers in declaration order; registration alone does not read that
        // field.
        baseBinderAdapter.addItemBinder(DynamicBean::class.java, this)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderDynamicBinding>, data: DynamicBean) {
        val binding = holder.viewBinding

        // In date mode the author header is replaced by a date title, and the post status picks
        // between the operate bar and the edit bar; otherwise the author header and operate bar
        // are always shown.
        if (data.showDateView == true) {
            // 日期展示
            binding.userInfoView.visible(false)
            // The previous item is read by absolute position. At position 0, getOrNull(-1) gives
            // null, and a previous item that is not a DynamicBean also becomes null through as?.
            // In both cases pre is null, so the title shows whenever current is non-null.
            val preBean = baseBinderAdapter.data.getOrNull(holder.absoluteAdapterPosition - 1) as? DynamicBean
            val pre = preBean?.dynamicTimeDateStr()
            // Worked case: if items 4 and 5 return the same date string, item 5 hides its title
            // and only item 4 shows it. If both strings are null, current equals pre and the title
            // is hidden too.
            val current = data.dynamicTimeDateStr()
            binding.tvDateTitle.text = current
            // 显示日期：当前日期与上一条不重复才展示
            binding.tvDateTitle.visible(current != pre)

            // 动态发布状态与审核状态
            when (data.postStatus) {
                "1" -> {
                    // For postStatus "1", the operate bar is swapped for the edit bar and
                    // tvDynamicStatus is styled by auditStatus. Any auditStatus other than "3" or
                    // "1" falls through to the re_tip_audit_offline style.
                    binding.clOperate.visible(false)
                    binding.clEdit.visible(true)
                    val tvDynamicStatus = binding.tvDynamicStatus
                    when (data.auditStatus) {
                        "3" -> {
                            tvDynamicStatus.setText(R.string.re_tip_audit_failed)
                            tvDynamicStatus.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
                            tvDynamicStatus.setBackgroundResource(R.drawable.re_btn_line_ec2224_r2)
                        }
                        "1" -> {
                            tvDynamicStatus.setText(R.string.ac_under_review)
                            tvDynamicStatus.setTextColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
                            tvDynamicStatus.setBackgroundResource(R.drawable.re_btn_line_9a9d9f_r2)
                        }
                        else -> {
                            tvDynamicStatus.setText(R.string.re_tip_audit_offline)
                            tvDynamicStatus.setTextColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
                            tvDynamicStatus.setBackgroundResource(R.drawable.re_btn_line_9a9d9f_r2)
                        }
                    }
                }
                else -> {
                    binding.clOperate.visible(true)
                    binding.clEdit.visible(false)
                }
            }
        } else {
            // The block callback passes the post id along with the author's id and nickname, so
            // BlockHelper receives all three from this bean.
            binding.userInfoView.personInfoBean = data.transformPersonInfoBean()
            binding.userInfoView.blockCallback = {
                BlockHelper.blockUser(data.dynamicId, data.gwId, data.userNick)
            }
            binding.userInfoView.visible(true)
            binding.clOperate.visible(true)
            binding.clEdit.visible(false)
        }

        // 文本
        initContentText(binding.tvContent, data)
        // 链接
        initLinkText(binding.tvLink, data)
        // 问卷
        initQuesData(binding.tvQues, data)
        // 图片
        if (data.isMixedPost()) {
            // Mixed posts use the hybrid media view and hide the picture grid, and other posts do
            // the reverse. Exactly one of the two media views is visible after every bind.
            initHybrid(binding.reHybridMedia, data.pictureVOList, data.dynamicId)
            binding.rvPicture.visible(false)
        } else {
            binding.reHybridMedia.visible(false)
            initPicture(binding.rvPicture, data.pictureVOList, data.dynamicId)
        }
        // 投票
        initPoll(binding.rePollView, data.poll, data.dynamicId)
        // 评论
        initComment(binding, data.comment)
        // The listener is set even when the comment is null. It then does nothing, because the
        // block inside let is skipped, and clComment is already hidden by initComment.
        binding.clComment.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                data.comment?.let {
                    goToFlutterMomentsDetail(data.dynamicId, scrollToComment = true, commentTopId = it.id)
                    // 游客身份操作入口：触发登录引导
                    triggerLoginGuide()
                }
            }
        })

        // 地址
        initLocation(binding, data.address)
        // 活动
        initActivity(binding, data)
        binding.clActivity.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                goToFlutterEventsDetail(data.activityId)
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            }
        })

        // 时间
        if (data.isEdit == "0") {
            SpanUtils.with(binding.tvDynamicTime)
                .append(ResourceUtils.getString(R.string.re_post_edited)).append(" ·")
                .appendSpace(SizeUtils.dp2px(8f)).append(data.dynamicTimeStr())
                .create()
        } else {
            binding.tvDynamicTime.text = data.dynamicTimeStr()
        }

        // showSink() alone decides whether ivSink is shown.
        binding.ivSink.visible(data.showSink())
        // 评论数提示
        binding.tvCommentCount.text = data.commentCount.formatNumStr()
        // This opens the detail page at the comment section without a commentId, unlike the
        // comment preview click above.
        binding.dynamicViewCommentClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                goToFlutterMomentsDetail(data.dynamicId, scrollToComment = true)
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            }
        })

        // 点赞数
        binding.tvLikeCount.text = data.likeCount.formatNumStr()
        // Setting progress instead of playing the animation shows the final liked or unliked frame
        // without animating during binding.
        binding.lottieLike.progress = if (data.whetherLike == true) 1F else 0F
        binding.dynamicViewLikeClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Returns without any change when hasLogin(true) is false, so the count and icon
                // are untouched.
                if (!hasLogin(true)) return

                // The tap updates the bean and views first, before the request. Liking plays the
                // animation and unliking jumps to frame 0.
                val newLikeState: Boolean
                if (data.whetherLike == true) {
                    // 取消喜欢
                    newLikeState = false
                    data.whetherLike = false
                    data.likeCountMinusOne()
                    binding.lottieLike.progress = 0F
                } else {
                    // 喜欢
                    newLikeState = true
                    // The analytics event fires only on the like direction, never on unlike.
                    analysisService?.clickEvent(
                        "click_post_favorite",
                        mapOf(
                            "post_id" to data.dynamicId.orEmpty(),
                            "community_brand" to CommunityBrandSingleton.Brand.brandText
                        )
                    )
                    data.whetherLike = true
                    data.likeCountPlusOne()
                    binding.lottieLike.playAnimation()
                }
                binding.tvLikeCount.text = data.likeCount.formatNumStr()
                // The callback's Boolean is written back as the like state. The icon frame and the
                // count then move one step in that direction (+1 for true, -1 for false), and the
                // count text is redrawn from the bean.
                DynamicLikeHelper.requestLike(data, newLikeState) {
                    data.whetherLike = it
                    binding.lottieLike.progress = if (it) 1F else 0F
                    if (it) data.likeCountPlusOne() else data.likeCountMinusOne()
                    binding.tvLikeCount.text = data.likeCount.formatNumStr()
                }
            }
        })

        // 编辑更多
        binding.ivEditMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showEditMoreDialog(data)
            }
        })
    }

    /**
     * dynamicId is accepted but not read here. Taps report an index into the list.
     */
    private fun initHybrid(view: ReDynamicHybridMediaView, list: List<PictureVOBean>?, dynamicId: String?) {
        view.setPictureList(list)
        // A null list makes every tap a no-op. An index outside the list gives a null targetData,
        // which takes the image branch.
        view.callback = { index ->
            if (list != null) {
                val targetData = list.getOrNull(index)
                if (targetData != null && targetData.isVideo()) {
                    // 视频类型：移动网络下先进行Wifi提示
                    showWifiTip {
                        // The whole list is passed with the tapped index, so the preview opens on
                        // that item and can page through the rest. Videos reach this call only
                        // after the Wi-Fi check allows it.
                        ARouterUtils.goToFlutterMediaPreview(
                            list.map { it.transform() }.toMutableList(),
                            index
                        )
                        triggerLoginGuide()
                    }
                } else {
                    // 图片类型：跳转媒体预览页
                    ARouterUtils.goToFlutterMediaPreview(
                        list.map { it.transform() }.toMutableList(),
                        index
                    )
                    triggerLoginGuide()
                }
            }
        }
    }

    /**
     * A null poll hides the view. Otherwise the id is set before the bean, and any tap on the poll
     * opens the detail page with toVote = true instead of voting in place.
     */
    private fun initPoll(view: RePollView, bean: PollBean?, dynamicId: String?) {
        if (bean != null) {
            view.dynamicId = dynamicId
            view.pollBean = bean
            view.visible(true)
            view.clickCallback = {
                // 投票项点击直接进入详情页
                goToFlutterMomentsDetail(dynamicId, scrollToPoll = true)
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            }
        } else {
            view.visible(false)
        }
    }

    // 链接
    private fun initLinkText(view: TextView, bean: DynamicBean) {
        // When the feature flag equals "1", the separate link row is always hidden and the rest of
        // the method is skipped. Only the FoldText span listener can then open links.
        if (featureConfig.dynamicContentParseLinks == "1") {
            // 开启正文链接解析时隐藏链接栏
            view.visible(false)
            return
        }

        // The row shows only for a non-empty targetText. A null targetUrl still navigates, passing
        // an empty "page" value.
        if (bean.targetText?.isNotEmpty() == true) {
            // 展示链接
            SpanUtils.with(view)
                .appendImage(R.drawable.re_icon_link, 2)
                .appendSpace(4)
                .append(bean.targetText ?: "").create()
            view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    // 跳转到H5
                    val params = mapOf("page" to (bean.targetUrl ?: ""))
                    ARouterUtils.toNavigation("/webview/main", params)
                }
            })
            view.visible(true)
        } else {
            view.visible(false)
        }
    }

    // 问卷
    private fun initQuesData(view: ReDynamicQuesView, bean: DynamicBean) {
        // Both a missing survey and a survey without an id hide the view, so a survey object is
        // never shown without its id.
        if (bean.survey == null || bean.survey?.id == null) {
            view.gone()
            return
        }
        view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // 跳转到H5
                val params = mapOf("page" to (bean.survey?.surveyUrl() ?: ""))
                ARouterUtils.toNavigation("/webview/main", params)
            }
        })
        // The title falls back to an empty string, but the description is passed through even when
        // null.
        view.setupData(bean.survey?.taskTitle ?: "", bean.survey?.taskDescription)
        view.show()
    }

    /**
     * Routes span taps by type: topic goes to topic detail, content goes to post detail, an @-user
     * goes to the profile, and a link goes to the webview with a null value ignored. The listeners
     * are attached before the visibility check, so they exist even when the view ends up hidden.
     */
    private fun initContentText(text: FoldText, bean: DynamicBean) {
        // >>> 具有话题
        val hasTopic = bean.topic != null
        // >>> 具有正文
        val hasContent = bean.content?.isNotEmpty() == true
        // >>> 点击事件监听
        text.spanClickListener = { type, value ->
            if (type == FoldText.SPEN_TYPE_TOPIC) {
                // 跳转至指定话题
                goToFlutterTopicDetail(bean.topic?.id ?: "")
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            } else if (type == FoldText.SPEN_TYPE_CONTENT) {
                // 跳转至动态详情页
                goToFlutterMomentsDetail(bean.dynamicId, scrollToComment = false)
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            } else if (type == FoldText.SPEN_TYPE_AT_USER) {
                ARouterUtils.toNavigation("/account/userInfo", mapOf(Pair("gwId", value)))
            } else if (type == FoldText.SPEN_TYPE_LINK) {
                value?.let {
                    val params = mapOf("page" to it)
                    ARouterUtils.toNavigation("/webview/main", params)
                }
            }
        }
        // >>> 展开点击回调
        text.unFoldSpanClick = {
            // The unfold flag is stored on the bean and passed back into setTextInfo on the next
            // bind, so an expanded post stays expanded after scrolling.
            bean.unfold = true
        }

        // The view is hidden only when there is neither a topic nor non-empty content. A topic
        // with empty content still renders.
        if (!hasContent && !hasTopic) {
            text.visibility = View.GONE
            return
        } else {
            text.visibility = View.VISIBLE
        }
        LogUtils.d("setTextInfo")
        // Passes the screen width minus 32dp and a 20dp size along with the @-user list, the
        // stored unfold flag and sysIdentity.
        text.setTextInfo(
            bean.topic,
            bean.content,
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f),
            SizeUtils.dp2px(20f),
            bean.callUserMessages,
            bean.unfold,
            bean.sysIdentity
        )

        // >>> 正文点击
        text.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                goToFlutterMomentsDetail(bean.dynamicId, scrollToComment = false)
                // 游客身份操作入口：触发登录引导
                triggerLoginGuide()
            }
        })
    }

    /**
     * Nothing happens when there is no top activity. The menu always contains Delete, preceded by
     * Edit only when canEdit() is true.
     */
    private fun showEditMoreDialog(bean: DynamicBean) {
        val activity = ActivityUtils.getTopActivity()
        activity?.let {
            val textArray = arrayListOf<String>()
            val textColorArray = arrayListOf<Int>()
            if (bean.canEdit()) {
                textArray.add(ResourceUtils.getString(R.string.base_edit))
                textColorArray.add(ResourceUtils.getColor(R.color.color_text_base))
            }
            textArray.add(ResourceUtils.getString(R.string.base_delete))
            textColorArray.add(ResourceUtils.getColor(R.color.color_error_base))
            val cancelText = context.getString(R.string.base_cancel)
            DialogFactory.showBottomSelectorListDialog(
                context = it,
                items = textArray,
                textColorArray = textColorArray,
                cancelText = cancelText,
                listener = object : DialogFactory.BottomSelectorListener {
                    // The choice is matched by the label text, not by index, because the index of
                    // Delete is 0 or 1 depending on whether Edit was added.
                    override fun onSelect(index: Int, value: String) {
                        if (value == ResourceUtils.getString(R.string.base_edit)) {
                            // 编辑
                            val listener = this
                            ARouterUtils.toNavigation(
                                url = "/community/publish",
                                params = with(ARouterUtils) {
                                    // The whole bean is serialized with Gson into the
                                    // "dynamic_bean" parameter for the publish route. Any field
                                    // the publish page reads has to survive that JSON round trip.
                                    listener.params(
                                        "dynamic_bean",
                                        GsonUtils.toJson(bean)
                                    )
                                }
                            )
                        } else if (value == ResourceUtils.getString(R.string.base_delete)) {
                            // 删除
                            DialogFactory.showWarningVerticalDialog(
                                title = ResourceUtils.getString(R.string.re_title_confirm_delete),
                                next = ResourceUtils.getString(R.string.base_confirm),
                                cancel = ResourceUtils.getString(R.string.base_cancel),
                                onNext = {
                                    bean.dynamicId?.let { it1 -> requestDeleteDynamic(it1) }
                                }
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Launched in GlobalScope, so the request is not cancelled when the row or screen goes away.
     * An error shows its message as a toast only if the message is non-null.
     */
    private fun requestDeleteDynamic(dynamicId: String) {
        GlobalScope.launch {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .delDynamic(DynamicParam(dynamicId))
            }
            when (result) {
                is ResultBean.Error -> {
                    result.exception.message?.let {
                        toast(it)
                    }
                }
                is ResultBean.Success -> {
                    // 删除成功，发送通知
                    val flowModel = MessageNotificationDto(
                        (MessageNotificationDto.TYPE_MOMENT_DELETE).toString(),
                        dynamicId,
                        null,
                        null
                    )
                    // On success the binder does not remove the row itself. It emits a
                    // TYPE_MOMENT_DELETE notification carrying the id on the
                    // "USER_ATTENTION_CHANGE" shared flow, so any removal happens in collectors of
                    // that flow.
                    MainScope().launch(Dispatchers.IO) {
                        delay(0L)
                        FlowHelper.getShareFlow<MessageNotificationDto>("USER_ATTENTION_CHANGE")
                            .emit(flowModel)
                    }
                }
            }
        }
    }

    /**
     * A null activityId hides the card. Otherwise the title is built as "<offline or online label>
     * | <name>", using an empty name when activityName is null.
     */
    private fun initActivity(binding: ReBinderDynamicBinding, bean: DynamicBean) {
        if (bean.activityId == null) {
            binding.clActivity.visible(false)
            return
        }

        binding.clActivity.visible(true)
        binding.ivActivityImg.loadImage(bean.activityImageUrl)
        SpanUtils.with(binding.tvActivityTitle)
            .append("${if (bean.isOffline()) ResourceUtils.getString(R.string.re_event_state_offline) else ResourceUtils.getString(
                R.string.re_event_state_online)} | ")
            .append("${bean.activityName ?: ""}")
            .create()
        // The status text carries a trailing " ·". It is hidden when isActivityOffline() is true,
        // which is checked separately from the isOffline() used for the title label.
        binding.tvActivityTime.text = bean.activityTimeStr()
        binding.tvActivityStatus.text = "${bean.activityStatusStr()} ·"
        binding.tvActivityStatus.visible(!bean.isActivityOffline())
        binding.tvActivityStatus.setTextColor(
            ColorStateList.valueOf(
                ResourceUtils.getColor(
                    bean.activityStatusTextColor()
                )
            )
        )
    }

    /**
     * The text is always overwritten, even when hidden, so a recycled holder never keeps another
     * post's location. Null and empty locations both hide the group.
     */
    private fun initLocation(binding: ReBinderDynamicBinding, location: String?) {
        binding.tvLocation.text = location ?: ""
        binding.groupLocation.visible(location?.isNotEmpty() == true)
    }

    // 评论
    private fun initComment(binding: ReBinderDynamicBinding, bean: CommentBean?) {
        // A missing comment hides the whole preview block, which leaves the clComment click
        // listener set in convert with nothing to act on.
        if (bean == null) {
            // 隐藏
            binding.clComment.visible(false)
            return
        }
        binding.clComment.visible(true)
        // 头像
        binding.ivCommentAvatars.loadAvatar(bean.author?.avatar)
        // 官方认证
        binding.ivCommentTag.visible(bean.isGWM == true)
        Glide.with(binding.ivCommentTag.context)
            .load(bean.gwmTagUrl())
            .placeholder(R.mipmap.res_user_tag_v)
            .error(R.mipmap.res_user_tag_v)
            .into(binding.ivCommentTag)
        // 昵称
        binding.tvCommentNick.text = "${formatNickStr(bean.author?.nick, bean.author?.gwId)} :"
        // 正文
        setAtUserCommentText(binding.tvCommentContent, bean)
    }

    // 艾特用户评论账户匹配
    private fun setAtUserCommentText(view: TextView, bean: CommentBean) {
        // A null commentContent is treated as an empty string, so the plain-text path sets empty
        // text.
        val content = bean.commentContent ?: ""

        val spanList = emptyList<CallUserBean>()
            .mapNotNull { atUser ->
                val start = atUser.locationInt(-1)

                // A candidate is kept only if locationInt(-1) gives a start and the content at
                // [start, start + nick length) equals the nick exactly. For example, content "hi
                // @Tom ok" with start 3 and nick "@Tom" gives the span (3, 7); a start that runs
                // past the end is dropped.
                val span = if (start != -1) {
                    val end = start + (atUser.nick?.length ?: 0)
                    if (end <= content.length && content.subSequence(start, end) == atUser.nick) {
                        Triple(start, end, atUser)
                    } else {
                        null
                    }
                } else {
                    null
                }
                span
            }
            .sortedBy { it.first }

        if (spanList.isNotEmpty()) {
            val spanUtils = SpanUtils.with(view)
            // The text is built in order: plain text before the first span (only when it does not
            // begin at 0), then each nick as a clickable span opening that user's profile, then
            // the text up to the next span's start or the end. For (3, 7) in "hi @Tom ok" this
            // yields "hi ", "@Tom", " ok".
            spanList.forEachIndexed { index, (start, end, bean) ->
                if (index == 0 && start != 0) {
                    spanUtils.append(content.substring(0, start))
                }
                spanUtils.append(bean.nick ?: "")
                    .setClickSpan(atUserSpanTextColor, false, object : ClickUtils.OnDebouncingClickListener() {
                        override fun onDebouncingClick(v: View) {
                            ARouterUtils.toNavigation(
                                "/account/userInfo",
                                mapOf(Pair("gwId", bean.gwid))
                            )
                        }
                    })
                spanUtils.append(content.substring(end, spanList.getOrNull(index + 1)?.first ?: content.length))
            }
            spanUtils.create()
        } else {
            view.text = content
        }
    }

    /**
     * Same flow as initHybrid for the plain picture grid. A null list ignores taps, and videos are
     * gated by the Wi-Fi check while images open the preview directly.
     */
    private fun initPicture(view: ReDynamicPictureListView, list: List<PictureVOBean>?, dynamicId: String?) {
        view.setPictureList(list)
        view.callback = { index ->
            if (list != null) {
                if (list.getOrNull(index)?.isVideo() == true) {
                    // 视频类型：移动网络下先进行Wifi提示
                    showWifiTip {
                        ARouterUtils.goToFlutterMediaPreview(
                            list.map { it.transform() }.toMutableList(),
                            index
                        )
                        // 游客身份操作入口：触发登录引导
                        triggerLoginGuide()
                    }
                } else {
                    // 图片类型：跳转媒体预览页
                    ARouterUtils.goToFlutterMediaPreview(
                        list.map { it.transform() }.toMutableList(),
                        index
                    )
                    // 游客身份操作入口：触发登录引导
                    triggerLoginGuide()
                }
            }
        }
    }

    /**
     * Resolved once when the binder is constructed and reused for every @-user span.
     */
    private val atUserSpanTextColor = ResourceUtils.getColor(R.color.color_info_base)

    /**
     * On mobile data the action runs only if the popup reports true, so declining drops the
     * navigation entirely. On any other connection the action runs immediately.
     */
    @SuppressLint("MissingPermission")
    private fun showWifiTip(function: () -> Unit) {
        if (NetworkUtils.isMobileData()) {
            WifiTipPopupView.show {
                if (it) {
                    function.invoke()
                }
            }
        } else {
            function.invoke()
        }
    }

    /**
     * Supplies the layout that holds every view referenced through ReBinderDynamicBinding above.
     */
    override fun getLayoutResId(): Int {
        return R.layout.re_binder_dynamic
    }
}
