/*
 * Parcelable.Creator for IndexRequest.Data: createFromParcel passes the Parcel to the Data
 * constructor, and newArray gives an empty array.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads IndexRequest.Data from a Parcel.
 */
class IndexRequestDataCreator implements Parcelable.Creator<IndexRequest.Data> {

    @Override
    public IndexRequest.Data createFromParcel(Parcel source) {
        return new IndexRequest.Data(source);
    }

    @Override
    public IndexRequest.Data[] newArray(int size) {
        // Entries start null, as the Parcelable contract expects.
        return new IndexRequest.Data[size];
    }
}
