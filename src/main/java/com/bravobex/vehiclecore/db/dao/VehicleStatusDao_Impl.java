/*
 * Implements the vehicle status DAO on top of the Room database in __db, running every statement
 * on a connection it lends. insert, updateTime, deleteAll and the raw update run through
 * DBUtil.performBlocking inside a transaction, while queryByVin blocks on a read-only connection. query
 * and queryWithFlow hand the same select to a LiveData and a Flow that repeat it after each change
 * to vehicle_status. The 145 columns map one to one onto the entity's properties, keeping NULL
 * as null.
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

import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity;

import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.String;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access object for the vehicle_status table. The instance keeps only the database and
 * the insert adapter built in the constructor. Every method borrows a connection through DBUtil,
 * FlowUtil or the invalidation tracker, then prepares and closes its statement inside that call,
 * so no statement stays open between calls. insert, updateTime, deleteAll and update write;
 * queryWithFlow, query and queryByVin read the same single-row select and differ only in how the
 * result is delivered.
 */
public final class VehicleStatusDao_Impl implements VehicleStatusDao {
  /**
   * The database every read and write goes through. Its change tracking is what re-runs query and
   * queryWithFlow after a write to vehicle_status, whichever of this class's write methods made
   * it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call. It holds both the SQL text and
   * the per-entity binding, so the two must agree column for column and position for position.
   */
  public final EntityInsertAdapter<VehicleStatusEntity> __insertAdapterOfVehicleStatusEntity;

  /**
   * Stores the database and builds the insert adapter. No statement is prepared and no query runs
   * here, so constructing the object does not touch the database file.
   */
  public VehicleStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's createQuery gives the statement text, and its bind fills that statement's 145
    // placeholders from one entity. The adapter's own insert prepares the text, calls bind, steps
    // once and closes the statement.
    this.__insertAdapterOfVehicleStatusEntity = new EntityInsertAdapter<VehicleStatusEntity>() {
      // INSERT OR REPLACE makes insert an upsert. When the new row collides with a stored one on a
      // unique or primary key, SQLite deletes the old row and inserts the new one. Every column
      // therefore takes the entity's value, and a null property clears what was stored. A column
      // set earlier through VehicleDataBase.updateVehicleStatus is overwritten by the next insert
      // unless the entity carries the same value.
      @Override
      @NonNull
      public String createQuery() {
        // Both the column list and the VALUES list have 145 entries. bind fills positions 1 to 145
        // in the order the columns are named here, so a new column needs its name, a placeholder
        // and a bind call at the same position. These quoted names are also the keys that
        // VehicleDataBase.updateVehicleStatus must use, because it writes columns by name.
        return "INSERT OR REPLACE INTO `vehicle_status` (`vin`,`updateTime`,`deviceId`,`oilQty`,`chargingMode`,`acquisitionTime`,`mileage`,`fuelAmount`,`fuelState`,`fuelAmountUnit`,`mileageUnit`,`socUnit`,`tirePressureUnit`,`tireTempUnit`,`flTirePressure`,`flTirePressureState`,`frTirePressure`,`frTirePressureState`,`rlTirePressure`,`rlTirePressureState`,`rrTirePressure`,`rrTirePressureState`,`leftFrontDoorSts`,`rightFrontDoorSts`,`rlDoorSts`,`rrDoorSts`,`trunkSts`,`userId`,`frontFogLamp`,`rearFogLamp`,`dippedHeadlight`,`highBeam`,`leftTurnSignal`,`rightTurnSignal`,`cdngoff`,`leftFrontSeatHeatSts`,`rightFrontSeatHeatSts`,`rlSeatHeatSts`,`rrSeatHeatSts`,`threeRowLeftSeatHeatSts`,`threeRowRightSeatHeatSts`,`leftFrontSeatVentSts`,`rightFrontSeatVentSts`,`rlSeatVentSts`,`rrSeatVentSts`,`threeRowLeftSeatVentSts`,`threeRowRightSeatVentSts`,`airCleanerState`,`rearDefrostState`,`leftFrontWinPosnSts`,`rightFrontWinPosnSts`,`rlWinPosnSts`,`rrWinPosnSts`,`srPosnSts`,`vehTotDistanceSts`,`remainFuelSts`,`drvTireTemp`,`drvTireTempState`,`rlTireTemp`,`rlTireTempState`,`passTireTemp`,`passTireTempState`,`rrTireTemp`,`rrTireTempState`,`aveFuel`,`aveBatt`,`lon`,`lat`,`drvDoorLockSts`,`sunShadeStatus`,`hoodsts`,`electricRange`,`oilRange`,`totalRange`,`engSts`,`leftFrontWinLrnSts`,`rightFrontWinLrnSts`,`rlWinLrnSts`,`rrWinLrnSts`,`soc`,`isBeanPlatform`,`weatherTemp`,`roomTemp`,`frontDefrostState`,`seatState`,`powerStCode`,`hyEngSts`,`acFrtBlwSpd`,`acDrvSetTemp`,`acFrntPassSetTemp`,`acAutoMode`,`posLmpOutputSts`,`lhPosLmpFailSts`,`rhPosLmpFailSts`,`licPlateLmpFailSts`,`drLFailSts`,`brakeLmpFailSts`,`frontFogLmpFailSts`,`backgroundLightLvl`,`rearFogLmpFailSts`,`reverseLightFailSts`,`rLSFailSts`,`antitheftSts`,`veCarBattery`,`charTime`,`charModel`,`charStatus`,`charControlStatus`,`chairClear`,`gpsAuthorization`,`networkSignalStrength`,`batpackPreheatStatus`,`steerWheelHeatSts`,`acFrntWinHeatEnaSts`,`wshNgLiquidLvlWarn`,`uvcDisinfectionLight`,`tailgate`,`vehSpd`,`gearSts`,`pluggedIn`,`activeHeat`,`soce`,`slidingDoorStatus`,`uvSanitizer`,`awayMode`,`auxOilRange`,`fuelAuxLvl`,`fdcPowerSts`,`fdcWorkingModSts`,`fdcSetTempSts`,`fdcTempKeepTimesSts`,`frontSunshadeState`,`backSunshadeState`,`frontSunshadeInitState`,`backSunshadeInitState`,`flashTimeMillis`,`whistleTimeMillis`,`whistleFlashTimeMillis`,`serviceStatus`,`airSuspension`,`chargePower`,`battSOCLimResp`,`battSOCLim`,`chrgCurrDisp`,`chrgVoltDisp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Reads each property, tests it for null and binds it by its type. A String is bound as
      // text. Long and Integer are bound as a 64-bit integer, a Double as a real, and a Boolean as
      // 1 or 0. A null is bound as NULL at the same position, so the slot is filled in every case.
      // Each getter is called twice, once for the test and once for the value.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VehicleStatusEntity entity) {
        // Position 1 is vin, the value the three readers and updateTime look rows up by. A null
        // vin is bound as NULL. A row stored that way cannot be found by their "vin=?" filters,
        // because NULL equals nothing in SQL.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVin());
        }
        // updateTime at position 2 is the column that updateTime(vin, updateTime) later overwrites
        // on its own. The boxed Long is unboxed for bindLong only after the null test.
        if (entity.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUpdateTime());
        }
        // deviceId at position 3 is plain text; no method of this class filters or updates it
        // separately.
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        // oilQty at position 4 is an Integer property, but SQLite has a single integer storage
        // type. bindLong widens it to a long here, and the readers narrow it back with an int
        // cast.
        if (entity.getOilQty() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOilQty());
        }
        // chargingMode at position 5 is text; it sits between the two integer columns oilQty and
        // acquisitionTime, so its index must not shift if either neighbour changes type.
        if (entity.getChargingMode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargingMode());
        }
        // acquisitionTime at position 6 is the second Long column. Like updateTime it goes through
        // bindLong, and the readers read it back with getLong.
        if (entity.getAcquisitionTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAcquisitionTime());
        }
        // Positions 7 to 14 are mileage, fuelAmount, fuelState and the five units for fuel amount,
        // mileage, soc, tire pressure and tire temperature. All are text, numbers included. SQL
        // comparisons on these columns compare strings, so '9' sorts after '10'.
        if (entity.getMileage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMileage());
        }
        if (entity.getFuelAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFuelAmount());
        }
        if (entity.getFuelState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFuelState());
        }
        // fuelAmountUnit at position 10 opens the run of five unit columns, which ends at
        // tireTempUnit at 14. Each unit is stored apart from its value, so a value and its unit
        // can be written at different times through partial updates.
        if (entity.getFuelAmountUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFuelAmountUnit());
        }
        if (entity.getMileageUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMileageUnit());
        }
        if (entity.getSocUnit() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSocUnit());
        }
        if (entity.getTirePressureUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTirePressureUnit());
        }
        if (entity.getTireTempUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTireTempUnit());
        }
        // Positions 15 to 22 pair each tire's pressure with its state, in the order fl, fr, rl,
        // rr. Each member of a pair is tested and bound on its own, so a pressure can be stored
        // while its state is NULL, or the other way round.
        if (entity.getFlTirePressure() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFlTirePressure());
        }
        if (entity.getFlTirePressureState() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFlTirePressureState());
        }
        // frTirePressure at 17 and frTirePressureState at 18 form the second pair; each pressure
        // is at an odd position and its state at the next even one.
        if (entity.getFrTirePressure() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getFrTirePressure());
        }
        if (entity.getFrTirePressureState() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getFrTirePressureState());
        }
        // rlTirePressure at 19 and its state at 20 are the third pair. The last pair, rr, follows
        // at 21 and 22 and closes the pressure group.
        if (entity.getRlTirePressure() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getRlTirePressure());
        }
        if (entity.getRlTirePressureState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRlTirePressureState());
        }
        if (entity.getRrTirePressure() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getRrTirePressure());
        }
        if (entity.getRrTirePressureState() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRrTirePressureState());
        }
        // Positions 23 to 27 are the four door columns, left front first, followed by trunkSts.
        // All are text.
        if (entity.getLeftFrontDoorSts() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getLeftFrontDoorSts());
        }
        if (entity.getRightFrontDoorSts() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getRightFrontDoorSts());
        }
        if (entity.getRlDoorSts() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getRlDoorSts());
        }
        if (entity.getRrDoorSts() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getRrDoorSts());
        }
        if (entity.getTrunkSts() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getTrunkSts());
        }
        // userId at position 28 is text and is stored in the same row as the readings. None of the
        // reads or updates in this class filters on it.
        if (entity.getUserId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getUserId());
        }
        // Positions 29 to 35 are the lamp and turn-signal columns plus cdngoff at 35. All are
        // text, bound in the order of the column list.
        if (entity.getFrontFogLamp() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getFrontFogLamp());
        }
        if (entity.getRearFogLamp() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getRearFogLamp());
        }
        if (entity.getDippedHeadlight() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getDippedHeadlight());
        }
        if (entity.getHighBeam() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getHighBeam());
        }
        if (entity.getLeftTurnSignal() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getLeftTurnSignal());
        }
        if (entity.getRightTurnSignal() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getRightTurnSignal());
        }
        if (entity.getCdngoff() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getCdngoff());
        }
        // Positions 36 to 41 are the seat heat columns for six seats. The order is left front,
        // right front, rl, rr, then the third-row left and right seats.
        if (entity.getLeftFrontSeatHeatSts() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getLeftFrontSeatHeatSts());
        }
        if (entity.getRightFrontSeatHeatSts() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getRightFrontSeatHeatSts());
        }
        if (entity.getRlSeatHeatSts() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getRlSeatHeatSts());
        }
        if (entity.getRrSeatHeatSts() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRrSeatHeatSts());
        }
        if (entity.getThreeRowLeftSeatHeatSts() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getThreeRowLeftSeatHeatSts());
        }
        if (entity.getThreeRowRightSeatHeatSts() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getThreeRowRightSeatHeatSts());
        }
        // Positions 42 to 47 are the vent columns in the same seat order as the heat columns. A
        // seat's vent column sits six positions after its heat column: leftFrontSeatHeatSts is at
        // 36 and leftFrontSeatVentSts at 42.
        if (entity.getLeftFrontSeatVentSts() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getLeftFrontSeatVentSts());
        }
        if (entity.getRightFrontSeatVentSts() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getRightFrontSeatVentSts());
        }
        if (entity.getRlSeatVentSts() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getRlSeatVentSts());
        }
        if (entity.getRrSeatVentSts() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getRrSeatVentSts());
        }
        if (entity.getThreeRowLeftSeatVentSts() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getThreeRowLeftSeatVentSts());
        }
        // threeRowRightSeatVentSts at position 47 ends the twelve seat columns that start at 36.
        if (entity.getThreeRowRightSeatVentSts() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getThreeRowRightSeatVentSts());
        }
        // airCleanerState at 48 and rearDefrostState at 49 are single text columns between the
        // seat group and the window group.
        if (entity.getAirCleanerState() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getAirCleanerState());
        }
        if (entity.getRearDefrostState() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getRearDefrostState());
        }
        // Positions 50 to 53 are the window positions in the order left front, right front, rl,
        // rr. The matching WinLrnSts columns come much later, at 76 to 79. For example,
        // leftFrontWinPosnSts at 50 and leftFrontWinLrnSts at 76 are 26 positions apart.
        if (entity.getLeftFrontWinPosnSts() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getLeftFrontWinPosnSts());
        }
        if (entity.getRightFrontWinPosnSts() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getRightFrontWinPosnSts());
        }
        if (entity.getRlWinPosnSts() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getRlWinPosnSts());
        }
        if (entity.getRrWinPosnSts() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getRrWinPosnSts());
        }
        // srPosnSts at 54, vehTotDistanceSts at 55 and remainFuelSts at 56 are text like the other
        // readings.
        if (entity.getSrPosnSts() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getSrPosnSts());
        }
        if (entity.getVehTotDistanceSts() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getVehTotDistanceSts());
        }
        if (entity.getRemainFuelSts() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getRemainFuelSts());
        }
        // Positions 57 to 64 pair tire temperatures with their states. These columns are named
        // drv, rl, pass and rr rather than the fl, fr, rl, rr names of the pressure pairs at 15 to
        // 22, and they are bound in that drv, rl, pass, rr order.
        if (entity.getDrvTireTemp() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getDrvTireTemp());
        }
        if (entity.getDrvTireTempState() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getDrvTireTempState());
        }
        if (entity.getRlTireTemp() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getRlTireTemp());
        }
        if (entity.getRlTireTempState() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getRlTireTempState());
        }
        // passTireTemp at 61 with its state at 62 is the third temperature pair, placed between rl
        // and rr in the column list rather than second.
        if (entity.getPassTireTemp() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getPassTireTemp());
        }
        if (entity.getPassTireTempState() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getPassTireTempState());
        }
        if (entity.getRrTireTemp() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getRrTireTemp());
        }
        if (entity.getRrTireTempState() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getRrTireTempState());
        }
        // aveFuel at 65 and aveBatt at 66 are text.
        if (entity.getAveFuel() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getAveFuel());
        }
        if (entity.getAveBatt() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getAveBatt());
        }
        // lon at 67 and lat at 68 are the only Double columns. They are bound as reals, so unlike
        // the text readings they compare numerically in SQL. Longitude comes first, the reverse of
        // the common latitude-then-longitude order.
        if (entity.getLon() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getLon());
        }
        // lat at position 68 is bound with bindDouble from the unboxed Double, after the null test
        // has passed.
        if (entity.getLat() == null) {
          statement.bindNull(68);
        } else {
          statement.bindDouble(68, entity.getLat());
        }
        // Positions 69 to 71 are drvDoorLockSts, sunShadeStatus and hoodsts, all text.
        if (entity.getDrvDoorLockSts() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getDrvDoorLockSts());
        }
        if (entity.getSunShadeStatus() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getSunShadeStatus());
        }
        if (entity.getHoodsts() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getHoodsts());
        }
        // electricRange at 72, oilRange at 73 and totalRange at 74 are stored as given. No total
        // is computed from the other two here.
        if (entity.getElectricRange() == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, entity.getElectricRange());
        }
        if (entity.getOilRange() == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, entity.getOilRange());
        }
        if (entity.getTotalRange() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getTotalRange());
        }
        // engSts at position 75 is text and comes immediately before the four WinLrnSts columns.
        if (entity.getEngSts() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getEngSts());
        }
        // Positions 76 to 79 are the WinLrnSts columns in the same seat order as the window
        // positions at 50 to 53.
        if (entity.getLeftFrontWinLrnSts() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getLeftFrontWinLrnSts());
        }
        if (entity.getRightFrontWinLrnSts() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getRightFrontWinLrnSts());
        }
        if (entity.getRlWinLrnSts() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, entity.getRlWinLrnSts());
        }
        if (entity.getRrWinLrnSts() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, entity.getRrWinLrnSts());
        }
        // soc at position 80 is text. Its unit is stored in the separate socUnit column at
        // position 12.
        if (entity.getSoc() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, entity.getSoc());
        }
        // isBeanPlatform at position 81 is the only Boolean column. The nullable Boolean is first
        // mapped to an Integer so that all three states are kept: true gives 1, false gives 0 and
        // null gives NULL. VehicleDataBase's bindValue also writes a Boolean as 1 or 0, so a
        // partial update of this column reads back the same way here.
        final Integer _tmp_81;
        // isBeanPlatform() is called up to twice. The Boolean is unboxed for the 1/0 choice only
        // after the null test has passed, so a null property does not throw.
        _tmp_81 = entity.isBeanPlatform() == null ? null : (entity.isBeanPlatform() ? 1 : 0);
        if (_tmp_81 == null) {
          statement.bindNull(81);
        } else {
          statement.bindLong(81, _tmp_81);
        }
        // weatherTemp at 82 and roomTemp at 83 are text.
        if (entity.getWeatherTemp() == null) {
          statement.bindNull(82);
        } else {
          statement.bindText(82, entity.getWeatherTemp());
        }
        if (entity.getRoomTemp() == null) {
          statement.bindNull(83);
        } else {
          statement.bindText(83, entity.getRoomTemp());
        }
        // Positions 84 to 87 are frontDefrostState, seatState, powerStCode and hyEngSts, all text.
        if (entity.getFrontDefrostState() == null) {
          statement.bindNull(84);
        } else {
          statement.bindText(84, entity.getFrontDefrostState());
        }
        if (entity.getSeatState() == null) {
          statement.bindNull(85);
        } else {
          statement.bindText(85, entity.getSeatState());
        }
        if (entity.getPowerStCode() == null) {
          statement.bindNull(86);
        } else {
          statement.bindText(86, entity.getPowerStCode());
        }
        if (entity.getHyEngSts() == null) {
          statement.bindNull(87);
        } else {
          statement.bindText(87, entity.getHyEngSts());
        }
        // Positions 88 to 91 are the air-conditioning columns: blower speed, the two set
        // temperatures and acAutoMode. The set temperatures are text like the other readings.
        if (entity.getAcFrtBlwSpd() == null) {
          statement.bindNull(88);
        } else {
          statement.bindText(88, entity.getAcFrtBlwSpd());
        }
        if (entity.getAcDrvSetTemp() == null) {
          statement.bindNull(89);
        } else {
          statement.bindText(89, entity.getAcDrvSetTemp());
        }
        if (entity.getAcFrntPassSetTemp() == null) {
          statement.bindNull(90);
        } else {
          statement.bindText(90, entity.getAcFrntPassSetTemp());
        }
        if (entity.getAcAutoMode() == null) {
          statement.bindNull(91);
        } else {
          statement.bindText(91, entity.getAcAutoMode());
        }
        // Positions 92 to 103 are lamp output and failure columns. backgroundLightLvl at 99 and
        // antitheftSts at 103 are interleaved with them. All are text.
        if (entity.getPosLmpOutputSts() == null) {
          statement.bindNull(92);
        } else {
          statement.bindText(92, entity.getPosLmpOutputSts());
        }
        if (entity.getLhPosLmpFailSts() == null) {
          statement.bindNull(93);
        } else {
          statement.bindText(93, entity.getLhPosLmpFailSts());
        }
        if (entity.getRhPosLmpFailSts() == null) {
          statement.bindNull(94);
        } else {
          statement.bindText(94, entity.getRhPosLmpFailSts());
        }
        if (entity.getLicPlateLmpFailSts() == null) {
          statement.bindNull(95);
        } else {
          statement.bindText(95, entity.getLicPlateLmpFailSts());
        }
        if (entity.getDrLFailSts() == null) {
          statement.bindNull(96);
        } else {
          statement.bindText(96, entity.getDrLFailSts());
        }
        if (entity.getBrakeLmpFailSts() == null) {
          statement.bindNull(97);
        } else {
          statement.bindText(97, entity.getBrakeLmpFailSts());
        }
        if (entity.getFrontFogLmpFailSts() == null) {
          statement.bindNull(98);
        } else {
          statement.bindText(98, entity.getFrontFogLmpFailSts());
        }
        if (entity.getBackgroundLightLvl() == null) {
          statement.bindNull(99);
        } else {
          statement.bindText(99, entity.getBackgroundLightLvl());
        }
        if (entity.getRearFogLmpFailSts() == null) {
          statement.bindNull(100);
        } else {
          statement.bindText(100, entity.getRearFogLmpFailSts());
        }
        if (entity.getReverseLightFailSts() == null) {
          statement.bindNull(101);
        } else {
          statement.bindText(101, entity.getReverseLightFailSts());
        }
        // rLSFailSts at position 102 is read from getRLSFailSts. The column name and the accessor
        // differ in the case of their first letters, so searches for one spelling miss the other.
        if (entity.getRLSFailSts() == null) {
          statement.bindNull(102);
        } else {
          statement.bindText(102, entity.getRLSFailSts());
        }
        if (entity.getAntitheftSts() == null) {
          statement.bindNull(103);
        } else {
          statement.bindText(103, entity.getAntitheftSts());
        }
        // veCarBattery at position 104 is text.
        if (entity.getVeCarBattery() == null) {
          statement.bindNull(104);
        } else {
          statement.bindText(104, entity.getVeCarBattery());
        }
        // Positions 105 to 108 are charTime, charModel, charStatus and charControlStatus, all
        // text.
        if (entity.getCharTime() == null) {
          statement.bindNull(105);
        } else {
          statement.bindText(105, entity.getCharTime());
        }
        if (entity.getCharModel() == null) {
          statement.bindNull(106);
        } else {
          statement.bindText(106, entity.getCharModel());
        }
        if (entity.getCharStatus() == null) {
          statement.bindNull(107);
        } else {
          statement.bindText(107, entity.getCharStatus());
        }
        if (entity.getCharControlStatus() == null) {
          statement.bindNull(108);
        } else {
          statement.bindText(108, entity.getCharControlStatus());
        }
        // Positions 109 to 127 run from chairClear to fuelAuxLvl. All are text, bound in
        // column-list order.
        if (entity.getChairClear() == null) {
          statement.bindNull(109);
        } else {
          statement.bindText(109, entity.getChairClear());
        }
        if (entity.getGpsAuthorization() == null) {
          statement.bindNull(110);
        } else {
          statement.bindText(110, entity.getGpsAuthorization());
        }
        if (entity.getNetworkSignalStrength() == null) {
          statement.bindNull(111);
        } else {
          statement.bindText(111, entity.getNetworkSignalStrength());
        }
        if (entity.getBatpackPreheatStatus() == null) {
          statement.bindNull(112);
        } else {
          statement.bindText(112, entity.getBatpackPreheatStatus());
        }
        if (entity.getSteerWheelHeatSts() == null) {
          statement.bindNull(113);
        } else {
          statement.bindText(113, entity.getSteerWheelHeatSts());
        }
        if (entity.getAcFrntWinHeatEnaSts() == null) {
          statement.bindNull(114);
        } else {
          statement.bindText(114, entity.getAcFrntWinHeatEnaSts());
        }
        if (entity.getWshNgLiquidLvlWarn() == null) {
          statement.bindNull(115);
        } else {
          statement.bindText(115, entity.getWshNgLiquidLvlWarn());
        }
        if (entity.getUvcDisinfectionLight() == null) {
          statement.bindNull(116);
        } else {
          statement.bindText(116, entity.getUvcDisinfectionLight());
        }
        if (entity.getTailgate() == null) {
          statement.bindNull(117);
        } else {
          statement.bindText(117, entity.getTailgate());
        }
        if (entity.getVehSpd() == null) {
          statement.bindNull(118);
        } else {
          statement.bindText(118, entity.getVehSpd());
        }
        if (entity.getGearSts() == null) {
          statement.bindNull(119);
        } else {
          statement.bindText(119, entity.getGearSts());
        }
        // pluggedIn at position 120 is text, not a Boolean. Unlike isBeanPlatform it keeps
        // whatever string the entity holds.
        if (entity.getPluggedIn() == null) {
          statement.bindNull(120);
        } else {
          statement.bindText(120, entity.getPluggedIn());
        }
        if (entity.getActiveHeat() == null) {
          statement.bindNull(121);
        } else {
          statement.bindText(121, entity.getActiveHeat());
        }
        if (entity.getSoce() == null) {
          statement.bindNull(122);
        } else {
          statement.bindText(122, entity.getSoce());
        }
        if (entity.getSlidingDoorStatus() == null) {
          statement.bindNull(123);
        } else {
          statement.bindText(123, entity.getSlidingDoorStatus());
        }
        if (entity.getUvSanitizer() == null) {
          statement.bindNull(124);
        } else {
          statement.bindText(124, entity.getUvSanitizer());
        }
        // awayMode at 125 is stored as text, not as a Boolean.
        if (entity.getAwayMode() == null) {
          statement.bindNull(125);
        } else {
          statement.bindText(125, entity.getAwayMode());
        }
        if (entity.getAuxOilRange() == null) {
          statement.bindNull(126);
        } else {
          statement.bindText(126, entity.getAuxOilRange());
        }
        if (entity.getFuelAuxLvl() == null) {
          statement.bindNull(127);
        } else {
          statement.bindText(127, entity.getFuelAuxLvl());
        }
        // Positions 128 to 131 are the four fdc columns, all text.
        if (entity.getFdcPowerSts() == null) {
          statement.bindNull(128);
        } else {
          statement.bindText(128, entity.getFdcPowerSts());
        }
        if (entity.getFdcWorkingModSts() == null) {
          statement.bindNull(129);
        } else {
          statement.bindText(129, entity.getFdcWorkingModSts());
        }
        if (entity.getFdcSetTempSts() == null) {
          statement.bindNull(130);
        } else {
          statement.bindText(130, entity.getFdcSetTempSts());
        }
        if (entity.getFdcTempKeepTimesSts() == null) {
          statement.bindNull(131);
        } else {
          statement.bindText(131, entity.getFdcTempKeepTimesSts());
        }
        // Positions 132 to 135 are the front and back sunshade states followed by their two init
        // states.
        if (entity.getFrontSunshadeState() == null) {
          statement.bindNull(132);
        } else {
          statement.bindText(132, entity.getFrontSunshadeState());
        }
        if (entity.getBackSunshadeState() == null) {
          statement.bindNull(133);
        } else {
          statement.bindText(133, entity.getBackSunshadeState());
        }
        if (entity.getFrontSunshadeInitState() == null) {
          statement.bindNull(134);
        } else {
          statement.bindText(134, entity.getFrontSunshadeInitState());
        }
        if (entity.getBackSunshadeInitState() == null) {
          statement.bindNull(135);
        } else {
          statement.bindText(135, entity.getBackSunshadeInitState());
        }
        // Positions 136 to 138 are the last integer columns, the three TimeMillis values. Like
        // updateTime they are bound with bindLong from a boxed Long.
        if (entity.getFlashTimeMillis() == null) {
          statement.bindNull(136);
        } else {
          statement.bindLong(136, entity.getFlashTimeMillis());
        }
        if (entity.getWhistleTimeMillis() == null) {
          statement.bindNull(137);
        } else {
          statement.bindLong(137, entity.getWhistleTimeMillis());
        }
        if (entity.getWhistleFlashTimeMillis() == null) {
          statement.bindNull(138);
        } else {
          statement.bindLong(138, entity.getWhistleFlashTimeMillis());
        }
        // Positions 139 to 145 are text: serviceStatus, airSuspension, chargePower,
        // battSOCLimResp, battSOCLim, chrgCurrDisp and chrgVoltDisp.
        if (entity.getServiceStatus() == null) {
          statement.bindNull(139);
        } else {
          statement.bindText(139, entity.getServiceStatus());
        }
        if (entity.getAirSuspension() == null) {
          statement.bindNull(140);
        } else {
          statement.bindText(140, entity.getAirSuspension());
        }
        if (entity.getChargePower() == null) {
          statement.bindNull(141);
        } else {
          statement.bindText(141, entity.getChargePower());
        }
        if (entity.getBattSOCLimResp() == null) {
          statement.bindNull(142);
        } else {
          statement.bindText(142, entity.getBattSOCLimResp());
        }
        if (entity.getBattSOCLim() == null) {
          statement.bindNull(143);
        } else {
          statement.bindText(143, entity.getBattSOCLim());
        }
        if (entity.getChrgCurrDisp() == null) {
          statement.bindNull(144);
        } else {
          statement.bindText(144, entity.getChrgCurrDisp());
        }
        // chrgVoltDisp fills position 145, the last placeholder. A bind at 146 would be out of
        // range for this statement.
        if (entity.getChrgVoltDisp() == null) {
          statement.bindNull(145);
        } else {
          statement.bindText(145, entity.getChrgVoltDisp());
        }
      }
    };
  }

  /**
   * Writes one whole row for the entity's vin, replacing any row it collides with. The call
   * returns once the transaction has committed.
   */
  @Override
  public void insert(final VehicleStatusEntity vehicleBasicsInfoEntity) {
    // A null entity is rejected before a connection is taken, so a null argument neither opens nor
    // writes anything.
    if (vehicleBasicsInfoEntity == null) throw new NullPointerException();
    // performBlocking is called with read-only false and in-transaction true. The adapter's insert
    // runs inside a write transaction while the calling thread waits. If binding or stepping
    // throws, the transaction is rolled back and the exception reaches the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its createQuery text on this connection, binds the entity, steps once
      // and closes the statement.
      __insertAdapterOfVehicleStatusEntity.insert(_connection, vehicleBasicsInfoEntity);
      // The block's result type needs a return value. insert is void and discards it.
      return null;
    });
  }

  /**
   * Returns a flow of the row for vin, or null when none matches. It emits once when collected and
   * again after each change to vehicle_status. Change tracking is per table, so a write to another
   * vin's row also re-runs this query, and collectors can receive repeated equal values.
   */
  @Override
  public Flow<VehicleStatusEntity> queryWithFlow(final String vin) {
    // The second argument, false, runs the select outside a transaction. The table array names the
    // one table whose changes re-run the block.
    return FlowUtil.createFlow(__db, false, new String[] {"vehicle_status"}, (_connection) -> {
      // Same select as query and queryByVin. select * takes its column set from the table, and
      // each column is then found by name below, so the table's column order does not matter to
      // this reader.
      final String _sql = "select * from vehicle_status where vin=?";
      // Prepared on the connection lent for this run, and closed in the finally below even if a
      // lookup or read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The select has one parameter, at position 1.
        int _argIndex = 1;
        // A null vin is bound as NULL. "vin=NULL" is never true in SQL, so the flow emits null for
        // a null vin.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // getColumnIndexOrThrow maps a column name to its index in this result and throws if the
        // name is absent. A table missing any of these 145 columns fails here, before a row is
        // read, rather than giving a partly filled entity.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfOilQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilQty");
        final int _columnIndexOfChargingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargingMode");
        final int _columnIndexOfAcquisitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquisitionTime");
        final int _columnIndexOfMileage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileage");
        final int _columnIndexOfFuelAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmount");
        final int _columnIndexOfFuelState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelState");
        final int _columnIndexOfFuelAmountUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmountUnit");
        final int _columnIndexOfMileageUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileageUnit");
        final int _columnIndexOfSocUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socUnit");
        final int _columnIndexOfTirePressureUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tirePressureUnit");
        final int _columnIndexOfTireTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tireTempUnit");
        // The eight tire-pressure lookups follow the same fl, fr, rl, rr pairing as positions 15
        // to 22 of the insert. Here each index comes from the result's own layout, not from those
        // insert positions.
        final int _columnIndexOfFlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressure");
        final int _columnIndexOfFlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressureState");
        final int _columnIndexOfFrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressure");
        final int _columnIndexOfFrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressureState");
        final int _columnIndexOfRlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressure");
        final int _columnIndexOfRlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressureState");
        final int _columnIndexOfRrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressure");
        final int _columnIndexOfRrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressureState");
        final int _columnIndexOfLeftFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontDoorSts");
        final int _columnIndexOfRightFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontDoorSts");
        final int _columnIndexOfRlDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlDoorSts");
        final int _columnIndexOfRrDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrDoorSts");
        final int _columnIndexOfTrunkSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trunkSts");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFrontFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLamp");
        final int _columnIndexOfRearFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLamp");
        final int _columnIndexOfDippedHeadlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dippedHeadlight");
        final int _columnIndexOfHighBeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highBeam");
        final int _columnIndexOfLeftTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftTurnSignal");
        final int _columnIndexOfRightTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightTurnSignal");
        final int _columnIndexOfCdngoff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cdngoff");
        // The twelve seat heat and vent lookups are independent of each other. Reordering these
        // lines changes nothing, since each index is bound to its name, not to its line.
        final int _columnIndexOfLeftFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatHeatSts");
        final int _columnIndexOfRightFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatHeatSts");
        final int _columnIndexOfRlSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatHeatSts");
        final int _columnIndexOfRrSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatHeatSts");
        final int _columnIndexOfThreeRowLeftSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatHeatSts");
        final int _columnIndexOfThreeRowRightSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatHeatSts");
        final int _columnIndexOfLeftFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatVentSts");
        final int _columnIndexOfRightFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatVentSts");
        final int _columnIndexOfRlSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatVentSts");
        final int _columnIndexOfRrSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatVentSts");
        final int _columnIndexOfThreeRowLeftSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatVentSts");
        final int _columnIndexOfThreeRowRightSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatVentSts");
        final int _columnIndexOfAirCleanerState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airCleanerState");
        final int _columnIndexOfRearDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearDefrostState");
        final int _columnIndexOfLeftFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinPosnSts");
        final int _columnIndexOfRightFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinPosnSts");
        final int _columnIndexOfRlWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinPosnSts");
        final int _columnIndexOfRrWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinPosnSts");
        final int _columnIndexOfSrPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srPosnSts");
        final int _columnIndexOfVehTotDistanceSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehTotDistanceSts");
        final int _columnIndexOfRemainFuelSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainFuelSts");
        final int _columnIndexOfDrvTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTemp");
        final int _columnIndexOfDrvTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTempState");
        final int _columnIndexOfRlTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTemp");
        final int _columnIndexOfRlTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTempState");
        final int _columnIndexOfPassTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTemp");
        final int _columnIndexOfPassTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTempState");
        final int _columnIndexOfRrTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTemp");
        final int _columnIndexOfRrTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTempState");
        final int _columnIndexOfAveFuel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveFuel");
        final int _columnIndexOfAveBatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveBatt");
        // lon and lat are resolved like the text columns. Only the read below, getDouble instead
        // of getText, differs.
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfDrvDoorLockSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvDoorLockSts");
        final int _columnIndexOfSunShadeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sunShadeStatus");
        final int _columnIndexOfHoodsts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hoodsts");
        final int _columnIndexOfElectricRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "electricRange");
        final int _columnIndexOfOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilRange");
        final int _columnIndexOfTotalRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalRange");
        final int _columnIndexOfEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engSts");
        final int _columnIndexOfLeftFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinLrnSts");
        final int _columnIndexOfRightFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinLrnSts");
        final int _columnIndexOfRlWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinLrnSts");
        final int _columnIndexOfRrWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinLrnSts");
        final int _columnIndexOfSoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soc");
        // The isBeanPlatform index is used once below. Its integer value is turned back into a
        // Boolean there.
        final int _columnIndexOfIsBeanPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBeanPlatform");
        final int _columnIndexOfWeatherTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherTemp");
        final int _columnIndexOfRoomTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomTemp");
        final int _columnIndexOfFrontDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontDefrostState");
        final int _columnIndexOfSeatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seatState");
        final int _columnIndexOfPowerStCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerStCode");
        final int _columnIndexOfHyEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hyEngSts");
        final int _columnIndexOfAcFrtBlwSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrtBlwSpd");
        final int _columnIndexOfAcDrvSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acDrvSetTemp");
        final int _columnIndexOfAcFrntPassSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntPassSetTemp");
        final int _columnIndexOfAcAutoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acAutoMode");
        final int _columnIndexOfPosLmpOutputSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posLmpOutputSts");
        final int _columnIndexOfLhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lhPosLmpFailSts");
        final int _columnIndexOfRhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rhPosLmpFailSts");
        final int _columnIndexOfLicPlateLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licPlateLmpFailSts");
        final int _columnIndexOfDrLFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drLFailSts");
        final int _columnIndexOfBrakeLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeLmpFailSts");
        final int _columnIndexOfFrontFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLmpFailSts");
        final int _columnIndexOfBackgroundLightLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundLightLvl");
        final int _columnIndexOfRearFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLmpFailSts");
        final int _columnIndexOfReverseLightFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseLightFailSts");
        // Looked up by the exact name rLSFailSts, the spelling of the column list, not the
        // RLSFailSts spelling of the entity's accessor.
        final int _columnIndexOfRLSFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rLSFailSts");
        final int _columnIndexOfAntitheftSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antitheftSts");
        final int _columnIndexOfVeCarBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veCarBattery");
        final int _columnIndexOfCharTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charTime");
        final int _columnIndexOfCharModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charModel");
        final int _columnIndexOfCharStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charStatus");
        final int _columnIndexOfCharControlStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charControlStatus");
        final int _columnIndexOfChairClear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chairClear");
        final int _columnIndexOfGpsAuthorization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsAuthorization");
        final int _columnIndexOfNetworkSignalStrength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkSignalStrength");
        final int _columnIndexOfBatpackPreheatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "batpackPreheatStatus");
        final int _columnIndexOfSteerWheelHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steerWheelHeatSts");
        final int _columnIndexOfAcFrntWinHeatEnaSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntWinHeatEnaSts");
        final int _columnIndexOfWshNgLiquidLvlWarn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wshNgLiquidLvlWarn");
        final int _columnIndexOfUvcDisinfectionLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvcDisinfectionLight");
        final int _columnIndexOfTailgate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailgate");
        final int _columnIndexOfVehSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehSpd");
        final int _columnIndexOfGearSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gearSts");
        final int _columnIndexOfPluggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pluggedIn");
        final int _columnIndexOfActiveHeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeHeat");
        final int _columnIndexOfSoce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soce");
        final int _columnIndexOfSlidingDoorStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slidingDoorStatus");
        final int _columnIndexOfUvSanitizer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvSanitizer");
        final int _columnIndexOfAwayMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awayMode");
        final int _columnIndexOfAuxOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auxOilRange");
        final int _columnIndexOfFuelAuxLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAuxLvl");
        final int _columnIndexOfFdcPowerSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcPowerSts");
        final int _columnIndexOfFdcWorkingModSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcWorkingModSts");
        final int _columnIndexOfFdcSetTempSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcSetTempSts");
        final int _columnIndexOfFdcTempKeepTimesSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcTempKeepTimesSts");
        final int _columnIndexOfFrontSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeState");
        final int _columnIndexOfBackSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeState");
        final int _columnIndexOfFrontSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeInitState");
        final int _columnIndexOfBackSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeInitState");
        // The three TimeMillis columns are looked up here and read back with getLong, matching the
        // bindLong writes of the insert.
        final int _columnIndexOfFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flashTimeMillis");
        final int _columnIndexOfWhistleTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleTimeMillis");
        final int _columnIndexOfWhistleFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleFlashTimeMillis");
        final int _columnIndexOfServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceStatus");
        final int _columnIndexOfAirSuspension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airSuspension");
        final int _columnIndexOfChargePower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargePower");
        final int _columnIndexOfBattSOCLimResp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLimResp");
        final int _columnIndexOfBattSOCLim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLim");
        final int _columnIndexOfChrgCurrDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgCurrDisp");
        // The last of the 145 lookups. Every index is resolved before step(), so a missing column
        // throws even when no row would match.
        final int _columnIndexOfChrgVoltDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgVoltDisp");
        // Assigned exactly once on either branch below, which lets it be final.
        final VehicleStatusEntity _result;
        // step() returns true only when a row matches. Only that first row is read; a second
        // matching row, if any, would be ignored.
        if (_stmt.step()) {
          // A new entity for every run of the block, filled only through setters, so earlier
          // emissions are not changed by later ones.
          _result = new VehicleStatusEntity();
          final String _tmpVin;
          // Each column is tested with isNull before its value is read. The test is what turns a
          // NULL back into a null property instead of an empty or zero value.
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          _result.setVin(_tmpVin);
          final Long _tmpUpdateTime;
          // Tested before getLong, which reads a NULL integer as 0. Without the test, a missing
          // updateTime would come back as 0.
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          _result.setUpdateTime(_tmpUpdateTime);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          // oilQty goes through getLong and is then narrowed, because the statement has no
          // separate int getter.
          final Integer _tmpOilQty;
          if (_stmt.isNull(_columnIndexOfOilQty)) {
            _tmpOilQty = null;
          } else {
            // The int cast keeps the low 32 bits of the stored integer. Every value that insert
            // wrote from the Integer property fits unchanged. A larger stored value would not:
            // 4294967297 reads as 1.
            _tmpOilQty = (int) (_stmt.getLong(_columnIndexOfOilQty));
          }
          _result.setOilQty(_tmpOilQty);
          final String _tmpChargingMode;
          if (_stmt.isNull(_columnIndexOfChargingMode)) {
            _tmpChargingMode = null;
          } else {
            _tmpChargingMode = _stmt.getText(_columnIndexOfChargingMode);
          }
          _result.setChargingMode(_tmpChargingMode);
          // acquisitionTime is read as a Long, matching the bindLong write at insert position 6.
          final Long _tmpAcquisitionTime;
          if (_stmt.isNull(_columnIndexOfAcquisitionTime)) {
            _tmpAcquisitionTime = null;
          } else {
            _tmpAcquisitionTime = _stmt.getLong(_columnIndexOfAcquisitionTime);
          }
          _result.setAcquisitionTime(_tmpAcquisitionTime);
          // From here to the end of the fuel and unit columns, every value is read with getText.
          // The strings come back exactly as stored, with no parsing.
          final String _tmpMileage;
          if (_stmt.isNull(_columnIndexOfMileage)) {
            _tmpMileage = null;
          } else {
            _tmpMileage = _stmt.getText(_columnIndexOfMileage);
          }
          _result.setMileage(_tmpMileage);
          final String _tmpFuelAmount;
          if (_stmt.isNull(_columnIndexOfFuelAmount)) {
            _tmpFuelAmount = null;
          } else {
            _tmpFuelAmount = _stmt.getText(_columnIndexOfFuelAmount);
          }
          _result.setFuelAmount(_tmpFuelAmount);
          final String _tmpFuelState;
          if (_stmt.isNull(_columnIndexOfFuelState)) {
            _tmpFuelState = null;
          } else {
            _tmpFuelState = _stmt.getText(_columnIndexOfFuelState);
          }
          _result.setFuelState(_tmpFuelState);
          final String _tmpFuelAmountUnit;
          if (_stmt.isNull(_columnIndexOfFuelAmountUnit)) {
            _tmpFuelAmountUnit = null;
          } else {
            _tmpFuelAmountUnit = _stmt.getText(_columnIndexOfFuelAmountUnit);
          }
          _result.setFuelAmountUnit(_tmpFuelAmountUnit);
          final String _tmpMileageUnit;
          if (_stmt.isNull(_columnIndexOfMileageUnit)) {
            _tmpMileageUnit = null;
          } else {
            _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit);
          }
          _result.setMileageUnit(_tmpMileageUnit);
          final String _tmpSocUnit;
          if (_stmt.isNull(_columnIndexOfSocUnit)) {
            _tmpSocUnit = null;
          } else {
            _tmpSocUnit = _stmt.getText(_columnIndexOfSocUnit);
          }
          _result.setSocUnit(_tmpSocUnit);
          final String _tmpTirePressureUnit;
          if (_stmt.isNull(_columnIndexOfTirePressureUnit)) {
            _tmpTirePressureUnit = null;
          } else {
            _tmpTirePressureUnit = _stmt.getText(_columnIndexOfTirePressureUnit);
          }
          _result.setTirePressureUnit(_tmpTirePressureUnit);
          final String _tmpTireTempUnit;
          if (_stmt.isNull(_columnIndexOfTireTempUnit)) {
            _tmpTireTempUnit = null;
          } else {
            _tmpTireTempUnit = _stmt.getText(_columnIndexOfTireTempUnit);
          }
          _result.setTireTempUnit(_tmpTireTempUnit);
          // The four tire-pressure pairs are read in the same fl, fr, rl, rr order as they were
          // written. Each member is tested for NULL separately.
          final String _tmpFlTirePressure;
          if (_stmt.isNull(_columnIndexOfFlTirePressure)) {
            _tmpFlTirePressure = null;
          } else {
            _tmpFlTirePressure = _stmt.getText(_columnIndexOfFlTirePressure);
          }
          _result.setFlTirePressure(_tmpFlTirePressure);
          final String _tmpFlTirePressureState;
          if (_stmt.isNull(_columnIndexOfFlTirePressureState)) {
            _tmpFlTirePressureState = null;
          } else {
            _tmpFlTirePressureState = _stmt.getText(_columnIndexOfFlTirePressureState);
          }
          _result.setFlTirePressureState(_tmpFlTirePressureState);
          final String _tmpFrTirePressure;
          if (_stmt.isNull(_columnIndexOfFrTirePressure)) {
            _tmpFrTirePressure = null;
          } else {
            _tmpFrTirePressure = _stmt.getText(_columnIndexOfFrTirePressure);
          }
          _result.setFrTirePressure(_tmpFrTirePressure);
          final String _tmpFrTirePressureState;
          if (_stmt.isNull(_columnIndexOfFrTirePressureState)) {
            _tmpFrTirePressureState = null;
          } else {
            _tmpFrTirePressureState = _stmt.getText(_columnIndexOfFrTirePressureState);
          }
          _result.setFrTirePressureState(_tmpFrTirePressureState);
          final String _tmpRlTirePressure;
          if (_stmt.isNull(_columnIndexOfRlTirePressure)) {
            _tmpRlTirePressure = null;
          } else {
            _tmpRlTirePressure = _stmt.getText(_columnIndexOfRlTirePressure);
          }
          _result.setRlTirePressure(_tmpRlTirePressure);
          final String _tmpRlTirePressureState;
          if (_stmt.isNull(_columnIndexOfRlTirePressureState)) {
            _tmpRlTirePressureState = null;
          } else {
            _tmpRlTirePressureState = _stmt.getText(_columnIndexOfRlTirePressureState);
          }
          _result.setRlTirePressureState(_tmpRlTirePressureState);
          final String _tmpRrTirePressure;
          if (_stmt.isNull(_columnIndexOfRrTirePressure)) {
            _tmpRrTirePressure = null;
          } else {
            _tmpRrTirePressure = _stmt.getText(_columnIndexOfRrTirePressure);
          }
          _result.setRrTirePressure(_tmpRrTirePressure);
          final String _tmpRrTirePressureState;
          if (_stmt.isNull(_columnIndexOfRrTirePressureState)) {
            _tmpRrTirePressureState = null;
          } else {
            _tmpRrTirePressureState = _stmt.getText(_columnIndexOfRrTirePressureState);
          }
          _result.setRrTirePressureState(_tmpRrTirePressureState);
          // Door and trunk columns are copied as text. Interpreting their values is left to the
          // entity's users.
          final String _tmpLeftFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontDoorSts)) {
            _tmpLeftFrontDoorSts = null;
          } else {
            _tmpLeftFrontDoorSts = _stmt.getText(_columnIndexOfLeftFrontDoorSts);
          }
          _result.setLeftFrontDoorSts(_tmpLeftFrontDoorSts);
          final String _tmpRightFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfRightFrontDoorSts)) {
            _tmpRightFrontDoorSts = null;
          } else {
            _tmpRightFrontDoorSts = _stmt.getText(_columnIndexOfRightFrontDoorSts);
          }
          _result.setRightFrontDoorSts(_tmpRightFrontDoorSts);
          final String _tmpRlDoorSts;
          if (_stmt.isNull(_columnIndexOfRlDoorSts)) {
            _tmpRlDoorSts = null;
          } else {
            _tmpRlDoorSts = _stmt.getText(_columnIndexOfRlDoorSts);
          }
          _result.setRlDoorSts(_tmpRlDoorSts);
          final String _tmpRrDoorSts;
          if (_stmt.isNull(_columnIndexOfRrDoorSts)) {
            _tmpRrDoorSts = null;
          } else {
            _tmpRrDoorSts = _stmt.getText(_columnIndexOfRrDoorSts);
          }
          _result.setRrDoorSts(_tmpRrDoorSts);
          final String _tmpTrunkSts;
          if (_stmt.isNull(_columnIndexOfTrunkSts)) {
            _tmpTrunkSts = null;
          } else {
            _tmpTrunkSts = _stmt.getText(_columnIndexOfTrunkSts);
          }
          _result.setTrunkSts(_tmpTrunkSts);
          // userId is read back like any other text column. Nothing in this class compares it to
          // the current user.
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpFrontFogLamp;
          if (_stmt.isNull(_columnIndexOfFrontFogLamp)) {
            _tmpFrontFogLamp = null;
          } else {
            _tmpFrontFogLamp = _stmt.getText(_columnIndexOfFrontFogLamp);
          }
          _result.setFrontFogLamp(_tmpFrontFogLamp);
          final String _tmpRearFogLamp;
          if (_stmt.isNull(_columnIndexOfRearFogLamp)) {
            _tmpRearFogLamp = null;
          } else {
            _tmpRearFogLamp = _stmt.getText(_columnIndexOfRearFogLamp);
          }
          _result.setRearFogLamp(_tmpRearFogLamp);
          final String _tmpDippedHeadlight;
          if (_stmt.isNull(_columnIndexOfDippedHeadlight)) {
            _tmpDippedHeadlight = null;
          } else {
            _tmpDippedHeadlight = _stmt.getText(_columnIndexOfDippedHeadlight);
          }
          _result.setDippedHeadlight(_tmpDippedHeadlight);
          final String _tmpHighBeam;
          if (_stmt.isNull(_columnIndexOfHighBeam)) {
            _tmpHighBeam = null;
          } else {
            _tmpHighBeam = _stmt.getText(_columnIndexOfHighBeam);
          }
          _result.setHighBeam(_tmpHighBeam);
          final String _tmpLeftTurnSignal;
          if (_stmt.isNull(_columnIndexOfLeftTurnSignal)) {
            _tmpLeftTurnSignal = null;
          } else {
            _tmpLeftTurnSignal = _stmt.getText(_columnIndexOfLeftTurnSignal);
          }
          _result.setLeftTurnSignal(_tmpLeftTurnSignal);
          final String _tmpRightTurnSignal;
          if (_stmt.isNull(_columnIndexOfRightTurnSignal)) {
            _tmpRightTurnSignal = null;
          } else {
            _tmpRightTurnSignal = _stmt.getText(_columnIndexOfRightTurnSignal);
          }
          _result.setRightTurnSignal(_tmpRightTurnSignal);
          final String _tmpCdngoff;
          if (_stmt.isNull(_columnIndexOfCdngoff)) {
            _tmpCdngoff = null;
          } else {
            _tmpCdngoff = _stmt.getText(_columnIndexOfCdngoff);
          }
          _result.setCdngoff(_tmpCdngoff);
          // The six seat heat columns are read first, then the six vent columns, in the seat order
          // used by the insert.
          final String _tmpLeftFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatHeatSts)) {
            _tmpLeftFrontSeatHeatSts = null;
          } else {
            _tmpLeftFrontSeatHeatSts = _stmt.getText(_columnIndexOfLeftFrontSeatHeatSts);
          }
          _result.setLeftFrontSeatHeatSts(_tmpLeftFrontSeatHeatSts);
          final String _tmpRightFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatHeatSts)) {
            _tmpRightFrontSeatHeatSts = null;
          } else {
            _tmpRightFrontSeatHeatSts = _stmt.getText(_columnIndexOfRightFrontSeatHeatSts);
          }
          _result.setRightFrontSeatHeatSts(_tmpRightFrontSeatHeatSts);
          final String _tmpRlSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRlSeatHeatSts)) {
            _tmpRlSeatHeatSts = null;
          } else {
            _tmpRlSeatHeatSts = _stmt.getText(_columnIndexOfRlSeatHeatSts);
          }
          _result.setRlSeatHeatSts(_tmpRlSeatHeatSts);
          final String _tmpRrSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRrSeatHeatSts)) {
            _tmpRrSeatHeatSts = null;
          } else {
            _tmpRrSeatHeatSts = _stmt.getText(_columnIndexOfRrSeatHeatSts);
          }
          _result.setRrSeatHeatSts(_tmpRrSeatHeatSts);
          final String _tmpThreeRowLeftSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatHeatSts)) {
            _tmpThreeRowLeftSeatHeatSts = null;
          } else {
            _tmpThreeRowLeftSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatHeatSts);
          }
          _result.setThreeRowLeftSeatHeatSts(_tmpThreeRowLeftSeatHeatSts);
          final String _tmpThreeRowRightSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatHeatSts)) {
            _tmpThreeRowRightSeatHeatSts = null;
          } else {
            _tmpThreeRowRightSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowRightSeatHeatSts);
          }
          _result.setThreeRowRightSeatHeatSts(_tmpThreeRowRightSeatHeatSts);
          // The vent columns map to setters named after their columns. A seat's heat and vent
          // values are set independently, so one can be null while the other is not.
          final String _tmpLeftFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatVentSts)) {
            _tmpLeftFrontSeatVentSts = null;
          } else {
            _tmpLeftFrontSeatVentSts = _stmt.getText(_columnIndexOfLeftFrontSeatVentSts);
          }
          _result.setLeftFrontSeatVentSts(_tmpLeftFrontSeatVentSts);
          final String _tmpRightFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatVentSts)) {
            _tmpRightFrontSeatVentSts = null;
          } else {
            _tmpRightFrontSeatVentSts = _stmt.getText(_columnIndexOfRightFrontSeatVentSts);
          }
          _result.setRightFrontSeatVentSts(_tmpRightFrontSeatVentSts);
          final String _tmpRlSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRlSeatVentSts)) {
            _tmpRlSeatVentSts = null;
          } else {
            _tmpRlSeatVentSts = _stmt.getText(_columnIndexOfRlSeatVentSts);
          }
          _result.setRlSeatVentSts(_tmpRlSeatVentSts);
          final String _tmpRrSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRrSeatVentSts)) {
            _tmpRrSeatVentSts = null;
          } else {
            _tmpRrSeatVentSts = _stmt.getText(_columnIndexOfRrSeatVentSts);
          }
          _result.setRrSeatVentSts(_tmpRrSeatVentSts);
          final String _tmpThreeRowLeftSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatVentSts)) {
            _tmpThreeRowLeftSeatVentSts = null;
          } else {
            _tmpThreeRowLeftSeatVentSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatVentSts);
          }
          _result.setThreeRowLeftSeatVentSts(_tmpThreeRowLeftSeatVentSts);
          final String _tmpThreeRowRightSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatVentSts)) {
            _tmpThreeRowRightSeatVentSts = null;
          } else {
            _tmpThreeRowRightSeatVentSts = _stmt.getText(_columnIndexOfThreeRowRightSeatVentSts);
          }
          _result.setThreeRowRightSeatVentSts(_tmpThreeRowRightSeatVentSts);
          final String _tmpAirCleanerState;
          if (_stmt.isNull(_columnIndexOfAirCleanerState)) {
            _tmpAirCleanerState = null;
          } else {
            _tmpAirCleanerState = _stmt.getText(_columnIndexOfAirCleanerState);
          }
          _result.setAirCleanerState(_tmpAirCleanerState);
          final String _tmpRearDefrostState;
          if (_stmt.isNull(_columnIndexOfRearDefrostState)) {
            _tmpRearDefrostState = null;
          } else {
            _tmpRearDefrostState = _stmt.getText(_columnIndexOfRearDefrostState);
          }
          _result.setRearDefrostState(_tmpRearDefrostState);
          // The window position columns are read here. Their WinLrnSts counterparts are read much
          // further down, following the column list order.
          final String _tmpLeftFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinPosnSts)) {
            _tmpLeftFrontWinPosnSts = null;
          } else {
            _tmpLeftFrontWinPosnSts = _stmt.getText(_columnIndexOfLeftFrontWinPosnSts);
          }
          _result.setLeftFrontWinPosnSts(_tmpLeftFrontWinPosnSts);
          final String _tmpRightFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinPosnSts)) {
            _tmpRightFrontWinPosnSts = null;
          } else {
            _tmpRightFrontWinPosnSts = _stmt.getText(_columnIndexOfRightFrontWinPosnSts);
          }
          _result.setRightFrontWinPosnSts(_tmpRightFrontWinPosnSts);
          final String _tmpRlWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRlWinPosnSts)) {
            _tmpRlWinPosnSts = null;
          } else {
            _tmpRlWinPosnSts = _stmt.getText(_columnIndexOfRlWinPosnSts);
          }
          _result.setRlWinPosnSts(_tmpRlWinPosnSts);
          final String _tmpRrWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRrWinPosnSts)) {
            _tmpRrWinPosnSts = null;
          } else {
            _tmpRrWinPosnSts = _stmt.getText(_columnIndexOfRrWinPosnSts);
          }
          _result.setRrWinPosnSts(_tmpRrWinPosnSts);
          final String _tmpSrPosnSts;
          if (_stmt.isNull(_columnIndexOfSrPosnSts)) {
            _tmpSrPosnSts = null;
          } else {
            _tmpSrPosnSts = _stmt.getText(_columnIndexOfSrPosnSts);
          }
          _result.setSrPosnSts(_tmpSrPosnSts);
          final String _tmpVehTotDistanceSts;
          if (_stmt.isNull(_columnIndexOfVehTotDistanceSts)) {
            _tmpVehTotDistanceSts = null;
          } else {
            _tmpVehTotDistanceSts = _stmt.getText(_columnIndexOfVehTotDistanceSts);
          }
          _result.setVehTotDistanceSts(_tmpVehTotDistanceSts);
          final String _tmpRemainFuelSts;
          if (_stmt.isNull(_columnIndexOfRemainFuelSts)) {
            _tmpRemainFuelSts = null;
          } else {
            _tmpRemainFuelSts = _stmt.getText(_columnIndexOfRemainFuelSts);
          }
          _result.setRemainFuelSts(_tmpRemainFuelSts);
          // The tire-temperature pairs use the drv, rl, pass, rr names of the column list.
          final String _tmpDrvTireTemp;
          if (_stmt.isNull(_columnIndexOfDrvTireTemp)) {
            _tmpDrvTireTemp = null;
          } else {
            _tmpDrvTireTemp = _stmt.getText(_columnIndexOfDrvTireTemp);
          }
          _result.setDrvTireTemp(_tmpDrvTireTemp);
          final String _tmpDrvTireTempState;
          if (_stmt.isNull(_columnIndexOfDrvTireTempState)) {
            _tmpDrvTireTempState = null;
          } else {
            _tmpDrvTireTempState = _stmt.getText(_columnIndexOfDrvTireTempState);
          }
          _result.setDrvTireTempState(_tmpDrvTireTempState);
          final String _tmpRlTireTemp;
          if (_stmt.isNull(_columnIndexOfRlTireTemp)) {
            _tmpRlTireTemp = null;
          } else {
            _tmpRlTireTemp = _stmt.getText(_columnIndexOfRlTireTemp);
          }
          _result.setRlTireTemp(_tmpRlTireTemp);
          final String _tmpRlTireTempState;
          if (_stmt.isNull(_columnIndexOfRlTireTempState)) {
            _tmpRlTireTempState = null;
          } else {
            _tmpRlTireTempState = _stmt.getText(_columnIndexOfRlTireTempState);
          }
          _result.setRlTireTempState(_tmpRlTireTempState);
          final String _tmpPassTireTemp;
          if (_stmt.isNull(_columnIndexOfPassTireTemp)) {
            _tmpPassTireTemp = null;
          } else {
            _tmpPassTireTemp = _stmt.getText(_columnIndexOfPassTireTemp);
          }
          _result.setPassTireTemp(_tmpPassTireTemp);
          final String _tmpPassTireTempState;
          if (_stmt.isNull(_columnIndexOfPassTireTempState)) {
            _tmpPassTireTempState = null;
          } else {
            _tmpPassTireTempState = _stmt.getText(_columnIndexOfPassTireTempState);
          }
          _result.setPassTireTempState(_tmpPassTireTempState);
          final String _tmpRrTireTemp;
          if (_stmt.isNull(_columnIndexOfRrTireTemp)) {
            _tmpRrTireTemp = null;
          } else {
            _tmpRrTireTemp = _stmt.getText(_columnIndexOfRrTireTemp);
          }
          _result.setRrTireTemp(_tmpRrTireTemp);
          final String _tmpRrTireTempState;
          if (_stmt.isNull(_columnIndexOfRrTireTempState)) {
            _tmpRrTireTempState = null;
          } else {
            _tmpRrTireTempState = _stmt.getText(_columnIndexOfRrTireTempState);
          }
          _result.setRrTireTempState(_tmpRrTireTempState);
          final String _tmpAveFuel;
          if (_stmt.isNull(_columnIndexOfAveFuel)) {
            _tmpAveFuel = null;
          } else {
            _tmpAveFuel = _stmt.getText(_columnIndexOfAveFuel);
          }
          _result.setAveFuel(_tmpAveFuel);
          final String _tmpAveBatt;
          if (_stmt.isNull(_columnIndexOfAveBatt)) {
            _tmpAveBatt = null;
          } else {
            _tmpAveBatt = _stmt.getText(_columnIndexOfAveBatt);
          }
          _result.setAveBatt(_tmpAveBatt);
          // lon is one of the two real columns. getDouble returns it as a double, boxed into the
          // nullable Double only when the column is not NULL.
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          _result.setLon(_tmpLon);
          // lat is read the same way as lon. A row with only one of the two stored yields one null
          // coordinate, not both.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final String _tmpDrvDoorLockSts;
          if (_stmt.isNull(_columnIndexOfDrvDoorLockSts)) {
            _tmpDrvDoorLockSts = null;
          } else {
            _tmpDrvDoorLockSts = _stmt.getText(_columnIndexOfDrvDoorLockSts);
          }
          _result.setDrvDoorLockSts(_tmpDrvDoorLockSts);
          final String _tmpSunShadeStatus;
          if (_stmt.isNull(_columnIndexOfSunShadeStatus)) {
            _tmpSunShadeStatus = null;
          } else {
            _tmpSunShadeStatus = _stmt.getText(_columnIndexOfSunShadeStatus);
          }
          _result.setSunShadeStatus(_tmpSunShadeStatus);
          final String _tmpHoodsts;
          if (_stmt.isNull(_columnIndexOfHoodsts)) {
            _tmpHoodsts = null;
          } else {
            _tmpHoodsts = _stmt.getText(_columnIndexOfHoodsts);
          }
          _result.setHoodsts(_tmpHoodsts);
          // The three range columns are copied as text, each on its own. No relation between them
          // is checked.
          final String _tmpElectricRange;
          if (_stmt.isNull(_columnIndexOfElectricRange)) {
            _tmpElectricRange = null;
          } else {
            _tmpElectricRange = _stmt.getText(_columnIndexOfElectricRange);
          }
          _result.setElectricRange(_tmpElectricRange);
          final String _tmpOilRange;
          if (_stmt.isNull(_columnIndexOfOilRange)) {
            _tmpOilRange = null;
          } else {
            _tmpOilRange = _stmt.getText(_columnIndexOfOilRange);
          }
          _result.setOilRange(_tmpOilRange);
          final String _tmpTotalRange;
          if (_stmt.isNull(_columnIndexOfTotalRange)) {
            _tmpTotalRange = null;
          } else {
            _tmpTotalRange = _stmt.getText(_columnIndexOfTotalRange);
          }
          _result.setTotalRange(_tmpTotalRange);
          final String _tmpEngSts;
          if (_stmt.isNull(_columnIndexOfEngSts)) {
            _tmpEngSts = null;
          } else {
            _tmpEngSts = _stmt.getText(_columnIndexOfEngSts);
          }
          _result.setEngSts(_tmpEngSts);
          final String _tmpLeftFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinLrnSts)) {
            _tmpLeftFrontWinLrnSts = null;
          } else {
            _tmpLeftFrontWinLrnSts = _stmt.getText(_columnIndexOfLeftFrontWinLrnSts);
          }
          _result.setLeftFrontWinLrnSts(_tmpLeftFrontWinLrnSts);
          final String _tmpRightFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinLrnSts)) {
            _tmpRightFrontWinLrnSts = null;
          } else {
            _tmpRightFrontWinLrnSts = _stmt.getText(_columnIndexOfRightFrontWinLrnSts);
          }
          _result.setRightFrontWinLrnSts(_tmpRightFrontWinLrnSts);
          final String _tmpRlWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRlWinLrnSts)) {
            _tmpRlWinLrnSts = null;
          } else {
            _tmpRlWinLrnSts = _stmt.getText(_columnIndexOfRlWinLrnSts);
          }
          _result.setRlWinLrnSts(_tmpRlWinLrnSts);
          final String _tmpRrWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRrWinLrnSts)) {
            _tmpRrWinLrnSts = null;
          } else {
            _tmpRrWinLrnSts = _stmt.getText(_columnIndexOfRrWinLrnSts);
          }
          _result.setRrWinLrnSts(_tmpRrWinLrnSts);
          // soc is read without its unit; socUnit was set separately above.
          final String _tmpSoc;
          if (_stmt.isNull(_columnIndexOfSoc)) {
            _tmpSoc = null;
          } else {
            _tmpSoc = _stmt.getText(_columnIndexOfSoc);
          }
          _result.setSoc(_tmpSoc);
          // Two temporaries: the Integer holds the stored 1, 0 or NULL, and the Boolean is derived
          // from it on the next step.
          final Boolean _tmpIsBeanPlatform;
          final Integer _tmp_isBeanPlatform;
          if (_stmt.isNull(_columnIndexOfIsBeanPlatform)) {
            _tmp_isBeanPlatform = null;
          } else {
            // The stored integer is narrowed with an int cast before the zero test. The values 1
            // and 0 written by bind pass through unchanged.
            _tmp_isBeanPlatform = (int) (_stmt.getLong(_columnIndexOfIsBeanPlatform));
          }
          // NULL gives null, 0 gives false and any other value gives true, so a stored 2 also
          // reads as true. The 1 and 0 written by bind and by VehicleDataBase's bindValue
          // round-trip unchanged.
          _tmpIsBeanPlatform = _tmp_isBeanPlatform == null ? null : _tmp_isBeanPlatform != 0;
          // The setter for isBeanPlatform is named setBeanPlatform, not setIsBeanPlatform, so
          // searches for the column name miss this line.
          _result.setBeanPlatform(_tmpIsBeanPlatform);
          final String _tmpWeatherTemp;
          if (_stmt.isNull(_columnIndexOfWeatherTemp)) {
            _tmpWeatherTemp = null;
          } else {
            _tmpWeatherTemp = _stmt.getText(_columnIndexOfWeatherTemp);
          }
          _result.setWeatherTemp(_tmpWeatherTemp);
          final String _tmpRoomTemp;
          if (_stmt.isNull(_columnIndexOfRoomTemp)) {
            _tmpRoomTemp = null;
          } else {
            _tmpRoomTemp = _stmt.getText(_columnIndexOfRoomTemp);
          }
          _result.setRoomTemp(_tmpRoomTemp);
          final String _tmpFrontDefrostState;
          if (_stmt.isNull(_columnIndexOfFrontDefrostState)) {
            _tmpFrontDefrostState = null;
          } else {
            _tmpFrontDefrostState = _stmt.getText(_columnIndexOfFrontDefrostState);
          }
          _result.setFrontDefrostState(_tmpFrontDefrostState);
          final String _tmpSeatState;
          if (_stmt.isNull(_columnIndexOfSeatState)) {
            _tmpSeatState = null;
          } else {
            _tmpSeatState = _stmt.getText(_columnIndexOfSeatState);
          }
          _result.setSeatState(_tmpSeatState);
          final String _tmpPowerStCode;
          if (_stmt.isNull(_columnIndexOfPowerStCode)) {
            _tmpPowerStCode = null;
          } else {
            _tmpPowerStCode = _stmt.getText(_columnIndexOfPowerStCode);
          }
          _result.setPowerStCode(_tmpPowerStCode);
          final String _tmpHyEngSts;
          if (_stmt.isNull(_columnIndexOfHyEngSts)) {
            _tmpHyEngSts = null;
          } else {
            _tmpHyEngSts = _stmt.getText(_columnIndexOfHyEngSts);
          }
          _result.setHyEngSts(_tmpHyEngSts);
          final String _tmpAcFrtBlwSpd;
          if (_stmt.isNull(_columnIndexOfAcFrtBlwSpd)) {
            _tmpAcFrtBlwSpd = null;
          } else {
            _tmpAcFrtBlwSpd = _stmt.getText(_columnIndexOfAcFrtBlwSpd);
          }
          _result.setAcFrtBlwSpd(_tmpAcFrtBlwSpd);
          final String _tmpAcDrvSetTemp;
          if (_stmt.isNull(_columnIndexOfAcDrvSetTemp)) {
            _tmpAcDrvSetTemp = null;
          } else {
            _tmpAcDrvSetTemp = _stmt.getText(_columnIndexOfAcDrvSetTemp);
          }
          _result.setAcDrvSetTemp(_tmpAcDrvSetTemp);
          final String _tmpAcFrntPassSetTemp;
          if (_stmt.isNull(_columnIndexOfAcFrntPassSetTemp)) {
            _tmpAcFrntPassSetTemp = null;
          } else {
            _tmpAcFrntPassSetTemp = _stmt.getText(_columnIndexOfAcFrntPassSetTemp);
          }
          _result.setAcFrntPassSetTemp(_tmpAcFrntPassSetTemp);
          final String _tmpAcAutoMode;
          if (_stmt.isNull(_columnIndexOfAcAutoMode)) {
            _tmpAcAutoMode = null;
          } else {
            _tmpAcAutoMode = _stmt.getText(_columnIndexOfAcAutoMode);
          }
          _result.setAcAutoMode(_tmpAcAutoMode);
          // The lamp output and failure columns are read as text in the order of the column list,
          // with backgroundLightLvl among them.
          final String _tmpPosLmpOutputSts;
          if (_stmt.isNull(_columnIndexOfPosLmpOutputSts)) {
            _tmpPosLmpOutputSts = null;
          } else {
            _tmpPosLmpOutputSts = _stmt.getText(_columnIndexOfPosLmpOutputSts);
          }
          _result.setPosLmpOutputSts(_tmpPosLmpOutputSts);
          final String _tmpLhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLhPosLmpFailSts)) {
            _tmpLhPosLmpFailSts = null;
          } else {
            _tmpLhPosLmpFailSts = _stmt.getText(_columnIndexOfLhPosLmpFailSts);
          }
          _result.setLhPosLmpFailSts(_tmpLhPosLmpFailSts);
          final String _tmpRhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRhPosLmpFailSts)) {
            _tmpRhPosLmpFailSts = null;
          } else {
            _tmpRhPosLmpFailSts = _stmt.getText(_columnIndexOfRhPosLmpFailSts);
          }
          _result.setRhPosLmpFailSts(_tmpRhPosLmpFailSts);
          final String _tmpLicPlateLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLicPlateLmpFailSts)) {
            _tmpLicPlateLmpFailSts = null;
          } else {
            _tmpLicPlateLmpFailSts = _stmt.getText(_columnIndexOfLicPlateLmpFailSts);
          }
          _result.setLicPlateLmpFailSts(_tmpLicPlateLmpFailSts);
          final String _tmpDrLFailSts;
          if (_stmt.isNull(_columnIndexOfDrLFailSts)) {
            _tmpDrLFailSts = null;
          } else {
            _tmpDrLFailSts = _stmt.getText(_columnIndexOfDrLFailSts);
          }
          _result.setDrLFailSts(_tmpDrLFailSts);
          final String _tmpBrakeLmpFailSts;
          if (_stmt.isNull(_columnIndexOfBrakeLmpFailSts)) {
            _tmpBrakeLmpFailSts = null;
          } else {
            _tmpBrakeLmpFailSts = _stmt.getText(_columnIndexOfBrakeLmpFailSts);
          }
          _result.setBrakeLmpFailSts(_tmpBrakeLmpFailSts);
          final String _tmpFrontFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfFrontFogLmpFailSts)) {
            _tmpFrontFogLmpFailSts = null;
          } else {
            _tmpFrontFogLmpFailSts = _stmt.getText(_columnIndexOfFrontFogLmpFailSts);
          }
          _result.setFrontFogLmpFailSts(_tmpFrontFogLmpFailSts);
          final String _tmpBackgroundLightLvl;
          if (_stmt.isNull(_columnIndexOfBackgroundLightLvl)) {
            _tmpBackgroundLightLvl = null;
          } else {
            _tmpBackgroundLightLvl = _stmt.getText(_columnIndexOfBackgroundLightLvl);
          }
          _result.setBackgroundLightLvl(_tmpBackgroundLightLvl);
          final String _tmpRearFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRearFogLmpFailSts)) {
            _tmpRearFogLmpFailSts = null;
          } else {
            _tmpRearFogLmpFailSts = _stmt.getText(_columnIndexOfRearFogLmpFailSts);
          }
          _result.setRearFogLmpFailSts(_tmpRearFogLmpFailSts);
          final String _tmpReverseLightFailSts;
          if (_stmt.isNull(_columnIndexOfReverseLightFailSts)) {
            _tmpReverseLightFailSts = null;
          } else {
            _tmpReverseLightFailSts = _stmt.getText(_columnIndexOfReverseLightFailSts);
          }
          _result.setReverseLightFailSts(_tmpReverseLightFailSts);
          final String _tmpRLSFailSts;
          if (_stmt.isNull(_columnIndexOfRLSFailSts)) {
            _tmpRLSFailSts = null;
          } else {
            _tmpRLSFailSts = _stmt.getText(_columnIndexOfRLSFailSts);
          }
          // The value read from the rLSFailSts column goes to setRLSFailSts, the accessor spelling
          // of the entity.
          _result.setRLSFailSts(_tmpRLSFailSts);
          final String _tmpAntitheftSts;
          if (_stmt.isNull(_columnIndexOfAntitheftSts)) {
            _tmpAntitheftSts = null;
          } else {
            _tmpAntitheftSts = _stmt.getText(_columnIndexOfAntitheftSts);
          }
          _result.setAntitheftSts(_tmpAntitheftSts);
          // veCarBattery and the four char columns that follow are read as text.
          final String _tmpVeCarBattery;
          if (_stmt.isNull(_columnIndexOfVeCarBattery)) {
            _tmpVeCarBattery = null;
          } else {
            _tmpVeCarBattery = _stmt.getText(_columnIndexOfVeCarBattery);
          }
          _result.setVeCarBattery(_tmpVeCarBattery);
          final String _tmpCharTime;
          if (_stmt.isNull(_columnIndexOfCharTime)) {
            _tmpCharTime = null;
          } else {
            _tmpCharTime = _stmt.getText(_columnIndexOfCharTime);
          }
          _result.setCharTime(_tmpCharTime);
          final String _tmpCharModel;
          if (_stmt.isNull(_columnIndexOfCharModel)) {
            _tmpCharModel = null;
          } else {
            _tmpCharModel = _stmt.getText(_columnIndexOfCharModel);
          }
          _result.setCharModel(_tmpCharModel);
          final String _tmpCharStatus;
          if (_stmt.isNull(_columnIndexOfCharStatus)) {
            _tmpCharStatus = null;
          } else {
            _tmpCharStatus = _stmt.getText(_columnIndexOfCharStatus);
          }
          _result.setCharStatus(_tmpCharStatus);
          final String _tmpCharControlStatus;
          if (_stmt.isNull(_columnIndexOfCharControlStatus)) {
            _tmpCharControlStatus = null;
          } else {
            _tmpCharControlStatus = _stmt.getText(_columnIndexOfCharControlStatus);
          }
          _result.setCharControlStatus(_tmpCharControlStatus);
          final String _tmpChairClear;
          if (_stmt.isNull(_columnIndexOfChairClear)) {
            _tmpChairClear = null;
          } else {
            _tmpChairClear = _stmt.getText(_columnIndexOfChairClear);
          }
          _result.setChairClear(_tmpChairClear);
          final String _tmpGpsAuthorization;
          if (_stmt.isNull(_columnIndexOfGpsAuthorization)) {
            _tmpGpsAuthorization = null;
          } else {
            _tmpGpsAuthorization = _stmt.getText(_columnIndexOfGpsAuthorization);
          }
          _result.setGpsAuthorization(_tmpGpsAuthorization);
          final String _tmpNetworkSignalStrength;
          if (_stmt.isNull(_columnIndexOfNetworkSignalStrength)) {
            _tmpNetworkSignalStrength = null;
          } else {
            _tmpNetworkSignalStrength = _stmt.getText(_columnIndexOfNetworkSignalStrength);
          }
          _result.setNetworkSignalStrength(_tmpNetworkSignalStrength);
          final String _tmpBatpackPreheatStatus;
          if (_stmt.isNull(_columnIndexOfBatpackPreheatStatus)) {
            _tmpBatpackPreheatStatus = null;
          } else {
            _tmpBatpackPreheatStatus = _stmt.getText(_columnIndexOfBatpackPreheatStatus);
          }
          _result.setBatpackPreheatStatus(_tmpBatpackPreheatStatus);
          final String _tmpSteerWheelHeatSts;
          if (_stmt.isNull(_columnIndexOfSteerWheelHeatSts)) {
            _tmpSteerWheelHeatSts = null;
          } else {
            _tmpSteerWheelHeatSts = _stmt.getText(_columnIndexOfSteerWheelHeatSts);
          }
          _result.setSteerWheelHeatSts(_tmpSteerWheelHeatSts);
          final String _tmpAcFrntWinHeatEnaSts;
          if (_stmt.isNull(_columnIndexOfAcFrntWinHeatEnaSts)) {
            _tmpAcFrntWinHeatEnaSts = null;
          } else {
            _tmpAcFrntWinHeatEnaSts = _stmt.getText(_columnIndexOfAcFrntWinHeatEnaSts);
          }
          _result.setAcFrntWinHeatEnaSts(_tmpAcFrntWinHeatEnaSts);
          final String _tmpWshNgLiquidLvlWarn;
          if (_stmt.isNull(_columnIndexOfWshNgLiquidLvlWarn)) {
            _tmpWshNgLiquidLvlWarn = null;
          } else {
            _tmpWshNgLiquidLvlWarn = _stmt.getText(_columnIndexOfWshNgLiquidLvlWarn);
          }
          _result.setWshNgLiquidLvlWarn(_tmpWshNgLiquidLvlWarn);
          final String _tmpUvcDisinfectionLight;
          if (_stmt.isNull(_columnIndexOfUvcDisinfectionLight)) {
            _tmpUvcDisinfectionLight = null;
          } else {
            _tmpUvcDisinfectionLight = _stmt.getText(_columnIndexOfUvcDisinfectionLight);
          }
          _result.setUvcDisinfectionLight(_tmpUvcDisinfectionLight);
          final String _tmpTailgate;
          if (_stmt.isNull(_columnIndexOfTailgate)) {
            _tmpTailgate = null;
          } else {
            _tmpTailgate = _stmt.getText(_columnIndexOfTailgate);
          }
          _result.setTailgate(_tmpTailgate);
          final String _tmpVehSpd;
          if (_stmt.isNull(_columnIndexOfVehSpd)) {
            _tmpVehSpd = null;
          } else {
            _tmpVehSpd = _stmt.getText(_columnIndexOfVehSpd);
          }
          _result.setVehSpd(_tmpVehSpd);
          final String _tmpGearSts;
          if (_stmt.isNull(_columnIndexOfGearSts)) {
            _tmpGearSts = null;
          } else {
            _tmpGearSts = _stmt.getText(_columnIndexOfGearSts);
          }
          _result.setGearSts(_tmpGearSts);
          // pluggedIn is read back as a string. No Boolean conversion is applied, unlike
          // isBeanPlatform.
          final String _tmpPluggedIn;
          if (_stmt.isNull(_columnIndexOfPluggedIn)) {
            _tmpPluggedIn = null;
          } else {
            _tmpPluggedIn = _stmt.getText(_columnIndexOfPluggedIn);
          }
          _result.setPluggedIn(_tmpPluggedIn);
          final String _tmpActiveHeat;
          if (_stmt.isNull(_columnIndexOfActiveHeat)) {
            _tmpActiveHeat = null;
          } else {
            _tmpActiveHeat = _stmt.getText(_columnIndexOfActiveHeat);
          }
          _result.setActiveHeat(_tmpActiveHeat);
          final String _tmpSoce;
          if (_stmt.isNull(_columnIndexOfSoce)) {
            _tmpSoce = null;
          } else {
            _tmpSoce = _stmt.getText(_columnIndexOfSoce);
          }
          _result.setSoce(_tmpSoce);
          final String _tmpSlidingDoorStatus;
          if (_stmt.isNull(_columnIndexOfSlidingDoorStatus)) {
            _tmpSlidingDoorStatus = null;
          } else {
            _tmpSlidingDoorStatus = _stmt.getText(_columnIndexOfSlidingDoorStatus);
          }
          _result.setSlidingDoorStatus(_tmpSlidingDoorStatus);
          final String _tmpUvSanitizer;
          if (_stmt.isNull(_columnIndexOfUvSanitizer)) {
            _tmpUvSanitizer = null;
          } else {
            _tmpUvSanitizer = _stmt.getText(_columnIndexOfUvSanitizer);
          }
          _result.setUvSanitizer(_tmpUvSanitizer);
          final String _tmpAwayMode;
          if (_stmt.isNull(_columnIndexOfAwayMode)) {
            _tmpAwayMode = null;
          } else {
            _tmpAwayMode = _stmt.getText(_columnIndexOfAwayMode);
          }
          _result.setAwayMode(_tmpAwayMode);
          final String _tmpAuxOilRange;
          if (_stmt.isNull(_columnIndexOfAuxOilRange)) {
            _tmpAuxOilRange = null;
          } else {
            _tmpAuxOilRange = _stmt.getText(_columnIndexOfAuxOilRange);
          }
          _result.setAuxOilRange(_tmpAuxOilRange);
          final String _tmpFuelAuxLvl;
          if (_stmt.isNull(_columnIndexOfFuelAuxLvl)) {
            _tmpFuelAuxLvl = null;
          } else {
            _tmpFuelAuxLvl = _stmt.getText(_columnIndexOfFuelAuxLvl);
          }
          _result.setFuelAuxLvl(_tmpFuelAuxLvl);
          final String _tmpFdcPowerSts;
          if (_stmt.isNull(_columnIndexOfFdcPowerSts)) {
            _tmpFdcPowerSts = null;
          } else {
            _tmpFdcPowerSts = _stmt.getText(_columnIndexOfFdcPowerSts);
          }
          _result.setFdcPowerSts(_tmpFdcPowerSts);
          final String _tmpFdcWorkingModSts;
          if (_stmt.isNull(_columnIndexOfFdcWorkingModSts)) {
            _tmpFdcWorkingModSts = null;
          } else {
            _tmpFdcWorkingModSts = _stmt.getText(_columnIndexOfFdcWorkingModSts);
          }
          _result.setFdcWorkingModSts(_tmpFdcWorkingModSts);
          final String _tmpFdcSetTempSts;
          if (_stmt.isNull(_columnIndexOfFdcSetTempSts)) {
            _tmpFdcSetTempSts = null;
          } else {
            _tmpFdcSetTempSts = _stmt.getText(_columnIndexOfFdcSetTempSts);
          }
          _result.setFdcSetTempSts(_tmpFdcSetTempSts);
          final String _tmpFdcTempKeepTimesSts;
          if (_stmt.isNull(_columnIndexOfFdcTempKeepTimesSts)) {
            _tmpFdcTempKeepTimesSts = null;
          } else {
            _tmpFdcTempKeepTimesSts = _stmt.getText(_columnIndexOfFdcTempKeepTimesSts);
          }
          _result.setFdcTempKeepTimesSts(_tmpFdcTempKeepTimesSts);
          final String _tmpFrontSunshadeState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeState)) {
            _tmpFrontSunshadeState = null;
          } else {
            _tmpFrontSunshadeState = _stmt.getText(_columnIndexOfFrontSunshadeState);
          }
          _result.setFrontSunshadeState(_tmpFrontSunshadeState);
          final String _tmpBackSunshadeState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeState)) {
            _tmpBackSunshadeState = null;
          } else {
            _tmpBackSunshadeState = _stmt.getText(_columnIndexOfBackSunshadeState);
          }
          _result.setBackSunshadeState(_tmpBackSunshadeState);
          final String _tmpFrontSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeInitState)) {
            _tmpFrontSunshadeInitState = null;
          } else {
            _tmpFrontSunshadeInitState = _stmt.getText(_columnIndexOfFrontSunshadeInitState);
          }
          _result.setFrontSunshadeInitState(_tmpFrontSunshadeInitState);
          final String _tmpBackSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeInitState)) {
            _tmpBackSunshadeInitState = null;
          } else {
            _tmpBackSunshadeInitState = _stmt.getText(_columnIndexOfBackSunshadeInitState);
          }
          _result.setBackSunshadeInitState(_tmpBackSunshadeInitState);
          // The three TimeMillis columns are read as Long. Like updateTime, they get null for NULL
          // rather than 0.
          final Long _tmpFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfFlashTimeMillis)) {
            _tmpFlashTimeMillis = null;
          } else {
            _tmpFlashTimeMillis = _stmt.getLong(_columnIndexOfFlashTimeMillis);
          }
          _result.setFlashTimeMillis(_tmpFlashTimeMillis);
          final Long _tmpWhistleTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleTimeMillis)) {
            _tmpWhistleTimeMillis = null;
          } else {
            _tmpWhistleTimeMillis = _stmt.getLong(_columnIndexOfWhistleTimeMillis);
          }
          _result.setWhistleTimeMillis(_tmpWhistleTimeMillis);
          final Long _tmpWhistleFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleFlashTimeMillis)) {
            _tmpWhistleFlashTimeMillis = null;
          } else {
            _tmpWhistleFlashTimeMillis = _stmt.getLong(_columnIndexOfWhistleFlashTimeMillis);
          }
          _result.setWhistleFlashTimeMillis(_tmpWhistleFlashTimeMillis);
          final String _tmpServiceStatus;
          if (_stmt.isNull(_columnIndexOfServiceStatus)) {
            _tmpServiceStatus = null;
          } else {
            _tmpServiceStatus = _stmt.getText(_columnIndexOfServiceStatus);
          }
          _result.setServiceStatus(_tmpServiceStatus);
          // airSuspension is copied as text. The value is not parsed or checked here.
          final String _tmpAirSuspension;
          if (_stmt.isNull(_columnIndexOfAirSuspension)) {
            _tmpAirSuspension = null;
          } else {
            _tmpAirSuspension = _stmt.getText(_columnIndexOfAirSuspension);
          }
          _result.setAirSuspension(_tmpAirSuspension);
          final String _tmpChargePower;
          if (_stmt.isNull(_columnIndexOfChargePower)) {
            _tmpChargePower = null;
          } else {
            _tmpChargePower = _stmt.getText(_columnIndexOfChargePower);
          }
          _result.setChargePower(_tmpChargePower);
          final String _tmpBattSOCLimResp;
          if (_stmt.isNull(_columnIndexOfBattSOCLimResp)) {
            _tmpBattSOCLimResp = null;
          } else {
            _tmpBattSOCLimResp = _stmt.getText(_columnIndexOfBattSOCLimResp);
          }
          _result.setBattSOCLimResp(_tmpBattSOCLimResp);
          final String _tmpBattSOCLim;
          if (_stmt.isNull(_columnIndexOfBattSOCLim)) {
            _tmpBattSOCLim = null;
          } else {
            _tmpBattSOCLim = _stmt.getText(_columnIndexOfBattSOCLim);
          }
          _result.setBattSOCLim(_tmpBattSOCLim);
          final String _tmpChrgCurrDisp;
          if (_stmt.isNull(_columnIndexOfChrgCurrDisp)) {
            _tmpChrgCurrDisp = null;
          } else {
            _tmpChrgCurrDisp = _stmt.getText(_columnIndexOfChrgCurrDisp);
          }
          _result.setChrgCurrDisp(_tmpChrgCurrDisp);
          // chrgVoltDisp is the last of the 145 reads. The entity is complete once its setter
          // runs.
          final String _tmpChrgVoltDisp;
          if (_stmt.isNull(_columnIndexOfChrgVoltDisp)) {
            _tmpChrgVoltDisp = null;
          } else {
            _tmpChrgVoltDisp = _stmt.getText(_columnIndexOfChrgVoltDisp);
          }
          _result.setChrgVoltDisp(_tmpChrgVoltDisp);
        } else {
          // When no row matches, the flow emits null for this run just as it would emit a row.
          _result = null;
        }
        // The value returned here is what the flow emits for this run of the block.
        return _result;
      } finally {
        // Closed even when a lookup or read throws, so no open statement outlives the run.
        _stmt.close();
      }
    });
  }

  /**
   * LiveData form of the same single-row read. Its value is the row for vin, or null when none
   * matches, and it is recomputed after each change to vehicle_status while the LiveData is
   * active.
   */
  @Override
  public LiveData<VehicleStatusEntity> query(final String vin) {
    // false means no transaction. The table array is what the tracker watches: a write to any row
    // of vehicle_status, whichever vin, schedules a fresh run of this block.
    return __db.getInvalidationTracker().createLiveData(new String[] {"vehicle_status"}, false, (_connection) -> {
      // Same SQL text as queryWithFlow and queryByVin. A change to the select must be made in all
      // three for them to agree.
      final String _sql = "select * from vehicle_status where vin=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The try covers binding, lookups and reads, so the statement is closed on every path out of
      // the block.
      try {
        int _argIndex = 1;
        // With a null vin, the LiveData holds null, because the bound NULL matches no row.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // Indices are resolved again on every run, so each recomputation works against the table
        // as it is at that moment.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfOilQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilQty");
        final int _columnIndexOfChargingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargingMode");
        final int _columnIndexOfAcquisitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquisitionTime");
        final int _columnIndexOfMileage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileage");
        final int _columnIndexOfFuelAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmount");
        final int _columnIndexOfFuelState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelState");
        final int _columnIndexOfFuelAmountUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmountUnit");
        final int _columnIndexOfMileageUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileageUnit");
        final int _columnIndexOfSocUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socUnit");
        final int _columnIndexOfTirePressureUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tirePressureUnit");
        final int _columnIndexOfTireTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tireTempUnit");
        final int _columnIndexOfFlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressure");
        final int _columnIndexOfFlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressureState");
        final int _columnIndexOfFrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressure");
        final int _columnIndexOfFrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressureState");
        final int _columnIndexOfRlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressure");
        final int _columnIndexOfRlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressureState");
        final int _columnIndexOfRrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressure");
        final int _columnIndexOfRrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressureState");
        final int _columnIndexOfLeftFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontDoorSts");
        final int _columnIndexOfRightFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontDoorSts");
        final int _columnIndexOfRlDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlDoorSts");
        final int _columnIndexOfRrDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrDoorSts");
        final int _columnIndexOfTrunkSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trunkSts");
        // userId is looked up like every other column. The LiveData does not filter by it.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFrontFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLamp");
        final int _columnIndexOfRearFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLamp");
        final int _columnIndexOfDippedHeadlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dippedHeadlight");
        final int _columnIndexOfHighBeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highBeam");
        final int _columnIndexOfLeftTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftTurnSignal");
        final int _columnIndexOfRightTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightTurnSignal");
        final int _columnIndexOfCdngoff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cdngoff");
        final int _columnIndexOfLeftFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatHeatSts");
        final int _columnIndexOfRightFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatHeatSts");
        final int _columnIndexOfRlSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatHeatSts");
        final int _columnIndexOfRrSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatHeatSts");
        final int _columnIndexOfThreeRowLeftSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatHeatSts");
        final int _columnIndexOfThreeRowRightSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatHeatSts");
        final int _columnIndexOfLeftFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatVentSts");
        final int _columnIndexOfRightFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatVentSts");
        final int _columnIndexOfRlSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatVentSts");
        final int _columnIndexOfRrSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatVentSts");
        final int _columnIndexOfThreeRowLeftSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatVentSts");
        final int _columnIndexOfThreeRowRightSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatVentSts");
        final int _columnIndexOfAirCleanerState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airCleanerState");
        final int _columnIndexOfRearDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearDefrostState");
        final int _columnIndexOfLeftFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinPosnSts");
        final int _columnIndexOfRightFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinPosnSts");
        final int _columnIndexOfRlWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinPosnSts");
        final int _columnIndexOfRrWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinPosnSts");
        final int _columnIndexOfSrPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srPosnSts");
        final int _columnIndexOfVehTotDistanceSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehTotDistanceSts");
        final int _columnIndexOfRemainFuelSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainFuelSts");
        final int _columnIndexOfDrvTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTemp");
        final int _columnIndexOfDrvTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTempState");
        final int _columnIndexOfRlTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTemp");
        final int _columnIndexOfRlTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTempState");
        final int _columnIndexOfPassTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTemp");
        final int _columnIndexOfPassTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTempState");
        final int _columnIndexOfRrTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTemp");
        final int _columnIndexOfRrTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTempState");
        final int _columnIndexOfAveFuel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveFuel");
        final int _columnIndexOfAveBatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveBatt");
        // lon and lat are looked up here and read with getDouble further down.
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfDrvDoorLockSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvDoorLockSts");
        final int _columnIndexOfSunShadeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sunShadeStatus");
        final int _columnIndexOfHoodsts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hoodsts");
        final int _columnIndexOfElectricRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "electricRange");
        final int _columnIndexOfOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilRange");
        final int _columnIndexOfTotalRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalRange");
        final int _columnIndexOfEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engSts");
        final int _columnIndexOfLeftFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinLrnSts");
        final int _columnIndexOfRightFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinLrnSts");
        final int _columnIndexOfRlWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinLrnSts");
        final int _columnIndexOfRrWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinLrnSts");
        final int _columnIndexOfSoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soc");
        // The isBeanPlatform lookup is needed for the integer-to-Boolean conversion below.
        final int _columnIndexOfIsBeanPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBeanPlatform");
        final int _columnIndexOfWeatherTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherTemp");
        final int _columnIndexOfRoomTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomTemp");
        final int _columnIndexOfFrontDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontDefrostState");
        final int _columnIndexOfSeatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seatState");
        final int _columnIndexOfPowerStCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerStCode");
        final int _columnIndexOfHyEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hyEngSts");
        final int _columnIndexOfAcFrtBlwSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrtBlwSpd");
        final int _columnIndexOfAcDrvSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acDrvSetTemp");
        final int _columnIndexOfAcFrntPassSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntPassSetTemp");
        final int _columnIndexOfAcAutoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acAutoMode");
        final int _columnIndexOfPosLmpOutputSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posLmpOutputSts");
        final int _columnIndexOfLhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lhPosLmpFailSts");
        final int _columnIndexOfRhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rhPosLmpFailSts");
        final int _columnIndexOfLicPlateLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licPlateLmpFailSts");
        final int _columnIndexOfDrLFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drLFailSts");
        final int _columnIndexOfBrakeLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeLmpFailSts");
        final int _columnIndexOfFrontFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLmpFailSts");
        final int _columnIndexOfBackgroundLightLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundLightLvl");
        final int _columnIndexOfRearFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLmpFailSts");
        final int _columnIndexOfReverseLightFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseLightFailSts");
        final int _columnIndexOfRLSFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rLSFailSts");
        final int _columnIndexOfAntitheftSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antitheftSts");
        final int _columnIndexOfVeCarBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veCarBattery");
        final int _columnIndexOfCharTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charTime");
        final int _columnIndexOfCharModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charModel");
        final int _columnIndexOfCharStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charStatus");
        final int _columnIndexOfCharControlStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charControlStatus");
        final int _columnIndexOfChairClear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chairClear");
        final int _columnIndexOfGpsAuthorization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsAuthorization");
        final int _columnIndexOfNetworkSignalStrength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkSignalStrength");
        final int _columnIndexOfBatpackPreheatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "batpackPreheatStatus");
        final int _columnIndexOfSteerWheelHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steerWheelHeatSts");
        final int _columnIndexOfAcFrntWinHeatEnaSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntWinHeatEnaSts");
        final int _columnIndexOfWshNgLiquidLvlWarn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wshNgLiquidLvlWarn");
        final int _columnIndexOfUvcDisinfectionLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvcDisinfectionLight");
        final int _columnIndexOfTailgate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailgate");
        final int _columnIndexOfVehSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehSpd");
        final int _columnIndexOfGearSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gearSts");
        final int _columnIndexOfPluggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pluggedIn");
        final int _columnIndexOfActiveHeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeHeat");
        final int _columnIndexOfSoce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soce");
        final int _columnIndexOfSlidingDoorStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slidingDoorStatus");
        final int _columnIndexOfUvSanitizer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvSanitizer");
        final int _columnIndexOfAwayMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awayMode");
        final int _columnIndexOfAuxOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auxOilRange");
        final int _columnIndexOfFuelAuxLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAuxLvl");
        final int _columnIndexOfFdcPowerSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcPowerSts");
        final int _columnIndexOfFdcWorkingModSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcWorkingModSts");
        final int _columnIndexOfFdcSetTempSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcSetTempSts");
        final int _columnIndexOfFdcTempKeepTimesSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcTempKeepTimesSts");
        final int _columnIndexOfFrontSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeState");
        final int _columnIndexOfBackSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeState");
        final int _columnIndexOfFrontSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeInitState");
        final int _columnIndexOfBackSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeInitState");
        final int _columnIndexOfFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flashTimeMillis");
        final int _columnIndexOfWhistleTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleTimeMillis");
        final int _columnIndexOfWhistleFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleFlashTimeMillis");
        final int _columnIndexOfServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceStatus");
        final int _columnIndexOfAirSuspension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airSuspension");
        final int _columnIndexOfChargePower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargePower");
        final int _columnIndexOfBattSOCLimResp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLimResp");
        final int _columnIndexOfBattSOCLim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLim");
        final int _columnIndexOfChrgCurrDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgCurrDisp");
        // Last lookup. From here on, indices are only used for reads.
        final int _columnIndexOfChrgVoltDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgVoltDisp");
        // Final, and set on both branches below.
        final VehicleStatusEntity _result;
        // No matching row gives null, and observers see null as the new value.
        if (_stmt.step()) {
          // A new entity on each recomputation, so observers that kept an earlier value still hold
          // the old object.
          _result = new VehicleStatusEntity();
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          _result.setVin(_tmpVin);
          // updateTime is Long; the isNull test keeps NULL from turning into 0.
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          _result.setUpdateTime(_tmpUpdateTime);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          // oilQty: getLong followed by an int cast, as in queryWithFlow. Values written by insert
          // fit the int range.
          final Integer _tmpOilQty;
          if (_stmt.isNull(_columnIndexOfOilQty)) {
            _tmpOilQty = null;
          } else {
            _tmpOilQty = (int) (_stmt.getLong(_columnIndexOfOilQty));
          }
          _result.setOilQty(_tmpOilQty);
          final String _tmpChargingMode;
          if (_stmt.isNull(_columnIndexOfChargingMode)) {
            _tmpChargingMode = null;
          } else {
            _tmpChargingMode = _stmt.getText(_columnIndexOfChargingMode);
          }
          _result.setChargingMode(_tmpChargingMode);
          // acquisitionTime is read as a Long from its integer column.
          final Long _tmpAcquisitionTime;
          if (_stmt.isNull(_columnIndexOfAcquisitionTime)) {
            _tmpAcquisitionTime = null;
          } else {
            _tmpAcquisitionTime = _stmt.getLong(_columnIndexOfAcquisitionTime);
          }
          _result.setAcquisitionTime(_tmpAcquisitionTime);
          final String _tmpMileage;
          if (_stmt.isNull(_columnIndexOfMileage)) {
            _tmpMileage = null;
          } else {
            _tmpMileage = _stmt.getText(_columnIndexOfMileage);
          }
          _result.setMileage(_tmpMileage);
          final String _tmpFuelAmount;
          if (_stmt.isNull(_columnIndexOfFuelAmount)) {
            _tmpFuelAmount = null;
          } else {
            _tmpFuelAmount = _stmt.getText(_columnIndexOfFuelAmount);
          }
          _result.setFuelAmount(_tmpFuelAmount);
          final String _tmpFuelState;
          if (_stmt.isNull(_columnIndexOfFuelState)) {
            _tmpFuelState = null;
          } else {
            _tmpFuelState = _stmt.getText(_columnIndexOfFuelState);
          }
          _result.setFuelState(_tmpFuelState);
          final String _tmpFuelAmountUnit;
          if (_stmt.isNull(_columnIndexOfFuelAmountUnit)) {
            _tmpFuelAmountUnit = null;
          } else {
            _tmpFuelAmountUnit = _stmt.getText(_columnIndexOfFuelAmountUnit);
          }
          _result.setFuelAmountUnit(_tmpFuelAmountUnit);
          final String _tmpMileageUnit;
          if (_stmt.isNull(_columnIndexOfMileageUnit)) {
            _tmpMileageUnit = null;
          } else {
            _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit);
          }
          _result.setMileageUnit(_tmpMileageUnit);
          final String _tmpSocUnit;
          if (_stmt.isNull(_columnIndexOfSocUnit)) {
            _tmpSocUnit = null;
          } else {
            _tmpSocUnit = _stmt.getText(_columnIndexOfSocUnit);
          }
          _result.setSocUnit(_tmpSocUnit);
          final String _tmpTirePressureUnit;
          if (_stmt.isNull(_columnIndexOfTirePressureUnit)) {
            _tmpTirePressureUnit = null;
          } else {
            _tmpTirePressureUnit = _stmt.getText(_columnIndexOfTirePressureUnit);
          }
          _result.setTirePressureUnit(_tmpTirePressureUnit);
          final String _tmpTireTempUnit;
          if (_stmt.isNull(_columnIndexOfTireTempUnit)) {
            _tmpTireTempUnit = null;
          } else {
            _tmpTireTempUnit = _stmt.getText(_columnIndexOfTireTempUnit);
          }
          _result.setTireTempUnit(_tmpTireTempUnit);
          // The tire-pressure pairs are restored one setter per column. A pair is not validated as
          // a whole.
          final String _tmpFlTirePressure;
          if (_stmt.isNull(_columnIndexOfFlTirePressure)) {
            _tmpFlTirePressure = null;
          } else {
            _tmpFlTirePressure = _stmt.getText(_columnIndexOfFlTirePressure);
          }
          _result.setFlTirePressure(_tmpFlTirePressure);
          final String _tmpFlTirePressureState;
          if (_stmt.isNull(_columnIndexOfFlTirePressureState)) {
            _tmpFlTirePressureState = null;
          } else {
            _tmpFlTirePressureState = _stmt.getText(_columnIndexOfFlTirePressureState);
          }
          _result.setFlTirePressureState(_tmpFlTirePressureState);
          final String _tmpFrTirePressure;
          if (_stmt.isNull(_columnIndexOfFrTirePressure)) {
            _tmpFrTirePressure = null;
          } else {
            _tmpFrTirePressure = _stmt.getText(_columnIndexOfFrTirePressure);
          }
          _result.setFrTirePressure(_tmpFrTirePressure);
          final String _tmpFrTirePressureState;
          if (_stmt.isNull(_columnIndexOfFrTirePressureState)) {
            _tmpFrTirePressureState = null;
          } else {
            _tmpFrTirePressureState = _stmt.getText(_columnIndexOfFrTirePressureState);
          }
          _result.setFrTirePressureState(_tmpFrTirePressureState);
          final String _tmpRlTirePressure;
          if (_stmt.isNull(_columnIndexOfRlTirePressure)) {
            _tmpRlTirePressure = null;
          } else {
            _tmpRlTirePressure = _stmt.getText(_columnIndexOfRlTirePressure);
          }
          _result.setRlTirePressure(_tmpRlTirePressure);
          final String _tmpRlTirePressureState;
          if (_stmt.isNull(_columnIndexOfRlTirePressureState)) {
            _tmpRlTirePressureState = null;
          } else {
            _tmpRlTirePressureState = _stmt.getText(_columnIndexOfRlTirePressureState);
          }
          _result.setRlTirePressureState(_tmpRlTirePressureState);
          final String _tmpRrTirePressure;
          if (_stmt.isNull(_columnIndexOfRrTirePressure)) {
            _tmpRrTirePressure = null;
          } else {
            _tmpRrTirePressure = _stmt.getText(_columnIndexOfRrTirePressure);
          }
          _result.setRrTirePressure(_tmpRrTirePressure);
          final String _tmpRrTirePressureState;
          if (_stmt.isNull(_columnIndexOfRrTirePressureState)) {
            _tmpRrTirePressureState = null;
          } else {
            _tmpRrTirePressureState = _stmt.getText(_columnIndexOfRrTirePressureState);
          }
          _result.setRrTirePressureState(_tmpRrTirePressureState);
          // Door and trunk status columns are copied as text.
          final String _tmpLeftFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontDoorSts)) {
            _tmpLeftFrontDoorSts = null;
          } else {
            _tmpLeftFrontDoorSts = _stmt.getText(_columnIndexOfLeftFrontDoorSts);
          }
          _result.setLeftFrontDoorSts(_tmpLeftFrontDoorSts);
          final String _tmpRightFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfRightFrontDoorSts)) {
            _tmpRightFrontDoorSts = null;
          } else {
            _tmpRightFrontDoorSts = _stmt.getText(_columnIndexOfRightFrontDoorSts);
          }
          _result.setRightFrontDoorSts(_tmpRightFrontDoorSts);
          final String _tmpRlDoorSts;
          if (_stmt.isNull(_columnIndexOfRlDoorSts)) {
            _tmpRlDoorSts = null;
          } else {
            _tmpRlDoorSts = _stmt.getText(_columnIndexOfRlDoorSts);
          }
          _result.setRlDoorSts(_tmpRlDoorSts);
          final String _tmpRrDoorSts;
          if (_stmt.isNull(_columnIndexOfRrDoorSts)) {
            _tmpRrDoorSts = null;
          } else {
            _tmpRrDoorSts = _stmt.getText(_columnIndexOfRrDoorSts);
          }
          _result.setRrDoorSts(_tmpRrDoorSts);
          final String _tmpTrunkSts;
          if (_stmt.isNull(_columnIndexOfTrunkSts)) {
            _tmpTrunkSts = null;
          } else {
            _tmpTrunkSts = _stmt.getText(_columnIndexOfTrunkSts);
          }
          _result.setTrunkSts(_tmpTrunkSts);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpFrontFogLamp;
          if (_stmt.isNull(_columnIndexOfFrontFogLamp)) {
            _tmpFrontFogLamp = null;
          } else {
            _tmpFrontFogLamp = _stmt.getText(_columnIndexOfFrontFogLamp);
          }
          _result.setFrontFogLamp(_tmpFrontFogLamp);
          final String _tmpRearFogLamp;
          if (_stmt.isNull(_columnIndexOfRearFogLamp)) {
            _tmpRearFogLamp = null;
          } else {
            _tmpRearFogLamp = _stmt.getText(_columnIndexOfRearFogLamp);
          }
          _result.setRearFogLamp(_tmpRearFogLamp);
          final String _tmpDippedHeadlight;
          if (_stmt.isNull(_columnIndexOfDippedHeadlight)) {
            _tmpDippedHeadlight = null;
          } else {
            _tmpDippedHeadlight = _stmt.getText(_columnIndexOfDippedHeadlight);
          }
          _result.setDippedHeadlight(_tmpDippedHeadlight);
          final String _tmpHighBeam;
          if (_stmt.isNull(_columnIndexOfHighBeam)) {
            _tmpHighBeam = null;
          } else {
            _tmpHighBeam = _stmt.getText(_columnIndexOfHighBeam);
          }
          _result.setHighBeam(_tmpHighBeam);
          final String _tmpLeftTurnSignal;
          if (_stmt.isNull(_columnIndexOfLeftTurnSignal)) {
            _tmpLeftTurnSignal = null;
          } else {
            _tmpLeftTurnSignal = _stmt.getText(_columnIndexOfLeftTurnSignal);
          }
          _result.setLeftTurnSignal(_tmpLeftTurnSignal);
          final String _tmpRightTurnSignal;
          if (_stmt.isNull(_columnIndexOfRightTurnSignal)) {
            _tmpRightTurnSignal = null;
          } else {
            _tmpRightTurnSignal = _stmt.getText(_columnIndexOfRightTurnSignal);
          }
          _result.setRightTurnSignal(_tmpRightTurnSignal);
          final String _tmpCdngoff;
          if (_stmt.isNull(_columnIndexOfCdngoff)) {
            _tmpCdngoff = null;
          } else {
            _tmpCdngoff = _stmt.getText(_columnIndexOfCdngoff);
          }
          _result.setCdngoff(_tmpCdngoff);
          // Seat heat columns in the order left front, right front, rl, rr, then the third row.
          // They mirror insert positions 36 to 41.
          final String _tmpLeftFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatHeatSts)) {
            _tmpLeftFrontSeatHeatSts = null;
          } else {
            _tmpLeftFrontSeatHeatSts = _stmt.getText(_columnIndexOfLeftFrontSeatHeatSts);
          }
          _result.setLeftFrontSeatHeatSts(_tmpLeftFrontSeatHeatSts);
          final String _tmpRightFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatHeatSts)) {
            _tmpRightFrontSeatHeatSts = null;
          } else {
            _tmpRightFrontSeatHeatSts = _stmt.getText(_columnIndexOfRightFrontSeatHeatSts);
          }
          _result.setRightFrontSeatHeatSts(_tmpRightFrontSeatHeatSts);
          final String _tmpRlSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRlSeatHeatSts)) {
            _tmpRlSeatHeatSts = null;
          } else {
            _tmpRlSeatHeatSts = _stmt.getText(_columnIndexOfRlSeatHeatSts);
          }
          _result.setRlSeatHeatSts(_tmpRlSeatHeatSts);
          final String _tmpRrSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRrSeatHeatSts)) {
            _tmpRrSeatHeatSts = null;
          } else {
            _tmpRrSeatHeatSts = _stmt.getText(_columnIndexOfRrSeatHeatSts);
          }
          _result.setRrSeatHeatSts(_tmpRrSeatHeatSts);
          final String _tmpThreeRowLeftSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatHeatSts)) {
            _tmpThreeRowLeftSeatHeatSts = null;
          } else {
            _tmpThreeRowLeftSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatHeatSts);
          }
          _result.setThreeRowLeftSeatHeatSts(_tmpThreeRowLeftSeatHeatSts);
          final String _tmpThreeRowRightSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatHeatSts)) {
            _tmpThreeRowRightSeatHeatSts = null;
          } else {
            _tmpThreeRowRightSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowRightSeatHeatSts);
          }
          _result.setThreeRowRightSeatHeatSts(_tmpThreeRowRightSeatHeatSts);
          // Seat vent columns, six of them, in the same seat order as the heat columns above.
          final String _tmpLeftFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatVentSts)) {
            _tmpLeftFrontSeatVentSts = null;
          } else {
            _tmpLeftFrontSeatVentSts = _stmt.getText(_columnIndexOfLeftFrontSeatVentSts);
          }
          _result.setLeftFrontSeatVentSts(_tmpLeftFrontSeatVentSts);
          final String _tmpRightFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatVentSts)) {
            _tmpRightFrontSeatVentSts = null;
          } else {
            _tmpRightFrontSeatVentSts = _stmt.getText(_columnIndexOfRightFrontSeatVentSts);
          }
          _result.setRightFrontSeatVentSts(_tmpRightFrontSeatVentSts);
          final String _tmpRlSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRlSeatVentSts)) {
            _tmpRlSeatVentSts = null;
          } else {
            _tmpRlSeatVentSts = _stmt.getText(_columnIndexOfRlSeatVentSts);
          }
          _result.setRlSeatVentSts(_tmpRlSeatVentSts);
          final String _tmpRrSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRrSeatVentSts)) {
            _tmpRrSeatVentSts = null;
          } else {
            _tmpRrSeatVentSts = _stmt.getText(_columnIndexOfRrSeatVentSts);
          }
          _result.setRrSeatVentSts(_tmpRrSeatVentSts);
          final String _tmpThreeRowLeftSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatVentSts)) {
            _tmpThreeRowLeftSeatVentSts = null;
          } else {
            _tmpThreeRowLeftSeatVentSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatVentSts);
          }
          _result.setThreeRowLeftSeatVentSts(_tmpThreeRowLeftSeatVentSts);
          final String _tmpThreeRowRightSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatVentSts)) {
            _tmpThreeRowRightSeatVentSts = null;
          } else {
            _tmpThreeRowRightSeatVentSts = _stmt.getText(_columnIndexOfThreeRowRightSeatVentSts);
          }
          _result.setThreeRowRightSeatVentSts(_tmpThreeRowRightSeatVentSts);
          final String _tmpAirCleanerState;
          if (_stmt.isNull(_columnIndexOfAirCleanerState)) {
            _tmpAirCleanerState = null;
          } else {
            _tmpAirCleanerState = _stmt.getText(_columnIndexOfAirCleanerState);
          }
          _result.setAirCleanerState(_tmpAirCleanerState);
          final String _tmpRearDefrostState;
          if (_stmt.isNull(_columnIndexOfRearDefrostState)) {
            _tmpRearDefrostState = null;
          } else {
            _tmpRearDefrostState = _stmt.getText(_columnIndexOfRearDefrostState);
          }
          _result.setRearDefrostState(_tmpRearDefrostState);
          // Window positions at the same stage of the column list as in the insert: after
          // rearDefrostState and before srPosnSts.
          final String _tmpLeftFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinPosnSts)) {
            _tmpLeftFrontWinPosnSts = null;
          } else {
            _tmpLeftFrontWinPosnSts = _stmt.getText(_columnIndexOfLeftFrontWinPosnSts);
          }
          _result.setLeftFrontWinPosnSts(_tmpLeftFrontWinPosnSts);
          final String _tmpRightFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinPosnSts)) {
            _tmpRightFrontWinPosnSts = null;
          } else {
            _tmpRightFrontWinPosnSts = _stmt.getText(_columnIndexOfRightFrontWinPosnSts);
          }
          _result.setRightFrontWinPosnSts(_tmpRightFrontWinPosnSts);
          final String _tmpRlWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRlWinPosnSts)) {
            _tmpRlWinPosnSts = null;
          } else {
            _tmpRlWinPosnSts = _stmt.getText(_columnIndexOfRlWinPosnSts);
          }
          _result.setRlWinPosnSts(_tmpRlWinPosnSts);
          final String _tmpRrWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRrWinPosnSts)) {
            _tmpRrWinPosnSts = null;
          } else {
            _tmpRrWinPosnSts = _stmt.getText(_columnIndexOfRrWinPosnSts);
          }
          _result.setRrWinPosnSts(_tmpRrWinPosnSts);
          final String _tmpSrPosnSts;
          if (_stmt.isNull(_columnIndexOfSrPosnSts)) {
            _tmpSrPosnSts = null;
          } else {
            _tmpSrPosnSts = _stmt.getText(_columnIndexOfSrPosnSts);
          }
          _result.setSrPosnSts(_tmpSrPosnSts);
          final String _tmpVehTotDistanceSts;
          if (_stmt.isNull(_columnIndexOfVehTotDistanceSts)) {
            _tmpVehTotDistanceSts = null;
          } else {
            _tmpVehTotDistanceSts = _stmt.getText(_columnIndexOfVehTotDistanceSts);
          }
          _result.setVehTotDistanceSts(_tmpVehTotDistanceSts);
          final String _tmpRemainFuelSts;
          if (_stmt.isNull(_columnIndexOfRemainFuelSts)) {
            _tmpRemainFuelSts = null;
          } else {
            _tmpRemainFuelSts = _stmt.getText(_columnIndexOfRemainFuelSts);
          }
          _result.setRemainFuelSts(_tmpRemainFuelSts);
          final String _tmpDrvTireTemp;
          if (_stmt.isNull(_columnIndexOfDrvTireTemp)) {
            _tmpDrvTireTemp = null;
          } else {
            _tmpDrvTireTemp = _stmt.getText(_columnIndexOfDrvTireTemp);
          }
          _result.setDrvTireTemp(_tmpDrvTireTemp);
          final String _tmpDrvTireTempState;
          if (_stmt.isNull(_columnIndexOfDrvTireTempState)) {
            _tmpDrvTireTempState = null;
          } else {
            _tmpDrvTireTempState = _stmt.getText(_columnIndexOfDrvTireTempState);
          }
          _result.setDrvTireTempState(_tmpDrvTireTempState);
          final String _tmpRlTireTemp;
          if (_stmt.isNull(_columnIndexOfRlTireTemp)) {
            _tmpRlTireTemp = null;
          } else {
            _tmpRlTireTemp = _stmt.getText(_columnIndexOfRlTireTemp);
          }
          _result.setRlTireTemp(_tmpRlTireTemp);
          final String _tmpRlTireTempState;
          if (_stmt.isNull(_columnIndexOfRlTireTempState)) {
            _tmpRlTireTempState = null;
          } else {
            _tmpRlTireTempState = _stmt.getText(_columnIndexOfRlTireTempState);
          }
          _result.setRlTireTempState(_tmpRlTireTempState);
          final String _tmpPassTireTemp;
          if (_stmt.isNull(_columnIndexOfPassTireTemp)) {
            _tmpPassTireTemp = null;
          } else {
            _tmpPassTireTemp = _stmt.getText(_columnIndexOfPassTireTemp);
          }
          _result.setPassTireTemp(_tmpPassTireTemp);
          final String _tmpPassTireTempState;
          if (_stmt.isNull(_columnIndexOfPassTireTempState)) {
            _tmpPassTireTempState = null;
          } else {
            _tmpPassTireTempState = _stmt.getText(_columnIndexOfPassTireTempState);
          }
          _result.setPassTireTempState(_tmpPassTireTempState);
          final String _tmpRrTireTemp;
          if (_stmt.isNull(_columnIndexOfRrTireTemp)) {
            _tmpRrTireTemp = null;
          } else {
            _tmpRrTireTemp = _stmt.getText(_columnIndexOfRrTireTemp);
          }
          _result.setRrTireTemp(_tmpRrTireTemp);
          final String _tmpRrTireTempState;
          if (_stmt.isNull(_columnIndexOfRrTireTempState)) {
            _tmpRrTireTempState = null;
          } else {
            _tmpRrTireTempState = _stmt.getText(_columnIndexOfRrTireTempState);
          }
          _result.setRrTireTempState(_tmpRrTireTempState);
          final String _tmpAveFuel;
          if (_stmt.isNull(_columnIndexOfAveFuel)) {
            _tmpAveFuel = null;
          } else {
            _tmpAveFuel = _stmt.getText(_columnIndexOfAveFuel);
          }
          _result.setAveFuel(_tmpAveFuel);
          final String _tmpAveBatt;
          if (_stmt.isNull(_columnIndexOfAveBatt)) {
            _tmpAveBatt = null;
          } else {
            _tmpAveBatt = _stmt.getText(_columnIndexOfAveBatt);
          }
          _result.setAveBatt(_tmpAveBatt);
          // lon is read with getDouble. Only lon and lat use it.
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          _result.setLon(_tmpLon);
          // lat follows lon, matching the lon-then-lat order of the column list.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final String _tmpDrvDoorLockSts;
          if (_stmt.isNull(_columnIndexOfDrvDoorLockSts)) {
            _tmpDrvDoorLockSts = null;
          } else {
            _tmpDrvDoorLockSts = _stmt.getText(_columnIndexOfDrvDoorLockSts);
          }
          _result.setDrvDoorLockSts(_tmpDrvDoorLockSts);
          final String _tmpSunShadeStatus;
          if (_stmt.isNull(_columnIndexOfSunShadeStatus)) {
            _tmpSunShadeStatus = null;
          } else {
            _tmpSunShadeStatus = _stmt.getText(_columnIndexOfSunShadeStatus);
          }
          _result.setSunShadeStatus(_tmpSunShadeStatus);
          final String _tmpHoodsts;
          if (_stmt.isNull(_columnIndexOfHoodsts)) {
            _tmpHoodsts = null;
          } else {
            _tmpHoodsts = _stmt.getText(_columnIndexOfHoodsts);
          }
          _result.setHoodsts(_tmpHoodsts);
          final String _tmpElectricRange;
          if (_stmt.isNull(_columnIndexOfElectricRange)) {
            _tmpElectricRange = null;
          } else {
            _tmpElectricRange = _stmt.getText(_columnIndexOfElectricRange);
          }
          _result.setElectricRange(_tmpElectricRange);
          final String _tmpOilRange;
          if (_stmt.isNull(_columnIndexOfOilRange)) {
            _tmpOilRange = null;
          } else {
            _tmpOilRange = _stmt.getText(_columnIndexOfOilRange);
          }
          _result.setOilRange(_tmpOilRange);
          final String _tmpTotalRange;
          if (_stmt.isNull(_columnIndexOfTotalRange)) {
            _tmpTotalRange = null;
          } else {
            _tmpTotalRange = _stmt.getText(_columnIndexOfTotalRange);
          }
          _result.setTotalRange(_tmpTotalRange);
          final String _tmpEngSts;
          if (_stmt.isNull(_columnIndexOfEngSts)) {
            _tmpEngSts = null;
          } else {
            _tmpEngSts = _stmt.getText(_columnIndexOfEngSts);
          }
          _result.setEngSts(_tmpEngSts);
          final String _tmpLeftFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinLrnSts)) {
            _tmpLeftFrontWinLrnSts = null;
          } else {
            _tmpLeftFrontWinLrnSts = _stmt.getText(_columnIndexOfLeftFrontWinLrnSts);
          }
          _result.setLeftFrontWinLrnSts(_tmpLeftFrontWinLrnSts);
          final String _tmpRightFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinLrnSts)) {
            _tmpRightFrontWinLrnSts = null;
          } else {
            _tmpRightFrontWinLrnSts = _stmt.getText(_columnIndexOfRightFrontWinLrnSts);
          }
          _result.setRightFrontWinLrnSts(_tmpRightFrontWinLrnSts);
          final String _tmpRlWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRlWinLrnSts)) {
            _tmpRlWinLrnSts = null;
          } else {
            _tmpRlWinLrnSts = _stmt.getText(_columnIndexOfRlWinLrnSts);
          }
          _result.setRlWinLrnSts(_tmpRlWinLrnSts);
          final String _tmpRrWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRrWinLrnSts)) {
            _tmpRrWinLrnSts = null;
          } else {
            _tmpRrWinLrnSts = _stmt.getText(_columnIndexOfRrWinLrnSts);
          }
          _result.setRrWinLrnSts(_tmpRrWinLrnSts);
          final String _tmpSoc;
          if (_stmt.isNull(_columnIndexOfSoc)) {
            _tmpSoc = null;
          } else {
            _tmpSoc = _stmt.getText(_columnIndexOfSoc);
          }
          _result.setSoc(_tmpSoc);
          // The Boolean temporary is built from the Integer below.
          final Boolean _tmpIsBeanPlatform;
          final Integer _tmp_isBeanPlatform;
          // A NULL column keeps the Integer null, so the Boolean below becomes null rather than
          // false.
          if (_stmt.isNull(_columnIndexOfIsBeanPlatform)) {
            _tmp_isBeanPlatform = null;
          } else {
            _tmp_isBeanPlatform = (int) (_stmt.getLong(_columnIndexOfIsBeanPlatform));
          }
          // Any non-zero value gives true, 0 gives false and NULL gives null.
          _tmpIsBeanPlatform = _tmp_isBeanPlatform == null ? null : _tmp_isBeanPlatform != 0;
          // Set through setBeanPlatform, the entity's setter for isBeanPlatform.
          _result.setBeanPlatform(_tmpIsBeanPlatform);
          final String _tmpWeatherTemp;
          if (_stmt.isNull(_columnIndexOfWeatherTemp)) {
            _tmpWeatherTemp = null;
          } else {
            _tmpWeatherTemp = _stmt.getText(_columnIndexOfWeatherTemp);
          }
          _result.setWeatherTemp(_tmpWeatherTemp);
          final String _tmpRoomTemp;
          if (_stmt.isNull(_columnIndexOfRoomTemp)) {
            _tmpRoomTemp = null;
          } else {
            _tmpRoomTemp = _stmt.getText(_columnIndexOfRoomTemp);
          }
          _result.setRoomTemp(_tmpRoomTemp);
          final String _tmpFrontDefrostState;
          if (_stmt.isNull(_columnIndexOfFrontDefrostState)) {
            _tmpFrontDefrostState = null;
          } else {
            _tmpFrontDefrostState = _stmt.getText(_columnIndexOfFrontDefrostState);
          }
          _result.setFrontDefrostState(_tmpFrontDefrostState);
          final String _tmpSeatState;
          if (_stmt.isNull(_columnIndexOfSeatState)) {
            _tmpSeatState = null;
          } else {
            _tmpSeatState = _stmt.getText(_columnIndexOfSeatState);
          }
          _result.setSeatState(_tmpSeatState);
          final String _tmpPowerStCode;
          if (_stmt.isNull(_columnIndexOfPowerStCode)) {
            _tmpPowerStCode = null;
          } else {
            _tmpPowerStCode = _stmt.getText(_columnIndexOfPowerStCode);
          }
          _result.setPowerStCode(_tmpPowerStCode);
          final String _tmpHyEngSts;
          if (_stmt.isNull(_columnIndexOfHyEngSts)) {
            _tmpHyEngSts = null;
          } else {
            _tmpHyEngSts = _stmt.getText(_columnIndexOfHyEngSts);
          }
          _result.setHyEngSts(_tmpHyEngSts);
          final String _tmpAcFrtBlwSpd;
          if (_stmt.isNull(_columnIndexOfAcFrtBlwSpd)) {
            _tmpAcFrtBlwSpd = null;
          } else {
            _tmpAcFrtBlwSpd = _stmt.getText(_columnIndexOfAcFrtBlwSpd);
          }
          _result.setAcFrtBlwSpd(_tmpAcFrtBlwSpd);
          final String _tmpAcDrvSetTemp;
          if (_stmt.isNull(_columnIndexOfAcDrvSetTemp)) {
            _tmpAcDrvSetTemp = null;
          } else {
            _tmpAcDrvSetTemp = _stmt.getText(_columnIndexOfAcDrvSetTemp);
          }
          _result.setAcDrvSetTemp(_tmpAcDrvSetTemp);
          final String _tmpAcFrntPassSetTemp;
          if (_stmt.isNull(_columnIndexOfAcFrntPassSetTemp)) {
            _tmpAcFrntPassSetTemp = null;
          } else {
            _tmpAcFrntPassSetTemp = _stmt.getText(_columnIndexOfAcFrntPassSetTemp);
          }
          _result.setAcFrntPassSetTemp(_tmpAcFrntPassSetTemp);
          final String _tmpAcAutoMode;
          if (_stmt.isNull(_columnIndexOfAcAutoMode)) {
            _tmpAcAutoMode = null;
          } else {
            _tmpAcAutoMode = _stmt.getText(_columnIndexOfAcAutoMode);
          }
          _result.setAcAutoMode(_tmpAcAutoMode);
          final String _tmpPosLmpOutputSts;
          if (_stmt.isNull(_columnIndexOfPosLmpOutputSts)) {
            _tmpPosLmpOutputSts = null;
          } else {
            _tmpPosLmpOutputSts = _stmt.getText(_columnIndexOfPosLmpOutputSts);
          }
          _result.setPosLmpOutputSts(_tmpPosLmpOutputSts);
          final String _tmpLhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLhPosLmpFailSts)) {
            _tmpLhPosLmpFailSts = null;
          } else {
            _tmpLhPosLmpFailSts = _stmt.getText(_columnIndexOfLhPosLmpFailSts);
          }
          _result.setLhPosLmpFailSts(_tmpLhPosLmpFailSts);
          final String _tmpRhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRhPosLmpFailSts)) {
            _tmpRhPosLmpFailSts = null;
          } else {
            _tmpRhPosLmpFailSts = _stmt.getText(_columnIndexOfRhPosLmpFailSts);
          }
          _result.setRhPosLmpFailSts(_tmpRhPosLmpFailSts);
          final String _tmpLicPlateLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLicPlateLmpFailSts)) {
            _tmpLicPlateLmpFailSts = null;
          } else {
            _tmpLicPlateLmpFailSts = _stmt.getText(_columnIndexOfLicPlateLmpFailSts);
          }
          _result.setLicPlateLmpFailSts(_tmpLicPlateLmpFailSts);
          final String _tmpDrLFailSts;
          if (_stmt.isNull(_columnIndexOfDrLFailSts)) {
            _tmpDrLFailSts = null;
          } else {
            _tmpDrLFailSts = _stmt.getText(_columnIndexOfDrLFailSts);
          }
          _result.setDrLFailSts(_tmpDrLFailSts);
          final String _tmpBrakeLmpFailSts;
          if (_stmt.isNull(_columnIndexOfBrakeLmpFailSts)) {
            _tmpBrakeLmpFailSts = null;
          } else {
            _tmpBrakeLmpFailSts = _stmt.getText(_columnIndexOfBrakeLmpFailSts);
          }
          _result.setBrakeLmpFailSts(_tmpBrakeLmpFailSts);
          final String _tmpFrontFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfFrontFogLmpFailSts)) {
            _tmpFrontFogLmpFailSts = null;
          } else {
            _tmpFrontFogLmpFailSts = _stmt.getText(_columnIndexOfFrontFogLmpFailSts);
          }
          _result.setFrontFogLmpFailSts(_tmpFrontFogLmpFailSts);
          final String _tmpBackgroundLightLvl;
          if (_stmt.isNull(_columnIndexOfBackgroundLightLvl)) {
            _tmpBackgroundLightLvl = null;
          } else {
            _tmpBackgroundLightLvl = _stmt.getText(_columnIndexOfBackgroundLightLvl);
          }
          _result.setBackgroundLightLvl(_tmpBackgroundLightLvl);
          final String _tmpRearFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRearFogLmpFailSts)) {
            _tmpRearFogLmpFailSts = null;
          } else {
            _tmpRearFogLmpFailSts = _stmt.getText(_columnIndexOfRearFogLmpFailSts);
          }
          _result.setRearFogLmpFailSts(_tmpRearFogLmpFailSts);
          final String _tmpReverseLightFailSts;
          if (_stmt.isNull(_columnIndexOfReverseLightFailSts)) {
            _tmpReverseLightFailSts = null;
          } else {
            _tmpReverseLightFailSts = _stmt.getText(_columnIndexOfReverseLightFailSts);
          }
          _result.setReverseLightFailSts(_tmpReverseLightFailSts);
          final String _tmpRLSFailSts;
          if (_stmt.isNull(_columnIndexOfRLSFailSts)) {
            _tmpRLSFailSts = null;
          } else {
            _tmpRLSFailSts = _stmt.getText(_columnIndexOfRLSFailSts);
          }
          // The rLSFailSts column feeds setRLSFailSts.
          _result.setRLSFailSts(_tmpRLSFailSts);
          final String _tmpAntitheftSts;
          if (_stmt.isNull(_columnIndexOfAntitheftSts)) {
            _tmpAntitheftSts = null;
          } else {
            _tmpAntitheftSts = _stmt.getText(_columnIndexOfAntitheftSts);
          }
          _result.setAntitheftSts(_tmpAntitheftSts);
          final String _tmpVeCarBattery;
          if (_stmt.isNull(_columnIndexOfVeCarBattery)) {
            _tmpVeCarBattery = null;
          } else {
            _tmpVeCarBattery = _stmt.getText(_columnIndexOfVeCarBattery);
          }
          _result.setVeCarBattery(_tmpVeCarBattery);
          final String _tmpCharTime;
          if (_stmt.isNull(_columnIndexOfCharTime)) {
            _tmpCharTime = null;
          } else {
            _tmpCharTime = _stmt.getText(_columnIndexOfCharTime);
          }
          _result.setCharTime(_tmpCharTime);
          final String _tmpCharModel;
          if (_stmt.isNull(_columnIndexOfCharModel)) {
            _tmpCharModel = null;
          } else {
            _tmpCharModel = _stmt.getText(_columnIndexOfCharModel);
          }
          _result.setCharModel(_tmpCharModel);
          final String _tmpCharStatus;
          if (_stmt.isNull(_columnIndexOfCharStatus)) {
            _tmpCharStatus = null;
          } else {
            _tmpCharStatus = _stmt.getText(_columnIndexOfCharStatus);
          }
          _result.setCharStatus(_tmpCharStatus);
          final String _tmpCharControlStatus;
          if (_stmt.isNull(_columnIndexOfCharControlStatus)) {
            _tmpCharControlStatus = null;
          } else {
            _tmpCharControlStatus = _stmt.getText(_columnIndexOfCharControlStatus);
          }
          _result.setCharControlStatus(_tmpCharControlStatus);
          final String _tmpChairClear;
          if (_stmt.isNull(_columnIndexOfChairClear)) {
            _tmpChairClear = null;
          } else {
            _tmpChairClear = _stmt.getText(_columnIndexOfChairClear);
          }
          _result.setChairClear(_tmpChairClear);
          final String _tmpGpsAuthorization;
          if (_stmt.isNull(_columnIndexOfGpsAuthorization)) {
            _tmpGpsAuthorization = null;
          } else {
            _tmpGpsAuthorization = _stmt.getText(_columnIndexOfGpsAuthorization);
          }
          _result.setGpsAuthorization(_tmpGpsAuthorization);
          final String _tmpNetworkSignalStrength;
          if (_stmt.isNull(_columnIndexOfNetworkSignalStrength)) {
            _tmpNetworkSignalStrength = null;
          } else {
            _tmpNetworkSignalStrength = _stmt.getText(_columnIndexOfNetworkSignalStrength);
          }
          _result.setNetworkSignalStrength(_tmpNetworkSignalStrength);
          final String _tmpBatpackPreheatStatus;
          if (_stmt.isNull(_columnIndexOfBatpackPreheatStatus)) {
            _tmpBatpackPreheatStatus = null;
          } else {
            _tmpBatpackPreheatStatus = _stmt.getText(_columnIndexOfBatpackPreheatStatus);
          }
          _result.setBatpackPreheatStatus(_tmpBatpackPreheatStatus);
          final String _tmpSteerWheelHeatSts;
          if (_stmt.isNull(_columnIndexOfSteerWheelHeatSts)) {
            _tmpSteerWheelHeatSts = null;
          } else {
            _tmpSteerWheelHeatSts = _stmt.getText(_columnIndexOfSteerWheelHeatSts);
          }
          _result.setSteerWheelHeatSts(_tmpSteerWheelHeatSts);
          final String _tmpAcFrntWinHeatEnaSts;
          if (_stmt.isNull(_columnIndexOfAcFrntWinHeatEnaSts)) {
            _tmpAcFrntWinHeatEnaSts = null;
          } else {
            _tmpAcFrntWinHeatEnaSts = _stmt.getText(_columnIndexOfAcFrntWinHeatEnaSts);
          }
          _result.setAcFrntWinHeatEnaSts(_tmpAcFrntWinHeatEnaSts);
          final String _tmpWshNgLiquidLvlWarn;
          if (_stmt.isNull(_columnIndexOfWshNgLiquidLvlWarn)) {
            _tmpWshNgLiquidLvlWarn = null;
          } else {
            _tmpWshNgLiquidLvlWarn = _stmt.getText(_columnIndexOfWshNgLiquidLvlWarn);
          }
          _result.setWshNgLiquidLvlWarn(_tmpWshNgLiquidLvlWarn);
          final String _tmpUvcDisinfectionLight;
          if (_stmt.isNull(_columnIndexOfUvcDisinfectionLight)) {
            _tmpUvcDisinfectionLight = null;
          } else {
            _tmpUvcDisinfectionLight = _stmt.getText(_columnIndexOfUvcDisinfectionLight);
          }
          _result.setUvcDisinfectionLight(_tmpUvcDisinfectionLight);
          final String _tmpTailgate;
          if (_stmt.isNull(_columnIndexOfTailgate)) {
            _tmpTailgate = null;
          } else {
            _tmpTailgate = _stmt.getText(_columnIndexOfTailgate);
          }
          _result.setTailgate(_tmpTailgate);
          final String _tmpVehSpd;
          if (_stmt.isNull(_columnIndexOfVehSpd)) {
            _tmpVehSpd = null;
          } else {
            _tmpVehSpd = _stmt.getText(_columnIndexOfVehSpd);
          }
          _result.setVehSpd(_tmpVehSpd);
          final String _tmpGearSts;
          if (_stmt.isNull(_columnIndexOfGearSts)) {
            _tmpGearSts = null;
          } else {
            _tmpGearSts = _stmt.getText(_columnIndexOfGearSts);
          }
          _result.setGearSts(_tmpGearSts);
          final String _tmpPluggedIn;
          if (_stmt.isNull(_columnIndexOfPluggedIn)) {
            _tmpPluggedIn = null;
          } else {
            _tmpPluggedIn = _stmt.getText(_columnIndexOfPluggedIn);
          }
          // pluggedIn stays a string, as in the other readers.
          _result.setPluggedIn(_tmpPluggedIn);
          final String _tmpActiveHeat;
          if (_stmt.isNull(_columnIndexOfActiveHeat)) {
            _tmpActiveHeat = null;
          } else {
            _tmpActiveHeat = _stmt.getText(_columnIndexOfActiveHeat);
          }
          _result.setActiveHeat(_tmpActiveHeat);
          final String _tmpSoce;
          if (_stmt.isNull(_columnIndexOfSoce)) {
            _tmpSoce = null;
          } else {
            _tmpSoce = _stmt.getText(_columnIndexOfSoce);
          }
          _result.setSoce(_tmpSoce);
          final String _tmpSlidingDoorStatus;
          if (_stmt.isNull(_columnIndexOfSlidingDoorStatus)) {
            _tmpSlidingDoorStatus = null;
          } else {
            _tmpSlidingDoorStatus = _stmt.getText(_columnIndexOfSlidingDoorStatus);
          }
          _result.setSlidingDoorStatus(_tmpSlidingDoorStatus);
          final String _tmpUvSanitizer;
          if (_stmt.isNull(_columnIndexOfUvSanitizer)) {
            _tmpUvSanitizer = null;
          } else {
            _tmpUvSanitizer = _stmt.getText(_columnIndexOfUvSanitizer);
          }
          _result.setUvSanitizer(_tmpUvSanitizer);
          final String _tmpAwayMode;
          if (_stmt.isNull(_columnIndexOfAwayMode)) {
            _tmpAwayMode = null;
          } else {
            _tmpAwayMode = _stmt.getText(_columnIndexOfAwayMode);
          }
          _result.setAwayMode(_tmpAwayMode);
          final String _tmpAuxOilRange;
          if (_stmt.isNull(_columnIndexOfAuxOilRange)) {
            _tmpAuxOilRange = null;
          } else {
            _tmpAuxOilRange = _stmt.getText(_columnIndexOfAuxOilRange);
          }
          _result.setAuxOilRange(_tmpAuxOilRange);
          final String _tmpFuelAuxLvl;
          if (_stmt.isNull(_columnIndexOfFuelAuxLvl)) {
            _tmpFuelAuxLvl = null;
          } else {
            _tmpFuelAuxLvl = _stmt.getText(_columnIndexOfFuelAuxLvl);
          }
          _result.setFuelAuxLvl(_tmpFuelAuxLvl);
          final String _tmpFdcPowerSts;
          if (_stmt.isNull(_columnIndexOfFdcPowerSts)) {
            _tmpFdcPowerSts = null;
          } else {
            _tmpFdcPowerSts = _stmt.getText(_columnIndexOfFdcPowerSts);
          }
          _result.setFdcPowerSts(_tmpFdcPowerSts);
          final String _tmpFdcWorkingModSts;
          if (_stmt.isNull(_columnIndexOfFdcWorkingModSts)) {
            _tmpFdcWorkingModSts = null;
          } else {
            _tmpFdcWorkingModSts = _stmt.getText(_columnIndexOfFdcWorkingModSts);
          }
          _result.setFdcWorkingModSts(_tmpFdcWorkingModSts);
          final String _tmpFdcSetTempSts;
          if (_stmt.isNull(_columnIndexOfFdcSetTempSts)) {
            _tmpFdcSetTempSts = null;
          } else {
            _tmpFdcSetTempSts = _stmt.getText(_columnIndexOfFdcSetTempSts);
          }
          _result.setFdcSetTempSts(_tmpFdcSetTempSts);
          final String _tmpFdcTempKeepTimesSts;
          if (_stmt.isNull(_columnIndexOfFdcTempKeepTimesSts)) {
            _tmpFdcTempKeepTimesSts = null;
          } else {
            _tmpFdcTempKeepTimesSts = _stmt.getText(_columnIndexOfFdcTempKeepTimesSts);
          }
          _result.setFdcTempKeepTimesSts(_tmpFdcTempKeepTimesSts);
          final String _tmpFrontSunshadeState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeState)) {
            _tmpFrontSunshadeState = null;
          } else {
            _tmpFrontSunshadeState = _stmt.getText(_columnIndexOfFrontSunshadeState);
          }
          _result.setFrontSunshadeState(_tmpFrontSunshadeState);
          final String _tmpBackSunshadeState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeState)) {
            _tmpBackSunshadeState = null;
          } else {
            _tmpBackSunshadeState = _stmt.getText(_columnIndexOfBackSunshadeState);
          }
          _result.setBackSunshadeState(_tmpBackSunshadeState);
          final String _tmpFrontSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeInitState)) {
            _tmpFrontSunshadeInitState = null;
          } else {
            _tmpFrontSunshadeInitState = _stmt.getText(_columnIndexOfFrontSunshadeInitState);
          }
          _result.setFrontSunshadeInitState(_tmpFrontSunshadeInitState);
          final String _tmpBackSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeInitState)) {
            _tmpBackSunshadeInitState = null;
          } else {
            _tmpBackSunshadeInitState = _stmt.getText(_columnIndexOfBackSunshadeInitState);
          }
          _result.setBackSunshadeInitState(_tmpBackSunshadeInitState);
          // The TimeMillis values come back as Long, or null when the column is NULL.
          final Long _tmpFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfFlashTimeMillis)) {
            _tmpFlashTimeMillis = null;
          } else {
            _tmpFlashTimeMillis = _stmt.getLong(_columnIndexOfFlashTimeMillis);
          }
          _result.setFlashTimeMillis(_tmpFlashTimeMillis);
          final Long _tmpWhistleTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleTimeMillis)) {
            _tmpWhistleTimeMillis = null;
          } else {
            _tmpWhistleTimeMillis = _stmt.getLong(_columnIndexOfWhistleTimeMillis);
          }
          _result.setWhistleTimeMillis(_tmpWhistleTimeMillis);
          final Long _tmpWhistleFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleFlashTimeMillis)) {
            _tmpWhistleFlashTimeMillis = null;
          } else {
            _tmpWhistleFlashTimeMillis = _stmt.getLong(_columnIndexOfWhistleFlashTimeMillis);
          }
          _result.setWhistleFlashTimeMillis(_tmpWhistleFlashTimeMillis);
          final String _tmpServiceStatus;
          if (_stmt.isNull(_columnIndexOfServiceStatus)) {
            _tmpServiceStatus = null;
          } else {
            _tmpServiceStatus = _stmt.getText(_columnIndexOfServiceStatus);
          }
          _result.setServiceStatus(_tmpServiceStatus);
          final String _tmpAirSuspension;
          if (_stmt.isNull(_columnIndexOfAirSuspension)) {
            _tmpAirSuspension = null;
          } else {
            _tmpAirSuspension = _stmt.getText(_columnIndexOfAirSuspension);
          }
          _result.setAirSuspension(_tmpAirSuspension);
          final String _tmpChargePower;
          if (_stmt.isNull(_columnIndexOfChargePower)) {
            _tmpChargePower = null;
          } else {
            _tmpChargePower = _stmt.getText(_columnIndexOfChargePower);
          }
          _result.setChargePower(_tmpChargePower);
          final String _tmpBattSOCLimResp;
          if (_stmt.isNull(_columnIndexOfBattSOCLimResp)) {
            _tmpBattSOCLimResp = null;
          } else {
            _tmpBattSOCLimResp = _stmt.getText(_columnIndexOfBattSOCLimResp);
          }
          _result.setBattSOCLimResp(_tmpBattSOCLimResp);
          final String _tmpBattSOCLim;
          if (_stmt.isNull(_columnIndexOfBattSOCLim)) {
            _tmpBattSOCLim = null;
          } else {
            _tmpBattSOCLim = _stmt.getText(_columnIndexOfBattSOCLim);
          }
          _result.setBattSOCLim(_tmpBattSOCLim);
          final String _tmpChrgCurrDisp;
          if (_stmt.isNull(_columnIndexOfChrgCurrDisp)) {
            _tmpChrgCurrDisp = null;
          } else {
            _tmpChrgCurrDisp = _stmt.getText(_columnIndexOfChrgCurrDisp);
          }
          _result.setChrgCurrDisp(_tmpChrgCurrDisp);
          final String _tmpChrgVoltDisp;
          if (_stmt.isNull(_columnIndexOfChrgVoltDisp)) {
            _tmpChrgVoltDisp = null;
          } else {
            _tmpChrgVoltDisp = _stmt.getText(_columnIndexOfChrgVoltDisp);
          }
          // The last setter call. The entity now holds all 145 columns of the row.
          _result.setChrgVoltDisp(_tmpChrgVoltDisp);
        } else {
          // No row for vin: the LiveData value becomes null.
          _result = null;
        }
        // The returned entity or null becomes the LiveData's new value for this run.
        return _result;
      } finally {
        // The statement is closed before the next recomputation prepares a new one.
        _stmt.close();
      }
    });
  }

  /**
   * One blocking read of the row for vin, or null when none matches. Unlike query and
   * queryWithFlow, it runs once and does not follow later changes.
   */
  @Override
  public VehicleStatusEntity queryByVin(final String vin) {
    // performBlocking with read-only true and transaction false. A read connection is used, and
    // the calling thread waits until the result is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Same select as the two observable reads, so all three return the same entity for the same
      // stored row.
      final String _sql = "select * from vehicle_status where vin=?";
      // The statement is prepared on the borrowed read connection and closed in the finally.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null vin matches no row, so the call returns null.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // Every column is looked up before step(). A table without one of these names throws here
        // even when no row matches vin.
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfOilQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilQty");
        final int _columnIndexOfChargingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargingMode");
        final int _columnIndexOfAcquisitionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquisitionTime");
        final int _columnIndexOfMileage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileage");
        final int _columnIndexOfFuelAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmount");
        final int _columnIndexOfFuelState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelState");
        final int _columnIndexOfFuelAmountUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAmountUnit");
        final int _columnIndexOfMileageUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mileageUnit");
        final int _columnIndexOfSocUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socUnit");
        final int _columnIndexOfTirePressureUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tirePressureUnit");
        final int _columnIndexOfTireTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tireTempUnit");
        final int _columnIndexOfFlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressure");
        final int _columnIndexOfFlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flTirePressureState");
        final int _columnIndexOfFrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressure");
        final int _columnIndexOfFrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frTirePressureState");
        final int _columnIndexOfRlTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressure");
        final int _columnIndexOfRlTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTirePressureState");
        final int _columnIndexOfRrTirePressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressure");
        final int _columnIndexOfRrTirePressureState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTirePressureState");
        final int _columnIndexOfLeftFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontDoorSts");
        final int _columnIndexOfRightFrontDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontDoorSts");
        final int _columnIndexOfRlDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlDoorSts");
        final int _columnIndexOfRrDoorSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrDoorSts");
        final int _columnIndexOfTrunkSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trunkSts");
        // userId is resolved like the other columns; the read does not depend on it.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfFrontFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLamp");
        final int _columnIndexOfRearFogLamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLamp");
        final int _columnIndexOfDippedHeadlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dippedHeadlight");
        final int _columnIndexOfHighBeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highBeam");
        final int _columnIndexOfLeftTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftTurnSignal");
        final int _columnIndexOfRightTurnSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightTurnSignal");
        final int _columnIndexOfCdngoff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cdngoff");
        final int _columnIndexOfLeftFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatHeatSts");
        final int _columnIndexOfRightFrontSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatHeatSts");
        final int _columnIndexOfRlSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatHeatSts");
        final int _columnIndexOfRrSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatHeatSts");
        final int _columnIndexOfThreeRowLeftSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatHeatSts");
        final int _columnIndexOfThreeRowRightSeatHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatHeatSts");
        final int _columnIndexOfLeftFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontSeatVentSts");
        final int _columnIndexOfRightFrontSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontSeatVentSts");
        final int _columnIndexOfRlSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlSeatVentSts");
        final int _columnIndexOfRrSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrSeatVentSts");
        final int _columnIndexOfThreeRowLeftSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowLeftSeatVentSts");
        final int _columnIndexOfThreeRowRightSeatVentSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeRowRightSeatVentSts");
        final int _columnIndexOfAirCleanerState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airCleanerState");
        final int _columnIndexOfRearDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearDefrostState");
        final int _columnIndexOfLeftFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinPosnSts");
        final int _columnIndexOfRightFrontWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinPosnSts");
        final int _columnIndexOfRlWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinPosnSts");
        final int _columnIndexOfRrWinPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinPosnSts");
        final int _columnIndexOfSrPosnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srPosnSts");
        final int _columnIndexOfVehTotDistanceSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehTotDistanceSts");
        final int _columnIndexOfRemainFuelSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainFuelSts");
        final int _columnIndexOfDrvTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTemp");
        final int _columnIndexOfDrvTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvTireTempState");
        final int _columnIndexOfRlTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTemp");
        final int _columnIndexOfRlTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlTireTempState");
        final int _columnIndexOfPassTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTemp");
        final int _columnIndexOfPassTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passTireTempState");
        final int _columnIndexOfRrTireTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTemp");
        final int _columnIndexOfRrTireTempState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrTireTempState");
        final int _columnIndexOfAveFuel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveFuel");
        final int _columnIndexOfAveBatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aveBatt");
        // lon and lat indices are used below with getDouble.
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfDrvDoorLockSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drvDoorLockSts");
        final int _columnIndexOfSunShadeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sunShadeStatus");
        final int _columnIndexOfHoodsts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hoodsts");
        final int _columnIndexOfElectricRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "electricRange");
        final int _columnIndexOfOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oilRange");
        final int _columnIndexOfTotalRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalRange");
        final int _columnIndexOfEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engSts");
        final int _columnIndexOfLeftFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leftFrontWinLrnSts");
        final int _columnIndexOfRightFrontWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightFrontWinLrnSts");
        final int _columnIndexOfRlWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rlWinLrnSts");
        final int _columnIndexOfRrWinLrnSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrWinLrnSts");
        final int _columnIndexOfSoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soc");
        // isBeanPlatform is looked up by its column name, which has no matching setIsBeanPlatform
        // on the entity.
        final int _columnIndexOfIsBeanPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBeanPlatform");
        final int _columnIndexOfWeatherTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherTemp");
        final int _columnIndexOfRoomTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomTemp");
        final int _columnIndexOfFrontDefrostState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontDefrostState");
        final int _columnIndexOfSeatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seatState");
        final int _columnIndexOfPowerStCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerStCode");
        final int _columnIndexOfHyEngSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hyEngSts");
        final int _columnIndexOfAcFrtBlwSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrtBlwSpd");
        final int _columnIndexOfAcDrvSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acDrvSetTemp");
        final int _columnIndexOfAcFrntPassSetTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntPassSetTemp");
        final int _columnIndexOfAcAutoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acAutoMode");
        final int _columnIndexOfPosLmpOutputSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posLmpOutputSts");
        final int _columnIndexOfLhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lhPosLmpFailSts");
        final int _columnIndexOfRhPosLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rhPosLmpFailSts");
        final int _columnIndexOfLicPlateLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licPlateLmpFailSts");
        final int _columnIndexOfDrLFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drLFailSts");
        final int _columnIndexOfBrakeLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeLmpFailSts");
        final int _columnIndexOfFrontFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontFogLmpFailSts");
        final int _columnIndexOfBackgroundLightLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundLightLvl");
        final int _columnIndexOfRearFogLmpFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rearFogLmpFailSts");
        final int _columnIndexOfReverseLightFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseLightFailSts");
        // rLSFailSts is looked up by its column spelling.
        final int _columnIndexOfRLSFailSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rLSFailSts");
        final int _columnIndexOfAntitheftSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antitheftSts");
        final int _columnIndexOfVeCarBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veCarBattery");
        final int _columnIndexOfCharTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charTime");
        final int _columnIndexOfCharModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charModel");
        final int _columnIndexOfCharStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charStatus");
        final int _columnIndexOfCharControlStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charControlStatus");
        final int _columnIndexOfChairClear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chairClear");
        final int _columnIndexOfGpsAuthorization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsAuthorization");
        final int _columnIndexOfNetworkSignalStrength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkSignalStrength");
        final int _columnIndexOfBatpackPreheatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "batpackPreheatStatus");
        final int _columnIndexOfSteerWheelHeatSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steerWheelHeatSts");
        final int _columnIndexOfAcFrntWinHeatEnaSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acFrntWinHeatEnaSts");
        final int _columnIndexOfWshNgLiquidLvlWarn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wshNgLiquidLvlWarn");
        final int _columnIndexOfUvcDisinfectionLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvcDisinfectionLight");
        final int _columnIndexOfTailgate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailgate");
        final int _columnIndexOfVehSpd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehSpd");
        final int _columnIndexOfGearSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gearSts");
        final int _columnIndexOfPluggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pluggedIn");
        final int _columnIndexOfActiveHeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeHeat");
        final int _columnIndexOfSoce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soce");
        final int _columnIndexOfSlidingDoorStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slidingDoorStatus");
        final int _columnIndexOfUvSanitizer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uvSanitizer");
        final int _columnIndexOfAwayMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awayMode");
        final int _columnIndexOfAuxOilRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auxOilRange");
        final int _columnIndexOfFuelAuxLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelAuxLvl");
        final int _columnIndexOfFdcPowerSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcPowerSts");
        final int _columnIndexOfFdcWorkingModSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcWorkingModSts");
        final int _columnIndexOfFdcSetTempSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcSetTempSts");
        final int _columnIndexOfFdcTempKeepTimesSts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fdcTempKeepTimesSts");
        final int _columnIndexOfFrontSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeState");
        final int _columnIndexOfBackSunshadeState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeState");
        final int _columnIndexOfFrontSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontSunshadeInitState");
        final int _columnIndexOfBackSunshadeInitState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backSunshadeInitState");
        final int _columnIndexOfFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flashTimeMillis");
        final int _columnIndexOfWhistleTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleTimeMillis");
        final int _columnIndexOfWhistleFlashTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whistleFlashTimeMillis");
        final int _columnIndexOfServiceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceStatus");
        final int _columnIndexOfAirSuspension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airSuspension");
        final int _columnIndexOfChargePower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargePower");
        final int _columnIndexOfBattSOCLimResp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLimResp");
        final int _columnIndexOfBattSOCLim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "battSOCLim");
        final int _columnIndexOfChrgCurrDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgCurrDisp");
        // Last column lookup. The row, if any, is read next.
        final int _columnIndexOfChrgVoltDisp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chrgVoltDisp");
        // Assigned once on each branch, hence final.
        final VehicleStatusEntity _result;
        // false from step() means no row for vin, and the method returns null.
        if (_stmt.step()) {
          // The caller receives a new entity, not one shared with the observable reads.
          _result = new VehicleStatusEntity();
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          _result.setVin(_tmpVin);
          // updateTime: NULL gives null, otherwise the stored long.
          final Long _tmpUpdateTime;
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          }
          _result.setUpdateTime(_tmpUpdateTime);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          // oilQty is Integer on the entity but read as a 64-bit integer.
          final Integer _tmpOilQty;
          if (_stmt.isNull(_columnIndexOfOilQty)) {
            _tmpOilQty = null;
          } else {
            // Narrowed to int. A value written by insert from the Integer property is returned
            // unchanged.
            _tmpOilQty = (int) (_stmt.getLong(_columnIndexOfOilQty));
          }
          _result.setOilQty(_tmpOilQty);
          final String _tmpChargingMode;
          if (_stmt.isNull(_columnIndexOfChargingMode)) {
            _tmpChargingMode = null;
          } else {
            _tmpChargingMode = _stmt.getText(_columnIndexOfChargingMode);
          }
          _result.setChargingMode(_tmpChargingMode);
          // acquisitionTime is read the same way as updateTime: getLong, with NULL kept as null.
          final Long _tmpAcquisitionTime;
          if (_stmt.isNull(_columnIndexOfAcquisitionTime)) {
            _tmpAcquisitionTime = null;
          } else {
            _tmpAcquisitionTime = _stmt.getLong(_columnIndexOfAcquisitionTime);
          }
          _result.setAcquisitionTime(_tmpAcquisitionTime);
          final String _tmpMileage;
          if (_stmt.isNull(_columnIndexOfMileage)) {
            _tmpMileage = null;
          } else {
            _tmpMileage = _stmt.getText(_columnIndexOfMileage);
          }
          _result.setMileage(_tmpMileage);
          final String _tmpFuelAmount;
          if (_stmt.isNull(_columnIndexOfFuelAmount)) {
            _tmpFuelAmount = null;
          } else {
            _tmpFuelAmount = _stmt.getText(_columnIndexOfFuelAmount);
          }
          _result.setFuelAmount(_tmpFuelAmount);
          final String _tmpFuelState;
          if (_stmt.isNull(_columnIndexOfFuelState)) {
            _tmpFuelState = null;
          } else {
            _tmpFuelState = _stmt.getText(_columnIndexOfFuelState);
          }
          _result.setFuelState(_tmpFuelState);
          final String _tmpFuelAmountUnit;
          if (_stmt.isNull(_columnIndexOfFuelAmountUnit)) {
            _tmpFuelAmountUnit = null;
          } else {
            _tmpFuelAmountUnit = _stmt.getText(_columnIndexOfFuelAmountUnit);
          }
          _result.setFuelAmountUnit(_tmpFuelAmountUnit);
          final String _tmpMileageUnit;
          if (_stmt.isNull(_columnIndexOfMileageUnit)) {
            _tmpMileageUnit = null;
          } else {
            _tmpMileageUnit = _stmt.getText(_columnIndexOfMileageUnit);
          }
          _result.setMileageUnit(_tmpMileageUnit);
          final String _tmpSocUnit;
          if (_stmt.isNull(_columnIndexOfSocUnit)) {
            _tmpSocUnit = null;
          } else {
            _tmpSocUnit = _stmt.getText(_columnIndexOfSocUnit);
          }
          _result.setSocUnit(_tmpSocUnit);
          final String _tmpTirePressureUnit;
          if (_stmt.isNull(_columnIndexOfTirePressureUnit)) {
            _tmpTirePressureUnit = null;
          } else {
            _tmpTirePressureUnit = _stmt.getText(_columnIndexOfTirePressureUnit);
          }
          _result.setTirePressureUnit(_tmpTirePressureUnit);
          final String _tmpTireTempUnit;
          if (_stmt.isNull(_columnIndexOfTireTempUnit)) {
            _tmpTireTempUnit = null;
          } else {
            _tmpTireTempUnit = _stmt.getText(_columnIndexOfTireTempUnit);
          }
          _result.setTireTempUnit(_tmpTireTempUnit);
          final String _tmpFlTirePressure;
          if (_stmt.isNull(_columnIndexOfFlTirePressure)) {
            _tmpFlTirePressure = null;
          } else {
            _tmpFlTirePressure = _stmt.getText(_columnIndexOfFlTirePressure);
          }
          _result.setFlTirePressure(_tmpFlTirePressure);
          final String _tmpFlTirePressureState;
          if (_stmt.isNull(_columnIndexOfFlTirePressureState)) {
            _tmpFlTirePressureState = null;
          } else {
            _tmpFlTirePressureState = _stmt.getText(_columnIndexOfFlTirePressureState);
          }
          _result.setFlTirePressureState(_tmpFlTirePressureState);
          final String _tmpFrTirePressure;
          if (_stmt.isNull(_columnIndexOfFrTirePressure)) {
            _tmpFrTirePressure = null;
          } else {
            _tmpFrTirePressure = _stmt.getText(_columnIndexOfFrTirePressure);
          }
          _result.setFrTirePressure(_tmpFrTirePressure);
          final String _tmpFrTirePressureState;
          if (_stmt.isNull(_columnIndexOfFrTirePressureState)) {
            _tmpFrTirePressureState = null;
          } else {
            _tmpFrTirePressureState = _stmt.getText(_columnIndexOfFrTirePressureState);
          }
          _result.setFrTirePressureState(_tmpFrTirePressureState);
          final String _tmpRlTirePressure;
          if (_stmt.isNull(_columnIndexOfRlTirePressure)) {
            _tmpRlTirePressure = null;
          } else {
            _tmpRlTirePressure = _stmt.getText(_columnIndexOfRlTirePressure);
          }
          _result.setRlTirePressure(_tmpRlTirePressure);
          final String _tmpRlTirePressureState;
          if (_stmt.isNull(_columnIndexOfRlTirePressureState)) {
            _tmpRlTirePressureState = null;
          } else {
            _tmpRlTirePressureState = _stmt.getText(_columnIndexOfRlTirePressureState);
          }
          _result.setRlTirePressureState(_tmpRlTirePressureState);
          final String _tmpRrTirePressure;
          if (_stmt.isNull(_columnIndexOfRrTirePressure)) {
            _tmpRrTirePressure = null;
          } else {
            _tmpRrTirePressure = _stmt.getText(_columnIndexOfRrTirePressure);
          }
          _result.setRrTirePressure(_tmpRrTirePressure);
          final String _tmpRrTirePressureState;
          if (_stmt.isNull(_columnIndexOfRrTirePressureState)) {
            _tmpRrTirePressureState = null;
          } else {
            _tmpRrTirePressureState = _stmt.getText(_columnIndexOfRrTirePressureState);
          }
          _result.setRrTirePressureState(_tmpRrTirePressureState);
          // The door columns follow the tire pressures in the result, as they do in the column
          // list.
          final String _tmpLeftFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontDoorSts)) {
            _tmpLeftFrontDoorSts = null;
          } else {
            _tmpLeftFrontDoorSts = _stmt.getText(_columnIndexOfLeftFrontDoorSts);
          }
          _result.setLeftFrontDoorSts(_tmpLeftFrontDoorSts);
          final String _tmpRightFrontDoorSts;
          if (_stmt.isNull(_columnIndexOfRightFrontDoorSts)) {
            _tmpRightFrontDoorSts = null;
          } else {
            _tmpRightFrontDoorSts = _stmt.getText(_columnIndexOfRightFrontDoorSts);
          }
          _result.setRightFrontDoorSts(_tmpRightFrontDoorSts);
          final String _tmpRlDoorSts;
          if (_stmt.isNull(_columnIndexOfRlDoorSts)) {
            _tmpRlDoorSts = null;
          } else {
            _tmpRlDoorSts = _stmt.getText(_columnIndexOfRlDoorSts);
          }
          _result.setRlDoorSts(_tmpRlDoorSts);
          final String _tmpRrDoorSts;
          if (_stmt.isNull(_columnIndexOfRrDoorSts)) {
            _tmpRrDoorSts = null;
          } else {
            _tmpRrDoorSts = _stmt.getText(_columnIndexOfRrDoorSts);
          }
          _result.setRrDoorSts(_tmpRrDoorSts);
          final String _tmpTrunkSts;
          if (_stmt.isNull(_columnIndexOfTrunkSts)) {
            _tmpTrunkSts = null;
          } else {
            _tmpTrunkSts = _stmt.getText(_columnIndexOfTrunkSts);
          }
          _result.setTrunkSts(_tmpTrunkSts);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpFrontFogLamp;
          if (_stmt.isNull(_columnIndexOfFrontFogLamp)) {
            _tmpFrontFogLamp = null;
          } else {
            _tmpFrontFogLamp = _stmt.getText(_columnIndexOfFrontFogLamp);
          }
          _result.setFrontFogLamp(_tmpFrontFogLamp);
          final String _tmpRearFogLamp;
          if (_stmt.isNull(_columnIndexOfRearFogLamp)) {
            _tmpRearFogLamp = null;
          } else {
            _tmpRearFogLamp = _stmt.getText(_columnIndexOfRearFogLamp);
          }
          _result.setRearFogLamp(_tmpRearFogLamp);
          final String _tmpDippedHeadlight;
          if (_stmt.isNull(_columnIndexOfDippedHeadlight)) {
            _tmpDippedHeadlight = null;
          } else {
            _tmpDippedHeadlight = _stmt.getText(_columnIndexOfDippedHeadlight);
          }
          _result.setDippedHeadlight(_tmpDippedHeadlight);
          final String _tmpHighBeam;
          if (_stmt.isNull(_columnIndexOfHighBeam)) {
            _tmpHighBeam = null;
          } else {
            _tmpHighBeam = _stmt.getText(_columnIndexOfHighBeam);
          }
          _result.setHighBeam(_tmpHighBeam);
          final String _tmpLeftTurnSignal;
          if (_stmt.isNull(_columnIndexOfLeftTurnSignal)) {
            _tmpLeftTurnSignal = null;
          } else {
            _tmpLeftTurnSignal = _stmt.getText(_columnIndexOfLeftTurnSignal);
          }
          _result.setLeftTurnSignal(_tmpLeftTurnSignal);
          final String _tmpRightTurnSignal;
          if (_stmt.isNull(_columnIndexOfRightTurnSignal)) {
            _tmpRightTurnSignal = null;
          } else {
            _tmpRightTurnSignal = _stmt.getText(_columnIndexOfRightTurnSignal);
          }
          _result.setRightTurnSignal(_tmpRightTurnSignal);
          final String _tmpCdngoff;
          if (_stmt.isNull(_columnIndexOfCdngoff)) {
            _tmpCdngoff = null;
          } else {
            _tmpCdngoff = _stmt.getText(_columnIndexOfCdngoff);
          }
          _result.setCdngoff(_tmpCdngoff);
          // The seat heat columns start here, at the same stage of the column list as insert
          // position 36.
          final String _tmpLeftFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatHeatSts)) {
            _tmpLeftFrontSeatHeatSts = null;
          } else {
            _tmpLeftFrontSeatHeatSts = _stmt.getText(_columnIndexOfLeftFrontSeatHeatSts);
          }
          _result.setLeftFrontSeatHeatSts(_tmpLeftFrontSeatHeatSts);
          final String _tmpRightFrontSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatHeatSts)) {
            _tmpRightFrontSeatHeatSts = null;
          } else {
            _tmpRightFrontSeatHeatSts = _stmt.getText(_columnIndexOfRightFrontSeatHeatSts);
          }
          _result.setRightFrontSeatHeatSts(_tmpRightFrontSeatHeatSts);
          final String _tmpRlSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRlSeatHeatSts)) {
            _tmpRlSeatHeatSts = null;
          } else {
            _tmpRlSeatHeatSts = _stmt.getText(_columnIndexOfRlSeatHeatSts);
          }
          _result.setRlSeatHeatSts(_tmpRlSeatHeatSts);
          final String _tmpRrSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfRrSeatHeatSts)) {
            _tmpRrSeatHeatSts = null;
          } else {
            _tmpRrSeatHeatSts = _stmt.getText(_columnIndexOfRrSeatHeatSts);
          }
          _result.setRrSeatHeatSts(_tmpRrSeatHeatSts);
          final String _tmpThreeRowLeftSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatHeatSts)) {
            _tmpThreeRowLeftSeatHeatSts = null;
          } else {
            _tmpThreeRowLeftSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatHeatSts);
          }
          _result.setThreeRowLeftSeatHeatSts(_tmpThreeRowLeftSeatHeatSts);
          final String _tmpThreeRowRightSeatHeatSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatHeatSts)) {
            _tmpThreeRowRightSeatHeatSts = null;
          } else {
            _tmpThreeRowRightSeatHeatSts = _stmt.getText(_columnIndexOfThreeRowRightSeatHeatSts);
          }
          _result.setThreeRowRightSeatHeatSts(_tmpThreeRowRightSeatHeatSts);
          // The vent column for each seat follows six reads after its heat column.
          final String _tmpLeftFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontSeatVentSts)) {
            _tmpLeftFrontSeatVentSts = null;
          } else {
            _tmpLeftFrontSeatVentSts = _stmt.getText(_columnIndexOfLeftFrontSeatVentSts);
          }
          _result.setLeftFrontSeatVentSts(_tmpLeftFrontSeatVentSts);
          final String _tmpRightFrontSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRightFrontSeatVentSts)) {
            _tmpRightFrontSeatVentSts = null;
          } else {
            _tmpRightFrontSeatVentSts = _stmt.getText(_columnIndexOfRightFrontSeatVentSts);
          }
          _result.setRightFrontSeatVentSts(_tmpRightFrontSeatVentSts);
          final String _tmpRlSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRlSeatVentSts)) {
            _tmpRlSeatVentSts = null;
          } else {
            _tmpRlSeatVentSts = _stmt.getText(_columnIndexOfRlSeatVentSts);
          }
          _result.setRlSeatVentSts(_tmpRlSeatVentSts);
          final String _tmpRrSeatVentSts;
          if (_stmt.isNull(_columnIndexOfRrSeatVentSts)) {
            _tmpRrSeatVentSts = null;
          } else {
            _tmpRrSeatVentSts = _stmt.getText(_columnIndexOfRrSeatVentSts);
          }
          _result.setRrSeatVentSts(_tmpRrSeatVentSts);
          final String _tmpThreeRowLeftSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowLeftSeatVentSts)) {
            _tmpThreeRowLeftSeatVentSts = null;
          } else {
            _tmpThreeRowLeftSeatVentSts = _stmt.getText(_columnIndexOfThreeRowLeftSeatVentSts);
          }
          _result.setThreeRowLeftSeatVentSts(_tmpThreeRowLeftSeatVentSts);
          final String _tmpThreeRowRightSeatVentSts;
          if (_stmt.isNull(_columnIndexOfThreeRowRightSeatVentSts)) {
            _tmpThreeRowRightSeatVentSts = null;
          } else {
            _tmpThreeRowRightSeatVentSts = _stmt.getText(_columnIndexOfThreeRowRightSeatVentSts);
          }
          _result.setThreeRowRightSeatVentSts(_tmpThreeRowRightSeatVentSts);
          final String _tmpAirCleanerState;
          if (_stmt.isNull(_columnIndexOfAirCleanerState)) {
            _tmpAirCleanerState = null;
          } else {
            _tmpAirCleanerState = _stmt.getText(_columnIndexOfAirCleanerState);
          }
          _result.setAirCleanerState(_tmpAirCleanerState);
          final String _tmpRearDefrostState;
          if (_stmt.isNull(_columnIndexOfRearDefrostState)) {
            _tmpRearDefrostState = null;
          } else {
            _tmpRearDefrostState = _stmt.getText(_columnIndexOfRearDefrostState);
          }
          _result.setRearDefrostState(_tmpRearDefrostState);
          // Window positions at 50 to 53 in insert order. Their WinLrnSts counterparts are read
          // after engSts.
          final String _tmpLeftFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinPosnSts)) {
            _tmpLeftFrontWinPosnSts = null;
          } else {
            _tmpLeftFrontWinPosnSts = _stmt.getText(_columnIndexOfLeftFrontWinPosnSts);
          }
          _result.setLeftFrontWinPosnSts(_tmpLeftFrontWinPosnSts);
          final String _tmpRightFrontWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinPosnSts)) {
            _tmpRightFrontWinPosnSts = null;
          } else {
            _tmpRightFrontWinPosnSts = _stmt.getText(_columnIndexOfRightFrontWinPosnSts);
          }
          _result.setRightFrontWinPosnSts(_tmpRightFrontWinPosnSts);
          final String _tmpRlWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRlWinPosnSts)) {
            _tmpRlWinPosnSts = null;
          } else {
            _tmpRlWinPosnSts = _stmt.getText(_columnIndexOfRlWinPosnSts);
          }
          _result.setRlWinPosnSts(_tmpRlWinPosnSts);
          final String _tmpRrWinPosnSts;
          if (_stmt.isNull(_columnIndexOfRrWinPosnSts)) {
            _tmpRrWinPosnSts = null;
          } else {
            _tmpRrWinPosnSts = _stmt.getText(_columnIndexOfRrWinPosnSts);
          }
          _result.setRrWinPosnSts(_tmpRrWinPosnSts);
          final String _tmpSrPosnSts;
          if (_stmt.isNull(_columnIndexOfSrPosnSts)) {
            _tmpSrPosnSts = null;
          } else {
            _tmpSrPosnSts = _stmt.getText(_columnIndexOfSrPosnSts);
          }
          _result.setSrPosnSts(_tmpSrPosnSts);
          final String _tmpVehTotDistanceSts;
          if (_stmt.isNull(_columnIndexOfVehTotDistanceSts)) {
            _tmpVehTotDistanceSts = null;
          } else {
            _tmpVehTotDistanceSts = _stmt.getText(_columnIndexOfVehTotDistanceSts);
          }
          _result.setVehTotDistanceSts(_tmpVehTotDistanceSts);
          final String _tmpRemainFuelSts;
          if (_stmt.isNull(_columnIndexOfRemainFuelSts)) {
            _tmpRemainFuelSts = null;
          } else {
            _tmpRemainFuelSts = _stmt.getText(_columnIndexOfRemainFuelSts);
          }
          _result.setRemainFuelSts(_tmpRemainFuelSts);
          final String _tmpDrvTireTemp;
          if (_stmt.isNull(_columnIndexOfDrvTireTemp)) {
            _tmpDrvTireTemp = null;
          } else {
            _tmpDrvTireTemp = _stmt.getText(_columnIndexOfDrvTireTemp);
          }
          _result.setDrvTireTemp(_tmpDrvTireTemp);
          final String _tmpDrvTireTempState;
          if (_stmt.isNull(_columnIndexOfDrvTireTempState)) {
            _tmpDrvTireTempState = null;
          } else {
            _tmpDrvTireTempState = _stmt.getText(_columnIndexOfDrvTireTempState);
          }
          _result.setDrvTireTempState(_tmpDrvTireTempState);
          final String _tmpRlTireTemp;
          if (_stmt.isNull(_columnIndexOfRlTireTemp)) {
            _tmpRlTireTemp = null;
          } else {
            _tmpRlTireTemp = _stmt.getText(_columnIndexOfRlTireTemp);
          }
          _result.setRlTireTemp(_tmpRlTireTemp);
          final String _tmpRlTireTempState;
          if (_stmt.isNull(_columnIndexOfRlTireTempState)) {
            _tmpRlTireTempState = null;
          } else {
            _tmpRlTireTempState = _stmt.getText(_columnIndexOfRlTireTempState);
          }
          _result.setRlTireTempState(_tmpRlTireTempState);
          final String _tmpPassTireTemp;
          if (_stmt.isNull(_columnIndexOfPassTireTemp)) {
            _tmpPassTireTemp = null;
          } else {
            _tmpPassTireTemp = _stmt.getText(_columnIndexOfPassTireTemp);
          }
          _result.setPassTireTemp(_tmpPassTireTemp);
          final String _tmpPassTireTempState;
          if (_stmt.isNull(_columnIndexOfPassTireTempState)) {
            _tmpPassTireTempState = null;
          } else {
            _tmpPassTireTempState = _stmt.getText(_columnIndexOfPassTireTempState);
          }
          _result.setPassTireTempState(_tmpPassTireTempState);
          final String _tmpRrTireTemp;
          if (_stmt.isNull(_columnIndexOfRrTireTemp)) {
            _tmpRrTireTemp = null;
          } else {
            _tmpRrTireTemp = _stmt.getText(_columnIndexOfRrTireTemp);
          }
          _result.setRrTireTemp(_tmpRrTireTemp);
          final String _tmpRrTireTempState;
          if (_stmt.isNull(_columnIndexOfRrTireTempState)) {
            _tmpRrTireTempState = null;
          } else {
            _tmpRrTireTempState = _stmt.getText(_columnIndexOfRrTireTempState);
          }
          _result.setRrTireTempState(_tmpRrTireTempState);
          final String _tmpAveFuel;
          if (_stmt.isNull(_columnIndexOfAveFuel)) {
            _tmpAveFuel = null;
          } else {
            _tmpAveFuel = _stmt.getText(_columnIndexOfAveFuel);
          }
          _result.setAveFuel(_tmpAveFuel);
          final String _tmpAveBatt;
          if (_stmt.isNull(_columnIndexOfAveBatt)) {
            _tmpAveBatt = null;
          } else {
            _tmpAveBatt = _stmt.getText(_columnIndexOfAveBatt);
          }
          _result.setAveBatt(_tmpAveBatt);
          // lon is a real column, read with getDouble into a nullable Double.
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          _result.setLon(_tmpLon);
          // lat is read the same way as lon, right after it.
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          _result.setLat(_tmpLat);
          final String _tmpDrvDoorLockSts;
          if (_stmt.isNull(_columnIndexOfDrvDoorLockSts)) {
            _tmpDrvDoorLockSts = null;
          } else {
            _tmpDrvDoorLockSts = _stmt.getText(_columnIndexOfDrvDoorLockSts);
          }
          _result.setDrvDoorLockSts(_tmpDrvDoorLockSts);
          final String _tmpSunShadeStatus;
          if (_stmt.isNull(_columnIndexOfSunShadeStatus)) {
            _tmpSunShadeStatus = null;
          } else {
            _tmpSunShadeStatus = _stmt.getText(_columnIndexOfSunShadeStatus);
          }
          _result.setSunShadeStatus(_tmpSunShadeStatus);
          final String _tmpHoodsts;
          if (_stmt.isNull(_columnIndexOfHoodsts)) {
            _tmpHoodsts = null;
          } else {
            _tmpHoodsts = _stmt.getText(_columnIndexOfHoodsts);
          }
          _result.setHoodsts(_tmpHoodsts);
          final String _tmpElectricRange;
          if (_stmt.isNull(_columnIndexOfElectricRange)) {
            _tmpElectricRange = null;
          } else {
            _tmpElectricRange = _stmt.getText(_columnIndexOfElectricRange);
          }
          _result.setElectricRange(_tmpElectricRange);
          final String _tmpOilRange;
          if (_stmt.isNull(_columnIndexOfOilRange)) {
            _tmpOilRange = null;
          } else {
            _tmpOilRange = _stmt.getText(_columnIndexOfOilRange);
          }
          _result.setOilRange(_tmpOilRange);
          final String _tmpTotalRange;
          if (_stmt.isNull(_columnIndexOfTotalRange)) {
            _tmpTotalRange = null;
          } else {
            _tmpTotalRange = _stmt.getText(_columnIndexOfTotalRange);
          }
          _result.setTotalRange(_tmpTotalRange);
          final String _tmpEngSts;
          if (_stmt.isNull(_columnIndexOfEngSts)) {
            _tmpEngSts = null;
          } else {
            _tmpEngSts = _stmt.getText(_columnIndexOfEngSts);
          }
          _result.setEngSts(_tmpEngSts);
          final String _tmpLeftFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfLeftFrontWinLrnSts)) {
            _tmpLeftFrontWinLrnSts = null;
          } else {
            _tmpLeftFrontWinLrnSts = _stmt.getText(_columnIndexOfLeftFrontWinLrnSts);
          }
          _result.setLeftFrontWinLrnSts(_tmpLeftFrontWinLrnSts);
          final String _tmpRightFrontWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRightFrontWinLrnSts)) {
            _tmpRightFrontWinLrnSts = null;
          } else {
            _tmpRightFrontWinLrnSts = _stmt.getText(_columnIndexOfRightFrontWinLrnSts);
          }
          _result.setRightFrontWinLrnSts(_tmpRightFrontWinLrnSts);
          final String _tmpRlWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRlWinLrnSts)) {
            _tmpRlWinLrnSts = null;
          } else {
            _tmpRlWinLrnSts = _stmt.getText(_columnIndexOfRlWinLrnSts);
          }
          _result.setRlWinLrnSts(_tmpRlWinLrnSts);
          final String _tmpRrWinLrnSts;
          if (_stmt.isNull(_columnIndexOfRrWinLrnSts)) {
            _tmpRrWinLrnSts = null;
          } else {
            _tmpRrWinLrnSts = _stmt.getText(_columnIndexOfRrWinLrnSts);
          }
          _result.setRrWinLrnSts(_tmpRrWinLrnSts);
          final String _tmpSoc;
          if (_stmt.isNull(_columnIndexOfSoc)) {
            _tmpSoc = null;
          } else {
            _tmpSoc = _stmt.getText(_columnIndexOfSoc);
          }
          _result.setSoc(_tmpSoc);
          // The Boolean result of the isBeanPlatform read is built in two steps through the
          // Integer below.
          final Boolean _tmpIsBeanPlatform;
          final Integer _tmp_isBeanPlatform;
          if (_stmt.isNull(_columnIndexOfIsBeanPlatform)) {
            _tmp_isBeanPlatform = null;
          } else {
            _tmp_isBeanPlatform = (int) (_stmt.getLong(_columnIndexOfIsBeanPlatform));
          }
          // 0 reads as false, any other number as true, and NULL as null.
          _tmpIsBeanPlatform = _tmp_isBeanPlatform == null ? null : _tmp_isBeanPlatform != 0;
          // Stored through setBeanPlatform.
          _result.setBeanPlatform(_tmpIsBeanPlatform);
          final String _tmpWeatherTemp;
          if (_stmt.isNull(_columnIndexOfWeatherTemp)) {
            _tmpWeatherTemp = null;
          } else {
            _tmpWeatherTemp = _stmt.getText(_columnIndexOfWeatherTemp);
          }
          _result.setWeatherTemp(_tmpWeatherTemp);
          final String _tmpRoomTemp;
          if (_stmt.isNull(_columnIndexOfRoomTemp)) {
            _tmpRoomTemp = null;
          } else {
            _tmpRoomTemp = _stmt.getText(_columnIndexOfRoomTemp);
          }
          _result.setRoomTemp(_tmpRoomTemp);
          final String _tmpFrontDefrostState;
          if (_stmt.isNull(_columnIndexOfFrontDefrostState)) {
            _tmpFrontDefrostState = null;
          } else {
            _tmpFrontDefrostState = _stmt.getText(_columnIndexOfFrontDefrostState);
          }
          _result.setFrontDefrostState(_tmpFrontDefrostState);
          final String _tmpSeatState;
          if (_stmt.isNull(_columnIndexOfSeatState)) {
            _tmpSeatState = null;
          } else {
            _tmpSeatState = _stmt.getText(_columnIndexOfSeatState);
          }
          _result.setSeatState(_tmpSeatState);
          final String _tmpPowerStCode;
          if (_stmt.isNull(_columnIndexOfPowerStCode)) {
            _tmpPowerStCode = null;
          } else {
            _tmpPowerStCode = _stmt.getText(_columnIndexOfPowerStCode);
          }
          _result.setPowerStCode(_tmpPowerStCode);
          final String _tmpHyEngSts;
          if (_stmt.isNull(_columnIndexOfHyEngSts)) {
            _tmpHyEngSts = null;
          } else {
            _tmpHyEngSts = _stmt.getText(_columnIndexOfHyEngSts);
          }
          _result.setHyEngSts(_tmpHyEngSts);
          final String _tmpAcFrtBlwSpd;
          if (_stmt.isNull(_columnIndexOfAcFrtBlwSpd)) {
            _tmpAcFrtBlwSpd = null;
          } else {
            _tmpAcFrtBlwSpd = _stmt.getText(_columnIndexOfAcFrtBlwSpd);
          }
          _result.setAcFrtBlwSpd(_tmpAcFrtBlwSpd);
          final String _tmpAcDrvSetTemp;
          if (_stmt.isNull(_columnIndexOfAcDrvSetTemp)) {
            _tmpAcDrvSetTemp = null;
          } else {
            _tmpAcDrvSetTemp = _stmt.getText(_columnIndexOfAcDrvSetTemp);
          }
          _result.setAcDrvSetTemp(_tmpAcDrvSetTemp);
          final String _tmpAcFrntPassSetTemp;
          if (_stmt.isNull(_columnIndexOfAcFrntPassSetTemp)) {
            _tmpAcFrntPassSetTemp = null;
          } else {
            _tmpAcFrntPassSetTemp = _stmt.getText(_columnIndexOfAcFrntPassSetTemp);
          }
          _result.setAcFrntPassSetTemp(_tmpAcFrntPassSetTemp);
          final String _tmpAcAutoMode;
          if (_stmt.isNull(_columnIndexOfAcAutoMode)) {
            _tmpAcAutoMode = null;
          } else {
            _tmpAcAutoMode = _stmt.getText(_columnIndexOfAcAutoMode);
          }
          _result.setAcAutoMode(_tmpAcAutoMode);
          final String _tmpPosLmpOutputSts;
          if (_stmt.isNull(_columnIndexOfPosLmpOutputSts)) {
            _tmpPosLmpOutputSts = null;
          } else {
            _tmpPosLmpOutputSts = _stmt.getText(_columnIndexOfPosLmpOutputSts);
          }
          _result.setPosLmpOutputSts(_tmpPosLmpOutputSts);
          final String _tmpLhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLhPosLmpFailSts)) {
            _tmpLhPosLmpFailSts = null;
          } else {
            _tmpLhPosLmpFailSts = _stmt.getText(_columnIndexOfLhPosLmpFailSts);
          }
          _result.setLhPosLmpFailSts(_tmpLhPosLmpFailSts);
          final String _tmpRhPosLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRhPosLmpFailSts)) {
            _tmpRhPosLmpFailSts = null;
          } else {
            _tmpRhPosLmpFailSts = _stmt.getText(_columnIndexOfRhPosLmpFailSts);
          }
          _result.setRhPosLmpFailSts(_tmpRhPosLmpFailSts);
          final String _tmpLicPlateLmpFailSts;
          if (_stmt.isNull(_columnIndexOfLicPlateLmpFailSts)) {
            _tmpLicPlateLmpFailSts = null;
          } else {
            _tmpLicPlateLmpFailSts = _stmt.getText(_columnIndexOfLicPlateLmpFailSts);
          }
          _result.setLicPlateLmpFailSts(_tmpLicPlateLmpFailSts);
          final String _tmpDrLFailSts;
          if (_stmt.isNull(_columnIndexOfDrLFailSts)) {
            _tmpDrLFailSts = null;
          } else {
            _tmpDrLFailSts = _stmt.getText(_columnIndexOfDrLFailSts);
          }
          _result.setDrLFailSts(_tmpDrLFailSts);
          final String _tmpBrakeLmpFailSts;
          if (_stmt.isNull(_columnIndexOfBrakeLmpFailSts)) {
            _tmpBrakeLmpFailSts = null;
          } else {
            _tmpBrakeLmpFailSts = _stmt.getText(_columnIndexOfBrakeLmpFailSts);
          }
          _result.setBrakeLmpFailSts(_tmpBrakeLmpFailSts);
          final String _tmpFrontFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfFrontFogLmpFailSts)) {
            _tmpFrontFogLmpFailSts = null;
          } else {
            _tmpFrontFogLmpFailSts = _stmt.getText(_columnIndexOfFrontFogLmpFailSts);
          }
          _result.setFrontFogLmpFailSts(_tmpFrontFogLmpFailSts);
          final String _tmpBackgroundLightLvl;
          if (_stmt.isNull(_columnIndexOfBackgroundLightLvl)) {
            _tmpBackgroundLightLvl = null;
          } else {
            _tmpBackgroundLightLvl = _stmt.getText(_columnIndexOfBackgroundLightLvl);
          }
          _result.setBackgroundLightLvl(_tmpBackgroundLightLvl);
          final String _tmpRearFogLmpFailSts;
          if (_stmt.isNull(_columnIndexOfRearFogLmpFailSts)) {
            _tmpRearFogLmpFailSts = null;
          } else {
            _tmpRearFogLmpFailSts = _stmt.getText(_columnIndexOfRearFogLmpFailSts);
          }
          _result.setRearFogLmpFailSts(_tmpRearFogLmpFailSts);
          final String _tmpReverseLightFailSts;
          if (_stmt.isNull(_columnIndexOfReverseLightFailSts)) {
            _tmpReverseLightFailSts = null;
          } else {
            _tmpReverseLightFailSts = _stmt.getText(_columnIndexOfReverseLightFailSts);
          }
          _result.setReverseLightFailSts(_tmpReverseLightFailSts);
          final String _tmpRLSFailSts;
          if (_stmt.isNull(_columnIndexOfRLSFailSts)) {
            _tmpRLSFailSts = null;
          } else {
            _tmpRLSFailSts = _stmt.getText(_columnIndexOfRLSFailSts);
          }
          // rLSFailSts goes into setRLSFailSts.
          _result.setRLSFailSts(_tmpRLSFailSts);
          final String _tmpAntitheftSts;
          if (_stmt.isNull(_columnIndexOfAntitheftSts)) {
            _tmpAntitheftSts = null;
          } else {
            _tmpAntitheftSts = _stmt.getText(_columnIndexOfAntitheftSts);
          }
          _result.setAntitheftSts(_tmpAntitheftSts);
          final String _tmpVeCarBattery;
          if (_stmt.isNull(_columnIndexOfVeCarBattery)) {
            _tmpVeCarBattery = null;
          } else {
            _tmpVeCarBattery = _stmt.getText(_columnIndexOfVeCarBattery);
          }
          _result.setVeCarBattery(_tmpVeCarBattery);
          final String _tmpCharTime;
          if (_stmt.isNull(_columnIndexOfCharTime)) {
            _tmpCharTime = null;
          } else {
            _tmpCharTime = _stmt.getText(_columnIndexOfCharTime);
          }
          _result.setCharTime(_tmpCharTime);
          final String _tmpCharModel;
          if (_stmt.isNull(_columnIndexOfCharModel)) {
            _tmpCharModel = null;
          } else {
            _tmpCharModel = _stmt.getText(_columnIndexOfCharModel);
          }
          _result.setCharModel(_tmpCharModel);
          final String _tmpCharStatus;
          if (_stmt.isNull(_columnIndexOfCharStatus)) {
            _tmpCharStatus = null;
          } else {
            _tmpCharStatus = _stmt.getText(_columnIndexOfCharStatus);
          }
          _result.setCharStatus(_tmpCharStatus);
          final String _tmpCharControlStatus;
          if (_stmt.isNull(_columnIndexOfCharControlStatus)) {
            _tmpCharControlStatus = null;
          } else {
            _tmpCharControlStatus = _stmt.getText(_columnIndexOfCharControlStatus);
          }
          _result.setCharControlStatus(_tmpCharControlStatus);
          final String _tmpChairClear;
          if (_stmt.isNull(_columnIndexOfChairClear)) {
            _tmpChairClear = null;
          } else {
            _tmpChairClear = _stmt.getText(_columnIndexOfChairClear);
          }
          _result.setChairClear(_tmpChairClear);
          final String _tmpGpsAuthorization;
          if (_stmt.isNull(_columnIndexOfGpsAuthorization)) {
            _tmpGpsAuthorization = null;
          } else {
            _tmpGpsAuthorization = _stmt.getText(_columnIndexOfGpsAuthorization);
          }
          _result.setGpsAuthorization(_tmpGpsAuthorization);
          final String _tmpNetworkSignalStrength;
          if (_stmt.isNull(_columnIndexOfNetworkSignalStrength)) {
            _tmpNetworkSignalStrength = null;
          } else {
            _tmpNetworkSignalStrength = _stmt.getText(_columnIndexOfNetworkSignalStrength);
          }
          _result.setNetworkSignalStrength(_tmpNetworkSignalStrength);
          final String _tmpBatpackPreheatStatus;
          if (_stmt.isNull(_columnIndexOfBatpackPreheatStatus)) {
            _tmpBatpackPreheatStatus = null;
          } else {
            _tmpBatpackPreheatStatus = _stmt.getText(_columnIndexOfBatpackPreheatStatus);
          }
          _result.setBatpackPreheatStatus(_tmpBatpackPreheatStatus);
          final String _tmpSteerWheelHeatSts;
          if (_stmt.isNull(_columnIndexOfSteerWheelHeatSts)) {
            _tmpSteerWheelHeatSts = null;
          } else {
            _tmpSteerWheelHeatSts = _stmt.getText(_columnIndexOfSteerWheelHeatSts);
          }
          _result.setSteerWheelHeatSts(_tmpSteerWheelHeatSts);
          final String _tmpAcFrntWinHeatEnaSts;
          if (_stmt.isNull(_columnIndexOfAcFrntWinHeatEnaSts)) {
            _tmpAcFrntWinHeatEnaSts = null;
          } else {
            _tmpAcFrntWinHeatEnaSts = _stmt.getText(_columnIndexOfAcFrntWinHeatEnaSts);
          }
          _result.setAcFrntWinHeatEnaSts(_tmpAcFrntWinHeatEnaSts);
          final String _tmpWshNgLiquidLvlWarn;
          if (_stmt.isNull(_columnIndexOfWshNgLiquidLvlWarn)) {
            _tmpWshNgLiquidLvlWarn = null;
          } else {
            _tmpWshNgLiquidLvlWarn = _stmt.getText(_columnIndexOfWshNgLiquidLvlWarn);
          }
          _result.setWshNgLiquidLvlWarn(_tmpWshNgLiquidLvlWarn);
          final String _tmpUvcDisinfectionLight;
          if (_stmt.isNull(_columnIndexOfUvcDisinfectionLight)) {
            _tmpUvcDisinfectionLight = null;
          } else {
            _tmpUvcDisinfectionLight = _stmt.getText(_columnIndexOfUvcDisinfectionLight);
          }
          _result.setUvcDisinfectionLight(_tmpUvcDisinfectionLight);
          final String _tmpTailgate;
          if (_stmt.isNull(_columnIndexOfTailgate)) {
            _tmpTailgate = null;
          } else {
            _tmpTailgate = _stmt.getText(_columnIndexOfTailgate);
          }
          _result.setTailgate(_tmpTailgate);
          final String _tmpVehSpd;
          if (_stmt.isNull(_columnIndexOfVehSpd)) {
            _tmpVehSpd = null;
          } else {
            _tmpVehSpd = _stmt.getText(_columnIndexOfVehSpd);
          }
          _result.setVehSpd(_tmpVehSpd);
          final String _tmpGearSts;
          if (_stmt.isNull(_columnIndexOfGearSts)) {
            _tmpGearSts = null;
          } else {
            _tmpGearSts = _stmt.getText(_columnIndexOfGearSts);
          }
          _result.setGearSts(_tmpGearSts);
          final String _tmpPluggedIn;
          if (_stmt.isNull(_columnIndexOfPluggedIn)) {
            _tmpPluggedIn = null;
          } else {
            _tmpPluggedIn = _stmt.getText(_columnIndexOfPluggedIn);
          }
          // pluggedIn is copied as text.
          _result.setPluggedIn(_tmpPluggedIn);
          final String _tmpActiveHeat;
          if (_stmt.isNull(_columnIndexOfActiveHeat)) {
            _tmpActiveHeat = null;
          } else {
            _tmpActiveHeat = _stmt.getText(_columnIndexOfActiveHeat);
          }
          _result.setActiveHeat(_tmpActiveHeat);
          final String _tmpSoce;
          if (_stmt.isNull(_columnIndexOfSoce)) {
            _tmpSoce = null;
          } else {
            _tmpSoce = _stmt.getText(_columnIndexOfSoce);
          }
          _result.setSoce(_tmpSoce);
          final String _tmpSlidingDoorStatus;
          if (_stmt.isNull(_columnIndexOfSlidingDoorStatus)) {
            _tmpSlidingDoorStatus = null;
          } else {
            _tmpSlidingDoorStatus = _stmt.getText(_columnIndexOfSlidingDoorStatus);
          }
          _result.setSlidingDoorStatus(_tmpSlidingDoorStatus);
          final String _tmpUvSanitizer;
          if (_stmt.isNull(_columnIndexOfUvSanitizer)) {
            _tmpUvSanitizer = null;
          } else {
            _tmpUvSanitizer = _stmt.getText(_columnIndexOfUvSanitizer);
          }
          _result.setUvSanitizer(_tmpUvSanitizer);
          final String _tmpAwayMode;
          if (_stmt.isNull(_columnIndexOfAwayMode)) {
            _tmpAwayMode = null;
          } else {
            _tmpAwayMode = _stmt.getText(_columnIndexOfAwayMode);
          }
          _result.setAwayMode(_tmpAwayMode);
          final String _tmpAuxOilRange;
          if (_stmt.isNull(_columnIndexOfAuxOilRange)) {
            _tmpAuxOilRange = null;
          } else {
            _tmpAuxOilRange = _stmt.getText(_columnIndexOfAuxOilRange);
          }
          _result.setAuxOilRange(_tmpAuxOilRange);
          final String _tmpFuelAuxLvl;
          if (_stmt.isNull(_columnIndexOfFuelAuxLvl)) {
            _tmpFuelAuxLvl = null;
          } else {
            _tmpFuelAuxLvl = _stmt.getText(_columnIndexOfFuelAuxLvl);
          }
          _result.setFuelAuxLvl(_tmpFuelAuxLvl);
          final String _tmpFdcPowerSts;
          if (_stmt.isNull(_columnIndexOfFdcPowerSts)) {
            _tmpFdcPowerSts = null;
          } else {
            _tmpFdcPowerSts = _stmt.getText(_columnIndexOfFdcPowerSts);
          }
          _result.setFdcPowerSts(_tmpFdcPowerSts);
          final String _tmpFdcWorkingModSts;
          if (_stmt.isNull(_columnIndexOfFdcWorkingModSts)) {
            _tmpFdcWorkingModSts = null;
          } else {
            _tmpFdcWorkingModSts = _stmt.getText(_columnIndexOfFdcWorkingModSts);
          }
          _result.setFdcWorkingModSts(_tmpFdcWorkingModSts);
          final String _tmpFdcSetTempSts;
          if (_stmt.isNull(_columnIndexOfFdcSetTempSts)) {
            _tmpFdcSetTempSts = null;
          } else {
            _tmpFdcSetTempSts = _stmt.getText(_columnIndexOfFdcSetTempSts);
          }
          _result.setFdcSetTempSts(_tmpFdcSetTempSts);
          final String _tmpFdcTempKeepTimesSts;
          if (_stmt.isNull(_columnIndexOfFdcTempKeepTimesSts)) {
            _tmpFdcTempKeepTimesSts = null;
          } else {
            _tmpFdcTempKeepTimesSts = _stmt.getText(_columnIndexOfFdcTempKeepTimesSts);
          }
          _result.setFdcTempKeepTimesSts(_tmpFdcTempKeepTimesSts);
          final String _tmpFrontSunshadeState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeState)) {
            _tmpFrontSunshadeState = null;
          } else {
            _tmpFrontSunshadeState = _stmt.getText(_columnIndexOfFrontSunshadeState);
          }
          _result.setFrontSunshadeState(_tmpFrontSunshadeState);
          final String _tmpBackSunshadeState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeState)) {
            _tmpBackSunshadeState = null;
          } else {
            _tmpBackSunshadeState = _stmt.getText(_columnIndexOfBackSunshadeState);
          }
          _result.setBackSunshadeState(_tmpBackSunshadeState);
          final String _tmpFrontSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfFrontSunshadeInitState)) {
            _tmpFrontSunshadeInitState = null;
          } else {
            _tmpFrontSunshadeInitState = _stmt.getText(_columnIndexOfFrontSunshadeInitState);
          }
          _result.setFrontSunshadeInitState(_tmpFrontSunshadeInitState);
          final String _tmpBackSunshadeInitState;
          if (_stmt.isNull(_columnIndexOfBackSunshadeInitState)) {
            _tmpBackSunshadeInitState = null;
          } else {
            _tmpBackSunshadeInitState = _stmt.getText(_columnIndexOfBackSunshadeInitState);
          }
          _result.setBackSunshadeInitState(_tmpBackSunshadeInitState);
          // The TimeMillis columns are read as Long; a NULL stays null instead of 0.
          final Long _tmpFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfFlashTimeMillis)) {
            _tmpFlashTimeMillis = null;
          } else {
            _tmpFlashTimeMillis = _stmt.getLong(_columnIndexOfFlashTimeMillis);
          }
          _result.setFlashTimeMillis(_tmpFlashTimeMillis);
          final Long _tmpWhistleTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleTimeMillis)) {
            _tmpWhistleTimeMillis = null;
          } else {
            _tmpWhistleTimeMillis = _stmt.getLong(_columnIndexOfWhistleTimeMillis);
          }
          _result.setWhistleTimeMillis(_tmpWhistleTimeMillis);
          final Long _tmpWhistleFlashTimeMillis;
          if (_stmt.isNull(_columnIndexOfWhistleFlashTimeMillis)) {
            _tmpWhistleFlashTimeMillis = null;
          } else {
            _tmpWhistleFlashTimeMillis = _stmt.getLong(_columnIndexOfWhistleFlashTimeMillis);
          }
          _result.setWhistleFlashTimeMillis(_tmpWhistleFlashTimeMillis);
          final String _tmpServiceStatus;
          if (_stmt.isNull(_columnIndexOfServiceStatus)) {
            _tmpServiceStatus = null;
          } else {
            _tmpServiceStatus = _stmt.getText(_columnIndexOfServiceStatus);
          }
          _result.setServiceStatus(_tmpServiceStatus);
          final String _tmpAirSuspension;
          if (_stmt.isNull(_columnIndexOfAirSuspension)) {
            _tmpAirSuspension = null;
          } else {
            _tmpAirSuspension = _stmt.getText(_columnIndexOfAirSuspension);
          }
          _result.setAirSuspension(_tmpAirSuspension);
          final String _tmpChargePower;
          if (_stmt.isNull(_columnIndexOfChargePower)) {
            _tmpChargePower = null;
          } else {
            _tmpChargePower = _stmt.getText(_columnIndexOfChargePower);
          }
          _result.setChargePower(_tmpChargePower);
          final String _tmpBattSOCLimResp;
          if (_stmt.isNull(_columnIndexOfBattSOCLimResp)) {
            _tmpBattSOCLimResp = null;
          } else {
            _tmpBattSOCLimResp = _stmt.getText(_columnIndexOfBattSOCLimResp);
          }
          _result.setBattSOCLimResp(_tmpBattSOCLimResp);
          final String _tmpBattSOCLim;
          if (_stmt.isNull(_columnIndexOfBattSOCLim)) {
            _tmpBattSOCLim = null;
          } else {
            _tmpBattSOCLim = _stmt.getText(_columnIndexOfBattSOCLim);
          }
          _result.setBattSOCLim(_tmpBattSOCLim);
          final String _tmpChrgCurrDisp;
          if (_stmt.isNull(_columnIndexOfChrgCurrDisp)) {
            _tmpChrgCurrDisp = null;
          } else {
            _tmpChrgCurrDisp = _stmt.getText(_columnIndexOfChrgCurrDisp);
          }
          _result.setChrgCurrDisp(_tmpChrgCurrDisp);
          final String _tmpChrgVoltDisp;
          if (_stmt.isNull(_columnIndexOfChrgVoltDisp)) {
            _tmpChrgVoltDisp = null;
          } else {
            _tmpChrgVoltDisp = _stmt.getText(_columnIndexOfChrgVoltDisp);
          }
          // Last column set. The entity is returned whole.
          _result.setChrgVoltDisp(_tmpChrgVoltDisp);
        } else {
          // No row for vin gives null to the caller.
          _result = null;
        }
        // The entity or null is handed back through performBlocking, which ends the borrow of the
        // connection.
        return _result;
      } finally {
        // Closed before the connection is given back, even if a read threw.
        _stmt.close();
      }
    });
  }

  /**
   * Sets updateTime for one vin and leaves every other column as it was. Returns the number of
   * rows changed: 1 when a row has that vin, and 0 when none does or vin is null.
   */
  @Override
  public int updateTime(final String vin, final Long updateTime) {
    // Write transaction: read-only false and in-transaction true, blocking the caller until
    // commit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Parameter order is updateTime first, then vin. That is why the indices below go 1 then 2,
      // the reverse of the method's argument order.
      final String _sql = "update vehicle_status set updateTime=? where vin=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null updateTime clears the column to NULL, and the readers then return a null
        // updateTime.
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updateTime);
        }
        // The vin binds at position 2, the where clause.
        _argIndex = 2;
        // A null vin matches nothing, so nothing changes and 0 is returned.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vin);
        }
        // An UPDATE returns no rows, so step's result is ignored.
        _stmt.step();
        // The change count is read on the same connection right after step, inside the same
        // transaction, so it reflects this update.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row, for every vin. query and queryWithFlow observers of any vin then receive
   * null.
   */
  @Override
  public void deleteAll() {
    // Runs as a write transaction, like insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM vehicle_status";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step deletes all rows, and the statement returns none.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // deleteAll is void. The block's return value is discarded.
      return null;
    });
  }

  /**
   * Runs a caller-built statement from a SupportSQLiteQuery as a write, and returns the number of
   * rows it changed. The SQL and its arguments come entirely from the caller; this method adds no
   * table or vin filter.
   */
  @Override
  public int update(final SupportSQLiteQuery sql) {
    // The query's SQL and arguments are copied into Room's own raw query before the transaction
    // starts. The caller's object is only read here.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    // The SQL is taken once, outside the block, and reused when the block runs.
    final String _sql = _internalQuery.getSql();
    // A write transaction, as for insert. If the caller's SQL fails, the exception reaches the
    // caller after rollback.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding function applies the caller's arguments to the prepared statement, in the
        // order the caller supplied them.
        _internalQuery.getBindingFunction().invoke(_stmt);
        _stmt.step();
        // The count of rows changed by the statement just stepped. A statement that changes
        // nothing gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, because no type converters are involved. The Boolean mapping for
   * isBeanPlatform is written directly into bind and the three readers.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
