/*
 * Abstracts AMap route distance search. The blocking call returns a DistanceResult or throws
 * AMapException. The void async call pairs with the listener setter, so set the listener first.
 */
package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public interface RouteDistanceCalculator {
  void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener distanceSearchListener);

  DistanceResult calculateRouteDistance(DistanceSearch.DistanceQuery query) throws AMapException;

  void calculateRouteDistanceAsyn(DistanceSearch.DistanceQuery query);
}
