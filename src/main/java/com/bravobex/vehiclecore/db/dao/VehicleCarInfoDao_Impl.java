/*
 * Maps VehicleCarInfoEntity objects to and from rows of the SQLite table `vehicle` through one
 * RoomDatabase. Writes use two adapters built once in the constructor: an INSERT OR REPLACE binder
 * and an UPDATE keyed on `vin`. Both bind 82 entity fields by fixed position, and the authInfo
 * field is turned into text by one shared converter. Three readers run the same full-table select
 * and rebuild entities column by column, returning a LiveData, a plain list or a Flow. The
 * remaining methods each issue one statement: timestamp updates, bulk deletes and a
 * caller-supplied update. Column order in the SQL, bind indexes and constructor argument order must
 * all agree.
 */
package com.bravobex.vehiclecore.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements VehicleCarInfoDao on one RoomDatabase. Every field is final and set during
 * construction, so nothing in the instance changes after that. Each public method wraps its work
 * in a DBUtil, FlowUtil or invalidation-tracker call that supplies a connection. Every statement
 * it prepares is closed in a finally block before the connection is handed back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleCarInfoDao_Impl implements VehicleCarInfoDao {
  // Database that every method draws connections from. The LiveData and Flow readers also use it
  // to learn when the `vehicle` table has been written to.
  public final RoomDatabase __db;

  // Binder for INSERT OR REPLACE, shared by insert and insertAll. It keeps no per-call state, so
  // one instance serves every call as long as each call passes its own connection.
  public final EntityInsertAdapter<VehicleCarInfoEntity> __insertAdapterOfVehicleCarInfoEntity;

  // Binder for the full-row UPDATE keyed on `vin`, used by update(VehicleCarInfoEntity). Unlike
  // the insert adapter it never creates a row: an entity whose vin matches no stored row changes
  // nothing.
  public final EntityDeleteOrUpdateAdapter<VehicleCarInfoEntity> __updateAdapterOfVehicleCarInfoEntity;

  // Converter for the authInfo column. It is created here rather than obtained from the database,
  // which is why getRequiredConverters can return an empty list. The same instance turns AuthInfo
  // into text in both binders and text back into AuthInfo in all three readers. Its two methods
  // must undo each other for a value to survive a write followed by a read.
  public final VehicleCarInfoEntity.AuthInfoConverters __authInfoConverters = new VehicleCarInfoEntity.AuthInfoConverters();

  // Stores the database and builds both adapters once. The adapters are anonymous classes that
  // read __authInfoConverters only when they bind. That field's initializer runs before this
  // constructor body, so the converter is already set before any bind can happen.
  public VehicleCarInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Only the SQL text and the per-field binding are defined here. The EntityInsertAdapter base
    // class prepares the statement from createQuery, calls bind for each entity and steps the
    // statement.
    this.__insertAdapterOfVehicleCarInfoEntity = new EntityInsertAdapter<VehicleCarInfoEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique or
        // primary key, the old row is deleted and the new one inserted in its place. The stored
        // row therefore takes every column from the new entity, and null fields overwrite earlier
        // values with NULL. The 82 column names fix what placeholders 1 to 82 mean, in the order
        // bind uses.
        return "INSERT OR REPLACE INTO `vehicle` (`vin`,`updateTime`,`modelId`,`agreementVersion`,`airConditionModel`,`belongPlatform`,`bluetoothAbility`,`brandCode`,`brandName`,`powerType`,`buyDate`,`canSignalType`,`color`,`config`,`defaultVehicle`,`eCallServiceEndDate`,`eCallServiceRemainDays`,`eCallServiceStartDate`,`eCallServiceStatus`,`engineNo`,`engineType`,`etype`,`hasIdNo`,`hasScyPwd`,`hasSsWin`,`hasWinControl`,`customizedCarUrl`,`imageUrl`,`imsi`,`isEcallforever`,`lastUpdate`,`lat`,`licenseNumber`,`lon`,`modelName`,`ownerModel`,`ownership`,`realNameAuth`,`serviceType`,`shareCount`,`shareId`,`simIccid`,`styleName`,`tServiceStatus`,`tankCapacity`,`type`,`vTypeName`,`vehicleNick`,`vtype`,`dealerName`,`newVin`,`telematicsType`,`colorUrl`,`minImageUrl`,`rudder`,`vehicleId`,`vehicleCenterId`,`signAgreementState`,`currentVersion`,`nextVersion`,`signRule`,`userAgreementVersion`,`modelCode`,`simVerifyState`,`salesMarket`,`startTime`,`endTime`,`authInfo`,`vCode`,`tServiceStartDate`,`tServiceEndDate`,`appShowSeriesName`,`staticImageUrl`,`dynamicImageUrl`,`backgroundImageUrl`,`fontColor`,`vehicleName`,`vehicleNumber`,`sort`,`isVirtualVehicle`,`darkModeBgImgUrl`,`darkModeBgFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each entity field to the placeholder whose position matches its column in the INSERT
      // list, from vin at 1 to darkModeBgFontColor at 82. Every field is nullable. A null getter
      // result binds SQL NULL; otherwise the value goes in as text, long or double according to
      // its Java type. Shifting any index here without changing the column list would put values
      // into the wrong columns without any error being raised.
      @Override
      @SuppressWarnings("deprecation")
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VehicleCarInfoEntity entity) {
        // Position 1 is vin, the value update later uses in its WHERE clause to find this row
        // again. A null vin is stored as NULL, like any other field.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVin());
        }
        // updateTime is a Long bound with bindLong. The same column is later rewritten on its own
        // by updateTime and updateTimeBatch, so this value can change without the rest of the row
        // changing.
        if (entity.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUpdateTime());
        }
        if (entity.getModelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getModelId());
        }
        if (entity.getAgreementVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAgreementVersion());
        }
        // airConditionModel is an Integer widened to long for binding. The readers narrow it back
        // with an int cast, which returns every value an Integer can hold unchanged.
        if (entity.getAirConditionModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAirConditionModel());
        }
        if (entity.getBelongPlatform() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBelongPlatform());
        }
        // SQLite has no boolean type, so the Boolean is stored as an integer: true becomes 1,
        // false becomes 0 and null becomes NULL. The readers reverse this by treating any non-zero
        // value as true, so a stored 1 comes back as true and a stored 0 as false. _tmp only holds
        // the nullable integer between the two steps.
        final Integer _tmp;
        if (entity.getBluetoothAbility() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBluetoothAbility() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // Plain text fields such as brandCode are bound as they are with bindText. An empty string
        // is stored as an empty string, which stays distinct from NULL when read back.
        if (entity.getBrandCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBrandCode());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrandName());
        }
        if (entity.getPowerType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPowerType());
        }
        if (entity.getBuyDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBuyDate());
        }
        if (entity.getCanSignalType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCanSignalType());
        }
        if (entity.getColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getColor());
        }
        if (entity.getConfig() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getConfig());
        }
        // Same three-way Boolean encoding as bluetoothAbility, at position 15: NULL, 0 or 1.
        final Integer _tmp_1;
        if (entity.getDefaultVehicle() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDefaultVehicle() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        if (entity.getECallServiceEndDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getECallServiceEndDate());
        }
        // eCallServiceRemainDays is an Integer bound as long. As with the other integer fields,
        // nothing here checks its range or sign.
        if (entity.getECallServiceRemainDays() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getECallServiceRemainDays());
        }
        if (entity.getECallServiceStartDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getECallServiceStartDate());
        }
        if (entity.getECallServiceStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getECallServiceStatus());
        }
        if (entity.getEngineNo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getEngineNo());
        }
        if (entity.getEngineType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getEngineType());
        }
        // etype and the four has fields after it are numeric and bound with bindLong, not encoded
        // as booleans. Whatever number the entity holds is stored as it is.
        if (entity.getEtype() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getEtype());
        }
        // hasIdNo is the only one of these fields that the readers fetch into a Long rather than
        // narrowing to int, so its stored long value is never truncated when read.
        if (entity.getHasIdNo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHasIdNo());
        }
        if (entity.getHasScyPwd() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getHasScyPwd());
        }
        if (entity.getHasSsWin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getHasSsWin());
        }
        if (entity.getHasWinControl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getHasWinControl());
        }
        if (entity.getCustomizedCarUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCustomizedCarUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getImageUrl());
        }
        if (entity.getImsi() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getImsi());
        }
        // isEcallforever is a String, not a Boolean, so it is bound with bindText and read back
        // with getText. The 1/0 encoding used for the Boolean fields does not apply to it.
        if (entity.isEcallforever() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.isEcallforever());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getLastUpdate());
        }
        // lat is a Double bound with bindDouble. lon at 34 and tankCapacity at 45 follow the same
        // rule, and the readers fetch them with getDouble.
        if (entity.getLat() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getLat());
        }
        if (entity.getLicenseNumber() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getLicenseNumber());
        }
        if (entity.getLon() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getLon());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getModelName());
        }
        if (entity.getOwnerModel() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getOwnerModel());
        }
        // ownership here and shareCount at 40 are Integer fields bound as longs and narrowed back
        // to int when read.
        if (entity.getOwnership() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getOwnership());
        }
        if (entity.getRealNameAuth() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getRealNameAuth());
        }
        if (entity.getServiceType() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getServiceType());
        }
        if (entity.getShareCount() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getShareCount());
        }
        if (entity.getShareId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getShareId());
        }
        if (entity.getSimIccid() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getSimIccid());
        }
        if (entity.getStyleName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getStyleName());
        }
        if (entity.getTServiceStatus() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getTServiceStatus());
        }
        if (entity.getTankCapacity() == null) {
          statement.bindNull(45);
        } else {
          statement.bindDouble(45, entity.getTankCapacity());
        }
        if (entity.getType() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getType());
        }
        if (entity.getVTypeName() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getVTypeName());
        }
        if (entity.getVehicleNick() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getVehicleNick());
        }
        if (entity.getVtype() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getVtype());
        }
        if (entity.getDealerName() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getDealerName());
        }
        if (entity.getNewVin() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getNewVin());
        }
        if (entity.getTelematicsType() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getTelematicsType());
        }
        if (entity.getColorUrl() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getColorUrl());
        }
        if (entity.getMinImageUrl() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getMinImageUrl());
        }
        if (entity.getRudder() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getRudder());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getVehicleId());
        }
        if (entity.getVehicleCenterId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getVehicleCenterId());
        }
        if (entity.getSignAgreementState() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getSignAgreementState());
        }
        if (entity.getCurrentVersion() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getCurrentVersion());
        }
        if (entity.getNextVersion() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getNextVersion());
        }
        // signRule is an Integer bound as long, like the other integer fields; readers apply the
        // same int cast.
        if (entity.getSignRule() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, entity.getSignRule());
        }
        if (entity.getUserAgreementVersion() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getUserAgreementVersion());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getModelCode());
        }
        if (entity.getSimVerifyState() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getSimVerifyState());
        }
        if (entity.getSalesMarket() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getSalesMarket());
        }
        // startTime and endTime are Strings stored as text. Nothing here parses or checks them as
        // times, so any string is accepted.
        if (entity.getStartTime() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(67);
        } else {
          statement.bindText(67, entity.getEndTime());
        }
        // authInfo is the one field passed through a converter. storeInfoToString turns the
        // AuthInfo object into text, and its result decides the bind. A null result stores NULL;
        // any string is stored as text at position 68. The getter is called once, because the
        // converted value is kept in _tmp_2 for both the check and the bind.
        final String _tmp_2 = __authInfoConverters.storeInfoToString(entity.getAuthInfo());
        if (_tmp_2 == null) {
          statement.bindNull(68);
        } else {
          statement.bindText(68, _tmp_2);
        }
        if (entity.getVCode() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getVCode());
        }
        if (entity.getTServiceStartDate() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getTServiceStartDate());
        }
        if (entity.getTServiceEndDate() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getTServiceEndDate());
        }
        if (entity.getAppShowSeriesName() == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, entity.getAppShowSeriesName());
        }
        if (entity.getStaticImageUrl() == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, entity.getStaticImageUrl());
        }
        if (entity.getDynamicImageUrl() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getDynamicImageUrl());
        }
        if (entity.getBackgroundImageUrl() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getBackgroundImageUrl());
        }
        if (entity.getFontColor() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getFontColor());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getVehicleName());
        }
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, entity.getVehicleNumber());
        }
        if (entity.getSort() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, entity.getSort());
        }
        // isVirtualVehicle gets the same Boolean-to-integer encoding at position 80: true is
        // stored as 1, false as 0 and null as NULL.
        final Integer _tmp_3;
        if (entity.isVirtualVehicle() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isVirtualVehicle() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(80);
        } else {
          statement.bindLong(80, _tmp_3);
        }
        if (entity.getDarkModeBgImgUrl() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, entity.getDarkModeBgImgUrl());
        }
        // Position 82 is the last placeholder in the INSERT. The statement has exactly 82, so
        // unlike the update binder there is no trailing key bind.
        if (entity.getDarkModeBgFontColor() == null) {
          statement.bindNull(82);
        } else {
          statement.bindText(82, entity.getDarkModeBgFontColor());
        }
      }
    };
    // Update binder. The EntityDeleteOrUpdateAdapter base prepares this SQL, calls bind for the
    // entity, steps the statement and returns the number of rows changed.
    // update(VehicleCarInfoEntity) does not use that count.
    this.__updateAdapterOfVehicleCarInfoEntity = new EntityDeleteOrUpdateAdapter<VehicleCarInfoEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all 82 columns from the entity and finds the row through the 83rd placeholder in
        // the WHERE clause. OR ABORT makes a constraint clash fail the statement and undo its own
        // change, raising an error instead of replacing another row. If no stored vin equals the
        // entity's vin, nothing is written and no error is raised.
        return "UPDATE OR ABORT `vehicle` SET `vin` = ?,`updateTime` = ?,`modelId` = ?,`agreementVersion` = ?,`airConditionModel` = ?,`belongPlatform` = ?,`bluetoothAbility` = ?,`brandCode` = ?,`brandName` = ?,`powerType` = ?,`buyDate` = ?,`canSignalType` = ?,`color` = ?,`config` = ?,`defaultVehicle` = ?,`eCallServiceEndDate` = ?,`eCallServiceRemainDays` = ?,`eCallServiceStartDate` = ?,`eCallServiceStatus` = ?,`engineNo` = ?,`engineType` = ?,`etype` = ?,`hasIdNo` = ?,`hasScyPwd` = ?,`hasSsWin` = ?,`hasWinControl` = ?,`customizedCarUrl` = ?,`imageUrl` = ?,`imsi` = ?,`isEcallforever` = ?,`lastUpdate` = ?,`lat` = ?,`licenseNumber` = ?,`lon` = ?,`modelName` = ?,`ownerModel` = ?,`ownership` = ?,`realNameAuth` = ?,`serviceType` = ?,`shareCount` = ?,`shareId` = ?,`simIccid` = ?,`styleName` = ?,`tServiceStatus` = ?,`tankCapacity` = ?,`type` = ?,`vTypeName` = ?,`vehicleNick` = ?,`vtype` = ?,`dealerName` = ?,`newVin` = ?,`telematicsType` = ?,`colorUrl` = ?,`minImageUrl` = ?,`rudder` = ?,`vehicleId` = ?,`vehicleCenterId` = ?,`signAgreementState` = ?,`currentVersion` = ?,`nextVersion` = ?,`signRule` = ?,`userAgreementVersion` = ?,`modelCode` = ?,`simVerifyState` = ?,`salesMarket` = ?,`startTime` = ?,`endTime` = ?,`authInfo` = ?,`vCode` = ?,`tServiceStartDate` = ?,`tServiceEndDate` = ?,`appShowSeriesName` = ?,`staticImageUrl` = ?,`dynamicImageUrl` = ?,`backgroundImageUrl` = ?,`fontColor` = ?,`vehicleName` = ?,`vehicleNumber` = ?,`sort` = ?,`isVirtualVehicle` = ?,`darkModeBgImgUrl` = ?,`darkModeBgFontColor` = ? WHERE `vin` = ?";
      }

      // Binds placeholders 1 to 82 exactly as the insert binder does, then binds vin again at 83
      // for the WHERE clause. The two binders must stay identical for 1 to 82. Changing one
      // without the other would make insert and update store different columns for the same field.
      @Override
      @SuppressWarnings("deprecation")
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VehicleCarInfoEntity entity) {
        // Position 1 also receives vin, so the SET clause writes the key back to the value it
        // already matched. An updated row's key therefore never changes through this adapter.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVin());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUpdateTime());
        }
        if (entity.getModelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getModelId());
        }
        if (entity.getAgreementVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAgreementVersion());
        }
        if (entity.getAirConditionModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAirConditionModel());
        }
        if (entity.getBelongPlatform() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBelongPlatform());
        }
        // The bluetoothAbility encoding is repeated here so that an updated row stores the same 1,
        // 0 or NULL an inserted row would.
        final Integer _tmp;
        if (entity.getBluetoothAbility() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBluetoothAbility() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getBrandCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBrandCode());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrandName());
        }
        if (entity.getPowerType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPowerType());
        }
        if (entity.getBuyDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBuyDate());
        }
        if (entity.getCanSignalType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCanSignalType());
        }
        if (entity.getColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getColor());
        }
        if (entity.getConfig() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getConfig());
        }
        // defaultVehicle is encoded the same way as on insert, at position 15.
        final Integer _tmp_1;
        if (entity.getDefaultVehicle() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDefaultVehicle() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        if (entity.getECallServiceEndDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getECallServiceEndDate());
        }
        if (entity.getECallServiceRemainDays() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getECallServiceRemainDays());
        }
        if (entity.getECallServiceStartDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getECallServiceStartDate());
        }
        if (entity.getECallServiceStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getECallServiceStatus());
        }
        if (entity.getEngineNo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getEngineNo());
        }
        if (entity.getEngineType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getEngineType());
        }
        if (entity.getEtype() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getEtype());
        }
        if (entity.getHasIdNo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHasIdNo());
        }
        if (entity.getHasScyPwd() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getHasScyPwd());
        }
        if (entity.getHasSsWin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getHasSsWin());
        }
        if (entity.getHasWinControl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getHasWinControl());
        }
        if (entity.getCustomizedCarUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCustomizedCarUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getImageUrl());
        }
        if (entity.getImsi() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getImsi());
        }
        // isEcallforever is bound as text, matching the insert side and the readers.
        if (entity.isEcallforever() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.isEcallforever());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getLastUpdate());
        }
        // lat, lon and tankCapacity are bound as doubles here too, so insert and update store the
        // same column types.
        if (entity.getLat() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getLat());
        }
        if (entity.getLicenseNumber() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getLicenseNumber());
        }
        if (entity.getLon() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getLon());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getModelName());
        }
        if (entity.getOwnerModel() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getOwnerModel());
        }
        if (entity.getOwnership() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getOwnership());
        }
        if (entity.getRealNameAuth() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getRealNameAuth());
        }
        if (entity.getServiceType() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getServiceType());
        }
        if (entity.getShareCount() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getShareCount());
        }
        if (entity.getShareId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getShareId());
        }
        if (entity.getSimIccid() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getSimIccid());
        }
        if (entity.getStyleName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getStyleName());
        }
        if (entity.getTServiceStatus() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getTServiceStatus());
        }
        if (entity.getTankCapacity() == null) {
          statement.bindNull(45);
        } else {
          statement.bindDouble(45, entity.getTankCapacity());
        }
        if (entity.getType() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getType());
        }
        if (entity.getVTypeName() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getVTypeName());
        }
        if (entity.getVehicleNick() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getVehicleNick());
        }
        if (entity.getVtype() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getVtype());
        }
        if (entity.getDealerName() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getDealerName());
        }
        if (entity.getNewVin() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getNewVin());
        }
        if (entity.getTelematicsType() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getTelematicsType());
        }
        if (entity.getColorUrl() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getColorUrl());
        }
        if (entity.getMinImageUrl() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getMinImageUrl());
        }
        if (entity.getRudder() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getRudder());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getVehicleId());
        }
        if (entity.getVehicleCenterId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getVehicleCenterId());
        }
        if (entity.getSignAgreementState() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getSignAgreementState());
        }
        if (entity.getCurrentVersion() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getCurrentVersion());
        }
        if (entity.getNextVersion() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getNextVersion());
        }
        if (entity.getSignRule() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, entity.getSignRule());
        }
        if (entity.getUserAgreementVersion() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getUserAgreementVersion());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getModelCode());
        }
        if (entity.getSimVerifyState() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getSimVerifyState());
        }
        if (entity.getSalesMarket() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getSalesMarket());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(67);
        } else {
          statement.bindText(67, entity.getEndTime());
        }
        // Same converter call as in the insert binder, so an AuthInfo written by update reads back
        // the same way as one written by insert.
        final String _tmp_2 = __authInfoConverters.storeInfoToString(entity.getAuthInfo());
        if (_tmp_2 == null) {
          statement.bindNull(68);
        } else {
          statement.bindText(68, _tmp_2);
        }
        if (entity.getVCode() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getVCode());
        }
        if (entity.getTServiceStartDate() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getTServiceStartDate());
        }
        if (entity.getTServiceEndDate() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getTServiceEndDate());
        }
        if (entity.getAppShowSeriesName() == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, entity.getAppShowSeriesName());
        }
        if (entity.getStaticImageUrl() == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, entity.getStaticImageUrl());
        }
        if (entity.getDynamicImageUrl() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getDynamicImageUrl());
        }
        if (entity.getBackgroundImageUrl() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getBackgroundImageUrl());
        }
        if (entity.getFontColor() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getFontColor());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getVehicleName());
        }
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, entity.getVehicleNumber());
        }
        if (entity.getSort() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, entity.getSort());
        }
        // isVirtualVehicle is encoded as in the insert binder: 1, 0 or NULL.
        final Integer _tmp_3;
        if (entity.isVirtualVehicle() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isVirtualVehicle() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(80);
        } else {
          statement.bindLong(80, _tmp_3);
        }
        if (entity.getDarkModeBgImgUrl() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, entity.getDarkModeBgImgUrl());
        }
        if (entity.getDarkModeBgFontColor() == null) {
          statement.bindNull(82);
        } else {
          statement.bindText(82, entity.getDarkModeBgFontColor());
        }
        // Placeholder 83 is the WHERE value. With a null vin it binds NULL, and `vin = NULL` is
        // never true in SQL. An entity without a vin therefore updates no row, even if rows with a
        // NULL vin exist.
        if (entity.getVin() == null) {
          statement.bindNull(83);
        } else {
          statement.bindText(83, entity.getVin());
        }
      }
    };
  }

  // Suspending single-row insert. The Object return type and the Continuation parameter are
  // Kotlin's suspend calling convention: the call returns either Unit.INSTANCE when done, or a
  // suspension marker while the work finishes elsewhere.
  @Override
  public Object insert(final VehicleCarInfoEntity data,
      final Continuation<? super Unit> $completion) {
    // Flags: not read-only, inside a transaction. The adapter inserts the one entity with OR
    // REPLACE. A failure reaches the caller through the continuation, and the transaction is not
    // committed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfVehicleCarInfoEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Blocking batch insert. Every entity in the list goes through the same INSERT OR REPLACE inside
  // one transaction, so either all rows are written or, if any insert throws, none are. An empty
  // list writes nothing.
  @Override
  public void insertAll(final List<VehicleCarInfoEntity> data) {
    // Write transaction on the calling thread. The lambda returns null because the caller gets
    // nothing back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Entities are written in list order. If two share a key, the later one replaces the
      // earlier, so the last duplicate in the list is the one that stays stored.
      __insertAdapterOfVehicleCarInfoEntity.insert(_connection, data);
      return null;
    });
  }

  // Blocking full-row update of the stored row whose vin equals car's vin. The changed-row count
  // from handle is not returned, and a row that does not exist is not created.
  @Override
  public void update(final VehicleCarInfoEntity car) {
    // Runs in a write transaction, so the single UPDATE either applies fully or, on a constraint
    // abort, leaves the table as it was.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfVehicleCarInfoEntity.handle(_connection, car);
      return null;
    });
  }

  // Delegates to VehicleCarInfoDao's default multiOperation. The only behaviour this override adds
  // is the blocking write transaction around that call.
  @Override
  public void multiOperation(final List<VehicleCarInfoEntity> data) {
    // Runs the interface's default implementation inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The qualified super call selects the interface default rather than calling this override
      // again, which would recurse. If the default body throws, the exception leaves the block and
      // the transaction is rolled back.
      VehicleCarInfoDao.super.multiOperation(data);
      // The returned Unit is discarded, because this method is void.
      return Unit.INSTANCE;
    });
  }

  // Observable read of every row. Nothing runs until the LiveData is observed. After that, the
  // query runs again and a fresh list is posted each time a write through this database touches
  // `vehicle`, including the inserts, updates and deletes in this class.
  @Override
  public LiveData<List<VehicleCarInfoEntity>> queryAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them. Callers that
    // need a stable order have to sort the list themselves.
    final String _sql = "select * from vehicle";
    // The table-name array is what the invalidation tracker watches. The false flag runs each
    // query outside a transaction. The lambda is called on every refresh, so it prepares and
    // closes its own statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"vehicle"}, false, (_connection) -> {
      // Prepared inside the lambda, so each refresh gets its own statement. The finally block
      // below always closes it, even when reading a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query rather than assumed, so they stay
        // correct even if the table's column order differs from the entity's. A name missing from
        // the result makes the lookup throw, failing the whole read instead of returning partial
        // entities.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelId");
        final int _columnIndexOfAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agreementVersion");
        final int _columnIndexOfAirConditionModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airConditionModel");
        final int _columnIndexOfBelongPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "belongPlatform");
        final int _columnIndexOfBluetoothAbility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetoothAbility");
        final int _columnIndexOfBrandCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCode");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfPowerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerType");
        final int _columnIndexOfBuyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyDate");
        final int _columnIndexOfCanSignalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canSignalType");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final int _columnIndexOfDefaultVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultVehicle");
        final int _columnIndexOfECallServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceEndDate");
        final int _columnIndexOfECallServiceRemainDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceRemainDays");
        final int _columnIndexOfECallServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStartDate");
        final int _columnIndexOfECallServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStatus");
        final int _columnIndexOfEngineNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineNo");
        final int _columnIndexOfEngineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineType");
        final int _columnIndexOfEtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etype");
        final int _columnIndexOfHasIdNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasIdNo");
        final int _columnIndexOfHasScyPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasScyPwd");
        final int _columnIndexOfHasSsWin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSsWin");
        final int _columnIndexOfHasWinControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasWinControl");
        final int _columnIndexOfCustomizedCarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizedCarUrl");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfImsi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imsi");
        final int _columnIndexOfIsEcallforever = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEcallforever");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLicenseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseNumber");
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfOwnerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerModel");
        final int _columnIndexOfOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownership");
        final int _columnIndexOfRealNameAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNameAuth");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfShareCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareCount");
        final int _columnIndexOfShareId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareId");
        final int _columnIndexOfSimIccid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simIccid");
        final int _columnIndexOfStyleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleName");
        final int _columnIndexOfTServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStatus");
        final int _columnIndexOfTankCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankCapacity");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfVTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vTypeName");
        final int _columnIndexOfVehicleNick = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNick");
        final int _columnIndexOfVtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vtype");
        final int _columnIndexOfDealerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dealerName");
        final int _columnIndexOfNewVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVin");
        final int _columnIndexOfTelematicsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telematicsType");
        final int _columnIndexOfColorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorUrl");
        final int _columnIndexOfMinImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minImageUrl");
        final int _columnIndexOfRudder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rudder");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfVehicleCenterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleCenterId");
        final int _columnIndexOfSignAgreementState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signAgreementState");
        final int _columnIndexOfCurrentVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentVersion");
        final int _columnIndexOfNextVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextVersion");
        final int _columnIndexOfSignRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signRule");
        final int _columnIndexOfUserAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAgreementVersion");
        final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
        final int _columnIndexOfSimVerifyState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simVerifyState");
        final int _columnIndexOfSalesMarket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salesMarket");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfAuthInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authInfo");
        final int _columnIndexOfVCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vCode");
        final int _columnIndexOfTServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStartDate");
        final int _columnIndexOfTServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceEndDate");
        final int _columnIndexOfAppShowSeriesName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appShowSeriesName");
        final int _columnIndexOfStaticImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staticImageUrl");
        final int _columnIndexOfDynamicImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicImageUrl");
        final int _columnIndexOfBackgroundImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImageUrl");
        final int _columnIndexOfFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontColor");
        final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
        final int _columnIndexOfVehicleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNumber");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfIsVirtualVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVirtualVehicle");
        final int _columnIndexOfDarkModeBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgImgUrl");
        final int _columnIndexOfDarkModeBgFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgFontColor");
        // Starts empty. If the table has no rows, the loop never runs and an empty list is
        // delivered, never null.
        final List<VehicleCarInfoEntity> _result = new ArrayList<VehicleCarInfoEntity>();
        // step moves to the next row and returns false after the last one, ending the loop. One
        // entity is built per row.
        while (_stmt.step()) {
          final VehicleCarInfoEntity _item;
          final String _tmpVin;
          // Each column is checked for NULL before it is read, because SQLite's typed getters
          // return 0 or an empty value for NULL, which would turn an unknown value into a real
          // one. Checking first keeps null fields null, mirroring the null binds on the write
          // side.
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          // updateTime is read as a full long into a Long, so any value written by the binders or
          // by updateTime comes back unchanged.
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          final String _tmpModelId;
          if (_stmt.isNull(_columnIndexOfModelId)) {
            _tmpModelId = null;
          } else {
            _tmpModelId = _stmt.getText(_columnIndexOfModelId);
          }
          final String _tmpAgreementVersion;
          if (_stmt.isNull(_columnIndexOfAgreementVersion)) {
            _tmpAgreementVersion = null;
          } else {
            _tmpAgreementVersion = _stmt.getText(_columnIndexOfAgreementVersion);
          }
          // Integer fields are read as long and cast to int. The cast keeps only the low 32 bits,
          // so a stored 4294967297 would come back as 1. Values bound from an Integer never leave
          // the int range, so this only affects rows written some other way.
          final Integer _tmpAirConditionModel;
          if (_stmt.isNull(_columnIndexOfAirConditionModel)) {
            _tmpAirConditionModel = null;
          } else {
            _tmpAirConditionModel = (int) (_stmt.getLong(_columnIndexOfAirConditionModel));
          }
          final String _tmpBelongPlatform;
          if (_stmt.isNull(_columnIndexOfBelongPlatform)) {
            _tmpBelongPlatform = null;
          } else {
            _tmpBelongPlatform = _stmt.getText(_columnIndexOfBelongPlatform);
          }
          // Decodes the stored integer: NULL gives null, 0 gives false and any other value gives
          // true. A stored 1, or even 2, reads as true.
          final Boolean _tmpBluetoothAbility;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBluetoothAbility)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBluetoothAbility));
          }
          _tmpBluetoothAbility = _tmp == null ? null : _tmp != 0;
          final String _tmpBrandCode;
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null;
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode);
          }
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final String _tmpPowerType;
          if (_stmt.isNull(_columnIndexOfPowerType)) {
            _tmpPowerType = null;
          } else {
            _tmpPowerType = _stmt.getText(_columnIndexOfPowerType);
          }
          final String _tmpBuyDate;
          if (_stmt.isNull(_columnIndexOfBuyDate)) {
            _tmpBuyDate = null;
          } else {
            _tmpBuyDate = _stmt.getText(_columnIndexOfBuyDate);
          }
          final String _tmpCanSignalType;
          if (_stmt.isNull(_columnIndexOfCanSignalType)) {
            _tmpCanSignalType = null;
          } else {
            _tmpCanSignalType = _stmt.getText(_columnIndexOfCanSignalType);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpConfig;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _stmt.getText(_columnIndexOfConfig);
          }
          // defaultVehicle uses the same decoding, so a row can hold null here, which is neither
          // true nor false.
          final Boolean _tmpDefaultVehicle;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfDefaultVehicle)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDefaultVehicle));
          }
          _tmpDefaultVehicle = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpECallServiceEndDate;
          if (_stmt.isNull(_columnIndexOfECallServiceEndDate)) {
            _tmpECallServiceEndDate = null;
          } else {
            _tmpECallServiceEndDate = _stmt.getText(_columnIndexOfECallServiceEndDate);
          }
          final Integer _tmpECallServiceRemainDays;
          if (_stmt.isNull(_columnIndexOfECallServiceRemainDays)) {
            _tmpECallServiceRemainDays = null;
          } else {
            // eCallServiceRemainDays is narrowed to int like the other Integer fields.
            _tmpECallServiceRemainDays = (int) (_stmt.getLong(_columnIndexOfECallServiceRemainDays));
          }
          final String _tmpECallServiceStartDate;
          if (_stmt.isNull(_columnIndexOfECallServiceStartDate)) {
            _tmpECallServiceStartDate = null;
          } else {
            _tmpECallServiceStartDate = _stmt.getText(_columnIndexOfECallServiceStartDate);
          }
          final String _tmpECallServiceStatus;
          if (_stmt.isNull(_columnIndexOfECallServiceStatus)) {
            _tmpECallServiceStatus = null;
          } else {
            _tmpECallServiceStatus = _stmt.getText(_columnIndexOfECallServiceStatus);
          }
          final String _tmpEngineNo;
          if (_stmt.isNull(_columnIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = _stmt.getText(_columnIndexOfEngineNo);
          }
          final String _tmpEngineType;
          if (_stmt.isNull(_columnIndexOfEngineType)) {
            _tmpEngineType = null;
          } else {
            _tmpEngineType = _stmt.getText(_columnIndexOfEngineType);
          }
          final Integer _tmpEtype;
          if (_stmt.isNull(_columnIndexOfEtype)) {
            _tmpEtype = null;
          } else {
            _tmpEtype = (int) (_stmt.getLong(_columnIndexOfEtype));
          }
          // hasIdNo is read into a Long with no int cast, unlike the neighbouring has fields,
          // matching the type the entity constructor takes at this position.
          final Long _tmpHasIdNo;
          if (_stmt.isNull(_columnIndexOfHasIdNo)) {
            _tmpHasIdNo = null;
          } else {
            _tmpHasIdNo = _stmt.getLong(_columnIndexOfHasIdNo);
          }
          final Integer _tmpHasScyPwd;
          if (_stmt.isNull(_columnIndexOfHasScyPwd)) {
            _tmpHasScyPwd = null;
          } else {
            _tmpHasScyPwd = (int) (_stmt.getLong(_columnIndexOfHasScyPwd));
          }
          final Integer _tmpHasSsWin;
          if (_stmt.isNull(_columnIndexOfHasSsWin)) {
            _tmpHasSsWin = null;
          } else {
            _tmpHasSsWin = (int) (_stmt.getLong(_columnIndexOfHasSsWin));
          }
          final Integer _tmpHasWinControl;
          if (_stmt.isNull(_columnIndexOfHasWinControl)) {
            _tmpHasWinControl = null;
          } else {
            _tmpHasWinControl = (int) (_stmt.getLong(_columnIndexOfHasWinControl));
          }
          final String _tmpCustomizedCarUrl;
          if (_stmt.isNull(_columnIndexOfCustomizedCarUrl)) {
            _tmpCustomizedCarUrl = null;
          } else {
            _tmpCustomizedCarUrl = _stmt.getText(_columnIndexOfCustomizedCarUrl);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpImsi;
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null;
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi);
          }
          // isEcallforever comes back as text, the same type it was bound with.
          final String _tmpIsEcallforever;
          if (_stmt.isNull(_columnIndexOfIsEcallforever)) {
            _tmpIsEcallforever = null;
          } else {
            _tmpIsEcallforever = _stmt.getText(_columnIndexOfIsEcallforever);
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          // Coordinates are read as doubles. A NULL lat stays null rather than becoming 0.0.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          final String _tmpLicenseNumber;
          if (_stmt.isNull(_columnIndexOfLicenseNumber)) {
            _tmpLicenseNumber = null;
          } else {
            _tmpLicenseNumber = _stmt.getText(_columnIndexOfLicenseNumber);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          final String _tmpOwnerModel;
          if (_stmt.isNull(_columnIndexOfOwnerModel)) {
            _tmpOwnerModel = null;
          } else {
            _tmpOwnerModel = _stmt.getText(_columnIndexOfOwnerModel);
          }
          final Integer _tmpOwnership;
          if (_stmt.isNull(_columnIndexOfOwnership)) {
            _tmpOwnership = null;
          } else {
            _tmpOwnership = (int) (_stmt.getLong(_columnIndexOfOwnership));
          }
          final String _tmpRealNameAuth;
          if (_stmt.isNull(_columnIndexOfRealNameAuth)) {
            _tmpRealNameAuth = null;
          } else {
            _tmpRealNameAuth = _stmt.getText(_columnIndexOfRealNameAuth);
          }
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          final Integer _tmpShareCount;
          if (_stmt.isNull(_columnIndexOfShareCount)) {
            _tmpShareCount = null;
          } else {
            _tmpShareCount = (int) (_stmt.getLong(_columnIndexOfShareCount));
          }
          final String _tmpShareId;
          if (_stmt.isNull(_columnIndexOfShareId)) {
            _tmpShareId = null;
          } else {
            _tmpShareId = _stmt.getText(_columnIndexOfShareId);
          }
          final String _tmpSimIccid;
          if (_stmt.isNull(_columnIndexOfSimIccid)) {
            _tmpSimIccid = null;
          } else {
            _tmpSimIccid = _stmt.getText(_columnIndexOfSimIccid);
          }
          final String _tmpStyleName;
          if (_stmt.isNull(_columnIndexOfStyleName)) {
            _tmpStyleName = null;
          } else {
            _tmpStyleName = _stmt.getText(_columnIndexOfStyleName);
          }
          final String _tmpTServiceStatus;
          if (_stmt.isNull(_columnIndexOfTServiceStatus)) {
            _tmpTServiceStatus = null;
          } else {
            _tmpTServiceStatus = _stmt.getText(_columnIndexOfTServiceStatus);
          }
          final Double _tmpTankCapacity;
          if (_stmt.isNull(_columnIndexOfTankCapacity)) {
            _tmpTankCapacity = null;
          } else {
            _tmpTankCapacity = _stmt.getDouble(_columnIndexOfTankCapacity);
          }
          // type is narrowed to int after the NULL check; NULL stays null.
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final String _tmpVTypeName;
          if (_stmt.isNull(_columnIndexOfVTypeName)) {
            _tmpVTypeName = null;
          } else {
            _tmpVTypeName = _stmt.getText(_columnIndexOfVTypeName);
          }
          final String _tmpVehicleNick;
          if (_stmt.isNull(_columnIndexOfVehicleNick)) {
            _tmpVehicleNick = null;
          } else {
            _tmpVehicleNick = _stmt.getText(_columnIndexOfVehicleNick);
          }
          final String _tmpVtype;
          if (_stmt.isNull(_columnIndexOfVtype)) {
            _tmpVtype = null;
          } else {
            _tmpVtype = _stmt.getText(_columnIndexOfVtype);
          }
          final String _tmpDealerName;
          if (_stmt.isNull(_columnIndexOfDealerName)) {
            _tmpDealerName = null;
          } else {
            _tmpDealerName = _stmt.getText(_columnIndexOfDealerName);
          }
          final String _tmpNewVin;
          if (_stmt.isNull(_columnIndexOfNewVin)) {
            _tmpNewVin = null;
          } else {
            _tmpNewVin = _stmt.getText(_columnIndexOfNewVin);
          }
          final String _tmpTelematicsType;
          if (_stmt.isNull(_columnIndexOfTelematicsType)) {
            _tmpTelematicsType = null;
          } else {
            _tmpTelematicsType = _stmt.getText(_columnIndexOfTelematicsType);
          }
          final String _tmpColorUrl;
          if (_stmt.isNull(_columnIndexOfColorUrl)) {
            _tmpColorUrl = null;
          } else {
            _tmpColorUrl = _stmt.getText(_columnIndexOfColorUrl);
          }
          final String _tmpMinImageUrl;
          if (_stmt.isNull(_columnIndexOfMinImageUrl)) {
            _tmpMinImageUrl = null;
          } else {
            _tmpMinImageUrl = _stmt.getText(_columnIndexOfMinImageUrl);
          }
          final String _tmpRudder;
          if (_stmt.isNull(_columnIndexOfRudder)) {
            _tmpRudder = null;
          } else {
            _tmpRudder = _stmt.getText(_columnIndexOfRudder);
          }
          final String _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId);
          }
          final String _tmpVehicleCenterId;
          if (_stmt.isNull(_columnIndexOfVehicleCenterId)) {
            _tmpVehicleCenterId = null;
          } else {
            _tmpVehicleCenterId = _stmt.getText(_columnIndexOfVehicleCenterId);
          }
          final String _tmpSignAgreementState;
          if (_stmt.isNull(_columnIndexOfSignAgreementState)) {
            _tmpSignAgreementState = null;
          } else {
            _tmpSignAgreementState = _stmt.getText(_columnIndexOfSignAgreementState);
          }
          final String _tmpCurrentVersion;
          if (_stmt.isNull(_columnIndexOfCurrentVersion)) {
            _tmpCurrentVersion = null;
          } else {
            _tmpCurrentVersion = _stmt.getText(_columnIndexOfCurrentVersion);
          }
          final String _tmpNextVersion;
          if (_stmt.isNull(_columnIndexOfNextVersion)) {
            _tmpNextVersion = null;
          } else {
            _tmpNextVersion = _stmt.getText(_columnIndexOfNextVersion);
          }
          // signRule is read as long and narrowed to int, as on every Integer column.
          final Integer _tmpSignRule;
          if (_stmt.isNull(_columnIndexOfSignRule)) {
            _tmpSignRule = null;
          } else {
            _tmpSignRule = (int) (_stmt.getLong(_columnIndexOfSignRule));
          }
          final String _tmpUserAgreementVersion;
          if (_stmt.isNull(_columnIndexOfUserAgreementVersion)) {
            _tmpUserAgreementVersion = null;
          } else {
            _tmpUserAgreementVersion = _stmt.getText(_columnIndexOfUserAgreementVersion);
          }
          final String _tmpModelCode;
          if (_stmt.isNull(_columnIndexOfModelCode)) {
            _tmpModelCode = null;
          } else {
            _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
          }
          final String _tmpSimVerifyState;
          if (_stmt.isNull(_columnIndexOfSimVerifyState)) {
            _tmpSimVerifyState = null;
          } else {
            _tmpSimVerifyState = _stmt.getText(_columnIndexOfSimVerifyState);
          }
          final String _tmpSalesMarket;
          if (_stmt.isNull(_columnIndexOfSalesMarket)) {
            _tmpSalesMarket = null;
          } else {
            _tmpSalesMarket = _stmt.getText(_columnIndexOfSalesMarket);
          }
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          // authInfo is read as nullable text and handed to storeStringToInfo. The converter is
          // called even when the column is NULL, so what a NULL column becomes is decided by the
          // converter, not by this method.
          final VehicleCarInfoEntity.AuthInfo _tmpAuthInfo;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAuthInfo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAuthInfo);
          }
          _tmpAuthInfo = __authInfoConverters.storeStringToInfo(_tmp_2);
          final String _tmpVCode;
          if (_stmt.isNull(_columnIndexOfVCode)) {
            _tmpVCode = null;
          } else {
            _tmpVCode = _stmt.getText(_columnIndexOfVCode);
          }
          final String _tmpTServiceStartDate;
          if (_stmt.isNull(_columnIndexOfTServiceStartDate)) {
            _tmpTServiceStartDate = null;
          } else {
            _tmpTServiceStartDate = _stmt.getText(_columnIndexOfTServiceStartDate);
          }
          final String _tmpTServiceEndDate;
          if (_stmt.isNull(_columnIndexOfTServiceEndDate)) {
            _tmpTServiceEndDate = null;
          } else {
            _tmpTServiceEndDate = _stmt.getText(_columnIndexOfTServiceEndDate);
          }
          final String _tmpAppShowSeriesName;
          if (_stmt.isNull(_columnIndexOfAppShowSeriesName)) {
            _tmpAppShowSeriesName = null;
          } else {
            _tmpAppShowSeriesName = _stmt.getText(_columnIndexOfAppShowSeriesName);
          }
          final String _tmpStaticImageUrl;
          if (_stmt.isNull(_columnIndexOfStaticImageUrl)) {
            _tmpStaticImageUrl = null;
          } else {
            _tmpStaticImageUrl = _stmt.getText(_columnIndexOfStaticImageUrl);
          }
          final String _tmpDynamicImageUrl;
          if (_stmt.isNull(_columnIndexOfDynamicImageUrl)) {
            _tmpDynamicImageUrl = null;
          } else {
            _tmpDynamicImageUrl = _stmt.getText(_columnIndexOfDynamicImageUrl);
          }
          final String _tmpBackgroundImageUrl;
          if (_stmt.isNull(_columnIndexOfBackgroundImageUrl)) {
            _tmpBackgroundImageUrl = null;
          } else {
            _tmpBackgroundImageUrl = _stmt.getText(_columnIndexOfBackgroundImageUrl);
          }
          final String _tmpFontColor;
          if (_stmt.isNull(_columnIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _stmt.getText(_columnIndexOfFontColor);
          }
          final String _tmpVehicleName;
          if (_stmt.isNull(_columnIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
          }
          final String _tmpVehicleNumber;
          if (_stmt.isNull(_columnIndexOfVehicleNumber)) {
            _tmpVehicleNumber = null;
          } else {
            _tmpVehicleNumber = _stmt.getText(_columnIndexOfVehicleNumber);
          }
          final String _tmpSort;
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort);
          }
          // Same decoding as the other Booleans: NULL becomes null, 0 becomes false and any other
          // value becomes true.
          final Boolean _tmpIsVirtualVehicle;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsVirtualVehicle)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsVirtualVehicle));
          }
          _tmpIsVirtualVehicle = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpDarkModeBgImgUrl;
          if (_stmt.isNull(_columnIndexOfDarkModeBgImgUrl)) {
            _tmpDarkModeBgImgUrl = null;
          } else {
            _tmpDarkModeBgImgUrl = _stmt.getText(_columnIndexOfDarkModeBgImgUrl);
          }
          final String _tmpDarkModeBgFontColor;
          if (_stmt.isNull(_columnIndexOfDarkModeBgFontColor)) {
            _tmpDarkModeBgFontColor = null;
          } else {
            _tmpDarkModeBgFontColor = _stmt.getText(_columnIndexOfDarkModeBgFontColor);
          }
          // Arguments must follow the constructor's parameter order exactly. Many neighbours share
          // a type, such as the Strings. Swapping two of them would still compile but would put
          // each value into the other's field.
          _item = new VehicleCarInfoEntity(_tmpVin,_tmpUpdateTime,_tmpModelId,_tmpAgreementVersion,_tmpAirConditionModel,_tmpBelongPlatform,_tmpBluetoothAbility,_tmpBrandCode,_tmpBrandName,_tmpPowerType,_tmpBuyDate,_tmpCanSignalType,_tmpColor,_tmpConfig,_tmpDefaultVehicle,_tmpECallServiceEndDate,_tmpECallServiceRemainDays,_tmpECallServiceStartDate,_tmpECallServiceStatus,_tmpEngineNo,_tmpEngineType,_tmpEtype,_tmpHasIdNo,_tmpHasScyPwd,_tmpHasSsWin,_tmpHasWinControl,_tmpCustomizedCarUrl,_tmpImageUrl,_tmpImsi,_tmpIsEcallforever,_tmpLastUpdate,_tmpLat,_tmpLicenseNumber,_tmpLon,_tmpModelName,_tmpOwnerModel,_tmpOwnership,_tmpRealNameAuth,_tmpServiceType,_tmpShareCount,_tmpShareId,_tmpSimIccid,_tmpStyleName,_tmpTServiceStatus,_tmpTankCapacity,_tmpType,_tmpVTypeName,_tmpVehicleNick,_tmpVtype,_tmpDealerName,_tmpNewVin,_tmpTelematicsType,_tmpColorUrl,_tmpMinImageUrl,_tmpRudder,_tmpVehicleId,_tmpVehicleCenterId,_tmpSignAgreementState,_tmpCurrentVersion,_tmpNextVersion,_tmpSignRule,_tmpUserAgreementVersion,_tmpModelCode,_tmpSimVerifyState,_tmpSalesMarket,_tmpStartTime,_tmpEndTime,_tmpAuthInfo,_tmpVCode,_tmpTServiceStartDate,_tmpTServiceEndDate,_tmpAppShowSeriesName,_tmpStaticImageUrl,_tmpDynamicImageUrl,_tmpBackgroundImageUrl,_tmpFontColor,_tmpVehicleName,_tmpVehicleNumber,_tmpSort,_tmpIsVirtualVehicle,_tmpDarkModeBgImgUrl,_tmpDarkModeBgFontColor);
          _result.add(_item);
        }
        // A new list is built on each query run, so a list delivered earlier never changes when
        // later writes happen.
        return _result;
      } finally {
        // Closing in finally releases the statement whether the loop finishes or a column read
        // throws.
        _stmt.close();
      }
    });
  }

  // Blocking one-shot read of every row. It runs on the calling thread and returns a plain list
  // that receives no later updates.
  @Override
  public List<VehicleCarInfoEntity> queryAllWithDefault() {
    final String _sql = "select * from vehicle";
    // Flags: read-only, no transaction. A single SELECT reads one consistent state of the table on
    // its own, so no transaction is needed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is local to this call and is closed in the finally below before the
      // connection goes back to the database.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Name-based lookups as in queryAll. All three readers repeat the same mapping, so a new
        // column has to be added to all of them and to both binders.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelId");
        final int _columnIndexOfAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agreementVersion");
        final int _columnIndexOfAirConditionModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airConditionModel");
        final int _columnIndexOfBelongPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "belongPlatform");
        final int _columnIndexOfBluetoothAbility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetoothAbility");
        final int _columnIndexOfBrandCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCode");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfPowerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerType");
        final int _columnIndexOfBuyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyDate");
        final int _columnIndexOfCanSignalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canSignalType");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final int _columnIndexOfDefaultVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultVehicle");
        final int _columnIndexOfECallServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceEndDate");
        final int _columnIndexOfECallServiceRemainDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceRemainDays");
        final int _columnIndexOfECallServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStartDate");
        final int _columnIndexOfECallServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStatus");
        final int _columnIndexOfEngineNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineNo");
        final int _columnIndexOfEngineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineType");
        final int _columnIndexOfEtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etype");
        final int _columnIndexOfHasIdNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasIdNo");
        final int _columnIndexOfHasScyPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasScyPwd");
        final int _columnIndexOfHasSsWin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSsWin");
        final int _columnIndexOfHasWinControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasWinControl");
        final int _columnIndexOfCustomizedCarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizedCarUrl");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfImsi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imsi");
        final int _columnIndexOfIsEcallforever = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEcallforever");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLicenseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseNumber");
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfOwnerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerModel");
        final int _columnIndexOfOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownership");
        final int _columnIndexOfRealNameAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNameAuth");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfShareCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareCount");
        final int _columnIndexOfShareId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareId");
        final int _columnIndexOfSimIccid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simIccid");
        final int _columnIndexOfStyleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleName");
        final int _columnIndexOfTServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStatus");
        final int _columnIndexOfTankCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankCapacity");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfVTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vTypeName");
        final int _columnIndexOfVehicleNick = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNick");
        final int _columnIndexOfVtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vtype");
        final int _columnIndexOfDealerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dealerName");
        final int _columnIndexOfNewVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVin");
        final int _columnIndexOfTelematicsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telematicsType");
        final int _columnIndexOfColorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorUrl");
        final int _columnIndexOfMinImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minImageUrl");
        final int _columnIndexOfRudder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rudder");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfVehicleCenterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleCenterId");
        final int _columnIndexOfSignAgreementState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signAgreementState");
        final int _columnIndexOfCurrentVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentVersion");
        final int _columnIndexOfNextVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextVersion");
        final int _columnIndexOfSignRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signRule");
        final int _columnIndexOfUserAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAgreementVersion");
        final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
        final int _columnIndexOfSimVerifyState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simVerifyState");
        final int _columnIndexOfSalesMarket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salesMarket");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfAuthInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authInfo");
        final int _columnIndexOfVCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vCode");
        final int _columnIndexOfTServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStartDate");
        final int _columnIndexOfTServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceEndDate");
        final int _columnIndexOfAppShowSeriesName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appShowSeriesName");
        final int _columnIndexOfStaticImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staticImageUrl");
        final int _columnIndexOfDynamicImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicImageUrl");
        final int _columnIndexOfBackgroundImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImageUrl");
        final int _columnIndexOfFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontColor");
        final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
        final int _columnIndexOfVehicleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNumber");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfIsVirtualVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVirtualVehicle");
        final int _columnIndexOfDarkModeBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgImgUrl");
        final int _columnIndexOfDarkModeBgFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgFontColor");
        // An empty table gives an empty list here too.
        final List<VehicleCarInfoEntity> _result = new ArrayList<VehicleCarInfoEntity>();
        // Each row is turned into an entity as it is stepped, with every column handled as in
        // queryAll.
        while (_stmt.step()) {
          final VehicleCarInfoEntity _item;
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
          final String _tmpModelId;
          if (_stmt.isNull(_columnIndexOfModelId)) {
            _tmpModelId = null;
          } else {
            _tmpModelId = _stmt.getText(_columnIndexOfModelId);
          }
          final String _tmpAgreementVersion;
          if (_stmt.isNull(_columnIndexOfAgreementVersion)) {
            _tmpAgreementVersion = null;
          } else {
            _tmpAgreementVersion = _stmt.getText(_columnIndexOfAgreementVersion);
          }
          final Integer _tmpAirConditionModel;
          if (_stmt.isNull(_columnIndexOfAirConditionModel)) {
            _tmpAirConditionModel = null;
          } else {
            _tmpAirConditionModel = (int) (_stmt.getLong(_columnIndexOfAirConditionModel));
          }
          final String _tmpBelongPlatform;
          if (_stmt.isNull(_columnIndexOfBelongPlatform)) {
            _tmpBelongPlatform = null;
          } else {
            _tmpBelongPlatform = _stmt.getText(_columnIndexOfBelongPlatform);
          }
          // bluetoothAbility decoding: non-zero is true, 0 is false and NULL is null.
          final Boolean _tmpBluetoothAbility;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBluetoothAbility)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBluetoothAbility));
          }
          _tmpBluetoothAbility = _tmp == null ? null : _tmp != 0;
          final String _tmpBrandCode;
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null;
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode);
          }
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final String _tmpPowerType;
          if (_stmt.isNull(_columnIndexOfPowerType)) {
            _tmpPowerType = null;
          } else {
            _tmpPowerType = _stmt.getText(_columnIndexOfPowerType);
          }
          final String _tmpBuyDate;
          if (_stmt.isNull(_columnIndexOfBuyDate)) {
            _tmpBuyDate = null;
          } else {
            _tmpBuyDate = _stmt.getText(_columnIndexOfBuyDate);
          }
          final String _tmpCanSignalType;
          if (_stmt.isNull(_columnIndexOfCanSignalType)) {
            _tmpCanSignalType = null;
          } else {
            _tmpCanSignalType = _stmt.getText(_columnIndexOfCanSignalType);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpConfig;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _stmt.getText(_columnIndexOfConfig);
          }
          // defaultVehicle uses the same decoding. A row can hold null here, so callers looking
          // for the default vehicle get three possible values, not two.
          final Boolean _tmpDefaultVehicle;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfDefaultVehicle)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDefaultVehicle));
          }
          _tmpDefaultVehicle = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpECallServiceEndDate;
          if (_stmt.isNull(_columnIndexOfECallServiceEndDate)) {
            _tmpECallServiceEndDate = null;
          } else {
            _tmpECallServiceEndDate = _stmt.getText(_columnIndexOfECallServiceEndDate);
          }
          final Integer _tmpECallServiceRemainDays;
          if (_stmt.isNull(_columnIndexOfECallServiceRemainDays)) {
            _tmpECallServiceRemainDays = null;
          } else {
            _tmpECallServiceRemainDays = (int) (_stmt.getLong(_columnIndexOfECallServiceRemainDays));
          }
          final String _tmpECallServiceStartDate;
          if (_stmt.isNull(_columnIndexOfECallServiceStartDate)) {
            _tmpECallServiceStartDate = null;
          } else {
            _tmpECallServiceStartDate = _stmt.getText(_columnIndexOfECallServiceStartDate);
          }
          final String _tmpECallServiceStatus;
          if (_stmt.isNull(_columnIndexOfECallServiceStatus)) {
            _tmpECallServiceStatus = null;
          } else {
            _tmpECallServiceStatus = _stmt.getText(_columnIndexOfECallServiceStatus);
          }
          final String _tmpEngineNo;
          if (_stmt.isNull(_columnIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = _stmt.getText(_columnIndexOfEngineNo);
          }
          final String _tmpEngineType;
          if (_stmt.isNull(_columnIndexOfEngineType)) {
            _tmpEngineType = null;
          } else {
            _tmpEngineType = _stmt.getText(_columnIndexOfEngineType);
          }
          final Integer _tmpEtype;
          if (_stmt.isNull(_columnIndexOfEtype)) {
            _tmpEtype = null;
          } else {
            _tmpEtype = (int) (_stmt.getLong(_columnIndexOfEtype));
          }
          // hasIdNo stays a Long, as in the other readers.
          final Long _tmpHasIdNo;
          if (_stmt.isNull(_columnIndexOfHasIdNo)) {
            _tmpHasIdNo = null;
          } else {
            _tmpHasIdNo = _stmt.getLong(_columnIndexOfHasIdNo);
          }
          final Integer _tmpHasScyPwd;
          if (_stmt.isNull(_columnIndexOfHasScyPwd)) {
            _tmpHasScyPwd = null;
          } else {
            _tmpHasScyPwd = (int) (_stmt.getLong(_columnIndexOfHasScyPwd));
          }
          final Integer _tmpHasSsWin;
          if (_stmt.isNull(_columnIndexOfHasSsWin)) {
            _tmpHasSsWin = null;
          } else {
            _tmpHasSsWin = (int) (_stmt.getLong(_columnIndexOfHasSsWin));
          }
          final Integer _tmpHasWinControl;
          if (_stmt.isNull(_columnIndexOfHasWinControl)) {
            _tmpHasWinControl = null;
          } else {
            _tmpHasWinControl = (int) (_stmt.getLong(_columnIndexOfHasWinControl));
          }
          final String _tmpCustomizedCarUrl;
          if (_stmt.isNull(_columnIndexOfCustomizedCarUrl)) {
            _tmpCustomizedCarUrl = null;
          } else {
            _tmpCustomizedCarUrl = _stmt.getText(_columnIndexOfCustomizedCarUrl);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpImsi;
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null;
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi);
          }
          final String _tmpIsEcallforever;
          if (_stmt.isNull(_columnIndexOfIsEcallforever)) {
            _tmpIsEcallforever = null;
          } else {
            _tmpIsEcallforever = _stmt.getText(_columnIndexOfIsEcallforever);
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          // The NULL check before getDouble keeps a missing coordinate null instead of 0.0, which
          // would look like a real position.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          final String _tmpLicenseNumber;
          if (_stmt.isNull(_columnIndexOfLicenseNumber)) {
            _tmpLicenseNumber = null;
          } else {
            _tmpLicenseNumber = _stmt.getText(_columnIndexOfLicenseNumber);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          final String _tmpOwnerModel;
          if (_stmt.isNull(_columnIndexOfOwnerModel)) {
            _tmpOwnerModel = null;
          } else {
            _tmpOwnerModel = _stmt.getText(_columnIndexOfOwnerModel);
          }
          final Integer _tmpOwnership;
          if (_stmt.isNull(_columnIndexOfOwnership)) {
            _tmpOwnership = null;
          } else {
            _tmpOwnership = (int) (_stmt.getLong(_columnIndexOfOwnership));
          }
          final String _tmpRealNameAuth;
          if (_stmt.isNull(_columnIndexOfRealNameAuth)) {
            _tmpRealNameAuth = null;
          } else {
            _tmpRealNameAuth = _stmt.getText(_columnIndexOfRealNameAuth);
          }
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          final Integer _tmpShareCount;
          if (_stmt.isNull(_columnIndexOfShareCount)) {
            _tmpShareCount = null;
          } else {
            _tmpShareCount = (int) (_stmt.getLong(_columnIndexOfShareCount));
          }
          final String _tmpShareId;
          if (_stmt.isNull(_columnIndexOfShareId)) {
            _tmpShareId = null;
          } else {
            _tmpShareId = _stmt.getText(_columnIndexOfShareId);
          }
          final String _tmpSimIccid;
          if (_stmt.isNull(_columnIndexOfSimIccid)) {
            _tmpSimIccid = null;
          } else {
            _tmpSimIccid = _stmt.getText(_columnIndexOfSimIccid);
          }
          final String _tmpStyleName;
          if (_stmt.isNull(_columnIndexOfStyleName)) {
            _tmpStyleName = null;
          } else {
            _tmpStyleName = _stmt.getText(_columnIndexOfStyleName);
          }
          final String _tmpTServiceStatus;
          if (_stmt.isNull(_columnIndexOfTServiceStatus)) {
            _tmpTServiceStatus = null;
          } else {
            _tmpTServiceStatus = _stmt.getText(_columnIndexOfTServiceStatus);
          }
          final Double _tmpTankCapacity;
          if (_stmt.isNull(_columnIndexOfTankCapacity)) {
            _tmpTankCapacity = null;
          } else {
            _tmpTankCapacity = _stmt.getDouble(_columnIndexOfTankCapacity);
          }
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final String _tmpVTypeName;
          if (_stmt.isNull(_columnIndexOfVTypeName)) {
            _tmpVTypeName = null;
          } else {
            _tmpVTypeName = _stmt.getText(_columnIndexOfVTypeName);
          }
          final String _tmpVehicleNick;
          if (_stmt.isNull(_columnIndexOfVehicleNick)) {
            _tmpVehicleNick = null;
          } else {
            _tmpVehicleNick = _stmt.getText(_columnIndexOfVehicleNick);
          }
          final String _tmpVtype;
          if (_stmt.isNull(_columnIndexOfVtype)) {
            _tmpVtype = null;
          } else {
            _tmpVtype = _stmt.getText(_columnIndexOfVtype);
          }
          final String _tmpDealerName;
          if (_stmt.isNull(_columnIndexOfDealerName)) {
            _tmpDealerName = null;
          } else {
            _tmpDealerName = _stmt.getText(_columnIndexOfDealerName);
          }
          final String _tmpNewVin;
          if (_stmt.isNull(_columnIndexOfNewVin)) {
            _tmpNewVin = null;
          } else {
            _tmpNewVin = _stmt.getText(_columnIndexOfNewVin);
          }
          final String _tmpTelematicsType;
          if (_stmt.isNull(_columnIndexOfTelematicsType)) {
            _tmpTelematicsType = null;
          } else {
            _tmpTelematicsType = _stmt.getText(_columnIndexOfTelematicsType);
          }
          final String _tmpColorUrl;
          if (_stmt.isNull(_columnIndexOfColorUrl)) {
            _tmpColorUrl = null;
          } else {
            _tmpColorUrl = _stmt.getText(_columnIndexOfColorUrl);
          }
          final String _tmpMinImageUrl;
          if (_stmt.isNull(_columnIndexOfMinImageUrl)) {
            _tmpMinImageUrl = null;
          } else {
            _tmpMinImageUrl = _stmt.getText(_columnIndexOfMinImageUrl);
          }
          final String _tmpRudder;
          if (_stmt.isNull(_columnIndexOfRudder)) {
            _tmpRudder = null;
          } else {
            _tmpRudder = _stmt.getText(_columnIndexOfRudder);
          }
          final String _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId);
          }
          final String _tmpVehicleCenterId;
          if (_stmt.isNull(_columnIndexOfVehicleCenterId)) {
            _tmpVehicleCenterId = null;
          } else {
            _tmpVehicleCenterId = _stmt.getText(_columnIndexOfVehicleCenterId);
          }
          final String _tmpSignAgreementState;
          if (_stmt.isNull(_columnIndexOfSignAgreementState)) {
            _tmpSignAgreementState = null;
          } else {
            _tmpSignAgreementState = _stmt.getText(_columnIndexOfSignAgreementState);
          }
          final String _tmpCurrentVersion;
          if (_stmt.isNull(_columnIndexOfCurrentVersion)) {
            _tmpCurrentVersion = null;
          } else {
            _tmpCurrentVersion = _stmt.getText(_columnIndexOfCurrentVersion);
          }
          final String _tmpNextVersion;
          if (_stmt.isNull(_columnIndexOfNextVersion)) {
            _tmpNextVersion = null;
          } else {
            _tmpNextVersion = _stmt.getText(_columnIndexOfNextVersion);
          }
          final Integer _tmpSignRule;
          if (_stmt.isNull(_columnIndexOfSignRule)) {
            _tmpSignRule = null;
          } else {
            _tmpSignRule = (int) (_stmt.getLong(_columnIndexOfSignRule));
          }
          final String _tmpUserAgreementVersion;
          if (_stmt.isNull(_columnIndexOfUserAgreementVersion)) {
            _tmpUserAgreementVersion = null;
          } else {
            _tmpUserAgreementVersion = _stmt.getText(_columnIndexOfUserAgreementVersion);
          }
          final String _tmpModelCode;
          if (_stmt.isNull(_columnIndexOfModelCode)) {
            _tmpModelCode = null;
          } else {
            _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
          }
          final String _tmpSimVerifyState;
          if (_stmt.isNull(_columnIndexOfSimVerifyState)) {
            _tmpSimVerifyState = null;
          } else {
            _tmpSimVerifyState = _stmt.getText(_columnIndexOfSimVerifyState);
          }
          final String _tmpSalesMarket;
          if (_stmt.isNull(_columnIndexOfSalesMarket)) {
            _tmpSalesMarket = null;
          } else {
            _tmpSalesMarket = _stmt.getText(_columnIndexOfSalesMarket);
          }
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          // authInfo is decoded through the converter exactly as in queryAll, so both readers
          // build the same AuthInfo from the same text.
          final VehicleCarInfoEntity.AuthInfo _tmpAuthInfo;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAuthInfo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAuthInfo);
          }
          _tmpAuthInfo = __authInfoConverters.storeStringToInfo(_tmp_2);
          final String _tmpVCode;
          if (_stmt.isNull(_columnIndexOfVCode)) {
            _tmpVCode = null;
          } else {
            _tmpVCode = _stmt.getText(_columnIndexOfVCode);
          }
          final String _tmpTServiceStartDate;
          if (_stmt.isNull(_columnIndexOfTServiceStartDate)) {
            _tmpTServiceStartDate = null;
          } else {
            _tmpTServiceStartDate = _stmt.getText(_columnIndexOfTServiceStartDate);
          }
          final String _tmpTServiceEndDate;
          if (_stmt.isNull(_columnIndexOfTServiceEndDate)) {
            _tmpTServiceEndDate = null;
          } else {
            _tmpTServiceEndDate = _stmt.getText(_columnIndexOfTServiceEndDate);
          }
          final String _tmpAppShowSeriesName;
          if (_stmt.isNull(_columnIndexOfAppShowSeriesName)) {
            _tmpAppShowSeriesName = null;
          } else {
            _tmpAppShowSeriesName = _stmt.getText(_columnIndexOfAppShowSeriesName);
          }
          final String _tmpStaticImageUrl;
          if (_stmt.isNull(_columnIndexOfStaticImageUrl)) {
            _tmpStaticImageUrl = null;
          } else {
            _tmpStaticImageUrl = _stmt.getText(_columnIndexOfStaticImageUrl);
          }
          final String _tmpDynamicImageUrl;
          if (_stmt.isNull(_columnIndexOfDynamicImageUrl)) {
            _tmpDynamicImageUrl = null;
          } else {
            _tmpDynamicImageUrl = _stmt.getText(_columnIndexOfDynamicImageUrl);
          }
          final String _tmpBackgroundImageUrl;
          if (_stmt.isNull(_columnIndexOfBackgroundImageUrl)) {
            _tmpBackgroundImageUrl = null;
          } else {
            _tmpBackgroundImageUrl = _stmt.getText(_columnIndexOfBackgroundImageUrl);
          }
          final String _tmpFontColor;
          if (_stmt.isNull(_columnIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _stmt.getText(_columnIndexOfFontColor);
          }
          final String _tmpVehicleName;
          if (_stmt.isNull(_columnIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
          }
          final String _tmpVehicleNumber;
          if (_stmt.isNull(_columnIndexOfVehicleNumber)) {
            _tmpVehicleNumber = null;
          } else {
            _tmpVehicleNumber = _stmt.getText(_columnIndexOfVehicleNumber);
          }
          final String _tmpSort;
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort);
          }
          // isVirtualVehicle decoding, identical to the other readers.
          final Boolean _tmpIsVirtualVehicle;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsVirtualVehicle)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsVirtualVehicle));
          }
          _tmpIsVirtualVehicle = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpDarkModeBgImgUrl;
          if (_stmt.isNull(_columnIndexOfDarkModeBgImgUrl)) {
            _tmpDarkModeBgImgUrl = null;
          } else {
            _tmpDarkModeBgImgUrl = _stmt.getText(_columnIndexOfDarkModeBgImgUrl);
          }
          final String _tmpDarkModeBgFontColor;
          if (_stmt.isNull(_columnIndexOfDarkModeBgFontColor)) {
            _tmpDarkModeBgFontColor = null;
          } else {
            _tmpDarkModeBgFontColor = _stmt.getText(_columnIndexOfDarkModeBgFontColor);
          }
          // Positional constructor call. Its argument order is shared with the other two readers.
          _item = new VehicleCarInfoEntity(_tmpVin,_tmpUpdateTime,_tmpModelId,_tmpAgreementVersion,_tmpAirConditionModel,_tmpBelongPlatform,_tmpBluetoothAbility,_tmpBrandCode,_tmpBrandName,_tmpPowerType,_tmpBuyDate,_tmpCanSignalType,_tmpColor,_tmpConfig,_tmpDefaultVehicle,_tmpECallServiceEndDate,_tmpECallServiceRemainDays,_tmpECallServiceStartDate,_tmpECallServiceStatus,_tmpEngineNo,_tmpEngineType,_tmpEtype,_tmpHasIdNo,_tmpHasScyPwd,_tmpHasSsWin,_tmpHasWinControl,_tmpCustomizedCarUrl,_tmpImageUrl,_tmpImsi,_tmpIsEcallforever,_tmpLastUpdate,_tmpLat,_tmpLicenseNumber,_tmpLon,_tmpModelName,_tmpOwnerModel,_tmpOwnership,_tmpRealNameAuth,_tmpServiceType,_tmpShareCount,_tmpShareId,_tmpSimIccid,_tmpStyleName,_tmpTServiceStatus,_tmpTankCapacity,_tmpType,_tmpVTypeName,_tmpVehicleNick,_tmpVtype,_tmpDealerName,_tmpNewVin,_tmpTelematicsType,_tmpColorUrl,_tmpMinImageUrl,_tmpRudder,_tmpVehicleId,_tmpVehicleCenterId,_tmpSignAgreementState,_tmpCurrentVersion,_tmpNextVersion,_tmpSignRule,_tmpUserAgreementVersion,_tmpModelCode,_tmpSimVerifyState,_tmpSalesMarket,_tmpStartTime,_tmpEndTime,_tmpAuthInfo,_tmpVCode,_tmpTServiceStartDate,_tmpTServiceEndDate,_tmpAppShowSeriesName,_tmpStaticImageUrl,_tmpDynamicImageUrl,_tmpBackgroundImageUrl,_tmpFontColor,_tmpVehicleName,_tmpVehicleNumber,_tmpSort,_tmpIsVirtualVehicle,_tmpDarkModeBgImgUrl,_tmpDarkModeBgFontColor);
          _result.add(_item);
        }
        // Full list of all rows as they were when the select ran.
        return _result;
      } finally {
        // Closed before returning, so the connection is handed back without an open statement.
        _stmt.close();
      }
    });
  }

  // Coroutine-based observable read. The Flow is cold: the query first runs when a collector
  // starts, then runs again each time `vehicle` is written through this database, emitting a new
  // list each time.
  @Override
  public Flow<List<VehicleCarInfoEntity>> queryAllWithFlow() {
    final String _sql = "select * from vehicle";
    // Argument order differs from createLiveData: database, transaction flag false, the watched
    // table names, then the query lambda that runs once per emission.
    return FlowUtil.createFlow(__db, false, new String[] {"vehicle"}, (_connection) -> {
      // A new statement for every emission, closed in finally as in the other readers.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Same name lookups as the other readers. A missing column throws inside the flow, and the
        // collector receives the exception.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelId");
        final int _columnIndexOfAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agreementVersion");
        final int _columnIndexOfAirConditionModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airConditionModel");
        final int _columnIndexOfBelongPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "belongPlatform");
        final int _columnIndexOfBluetoothAbility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetoothAbility");
        final int _columnIndexOfBrandCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCode");
        final int _columnIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
        final int _columnIndexOfPowerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerType");
        final int _columnIndexOfBuyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyDate");
        final int _columnIndexOfCanSignalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canSignalType");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final int _columnIndexOfDefaultVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultVehicle");
        final int _columnIndexOfECallServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceEndDate");
        final int _columnIndexOfECallServiceRemainDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceRemainDays");
        final int _columnIndexOfECallServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStartDate");
        final int _columnIndexOfECallServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eCallServiceStatus");
        final int _columnIndexOfEngineNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineNo");
        final int _columnIndexOfEngineType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engineType");
        final int _columnIndexOfEtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etype");
        final int _columnIndexOfHasIdNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasIdNo");
        final int _columnIndexOfHasScyPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasScyPwd");
        final int _columnIndexOfHasSsWin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSsWin");
        final int _columnIndexOfHasWinControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasWinControl");
        final int _columnIndexOfCustomizedCarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizedCarUrl");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfImsi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imsi");
        final int _columnIndexOfIsEcallforever = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEcallforever");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLicenseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseNumber");
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfOwnerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerModel");
        final int _columnIndexOfOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownership");
        final int _columnIndexOfRealNameAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNameAuth");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfShareCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareCount");
        final int _columnIndexOfShareId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareId");
        final int _columnIndexOfSimIccid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simIccid");
        final int _columnIndexOfStyleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleName");
        final int _columnIndexOfTServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStatus");
        final int _columnIndexOfTankCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankCapacity");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfVTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vTypeName");
        final int _columnIndexOfVehicleNick = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNick");
        final int _columnIndexOfVtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vtype");
        final int _columnIndexOfDealerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dealerName");
        final int _columnIndexOfNewVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVin");
        final int _columnIndexOfTelematicsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telematicsType");
        final int _columnIndexOfColorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorUrl");
        final int _columnIndexOfMinImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minImageUrl");
        final int _columnIndexOfRudder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rudder");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfVehicleCenterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleCenterId");
        final int _columnIndexOfSignAgreementState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signAgreementState");
        final int _columnIndexOfCurrentVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentVersion");
        final int _columnIndexOfNextVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextVersion");
        final int _columnIndexOfSignRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signRule");
        final int _columnIndexOfUserAgreementVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAgreementVersion");
        final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
        final int _columnIndexOfSimVerifyState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simVerifyState");
        final int _columnIndexOfSalesMarket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salesMarket");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfAuthInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authInfo");
        final int _columnIndexOfVCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vCode");
        final int _columnIndexOfTServiceStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceStartDate");
        final int _columnIndexOfTServiceEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tServiceEndDate");
        final int _columnIndexOfAppShowSeriesName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appShowSeriesName");
        final int _columnIndexOfStaticImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staticImageUrl");
        final int _columnIndexOfDynamicImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicImageUrl");
        final int _columnIndexOfBackgroundImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImageUrl");
        final int _columnIndexOfFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontColor");
        final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
        final int _columnIndexOfVehicleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleNumber");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfIsVirtualVehicle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVirtualVehicle");
        final int _columnIndexOfDarkModeBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgImgUrl");
        final int _columnIndexOfDarkModeBgFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "darkModeBgFontColor");
        // A fresh list for each emission; an emptied table emits an empty list.
        final List<VehicleCarInfoEntity> _result = new ArrayList<VehicleCarInfoEntity>();
        // One entity per stepped row, with the same null checks and conversions as queryAll.
        while (_stmt.step()) {
          final VehicleCarInfoEntity _item;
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
          final String _tmpModelId;
          if (_stmt.isNull(_columnIndexOfModelId)) {
            _tmpModelId = null;
          } else {
            _tmpModelId = _stmt.getText(_columnIndexOfModelId);
          }
          final String _tmpAgreementVersion;
          if (_stmt.isNull(_columnIndexOfAgreementVersion)) {
            _tmpAgreementVersion = null;
          } else {
            _tmpAgreementVersion = _stmt.getText(_columnIndexOfAgreementVersion);
          }
          final Integer _tmpAirConditionModel;
          if (_stmt.isNull(_columnIndexOfAirConditionModel)) {
            _tmpAirConditionModel = null;
          } else {
            _tmpAirConditionModel = (int) (_stmt.getLong(_columnIndexOfAirConditionModel));
          }
          final String _tmpBelongPlatform;
          if (_stmt.isNull(_columnIndexOfBelongPlatform)) {
            _tmpBelongPlatform = null;
          } else {
            _tmpBelongPlatform = _stmt.getText(_columnIndexOfBelongPlatform);
          }
          // Boolean decoding for bluetoothAbility: NULL, 0 and non-zero give null, false and true.
          final Boolean _tmpBluetoothAbility;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBluetoothAbility)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBluetoothAbility));
          }
          _tmpBluetoothAbility = _tmp == null ? null : _tmp != 0;
          final String _tmpBrandCode;
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null;
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode);
          }
          final String _tmpBrandName;
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName);
          }
          final String _tmpPowerType;
          if (_stmt.isNull(_columnIndexOfPowerType)) {
            _tmpPowerType = null;
          } else {
            _tmpPowerType = _stmt.getText(_columnIndexOfPowerType);
          }
          final String _tmpBuyDate;
          if (_stmt.isNull(_columnIndexOfBuyDate)) {
            _tmpBuyDate = null;
          } else {
            _tmpBuyDate = _stmt.getText(_columnIndexOfBuyDate);
          }
          final String _tmpCanSignalType;
          if (_stmt.isNull(_columnIndexOfCanSignalType)) {
            _tmpCanSignalType = null;
          } else {
            _tmpCanSignalType = _stmt.getText(_columnIndexOfCanSignalType);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpConfig;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _stmt.getText(_columnIndexOfConfig);
          }
          // defaultVehicle decoding: a NULL column stays null.
          final Boolean _tmpDefaultVehicle;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfDefaultVehicle)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDefaultVehicle));
          }
          _tmpDefaultVehicle = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpECallServiceEndDate;
          if (_stmt.isNull(_columnIndexOfECallServiceEndDate)) {
            _tmpECallServiceEndDate = null;
          } else {
            _tmpECallServiceEndDate = _stmt.getText(_columnIndexOfECallServiceEndDate);
          }
          final Integer _tmpECallServiceRemainDays;
          if (_stmt.isNull(_columnIndexOfECallServiceRemainDays)) {
            _tmpECallServiceRemainDays = null;
          } else {
            _tmpECallServiceRemainDays = (int) (_stmt.getLong(_columnIndexOfECallServiceRemainDays));
          }
          final String _tmpECallServiceStartDate;
          if (_stmt.isNull(_columnIndexOfECallServiceStartDate)) {
            _tmpECallServiceStartDate = null;
          } else {
            _tmpECallServiceStartDate = _stmt.getText(_columnIndexOfECallServiceStartDate);
          }
          final String _tmpECallServiceStatus;
          if (_stmt.isNull(_columnIndexOfECallServiceStatus)) {
            _tmpECallServiceStatus = null;
          } else {
            _tmpECallServiceStatus = _stmt.getText(_columnIndexOfECallServiceStatus);
          }
          final String _tmpEngineNo;
          if (_stmt.isNull(_columnIndexOfEngineNo)) {
            _tmpEngineNo = null;
          } else {
            _tmpEngineNo = _stmt.getText(_columnIndexOfEngineNo);
          }
          final String _tmpEngineType;
          if (_stmt.isNull(_columnIndexOfEngineType)) {
            _tmpEngineType = null;
          } else {
            _tmpEngineType = _stmt.getText(_columnIndexOfEngineType);
          }
          final Integer _tmpEtype;
          if (_stmt.isNull(_columnIndexOfEtype)) {
            _tmpEtype = null;
          } else {
            _tmpEtype = (int) (_stmt.getLong(_columnIndexOfEtype));
          }
          // hasIdNo is kept as a Long.
          final Long _tmpHasIdNo;
          if (_stmt.isNull(_columnIndexOfHasIdNo)) {
            _tmpHasIdNo = null;
          } else {
            _tmpHasIdNo = _stmt.getLong(_columnIndexOfHasIdNo);
          }
          final Integer _tmpHasScyPwd;
          if (_stmt.isNull(_columnIndexOfHasScyPwd)) {
            _tmpHasScyPwd = null;
          } else {
            _tmpHasScyPwd = (int) (_stmt.getLong(_columnIndexOfHasScyPwd));
          }
          final Integer _tmpHasSsWin;
          if (_stmt.isNull(_columnIndexOfHasSsWin)) {
            _tmpHasSsWin = null;
          } else {
            _tmpHasSsWin = (int) (_stmt.getLong(_columnIndexOfHasSsWin));
          }
          final Integer _tmpHasWinControl;
          if (_stmt.isNull(_columnIndexOfHasWinControl)) {
            _tmpHasWinControl = null;
          } else {
            _tmpHasWinControl = (int) (_stmt.getLong(_columnIndexOfHasWinControl));
          }
          final String _tmpCustomizedCarUrl;
          if (_stmt.isNull(_columnIndexOfCustomizedCarUrl)) {
            _tmpCustomizedCarUrl = null;
          } else {
            _tmpCustomizedCarUrl = _stmt.getText(_columnIndexOfCustomizedCarUrl);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpImsi;
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null;
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi);
          }
          final String _tmpIsEcallforever;
          if (_stmt.isNull(_columnIndexOfIsEcallforever)) {
            _tmpIsEcallforever = null;
          } else {
            _tmpIsEcallforever = _stmt.getText(_columnIndexOfIsEcallforever);
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          // lat and lon come back as doubles, or null.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          final String _tmpLicenseNumber;
          if (_stmt.isNull(_columnIndexOfLicenseNumber)) {
            _tmpLicenseNumber = null;
          } else {
            _tmpLicenseNumber = _stmt.getText(_columnIndexOfLicenseNumber);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          final String _tmpOwnerModel;
          if (_stmt.isNull(_columnIndexOfOwnerModel)) {
            _tmpOwnerModel = null;
          } else {
            _tmpOwnerModel = _stmt.getText(_columnIndexOfOwnerModel);
          }
          final Integer _tmpOwnership;
          if (_stmt.isNull(_columnIndexOfOwnership)) {
            _tmpOwnership = null;
          } else {
            _tmpOwnership = (int) (_stmt.getLong(_columnIndexOfOwnership));
          }
          final String _tmpRealNameAuth;
          if (_stmt.isNull(_columnIndexOfRealNameAuth)) {
            _tmpRealNameAuth = null;
          } else {
            _tmpRealNameAuth = _stmt.getText(_columnIndexOfRealNameAuth);
          }
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          final Integer _tmpShareCount;
          if (_stmt.isNull(_columnIndexOfShareCount)) {
            _tmpShareCount = null;
          } else {
            _tmpShareCount = (int) (_stmt.getLong(_columnIndexOfShareCount));
          }
          final String _tmpShareId;
          if (_stmt.isNull(_columnIndexOfShareId)) {
            _tmpShareId = null;
          } else {
            _tmpShareId = _stmt.getText(_columnIndexOfShareId);
          }
          final String _tmpSimIccid;
          if (_stmt.isNull(_columnIndexOfSimIccid)) {
            _tmpSimIccid = null;
          } else {
            _tmpSimIccid = _stmt.getText(_columnIndexOfSimIccid);
          }
          final String _tmpStyleName;
          if (_stmt.isNull(_columnIndexOfStyleName)) {
            _tmpStyleName = null;
          } else {
            _tmpStyleName = _stmt.getText(_columnIndexOfStyleName);
          }
          final String _tmpTServiceStatus;
          if (_stmt.isNull(_columnIndexOfTServiceStatus)) {
            _tmpTServiceStatus = null;
          } else {
            _tmpTServiceStatus = _stmt.getText(_columnIndexOfTServiceStatus);
          }
          final Double _tmpTankCapacity;
          if (_stmt.isNull(_columnIndexOfTankCapacity)) {
            _tmpTankCapacity = null;
          } else {
            _tmpTankCapacity = _stmt.getDouble(_columnIndexOfTankCapacity);
          }
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final String _tmpVTypeName;
          if (_stmt.isNull(_columnIndexOfVTypeName)) {
            _tmpVTypeName = null;
          } else {
            _tmpVTypeName = _stmt.getText(_columnIndexOfVTypeName);
          }
          final String _tmpVehicleNick;
          if (_stmt.isNull(_columnIndexOfVehicleNick)) {
            _tmpVehicleNick = null;
          } else {
            _tmpVehicleNick = _stmt.getText(_columnIndexOfVehicleNick);
          }
          final String _tmpVtype;
          if (_stmt.isNull(_columnIndexOfVtype)) {
            _tmpVtype = null;
          } else {
            _tmpVtype = _stmt.getText(_columnIndexOfVtype);
          }
          final String _tmpDealerName;
          if (_stmt.isNull(_columnIndexOfDealerName)) {
            _tmpDealerName = null;
          } else {
            _tmpDealerName = _stmt.getText(_columnIndexOfDealerName);
          }
          final String _tmpNewVin;
          if (_stmt.isNull(_columnIndexOfNewVin)) {
            _tmpNewVin = null;
          } else {
            _tmpNewVin = _stmt.getText(_columnIndexOfNewVin);
          }
          final String _tmpTelematicsType;
          if (_stmt.isNull(_columnIndexOfTelematicsType)) {
            _tmpTelematicsType = null;
          } else {
            _tmpTelematicsType = _stmt.getText(_columnIndexOfTelematicsType);
          }
          final String _tmpColorUrl;
          if (_stmt.isNull(_columnIndexOfColorUrl)) {
            _tmpColorUrl = null;
          } else {
            _tmpColorUrl = _stmt.getText(_columnIndexOfColorUrl);
          }
          final String _tmpMinImageUrl;
          if (_stmt.isNull(_columnIndexOfMinImageUrl)) {
            _tmpMinImageUrl = null;
          } else {
            _tmpMinImageUrl = _stmt.getText(_columnIndexOfMinImageUrl);
          }
          final String _tmpRudder;
          if (_stmt.isNull(_columnIndexOfRudder)) {
            _tmpRudder = null;
          } else {
            _tmpRudder = _stmt.getText(_columnIndexOfRudder);
          }
          final String _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId);
          }
          final String _tmpVehicleCenterId;
          if (_stmt.isNull(_columnIndexOfVehicleCenterId)) {
            _tmpVehicleCenterId = null;
          } else {
            _tmpVehicleCenterId = _stmt.getText(_columnIndexOfVehicleCenterId);
          }
          final String _tmpSignAgreementState;
          if (_stmt.isNull(_columnIndexOfSignAgreementState)) {
            _tmpSignAgreementState = null;
          } else {
            _tmpSignAgreementState = _stmt.getText(_columnIndexOfSignAgreementState);
          }
          final String _tmpCurrentVersion;
          if (_stmt.isNull(_columnIndexOfCurrentVersion)) {
            _tmpCurrentVersion = null;
          } else {
            _tmpCurrentVersion = _stmt.getText(_columnIndexOfCurrentVersion);
          }
          final String _tmpNextVersion;
          if (_stmt.isNull(_columnIndexOfNextVersion)) {
            _tmpNextVersion = null;
          } else {
            _tmpNextVersion = _stmt.getText(_columnIndexOfNextVersion);
          }
          final Integer _tmpSignRule;
          if (_stmt.isNull(_columnIndexOfSignRule)) {
            _tmpSignRule = null;
          } else {
            _tmpSignRule = (int) (_stmt.getLong(_columnIndexOfSignRule));
          }
          final String _tmpUserAgreementVersion;
          if (_stmt.isNull(_columnIndexOfUserAgreementVersion)) {
            _tmpUserAgreementVersion = null;
          } else {
            _tmpUserAgreementVersion = _stmt.getText(_columnIndexOfUserAgreementVersion);
          }
          final String _tmpModelCode;
          if (_stmt.isNull(_columnIndexOfModelCode)) {
            _tmpModelCode = null;
          } else {
            _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
          }
          final String _tmpSimVerifyState;
          if (_stmt.isNull(_columnIndexOfSimVerifyState)) {
            _tmpSimVerifyState = null;
          } else {
            _tmpSimVerifyState = _stmt.getText(_columnIndexOfSimVerifyState);
          }
          final String _tmpSalesMarket;
          if (_stmt.isNull(_columnIndexOfSalesMarket)) {
            _tmpSalesMarket = null;
          } else {
            _tmpSalesMarket = _stmt.getText(_columnIndexOfSalesMarket);
          }
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          // authInfo text goes through the shared converter, including when the column is NULL.
          final VehicleCarInfoEntity.AuthInfo _tmpAuthInfo;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAuthInfo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAuthInfo);
          }
          _tmpAuthInfo = __authInfoConverters.storeStringToInfo(_tmp_2);
          final String _tmpVCode;
          if (_stmt.isNull(_columnIndexOfVCode)) {
            _tmpVCode = null;
          } else {
            _tmpVCode = _stmt.getText(_columnIndexOfVCode);
          }
          final String _tmpTServiceStartDate;
          if (_stmt.isNull(_columnIndexOfTServiceStartDate)) {
            _tmpTServiceStartDate = null;
          } else {
            _tmpTServiceStartDate = _stmt.getText(_columnIndexOfTServiceStartDate);
          }
          final String _tmpTServiceEndDate;
          if (_stmt.isNull(_columnIndexOfTServiceEndDate)) {
            _tmpTServiceEndDate = null;
          } else {
            _tmpTServiceEndDate = _stmt.getText(_columnIndexOfTServiceEndDate);
          }
          final String _tmpAppShowSeriesName;
          if (_stmt.isNull(_columnIndexOfAppShowSeriesName)) {
            _tmpAppShowSeriesName = null;
          } else {
            _tmpAppShowSeriesName = _stmt.getText(_columnIndexOfAppShowSeriesName);
          }
          final String _tmpStaticImageUrl;
          if (_stmt.isNull(_columnIndexOfStaticImageUrl)) {
            _tmpStaticImageUrl = null;
          } else {
            _tmpStaticImageUrl = _stmt.getText(_columnIndexOfStaticImageUrl);
          }
          final String _tmpDynamicImageUrl;
          if (_stmt.isNull(_columnIndexOfDynamicImageUrl)) {
            _tmpDynamicImageUrl = null;
          } else {
            _tmpDynamicImageUrl = _stmt.getText(_columnIndexOfDynamicImageUrl);
          }
          final String _tmpBackgroundImageUrl;
          if (_stmt.isNull(_columnIndexOfBackgroundImageUrl)) {
            _tmpBackgroundImageUrl = null;
          } else {
            _tmpBackgroundImageUrl = _stmt.getText(_columnIndexOfBackgroundImageUrl);
          }
          final String _tmpFontColor;
          if (_stmt.isNull(_columnIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _stmt.getText(_columnIndexOfFontColor);
          }
          final String _tmpVehicleName;
          if (_stmt.isNull(_columnIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
          }
          final String _tmpVehicleNumber;
          if (_stmt.isNull(_columnIndexOfVehicleNumber)) {
            _tmpVehicleNumber = null;
          } else {
            _tmpVehicleNumber = _stmt.getText(_columnIndexOfVehicleNumber);
          }
          final String _tmpSort;
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort);
          }
          // isVirtualVehicle decoding, as in the other readers.
          final Boolean _tmpIsVirtualVehicle;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsVirtualVehicle)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsVirtualVehicle));
          }
          _tmpIsVirtualVehicle = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpDarkModeBgImgUrl;
          if (_stmt.isNull(_columnIndexOfDarkModeBgImgUrl)) {
            _tmpDarkModeBgImgUrl = null;
          } else {
            _tmpDarkModeBgImgUrl = _stmt.getText(_columnIndexOfDarkModeBgImgUrl);
          }
          final String _tmpDarkModeBgFontColor;
          if (_stmt.isNull(_columnIndexOfDarkModeBgFontColor)) {
            _tmpDarkModeBgFontColor = null;
          } else {
            _tmpDarkModeBgFontColor = _stmt.getText(_columnIndexOfDarkModeBgFontColor);
          }
          // Constructor argument order must match the other readers and the entity.
          _item = new VehicleCarInfoEntity(_tmpVin,_tmpUpdateTime,_tmpModelId,_tmpAgreementVersion,_tmpAirConditionModel,_tmpBelongPlatform,_tmpBluetoothAbility,_tmpBrandCode,_tmpBrandName,_tmpPowerType,_tmpBuyDate,_tmpCanSignalType,_tmpColor,_tmpConfig,_tmpDefaultVehicle,_tmpECallServiceEndDate,_tmpECallServiceRemainDays,_tmpECallServiceStartDate,_tmpECallServiceStatus,_tmpEngineNo,_tmpEngineType,_tmpEtype,_tmpHasIdNo,_tmpHasScyPwd,_tmpHasSsWin,_tmpHasWinControl,_tmpCustomizedCarUrl,_tmpImageUrl,_tmpImsi,_tmpIsEcallforever,_tmpLastUpdate,_tmpLat,_tmpLicenseNumber,_tmpLon,_tmpModelName,_tmpOwnerModel,_tmpOwnership,_tmpRealNameAuth,_tmpServiceType,_tmpShareCount,_tmpShareId,_tmpSimIccid,_tmpStyleName,_tmpTServiceStatus,_tmpTankCapacity,_tmpType,_tmpVTypeName,_tmpVehicleNick,_tmpVtype,_tmpDealerName,_tmpNewVin,_tmpTelematicsType,_tmpColorUrl,_tmpMinImageUrl,_tmpRudder,_tmpVehicleId,_tmpVehicleCenterId,_tmpSignAgreementState,_tmpCurrentVersion,_tmpNextVersion,_tmpSignRule,_tmpUserAgreementVersion,_tmpModelCode,_tmpSimVerifyState,_tmpSalesMarket,_tmpStartTime,_tmpEndTime,_tmpAuthInfo,_tmpVCode,_tmpTServiceStartDate,_tmpTServiceEndDate,_tmpAppShowSeriesName,_tmpStaticImageUrl,_tmpDynamicImageUrl,_tmpBackgroundImageUrl,_tmpFontColor,_tmpVehicleName,_tmpVehicleNumber,_tmpSort,_tmpIsVirtualVehicle,_tmpDarkModeBgImgUrl,_tmpDarkModeBgFontColor);
          _result.add(_item);
        }
        // The finished list becomes the flow's next emitted value.
        return _result;
      } finally {
        // The statement is closed after every emission run.
        _stmt.close();
      }
    });
  }

  // Changes only updateTime on the row whose vin equals the argument, and returns how many rows
  // changed. For example, an existing vin with a new time gives 1, and an unknown vin gives 0. A
  // null updateTime clears the column to NULL.
  @Override
  public int updateTime(final String vin, final Long updateTime) {
    // Placeholder 1 is the new time and placeholder 2 is the vin, the reverse of the parameter
    // order, which is why the binds below use fixed indexes.
    final String _sql = "update vehicle set updateTime=? where vin=? ";
    // performBlocking returns the lambda's boxed Integer as an Object, hence the cast. The work
    // runs as a write inside a transaction.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null Long is bound as NULL, clearing the stored time rather than leaving it unchanged.
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updateTime);
        }
        _argIndex = 2;
        // A null vin binds NULL, and `vin = NULL` matches no row, so the method then returns 0.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // An UPDATE produces no result rows, so one step runs it to completion.
        _stmt.step();
        // Reads SQLite's change count for the statement just run on this connection. It is read
        // before the statement is closed and the connection is reused.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // The statement is closed whether the step succeeds or throws.
        _stmt.close();
      }
    });
  }

  // Sets updateTime on every row whose vin is in the vins list and returns the changed-row count.
  // Each vin gets its own placeholder after the time's, so the IN list holds every listed value.
  @Override
  public int updateTimeBatch(final List<String> vins, final Long updateTime) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("update vehicle set updateTime=? where vin in (");
    final int _inputSize = vins.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs in a write transaction; the cast unboxes the count returned from the lambda.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updateTime);
        }
        _argIndex = 2;
        // A null vin binds NULL. A comparison against NULL is never true, so it matches no row.
        for (String _item : vins) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // Count of rows changed by this UPDATE, or 0 when nothing matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row from `vehicle` in one statement. Observers of queryAll and queryAllWithFlow
  // then receive an empty list.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM vehicle";
    // Write transaction, so the table is either fully emptied or left as it was.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; there are no rows to read back.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes every row whose vin is not in the given list, keeping only the listed vehicles. For
  // example, stored vins A, B and C with a list of A and C leave A and C. The SQL is built on each
  // call because the number of placeholders depends on the list size.
  @Override
  public void deleteVehiclesOther(final List<String> vins) {
    // The statement text is assembled before the transaction starts; only binding and execution
    // happen on the connection.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("DELETE FROM vehicle where vin not in (");
    // vins.size() is read before any database work, so a null list throws here and nothing is
    // deleted.
    final int _inputSize = vins.size();
    // Appends one comma-separated placeholder per element, so three vins give `not in (?,?,?)`. An
    // empty list gives `not in ()`, which SQLite accepts as an empty set, so every row is deleted.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs as one write transaction, so the delete either applies fully or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the elements in list order to placeholders 1 to n. That count must match the
        // placeholders appended above, so the list must not change between building the SQL and
        // binding it.
        for (String _item : vins) {
          // A null element binds NULL. Under SQL rules, `vin NOT IN (..., NULL)` is never true, so
          // a single null in the list keeps every row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the DELETE.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Runs a caller-supplied write statement and returns the number of rows it changed.
  @Override
  public int update(final SupportSQLiteQuery sql) {
    // Copies the SQL text and bound arguments of the caller's query into a RoomRawQuery. That
    // object carries the SQL plus a function that binds those arguments to a statement.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    // Flags passed: read-only false and transaction true, so readers of the table re-run. The cast
    // unboxes the Integer the lambda returns.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_internalQuery.getSql());
      try {
        // Applies the copied arguments to the new statement. Without this step every placeholder
        // would be left as NULL.
        _internalQuery.getBindingFunction().invoke(_stmt);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the only converter this class uses, AuthInfoConverters, is
  // constructed in a field initializer rather than provided by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
