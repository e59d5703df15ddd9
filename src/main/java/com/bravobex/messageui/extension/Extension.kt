/*
 * Maps inbox catalog codes and message codes to the UI classes, icons and titles that represent
 * them, and offers shared helpers that open community detail pages. transform on an entity is the
 * factory that picks the BaseMessage subclass, whose viewDetailInApp then routes the user. The
 * viewDetail helpers follow the same contract: they navigate only when asked and report true for
 * handled.
 */
package com.bravobex.messageui.extension

import androidx.annotation.DrawableRes
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.goToFlutterInformationDetail
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.BaseMessage
import com.bravobex.messageui.bean.Catalog
import com.bravobex.messageui.bean.CatalogList
import com.bravobex.messageui.bean.CatalogModel
import com.bravobex.messageui.bean.MessageCommentAndMention
import com.bravobex.messageui.bean.MessageCommunity
import com.bravobex.messageui.bean.MessageFens
import com.bravobex.messageui.bean.MessageLike
import com.bravobex.messageui.bean.MessageOrder
import com.bravobex.messageui.bean.MessagePush
import com.bravobex.messageui.bean.MessageService
import com.bravobex.messageui.bean.MessageSystem
import com.bravobex.messageui.bean.MessageVehicle

/**
 * The three interaction catalogs become CatalogModel; every other code, including unknown ones,
 * becomes CatalogList.
 */
fun MessageInboxCatalog.transToCatalog(): Catalog {
    when (code) {
        "commented", "liked", "followed" -> {
            return CatalogModel(this)
        }
        else -> return CatalogList(this)
    }
}

/**
 * Unknown or null catalogs fall back to the system icon.
 */
@DrawableRes
fun getCatalogIcon(catalog: MessageInboxCatalog?): Int {
    return when (catalog?.code) {
        "commented" -> R.drawable.msg_ic_catalog_commentary
        "order-message" -> R.drawable.msg_ic_catalog_order
        "notification-message" -> R.drawable.msg_ic_catalog_community
        "liked" -> R.drawable.msg_ic_catalog_like
        "followed" -> R.drawable.msg_ic_catalog_followers
        "system-message" -> R.drawable.msg_ic_catalog_system
        "vehicle-message" -> R.drawable.msg_ic_catalog_vehicle
        "service-notification" -> R.drawable.msg_ic_catalog_service
        else -> R.drawable.msg_ic_catalog_system
    }
}

/**
 * The commented title depends on the publishCallUser feature flag being exactly "1". Unknown codes
 * show the catalog's own title, or an empty string when the catalog or its title is null.
 */
fun getCatalogTitle(catalog: MessageInboxCatalog?): String {
    return when (catalog?.code) {
        "commented" ->
            if (getFeatureConfig().publishCallUser == "1") {
                ResourceUtils.getString(R.string.msg_comments_and_mentions)
            } else {
                ResourceUtils.getString(R.string.msg_commentary)
            }
        "order-message" -> ResourceUtils.getString(R.string.msg_order_messages)
        "notification-message" -> ResourceUtils.getString(R.string.msg_community_message)
        "liked" -> ResourceUtils.getString(R.string.msg_like)
        "followed" -> ResourceUtils.getString(R.string.msg_followers)
        "system-message" -> ResourceUtils.getString(R.string.msg_system_message)
        "vehicle-message" -> ResourceUtils.getString(R.string.msg_vehicle_messages)
        "service-notification" -> ResourceUtils.getString(R.string.msg_service_message)
        else -> catalog?.title ?: ""
    }
}

/**
 * Flattens one level of children: their msgBgTypeCodes are gathered into this catalog's list,
 * replacing what it held, and then the children are dropped, so a second call does nothing. For
 * example, children holding [a] and [b, c] leave msgBgTypeCodes = [a, b, c].
 */
fun MessageInboxCatalog.transform() {
    if (childCatalogs?.isNotEmpty() == true) {
        val msgBgTypeCodes: MutableList<String> = ArrayList()
        childCatalogs?.forEach { msgBgTypeCodes.addAll(it.msgBgTypeCodes.orEmpty()) }
        this.msgBgTypeCodes = msgBgTypeCodes
        childCatalogs = null
    }
}

/**
 * Only the two order sub-codes map to a first-level catalog; any other code gives an empty string.
 */
fun String.toFirstMessageCatalogCode(): String {
    return when (this) {
        "vehicle-order", "e-store-order" -> "order-message"
        else -> ""
    }
}

/**
 * Matches exactly the eight codes that getCatalogIcon and getCatalogTitle give dedicated entries.
 */
fun String.isFirstCatalogCode(): Boolean {
    when (this) {
        "commented",
        "order-message",
        "notification-message",
        "liked",
        "followed",
        "system-message",
        "vehicle-message",
        "service-notification" -> return true
        else -> return false
    }
}

/**
 * Chooses the subclass first by catalog code and then, for some catalogs, by the messageType in
 * custom data, so a messageType can override the catalog. A system-message with DYNAMIC_DETAILS
 * becomes MessageCommunity, and a service-notification with IDLE_CHARGING becomes MessageVehicle
 * so it gets the charging-page routing. Unknown codes fall back to MessageSystem.
 */
fun MessageInboxEntity.transform(messageCode: String): BaseMessage {
    return when (messageCode) {
        "liked",
        "favorited" -> MessageLike(messageCode, this)
        "commented" -> MessageCommentAndMention(messageCode, this)
        "order-message" -> MessageOrder(messageCode, this)
        "notification-message" -> {
            // This checks the entity's own messageType, not the one inside custom data used below.
            if (messageType == "favorited") {
                MessageLike(messageCode, this)
            } else {
                when (getCustomData()?.messageType) {
                    // 运营动态消息类型
                    "OPERATION_SURVEYS_DETAIL","OPERATION_DYNAMIC_DETAILS","OPERATION_THREAD_DETAILS",
                    "OPERATION_RATING","OPERATION_TEXT", "OPERATION_ACTIVITY", "OPERATION_H5" -> {
                        MessagePush(messageCode, this)
                    }
                    else -> MessageCommunity(messageCode, this)
                }
            }
        }
        "followed" -> MessageFens(messageCode, this)
        "system-message" -> {
            when (getCustomData()?.messageType) {
                "ACTIVITY", "PERSONAL_CENTER", "THREAD_COMMENT", "DYNAMIC_COMMENT", "DYNAMIC_DETAILS" -> MessageCommunity(
                    messageCode,
                    this
                )
                else -> MessageSystem(messageCode, this)
            }
        }
        "vehicle-message" -> MessageVehicle(messageCode, this)
        "service-notification" ->{
            when (getCustomData()?.messageType) {
                "IDLE_CHARGING" -> MessageVehicle(messageCode, this)
                else -> MessageService(messageCode, this)
            }
        }
        else -> MessageSystem(messageCode, this)
    }
}


/**
 * Always returns true, so the activity case counts as handled even when activityId is null.
 */
fun Any.viewDetailActivity(navigate: Boolean, data: CustomData?): Boolean {
    if (navigate) {
        goToFlutterEventsDetail(data?.activityId)
    }
    return true
}

fun Any.viewDetailDynamic(
    navigate: Boolean,
    data: CustomData?,
    useParentId: Boolean = false
): Boolean {
    // useParentId lets callers open the moment at the parent comment instead; the comment page is
    // requested only when the chosen id is non-empty.
    val commentId = if (useParentId) data?.parentId else data?.commentId
    if (navigate) {
        goToFlutterMomentsDetail(
            data?.dynamicId,
            commentId != null && commentId.isNotEmpty(),
            commentId
        )
    }
    return true
}

fun Any.viewDetailThread(navigate: Boolean, data: CustomData?): Boolean {
    if (navigate) {
        goToFlutterInformationDetail(
            postId = data?.threadId,
            scrollToComment = !data?.commentId.isNullOrEmpty(),
            commentTopId = data?.commentId
        )
    }
    return true
}
