/*
 * Declares the view and presenter contract for a list of equipment: the presenter refreshes the
 * list and dresses or undresses a chosen item, while the view binds the list model and can scroll
 * back to the top.
 */
package com.ct.rantu.user.equipment;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;
import com.ct.rantu.business.modules.user.pojo.Equipment;

interface AllEquipmentContract {
    interface View extends IView, IStateView {
        void scrollToTop();

        void bindModelToListView(IListModel<TypeItem> listModel);
    }

    interface Presenter extends IPresenter<View> {
        void refresh(boolean needShowCache);

        void dressEquipment(Equipment equipment);

        void unDressEquipment(Equipment equipment);
    }
}
