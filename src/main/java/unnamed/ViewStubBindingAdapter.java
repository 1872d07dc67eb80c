/*
 * Lets layout XML map a ViewStub's android:layout attribute to setLayoutResource and its
 * android:onInflate attribute to an inflate listener, set through the ViewStubProxy that wraps the
 * stub rather than on the stub itself.
 */
package unnamed;

import android.view.ViewStub;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.Untaggable;
import androidx.databinding.ViewStubProxy;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Untaggable(value = {"android.view.ViewStub"})
@BindingMethods(
        value = {
                @BindingMethod(attribute = "android:layout", method = "setLayoutResource", type = ViewStub.class)
        }
)
public class ViewStubBindingAdapter {
    @BindingAdapter("android:onInflate")
    public static void setOnInflateListener(ViewStubProxy viewStub, ViewStub.OnInflateListener inflateListener) {
        viewStub.setOnInflateListener(inflateListener);
    }
}
