/*
 * Binds one honour equipment row: its image, its name, and a FollowButton whose label and state
 * follow the item's dress flag. A click on the button goes to a HonourDressClickListener built
 * from the row's listener and item. While attached to the window, the row subscribes to
 * EquipmentChangeEvent on the shared RxBus through HonourEquipmentChangeAction. It drops that
 * subscription on detach, so only attached rows react to these events.
 */
package com.ct.rantu.user.equipment;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.listener.ItemListener;
import com.norrirel.uikit.widget.NGTextView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.reactive.RxBus;
import com.ct.rantu.user.equipment.event.EquipmentChangeEvent;
import com.ct.rantu.user.widget.FollowButton;
import com.alralix.export.NGImageView;

public class HonourEquipmentViewHolder extends ItemViewHolder<Equipment> {
    /**
     * Views are looked up in field initializers, so the item layout must contain all three of
     * these ids.
     */
    private NGImageView icon = (NGImageView) findViewById(R.id.equipment_icon);
    private NGTextView nameText = (NGTextView) findViewById(R.id.equipment_name);
    private FollowButton dressButton = ((FollowButton) findViewById(R.id.equipment_button));
    private rx.Subscription subscription;

    public interface HonourDressListener extends ItemListener<Equipment> {
        void onDressChanged(boolean dressed, Equipment equipment);
    }

    @Override
    public final void onBindItemData(Object data) {
        Equipment equipment = (Equipment) data;
        super.onBindItemData(equipment);
        // mData is set before updateDressState, which writes the dress flag into it.
        mData = equipment;
        this.icon.setImageURL(equipment.getStyleImageUrl());
        this.nameText.setText(equipment.getName());
        updateDressState(equipment.isDress());
    }

    @Override
    public final void onBindItemEvent(Object data, Object extra) {
        Equipment equipment = (Equipment) data;
        super.onBindItemEvent(equipment, extra);
        // The cast throws if the registered listener does not implement HonourDressListener.
        HonourDressListener honourDressListener = (HonourDressListener) mListener;
        this.dressButton.setOnClickListener(new HonourDressClickListener(honourDressListener, equipment));
    }

    public HonourEquipmentViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.subscription = RxBus.getDefault().toObservable(EquipmentChangeEvent.class).subscribe(new HonourEquipmentChangeAction(this));
    }

    final void updateDressState(boolean dressed) {
        mData.setDress(dressed);
        // Dressed shows one label with follow state false; not dressed shows the other label with
        // follow state true. This keeps the flag on mData and the button in step.
        if (dressed) {
            this.dressButton.setText("\u62c6\u5378");
            this.dressButton.setFollowState(false);
            return;
        }
        this.dressButton.setText("\u88c5\u5907");
        this.dressButton.setFollowState(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a live subscription is cancelled; a row that was never attached has none.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }

}
