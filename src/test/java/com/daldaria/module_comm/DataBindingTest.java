/*
 * Inflates the province-city row layout, binds a ProvinceCityItemViewModel to it and checks that
 * the shown text follows the model's cityName field, both on first bind and after a change.
 */
package com.daldaria.module_comm;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.ProvinceCityViewModel;
import com.daldaria.testsupport.AppTestBase;
import com.tiqiaa.tv.entity.City;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.CityNameBindingImpl;
import unnamed.ProvinceCityItemViewModel;

/** The data-binding layer: a first-commit Impl bound to its layout follows its view model's observable field. */
public class DataBindingTest extends AppTestBase {

    @Test
    public void boundTextFollowsTheObservableField() {
        // The null parent and false attach flag inflate the row standalone; the cast relies on
        // this layout generating CityNameBindingImpl.
        CityNameBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_province_city, null, false);
        // The row starts from the city "杭州", so the first assertion expects that name.
        ProvinceCityItemViewModel item = new ProvinceCityItemViewModel(
                new ProvinceCityViewModel(RuntimeEnvironment.getApplication()), new City(1, "杭州", 10));
        binding.setViewModel(item);
        // Forces pending bindings to apply now, since they would otherwise wait for the next frame
        // and the assertion would read stale text.
        binding.executePendingBindings();
        // Assumes the name TextView is the root's first child.
        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("杭州", name.getText().toString());

        // Setting the observable field marks the binding dirty, and the next
        // executePendingBindings copies "宁波" into the TextView.
        item.cityName.set("宁波");
        binding.executePendingBindings();
        assertEquals("宁波", name.getText().toString());
    }
}
