/*
 * Stand-in for the UI kit's dialog (not served by any registry): an Android Dialog with an optional
 * header view, a content view and an optional positive button that closes it.
 */
package com.norrirel.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class CustomDialog {

    public Dialog dialog;

    private final Builder builder;

    private CustomDialog(Builder builder) {
        this.builder = builder;
        this.dialog = new Dialog(builder.context);
    }

    public void initWindow() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void initContent() {
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (builder.headerView != null) {
            layout.addView(builder.headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (builder.contentView != null) {
            layout.setBackgroundColor(builder.headerView != null ? Color.WHITE : Color.TRANSPARENT);
            layout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (builder.positiveText != null) {
            Button button = new Button(builder.context);
            button.setText(builder.positiveText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                }
            });
            layout.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(layout);
    }

    public static class Builder {

        private final Context context;
        private View headerView;
        private View contentView;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(this);
        }

        public CustomDialog show() {
            CustomDialog customDialog = create();
            customDialog.initWindow();
            customDialog.initContent();
            customDialog.dialog.show();
            return customDialog;
        }
    }
}
