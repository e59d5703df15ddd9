/*
 * Implements the vehicle capability DAO on top of the Room database in __db, running every
 * statement on a connection it lends. Inserts, updateTime and deleteAll run through
 * DBUtil.performBlocking inside a transaction, while queryByVin and the raw update block on a
 * read-only connection. query and queryWithFlow hand the same select to a LiveData and a Flow that
 * repeat it after each change to vehicle_capability. Rows map vin and updateTime directly, keeping
 * NULL as null, and the treeVO text passes through __remoteTypeConverters into a list of
 * RemoteType, the reverse of what bind writes.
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

import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class VehicleCapabilityDao_Impl implements VehicleCapabilityDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<VehicleCapabilityEntity> __insertAdapterOfVehicleCapabilityEntity;

  /**
   * Shared by the insert binding and all three readers, so the treeVO text is read back by the
   * same converter that wrote it.
   */
  public final VehicleCapabilityEntity.RemoteTypeConverters __remoteTypeConverters = new VehicleCapabilityEntity.RemoteTypeConverters();

  public VehicleCapabilityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes follow the INSERT column list: 1 vin, 2 updateTime, 3 treeVO.
    this.__insertAdapterOfVehicleCapabilityEntity = new EntityInsertAdapter<VehicleCapabilityEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_capability` (`vin`,`updateTime`,`treeVO`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VehicleCapabilityEntity entity) {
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
        // The list is stored as one text column; when the converter returns null, the column gets
        // SQL NULL.
        final String _tmp = __remoteTypeConverters.storeInfoToString(entity.getTreeVO());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final VehicleCapabilityEntity vehicleBasicsInfoEntity) {
    // Fails fast with a NullPointerException before a connection is requested.
    if (vehicleBasicsInfoEntity == null) throw new NullPointerException();
    // The false and true flags ask for a writable connection and a transaction around the insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVehicleCapabilityEntity.insert(_connection, vehicleBasicsInfoEntity);
      return null;
    });
  }

  @Override
  public LiveData<VehicleCapabilityEntity> query(final String vin) {
    // The lambda is re-run each time vehicle_capability is invalidated, so the LiveData value
    // follows inserts, updates and deletes on that table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"vehicle_capability"}, false, (_connection) -> {
      final String _sql = "select * from vehicle_capability where vin=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL for a missing vin makes the comparison vin = NULL, which SQL never treats
        // as true, so the result is null.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // Each lookup throws when the select lacks that column name, so the schema and this
        // mapping must agree.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfTreeVO = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treeVO");
        final VehicleCapabilityEntity _result;
        // Reads at most one row: a vin with no row gives null, and any further matching rows are
        // ignored.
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
          if (_stmt.isNull(_columnIndexOfTreeVO)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTreeVO);
          }
          // The stored text, or null when the column is NULL, is handed to the converter to
          // rebuild the list.
          final List<VehicleCapabilityEntity.RemoteType> _tmpTreeVO = __remoteTypeConverters.storeStringToInfo(_tmp);
          _result = new VehicleCapabilityEntity(_tmpVin,_tmpUpdateTime,_tmpTreeVO);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when the mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<VehicleCapabilityEntity> queryWithFlow(final String vin) {
    // Emits the mapped row, or null, and emits again after each change to vehicle_capability.
    return FlowUtil.createFlow(__db, false, new String[] {"vehicle_capability"}, (_connection) -> {
      final String _sql = "select * from vehicle_capability where vin=?";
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
        final int _columnIndexOfTreeVO = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treeVO");
        final VehicleCapabilityEntity _result;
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
          if (_stmt.isNull(_columnIndexOfTreeVO)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTreeVO);
          }
          final List<VehicleCapabilityEntity.RemoteType> _tmpTreeVO = __remoteTypeConverters.storeStringToInfo(_tmp);
          _result = new VehicleCapabilityEntity(_tmpVin,_tmpUpdateTime,_tmpTreeVO);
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
  public VehicleCapabilityEntity queryByVin(final String vin) {
    // Blocks the calling thread for one read on a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from vehicle_capability where vin=?";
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
        final int _columnIndexOfTreeVO = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treeVO");
        final VehicleCapabilityEntity _result;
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
          if (_stmt.isNull(_columnIndexOfTreeVO)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTreeVO);
          }
          final List<VehicleCapabilityEntity.RemoteType> _tmpTreeVO = __remoteTypeConverters.storeStringToInfo(_tmp);
          _result = new VehicleCapabilityEntity(_tmpVin,_tmpUpdateTime,_tmpTreeVO);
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
    // Placeholder 1 takes updateTime and placeholder 2 takes vin, the order in which they appear
    // in the SQL.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update vehicle_capability set updateTime=? where vin=? ";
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
        // The result is the number of rows this statement changed, so a caller can tell 0, meaning
        // no row for this vin, from a successful update.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Clears the table inside a transaction; observers of query and queryWithFlow then receive
    // null.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM vehicle_capability";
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
    // Copies the supplied query into Room's raw form up front, so its SQL and bound arguments are
    // fixed before the blocking call.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The true and false flags request a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // The count comes from column 0 of the first row, read as a long and cast to int; a
        // statement that yields no row gives 0.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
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
