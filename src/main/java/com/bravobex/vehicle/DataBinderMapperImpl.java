/*
 * Builds the data binding object for each of this module's 165 layouts. It also answers the
 * reverse lookups from tags and variable ids to names. A layout resource id is first turned into a
 * dense id from 1 to 165 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of four
 * lookup methods by that id's block of 50, checks that the root view's tag equals the one expected
 * string, and constructs the matching binding. A second getDataBinder handles the layouts whose
 * bindings are constructed from an array of root views, and getLayoutId maps a tag string back to
 * a resource id through InnerLayoutIdLookup. All tables are static, filled once in static
 * initializers and only read afterwards by the shown code, so every instance of the mapper shares
 * them.
 */
package com.bravobex.vehicle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.databinding.VeActivityAirAppointmentBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityBatchRealNameBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarBindBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarBindByIdCardBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarInfoBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarInfoChangeNicknameLicenseBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarIsNotDisplayedBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarListBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarSettingBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarUnbindBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityCarWithdrawShareBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityChargingPlanBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityControlTempBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityDrivingStatisticsBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityDrivingStatisticsDetailBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityEngineAccountSwitchBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityEnginePreStartBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityEngineScanLoginBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityFotaUpdateBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityIdleChargingBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityOneButtonComfortAddBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityOneButtonComfortListBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityOneHeatingBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityRealNameVerificationBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityRefrigeratorModeBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityShareListBindingImpl;
import com.bravobex.vehicle.databinding.VeActivitySlidingDoorBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityTServiceProtocolBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityVehicleAddSharerBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityVehicleMapBindingImpl;
import com.bravobex.vehicle.databinding.VeActivityVehicleRemoteDescriptionBindingImpl;
import com.bravobex.vehicle.databinding.VeAppointmentTaskActivityLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeBatteryPreconditioningActivityLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeBinderComfortItemBindingImpl;
import com.bravobex.vehicle.databinding.VeBinderOneClickComfortBindingImpl;
import com.bravobex.vehicle.databinding.VeBinderRefrigeratorViewBindingImpl;
import com.bravobex.vehicle.databinding.VeBottomUvcDisinfectionLightControlTipsBindingImpl;
import com.bravobex.vehicle.databinding.VeCarIsNotDisplayedLayoutItemBindingImpl;
import com.bravobex.vehicle.databinding.VeCarStatusInfoItemBindingImpl;
import com.bravobex.vehicle.databinding.VeCarStatusSumItemBindingImpl;
import com.bravobex.vehicle.databinding.VeCarStatusTitleItemBindingImpl;
import com.bravobex.vehicle.databinding.VeChargingHistoryItemAdapterBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogBindCarNotSupportBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogBindOperationDetailsBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogMessageTipsBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogMultiRemoteControlBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogRoadsideAssistanceBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogSatisfactionBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogSatisfactionEditBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogSecurityBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogSetComfortSeatPositionBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogShareCarBindingImpl;
import com.bravobex.vehicle.databinding.VeDialogSunshadeCurtainBindingImpl;
import com.bravobex.vehicle.databinding.VeDrawerLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeFotaBottomCancelLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeFotaBottomReserveLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeFotaBottomUpgradingLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentDrivingStatisticsDetailBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentVeChargingSelectBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentVehicleControlTempAirBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentVehicleControlTempSeatBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentVehicleEmptyByPagerBindingImpl;
import com.bravobex.vehicle.databinding.VeFragmentVehicleMainBindingImpl;
import com.bravobex.vehicle.databinding.VeGuideCarBubbleLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeGuideWheelBubbleLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeHavalProtectionLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeHomeChargingViewBindingImpl;
import com.bravobex.vehicle.databinding.VeHomeShortcutLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeHomeShortcutViewLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeHorizontalScrollPickerViewBindingImpl;
import com.bravobex.vehicle.databinding.VeIncludeDialogTitleBindingImpl;
import com.bravobex.vehicle.databinding.VeIncludeSelectTimeTitleBindingImpl;
import com.bravobex.vehicle.databinding.VeInputKeyboardBindingImpl;
import com.bravobex.vehicle.databinding.VeItemAirRemoteControlBindingImpl;
import com.bravobex.vehicle.databinding.VeItemAirSuspensionTypeBindingImpl;
import com.bravobex.vehicle.databinding.VeItemBatchRealNameBindingImpl;
import com.bravobex.vehicle.databinding.VeItemCarInfoListBindingImpl;
import com.bravobex.vehicle.databinding.VeItemCarListBindingImpl;
import com.bravobex.vehicle.databinding.VeItemEFenceBindingImpl;
import com.bravobex.vehicle.databinding.VeItemHeatingModeBindingImpl;
import com.bravobex.vehicle.databinding.VeItemOneButtonListBindingImpl;
import com.bravobex.vehicle.databinding.VeItemRemoteControlBindingImpl;
import com.bravobex.vehicle.databinding.VeItemSatisfactionBindingImpl;
import com.bravobex.vehicle.databinding.VeItemServiceCarServiceBindingImpl;
import com.bravobex.vehicle.databinding.VeItemServiceMallBindingImpl;
import com.bravobex.vehicle.databinding.VeItemServiceTitleBindingImpl;
import com.bravobex.vehicle.databinding.VeItemShareListBindingImpl;
import com.bravobex.vehicle.databinding.VeItemViewMapPoiBindingImpl;
import com.bravobex.vehicle.databinding.VeItemViewSearchHistoryBindingImpl;
import com.bravobex.vehicle.databinding.VeItemViewSearchTypeBindingImpl;
import com.bravobex.vehicle.databinding.VeItemViewVehicleInfoMenuBindingImpl;
import com.bravobex.vehicle.databinding.VeItemViewVehicleInfoMenuSwitchBindingImpl;
import com.bravobex.vehicle.databinding.VeItemWdfBindingImpl;
import com.bravobex.vehicle.databinding.VeLayoutDrivingStatisticsBindingImpl;
import com.bravobex.vehicle.databinding.VeLongContentInputviewLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VePopupDrivingStatisticsTypeBindingImpl;
import com.bravobex.vehicle.databinding.VePopupDrivingStatisticsTypeItemBindingImpl;
import com.bravobex.vehicle.databinding.VePopupwindowHotelDateBindingImpl;
import com.bravobex.vehicle.databinding.VePreHeatingBatteryPackActivityLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeRemoteControlRecordListItemLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeShortcutAddItemLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeShortcutCustomActivityBindingImpl;
import com.bravobex.vehicle.databinding.VeShortcutHomeItemLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeShortcutItemFewLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeShortcutItemLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeSunshadeCurtainStateItemBindingImpl;
import com.bravobex.vehicle.databinding.VeToMsgSettingDialogLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleAddShareTypeDialogLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleAirSuspensionDialogLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleCarStatusActivityLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleCarStatusHeadLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleFragmentMainBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleFragmentUnsignedBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleSharingLayoutItemBindingImpl;
import com.bravobex.vehicle.databinding.VeVehicleWarningInfoDialogLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAirControlBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAirRapidControlBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAirRapidControlDesBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAirSuspensionCardBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAppointmentTaskEmptyViewBindingImpl;
import com.bravobex.vehicle.databinding.VeViewAwayModeCardBindingImpl;
import com.bravobex.vehicle.databinding.VeViewBasicInfoBindingImpl;
import com.bravobex.vehicle.databinding.VeViewChargingProgressBindingImpl;
import com.bravobex.vehicle.databinding.VeViewComfortItemBindingImpl;
import com.bravobex.vehicle.databinding.VeViewControlSundryBindingImpl;
import com.bravobex.vehicle.databinding.VeViewDrivingStatisticsMarkerBindingImpl;
import com.bravobex.vehicle.databinding.VeViewDrivingStatisticsPlaceholderBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEFenceEditBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEFenceListBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEFenceLoadFailedBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEFenceNetworkErrorBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEFenceNoDataBindingImpl;
import com.bravobex.vehicle.databinding.VeViewEnergyProgressBindingImpl;
import com.bravobex.vehicle.databinding.VeViewExceptionBindingImpl;
import com.bravobex.vehicle.databinding.VeViewFeedbackViewBindingImpl;
import com.bravobex.vehicle.databinding.VeViewFotaUpgradingBindingImpl;
import com.bravobex.vehicle.databinding.VeViewImageUploadBindingImpl;
import com.bravobex.vehicle.databinding.VeViewOilEnergyProgressBindingImpl;
import com.bravobex.vehicle.databinding.VeViewOneHeatingEmptyViewBindingImpl;
import com.bravobex.vehicle.databinding.VeViewOperationDetilsCardBindingImpl;
import com.bravobex.vehicle.databinding.VeViewRemoteControlChargeBindingImpl;
import com.bravobex.vehicle.databinding.VeViewRemoteControlIconBindingImpl;
import com.bravobex.vehicle.databinding.VeViewRemoteControlIconTitleBindingImpl;
import com.bravobex.vehicle.databinding.VeViewRemoteControlSwitchBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSeatBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSeatDefaultBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSeatThreeRowBindingImpl;
import com.bravobex.vehicle.databinding.VeViewShortCardBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundryAirBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundryAirFullWidthBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundrySeatBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundrySeatIconBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundrySeatMpvIconBindingImpl;
import com.bravobex.vehicle.databinding.VeViewSundrySeatNormalIconBindingImpl;
import com.bravobex.vehicle.databinding.VeViewTitleBarBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleDrivingStatisticsChartBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleDrivingStatisticsChartNoAxisBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleInformationBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleMapPoiBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleMapSearchBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleMapSearchTriggerBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleSatisfactionBindingImpl;
import com.bravobex.vehicle.databinding.VeViewVehicleStatusRefreshHeaderBindingImpl;
import com.bravobex.vehicle.databinding.VeWarningDialogListItemLayoutBindingImpl;
import com.bravobex.vehicle.databinding.VeWdfLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every method reads the static tables declared here or in
 * the two nested classes, so any number of instances answer identically. The adding rules for a
 * layout all have to hold together, or the layout silently gets no binding or throws: a constant
 * with the next dense id, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the lookup method for
 * its block, and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats only results above 0 as known layouts. The value 0 must therefore stay
   * free to mean "not a layout of this module".
   */
  public static final int LAYOUT_VEACTIVITYAIRAPPOINTMENT = 1;

  /**
   * Ids rise by one with no gaps. The routing in getDataBinder computes (id - 1) / 50 and expects
   * the case for an id in the method for that block. For this id, (2 - 1) / 50 = 0, so its case
   * must sit in internalGetViewDataBinding0.
   */
  public static final int LAYOUT_VEACTIVITYBATCHREALNAME = 2;

  public static final int LAYOUT_VEACTIVITYCARBIND = 3;

  public static final int LAYOUT_VEACTIVITYCARBINDBYIDCARD = 4;

  /**
   * Case labels in the lookup methods use these names, never the bare numbers. Renumbering
   * constants therefore moves cases between blocks only if each case is also moved to the method
   * its new block index selects.
   */
  public static final int LAYOUT_VEACTIVITYCARINFO = 5;

  public static final int LAYOUT_VEACTIVITYCARINFOCHANGENICKNAMELICENSE = 6;

  public static final int LAYOUT_VEACTIVITYCARISNOTDISPLAYED = 7;

  public static final int LAYOUT_VEACTIVITYCARLIST = 8;

  public static final int LAYOUT_VEACTIVITYCARSETTING = 9;

  public static final int LAYOUT_VEACTIVITYCARUNBIND = 10;

  public static final int LAYOUT_VEACTIVITYCARWITHDRAWSHARE = 11;

  public static final int LAYOUT_VEACTIVITYCHARGINGPLAN = 12;

  public static final int LAYOUT_VEACTIVITYCONTROLTEMP = 13;

  /**
   * This id and the next (14 and 15) belong to layouts whose names share a prefix. Each is still a
   * distinct constant with its own case, because the tag check compares whole strings.
   */
  public static final int LAYOUT_VEACTIVITYDRIVINGSTATISTICS = 14;

  public static final int LAYOUT_VEACTIVITYDRIVINGSTATISTICSDETAIL = 15;

  public static final int LAYOUT_VEACTIVITYENGINEACCOUNTSWITCH = 16;

  public static final int LAYOUT_VEACTIVITYENGINEPRESTART = 17;

  public static final int LAYOUT_VEACTIVITYENGINESCANLOGIN = 18;

  public static final int LAYOUT_VEACTIVITYFOTAUPDATE = 19;

  public static final int LAYOUT_VEACTIVITYIDLECHARGING = 20;

  public static final int LAYOUT_VEACTIVITYONEBUTTONCOMFORTADD = 21;

  public static final int LAYOUT_VEACTIVITYONEBUTTONCOMFORTLIST = 22;

  public static final int LAYOUT_VEACTIVITYONEHEATING = 23;

  public static final int LAYOUT_VEACTIVITYREALNAMEVERIFICATION = 24;

  public static final int LAYOUT_VEACTIVITYREFRIGERATORMODE = 25;

  public static final int LAYOUT_VEACTIVITYSHARELIST = 26;

  public static final int LAYOUT_VEACTIVITYSLIDINGDOOR = 27;

  public static final int LAYOUT_VEACTIVITYTSERVICEPROTOCOL = 28;

  public static final int LAYOUT_VEACTIVITYVEHICLEADDSHARER = 29;

  public static final int LAYOUT_VEACTIVITYVEHICLEMAP = 30;

  public static final int LAYOUT_VEACTIVITYVEHICLEREMOTEDESCRIPTION = 31;

  public static final int LAYOUT_VEAPPOINTMENTTASKACTIVITYLAYOUT = 32;

  public static final int LAYOUT_VEBATTERYPRECONDITIONINGACTIVITYLAYOUT = 33;

  public static final int LAYOUT_VEBINDERCOMFORTITEM = 34;

  public static final int LAYOUT_VEBINDERONECLICKCOMFORT = 35;

  public static final int LAYOUT_VEBINDERREFRIGERATORVIEW = 36;

  public static final int LAYOUT_VEBOTTOMUVCDISINFECTIONLIGHTCONTROLTIPS = 37;

  public static final int LAYOUT_VECARISNOTDISPLAYEDLAYOUTITEM = 38;

  public static final int LAYOUT_VECARSTATUSINFOITEM = 39;

  public static final int LAYOUT_VECARSTATUSSUMITEM = 40;

  public static final int LAYOUT_VECARSTATUSTITLEITEM = 41;

  public static final int LAYOUT_VECHARGINGHISTORYITEMADAPTER = 42;

  public static final int LAYOUT_VEDIALOGBINDCARNOTSUPPORT = 43;

  public static final int LAYOUT_VEDIALOGBINDOPERATIONDETAILS = 44;

  public static final int LAYOUT_VEDIALOGMESSAGETIPS = 45;

  public static final int LAYOUT_VEDIALOGMULTIREMOTECONTROL = 46;

  public static final int LAYOUT_VEDIALOGROADSIDEASSISTANCE = 47;

  public static final int LAYOUT_VEDIALOGSATISFACTION = 48;

  public static final int LAYOUT_VEDIALOGSATISFACTIONEDIT = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0.
   * Renumbered to 51, it would be routed to internalGetViewDataBinding1. That switch has no case
   * for it, so getDataBinder would return null instead of a binding.
   */
  public static final int LAYOUT_VEDIALOGSECURITY = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1. That is why its case opens internalGetViewDataBinding1
   * rather than closing internalGetViewDataBinding0.
   */
  public static final int LAYOUT_VEDIALOGSETCOMFORTSEATPOSITION = 51;

  public static final int LAYOUT_VEDIALOGSHARECAR = 52;

  public static final int LAYOUT_VEDIALOGSUNSHADECURTAIN = 53;

  public static final int LAYOUT_VEDRAWERLAYOUT = 54;

  public static final int LAYOUT_VEFOTABOTTOMCANCELLAYOUT = 55;

  public static final int LAYOUT_VEFOTABOTTOMRESERVELAYOUT = 56;

  public static final int LAYOUT_VEFOTABOTTOMUPGRADINGLAYOUT = 57;

  public static final int LAYOUT_VEFRAGMENTDRIVINGSTATISTICSDETAIL = 58;

  public static final int LAYOUT_VEFRAGMENTVECHARGINGSELECT = 59;

  public static final int LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPAIR = 60;

  public static final int LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPSEAT = 61;

  public static final int LAYOUT_VEFRAGMENTVEHICLEEMPTYBYPAGER = 62;

  public static final int LAYOUT_VEFRAGMENTVEHICLEMAIN = 63;

  public static final int LAYOUT_VEGUIDECARBUBBLELAYOUT = 64;

  public static final int LAYOUT_VEGUIDEWHEELBUBBLELAYOUT = 65;

  /**
   * Id 66 is the first of the 32 layouts whose binding class is constructed from an array of
   * views. Each of them has a case in its block method, which wraps the single root, and another
   * in the View[] overload of getDataBinder.
   */
  public static final int LAYOUT_VEHAVALPROTECTIONLAYOUT = 66;

  public static final int LAYOUT_VEHOMECHARGINGVIEW = 67;

  public static final int LAYOUT_VEHOMESHORTCUTLAYOUT = 68;

  /**
   * Id 69 is also constructed from a view array, like 66, so it appears in both getDataBinder
   * paths.
   */
  public static final int LAYOUT_VEHOMESHORTCUTVIEWLAYOUT = 69;

  public static final int LAYOUT_VEHORIZONTALSCROLLPICKERVIEW = 70;

  public static final int LAYOUT_VEINCLUDEDIALOGTITLE = 71;

  public static final int LAYOUT_VEINCLUDESELECTTIMETITLE = 72;

  public static final int LAYOUT_VEINPUTKEYBOARD = 73;

  public static final int LAYOUT_VEITEMAIRREMOTECONTROL = 74;

  public static final int LAYOUT_VEITEMAIRSUSPENSIONTYPE = 75;

  public static final int LAYOUT_VEITEMBATCHREALNAME = 76;

  public static final int LAYOUT_VEITEMCARINFOLIST = 77;

  public static final int LAYOUT_VEITEMCARLIST = 78;

  public static final int LAYOUT_VEITEMEFENCE = 79;

  public static final int LAYOUT_VEITEMHEATINGMODE = 80;

  public static final int LAYOUT_VEITEMONEBUTTONLIST = 81;

  public static final int LAYOUT_VEITEMREMOTECONTROL = 82;

  public static final int LAYOUT_VEITEMSATISFACTION = 83;

  public static final int LAYOUT_VEITEMSERVICECARSERVICE = 84;

  public static final int LAYOUT_VEITEMSERVICEMALL = 85;

  public static final int LAYOUT_VEITEMSERVICETITLE = 86;

  public static final int LAYOUT_VEITEMSHARELIST = 87;

  public static final int LAYOUT_VEITEMVIEWMAPPOI = 88;

  public static final int LAYOUT_VEITEMVIEWSEARCHHISTORY = 89;

  public static final int LAYOUT_VEITEMVIEWSEARCHTYPE = 90;

  public static final int LAYOUT_VEITEMVIEWVEHICLEINFOMENU = 91;

  public static final int LAYOUT_VEITEMVIEWVEHICLEINFOMENUSWITCH = 92;

  public static final int LAYOUT_VEITEMWDF = 93;

  public static final int LAYOUT_VELAYOUTDRIVINGSTATISTICS = 94;

  /**
   * Id 95 is the last array-built layout in block 1. Ids 66, 69 and 95 are the only three of that
   * kind between 51 and 100.
   */
  public static final int LAYOUT_VELONGCONTENTINPUTVIEWLAYOUT = 95;

  public static final int LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPE = 96;

  public static final int LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPEITEM = 97;

  public static final int LAYOUT_VEPOPUPWINDOWHOTELDATE = 98;

  public static final int LAYOUT_VEPREHEATINGBATTERYPACKACTIVITYLAYOUT = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1.
   */
  public static final int LAYOUT_VEREMOTECONTROLRECORDLISTITEMLAYOUT = 100;

  /**
   * First id of block 2: (101 - 1) / 50 = 2. Its case therefore opens internalGetViewDataBinding2.
   */
  public static final int LAYOUT_VESHORTCUTADDITEMLAYOUT = 101;

  public static final int LAYOUT_VESHORTCUTCUSTOMACTIVITY = 102;

  public static final int LAYOUT_VESHORTCUTHOMEITEMLAYOUT = 103;

  public static final int LAYOUT_VESHORTCUTITEMFEWLAYOUT = 104;

  public static final int LAYOUT_VESHORTCUTITEMLAYOUT = 105;

  public static final int LAYOUT_VESUNSHADECURTAINSTATEITEM = 106;

  public static final int LAYOUT_VETOMSGSETTINGDIALOGLAYOUT = 107;

  public static final int LAYOUT_VEVEHICLEADDSHARETYPEDIALOGLAYOUT = 108;

  public static final int LAYOUT_VEVEHICLEAIRSUSPENSIONDIALOGLAYOUT = 109;

  public static final int LAYOUT_VEVEHICLECARSTATUSACTIVITYLAYOUT = 110;

  public static final int LAYOUT_VEVEHICLECARSTATUSHEADLAYOUT = 111;

  public static final int LAYOUT_VEVEHICLEFRAGMENTMAIN = 112;

  public static final int LAYOUT_VEVEHICLEFRAGMENTUNSIGNED = 113;

  public static final int LAYOUT_VEVEHICLESHARINGLAYOUTITEM = 114;

  public static final int LAYOUT_VEVEHICLEWARNINGINFODIALOGLAYOUT = 115;

  public static final int LAYOUT_VEVIEWAIRCONTROL = 116;

  public static final int LAYOUT_VEVIEWAIRRAPIDCONTROL = 117;

  public static final int LAYOUT_VEVIEWAIRRAPIDCONTROLDES = 118;

  /**
   * From 119 to 123 a run of five consecutive layouts is built from view arrays. They form the
   * second switch group inside the View[] overload of getDataBinder.
   */
  public static final int LAYOUT_VEVIEWAIRSUSPENSIONCARD = 119;

  public static final int LAYOUT_VEVIEWAPPOINTMENTTASKEMPTYVIEW = 120;

  public static final int LAYOUT_VEVIEWAWAYMODECARD = 121;

  public static final int LAYOUT_VEVIEWBASICINFO = 122;

  public static final int LAYOUT_VEVIEWCHARGINGPROGRESS = 123;

  /**
   * Id 124 sits between array-built neighbours 123 and 125, yet its binding takes a single view.
   * It has no case in the View[] overload.
   */
  public static final int LAYOUT_VEVIEWCOMFORTITEM = 124;

  /**
   * Id 125 is array-built. In the View[] overload its case is placed in the first switch rather
   * than next to 119 to 123; that placement has no effect on the result.
   */
  public static final int LAYOUT_VEVIEWCONTROLSUNDRY = 125;

  public static final int LAYOUT_VEVIEWDRIVINGSTATISTICSMARKER = 126;

  public static final int LAYOUT_VEVIEWDRIVINGSTATISTICSPLACEHOLDER = 127;

  /**
   * Ids 128 and 129 are array-built. The three following ids, 130 to 132, take a single view.
   */
  public static final int LAYOUT_VEVIEWEFENCEEDIT = 128;

  public static final int LAYOUT_VEVIEWEFENCELIST = 129;

  public static final int LAYOUT_VEVIEWEFENCELOADFAILED = 130;

  public static final int LAYOUT_VEVIEWEFENCENETWORKERROR = 131;

  public static final int LAYOUT_VEVIEWEFENCENODATA = 132;

  public static final int LAYOUT_VEVIEWENERGYPROGRESS = 133;

  public static final int LAYOUT_VEVIEWEXCEPTION = 134;

  public static final int LAYOUT_VEVIEWFEEDBACKVIEW = 135;

  public static final int LAYOUT_VEVIEWFOTAUPGRADING = 136;

  /**
   * Id 137 lies between the array-built groups 133 to 136 and 138 to 144 but takes a single view.
   * For that reason the View[] overload jumps straight from 136 to 138.
   */
  public static final int LAYOUT_VEVIEWIMAGEUPLOAD = 137;

  public static final int LAYOUT_VEVIEWOILENERGYPROGRESS = 138;

  public static final int LAYOUT_VEVIEWONEHEATINGEMPTYVIEW = 139;

  public static final int LAYOUT_VEVIEWOPERATIONDETILSCARD = 140;

  public static final int LAYOUT_VEVIEWREMOTECONTROLCHARGE = 141;

  public static final int LAYOUT_VEVIEWREMOTECONTROLICON = 142;

  public static final int LAYOUT_VEVIEWREMOTECONTROLICONTITLE = 143;

  public static final int LAYOUT_VEVIEWREMOTECONTROLSWITCH = 144;

  /**
   * Ids 145 to 147 take a single view. None of them appears in the View[] overload.
   */
  public static final int LAYOUT_VEVIEWSEAT = 145;

  public static final int LAYOUT_VEVIEWSEATDEFAULT = 146;

  public static final int LAYOUT_VEVIEWSEATTHREEROW = 147;

  public static final int LAYOUT_VEVIEWSHORTCARD = 148;

  public static final int LAYOUT_VEVIEWSUNDRYAIR = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2. It is also the last of the three array-built ids 148
   * to 150.
   */
  public static final int LAYOUT_VEVIEWSUNDRYAIRFULLWIDTH = 150;

  /**
   * First id of block 3: (151 - 1) / 50 = 3. Its case opens internalGetViewDataBinding3.
   */
  public static final int LAYOUT_VEVIEWSUNDRYSEAT = 151;

  public static final int LAYOUT_VEVIEWSUNDRYSEATICON = 152;

  public static final int LAYOUT_VEVIEWSUNDRYSEATMPVICON = 153;

  public static final int LAYOUT_VEVIEWSUNDRYSEATNORMALICON = 154;

  /**
   * Id 155 is the only array-built layout among 151 to 157.
   */
  public static final int LAYOUT_VEVIEWTITLEBAR = 155;

  public static final int LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHART = 156;

  public static final int LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHARTNOAXIS = 157;

  /**
   * Ids 158 to 161 are array-built and make up the last switch group of the View[] overload.
   */
  public static final int LAYOUT_VEVIEWVEHICLEINFORMATION = 158;

  public static final int LAYOUT_VEVIEWVEHICLEMAPPOI = 159;

  public static final int LAYOUT_VEVIEWVEHICLEMAPSEARCH = 160;

  public static final int LAYOUT_VEVIEWVEHICLEMAPSEARCHTRIGGER = 161;

  public static final int LAYOUT_VEVIEWVEHICLESATISFACTION = 162;

  /**
   * Id 163 is array-built, while its neighbours 162 and 164 take a single view.
   */
  public static final int LAYOUT_VEVIEWVEHICLESTATUSREFRESHHEADER = 163;

  public static final int LAYOUT_VEWARNINGDIALOGLISTITEMLAYOUT = 164;

  /**
   * Highest id, and also the number of layouts, which is why both lookup tables are sized 165.
   * (165 - 1) / 50 = 3 is the largest block index, so the switch in getDataBinder ends at case 3.
   * An id of 201 or more would compute 4 and find no case.
   */
  public static final int LAYOUT_VEWDFLAYOUT = 165;

  /**
   * Translates this module's layout resource ids into the dense ids above. Capacity 165 equals the
   * number of puts in the static block, and SparseIntArray keeps its keys sorted itself. Resource
   * ids are assigned outside this class, so nothing here depends on their numeric values or order.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // Each put pairs one layout resource with its dense id. A layout left out of this block maps
    // to 0 in getDataBinder and gets a null binding without any exception, even if it has a case
    // in a lookup method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_air_appointment, LAYOUT_VEACTIVITYAIRAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_batch_real_name, LAYOUT_VEACTIVITYBATCHREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_bind, LAYOUT_VEACTIVITYCARBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_bind_by_id_card, LAYOUT_VEACTIVITYCARBINDBYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_info, LAYOUT_VEACTIVITYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_info_change_nickname_license, LAYOUT_VEACTIVITYCARINFOCHANGENICKNAMELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_is_not_displayed, LAYOUT_VEACTIVITYCARISNOTDISPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_list, LAYOUT_VEACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_setting, LAYOUT_VEACTIVITYCARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_unbind, LAYOUT_VEACTIVITYCARUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_car_withdraw_share, LAYOUT_VEACTIVITYCARWITHDRAWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_charging_plan, LAYOUT_VEACTIVITYCHARGINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_control_temp, LAYOUT_VEACTIVITYCONTROLTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_driving_statistics, LAYOUT_VEACTIVITYDRIVINGSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_driving_statistics_detail, LAYOUT_VEACTIVITYDRIVINGSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_engine_account_switch, LAYOUT_VEACTIVITYENGINEACCOUNTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_engine_pre_start, LAYOUT_VEACTIVITYENGINEPRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_engine_scan_login, LAYOUT_VEACTIVITYENGINESCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_fota_update, LAYOUT_VEACTIVITYFOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_idle_charging, LAYOUT_VEACTIVITYIDLECHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_one_button_comfort_add, LAYOUT_VEACTIVITYONEBUTTONCOMFORTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_one_button_comfort_list, LAYOUT_VEACTIVITYONEBUTTONCOMFORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_one_heating, LAYOUT_VEACTIVITYONEHEATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_real_name_verification, LAYOUT_VEACTIVITYREALNAMEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_refrigerator_mode, LAYOUT_VEACTIVITYREFRIGERATORMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_share_list, LAYOUT_VEACTIVITYSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_sliding_door, LAYOUT_VEACTIVITYSLIDINGDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_t_service_protocol, LAYOUT_VEACTIVITYTSERVICEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_vehicle_add_sharer, LAYOUT_VEACTIVITYVEHICLEADDSHARER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_vehicle_map, LAYOUT_VEACTIVITYVEHICLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_vehicle_remote_description, LAYOUT_VEACTIVITYVEHICLEREMOTEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_appointment_task_activity_layout, LAYOUT_VEAPPOINTMENTTASKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_battery_preconditioning_activity_layout, LAYOUT_VEBATTERYPRECONDITIONINGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_binder_comfort_item, LAYOUT_VEBINDERCOMFORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_binder_one_click_comfort, LAYOUT_VEBINDERONECLICKCOMFORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_binder_refrigerator_view, LAYOUT_VEBINDERREFRIGERATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_bottom_uvc_disinfection_light_control_tips, LAYOUT_VEBOTTOMUVCDISINFECTIONLIGHTCONTROLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_car_is_not_displayed_layout_item, LAYOUT_VECARISNOTDISPLAYEDLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_car_status_info_item, LAYOUT_VECARSTATUSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_car_status_sum_item, LAYOUT_VECARSTATUSSUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_car_status_title_item, LAYOUT_VECARSTATUSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_charging_history_item_adapter, LAYOUT_VECHARGINGHISTORYITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_bind_car_not_support, LAYOUT_VEDIALOGBINDCARNOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_bind_operation_details, LAYOUT_VEDIALOGBINDOPERATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_message_tips, LAYOUT_VEDIALOGMESSAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_multi_remote_control, LAYOUT_VEDIALOGMULTIREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_roadside_assistance, LAYOUT_VEDIALOGROADSIDEASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_satisfaction, LAYOUT_VEDIALOGSATISFACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_satisfaction_edit, LAYOUT_VEDIALOGSATISFACTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_security, LAYOUT_VEDIALOGSECURITY);
    // Dense id 51 is the first one whose case lives in internalGetViewDataBinding1. The order of
    // these puts follows the constants, but SparseIntArray sorts by key, so the order of the calls
    // has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_set_comfort_seat_position, LAYOUT_VEDIALOGSETCOMFORTSEATPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_share_car, LAYOUT_VEDIALOGSHARECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_dialog_sunshade_curtain, LAYOUT_VEDIALOGSUNSHADECURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_drawer_layout, LAYOUT_VEDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fota_bottom_cancel_layout, LAYOUT_VEFOTABOTTOMCANCELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fota_bottom_reserve_layout, LAYOUT_VEFOTABOTTOMRESERVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fota_bottom_upgrading_layout, LAYOUT_VEFOTABOTTOMUPGRADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_driving_statistics_detail, LAYOUT_VEFRAGMENTDRIVINGSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_ve_charging_select, LAYOUT_VEFRAGMENTVECHARGINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_vehicle_control_temp_air, LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_vehicle_control_temp_seat, LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_vehicle_empty_by_pager, LAYOUT_VEFRAGMENTVEHICLEEMPTYBYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_fragment_vehicle_main, LAYOUT_VEFRAGMENTVEHICLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_guide_car_bubble_layout, LAYOUT_VEGUIDECARBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_guide_wheel_bubble_layout, LAYOUT_VEGUIDEWHEELBUBBLELAYOUT);
    // A second put for the same resource id would replace the first value. Each resource id must
    // therefore appear once, or one layout would be looked up under the other's dense id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_haval_protection_layout, LAYOUT_VEHAVALPROTECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_home_charging_view, LAYOUT_VEHOMECHARGINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_home_shortcut_layout, LAYOUT_VEHOMESHORTCUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_home_shortcut_view_layout, LAYOUT_VEHOMESHORTCUTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_horizontal_scroll_picker_view, LAYOUT_VEHORIZONTALSCROLLPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_include_dialog_title, LAYOUT_VEINCLUDEDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_include_select_time_title, LAYOUT_VEINCLUDESELECTTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_input_keyboard, LAYOUT_VEINPUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_air_remote_control, LAYOUT_VEITEMAIRREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_air_suspension_type, LAYOUT_VEITEMAIRSUSPENSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_batch_real_name, LAYOUT_VEITEMBATCHREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_car_info_list, LAYOUT_VEITEMCARINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_car_list, LAYOUT_VEITEMCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_e_fence, LAYOUT_VEITEMEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_heating_mode, LAYOUT_VEITEMHEATINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_one_button_list, LAYOUT_VEITEMONEBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_remote_control, LAYOUT_VEITEMREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_satisfaction, LAYOUT_VEITEMSATISFACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_service_car_service, LAYOUT_VEITEMSERVICECARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_service_mall, LAYOUT_VEITEMSERVICEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_service_title, LAYOUT_VEITEMSERVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_share_list, LAYOUT_VEITEMSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_view_map_poi, LAYOUT_VEITEMVIEWMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_view_search_history, LAYOUT_VEITEMVIEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_view_search_type, LAYOUT_VEITEMVIEWSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_view_vehicle_info_menu, LAYOUT_VEITEMVIEWVEHICLEINFOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_view_vehicle_info_menu_switch, LAYOUT_VEITEMVIEWVEHICLEINFOMENUSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_item_wdf, LAYOUT_VEITEMWDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_layout_driving_statistics, LAYOUT_VELAYOUTDRIVINGSTATISTICS);
    // One of the three array-built layouts of block 1. The dense id stored here is the same one
    // matched in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_long_content_inputview_layout, LAYOUT_VELONGCONTENTINPUTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_popup_driving_statistics_type, LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_popup_driving_statistics_type_item, LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_popupwindow_hotel_date, LAYOUT_VEPOPUPWINDOWHOTELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_pre_heating_battery_pack_activity_layout, LAYOUT_VEPREHEATINGBATTERYPACKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_remote_control_record_list_item_layout, LAYOUT_VEREMOTECONTROLRECORDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_shortcut_add_item_layout, LAYOUT_VESHORTCUTADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_shortcut_custom_activity, LAYOUT_VESHORTCUTCUSTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_shortcut_home_item_layout, LAYOUT_VESHORTCUTHOMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_shortcut_item_few_layout, LAYOUT_VESHORTCUTITEMFEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_shortcut_item_layout, LAYOUT_VESHORTCUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_sunshade_curtain_state_item, LAYOUT_VESUNSHADECURTAINSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_to_msg_setting_dialog_layout, LAYOUT_VETOMSGSETTINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_add_share_type_dialog_layout, LAYOUT_VEVEHICLEADDSHARETYPEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_air_suspension_dialog_layout, LAYOUT_VEVEHICLEAIRSUSPENSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_car_status_activity_layout, LAYOUT_VEVEHICLECARSTATUSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_car_status_head_layout, LAYOUT_VEVEHICLECARSTATUSHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_fragment_main, LAYOUT_VEVEHICLEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_fragment_unsigned, LAYOUT_VEVEHICLEFRAGMENTUNSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_sharing_layout_item, LAYOUT_VEVEHICLESHARINGLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_vehicle_warning_info_dialog_layout, LAYOUT_VEVEHICLEWARNINGINFODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_air_control, LAYOUT_VEVIEWAIRCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_air_rapid_control, LAYOUT_VEVIEWAIRRAPIDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_air_rapid_control_des, LAYOUT_VEVIEWAIRRAPIDCONTROLDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_air_suspension_card, LAYOUT_VEVIEWAIRSUSPENSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_appointment_task_empty_view, LAYOUT_VEVIEWAPPOINTMENTTASKEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_away_mode_card, LAYOUT_VEVIEWAWAYMODECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_basic_info, LAYOUT_VEVIEWBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_charging_progress, LAYOUT_VEVIEWCHARGINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_comfort_item, LAYOUT_VEVIEWCOMFORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_control_sundry, LAYOUT_VEVIEWCONTROLSUNDRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_driving_statistics_marker, LAYOUT_VEVIEWDRIVINGSTATISTICSMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_driving_statistics_placeholder, LAYOUT_VEVIEWDRIVINGSTATISTICSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_e_fence_edit, LAYOUT_VEVIEWEFENCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_e_fence_list, LAYOUT_VEVIEWEFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_e_fence_load_failed, LAYOUT_VEVIEWEFENCELOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_e_fence_network_error, LAYOUT_VEVIEWEFENCENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_e_fence_no_data, LAYOUT_VEVIEWEFENCENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_energy_progress, LAYOUT_VEVIEWENERGYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_exception, LAYOUT_VEVIEWEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_feedback_view, LAYOUT_VEVIEWFEEDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_fota_upgrading, LAYOUT_VEVIEWFOTAUPGRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_image_upload, LAYOUT_VEVIEWIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_oil_energy_progress, LAYOUT_VEVIEWOILENERGYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_one_heating_empty_view, LAYOUT_VEVIEWONEHEATINGEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_operation_detils_card, LAYOUT_VEVIEWOPERATIONDETILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_remote_control_charge, LAYOUT_VEVIEWREMOTECONTROLCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_remote_control_icon, LAYOUT_VEVIEWREMOTECONTROLICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_remote_control_icon_title, LAYOUT_VEVIEWREMOTECONTROLICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_remote_control_switch, LAYOUT_VEVIEWREMOTECONTROLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_seat, LAYOUT_VEVIEWSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_seat_default, LAYOUT_VEVIEWSEATDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_seat_three_row, LAYOUT_VEVIEWSEATTHREEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_short_card, LAYOUT_VEVIEWSHORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_air, LAYOUT_VEVIEWSUNDRYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_air_full_width, LAYOUT_VEVIEWSUNDRYAIRFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_seat, LAYOUT_VEVIEWSUNDRYSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_seat_icon, LAYOUT_VEVIEWSUNDRYSEATICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_seat_mpv_icon, LAYOUT_VEVIEWSUNDRYSEATMPVICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_sundry_seat_normal_icon, LAYOUT_VEVIEWSUNDRYSEATNORMALICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_title_bar, LAYOUT_VEVIEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_driving_statistics_chart, LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_driving_statistics_chart_no_axis, LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHARTNOAXIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_information, LAYOUT_VEVIEWVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_map_poi, LAYOUT_VEVIEWVEHICLEMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_map_search, LAYOUT_VEVIEWVEHICLEMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_map_search_trigger, LAYOUT_VEVIEWVEHICLEMAPSEARCHTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_satisfaction, LAYOUT_VEVIEWVEHICLESATISFACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_view_vehicle_status_refresh_header, LAYOUT_VEVIEWVEHICLESTATUSREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_warning_dialog_list_item_layout, LAYOUT_VEWARNINGDIALOGLISTITEMLAYOUT);
    // Last of 165 puts. After this block runs, the table is only read, by the two getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_wdf_layout, LAYOUT_VEWDFLAYOUT);
  }

  /**
   * Resolves a binding for a layout inflated with one root view. The resource id becomes a dense
   * id, and unknown ids return null without touching the tag. A known id needs a non-null tag and
   * is routed to one of four lookup methods by block. That method returns a new binding or throws
   * when the tag is wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put, SparseIntArray.get yields 0 instead of throwing. A
    // layout from another package therefore arrives here as 0 and ends in the null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only dense ids 1 to 165 pass. The tag is not read for unknown layouts, so a view with no tag
    // still gets a plain null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the block method compares against the same object
      // the null check saw.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, before routing. A tag that is present but
      // wrong throws IllegalArgumentException later in a lookup method, so the two failures come
      // out as different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0. Id 51 gives 50 / 50 =
      // 1, id 150 gives 149 / 50 = 2, and id 165 gives 164 / 50 = 3. Subtracting 1 first keeps id
      // 50 in block 0 instead of making it the first id of block 1.
      switch(methodIndex) {
        // Block 0 holds dense ids 1 to 50. All of its bindings are built from the single root
        // view.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds dense ids 51 to 100. Three of its layouts wrap the root in a one-element
        // array.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds dense ids 101 to 150. Most of the array-built layouts fall here.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds the last 15 ids, 151 to 165. A layout numbered 201 or higher would need a
        // fifth method and a case 4 here.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every value that table
    // holds lies in blocks 0 to 3, and each block method has a case for every id in its range. For
    // a known layout the switch above therefore always returns or throws.
    return null;
  }

  /**
   * Covers dense ids 1 to 50. Each case compares the root tag with the single string expected for
   * its layout. A match constructs that layout's binding from the view; anything else throws
   * IllegalArgumentException naming the layout and echoing the tag that arrived.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the dense id, not the resource id. The case labels can therefore be the static
    // final constants, which Java accepts as constant expressions.
    switch(localizedLayoutId) {
      // The tag check is literal.equals(tag). A tag object that is not a String fails, even if its
      // toString text matches, because String.equals returns false for anything that is not a
      // String.
      case  LAYOUT_VEACTIVITYAIRAPPOINTMENT: {
        if ("layout/ve_activity_air_appointment_0".equals(tag)) {
          // This method keeps no cache. Two calls for the same root view construct two separate
          // binding objects.
          return new VeActivityAirAppointmentBindingImpl(component, view);
        }
        // The message joins the layout name with the received tag. For example, a root tagged
        // "layout/ve_activity_car_bind_0" reaching this case reports that string. The tag is known
        // to be non-null here, so the message never shows "null".
        throw new IllegalArgumentException("The tag for ve_activity_air_appointment is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw. No case can fall through into the next, even
      // though there is no break statement.
      case  LAYOUT_VEACTIVITYBATCHREALNAME: {
        if ("layout/ve_activity_batch_real_name_0".equals(tag)) {
          return new VeActivityBatchRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_batch_real_name is invalid. Received: " + tag);
      }
      // Each case accepts exactly one string. A root carrying the tag of a different layout still
      // throws here; it is never redirected to the case that would match it.
      case  LAYOUT_VEACTIVITYCARBIND: {
        if ("layout/ve_activity_car_bind_0".equals(tag)) {
          return new VeActivityCarBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_bind is invalid. Received: " + tag);
      }
      // The literal here must equal, character for character, its key in InnerLayoutIdLookup.
      // getLayoutId turns that same string back into this layout's resource id, so the two
      // directions agree only while both copies match.
      case  LAYOUT_VEACTIVITYCARBINDBYIDCARD: {
        if ("layout/ve_activity_car_bind_by_id_card_0".equals(tag)) {
          return new VeActivityCarBindByIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_bind_by_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARINFO: {
        if ("layout/ve_activity_car_info_0".equals(tag)) {
          return new VeActivityCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_info is invalid. Received: " + tag);
      }
      // Dense id 6 arrives here through (6 - 1) / 50 = 0. A tag such as
      // "layout/ve_activity_car_info_0", valid for id 5, throws in this case because only its own
      // string is accepted.
      case  LAYOUT_VEACTIVITYCARINFOCHANGENICKNAMELICENSE: {
        if ("layout/ve_activity_car_info_change_nickname_license_0".equals(tag)) {
          return new VeActivityCarInfoChangeNicknameLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_info_change_nickname_license is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARISNOTDISPLAYED: {
        if ("layout/ve_activity_car_is_not_displayed_0".equals(tag)) {
          return new VeActivityCarIsNotDisplayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_is_not_displayed is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARLIST: {
        if ("layout/ve_activity_car_list_0".equals(tag)) {
          return new VeActivityCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARSETTING: {
        if ("layout/ve_activity_car_setting_0".equals(tag)) {
          return new VeActivityCarSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARUNBIND: {
        if ("layout/ve_activity_car_unbind_0".equals(tag)) {
          return new VeActivityCarUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCARWITHDRAWSHARE: {
        if ("layout/ve_activity_car_withdraw_share_0".equals(tag)) {
          return new VeActivityCarWithdrawShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_car_withdraw_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCHARGINGPLAN: {
        if ("layout/ve_activity_charging_plan_0".equals(tag)) {
          return new VeActivityChargingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_charging_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYCONTROLTEMP: {
        if ("layout/ve_activity_control_temp_0".equals(tag)) {
          return new VeActivityControlTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_control_temp is invalid. Received: " + tag);
      }
      // The tag for id 15 begins with this string but is longer. Whole-string equals keeps the two
      // layouts apart, where a prefix test would not.
      case  LAYOUT_VEACTIVITYDRIVINGSTATISTICS: {
        if ("layout/ve_activity_driving_statistics_0".equals(tag)) {
          return new VeActivityDrivingStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_driving_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYDRIVINGSTATISTICSDETAIL: {
        if ("layout/ve_activity_driving_statistics_detail_0".equals(tag)) {
          return new VeActivityDrivingStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_driving_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYENGINEACCOUNTSWITCH: {
        if ("layout/ve_activity_engine_account_switch_0".equals(tag)) {
          return new VeActivityEngineAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_engine_account_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYENGINEPRESTART: {
        if ("layout/ve_activity_engine_pre_start_0".equals(tag)) {
          return new VeActivityEnginePreStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_engine_pre_start is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYENGINESCANLOGIN: {
        if ("layout/ve_activity_engine_scan_login_0".equals(tag)) {
          return new VeActivityEngineScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_engine_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYFOTAUPDATE: {
        if ("layout/ve_activity_fota_update_0".equals(tag)) {
          return new VeActivityFotaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_fota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYIDLECHARGING: {
        if ("layout/ve_activity_idle_charging_0".equals(tag)) {
          return new VeActivityIdleChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_idle_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYONEBUTTONCOMFORTADD: {
        if ("layout/ve_activity_one_button_comfort_add_0".equals(tag)) {
          return new VeActivityOneButtonComfortAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_one_button_comfort_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYONEBUTTONCOMFORTLIST: {
        if ("layout/ve_activity_one_button_comfort_list_0".equals(tag)) {
          return new VeActivityOneButtonComfortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_one_button_comfort_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYONEHEATING: {
        if ("layout/ve_activity_one_heating_0".equals(tag)) {
          return new VeActivityOneHeatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_one_heating is invalid. Received: " + tag);
      }
      // A binding constructed here receives the same DataBindingComponent the caller passed in.
      // The mapper neither inspects nor replaces it, and may receive null for it.
      case  LAYOUT_VEACTIVITYREALNAMEVERIFICATION: {
        if ("layout/ve_activity_real_name_verification_0".equals(tag)) {
          return new VeActivityRealNameVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_real_name_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYREFRIGERATORMODE: {
        if ("layout/ve_activity_refrigerator_mode_0".equals(tag)) {
          return new VeActivityRefrigeratorModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_refrigerator_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYSHARELIST: {
        if ("layout/ve_activity_share_list_0".equals(tag)) {
          return new VeActivityShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_share_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYSLIDINGDOOR: {
        if ("layout/ve_activity_sliding_door_0".equals(tag)) {
          return new VeActivitySlidingDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_sliding_door is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYTSERVICEPROTOCOL: {
        if ("layout/ve_activity_t_service_protocol_0".equals(tag)) {
          return new VeActivityTServiceProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_t_service_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYVEHICLEADDSHARER: {
        if ("layout/ve_activity_vehicle_add_sharer_0".equals(tag)) {
          return new VeActivityVehicleAddSharerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_vehicle_add_sharer is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYVEHICLEMAP: {
        if ("layout/ve_activity_vehicle_map_0".equals(tag)) {
          return new VeActivityVehicleMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_vehicle_map is invalid. Received: " + tag);
      }
      case  LAYOUT_VEACTIVITYVEHICLEREMOTEDESCRIPTION: {
        if ("layout/ve_activity_vehicle_remote_description_0".equals(tag)) {
          return new VeActivityVehicleRemoteDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_activity_vehicle_remote_description is invalid. Received: " + tag);
      }
      // Cases run in dense-id order, matching the constants. The switch does not depend on that
      // order, but it makes each block's range easy to check against the ids.
      case  LAYOUT_VEAPPOINTMENTTASKACTIVITYLAYOUT: {
        if ("layout/ve_appointment_task_activity_layout_0".equals(tag)) {
          return new VeAppointmentTaskActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_appointment_task_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEBATTERYPRECONDITIONINGACTIVITYLAYOUT: {
        if ("layout/ve_battery_preconditioning_activity_layout_0".equals(tag)) {
          return new VeBatteryPreconditioningActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_battery_preconditioning_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEBINDERCOMFORTITEM: {
        if ("layout/ve_binder_comfort_item_0".equals(tag)) {
          return new VeBinderComfortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_binder_comfort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEBINDERONECLICKCOMFORT: {
        if ("layout/ve_binder_one_click_comfort_0".equals(tag)) {
          return new VeBinderOneClickComfortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_binder_one_click_comfort is invalid. Received: " + tag);
      }
      case  LAYOUT_VEBINDERREFRIGERATORVIEW: {
        if ("layout/ve_binder_refrigerator_view_0".equals(tag)) {
          return new VeBinderRefrigeratorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_binder_refrigerator_view is invalid. Received: " + tag);
      }
      // The expected tag is the layout name with "layout/" in front and "_0" behind. The message
      // drops both and names only the layout.
      case  LAYOUT_VEBOTTOMUVCDISINFECTIONLIGHTCONTROLTIPS: {
        if ("layout/ve_bottom_uvc_disinfection_light_control_tips_0".equals(tag)) {
          return new VeBottomUvcDisinfectionLightControlTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_bottom_uvc_disinfection_light_control_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VECARISNOTDISPLAYEDLAYOUTITEM: {
        if ("layout/ve_car_is_not_displayed_layout_item_0".equals(tag)) {
          return new VeCarIsNotDisplayedLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_car_is_not_displayed_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VECARSTATUSINFOITEM: {
        if ("layout/ve_car_status_info_item_0".equals(tag)) {
          return new VeCarStatusInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_car_status_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VECARSTATUSSUMITEM: {
        if ("layout/ve_car_status_sum_item_0".equals(tag)) {
          return new VeCarStatusSumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_car_status_sum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VECARSTATUSTITLEITEM: {
        if ("layout/ve_car_status_title_item_0".equals(tag)) {
          return new VeCarStatusTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_car_status_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VECHARGINGHISTORYITEMADAPTER: {
        if ("layout/ve_charging_history_item_adapter_0".equals(tag)) {
          return new VeChargingHistoryItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_charging_history_item_adapter is invalid. Received: " + tag);
      }
      // Ids 43 to 53 share a name prefix and are split over two blocks by the arithmetic. Ids 43
      // to 50 are handled here and 51 to 53 in internalGetViewDataBinding1.
      case  LAYOUT_VEDIALOGBINDCARNOTSUPPORT: {
        if ("layout/ve_dialog_bind_car_not_support_0".equals(tag)) {
          return new VeDialogBindCarNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_bind_car_not_support is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGBINDOPERATIONDETAILS: {
        if ("layout/ve_dialog_bind_operation_details_0".equals(tag)) {
          return new VeDialogBindOperationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_bind_operation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGMESSAGETIPS: {
        if ("layout/ve_dialog_message_tips_0".equals(tag)) {
          return new VeDialogMessageTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_message_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGMULTIREMOTECONTROL: {
        if ("layout/ve_dialog_multi_remote_control_0".equals(tag)) {
          return new VeDialogMultiRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_multi_remote_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGROADSIDEASSISTANCE: {
        if ("layout/ve_dialog_roadside_assistance_0".equals(tag)) {
          return new VeDialogRoadsideAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_roadside_assistance is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGSATISFACTION: {
        if ("layout/ve_dialog_satisfaction_0".equals(tag)) {
          return new VeDialogSatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_satisfaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGSATISFACTIONEDIT: {
        if ("layout/ve_dialog_satisfaction_edit_0".equals(tag)) {
          return new VeDialogSatisfactionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_satisfaction_edit is invalid. Received: " + tag);
      }
      // Dense id 50, the last case of block 0. getDataBinder never sends an id of 51 or more to
      // this method.
      case  LAYOUT_VEDIALOGSECURITY: {
        if ("layout/ve_dialog_security_0".equals(tag)) {
          return new VeDialogSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_security is invalid. Received: " + tag);
      }
    }
    // Reached only by an id without a case here. getDataBinder passes this method only ids 1 to
    // 50, all of which have cases, so on that path every call returns or throws above.
    return null;
  }

  /**
   * Covers dense ids 51 to 100 with the same one-string tag rule as block 0. Three layouts here,
   * 66, 69 and 95, have binding classes built from a view array, and their cases wrap the single
   * root.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_VEDIALOGSETCOMFORTSEATPOSITION: {
        if ("layout/ve_dialog_set_comfort_seat_position_0".equals(tag)) {
          return new VeDialogSetComfortSeatPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_set_comfort_seat_position is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGSHARECAR: {
        if ("layout/ve_dialog_share_car_0".equals(tag)) {
          return new VeDialogShareCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_share_car is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDIALOGSUNSHADECURTAIN: {
        if ("layout/ve_dialog_sunshade_curtain_0".equals(tag)) {
          return new VeDialogSunshadeCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_dialog_sunshade_curtain is invalid. Received: " + tag);
      }
      case  LAYOUT_VEDRAWERLAYOUT: {
        if ("layout/ve_drawer_layout_0".equals(tag)) {
          return new VeDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_drawer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFOTABOTTOMCANCELLAYOUT: {
        if ("layout/ve_fota_bottom_cancel_layout_0".equals(tag)) {
          return new VeFotaBottomCancelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fota_bottom_cancel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFOTABOTTOMRESERVELAYOUT: {
        if ("layout/ve_fota_bottom_reserve_layout_0".equals(tag)) {
          return new VeFotaBottomReserveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fota_bottom_reserve_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFOTABOTTOMUPGRADINGLAYOUT: {
        if ("layout/ve_fota_bottom_upgrading_layout_0".equals(tag)) {
          return new VeFotaBottomUpgradingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fota_bottom_upgrading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTDRIVINGSTATISTICSDETAIL: {
        if ("layout/ve_fragment_driving_statistics_detail_0".equals(tag)) {
          return new VeFragmentDrivingStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_driving_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTVECHARGINGSELECT: {
        if ("layout/ve_fragment_ve_charging_select_0".equals(tag)) {
          return new VeFragmentVeChargingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_ve_charging_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPAIR: {
        if ("layout/ve_fragment_vehicle_control_temp_air_0".equals(tag)) {
          return new VeFragmentVehicleControlTempAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_vehicle_control_temp_air is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTVEHICLECONTROLTEMPSEAT: {
        if ("layout/ve_fragment_vehicle_control_temp_seat_0".equals(tag)) {
          return new VeFragmentVehicleControlTempSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_vehicle_control_temp_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTVEHICLEEMPTYBYPAGER: {
        if ("layout/ve_fragment_vehicle_empty_by_pager_0".equals(tag)) {
          return new VeFragmentVehicleEmptyByPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_vehicle_empty_by_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VEFRAGMENTVEHICLEMAIN: {
        if ("layout/ve_fragment_vehicle_main_0".equals(tag)) {
          return new VeFragmentVehicleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_fragment_vehicle_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VEGUIDECARBUBBLELAYOUT: {
        if ("layout/ve_guide_car_bubble_layout_0".equals(tag)) {
          return new VeGuideCarBubbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_guide_car_bubble_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEGUIDEWHEELBUBBLELAYOUT: {
        if ("layout/ve_guide_wheel_bubble_layout_0".equals(tag)) {
          return new VeGuideWheelBubbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_guide_wheel_bubble_layout is invalid. Received: " + tag);
      }
      // An array-built layout handled on the single-root path.
      case  LAYOUT_VEHAVALPROTECTIONLAYOUT: {
        if ("layout/ve_haval_protection_layout_0".equals(tag)) {
          // The binding class takes a View array, so the lone root becomes new View[]{view} with
          // length 1. The element it holds is the view whose tag was just checked. The View[]
          // overload of getDataBinder constructs the same class from the caller's own array
          // instead.
          return new VeHavalProtectionLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_haval_protection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHOMECHARGINGVIEW: {
        if ("layout/ve_home_charging_view_0".equals(tag)) {
          return new VeHomeChargingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_home_charging_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHOMESHORTCUTLAYOUT: {
        if ("layout/ve_home_shortcut_layout_0".equals(tag)) {
          return new VeHomeShortcutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_home_shortcut_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHOMESHORTCUTVIEWLAYOUT: {
        if ("layout/ve_home_shortcut_view_layout_0".equals(tag)) {
          // Wrapped in the same way as id 66. The class is also reachable through the View[]
          // overload, where the whole array is passed.
          return new VeHomeShortcutViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_home_shortcut_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHORIZONTALSCROLLPICKERVIEW: {
        if ("layout/ve_horizontal_scroll_picker_view_0".equals(tag)) {
          // Built from the view itself, not an array. The second argument must match the
          // constructor of each binding class, and neighbouring cases differ in this.
          return new VeHorizontalScrollPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_horizontal_scroll_picker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VEINCLUDEDIALOGTITLE: {
        if ("layout/ve_include_dialog_title_0".equals(tag)) {
          return new VeIncludeDialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_include_dialog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VEINCLUDESELECTTIMETITLE: {
        if ("layout/ve_include_select_time_title_0".equals(tag)) {
          return new VeIncludeSelectTimeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_include_select_time_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VEINPUTKEYBOARD: {
        if ("layout/ve_input_keyboard_0".equals(tag)) {
          return new VeInputKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_input_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMAIRREMOTECONTROL: {
        if ("layout/ve_item_air_remote_control_0".equals(tag)) {
          return new VeItemAirRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_air_remote_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMAIRSUSPENSIONTYPE: {
        if ("layout/ve_item_air_suspension_type_0".equals(tag)) {
          return new VeItemAirSuspensionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_air_suspension_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMBATCHREALNAME: {
        if ("layout/ve_item_batch_real_name_0".equals(tag)) {
          return new VeItemBatchRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_batch_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMCARINFOLIST: {
        if ("layout/ve_item_car_info_list_0".equals(tag)) {
          return new VeItemCarInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_car_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMCARLIST: {
        if ("layout/ve_item_car_list_0".equals(tag)) {
          return new VeItemCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMEFENCE: {
        if ("layout/ve_item_e_fence_0".equals(tag)) {
          return new VeItemEFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_e_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMHEATINGMODE: {
        if ("layout/ve_item_heating_mode_0".equals(tag)) {
          return new VeItemHeatingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_heating_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMONEBUTTONLIST: {
        if ("layout/ve_item_one_button_list_0".equals(tag)) {
          return new VeItemOneButtonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_one_button_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMREMOTECONTROL: {
        if ("layout/ve_item_remote_control_0".equals(tag)) {
          return new VeItemRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_remote_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMSATISFACTION: {
        if ("layout/ve_item_satisfaction_0".equals(tag)) {
          return new VeItemSatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_satisfaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMSERVICECARSERVICE: {
        if ("layout/ve_item_service_car_service_0".equals(tag)) {
          return new VeItemServiceCarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_service_car_service is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMSERVICEMALL: {
        if ("layout/ve_item_service_mall_0".equals(tag)) {
          return new VeItemServiceMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_service_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMSERVICETITLE: {
        if ("layout/ve_item_service_title_0".equals(tag)) {
          return new VeItemServiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_service_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMSHARELIST: {
        if ("layout/ve_item_share_list_0".equals(tag)) {
          return new VeItemShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_share_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMVIEWMAPPOI: {
        if ("layout/ve_item_view_map_poi_0".equals(tag)) {
          return new VeItemViewMapPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_view_map_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMVIEWSEARCHHISTORY: {
        if ("layout/ve_item_view_search_history_0".equals(tag)) {
          return new VeItemViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_view_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMVIEWSEARCHTYPE: {
        if ("layout/ve_item_view_search_type_0".equals(tag)) {
          return new VeItemViewSearchTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_view_search_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMVIEWVEHICLEINFOMENU: {
        if ("layout/ve_item_view_vehicle_info_menu_0".equals(tag)) {
          return new VeItemViewVehicleInfoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_view_vehicle_info_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMVIEWVEHICLEINFOMENUSWITCH: {
        if ("layout/ve_item_view_vehicle_info_menu_switch_0".equals(tag)) {
          return new VeItemViewVehicleInfoMenuSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_view_vehicle_info_menu_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VEITEMWDF: {
        if ("layout/ve_item_wdf_0".equals(tag)) {
          return new VeItemWdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_item_wdf is invalid. Received: " + tag);
      }
      case  LAYOUT_VELAYOUTDRIVINGSTATISTICS: {
        if ("layout/ve_layout_driving_statistics_0".equals(tag)) {
          return new VeLayoutDrivingStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_layout_driving_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_VELONGCONTENTINPUTVIEWLAYOUT: {
        if ("layout/ve_long_content_inputview_layout_0".equals(tag)) {
          // Id 95 is wrapped as well. Every layout wrapped like this has a twin case in the View[]
          // overload, so it can be bound from either one root or several.
          return new VeLongContentInputviewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_long_content_inputview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPE: {
        if ("layout/ve_popup_driving_statistics_type_0".equals(tag)) {
          return new VePopupDrivingStatisticsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_popup_driving_statistics_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VEPOPUPDRIVINGSTATISTICSTYPEITEM: {
        if ("layout/ve_popup_driving_statistics_type_item_0".equals(tag)) {
          return new VePopupDrivingStatisticsTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_popup_driving_statistics_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEPOPUPWINDOWHOTELDATE: {
        if ("layout/ve_popupwindow_hotel_date_0".equals(tag)) {
          return new VePopupwindowHotelDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_popupwindow_hotel_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VEPREHEATINGBATTERYPACKACTIVITYLAYOUT: {
        if ("layout/ve_pre_heating_battery_pack_activity_layout_0".equals(tag)) {
          return new VePreHeatingBatteryPackActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_pre_heating_battery_pack_activity_layout is invalid. Received: " + tag);
      }
      // Id 100 closes block 1: (100 - 1) / 50 = 1. Id 101 computes 2 and belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_VEREMOTECONTROLRECORDLISTITEMLAYOUT: {
        if ("layout/ve_remote_control_record_list_item_layout_0".equals(tag)) {
          return new VeRemoteControlRecordListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_remote_control_record_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Only ids with no case here end at this null. getDataBinder routes just 51 to 100 to this
    // method, and each of those has a case.
    return null;
  }

  /**
   * Covers dense ids 101 to 150. Between 119 and 150 most layouts are array-built, and their cases
   * wrap the single root the same way block 1 does.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, first of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_VESHORTCUTADDITEMLAYOUT: {
        if ("layout/ve_shortcut_add_item_layout_0".equals(tag)) {
          return new VeShortcutAddItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_shortcut_add_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VESHORTCUTCUSTOMACTIVITY: {
        if ("layout/ve_shortcut_custom_activity_0".equals(tag)) {
          return new VeShortcutCustomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_shortcut_custom_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VESHORTCUTHOMEITEMLAYOUT: {
        if ("layout/ve_shortcut_home_item_layout_0".equals(tag)) {
          return new VeShortcutHomeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_shortcut_home_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VESHORTCUTITEMFEWLAYOUT: {
        if ("layout/ve_shortcut_item_few_layout_0".equals(tag)) {
          return new VeShortcutItemFewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_shortcut_item_few_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VESHORTCUTITEMLAYOUT: {
        if ("layout/ve_shortcut_item_layout_0".equals(tag)) {
          return new VeShortcutItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_shortcut_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VESUNSHADECURTAINSTATEITEM: {
        if ("layout/ve_sunshade_curtain_state_item_0".equals(tag)) {
          return new VeSunshadeCurtainStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_sunshade_curtain_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VETOMSGSETTINGDIALOGLAYOUT: {
        if ("layout/ve_to_msg_setting_dialog_layout_0".equals(tag)) {
          return new VeToMsgSettingDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_to_msg_setting_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLEADDSHARETYPEDIALOGLAYOUT: {
        if ("layout/ve_vehicle_add_share_type_dialog_layout_0".equals(tag)) {
          return new VeVehicleAddShareTypeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_add_share_type_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLEAIRSUSPENSIONDIALOGLAYOUT: {
        if ("layout/ve_vehicle_air_suspension_dialog_layout_0".equals(tag)) {
          return new VeVehicleAirSuspensionDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_air_suspension_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLECARSTATUSACTIVITYLAYOUT: {
        if ("layout/ve_vehicle_car_status_activity_layout_0".equals(tag)) {
          return new VeVehicleCarStatusActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_car_status_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLECARSTATUSHEADLAYOUT: {
        if ("layout/ve_vehicle_car_status_head_layout_0".equals(tag)) {
          return new VeVehicleCarStatusHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_car_status_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLEFRAGMENTMAIN: {
        if ("layout/ve_vehicle_fragment_main_0".equals(tag)) {
          return new VeVehicleFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLEFRAGMENTUNSIGNED: {
        if ("layout/ve_vehicle_fragment_unsigned_0".equals(tag)) {
          return new VeVehicleFragmentUnsignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_fragment_unsigned is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLESHARINGLAYOUTITEM: {
        if ("layout/ve_vehicle_sharing_layout_item_0".equals(tag)) {
          return new VeVehicleSharingLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_sharing_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVEHICLEWARNINGINFODIALOGLAYOUT: {
        if ("layout/ve_vehicle_warning_info_dialog_layout_0".equals(tag)) {
          return new VeVehicleWarningInfoDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_vehicle_warning_info_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWAIRCONTROL: {
        if ("layout/ve_view_air_control_0".equals(tag)) {
          return new VeViewAirControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_air_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWAIRRAPIDCONTROL: {
        if ("layout/ve_view_air_rapid_control_0".equals(tag)) {
          return new VeViewAirRapidControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_air_rapid_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWAIRRAPIDCONTROLDES: {
        if ("layout/ve_view_air_rapid_control_des_0".equals(tag)) {
          return new VeViewAirRapidControlDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_air_rapid_control_des is invalid. Received: " + tag);
      }
      // Id 119 is the first of a run of array-built layouts. Each array-built case in this method
      // has a twin in the View[] overload that passes the caller's array unchanged.
      case  LAYOUT_VEVIEWAIRSUSPENSIONCARD: {
        if ("layout/ve_view_air_suspension_card_0".equals(tag)) {
          // A one-element array holding the tagged root.
          return new VeViewAirSuspensionCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_air_suspension_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWAPPOINTMENTTASKEMPTYVIEW: {
        if ("layout/ve_view_appointment_task_empty_view_0".equals(tag)) {
          return new VeViewAppointmentTaskEmptyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_appointment_task_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWAWAYMODECARD: {
        if ("layout/ve_view_away_mode_card_0".equals(tag)) {
          return new VeViewAwayModeCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_away_mode_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWBASICINFO: {
        if ("layout/ve_view_basic_info_0".equals(tag)) {
          return new VeViewBasicInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWCHARGINGPROGRESS: {
        if ("layout/ve_view_charging_progress_0".equals(tag)) {
          return new VeViewChargingProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_charging_progress is invalid. Received: " + tag);
      }
      // Id 124 takes the view directly even though 123 and 125 wrap it. Moving a layout between
      // the two forms means changing its case here and its presence in the View[] overload
      // together.
      case  LAYOUT_VEVIEWCOMFORTITEM: {
        if ("layout/ve_view_comfort_item_0".equals(tag)) {
          return new VeViewComfortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_comfort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWCONTROLSUNDRY: {
        if ("layout/ve_view_control_sundry_0".equals(tag)) {
          return new VeViewControlSundryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_control_sundry is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWDRIVINGSTATISTICSMARKER: {
        if ("layout/ve_view_driving_statistics_marker_0".equals(tag)) {
          return new VeViewDrivingStatisticsMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_driving_statistics_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWDRIVINGSTATISTICSPLACEHOLDER: {
        if ("layout/ve_view_driving_statistics_placeholder_0".equals(tag)) {
          return new VeViewDrivingStatisticsPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_driving_statistics_placeholder is invalid. Received: " + tag);
      }
      // The five ids 128 to 132 split two ways. Edit and list are array-built, and the three
      // following views take a single root.
      case  LAYOUT_VEVIEWEFENCEEDIT: {
        if ("layout/ve_view_e_fence_edit_0".equals(tag)) {
          return new VeViewEFenceEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_e_fence_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWEFENCELIST: {
        if ("layout/ve_view_e_fence_list_0".equals(tag)) {
          return new VeViewEFenceListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_e_fence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWEFENCELOADFAILED: {
        if ("layout/ve_view_e_fence_load_failed_0".equals(tag)) {
          // Single-view construction; id 130 has no case in the View[] overload.
          return new VeViewEFenceLoadFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_e_fence_load_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWEFENCENETWORKERROR: {
        if ("layout/ve_view_e_fence_network_error_0".equals(tag)) {
          return new VeViewEFenceNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_e_fence_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWEFENCENODATA: {
        if ("layout/ve_view_e_fence_no_data_0".equals(tag)) {
          return new VeViewEFenceNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_e_fence_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWENERGYPROGRESS: {
        if ("layout/ve_view_energy_progress_0".equals(tag)) {
          return new VeViewEnergyProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_energy_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWEXCEPTION: {
        if ("layout/ve_view_exception_0".equals(tag)) {
          return new VeViewExceptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWFEEDBACKVIEW: {
        if ("layout/ve_view_feedback_view_0".equals(tag)) {
          return new VeViewFeedbackViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_feedback_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWFOTAUPGRADING: {
        if ("layout/ve_view_fota_upgrading_0".equals(tag)) {
          return new VeViewFotaUpgradingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_fota_upgrading is invalid. Received: " + tag);
      }
      // Id 137 takes a single view although its neighbours 136 and 138 are array-built.
      case  LAYOUT_VEVIEWIMAGEUPLOAD: {
        if ("layout/ve_view_image_upload_0".equals(tag)) {
          return new VeViewImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWOILENERGYPROGRESS: {
        if ("layout/ve_view_oil_energy_progress_0".equals(tag)) {
          return new VeViewOilEnergyProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_oil_energy_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWONEHEATINGEMPTYVIEW: {
        if ("layout/ve_view_one_heating_empty_view_0".equals(tag)) {
          return new VeViewOneHeatingEmptyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_one_heating_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWOPERATIONDETILSCARD: {
        if ("layout/ve_view_operation_detils_card_0".equals(tag)) {
          return new VeViewOperationDetilsCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_operation_detils_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWREMOTECONTROLCHARGE: {
        if ("layout/ve_view_remote_control_charge_0".equals(tag)) {
          return new VeViewRemoteControlChargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_remote_control_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWREMOTECONTROLICON: {
        if ("layout/ve_view_remote_control_icon_0".equals(tag)) {
          return new VeViewRemoteControlIconBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_remote_control_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWREMOTECONTROLICONTITLE: {
        if ("layout/ve_view_remote_control_icon_title_0".equals(tag)) {
          return new VeViewRemoteControlIconTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_remote_control_icon_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWREMOTECONTROLSWITCH: {
        if ("layout/ve_view_remote_control_switch_0".equals(tag)) {
          return new VeViewRemoteControlSwitchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_remote_control_switch is invalid. Received: " + tag);
      }
      // Ids 145 to 147 all take the view directly.
      case  LAYOUT_VEVIEWSEAT: {
        if ("layout/ve_view_seat_0".equals(tag)) {
          return new VeViewSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSEATDEFAULT: {
        if ("layout/ve_view_seat_default_0".equals(tag)) {
          return new VeViewSeatDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_seat_default is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSEATTHREEROW: {
        if ("layout/ve_view_seat_three_row_0".equals(tag)) {
          return new VeViewSeatThreeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_seat_three_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSHORTCARD: {
        if ("layout/ve_view_short_card_0".equals(tag)) {
          return new VeViewShortCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_short_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSUNDRYAIR: {
        if ("layout/ve_view_sundry_air_0".equals(tag)) {
          return new VeViewSundryAirBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_air is invalid. Received: " + tag);
      }
      // Id 150 closes block 2: (150 - 1) / 50 = 2.
      case  LAYOUT_VEVIEWSUNDRYAIRFULLWIDTH: {
        if ("layout/ve_view_sundry_air_full_width_0".equals(tag)) {
          return new VeViewSundryAirFullWidthBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_air_full_width is invalid. Received: " + tag);
      }
    }
    // For ids 101 to 150, the only ones getDataBinder routes here, this line is never reached.
    return null;
  }

  /**
   * Covers the last 15 dense ids: (151 - 1) / 50 = 3 and (165 - 1) / 50 = 3. Ids 155, 158 to 161,
   * 163 and 165 are array-built and wrap the root.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, first of this block.
      case  LAYOUT_VEVIEWSUNDRYSEAT: {
        if ("layout/ve_view_sundry_seat_0".equals(tag)) {
          return new VeViewSundrySeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSUNDRYSEATICON: {
        if ("layout/ve_view_sundry_seat_icon_0".equals(tag)) {
          return new VeViewSundrySeatIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_seat_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSUNDRYSEATMPVICON: {
        if ("layout/ve_view_sundry_seat_mpv_icon_0".equals(tag)) {
          return new VeViewSundrySeatMpvIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_seat_mpv_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWSUNDRYSEATNORMALICON: {
        if ("layout/ve_view_sundry_seat_normal_icon_0".equals(tag)) {
          return new VeViewSundrySeatNormalIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_sundry_seat_normal_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWTITLEBAR: {
        if ("layout/ve_view_title_bar_0".equals(tag)) {
          // Id 155 is the one array-built layout among 151 to 157.
          return new VeViewTitleBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHART: {
        if ("layout/ve_view_vehicle_driving_statistics_chart_0".equals(tag)) {
          return new VeViewVehicleDrivingStatisticsChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_driving_statistics_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEDRIVINGSTATISTICSCHARTNOAXIS: {
        if ("layout/ve_view_vehicle_driving_statistics_chart_no_axis_0".equals(tag)) {
          return new VeViewVehicleDrivingStatisticsChartNoAxisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_driving_statistics_chart_no_axis is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEINFORMATION: {
        if ("layout/ve_view_vehicle_information_0".equals(tag)) {
          // Ids 158 to 161 all wrap the root. Together they form the last switch group of the
          // View[] overload.
          return new VeViewVehicleInformationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_information is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEMAPPOI: {
        if ("layout/ve_view_vehicle_map_poi_0".equals(tag)) {
          return new VeViewVehicleMapPoiBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_map_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEMAPSEARCH: {
        if ("layout/ve_view_vehicle_map_search_0".equals(tag)) {
          return new VeViewVehicleMapSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLEMAPSEARCHTRIGGER: {
        if ("layout/ve_view_vehicle_map_search_trigger_0".equals(tag)) {
          return new VeViewVehicleMapSearchTriggerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_map_search_trigger is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLESATISFACTION: {
        if ("layout/ve_view_vehicle_satisfaction_0".equals(tag)) {
          return new VeViewVehicleSatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_satisfaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VEVIEWVEHICLESTATUSREFRESHHEADER: {
        if ("layout/ve_view_vehicle_status_refresh_header_0".equals(tag)) {
          return new VeViewVehicleStatusRefreshHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_view_vehicle_status_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VEWARNINGDIALOGLISTITEMLAYOUT: {
        if ("layout/ve_warning_dialog_list_item_layout_0".equals(tag)) {
          return new VeWarningDialogListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ve_warning_dialog_list_item_layout is invalid. Received: " + tag);
      }
      // Id 165 is the highest dense id and is array-built.
      case  LAYOUT_VEWDFLAYOUT: {
        if ("layout/ve_wdf_layout_0".equals(tag)) {
          // Wraps the root; the View[] overload passes the full array to the same constructor.
          return new VeWdfLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ve_wdf_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends just 151 to 165 here, and each of
    // those has one.
    return null;
  }

  /**
   * Resolves a binding from an array of root views. Only the 32 array-built layouts have cases
   * here. Any other known layout passes the tag check, falls out of every switch and gets null, so
   * a single-view layout passed in an array gets no binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same dense translation as in the single-view overload; an unknown resource id gives 0
    // and skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The rest of the array goes to the constructor
      // without any check from this method.
      final Object tag = views[0].getTag();
      // A first view without a tag throws RuntimeException for a known layout. This happens even
      // if the layout has no case here and would otherwise have returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are spread over six switch statements grouped by runs of ids, not by blocks of 50.
      // Every case returns or throws, and no id appears in two switches, so the first switch
      // holding the id decides and the order of the switches does not change any result.
      switch(localizedLayoutId) {
        // Id 66 gets the caller's whole array here. internalGetViewDataBinding1 hands the same
        // constructor a one-element array instead.
        case  LAYOUT_VEHAVALPROTECTIONLAYOUT: {
          if ("layout/ve_haval_protection_layout_0".equals(tag)) {
            return new VeHavalProtectionLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_haval_protection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHOMESHORTCUTVIEWLAYOUT: {
          if ("layout/ve_home_shortcut_view_layout_0".equals(tag)) {
            return new VeHomeShortcutViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_home_shortcut_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VELONGCONTENTINPUTVIEWLAYOUT: {
          if ("layout/ve_long_content_inputview_layout_0".equals(tag)) {
            return new VeLongContentInputviewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_long_content_inputview_layout is invalid. Received: " + tag);
        }
        // Id 125 sits in this first group although its number falls beside the 119 to 123 group
        // below. Placement is free because the cases of all six switches are disjoint.
        case  LAYOUT_VEVIEWCONTROLSUNDRY: {
          if ("layout/ve_view_control_sundry_0".equals(tag)) {
            return new VeViewControlSundryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_control_sundry is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWTITLEBAR: {
          if ("layout/ve_view_title_bar_0".equals(tag)) {
            return new VeViewTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWVEHICLESTATUSREFRESHHEADER: {
          if ("layout/ve_view_vehicle_status_refresh_header_0".equals(tag)) {
            return new VeViewVehicleStatusRefreshHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_vehicle_status_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VEWDFLAYOUT: {
          if ("layout/ve_wdf_layout_0".equals(tag)) {
            return new VeWdfLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_wdf_layout is invalid. Received: " + tag);
        }
        // Ids 128 and 129 have cases here; 130 to 132 do not and return null from this overload.
        case  LAYOUT_VEVIEWEFENCEEDIT: {
          if ("layout/ve_view_e_fence_edit_0".equals(tag)) {
            return new VeViewEFenceEditBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_e_fence_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWEFENCELIST: {
          if ("layout/ve_view_e_fence_list_0".equals(tag)) {
            return new VeViewEFenceListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_e_fence_list is invalid. Received: " + tag);
        }
      }
      // Second group: ids 119 to 123, all array-built and consecutive.
      switch(localizedLayoutId) {
        case  LAYOUT_VEVIEWAIRSUSPENSIONCARD: {
          if ("layout/ve_view_air_suspension_card_0".equals(tag)) {
            return new VeViewAirSuspensionCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_air_suspension_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWAPPOINTMENTTASKEMPTYVIEW: {
          if ("layout/ve_view_appointment_task_empty_view_0".equals(tag)) {
            return new VeViewAppointmentTaskEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_appointment_task_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWAWAYMODECARD: {
          if ("layout/ve_view_away_mode_card_0".equals(tag)) {
            return new VeViewAwayModeCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_away_mode_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWBASICINFO: {
          if ("layout/ve_view_basic_info_0".equals(tag)) {
            return new VeViewBasicInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWCHARGINGPROGRESS: {
          if ("layout/ve_view_charging_progress_0".equals(tag)) {
            return new VeViewChargingProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_charging_progress is invalid. Received: " + tag);
        }
      }
      // Third group: ids 133 to 136. Id 137 is skipped because it takes a single view.
      switch(localizedLayoutId) {
        case  LAYOUT_VEVIEWENERGYPROGRESS: {
          if ("layout/ve_view_energy_progress_0".equals(tag)) {
            return new VeViewEnergyProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_energy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWEXCEPTION: {
          if ("layout/ve_view_exception_0".equals(tag)) {
            return new VeViewExceptionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWFEEDBACKVIEW: {
          if ("layout/ve_view_feedback_view_0".equals(tag)) {
            return new VeViewFeedbackViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_feedback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWFOTAUPGRADING: {
          if ("layout/ve_view_fota_upgrading_0".equals(tag)) {
            return new VeViewFotaUpgradingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_fota_upgrading is invalid. Received: " + tag);
        }
      }
      // Fourth group: ids 138 to 144, seven consecutive array-built layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_VEVIEWOILENERGYPROGRESS: {
          if ("layout/ve_view_oil_energy_progress_0".equals(tag)) {
            return new VeViewOilEnergyProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_oil_energy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWONEHEATINGEMPTYVIEW: {
          if ("layout/ve_view_one_heating_empty_view_0".equals(tag)) {
            return new VeViewOneHeatingEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_one_heating_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWOPERATIONDETILSCARD: {
          if ("layout/ve_view_operation_detils_card_0".equals(tag)) {
            return new VeViewOperationDetilsCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_operation_detils_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWREMOTECONTROLCHARGE: {
          if ("layout/ve_view_remote_control_charge_0".equals(tag)) {
            return new VeViewRemoteControlChargeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_remote_control_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWREMOTECONTROLICON: {
          if ("layout/ve_view_remote_control_icon_0".equals(tag)) {
            return new VeViewRemoteControlIconBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_remote_control_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWREMOTECONTROLICONTITLE: {
          if ("layout/ve_view_remote_control_icon_title_0".equals(tag)) {
            return new VeViewRemoteControlIconTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_remote_control_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWREMOTECONTROLSWITCH: {
          if ("layout/ve_view_remote_control_switch_0".equals(tag)) {
            return new VeViewRemoteControlSwitchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_remote_control_switch is invalid. Received: " + tag);
        }
      }
      // Fifth group: ids 148 to 150; 145 to 147 take a single view and are absent.
      switch(localizedLayoutId) {
        case  LAYOUT_VEVIEWSHORTCARD: {
          if ("layout/ve_view_short_card_0".equals(tag)) {
            return new VeViewShortCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_short_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWSUNDRYAIR: {
          if ("layout/ve_view_sundry_air_0".equals(tag)) {
            return new VeViewSundryAirBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_sundry_air is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWSUNDRYAIRFULLWIDTH: {
          if ("layout/ve_view_sundry_air_full_width_0".equals(tag)) {
            return new VeViewSundryAirFullWidthBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_sundry_air_full_width is invalid. Received: " + tag);
        }
      }
      // Last group: ids 158 to 161. The remaining array-built ids, 155, 163 and 165, were handled
      // in the first switch.
      switch(localizedLayoutId) {
        case  LAYOUT_VEVIEWVEHICLEINFORMATION: {
          if ("layout/ve_view_vehicle_information_0".equals(tag)) {
            return new VeViewVehicleInformationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWVEHICLEMAPPOI: {
          if ("layout/ve_view_vehicle_map_poi_0".equals(tag)) {
            return new VeViewVehicleMapPoiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_vehicle_map_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWVEHICLEMAPSEARCH: {
          if ("layout/ve_view_vehicle_map_search_0".equals(tag)) {
            return new VeViewVehicleMapSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_vehicle_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VEVIEWVEHICLEMAPSEARCHTRIGGER: {
          if ("layout/ve_view_vehicle_map_search_trigger_0".equals(tag)) {
            return new VeViewVehicleMapSearchTriggerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ve_view_vehicle_map_search_trigger is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for known layouts built only from a single root, for
    // example dense id 1.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id through InnerLayoutIdLookup. For example,
   * "layout/ve_item_wdf_0" yields R.layout.ve_item_wdf. A null tag, or any string not in the
   * table, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key, so null would simply miss. Returning early gives null the
    // same answer, 0, without a lookup.
    if (tag == null) {
      return 0;
    }
    // The table holds boxed Integers, and a miss yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a miss cannot throw NullPointerException.
    // The answer 0 for "no layout" matches what INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown
    // key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id in InnerBrLookup. For example, 5 gives
   * "model" and 0 gives "_all". Ids outside 0 to 8, negatives included, give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A plain read of the shared static table; nothing is added or cached on a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of eight other packages, each that package's own DataBinderMapperImpl, for
   * the caller to use alongside this one. A new list with new mapper instances is built on every
   * call, so a caller changing the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The data binding library's base adapters mapper comes first. The other seven follow in
    // alphabetical order of their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.base.DataBinderMapperImpl());
    result.add(new com.bravobex.business.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    result.add(new com.bravobex.vehiclecore.DataBinderMapperImpl());
    // The caller owns the returned list; this class keeps no reference to it.
    return result;
  }

  /**
   * Table of binding-variable names read by convertBrIdToString. Its ids run from 0 to 8 without
   * gaps.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of puts. The keys are inserted in ascending order, so each one
     * is appended after the last and no stored entry ever moves.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". The other eight names occupy ids 1 to 8 in alphabetical order, which
      // is why "mode" at 4 comes before "model" at 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "carInfo");
      sKeys.put(2, "defaultVehicle");
      sKeys.put(3, "listener");
      sKeys.put(4, "mode");
      sKeys.put(5, "model");
      sKeys.put(6, "onClick");
      sKeys.put(7, "tipData");
      // Id 8 is the highest; convertBrIdToString(9) returns null.
      sKeys.put(8, "vehicleModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. Its keys are the exact
   * literals the lookup methods compare tags against, one per layout, 165 in all.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 165 up to a table of 256. With the default load
     * factor of 0.75 the resize threshold is 192, so the 165 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout's
      // dense id. For example, this tag resolves to R.layout.ve_activity_air_appointment, which in
      // turn gives dense id 1. The fully qualified R here names the same class as the unqualified
      // R used above, since this mapper sits in that package.
      sKeys.put("layout/ve_activity_air_appointment_0", com.bravobex.vehicle.R.layout.ve_activity_air_appointment);
      sKeys.put("layout/ve_activity_batch_real_name_0", com.bravobex.vehicle.R.layout.ve_activity_batch_real_name);
      sKeys.put("layout/ve_activity_car_bind_0", com.bravobex.vehicle.R.layout.ve_activity_car_bind);
      sKeys.put("layout/ve_activity_car_bind_by_id_card_0", com.bravobex.vehicle.R.layout.ve_activity_car_bind_by_id_card);
      sKeys.put("layout/ve_activity_car_info_0", com.bravobex.vehicle.R.layout.ve_activity_car_info);
      sKeys.put("layout/ve_activity_car_info_change_nickname_license_0", com.bravobex.vehicle.R.layout.ve_activity_car_info_change_nickname_license);
      sKeys.put("layout/ve_activity_car_is_not_displayed_0", com.bravobex.vehicle.R.layout.ve_activity_car_is_not_displayed);
      sKeys.put("layout/ve_activity_car_list_0", com.bravobex.vehicle.R.layout.ve_activity_car_list);
      sKeys.put("layout/ve_activity_car_setting_0", com.bravobex.vehicle.R.layout.ve_activity_car_setting);
      sKeys.put("layout/ve_activity_car_unbind_0", com.bravobex.vehicle.R.layout.ve_activity_car_unbind);
      sKeys.put("layout/ve_activity_car_withdraw_share_0", com.bravobex.vehicle.R.layout.ve_activity_car_withdraw_share);
      sKeys.put("layout/ve_activity_charging_plan_0", com.bravobex.vehicle.R.layout.ve_activity_charging_plan);
      sKeys.put("layout/ve_activity_control_temp_0", com.bravobex.vehicle.R.layout.ve_activity_control_temp);
      sKeys.put("layout/ve_activity_driving_statistics_0", com.bravobex.vehicle.R.layout.ve_activity_driving_statistics);
      sKeys.put("layout/ve_activity_driving_statistics_detail_0", com.bravobex.vehicle.R.layout.ve_activity_driving_statistics_detail);
      sKeys.put("layout/ve_activity_engine_account_switch_0", com.bravobex.vehicle.R.layout.ve_activity_engine_account_switch);
      sKeys.put("layout/ve_activity_engine_pre_start_0", com.bravobex.vehicle.R.layout.ve_activity_engine_pre_start);
      sKeys.put("layout/ve_activity_engine_scan_login_0", com.bravobex.vehicle.R.layout.ve_activity_engine_scan_login);
      sKeys.put("layout/ve_activity_fota_update_0", com.bravobex.vehicle.R.layout.ve_activity_fota_update);
      sKeys.put("layout/ve_activity_idle_charging_0", com.bravobex.vehicle.R.layout.ve_activity_idle_charging);
      sKeys.put("layout/ve_activity_one_button_comfort_add_0", com.bravobex.vehicle.R.layout.ve_activity_one_button_comfort_add);
      sKeys.put("layout/ve_activity_one_button_comfort_list_0", com.bravobex.vehicle.R.layout.ve_activity_one_button_comfort_list);
      sKeys.put("layout/ve_activity_one_heating_0", com.bravobex.vehicle.R.layout.ve_activity_one_heating);
      sKeys.put("layout/ve_activity_real_name_verification_0", com.bravobex.vehicle.R.layout.ve_activity_real_name_verification);
      sKeys.put("layout/ve_activity_refrigerator_mode_0", com.bravobex.vehicle.R.layout.ve_activity_refrigerator_mode);
      sKeys.put("layout/ve_activity_share_list_0", com.bravobex.vehicle.R.layout.ve_activity_share_list);
      sKeys.put("layout/ve_activity_sliding_door_0", com.bravobex.vehicle.R.layout.ve_activity_sliding_door);
      sKeys.put("layout/ve_activity_t_service_protocol_0", com.bravobex.vehicle.R.layout.ve_activity_t_service_protocol);
      sKeys.put("layout/ve_activity_vehicle_add_sharer_0", com.bravobex.vehicle.R.layout.ve_activity_vehicle_add_sharer);
      sKeys.put("layout/ve_activity_vehicle_map_0", com.bravobex.vehicle.R.layout.ve_activity_vehicle_map);
      sKeys.put("layout/ve_activity_vehicle_remote_description_0", com.bravobex.vehicle.R.layout.ve_activity_vehicle_remote_description);
      sKeys.put("layout/ve_appointment_task_activity_layout_0", com.bravobex.vehicle.R.layout.ve_appointment_task_activity_layout);
      sKeys.put("layout/ve_battery_preconditioning_activity_layout_0", com.bravobex.vehicle.R.layout.ve_battery_preconditioning_activity_layout);
      sKeys.put("layout/ve_binder_comfort_item_0", com.bravobex.vehicle.R.layout.ve_binder_comfort_item);
      sKeys.put("layout/ve_binder_one_click_comfort_0", com.bravobex.vehicle.R.layout.ve_binder_one_click_comfort);
      sKeys.put("layout/ve_binder_refrigerator_view_0", com.bravobex.vehicle.R.layout.ve_binder_refrigerator_view);
      sKeys.put("layout/ve_bottom_uvc_disinfection_light_control_tips_0", com.bravobex.vehicle.R.layout.ve_bottom_uvc_disinfection_light_control_tips);
      sKeys.put("layout/ve_car_is_not_displayed_layout_item_0", com.bravobex.vehicle.R.layout.ve_car_is_not_displayed_layout_item);
      sKeys.put("layout/ve_car_status_info_item_0", com.bravobex.vehicle.R.layout.ve_car_status_info_item);
      sKeys.put("layout/ve_car_status_sum_item_0", com.bravobex.vehicle.R.layout.ve_car_status_sum_item);
      sKeys.put("layout/ve_car_status_title_item_0", com.bravobex.vehicle.R.layout.ve_car_status_title_item);
      sKeys.put("layout/ve_charging_history_item_adapter_0", com.bravobex.vehicle.R.layout.ve_charging_history_item_adapter);
      sKeys.put("layout/ve_dialog_bind_car_not_support_0", com.bravobex.vehicle.R.layout.ve_dialog_bind_car_not_support);
      sKeys.put("layout/ve_dialog_bind_operation_details_0", com.bravobex.vehicle.R.layout.ve_dialog_bind_operation_details);
      sKeys.put("layout/ve_dialog_message_tips_0", com.bravobex.vehicle.R.layout.ve_dialog_message_tips);
      sKeys.put("layout/ve_dialog_multi_remote_control_0", com.bravobex.vehicle.R.layout.ve_dialog_multi_remote_control);
      sKeys.put("layout/ve_dialog_roadside_assistance_0", com.bravobex.vehicle.R.layout.ve_dialog_roadside_assistance);
      sKeys.put("layout/ve_dialog_satisfaction_0", com.bravobex.vehicle.R.layout.ve_dialog_satisfaction);
      sKeys.put("layout/ve_dialog_satisfaction_edit_0", com.bravobex.vehicle.R.layout.ve_dialog_satisfaction_edit);
      sKeys.put("layout/ve_dialog_security_0", com.bravobex.vehicle.R.layout.ve_dialog_security);
      sKeys.put("layout/ve_dialog_set_comfort_seat_position_0", com.bravobex.vehicle.R.layout.ve_dialog_set_comfort_seat_position);
      sKeys.put("layout/ve_dialog_share_car_0", com.bravobex.vehicle.R.layout.ve_dialog_share_car);
      sKeys.put("layout/ve_dialog_sunshade_curtain_0", com.bravobex.vehicle.R.layout.ve_dialog_sunshade_curtain);
      sKeys.put("layout/ve_drawer_layout_0", com.bravobex.vehicle.R.layout.ve_drawer_layout);
      sKeys.put("layout/ve_fota_bottom_cancel_layout_0", com.bravobex.vehicle.R.layout.ve_fota_bottom_cancel_layout);
      sKeys.put("layout/ve_fota_bottom_reserve_layout_0", com.bravobex.vehicle.R.layout.ve_fota_bottom_reserve_layout);
      sKeys.put("layout/ve_fota_bottom_upgrading_layout_0", com.bravobex.vehicle.R.layout.ve_fota_bottom_upgrading_layout);
      sKeys.put("layout/ve_fragment_driving_statistics_detail_0", com.bravobex.vehicle.R.layout.ve_fragment_driving_statistics_detail);
      sKeys.put("layout/ve_fragment_ve_charging_select_0", com.bravobex.vehicle.R.layout.ve_fragment_ve_charging_select);
      sKeys.put("layout/ve_fragment_vehicle_control_temp_air_0", com.bravobex.vehicle.R.layout.ve_fragment_vehicle_control_temp_air);
      sKeys.put("layout/ve_fragment_vehicle_control_temp_seat_0", com.bravobex.vehicle.R.layout.ve_fragment_vehicle_control_temp_seat);
      sKeys.put("layout/ve_fragment_vehicle_empty_by_pager_0", com.bravobex.vehicle.R.layout.ve_fragment_vehicle_empty_by_pager);
      sKeys.put("layout/ve_fragment_vehicle_main_0", com.bravobex.vehicle.R.layout.ve_fragment_vehicle_main);
      sKeys.put("layout/ve_guide_car_bubble_layout_0", com.bravobex.vehicle.R.layout.ve_guide_car_bubble_layout);
      sKeys.put("layout/ve_guide_wheel_bubble_layout_0", com.bravobex.vehicle.R.layout.ve_guide_wheel_bubble_layout);
      // HashMap.put replaces the value of a repeated key. Each tag string must therefore appear
      // once, or getLayoutId would return whichever layout was put last.
      sKeys.put("layout/ve_haval_protection_layout_0", com.bravobex.vehicle.R.layout.ve_haval_protection_layout);
      sKeys.put("layout/ve_home_charging_view_0", com.bravobex.vehicle.R.layout.ve_home_charging_view);
      sKeys.put("layout/ve_home_shortcut_layout_0", com.bravobex.vehicle.R.layout.ve_home_shortcut_layout);
      sKeys.put("layout/ve_home_shortcut_view_layout_0", com.bravobex.vehicle.R.layout.ve_home_shortcut_view_layout);
      sKeys.put("layout/ve_horizontal_scroll_picker_view_0", com.bravobex.vehicle.R.layout.ve_horizontal_scroll_picker_view);
      sKeys.put("layout/ve_include_dialog_title_0", com.bravobex.vehicle.R.layout.ve_include_dialog_title);
      sKeys.put("layout/ve_include_select_time_title_0", com.bravobex.vehicle.R.layout.ve_include_select_time_title);
      sKeys.put("layout/ve_input_keyboard_0", com.bravobex.vehicle.R.layout.ve_input_keyboard);
      sKeys.put("layout/ve_item_air_remote_control_0", com.bravobex.vehicle.R.layout.ve_item_air_remote_control);
      sKeys.put("layout/ve_item_air_suspension_type_0", com.bravobex.vehicle.R.layout.ve_item_air_suspension_type);
      sKeys.put("layout/ve_item_batch_real_name_0", com.bravobex.vehicle.R.layout.ve_item_batch_real_name);
      sKeys.put("layout/ve_item_car_info_list_0", com.bravobex.vehicle.R.layout.ve_item_car_info_list);
      sKeys.put("layout/ve_item_car_list_0", com.bravobex.vehicle.R.layout.ve_item_car_list);
      sKeys.put("layout/ve_item_e_fence_0", com.bravobex.vehicle.R.layout.ve_item_e_fence);
      sKeys.put("layout/ve_item_heating_mode_0", com.bravobex.vehicle.R.layout.ve_item_heating_mode);
      sKeys.put("layout/ve_item_one_button_list_0", com.bravobex.vehicle.R.layout.ve_item_one_button_list);
      sKeys.put("layout/ve_item_remote_control_0", com.bravobex.vehicle.R.layout.ve_item_remote_control);
      sKeys.put("layout/ve_item_satisfaction_0", com.bravobex.vehicle.R.layout.ve_item_satisfaction);
      sKeys.put("layout/ve_item_service_car_service_0", com.bravobex.vehicle.R.layout.ve_item_service_car_service);
      sKeys.put("layout/ve_item_service_mall_0", com.bravobex.vehicle.R.layout.ve_item_service_mall);
      sKeys.put("layout/ve_item_service_title_0", com.bravobex.vehicle.R.layout.ve_item_service_title);
      sKeys.put("layout/ve_item_share_list_0", com.bravobex.vehicle.R.layout.ve_item_share_list);
      sKeys.put("layout/ve_item_view_map_poi_0", com.bravobex.vehicle.R.layout.ve_item_view_map_poi);
      sKeys.put("layout/ve_item_view_search_history_0", com.bravobex.vehicle.R.layout.ve_item_view_search_history);
      sKeys.put("layout/ve_item_view_search_type_0", com.bravobex.vehicle.R.layout.ve_item_view_search_type);
      sKeys.put("layout/ve_item_view_vehicle_info_menu_0", com.bravobex.vehicle.R.layout.ve_item_view_vehicle_info_menu);
      sKeys.put("layout/ve_item_view_vehicle_info_menu_switch_0", com.bravobex.vehicle.R.layout.ve_item_view_vehicle_info_menu_switch);
      sKeys.put("layout/ve_item_wdf_0", com.bravobex.vehicle.R.layout.ve_item_wdf);
      sKeys.put("layout/ve_layout_driving_statistics_0", com.bravobex.vehicle.R.layout.ve_layout_driving_statistics);
      sKeys.put("layout/ve_long_content_inputview_layout_0", com.bravobex.vehicle.R.layout.ve_long_content_inputview_layout);
      sKeys.put("layout/ve_popup_driving_statistics_type_0", com.bravobex.vehicle.R.layout.ve_popup_driving_statistics_type);
      sKeys.put("layout/ve_popup_driving_statistics_type_item_0", com.bravobex.vehicle.R.layout.ve_popup_driving_statistics_type_item);
      sKeys.put("layout/ve_popupwindow_hotel_date_0", com.bravobex.vehicle.R.layout.ve_popupwindow_hotel_date);
      sKeys.put("layout/ve_pre_heating_battery_pack_activity_layout_0", com.bravobex.vehicle.R.layout.ve_pre_heating_battery_pack_activity_layout);
      sKeys.put("layout/ve_remote_control_record_list_item_layout_0", com.bravobex.vehicle.R.layout.ve_remote_control_record_list_item_layout);
      sKeys.put("layout/ve_shortcut_add_item_layout_0", com.bravobex.vehicle.R.layout.ve_shortcut_add_item_layout);
      sKeys.put("layout/ve_shortcut_custom_activity_0", com.bravobex.vehicle.R.layout.ve_shortcut_custom_activity);
      sKeys.put("layout/ve_shortcut_home_item_layout_0", com.bravobex.vehicle.R.layout.ve_shortcut_home_item_layout);
      sKeys.put("layout/ve_shortcut_item_few_layout_0", com.bravobex.vehicle.R.layout.ve_shortcut_item_few_layout);
      sKeys.put("layout/ve_shortcut_item_layout_0", com.bravobex.vehicle.R.layout.ve_shortcut_item_layout);
      sKeys.put("layout/ve_sunshade_curtain_state_item_0", com.bravobex.vehicle.R.layout.ve_sunshade_curtain_state_item);
      sKeys.put("layout/ve_to_msg_setting_dialog_layout_0", com.bravobex.vehicle.R.layout.ve_to_msg_setting_dialog_layout);
      sKeys.put("layout/ve_vehicle_add_share_type_dialog_layout_0", com.bravobex.vehicle.R.layout.ve_vehicle_add_share_type_dialog_layout);
      sKeys.put("layout/ve_vehicle_air_suspension_dialog_layout_0", com.bravobex.vehicle.R.layout.ve_vehicle_air_suspension_dialog_layout);
      sKeys.put("layout/ve_vehicle_car_status_activity_layout_0", com.bravobex.vehicle.R.layout.ve_vehicle_car_status_activity_layout);
      sKeys.put("layout/ve_vehicle_car_status_head_layout_0", com.bravobex.vehicle.R.layout.ve_vehicle_car_status_head_layout);
      sKeys.put("layout/ve_vehicle_fragment_main_0", com.bravobex.vehicle.R.layout.ve_vehicle_fragment_main);
      sKeys.put("layout/ve_vehicle_fragment_unsigned_0", com.bravobex.vehicle.R.layout.ve_vehicle_fragment_unsigned);
      sKeys.put("layout/ve_vehicle_sharing_layout_item_0", com.bravobex.vehicle.R.layout.ve_vehicle_sharing_layout_item);
      sKeys.put("layout/ve_vehicle_warning_info_dialog_layout_0", com.bravobex.vehicle.R.layout.ve_vehicle_warning_info_dialog_layout);
      sKeys.put("layout/ve_view_air_control_0", com.bravobex.vehicle.R.layout.ve_view_air_control);
      sKeys.put("layout/ve_view_air_rapid_control_0", com.bravobex.vehicle.R.layout.ve_view_air_rapid_control);
      sKeys.put("layout/ve_view_air_rapid_control_des_0", com.bravobex.vehicle.R.layout.ve_view_air_rapid_control_des);
      // From here through 2125 most keys belong to array-built layouts. getLayoutId treats them
      // like any other, because it never looks at how a binding is constructed.
      sKeys.put("layout/ve_view_air_suspension_card_0", com.bravobex.vehicle.R.layout.ve_view_air_suspension_card);
      sKeys.put("layout/ve_view_appointment_task_empty_view_0", com.bravobex.vehicle.R.layout.ve_view_appointment_task_empty_view);
      sKeys.put("layout/ve_view_away_mode_card_0", com.bravobex.vehicle.R.layout.ve_view_away_mode_card);
      sKeys.put("layout/ve_view_basic_info_0", com.bravobex.vehicle.R.layout.ve_view_basic_info);
      sKeys.put("layout/ve_view_charging_progress_0", com.bravobex.vehicle.R.layout.ve_view_charging_progress);
      sKeys.put("layout/ve_view_comfort_item_0", com.bravobex.vehicle.R.layout.ve_view_comfort_item);
      sKeys.put("layout/ve_view_control_sundry_0", com.bravobex.vehicle.R.layout.ve_view_control_sundry);
      sKeys.put("layout/ve_view_driving_statistics_marker_0", com.bravobex.vehicle.R.layout.ve_view_driving_statistics_marker);
      sKeys.put("layout/ve_view_driving_statistics_placeholder_0", com.bravobex.vehicle.R.layout.ve_view_driving_statistics_placeholder);
      sKeys.put("layout/ve_view_e_fence_edit_0", com.bravobex.vehicle.R.layout.ve_view_e_fence_edit);
      sKeys.put("layout/ve_view_e_fence_list_0", com.bravobex.vehicle.R.layout.ve_view_e_fence_list);
      sKeys.put("layout/ve_view_e_fence_load_failed_0", com.bravobex.vehicle.R.layout.ve_view_e_fence_load_failed);
      sKeys.put("layout/ve_view_e_fence_network_error_0", com.bravobex.vehicle.R.layout.ve_view_e_fence_network_error);
      sKeys.put("layout/ve_view_e_fence_no_data_0", com.bravobex.vehicle.R.layout.ve_view_e_fence_no_data);
      sKeys.put("layout/ve_view_energy_progress_0", com.bravobex.vehicle.R.layout.ve_view_energy_progress);
      sKeys.put("layout/ve_view_exception_0", com.bravobex.vehicle.R.layout.ve_view_exception);
      sKeys.put("layout/ve_view_feedback_view_0", com.bravobex.vehicle.R.layout.ve_view_feedback_view);
      sKeys.put("layout/ve_view_fota_upgrading_0", com.bravobex.vehicle.R.layout.ve_view_fota_upgrading);
      sKeys.put("layout/ve_view_image_upload_0", com.bravobex.vehicle.R.layout.ve_view_image_upload);
      sKeys.put("layout/ve_view_oil_energy_progress_0", com.bravobex.vehicle.R.layout.ve_view_oil_energy_progress);
      sKeys.put("layout/ve_view_one_heating_empty_view_0", com.bravobex.vehicle.R.layout.ve_view_one_heating_empty_view);
      sKeys.put("layout/ve_view_operation_detils_card_0", com.bravobex.vehicle.R.layout.ve_view_operation_detils_card);
      sKeys.put("layout/ve_view_remote_control_charge_0", com.bravobex.vehicle.R.layout.ve_view_remote_control_charge);
      sKeys.put("layout/ve_view_remote_control_icon_0", com.bravobex.vehicle.R.layout.ve_view_remote_control_icon);
      sKeys.put("layout/ve_view_remote_control_icon_title_0", com.bravobex.vehicle.R.layout.ve_view_remote_control_icon_title);
      sKeys.put("layout/ve_view_remote_control_switch_0", com.bravobex.vehicle.R.layout.ve_view_remote_control_switch);
      sKeys.put("layout/ve_view_seat_0", com.bravobex.vehicle.R.layout.ve_view_seat);
      sKeys.put("layout/ve_view_seat_default_0", com.bravobex.vehicle.R.layout.ve_view_seat_default);
      sKeys.put("layout/ve_view_seat_three_row_0", com.bravobex.vehicle.R.layout.ve_view_seat_three_row);
      sKeys.put("layout/ve_view_short_card_0", com.bravobex.vehicle.R.layout.ve_view_short_card);
      sKeys.put("layout/ve_view_sundry_air_0", com.bravobex.vehicle.R.layout.ve_view_sundry_air);
      sKeys.put("layout/ve_view_sundry_air_full_width_0", com.bravobex.vehicle.R.layout.ve_view_sundry_air_full_width);
      sKeys.put("layout/ve_view_sundry_seat_0", com.bravobex.vehicle.R.layout.ve_view_sundry_seat);
      sKeys.put("layout/ve_view_sundry_seat_icon_0", com.bravobex.vehicle.R.layout.ve_view_sundry_seat_icon);
      sKeys.put("layout/ve_view_sundry_seat_mpv_icon_0", com.bravobex.vehicle.R.layout.ve_view_sundry_seat_mpv_icon);
      sKeys.put("layout/ve_view_sundry_seat_normal_icon_0", com.bravobex.vehicle.R.layout.ve_view_sundry_seat_normal_icon);
      sKeys.put("layout/ve_view_title_bar_0", com.bravobex.vehicle.R.layout.ve_view_title_bar);
      sKeys.put("layout/ve_view_vehicle_driving_statistics_chart_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_driving_statistics_chart);
      sKeys.put("layout/ve_view_vehicle_driving_statistics_chart_no_axis_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_driving_statistics_chart_no_axis);
      sKeys.put("layout/ve_view_vehicle_information_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_information);
      sKeys.put("layout/ve_view_vehicle_map_poi_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_map_poi);
      sKeys.put("layout/ve_view_vehicle_map_search_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_map_search);
      sKeys.put("layout/ve_view_vehicle_map_search_trigger_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_map_search_trigger);
      sKeys.put("layout/ve_view_vehicle_satisfaction_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_satisfaction);
      sKeys.put("layout/ve_view_vehicle_status_refresh_header_0", com.bravobex.vehicle.R.layout.ve_view_vehicle_status_refresh_header);
      sKeys.put("layout/ve_warning_dialog_list_item_layout_0", com.bravobex.vehicle.R.layout.ve_warning_dialog_list_item_layout);
      // Last of 165 entries, one per dense id, so the two tables cover the same set of layouts.
      sKeys.put("layout/ve_wdf_layout_0", com.bravobex.vehicle.R.layout.ve_wdf_layout);
    }
  }
}
