/*
 * Stored copy of one review tag from the publish-list response, kept in PublishedReview's
 * tagInfoList. fromTagList converts a whole list by calling fromTagInfo for each entry, which
 * copies the five tag fields unchanged.
 */
package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ReviewTagInfoRealmProxyInterface;

import java.util.List;

public class ReviewTagInfo extends RealmObject implements ReviewTagInfoRealmProxyInterface {
    
    public int tagId;

    public String tagName;

    public int tagType;

    public String tagUrl;

    public String typeName;

    /**
     * Returns null for a null list rather than an empty one, and that null then replaces the empty
     * list set by PublishedReview's constructor. Otherwise it returns a new list in the same
     * order, with null entries kept as null elements.
     */
    public static RealmList<ReviewTagInfo> fromTagList (List<GetUserPublishListResponse.ResponseDataReviewlistTaginfolist> tagInfo) {
        if(tagInfo != null) {
            RealmList<ReviewTagInfo> tagInfoList = new RealmList<ReviewTagInfo>();
            for(GetUserPublishListResponse.ResponseDataReviewlistTaginfolist info : tagInfo) {
                tagInfoList.add(fromTagInfo(info));
            }
            return tagInfoList;
        }
        return null;
    }
    
    /**
     * Returns null for null input; otherwise it copies all five values as they are, with no checks
     * on tagId or tagUrl.
     */
    public static ReviewTagInfo fromTagInfo(GetUserPublishListResponse.ResponseDataReviewlistTaginfolist info) {
        if(info != null) {
            ReviewTagInfo tagInfo = new ReviewTagInfo();
            tagInfo.realmSet$tagId(info.tagId);
            tagInfo.realmSet$tagName(info.tagName);
            tagInfo.realmSet$tagType(info.tagType);
            tagInfo.realmSet$tagUrl(info.tagUrl);
            tagInfo.realmSet$typeName(info.typeName);
            return tagInfo;
        }
        return null;
    }

    /**
     * Only tagId, tagType and tagUrl have plain getters; tagName and typeName are read through
     * realmGet$tagName and realmGet$typeName.
     */
    public int getTagId() {
        return realmGet$tagId();
    }

    public int getTagType() {
        return realmGet$tagType();
    }

    public String getTagUrl() {
        return realmGet$tagUrl();
    }

    // Realm 生成的代理接口实现
    @Override
    public int realmGet$tagId() {
        return tagId;
    }

    @Override
    public void realmSet$tagId(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public String realmGet$tagName() {
        return tagName;
    }

    @Override
    public void realmSet$tagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int realmGet$tagType() {
        return tagType;
    }

    @Override
    public void realmSet$tagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public void realmSet$tagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }
}
