package unnamed;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Binding adapter for XML attributes related to {@link ActionMenuView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(@BindingMethod(attribute = "android:onMenuItemClick", method = "setOnMenuItemClickListener", type = ActionMenuView.class))
public class ActionMenuViewBindingAdapter {
}
