/*
 * Parcelable.Creator for AddResponse.ResponseData: createFromParcel passes the Parcel to the
 * ResponseData constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads AddResponse.ResponseData from a Parcel.
 */
class AddResponseResponseDataCreator implements Parcelable.Creator<AddResponse.ResponseData> {

    @Override
    public AddResponse.ResponseData createFromParcel(Parcel source) {
        return new AddResponse.ResponseData(source);
    }

    @Override
    public AddResponse.ResponseData[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new AddResponse.ResponseData[size];
    }
}
