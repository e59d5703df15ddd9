/*
 * Supplies the concrete database for four vehicle tables: it creates and drops them, checks an
 * existing file's schema against the expected one, and hands out one DAO object per table. The
 * library drives the open path through the delegate from createOpenDelegate. It calls
 * createAllTables for a new file, runs the pre- and post-migrate hooks around migrations with
 * onValidateSchema checking the result, and calls onOpen, which wires up the tracker built by
 * createInvalidationTracker. Every table is keyed by a text vin column, and the same four table
 * names recur in the create, drop, validate, tracker and clear steps, so they must stay in step.
 * The DAO getters share this instance as their lock and cache their results in volatile fields.
 */
package com.bravobex.vehiclecore.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.bravobex.vehiclecore.db.dao.VehicleBasicsInfoDao;
import com.bravobex.vehiclecore.db.dao.VehicleBasicsInfoDao_Impl;
import com.bravobex.vehiclecore.db.dao.VehicleCapabilityDao;
import com.bravobex.vehiclecore.db.dao.VehicleCapabilityDao_Impl;
import com.bravobex.vehiclecore.db.dao.VehicleCarInfoDao;
import com.bravobex.vehiclecore.db.dao.VehicleCarInfoDao_Impl;
import com.bravobex.vehiclecore.db.dao.VehicleStatusDao;
import com.bravobex.vehiclecore.db.dao.VehicleStatusDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppressing these two warning kinds only silences the compiler and changes nothing at run time.
 * The class is final and extends VehicleDataBase, filling in the abstract DAO getters and the
 * hooks the library calls to open, check, track and clear the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDataBase_Impl extends VehicleDataBase {
  // Cached car-info DAO, null until getVehicleCarInfoDao first runs. It is volatile so that a
  // thread reading it outside the lock sees a fully constructed object that another thread
  // published inside the lock.
  public volatile VehicleCarInfoDao _vehicleCarInfoDao;

  // Capability DAO cache. It is written only inside the synchronized block of
  // getVehicleCapabilityDao and read without a lock on the fast path, which is why it must stay
  // volatile.
  public volatile VehicleCapabilityDao _vehicleCapabilityDao;

  // Basics-info DAO cache. Nothing in this class resets it once set, so every caller of
  // getVehicleBasicsInfoDao gets the same object for the life of this database instance.
  public volatile VehicleBasicsInfoDao _vehicleBasicsInfoDao;

  // Status DAO cache, following the same null-then-one-instance pattern as the other three fields.
  public volatile VehicleStatusDao _vehicleStatusDao;

  // Returns the delegate the library uses while opening the file. A new delegate is built on each
  // call, but it keeps no fields of its own, so every instance behaves the same.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version the file is opened at, the second is the identity
    // hash that createAllTables stores, and the third is a legacy hash the library may also accept
    // when checking an existing file. If any table's columns change, the version and hash must
    // change together with the SQL and the validation maps below. Otherwise opening an existing
    // file fails the identity or schema check.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "9026770fe6a60df32ede63381839e2e9", "770d29944185541a28ad4547fd726144") {
      // Runs on a brand-new file, and again after dropAllTables when the library recreates the
      // schema destructively. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left untouched instead of making the call fail.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Car-info table with 82 columns. Only vin is NOT NULL, and it is the sole primary key, so
        // a second row with an existing vin cannot sit alongside the first. Column names and types
        // here must match the _columnsVehicle map in onValidateSchema exactly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vehicle` (`vin` TEXT NOT NULL, `updateTime` INTEGER, `modelId` TEXT, `agreementVersion` TEXT, `airConditionModel` INTEGER, `belongPlatform` TEXT, `bluetoothAbility` INTEGER, `brandCode` TEXT, `brandName` TEXT, `powerType` TEXT, `buyDate` TEXT, `canSignalType` TEXT, `color` TEXT, `config` TEXT, `defaultVehicle` INTEGER, `eCallServiceEndDate` TEXT, `eCallServiceRemainDays` INTEGER, `eCallServiceStartDate` TEXT, `eCallServiceStatus` TEXT, `engineNo` TEXT, `engineType` TEXT, `etype` INTEGER, `hasIdNo` INTEGER, `hasScyPwd` INTEGER, `hasSsWin` INTEGER, `hasWinControl` INTEGER, `customizedCarUrl` TEXT, `imageUrl` TEXT, `imsi` TEXT, `isEcallforever` TEXT, `lastUpdate` TEXT, `lat` REAL, `licenseNumber` TEXT, `lon` REAL, `modelName` TEXT, `ownerModel` TEXT, `ownership` INTEGER, `realNameAuth` TEXT, `serviceType` TEXT, `shareCount` INTEGER, `shareId` TEXT, `simIccid` TEXT, `styleName` TEXT, `tServiceStatus` TEXT, `tankCapacity` REAL, `type` INTEGER, `vTypeName` TEXT, `vehicleNick` TEXT, `vtype` TEXT, `dealerName` TEXT, `newVin` TEXT, `telematicsType` TEXT, `colorUrl` TEXT, `minImageUrl` TEXT, `rudder` TEXT, `vehicleId` TEXT, `vehicleCenterId` TEXT, `signAgreementState` TEXT, `currentVersion` TEXT, `nextVersion` TEXT, `signRule` INTEGER, `userAgreementVersion` TEXT, `modelCode` TEXT, `simVerifyState` TEXT, `salesMarket` TEXT, `startTime` TEXT, `endTime` TEXT, `authInfo` TEXT, `vCode` TEXT, `tServiceStartDate` TEXT, `tServiceEndDate` TEXT, `appShowSeriesName` TEXT, `staticImageUrl` TEXT, `dynamicImageUrl` TEXT, `backgroundImageUrl` TEXT, `fontColor` TEXT, `vehicleName` TEXT, `vehicleNumber` TEXT, `sort` TEXT, `isVirtualVehicle` INTEGER, `darkModeBgImgUrl` TEXT, `darkModeBgFontColor` TEXT, PRIMARY KEY(`vin`))");
        // Capability table: one row per vin, holding a single text payload column treeVO and an
        // integer updateTime.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vehicle_capability` (`vin` TEXT NOT NULL, `updateTime` INTEGER, `treeVO` TEXT, PRIMARY KEY(`vin`))");
        // Basics-info table, with the same three-column shape as vehicle_capability but with
        // config as the text column. The vehicle table also has its own config column, and the two
        // are separate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vehicle_basics_info` (`vin` TEXT NOT NULL, `updateTime` INTEGER, `config` TEXT, PRIMARY KEY(`vin`))");
        // Status table with 145 columns. As in the other tables, vin is the only non-null column
        // and the primary key. lat and lon are the only REAL columns; updateTime, oilQty,
        // acquisitionTime, isBeanPlatform and the three TimeMillis columns are INTEGER, and
        // everything else is TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vehicle_status` (`vin` TEXT NOT NULL, `updateTime` INTEGER, `deviceId` TEXT, `oilQty` INTEGER, `chargingMode` TEXT, `acquisitionTime` INTEGER, `mileage` TEXT, `fuelAmount` TEXT, `fuelState` TEXT, `fuelAmountUnit` TEXT, `mileageUnit` TEXT, `socUnit` TEXT, `tirePressureUnit` TEXT, `tireTempUnit` TEXT, `flTirePressure` TEXT, `flTirePressureState` TEXT, `frTirePressure` TEXT, `frTirePressureState` TEXT, `rlTirePressure` TEXT, `rlTirePressureState` TEXT, `rrTirePressure` TEXT, `rrTirePressureState` TEXT, `leftFrontDoorSts` TEXT, `rightFrontDoorSts` TEXT, `rlDoorSts` TEXT, `rrDoorSts` TEXT, `trunkSts` TEXT, `userId` TEXT, `frontFogLamp` TEXT, `rearFogLamp` TEXT, `dippedHeadlight` TEXT, `highBeam` TEXT, `leftTurnSignal` TEXT, `rightTurnSignal` TEXT, `cdngoff` TEXT, `leftFrontSeatHeatSts` TEXT, `rightFrontSeatHeatSts` TEXT, `rlSeatHeatSts` TEXT, `rrSeatHeatSts` TEXT, `threeRowLeftSeatHeatSts` TEXT, `threeRowRightSeatHeatSts` TEXT, `leftFrontSeatVentSts` TEXT, `rightFrontSeatVentSts` TEXT, `rlSeatVentSts` TEXT, `rrSeatVentSts` TEXT, `threeRowLeftSeatVentSts` TEXT, `threeRowRightSeatVentSts` TEXT, `airCleanerState` TEXT, `rearDefrostState` TEXT, `leftFrontWinPosnSts` TEXT, `rightFrontWinPosnSts` TEXT, `rlWinPosnSts` TEXT, `rrWinPosnSts` TEXT, `srPosnSts` TEXT, `vehTotDistanceSts` TEXT, `remainFuelSts` TEXT, `drvTireTemp` TEXT, `drvTireTempState` TEXT, `rlTireTemp` TEXT, `rlTireTempState` TEXT, `passTireTemp` TEXT, `passTireTempState` TEXT, `rrTireTemp` TEXT, `rrTireTempState` TEXT, `aveFuel` TEXT, `aveBatt` TEXT, `lon` REAL, `lat` REAL, `drvDoorLockSts` TEXT, `sunShadeStatus` TEXT, `hoodsts` TEXT, `electricRange` TEXT, `oilRange` TEXT, `totalRange` TEXT, `engSts` TEXT, `leftFrontWinLrnSts` TEXT, `rightFrontWinLrnSts` TEXT, `rlWinLrnSts` TEXT, `rrWinLrnSts` TEXT, `soc` TEXT, `isBeanPlatform` INTEGER, `weatherTemp` TEXT, `roomTemp` TEXT, `frontDefrostState` TEXT, `seatState` TEXT, `powerStCode` TEXT, `hyEngSts` TEXT, `acFrtBlwSpd` TEXT, `acDrvSetTemp` TEXT, `acFrntPassSetTemp` TEXT, `acAutoMode` TEXT, `posLmpOutputSts` TEXT, `lhPosLmpFailSts` TEXT, `rhPosLmpFailSts` TEXT, `licPlateLmpFailSts` TEXT, `drLFailSts` TEXT, `brakeLmpFailSts` TEXT, `frontFogLmpFailSts` TEXT, `backgroundLightLvl` TEXT, `rearFogLmpFailSts` TEXT, `reverseLightFailSts` TEXT, `rLSFailSts` TEXT, `antitheftSts` TEXT, `veCarBattery` TEXT, `charTime` TEXT, `charModel` TEXT, `charStatus` TEXT, `charControlStatus` TEXT, `chairClear` TEXT, `gpsAuthorization` TEXT, `networkSignalStrength` TEXT, `batpackPreheatStatus` TEXT, `steerWheelHeatSts` TEXT, `acFrntWinHeatEnaSts` TEXT, `wshNgLiquidLvlWarn` TEXT, `uvcDisinfectionLight` TEXT, `tailgate` TEXT, `vehSpd` TEXT, `gearSts` TEXT, `pluggedIn` TEXT, `activeHeat` TEXT, `soce` TEXT, `slidingDoorStatus` TEXT, `uvSanitizer` TEXT, `awayMode` TEXT, `auxOilRange` TEXT, `fuelAuxLvl` TEXT, `fdcPowerSts` TEXT, `fdcWorkingModSts` TEXT, `fdcSetTempSts` TEXT, `fdcTempKeepTimesSts` TEXT, `frontSunshadeState` TEXT, `backSunshadeState` TEXT, `frontSunshadeInitState` TEXT, `backSunshadeInitState` TEXT, `flashTimeMillis` INTEGER, `whistleTimeMillis` INTEGER, `whistleFlashTimeMillis` INTEGER, `serviceStatus` TEXT, `airSuspension` TEXT, `chargePower` TEXT, `battSOCLimResp` TEXT, `battSOCLim` TEXT, `chrgCurrDisp` TEXT, `chrgVoltDisp` TEXT, PRIMARY KEY(`vin`))");
        // Bookkeeping table that the library reads on later opens to compare the stored identity
        // hash with the one passed to the delegate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so re-running it overwrites
        // the hash instead of adding a row. The literal must equal the identity hash given to the
        // RoomOpenDelegate constructor above, or the next open sees an unexpected identity.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9026770fe6a60df32ede63381839e2e9')");
      }

      // Used for destructive recreation. It removes only the four entity tables and leaves
      // room_master_table in place, so its single row is simply overwritten when createAllTables
      // runs again.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS lets each drop succeed on a partly created file where some tables were never
        // made, so later drops in the list still run.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vehicle`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vehicle_capability`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vehicle_basics_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vehicle_status`");
      }

      // Does nothing extra after the tables are created. Any code added here would run only once
      // per new file.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called by the library each time the database is opened, after any creation or migration
      // has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the invalidation tracker on this connection so that writes to the four watched
        // tables can reach observers registered with it. Without this call the tracker would not
        // be ready on this connection.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step touches the schema.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops the library's FTS content-sync triggers before migrating, so they cannot fire
        // during table changes. None of the four tables here is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Has nothing to restore after migrating, because this schema declares no FTS tables and no
      // extra objects that a migration would need to rebuild.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Builds an expected description of each table, reads the real one from the connection, and
      // stops at the first table that differs, returning false with a message. Tables are checked
      // in the order vehicle, vehicle_capability, vehicle_basics_info, vehicle_status, so a
      // mismatch in an earlier table hides any in later ones.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity of 82 matches the column count. HashMap rounds it up to 128 buckets with a
        // resize threshold of 96 (128 × 0.75), so the 82 puts below never trigger a resize.
        final Map<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(82);
        // The arguments are column name, declared type, not-null flag, position in the primary key
        // (1 = first and only key column) and default value. vin is the only entry with notNull
        // true and a non-zero key position, which matches the PRIMARY KEY(`vin`) clause.
        _columnsVehicle.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 0 means the column is not part of the primary key. false means it may hold
        // NULL, which is consistent with the missing NOT NULL in the CREATE statement.
        _columnsVehicle.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("agreementVersion", new TableInfo.Column("agreementVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("airConditionModel", new TableInfo.Column("airConditionModel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("belongPlatform", new TableInfo.Column("belongPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("bluetoothAbility", new TableInfo.Column("bluetoothAbility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("brandCode", new TableInfo.Column("brandCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("powerType", new TableInfo.Column("powerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("buyDate", new TableInfo.Column("buyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("canSignalType", new TableInfo.Column("canSignalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This config entry describes the vehicle table only. The config column of
        // vehicle_basics_info is checked separately in its own map further down.
        _columnsVehicle.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("defaultVehicle", new TableInfo.Column("defaultVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("eCallServiceEndDate", new TableInfo.Column("eCallServiceEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("eCallServiceRemainDays", new TableInfo.Column("eCallServiceRemainDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("eCallServiceStartDate", new TableInfo.Column("eCallServiceStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("eCallServiceStatus", new TableInfo.Column("eCallServiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("engineNo", new TableInfo.Column("engineNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("engineType", new TableInfo.Column("engineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("etype", new TableInfo.Column("etype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("hasIdNo", new TableInfo.Column("hasIdNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("hasScyPwd", new TableInfo.Column("hasScyPwd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("hasSsWin", new TableInfo.Column("hasSsWin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("hasWinControl", new TableInfo.Column("hasWinControl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("customizedCarUrl", new TableInfo.Column("customizedCarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("imsi", new TableInfo.Column("imsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("isEcallforever", new TableInfo.Column("isEcallforever", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL columns of this table are lat, lon and tankCapacity. Each must keep that type
        // both here and in the CREATE statement, or the comparison fails.
        _columnsVehicle.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("ownerModel", new TableInfo.Column("ownerModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("ownership", new TableInfo.Column("ownership", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("realNameAuth", new TableInfo.Column("realNameAuth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("shareId", new TableInfo.Column("shareId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("simIccid", new TableInfo.Column("simIccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("styleName", new TableInfo.Column("styleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tServiceStatus", new TableInfo.Column("tServiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tankCapacity", new TableInfo.Column("tankCapacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A column literally named type. The CREATE statement wraps it in backticks like every
        // other column, but here it is only a map key and needs no quoting.
        _columnsVehicle.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vTypeName", new TableInfo.Column("vTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleNick", new TableInfo.Column("vehicleNick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vtype", new TableInfo.Column("vtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("newVin", new TableInfo.Column("newVin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("telematicsType", new TableInfo.Column("telematicsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("colorUrl", new TableInfo.Column("colorUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("minImageUrl", new TableInfo.Column("minImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("rudder", new TableInfo.Column("rudder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleCenterId", new TableInfo.Column("vehicleCenterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("signAgreementState", new TableInfo.Column("signAgreementState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("currentVersion", new TableInfo.Column("currentVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("nextVersion", new TableInfo.Column("nextVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("signRule", new TableInfo.Column("signRule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("userAgreementVersion", new TableInfo.Column("userAgreementVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("simVerifyState", new TableInfo.Column("simVerifyState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("salesMarket", new TableInfo.Column("salesMarket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("authInfo", new TableInfo.Column("authInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vCode", new TableInfo.Column("vCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tServiceStartDate", new TableInfo.Column("tServiceStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tServiceEndDate", new TableInfo.Column("tServiceEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("appShowSeriesName", new TableInfo.Column("appShowSeriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("staticImageUrl", new TableInfo.Column("staticImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dynamicImageUrl", new TableInfo.Column("dynamicImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sort is another plain key here. Its quoting in the CREATE statement has no effect on how
        // it is matched.
        _columnsVehicle.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("isVirtualVehicle", new TableInfo.Column("isVirtualVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("darkModeBgImgUrl", new TableInfo.Column("darkModeBgImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last of the 82 entries. Adding a column means adding it both here and in the CREATE
        // statement and changing the version and hash above; otherwise existing files fail the
        // equals check below.
        _columnsVehicle.put("darkModeBgFontColor", new TableInfo.Column("darkModeBgFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected on vehicle. The 0 is only a sizing hint, and the set stays
        // empty.
        final Set<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        // No created indices are expected on this table either, so the expected description lists
        // none.
        final Set<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        // The expected shape of vehicle, assembled from the column map and the two empty sets.
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        // Reads the actual definition of vehicle through the open connection, so the check
        // reflects what is really in the file rather than what createAllTables intended.
        final TableInfo _existingVehicle = TableInfo.read(connection, "vehicle");
        // The comparison uses TableInfo.equals. Because the column maps are keyed by name, the
        // order in which columns were put does not matter; only the names and their attributes do.
        if (!_infoVehicle.equals(_existingVehicle)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failure shows which column or attribute differs. The library treats a false result as
          // an error instead of using the file.
          return new RoomOpenDelegate.ValidationResult(false, "vehicle(com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // Capacity 3 for the three capability columns. HashMap rounds it to 4 buckets with
        // threshold 3, and three puts do not exceed that, so no resize occurs.
        final Map<String, TableInfo.Column> _columnsVehicleCapability = new HashMap<String, TableInfo.Column>(3);
        // vin is again the not-null, first primary-key column. Every table in this database uses
        // the same key definition, so one vin value can identify a row in each of them.
        _columnsVehicleCapability.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleCapability.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // treeVO is a single TEXT column. The schema check verifies only its name, type and
        // nullability, not what the text contains.
        _columnsVehicleCapability.put("treeVO", new TableInfo.Column("treeVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVehicleCapability = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVehicleCapability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleCapability = new TableInfo("vehicle_capability", _columnsVehicleCapability, _foreignKeysVehicleCapability, _indicesVehicleCapability);
        // Reads the live capability table for comparison against the expected shape.
        final TableInfo _existingVehicleCapability = TableInfo.read(connection, "vehicle_capability");
        if (!_infoVehicleCapability.equals(_existingVehicleCapability)) {
          // Reported with the capability entity class name. Once this returns, the checks for the
          // two remaining tables are skipped.
          return new RoomOpenDelegate.ValidationResult(false, "vehicle_capability(com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity).\n"
                  + " Expected:\n" + _infoVehicleCapability + "\n"
                  + " Found:\n" + _existingVehicleCapability);
        }
        // The basics-info map has the same three-entry size and bucket sizing as the capability
        // map; only the third column's name differs.
        final Map<String, TableInfo.Column> _columnsVehicleBasicsInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsVehicleBasicsInfo.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBasicsInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // config is the only data column here besides updateTime. Its nullability must match the
        // absence of NOT NULL in the CREATE statement.
        _columnsVehicleBasicsInfo.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVehicleBasicsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVehicleBasicsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleBasicsInfo = new TableInfo("vehicle_basics_info", _columnsVehicleBasicsInfo, _foreignKeysVehicleBasicsInfo, _indicesVehicleBasicsInfo);
        final TableInfo _existingVehicleBasicsInfo = TableInfo.read(connection, "vehicle_basics_info");
        // A mismatch here is reported only if vehicle and vehicle_capability already matched,
        // because the earlier checks return first.
        if (!_infoVehicleBasicsInfo.equals(_existingVehicleBasicsInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "vehicle_basics_info(com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity).\n"
                  + " Expected:\n" + _infoVehicleBasicsInfo + "\n"
                  + " Found:\n" + _existingVehicleBasicsInfo);
        }
        // Capacity 145 equals the column count. HashMap rounds it up to 256 buckets with threshold
        // 192, so no rehash happens while filling it.
        final Map<String, TableInfo.Column> _columnsVehicleStatus = new HashMap<String, TableInfo.Column>(145);
        // Same vin key definition as the other tables: TEXT, not null, primary-key position 1.
        _columnsVehicleStatus.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // oilQty is INTEGER while fuelAmount and the other fuel fields are TEXT. The declared type
        // must match the CREATE statement even where similar-sounding fields differ.
        _columnsVehicleStatus.put("oilQty", new TableInfo.Column("oilQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("chargingMode", new TableInfo.Column("chargingMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // acquisitionTime is INTEGER, unlike TEXT time fields such as charTime, so the two kinds
        // must not be swapped when editing.
        _columnsVehicleStatus.put("acquisitionTime", new TableInfo.Column("acquisitionTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fuelAmount", new TableInfo.Column("fuelAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fuelState", new TableInfo.Column("fuelState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fuelAmountUnit", new TableInfo.Column("fuelAmountUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("mileageUnit", new TableInfo.Column("mileageUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("socUnit", new TableInfo.Column("socUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("tirePressureUnit", new TableInfo.Column("tirePressureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("tireTempUnit", new TableInfo.Column("tireTempUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("flTirePressure", new TableInfo.Column("flTirePressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("flTirePressureState", new TableInfo.Column("flTirePressureState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frTirePressure", new TableInfo.Column("frTirePressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frTirePressureState", new TableInfo.Column("frTirePressureState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlTirePressure", new TableInfo.Column("rlTirePressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlTirePressureState", new TableInfo.Column("rlTirePressureState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrTirePressure", new TableInfo.Column("rrTirePressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrTirePressureState", new TableInfo.Column("rrTirePressureState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftFrontDoorSts", new TableInfo.Column("leftFrontDoorSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightFrontDoorSts", new TableInfo.Column("rightFrontDoorSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlDoorSts", new TableInfo.Column("rlDoorSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrDoorSts", new TableInfo.Column("rrDoorSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("trunkSts", new TableInfo.Column("trunkSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frontFogLamp", new TableInfo.Column("frontFogLamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rearFogLamp", new TableInfo.Column("rearFogLamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("dippedHeadlight", new TableInfo.Column("dippedHeadlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("highBeam", new TableInfo.Column("highBeam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftTurnSignal", new TableInfo.Column("leftTurnSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightTurnSignal", new TableInfo.Column("rightTurnSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are compared exactly, so cdngoff must be spelled the same here and in the
        // CREATE statement.
        _columnsVehicleStatus.put("cdngoff", new TableInfo.Column("cdngoff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftFrontSeatHeatSts", new TableInfo.Column("leftFrontSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightFrontSeatHeatSts", new TableInfo.Column("rightFrontSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlSeatHeatSts", new TableInfo.Column("rlSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrSeatHeatSts", new TableInfo.Column("rrSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("threeRowLeftSeatHeatSts", new TableInfo.Column("threeRowLeftSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("threeRowRightSeatHeatSts", new TableInfo.Column("threeRowRightSeatHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftFrontSeatVentSts", new TableInfo.Column("leftFrontSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightFrontSeatVentSts", new TableInfo.Column("rightFrontSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlSeatVentSts", new TableInfo.Column("rlSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrSeatVentSts", new TableInfo.Column("rrSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("threeRowLeftSeatVentSts", new TableInfo.Column("threeRowLeftSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("threeRowRightSeatVentSts", new TableInfo.Column("threeRowRightSeatVentSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("airCleanerState", new TableInfo.Column("airCleanerState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rearDefrostState", new TableInfo.Column("rearDefrostState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftFrontWinPosnSts", new TableInfo.Column("leftFrontWinPosnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightFrontWinPosnSts", new TableInfo.Column("rightFrontWinPosnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlWinPosnSts", new TableInfo.Column("rlWinPosnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrWinPosnSts", new TableInfo.Column("rrWinPosnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("srPosnSts", new TableInfo.Column("srPosnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("vehTotDistanceSts", new TableInfo.Column("vehTotDistanceSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("remainFuelSts", new TableInfo.Column("remainFuelSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("drvTireTemp", new TableInfo.Column("drvTireTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("drvTireTempState", new TableInfo.Column("drvTireTempState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlTireTemp", new TableInfo.Column("rlTireTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlTireTempState", new TableInfo.Column("rlTireTempState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("passTireTemp", new TableInfo.Column("passTireTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("passTireTempState", new TableInfo.Column("passTireTempState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrTireTemp", new TableInfo.Column("rrTireTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrTireTempState", new TableInfo.Column("rrTireTempState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("aveFuel", new TableInfo.Column("aveFuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("aveBatt", new TableInfo.Column("aveBatt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lon and lat are put in this order here but as lat then lon in the vehicle map. Because
        // the maps are keyed by name, the order of puts does not affect the comparison.
        _columnsVehicleStatus.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("drvDoorLockSts", new TableInfo.Column("drvDoorLockSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("sunShadeStatus", new TableInfo.Column("sunShadeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("hoodsts", new TableInfo.Column("hoodsts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("electricRange", new TableInfo.Column("electricRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("oilRange", new TableInfo.Column("oilRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("totalRange", new TableInfo.Column("totalRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("engSts", new TableInfo.Column("engSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("leftFrontWinLrnSts", new TableInfo.Column("leftFrontWinLrnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rightFrontWinLrnSts", new TableInfo.Column("rightFrontWinLrnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rlWinLrnSts", new TableInfo.Column("rlWinLrnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rrWinLrnSts", new TableInfo.Column("rrWinLrnSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("soc", new TableInfo.Column("soc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isBeanPlatform is one of the few INTEGER columns in this table, alongside updateTime,
        // oilQty, acquisitionTime and the three TimeMillis columns.
        _columnsVehicleStatus.put("isBeanPlatform", new TableInfo.Column("isBeanPlatform", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("weatherTemp", new TableInfo.Column("weatherTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("roomTemp", new TableInfo.Column("roomTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frontDefrostState", new TableInfo.Column("frontDefrostState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("seatState", new TableInfo.Column("seatState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("powerStCode", new TableInfo.Column("powerStCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("hyEngSts", new TableInfo.Column("hyEngSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("acFrtBlwSpd", new TableInfo.Column("acFrtBlwSpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("acDrvSetTemp", new TableInfo.Column("acDrvSetTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("acFrntPassSetTemp", new TableInfo.Column("acFrntPassSetTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("acAutoMode", new TableInfo.Column("acAutoMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("posLmpOutputSts", new TableInfo.Column("posLmpOutputSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("lhPosLmpFailSts", new TableInfo.Column("lhPosLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rhPosLmpFailSts", new TableInfo.Column("rhPosLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("licPlateLmpFailSts", new TableInfo.Column("licPlateLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("drLFailSts", new TableInfo.Column("drLFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("brakeLmpFailSts", new TableInfo.Column("brakeLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frontFogLmpFailSts", new TableInfo.Column("frontFogLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("backgroundLightLvl", new TableInfo.Column("backgroundLightLvl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("rearFogLmpFailSts", new TableInfo.Column("rearFogLmpFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("reverseLightFailSts", new TableInfo.Column("reverseLightFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Mixed-case names such as rLSFailSts are HashMap keys, so they match only the same casing
        // in the names read from the file.
        _columnsVehicleStatus.put("rLSFailSts", new TableInfo.Column("rLSFailSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("antitheftSts", new TableInfo.Column("antitheftSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("veCarBattery", new TableInfo.Column("veCarBattery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("charTime", new TableInfo.Column("charTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("charModel", new TableInfo.Column("charModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("charStatus", new TableInfo.Column("charStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("charControlStatus", new TableInfo.Column("charControlStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("chairClear", new TableInfo.Column("chairClear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("gpsAuthorization", new TableInfo.Column("gpsAuthorization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("networkSignalStrength", new TableInfo.Column("networkSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("batpackPreheatStatus", new TableInfo.Column("batpackPreheatStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("steerWheelHeatSts", new TableInfo.Column("steerWheelHeatSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("acFrntWinHeatEnaSts", new TableInfo.Column("acFrntWinHeatEnaSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("wshNgLiquidLvlWarn", new TableInfo.Column("wshNgLiquidLvlWarn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("uvcDisinfectionLight", new TableInfo.Column("uvcDisinfectionLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("tailgate", new TableInfo.Column("tailgate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("vehSpd", new TableInfo.Column("vehSpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("gearSts", new TableInfo.Column("gearSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("pluggedIn", new TableInfo.Column("pluggedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("activeHeat", new TableInfo.Column("activeHeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("soce", new TableInfo.Column("soce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("slidingDoorStatus", new TableInfo.Column("slidingDoorStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("uvSanitizer", new TableInfo.Column("uvSanitizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("awayMode", new TableInfo.Column("awayMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("auxOilRange", new TableInfo.Column("auxOilRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fuelAuxLvl", new TableInfo.Column("fuelAuxLvl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fdcPowerSts", new TableInfo.Column("fdcPowerSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fdcWorkingModSts", new TableInfo.Column("fdcWorkingModSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fdcSetTempSts", new TableInfo.Column("fdcSetTempSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("fdcTempKeepTimesSts", new TableInfo.Column("fdcTempKeepTimesSts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frontSunshadeState", new TableInfo.Column("frontSunshadeState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("backSunshadeState", new TableInfo.Column("backSunshadeState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("frontSunshadeInitState", new TableInfo.Column("frontSunshadeInitState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("backSunshadeInitState", new TableInfo.Column("backSunshadeInitState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // flashTimeMillis, whistleTimeMillis and whistleFlashTimeMillis are declared INTEGER in
        // both places. Changing any of them to TEXT needs the CREATE statement, this map, the
        // version and the hash to change together.
        _columnsVehicleStatus.put("flashTimeMillis", new TableInfo.Column("flashTimeMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("whistleTimeMillis", new TableInfo.Column("whistleTimeMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("whistleFlashTimeMillis", new TableInfo.Column("whistleFlashTimeMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("serviceStatus", new TableInfo.Column("serviceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("airSuspension", new TableInfo.Column("airSuspension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("chargePower", new TableInfo.Column("chargePower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("battSOCLimResp", new TableInfo.Column("battSOCLimResp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("battSOCLim", new TableInfo.Column("battSOCLim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleStatus.put("chrgCurrDisp", new TableInfo.Column("chrgCurrDisp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Final entry. The map now holds 145 columns, matching the CREATE statement for
        // vehicle_status one for one.
        _columnsVehicleStatus.put("chrgVoltDisp", new TableInfo.Column("chrgVoltDisp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with the other tables, no foreign keys and no indices are expected on vehicle_status.
        final Set<TableInfo.ForeignKey> _foreignKeysVehicleStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVehicleStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleStatus = new TableInfo("vehicle_status", _columnsVehicleStatus, _foreignKeysVehicleStatus, _indicesVehicleStatus);
        // Reads the live status table so its real columns can be compared.
        final TableInfo _existingVehicleStatus = TableInfo.read(connection, "vehicle_status");
        // This is the last table checked. Reaching the line after this block means all four tables
        // matched.
        if (!_infoVehicleStatus.equals(_existingVehicleStatus)) {
          return new RoomOpenDelegate.ValidationResult(false, "vehicle_status(com.bravobex.vehiclecore.db.entity.VehicleStatusEntity).\n"
                  + " Expected:\n" + _infoVehicleStatus + "\n"
                  + " Found:\n" + _existingVehicleStatus);
        }
        // Success carries no message; the null message goes only with a true result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Tells the tracker which tables to watch for data changes.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table is an FTS table with a separate content table that changes would need
    // to be mapped onto.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view-to-table mapping is needed.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names are the only tables whose changes the tracker can report. A new table must
    // be added here as well, or writes to it will not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicle","vehicle_capability","vehicle_basics_info","vehicle_status");
  }

  // Empties the four entity tables while keeping their definitions.
  @Override
  public void clearAllTables() {
    // false is the library's hasForeignKeys flag, and no table here declares foreign keys.
    // room_master_table is not in the list, so the stored identity hash survives clearing.
    super.performClear(false, "vehicle","vehicle_capability","vehicle_basics_info","vehicle_status");
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so the library
  // can check that those converters were supplied.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No capacity hint is given; four entries fit in the default 16 buckets, whose threshold is
    // 12.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the implementation's static getRequiredConverters, so that class, not
    // this map, decides which converters are listed.
    _typeConvertersMap.put(VehicleCarInfoDao.class, VehicleCarInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleCapabilityDao.class, VehicleCapabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleBasicsInfoDao.class, VehicleBasicsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleStatusDao.class, VehicleStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic-migration specs are required by this database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set is built and returned on each call.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations, and the map of specs passed in is never read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no version step is covered by this method.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Creates the car-info DAO lazily with double-checked locking. The first check avoids the lock
  // once the field is set, and the second check inside the lock stops two racing threads from each
  // building a DAO.
  @Override
  public VehicleCarInfoDao getVehicleCarInfoDao() {
    // Fast path: one volatile read with no lock once the DAO exists.
    if (_vehicleCarInfoDao != null) {
      return _vehicleCarInfoDao;
    } else {
      // Locks on this database object, which all four getters share, so creating one DAO briefly
      // blocks creation of the others.
      synchronized(this) {
        // Re-checks under the lock, because another thread may have set the field between the
        // first check and taking the lock.
        if(_vehicleCarInfoDao == null) {
          // Builds the implementation with this database as its constructor argument. The
          // assignment happens at most once per instance.
          _vehicleCarInfoDao = new VehicleCarInfoDao_Impl(this);
        }
        // Returns from inside the lock, giving back whichever DAO this thread or an earlier one
        // stored.
        return _vehicleCarInfoDao;
      }
    }
  }

  // Same lazy, locked creation as getVehicleCarInfoDao, here for the capability table's DAO.
  @Override
  public VehicleCapabilityDao getVehicleCapabilityDao() {
    // Once set, the field is returned without synchronizing.
    if (_vehicleCapabilityDao != null) {
      return _vehicleCapabilityDao;
    } else {
      // Shares the lock on this with the other getters.
      synchronized(this) {
        // Second check under the lock, so only one thread ever constructs this DAO.
        if(_vehicleCapabilityDao == null) {
          _vehicleCapabilityDao = new VehicleCapabilityDao_Impl(this);
        }
        // Every caller receives the single cached capability DAO.
        return _vehicleCapabilityDao;
      }
    }
  }

  // Lazily creates the basics-info DAO using the same two-check pattern.
  @Override
  public VehicleBasicsInfoDao getVehicleBasicsInfoDao() {
    if (_vehicleBasicsInfoDao != null) {
      return _vehicleBasicsInfoDao;
    } else {
      // Same shared lock as the other getters.
      synchronized(this) {
        if(_vehicleBasicsInfoDao == null) {
          // Constructed once and kept for the life of this database instance.
          _vehicleBasicsInfoDao = new VehicleBasicsInfoDao_Impl(this);
        }
        return _vehicleBasicsInfoDao;
      }
    }
  }

  // Lazily creates the status DAO using the same pattern; the result is cached in
  // _vehicleStatusDao.
  @Override
  public VehicleStatusDao getVehicleStatusDao() {
    if (_vehicleStatusDao != null) {
      return _vehicleStatusDao;
    } else {
      // Same shared lock, so at most one DAO is under construction at a time across all four
      // getters.
      synchronized(this) {
        if(_vehicleStatusDao == null) {
          // Runs only when no other thread has stored a status DAO first.
          _vehicleStatusDao = new VehicleStatusDao_Impl(this);
        }
        // Every caller receives the single cached status DAO.
        return _vehicleStatusDao;
      }
    }
  }
}
