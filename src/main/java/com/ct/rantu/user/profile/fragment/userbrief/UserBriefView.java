/*
 * Exposes a UserProfileHeaderView as UserBriefContract.View, turning each view call into a call on
 * the header's fields or methods. User info is bound through the header's static headerBinder.
 * Each new list model rebuilds the equipment adapter from scratch.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.user.profile.fragment.userbrief.widget.UserEquipmentViewHolder;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ViewHolderFactory;

/**
 * The header as its presenter's view.
 */
class UserBriefView implements UserBriefContract.View {

    final UserProfileHeaderView header;

    UserBriefView(UserProfileHeaderView header) {
        this.header = header;
    }

    @Override
    public void bindUserBriefInfo(UserDetail userBriefDetail) {
        // Goes through the header's shared binder, not the header itself, so this call follows
        // whatever that binder does.
        UserProfileHeaderView.headerBinder.bindView(header, userBriefDetail);
    }

    @Override
    public void setFollowInfo(int followingCount, int followerCount) {
        header.setFollowInfo(followingCount, followerCount);
    }

    @Override
    public void setUserFollowStatus(boolean followed) {
        header.setUserFollowStatus(followed);
    }

    @Override
    public void setFollowEnabled(boolean enable) {
        header.setFollowEnabled(enable);
    }

    @Override
    public void setEquipmentListModel(IListModel<Equipment> listModel) {
        // Every position maps to item type 0, so all equipment rows use the single layout
        // registered below.
        ViewHolderFactory factory = new ViewHolderFactory(new ViewHolderFactory.ItemTypeResolver<Equipment>() {
            @Override
            public int getItemType(IListModel<Equipment> list, int position) {
                return 0;
            }
        });
        // Type 0 here must match the resolver's return value above, or the rows would have no
        // registered holder.
        factory.register(0, R.layout.layout_user_equipment_item, UserEquipmentViewHolder.class);
        // A new adapter replaces the header's old one on every call. The adapter is stored on the
        // header as well as set on the RecyclerView.
        header.adapter = new RecyclerViewAdapter<>(header.getContext(), listModel, factory);
        header.equipmentRecyclerView.setAdapter(header.adapter);
    }

    @Override
    public void showEquipmentListEmpty() {
        // GONE also removes the list's space from the layout, unlike INVISIBLE.
        header.equipmentRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideEquipmentListEmpty() {
        header.equipmentRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void calculateHeaderHeight() {
        // The height work itself is done by the header's syncHeaderHeight.
        header.syncHeaderHeight();
    }
}
