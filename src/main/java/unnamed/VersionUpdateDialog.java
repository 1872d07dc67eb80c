/*
 * Non-cancelable dialog that shows a new version's name and notes with a confirm button and a
 * dismiss button. Views are looked up in onCreate, so setData needs the dialog shown first.
 * setProgress has no effect before then. Confirming hides the buttons, shows the progress area and
 * calls the listener given to setOnclick. Later setProgress calls update the bar and its
 * percentage text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;

public class VersionUpdateDialog extends Dialog {

    private String downloadUrl;

    private RelativeLayout progressLayout;

    private LinearLayout buttonLayout;

    private TextView progressIndex;

    private TextView clearButton;

    private TextView submitButton;

    private ProgressBar progressBar;

    private TextView versionName;

    private TextView updateContent;

    OnSureClickListener onSureListener;

    private Context context;


    public VersionUpdateDialog(@NonNull Context context) {
        super(context, R.style.common_sku_dialog);
        this.context = context;


    }

    /**
     * Swaps the button row for the progress area. setOnclick must already have been called,
     * because the listener is invoked directly.
     */
    private void onSubmitClick(View v) {
        progressLayout.setEnabled(false);
        buttonLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        onSureListener.onSure();

    }


    private void onClearClick(View v) {
        // The only path in this class that closes the dialog, because back and outside touches are
        // disabled in onCreate.
        cancel();
    }


    /**
     * Must run after setContentView, since findViewById searches the dialog's content.
     */
    private void initView() {
        versionName = findViewById(R.id.version_name);
        updateContent = findViewById(R.id.update_content);
        submitButton = findViewById(R.id.submit);
        clearButton = findViewById(R.id.clear);
        progressBar = findViewById(R.id.progress);
        progressIndex = findViewById(R.id.progress_index);
        buttonLayout = findViewById(R.id.btn_layout);
        progressLayout = findViewById(R.id.progress_layout);


        submitButton.setOnClickListener(this::onSubmitClick);
        clearButton.setOnClickListener(this::onClearClick);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        initView();

        Window mWTWindow = getWindow();

        // Stretches the window to full width and centers it.
        WindowManager.LayoutParams mWTPLayoutParams = mWTWindow.getAttributes();
        mWTPLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        mWTPLayoutParams.gravity = Gravity.CENTER;

        mWTWindow.setAttributes(mWTPLayoutParams);

        // Together these block outside touches and the back key from dismissing the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }


    /**
     * Call only after onCreate, because the TextViews are still null before then.
     */
    public void setData(VersionBackResponse response) {

        downloadUrl = response.getAndroidUrl();

        // For example, version "1.2.0" displays as 检测到新版本:V1.2.0.
        versionName.setText("检测到新版本:V" + response.getVersion().getVersion());
        updateContent.setText(response.getVersion().getContent());

        // a forced update cannot be dismissed
        clearButton.setVisibility(response.getVersion().isCoerce() ? View.GONE : View.VISIBLE);

    }

    public void setOnclick(OnSureClickListener onSureClickListener) {
        this.onSureListener = onSureClickListener;

    }


    public void setProgress(int progress) {
        // Skipped when the bar is still null before onCreate or is not itself visible. For
        // example, 42 sets the bar to 42 and the text to "42%".
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setProgress(progress);
            progressIndex.setText(progress + "%");

        }
    }


    public interface OnSureClickListener {
        void onSure();
    }

}
