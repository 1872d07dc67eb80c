// Stand-in for the network side of AMap's 2D map view (com.amap.api.maps2d.MapView): the served map
// draws as is, but with the stand-in selected it fetches no tiles or key checks (network off) and
// its "my location" comes from the first place of standin.amap.Places instead of AMap's locator.
package standin.amap;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapsInitializer;

/** The map view the layout inflates; with the stand-in not selected it is AMap's MapView unchanged. */
public class MapView extends com.amap.api.maps2d.MapView {

    private boolean sourceSet;

    public MapView(Context context, AttributeSet attrs) {
        super(offline(context), attrs);
    }

    private static Context offline(Context context) {
        if (Places.selected()) {
            MapsInitializer.setNetworkEnable(false);
        }
        return context;
    }

    @Override
    public AMap getMap() {
        AMap map = super.getMap();
        if (Places.selected() && !sourceSet && map != null) {
            sourceSet = true;
            map.setLocationSource(new PlaceLocationSource());
        }
        return map;
    }

    /** Reports one fix at the first place, with the extras AMap's locator puts on a fix. */
    private static class PlaceLocationSource implements LocationSource {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private OnLocationChangedListener listener;

        @Override
        public void activate(OnLocationChangedListener listener) {
            this.listener = listener;
            Places.Place place = Places.PLACES.get(0);
            Location location = new Location("standin");
            location.setLatitude(place.latitude);
            location.setLongitude(place.longitude);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            Bundle extras = new Bundle();
            extras.putInt("errorCode", 0);
            extras.putString("errorInfo", "success");
            extras.putInt("locationType", 1);
            extras.putString("City", Places.CITY);
            extras.putString("AoiName", place.name);
            location.setExtras(extras);
            handler.post(() -> {
                if (this.listener != null) {
                    this.listener.onLocationChanged(location);
                }
            });
        }

        @Override
        public void deactivate() {
            listener = null;
        }
    }
}
