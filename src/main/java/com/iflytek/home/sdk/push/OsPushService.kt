/*
 * Runs an Android service that opens one push socket per subscribed id and passes what arrives to
 * registered SubscribeCallback objects. Each subscribe call creates a SocketKeeper on the shared
 * OkHttpClient, puts it in connectingKeepers and calls connect. The shared socketListener moves
 * the keeper into socketKeepers when it opens and removes it on close or failure. The keeper's
 * type picks the route: "ACCOUNT" events go to the user device-state hooks and "ALIAS" events to
 * the media-state hooks, and each hook passes the event to every callback.
 */
package com.iflytek.home.sdk.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.annotation.CallSuper
import com.iflytek.home.sdk.IFlyHome
import javax.net.SocketFactory
import okhttp3.OkHttpClient
import okhttp3.Response

open class OsPushService : Service() {

    companion object {
        private const val TAG = "OsPushService"
    }

    /**
     * Built once per service instance and handed to every SocketKeeper this service creates, so
     * all sockets share its settings.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .socketFactory(SocketFactory.getDefault())
        .build()

    /**
     * Holds only keepers whose socket has opened, in insertion order, so the subscribed-id lists
     * come back in the order the sockets opened.
     */
    private val socketKeepers: MutableSet<SocketKeeper> = LinkedHashSet()
    // Keepers whose socket is still connecting; they are disconnected at destroy as well
    private val connectingKeepers: MutableSet<SocketKeeper> = LinkedHashSet()
    private val callbacks: MutableSet<SubscribeCallback> = LinkedHashSet()

    // Shared by all keepers; "ACCOUNT" keepers carry a user id, "ALIAS" keepers a device id
    private val socketListener = object : SocketKeeper.SocketListener() {
        // A keeper that closes before opening is only dropped from connectingKeepers, so
        // subscribers see an unsubscribe only after a matching subscribe.
        override fun onClosed(keeper: SocketKeeper, code: Int, reason: String) {
            super.onClosed(keeper, code, reason)
            connectingKeepers.remove(keeper)
            if (socketKeepers.contains(keeper)) {
                socketKeepers.remove(keeper)
                when (keeper.type) {
                    "ACCOUNT" -> {
                        onUserDeviceStateUnsubscribed(keeper.deviceId)
                    }
                    "ALIAS" -> {
                        onDeviceMediaStateUnsubscribed(keeper.deviceId)
                    }
                }
            }
        }

        // Handled like a close: a failed connection attempt produces no callback, while a drop of
        // an open socket reports the id as unsubscribed.
        override fun onFailure(keeper: SocketKeeper, t: Throwable, response: Response?) {
            super.onFailure(keeper, t, response)
            connectingKeepers.remove(keeper)
            if (socketKeepers.contains(keeper)) {
                socketKeepers.remove(keeper)
                when (keeper.type) {
                    "ACCOUNT" -> {
                        onUserDeviceStateUnsubscribed(keeper.deviceId)
                    }
                    "ALIAS" -> {
                        onDeviceMediaStateUnsubscribed(keeper.deviceId)
                    }
                }
            }
        }

        // Routed by type alone, without checking set membership.
        override fun onMessage(keeper: SocketKeeper, text: String) {
            super.onMessage(keeper, text)
            when (keeper.type) {
                "ACCOUNT" -> {
                    onDeviceStateMessage(keeper.deviceId, text)
                }
                "ALIAS" -> {
                    onMediaStateMessage(keeper.deviceId, text)
                }
            }
        }

        override fun onOpen(keeper: SocketKeeper, response: Response) {
            super.onOpen(keeper, response)
            // The keeper joins socketKeepers before the hook runs, so a callback that reads the
            // subscribed-id lists from inside the hook already sees the new id.
            connectingKeepers.remove(keeper)
            socketKeepers.add(keeper)
            when (keeper.type) {
                "ACCOUNT" -> {
                    onUserDeviceStateSubscribed(keeper.deviceId)
                }
                "ALIAS" -> {
                    onDeviceMediaStateSubscribed(keeper.deviceId)
                }
            }
        }
    }

    /**
     * Returning null refuses binding, so clients must start the service rather than bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun addSubscribeCallback(callback: SubscribeCallback) {
        callbacks.add(callback)
    }

    fun getSubscribedDeviceStateUsers(): List<String> {
        return socketKeepers
            .filter { it.type == "ACCOUNT" }
            .map { it.deviceId }
    }

    fun getSubscribedMediaStateDevices(): List<String> {
        return socketKeepers
            .filter { it.type == "ALIAS" }
            .map { it.deviceId }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks are cleared before the sockets are disconnected, so closes caused by this
        // teardown reach no subscriber.
        callbacks.clear()
        socketKeepers.forEach { it.disconnect() }
        // Iterates a copy, so the set can change while the loop runs without breaking the
        // iteration.
        connectingKeepers.toList().forEach { it.disconnect() }
    }

    @CallSuper
    protected open fun onDeviceMediaStateSubscribed(deviceId: String) {
        callbacks.forEach {
            try {
                it.onDeviceMediaStateSubscribed(deviceId)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    protected open fun onDeviceMediaStateUnsubscribed(deviceId: String) {
        callbacks.forEach {
            try {
                it.onDeviceMediaStateUnsubscribed(deviceId)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    protected open fun onDeviceStateMessage(userId: String, message: String) {
        callbacks.forEach {
            try {
                it.onDeviceStateMessage(userId, message)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    protected open fun onMediaStateMessage(deviceId: String, message: String) {
        callbacks.forEach {
            try {
                it.onMediaStateMessage(deviceId, message)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    protected open fun onUserDeviceStateSubscribed(userId: String) {
        callbacks.forEach {
            try {
                it.onUserDeviceStateSubscribed(userId)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    protected open fun onUserDeviceStateUnsubscribed(userId: String) {
        callbacks.forEach {
            try {
                it.onUserDeviceStateUnsubscribed(userId)
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun removeSubscribeCallback(callback: SubscribeCallback) {
        callbacks.remove(callback)
    }

    // Returns 0 if the SDK is not ready, -3 without a token, -2 if already subscribed, 1 when connecting
    fun subscribeDeviceMediaState(deviceId: String): Int {
        if (!IFlyHome.isReady) {
            return 0
        }
        if (IFlyHome.getToken().isNullOrEmpty()) {
            return -3
        }
        // Matches on the id alone, across both types, and only among opened keepers. For example,
        // if "abc" is open as an "ACCOUNT" subscription, subscribing "abc" here returns -2.
        val keeper = socketKeepers.find { it.deviceId == deviceId }
        if (keeper == null) {
            val newKeeper = SocketKeeper(client, "ALIAS", deviceId)
            connectingKeepers.add(newKeeper)
            newKeeper.setSocketListener(socketListener)
            newKeeper.connect()
            // 1 only means the connection was started. Success is reported later through
            // onDeviceMediaStateSubscribed, and a failed attempt is quietly dropped.
            return 1
        }
        else {
            Log.e(TAG, "device media state had been subscribe: $deviceId. 指定的设备已经在订阅中")
            return -2
        }
    }

    // Returns 0 if the SDK is not ready, -3 without a token, -2 if already subscribed, 1 when connecting
    fun subscribeUserDeviceState(userId: String): Int {
        if (!IFlyHome.isReady) {
            return 0
        }
        if (IFlyHome.getToken().isNullOrEmpty()) {
            return -3
        }
        val keeper = socketKeepers.find { it.deviceId == userId }
        if (keeper == null) {
            val newKeeper = SocketKeeper(client, "ACCOUNT", userId)
            connectingKeepers.add(newKeeper)
            newKeeper.setSocketListener(socketListener)
            newKeeper.connect()
            return 1
        }
        else {
            Log.e(TAG, "user device state had been subscribed: $userId. 指定的用户已经在订阅中")
            return -2
        }
    }

    /**
     * Uses the same 0 and -3 codes as subscribing. Here -2 means no opened "ALIAS" keeper has this
     * id, and 1 means disconnect was requested.
     */
    fun unsubscribeDeviceMediaState(deviceId: String): Int {
        if (!IFlyHome.isReady) {
            return 0
        }
        if (IFlyHome.getToken().isNullOrEmpty()) {
            return -3
        }
        if (!getSubscribedMediaStateDevices().contains(deviceId)) {
            return -2
        }
        socketKeepers.withIndex().forEach {
            if (it.value.type == "ALIAS" && it.value.deviceId == deviceId) {
                // The keeper stays in socketKeepers here. It is removed, and the unsubscribed hook
                // fires, only when socketListener gets its close or failure.
                it.value.disconnect()
            }
        }
        return 1
    }

    fun unsubscribeUserDeviceState(userId: String): Int {
        if (!IFlyHome.isReady) {
            return 0
        }
        if (IFlyHome.getToken().isNullOrEmpty()) {
            return -3
        }
        if (!getSubscribedDeviceStateUsers().contains(userId)) {
            return -2
        }
        socketKeepers.withIndex().forEach {
            if (it.value.type == "ACCOUNT" && it.value.deviceId == userId) {
                it.value.disconnect()
            }
        }
        return 1
    }

    /**
     * Every method has an empty default body, so a subscriber overrides only the events it needs.
     */
    open class SubscribeCallback {
        open fun onDeviceMediaStateSubscribed(deviceId: String) {}

        open fun onDeviceMediaStateUnsubscribed(deviceId: String) {}

        open fun onDeviceStateMessage(userId: String, message: String) {}

        open fun onMediaStateMessage(deviceId: String, message: String) {}

        open fun onUserDeviceStateSubscribed(userId: String) {}

        open fun onUserDeviceStateUnsubscribed(userId: String) {}
    }
}
