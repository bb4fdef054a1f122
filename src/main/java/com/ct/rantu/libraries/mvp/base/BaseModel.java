package com.ct.rantu.libraries.mvp.base;

/**
 * Model 基类
 */
public interface BaseModel extends MvpModel {
}
