/*
 * Shows the app version in a header above a list of rows that aboutList builds, and routes taps on
 * those rows by matching their title text. The list is rebuilt and diffed whenever a version
 * update arrives, a test setting changes, or the header tap counter reaches ten. Update checks go
 * out by emitting into a shared flow stored under a key in FlowHelper.hashMap, and results come
 * back on another keyed flow that triggers a list refresh. count and preTime hold the tap state
 * that the header click listener and aboutList both read.
 */
package com.bravobex.account.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.databinding.AcAboutHeadLayoutBinding
import com.bravobex.account.databinding.AcActivityAboutBinding
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.adapter.BaseListItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.extension.*
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.AppUpdateSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.model.CommonModel
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.CommonDiffer
import com.bravobex.base.utils.MonitorHelper
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AboutActivity : BaseActionBarActivity<AcActivityAboutBinding>(), View.OnClickListener {

    /**
     * Resolved on first use; only its status LiveData is read here, to drive the loading
     * indicator.
     */
    val commonModel: CommonModel by lazy {
        getModel(this, CommonModel::class.java)
    }

    /**
     * 测试入口开关
     */
    val testEntrance = appConfig.isInnerTest()

    override fun getLayoutResId(): Int {
        return R.layout.ac_activity_about
    }

    override fun initTitle(): String {
        return getString(R.string.ac_about)
    }

    /**
     * 标题头布局
     */
    val head: AcAboutHeadLayoutBinding by lazy {
        // Inflated with no parent because it is attached as the adapter's header view in initView.
        AcAboutHeadLayoutBinding.inflate(layoutInflater, null, false)
    }

    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter()
    }

    /**
     * Builds a new list on every call, so each refresh picks up the current count, preferences and
     * AppUpdateSingleton state. Each row is paired with an isShow condition. The three rows tied
     * to count == 10 appear only in a rebuild made while count is exactly 10, which happens in the
     * header click listener just before count is reset. Any later rebuild hides them again,
     * including the delayed one.
     */
    fun aboutList(): MutableList<Any> {
        return mutableListOf<Any>().also { list ->
            list.addListItem(
                ListDividerBean(height = 12.dp)
            ).addListItem(
                ListItemBean(
                    title = ResourceUtils.getString(R.string.ac_version_update),
                    showLight = AppUpdateSingleton.versionBean?.versionNum?.isNotEmpty() == true
                )
            ).addListItem(
                ListItemBean(title = "[测试]调试工具"),
                testEntrance && count == 10
            ).addListItem(
                ListItemBean(title = "[测试]环境信息"),
                testEntrance && count == 10
            ).addListItem(
                ListItemBean(title = "[测试]配置信息"),
                testEntrance && count == 10
            ).addListItem(
                ListItemBean(title = "[测试]环境切换"),
                testEntrance
            ).addListItem(
                ListItemBean(title = "[测试]H5跳转"),
                testEntrance
            ).addListItem(
                ListItemBean(title = "[测试]扫一扫"),
                testEntrance
            ).addListItem(
                ListItemBean(
                    title = "[测试]虚拟定位（请慎重）",
                    subInfo = SPSingleton.get().getString("test_location", "")
                ),
                testEntrance
            ).addListItem(
                ListItemBean(title = "[测试]首次登录跳转"),
                appConfig.isDebug()
            ).addListItem(
                ListItemBean(title = "[测试]布局边界"),
                appConfig.isDebug()
            ).addListItem(
                condition = appConfig.isDebug() ,
                item = ListItemBean(
                title = "[测试]是否打开车况日志打印",
                subInfo = if (SPSingleton.get().getBoolean("printStatus", true)) "已开启" else "已关闭",
                subColor = ResourceUtils.getColor(if (SPSingleton.get().getBoolean("printStatus", true)) R.color.color_FF00CC7A else R.color.color_FFB32428)
            ))
        }
    }

    override fun registerLiveData() {
        commonModel.status.observe(this) {
            // A status of 1 shows the loading indicator; any other value hides it.
            if (it == 1) showLoading()
            else hideLoading()
        }
        // Shared flow for the key, created on first use
        @Suppress("UNCHECKED_CAST")
        val versionFlow = FlowHelper.hashMap.getOrPut("APP_UPDATE_VERSION") {
            // getOrPut makes every user of this key share one flow instance, whichever side
            // creates it first.
            MutableSharedFlow<VersionBean>()
        } as SharedFlow<VersionBean>
        versionFlow
            .asLiveData()
            .observe(this) {
                // The emitted VersionBean is not read; aboutList takes version state from
                // AppUpdateSingleton. A MutableSharedFlow created with no arguments has no replay,
                // so a value emitted while no collector is active is not delivered here.
                adapter.setDiffNewData(aboutList())
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        rootBinding.defaultActionBar.setRootBackgroundDrawable(
            ColorDrawable(R.color.color_00000000.getColorValue())
        )
        rootBinding.defaultActionBar.setTitleFloatAble(true)
        rootBinding.defaultActionBar.setStatusBarFloatAble(true)
        // versionCode holds the version name string and versionId holds the numeric version code.
        // Only the name goes into the version label.
        val versionCode = AppUtils.getAppVersionName()
        val versionId = AppUtils.getAppVersionCode()
        binding.aboutList.apply {
            // Binders are registered before any data is set, so every ListItemBean and
            // ListDividerBean has a binder. The differ is given the title field, and all titles in
            // aboutList are distinct.
            this@AboutActivity.adapter.addItemBinder(
                ListItemBean::class.java,
                BaseListItemBinder(),
                CommonDiffer(arrayOf("title"))
            )
            this@AboutActivity.adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            layoutManager = LinearLayoutManager(this@AboutActivity)
            adapter = this@AboutActivity.adapter
        }

        head.tvVersionCode.text = "${getString(R.string.ac_about_haval_version)}$versionCode"
        // Ten taps within five seconds reveal the extra test entries for three seconds
        head.tvVersionCode.setOnClickListener {
            // Taps count only after a gap of more than 5000 ms has reset the window. Example: a
            // tap at t0 sets preTime to t0 and count to 0 without counting. The next ten taps
            // within 5000 ms of t0 raise count from 1 to 10. preTime is not moved by counted taps.
            // Because preTime starts at construction time, taps in the first five seconds count at
            // once.
            if (!testEntrance) return@setOnClickListener
            if (System.currentTimeMillis() - preTime > 5000) {
                preTime = System.currentTimeMillis()
                count = 0
                return@setOnClickListener
            } else {
                count++
            }
            if (count == 10) {
                adapter.setDiffNewData(aboutList())
                // count is already 0 when this runs, so this rebuild hides the count-gated rows
                // after 3000 ms.
                it.postDelayed({
                    adapter.setDiffNewData(aboutList())
                }, 3000)
                count = 0
            }
        }
        adapter.addHeaderView(head.root)
        // Keeps the header visible even when the list has no rows.
        adapter.headerWithEmptyEnable = true
        adapter.setList(aboutList())
        if (testEntrance) {
            head.tvBuildTime.text = "[测试]${appConfig.buildBranchName}, $versionId, ${appConfig.buildTime}"
        }
        initClick()
        // Passing false makes the emitted value null instead of "changeUiStatus".
        checkUpdate(false)
    }

    /**
     * Shared between the header click listener, which updates it, and aboutList, which reads it.
     */
    var count = 0
    var preTime = System.currentTimeMillis()

    fun initClick() {
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item is ListItemBean && item.title == "[测试]环境切换") {
                // Returning true below consumes the long press, so the normal click handler for
                // this row does not also run.
                EnvHelper.changeProductEnv()
            }
            true
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (val item = adapter.getItem(position)) {
                is ListItemBean -> when (item.title) {
                    // Titles are compared as plain strings. The version row is matched against the
                    // localized string resolved at click time, and every test title must equal its
                    // text in aboutList exactly.
                    ResourceUtils.getString(R.string.ac_version_update) -> {
                        analysisService?.clickEvent("click_version_upgrade")
                        checkUpdate()
                    }

                    "[测试]调试工具" -> {
                        // Flips the stored flag first, then reads it back to decide whether to
                        // show or hide the float view.
                        MonitorHelper.setDebugFloatViewEnable(!MonitorHelper.isDebugFloatViewEnable())
                        when (MonitorHelper.isDebugFloatViewEnable()) {
                            true -> {
                                MonitorHelper.showDebugFloatView()
                            }

                            false -> {
                                MonitorHelper.hideDebugFloatView()
                            }
                        }
                    }

                    "[测试]环境信息" -> {
                        EnvHelper.showEnvInfoDialog(this)
                    }

                    "[测试]配置信息" -> {
                        featureConfig.showMessageDialog(this)
                    }

                    "[测试]环境切换" -> {
                        EnvHelper.showSelectListDialog(this)
                    }

                    "[测试]H5跳转" -> {
                        // Pre-fills the last saved URL, falling back to appEnv.getSkillsBoxUrl().
                        // The confirmed text is saved before navigating, so it becomes the next
                        // default.
                        showEditDialog(
                            SPSingleton.get().getString(
                                "h5",
                                appEnv.getSkillsBoxUrl()
                            )
                        ) {
                            SPSingleton.get().put("h5", it)
                            ARouterUtils.toNavigation(
                                "/webview/main",
                                ARouterUtils.params(item, "page", it)
                            )
                        }
                    }

                    "[测试]首次登录跳转" -> {
                        ARouterUtils.toNavigation(
                            "/account/inviteCodeACtivity"
                        )
                    }

                    "[测试]扫一扫" -> {
                        // Navigation to the scan screen is passed as the callback of the camera
                        // permission request.
                        Permission.requestPermission(Permission.camera, {
                            ARouterUtils.toNavigation("/base/scan/activity")
                        })
                    }

                    "[测试]虚拟定位（请慎重）" -> {
                        showEditDialog(SPSingleton.get().getString("test_location", "")) {
                            SPSingleton.get().put("test_location", it)
                            // Rebuilds the list so the row's subtitle shows the location just
                            // saved.
                            adapter.setDiffNewData(aboutList())
                        }
                    }

                    "[测试]布局边界" -> {
                        try {
                            // Any failure to open the developer settings screen is caught, and
                            // nothing is shown to the user.
                            startActivity(Intent().apply {
                                setClassName(
                                    "com.android.settings",
                                    "com.android.settings.Settings\$DevelopmentSettingsActivity"
                                )
                            })
                        } catch (e: Throwable) {
                        }
                    }

                    "[测试]是否打开车况日志打印" -> {
                        val status = SPSingleton.get().getBoolean("printStatus", true)
                        // Toggles the stored flag, which defaults to true, and then rebuilds the
                        // list so the subtitle and its color update.
                        SPSingleton.get().put("printStatus", !status)
                        adapter.setDiffNewData(aboutList())
                    }
                }
            }

        }
    }

    fun checkUpdate(changeUiStatus:Boolean=true) {
        // A manual check (the default) sends "changeUiStatus"; the silent check from initView
        // sends null.
        val value: String? = if (changeUiStatus) "changeUiStatus" else null
        MainScope().launch(Dispatchers.IO) {
            delay(0L)
            // Shared flow for the key, created on first use
            @Suppress("UNCHECKED_CAST")
            val updateFlow = FlowHelper.hashMap.getOrPut("app_force_update") {
                MutableSharedFlow<String?>()
            } as MutableSharedFlow<String?>
            // Emits from an IO coroutine so the click handler does not wait. With no replay, the
            // value is dropped if no collector is subscribed.
            updateFlow.emit(value)
        }
    }

    fun showEditDialog(text: String?, listener: OnInputConfirmListener) {
        // The input dialog has an empty title and content, is pre-filled with text, and is capped
        // at the screen width minus 100 dp. The listener receives the confirmed input.
        XPopupUtils.builder(this@AboutActivity)
            .maxWidth(ScreenUtils.getScreenWidth() - 100.dp)
            .asInputConfirm("", "", text, "Please input", listener).show()
    }
}
