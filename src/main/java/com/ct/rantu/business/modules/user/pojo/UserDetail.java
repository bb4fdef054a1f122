/*
 * Pairs a user's summary with a list of equipment, and crosses Parcels as the summary followed by
 * a typed list. The list starts empty and is live: getEquipments returns the held list, which
 * toDetail appends to. fill copies another detail's values into this one in place.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情: 缩略信息与正在装备的装备
 */
public class UserDetail implements Parcelable {

    private UserSummary summary;
    private List<Equipment> equipments = new ArrayList<>();

    public UserDetail() {
    }

    UserDetail(Parcel in) {
        summary = in.readParcelable(UserSummary.class.getClassLoader());
        // Reads into the list that the field initializer already made, matching writeTypedList.
        in.readTypedList(equipments, Equipment.CREATOR);
    }

    /**
     * The summary's uid, 0 without a summary.
     */
    public long getUid() {
        // A detail without a summary is stored by UserModelImpl under the key detail_0.
        return summary == null ? 0 : summary.getUid();
    }

    public UserSummary getSummary() {
        return summary;
    }

    public void setSummary(UserSummary summary) {
        this.summary = summary;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
    }

    /**
     * Copies other's values into this detail, into the summary this detail already holds.
     */
    public void fill(UserDetail other) {
        // Keeps the existing summary object, so whoever holds it sees the new values; a new one is
        // created only when none exists.
        if (summary == null) {
            summary = new UserSummary();
        }
        UserSummary from = other.getSummary();
        // A source without a summary leaves this summary's values unchanged.
        if (from != null) {
            summary.setUid(from.getUid());
            summary.setNickname(from.getNickname());
            summary.setAvatarUrl(from.getAvatarUrl());
            summary.setGender(from.getGender());
        }
        // A new list, so later changes to the other detail's list do not show here; the Equipment
        // objects themselves are shared.
        equipments = new ArrayList<>(other.getEquipments());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(summary, flags);
        dest.writeTypedList(equipments);
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel source) {
            return new UserDetail(source);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
