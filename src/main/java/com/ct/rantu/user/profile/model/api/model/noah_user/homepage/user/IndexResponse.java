/*
 * Response model for the homepage index call. A Result holds a ResponseData payload and an
 * NGState, and the payload nests a list of equipment entries and an account summary. Result is not
 * Parcelable, while the three data classes write and read themselves through a Parcel field by
 * field. Each Parcel constructor must read exactly the types, in exactly the order, that its
 * writeToParcel writes. A Parcel has no field names, so a single mismatch shifts every later
 * value.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class IndexResponse extends NGResponse<IndexResponse.Result> {

    /**
     * Starting with an empty Result lets callers reach result.data without first checking result,
     * though data itself may still be null.
     */
    public IndexResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {

        public ResponseData data;

        public NGState state;
    }
    @ModelRef
    public static class ResponseData implements Parcelable {

        /**
         * 爱装备.
         */
        public List<ResponseDataEquipments> equipments = new ArrayList<>();
        /**
         * 粉丝.
         */
        public int fansCount;
        /**
         * 关注.
         */
        public int followCount;
        /**
         * 有没有关注.
         */
        public int followedStatus;
        /**
         * 加入时间.
         */
        public long joinTime;
        /**
         * 喜欢和玩过.
         */
        public int likeAndPlayedGameCount;
        /**
         * 喜欢的游戏.
         */
        public int likeGameCount;
        /**
         * 评价过的游戏.
         */
        public int reviewGameCount;
        /**
         * 游戏评测.
         */
        public int reviewLikeCount;

        /**
         * May be null. writeParcelable and readParcelable both carry a null through, so a round
         * trip keeps it null.
         */
        public ResponseDataSummary summary;

        public ResponseData() {}

        /**
         * Reads in writeToParcel's order: the list, three ints, the joinTime long, four ints, then
         * the summary.
         */
        ResponseData(Parcel in) {
            // Fills the list made by the field initializer instead of replacing it. readTypedList
            // resizes it to the written count, and clears it when a null list was written.
            in.readTypedList(equipments, ResponseDataEquipments.CREATOR);
            fansCount = in.readInt();
            followCount = in.readInt();
            followedStatus = in.readInt();
            joinTime = in.readLong();
            likeAndPlayedGameCount = in.readInt();
            likeGameCount = in.readInt();
            reviewGameCount = in.readInt();
            reviewLikeCount = in.readInt();
            // Passes the summary class's loader so the class recorded in the parcel can be
            // resolved.
            summary = in.readParcelable(ResponseDataSummary.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null equipments is written as a missing list and read back as an empty ArrayList,
            // since the reader fills the preset list.
            dest.writeTypedList(equipments);
            dest.writeInt(fansCount);
            dest.writeInt(followCount);
            dest.writeInt(followedStatus);
            dest.writeLong(joinTime);
            dest.writeInt(likeAndPlayedGameCount);
            dest.writeInt(likeGameCount);
            dest.writeInt(reviewGameCount);
            dest.writeInt(reviewLikeCount);
            dest.writeParcelable(summary, flags);
        }

        public static final Parcelable.Creator<ResponseData> CREATOR = new ResponseDataCreator();
    }
    /**
     * One equipment entry. Its string fields may be null, which writeString and readString carry
     * through unchanged.
     */
    @ModelRef
    public static class ResponseDataEquipments implements Parcelable {

        public String description;
        public long id;

        public String name;
        /**
         * 装备获得时间.
         */
        public long obtainTime;
        /**
         * 装备图片.
         */
        public String styleImgUrl;

        public int styleType;
        /**
         * 类型.
         */
        public int type;

        public ResponseDataEquipments() {}

        /**
         * Order is string, long, string, long, string, int, int, matching writeToParcel. Swapping
         * id and obtainTime would not fail, but would silently exchange their values.
         */
        ResponseDataEquipments(Parcel in) {
            description = in.readString();
            id = in.readLong();
            name = in.readString();
            obtainTime = in.readLong();
            styleImgUrl = in.readString();
            styleType = in.readInt();
            type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeLong(obtainTime);
            dest.writeString(styleImgUrl);
            dest.writeInt(styleType);
            dest.writeInt(type);
        }

        public static final Parcelable.Creator<ResponseDataEquipments> CREATOR = new EquipmentsCreator();
    }
    @ModelRef
    public static class ResponseDataSummary implements Parcelable {

        public String avatar;
        public int gender;

        public String nickName;
        /**
         * 玩家游戏id.
         */
        public long rtid;
        /**
         * 账号id.
         */
        public long ucid;

        public ResponseDataSummary() {}

        /**
         * Reads avatar, gender, nickName, rtid, ucid in writeToParcel's order. rtid and ucid are
         * both longs, so reversing them here would pass without error and mix up the two ids.
         */
        ResponseDataSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeInt(gender);
            dest.writeString(nickName);
            dest.writeLong(rtid);
            dest.writeLong(ucid);
        }

        public static final Parcelable.Creator<ResponseDataSummary> CREATOR = new SummaryCreator();
    }
}
