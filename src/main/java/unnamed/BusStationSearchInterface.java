/*
 * Declares a bus-station search over the AMap services API that runs its BusStationQuery either
 * blocking, returning a BusStationResult or throwing AMapException, or asynchronously, reporting
 * to the listener set on it.
 */
package unnamed;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;

public abstract interface BusStationSearchInterface
{
  public abstract BusStationResult searchBusStation()
    throws AMapException;
  
  public abstract void searchBusStationAsyn();
  
  public abstract BusStationQuery getQuery();
  
  public abstract void setQuery(BusStationQuery query);
  
  public abstract void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener listener);
}
