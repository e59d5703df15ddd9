/*
 * Runs the post-publishing screen: it restores an existing post, a preset passed in as Flutter
 * JSON or the user's saved draft, lets the user attach media, text with @mentions, a topic, a
 * location and an activity, and sends everything through PublishViewModel. The fields topic,
 * address, activity, mediaInfo and bean are the shared state, and every selection path copies its
 * ids into bean, which is what gets uploaded. initView fixes the call order: initType, then
 * restoreData, then view setup, then initData fills the views from the restored state. After each
 * change, updatePostState recomputes isEdit and the send button's selected flag, and that flag
 * gates both publish() and the save-draft prompt on back.
 */
package com.bravobex.recommend.ui.activity.publish

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Address
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.adapter.BaseListItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.delayToast
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.toDoubleWithDefault
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.putExtrasInfo
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureConfig
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.picture.PreviewOptCallBack
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.mention.bean.MentionUser
import com.bravobex.base.ui.widget.mention.listener.EditDataListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.business.toRePositionActivity
import com.bravobex.business.toReMyEventListActivityWithPublish
import com.bravobex.business.toReTopicListActivityWithPublish
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.CallUserAdapter
import com.bravobex.recommend.adapter.GridImageAdapter
import com.bravobex.recommend.adapter.PublishBinder
import com.bravobex.recommend.bean.ActivitySimpleBean
import com.bravobex.recommend.bean.CallUserBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.FlutterPublishDynamicBean
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.databinding.ReActivityPublishMotionBinding
import com.bravobex.recommend.databinding.RePublishMotionHeaderBinding
import com.bravobex.recommend.dto.PublishBean
import com.bravobex.recommend.dto.PublishData
import com.bravobex.recommend.extension.showPublishConfirmDialog
import com.bravobex.recommend.widget.CustomHorItemDecoration
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 发布动态页面：
 * 1. 恢复数据：从 flutterPublish / dynamicBean 或本地草稿（SPSingleton）恢复话题、位置、活动、内容与媒体
 * 2. 选择话题、位置、活动后在 onActivityResult 中接收结果并刷新列表
 * 3. 输入内容时更新字数与发布按钮状态，输入 @ 时查询并展示用户列表
 * 4. 添加媒体：长按拖拽排序，点击预览或删除
 * 5. 发布：上传数据，失败时提示继续上传，成功后清除草稿并关闭页面
 */
class PublishMotionActivity : BaseActionBarActivity<ReActivityPublishMotionBinding>() {

    /**
     * Draft storage keys, one per post type, so image, video and mixed drafts of the same user are
     * kept apart; spKey maps a type to one of them.
     */
    companion object {
        const val ALL_TYPE = "all_type_sp"
        const val IMAGE_TYPE = "image_type_sp"
        const val VIDEO_TYPE = "video_type_sp"
    }

    val userAdapter by lazy { CallUserAdapter() }
    /**
     * Holds the attached media; its mData is what publish() uploads, what drafts store and what
     * updatePostState compares against mediaInfo.
     */
    val mAdapter by lazy { GridImageAdapter(this@PublishMotionActivity) }

    /**
     * Shows the header with the media strip followed by the topic, location and activity rows that
     * publishList builds.
     */
    private val adapter by lazy { BaseBinderAdapter() }
    /**
     * Drag-to-reorder for the media strip; the callback re-runs updatePostState, because a new
     * order alone changes the result of isEqualByUrl.
     */
    val mItemTouchHelper by lazy { getTouchHelper(mAdapter) { updatePostState() } }

    /**
     * Send button placed in the action bar; its isSelected flag gates publish() and the save-draft
     * prompt in onBackPressed, and it is set mostly by updatePostState.
     */
    val publishBtn by lazy {
        ImageView(this@PublishMotionActivity).apply {
            background = ResourceUtils.getDrawable(R.drawable.re_btn_selector_bg)
            setImageResource(R.drawable.re_send_icon)
            layoutParams = LinearLayout.LayoutParams(-2, -2).apply { marginEnd = getDp(10) }
            setPadding(getDp(20), getDp(5), getDp(20), getDp(5))
        }
    }

    /**
     * Spacer that starts at zero height; initListener sets its height to the current soft keyboard
     * height.
     */
    val softKeyboardHeightController by lazy {
        View(this@PublishMotionActivity).apply {
            layoutParams = LinearLayout.LayoutParams(-1, getDp(0))
        }
    }

    /**
     * Inflated without a parent and added to adapter as a header; holds the media RecyclerView and
     * the upload-failure tip.
     */
    val publishHeader by lazy { RePublishMotionHeaderBinding.inflate(layoutInflater, null, false) }
    val model by lazy { getModel(this, PublishViewModel::class.java) }
    private var bean: PublishBean = PublishBean() // the data shows on View and saves to server
    /**
     * Media as restored by restoreData; it stays the baseline that updatePostState compares the
     * current strip against.
     */
    var mediaInfo: MutableList<PictureBean> = mutableListOf()
    /**
     * True when content, media or selections differ from the restored state; only updatePostState
     * computes it.
     */
    private var isEdit = false
    /**
     * When set, send can be enabled without further edits and otherChange always reports no
     * change.
     */
    private var isLocalDataEdit = false // 从本地草稿恢复

    //0.image 1.video 2.mixed
    @JvmField
    var type: Int = 0
    /**
     * Starts from the field default type 0, so it is 12; initType recalculates it as 1 for the
     * video type and 12 for any other type.
     */
    var maxSelectCount = if (type != 1) 12 else 1
    /**
     * Current selections shown in the option rows; null means nothing is chosen, and the row then
     * shows its default label.
     */
    private var topic: TopicBean? = null
    private var activity: ActivitySimpleBean? = null
    private var address: Address? = null
    /**
     * Rebuilt from the editor's mentions by updateCallUserMessages just before publishing or
     * saving a draft.
     */
    private var callUserMessages: MutableList<CallUserBean>? = null // 发布时使用

    // 用户编辑旧数据，用于判断是否有改动
    private var oldData: PublishData? = null

    /**
     * JSON of an existing post to edit; when it is non-null, restoreData skips the local draft and
     * back never offers to save one.
     */
    @JvmField
    var dynamicBean: String? = null

    /**
     * JSON of a FlutterPublishDynamicBean; it decides the starting type and may preselect a topic
     * or an activity.
     */
    @JvmField
    var flutterPublish: String? = null
    /**
     * Popup that wraps partPopupView; showPartLoading builds it only when none is showing.
     */
    private var loading: BasePopupView? = null
    /**
     * Measures the back icon in window coordinates the first time this is read and passes that
     * rect to the popup together with a close callback.
     */
    val partPopupView by lazy {
        val ivBack = rootBinding.defaultActionBar.ivBack
        val location = IntArray(2)
        ivBack.getLocationInWindow(location)
        PartLoadingPopupView(
            this,
            clickBackArea = arrayListOf(
                Rect(
                    location[0],
                    location[1],
                    location[0] + ivBack.measuredWidth,
                    location[1] + ivBack.measuredHeight
                )
            )
        ) { isClose ->
            if (isClose) {
                //取消发布任务
                model.cancelJob()
                // Reselecting send lets onBackPressed take the save-draft path, since that path
                // requires isSelected together with isEdit.
                publishBtn.isSelected = true
                //退出页面
                onBackPressed()
            }
        }
    }

    /**
     * Example: 0 gives IMAGE_TYPE and 1 gives VIDEO_TYPE; 2 and any other value give ALL_TYPE.
     */
    fun spKey(type: Int): String {
        return when (type) {
            0 -> IMAGE_TYPE
            1 -> VIDEO_TYPE
            else -> ALL_TYPE
        }
    }


    /**
     * Fills the state fields from the dynamicBean post if there is one, else from the user's draft
     * under spKey(type); the Flutter preset is applied on top. The preset is parsed first because
     * its initType call changes type, and type decides which draft key is read.
     */
    fun restoreData() {
        val flDynamic = if (!flutterPublish.isNullOrEmpty()) {
            val fromJson =
                GsonUtils.fromJson(flutterPublish, FlutterPublishDynamicBean::class.java)
            // isVideoPost null maps to mixed (2), true to video (1) and false to image (0).
            val initType = when (fromJson.isVideoPost) {
                null -> 2
                true -> 1
                false -> 0
            }
            initType(initType)
            fromJson
        } else null
        val data: PublishData? = when {
            dynamicBean != null -> {
                // toPublishData also calls initType with the post's own type, so type follows the
                // edited post.
                val fromJson = GsonUtils.fromJson(dynamicBean, DynamicBean::class.java)
                toPublishData(fromJson)
            }
            else -> {
                // sp 中保存瞬时状态，页面关闭时候会弹窗提示用户保存草稿
                val publishJsonString =
                    SPSingleton.get(getUserAccountService().userInfo.gwId).getString(spKey(type))
                try {
                    GsonUtils.fromJson(
                        publishJsonString,
                        PublishData::class.java
                    )?.apply {
                        // Only a draft that contains a publishBean counts as a local edit; if it
                        // saved both coordinates, they are rebuilt into an Address that carries
                        // the saved address text.
                        publishBean?.let {
                            isLocalDataEdit = true
                            val tempAddress = if (it.latitude != null && it.longitude != null) {
                                Address(Locale.getDefault()).apply {
                                    latitude = it.latitude.toDoubleWithDefault()
                                    longitude = it.longitude.toDoubleWithDefault()
                                    putExtrasInfo(
                                        address = it.address
                                    )
                                }
                            } else null
                            address = tempAddress
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // A draft that fails to parse is logged and removed, so the next open starts
                    // clean; data is then null.
                    Log.e("publish", "restoreData: ${e.message}\n$publishJsonString")
                    SPSingleton.get(getUserAccountService().userInfo.gwId).remove(spKey(type))
                    null
                }
            }
        }

        // Copies the bean and the topic and activity beans, so later writes to bean (content, ids)
        // leave the baseline used by updatePostState and otherChange unchanged; data.copy still
        // shares the media list and the address with data.
        oldData = data?.copy(
            publishBean = data.publishBean?.copy(),
            topicBean = data.topicBean?.copy(),
            activitySimpleBean = data.activitySimpleBean?.copy()
        )
        topic = data?.topicBean
        address = data?.address
        activity = data?.activitySimpleBean
        // Becomes the baseline for media comparisons; it is an empty list when nothing was
        // restored.
        mediaInfo = data?.mediaInfo ?: mutableListOf()
        callUserMessages = data?.callUserMessages?.toMutableList()
        // bean is never null after this; with no source it is a blank PublishBean.
        bean = data?.publishBean ?: PublishBean()
        // A preset with a non-empty id and name overrides the restored selection: type 1 replaces
        // the activity and sets postCare, and type 2 replaces the topic.
        if (flDynamic != null && flDynamic.id.isNotEmpty() && flDynamic.name.isNotEmpty()) {
            //1 活动, 2 话题
            if (flDynamic.type == 1) {
                activity = ActivitySimpleBean(flDynamic.id, flDynamic.name)
                bean.activityId = activity?.activityId
                // postCare is "1" whenever an activity id is set and "0" otherwise, the same rule
                // that onActivityResult uses.
                bean.postCare = if (bean.activityId != null) "1" else "0"
            }
            if (flDynamic.type == 2) {
                topic = TopicBean(id = flDynamic.id, name = flDynamic.name)
                bean.topicId = topic?.id
            }
        }
    }

    override fun initTitle(): String = ""

    override fun getLayoutResId(): Int = R.layout.re_activity_publish_motion

    /**
     * When editing an existing post, or when postEnable is "0", back only asks for confirmation if
     * something changed. Otherwise, with unsaved edits and send enabled, it offers to keep a
     * draft: choice 1 saves it, any other choice deletes the stored draft, and both then leave.
     */
    override fun onBackPressed() {
        if (dynamicBean != null || "0" == getFeatureConfig().postEnable) {
            if (isEdit) {
                DialogFactory.showWarningVerticalDialog(
                    cancel = getString(R.string.base_cancel),
                    title = getString(R.string.re_title_confirm_exit_edit),
                    onNext = {
                        super.onBackPressed()
                    }
                )
            } else super.onBackPressed()
        } else {
            if (isEdit && publishBtn.isSelected) {
                showPublishConfirmDialog { i ->
                    when (i) {
                        1 -> {
                            // Rebuilds mentions from the editor first, so the draft stores the
                            // current @ positions.
                            updateCallUserMessages()
                            val json = GsonUtils.toJson(
                                PublishData(
                                    publishBean = bean,
                                    mediaInfo = mAdapter.mData,
                                    callUserMessages = callUserMessages
                                )
                            )
                            // Stores bean, the media currently in the strip and the mentions as
                            // JSON, which restoreData reads back on the next open of the same
                            // type.
                            SPSingleton.get(getUserAccountService().userInfo.gwId).put(spKey(type), json)
                        }
                        else -> {
                            SPSingleton.get(getUserAccountService().userInfo.gwId).remove(spKey(type))
                        }
                    }
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Copies the restored selections into bean and pushes the restored content, mentions and media
     * into the views; it needs mAdapter to be attached already, which initGridImage does.
     */
    private fun initData() {
        bean.type = type
        bean.topicId = topic?.id
        // A null address clears the address text and both coordinates in bean.
        bean.address = address?.getAddressText()
        bean.latitude = address?.latitude?.toString()
        bean.longitude = address?.longitude?.toString()
        bean.activityId = activity?.activityId
        binding.editPublish.apply {
            if (!bean.content.isNullOrEmpty()) {
                setText(bean.content)
            }
            bean.callUserMessages = callUserMessages
            callUserMessages?.forEach {
                // Saved nicks carry a leading "@" (see updateCallUserMessages), so substring(1)
                // strips it, e.g. "@Tom" becomes "Tom", before the mention is inserted again at
                // its saved index.
                insertConvert(MentionUser(it.gwid, it.nick?.substring(1)), it.location.toIntWithDefault())
            }
        }

        // With nothing restored, the strip keeps its own starting contents.
        if (mediaInfo.isNotEmpty()) {
            mAdapter.setDataList(mediaInfo)
        }
    }

    /**
     * initType sets the default type, restoreData may change it and reads the matching draft, and
     * the init* calls then use the final type and maxSelectCount.
     */
    override fun initView() {
        initType(type)
        restoreData()
        rootBinding.defaultActionBar.apply {
            ResourceUtils.getDrawable(R.drawable.res_base_ic_close)?.let {
                setTitleBackIcon(it)
            }
            addTitleRightKeyView(publishBtn) {
                // Tapping send does anything only when the button is selected; see publish.
                publish()
            }
        }
        initRecyclerView()
        initUserList()
        initGridImage()
        initData() // after gridImage init
        initEditText()
        initListener()
    }

    /**
     * Sets the starting counter, then wires mention lookups (only when publishCallUser is "1"), a
     * text watcher and a focus listener; all of them go through setInputCount and therefore
     * through updatePostState.
     */
    fun initEditText() {
        binding.editPublish.apply {

            setInputCount(text?.toString()?.trim()?.length)
            // 监听 @ 后输入
            if ("1" == getFeatureConfig().publishCallUser) {
                setEditDataListener(object : EditDataListener {
                    override fun onEditAddHashtag(limit: Int) {
                        super.onEditAddHashtag(limit)
                    }

                    // s is the text typed after @. An empty s hides the overlay. With fewer than 5
                    // mentions it queries users. At 5 or more it warns only on the first character
                    // and hides the overlay, e.g. "a" warns while "ab" does nothing.
                    override fun onEditAddAt(s: String?, start: Int, before: Int) {
                        if (s.isNullOrEmpty()) {
                            refreshLoadingState(0)
                        } else {
                            if (this@apply.userLength < 5) {
                                model.getCallUserList(s)
                            } else {
                                if (s.length == 1) {
                                    val string = getString(R.string.re_most_at_people)
                                    toast(string)
                                    refreshLoadingState(0)
                                }
                            }
                        }
                    }

                    override fun onCloseEdit() {
                        Log.d("publishDebug", "onCloseEdit------")
                        refreshLoadingState(0)
                    }
                })
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Counts trimmed text, so spaces at either end do not count, e.g. "  hi " counts
                // as 2.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val string = it.toString().trim().toString()
                        setInputCount(string.length)
                    }
                }

            })
            setOnFocusChangeListener { _, _ ->
                //文本框没有焦点，并且没有文字时显示4000/灰色
                setInputCount(text?.toString()?.trim()?.length)
            }
        }
    }

    /**
     * Builds the horizontal media strip inside the header; change animations are turned off, so
     * item updates such as the one in onResume redraw without the change fade.
     */
    fun initGridImage() {
        publishHeader.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PublishMotionActivity, RecyclerView.HORIZONTAL, false)
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).apply {
                    supportsChangeAnimations = false
                }
            }
            addItemDecoration(CustomHorItemDecoration(getDp(16), getDp(16), getDp(3)))
            (this@PublishMotionActivity).mAdapter.apply {
                // Uses maxSelectCount as restoreData left it, since initView calls this after
                // restoreData.
                selectMax = maxSelectCount
                adapter = this
            }
            (this@PublishMotionActivity).mItemTouchHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Tapping a suggestion inserts it as a mention only if it fits the editor's character limit;
     * otherwise it shows a toast and hides the keyboard. In both cases the overlay then closes.
     */
    fun initUserList() {
        binding.userList.apply {
            layoutManager = LinearLayoutManager(this@PublishMotionActivity)
            adapter = userAdapter
            // The footer spacer tracks the keyboard height, so the last suggestions are not hidden
            // behind the keyboard.
            userAdapter.addFooterView(softKeyboardHeightController)
            userAdapter.setOnItemClickListener { _, _, position ->
                val item = userAdapter.getItem(position)
                binding.editPublish.apply {
                    if (enableInsert(MentionUser(item.gwId, item.nick).charSequence())) {
                        //模拟 @操作
                        insert(MentionUser(item.gwId, item.nick))
                    } else {
                        toast(ResourceUtils.getString(R.string.re_character_limit_exceeded))
                        KeyboardUtils.hideSoftInput(this@PublishMotionActivity)
                    }
                }
                refreshLoadingState(0)
            }
        }
    }

    /**
     * Sets up the option rows: tapping the iv_title_light child clears a selection, and tapping a
     * row opens its picker. Rows are matched by their icon resource, so the icons in publishList
     * act as the row keys.
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PublishMotionActivity)
            adapter = this@PublishMotionActivity.adapter
            this@PublishMotionActivity.adapter.apply {
                addChildClickViewIds(R.id.iv_title_light)
                addItemBinder(ListItemBean::class.java, PublishBinder(), BaseListItemBinder.Differ())
                addItemBinder(ListDividerBean::class.java, BaseListDividerBinder(), null)
                addHeaderView(publishHeader.root)
                setDiffNewData(publishList())
                // Clearing also resets the copied bean fields (clearing the activity sets postCare
                // to "0") and rebuilds the rows, so the row goes back to its default label.
                setOnItemChildClickListener { _, _, position ->
                    val item = getItem(position)
                    if (item is ListItemBean) {
                        when (item.icon) {
                            R.drawable.re_topic_icon -> {
                                topic = null
                                bean.topicId = null
                            }

                            R.drawable.re_address_icon -> {
                                address = null
                                bean.address = null
                                bean.latitude = null
                                bean.longitude = null
                            }

                            R.drawable.re_activity_icon -> {
                                activity = null
                                bean.activityId = null
                                bean.postCare = "0"
                            }
                        }
                        setDiffNewData(publishList())
                        updatePostState()
                    }
                }
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    if (item is ListItemBean) {
                        when (item.icon) {
                            R.drawable.re_topic_icon -> {
                                toReTopicListActivityWithPublish()
                            }
                            R.drawable.re_address_icon -> {
                                // The location picker opens only after the location permission
                                // request succeeds.
                                Permission.requestPermission(Permission.location, {
                                    toRePositionActivity()
                                })
                            }

                            R.drawable.re_activity_icon -> {
                                val brand = CommunityBrandSingleton
                                // An empty brand string counts as TANK, the same rule as in
                                // publishList; the activity picker opens only when the topic and
                                // location links are also enabled.
                                val isTankBrand =
                                    brand.getBrand() == CommunityBrandSingleton.Brand.TANK.brand
                                            || brand.getBrand().isEmpty()
                                if (getFeatureConfig().publishLinkLocation == "1"
                                    && getFeatureConfig().publishLinkTopic == "1"
                                    && isTankBrand
                                ) {
                                    toReMyEventListActivityWithPublish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据输入框中的 @ 内容生成 callUserMessages
     */
    fun updateCallUserMessages() {
        // Each editor mention becomes ("@" + name, id, start index as text), e.g. Tom starting at
        // 6 gives ("@Tom", id, "6"). With no mentions, an existing list is emptied but kept, and a
        // null list stays null; bean receives the result either way.
        val editPublish = binding.editPublish
        callUserMessages?.clear()
        val list = editPublish.formatResult.userList
        if (!list.isNullOrEmpty()) {
            if (callUserMessages.isNullOrEmpty()) {
                callUserMessages = mutableListOf()
            }
            list.forEach {
                val callUser = CallUserBean(
                    "@${it.name}",
                    it.id,
                    it.fromIndex.toString()
                )
                callUserMessages?.add(callUser)
            }
        }
        bean.callUserMessages = callUserMessages
        Log.w("publishDebug", "updateCallUserMessages: $callUserMessages")
    }

    /**
     * Does nothing unless send is selected; when the model reports status 1, showPartLoading
     * deselects the button while the upload shows.
     */
    fun publish() {
        if (publishBtn.isSelected) {
            updateCallUserMessages()
            getAnalysisService()?.clickEvent("click_post_submit")
            model.publishMotion(bean, mAdapter.mData)
        }
    }


    private fun initListener() {
        // A height of 0 means the keyboard closed, which also closes the mention overlay; the
        // spacer follows the height in both cases.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) refreshLoadingState(0)
            softKeyboardHeightController.layoutParams =
                LinearLayout.LayoutParams(-1, height) //占位高度跟随软键盘高度
        }

        mAdapter.setItemLongClickListener { holder, _, _ ->
            // 长按开启拖拽；type类型固定为1的不添加拖拽事件
            if (holder.itemViewType != 1) {
                mItemTouchHelper.startDrag(holder)
            }
        }
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // 预览图片
                val remoteUrl = mAdapter.mData[position].url
                // 远程地址或本地文件存在时预览，否则视为无效项删除
                if ((remoteUrl?.startsWith("http") == true)
                    || FileUtils.isFileExists(remoteUrl)
                ) {
                    // Deleting inside the preview removes the same index from the strip and
                    // re-checks the send state.
                    PictureSelectorImpl.instance?.preview(
                        this@PublishMotionActivity, true, position, mAdapter.mData,
                        object : PreviewOptCallBack {
                            override fun onLongPressDownload(context: Context, bean: PictureBean): Boolean {
                                return super.onLongPressDownload(context, bean)
                            }

                            override fun onDelete(context: Context, pos: Int, media: PictureBean) {
                                mAdapter.delete(pos)
                                updatePostState()
                            }
                        }
                    )
                } else {
                    mAdapter.delete(position)
                    updatePostState()
                }
            }

            override fun deleteClick(i: Int) {
                mAdapter.delete(i)
                updatePostState()
            }

            override fun openPicture() {
                openGallery()
            }
        })
    }

    /**
     * 打开相册或相机
     */
    fun openGallery() {
        LogUtils.i("PhotoPicker if enable" + ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this))
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)
            && "1" == getFeatureConfig().googlePhotoPickerEnable
        ) {
            PictureSelectorImpl.instance?.openPhotoPicker(
                this,
                PictureConfig(
                    mineType = when(type){
                        0 -> PictureSelectorImpl.MineType.IMAGE
                        1 -> PictureSelectorImpl.MineType.VIDEO
                        else -> PictureSelectorImpl.MineType.ALL
                    },
                    maxCount = maxSelectCount,
                ),
                object : PictureResultCallBack {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onResult(pictureBeanList: MutableList<PictureBean>) {
                        // Only image posts warn, and only when current items plus new picks exceed
                        // maxSelectCount, e.g. 10 + 4 > 12; the picks are still handed to
                        // setDataList.
                        if (type == 0 && maxSelectCount < mAdapter.mData.size + pictureBeanList.size) {
                            toast(ResourceUtils.getString(R.string.re_google_photo_select_limit))
                        }
                        ThreadUtils.runOnUiThreadDelayed({
                            mAdapter.setDataList(pictureBeanList.toMutableList())
                            updatePostState()
                        }, 200)
                    }
                },
            )
        } else {
            Permission.requestPermission(
                Permission.storage,
                {
                    // Counts the videos already attached; image posts, or 3 or more videos,
                    // restrict the gallery to images.
                    val videoSize = mAdapter.mData.filter { it.mineType == PictureSelectorImpl.MineType.VIDEO }.size
                    PictureSelectorImpl.instance?.openGallery(
                        this,
                        PictureConfig(
                            mineType = if (type == 0 || videoSize >= 3) PictureSelectorImpl.MineType.IMAGE else when (type) {
                                1 -> PictureSelectorImpl.MineType.VIDEO
                                else -> PictureSelectorImpl.MineType.ALL
                            },
                            maxCount = maxSelectCount - mAdapter.mData.size
                        ),
                        object : PictureResultCallBack {
                            override fun onCancel() {
                                super.onCancel()
                            }

                            override fun onResult(pictureBeanList: MutableList<PictureBean>) {
                                ThreadUtils.runOnUiThreadDelayed({
                                    mAdapter.setDataList(pictureBeanList.toMutableList())
                                    updatePostState()
                                }, 200)
                            }

                        }
                    )
                },
            )
        }
    }


    /**
     * Order matters: the same urls in a different order count as different, so dragging alone
     * marks the post as edited. Different sizes return false at once.
     */
    fun isEqualByUrl(old: MutableList<PictureBean>, new: MutableList<PictureBean>): Boolean {
        if (old.size != new.size) return false
        for (i in old.indices) {
            if (old[i].url != new[i].url)
                return false
        }
        return true
    }

    /**
     * 根据图片变化、内容、其他选项更新：
     *     isEdit
     *     bean.content = binding.editPublish.text?.toString()?.trimStart()
     *     发布按钮选中状态
     */
    fun updatePostState() {
        // Content drops only leading whitespace here, while the counter trims both ends.
        val strContent = binding.editPublish.text?.toString()?.trimStart()
        // Edited means the media urls, the content (a missing baseline counts as "") or the
        // selections differ from the restored state.
        isEdit = !(isEqualByUrl(mediaInfo, mAdapter.mData)
                && (oldData?.publishBean?.content ?: "") == strContent
                && !otherChange())
        bean.content = strContent
        val hasPostContent = (!strContent.isNullOrEmpty() || mAdapter.mData.isNotEmpty()) // 内容不空，或者图片/视频不空
        // Send stays off while the strip holds more than maxSelectCount items.
        val size = mAdapter.mData.size <= maxSelectCount
        val edit = isEdit || isLocalDataEdit
        // Image or mixed posts need text or media, a change or a restored draft, and no overflow;
        // e.g. a restored draft with only text enables send at once. Video posts need media, so
        // text alone never enables send.
        if (type != 1) { //image or mix
            publishBtn.isSelected = hasPostContent && edit
                    && size
        } else {
            //不同于其他两个
            publishBtn.isSelected = (mAdapter.mData.isNotEmpty() && isEdit)
                    || (isLocalDataEdit && mAdapter.mData.isNotEmpty())
        }
    }

    /**
     * For a restored draft this is always false, so only content and media count; otherwise it
     * compares topic id, address text and activity id with oldData.
     */
    fun otherChange() : Boolean{
        return if (isLocalDataEdit) {
            false
        } else {
            oldData?.topicBean?.id != topic?.id
                    || oldData?.address?.getAddressText() != address?.getAddressText()
                    || oldData?.activitySimpleBean?.activityId != activity?.activityId
        }
    }

    // 接收话题、位置、活动选择结果
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4099 -> {
                    topic = data?.getParcelableExtra("topic_bean")
                    bean.topicId = topic?.id
                    adapter.setDiffNewData(publishList())
                }
                4100 -> {
                    address = data?.getParcelableExtra("location_address")
                    bean.address = address?.getAddressText()
                    bean.latitude = address?.latitude?.toString()
                    bean.longitude = address?.longitude?.toString()
                    adapter.setDiffNewData(publishList())
                }

                4101 -> {
                    activity = data?.getParcelableExtra("activity_sample_bean")
                    bean.activityId = activity?.activityId
                    bean.postCare = if (bean.activityId != null) "1" else "0"
                    adapter.setDiffNewData(publishList())
                }
            }
            updatePostState()
        }
    }

    /**
     * Each time the screen returns, this rebinds the first strip item and reapplies the status
     * bar.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.notifyItemChanged(0)
        initStatusBar()
    }

    /**
     * 显示已输入字数
     */
    fun setInputCount(number: Int?) {
        number?.let {
            updatePostState()
            SpanUtils.with(binding.txtCount).append(it.toString())
                .setForegroundColor(
                    getColorValue(
                        if (it > 0 || binding.editPublish.hasFocus())
                            R.color.color_text_base else R.color.color_text_captionWeak
                    )
                )
                .append("/4000").setForegroundColor(getColorValue(R.color.color_text_captionWeak))
                .create()
        }
    }

    /**
     * @param type: 0.关闭 1.loading 2.显示用户列表
     */
    fun refreshLoadingState(type: Int) {
        binding.shadow.visible(type > 0)
        binding.loadingGroup.visible(type == 1)
        binding.userList.visible(type == 2)
    }

    //监听数据源变化，设置 UI loading 状态
    override fun registerLiveData() {
        // Status 1 shows the partial loading popup, and any other status hides it; statusInfo only
        // updates its title.
        model.status.observe(this) {
            when (it) {
                1 -> showPartLoading()
                else -> hidePartLoading()
            }
        }
        model.statusInfo.observe(this) {
            showPartLoading(it)
        }

        // A count above 0 marks the failed items in the strip, shows the error tip and reselects
        // send, so the dialog's continue action can call publish() again.
        FlowHelper.collectOnLifecycle(model.failureEvents, this, onValue = { count ->
            val refreshState = mAdapter.refreshState(count > 0)
            publishHeader.errorTip.visible(count > 0)
            if (count > 0) {
                publishBtn.isSelected = true
                DialogFactory.showMsgDialog(
                    activity = this,
                    title = getString(
                        R.string.re_upload_failed_dialog_title,
                        refreshState
                    ),
                    message = getString(R.string.re_upload_failed_dialog_msg),
                    positiveText = getString(R.string.re_continue_uploading),
                    positiveListener = {
                        publish()
                    },
                    negativeText = getString(R.string.re_edit_post)
                )
            }
        })

        FlowHelper.collectOnLifecycle(model.isLoading, this, onValue = {
            refreshLoadingState(if (it) 1 else 0)
        })
        // Results whose query differs from the editor's current mention text are ignored, so a
        // late reply for an older query cannot replace newer suggestions.
        FlowHelper.collectOnLifecycle(model.userList, this, onValue = {
            if (it.first == binding.editPublish.mentionText) {
                refreshLoadingState(if (it.second.isNullOrEmpty()) 0 else 2)
                userAdapter.setNewInstance(it.second?.filterNotNull()?.toMutableList())
            }
        })
        FlowHelper.collectOnLifecycle(model.publish, this, onValue = {
            it?.let { result ->
                if (result.error != null) {
                    // These two error codes drop the topic and the activity respectively, so a
                    // retry sends without them; any message is shown as a toast.
                    when (result.error?.errorCode) {
                        "712225" -> {
                            topic = null
                            bean.topicId = null
                            adapter.setDiffNewData(publishList())
                        }
                        "712226" -> {
                            activity = null
                            bean.activityId = null
                            bean.postCare = "0"
                            adapter.setDiffNewData(publishList())
                        }
                    }
                    result.error?.message?.let { message ->
                        toast(message)
                    }
                } else {
                    // For video and mixed posts, the local paths of video items go to
                    // saveVideoByWorker; items without a localPath are skipped.
                    if (type != 0) {
                        saveVideoByWorker(this@PublishMotionActivity, mAdapter.mData.filter {
                            it.mineType == PictureSelectorImpl.MineType.VIDEO
                        }.mapNotNull { it.localPath }.toMutableList()
                        )
                    }

                    if (!flutterPublish.isNullOrEmpty() || !dynamicBean.isNullOrEmpty()) {
                        val json = if (!flutterPublish.isNullOrEmpty()) flutterPublish else dynamicBean
                        // Emits the launch JSON on the shared "publish_success" flow and creates
                        // that flow if it does not exist yet; the emit runs in a MainScope not
                        // tied to this screen, so finish() does not cancel it.
                        MainScope().launch(Dispatchers.IO) {
                            // 通过共享 Flow 通知发布成功
                            @Suppress("UNCHECKED_CAST")
                            val flow = FlowHelper.hashMap.getOrPut("publish_success") {
                                MutableSharedFlow<String?>()
                            } as MutableSharedFlow<String?>
                            flow.emit(json)
                        }
                    }
                    // Success removes this user's draft for the current type, closes the screen
                    // and shows a delayed toast.
                    SPSingleton.get(getUserAccountService().userInfo.gwId).remove(spKey(type))
                    finish()
                    getString(R.string.re_post_success).delayToast()
                }
            }
        })
    }

    fun initType(type: Int) {
        // When publishMixedPost is "1", this.type becomes 2 for any argument, while the adapter
        // type and maxSelectCount follow the argument; e.g. argument 1 gives type 2 and a maximum
        // of 1.
        this.type = if (getFeatureConfig().publishMixedPost == "1") 2 else type
        mAdapter.type = type
        maxSelectCount = if (type != 1) 12 else 1
    }

    /**
     * Builds the popup only when none is showing and always updates its title; if the popup is
     * already visible it returns early, otherwise it deselects send and shows the popup.
     */
    fun showPartLoading(title: String? = getString(R.string.base_loading)) {
        if (loading?.isShow != true) {
            loading = XPopupUtils.builder(this)
                .atView(rootBinding.defaultActionBar)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(partPopupView)
        }
        partPopupView.setTitle(title)
        if (loading?.isShow == true) return
        publishBtn.isSelected = false
        loading?.show()
    }

    fun hidePartLoading() {
        if (loading?.isShow == true) {
            loading?.dismiss()
        }
    }

    /**
     * 构建话题、位置、活动选项列表
     */
    fun publishList(): MutableList<Any> {
        val brand = CommunityBrandSingleton
        val isTankBrand = brand.getBrand() == CommunityBrandSingleton.Brand.TANK.brand
                || brand.getBrand().isEmpty()
        return ArrayList<Any>().apply {
            if (getFeatureConfig().publishLinkTopic == "1" && isTankBrand) {
                addListItem(
                    ListItemBean(
                        topic?.name ?: getString(R.string.re_topic),
                        R.drawable.re_topic_icon,
                        isCanDelete = topic != null
                    )
                )
                addListItem(ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1), getDp(16), getDp(16)))
            }
            if (getFeatureConfig().publishLinkLocation == "1" && isTankBrand) {
                addListItem(
                    ListItemBean(
                        address?.getAddressText() ?: getString(R.string.re_address),
                        R.drawable.re_address_icon,
                        isCanDelete = address != null
                    )
                )
                addListItem(ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1), getDp(16), getDp(16)))
            }
            if (getFeatureConfig().publishLinkActivity == "1") {
                addListItem(
                    ListItemBean(
                        activity?.activityName ?: getString(R.string.re_title_events),
                        R.drawable.re_activity_icon,
                        icon_link = getFeatureConfig().publishLinkLocation == "1" &&
                                getFeatureConfig().publishLinkTopic == "1" &&
                                isTankBrand,
                        isCanDelete = getFeatureConfig().publishLinkLocation == "1" &&
                                getFeatureConfig().publishLinkTopic == "1" &&
                                isTankBrand && activity != null
                    )
                )
                addListItem(ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1), getDp(16), getDp(16)))
            }
        }
    }

    /**
     * Converts an existing post into PublishData. It calls initType with the post's type (an
     * unparsable value gives 0), so publishBean.type takes the resulting type. imgType "IMAGE"
     * maps to image and any other value to video; videoLength is multiplied by 1000 into duration,
     * e.g. 15 gives 15000, with 0 when missing.
     */
    fun toPublishData(bean: DynamicBean): PublishData {
        val pictureDto = bean.pictureVOList?.map {
            PublishBean.PictureDto(imgCover = it.imgCover, imgType = it.imgType, imgUrl = it.imgUrl, videoType = it.videoType, videoLength = it.videoLength?.toIntWithDefault(0))
        }?.toMutableList()
        initType(bean.type.toIntWithDefault(0))
        val publishBean = PublishBean(
            activityId = bean.activityId,
            address = bean.address,
            content = bean.content,
            id = bean.dynamicId,
            latitude = bean.latitude,
            longitude = bean.longitude,
            pictures = pictureDto,
            postCare = bean.postCare!!,
            topicId = bean.topic?.id,
            type = type
        )
        return PublishData(
            publishBean = publishBean,
            activitySimpleBean = if (bean.activityId == null) null else ActivitySimpleBean(bean.activityId, bean.activityName, bean.activityStatus, bean.activityEndTime, bean.activityImageUrl, bean.holdType, bean.postStatus, bean.activityStartTime),
            address = if (bean.latitude != null && bean.longitude != null) Address(Locale.getDefault()).apply {
                latitude = bean.latitude.toDoubleWithDefault()
                longitude = bean.longitude.toDoubleWithDefault()
                putExtrasInfo(
                    address = bean.address
                )
            } else null,
            mediaInfo = pictureDto?.map {
                PictureBean(
                    url = it.imgUrl,
                    cover = it.imgCover,
                    mineType = when {
                        it.imgType == "IMAGE" -> PictureSelectorImpl.MineType.IMAGE
                        else -> PictureSelectorImpl.MineType.VIDEO
                    },
                    duration = (it.videoLength ?: 0) * 1000L,
                    videoType = it.videoType ?: "0"
                )
            }?.toMutableList(),
            callUserMessages = bean.callUserMessages,
            topicBean = bean.topic
        )
    }

}
