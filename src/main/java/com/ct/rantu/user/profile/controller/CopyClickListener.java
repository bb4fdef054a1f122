/*
 * Click handler that copies the current text of the given TextView to the clipboard and shows a
 * confirmation toast. Both steps use the clicked view's context.
 */
package com.ct.rantu.user.profile.controller;

import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.widget.toast.ToastUtil;
import com.vellatia.commonlibrary.util.ClipboardUtil;
import com.ct.rantu.R;

class CopyClickListener implements View.OnClickListener {

    final TextView qqNumberView;

    CopyClickListener(TextView qqNumberView) {
        this.qqNumberView = qqNumberView;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so whatever a later setText wrote is what gets copied.
        ClipboardUtil.copyText(v.getContext(), qqNumberView.getText());
        ToastUtil.showToast(v.getContext().getString(R.string.already_copy_2_clipboard));
    }
}
