/*
 * Carries the fields of one push notification as nullable strings, all filled through setters, and
 * toString lists every field for logging. @Keep keeps the class and its members through code
 * shrinking and renaming. Being Serializable, it can be passed whole in an Intent or Bundle.
 */
package com.bravobex.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public class PushMessage implements Serializable {

    @Nullable
    private String shareType;
    @Nullable
    private String messageId;
    @Nullable
    private String transactionId;
    @Nullable
    private String messageTypeCode;
    @Nullable
    private String msgBgTypeCode;
    /**
     * The upper-case name is kept as is; its accessors are getDATA and setDATA, and toString
     * prints it under the same name.
     */
    @Nullable
    private String DATA;
    @Nullable
    private String customData;

    @Nullable
    public final String getShareType() {
        return this.shareType;
    }

    public final void setShareType(@Nullable String shareType) {
        this.shareType = shareType;
    }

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
    public final String getMessageTypeCode() {
        return this.messageTypeCode;
    }

    public final void setMessageTypeCode(@Nullable String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    @Nullable
    public final String getMsgBgTypeCode() {
        return this.msgBgTypeCode;
    }

    public final void setMsgBgTypeCode(@Nullable String msgBgTypeCode) {
        this.msgBgTypeCode = msgBgTypeCode;
    }

    @Nullable
    public final String getDATA() {
        return this.DATA;
    }

    public final void setDATA(@Nullable String data) {
        this.DATA = data;
    }

    @Nullable
    public final String getCustomData() {
        return this.customData;
    }

    public final void setCustomData(@Nullable String customData) {
        this.customData = customData;
    }

    @Override
    @NotNull
    public String toString() {
        // String concatenation prints a null field as the text null rather than failing.
        return "PushMessage(shareType=" + this.shareType + ", messageId=" + this.messageId + ", transactionId=" + this.transactionId + ", messageTypeCode=" + this.messageTypeCode + ", msgBgTypeCode=" + this.msgBgTypeCode + ", DATA=" + this.DATA + ", customData=" + this.customData + ")";
    }

    /**
     * Empty marker method that carries the deprecation note for messageTypeCode, pointing readers
     * to msgBgTypeCode; calling it does nothing.
     */
    @kotlin.Deprecated(message = "use msgBgTypeCode")
    public static void getMessageTypeCode$annotations() {
    }
}
