/*
 * Response model for the follow list call, with the same shape as the fans list response. Result
 * holds data and state, ResponseData holds the page's entries, and each entry carries a follow
 * status, a user summary and a list of equipment items. Each Parcelable level writes its fields in
 * exactly the order its Parcel constructor reads them, so a page can be passed through an Android
 * Parcel. Only Result is created by the constructor, so its data and state start null.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表 FollowListResponse
 * api: /api/noah_user.relation.follow.followList
 */
@ModelRef
public class FollowListResponse extends NGResponse<FollowListResponse.Result> {

    public FollowListResponse() {
        super();
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    /**
     * One page of followed users. The list is created at declaration, so it is never null on a new
     * instance, and it is what this class writes to a Parcel.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {
        // ResponseDataList
        public List<ResponseDataList> list = new ArrayList<ResponseDataList>();

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            // readList adds to the list the field initializer already created. The
            // ResponseDataList class loader resolves the class of each stored element.
            in.readList(this.list, ResponseDataList.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel receives the list size followed by every entry, each entry written
            // through its own writeToParcel.
            dest.writeList(this.list);
        }

        public static final Creator<ResponseData> CREATOR = new FollowListResponseDataCreator();

    }

    /**
     * One followed-user entry. It is written as the equipment list, then followStatus, then
     * summary, and reading must use that same order or later fields pick up the wrong bytes.
     */
    @ModelRef
    public static class ResponseDataList implements Parcelable {
        /**
         * equipment列表
         */
        // ResponseDataListEquipments
        public List<ResponseDataListEquipments> equipments = new ArrayList<ResponseDataListEquipments>();
        /**
         * 当前UCID与目标UCID的关注状态
         */
        // int
        public int followStatus;
        /**
         * 用户简介信息
         */
        // ResponseDataListSummary
        public ResponseDataListSummary summary;

        public ResponseDataList() {
        }

        ResponseDataList(Parcel in) {
            in.readList(this.equipments, ResponseDataListEquipments.class.getClassLoader());
            this.followStatus = in.readInt();
            // A null summary round-trips, because writeParcelable records a null marker that
            // readParcelable turns back into null.
            this.summary = in.readParcelable(ResponseDataListSummary.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.equipments);
            dest.writeInt(this.followStatus);
            dest.writeParcelable(this.summary, flags);
        }

        /**
         * Android finds this CREATOR by its field name when rebuilding entries from a Parcel, so
         * its name and modifiers must not change.
         */
        public static final Creator<ResponseDataList> CREATOR = new FollowListResponseListCreator();

    }

    /**
     * User summary of a followed user. Fields go into the Parcel as avatar, gender, nickName,
     * rtid, ucid, and the string fields may be null since writeString and readString preserve
     * null.
     */
    @ModelRef
    public static class ResponseDataListSummary implements Parcelable {
        /**
         * 用户头像
         */
        // string
        public String avatar;
        /**
         * 性别
         */
        // int
        public int gender;
        /**
         * 昵称
         */
        // string
        public String nickName;
        /**
         * 阮图id
         */
        // long
        public long rtid;
        /**
         * ucid
         */
        // long
        public long ucid;

        public ResponseDataListSummary() {
        }

        ResponseDataListSummary(Parcel in) {
            this.avatar = in.readString();
            this.gender = in.readInt();
            this.nickName = in.readString();
            this.rtid = in.readLong();
            this.ucid = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeInt(this.gender);
            dest.writeString(this.nickName);
            dest.writeLong(this.rtid);
            dest.writeLong(this.ucid);
        }

        public static final Creator<ResponseDataListSummary> CREATOR = new FollowListResponseListSummaryCreator();

    }

    /**
     * One equipment item. Its Parcel layout is description, id, name, styleImgUrl, styleType,
     * type, and any new field needs the same slot in both the constructor and writeToParcel.
     */
    @ModelRef
    public static class ResponseDataListEquipments implements Parcelable {
        /**
         * equipment的描述
         */
        // string
        public String description;
        /**
         * equipment的唯一标识
         */
        // long
        public long id;
        /**
         * equipment的名称
         */
        // string
        public String name;
        /**
         * equipment的图片的url地址
         */
        // string
        public String styleImgUrl;
        /**
         * equipment的形式
         */
        // int
        public int styleType;
        /**
         * equipment的类型
         */
        // int
        public int type;

        public ResponseDataListEquipments() {
        }

        ResponseDataListEquipments(Parcel in) {
            this.description = in.readString();
            this.id = in.readLong();
            this.name = in.readString();
            this.styleImgUrl = in.readString();
            this.styleType = in.readInt();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeString(this.styleImgUrl);
            dest.writeInt(this.styleType);
            dest.writeInt(this.type);
        }

        public static final Creator<ResponseDataListEquipments> CREATOR = new FollowListResponseListEquipmentsCreator();

    }

}
