/*
 * Interface over the map SDK's geocoder. It offers forward lookup from a GeocodeQuery to addresses
 * and reverse lookup from a RegeocodeQuery, each as a blocking call that may throw AMapException
 * and as an asynchronous call.
 */
package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.List;

public abstract interface GeocodeService {


    public abstract List<GeocodeAddress> getFromLocationName(GeocodeQuery query)
            throws AMapException;


    public abstract void getFromLocationNameAsyn(GeocodeQuery query);


    /**
     * The asynchronous methods return nothing, so this listener is the only route for their
     * results; set it before calling them.
     */
    public abstract void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener);


    public abstract RegeocodeAddress getFromLocation(RegeocodeQuery query)
            throws AMapException;


    public abstract void getFromLocationAsyn(RegeocodeQuery query);


}
