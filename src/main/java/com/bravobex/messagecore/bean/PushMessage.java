/*
 * Serializable bean for a pushed message: its id, the id of the business transaction it belongs
 * to, a broad type code and its payload, each held as a nullable string with plain accessors.
 */
package com.bravobex.messagecore.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class PushMessage implements Serializable {

    //消息ID
    @Nullable
    private String messageId;

    //所属业务ID
    @Nullable
    private String transactionId;

    //消息大类型
    @Nullable
    private String msgBgTypeCode;

    //消息数据
    @Nullable
    private String customData;

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    @Nullable
    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(@Nullable String transactionId) {
        this.transactionId = transactionId;
    }

    @Nullable
    public final String getMsgBgTypeCode() {
        return this.msgBgTypeCode;
    }

    public final void setMsgBgTypeCode(@Nullable String msgBgTypeCode) {
        this.msgBgTypeCode = msgBgTypeCode;
    }

    /**
     * Returns the payload as a raw string; nothing here turns it into a CustomData object, so
     * callers have to parse it themselves.
     */
    @Nullable
    public final String getCustomData() {
        return this.customData;
    }

    public final void setCustomData(@Nullable String customData) {
        this.customData = customData;
    }
}
