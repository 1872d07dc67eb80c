/*
 * Bottom sheet that lists family members, each row showing a round avatar, a nickname and a mobile
 * number, and reports the tapped member to a listener. onCreate builds the vertical list and its
 * adapter. setMembers then hands the list to the adapter and redraws it, so it needs the adapter
 * to exist and must be called after the dialog has been shown. The cancel button dismisses the
 * sheet, but a row tap leaves dismissing to the listener, which receives the dialog.
 */
package com.daldaria.module_comm.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldaria.module_comm.R;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;

import java.util.List;

public class TransferFamilyDialog extends Dialog {

    private Context context;
    private MemberAdapter memberAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the same list reference that is handed to the adapter.
     */
    private List<FamilyDetailResponse.MembersDTO> members;

    public TransferFamilyDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transfer_family);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recycleView = findViewById(R.id.recycle_view);
        // One member per row, stacked vertically.
        recycleView.setLayoutManager(new LinearLayoutManager(context));

        memberAdapter = new MemberAdapter(context);
        recycleView.setAdapter(memberAdapter);
    }

    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
        private Context context;
        private List<FamilyDetailResponse.MembersDTO> members;

        public MemberAdapter(Context context) {
            this.context = context;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FamilyDetailResponse.MembersDTO member = members.get(position);
            // circleCrop clips the loaded avatar to a circle, and the placeholder image shows
            // while the load is in progress.
            RequestOptions requestOptions = new RequestOptions().circleCrop();
            Glide.with(context)
                    .load(member.getAvatarUrl())
                    .apply(requestOptions)
                    .placeholder(R.mipmap.ic_avatar_bg)
                    .into(holder.ivAvatar);

            holder.tvName.setText(member.getNickName());
            holder.tvPhone.setText(member.getMobile());
            // The whole row root is the touch target. The handler captures the member object and
            // is replaced on every bind, so a recycled row reports the member it currently shows.
            holder.clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows are bound
                    // still receives taps.
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(TransferFamilyDialog.this, member);
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_family_item, parent, false);
            return new ViewHolder(v);
        }

        public void setMemberList(List<FamilyDetailResponse.MembersDTO> members) {
            this.members = members;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the list can be attached before any members arrive.
            return members == null || members.isEmpty() ? 0 : members.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ConstraintLayout clRoot;
            private ImageView ivAvatar;
            private TextView tvName;
            private TextView tvPhone;

            public ViewHolder(View itemView) {
                super(itemView);
                clRoot = itemView.findViewById(R.id.cl_root);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPhone = itemView.findViewById(R.id.tv_phone);
            }
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it once the chosen member has been handled.
     */
    public interface OnItemClickListener {
        void itemClick(DialogInterface dialog, FamilyDetailResponse.MembersDTO member);
    }

    /**
     * memberAdapter is only created in onCreate, so this must run after the dialog is shown. The
     * list is kept by reference and every row is redrawn.
     */
    public void setMembers(List<FamilyDetailResponse.MembersDTO> members) {
        this.members = members;
        memberAdapter.setMemberList(members);
        memberAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
