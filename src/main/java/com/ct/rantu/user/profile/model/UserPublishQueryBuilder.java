/*
 * Realm filter for the publish list: it keeps stored reviews whose userId field equals the model's
 * current params userId and returns all matches, reading the params each time a query is built.
 */
package com.ct.rantu.user.profile.model;

import com.ct.rantu.business.widget.comment.model.impl.RealmDataSource;

import io.realm.RealmQuery;
import io.realm.RealmResults;

class UserPublishQueryBuilder implements RealmDataSource.QueryBuilder {
    final UserPublishListModel publishList;

    UserPublishQueryBuilder(UserPublishListModel publishList) {
        this.publishList = publishList;
    }

    public RealmResults buildQuery(RealmQuery query) {
        return query.equalTo("userId", ((UserPublishListModel.UserPublishParams) this.publishList.getParam()).userId).findAll();
    }
}
