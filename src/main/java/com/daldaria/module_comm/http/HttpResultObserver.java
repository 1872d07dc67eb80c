/*
 * Turns each enveloped reply into either a typed success callback or an error string, and can
 * cover the request with a blocking progress dialog. The constructor captures the subclass's
 * declared result type once. onNext passes the envelope to onResultAll, which checks the code and
 * then has toResult return the envelope, the bare result, or a Gson-converted copy.
 */
package com.daldaria.module_comm.http;

import android.app.Activity;
import android.app.ProgressDialog;

import com.daldaria.module_comm.base.AppManager;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;

/**
 * description:网络请求结果的观察者。
 * 返回码为 "00000" 时回调 onResult，否则把 message 交给 printError；网络异常的文字也交给 printError。
 * 泛型为 BaseResponse 时 onResult 收到整个返回体，否则收到 result。
 */
public abstract class HttpResultObserver<T> extends DisposableObserver<BaseResponse> {

    private final boolean showLoading;
    private ProgressDialog loadingDialog;
    private final Type resultType;

    public HttpResultObserver(boolean showLoading) {
        this.showLoading = showLoading;
        // Resolved here from the concrete or anonymous subclass's generic superclass; a raw
        // subclass yields null.
        this.resultType = findResultType();
    }

    /**
     * 请求成功的结果
     */
    public abstract void onResult(T result);

    /**
     * 请求失败的文字说明
     */
    public abstract void printError(String error);

    /**
     * 完整的返回体；默认按返回码分发到 onResult / printError
     */
    @SuppressWarnings("unchecked")
    public void onResultAll(BaseResponse<T> response) {
        if (BaseResponse.SUCCESS_CODE.equals(response.getCode())) {
            onResult((T) toResult(response));
        } else {
            printError(response.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showLoading) {
            Activity activity = AppManager.getAppManager().currentActivity();
            // Skipped when no activity is tracked or it is finishing, because a dialog needs a
            // live window; the request still runs.
            if (activity != null && !activity.isFinishing()) {
                loadingDialog = new ProgressDialog(activity);
                loadingDialog.setMessage("加载中...");
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(BaseResponse response) {
        onResultAll((BaseResponse<T>) response);
    }

    @Override
    public void onError(Throwable e) {
        // onComplete does not follow an error, so the dialog must be closed here on failure.
        dismissLoading();
        String message = e.getMessage();
        printError(message == null ? e.toString() : message);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Dropping the reference stops the observer from holding the activity after the request
        // ends.
        loadingDialog = null;
    }

    /**
     * 观察者声明的结果类型：BaseResponse 时为整个返回体，否则为 result，
     * 接口未声明结果类型（原始 BaseResponse）时按声明的类型转换
     */
    private Object toResult(BaseResponse<T> response) {
        if (resultType == null) {
            return response.getResult();
        }
        Class<?> rawType = resultType instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) resultType).getRawType()
                : resultType instanceof Class ? (Class<?>) resultType : null;
        // An observer typed as BaseResponse<X> receives the envelope itself, for example to read
        // message on success.
        if (rawType == BaseResponse.class) {
            return response;
        }
        Object result = response.getResult();
        if (result == null || rawType == null || rawType.isInstance(result)) {
            return result;
        }
        // A raw BaseResponse interface leaves Gson without a target type, so the result arrives as
        // a generic map. It is turned back into a tree and read as the declared type, generics
        // included.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(result), resultType);
    }

    private Type findResultType() {
        // Walks up from the runtime class until it meets HttpResultObserver<...>, so deeper
        // subclasses still resolve; HttpResultObserver<List<String>> yields List<String>.
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == HttpResultObserver.class) {
                // A generic subclass that passes its own parameter yields a type variable here;
                // toResult then finds no raw class and passes the result through unconverted.
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            if (raw == Object.class) {
                return null;
            }
            type = raw.getGenericSuperclass();
        }
        return null;
    }
}
