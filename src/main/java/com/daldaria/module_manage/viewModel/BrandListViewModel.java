/*
 * Builds an alphabetically grouped brand list for data binding from the brands list, with a letter
 * index beside it. getBrandData filters brands by a search string and walks them in order. It puts
 * a header item before the first brand of each initial letter of the pinyin and records that
 * header's position in letterPositions. Brands with no A to Z initial are gathered and appended
 * last under "#". setPYData fills the index column from letters, and pyItemClick reports a chosen
 * letter through events.selectedLetter. A RefreshState event with refresh set closes the screen.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.remote.entity.Brand;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.BrandItemViewModel;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.EventConsumer;
import unnamed.PyItemViewModel;
import unnamed.RefreshState;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class BrandListViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Each BrandItemViewModel is bound to the layout's viewModel variable in item_brand_list;
     * header rows and brand rows share this one layout.
     */
    public ItemBinding<BrandItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_brand_list);
    /**
     * Rows in display order: header rows, built with a null brand and a letter, mixed with brand
     * rows, built with a brand and an empty letter. Rebuilt by each getBrandData call.
     */
    public ObservableList<BrandItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<PyItemViewModel> pinyinItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_pinyin_list);
    /**
     * One entry per string in letters, built by setPYData; stays empty until that method is
     * called.
     */
    public ObservableList<PyItemViewModel> pinyinItems = new ObservableArrayList<>();

    /**
     * Passed unchanged into every row item, headers included.
     */
    public ObservableInt applianceType = new ObservableInt();//家电类型
    public ObservableInt deviceId = new ObservableInt();

    /**
     * Maps a header label to that header's index in items. Example: brands with pinyin "aoke",
     * "anbo", "geli" in that order give items [A header, aoke, anbo, G header, geli] and map {A=0,
     * G=3}. A letter with no matching brand has no entry, so a lookup for it returns null.
     */
    public Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Source list that getBrandData reads but never changes; it must be filled before getBrandData
     * is called, or the result is empty.
     */
    public ObservableList<Brand> brands = new ObservableArrayList<>();
    /**
     * Scratch list for brands whose pinyin starts with no A to Z letter. Cleared and refilled on
     * each getBrandData call.
     */
    private List<Brand> otherBrands = new ArrayList<>();
    /**
     * Labels for the index column: the 26 capital letters and then "#", matching the header labels
     * getBrandData uses as keys in letterPositions.
     */
    List<String> letters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P","Q", "R", "S", "T", "U", "V", "W", "X" , "Y", "Z", "#");

    public ObservableField<String> searchText = new ObservableField<>();

    public BindingCommand<String> searchCommand = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Trimming means a search of only spaces becomes empty and shows every brand.
            getBrandData(text.trim());
        }
    });

    public EventHolder events = new EventHolder();

    public class EventHolder {
        public SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
        /**
         * Carries the label from pyItemClick; an observer can look it up in letterPositions to
         * find the header row.
         */
        public SingleLiveEvent<String> selectedLetter = new SingleLiveEvent<>();
    }

    public BrandListViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

        // The subscription is registered with addDisposable so it can be released along with the
        // view model; a RefreshState whose isRefresh() is false is ignored.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class).subscribe(new EventConsumer<RefreshState>() {
            @Override
            public void accept(RefreshState bean) throws Exception {
                if (bean.isRefresh()) {
                    finish();
                }
            }
        }));

    }

    private void addItem(Brand brand) {
        // An empty letter and a real brand mark this as a brand row rather than a header.
        BrandItemViewModel itemViewModel = new BrandItemViewModel(this, brand, "", applianceType.get());
        items.add(itemViewModel);
    }

    /**
     * A null or empty search keeps every brand; otherwise only brands whose getBrand_cn() contains
     * the text, matched case-sensitively, are kept.
     */
    public void getBrandData(String search) {

        // All three collections are reset first so a repeated search rebuilds the list from
        // scratch instead of adding to the old rows and positions.
        letterPositions.clear();
        items.clear();
        otherBrands.clear();
        for (int i = 0; i < brands.size(); i++) {
            Brand brand = brands.get(i);
            if (!TextUtils.isEmpty(search) && !brand.getBrand_cn().contains(search)) {
                continue;
            }
            // Each branch tests the pinyin's first character against one letter in either case, so
            // "Geli" and "geli" both land under G. Headers appear in the order letters are first
            // met in brands, and every brand is appended at the current end of items. A group is
            // contiguous under its header only when brands is already ordered by pinyin: for
            // "geli", "aoke", "gaoe" the second G brand ends up after the A group.
            if (brand.getPinyin().startsWith("a") || brand.getPinyin().startsWith("A")) {
                // Only the first brand of a letter adds a header; its index is the last slot at
                // that moment, items.size() - 1.
                if (letterPositions.get("A") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "A", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("A", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("b") || brand.getPinyin().startsWith("B")) {
                if (letterPositions.get("B") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "B", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("B", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("c") || brand.getPinyin().startsWith("C")) {
                if (letterPositions.get("C") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "C", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("C", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("d") || brand.getPinyin().startsWith("D")) {
                if (letterPositions.get("D") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "D", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("D", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("e") || brand.getPinyin().startsWith("E")) {
                if (letterPositions.get("E") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "E", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("E", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("f") || brand.getPinyin().startsWith("F")) {
                if (letterPositions.get("F") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "F", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("F", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("g") || brand.getPinyin().startsWith("G")) {
                if (letterPositions.get("G") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "G", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("G", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("h") || brand.getPinyin().startsWith("H")) {
                if (letterPositions.get("H") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "H", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("H", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("i") || brand.getPinyin().startsWith("I")) {
                if (letterPositions.get("I") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "I", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("I", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("j") || brand.getPinyin().startsWith("J")) {
                if (letterPositions.get("J") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "J", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("J", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("k") || brand.getPinyin().startsWith("K")) {
                if (letterPositions.get("K") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "K", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("K", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("l") || brand.getPinyin().startsWith("L")) {
                if (letterPositions.get("L") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "L", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("L", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("m") || brand.getPinyin().startsWith("M")) {
                if (letterPositions.get("M") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "M", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("M", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("n") || brand.getPinyin().startsWith("N")) {
                if (letterPositions.get("N") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "N", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("N", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("o") || brand.getPinyin().startsWith("O")) {
                if (letterPositions.get("O") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "O", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("O", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("p") || brand.getPinyin().startsWith("P")) {
                if (letterPositions.get("P") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "P", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("P", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("q") || brand.getPinyin().startsWith("Q")) {
                if (letterPositions.get("Q") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "Q", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("Q", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("r") || brand.getPinyin().startsWith("R")) {
                if (letterPositions.get("R") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "R", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("R", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("s") || brand.getPinyin().startsWith("S")) {
                if (letterPositions.get("S") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "S", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("S", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("t") || brand.getPinyin().startsWith("T")) {
                if (letterPositions.get("T") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "T", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("T", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("u") || brand.getPinyin().startsWith("U")) {
                if (letterPositions.get("U") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "U", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("U", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("v") || brand.getPinyin().startsWith("V")) {
                if (letterPositions.get("V") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "V", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("V", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("w") || brand.getPinyin().startsWith("W")) {
                if (letterPositions.get("W") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "W", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("W", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("x") || brand.getPinyin().startsWith("X")) {
                if (letterPositions.get("X") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "X", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("X", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("y") || brand.getPinyin().startsWith("Y")) {
                if (letterPositions.get("Y") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "Y", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("Y", items.size() - 1);
                }
                addItem(brand);
            } else if (brand.getPinyin().startsWith("z") || brand.getPinyin().startsWith("Z")) {
                if (letterPositions.get("Z") == null) {
                    BrandItemViewModel itemViewModel = new BrandItemViewModel(this, null, "Z", applianceType.get());
                    items.add(itemViewModel);
                    letterPositions.put("Z", items.size() - 1);
                }
                addItem(brand);
            } else {
                // Empty pinyin, or pinyin starting with a digit, a symbol or any non-A-to-Z
                // character, falls through every branch and lands here.
                otherBrands.add(brand);
            }
        }
        // The "#" group is added only when at least one brand went unmatched, and always after
        // every lettered group, so its header position is the last one recorded.
        if (otherBrands != null && otherBrands.size() > 0) {
            BrandItemViewModel itemViewModel = new BrandItemViewModel(BrandListViewModel.this, null, "#", applianceType.get());
            items.add(itemViewModel);
            letterPositions.put("#", items.size() - 1);
            // Unmatched brands keep the relative order they had in brands.
            for (int i = 0; i < otherBrands.size(); i++) {
                addItem(otherBrands.get(i));
            }
        }
    }

    /**
     * Only posts the label; resolving it to a row position is left to whoever observes
     * selectedLetter.
     */
    public void pyItemClick(String p) {
        events.selectedLetter.setValue(p);
    }

    public void setPYData() {
        // Cleared first so a repeated call does not duplicate the index; the column then always
        // lists all 27 labels, even letters that have no brands in items.
        pinyinItems.clear();
        for (String p : letters) {
            PyItemViewModel itemViewModel = new PyItemViewModel(this, p);
            pinyinItems.add(itemViewModel);
        }
    }

}
