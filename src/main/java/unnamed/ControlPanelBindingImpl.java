/*
 * Binds a control-panel screen's views to a ControlPanelViewModel through Android data binding. It
 * shows or hides the humidity, temperature, top and add sections, sets three status icons, a seek
 * bar's progress, and the text and colour of the humidity, temperature and timing labels. Each
 * tracked observable field owns one bit in mDirtyFlags. The onChange handlers and setViewModel set
 * bits and ask for a rebind, and executeBindings later takes and clears the bits and refreshes
 * only the views those bits cover. Bit 0x1000 (new view model) and bit 0x2000 (invalidateAll) are
 * in every mask, so either one refreshes every view.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;

/**
 * Twelve observable fields are registered under local ids 0 to 11, matching the cases in
 * onFieldChange and the flag mapping at the end of the class.
 */
public class ControlPanelBindingImpl extends ControlPanelBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 13 to 18 in the bindings
        // array. Views with expressions fill slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.srl_refresh_layout, 14);
        sViewsWithIds.put(R.id.tv_temp_text, 15);
        sViewsWithIds.put(R.id.tv_humidity_text, 16);
        sViewsWithIds.put(R.id.iv_switch, 17);
        sViewsWithIds.put(R.id.recycle_view, 18);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView humidityStatusIcon;
    @androidx.annotation.NonNull
    private final ImageView lightStatusIcon;

    public ControlPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 19 slots, one for each index from 0 to 18 used below and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of local field ids this binding can register. The views
        // cast from the array become the superclass's public fields.
        super(bindingComponent, root, 12
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.daldaria.module_comm.weight.TextThumbSeekBar) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
                , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.humidityLayout.setTag(null);
        this.topLayout.setTag(null);
        this.tempLayout.setTag(null);
        this.timingLayout.setTag(null);
        this.addLayout.setTag(null);
        this.timingIcon.setTag(null);
        // The root RelativeLayout and two of the icons are kept only here, because the superclass
        // constructor does not take them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.humidityStatusIcon = (android.widget.ImageView) bindings[4];
        this.humidityStatusIcon.setTag(null);
        this.lightStatusIcon = (android.widget.ImageView) bindings[8];
        this.lightStatusIcon.setTag(null);
        this.seekBar.setTag(null);
        this.humidityTextView.setTag(null);
        this.temperatureTextView.setTag(null);
        this.timingTextView.setTag(null);
        // Tags the root with this binding, and then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the onChange handlers and setViewModel use to write the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits already pending are replaced. That loses
            // nothing, because 0x2000 is in every mask that executeBindings checks.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings and does not run it right away.
        requestRebind();
    }

    /**
     * Each onChange handler marks only its own field's bit. It reacts only to BR._all, meaning
     * the whole value changed, and returns false for any other id so no rebind is requested.
     */
    private boolean onChangeViewModelHumidityStatusRes(ObservableInt ViewModelHumidityStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLight(ObservableInt ViewModelLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddShow(ObservableBoolean ViewModelIsAddShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTempShow(ObservableBoolean ViewModelIsTempShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLightTimeNumText(ObservableField<String> ViewModelIsLightTimeNumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopShow(ObservableBoolean ViewModelIsTopShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLightTimeResId(ObservableInt ViewModelIsLightTimeResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidity(ObservableField<SpannableString> ViewModelHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureStatusRes(ObservableInt ViewModelTemperatureStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHumidityShow(ObservableBoolean ViewModelIsHumidityShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLightTimeNum(ObservableLong ViewModelIsLightTimeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(ObservableField<SpannableString> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration. For example,
     * when timingEndTime changes it arrives as 10, sets bit 0x400, and the next pass runs only the
     * 0x3400 read block and the 0x3400 colour write. An id outside 0 to 11 returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHumidityStatusRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLight((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddShow((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTempShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLightTimeNumText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTopShow((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLightTimeResId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHumidity((ObservableField<SpannableString>) object, fieldId);
            case 8 :
                return onChangeViewModelTemperatureStatusRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsHumidityShow((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsLightTimeNum((ObservableLong) object, fieldId);
            case 11 :
                return onChangeViewModelTemperature((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass, and is not cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt humidityStatusResViewModelHumidityStatusRes = null;
        BindingCommand timingCommandViewModelTimingCommand = null;
        BindingCommand chartCommandViewModelChartCommand = null;
        int humidityStatusResViewModelHumidityStatusResGet = 0;
        boolean timingEndTimeNotZero = false;
        androidx.databinding.ObservableBoolean isTopShow = null;
        androidx.databinding.ObservableBoolean isHumidityShow = null;
        long timingEndTimeGet = 0;
        int topTextColorViewModelIsLightTimeNum = 0;
        int timingIconResGet = 0;
        androidx.databinding.ObservableInt isLightTimeResId = null;
        androidx.databinding.ObservableBoolean isTempShow = null;
        androidx.databinding.ObservableInt lightViewModelLight = null;
        androidx.databinding.ObservableBoolean isAddShow = null;
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.daldaria.module_manage.viewModel.ControlPanelViewModel viewModel = mViewModel;
        java.lang.String timingNumTextViewModelIsLightTimeNumText = null;
        int topLayoutVisibility = 0;
        android.text.SpannableString humidityViewModelHumidity = null;
        boolean hasEnvData = false;
        androidx.databinding.ObservableField<android.text.SpannableString> temperatureViewModelTemperature = null;
        boolean hasTemperature = false;
        androidx.databinding.ObservableField<android.text.SpannableString> humidityViewModelHumidity1 = null;
        int tempLayoutVisibility = 0;
        int lightProgress = 0;
        androidx.databinding.ObservableInt temperatureStatusResViewModelTemperatureStatusRes = null;
        boolean hasHumidity = false;
        androidx.databinding.ObservableLong isLightTimeNum = null;
        int temperatureStatusResViewModelTemperatureStatusResGet = 0;
        boolean addShown = false;
        int isAddVis = 0;
        android.text.SpannableString temperatureText = null;
        androidx.databinding.ObservableField<java.lang.String> isLightTimeNumText = null;
        int humidityLayoutVisibility = 0;

        // Example: when only humidityBgRes changes, the flags are 0x1. Then 0x1 & 0x3001 is
        // non-zero and this block runs, while a block such as 0x3002 is skipped.
        if ((dirtyFlags & 0x3001L) != 0) {

                // With no view model every local keeps its default (null, 0 or false). Visibility
                // then resolves to GONE and the text to null.
                if (viewModel != null) {
                    // read viewModel.humidityBgRes
                    humidityStatusResViewModelHumidityStatusRes = viewModel.humidityBgRes;
                }
                // Re-registering on each pass moves the listener to whatever field object the view
                // model holds now. When that is null, the field is simply no longer observed.
                updateRegistration(0, humidityStatusResViewModelHumidityStatusRes);


                if (humidityStatusResViewModelHumidityStatusRes != null) {
                    // read viewModel.humidityBgRes.get()
                    humidityStatusResViewModelHumidityStatusResGet = humidityStatusResViewModelHumidityStatusRes.get();
                }
        }
        // light is read here as the seek bar's progress value.
        if ((dirtyFlags & 0x3002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.light
                    lightViewModelLight = viewModel.light;
                }
                updateRegistration(1, lightViewModelLight);


                if (lightViewModelLight != null) {
                    // read viewModel.light.get()
                    lightProgress = lightViewModelLight.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCreater
                    isAddShow = viewModel.isCreater;
                }
                updateRegistration(2, isAddShow);


                if (isAddShow != null) {
                    // read viewModel.isCreater.get()
                    addShown = isAddShow.get();
                }
            if((dirtyFlags & 0x3004L) != 0) {
                if(addShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.isCreater.get() ? View.VISIBLE : View.GONE
                isAddVis = ((addShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // timingCommand and chartCommand are plain fields and not observables. Only a new view
        // model or invalidateAll re-reads them, so reassigning them on the same view model has no
        // effect until then.
        if ((dirtyFlags & 0x3000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timingCommand
                    timingCommandViewModelTimingCommand = viewModel.timingCommand;
                    // read viewModel.chartCommand
                    chartCommandViewModelChartCommand = viewModel.chartCommand;
                }
        }
        // Example: when hasTemperature turns false, bit 0x8 runs this block, tempLayoutVisibility
        // becomes GONE, and the 0x3008 write hides tempLayout.
        if ((dirtyFlags & 0x3008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasTemperature
                    isTempShow = viewModel.hasTemperature;
                }
                updateRegistration(3, isTempShow);


                if (isTempShow != null) {
                    // read viewModel.hasTemperature.get()
                    hasTemperature = isTempShow.get();
                }
            if((dirtyFlags & 0x3008L) != 0) {
                if(hasTemperature) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


             // read viewModel.hasTemperature.get() ? View.VISIBLE : View.GONE
            tempLayoutVisibility = ((hasTemperature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // timingText feeds the label text. Its colour comes separately from timingEndTime in the
        // 0x3400 block.
        if ((dirtyFlags & 0x3010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timingText
                    isLightTimeNumText = viewModel.timingText;
                }
                updateRegistration(4, isLightTimeNumText);


                if (isLightTimeNumText != null) {
                    // read viewModel.timingText.get()
                    timingNumTextViewModelIsLightTimeNumText = isLightTimeNumText.get();
                }
        }
        // hasEnvData controls the visibility of topLayout, which is also the view that carries
        // chartCommand.
        if ((dirtyFlags & 0x3020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasEnvData
                    isTopShow = viewModel.hasEnvData;
                }
                updateRegistration(5, isTopShow);


                if (isTopShow != null) {
                    // read viewModel.hasEnvData.get()
                    hasEnvData = isTopShow.get();
                }
            if((dirtyFlags & 0x3020L) != 0) {
                if(hasEnvData) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


             // read viewModel.hasEnvData.get() ? View.VISIBLE : View.GONE
            topLayoutVisibility = ((hasEnvData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timingIconRes
                    isLightTimeResId = viewModel.timingIconRes;
                }
                updateRegistration(6, isLightTimeResId);


                if (isLightTimeResId != null) {
                    // read viewModel.timingIconRes.get()
                    timingIconResGet = isLightTimeResId.get();
                }
        }
        // Text values are copied as SpannableString, so any spans the view model sets stay on the
        // text.
        if ((dirtyFlags & 0x3080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.humidityText
                    humidityViewModelHumidity1 = viewModel.humidityText;
                }
                updateRegistration(7, humidityViewModelHumidity1);


                if (humidityViewModelHumidity1 != null) {
                    // read viewModel.humidityText.get()
                    humidityViewModelHumidity = humidityViewModelHumidity1.get();
                }
        }
        // The tempBgRes value read here is the one that later goes to humidityStatusIcon.
        if ((dirtyFlags & 0x3100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tempBgRes
                    temperatureStatusResViewModelTemperatureStatusRes = viewModel.tempBgRes;
                }
                updateRegistration(8, temperatureStatusResViewModelTemperatureStatusRes);


                if (temperatureStatusResViewModelTemperatureStatusRes != null) {
                    // read viewModel.tempBgRes.get()
                    temperatureStatusResViewModelTemperatureStatusResGet = temperatureStatusResViewModelTemperatureStatusRes.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasHumidity
                    isHumidityShow = viewModel.hasHumidity;
                }
                updateRegistration(9, isHumidityShow);


                if (isHumidityShow != null) {
                    // read viewModel.hasHumidity.get()
                    hasHumidity = isHumidityShow.get();
                }
            if((dirtyFlags & 0x3200L) != 0) {
                if(hasHumidity) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


             // read viewModel.hasHumidity.get() ? View.VISIBLE : View.GONE
            humidityLayoutVisibility = ((hasHumidity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Colour selection: a timingEndTime of 0 (also the default when there is no view model)
        // gives color_969696. Any other value, negative included, gives color_3eb9f0. The colour
        // is resolved through timingTextView's resources.
        if ((dirtyFlags & 0x3400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timingEndTime
                    isLightTimeNum = viewModel.timingEndTime;
                }
                updateRegistration(10, isLightTimeNum);


                if (isLightTimeNum != null) {
                    // read viewModel.timingEndTime.get()
                    timingEndTimeGet = isLightTimeNum.get();
                }


            // read viewModel.timingEndTime.get() != 0
            timingEndTimeNotZero = (timingEndTimeGet) != (0);
            if((dirtyFlags & 0x3400L) != 0) {
                if(timingEndTimeNotZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read viewModel.timingEndTime.get() != 0 ? @color/color_3eb9f0 : @color/color_969696
            topTextColorViewModelIsLightTimeNum = timingEndTimeNotZero
                    ? ViewDataBinding.getColorFromResource(timingTextView,R.color.color_3eb9f0)
                    : ViewDataBinding.getColorFromResource(timingTextView,R.color.color_969696);
        }
        if ((dirtyFlags & 0x3800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.temperatureText
                    temperatureViewModelTemperature = viewModel.temperatureText;
                }
                updateRegistration(11, temperatureViewModelTemperature);


                if (temperatureViewModelTemperature != null) {
                    // read viewModel.temperatureText.get()
                    temperatureText = temperatureViewModelTemperature.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // All reads are done before this point. Each write below uses the same mask as its
            // read block, so a view is only touched when its source was read in this pass.
            this.humidityLayout.setVisibility(humidityLayoutVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.topLayout.setVisibility(topLayoutVisibility);
        }
        // Both click commands are rebound together, so a null view model passes null commands to
        // both layouts.
        if ((dirtyFlags & 0x3000L) != 0) {

            ClickBindingAdapter.onClickCommand(this.topLayout, chartCommandViewModelChartCommand, false);
            ClickBindingAdapter.onClickCommand(this.timingLayout, timingCommandViewModelTimingCommand, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.tempLayout.setVisibility(tempLayoutVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.addLayout.setVisibility(isAddVis);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // timingIconResGet is 0 when there is no view model, and that 0 is passed to setImageUri
            // unchanged.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.timingIcon, timingIconResGet);
        }
        // humidityStatusIcon receives the tempBgRes value, which is 0 when there is no view model.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.humidityStatusIcon, temperatureStatusResViewModelTemperatureStatusResGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // lightStatusIcon gets the value read from humidityBgRes in the 0x3001 block.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.lightStatusIcon, humidityStatusResViewModelHumidityStatusResGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The progress is 0 when there is no view model or no light field.
            SeekBarBindingAdapter.setProgress(this.seekBar, lightProgress);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.humidityTextView, humidityViewModelHumidity);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.temperatureTextView, temperatureText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.timingTextView, timingNumTextViewModelIsLightTimeNumText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The colour is written only on 0x3400, independently of the text written on 0x3010,
            // so a text change keeps the current colour.
            this.timingTextView.setTextColor(topTextColorViewModelIsLightTimeNum);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.ControlPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ControlPanelViewModel ViewModel) {
        // Null is accepted. The next pass then treats every field as absent and hides all four
        // toggled layouts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1000 makes every block in executeBindings run, because that bit is in
            // every mask.
            mDirtyFlags |= 0x1000L;
        }
        // Tells any observers of this binding that its viewModel property changed. requestRebind
        // then schedules the refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.humidityBgRes
        flag 1 (0x2L): viewModel.light
        flag 2 (0x4L): viewModel.isCreater
        flag 3 (0x8L): viewModel.hasTemperature
        flag 4 (0x10L): viewModel.timingText
        flag 5 (0x20L): viewModel.hasEnvData
        flag 6 (0x40L): viewModel.timingIconRes
        flag 7 (0x80L): viewModel.humidityText
        flag 8 (0x100L): viewModel.tempBgRes
        flag 9 (0x200L): viewModel.hasHumidity
        flag 10 (0x400L): viewModel.timingEndTime
        flag 11 (0x800L): viewModel.temperatureText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): !viewModel.hasHumidity
        flag 15 (0x8000L): viewModel.hasHumidity
        flag 16 (0x10000L): !viewModel.hasTemperature
        flag 17 (0x20000L): viewModel.hasTemperature
        flag 18 (0x40000L): !viewModel.isCreater
        flag 19 (0x80000L): viewModel.isCreater
        flag 20 (0x100000L): !viewModel.hasEnvData
        flag 21 (0x200000L): viewModel.hasEnvData
        flag 22 (0x400000L): viewModel.timingEndTime == 0
        flag 23 (0x800000L): viewModel.timingEndTime != 0
    flag mapping end*/
}
