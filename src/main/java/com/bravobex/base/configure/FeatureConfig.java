/*
 * The app's feature switches and per-market settings: mostly "1"/"0" strings, comma lists and
 * endpoint paths. The values are not written in code: load reads the asset config/feature.json, and
 * changeCountry lays the country's asset config/feature_<ISO2>.json (when there is one) over it, so
 * a key the country file leaves out keeps the common value. A value that is missing everywhere is
 * an empty string.
 */
package com.bravobex.base.configure;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bravobex.base.utils.JsonUtil;
import com.bravobex.base.utils.blankj.LogUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Keeps one snapshot of settings in a static field and replaces it as a whole. load stores the
 * AssetManager and the parsed common object in static fields, and changeCountry reads a country
 * object through that AssetManager. Both then call merge, which copies the common object, writes
 * the country's top-level keys over the copy and has Gson build a new instance from the result.
 * getCurrent returns whichever instance was built last, and no method changes an instance once it
 * is built. load must run before changeCountry: until then readAsset has no AssetManager and every
 * value stays empty.
 */
public class FeatureConfig {

    public static final String FEATURE_ASSET = "config/feature.json";
    /**
     * The %s is filled with the code exactly as passed to changeCountry, and asset paths are
     * case-sensitive, so changeCountry("RU") opens config/feature_RU.json and "ru" names a
     * different file.
     */
    public static final String FEATURE_COUNTRY_ASSET = "config/feature_%s.json";

    /**
     * Set by load and used by readAsset; it stays null until load runs, and while it is null every
     * read returns null.
     */
    private static AssetManager assets;
    /**
     * The parsed common object. merge deep-copies it, so country overlays never change it and
     * every switch of country starts from the same base.
     */
    private static JsonObject common = new JsonObject();
    /**
     * The last code given to changeCountry, with null stored as an empty string; load resets it to
     * empty.
     */
    private static String countryCode = "";
    /**
     * Starts as an all-empty instance, so getCurrent returns empty strings rather than null before
     * load.
     */
    private static FeatureConfig current = new FeatureConfig();
    /**
     * Gson creates instances through the no-argument constructor, so these initialisers run first
     * and a key absent from the merged JSON leaves its field as "". A key present with JSON null
     * sets the field to null. A number or boolean value is stored as its text, so true becomes
     * "true".
     */
    private String accountAddressEnable = "";
    private String analysisSwitch = "";
    private String apiBindtripartite = "";
    private String apiCheckuserprotocols = "";
    private String apiGetlaststatus = "";
    private String apiHostAppModule = "";
    private String apiPushbind = "";
    private String apiUnbindvehicle = "";
    private String appCode = "";
    private String appId = "";
    private String appMarket = "";
    private String appShowSeriesNameInvalid = "";
    private String appShowSeriesNameValid = "";
    private String authPrefix = "";
    private String bindCarOperationDetails = "";
    private String bindEmail = "";
    private String bindPhoneNum = "";
    private String bindVehicleType = "";
    private String biometricEnable = "";
    private String biometricLevel = "";
    private String blockEnable = "";
    private String bookTestDriveEnable = "";
    private String brand = "";
    private String completeUserInfoEnable = "";
    private String contactUsEnable = "";
    private String customerServiceEnable = "";
    private String dataRenewalEnable = "";
    private String debugLoginPwdEncrypt = "";
    private String debugLoginType = "";
    private String debugMockEnable = "";
    private String debugUserAccount = "";
    private String debugUserCode = "";
    private String debugUserCountryCode = "";
    private String debugUserPassword = "";
    private String defaultCenterLatitude = "";
    private String defaultCenterLongitude = "";
    private String defaultCountryCode = "";
    private String defaultPressureUnit = "";
    private String dynamicConfigNoVehiclePage = "";
    private String dynamicContentParseLinks = "";
    private String editCarInfo = "";
    private String faqEnable = "";
    private String faqFeedbackEnable = "";
    private String followEnable = "";
    private String goToRateTypes = "";
    private String googlePhotoPickerEnable = "";
    private String h5ThirdShareTypes = "";
    private String interestTagsEnable = "";
    private String inviteEnable = "";
    private String inviteFriendThirdShareTypes = "";
    private String learnMoreApp = "";
    private String locationTypes = "";
    private String mallEnable = "";
    private String mapType = "";
    private String mineCarSettingEnable = "";
    private String orderEnable = "";
    private String pointEnable = "";
    private String pointMallEnable = "";
    private String pointNumEnable = "";
    private String pointTaskBusinessIdBindThird = "";
    private String pointTaskCodeBindThird = "";
    private String pointTaskCodeCheckIn = "";
    private String postEnable = "";
    private String publishCallUser = "";
    private String publishLinkActivity = "";
    private String publishLinkLocation = "";
    private String publishLinkTopic = "";
    private String publishMixedPost = "";
    private String pushManageEnable = "";
    private String pushTypes = "";
    private String realNameEnable = "";
    private String recommendEnable = "";
    private String recommendSearch = "";
    private String secVersion = "";
    private String shareTypeSelectable = "";
    private String showCopyVin = "";
    private String stopServiceEnable = "";
    private String supporThemeMode = "";
    private String supportCountry = "";
    private String supportHavalProtection = "";
    private String supportLanguages = "";
    private String supportMapElectricChargingType = "";
    private String supportNavMaps = "";
    private String supportSlavaShop = "";
    private String supportUserProtocols = "";
    private String supportWithdrawShareCar = "";
    private String switchCountryExitLogin = "";
    private String switchCountryWithLoginEnable = "";
    private String terminal = "";
    private String thirdLoginTypes = "";
    private String thirdShareTypes = "";
    private String thirdShop = "";
    private String updateTargetPackageName = "";
    private String useDefaultAvatar = "";
    private String userAgent = "";
    private String virtualVehicleControl = "";
    private String wdfRealNameEnable = "";
    private String wechatAppIdDebug = "";
    private String wechatAppIdRelease = "";

    /**
     * Reads the common values from the assets of the given context and makes them current.
     */
    public static synchronized void load(Context context) {
        // Both writers are synchronized on the class, so a load and a changeCountry cannot
        // interleave their updates of assets, common, countryCode and current.
        assets = context.getAssets();
        JsonObject json = readAsset(FEATURE_ASSET);
        // A missing, malformed or non-object asset gives null from readAsset, and that becomes an
        // empty common object.
        common = json == null ? new JsonObject() : json;
        // Drops any earlier country, so after a reload the snapshot holds the common values only,
        // until changeCountry runs again.
        countryCode = "";
        current = merge(null);
    }

    /**
     * Makes current the common values with the given country's values laid over them.
     */
    public static synchronized void changeCountry(String code) {
        countryCode = code == null ? "" : code;
        // An empty code skips reading entirely. Otherwise a missing country file yields null, and
        // the snapshot falls back to the common values alone.
        JsonObject country = countryCode.isEmpty() ? null : readAsset(String.format(FEATURE_COUNTRY_ASSET, countryCode));
        // The snapshot is rebuilt from common each time, so switching from one country to another
        // leaves none of the first country's keys behind.
        current = merge(country);
    }

    /**
     * Not synchronized, and it returns the shared instance. A caller that keeps the instance sees
     * the values of that moment, because a later switch replaces the field instead of changing the
     * object.
     */
    public static FeatureConfig getCurrent() {
        return current;
    }

    private static FeatureConfig merge(JsonObject country) {
        // add replaces the value of an existing key, so the overlay works key by key at the top
        // level only.
        JsonObject json = common.deepCopy();
        if (country != null) {
            // For example, common {"mallEnable":"1","pointEnable":"1"} with country
            // {"mallEnable":"0"} gives mallEnable "0" and pointEnable "1".
            for (Map.Entry<String, JsonElement> entry : country.entrySet()) {
                // A country key set to JSON null also replaces the common value, and Gson then
                // stores null in that field.
                json.add(entry.getKey(), entry.getValue());
            }
        }
        // Keys that match no field are skipped. An array or object given where a string field
        // expects text makes Gson throw; merge does not catch it, so the exception reaches load or
        // changeCountry.
        FeatureConfig config = JsonUtil.INSTANCE.getGson().fromJson(json, FeatureConfig.class);
        // If Gson returns null, an all-empty instance is used, so current never becomes null.
        return config == null ? new FeatureConfig() : config;
    }

    private static JsonObject readAsset(String name) {
        // There is nothing to read until load has stored the assets.
        if (assets == null) return null;
        // try-with-resources closes the reader and the stream even when parsing fails; the bytes
        // are decoded as UTF-8.
        try (InputStream in = assets.open(name); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            // An array or primitive at the top level is turned into null, so only a JSON object
            // counts as a config.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            // Missing files and parse errors are logged as warnings and turned into null, so the
            // caller falls back to other values instead of failing.
            LogUtils.w("feature config " + name + ": " + e);
            return null;
        }
    }

    /**
     * Each getter returns this snapshot's field exactly as stored, with no trimming or parsing, so
     * a check such as "1" compares exact text, and the value may be null when the JSON held null.
     */
    public String getAccountAddressEnable() {
        return accountAddressEnable;
    }

    public String getAnalysisSwitch() {
        return analysisSwitch;
    }

    public String getApiBindtripartite() {
        return apiBindtripartite;
    }

    public String getApiCheckuserprotocols() {
        return apiCheckuserprotocols;
    }

    public String getApiGetlaststatus() {
        return apiGetlaststatus;
    }

    public String getApiHostAppModule() {
        return apiHostAppModule;
    }

    public String getApiPushbind() {
        return apiPushbind;
    }

    public String getApiUnbindvehicle() {
        return apiUnbindvehicle;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppMarket() {
        return appMarket;
    }

    public String getAppShowSeriesNameInvalid() {
        return appShowSeriesNameInvalid;
    }

    public String getAppShowSeriesNameValid() {
        return appShowSeriesNameValid;
    }

    public String getAuthPrefix() {
        return authPrefix;
    }

    public String getBindCarOperationDetails() {
        return bindCarOperationDetails;
    }

    public String getBindEmail() {
        return bindEmail;
    }

    public String getBindPhoneNum() {
        return bindPhoneNum;
    }

    public String getBindVehicleType() {
        return bindVehicleType;
    }

    public String getBiometricEnable() {
        return biometricEnable;
    }

    public String getBiometricLevel() {
        return biometricLevel;
    }

    public String getBlockEnable() {
        return blockEnable;
    }

    public String getBookTestDriveEnable() {
        return bookTestDriveEnable;
    }

    public String getBrand() {
        return brand;
    }

    public String getCompleteUserInfoEnable() {
        return completeUserInfoEnable;
    }

    public String getContactUsEnable() {
        return contactUsEnable;
    }

    public String getCustomerServiceEnable() {
        return customerServiceEnable;
    }

    public String getDataRenewalEnable() {
        return dataRenewalEnable;
    }

    public String getDebugLoginPwdEncrypt() {
        return debugLoginPwdEncrypt;
    }

    public String getDebugLoginType() {
        return debugLoginType;
    }

    public String getDebugMockEnable() {
        return debugMockEnable;
    }

    public String getDebugUserAccount() {
        return debugUserAccount;
    }

    public String getDebugUserCode() {
        return debugUserCode;
    }

    public String getDebugUserCountryCode() {
        return debugUserCountryCode;
    }

    public String getDebugUserPassword() {
        return debugUserPassword;
    }

    /**
     * The value is text, not a number, so a caller that parses it must handle the empty default,
     * because Double.parseDouble("") throws.
     */
    public String getDefaultCenterLatitude() {
        return defaultCenterLatitude;
    }

    public String getDefaultCenterLongitude() {
        return defaultCenterLongitude;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public String getDefaultPressureUnit() {
        return defaultPressureUnit;
    }

    public String getDynamicConfigNoVehiclePage() {
        return dynamicConfigNoVehiclePage;
    }

    public String getDynamicContentParseLinks() {
        return dynamicContentParseLinks;
    }

    public String getEditCarInfo() {
        return editCarInfo;
    }

    public String getFaqEnable() {
        return faqEnable;
    }

    public String getFaqFeedbackEnable() {
        return faqFeedbackEnable;
    }

    public String getFollowEnable() {
        return followEnable;
    }

    public String getGoToRateTypes() {
        return goToRateTypes;
    }

    public String getGooglePhotoPickerEnable() {
        return googlePhotoPickerEnable;
    }

    public String getH5ThirdShareTypes() {
        return h5ThirdShareTypes;
    }

    public String getInterestTagsEnable() {
        return interestTagsEnable;
    }

    public String getInviteEnable() {
        return inviteEnable;
    }

    public String getInviteFriendThirdShareTypes() {
        return inviteFriendThirdShareTypes;
    }

    public String getLearnMoreApp() {
        return learnMoreApp;
    }

    public String getLocationTypes() {
        return locationTypes;
    }

    public String getMallEnable() {
        return mallEnable;
    }

    public String getMapType() {
        return mapType;
    }

    public String getMineCarSettingEnable() {
        return mineCarSettingEnable;
    }

    public String getOrderEnable() {
        return orderEnable;
    }

    public String getPointEnable() {
        return pointEnable;
    }

    public String getPointMallEnable() {
        return pointMallEnable;
    }

    public String getPointNumEnable() {
        return pointNumEnable;
    }

    public String getPointTaskBusinessIdBindThird() {
        return pointTaskBusinessIdBindThird;
    }

    public String getPointTaskCodeBindThird() {
        return pointTaskCodeBindThird;
    }

    public String getPointTaskCodeCheckIn() {
        return pointTaskCodeCheckIn;
    }

    public String getPostEnable() {
        return postEnable;
    }

    public String getPublishCallUser() {
        return publishCallUser;
    }

    public String getPublishLinkActivity() {
        return publishLinkActivity;
    }

    public String getPublishLinkLocation() {
        return publishLinkLocation;
    }

    public String getPublishLinkTopic() {
        return publishLinkTopic;
    }

    public String getPublishMixedPost() {
        return publishMixedPost;
    }

    public String getPushManageEnable() {
        return pushManageEnable;
    }

    /**
     * The value is returned as one string; any splitting into a list happens in the caller.
     */
    public String getPushTypes() {
        return pushTypes;
    }

    public String getRealNameEnable() {
        return realNameEnable;
    }

    public String getRecommendEnable() {
        return recommendEnable;
    }

    public String getRecommendSearch() {
        return recommendSearch;
    }

    public String getSecVersion() {
        return secVersion;
    }

    public String getShareTypeSelectable() {
        return shareTypeSelectable;
    }

    public String getShowCopyVin() {
        return showCopyVin;
    }

    public String getStopServiceEnable() {
        return stopServiceEnable;
    }

    public String getSupporThemeMode() {
        return supporThemeMode;
    }

    /**
     * After changeCountry this comes from the country file when that file has the key, and from
     * the common file otherwise.
     */
    public String getSupportCountry() {
        return supportCountry;
    }

    public String getSupportHavalProtection() {
        return supportHavalProtection;
    }

    public String getSupportLanguages() {
        return supportLanguages;
    }

    public String getSupportMapElectricChargingType() {
        return supportMapElectricChargingType;
    }

    public String getSupportNavMaps() {
        return supportNavMaps;
    }

    public String getSupportSlavaShop() {
        return supportSlavaShop;
    }

    public String getSupportUserProtocols() {
        return supportUserProtocols;
    }

    public String getSupportWithdrawShareCar() {
        return supportWithdrawShareCar;
    }

    public String getSwitchCountryExitLogin() {
        return switchCountryExitLogin;
    }

    public String getSwitchCountryWithLoginEnable() {
        return switchCountryWithLoginEnable;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getThirdLoginTypes() {
        return thirdLoginTypes;
    }

    public String getThirdShareTypes() {
        return thirdShareTypes;
    }

    public String getThirdShop() {
        return thirdShop;
    }

    public String getUpdateTargetPackageName() {
        return updateTargetPackageName;
    }

    public String getUseDefaultAvatar() {
        return useDefaultAvatar;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVirtualVehicleControl() {
        return virtualVehicleControl;
    }

    public String getWdfRealNameEnable() {
        return wdfRealNameEnable;
    }

    /**
     * The debug and release ids come from separate keys, and this class does not choose between
     * them by build type.
     */
    public String getWechatAppIdDebug() {
        return wechatAppIdDebug;
    }

    public String getWechatAppIdRelease() {
        return wechatAppIdRelease;
    }
}
