/*
 * A view that can hand its presenter an Android Context.
 */
package com.ct.rantu.libraries.mvp.view;

import android.content.Context;

/**
 * MVP 的 View
 */
public interface BaseView {

    Context getContext();
}
