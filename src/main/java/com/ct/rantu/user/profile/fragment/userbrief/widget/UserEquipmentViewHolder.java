/*
 * Shows one equipment entry, an icon loaded from its style image URL and its name, in a cell sized
 * to a quarter of the screen width.
 */
package com.ct.rantu.user.profile.fragment.userbrief.widget;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.alralix.export.NGImageView;

/**
 * 单行装备显示的ViewHolder
 */
public class UserEquipmentViewHolder extends ItemViewHolder<Equipment> {

    private NGImageView iconView;
    private TextView nameView;

    public UserEquipmentViewHolder(View itemView) {
        super(itemView);

        // 一行显示四个
        itemView.getLayoutParams().width = DeviceUtil.getScreenWidth() / 4;

        iconView = (NGImageView) itemView.findViewById(R.id.equipment_icon);
        nameView = (TextView) itemView.findViewById(R.id.equipment_name);

    }

    @Override
    public final void bindItem(Object data) {
        // Any item that is not an Equipment fails this cast.
        Equipment equipment = (Equipment) data;
        super.bindItem(equipment);
        iconView.setImageURL(equipment.getStyleImageUrl());
        nameView.setText(equipment.getName());
    }
}
