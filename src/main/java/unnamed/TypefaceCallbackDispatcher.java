/*
 * dispatchResult turns a FontRequestResult into exactly one callback call, onTypefaceRetrieved
 * with the typeface on success or onTypefaceRequestFailed with the result code otherwise. The call
 * is posted to the handler rather than made inline, so it runs on whatever thread the handler
 * belongs to.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * Posts the outcome of a font request to the callback through a handler.
 */
class TypefaceCallbackDispatcher {
    @NonNull
    private final FontRequests.FontRequestCallback callback;
    @NonNull
    private final Handler handler;

    TypefaceCallbackDispatcher(@NonNull final FontRequests.FontRequestCallback callback) {
        this.callback = callback;
        handler = HandlerProvider.create();
    }
    /**
     * Lets the caller pick the thread callbacks arrive on.
     */
    TypefaceCallbackDispatcher(@NonNull final FontRequests.FontRequestCallback callback, @NonNull final Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    private void onTypefaceRequestFailed(final int resultCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRequestFailed(resultCode);
            }
        });
    }

    private void onTypefaceRetrieved(@NonNull final Typeface typeface) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRetrieved(typeface);
            }
        });
    }

    void dispatchResult(@NonNull FontRequestTask.FontRequestResult result) {
        // On failure only resultCode is passed; typeface is read only on success.
        if (result.isSuccess()) {
            onTypefaceRetrieved(result.typeface);
        } else {
            onTypefaceRequestFailed(result.resultCode);
        }
    }
}
