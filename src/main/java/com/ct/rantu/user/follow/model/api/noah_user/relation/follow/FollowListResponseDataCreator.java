/*
 * Parcelable.Creator for FollowListResponse.ResponseData: createFromParcel passes the Parcel to
 * the ResponseData constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FollowListResponse.ResponseData from a Parcel.
 */
class FollowListResponseDataCreator implements Parcelable.Creator<FollowListResponse.ResponseData> {

    @Override
    public FollowListResponse.ResponseData createFromParcel(Parcel source) {
        return new FollowListResponse.ResponseData(source);
    }

    @Override
    public FollowListResponse.ResponseData[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FollowListResponse.ResponseData[size];
    }
}
