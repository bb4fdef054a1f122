/*
 * Tells the view-holder factory which row layout to use by returning the type stored on each item.
 * The adapter's registered types must therefore match the values items carry, such as 101 from the
 * comment item provider.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;

class CommentItemViewTypeResolver implements ViewHolderFactory.ItemTypeResolver<TypeItem> {

    @Override
    public int getItemType(ItemList<TypeItem> list, int position) {
        return list.getItem(position).getType();
    }
}
