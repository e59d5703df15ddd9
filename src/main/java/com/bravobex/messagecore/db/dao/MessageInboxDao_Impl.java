/*
 * Room's generated implementation of MessageInboxDao over the message_inbox table. Writes run in a
 * transaction on a writable connection, reads on a read-only one; list parameters expand to one
 * bound placeholder per element, and customData passes through the entity's CustomDataConverter.
 */
package com.bravobex.messagecore.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.bravobex.base.bean.KeyValueBean;
import com.bravobex.messagecore.bean.CustomData;
import com.bravobex.messagecore.db.entity.MessageInboxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInboxDao_Impl implements MessageInboxDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<MessageInboxEntity> __insertAdapterOfMessageInboxEntity;

  public final MessageInboxEntity.CustomDataConverter __customDataConverter = new MessageInboxEntity.CustomDataConverter();

  public final EntityDeleteOrUpdateAdapter<MessageInboxEntity> __updateAdapterOfMessageInboxEntity;

  public MessageInboxDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageInboxEntity = new EntityInsertAdapter<MessageInboxEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_inbox` (`id`,`messageType`,`transactionId`,`sendTime`,`status`,`title`,`content`,`customData`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageInboxEntity entity) {
        __bindEntity(statement, entity);
      }
    };
    this.__updateAdapterOfMessageInboxEntity = new EntityDeleteOrUpdateAdapter<MessageInboxEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `message_inbox` SET `id` = ?,`messageType` = ?,`transactionId` = ?,`sendTime` = ?,`status` = ?,`title` = ?,`content` = ?,`customData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageInboxEntity entity) {
        __bindEntity(statement, entity);
        statement.bindText(9, entity.getId());
      }
    };
  }

  private void __bindEntity(@NonNull final SQLiteStatement statement,
      @NonNull final MessageInboxEntity entity) {
    statement.bindText(1, entity.getId());
    __bindNullableText(statement, 2, entity.getMessageType());
    __bindNullableText(statement, 3, entity.getTransactionId());
    if (entity.getSendTime() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getSendTime());
    }
    __bindNullableText(statement, 5, entity.getStatus());
    __bindNullableText(statement, 6, entity.getTitle());
    __bindNullableText(statement, 7, entity.getContent());
    __bindNullableText(statement, 8, __customDataConverter.storeInfoToString(entity.getCustomData()));
  }

  private static void __bindNullableText(@NonNull final SQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  private static void __bindList(@NonNull final SQLiteStatement statement, final int from,
      final List<String> values) {
    int _argIndex = from;
    for (String _item : values) {
      if (_item == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
  }

  @NonNull
  private MessageInboxEntity __entityStatementConverter_comBravobexMessagecoreDbEntityMessageInboxEntity(
      @NonNull final SQLiteStatement statement) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
    final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
    final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transactionId");
    final int _columnIndexOfSendTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendTime");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
    final int _columnIndexOfCustomData = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customData");
    final MessageInboxEntity _entity = new MessageInboxEntity();
    _entity.setId(statement.getText(_columnIndexOfId));
    _entity.setMessageType(statement.isNull(_columnIndexOfMessageType) ? null : statement.getText(_columnIndexOfMessageType));
    _entity.setTransactionId(statement.isNull(_columnIndexOfTransactionId) ? null : statement.getText(_columnIndexOfTransactionId));
    _entity.setSendTime(statement.isNull(_columnIndexOfSendTime) ? null : statement.getLong(_columnIndexOfSendTime));
    _entity.setStatus(statement.isNull(_columnIndexOfStatus) ? null : statement.getText(_columnIndexOfStatus));
    _entity.setTitle(statement.isNull(_columnIndexOfTitle) ? null : statement.getText(_columnIndexOfTitle));
    _entity.setContent(statement.isNull(_columnIndexOfContent) ? null : statement.getText(_columnIndexOfContent));
    final String _tmp = statement.isNull(_columnIndexOfCustomData) ? null : statement.getText(_columnIndexOfCustomData);
    final CustomData _tmpCustomData = __customDataConverter.storeStringToInfo(_tmp);
    _entity.setCustomData(_tmpCustomData);
    return _entity;
  }

  private List<MessageInboxEntity> __queryList(final String _sql, final List<String> list,
      final String[] extra, final int[] ints) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (list != null) {
          __bindList(_stmt, _argIndex, list);
          _argIndex += list.size();
        }
        for (String _item : extra) {
          __bindNullableText(_stmt, _argIndex++, _item);
        }
        for (int _item : ints) {
          _stmt.bindLong(_argIndex++, _item);
        }
        final List<MessageInboxEntity> _result = new ArrayList<MessageInboxEntity>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comBravobexMessagecoreDbEntityMessageInboxEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  private void __execute(final String _sql, final List<String> list, final String... extra) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (list != null) {
          __bindList(_stmt, _argIndex, list);
          _argIndex += list.size();
        }
        for (String _item : extra) {
          __bindNullableText(_stmt, _argIndex++, _item);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  private static String __inList(final String prefix, final int size, final String suffix) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, size);
    _stringBuilder.append(suffix);
    return _stringBuilder.toString();
  }

  @Override
  public void insertAll(final List<? extends MessageInboxEntity> entityList) {
    if (entityList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMessageInboxEntity.insert(_connection, entityList);
      return null;
    });
  }

  @Override
  public void update(final MessageInboxEntity entity) {
    if (entity == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfMessageInboxEntity.handle(_connection, entity);
      return null;
    });
  }

  @Override
  public void readAll() {
    __execute("UPDATE message_inbox SET status= 'read'", null);
  }

  @Override
  public void readAllByCatalog(final List<String> messageTypes) {
    __execute(__inList("UPDATE message_inbox SET status= 'read' WHERE messageType in (", messageTypes.size(), ")"), messageTypes);
  }

  @Override
  public void read(final String id) {
    __execute("UPDATE message_inbox SET status= 'read' WHERE id = ?", null, id);
  }

  @Override
  public void read(final List<String> ids) {
    __execute(__inList("UPDATE message_inbox SET status= 'read' WHERE id in (", ids.size(), ")"), ids);
  }

  @Override
  public void readByTransactionId(final String transactionId) {
    __execute("UPDATE message_inbox SET status= 'read' WHERE transactionId = ?", null, transactionId);
  }

  @Override
  public void readByTransactionIds(final List<String> transactionIds) {
    __execute(__inList("UPDATE message_inbox SET status= 'read' WHERE transactionId in (", transactionIds.size(), ")"), transactionIds);
  }

  @Override
  public List<MessageInboxEntity> queryAllByCatalog(final List<String> messageTypes,
      final int start, final int end) {
    return __queryList(__inList("select * from message_inbox where messageType in (", messageTypes.size(), ") ORDER BY sendTime DESC limit ?,?"),
        messageTypes, new String[0], new int[] {start, end});
  }

  @Override
  public List<MessageInboxEntity> queryAllByCatalog(final List<String> messageTypes,
      final String status) {
    return __queryList(__inList("select * from message_inbox where messageType in (", messageTypes.size(), ") and status=? ORDER BY sendTime DESC"),
        messageTypes, new String[] {status}, new int[0]);
  }

  @Override
  public List<MessageInboxEntity> queryAll() {
    return __queryList("select * from message_inbox ORDER BY sendTime DESC", null, new String[0], new int[0]);
  }

  @Override
  public List<MessageInboxEntity> queryAllByTransactionIds(final List<String> transactionIds) {
    return __queryList(__inList("select * from message_inbox WHERE transactionId in (", transactionIds.size(), ") ORDER BY sendTime DESC"),
        transactionIds, new String[0], new int[0]);
  }

  @Override
  public MessageInboxEntity queryLatelyMessage() {
    final List<MessageInboxEntity> _result = __queryList("select * from message_inbox ORDER BY id DESC limit 1", null, new String[0], new int[0]);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<MessageInboxEntity> queryLatelyMessages() {
    return __queryList("SELECT * FROM message_inbox INNER JOIN (SELECT MAX(sendTime) AS sendTime, id FROM message_inbox GROUP BY messageType) AS lt_max ON lt_max.id=message_inbox.id",
        null, new String[0], new int[0]);
  }

  @Override
  public List<KeyValueBean> queryUnreadCount() {
    final String _sql = "select messageType sKey,count(*) sValue from message_inbox where status is null or status='' or status='unread' group by messageType";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSKey = 0;
        final int _columnIndexOfSValue = 1;
        final List<KeyValueBean> _result = new ArrayList<KeyValueBean>();
        while (_stmt.step()) {
          final String _tmpSKey = _stmt.isNull(_columnIndexOfSKey) ? null : _stmt.getText(_columnIndexOfSKey);
          final String _tmpSValue = _stmt.isNull(_columnIndexOfSValue) ? null : _stmt.getText(_columnIndexOfSValue);
          _result.add(new KeyValueBean(_tmpSKey, _tmpSValue));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageInboxEntity query(final String id) {
    final List<MessageInboxEntity> _result = __queryList("select * from message_inbox where id=? ORDER BY sendTime DESC", null, new String[] {id}, new int[0]);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void deleteOld(final String sendTime) {
    __execute("DELETE FROM message_inbox where sendTime < ?", null, sendTime);
  }

  @Override
  public void delete(final List<String> ids) {
    __execute(__inList("DELETE FROM message_inbox where id in (", ids.size(), ")"), ids);
  }

  @Override
  public void deleteAll() {
    __execute("DELETE FROM message_inbox", null);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
