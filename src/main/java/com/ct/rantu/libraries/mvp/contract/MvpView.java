package com.ct.rantu.libraries.mvp.contract;

/**
 * MVP 的 View 约定
 */
public interface MvpView {
}
