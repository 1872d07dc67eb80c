/*
 * Turns one family member record into observable fields for a list row and routes a tap to the
 * parent FamilyDetailViewModel. A type of 1 marks an add slot: it shows the grey add placeholder
 * with an empty avatar url, and a tap invites a member instead of opening that member's details.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyDetailViewModel;

public class FamilyMemberViewModel extends BaseViewModel2<FamilyDetailViewModel> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableBoolean isOwner = new ObservableBoolean(false);
    public ObservableInt placeholderRes = new ObservableInt(0);
    public ObservableInt memberType = new ObservableInt();
    public ObservableInt memberId = new ObservableInt();
    private FamilyDetailResponse.MembersDTO member;

    public FamilyMemberViewModel(@NonNull FamilyDetailViewModel viewModel, FamilyDetailResponse.MembersDTO member) {
        super(viewModel);
        this.member = member;
        // member must be non-null. Its id and type are read once here, and nothing in this class
        // updates them afterwards.
        memberId.set(member.getId());
        memberType.set(member.getType());
        // The owner flag compares the parent's owner id with this member's id at construction time
        // only.
        isOwner.set(viewModel.familyOwnerId.get() == member.getId());
        if (member.getType() == 1) {
            avatarUrl.set("");
            placeholderRes.set(R.mipmap.ic_grey_add);
        } else {
            avatarUrl.set(member.getAvatarUrl());
            nickName.set(member.getNickName());
            mobile.set(member.getMobile());
            placeholderRes.set(R.mipmap.ic_avatar_bg);
        }
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof FamilyDetailViewModel) {
                // memberType is read at tap time: type 1 calls inviteMember, and any other type
                // opens this member.
                if (memberType.get() == 1) {
                    ((FamilyDetailViewModel) viewModel).inviteMember();
                } else {
                    ((FamilyDetailViewModel) viewModel).lookMember(member);
                }
            }
        }
    });
}
