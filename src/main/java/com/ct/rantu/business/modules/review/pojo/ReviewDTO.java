/*
 * Carries one review's change across an Android Parcel. writeToParcel writes reviewId, content,
 * oldVote, newVote and likeCount, and the Parcel constructor, which CREATOR calls, reads them back
 * in that same order.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评价的变化: its id, new content, the user's vote before and after, and its like count.
 */
public class ReviewDTO implements Parcelable {

    public String reviewId;
    public String content;
    public int oldVote;
    public int newVote;
    public int likeCount;

    public ReviewDTO() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly; a field added to only one side shifts
     * every later value.
     */
    ReviewDTO(Parcel in) {
        reviewId = in.readString();
        content = in.readString();
        oldVote = in.readInt();
        newVote = in.readInt();
        likeCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviewId);
        dest.writeString(content);
        dest.writeInt(oldVote);
        dest.writeInt(newVote);
        dest.writeInt(likeCount);
    }

    public static final Creator<ReviewDTO> CREATOR = new Creator<ReviewDTO>() {
        @Override
        public ReviewDTO createFromParcel(Parcel source) {
            return new ReviewDTO(source);
        }

        @Override
        public ReviewDTO[] newArray(int size) {
            return new ReviewDTO[size];
        }
    };
}
