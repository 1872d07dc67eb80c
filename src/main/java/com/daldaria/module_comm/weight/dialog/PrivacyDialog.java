/*
 * Shows a centred, full-width consent dialog whose body text embeds two tappable links, each
 * opening a page through ARouter. Its agree and cancel buttons only pass the click on to listeners
 * set by the caller. The back key and outside taps cannot close it, so one of those listeners must
 * dismiss it. Listeners can be set before or after the dialog is shown, because they are read at
 * click time.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyDialog extends Dialog {

    /**
     * Kept so the spans' draw callbacks can resolve the link colour from resources.
     */
    private Context context;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    private OnClickListener onCancelListener;
    private OnClickListener onSureListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Outside touches and the back key are both ignored, so the two buttons are the only way
        // out, and they do nothing unless a listener is set.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT stretches the dialog across the screen, while the height follows the layout
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tvAgree = findViewById(R.id.tv_agree);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog itself; it only calls the listener,
                // passing 0 as the which argument.
                if (onSureListener != null) {
                    onSureListener.onClick(PrivacyDialog.this, 0);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onClick(PrivacyDialog.this, 0);
                }
            }
        });


        TextView tvContent = findViewById(R.id.tv_content);

        SpannableString serviceText = new SpannableString("《用户协议》");
        // The span runs from 0 to the string's length, so tapping any character of the bracketed
        // title opens the page.
        serviceText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Navigates to the route registered under this path, with the page address carried
                // in the url extra.
                ARouter.getInstance().build("/main/normal/view")
                        .withString("url", "https://app.example/static/protocol/protocol.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling, including the underline; only the colour
                // is then overridden.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_27a5de));
            }
        }, 0,serviceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyText = new SpannableString("《隐私政策》");
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/main/normal/view")
                        .withString("url", "https://app.example/static/protocol/privacy.html")
                        .navigation();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_27a5de));
            }
        }, 0,privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The plain text is set first and the spans are appended after it, so the sentence reads:
        // intro text, first link, separator, second link, closing text.
        tvContent.setText("亲爱的用户，感谢您的信任并使用本产品。为了向您提供服务的基本功能，我们会遵循合法且最小必要的原则收集和使用必要的信息。为了向您提供更个性化服务，我们会根据您的授权手机和使用必要的信息。您可以更改、删除您的个人信息以及注销账户，我们将会为您提供相应的渠道。我们将按法律法规要求，采取安全保护措施，竭诚保护您的个人信息。请您务必仔细阅读并理解本产品");
        tvContent.append(serviceText);
        // Without a LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.append("、");
        tvContent.append(privacyText);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.append("及相关规则和文件的全部内容，并在确认充分理解并同意后使用本产品，点击同意即代表您已阅读并同意全部内容。");
    }

    public void setOnCancelListener(OnClickListener listener) {
        onCancelListener = listener;
    }

    public void setOnSureListener(OnClickListener listener) {
        onSureListener = listener;
    }
}
