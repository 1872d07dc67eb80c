/*
 * Alert dialog built through its nested Builder. The setters only store a title, a message or
 * custom body view, up to two button labels with listeners, and an optional countdown. create()
 * inflates the layout, hides the parts that have no value, wires the buttons, starts a countdown
 * animator if a time was set, and sizes the window to 80% of the screen width. The animator is
 * kept on the builder so that either button can cancel it before the dialog closes.
 */
package com.daldaria.module_comm.weight;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaria.module_comm.R;

public class UIAlertView extends Dialog {

    public UIAlertView(Context context) {
        super(context);
    }

    public UIAlertView(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Settings are read only inside create(), so every setter must be called before it.
     */
    public static class Builder {

        private Context context;
        private static final int YIN_PAI = 1;
        private static final int JIN_PAI = 2;
        private int openType = -1;
        private String title;
        private String message;
        private String confirmButtonText;
        private String cancelButtonText;
        private String countTimeText;

        private View contentView;
        /**
         * Title font and size; TextView.setTextSize(float) treats the size as scaled sp.
         */
        private Typeface type = Typeface.DEFAULT;
        private float size = 17f;
        private int titleColor = R.color.color_3;
        private OnClickListener confirmClickListener;
        private OnClickListener cancelClickListener;
        private OnClickListener countTimeChangListener;
        /**
         * Countdown length in seconds; zero or less means no countdown.
         */
        private int countTime;
        private ValueAnimator animator;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.confirmButtonText = text;
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.cancelButtonText = text;
            this.cancelClickListener = listener;
            return this;
        }

        /**
         * text is a suffix shown after the remaining seconds, e.g. time 5 with text "s" first
         * shows "5s".
         */
        public Builder setCountTimeButton(String text, int time, OnClickListener listener) {
            this.countTimeText = text;
            this.countTime = time;
            this.countTimeChangListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, OnClickListener listener) {
            this.confirmButtonText = (String) context
                    .getText(text);
            this.confirmClickListener = listener;
            return this;
        }
        public Builder setNegativeButton(int text, OnClickListener listener) {
            this.cancelButtonText = (String) context
                    .getText(text);
            this.cancelClickListener = listener;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Takes a colour resource id, not an ARGB value, because create() resolves it through
         * getColor.
         */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStyles(float size, Typeface type) {
            this.size = size;
            this.type = type;
            return this;
        }

        /**
         * Used as the body only when no message is set; a message takes precedence.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public UIAlertView create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // instantiate the dialog with the custom Theme
            final UIAlertView dialog = new UIAlertView(context,
                    R.style.dialog_style);
            View layout = inflater.inflate(R.layout.uialertview, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only outside touches are prevented from closing the dialog here.
            dialog.setCanceledOnTouchOutside(false);
            TextView titleText = ((TextView) layout.findViewById(R.id.title));

            LinearLayout mLinearLayout = ((LinearLayout) layout.findViewById(R.id.message_d));


            TextView messageText = ((TextView) layout.findViewById(R.id.message));
            TextView countTimeView = ((TextView) layout.findViewById(R.id.count_time));

            Button confirmBtn = ((Button) layout.findViewById(R.id.confirm_btn));
            Button cancelBtn = ((Button) layout.findViewById(R.id.cancel_btn));
            View secondLine = layout.findViewById(R.id.second_line);

            // Lets a long message scroll inside its TextView.
            messageText.setMovementMethod(new ScrollingMovementMethod());
            // Hidden by default; shown only when a countdown is set.
            countTimeView.setVisibility(View.GONE);
            titleText.setTypeface(type);
            titleText.setTextSize(size);
            titleText.setTextColor(context.getResources().getColor(titleColor));
            // A missing title keeps its space (INVISIBLE), while missing buttons below are removed
            // with GONE.
            if (title != null) {
                titleText.setText(title);
            } else {
                titleText.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(confirmButtonText)) {
                confirmBtn.setText(confirmButtonText);
                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Stops the countdown so it cannot dismiss the dialog or fire its listener
                        // after this click.
                        if (animator != null) {
                            animator.cancel();
                        }
                        // The confirm path dismisses the dialog whether or not a listener is set,
                        // after the listener runs.
                        if (confirmClickListener != null) {
                            confirmClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                            dialog.dismiss();
                        }else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                confirmBtn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cancelButtonText)) {
                cancelBtn.setText(cancelButtonText);
                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        if (animator != null) {
                            animator.cancel();
                        }
                        // Unlike confirm, a cancel listener must dismiss the dialog itself; the
                        // dialog is closed here only when no listener is set.
                        if (cancelClickListener != null) {
                            cancelClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                cancelBtn.setVisibility(View.GONE);
            }
            // The divider between the buttons is hidden when exactly one button is shown; with
            // both or neither it stays.
            if (TextUtils.isEmpty(cancelButtonText) && !TextUtils.isEmpty(confirmButtonText)) {
                secondLine.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(confirmButtonText) && !TextUtils.isEmpty(cancelButtonText)) {
                secondLine.setVisibility(View.GONE);
            }
            // The message wins over a custom view; the custom view replaces every child of the
            // message container and fills its width.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.message_d))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.message_d))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Countdown example: countTime 5 animates linearly from 5 down to 0 over 5000 ms and
            // updates the label on each frame; at 0 the dialog is dismissed and the countdown
            // listener receives BUTTON_NEGATIVE.
            if (countTime > 0) {
                countTimeView.setVisibility(View.VISIBLE);
                countTimeView.setText(countTime + countTimeText);
                animator = ValueAnimator.ofInt(countTime, 0);
                animator.setDuration(countTime * 1000);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int time = (Integer) animation.getAnimatedValue();
                        if (time == 0) {
                            dialog.dismiss();
                            if (countTimeChangListener != null) {
                                countTimeChangListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        }
                        countTimeView.setText(time + Builder.this.countTimeText);
                    }
                });
                animator.start();
            }
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            // Window width is 80% of the screen width in pixels, e.g. 1080 px becomes 864; the
            // height keeps the window's existing setting.
            lp.width = (int) (d.widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
            return dialog;
        }
    }

}
