/*
 * Delivers a result or an error to a listener, either directly on the calling thread or by posting
 * to a handler chosen through setRunOnMainThread. Until that method is called, handler is null and
 * delivery is synchronous. Null listeners are logged and ignored on both paths.
 */
package unnamed;

import android.os.Handler;

/**
 * 结果回调传送者，用于线程切换
 *
 * @param <Result> 结果信息类型
 */
public class ResultDelivery<Result> {

    /**
     * Null means deliver synchronously; only setRunOnMainThread assigns it.
     */
    private Handler handler = null;

    public ResultDelivery() {
    }

    public void deliverResult(final ResultListener<Result> listener, final Result result, final long requestId) {
        if (listener == null) {
            Logger.log("ResultDelivery", "deliveryResult()| listener is null, result= " + result + "requestId= " + requestId);
            return;
        }

        if (handler == null) {
            Logger.log("ResultDelivery", "deliveryResult()| setRunOnMainThread() not called");
            listener.onResult(result, requestId);
        } else {
            // Posting returns at once and the listener runs later on the handler's thread, so
            // callers cannot assume the result has arrived when deliverResult returns.
            handler.post(new DeliverResultRunnable(this, listener, result, requestId));
        }
    }

    public void deliverError(final ResultListener<Result> listener, final String errorCode, final String errorMsg, final long requestId) {
        if (listener == null) {
            Logger.log("ResultDelivery", "deliveryError()| listener is null, errorCode= " + errorCode + "requestId= " + requestId);
            return;
        }

        if (handler == null) {
            Logger.log("ResultDelivery", "deliveryError()| setRunOnMainThread() not called");
            listener.onError(errorCode, errorMsg, requestId);
        } else {
            // Uses the same handler as deliverResult, so results and errors posted from one thread
            // reach the listener in posting order.
            handler.post(new DeliverErrorRunnable(this, listener, errorCode, errorMsg, requestId));
        }
    }

    /**
     * Can be called again to switch handlers; deliveries already posted stay on the previous
     * handler.
     */
    public void setRunOnMainThread(boolean isOnMain) {
        if (isOnMain) {
            handler = com.iflytek.ys.core.thread.b.a();
        } else {
            handler = com.iflytek.ys.core.thread.b.b();
        }
    }
}
