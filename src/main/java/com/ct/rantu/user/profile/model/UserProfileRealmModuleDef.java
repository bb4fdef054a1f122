package com.ct.rantu.user.profile.model;

import com.ct.rantu.user.profile.model.realm.PublishedReview;
import com.ct.rantu.user.profile.model.realm.ReviewAdditionInfo;
import com.ct.rantu.user.profile.model.realm.ReviewTagInfo;

import io.realm.annotations.RealmModule;

/**
 * 模型类定义
 */

@RealmModule(classes = {
        ReviewAdditionInfo.class,
        ReviewTagInfo.class,
        PublishedReview.class
})
public class UserProfileRealmModuleDef {
}
