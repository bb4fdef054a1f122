/*
 * Parcelable.Creator for CancelRequest.Data: createFromParcel passes the Parcel to the Data
 * constructor, and newArray gives an empty array.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads CancelRequest.Data from a Parcel.
 */
class CancelRequestDataCreator implements Parcelable.Creator<CancelRequest.Data> {

    @Override
    public CancelRequest.Data createFromParcel(Parcel source) {
        return new CancelRequest.Data(source);
    }

    @Override
    public CancelRequest.Data[] newArray(int size) {
        // Entries start null, as the Parcelable contract expects.
        return new CancelRequest.Data[size];
    }
}
