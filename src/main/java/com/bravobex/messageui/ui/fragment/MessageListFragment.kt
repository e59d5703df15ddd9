/*
 * Supplies the view binders for every message type shown by MessageBaseListFragment and routes
 * item and child clicks to them. Both listeners share one binder list: on a click the item at that
 * position is offered to each binder in list order, and the first binder that reports it handled
 * the item ends the search, so list order sets priority when several binders could accept the same
 * item.
 */
package com.bravobex.messageui.ui.fragment

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.messageui.adapter.BaseMessageBinder
import com.bravobex.messageui.adapter.MessageCommentAndMentionBinder
import com.bravobex.messageui.adapter.MessageCommunityBinder
import com.bravobex.messageui.adapter.MessageEarlierBinder
import com.bravobex.messageui.adapter.MessageFensBinder
import com.bravobex.messageui.adapter.MessageLikeBinder
import com.bravobex.messageui.adapter.MessageOrderBinder
import com.bravobex.messageui.adapter.MessagePushBinder
import com.bravobex.messageui.adapter.MessageServiceBinder
import com.bravobex.messageui.adapter.MessageSpaceBinder
import com.bravobex.messageui.adapter.MessageSystemBinder
import com.bravobex.messageui.adapter.MessageVehicleBinder

class MessageListFragment : MessageBaseListFragment() {

    /**
     * The binders are created once here and captured by both click listeners below.
     */
    override fun setItemBinder(adapter: BaseBinderAdapter) {
        //各分类消息类型对应视图
        val binders = listOf<BaseMessageBinder<*, *>>(
            // 关注消息
            MessageFensBinder(adapter),
            MessageEarlierBinder(adapter),
            MessageSpaceBinder(adapter),
            // 点赞@评论
            MessageCommentAndMentionBinder(adapter),
            MessageLikeBinder(adapter),
            // 社区消息
            MessageCommunityBinder(adapter),
            //系统消息
            MessageOrderBinder(adapter),
            MessagePushBinder(adapter),
            MessageVehicleBinder(adapter),
            MessageSystemBinder(adapter),
            MessageServiceBinder(adapter)
        )
        //item内部子控件点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position])?.let { data ->
                //遍历binder对应的点击事件，已处理完数据就返回，不再遍历
                for (binder in binders) {
                    // True means this binder matched the item and handled the child click; false
                    // passes the item on to the next binder.
                    if (binder.checkTypeAndTriggerItemChildClick(data, view, position)) {
                        break
                    }
                }
            }
        }
        //item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position])?.let { data ->
                //遍历binder对应的点击事件，已处理完数据就返回，不再遍历
                for (binder in binders) {
                    // Item clicks pass only the data and position; an item that no binder claims
                    // is ignored.
                    if (binder.checkTypeAndTriggerItemClick(data, position)) {
                        break
                    }
                }
            }
        }
    }


}
