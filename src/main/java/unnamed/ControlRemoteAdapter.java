/*
 * Binds a RecyclerView of remote-control cards, each row built from one ControlRemoteResponse by
 * showing one of three blocks in a single item layout: an add entry (type 2), an air-conditioner
 * card with scene icons (getRemoteId() 2), or a generic remote card. The host fills the adapter
 * with setData, setNormalData and setTempHumidityData. Taps read those fields when they happen and
 * navigate through ARouter to a route chosen from getRemoteId(). When editable, long-presses open
 * a shared edit dialog that leads to a rename or delete-confirm dialog. Their results go back to
 * the host through RenameListener and DeleteListener, along with the row position.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DeviceRenameDialog;
import com.daldaria.module_comm.weight.dialog.NormalDialog;
import com.daldaria.module_comm.weight.dialog.RemoteEditDialog;
import com.daldaria.module_manage.R;

import java.util.List;

public class ControlRemoteAdapter extends RecyclerView.Adapter<ControlRemoteAdapter.ControlViewHolder> {

    /**
     * Backing list, assigned by reference in setData; stays null until then, which getItemCount
     * treats as empty.
     */
    private List<ControlRemoteResponse> items;
    Context context;
    boolean editable;
    /**
     * familyId and deviceId hold the host's context from setNormalData; familyId must be positive
     * before any remote card tap navigates.
     */
    private int familyId;
    private int deviceId;

    public ControlRemoteAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, so onBindViewHolder never indexes a null list.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    /**
     * Mutates the shared list in place, then rebinds every row so the positions captured by each
     * row's listeners match the list again.
     */
    public void removeItem(int position) {
        if (items != null && items.size() > 0 && position < items.size() - 1) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Temperature and humidity strings passed to the air scene screen; they are read on click, so
     * a later setTempHumidityData call reaches already bound rows without a rebind.
     */
    private String temperature;
    private String humidity;

    /**
     * Keeps the caller's list object rather than a copy, so the removeItem edits are visible to
     * the caller and its edits here; every row is rebound.
     */
    public void setData(List<ControlRemoteResponse> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the values; it does not refresh rows, since click handlers read these fields
     * when tapped.
     */
    public void setNormalData(int familyId, int deviceId) {
        this.deviceId = deviceId;
        this.familyId = familyId;
    }

    /**
     * Optional callback for a confirmed delete; when null, the confirm button just closes the
     * dialog.
     */
    DeleteListener deleteListener;

    public void setOnItemDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    RenameListener renameListener;

    public void setOnItemRenameListener(RenameListener listener) {
        this.renameListener = listener;
    }

    /**
     * Call before the user taps a scene area; until then both values are null in the navigation
     * extras.
     */
    public void setTempHumidityData(String temperature, String humidity) {
        this.temperature = temperature;
        this.humidity = humidity;
    }

    @Override
    public void onBindViewHolder(@NonNull ControlViewHolder controlViewHolder, @SuppressLint("RecyclerView") int i) {
        // The locals below are captured by this row's listeners, so a tap uses the data from the
        // last bind of this holder. name1 and deviceName hold the same getName() value.
        ControlRemoteResponse response = items.get(i);
        int id = response.getId();
        String remoteId = response.getControlId();
        // This local hides the deviceId field; the remote routes get the item's device id, while
        // the add entry reads the field explicitly.
        int deviceId = response.getDeviceId();
        String name1 = response.getName();
        int remoteType = response.getType();
        String remotePic = response.getRemotePic();
        String deviceBrand = response.getBrand();
        String deviceName = response.getName();

        // Each branch sets the visibility of all three blocks because view holders are recycled; a
        // holder last used for another kind of row would otherwise keep its old blocks shown.
        if (remoteType == 2) {//添加入口
            controlViewHolder.layoutAddControl.setVisibility(View.VISIBLE);
            controlViewHolder.layoutControl.setVisibility(View.GONE);
            controlViewHolder.layoutAirControl.setVisibility(View.GONE);
        } else {
            controlViewHolder.layoutAddControl.setVisibility(View.GONE);

            // getRemoteId() 2 selects the air card; any other value uses the generic card.
            if (response.getRemoteId() == 2) {//空调
                controlViewHolder.layoutAirControl.setVisibility(View.VISIBLE);
                controlViewHolder.layoutControl.setVisibility(View.GONE);
                Glide.with(context).load(remotePic).into(controlViewHolder.airPictureView);
                controlViewHolder.airNameView.setText(deviceName);
                controlViewHolder.airBrandView.setText(deviceBrand);
                // Hide all four scene icons first, so icons left over from a recycled row don't
                // stay visible; the loop below re-shows only those in this item's scenes.
                controlViewHolder.sceneTipView1.setVisibility(View.GONE);
                controlViewHolder.sceneTipView2.setVisibility(View.GONE);
                controlViewHolder.sceneTipView3.setVisibility(View.GONE);
                controlViewHolder.sceneTipView4.setVisibility(View.GONE);
                // Tapping the scene area opens the scene screen with this item's ids plus the
                // adapter's current familyId, temperature and humidity.
                controlViewHolder.airSceneSpace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/manage/air/scene")
                                .withInt("deviceRemoteId", id)
                                .withInt("deviceId", deviceId)
                                .withInt("familyId", familyId)
                                .withString("controlId", response.getControlId())
                                .withString("deviceName", response.getName())
                                .withString("temperature", temperature)
                                .withString("humidity", humidity)
                                .navigation();
                    }
                });
                // Scene codes 1 to 4 each reveal one icon and any other code is ignored; for
                // example, scenes [1, 3] show icons 1 and 3 and hide the text tip.
                if (response.getScenes() != null && response.getScenes().size() != 0) {
                    controlViewHolder.sceneTipView.setVisibility(View.GONE);
                    for (int j = 0; j < response.getScenes().size(); j++) {
                        int s = response.getScenes().get(j);
                        if (s == 1) {
                            controlViewHolder.sceneTipView1.setVisibility(View.VISIBLE);
                        } else if (s == 2) {
                            controlViewHolder.sceneTipView2.setVisibility(View.VISIBLE);
                        } else if (s == 3) {
                            controlViewHolder.sceneTipView3.setVisibility(View.VISIBLE);
                        } else if (s == 4) {
                            controlViewHolder.sceneTipView4.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // With no scenes (null or empty list) the text tip shows instead of icons.
                    controlViewHolder.sceneTipView.setVisibility(View.VISIBLE);
                }
            } else {
                // Generic card: same picture, name and brand fields, with no scene row.
                controlViewHolder.layoutAirControl.setVisibility(View.GONE);
                controlViewHolder.layoutControl.setVisibility(View.VISIBLE);
                Glide.with(context).load(remotePic).into(controlViewHolder.pictureView);
                controlViewHolder.deviceNameView.setText(deviceName);
                controlViewHolder.deviceBrandView.setText(deviceBrand);
            }
        }

        // One-element arrays let the touch listeners below write the last ACTION_DOWN screen
        // position, which the long-click handlers read to place the edit dialog.
        final int[] touchX = {0};
        final int[] touchY = {0};
        // Listeners are attached to all blocks on every bind, even hidden ones, and each new bind
        // replaces the holder's previous listeners.
        controlViewHolder.layoutControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // familyId is read at tap time; its default 0 blocks navigation until
                // setNormalData supplies a positive id.
                if (familyId > 0) {
                    String path = null;
                    if (response.getRemoteId() == 2) {
                        path = "/manage/air/remote";
                    } else if (response.getRemoteId() == 8) {
                        path = "/manage/light/remote";
                    } else if (response.getRemoteId() == 13) {
                        path = "/manage/aircleaner/remote";
                    } else if (response.getRemoteId() == 12) {
                        path = "/manage/heater/remote";
                    } else if (response.getRemoteId() == 3) {
                        path = "/manage/fan/remote";
                    } else if (response.getRemoteId() == 4) {
                        path = "/manage/projector/remote";
                    } else if (response.getRemoteId() == 1) {
                        path = "/manage/tv/remote";
                    } else if (response.getRemoteId() == 5 || response.getRemoteId() == 10 || response.getRemoteId() == 11) {
                        path = "/manage/stb/remote";
                    }
                    // A null path (unlisted getRemoteId()) makes the tap do nothing.
                    if (!TextUtils.isEmpty(path)) {
                        ARouter.getInstance().build(path)
                                .withString("remoteId", remoteId)
                                .withInt("deviceId", deviceId)
                                .withInt("familyId", familyId)
                                .withString("deviceName", name1)
                                .withInt("deviceRemoteId", id)
                                .navigation();
                    }
                }
            }
        });
        // The edit flow only runs when editable is true; otherwise the long press is ignored.
        controlViewHolder.layoutControl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editable) {
                    // The three dialogs are created once and shared by all rows; each long press
                    // swaps in new listeners, so the callbacks always refer to the row that was
                    // pressed last.
                    if (remoteEditDialog == null) {
                        remoteEditDialog = new RemoteEditDialog(context);
                    }
                    // Rename: close the edit menu, then open the rename dialog filled with the
                    // current name.
                    remoteEditDialog.setOnRemaneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (renameDialog == null) {
                                renameDialog = new DeviceRenameDialog(context);
                            }
                            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                                @Override
                                public void save(DialogInterface dialog, String deviceName1) {
                                    dialog.dismiss();
                                    if (renameListener != null) {
                                        // Passes the typed name and the bound position; the host
                                        // must update the data itself, because the adapter changes
                                        // nothing here.
                                        renameListener.onRename(response, deviceName1, i);
                                    }
                                }
                            });
                            renameDialog.show();
                            // The name and title are set after show() on the shared dialog, so
                            // each opening shows the current row's name.
                            renameDialog.setData(name1);
                            renameDialog.setTitle("重新命名");
                        }
                    });
                    // Delete: close the edit menu, then ask for confirmation, with the item name
                    // as the second line.
                    remoteEditDialog.setOnDeleteListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (normalDialog == null) {
                                normalDialog = new NormalDialog(context);
                            }
                            normalDialog.setContent("确定要删除该家用电器遥控器吗？");
                            normalDialog.setSecondContent(name1);
                            normalDialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            normalDialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (deleteListener != null) {
                                        // Only reports the delete; removing the row, e.g. with
                                        // removeItem, is left to the listener.
                                        deleteListener.onDelete(response, i);
                                    }
                                }
                            });
                            normalDialog.show();
                        }
                    });
                    remoteEditDialog.show();
                    // Places the menu at the last press point, with the status bar height
                    // subtracted from the raw screen Y.
                    remoteEditDialog.setLocation(touchX[0], touchY[0] - DensityUtils.getStatusBarHeight());
                }
                return false;
            }
        });

        // Same routing as the generic card, but without the 10 and 11 cases; this block is visible
        // only for getRemoteId() 2, which resolves to the air route.
        controlViewHolder.layoutAirControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (familyId > 0) {
                    String path = null;
                    if (response.getRemoteId() == 2) {
                        path = "/manage/air/remote";
                    } else if (response.getRemoteId() == 8) {
                        path = "/manage/light/remote";
                    } else if (response.getRemoteId() == 13) {
                        path = "/manage/aircleaner/remote";
                    } else if (response.getRemoteId() == 12) {
                        path = "/manage/heater/remote";
                    } else if (response.getRemoteId() == 3) {
                        path = "/manage/fan/remote";
                    } else if (response.getRemoteId() == 4) {
                        path = "/manage/projector/remote";
                    } else if (response.getRemoteId() == 1) {
                        path = "/manage/tv/remote";
                    } else if (response.getRemoteId() == 5) {
                        path = "/manage/stb/remote";
                    }
                    if (!TextUtils.isEmpty(path)) {
                        ARouter.getInstance().build(path)
                                .withString("remoteId", remoteId)
                                .withInt("deviceId", deviceId)
                                .withInt("familyId", familyId)
                                .withString("deviceName", name1)
                                .withInt("deviceRemoteId", id)
                                .navigation();
                    }
                }
            }
        });
        // Same edit, rename and delete chain as the generic card's long press, using the same
        // shared dialogs and the same captured row values.
        controlViewHolder.layoutAirControl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editable) {
                    if (remoteEditDialog == null) {
                        remoteEditDialog = new RemoteEditDialog(context);
                    }
                    remoteEditDialog.setOnRemaneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (renameDialog == null) {
                                renameDialog = new DeviceRenameDialog(context);
                            }
                            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                                @Override
                                public void save(DialogInterface dialog, String deviceName1) {
                                    dialog.dismiss();
                                    if (renameListener != null) {
                                        renameListener.onRename(response, deviceName1, i);
                                    }
                                }
                            });
                            renameDialog.show();
                            renameDialog.setData(name1);
                            renameDialog.setTitle("重新命名");
                        }
                    });
                    remoteEditDialog.setOnDeleteListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (normalDialog == null) {
                                normalDialog = new NormalDialog(context);
                            }
                            normalDialog.setContent("确定要删除该家用电器遥控器吗？");
                            normalDialog.setSecondContent(name1);
                            normalDialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            normalDialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (deleteListener != null) {
                                        deleteListener.onDelete(response, i);
                                    }
                                }
                            });
                            normalDialog.show();
                        }
                    });
                    remoteEditDialog.show();
                    remoteEditDialog.setLocation(touchX[0], touchY[0] - DensityUtils.getStatusBarHeight());
                }
                return false;
            }
        });

        // Records the press point on ACTION_DOWN; the long-press callback runs later in the same
        // gesture, so the coordinates are ready when the dialog is placed.
        controlViewHolder.layoutControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX[0] = (int) event.getRawX();
                    touchY[0] = (int) event.getRawY();
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still runs.
                return false;
            }
        });
        controlViewHolder.layoutAirControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX[0] = (int) event.getRawX();
                    touchY[0] = (int) event.getRawY();
                }
                return false;
            }
        });
        // The add entry routes to the type picker only when editable; otherwise it shows a
        // no-permission toast.
        controlViewHolder.layoutAddControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // Uses the adapter's deviceId field from setNormalData, not the item's own
                    // device id.
                    ARouter.getInstance().build("/manage/equipment/type")
                            .withInt("deviceId", ControlRemoteAdapter.this.deviceId)
                            .navigation();
                } else {
                    ToastUtils.failToastShort("暂无权限编辑");
                }
            }
        });
    }

    @Override
    public ControlViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout containing all three blocks; onBindViewHolder picks
        // which one is visible.
        View view = LayoutInflater.from(context).inflate(R.layout.item_control_panel, viewGroup, false);
        return new ControlViewHolder(view);
    }

    /**
     * Lazily created on first use and then reused, so they live as long as the adapter and share
     * its context.
     */
    RemoteEditDialog remoteEditDialog;
    DeviceRenameDialog renameDialog;
    NormalDialog normalDialog;

    /**
     * Looks up every view of the three blocks once per holder, so binding only changes content and
     * visibility.
     */
    public class ControlViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout layoutControl, layoutAddControl, layoutAirControl;
        private ImageView pictureView, airPictureView, sceneTipView1, sceneTipView2, sceneTipView3, sceneTipView4;
        private TextView deviceNameView, deviceBrandView, airNameView, airBrandView, sceneTipView;
        private View airSceneSpace;

        public ControlViewHolder(View itemView) {
            super(itemView);
            layoutControl = itemView.findViewById(R.id.cl_control_layout);
            layoutAddControl = itemView.findViewById(R.id.cl_add_control);
            layoutAirControl = itemView.findViewById(R.id.cl_air_layout);

            pictureView = itemView.findViewById(R.id.iv_pic);
            deviceNameView = itemView.findViewById(R.id.tv_device_name);
            deviceBrandView = itemView.findViewById(R.id.tv_device_brand);

            airPictureView = itemView.findViewById(R.id.iv_air_pic);
            airNameView = itemView.findViewById(R.id.tv_air_name);
            airBrandView = itemView.findViewById(R.id.tv_air_brand);
            sceneTipView1 = itemView.findViewById(R.id.iv_scene_tip);
            sceneTipView2 = itemView.findViewById(R.id.iv_scene_tip2);
            sceneTipView3 = itemView.findViewById(R.id.iv_scene_tip3);
            sceneTipView4 = itemView.findViewById(R.id.iv_scene_tip4);
            sceneTipView = itemView.findViewById(R.id.tv_scene_tip);
            airSceneSpace = itemView.findViewById(R.id.air_scene_space);
        }
    }

    /**
     * Called after the user confirms deletion, with the item and the position it had when its row
     * was bound.
     */
    public interface DeleteListener {
        public void onDelete(ControlRemoteResponse response, int position);
    }

    /**
     * Called after the rename dialog is saved, with the entered name; the adapter doesn't check it
     * for empty or unchanged values.
     */
    public interface RenameListener {
        void onRename(ControlRemoteResponse response, String newName, int position);
    }
}
