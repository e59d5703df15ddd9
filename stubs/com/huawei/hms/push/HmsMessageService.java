/*
 * Stand-in for the Huawei push SDK's HmsMessageService (com.huawei.hms:push, served by no
 * registry): an Android Service that the push kit calls with new tokens and received messages.
 * Only the callbacks the app overrides are declared.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
