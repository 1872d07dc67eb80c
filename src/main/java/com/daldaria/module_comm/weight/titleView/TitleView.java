/*
 * The constructor creates every child in code, then reads the XML attributes into them and wires
 * the clicks; the setters change the same views later. Each icon has a text view stretched over
 * its bounds. The right icon's text follows the icon's visibility through setRightIcon.
 */
package com.daldaria.module_comm.weight.titleView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaria.module_comm.R;

/**
 * description:页面标题栏：左侧返回图标、居中标题、右侧文字或图标。
 * 点击回调 OnTitleClick；未设置 OnTitleClick 时，返回图标关闭所在页面。
 * 布局属性：title_text、right_text、right_icon、left_icon；图标上的文字 right_icon_word、left_icon_word（默认“返回”）
 */
public class TitleView extends RelativeLayout {

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private final TextView tvLeftWord;
    private final TextView tvRightWord;
    private OnTitleClick onTitleClick;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);

        ivLeft = new ImageView(context);
        ivLeft.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        ivLeft.setId(generateViewId());
        addView(ivLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The title is capped at 220 dp; longer titles are cut with an ellipsis at the end.
        tvTitle.setMaxWidth(dp(220));
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.BLACK);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(tvRight, rightTextParams);

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, padding, padding, padding);
        LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightIconParams.addRule(ALIGN_PARENT_RIGHT);
        rightIconParams.addRule(CENTER_VERTICAL);
        ivRight.setId(generateViewId());
        addView(ivRight, rightIconParams);
        // Called after both icons have generated ids, because the align rules that RelativeLayout
        // resolves name those ids.
        tvLeftWord = addIconWord(context, ivLeft);
        tvRightWord = addIconWord(context, ivRight);

        // For attributes absent from the XML, getString gives null and getResourceId gives its
        // default. So the right icon defaults to 0 (hidden) and the left one to ic_black_back.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        String title = typedArray.getString(R.styleable.TitleView_title_text);
        String rightText = typedArray.getString(R.styleable.TitleView_right_text);
        int rightIcon = typedArray.getResourceId(R.styleable.TitleView_right_icon, 0);
        int leftIcon = typedArray.getResourceId(R.styleable.TitleView_left_icon, R.mipmap.ic_black_back);
        String leftWord = typedArray.getString(R.styleable.TitleView_left_icon_word);
        tvRightWord.setText(typedArray.getString(R.styleable.TitleView_right_icon_word));
        // The array is recycled once read; the values are already in locals.
        typedArray.recycle();

        tvTitle.setText(title);
        ivLeft.setImageResource(leftIcon);
        // Only a missing attribute gets the default word; an empty string set in XML stays empty.
        tvLeftWord.setText(leftWord == null ? "返回" : leftWord);
        tvRight.setText(rightText);
        // Empty or missing right text takes the text view out of the layout.
        tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        // Also sets the right icon's word to the icon's visibility, so with no icon attribute both
        // are gone.
        setRightIcon(rightIcon);

        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClick != null) {
                    onTitleClick.onGoBackClick();
                } else {
                    Context context = getContext();
                    // Walks down the ContextWrapper chain until it finds an Activity, for example
                    // when the view was inflated with a ContextThemeWrapper around the activity. A
                    // context with no Activity beneath it ends the loop, and nothing is finished.
                    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, the right text and right icon do nothing when clicked.
                if (onTitleClick != null) {
                    onTitleClick.onRightTextClick();
                }
            }
        });
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClick != null) {
                    onTitleClick.onRightIconClick();
                }
            }
        });
    }

    /**
     * The word over an icon (the icons are plain images): not clickable, so a touch reaches the icon.
     */
    private TextView addIconWord(Context context, ImageView icon) {
        // Created with the key_word style as its default style resource, which gives the word its
        // look.
        TextView word = new TextView(context, null, 0, R.style.key_word);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligning all four edges to the icon makes the word cover exactly the icon's bounds.
        params.addRule(ALIGN_LEFT, icon.getId());
        params.addRule(ALIGN_TOP, icon.getId());
        params.addRule(ALIGN_RIGHT, icon.getId());
        params.addRule(ALIGN_BOTTOM, icon.getId());
        addView(word, params);
        return word;
    }

    private int dp(float value) {
        // Converts dp to whole pixels by truncation: 12 dp at density 2.625 is 31.5, giving 31 px
        // of padding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 标题
     */
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * 右侧图标；0 隐藏
     */
    public void setRightIcon(int resId) {
        if (resId == 0) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setImageResource(resId);
            ivRight.setVisibility(VISIBLE);
        }
        // The right word shows and hides with the icon, so resId 0 hides both.
        tvRightWord.setVisibility(ivRight.getVisibility());
    }

    /**
     * 右侧图标及其上的文字
     */
    public void setRightIcon(int resId, CharSequence word) {
        setRightIcon(resId);
        // The text is set after the visibility, so a word given with resId 0 is stored but stays
        // hidden.
        tvRightWord.setText(word);
    }

    /**
     * 左侧（返回）图标
     */
    public void setIconLeft(int resId) {
        // Only the image changes; the left word keeps its text and stays visible.
        ivLeft.setImageResource(resId);
    }

    /**
     * 左侧图标及其上的文字
     */
    public void setIconLeft(int resId, CharSequence word) {
        setIconLeft(resId);
        tvLeftWord.setText(word);
    }

    public void setOnTitleClick(OnTitleClick onTitleClick) {
        // Setting null brings back the default back action, which finishes the host Activity.
        this.onTitleClick = onTitleClick;
    }

    public interface OnTitleClick {
        /**
         * 左侧返回图标
         */
        void onGoBackClick();

        /**
         * 右侧文字
         */
        void onRightTextClick();

        /**
         * 右侧图标
         */
        void onRightIconClick();
    }
}
