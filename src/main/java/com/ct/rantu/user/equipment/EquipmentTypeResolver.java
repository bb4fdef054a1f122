/*
 * The adapter's view holder factory calls this for each position; the type is read straight from
 * the TypeItem stored in the list.
 */
package com.ct.rantu.user.equipment;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ViewHolderFactory;

/**
 * A row's view type is its item's.
 */
class EquipmentTypeResolver implements ViewHolderFactory.ItemTypeResolver<TypeItem> {

    @Override
    public int getItemType(IListModel<TypeItem> list, int position) {
        return list.get(position).getType();
    }
}
