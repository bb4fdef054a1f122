/*
 * Converts a UserSummary to and from JSON with fastjson. A null summary gives null JSON, and a
 * null or empty string gives a null summary without attempting a parse.
 */
package com.ct.rantu.user.profile.controller;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.business.modules.user.converter.UserConverter;
import com.ct.rantu.business.modules.user.pojo.UserSummary;

/**
 * Description: 用户缩略信息转换器
 */
public class UserSummaryConverter implements UserConverter<UserSummary, String> {

    @Override
    public String toJson(UserSummary summary) {
        return summary == null ? null : JSON.toJSONString(summary);
    }

    @Override
    public UserSummary fromJson(String json) {
        return json == null || json.length() == 0 ? null : JSON.parseObject(json, UserSummary.class);
    }
}
