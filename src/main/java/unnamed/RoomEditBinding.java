/*
 * Holds the delete icon and divider line of one room-list row together with its RoomItemViewModel.
 * The constructor stores both views once, and a concrete subclass implements setViewModel, which
 * getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_room_list.
 */
public abstract class RoomEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final View line;

    @Bindable
    protected RoomItemViewModel viewModel;

    protected RoomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteIcon, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.line = line;
    }

    public abstract void setViewModel(@Nullable RoomItemViewModel viewModel);

    /**
     * Null until a view model has been stored in the protected field.
     */
    @Nullable
    public RoomItemViewModel getViewModel() {
        return viewModel;
    }
}
