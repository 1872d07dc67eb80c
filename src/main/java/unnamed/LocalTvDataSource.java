package unnamed;

import android.content.Context;

import com.tiqiaa.tv.TvCatalogue;
import com.tiqiaa.tv.entity.City;
import com.tiqiaa.tv.entity.Province;
import com.tiqiaa.tv.entity.TvProvider;

import java.util.List;

/**
 * Provinces, cities and television operators from the IR code library's local data, read
 * synchronously.
 */
public class LocalTvDataSource {

    public LocalTvDataSource(Context context) {
    }

    public List<Province> getAllProvinces() {
        return TvCatalogue.getProvinces();
    }

    public List<City> getProvinceCities(int provinceId) {
        return TvCatalogue.getCities(provinceId);
    }

    public List<TvProvider> getProvidersFromCity(int cityId) {
        return TvCatalogue.getProviders(cityId);
    }
}
