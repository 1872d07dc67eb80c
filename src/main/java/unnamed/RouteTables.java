/*
 * Holds package-wide static tables of route groups, route metadata, provider and interceptor
 * classes, and their instances; clearAll empties all six together.
 */
package unnamed;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteTables {
    // group
    static Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap<>();

    /**
     * routes and routeMetaCache are separate maps with the same key and value types.
     */
    static Map<String, RouteMeta> routes = new HashMap<>();

    // provider instances
    static Map<Class, IProvider> providers = new HashMap<>();

    static Map<String, RouteMeta> routeMetaCache = new HashMap<>();

    // interceptor
    static Map<Integer, Class<? extends IInterceptor>> interceptors = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");

    // interceptor instance
    static List<IInterceptor> interceptorList = new ArrayList<>();

    /**
     * Instances are dropped along with the registrations, so later lookups find nothing until the
     * tables are filled again.
     */
    static void clearAll(){
        routes.clear();
        routeGroups.clear();
        providers.clear();
        routeMetaCache.clear();
        interceptorList.clear();
        interceptors.clear();
    }
}
