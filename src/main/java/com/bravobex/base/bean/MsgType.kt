/*
 * Holds fixed string codes for message categories, order actions, business types and operation
 * types; it has no state or methods, and callers read the constants through the companion object.
 */
package com.bravobex.base.bean

class MsgType {
    /**
     * Values repeat across groups, so BUSINESS_TYPE_NEWS and OPERATION_TYPE_COMMENT are both "2":
     * a code means something only next to the field it came from. Matching is case-sensitive, so
     * "Livewarning" must match exactly.
     */
    companion object {
        /**订单信息*/
        const val ORDER = "order"

        /**小订单信息*/
        const val ORDER_TYPE_SMALL_ORDER = "smallorder"

        /**活动信息*/
        const val ACTIVITY = "activity-info"

        /**服务通知*/
        const val SERVICE_NOTIFICATION = "service-notification"

        /**车辆报警*/
        const val VEHICLE_ALERT = "vehicle-alert"

        /**社区提醒*/
        const val COMMUNITY_REMINDER = "community-reminder"

        /**公告信息*/
        const val ANNOUNCEMENT = "announcement"

        /**车辆报警类型*/
        const val MSG_TYPE_LIVEWARNING = "Livewarning"

        /**订单支付操作*/
        const val ORDER_ACTION_PAY = "pay"

        /**订单修改操作*/
        const val ORDER_ACTION_UPDATE = "update"

        /**订单退款操作*/
        const val ORDER_ACTION_REFUND = "refund"

        /**动态类型*/
        const val BUSINESS_TYPE_DYNAMIC = "1"

        /**资讯类型*/
        const val BUSINESS_TYPE_NEWS = "2"

        /**点赞类型*/
        const val OPERATION_TYPE_LIKE = "1"

        /**评论类型*/
        const val OPERATION_TYPE_COMMENT = "2"

        /**问卷反馈类型*/
        const val OPERATION_TYPE_FEED_BACK = "3"

        /**舆情反馈类型*/
        const val OPERATION_TYPE_PUBLIC_SENTIMENT = "4"

        /**收藏类型*/
        const val OPERATION_TYPE_FAVORITE = "5"

        /**app更新*/
        const val TYPE_APP_UPGRADE = "appUpgrade"
    }
}
