/*
 * Parcelable creator that rebuilds an IndexResponse.ResponseData by handing the whole Parcel to
 * its Parcel constructor, and allocates the typed arrays used for bulk reads.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads IndexResponse.ResponseData from a Parcel.
 */
class ResponseDataCreator implements Parcelable.Creator<IndexResponse.ResponseData> {

    @Override
    public IndexResponse.ResponseData createFromParcel(Parcel source) {
        return new IndexResponse.ResponseData(source);
    }

    @Override
    public IndexResponse.ResponseData[] newArray(int size) {
        // Returns an array of nulls of the requested length; callers fill it.
        return new IndexResponse.ResponseData[size];
    }
}
