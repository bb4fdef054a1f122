/*
 * A mutable bean for one equipment item. UserModelImpl.toDetail fills it through its setters, and
 * the title binder reads it, showing only dressed items of type 3. It crosses Parcels field by
 * field: writeToParcel and the Parcel constructor use the same order, and dress travels as an int,
 * 1 for true and 0 for false.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 装备: type 3 是头衔, type 1 是荣誉; dress 表示正在装备
 */
public class Equipment implements Parcelable {

    private long id;
    private String name;
    /**
     * UserBinders compares this with 3 to find titles.
     */
    private int type;
    private String description;
    private String styleImageUrl;
    private long obtainTime;
    /**
     * Set to true for every item built from the index response.
     */
    private boolean dress;

    public Equipment() {
    }

    /**
     * Field order must match writeToParcel; reading out of order shifts every later value.
     */
    Equipment(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        description = in.readString();
        styleImageUrl = in.readString();
        obtainTime = in.readLong();
        // Any int other than 1 reads as false.
        dress = in.readInt() == 1;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStyleImageUrl() {
        return styleImageUrl;
    }

    public void setStyleImageUrl(String styleImageUrl) {
        this.styleImageUrl = styleImageUrl;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(long obtainTime) {
        this.obtainTime = obtainTime;
    }

    public boolean isDress() {
        return dress;
    }

    public void setDress(boolean dress) {
        this.dress = dress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(description);
        dest.writeString(styleImageUrl);
        dest.writeLong(obtainTime);
        dest.writeInt(dress ? 1 : 0);
    }

    /**
     * Lets Parcel readers, such as readTypedList in UserDetail, rebuild items.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel source) {
            return new Equipment(source);
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
