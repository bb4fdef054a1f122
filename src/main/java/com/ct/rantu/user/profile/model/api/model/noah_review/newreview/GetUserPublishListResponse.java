/*
 * Holds the reply to the published-review list request. A Result wraps a state and a ResponseData
 * page, whose reviewList holds reviews, and each review carries its own tag list. ResponseData,
 * the review and the tag implement Parcelable, so a page can travel through an Android Parcel.
 * Each of them writes its fields in a fixed order, and its Parcel constructor reads them back in
 * that same order. Nested lists are handed to the inner type's CREATOR.
 */
package com.ct.rantu.user.profile.model.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetUserPublishListResponse extends NGResponse<GetUserPublishListResponse.Result> {

    /**
     * The constructor creates an empty Result at once, so result is never null after construction,
     * though its state and data stay null until they are filled.
     */
    public GetUserPublishListResponse() {
        result = new GetUserPublishListResponse.Result();
    }

    /**
     * Result does not implement Parcelable; only the data beneath it can be parcelled.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public GetUserPublishListResponse.ResponseData data;
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        /**
         * reviewList starts as an empty ArrayList rather than null, and the Parcel constructor
         * depends on that, because readTypedList fills an existing list instead of creating one.
         */
        public List<GetUserPublishListResponse.ResponseDataReviewlist> reviewList = new ArrayList<>();

        public ResponseData() {
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the list size and then each review through its own
            // writeToParcel; a null list would be written as a length of -1.
            dest.writeTypedList(this.reviewList);
        }

        /**
         * Package-private; CREATOR calls it to rebuild the list that writeToParcel wrote.
         */
        ResponseData(Parcel in) {
            // read back the list written by writeTypedList
            in.readTypedList(this.reviewList, GetUserPublishListResponse.ResponseDataReviewlist.CREATOR);
        }

        /**
         * Android finds CREATOR by this exact name to rebuild the type from a Parcel; newArray
         * supplies typed arrays of it.
         */
        public static final Parcelable.Creator<GetUserPublishListResponse.ResponseData> CREATOR = new Parcelable.Creator<GetUserPublishListResponse.ResponseData>() {
            public GetUserPublishListResponse.ResponseData createFromParcel(Parcel source) {
                return new GetUserPublishListResponse.ResponseData(source);
            }

            public GetUserPublishListResponse.ResponseData[] newArray(int size) {
                return new GetUserPublishListResponse.ResponseData[size];
            }
        };
    }

    /**
     * One review entry with public fields set directly; the order in which they are parcelled must
     * match between writeToParcel and the Parcel constructor.
     */
    @ModelRef
    public static class ResponseDataReviewlist implements Parcelable {
        public int categoryId;
        public String categoryName;
        public String content;
        public int contentType;
        public long createTime;
        public String gameIcon;
        public int gameId;
        public String gameName;
        public int likeCount;
        public long modifyTime;
        public String phoneModel;
        public long playTime;
        public int recommendStatus;
        public int replyCount;
        public String reviewId;
        public int status;
        /**
         * Starts empty for the same reason as reviewList: readTypedList needs an existing list to
         * fill.
         */
        public List<GetUserPublishListResponse.ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList<>();
        public int unlikeCount;
        public int userOption;

        public ResponseDataReviewlist() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field in declaration order with the matching typed call, placing the tag
         * list between status and unlikeCount, so any new field must be added at the same spot
         * here and in the Parcel constructor.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeString(this.content);
            dest.writeInt(this.contentType);
            dest.writeLong(this.createTime);
            dest.writeString(this.gameIcon);
            dest.writeInt(this.gameId);
            dest.writeString(this.gameName);
            dest.writeInt(this.likeCount);
            dest.writeLong(this.modifyTime);
            dest.writeString(this.phoneModel);
            dest.writeLong(this.playTime);
            dest.writeInt(this.recommendStatus);
            dest.writeInt(this.replyCount);
            dest.writeString(this.reviewId);
            dest.writeInt(this.status);
            // The tag list is written as its size followed by each tag through its own
            // writeToParcel.
            dest.writeTypedList(this.tagInfoList);
            dest.writeInt(this.unlikeCount);
            dest.writeInt(this.userOption);
        }

        /**
         * Reads in exactly the order writeToParcel wrote; swapping one readInt for a readLong, for
         * example, would shift every later read and corrupt the remaining fields.
         */
        ResponseDataReviewlist(Parcel in) {
            this.categoryId = in.readInt();
            this.categoryName = in.readString();
            this.content = in.readString();
            this.contentType = in.readInt();
            this.createTime = in.readLong();
            this.gameIcon = in.readString();
            this.gameId = in.readInt();
            this.gameName = in.readString();
            this.likeCount = in.readInt();
            this.modifyTime = in.readLong();
            this.phoneModel = in.readString();
            this.playTime = in.readLong();
            this.recommendStatus = in.readInt();
            this.replyCount = in.readInt();
            this.reviewId = in.readString();
            this.status = in.readInt();
            // read back the list written by writeTypedList
            in.readTypedList(this.tagInfoList, GetUserPublishListResponse.ResponseDataReviewlistTaginfolist.CREATOR);
            // These two ints come after the tag list, matching the write order, so they are read
            // only after every tag has been consumed.
            this.unlikeCount = in.readInt();
            this.userOption = in.readInt();
        }

        /**
         * This CREATOR is the one that ResponseData's Parcel constructor passes to readTypedList
         * to rebuild each review.
         */
        public static final Parcelable.Creator<GetUserPublishListResponse.ResponseDataReviewlist> CREATOR = new Parcelable.Creator<GetUserPublishListResponse.ResponseDataReviewlist>() {
            public GetUserPublishListResponse.ResponseDataReviewlist createFromParcel(Parcel source) {
                return new GetUserPublishListResponse.ResponseDataReviewlist(source);
            }

            public GetUserPublishListResponse.ResponseDataReviewlist[] newArray(int size) {
                return new GetUserPublishListResponse.ResponseDataReviewlist[size];
            }
        };
    }

    @ModelRef
    public static class ResponseDataReviewlistTaginfolist implements Parcelable {
        public int tagId;
        public String tagName;
        public int tagType;
        public String tagUrl;
        public String typeName;

        public ResponseDataReviewlistTaginfolist() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tagId);
            dest.writeString(this.tagName);
            dest.writeInt(this.tagType);
            dest.writeString(this.tagUrl);
            dest.writeString(this.typeName);
        }

        /**
         * Mirrors writeToParcel field for field, reading in the same order and with the same
         * types.
         */
        ResponseDataReviewlistTaginfolist(Parcel in) {
            this.tagId = in.readInt();
            this.tagName = in.readString();
            this.tagType = in.readInt();
            this.tagUrl = in.readString();
            this.typeName = in.readString();
        }

        /**
         * ResponseDataReviewlist's Parcel constructor uses this CREATOR to rebuild each tag in its
         * tagInfoList.
         */
        public static final Parcelable.Creator<GetUserPublishListResponse.ResponseDataReviewlistTaginfolist> CREATOR = new Parcelable.Creator<GetUserPublishListResponse.ResponseDataReviewlistTaginfolist>() {
            public GetUserPublishListResponse.ResponseDataReviewlistTaginfolist createFromParcel(Parcel source) {
                return new GetUserPublishListResponse.ResponseDataReviewlistTaginfolist(source);
            }

            public GetUserPublishListResponse.ResponseDataReviewlistTaginfolist[] newArray(int size) {
                return new GetUserPublishListResponse.ResponseDataReviewlistTaginfolist[size];
            }
        };
    }
}
