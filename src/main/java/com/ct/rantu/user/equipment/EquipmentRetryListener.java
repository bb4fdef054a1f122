/*
 * Retry handler for the equipment page's state layout: it shows the loading state first, then asks
 * the fragment's presenter for a refresh without cache.
 */
package com.ct.rantu.user.equipment;

import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;

class EquipmentRetryListener implements AGStateLayout.OnRetryListener {

    final AllEquipmentFragment fragment;

    EquipmentRetryListener(AllEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.stateLayout.showLoadingState();
        fragment.presenter.refresh(false);
    }
}
