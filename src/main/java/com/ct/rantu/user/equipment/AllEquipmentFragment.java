/*
 * Shows the user's equipment as a four-column grid under an image header, with a toolbar, an empty
 * state with retry, and a detail dialog per item. createPresenter stores the EquipmentPresenter it
 * builds, and initView asks that presenter to load data. createAdapter builds the adapter from the
 * list it is handed. setupRecyclerView then attaches that adapter and adds a header to it, so
 * createAdapter must have run first. The title and honour row handlers are built with this
 * fragment, and the dialog path runs through showEquipmentDialog.
 */
package com.ct.rantu.user.equipment;

import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ViewHolderFactory;
import com.norrirel.mvp.presenter.BasePresenter;
import com.norrirel.uikit.widget.dialog.CustomDialog;
import com.norrirel.uikit.widget.imageview.SquareImageView;
import com.vellatia.commonlibrary.util.stat.StatBuilder;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.libraries.mvp.template.TemplateFragment;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.user.widget.UserEquipDialogView;

@PageAlias("wdzb")
public class AllEquipmentFragment extends TemplateFragment implements AllEquipmentContract.View {
    protected RecyclerViewAdapter<TypeItem> adapter;
    protected AllEquipmentContract.Presenter presenter;

    // Records the click and shows the detail dialog of the given equipment.
    void showEquipmentDialog(boolean enabled, Equipment equipment) {
        // A null equipment makes this a no-op: no stat is logged and no dialog appears.
        if (equipment != null) {
            StatBuilder.action("btn_equipinfo").setItemType("equipid").setItemId(String.valueOf(equipment.getId())).commit();
            UserEquipDialogView view = new UserEquipDialogView(getContext(), enabled);
            view.setEquipInfo(equipment);
            // initWindow and initContent run before the click listener is set and before show, and
            // the listener is given this same dialog instance.
            CustomDialog customDialog = new CustomDialog.Builder(getContext()).setContentView(view).create();
            customDialog.initWindow();
            customDialog.initContent();
            view.setOnClickListener(new EquipDialogClickListener(customDialog));
            customDialog.dialog.show();
        }
    }

    public final BasePresenter createPresenter() {
        EquipmentPresenter equipmentPresenter = new EquipmentPresenter();
        // The field keeps the presenter for initView, which calls loadData on it; it is null until
        // this runs.
        this.presenter = equipmentPresenter;
        return equipmentPresenter;
    }

    public final int getLayoutId() {
        return R.layout.fragment_all_equipment;
    }

    @Override
    public final void createAdapter(DataList<TypeItem> dataList) {
        // The resolver picks each item's type key, and the registrations below bind each key to a
        // layout and a holder class.
        ViewHolderFactory factory = new ViewHolderFactory(new EquipmentTypeResolver());
        // Only these two registrations pass a handler built with this fragment; the heading and
        // no-equipment rows take none.
        factory.register(EquipmentModel.TYPE_TITLE, R.layout.layout_equipment_title_item, TitleEquipmentViewHolder.class, new TitleDressHandler(this));
        factory.register(EquipmentModel.TYPE_HONOUR, R.layout.layout_equipment_honour_item, HonourEquipmentViewHolder.class, new HonourDressHandler(this));
        // The heading and no-equipment rows share TitleItemViewHolder, so each of these layouts
        // needs a TextView with id textView.
        factory.register(EquipmentModel.TYPE_TITLE_HEADING, R.layout.layout_title_item, TitleItemViewHolder.class);
        factory.register(EquipmentModel.TYPE_HONOUR_HEADING, R.layout.layout_my_honour_title, TitleItemViewHolder.class);
        factory.register(EquipmentModel.TYPE_NONE, R.layout.has_no_equipment_textview, TitleItemViewHolder.class);
        this.adapter = new RecyclerViewAdapter<>(getContext(), dataList, factory);
    }

    public final int getFeature() {
        return 6;
    }

    public final void setupRecyclerView() {
        this.recyclerView = (RecyclerView) findView(R.id.equipment_all_list);
        // Each row has four spans, and EquipmentSpanSizeLookup decides how many of them each
        // position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new EquipmentSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // With no item animator, changes such as a dress state flip redraw without the default
        // change animation.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.addItemDecoration(new EquipmentItemDecoration(getContext().getResources().getColor(R.color.equipment_divider_color)));
        this.recyclerView.setAdapter(this.adapter);
        SquareImageView squareImageView = new SquareImageView(getContext());
        // Width matches the list while the height here is 0, so the header's size is left to the
        // SquareImageView and the 0.68 ratio set below.
        squareImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        squareImageView.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.r2_profile_warehouse_bg));
        squareImageView.setRatio(0.68f);
        // The header goes into the adapter after the adapter is set on the list, and the scroll
        // listener is given this same image view.
        this.adapter.addHeader(squareImageView);
        this.recyclerView.addOnScrollListener(new HeaderScrollListener(squareImageView));
    }

    @Override
    public final void initView() {
        super.initView();
        // loadData is called on the presenter field that createPresenter assigned.
        this.presenter.loadData();
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The toolbar can be null, in which case neither the title nor the action listener is set.
        if (this.toolbar != null) {
            this.toolbar.setTitle("\u6211\u7684\u88c5\u5907\u5e93");
            this.toolbar.setActionListener(new ToolbarActionListener(this));
        }
    }

    @Override
    protected final void setupStateView() {
        super.setupStateView();
        // Only the empty state gets the gray background here; retrying goes through
        // EquipmentRetryListener built with this fragment.
        this.stateLayout.setStateViewBgColor(AGStateLayout.STATE_EMPTY, getContext().getResources().getColor(R.color.ct_gray_bg));
        this.stateLayout.setOnRetryListener(new EquipmentRetryListener(this));
    }

    @Override
    public final void stopScrolling() {
        // Halts any ongoing fling or smooth scroll; recyclerView must already have been set by
        // setupRecyclerView.
        this.recyclerView.stopScroll();
    }

}
