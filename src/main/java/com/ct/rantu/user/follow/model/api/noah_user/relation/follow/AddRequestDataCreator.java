/*
 * Parcelable.Creator for AddRequest.Data: createFromParcel passes the whole Parcel to the Data
 * constructor, and newArray gives an empty array.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads AddRequest.Data from a Parcel.
 */
class AddRequestDataCreator implements Parcelable.Creator<AddRequest.Data> {

    @Override
    public AddRequest.Data createFromParcel(Parcel source) {
        return new AddRequest.Data(source);
    }

    @Override
    public AddRequest.Data[] newArray(int size) {
        // Entries start null, as the Parcelable contract expects.
        return new AddRequest.Data[size];
    }
}
