/*
 * Loads and updates push and email message settings through MessageApi and publishes the results
 * as LiveData for the screen. requestMessageAndEmailTurnOnInfo fetches the switch list and then
 * the channel preferences, and builds them into one display list. updateMessageOnOff and
 * settingMessagePreference send a change and call the caller's postRefresh only when it succeeds,
 * so the caller decides what to reload. Every request runs in viewModelScope and reports progress
 * through the inherited status.
 */
package com.bravobex.account.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.R
import com.bravobex.account.api.MessageApi
import com.bravobex.account.bean.MessageManagerDto
import com.bravobex.account.bean.MessageSwitchManagerDto
import com.bravobex.account.bean.SettingMessagePreference
import com.bravobex.account.bean.UpdateMessageOnOff
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.addListItemAll
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.AppTools
import com.bravobex.base.utils.ResourceUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PushManagerVM : BaseModel() {

    /**
     * Set by getMessageOnOffList: the raw switch list, or null when that request fails.
     */
    var messageOnOffList = MutableLiveData<List<MessageSwitchManagerDto>>()
    /**
     * Rows in display order, of mixed types: MessageManagerDto entries and ListDividerBean
     * spacers.
     */
    var listLiveData = MutableLiveData<List<Any>>()

    fun updateMessageOnOff(dto: UpdateMessageOnOff?, postRefresh: () -> Unit) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(MessageApi::class.java).updateMessageOnOff(dto)
            }, status = status).collect {
                // The Error branch is empty, so nothing is shown and postRefresh runs only after a
                // Success.
                when (it) {
                    is ResultBean.Error -> {

                    }

                    is ResultBean.Success -> {
                        postRefresh.invoke()
                    }
                }
            }
        }
    }

    fun settingMessagePreference(preference: SettingMessagePreference, postRefresh: () -> Unit) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(MessageApi::class.java).settingMessagePreference(preference)
            }, status = status).collect {
                when (it) {
                    is ResultBean.Error -> {
                        // The exception message is toasted only when it is non-null.
                        it.exception.message?.toast()
                    }

                    is ResultBean.Success -> {
                        postRefresh.invoke()
                    }
                }
            }
        }
    }

    fun requestMessageAndEmailTurnOnInfo(context: Context) {
        viewModelScope.launch {
            val list = mutableListOf<Any>()
            status.postValue(1)
            val messageTurnOnOffInfo = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(MessageApi::class.java).getMessageOnOffList()
                }
            }
            // Each async is awaited straight after it starts, so the preference request begins
            // only after the switch request has finished.
            val messageOnOffListResultBean = messageTurnOnOffInfo.await()
            // A failed request becomes null instead of ending the coroutine, so the notification
            // header row is still built and posted.
            val messageOnOffDTOList = when (messageOnOffListResultBean) {
                is ResultBean.Error -> null
                is ResultBean.Success -> messageOnOffListResultBean.data
            }
            val messagePreferenceTurnOnInfo = async {
                //邮箱
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(MessageApi::class.java).getMessagePreference()
                }
            }
            val messagePreferenceResult = messagePreferenceTurnOnInfo.await()
            status.postValue(6)
            val messagePreferenceDto = when (messagePreferenceResult) {
                is ResultBean.Error -> null
                is ResultBean.Success -> messagePreferenceResult.data
            }
            // The header's checked state comes from the system notification permission, not from
            // the server. The two dividers, the email row and the trailing divider are added only
            // when the preference request succeeded. The email row is on only when an entry with
            // channelType "EMAIL" has status "1". For example, a list holding only an SMS entry
            // makes find return null, and null == "1" is false, so the row shows off.
            list.addListItem(
                MessageManagerDto(
                    AppTools.areNotificationsEnabled(context),
                    ResourceUtils.getString(R.string.ac_push_notify),
                    ResourceUtils.getString(R.string.ac_push_notify_tip, ResourceUtils.getString(R.string.app_name))
                )
            ).addListItemAll(messageOnOffDTOList)
                .addListItem(ListDividerBean(getColorValue(R.color.color_bg_base), getDp(24)), messagePreferenceDto != null)
                .addListItem(ListDividerBean(getColorValue(R.color.color_division_section), getDp(8)), messagePreferenceDto != null)
                .addListItem(
                    MessageManagerDto(messagePreferenceDto?.find { it.channelType == "EMAIL" }?.status == "1", ResourceUtils.getString(R.string.ac_email), ResourceUtils.getString(R.string.ac_email_tip)),
                    messagePreferenceDto != null
                )
                .addListItem(ListDividerBean(getColorValue(R.color.color_bg_base), getDp(16)), messagePreferenceDto != null)
            // Posted once, after both requests have finished.
            listLiveData.postValue(list)
        }
    }

    fun getMessageOnOffList() {
        viewModelScope.launch {
            baseFlowRequest(
                {
                    NetService.getRetrofitService(MessageApi::class.java).getMessageOnOffList()
                }, status = status
            ).collect {
                when (it) {
                    is ResultBean.Error -> {
                        // Posting null replaces any earlier list, so observers see the failure
                        // instead of stale data.
                        messageOnOffList.postValue(null)
                    }

                    is ResultBean.Success -> {
                        messageOnOffList.postValue(it.data)
                    }
                }
            }
        }
    }
}
