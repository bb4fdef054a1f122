/*
 * Presenter for the equipment page that owns the adapter's row list and binds it to the view on
 * attach. refresh loads rows from the model and shows either the rows or an error state. Dress and
 * undress requests share one path that posts a bus event on success. Every callback is observed on
 * the Android main thread and checks for a null view, because detachView clears the view while
 * requests may still be running.
 */
package com.ct.rantu.user.equipment;

import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.reactive.RxBus;
import com.ct.rantu.user.equipment.event.EquipmentChangeEvent;
import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的装备库: the signed-in user's titles and honours; dressing or undressing one changes the server,
 * then every row showing it hears an EquipmentChangeEvent.
 */
public class EquipmentPresenter implements AllEquipmentContract.Presenter {

    /**
     * Owned by the presenter and handed to the view in attachView; each refresh replaces its whole
     * contents with setAll.
     */
    private final DataList<TypeItem> list = new DataList<>();
    private final EquipmentModel model = new EquipmentModel();
    /**
     * Null before attachView and after detachView, so every callback checks it before using it.
     */
    private AllEquipmentContract.View view;

    @Override
    public void attachView(AllEquipmentContract.View view) {
        this.view = view;
        view.bindModelToListView(list);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadData() {
        refresh(false);
    }

    @Override
    public void refresh(boolean needShowCache) {
        model.list().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<TypeItem>>() {
            @Override
            public void call(List<TypeItem> items) {
                if (view != null) {
                    list.setAll(items);
                    view.showContentState();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (view == null) {
                    return;
                }
                // An ApiException keeps its server code and message, an ApiError shows the
                // network-error state, and any other failure shows its message with code -1.
                if (error instanceof ApiException) {
                    view.showError(((ApiException) error).getCode(), error.getMessage());
                } else if (error instanceof ApiError) {
                    view.showNetworkError();
                } else {
                    view.showError(-1, error.getMessage());
                }
            }
        });
    }

    @Override
    public void dressEquipment(Equipment equipment) {
        change(model.dress(equipment), equipment, true);
    }

    @Override
    public void unDressEquipment(Equipment equipment) {
        change(model.undress(equipment), equipment, false);
    }

    /**
     * The posted event carries the equipment that was passed in and the requested state, not the
     * object the server returned. Every subscribed row updates to what was asked once the call
     * succeeds.
     */
    private void change(Observable<Equipment> request, final Equipment equipment, final boolean dressed) {
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Equipment>() {
            @Override
            public void call(Equipment changed) {
                RxBus.getDefault().post(new EquipmentChangeEvent(equipment, dressed));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (view != null) {
                    // Only an ApiException's message reaches the user; any other failure shows a
                    // generic retry-later tip.
                    view.showTip(error instanceof ApiException ? error.getMessage() : "操作失败，请稍后重试");
                }
            }
        });
    }
}
