package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;

class CommentItemViewTypeResolver implements ViewHolderFactory.ItemTypeResolver<TypeItem> {

    final BaseUserProfileFragment fragment;

    CommentItemViewTypeResolver(BaseUserProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view type is the item's own type, so every position must hold a non-null item.
     */
    @Override
    public int getItemType(ItemList<TypeItem> adapter, int position) {
        return adapter.getItem(position).getType();
    }
}
