/*
 * Converts a UserDetail to and from JSON with fastjson. A null detail gives null JSON, and a null
 * or empty string gives a null detail rather than a parse attempt.
 */
package com.ct.rantu.user.profile.controller;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.business.modules.user.converter.UserConverter;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Description: 用户详情转换器
 */
public class UserDetailConverter implements UserConverter<UserDetail, String> {

    @Override
    public String toJson(UserDetail detail) {
        return detail == null ? null : JSON.toJSONString(detail);
    }

    @Override
    public UserDetail fromJson(String json) {
        return json == null || json.length() == 0 ? null : JSON.parseObject(json, UserDetail.class);
    }
}
