/*
 * Shows a top-anchored list of the user's families, marks the current one, and reports the tapped
 * family's id to a listener. setData passes the list and the selected id to the adapter, which
 * exists only after onCreate, so data sent before the dialog is shown is dropped. A separate
 * family-management row closes the dialog and then either starts login through BaseUIConfig when
 * no access token is stored, or routes to the management screen. Tapping the root layout also
 * dismisses.
 */
package com.daldaria.module_comm.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.weight.authConfig.BaseUIConfig;
import com.daldaria.module_comm.weight.recycleview.MaxHeightRecyclerView;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

public class FamilyListDialog extends Dialog {

    private Activity activity;
    private FamilyAdapter familyAdapter;
    /**
     * Receives this dialog and the tapped family's id as the "which" argument, not its list
     * position; it is not dismissed automatically.
     */
    private DialogInterface.OnClickListener onClickListener;
    private BaseUIConfig mUIConfig;

    public FamilyListDialog(@NonNull Activity activity){
        super(activity, R.style.dialog_style);
        this.activity=activity;

        // BaseUIConfig is set up at construction so that the management row can start login
        // without further setup.
        this.mUIConfig= BaseUIConfig.init(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_list);

        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);


        MaxHeightRecyclerView recyclerView=findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is created here, and setData checks for it, so families must be supplied
        // after show.
        recyclerView.setAdapter(familyAdapter=new FamilyAdapter(activity));

        RelativeLayout rlFamilyManage=findViewById(R.id.rl_family_manage);
        rlFamilyManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty or missing access token counts as logged out; the dialog is dismissed
                // before either branch runs.
                if (TextUtils.isEmpty(TokenStore.getAccessToken())) {
                    mUIConfig.sdkInit();
                }else {
                    ARouter.getInstance().build("/mine/family/manage").navigation();
                }
            }
        });

        // Tapping the root container dismisses the dialog, acting as the tap-outside area.
        ConstraintLayout clRoot=findViewById(R.id.cl_root);
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Sets the selected id before the list and then rebinds all rows; it is ignored while the
     * adapter is null.
     */
    public void setData(List<FamilyItemResponse> family,int familyId){
        if (familyAdapter!=null){
            familyAdapter.setFamilyId(familyId);
            familyAdapter.setFamilyList(family);
            familyAdapter.notifyDataSetChanged();
        }
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder>{

        private Context context;
        /**
         * Holds the caller's list reference as given; a null or empty list yields no rows.
         */
        private List<FamilyItemResponse> familyList;
        private int familyId;

        public FamilyAdapter(Context context){
            this.context=context;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_family_list_item, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            // Reports 0 for a null list, so onBindViewHolder is never reached with a null
            // familyList.
            if (familyList!=null&&familyList.size()>0){
                return familyList.size();
            }
            return 0;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setFamilyList(List<FamilyItemResponse> familyList) {
            this.familyList = familyList;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            FamilyItemResponse familyItemResponse = familyList.get(position);

            holder.tvName1.setText(familyItemResponse.getName());
            // Both name views get the text; visibility decides which one shows, since the first
            // row uses its own view.
            holder.tvName2.setText(familyItemResponse.getName());

            // Reset on every bind because recycled holders may still show the marker from a
            // previously selected row.
            holder.ivBg.setVisibility(View.GONE);
            if (position==0){
                holder.tvName1.setVisibility(View.VISIBLE);
                holder.tvName2.setVisibility(View.GONE);
                // The selection is matched by id against familyId, not by position; if no id
                // matches, no row is highlighted.
                if (familyItemResponse.getId()==familyId){
                    holder.tvName1.setBackgroundResource(R.drawable.radius_c8eaff);
                    holder.ivBg.setVisibility(View.VISIBLE);
                }else {
                    holder.tvName1.setBackgroundResource(R.drawable.radius_white);
                }

            }else {
                holder.tvName1.setVisibility(View.GONE);
                holder.tvName2.setVisibility(View.VISIBLE);
                if (familyItemResponse.getId()==familyId){
                    holder.tvName2.setBackgroundResource(R.drawable.radius_c8eaff);
                    holder.ivBg.setVisibility(View.VISIBLE);
                }else {
                    holder.tvName2.setBackgroundResource(R.drawable.radius_white);
                }
            }

            holder.clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Sends the family id, so the caller receives an id even though the
                        // parameter is named as a position.
                        onClickListener.onClick(FamilyListDialog.this,familyItemResponse.getId());
                    }
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final ConstraintLayout clRoot;
            private final TextView tvName1;
            private final TextView tvName2;
            private final ImageView ivBg;

            public ViewHolder(View itemView) {
                super(itemView);
                clRoot=itemView.findViewById(R.id.cl_root);
                tvName1=itemView.findViewById(R.id.tv_name_1);
                tvName2=itemView.findViewById(R.id.tv_name_2);
                ivBg=itemView.findViewById(R.id.iv_bg);
            }

        }
    }

}
