/*
 * Wraps an AMap district search: setQuery and getQuery hold the DistrictSearchQuery,
 * searchDistrict returns a DistrictResult or throws AMapException, and the two void search methods
 * return nothing, so results come through the listener set by setOnDistrictSearchListener.
 */
package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

public abstract interface DistrictSearcher
{
    public abstract DistrictSearchQuery getQuery();

    public abstract DistrictResult searchDistrict()
            throws AMapException;

    public abstract void searchDistrictAnsy();

    public abstract void searchDistrictAsyn();

    public abstract void setOnDistrictSearchListener(DistrictSearch.OnDistrictSearchListener listener);

    public abstract void setQuery(DistrictSearchQuery districtSearchQuery);
}
