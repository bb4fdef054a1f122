/*
 * Parcelable.Creator for FansListResponse.ResponseDataList: createFromParcel passes the Parcel to
 * the ResponseDataList constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FansListResponse.ResponseDataList from a Parcel.
 */
class FansListResponseListCreator implements Parcelable.Creator<FansListResponse.ResponseDataList> {

    @Override
    public FansListResponse.ResponseDataList createFromParcel(Parcel source) {
        return new FansListResponse.ResponseDataList(source);
    }

    @Override
    public FansListResponse.ResponseDataList[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FansListResponse.ResponseDataList[size];
    }
}
