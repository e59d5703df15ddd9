/*
 * Lists message notification settings in one recycler view that mixes large rows
 * (`MessageManagerDto`), dividers and per-type switch rows (`MessageSwitchManagerDto`). Its
 * contents come from `pushManagerVM.listLiveData` and are re-requested on every `onResume`. A
 * switch tap is routed by row type and title. Per-type switches call `updateMessageOnOff` only
 * when system notifications are enabled. The push row opens the system notification settings and
 * logs an analytics event. The email row toggles the email preference, asking for confirmation
 * before turning it off. The local `isOpen` flips only inside the success callbacks, and then the
 * row is redrawn.
 */
package com.bravobex.account.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.MessageManagerDto
import com.bravobex.account.bean.MessagePreference
import com.bravobex.account.bean.MessageSwitchManagerDto
import com.bravobex.account.bean.SettingMessagePreference
import com.bravobex.account.bean.UpdateMessageOnOff
import com.bravobex.account.databinding.AcActivityPushManageBinding
import com.bravobex.account.model.PushManagerVM
import com.bravobex.account.ui.adapter.PushLargeManagerBinder
import com.bravobex.account.ui.adapter.PushManagerBinder
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.AppTools
import com.bravobex.base.utils.CommonDiffer

class PushManageActivity : BaseActionBarActivity<AcActivityPushManageBinding>() {

    val pushManagerVM by lazy {
        this.getModel(PushManagerVM::class.java)
    }

    private val adapter by lazy {
        BaseBinderAdapter()
    }

    override fun initTitle(): String {
        return this.getString(R.string.ac_message_settings)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ac_activity_push_manage
    }

    override fun initView() {
        binding.recyclerView.adapter = this.adapter
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each item class gets its own binder; the two data classes also get a `CommonDiffer`
        // built with a field name of that class.
        this.adapter.addItemBinder(
            MessageManagerDto::class.java,
            PushLargeManagerBinder(),
            CommonDiffer(arrayOf("name"))
        )
        this.adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
        this.adapter.addItemBinder(
            MessageSwitchManagerDto::class.java,
            PushManagerBinder(),
            CommonDiffer(arrayOf("terminalMessageTypeId"))
        )
        this.initClick()
    }

    private fun initClick() {
        // Only taps on the switch view reach the child click listener below.
        this.adapter.addChildClickViewIds(R.id.iv_switch)
        this.adapter.setOnItemChildClickListener { _, view, position ->
            val data = this.adapter.getItem(position)
            if (view.id == R.id.iv_switch) {
                if (data is MessageSwitchManagerDto) {
                    val bean = data
                    // When system notifications are off, a per-type switch tap falls through and
                    // nothing happens.
                    if (AppTools.areNotificationsEnabled(this)) {
                        this.pushManagerVM.updateMessageOnOff(
                            UpdateMessageOnOff(
                                !bean.isOpen,
                                arrayListOf(bean.terminalMessageTypeId)
                            )
                        ) {
                            // The flag is flipped only after the view model invokes this callback,
                            // so the row never shows an unconfirmed state.
                            bean.isOpen = !bean.isOpen
                            this.adapter.notifyItemChanged(position)
                        }
                        return@setOnItemChildClickListener
                    }
                } else if (data is MessageManagerDto) {
                    val bean = data

                    // Rows are told apart by comparing the title with localized strings; a large
                    // row matching neither string ignores the tap.
                    if (bean.title == getString(R.string.ac_push_notify)) {
                        // The state is captured before leaving for settings, so the event records
                        // the state at the time of the tap.
                        val state = if (AppTools.areNotificationsEnabled(this)) "on" else "off"
                        AppTools.showAppNotificationSetting(this)
                        getAnalysisService()
                            ?.clickEvent("click_push_notification_switch", mapOf("state" to state))
                        return@setOnItemChildClickListener
                    } else if (bean.title == getString(R.string.ac_email)) {
                        // An open email row asks for confirmation, and only the yes button calls
                        // `turnOnOffEmail(false)`. A closed row calls it with the default `true`
                        // directly.
                        if (bean.isOpen) {
                            DialogFactory.showMsgDialog(
                                title = getString(R.string.ac_turn_off_email_title),
                                message = getString(R.string.ac_turn_off_email_msg),
                                gravity = 17,
                                positiveText = getString(R.string.ac_turn_off),
                                negativeText = getString(R.string.base_cancel),
                                positiveListener = {
                                    this.turnOnOffEmail(!bean.isOpen) {
                                        bean.isOpen = !bean.isOpen
                                        this.adapter.notifyItemChanged(position)
                                    }
                                }
                            )
                            return@setOnItemChildClickListener
                        } else {
                            this.turnOnOffEmail {
                                bean.isOpen = !bean.isOpen
                                this.adapter.notifyItemChanged(position)
                            }
                            return@setOnItemChildClickListener
                        }

                    }
                }
            }
        }
    }


    /**
     * Sends one "EMAIL" preference with "1" for on and "0" for off, and hands `function` to the
     * view model as its completion callback.
     */
    fun turnOnOffEmail(
        isOn: Boolean = true,
        function: () -> Unit,
    ) {
        this.pushManagerVM.settingMessagePreference(
            SettingMessagePreference(
                mutableListOf(
                    MessagePreference(
                        "EMAIL",
                        if (isOn) "1" else "0"
                    )
                )
            ), function
        )
    }


    override fun registerLiveData() {
        this.pushManagerVM.status.observe(this) {
            if (it == null || it != 1) {
                this.hideLoading()
            } else {
                this.showLoading()
            }
        }
        this.pushManagerVM.listLiveData.observe(this) {
            // Replaces the whole list each time new data arrives.
            this.adapter.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here lets the email and push states show their current values after the user
        // returns from the system notification settings.
        this.pushManagerVM.requestMessageAndEmailTurnOnInfo(this)
    }


}
