/*
 * Holds the room-list screen's title view and the bound RoomEspTouchViewModel for a concrete
 * subclass to bind. Unlike the sibling bindings it declares no getViewModel, so the model can only
 * be read from a subclass or from this package.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.viewModel.RoomEspTouchViewModel;

/**
 * Binding for mine_act_room_esptouch: the title and the family's room list.
 */
public abstract class AbstractRoomEspTouchBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected RoomEspTouchViewModel viewModel;

    protected AbstractRoomEspTouchBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable RoomEspTouchViewModel viewModel);
}
