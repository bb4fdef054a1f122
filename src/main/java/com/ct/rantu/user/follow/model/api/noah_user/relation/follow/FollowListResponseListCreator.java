/*
 * Parcelable.Creator for FollowListResponse.ResponseDataList: createFromParcel passes the Parcel
 * to the ResponseDataList constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FollowListResponse.ResponseDataList from a Parcel.
 */
class FollowListResponseListCreator implements Parcelable.Creator<FollowListResponse.ResponseDataList> {

    @Override
    public FollowListResponse.ResponseDataList createFromParcel(Parcel source) {
        return new FollowListResponse.ResponseDataList(source);
    }

    @Override
    public FollowListResponse.ResponseDataList[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FollowListResponse.ResponseDataList[size];
    }
}
