package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bq;

import java.util.List;

/**
 * One tag attached to a published review, copied field for field from the response.
 */
public class ReviewTagInfo extends RealmObject implements bq {
    
    public int tagId;

    public String tagName;

    public int tagType;

    public String tagUrl;

    public String typeName;

    /**
     * A null list gives null, not an empty list. Each element goes through fromTagInfo, so null
     * elements stay null in the result.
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
    
    public static ReviewTagInfo fromTagInfo(GetUserPublishListResponse.ResponseDataReviewlistTaginfolist info) {
        if(info != null) {
            ReviewTagInfo tagInfo = new ReviewTagInfo();
            // a(int) writes tagId and a(String) writes tagName; b(int) writes tagType and
            // b(String) writes tagUrl. Only the argument type decides which field is set.
            tagInfo.a(info.tagId);
            tagInfo.a(info.tagName);
            tagInfo.b(info.tagType);
            tagInfo.b(info.tagUrl);
            tagInfo.c(info.typeName);
            return tagInfo;
        }
        return null;
    }

    public int getTagId() {
        return a();
    }

    public int getTagType() {
        return c();
    }

    public String getTagUrl() {
        return d();
    }

    // Realm 生成的代理接口实现
    @Override
    public int a() {
        return tagId;
    }

    @Override
    public void a(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public String b() {
        return tagName;
    }

    @Override
    public void a(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int c() {
        return tagType;
    }

    @Override
    public void b(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public String d() {
        return tagUrl;
    }

    @Override
    public void b(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public String e() {
        return typeName;
    }

    @Override
    public void c(String typeName) {
        this.typeName = typeName;
    }
}
