package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearch;

/**
 * 路线相关周边搜索接口
 * 
 */
public interface RoutePoiSearcher {

	/**
	 * 同步路线周边搜索
	 * @return 返回搜结果
	 * @throws AMapException
	 */
    public com.amap.api.services.routepoisearch.RoutePOISearchResult searchRoutePOI() throws AMapException;

	/**
	 * 异步路线周边搜索
	 */
    public void searchRoutePOIAsyn();

	/**
	 * 设置POI查询参数，修改后可以调用<b>searchRoutePOIAsyn()</b>重新进行查询。
	 * @param query 查询参数
	 */
    public void setQuery(com.amap.api.services.routepoisearch.RoutePOISearchQuery query);

	/**
	 * 返回查询参数
	 * @return 返回查询参数
	 */
    public com.amap.api.services.routepoisearch.RoutePOISearchQuery getQuery();
	/**
	 * 设置POI搜索监听器，监听POI搜索结果。
	 * @param routePOISearchListener 搜索监听器
	 */
    public void setRoutePOISearchListener(RoutePOISearch.OnRoutePOISearchListener routePOISearchListener);

}
