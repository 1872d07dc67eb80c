/*
 * Weather search contract: the caller sets a query and a listener first, then calls
 * searchWeatherAsyn to start the search.
 */
package unnamed;

import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public interface WeatherQueryApi {
     void setQuery(WeatherSearchQuery query);

     WeatherSearchQuery getQuery();

     void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener);

     void searchWeatherAsyn();
}
