/*
 * Combines several WebChromeClient instances into one, so a WebView that accepts a single chrome
 * client can serve all of them. Each override walks the clients array in index order and skips
 * null slots through safe calls. Notification callbacks reach every non-null client. Getters
 * return the first non-null value and otherwise fall back to the base class. Boolean callbacks OR
 * their results, so a true answer ends the walk and a client's position in the array decides who
 * wins.
 */
package com.iflytek.home.sdk.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * Forwards callbacks to every wrapped client. Getters return the first non-null value,
 * boolean callbacks stop at the first client that handles the event.
 */
class MultiWebChromeClient(private val clients: Array<WebChromeClient?>) : WebChromeClient() {
    /**
     * With clients [null, A] where A returns a poster, the null slot yields null and A's bitmap is
     * returned. If no client supplies one, the base WebChromeClient answer is used, which also
     * covers an empty array.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        for (c in clients) {
            val r = c?.defaultVideoPoster
            if (r != null) return r
        }
        return super.getDefaultVideoPoster()
    }

    override fun getVideoLoadingProgressView(): View? {
        for (c in clients) {
            val r = c?.videoLoadingProgressView
            if (r != null) return r
        }
        return super.getVideoLoadingProgressView()
    }

    /**
     * Unlike the other methods, this hands the callback to one client only: the first non-null
     * slot, even if that client supplies no history. The base class is asked only when every slot
     * is null or the array is empty.
     */
    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        for (c in clients) {
            if (c != null) {
                return c.getVisitedHistory(callback)
            }
        }
        super.getVisitedHistory(callback)
    }

    /**
     * Plain notifications go to every non-null client in array order with the same arguments. None
     * of them returns a value, so no client can stop the others from seeing the event.
     */
    override fun onCloseWindow(window: WebView?) {
        for (c in clients) {
            c?.onCloseWindow(window)
        }
    }

    /**
     * Because || short-circuits, later clients are not invoked once result is true. The == true
     * check turns a null slot or a false answer into false. With no clients the method returns
     * false.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        var result = false
        for (c in clients) {
            result = result || (c?.onConsoleMessage(consoleMessage) == true)
        }
        return result
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        var result = false
        for (c in clients) {
            result = result || (c?.onCreateWindow(view, isDialog, isUserGesture, resultMsg) == true)
        }
        return result
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        for (c in clients) {
            c?.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
        }
    }

    override fun onGeolocationPermissionsHidePrompt() {
        for (c in clients) {
            c?.onGeolocationPermissionsHidePrompt()
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        for (c in clients) {
            c?.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    override fun onHideCustomView() {
        for (c in clients) {
            c?.onHideCustomView()
        }
    }

    /**
     * Trace for [null, A, B] where A returns true: the null slot gives false, A sets res to true,
     * and B is never called. A true return tells WebView a client owns the dialog and will settle
     * result; false lets WebView show its default.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onJsAlert(view, url, message, result) == true)
        }
        return res
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onJsBeforeUnload(view, url, message, result) == true)
        }
        return res
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onJsConfirm(view, url, message, result) == true)
        }
        return res
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onJsPrompt(view, url, message, defaultValue, result) == true)
        }
        return res
    }

    override fun onJsTimeout(): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onJsTimeout() == true)
        }
        return res
    }

    /**
     * Every client receives the same PermissionRequest object, so any one of them may grant or
     * deny it.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        for (c in clients) {
            c?.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        for (c in clients) {
            c?.onPermissionRequestCanceled(request)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        for (c in clients) {
            c?.onProgressChanged(view, newProgress)
        }
    }

    override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        for (c in clients) {
            c?.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        for (c in clients) {
            c?.onReceivedIcon(view, icon)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        for (c in clients) {
            c?.onReceivedTitle(view, title)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        for (c in clients) {
            c?.onReceivedTouchIconUrl(view, url, precomposed)
        }
    }

    override fun onRequestFocus(view: WebView?) {
        for (c in clients) {
            c?.onRequestFocus(view)
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        for (c in clients) {
            c?.onShowCustomView(view, callback)
        }
    }

    /**
     * When true is returned, WebView expects the handling client to deliver the chosen files
     * through filePathCallback. With false, no client has claimed the chooser.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        var res = false
        for (c in clients) {
            res = res || (c?.onShowFileChooser(webView, filePathCallback, fileChooserParams) == true)
        }
        return res
    }

    /**
     * This orientation-aware overload forwards separately from the two-argument onShowCustomView
     * above, so a client sees only whichever variant WebView calls.
     */
    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback?) {
        for (c in clients) {
            c?.onShowCustomView(view, requestedOrientation, callback)
        }
    }

    /**
     * This string-based console overload returns nothing, so it reaches every client, unlike the
     * ConsoleMessage overload that stops at the first true result.
     */
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        for (c in clients) {
            c?.onConsoleMessage(message, lineNumber, sourceID)
        }
    }
}
