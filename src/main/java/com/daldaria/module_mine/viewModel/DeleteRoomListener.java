/*
 * Handles the confirm button of the delete-room dialog: it closes the dialog, calls the delete API
 * with the item's room id, and hands the reply to DeleteRoomCallback.
 */
package com.daldaria.module_mine.viewModel;

import android.content.DialogInterface;

import com.daldaria.module_comm.utils.RxUtils;

import unnamed.RoomItemViewModel;

class DeleteRoomListener implements DialogInterface.OnClickListener {
    final RoomListViewModel viewModel;
    final RoomItemViewModel item;

    DeleteRoomListener(RoomListViewModel viewModel, RoomItemViewModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // The view model is passed to doOnSubscribe as the subscription consumer, and the callback
        // is created with loading shown (true).
        this.viewModel.model.deleteRoom(this.item.roomId.get()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this.viewModel).subscribeWith(new DeleteRoomCallback(this, true));
    }
}
