/*
 * Binds an AirRemoteViewModel to the views of its layout. Each of 22 observable members of the
 * view model owns one listener slot (0 to 21) and one dirty bit (1 << slot), and executeBindings
 * copies their values into text, images, visibility, seek-bar progress, click commands and a
 * four-column item grid. Change notifications enter through onFieldChange, whose per-slot handler
 * only sets that slot's bit and lets the base class schedule a rebind. setViewModel sets 0x400000
 * and invalidateAll sets 0x800000, and every mask in executeBindings includes both, so either one
 * makes the next pass re-read and re-register every observable.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;

public class AirRemoteBinding2 extends AirRemoteBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 26 to 34 of the bindings array; all nine of those slots are handed to
     * the superclass constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 to 0x200000 are the observable slots, 0x400000 is the viewModel
     * variable and 0x800000 is a full invalidation. Starts as -1, all bits set, but the
     * constructor's invalidateAll replaces it before any pass runs. Read and written only under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView deviceNameText;
    @androidx.annotation.NonNull
    private final TextView descText;
    @androidx.annotation.NonNull
    private final ImageView windIcon;
    @androidx.annotation.NonNull
    private final ImageView modeIcon;
    @androidx.annotation.NonNull
    private final ImageView tempDownButton;
    @androidx.annotation.NonNull
    private final ImageView powerButton;
    @androidx.annotation.NonNull
    private final ImageView modeClickIcon;
    @androidx.annotation.NonNull
    private final ImageView tempUpButton;
    @androidx.annotation.NonNull
    private final RecyclerView itemList;
    @androidx.annotation.NonNull
    private final TextView titleText;
    @androidx.annotation.NonNull
    private final ImageView humidityIcon;
    @androidx.annotation.NonNull
    private final ConstraintLayout airInfoLayout;
    @androidx.annotation.NonNull
    private final TextView humidityValueText;
    @androidx.annotation.NonNull
    private final ImageView tempIcon;
    @androidx.annotation.NonNull
    private final TextView tempStatusText;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 26 to 34 follow the 26 slots 0 to 25 used by the other views, which gives the
        // array size of 35 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_air_bg, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.cl_device_data_layout, 28);
        sViewsWithIds.put(R.id.iv_temp_bg, 29);
        sViewsWithIds.put(R.id.tv_temp_text, 30);
        sViewsWithIds.put(R.id.iv_humidity_bg, 31);
        sViewsWithIds.put(R.id.tv_humidity_text, 32);
        sViewsWithIds.put(R.id.cl_air_info_layout, 33);
        sViewsWithIds.put(R.id.ll_air_power, 34);
    }

    public AirRemoteBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 35-entry array, one entry per view index, and the private
        // constructor below casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private AirRemoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots; it has to match the localFieldId values 0 to 21
        // handled in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 22
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[34]
                , (android.view.View) bindings[27]
                , (android.widget.SeekBar) bindings[20]
                , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[30]
        );
        // Clears the tag on each view once it has been located in the bindings array.
        this.layoutTemperature.setTag(null);
        this.layoutWind.setTag(null);
        this.imageMode.setTag(null);
        this.imageTemperature.setTag(null);
        this.imageSleep.setTag(null);
        // bindings[0] is the root LinearLayout of the layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bindings[11]; executeBindings writes viewModel.autoSweepText into this view.
        this.deviceNameText = (android.widget.TextView) bindings[11];
        this.deviceNameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[14];
        this.descText.setTag(null);
        // bindings[15] is shown or hidden with sleepOn.
        this.windIcon = (android.widget.ImageView) bindings[15];
        this.windIcon.setTag(null);
        // bindings[19]; its image comes from viewModel.modeBackground.
        this.modeIcon = (android.widget.ImageView) bindings[19];
        this.modeIcon.setTag(null);
        this.tempDownButton = (android.widget.ImageView) bindings[21];
        this.tempDownButton.setTag(null);
        // bindings[22]; image from viewModel.powerIcon, click runs powerCommand.
        this.powerButton = (android.widget.ImageView) bindings[22];
        this.powerButton.setTag(null);
        // bindings[23]; image from viewModel.modeIcon, click runs viewModel.modeCommand.
        this.modeClickIcon = (android.widget.ImageView) bindings[23];
        this.modeClickIcon.setTag(null);
        this.tempUpButton = (android.widget.ImageView) bindings[24];
        this.tempUpButton.setTag(null);
        this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[25];
        this.itemList.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.humidityIcon = (android.widget.ImageView) bindings[4];
        this.humidityIcon.setTag(null);
        // bindings[5]; both this view and layoutTemperature receive chartCommand as their click
        // command.
        this.airInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.airInfoLayout.setTag(null);
        this.humidityValueText = (android.widget.TextView) bindings[6];
        this.humidityValueText.setTag(null);
        this.tempIcon = (android.widget.ImageView) bindings[7];
        this.tempIcon.setTag(null);
        this.tempStatusText = (android.widget.TextView) bindings[9];
        this.tempStatusText.setTag(null);
        this.temperatureSeekBar.setTag(null);
        this.titleView.setTag(null);
        this.textWind.setTag(null);
        this.textTitle.setTag(null);
        this.textMode.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x800000 alone is enough, because every branch and
            // apply mask includes it, and the layout-manager block runs only on this bit.
            dirtyFlags = 0x800000L;
        }
        // Only schedules; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the first pass and bits
            // set by handlers after a pass has cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller the variable
        // does not belong to this layout. A value that is not an AirRemoteViewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            // A null value is accepted and clears every bound view on the next pass.
            setViewModel((AirRemoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AirRemoteViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x400000 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400000 is in every mask of executeBindings, so swapping the model re-reads all 22
            // observables, moves every listener to the new model's fields and rewires the five
            // click commands.
            dirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that the BR.viewModel variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration, and
        // each slot is registered with the type cast here; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTemperatureText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelWindDirectDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAutoSweepRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelModeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelWindSpeedRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelTemperatureStatusRes((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelPowerRes((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelAutoSweepDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelAirTempProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelHumidityStatusRes((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelModeRes((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelWindDirectRes((androidx.databinding.ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelItems((androidx.databinding.ObservableList<AirRemoteItemViewModel>) object, fieldId);
            case 16:
                return onChangeViewModelAirTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelIsSleepMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelWindSpeedDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeViewModelIsShowWindDirect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeViewModelHumidityText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 21:
                return onChangeViewModelModeClickRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, viewModel.temperatureText, bit 0x1, shown in titleText. Only a notification with
     * BR._all sets the bit and returns true so that a rebind is scheduled; any other fieldId is
     * ignored. Every handler below follows the same rule.
     */
    private boolean onChangeViewModelTemperatureText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTemperatureText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, viewModel.windDirectionText, bit 0x2, shown in descText.
     */
    private boolean onChangeViewModelWindDirectDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWindDirectDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, viewModel.autoSweepIcon, bit 0x4, image of imageMode.
     */
    private boolean onChangeViewModelAutoSweepRes(androidx.databinding.ObservableInt ViewModelAutoSweepRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, viewModel.modeText, bit 0x8, shown in textWind.
     */
    private boolean onChangeViewModelModeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelModeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, viewModel.windSpeedIcon, bit 0x10, image of imageSleep.
     */
    private boolean onChangeViewModelWindSpeedRes(androidx.databinding.ObservableInt ViewModelWindSpeedRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, viewModel.humidity, bit 0x20; only its emptiness is used, to show or hide
     * airInfoLayout.
     */
    private boolean onChangeViewModelHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, viewModel.temperatureBackground, bit 0x40, image and visibility of humidityIcon.
     */
    private boolean onChangeViewModelTemperatureStatusRes(androidx.databinding.ObservableInt ViewModelTemperatureStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, viewModel.powerIcon, bit 0x80, image of powerButton.
     */
    private boolean onChangeViewModelPowerRes(androidx.databinding.ObservableInt ViewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, viewModel.temperature, bit 0x100; only its emptiness is used, to show or hide
     * layoutTemperature.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, viewModel.autoSweepText, bit 0x200, shown in deviceNameText.
     */
    private boolean onChangeViewModelAutoSweepDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAutoSweepDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, viewModel.targetTemperature, bit 0x400, progress of temperatureSeekBar.
     */
    private boolean onChangeViewModelAirTempProgress(androidx.databinding.ObservableInt ViewModelAirTempProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, viewModel.humidityBackground, bit 0x800, image and visibility of tempIcon.
     */
    private boolean onChangeViewModelHumidityStatusRes(androidx.databinding.ObservableInt ViewModelHumidityStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, viewModel.modeBackground, bit 0x1000, image of modeIcon.
     */
    private boolean onChangeViewModelModeRes(androidx.databinding.ObservableInt ViewModelModeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, viewModel.name, bit 0x2000, title of titleView.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, viewModel.windDirectionIcon, bit 0x4000, image of imageTemperature.
     */
    private boolean onChangeViewModelWindDirectRes(androidx.databinding.ObservableInt ViewModelWindDirectRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, viewModel.items, bit 0x8000; a set bit re-runs setAdapter on itemList.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<AirRemoteItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, viewModel.modeTemperatureText, bit 0x10000, shown in textTitle.
     */
    private boolean onChangeViewModelAirTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelAirTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, viewModel.sleepOn, bit 0x20000, visibility of windIcon and textMode.
     */
    private boolean onChangeViewModelIsSleepMode(androidx.databinding.ObservableBoolean ViewModelIsSleepMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, viewModel.manualSweep, bit 0x80000, visibility of layoutWind.
     */
    private boolean onChangeViewModelIsShowWindDirect(androidx.databinding.ObservableBoolean ViewModelIsShowWindDirect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, viewModel.windSpeedText, bit 0x40000, shown in tempStatusText.
     */
    private boolean onChangeViewModelWindSpeedDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWindSpeedDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, viewModel.humidityText, bit 0x100000, shown in humidityValueText.
     */
    private boolean onChangeViewModelHumidityText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelHumidityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, viewModel.modeIcon, bit 0x200000, image of modeClickIcon.
     */
    private boolean onChangeViewModelModeClickRes(androidx.databinding.ObservableInt ViewModelModeClickRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    // Reads only the observables whose dirty bits are set and pushes their values to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a notification that arrives
        // while views are being written sets a fresh bit and gets its own pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that every branch of this pass works on the same model instance even if
        // setViewModel runs meanwhile.
        AirRemoteViewModel viewModel = this.viewModel;
        int humidityStatusRes;
        SpannableString humidityText;
        String modeDesc;
        SpannableString temperatureText;
        int airTempProgress;
        String deviceName;
        int windDirectRes;
        String airTemp;
        String windSpeedDesc;
        int modeClickRes;
        int windDirectVisibility;
        int autoSweepRes;
        String windDirectDesc;
        androidx.databinding.ObservableList items;
        BindingCommand tempUpCommand;
        int temperatureVisibility;
        BindingCommand airInfoClickCommand;
        BindingCommand modeClickCommand;
        BindingCommand tempDownCommand;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        int temperatureStatusRes;
        int powerRes;
        String autoSweepDesc;
        int modeRes;
        BindingCommand powerCommand;
        int windSpeedRes;
        int humidityStatusVisibility;
        int temperatureStatusVisibility;
        int humidityVisibility;
        int sleepModeVisibility;

        // 0xffffff covers bits 0x1 to 0x800000; every apply mask below lies inside it, so when
        // this test fails, the defaults in the else branch are never written to a view.
        if ((dirtyFlags & 0xffffffL) != 0L) {
            // Each read mask is the slot bit plus 0xc00000; for example, 0x400000 from
            // setViewModel alone, or 0x1 from a temperatureText change, both pass 0xc00001.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                ObservableField<SpannableString> temperatureTextField = viewModel != null ? viewModel.temperatureText : null;
                // Moves slot 0's listener to the current field, or drops it when the model or
                // field is null, so later changes to an old model's field no longer mark this
                // binding dirty.
                updateRegistration(0, temperatureTextField);
                temperatureText = temperatureTextField != null ? temperatureTextField.get() : null;
            } else {
                temperatureText = null;
            }
            // The commands are plain members with no listener slot, so they are reread only on a
            // new view model or a full invalidation; reassigning one on the same model has no
            // effect until then.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                powerCommand = viewModel.powerCommand;
                tempUpCommand = viewModel.tempUpCommand;
                modeClickCommand = viewModel.modeCommand;
                tempDownCommand = viewModel.tempDownCommand;
                airInfoClickCommand = viewModel.chartCommand;
            } else {
                powerCommand = null;
                airInfoClickCommand = null;
                modeClickCommand = null;
                tempDownCommand = null;
                tempUpCommand = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                ObservableField<String> windDirectDescField = viewModel != null ? viewModel.windDirectionText : null;
                updateRegistration(1, windDirectDescField);
                windDirectDesc = windDirectDescField != null ? windDirectDescField.get() : null;
            } else {
                windDirectDesc = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                ObservableInt autoSweepResField = viewModel != null ? viewModel.autoSweepIcon : null;
                updateRegistration(2, autoSweepResField);
                autoSweepRes = autoSweepResField != null ? autoSweepResField.get() : 0;
            } else {
                autoSweepRes = 0;
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                ObservableField<String> modeDescField = viewModel != null ? viewModel.modeText : null;
                updateRegistration(3, modeDescField);
                modeDesc = modeDescField != null ? modeDescField.get() : null;
            } else {
                modeDesc = null;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                ObservableInt windSpeedResField = viewModel != null ? viewModel.windSpeedIcon : null;
                updateRegistration(4, windSpeedResField);
                windSpeedRes = windSpeedResField != null ? windSpeedResField.get() : 0;
            } else {
                windSpeedRes = 0;
            }
            // itemBinding and items are read together because setAdapter needs both; only items
            // gets a listener (slot 15).
            if ((dirtyFlags & 0xc08000L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(15, items);
            } else {
                itemBinding = null;
                items = null;
            }
            long humidityDirty = dirtyFlags & 0xc00020L;
            if (humidityDirty != 0L) {
                ObservableField<String> humidityField = viewModel != null ? viewModel.humidity : null;
                updateRegistration(5, humidityField);
                // TextUtils.isEmpty is true for null and for a zero-length string, so a missing
                // model, a null field or a null value all give false.
                boolean hasHumidity = !TextUtils.isEmpty(humidityField != null ? humidityField.get() : null);
                if (humidityDirty != 0L) {
                    dirtyFlags |= hasHumidity ? 0x800000000L : 0x400000000L;
                }
                // For example, humidity "45" gives VISIBLE and "" or null gives GONE; GONE also
                // removes airInfoLayout and its chartCommand click target from the layout.
                humidityVisibility = hasHumidity ? View.VISIBLE : View.GONE;
            } else {
                humidityVisibility = 0;
            }
            long temperatureStatusDirty = dirtyFlags & 0xc00040L;
            if (temperatureStatusDirty != 0L) {
                ObservableInt temperatureStatusResField = viewModel != null ? viewModel.temperatureBackground : null;
                updateRegistration(6, temperatureStatusResField);
                temperatureStatusRes = temperatureStatusResField != null ? temperatureStatusResField.get() : 0;
                // Only a positive resource id counts: 0 from a null field, or any negative value,
                // gives GONE.
                boolean hasTemperatureStatus = temperatureStatusRes > 0;
                if (temperatureStatusDirty != 0L) {
                    dirtyFlags |= hasTemperatureStatus ? 0x20000000L : 0x10000000L;
                }
                temperatureStatusVisibility = hasTemperatureStatus ? View.VISIBLE : View.GONE;
            } else {
                temperatureStatusRes = 0;
                temperatureStatusVisibility = 0;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableInt powerResField = viewModel != null ? viewModel.powerIcon : null;
                updateRegistration(7, powerResField);
                powerRes = powerResField != null ? powerResField.get() : 0;
            } else {
                powerRes = 0;
            }
            long temperatureDirty = dirtyFlags & 0xc00100L;
            if (temperatureDirty != 0L) {
                ObservableField<String> temperatureField = viewModel != null ? viewModel.temperature : null;
                updateRegistration(8, temperatureField);
                // Same emptiness rule as humidity; an empty temperature string hides
                // layoutTemperature.
                boolean hasTemperature = !TextUtils.isEmpty(temperatureField != null ? temperatureField.get() : null);
                if (temperatureDirty != 0L) {
                    dirtyFlags |= hasTemperature ? 0x2000000L : 0x1000000L;
                }
                temperatureVisibility = hasTemperature ? View.VISIBLE : View.GONE;
            } else {
                temperatureVisibility = 0;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                ObservableField<String> autoSweepDescField = viewModel != null ? viewModel.autoSweepText : null;
                updateRegistration(9, autoSweepDescField);
                autoSweepDesc = autoSweepDescField != null ? autoSweepDescField.get() : null;
            } else {
                autoSweepDesc = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableInt airTempProgressField = viewModel != null ? viewModel.targetTemperature : null;
                updateRegistration(10, airTempProgressField);
                // A null field gives progress 0.
                airTempProgress = airTempProgressField != null ? airTempProgressField.get() : 0;
            } else {
                airTempProgress = 0;
            }
            long humidityStatusDirty = dirtyFlags & 0xc00800L;
            if (humidityStatusDirty != 0L) {
                ObservableInt humidityStatusResField = viewModel != null ? viewModel.humidityBackground : null;
                updateRegistration(11, humidityStatusResField);
                humidityStatusRes = humidityStatusResField != null ? humidityStatusResField.get() : 0;
                boolean hasHumidityStatus = humidityStatusRes > 0;
                if (humidityStatusDirty != 0L) {
                    dirtyFlags |= hasHumidityStatus ? 0x8000000L : 0x4000000L;
                }
                humidityStatusVisibility = hasHumidityStatus ? View.VISIBLE : View.GONE;
            } else {
                humidityStatusRes = 0;
                humidityStatusVisibility = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                ObservableInt modeResField = viewModel != null ? viewModel.modeBackground : null;
                updateRegistration(12, modeResField);
                modeRes = modeResField != null ? modeResField.get() : 0;
            } else {
                modeRes = 0;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                ObservableField<String> deviceNameField = viewModel != null ? viewModel.name : null;
                updateRegistration(13, deviceNameField);
                deviceName = deviceNameField != null ? deviceNameField.get() : null;
            } else {
                deviceName = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                ObservableInt windDirectResField = viewModel != null ? viewModel.windDirectionIcon : null;
                updateRegistration(14, windDirectResField);
                windDirectRes = windDirectResField != null ? windDirectResField.get() : 0;
            } else {
                windDirectRes = 0;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                ObservableField<String> airTempField = viewModel != null ? viewModel.modeTemperatureText : null;
                updateRegistration(16, airTempField);
                airTemp = airTempField != null ? airTempField.get() : null;
            } else {
                airTemp = null;
            }
            long sleepModeDirty = dirtyFlags & 0xc20000L;
            if (sleepModeDirty != 0L) {
                ObservableBoolean isSleepModeField = viewModel != null ? viewModel.sleepOn : null;
                updateRegistration(17, isSleepModeField);
                // A null field or model counts as false, giving GONE for windIcon and textMode.
                boolean isSleepMode = isSleepModeField != null ? isSleepModeField.get() : false;
                if (sleepModeDirty != 0L) {
                    dirtyFlags |= isSleepMode ? 0x80000000L : 0x40000000L;
                }
                sleepModeVisibility = isSleepMode ? View.VISIBLE : View.GONE;
            } else {
                sleepModeVisibility = 0;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                ObservableField<String> windSpeedDescField = viewModel != null ? viewModel.windSpeedText : null;
                updateRegistration(18, windSpeedDescField);
                windSpeedDesc = windSpeedDescField != null ? windSpeedDescField.get() : null;
            } else {
                windSpeedDesc = null;
            }
            long windDirectDirty = dirtyFlags & 0xc80000L;
            if (windDirectDirty != 0L) {
                ObservableBoolean isShowWindDirectField = viewModel != null ? viewModel.manualSweep : null;
                updateRegistration(19, isShowWindDirectField);
                // manualSweep false or absent gives GONE for layoutWind.
                boolean isShowWindDirect = isShowWindDirectField != null ? isShowWindDirectField.get() : false;
                if (windDirectDirty != 0L) {
                    dirtyFlags |= isShowWindDirect ? 0x200000000L : 0x100000000L;
                }
                windDirectVisibility = isShowWindDirect ? View.VISIBLE : View.GONE;
            } else {
                windDirectVisibility = 0;
            }
            // 0xd00000 is bit 0x100000 (slot 20) plus 0xc00000.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                ObservableField<SpannableString> humidityTextField = viewModel != null ? viewModel.humidityText : null;
                updateRegistration(20, humidityTextField);
                humidityText = humidityTextField != null ? humidityTextField.get() : null;
            } else {
                humidityText = null;
            }
            // 0xe00000 is bit 0x200000 (slot 21) plus 0xc00000.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                ObservableInt modeClickResField = viewModel != null ? viewModel.modeIcon : null;
                updateRegistration(21, modeClickResField);
                modeClickRes = modeClickResField != null ? modeClickResField.get() : 0;
            } else {
                modeClickRes = 0;
            }
        } else {
            // Reached only when no bit in 0xffffff is set, in which case no view is written below.
            tempUpCommand = null;
            windDirectDesc = null;
            autoSweepDesc = null;
            powerCommand = null;
            tempDownCommand = null;
            airInfoClickCommand = null;
            modeClickCommand = null;
            itemBinding = null;
            items = null;
            temperatureText = null;
            humidityText = null;
            windSpeedDesc = null;
            deviceName = null;
            modeDesc = null;
            airTemp = null;
            temperatureVisibility = 0;
            windDirectVisibility = 0;
            windDirectRes = 0;
            windSpeedRes = 0;
            sleepModeVisibility = 0;
            autoSweepRes = 0;
            airTempProgress = 0;
            humidityStatusRes = 0;
            humidityStatusVisibility = 0;
            humidityVisibility = 0;
            temperatureStatusRes = 0;
            temperatureStatusVisibility = 0;
            modeClickRes = 0;
            powerRes = 0;
            modeRes = 0;
        }

        if ((dirtyFlags & 0xc00100L) != 0L) {
            // The visibility comes from viewModel.temperature, not from temperatureText.
            this.layoutTemperature.setVisibility(temperatureVisibility);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Runs on a new model or full invalidation; with a null model each view receives a
            // null command. chartCommand goes to both layoutTemperature and airInfoLayout.
            ClickBindingAdapter.onClickCommand(this.layoutTemperature, airInfoClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.tempDownButton, tempDownCommand, false);
            ClickBindingAdapter.onClickCommand(this.powerButton, powerCommand, false);
            ClickBindingAdapter.onClickCommand(this.modeClickIcon, modeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.tempUpButton, tempUpCommand, false);
            ClickBindingAdapter.onClickCommand(this.airInfoLayout, airInfoClickCommand, false);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            this.layoutWind.setVisibility(windDirectVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            // Each setImageUri call below receives an int resource value; 0 is passed when the
            // model or field is null.
            ViewAdapter.setImageUri(this.imageMode, autoSweepRes);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            ViewAdapter.setImageUri(this.imageTemperature, windDirectRes);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            ViewAdapter.setImageUri(this.imageSleep, windSpeedRes);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            // deviceNameText receives viewModel.autoSweepText.
            TextViewBindingAdapter.setText(this.deviceNameText, autoSweepDesc);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, windDirectDesc);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            // Both views share one visibility value derived from sleepOn.
            this.windIcon.setVisibility(sleepModeVisibility);
            this.textMode.setVisibility(sleepModeVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            ViewAdapter.setImageUri(this.modeIcon, modeRes);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            // powerRes is applied to powerButton's image, and powerButton's click turns the power
            // on and off (powerCommand above).
            ViewAdapter.setImageUri(this.powerButton, powerRes);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            // modeClickIcon's image comes from viewModel.modeIcon, while the view named modeIcon
            // gets modeBackground.
            ViewAdapter.setImageUri(this.modeClickIcon, modeClickRes);
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Runs only on 0x800000, so the grid of four columns is set on invalidateAll;
            // setViewModel alone leaves the existing layout manager in place.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.itemList, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            // Re-runs whenever the item list is replaced or notifies through slot 15. The four
            // trailing nulls are passed unchanged to setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, temperatureText);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            // Visibility and image both follow temperatureBackground; with 0 the view is GONE and
            // setImageUri still receives 0.
            this.humidityIcon.setVisibility(temperatureStatusVisibility);
            ViewAdapter.setImageUri(this.humidityIcon, temperatureStatusRes);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            // airInfoLayout's visibility follows viewModel.humidity, while its text content comes
            // from humidityText.
            this.airInfoLayout.setVisibility(humidityVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(this.humidityValueText, humidityText);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            // tempIcon follows humidityBackground: a positive id shows it, and 0 hides it.
            this.tempIcon.setVisibility(humidityStatusVisibility);
            ViewAdapter.setImageUri(this.tempIcon, humidityStatusRes);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            TextViewBindingAdapter.setText(this.tempStatusText, windSpeedDesc);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            // targetTemperature is written unchanged as the progress value.
            SeekBarBindingAdapter.setProgress(this.temperatureSeekBar, airTempProgress);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            // The title view receives viewModel.name; a null model gives a null title.
            this.titleView.setTitle(deviceName);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            // textWind receives viewModel.modeText.
            TextViewBindingAdapter.setText(this.textWind, modeDesc);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            // textTitle receives viewModel.modeTemperatureText.
            TextViewBindingAdapter.setText(this.textTitle, airTemp);
        }
    }
}
