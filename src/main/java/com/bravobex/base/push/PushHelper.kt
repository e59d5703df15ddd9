/*
 * Sets up push providers and turns incoming pushes into local notifications. Providers are created
 * by reflection, only for types listed in appConfig.supportPushProvider. Token, message and click
 * events go through replaceable callbacks, which init sets. The default message handler calls
 * handlePushData. That either posts a notification through sendNotification or, for data-only
 * pushes, goes straight to the click callback. sendNotification keeps two counters, saved to
 * SPSingleton and restored by init, so ids and request codes carry on after the app restarts.
 */
package com.bravobex.base.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravobex.base.R
import com.bravobex.base.bean.PushMessage
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.ui.activity.NotificationTrampolineActivity
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils

import org.json.JSONObject

/**
 * 推送帮助类
 */
object PushHelper {
    /**
     * Added to a time-based value to make each notification's id.
     */
    private var notifyId = 0
    /**
     * A fresh request code for each PendingIntent. Android matches PendingIntents by request code,
     * not extras, so FLAG_UPDATE_CURRENT would otherwise replace the extras of earlier
     * notifications.
     */
    private var notifyRequestCode = 0

    // pushToken回调
    var onGetNewPushToken: (token: String) -> Unit = {}

    // 接收push消息
    var onReceivePushMessage: (title: String?, body: String?, data: PushMessage) -> Boolean =
        { title, body, data ->
            handlePushData(title, body, data)
            true
        }

    // 点击push回调
    var onPushCLick: (message: PushMessage?) -> Boolean = { true }

    /**
     * 支持的PushProvider列表
     */
    val providers: List<PushProvider> by lazy {
        // Google is always checked before Huawei, whatever order the config uses. A provider whose
        // creation fails is left out, so the list may be empty.
        mutableListOf<PushProvider>().apply {
            addProvider(this, "google")
            addProvider(this, "huawei")
        }
    }

    fun addProvider(list: MutableList<PushProvider>, providerType: String) {
        // Adds nothing when the type is not configured or createProvider returns null.
        appConfig.supportPushProvider.firstOrNull { it == providerType }?.run {
            val instance = createProvider(this)
            instance?.apply {
                list.add(this)
            }
        }
    }

    /**
     * 根据providerType创建对应的PushProvider类型，返回空：表示providerType不支持
     */
    fun createProvider(providerType: String): PushProvider? {
        // getSupportProvider never returns null, so a null className here only means the type is
        // not in the configured list.
        val className = if (baseApplication.appConfig.supportPushProvider.contains(providerType)) {
            PushProvider.getSupportProvider(providerType)
        } else {
            null
        }

        if (className == null) {
            LogUtils.w("push->createProvider:$providerType is not support")
            return null
        }
        LogUtils.i("push->createProvider:$providerType, className:$className")

        // The inner return leaves the whole function with the provider. A missing class, a missing
        // (Context) constructor or a failed cast is caught, logged and turned into null.
        return runCatching {
            val provider =
                Class.forName(className).getConstructor(Context::class.java)
                    .newInstance(baseApplication)
            return provider as PushProvider
        }.onFailure {
            LogUtils.e(it)
        }.getOrNull()
    }

    /**
     * 根据providerType获取对应的PushProvider类型
     */
    fun getProvider(providerType: String = "huawei"): PushProvider? {
        // First prefers an enabled provider of the requested type. Otherwise it falls back to the
        // first provider in the list, even a disabled one or one of another type. Returns null
        // only when no provider was created.
        return providers.firstOrNull { it.providerType() == providerType && it.isEnable() }
            ?: providers.firstOrNull()
    }

    fun init(
        onGetNewPushToken: ((token: String) -> Unit)? = null,
        onReceivePushMessage: ((title: String?, body: String?, data: PushMessage) -> Boolean)? = null,
        onPushCLick: ((message: PushMessage?) -> Boolean)? = null
    ) {
        // Only callbacks that are passed in replace the current ones; a null argument keeps the
        // earlier or default handler.
        onGetNewPushToken?.run {
            PushHelper.onGetNewPushToken = this
        }
        onReceivePushMessage?.run {
            PushHelper.onReceivePushMessage = this
        }
        onPushCLick?.run {
            PushHelper.onPushCLick = this
        }
        // Restores the saved counters. Without this, they would restart at 0 after each launch and
        // reuse earlier request codes.
        notifyId = SPSingleton.get().getInt("notifyId", 0)
        notifyRequestCode = SPSingleton.get().getInt("notifyRequestCode", 0)
    }

    /**
     * 获取pushToken回调，外部统一处理通过这个方法
     */
    fun onGetNewPushToken(token: String) {
        onGetNewPushToken.invoke(token)
    }

    /**
     * 接收push消息
     */
    fun onReceivePushMessage(title: String?, body: String?, data: PushMessage) {
        onReceivePushMessage.invoke(title, body, data)
    }

    /**
     * 点击push
     * @param message 推送消息
     */
    fun onPushCLick(message: PushMessage?) {
        onPushCLick.invoke(message)
    }

    /**
     * Goes through JSON, so it always returns a PushMessage in practice; a failed parse gives an
     * empty PushMessage.
     */
    fun toPushMessage(map: Map<String, String>?): PushMessage? {
        return toPushMessage(Gson().toJson(map))
    }

    fun toPushMessage(pushMessageJson: String?): PushMessage {
        LogUtils.i("push-> pushMessageJson: $pushMessageJson")
        return runCatching {
            JsonUtil.parseJsonToObject(pushMessageJson, PushMessage::class.java)
        }.also {
            it.onFailure { e ->
                LogUtils.e(e)
            }
        }.getOrNull() ?: PushMessage()
    }

    /**
     * Every bundle key becomes a field of a JSON object, which Gson then reads into PushMessage.
     * If that fails, an empty object "{}" is parsed instead. If even that throws, the outer catch
     * keeps the default PushMessage() created above.
     */
    fun toPushMessage(bundle: Bundle?): PushMessage {
        var pushMessage = PushMessage()
        val data = JSONObject()
        bundle?.keySet()?.forEach { key ->
            LogUtils.d("push-> key:$key, value:${bundle.get(key)}")
            data.put(key, bundle.get(key))
        }
        runCatching {
            val jsonStr = data.toString()
            pushMessage = runCatching<PushMessage> {
                JsonUtil.getGson().fromJson(jsonStr, object : TypeToken<PushMessage>() {}.type)
            }.onFailure {
                LogUtils.e(it)
            }.getOrElse {
                JsonUtil.getGson().fromJson("{}", object : TypeToken<PushMessage>() {}.type)
            }
        }.onFailure {
            LogUtils.e(it)
        }
        return pushMessage
    }

    fun handlePushData(
        title: String?,
        body: String?, data: PushMessage?
    ) {
        LogUtils.d("push->title: $title")
        LogUtils.d("push->body: $body")
        LogUtils.d("push->data: $data")

        // A push with a title or body is shown as a notification. A data-only push skips the
        // notification and goes straight to the click callback.
        if (!title.isNullOrEmpty() || !body.isNullOrEmpty()) {
            sendNotification(Utils.getApp(), data, title, body)
        } else {
            onPushCLick(data)
        }
    }

    fun sendNotification(context: Context, data: PushMessage?, title: String?, body: String?) {
        // Both counters go up before use. When one reaches Int.MAX_VALUE it wraps to 0; for
        // example, 2147483646 becomes 2147483647, which is then reset to 0.
        notifyRequestCode++
        notifyId++
        if (notifyRequestCode >= Int.MAX_VALUE) {
            notifyRequestCode = 0
        }
        if (notifyId >= Int.MAX_VALUE) {
            notifyId = 0
        }

        LogUtils.d("push->sendNotification: $data")
        // Tells listeners on this key that the message count should be refreshed, before the
        // notification is built.
        FlowHelper.sendValue("REFRESH_MESSAGE_COUNT", true)
        val intent = Intent(context, NotificationTrampolineActivity::class.java)
            .putExtra("pushMessage", data)
        // From Android 12 (S) a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE
        // is added there.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, notifyRequestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, notifyRequestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The app name is used as both the channel id and the channel name, so all pushes share
        // one channel.
        val channelId = context.getString(R.string.app_name)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.base_ic_notification_small) //设置图标
                .setContentTitle(title) //设置标题
                .setContentText(body) //消息内容
                .setAutoCancel(true) //打开程序后图标消失
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(title).bigText(body)
        notificationBuilder.setStyle(bigTextStyle)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        // Creating a channel that already exists does not change its importance, so calling this
        // on every notification only sets the channel up the first time.
        notificationManager.createNotificationChannel(channel)
        // The current time is cut to the range 0..99999999. For example, 1700000123456 ms gives
        // 123456, and with notifyId 5 the notification id is 123461.
        val identifier = (System.currentTimeMillis() % 100000000L).toInt()
        notificationManager.notify(identifier + notifyId, notificationBuilder.build())

        // 持久化计数，下次启动时在 init 中恢复
        SPSingleton.get().put("notifyRequestCode", notifyRequestCode)
        // Saved after every notification so init can carry on from here next launch.
        SPSingleton.get().put("notifyId", notifyId)
    }
}
