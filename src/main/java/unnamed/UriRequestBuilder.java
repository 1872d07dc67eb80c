package unnamed;

import android.net.Uri;

import com.iflytek.drip.core.request.Request;
import com.iflytek.drip.core.request.RequestType;

import java.util.Map;

public class UriRequestBuilder extends BaseRequestBuilder<UriRequestBuilder> {

    public UriRequestBuilder(RequestFactory factory, RequestType type) {
        super(factory, type);
    }

    /**
     * Build a {@link Request} from the set of options specified
     * on this builder
     */
    public Request build() {
        // The same params are folded into the URL and also passed to Request as mParams.
        Map<String, String> queryParams = mParams;
        if (queryParams != null) {
            // mUrl is overwritten, so a second build() appends the parameters again.
            mUrl = appendQueryParams(mUrl, queryParams);
        }

        return new Request(mClient, mUrl, mPath,
                mParams, mBody, null, false, mHeaders, mTag, mPriority,
                doNotCache, isReport);
    }

    /**
     * Appends every entry of params to the url as a query parameter.
     */
    protected String appendQueryParams(String url, Map<String, String> params) {
        // A null url, or null or empty params, returns url unchanged.
        if (url == null || params == null || params.isEmpty())
            return url;

        Uri.Builder builder = Uri.parse(url).buildUpon();

        for (String key : params.keySet()) {
            // Uri.Builder encodes each pair and appends it, keeping any existing parameter with
            // the same key. Order follows the map's iteration order.
            builder.appendQueryParameter(key, params.get(key));
        }

        return builder.build().toString();
    }

}
