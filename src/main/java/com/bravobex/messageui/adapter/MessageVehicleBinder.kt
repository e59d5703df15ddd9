/*
 * Renders vehicle-message rows in the same way as the system-message binder. Registration in init
 * ties MessageVehicle items and clicks on the detail button to this binder within the shared
 * adapter. convert fills text, unread state and time, and resets the button. When custom data
 * exists, setCommonContent decides first, and setCustomContent is the fallback that gives a
 * view-detail label to the two vehicle message types it lists.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageVehicle
import com.bravobex.messageui.databinding.MsgItemMessageVehicleBinding

class MessageVehicleBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageVehicle, MsgItemMessageVehicleBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageVehicle::class.java, this, null)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): MsgItemMessageVehicleBinding {
        return MsgItemMessageVehicleBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Any click on a MessageVehicle is consumed by returning true, and only the detail button's id
     * calls viewDetail. Other item types fall through to the base implementation.
     */
    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        if (any is MessageVehicle) {
            if (view.id == R.id.bt_view_detail) {
                any.viewDetail(true, false)
            }
            return true
        }
        return super.checkTypeAndTriggerItemChildClick(any, view, position)
    }

    override fun convert(
        holder: BinderVBHolder<MsgItemMessageVehicleBinding>,
        item: MessageVehicle
    ) {
        val binding = holder.viewBinding
        val messageEntity = item.messageEntity
        val customData = messageEntity.getCustomData()
        binding.tvTitle.text = messageEntity.title
        binding.clContainer.isSelected = messageEntity.isUnread
        binding.tvMessage.text = messageEntity.content
        // A null label resets the button before any branch below may set one, so a reused holder
        // does not carry over the previous row's button.
        setViewDetail(binding.btViewDetail, binding.groupViewDetail, null)

        // The already parsed custom data is passed on, so setCustomContent never receives null. It
        // runs only when setCommonContent returns false.
        customData?.also {
            if (setCommonContent(it.inboxActionType, binding.btViewDetail, binding.groupViewDetail).not()) {
                setCustomContent(binding, it)
            }
        }
        setTime(binding.tvTime, messageEntity.sendTime)
    }

    /**
     * 设置自定义数据
     */
    fun setCustomContent(binding: MsgItemMessageVehicleBinding, customData: CustomData) {
        // Only "IDLE_CHARGING" and "ACTIVE_INSULATION" set a label. Any other type leaves the
        // button as it was reset in convert.
        when (customData.messageType) {
            "IDLE_CHARGING",
            "ACTIVE_INSULATION" -> setViewDetail(
                binding.btViewDetail,
                binding.groupViewDetail,
                ResourceUtils.getString(R.string.msg_view_detail)
            )
        }
    }
}
