/*
 * A mutable bean with a user's uid, nickname, avatar URL and gender. UserModelImpl builds it from
 * server responses and stores it as JSON, comparing that JSON string for string to detect changes.
 * The Parcel constructor reads the fields in the order writeToParcel writes them: uid, nickname,
 * avatarUrl, gender.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户缩略信息: uid, 昵称, 头像, 性别 (0 女, 1 男)
 */
public class UserSummary implements Parcelable {

    private long uid;
    private String nickname;
    private String avatarUrl;
    /**
     * UserBinders.GENDER shows the male icon for 1 and the female icon for every other value.
     */
    private int gender;

    public UserSummary() {
    }

    /**
     * Must mirror the order of writeToParcel; UserDetail reads this object through readParcelable.
     */
    UserSummary(Parcel in) {
        uid = in.readLong();
        nickname = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
    }

    public static final Creator<UserSummary> CREATOR = new Creator<UserSummary>() {
        @Override
        public UserSummary createFromParcel(Parcel source) {
            return new UserSummary(source);
        }

        @Override
        public UserSummary[] newArray(int size) {
            return new UserSummary[size];
        }
    };
}
