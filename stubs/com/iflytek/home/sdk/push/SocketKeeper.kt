// Stand-in for the iFLYHome SDK's push socket: one WebSocket to the SDK cloud's push endpoint per
// subscription ("ACCOUNT" with a user id, "ALIAS" with a device id), reporting to one listener.
package com.iflytek.home.sdk.push

import com.iflytek.home.sdk.IFlyHome
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketKeeper(private val client: OkHttpClient, val type: String, val deviceId: String) {

    open class SocketListener {
        open fun onOpen(keeper: SocketKeeper, response: Response) {}

        open fun onMessage(keeper: SocketKeeper, text: String) {}

        open fun onClosed(keeper: SocketKeeper, code: Int, reason: String) {}

        open fun onFailure(keeper: SocketKeeper, t: Throwable, response: Response?) {}
    }

    private var socketListener: SocketListener? = null
    private var webSocket: WebSocket? = null

    fun setSocketListener(listener: SocketListener) {
        socketListener = listener
    }

    fun connect() {
        val request = Request.Builder()
            .url(IFlyHome.pushUrl(type, deviceId))
            .header("Authorization", "Bearer " + (IFlyHome.getToken() ?: ""))
            .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                socketListener?.onOpen(this@SocketKeeper, response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                socketListener?.onMessage(this@SocketKeeper, text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                socketListener?.onClosed(this@SocketKeeper, code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                socketListener?.onFailure(this@SocketKeeper, t, response)
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, "unsubscribe")
        webSocket = null
    }
}
