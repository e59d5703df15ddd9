/*
 * Implements the DAO contract with Room's connection-level API. Three entity adapters hold the SQL
 * and parameter binding for insert, delete and update. Every method runs its statement on a
 * connection taken from the shared RoomDatabase. Writes go through DBUtil.performBlocking inside a
 * transaction. The three lookups share one SELECT and differ only in how the result is delivered:
 * LiveData and Flow re-run it whenever the invalidation tracker reports a change to APP_DATA,
 * while getValueResult runs it once.
 */
package com.bravobex.base.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.bravobex.base.db.entity.AppData;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataDao_Impl implements AppDataDao {
  // Supplies the connections for every method and the invalidation tracker used by the observable
  // reads.
  public final RoomDatabase __db;

  public final EntityInsertAdapter<AppData> __insertAdapterOfAppData;

  public final EntityDeleteOrUpdateAdapter<AppData> __deleteAdapterOfAppData;

  public final EntityDeleteOrUpdateAdapter<AppData> __updateAdapterOfAppData;

  public AppDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds dataKey to parameter 1 and value to parameter 2, matching the column order of the
    // INSERT. A null field is bound as SQL NULL rather than skipped, so the parameter positions
    // never shift.
    this.__insertAdapterOfAppData = new EntityInsertAdapter<AppData>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `APP_DATA` (`dataKey`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final AppData entity) {
        if (entity.getDataKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDataKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
      }
    };
    // Only the key is bound, so a row is deleted by dataKey alone and the entity's value is
    // ignored.
    this.__deleteAdapterOfAppData = new EntityDeleteOrUpdateAdapter<AppData>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `APP_DATA` WHERE `dataKey` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final AppData entity) {
        if (entity.getDataKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDataKey());
        }
      }
    };
    // The key is bound twice. Parameter 1 sets the column and parameter 3 selects the row, so the
    // row is found by the entity's own key. When no row has that key, nothing changes and no row
    // is inserted.
    this.__updateAdapterOfAppData = new EntityDeleteOrUpdateAdapter<AppData>() {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `APP_DATA` SET `dataKey` = ?,`value` = ? WHERE `dataKey` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final AppData entity) {
        if (entity.getDataKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDataKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
        if (entity.getDataKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDataKey());
        }
      }
    };
  }

  @Override
  public void insertOne(final AppData appData) {
    // The flags mean not read-only and inside a transaction. The lambda returns null only because
    // the block must yield a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__insertAdapterOfAppData.insert(_connection, appData);
      return null;
    });
  }

  @Override
  public void delete(final AppData appData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__deleteAdapterOfAppData.handle(_connection, appData);
      return null;
    });
  }

  @Override
  public void updateValue(final AppData appData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__updateAdapterOfAppData.handle(_connection, appData);
      return null;
    });
  }

  @Override
  public LiveData<String> getValue(final String key) {
    final String _sql = "SELECT value FROM APP_DATA WHERE dataKey = ? limit 1";
    // APP_DATA is the watched table, so the LiveData re-queries after any write to that table, not
    // only after writes to this key. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APP_DATA"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        // When step() returns false, no row matched and null is returned. A row whose value column
        // is NULL also yields null, so callers cannot tell the two cases apart.
        if (_stmt.step()) {
          final String _result;
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
          return _result;
        } else {
          return null;
        }
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<String> getValueFlow(final String key) {
    final String _sql = "SELECT value FROM APP_DATA WHERE dataKey = ? limit 1";
    // The same query and null handling as getValue. The Flow re-runs the query after each
    // invalidation of APP_DATA.
    return FlowUtil.createFlow(__db, false, new String[]{"APP_DATA"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        if (_stmt.step()) {
          final String _result;
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
          return _result;
        } else {
          return null;
        }
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getValueResult(final String key) {
    final String _sql = "SELECT value FROM APP_DATA WHERE dataKey = ? limit 1";
    // The flags mean read-only and no transaction. The single query runs synchronously on the
    // calling thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        if (_stmt.step()) {
          final String _result;
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
          return _result;
        } else {
          return null;
        }
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM APP_DATA";
    // Removes every row. Observers of APP_DATA are re-run afterwards and then read null for any
    // key.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The list is empty because both columns are plain strings bound directly with bindText, so no
  // type conversion is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
