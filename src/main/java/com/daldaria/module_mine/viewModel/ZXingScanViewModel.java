/*
 * Relays the scan screen's buttons to the view. albumCommand and torchCommand each post true on
 * their own event in scanEvents for the view to act on, and backCommand calls the base finish().
 * There is no model.
 */
package com.daldaria.module_mine.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.MineApiManager;
import unnamed.SingleLiveEvent;

public class ZXingScanViewModel extends BaseViewModel<MineApiManager>
{

    public ScanEvents scanEvents = new ScanEvents();

    public BindingCommand albumCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            scanEvents.albumEvent.setValue(true);
        }
    });

    public BindingCommand torchCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // The value is always true, so the event marks a press and carries no on/off state.
            scanEvents.torchEvent.setValue(true);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            finish();
        }
    });

    public ZXingScanViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Holds one event per button; the view observes each one separately.
     */
    public class ScanEvents
    {
        public SingleLiveEvent<Boolean> torchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> albumEvent = new SingleLiveEvent<>();
    }
}
