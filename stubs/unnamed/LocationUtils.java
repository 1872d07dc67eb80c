// Stand-in for the location check the ESPTouch screens call (androidx LocationManagerCompat.isLocationEnabled).
package unnamed;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public class LocationUtils {

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
