package com.ct.rantu.user.profile.model;

import com.ct.rantu.business.widget.comment.model.impl.RealmDataSource;

import io.realm.cm;
import io.realm.ct;

class UserPublishQueryBuilder implements RealmDataSource.QueryBuilder {
    final UserPublishListModel publishList;

    UserPublishQueryBuilder(UserPublishListModel publishList) {
        this.publishList = publishList;
    }

    /**
     * Keeps only cached reviews whose userId matches the param. The id is read on every query, not
     * fixed at construction.
     */
    public ct buildQuery(cm realm) {
        return realm.a("userId", ((UserPublishListModel.UserPublishParams) this.publishList.getParam()).userId).g();
    }
}
