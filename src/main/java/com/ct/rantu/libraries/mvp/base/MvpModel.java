package com.ct.rantu.libraries.mvp.base;

/**
 * MVP 的 Model
 */
public interface MvpModel {
}
