/*
 * Declares a bus-line search contract around a BusLineQuery: set the query and a listener, then
 * search synchronously, which may throw AMapException, or asynchronously.
 */
package unnamed;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.core.AMapException;

public interface BusLineSearchApi {

	public BusLineQuery getQuery();

	public void setQuery(BusLineQuery query);

	public void setOnBusLineSearchListener(com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener listener);

	public com.amap.api.services.busline.BusLineResult searchBusLine()
			throws AMapException;

	public void searchBusLineAsyn();
}
