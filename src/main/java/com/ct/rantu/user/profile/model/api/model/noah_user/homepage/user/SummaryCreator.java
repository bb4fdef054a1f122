/*
 * Parcelable creator that rebuilds an IndexResponse.ResponseDataSummary by passing the Parcel to
 * its Parcel constructor, and allocates typed arrays of that class for bulk reads.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads IndexResponse.ResponseDataSummary from a Parcel.
 */
class SummaryCreator implements Parcelable.Creator<IndexResponse.ResponseDataSummary> {

    @Override
    public IndexResponse.ResponseDataSummary createFromParcel(Parcel source) {
        return new IndexResponse.ResponseDataSummary(source);
    }

    @Override
    public IndexResponse.ResponseDataSummary[] newArray(int size) {
        // The array starts with every slot null; callers fill it.
        return new IndexResponse.ResponseDataSummary[size];
    }
}
