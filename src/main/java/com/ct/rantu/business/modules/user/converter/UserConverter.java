/*
 * Two-way conversion between a value and its stored form, which the method names call JSON.
 */
package com.ct.rantu.business.modules.user.converter;

/**
 * 用户数据转换器: an object and its stored form.
 */
public interface UserConverter<T, S> {

    S toJson(T value);

    T fromJson(S json);
}
