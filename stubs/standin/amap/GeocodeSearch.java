// Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch), whose server can't be
// reached: reverse geocodes to the nearest place of standin.amap.Places, or AMap's own when not selected.
package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/** Reverse geocoding only (the app asks for nothing else); answers on the main thread with code 1000. */
public final class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private com.amap.api.services.geocoder.GeocodeSearch amap;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (!Places.selected()) {
            amap = new com.amap.api.services.geocoder.GeocodeSearch(context);
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
        if (amap != null) {
            amap.setOnGeocodeSearchListener(new com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    listener.onRegeocodeSearched(result, rCode);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    listener.onGeocodeSearched(result, rCode);
                }
            });
        }
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        if (amap != null) {
            amap.getFromLocationAsyn(query);
            return;
        }
        Places.Place place = Places.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(Places.PROVINCE);
        address.setCity(Places.CITY);
        address.setDistrict(place.district);
        address.setFormatAddress(place.formatAddress());
        RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
