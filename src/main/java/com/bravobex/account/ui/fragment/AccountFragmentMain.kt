/*
 * Builds and refreshes the account "mine" screen: a header that switches between logged-out and
 * logged-in layouts, above a RecyclerView whose rows come from feature flags, switch config and
 * login and vehicle state. refreshUi is the central redraw path. It reloads the avatar and user
 * tag, recomputes the list's top margin, fills in the nickname, tag and counts, then replaces the
 * adapter's list with a fresh mineList(). The flows and LiveData registered in registerLiveData
 * call refreshUi or requestApi, rebuild the list, or refresh user info when vehicles, user info,
 * config, login state or social data change. loadWhenVisible runs the same request-then-redraw
 * pair. Check-in state arrives through pointModel and is copied into isChecked, signList and the
 * check-in label.
 */
package com.bravobex.account.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.BindVehicleBean
import com.bravobex.account.bean.MineBtnBean
import com.bravobex.account.bean.SignInBean
import com.bravobex.account.databinding.AcFragmentMainBinding
import com.bravobex.account.model.PointModel
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.ui.adapter.AccountMineBtnBinder
import com.bravobex.account.ui.adapter.AccountMineListBinder
import com.bravobex.account.ui.adapter.BindVehicleBinder
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.Config
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.bean.MineData
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.load
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toEmptyOrNumStr
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.Base64Utils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.business.goToFlutterFansList
import com.bravobex.business.goToFlutterMyPoint
import com.bravobex.business.goToFlutterUserInfoCenterPage
import com.bravobex.business.goToSlavaShopMall
import com.bravobex.business.gotoAddressList
import com.bravobex.business.gotoContactCustomerService
import com.bravobex.business.gotoContactUs
import com.bravobex.business.gotoFAQ
import com.bravobex.business.gotoInvite
import com.bravobex.business.gotoInviteBindCode
import com.bravobex.business.gotoLearnMoreApp
import com.bravobex.business.gotoMyOrder
import com.bravobex.business.gotoTankShop
import com.bravobex.business.gotoTestDriveRecords
import com.bravobex.business.gotoWishOrderList
import com.bravobex.business.hasLogin
import com.bravobex.business.toReMyEventListActivity
import com.bravobex.base.extension.supportMessageTab
import com.bravobex.base.extension.supportRecommend
import kotlinx.coroutines.launch

class AccountFragmentMain : BaseDataBindingFragment<AcFragmentMainBinding>() {

    /**
     * Used here only for the debug long-press login and for its status LiveData, which drives the
     * loading indicator.
     */
    val loginModel by lazy { getModel(UserAuthModel::class.java) }
    /**
     * Mirrors whether the entry at index 2 of the latest sign-in list is signed; it is overwritten
     * on every signInList emission.
     */
    var isChecked = false
    val pointModel by lazy { getModel(PointModel::class.java) }

    /**
     * Maps each row bean class to its binder, so mineList can mix the bind-vehicle card, dividers,
     * feature rows and buttons in one List<Any>.
     */
    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(BindVehicleBean::class.java, BindVehicleBinder())
            addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            addItemBinder(ListItemBean::class.java, AccountMineListBinder())
            addItemBinder(MineBtnBean::class.java, AccountMineBtnBinder())
        }
    }

    /**
     * Initialised once when the fragment instance is created, so later featureConfig changes do
     * not update it; updateHeaderHeight reads it to pick the list's top margin.
     */
    val supportPostAndFollow = (featureConfig.postEnable == "1" || featureConfig.followEnable == "1")

    /**
     * Replaced as a whole by the signInList observer rather than mutated in place.
     */
    var signList: List<SignInBean> = mutableListOf()

    /**
     * Returns a new list on every call, in this order: an optional bind-vehicle card, a 24dp
     * divider, the flag-guarded feature rows, a second 24dp divider only if any feature row was
     * added, the FAQ and contact buttons, and a closing 8dp divider. Example: bindVehicleType
     * empty and every flag off gives divider, garage row, divider, 8dp divider.
     */
    fun mineList(): MutableList<Any> {
        LogUtils.d("lldd->userAccountService.userInfo.quantity :${userAccountService.userInfo.quantity}")
        // True only when a bind-vehicle type is configured and the user is either logged out or
        // has no real vehicle; a null vehicleService counts as having no vehicle because of !=
        // true. Example: bindVehicleType "IDCard", logged in, hasRealVehicles false gives true, so
        // the bind card is shown and the garage row is left out.
        val noCars = !featureConfig.bindVehicleType.isNullOrEmpty()
                && (!hasLogin(false) || vehicleService?.hasRealVehicles() != true)
        // The feature rows are collected in their own list first so the divider after them can
        // depend on whether any were added.
        val list = arrayListOf<Any>().apply {
            //my point
            addListItem(featureConfig.pointEnable == "1") {
                // The tip shows the points quantity only when the user is logged in and
                // point-number display is on; otherwise it is an empty string.
                ListItemBean(
                    title = getString(R.string.ac_my_points),
                    icon = R.drawable.ac_account_fragment_point_icon,
                    subInfo = if (hasLogin(false) && featureConfig.pointNumEnable == "1") userAccountService.userInfo.quantity.toEmptyOrNumStr() else ""
                ) {
                    goToFlutterMyPoint()
                }
            }
            addListItem(featureConfig.bookTestDriveEnable == "1") {
                ListItemBean(
                    title = getString(R.string.ac_book_test_drive),
                    icon = R.drawable.ac_account_fragment_book_test_drive_icon
                ) {
                    gotoTestDriveRecords()
                }
            }
            addListItem(featureConfig.orderEnable == "1") {
                ListItemBean(
                    title = getString(R.string.ac_my_order),
                    icon = R.drawable.ac_account_fragment_order_icon
                ) {
                    gotoMyOrder()
                }
            }

            // Gated by the remote switch config instead of featureConfig.
            addListItem(SwitchConfigSingleton.switchConfig.isOn("WISH_LIST")) {
                ListItemBean(
                    title = getString(R.string.ac_my_whishlist),
                    icon = R.drawable.ac_account_fragment_wishlist_icon
                ) {
                    gotoWishOrderList()
                }
            }

            addListItem(supportRecommend) {
                ListItemBean(
                    title = getString(R.string.ac_my_activity),
                    icon = R.drawable.ac_account_fragment_activity_icon
                ) {
                    toReMyEventListActivity()
                }
            }
            // The garage row is the counterpart of the bind-vehicle card: exactly one of the two
            // appears for a given noCars value.
            if (!noCars) {
                //my vehicle list
                addListItem {
                    ListItemBean(
                        title = getString(R.string.ve_garage),
                        icon = R.drawable.ac_account_fragment_vehicle_list_icon
                    ) {
                        // Uses hasLogin with its default argument, while the visibility checks in
                        // this method pass false.
                        if (hasLogin()) {
                            ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
                        }
                    }
                }

            }
            addListItem(featureConfig.accountAddressEnable == "1") {
                ListItemBean(
                    title = getString(R.string.ob_my_address),
                    icon = R.mipmap.ac_address_icon
                ) {
                    gotoAddressList()
                }
            }
            addListItem(featureConfig.inviteEnable == "1") {
                ListItemBean(
                    title = getString(R.string.invite_enter_title),
                    icon = R.drawable.ac_account_fragment_invite_icon
                ) {
                    gotoInvite()
                }
            }

            // Login is checked when the list is built, so this row appears only after a rebuild
            // that follows login.
            addListItem(featureConfig.mineCarSettingEnable == "1" && hasLogin(false)) {
                ListItemBean(
                    title = getString(R.string.ve_carsetting_title),
                    icon = R.mipmap.ve_my_car_settings_icon
                ) {
                    ARouterUtils.toNavigation("/vehicle/bean/car/setting")
                }
            }

            addListItem(featureConfig.thirdShop == "1") {
                ListItemBean(
                    title = getString(R.string.ac_tank_shop),
                    icon = R.drawable.ac_third_shop_icon
                ) {
                    gotoTankShop()
                }
            }

            addListItem(featureConfig.supportSlavaShop == "1") {
                ListItemBean(
                    title = getString(R.string.ac_gwm_shop),
                    icon = R.drawable.ac_account_fragment_gwm_shop_icon
                ) {
                    goToSlavaShopMall()
                }
            }

            addListItem(SwitchConfigSingleton.switchConfig.isOn("INVITE_CONTROLLER")) {
                ListItemBean(
                    title = getString(R.string.invite_bind_code),
                    icon = R.mipmap.ac_account_fragment_invite_code_icon
                ) {
                    gotoInviteBindCode()
                }
            }

            addListItem(featureConfig.learnMoreApp == "1") {
                ListItemBean(
                    title = getString(R.string.oc_learn_more_app),
                    icon = R.drawable.ac_learn_more_about_the_app
                ) {
                    gotoLearnMoreApp()
                }
            }
        }
        return arrayListOf<Any>().apply {
            if (noCars) {
                // noCars implies a non-empty bindVehicleType, so the click picks the ID-card
                // binding route for "IDCard" and the generic binding route for any other value.
                addListItem(BindVehicleBean {
                    if (hasLogin()) {
                        if (featureConfig.bindVehicleType == "IDCard") {
                            ARouterUtils.toNavigation("/vehicle/bean/bindVehicleByIdCard")
                        } else {
                            ARouterUtils.toNavigation("/vehicle/bean/bindCar")
                        }
                    }
                })
            }
            addListItem {
                ListDividerBean(height = 24.dp)
            }
            addAll(list)
            // Keeps two dividers from stacking directly when no feature row passed its flag.
            if (list.isNotEmpty()) {
                addListItem {
                    ListDividerBean(height = 24.dp)
                }
            }
            // Shown if either FAQ flag is "1"; the label prefers faqEnable, so with both set to
            // "1" it reads ac_faq.
            addListItem(featureConfig.faqFeedbackEnable == "1" || featureConfig.faqEnable == "1") {
                MineBtnBean(
                    getString(if (featureConfig.faqEnable == "1") R.string.ac_faq else R.string.ac_faq_feedback)
                ) {
                    gotoFAQ()
                    // The analytics event is sent after the navigation call.
                    analysisService?.clickEvent("click_faq_feedback_entrance")
                }
            }
            // in Israel "contact us" is only offered to users with a real vehicle
            addListItem(
                featureConfig.contactUsEnable == "1"
                        && (LanguageUtil.getSelectedCountryCodeIOS2() != "IL" || vehicleService?.hasRealVehicles() == true)
            ) {
                MineBtnBean(getString(R.string.ac_contact_us)) {
                    gotoContactUs()
                    analysisService?.clickEvent("click_contact_us")
                }
            }
            // Always appended, so the list never ends directly on a button.
            addListItem {
                ListDividerBean(height = 8.dp)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.ac_fragment_main
    }

    /**
     * Sets rvMine's top margin so the list starts below the header; the default argument re-reads
     * the login state on each call. With recommend supported, the margin is the screen width when
     * post/follow is supported or the user is logged out, and status bar + 228dp otherwise;
     * without recommend it is status bar + 256dp. Example: status bar 72px at density 3 gives 72 +
     * 684 = 756px for the logged-in case with no post/follow.
     */
    fun updateHeaderHeight(
        hasLogin: Boolean = this@AccountFragmentMain.hasLogin(false)
    ) {
        binding.rvMine.layoutParams.apply {
            // The margin is written only when the params are ConstraintLayout.LayoutParams; other
            // params are left unchanged.
            if (this is ConstraintLayout.LayoutParams) {
                topMargin = if (supportRecommend) {
                    if (supportPostAndFollow) {
                        ScreenUtils.getAppScreenWidth()
                    } else if (!hasLogin) {
                        ScreenUtils.getAppScreenWidth()
                    } else {
                        BarUtils.getStatusBarHeight() + SizeUtils.dp2px(228f)
                    }
                } else {
                    BarUtils.getStatusBarHeight() + SizeUtils.dp2px(256f)
                }
            }
        }
    }

    override fun initView() {
        // Gives the status bar background exactly the status bar's height so it can be faded over
        // it.
        binding.statusBarBg.layoutParams.height = BarUtils.getStatusBarHeight()
        // Fades the background in as the page scrolls: alpha is scrollY / status bar height until
        // the scroll passes the bar, then 1. Example: bar 72px, scrollY 36 gives alpha 0.5.
        binding.nsvView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > BarUtils.getStatusBarHeight()) {
                binding.statusBarBg.alpha = 1f
            } else {
                binding.statusBarBg.alpha = (scrollY.toFloat()) / BarUtils.getStatusBarHeight()
            }
        })
        // Moves the title bar below the status bar.
        binding.clTitleBar.layoutParams.apply {
            if (this is ConstraintLayout.LayoutParams) {
                topMargin = BarUtils.getStatusBarHeight()
            }
        }
        // The customer-service icon needs both an inner-test build and its feature flag.
        binding.ivCustomerService.visible(appConfig.isInnerTest && featureConfig.customerServiceEnable == "1")
        binding.tvLoginBtn.text = ResourceUtils.getString(R.string.ac_create_login)
        binding.listener = this
        binding.rvMine.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvMine.adapter = adapter
        // When a message tab exists, the header's message icon and unread badge are hidden, and
        // the badge observer keeps the badge hidden.
        if (supportMessageTab) {
            binding.ivMsg.visible(false)
            binding.tvMsgUnread.visible(false)
        }
        binding.tvChenkIn.visible(featureConfig.pointEnable == "1")
        // Draws the header and list from the current login and config state.
        refreshUi()
        // Long-pressing the login button logs in with configured debug credentials. "email" sends
        // account and password, "phone" also sends a code and country code. Returning true
        // consumes the long press so no click follows it.
        if (appConfig.isDebug) {
            binding.tvLoginBtn.setOnLongClickListener { _ ->
                showLoading()
                if (featureConfig.debugLoginType == "email") {
                    loginModel.loginAccount(
                        featureConfig.debugUserAccount,
                        featureConfig.debugUserPassword,
                        isEncrypt = featureConfig.debugLoginPwdEncrypt == "1"
                    )
                } else if (featureConfig.debugLoginType == "phone") {
                    loginModel.loginAccount(
                        featureConfig.debugUserAccount,
                        featureConfig.debugUserPassword,
                        featureConfig.debugUserCode,
                        countryCode = featureConfig.debugUserCountryCode,
                        isEncrypt = featureConfig.debugLoginPwdEncrypt == "1"
                    )
                }
                true
            }
        }
    }

    override fun registerLiveData() {
        // Vehicle and user-info changes trigger a full redraw only while the fragment's isActive
        // is true.
        lifecycleScope.launch {
            FlowHelper.getShareFlow<Boolean>("HAS_GOT_VEHICLE").collect {
                if (this@AccountFragmentMain.isActive()) {
                    refreshUi()
                }
            }
        }
        lifecycleScope.launch {
            FlowHelper.getShareFlow<MineData>("USER_INFO")
                .collect {
                    if (this@AccountFragmentMain.isActive()) {
                        refreshUi()
                    }
                }
        }

        // Counts above 99 show as "99+", and zero or negative counts hide the badge. Example: 150
        // shows "99+", 7 shows "7".
        lifecycleScope.launch {
            FlowHelper.getShareFlow<Int>("unread_message_count").collect {
                if (it > 0) {
                    binding.tvMsgUnread.visible(!supportMessageTab)
                    binding.tvMsgUnread.text = if (it > 99) "99+" else "$it"
                } else {
                    binding.tvMsgUnread.visibility = View.GONE
                }
            }
        }
        // Status 1 shows the loading indicator and any other value hides it, which also ends the
        // loading started by the debug login.
        loginModel.status.observe(this) {
            if (it == 1) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Only the entry at index 2 decides the label: signed shows the win-points text, unsigned
        // shows the check-in prompt.
        pointModel.signInList.observe(this) { list ->
            isChecked = list[2].sign
            this@AccountFragmentMain.signList = list
            if (list[2].sign) {
                binding.tvChenkIn.text = getString(R.string.ac_to_win_points)
            } else {
                binding.tvChenkIn.text = getString(R.string.ac_check_in_usercenter)
            }
        }
        // Invitation-like and attention changes only ask the account service to refresh user info;
        // they do not redraw here directly.
        FlowHelper.getFlow<Boolean>("INVITATION_LIKE_CHANGE").asLiveData().observe(this) {
            userAccountService.refreshUserInfo()
        }
        //当config更新时数据也需要更新
        FlowHelper.getFlow<Config>("config").asLiveData().observe(this) {
            // Only the list is rebuilt; the header and the list's top margin are not recomputed on
            // a config change.
            adapter.setList(mineList())
        }

        // Any login-state emission first requests points data, then redraws the whole screen.
        FlowHelper.getFlow<Boolean>("login_status").asLiveData().observe(this) {
            requestApi()
            refreshUi()
        }

        FlowHelper.getFlow<MessageNotificationDto>("USER_ATTENTION_CHANGE").asLiveData().observe(this) {
            userAccountService.refreshUserInfo()
        }

    }

    /**
     * Counts go through formatNumStr. A null following or fans count leaves that text null. Post
     * views follow postEnable, while following and fans views share followEnable.
     */
    fun setNumInfo(postNum: Int, followingNum: Int?, fansNum: Int?) {
        binding.tvPostNum.apply {
            text = postNum.toString().formatNumStr()
            visible(featureConfig.postEnable == "1")
        }
        binding.tvPostTitle.visible(featureConfig.postEnable == "1")
        binding.tvFollowNum.apply {
            text = followingNum?.toString()?.formatNumStr()
            visible(featureConfig.followEnable == "1")
        }
        binding.tvFollowingTitle.visible(featureConfig.followEnable == "1")
        binding.tvFansNum.apply {
            text = fansNum?.toString()?.formatNumStr()
            visible(featureConfig.followEnable == "1")

        }
        binding.tvFansTitle.visible(featureConfig.followEnable == "1")
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        // Dispatches header clicks by view id; ids not listed here do nothing beyond the base
        // handling.
        when (v.id) {
            //消息中心
            R.id.iv_msg -> {
                // The message centre is opened only when hasLogin(true) returns true.
                if (hasLogin(true)) {
                    ARouterUtils.toNavigation("/message/message/center")
                }
            }
            //扫码
            R.id.iv_scan -> {
                startScan()
            }
            //设置
            R.id.iv_setting -> {
                ARouterUtils.toNavigation("/account/my/setting")
            }
            //未登录头像/立即登录/注册
            R.id.iv_avatars_not_login, R.id.tv_login_btn -> {
                RouterConstant.goToLoginPage()
            }
            //用户名，点击跳转用户详情
            R.id.click_user_name -> {
                goToFlutterUserInfoCenterPage()
                analysisService?.clickEvent("click_me_avatar")
            }
            //头像，点击跳转用户详情
            R.id.iv_avatar -> {
                // With recommend enabled, the avatar opens the user-info route keyed by gwId;
                // otherwise it behaves like a tap on the user name, including the analytics event.
                if (featureConfig.recommendEnable == "1") {
                    ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to userAccountService.userInfo.gwId))
                } else {
                    goToFlutterUserInfoCenterPage()
                    analysisService?.clickEvent("click_me_avatar")
                }
            }

            //签到
            R.id.view_click_check_in -> {
                // Calls the points page with true, unlike the points row in the list, which uses
                // the default call.
                goToFlutterMyPoint(true)
            }
            //跳转帖子
            R.id.tv_post_num, R.id.tv_post_title -> {
                //跳转至 个人主页
                ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to userAccountService.userInfo.gwId))
            }
            //我的关注关注
            R.id.tv_following_title, R.id.tv_follow_num -> {
                // Following views pass 0 and fans views pass 1 to the same list page.
                goToFlutterFansList(0)
            }
            //粉丝
            R.id.tv_fans_num, R.id.tv_fans_title -> {
                goToFlutterFansList(1)
            }
            R.id.iv_customer_service -> {
                gotoContactCustomerService()
            }
        }
    }
    /**
     * Becoming visible repeats the login-state path: request points data, then redraw.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        requestApi()
        refreshUi()
    }
    /**
     * Does nothing when logged out. The points balance needs both point flags, while check-in
     * history needs only pointEnable; results come back through pointModel's observers.
     */
    fun requestApi() {
        if (this@AccountFragmentMain.hasLogin(false)) {
            if (featureConfig.pointEnable == "1" && featureConfig.pointNumEnable == "1") {
                pointModel.queryPoints()
            }
            if (featureConfig.pointEnable == "1") {
                pointModel.queryUserCheckInHistory()
            }
        }
    }

    /**
     * The avatar and header height are updated before the login branches, and the list is rebuilt
     * last so its rows match the same login and vehicle state.
     */
    fun refreshUi() {
        loadUserView()
        updateHeaderHeight()
        val userInfo = userAccountService.userInfo

        if (!this@AccountFragmentMain.hasLogin(false)) {
            binding.clLoginFull.visible(false)
            binding.clLoginNot.visible(true)
        } else {
            binding.clLoginNot.visible(false)
            binding.clLoginFull.visible(true)
            // Falls back to gwId when the nickname is null or empty, since TextUtils.isEmpty
            // treats null as empty.
            binding.tvUserNickname.text =
                if (TextUtils.isEmpty(userInfo.nick)) userInfo.gwId else userInfo.nick
            val tag = userInfo.singleCommunityTag()
            val tvDesc = binding.tvDesc
            // A missing tag becomes an empty label, which hides the description view.
            val tagName = tag?.labelName ?: ""
            tvDesc.text = tagName
            tvDesc.visible(tagName.isNotEmpty())
            // Comparing with true hides the car-owner badge when the flag is null.
            binding.ivCarOwner.visible(userInfo.hasUserCarTag == true)
            setNumInfo(userInfo.dynamicPublishNum, userInfo.concernNumber, userInfo.fansNumber)
        }
        adapter.setList(mineList())
    }

    /**
     * The default-avatar flag overrides any user image, whether or not the user is logged in. The
     * user tag is updated only for logged-in users.
     */
    fun loadUserView() {
        if (featureConfig.useDefaultAvatar == "1") {
            binding.ivAvatar.setImageResource(R.mipmap.res_ic_avatar_default)
        } else {
            refreshAvatarStatus()
        }

        if (this@AccountFragmentMain.hasLogin(false)) {
            if (userAccountService.userInfo.isShowOfficialAccount()) {
                val ivUserTag = binding.ivUserTag
                ivUserTag.visible(true)
                // Glide shows the bundled tag image while loading and when loading fails.
                Glide.with(ivUserTag.context)
                    .load(userAccountService.userInfo.gwmTagUrl())
                    .placeholder(R.mipmap.res_user_tag_v)
                    .error(R.mipmap.res_user_tag_v)
                    .into(ivUserTag)
            } else if (userAccountService.userInfo.isKOLAccount()) {
                val ivUserTag = binding.ivUserTag
                ivUserTag.visible(false)
            } else {
                binding.ivUserTag.visible(false)
            }
        }

    }

    /**
     * Logged-out users get no image data. Flags "1" and "3" use the inline image from
     * userImgSimpleDTO, and any other flag uses the avatar URL.
     */
    fun refreshAvatarStatus() {
        val hasLogin = this@AccountFragmentMain.hasLogin(false)

        if (!hasLogin) {
            checkLoadBase64Avatar(null, "")
            return
        }
        val userImgFlag = userAccountService.userInfo.userImgFlag
        if (userImgFlag == "1") {
            checkLoadBase64Avatar(userAccountService.userInfo.userImgSimpleDTO?.img, "")
        } else if (userImgFlag == "3") {
            checkLoadBase64Avatar(userAccountService.userInfo.userImgSimpleDTO?.img, "")
        } else {
            checkLoadBase64Avatar(null, userAccountService.userInfo.avatar.orEmpty())
        }
    }

    /**
     * Decodes base64 only when it is non-empty. If there is no string or decoding gives no bitmap,
     * it loads the avatar URL with the default avatar as placeholder and error image.
     */
    fun checkLoadBase64Avatar(base64img: String?, avatar: String) {
        val bitmap = if (!base64img.isNullOrEmpty()) Base64Utils.base64ToBitmap(base64img) else null
        val imageView = binding.ivAvatar
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.load(avatar) {
                this.placeholder(R.mipmap.res_ic_avatar)
                    .error(R.mipmap.res_ic_avatar)
            }
        }

    }

    /**
     * The scan screen is opened only from the callback given to Permission.requestPermission for
     * the camera permission.
     */
    fun startScan() {
        Permission.requestPermission(Permission.camera, {
            ARouterUtils.toNavigation("/base/scan/activity")
        })
    }
}
