/*
 * One row of the message_inbox table: a message of the user's inbox as the server's sync hands it
 * over, keyed by its id. messageType is the message's type code (a catalog's msgBgTypeCodes name
 * it), status is "read" or "unread" (null and empty count as unread, as the DAO's unread count
 * has it), sendTime is in epoch milliseconds, and customData holds the message's extra fields,
 * stored as JSON text through CustomDataConverter.
 */
package com.bravobex.messagecore.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.bravobex.base.utils.JsonUtil;
import com.bravobex.messagecore.bean.CustomData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Entity(tableName = "message_inbox")
@TypeConverters(MessageInboxEntity.CustomDataConverter.class)
public class MessageInboxEntity implements Serializable {

    @PrimaryKey
    @NonNull
    private String id = "";

    @Nullable
    private String messageType;

    @Nullable
    private String transactionId;

    @Nullable
    private Long sendTime;

    @Nullable
    private String status;

    @Nullable
    private String title;

    @Nullable
    private String content;

    @Nullable
    private CustomData customData;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Nullable
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(@Nullable String messageType) {
        this.messageType = messageType;
    }

    @Nullable
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(@Nullable String transactionId) {
        this.transactionId = transactionId;
    }

    @Nullable
    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(@Nullable Long sendTime) {
        this.sendTime = sendTime;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    @Nullable
    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(@Nullable CustomData customData) {
        this.customData = customData;
    }

    /**
     * Same rule as the DAO's unread count: a null, empty or "unread" status is unread.
     */
    public boolean isUnread() {
        return status == null || status.isEmpty() || "unread".equals(status);
    }

    public static class CustomDataConverter {

        @TypeConverter
        @Nullable
        public CustomData storeStringToInfo(@Nullable String value) {
            return JsonUtil.parse(value, CustomData.class);
        }

        @TypeConverter
        @Nullable
        public String storeInfoToString(@Nullable CustomData data) {
            return data == null ? null : JsonUtil.objectToJson(data);
        }
    }
}
