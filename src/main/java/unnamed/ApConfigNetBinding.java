/*
 * Gives the AP network-configuration screen typed handles to its Wi-Fi fields, auth-code controls,
 * connect and send buttons and log area, and keeps the bound ApConfigNetViewModel. The constructor
 * passes the component, root and field count to ViewDataBinding before storing all nineteen views,
 * and getViewModel returns whatever the subclass's setViewModel stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.daldaria.module_iflyos.viewModel.ApConfigNetViewModel;

/**
 * Binding for the iflyos_act_ap_config_net layout. The view fields are final and assigned once in
 * the constructor. Subclasses implement setViewModel.
 */
public abstract class ApConfigNetBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAuthCode;
    /**
     * btnCheckAuthCode and btnGenerateAuthCode are ImageViews, not Buttons, so only View and
     * ImageView methods apply to them.
     */
    @NonNull
    public final ImageView btnCheckAuthCode;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final TextView tvGateway;
    @NonNull
    public final Button btnDisconnect;
    @NonNull
    public final ImageView btnGenerateAuthCode;
    @NonNull
    public final Button btnGetWifiInfo;
    @NonNull
    public final TextView tvLog;
    @NonNull
    public final ScrollView svLog;
    /**
     * A CheckBox, so its isChecked state can be read straight from the binding.
     */
    @NonNull
    public final CheckBox cbRawBytes;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final Button btnSendTimestamp;
    /**
     * The four TextInputLayouts and the EditTexts etAuthCode, etBssid, etPassword and etSsid are
     * held as separate fields; hint and error text go through TextInputLayout methods, while
     * entered text is read from an EditText.
     */
    @NonNull
    public final TextInputLayout tilAuthCode;
    @NonNull
    public final TextInputLayout tilWifiBssid;
    @NonNull
    public final TextInputLayout tilWifiPassword;
    @NonNull
    public final TextInputLayout tilWifiSsid;
    @NonNull
    public final EditText etBssid;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSsid;

    /**
     * Several arguments share a type, Button with Button and EditText with EditText, so a swapped
     * argument here compiles and binds the wrong view.
     */
    protected ApConfigNetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAuthCode, ImageView btnCheckAuthCode, Button btnConnect, TextView tvGateway, Button btnDisconnect, ImageView btnGenerateAuthCode, Button btnGetWifiInfo, TextView tvLog, ScrollView svLog, CheckBox cbRawBytes, Button btnSend, Button btnSendTimestamp, TextInputLayout tilAuthCode, TextInputLayout tilWifiBssid, TextInputLayout tilWifiPassword, TextInputLayout tilWifiSsid, EditText etBssid, EditText etPassword, EditText etSsid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthCode = etAuthCode;
        this.btnCheckAuthCode = btnCheckAuthCode;
        this.btnConnect = btnConnect;
        this.tvGateway = tvGateway;
        this.btnDisconnect = btnDisconnect;
        this.btnGenerateAuthCode = btnGenerateAuthCode;
        this.btnGetWifiInfo = btnGetWifiInfo;
        this.tvLog = tvLog;
        this.svLog = svLog;
        this.cbRawBytes = cbRawBytes;
        this.btnSend = btnSend;
        this.btnSendTimestamp = btnSendTimestamp;
        this.tilAuthCode = tilAuthCode;
        this.tilWifiBssid = tilWifiBssid;
        this.tilWifiPassword = tilWifiPassword;
        this.tilWifiSsid = tilWifiSsid;
        this.etBssid = etBssid;
        this.etPassword = etPassword;
        this.etSsid = etSsid;
    }

    /**
     * Declared after the constructor, but as a field it is still null before the constructor body
     * runs, and it stays null until setViewModel stores a model.
     */
    @Bindable
    protected ApConfigNetViewModel viewModel;

    public abstract void setViewModel(@Nullable ApConfigNetViewModel viewModel);

    @Nullable
    public ApConfigNetViewModel getViewModel() {
        return viewModel;
    }
}
