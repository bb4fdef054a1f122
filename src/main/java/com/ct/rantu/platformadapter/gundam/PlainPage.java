package com.ct.rantu.platformadapter.gundam;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * The plainest page of another module: its title, with back, and the arguments it was opened with.
 */
public abstract class PlainPage extends SimpleFragment {

    protected abstract CharSequence getTitle();

    @Override
    public int getLayoutId() {
        return R.layout.plain_page;
    }

    @Override
    public int getFeature() {
        return FEATURE_TITLE_BAR;
    }

    @Override
    public void initViews() {
        titleBar.applyDefaultStyle();
        titleBar.showBackButton();
        titleBar.setTitle(getTitle());
        titleBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onHomeClick(View view) {
                goBack();
            }
        });
        StringBuilder text = new StringBuilder();
        for (String key : getPageArguments().keySet()) {
            text.append(key).append(": ").append(getPageArguments().get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
