/*
 * Holds the extra fields that come with a message: routing values, vehicle and service-order
 * details, forum user, post, comment and dynamic data, and action-type flags. It is a Serializable
 * bean whose fields are all nullable, with plain getters and setters, so any field may be absent
 * and callers must check for null. Two getters are not plain: getMessageType prefers
 * globalMessageType over messageType, and getActionUri falls back to actionRoute, and each treats
 * an empty string as missing. Setters store values unchanged, so these fallbacks are applied on
 * every read, not when a value is set.
 */
package com.bravobex.messagecore.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CustomData implements Serializable {

    @Nullable
    private String type;

    @Nullable
    private String msgType;

    @Nullable
    private String operationType;

    //消息类型
    @Nullable
    private String globalMessageType;

    /**
     * Fallback for globalMessageType; getMessageType returns this field only when
     * globalMessageType is null or empty.
     */
    @Nullable
    private String messageType;

    //消息跳转参数
    @Nullable
    private String actionUri;

    /**
     * Fallback for actionUri; getActionUri returns this when actionUri is null or empty, while
     * getActionRoute returns it directly.
     */
    @Nullable
    private String actionRoute;

    //车务相关
    @Nullable
    private String jumpType;

    //服务单子
    @Nullable
    private String orderNumber;

    @Nullable
    private String requestId;

    @Nullable
    private String orderType;

    @Nullable
    private String orderAction;

    @Nullable
    private String orderVehicleModelImage;

    @Nullable
    private String showedVin;

    @Nullable
    private String vin;

    @Nullable
    private String vehicleId;

    @Nullable
    private String taskId;

    @Nullable
    private String activityId;

    @Nullable
    private String activityName;

    // 论坛相关
    @Nullable
    private String gwId;

    @Nullable
    private String avatar;

    @Nullable
    private String beanId;

    @Nullable
    private String sysIdentity;

    @Nullable
    private String nickName;

    @Nullable
    private String replyGwId;

    @Nullable
    private String replyNickName;

    @Nullable
    private String replyBeanId;

    @Nullable
    private String replyAvatar;

    @Nullable
    private String picUrl;

    // 帖子相关
    @Nullable
    private String threadId;

    @Nullable
    private String threadTitle;

    // 评论相关
    @Nullable
    private String commentId;

    @Nullable
    private String commentContent;

    @Nullable
    private String parentId;

    @Nullable
    private String parentCommentContent;

    //动态相关
    @Nullable
    private String dynamicId;

    @Nullable
    private String dynamicContent;

    /**
     * Serializing a CustomData whose list is non-null also needs the list and each PictureVO in it
     * to be serializable, or the write fails.
     */
    @Nullable
    private List<PictureVO> pictureVOList;

    /**
     * Boxed Boolean, so it has three states: true, false and null for not set; unboxing a null
     * value into a boolean throws NullPointerException.
     */
    @Nullable
    private Boolean isMentioned;

    //站内信消息类型
    @Nullable
    private Integer inboxActionType;

    //PUSH透传消息跳转标志
    @Nullable
    private Integer pushActionType;

    /**
     * Boxed like the other action-type integers, so null means no value rather than 0.
     */
    @Nullable
    private Integer serviceOrderType;


    /**
     * Returns the boxed value as stored; callers comparing it with an int must check for null
     * first, because unboxing null throws.
     */
    @Nullable
    public final Integer getInboxActionType() {
        return this.inboxActionType;
    }

    public final void setInboxActionType(@Nullable Integer inboxActionType) {
        this.inboxActionType = inboxActionType;
    }

    /**
     * Same rule as getInboxActionType: check for null before unboxing.
     */
    @Nullable
    public final Integer getPushActionType() {
        return this.pushActionType;
    }

    public final void setPushActionType(@Nullable Integer pushActionType) {
        this.pushActionType = pushActionType;
    }


    /**
     * Returns the raw field with no fallback; getMessageType gives the resolved type.
     */
    @Nullable
    public final String getGlobalMessageType() {
        return this.globalMessageType;
    }

    public final void setGlobalMessageType(@Nullable String globalMessageType) {
        this.globalMessageType = globalMessageType;
    }

    /**
     * Stores the value as given; getMessageType returns it whenever globalMessageType is null or
     * empty, even when this value is itself empty or null.
     */
    public final void setMessageType(@Nullable String messageType) {
        this.messageType = messageType;
    }


    /**
     * Prefers globalMessageType and falls back to messageType when it is null or empty. Traces:
     * global "A" with message "B" gives "A"; global "" with message "B" gives "B"; global null
     * with message "B" gives "B"; global "" with message null gives null, never the empty string.
     */
    @Nullable
    public final String getMessageType() {
        String globalMessageType = this.getGlobalMessageType();
        if (globalMessageType != null) {
            // An empty global value counts as missing, so the local variable is replaced by
            // messageType before the null test below.
            if (globalMessageType.length() == 0) {
                globalMessageType = this.messageType;
            }

            // Non-null here means either a non-empty global value or a non-null messageType put in
            // its place above.
            if (globalMessageType != null) {
                return globalMessageType;
            }
        }

        // Reached when globalMessageType is null, or when it was empty and messageType is null as
        // well; both cases return messageType.
        return this.messageType;
    }

    @Nullable
    public final String getActivityId() {
        return this.activityId;
    }

    public final void setActivityId(@Nullable String activityId) {
        this.activityId = activityId;
    }

    @Nullable
    public final String getActivityName() {
        return this.activityName;
    }

    public final void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }

    @Nullable
    public final String getThreadId() {
        return this.threadId;
    }

    public final void setThreadId(@Nullable String threadId) {
        this.threadId = threadId;
    }

    @Nullable
    public final String getThreadTitle() {
        return this.threadTitle;
    }

    public final void setThreadTitle(@Nullable String threadTitle) {
        this.threadTitle = threadTitle;
    }

    @Nullable
    public final String getDynamicId() {
        return this.dynamicId;
    }

    public final void setDynamicId(@Nullable String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Nullable
    public final String getDynamicContent() {
        return this.dynamicContent;
    }

    public final void setDynamicContent(@Nullable String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    /**
     * Returns the stored reference, possibly null; an empty list and a null list stay distinct.
     */
    @Nullable
    public final List<PictureVO> getPictureVOList() {
        return this.pictureVOList;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getPictureVOList.
     */
    public final void setPictureVOList(@Nullable List<PictureVO> pictureVOList) {
        this.pictureVOList = pictureVOList;
    }

    /**
     * Named isMentioned and paired with setMentioned; returns the boxed value, which may be null.
     */
    @Nullable
    public final Boolean isMentioned() {
        return this.isMentioned;
    }

    public final void setMentioned(@Nullable Boolean isMentioned) {
        this.isMentioned = isMentioned;
    }

    @Nullable
    public final String getCommentId() {
        return this.commentId;
    }

    public final void setCommentId(@Nullable String commentId) {
        this.commentId = commentId;
    }

    @Nullable
    public final String getCommentContent() {
        return this.commentContent;
    }

    public final void setCommentContent(@Nullable String commentContent) {
        this.commentContent = commentContent;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    @Nullable
    public final String getParentCommentContent() {
        return this.parentCommentContent;
    }

    public final void setParentCommentContent(@Nullable String parentCommentContent) {
        this.parentCommentContent = parentCommentContent;
    }

    @Nullable
    public final String getGwId() {
        return this.gwId;
    }

    public final void setGwId(@Nullable String gwId) {
        this.gwId = gwId;
    }

    @Nullable
    public final String getBeanId() {
        return this.beanId;
    }

    public final void setBeanId(@Nullable String beanId) {
        this.beanId = beanId;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getSysIdentity() {
        return this.sysIdentity;
    }

    public final void setSysIdentity(@Nullable String sysIdentity) {
        this.sysIdentity = sysIdentity;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    public final String getReplyGwId() {
        return this.replyGwId;
    }

    public final void setReplyGwId(@Nullable String replyGwId) {
        this.replyGwId = replyGwId;
    }

    @Nullable
    public final String getReplyBeanId() {
        return this.replyBeanId;
    }

    public final void setReplyBeanId(@Nullable String replyBeanId) {
        this.replyBeanId = replyBeanId;
    }

    @Nullable
    public final String getReplyAvatar() {
        return this.replyAvatar;
    }

    public final void setReplyAvatar(@Nullable String replyAvatar) {
        this.replyAvatar = replyAvatar;
    }

    @Nullable
    public final String getReplyNickName() {
        return this.replyNickName;
    }

    public final void setReplyNickName(@Nullable String replyNickName) {
        this.replyNickName = replyNickName;
    }

    @Nullable
    public final String getPicUrl() {
        return this.picUrl;
    }

    public final void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Stores the raw value; an empty string set here makes getActionUri return actionRoute
     * instead.
     */
    public final void setActionUri(@Nullable String actionUri) {
        this.actionUri = actionUri;
    }

    /**
     * Returns actionUri unless it is null or empty, otherwise actionRoute. For example, actionUri
     * "a" with route "r" gives "a", actionUri "" gives "r", and both null gives null.
     */
    @Nullable
    public final String getActionUri() {
        return this.actionUri != null && this.actionUri.length() != 0 ? this.actionUri : this.actionRoute;
    }

    /**
     * Returns the raw route even when actionUri is set; getActionUri is the resolved form.
     */
    @Nullable
    public final String getActionRoute() {
        return this.actionRoute;
    }

    public final void setActionRoute(@Nullable String actionRoute) {
        this.actionRoute = actionRoute;
    }

    @Nullable
    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final void setOrderNumber(@Nullable String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Nullable
    public final String getOrderType() {
        return this.orderType;
    }

    public final void setOrderType(@Nullable String orderType) {
        this.orderType = orderType;
    }

    @Nullable
    public final String getOrderVehicleModelImage() {
        return this.orderVehicleModelImage;
    }

    public final void setOrderVehicleModelImage(@Nullable String orderVehicleModelImage) {
        this.orderVehicleModelImage = orderVehicleModelImage;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    @Nullable
    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(@Nullable String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Nullable
    public final String getVin() {
        return this.vin;
    }

    public final void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    /**
     * Returns showedVin as stored; it is a separate field from vin, and neither getter derives one
     * from the other.
     */
    @Nullable
    public final String getShowedVin() {
        return this.showedVin;
    }

    public final void setShowedVin(@Nullable String showedVin) {
        this.showedVin = showedVin;
    }

    @Nullable
    public final String getOrderAction() {
        return this.orderAction;
    }

    public final void setOrderAction(@Nullable String orderAction) {
        this.orderAction = orderAction;
    }

    /**
     * Returns the raw type field, which is separate from msgType, messageType and
     * globalMessageType and takes part in no fallback.
     */
    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getMsgType() {
        return this.msgType;
    }

    public final void setMsgType(@Nullable String msgType) {
        this.msgType = msgType;
    }

    @Nullable
    public final String getOperationType() {
        return this.operationType;
    }

    @Nullable
    public final String getTaskId() {
        return this.taskId;
    }

    public final void setTaskId(@Nullable String taskId) {
        this.taskId = taskId;
    }

    @Nullable
    public final String getJumpType() {
        return this.jumpType;
    }

    public final void setJumpType(@Nullable String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Boxed Integer, so a missing service-order type reads as null, not 0.
     */
    @Nullable
    public final Integer getServiceOrderType() {
        return this.serviceOrderType;
    }

    public final void setServiceOrderType(@Nullable Integer serviceOrderType) {
        this.serviceOrderType = serviceOrderType;
    }


}
