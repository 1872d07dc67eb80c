/*
 * Binding adapters that let android:src on an ImageView accept a Drawable, a String or a Uri. Data
 * binding picks the overload that matches the type of the bound expression. The class annotation
 * maps android:tint and android:tintMode directly to the view's tint setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = ImageView.class, attribute = "android:tint", method = "setImageTintList"),
        @BindingMethod(type = ImageView.class, attribute = "android:tintMode", method = "setImageTintMode"),
})
public class ImageViewBindingAdapters {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView imageView, String url) {
        // A null string clears the image directly and is never handed to Uri.parse.
        if (url == null) {
            imageView.setImageURI(null);
        } else {
            imageView.setImageURI(Uri.parse(url));
        }
    }

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }
}
