/*
 * Supplies one extra item to the comment list. While the list model has paging data, position 0 is
 * a type-101 item wrapping that paging object; otherwise the source is empty.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.SimpleTypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;

class UserProfileCommentItemProvider implements ItemSource<TypeItem> {
    final UserProfileCommentPresenter presenter;

    UserProfileCommentItemProvider(UserProfileCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object getItem(int position) {
        return createItem(position);
    }

    public TypeItem createItem(int position) {
        // Every position other than 0 yields null, which is consistent with getCount never
        // exceeding 1.
        if (position == 0) {
            return SimpleTypeItem.create(presenter.listModel.getPaging(), 101);
        }
        return null;
    }

    @Override
    public int getCount() {
        return presenter.listModel.getPaging() != null ? 1 : 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
