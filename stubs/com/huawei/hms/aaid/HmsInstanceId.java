/*
 * Stand-in for the Huawei push SDK's HmsInstanceId (com.huawei.hms:push, served by no registry).
 * getToken hands out the push token of this app installation for the given app id and scope: it
 * is made once, kept in the app's private preferences like the SDK's own cache, and answered
 * again on later calls. Without an app id there is no token (the SDK throws).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new Exception("907135000: app id missing (agconnect-services.json)");
        }
        SharedPreferences prefs = context.getSharedPreferences("hms_push_token", Context.MODE_PRIVATE);
        String key = appId + "/" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + appId;
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
