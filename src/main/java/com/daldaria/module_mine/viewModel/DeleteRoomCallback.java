/*
 * Handles the server reply to a room deletion: on success it drops the item from the owning
 * RoomListViewModel's list and broadcasts a refresh, and on failure it shows the error as a toast.
 */
package com.daldaria.module_mine.viewModel;

import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.RefreshState;
import unnamed.RxBus;

class DeleteRoomCallback extends HttpResultObserver<BaseResponse> {
    final DeleteRoomListener listener;

    DeleteRoomCallback(DeleteRoomListener listener, boolean isShowLoading) {
        super(isShowLoading);
        this.listener = listener;
    }

    @Override
    public void printError(String err) {
        ToastUtils.failToastShort(err);
    }

    @Override
    public void onResult(BaseResponse baseResponse) {
        // Removes the same item object the listener was built with, so the bound room list updates
        // without a reload.
        this.listener.viewModel.roomItems.remove(this.listener.item);
        RxBus.getDefault().post(new RefreshState(true));
    }
}
