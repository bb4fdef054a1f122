/*
 * Base for list pages: initView sets up the title bar, the state layout and the list, in that
 * order. The IStateView methods all go to the state layout, which starts in its loading state. The
 * presenter's list model reaches the page through bindModelToListView, which hands it to the
 * subclass's createAdapter.
 */
package com.ct.rantu.libraries.mvp.template;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;

/**
 * 列表页面模板: a page with a title bar (when its feature asks for one), a state layout (id
 * state_layout) around its list, and hooks to set up each; its presenter hands it the list model,
 * for which the page makes its adapter.
 */
public abstract class TemplateFragment extends SimpleFragment implements IView, IStateView {

    protected RecyclerView recyclerView;
    protected SubToolBar toolbar;
    public AGStateLayout stateLayout;

    public abstract void createAdapter(DataList<TypeItem> dataList);

    public void bindModelToListView(IListModel<TypeItem> listModel) {
        // The model must be a DataList, or the cast throws ClassCastException.
        createAdapter((DataList<TypeItem>) listModel);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public void initView() {
        setupToolbar();
        setupStateView();
        setupRecyclerView();
    }

    public void setupToolbar() {
        // titleBar comes from SimpleFragment; when it is null the page has no bar and styling is
        // skipped.
        toolbar = titleBar;
        if (toolbar != null) {
            toolbar.applyDefaultStyle();
            toolbar.showBackButton();
        }
    }

    protected void setupStateView() {
        // The layout needs a view with id state_layout; without one, stateLayout is null and
        // showLoadingState throws.
        stateLayout = (AGStateLayout) findView(R.id.state_layout);
        stateLayout.showLoadingState();
    }

    public void setupRecyclerView() {
    }

    public void stopScrolling() {
    }

    public void scrollToTop() {
        stopScrolling();
        // recyclerView is not set in this class; a subclass must assign it before this runs.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showContentState() {
        stateLayout.showContentState();
    }

    @Override
    public void showNetworkError() {
        stateLayout.showNetworkErrorState();
    }

    @Override
    public void showEmpty() {
        stateLayout.showEmptyState();
    }

    @Override
    public void showError(int errorCode, String message) {
        stateLayout.showErrorState(errorCode, message);
    }

    @Override
    public void showTip(String message) {
        stateLayout.showTipState(message, null);
    }
}
