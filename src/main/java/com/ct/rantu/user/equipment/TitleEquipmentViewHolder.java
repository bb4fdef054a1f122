/*
 * Binds one title equipment row: image, name, and a text button whose label and green shade follow
 * the item's dress flag. Dress clicks go to a TitleDressClickListener made from the row's listener
 * and item. From attach to detach, the row listens for EquipmentChangeEvent on the shared RxBus
 * through TitleEquipmentChangeAction.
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
import com.alralix.export.NGImageView;

public class TitleEquipmentViewHolder extends ItemViewHolder<Equipment> {
    private NGImageView icon = (NGImageView) findViewById(R.id.equipment_title_icon);
    private NGTextView nameText = (NGTextView) findViewById(R.id.equipment_title_name);
    private NGTextView dressButton = ((NGTextView) findViewById(R.id.dress_button));
    private rx.Subscription subscription;

    public interface TitleDressListener extends ItemListener<Equipment> {
        void onDressChanged(boolean dressed, Equipment equipment);
    }

    @Override
    public final void onBindItemData(Object data) {
        Equipment equipment = (Equipment) data;
        super.onBindItemData(equipment);
        this.icon.setImageURL(equipment.getStyleImageUrl());
        this.nameText.setText(equipment.getName());
        // updateDressState writes the flag through mData as well as restyling the button, so it
        // relies on mData holding this item.
        updateDressState(equipment.isDress());
    }

    @Override
    public final void onBindItemEvent(Object data, Object extra) {
        Equipment equipment = (Equipment) data;
        super.onBindItemEvent(equipment, extra);
        // The click listener captures this equipment directly rather than reading mData at click
        // time.
        mData = equipment;
        // The listener must implement TitleDressListener or this cast throws.
        TitleDressListener titleDressListener = (TitleDressListener) mListener;
        this.dressButton.setOnClickListener(new TitleDressClickListener(titleDressListener, equipment));
    }

    public TitleEquipmentViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.subscription = RxBus.getDefault().toObservable(EquipmentChangeEvent.class).subscribe(new TitleEquipmentChangeAction(this));
    }

    final void updateDressState(boolean dressed) {
        mData.setDress(dressed);
        // Dressed uses ct_green and not dressed uses press_green_color; only the label and the
        // text color change.
        if (dressed) {
            this.dressButton.setText("\u62c6\u5378");
            this.dressButton.setTextColor(itemView.getContext().getResources().getColor(R.color.ct_green));
            return;
        }
        this.dressButton.setText("\u88c5\u5907");
        this.dressButton.setTextColor(itemView.getContext().getResources().getColor(R.color.press_green_color));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing on detach stops a removed or recycled row from handling change events.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }

}
