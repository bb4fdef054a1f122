/*
 * Shows header views, then the model's items, then footer views, in one RecyclerView. Headers and
 * footers get negative view types that encode their index: -1000 minus the header index and -2000
 * minus the footer index. That lets onCreateViewHolder fetch the exact view. Item types and
 * holders come from the ViewHolderFactory, and any change to the model redraws the whole list.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器: header views, the list data's items, then footer views; it follows the data.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private static final int HEADER = -1000;
    private static final int FOOTER = -2000;

    private final ListDataModel data;
    private final ViewHolderFactory factory;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public RecyclerAdapter(Context context, ListDataModel data, ViewHolderFactory factory) {
        this.data = data;
        this.factory = factory;
        // Every setItems on the model triggers a full notifyDataSetChanged.
        data.addObserver(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.getCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 3 items and 1 footer, position 1 gives -1001. Position 3 becomes item 1.
        // Position 5 becomes 3, which is past the items, giving -2000.
        if (position < headers.size()) {
            return HEADER - position;
        }
        position -= headers.size();
        if (position >= data.getCount()) {
            return FOOTER - (position - data.getCount());
        }
        // Item types from the factory have to stay above -1000, or they would be taken for headers
        // or footers.
        return factory.getItemType(data, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= HEADER) {
            // Type -1001 gives headers.get(1); a type at or below -2000 gives footers.get(-2000 -
            // type).
            View view = viewType <= FOOTER ? footers.get(FOOTER - viewType) : headers.get(HEADER - viewType);
            // A view may have only one parent, so it is taken out of any previous one before
            // RecyclerView adds it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder<Object>(view);
        }
        return factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type <= HEADER) {
            return;
        }
        // Item data is bound in this order: stored on the holder, then bound, then given the
        // listener registered for its type.
        TypeItem item = data.getItem(position - headers.size());
        holder.setData(item.getData());
        holder.bindViewData(item.getData());
        holder.bindViewListener(item.getData(), factory.getListener(type));
    }
}
