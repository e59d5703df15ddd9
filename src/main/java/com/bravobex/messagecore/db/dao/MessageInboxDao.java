/*
 * Declares the Room queries for the message_inbox table, whose rows carry an id, a messageType, a
 * transactionId, a sendTime and a read status. Rows enter through insertAll, which replaces rows
 * on conflict, and are changed through update. Every list read sorts by sendTime, newest first;
 * queryLatelyMessage instead takes the row with the highest id. Marking as read sets status to
 * 'read' for every row, or by id, transactionId or messageType. queryUnreadCount treats a null,
 * empty or 'unread' status as unread, so any of the read methods lowers those counts.
 */
package com.bravobex.messagecore.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravobex.base.bean.KeyValueBean;
import com.bravobex.messagecore.db.entity.MessageInboxEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * In the paged queryAllByCatalog, SQLite reads LIMIT start,end as an offset followed by a row
 * count, so start 20 and end 10 return the 21st to 30th newest rows. queryLatelyMessages pairs
 * MAX(sendTime) with a bare id, which SQLite takes from the row holding that maximum, giving one
 * newest row per messageType. List parameters expand to one bound value per element inside IN.
 * update matches the given entity by its primary key and changes nothing if no row has it.
 */
@Dao
public interface MessageInboxDao {
    /**
     * 插入站内信
     *
     * @param entityList
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<? extends MessageInboxEntity> entityList);

    /**
     * 更新
     * @param entity
     */
    @Update
    void update(@NotNull MessageInboxEntity entity);

    /**
     * 全部标记为已读
     */
    @Query("UPDATE message_inbox SET status= 'read'")
    void readAll();

    /**
     * 根据消息类型进行标记读操作
     *标记为已读
     * @param messageTypes
     */
    @Query("UPDATE message_inbox SET status= 'read' WHERE messageType in (:messageTypes)")
    void readAllByCatalog(@NotNull List<String> messageTypes);

    /**
     * 根据id标记为已读
     *
     * @param id
     */
    @Query("UPDATE message_inbox SET status= 'read' WHERE id = :id")
    void read(@NotNull String id);

    /**
     * 批量根据id标记为已读
     *
     * @param ids
     */
    @Query("UPDATE message_inbox SET status= 'read' WHERE id in (:ids)")
    void read(@NotNull List<String> ids);

    /**
     * 根据transactionId标记为已读
     * @param transactionId
     */
    @Query("UPDATE message_inbox SET status= 'read' WHERE transactionId = :transactionId")
    void readByTransactionId(@NotNull String transactionId);

    /**
     * 根据transactionId标记为已读
     * @param transactionIds
     */
    @Query("UPDATE message_inbox SET status= 'read' WHERE transactionId in (:transactionIds)")
    void readByTransactionIds(@NotNull List<String> transactionIds);

    /**
     * 分页查询消息分类
     */
    @Nullable
    @Query("select * from message_inbox where messageType in (:messageTypes) ORDER BY sendTime DESC limit :start,:end")
    List<MessageInboxEntity> queryAllByCatalog(@NotNull List<String> messageTypes, int start, int end);

    /**
     * 根据消息类型和状态查询
     * @param messageTypes
     * @param status
     */
    @Nullable
    @Query("select * from message_inbox where messageType in (:messageTypes) and status=:status ORDER BY sendTime DESC")
    List<MessageInboxEntity> queryAllByCatalog(@NotNull List<String> messageTypes, @NotNull String status);

    /**
     * 查询所有
     */
    @Nullable
    @Query("select * from message_inbox ORDER BY sendTime DESC")
    List<MessageInboxEntity> queryAll();

    /**
     * 根据transactionIds批量查询
     * @param transactionIds 业务id
     */
    @Nullable
    @Query("select * from message_inbox WHERE transactionId in (:transactionIds) ORDER BY sendTime DESC")
    List<MessageInboxEntity> queryAllByTransactionIds(@NotNull List<String> transactionIds);
    /**
     * 查询最后一条站内信
     */
    @Nullable
    @Query("select * from message_inbox ORDER BY id DESC limit 1")
    MessageInboxEntity queryLatelyMessage();

    /**
     * 查询每种消息类型的最新站内信
     */
    @Nullable
    @Query("SELECT * FROM message_inbox INNER JOIN (SELECT MAX(sendTime) AS sendTime, id FROM message_inbox GROUP BY messageType) AS lt_max ON lt_max.id=message_inbox.id")
    List<MessageInboxEntity> queryLatelyMessages();

    /**
     * 查询各个未读站内信数量
     *
     * @return 未读站内信个数
     */
    @Nullable
    @Query("select messageType sKey,count(*) sValue from message_inbox where status is null or status='' or status='unread' group by messageType")
    List<KeyValueBean> queryUnreadCount();

    /**
     * 根据id查询
     *
     * @param id
     */
    @Nullable
    @Query("select * from message_inbox where id=:id ORDER BY sendTime DESC")
    MessageInboxEntity query(@NotNull String id);

    /**
     * 根据时间删除旧数据
     *
     * @param sendTime
     */
    @Query("DELETE FROM message_inbox where sendTime < :sendTime")
    void deleteOld(@NotNull String sendTime);

    /**
     * 批量根据id删除
     *
     * @param ids
     */
    @Query("DELETE FROM message_inbox where id in (:ids)")
    void delete(@NotNull List<String> ids);
    /**
     * 删除全部
     */
    @Query("DELETE FROM message_inbox")
    void deleteAll();
}
