/*
 * Request body for the fans list call. Its Data extends IndexPageRequest, adding the target id
 * next to the inherited page fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 * 粉丝列表 FansListRequest
 * api: /api/noah_user.relation.follow.fansList
 */
@ModelRef
public class FansListRequest extends NGRequest<FansListRequest.Data> {

    public FansListRequest() {
        super();
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_user.relation.follow.fansList" + "?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        /**
         * 被关注的目标用户
         */
        // long
        public Long targetUcid;

        @Override
        public String toString() {
            // The values join with no separator: a targetUcid of 42, page 1 and size 20 give
            // "42120", which is appended after the path and version.
            return "" + targetUcid + page.page + page.size;
        }
    }

}
