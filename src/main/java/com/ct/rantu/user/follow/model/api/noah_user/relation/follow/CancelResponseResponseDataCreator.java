/*
 * Parcelable.Creator for CancelResponse.ResponseData: createFromParcel passes the Parcel to the
 * ResponseData constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads CancelResponse.ResponseData from a Parcel.
 */
class CancelResponseResponseDataCreator implements Parcelable.Creator<CancelResponse.ResponseData> {

    @Override
    public CancelResponse.ResponseData createFromParcel(Parcel source) {
        return new CancelResponse.ResponseData(source);
    }

    @Override
    public CancelResponse.ResponseData[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new CancelResponse.ResponseData[size];
    }
}
