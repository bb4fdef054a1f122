package com.ct.rantu.user.equipment;

import android.view.View;

import com.norrirel.uikit.widget.dialog.CustomDialog;

/**
 * A tap on the detail closes its dialog.
 */
class EquipDialogClickListener implements View.OnClickListener {

    final CustomDialog dialog;

    EquipDialogClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
