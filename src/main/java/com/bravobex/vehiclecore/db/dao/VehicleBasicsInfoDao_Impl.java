/*
 * Implements the vehicle basics DAO by running each statement on a connection lent by the Room
 * database held in __db. Writes go through DBUtil.performBlocking inside a transaction. Reads
 * either block once, or are wrapped in a LiveData or a Flow that re-runs the select whenever
 * vehicle_basics_info is invalidated. Every read maps a row the same way: vin and updateTime are
 * copied with NULL kept as null, and the config text is turned back into a Config through
 * __configConverters, the same instance that turns a Config into text on insert.
 */
package com.bravobex.vehiclecore.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class VehicleBasicsInfoDao_Impl implements VehicleBasicsInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<VehicleBasicsInfoEntity> __insertAdapterOfVehicleBasicsInfoEntity;

  /**
   * One converter instance serves both directions, so storeStringToInfo must read back the text
   * format that bind writes.
   */
  public final VehicleBasicsInfoEntity.ConfigConverters __configConverters = new VehicleBasicsInfoEntity.ConfigConverters();

  public VehicleBasicsInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds in the column order of the INSERT text: 1 vin, 2 updateTime, 3 config. Changing the
    // column list means changing these indexes too.
    this.__insertAdapterOfVehicleBasicsInfoEntity = new EntityInsertAdapter<VehicleBasicsInfoEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_basics_info` (`vin`,`updateTime`,`config`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VehicleBasicsInfoEntity entity) {
        if (entity.vin == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.vin);
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUpdateTime());
        }
        // A null result from the converter is bound as SQL NULL rather than as text.
        final String _tmp = __configConverters.storeInfoToString(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final VehicleBasicsInfoEntity vehicleBasicsInfoEntity) {
    // The null check runs before any connection is taken, so a null entity never reaches the
    // insert adapter.
    if (vehicleBasicsInfoEntity == null) throw new NullPointerException();
    // The false and true flags ask for a writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVehicleBasicsInfoEntity.insert(_connection, vehicleBasicsInfoEntity);
      return null;
    });
  }

  @Override
  public LiveData<VehicleBasicsInfoEntity> query(final String vin) {
    // The returned LiveData re-runs this lambda whenever vehicle_basics_info is invalidated, so
    // observers see every insert, update or delete on that table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"vehicle_basics_info"}, false, (_connection) -> {
      final String _sql = "select * from vehicle_basics_info where vin=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null vin is bound as NULL, and because vin = NULL is never true in SQL, the result is
        // then null.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // Throws if the select no longer yields a column of this name, so a renamed column fails
        // here instead of filling the wrong field.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final VehicleBasicsInfoEntity _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfConfig);
          }
          final VehicleBasicsInfoEntity.Config _tmpConfig = __configConverters.storeStringToInfo(_tmp);
          _result = new VehicleBasicsInfoEntity(_tmpVin,_tmpUpdateTime,_tmpConfig);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when the converter or a column lookup
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<VehicleBasicsInfoEntity> queryWithFlow(final String vin) {
    // Uses the same mapping as query, but delivers it as a Flow that emits again after each
    // invalidation of vehicle_basics_info.
    return FlowUtil.createFlow(__db, false, new String[] {"vehicle_basics_info"}, (_connection) -> {
      final String _sql = "select * from vehicle_basics_info where vin=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final VehicleBasicsInfoEntity _result;
        if (_stmt.step()) {
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfConfig);
          }
          final VehicleBasicsInfoEntity.Config _tmpConfig = __configConverters.storeStringToInfo(_tmp);
          _result = new VehicleBasicsInfoEntity(_tmpVin,_tmpUpdateTime,_tmpConfig);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public VehicleBasicsInfoEntity queryByVin(final String vin) {
    // Runs once on a read-only connection without a transaction, and blocks the caller until the
    // row, or null, is returned.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from vehicle_basics_info where vin=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final VehicleBasicsInfoEntity _result;
        if (_stmt.step()) {
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfConfig);
          }
          final VehicleBasicsInfoEntity.Config _tmpConfig = __configConverters.storeStringToInfo(_tmp);
          _result = new VehicleBasicsInfoEntity(_tmpVin,_tmpUpdateTime,_tmpConfig);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateTime(final String vin, final Long updateTime) {
    // Binds updateTime first and vin second, matching the order of the placeholders in the SQL
    // text.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update vehicle_basics_info set updateTime=? where vin=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updateTime);
        }
        _argIndex = 2;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        _stmt.step();
        // Returns the number of rows changed by the statement, for example 0 when no row has this
        // vin and 1 when one does.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row in one transaction; LiveData and Flow readers of the table then re-run
    // and, with no rows left, yield null.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM vehicle_basics_info";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int update(final SupportSQLiteQuery sql) {
    // The caller's query is copied into Room's own form before the connection is opened, and its
    // SQL and bindings are then applied as given.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Runs as a write in a transaction, so readers of the table re-run, and returns the number of
    // rows the statement changed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
