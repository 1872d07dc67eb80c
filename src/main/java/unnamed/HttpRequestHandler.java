package unnamed;

import java.net.HttpURLConnection;

/**
 * Http请求处理器
 *
 * @param <T> 响应数据类型
 */
public interface HttpRequestHandler<T> {
    /**
     * 执行网络请求
     */
    public ResponseWrapper<T> execute(HttpURLConnection conn, com.iflytek.drip.a.h.a request, ResponseWrapper wrapper) throws com.iflytek.drip.a.a.a;

    /**
     * 网络请求成功的回调
     */
    public void onSuccess(T t, ResponseWrapper<T> wrapper);

    /**
     * 网络请求失败的回调
     */
    public void onError(com.iflytek.drip.a.a.a e);
}
