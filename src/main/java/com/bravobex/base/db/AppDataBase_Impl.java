/*
 * Supplies the concrete database for the single key-value table APP_DATA: it creates and drops
 * the table, checks an existing file's schema against the expected one, and hands out the one DAO.
 * The library drives the open path through the delegate from createOpenDelegate. It calls
 * createAllTables for a new file, runs the pre- and post-migrate hooks around migrations with
 * onValidateSchema checking the result, and calls onOpen, which wires up the tracker built by
 * createInvalidationTracker. The DAO getter uses this instance as its lock and caches its result in
 * a volatile field.
 */
package com.bravobex.base.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.bravobex.base.db.dao.AppDataDao;
import com.bravobex.base.db.dao.AppDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO, null until appDataDao first runs; volatile so a reader outside the lock sees a
  // fully constructed object.
  public volatile AppDataDao _appDataDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 2 as declared on AppDataBase, the identity hash that createAllTables stores,
    // and the legacy hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "a9d41a3099eb0921422a3475b13abf74", "e9d6354a3684744a6e49c39aa621f919") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // dataKey is the NOT NULL primary key, so inserting an existing key replaces or conflicts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `APP_DATA` (`dataKey` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`dataKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9d41a3099eb0921422a3475b13abf74')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `APP_DATA`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares the expected APP_DATA description with the one read from the connection.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsAPPDATA = new HashMap<String, TableInfo.Column>(2);
        _columnsAPPDATA.put("dataKey", new TableInfo.Column("dataKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPDATA.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAPPDATA = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAPPDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPPDATA = new TableInfo("APP_DATA", _columnsAPPDATA, _foreignKeysAPPDATA, _indicesAPPDATA);
        final TableInfo _existingAPPDATA = TableInfo.read(connection, "APP_DATA");
        if (!_infoAPPDATA.equals(_existingAPPDATA)) {
          return new RoomOpenDelegate.ValidationResult(false, "APP_DATA(com.bravobex.base.db.entity.AppData).\n"
                  + " Expected:\n" + _infoAPPDATA + "\n"
                  + " Found:\n" + _existingAPPDATA);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Tells the tracker which table to watch for data changes.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "APP_DATA");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "APP_DATA");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDataDao.class, AppDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy, locked creation of the DAO with double-checked locking.
  @Override
  public AppDataDao appDataDao() {
    if (_appDataDao != null) {
      return _appDataDao;
    } else {
      synchronized(this) {
        if(_appDataDao == null) {
          _appDataDao = new AppDataDao_Impl(this);
        }
        return _appDataDao;
      }
    }
  }
}
