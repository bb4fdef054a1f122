/*
 * Parcelable.Creator for FollowListResponse.ResponseDataListSummary: createFromParcel passes the
 * Parcel to that type's constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FollowListResponse.ResponseDataListSummary from a Parcel.
 */
class FollowListResponseListSummaryCreator implements Parcelable.Creator<FollowListResponse.ResponseDataListSummary> {

    @Override
    public FollowListResponse.ResponseDataListSummary createFromParcel(Parcel source) {
        // Reading happens in the constructor, so the field order there must match the writing
        // side.
        return new FollowListResponse.ResponseDataListSummary(source);
    }

    @Override
    public FollowListResponse.ResponseDataListSummary[] newArray(int size) {
        // Entries start null, as the Parcelable contract expects.
        return new FollowListResponse.ResponseDataListSummary[size];
    }
}
