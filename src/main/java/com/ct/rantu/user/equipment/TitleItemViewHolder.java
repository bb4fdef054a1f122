/*
 * Shows a plain string, such as a section heading or a no-equipment note, in the layout's TextView
 * with id textView, which the constructor looks up once.
 */
package com.ct.rantu.user.equipment;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;

public class TitleItemViewHolder extends ItemViewHolder<String> {
    private TextView titleText;

    @Override
    public final void onBindItemData(Object data) {
        String title = (String) data;
        super.onBindItemData(title);
        this.titleText.setText(title);
    }

    public TitleItemViewHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.textView);
    }

}
