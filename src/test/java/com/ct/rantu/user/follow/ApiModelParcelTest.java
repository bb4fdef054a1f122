/*
 * Round-trips API models through a Parcel and checks the request paths printed by toString.
 * roundTrip writes a value, rewinds the parcel and reads it back with the model's own CREATOR, so
 * each test compares the copy's fields, including nulls and nested lists, with what was set.
 */
package com.ct.rantu.user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One request and one nested, paged response: the shapes every API model of the module shares.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiModelParcelTest {

    /**
     * The parcel is rewound to 0 before reading because writing leaves the position at the end,
     * where the creator would find no data; recycle runs even if the read throws.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void requestDataRoundTripsAndPrintsItsPath() {
        AddRequest request = new AddRequest();
        request.data.targetUcid = 42L;

        // targetUcid is a boxed Long, so the expected value is a Long as well.
        assertEquals(Long.valueOf(42), roundTrip(request.data, AddRequest.Data.CREATOR).targetUcid);
        // toString yields the request path and query; it is compared as an exact string.
        assertEquals("/api/noah_user.relation.follow.add?ver=1.0.042", request.toString());
        // A Long that was never set comes back as null instead of 0, so the parcel must record the
        // null.
        assertNull(roundTrip(new IndexRequest().data, IndexRequest.Data.CREATOR).ucid);

        FollowListRequest list = new FollowListRequest();
        list.data.targetUcid = 7L;
        list.data.page.page = 2;
        // This is also an exact string, produced with targetUcid 7 and the nested page number set
        // to 2.
        assertEquals("/api/noah_user.relation.follow.followList?ver=1.0.07220", list.toString());
    }

    @Test
    public void nestedResponseRoundTripsItsListItemsAndNullSummary() {
        FollowListResponse.ResponseDataList row = new FollowListResponse.ResponseDataList();
        row.followStatus = 1;
        row.summary = new FollowListResponse.ResponseDataListSummary();
        row.summary.nickName = "阿明";
        row.summary.ucid = 9;
        FollowListResponse.ResponseDataListEquipments equipment = new FollowListResponse.ResponseDataListEquipments();
        equipment.name = "勋章";
        equipment.type = 3;
        row.equipments.add(equipment);
        FollowListResponse.ResponseData data = new FollowListResponse.ResponseData();
        data.list.add(row);
        // The second row is default-constructed, so its summary is null, which checks that a null
        // nested object survives among the list items.
        data.list.add(new FollowListResponse.ResponseDataList());

        FollowListResponse.ResponseData copy = roundTrip(data, FollowListResponse.ResponseData.CREATOR);

        assertEquals(2, copy.list.size());
        FollowListResponse.ResponseDataList first = copy.list.get(0);
        assertEquals(1, first.followStatus);
        assertEquals("阿明", first.summary.nickName);
        assertEquals(9, first.summary.ucid);
        assertEquals("勋章", first.equipments.get(0).name);
        assertEquals(3, first.equipments.get(0).type);
        assertNull(copy.list.get(1).summary);
    }

    @Test
    public void homepageIndexRoundTripsItsEquipmentsAndTheFieldsAfterThem() {
        IndexResponse.ResponseData data = new IndexResponse.ResponseData();
        IndexResponse.ResponseDataEquipments equipment = new IndexResponse.ResponseDataEquipments();
        equipment.name = "首评勋章";
        equipment.type = 3;
        data.equipments.add(equipment);
        // These ints are set alongside the equipment list, so a list that is read back wrongly
        // would show up as wrong fansCount and reviewLikeCount values in the copy.
        data.fansCount = 5;
        data.reviewLikeCount = 8;

        IndexResponse.ResponseData copy = roundTrip(data, IndexResponse.ResponseData.CREATOR);

        assertEquals(1, copy.equipments.size());
        assertEquals("首评勋章", copy.equipments.get(0).name);
        assertEquals(3, copy.equipments.get(0).type);
        assertEquals(5, copy.fansCount);
        assertEquals(8, copy.reviewLikeCount);
    }
}
