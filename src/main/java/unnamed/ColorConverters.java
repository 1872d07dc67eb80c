/*
 * Lets data binding accept a color int where a layout expects a ColorStateList or a ColorDrawable,
 * by wrapping the int in a single-color state list or a solid-color drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

/**
 * Data binding conversions from color ints.
 */
public class ColorConverters {

    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
