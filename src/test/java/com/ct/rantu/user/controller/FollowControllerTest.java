/*
 * Tests the follow messages end to end. The rule signs in account 10001 against a fresh stub
 * server, the messages are sent through the framework environment, and the outcome is checked both
 * in the result bundle and by asking the server's follow list directly.
 */
package com.ct.rantu.user.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.follow.model.api.noah_user.relation.FollowService;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FollowControllerTest {

    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * Builds the args bundle that the follow messages read: a single long under the key "uid".
     */
    private static Bundle uid(long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        return bundle;
    }

    /**
     * Lists the ucid of every row that the server's follow list returns for the given targetUcid;
     * it calls the service synchronously and throws if the response has no data.
     */
    private static List<Long> followedBy(long uid) throws Exception {
        FollowListRequest request = new FollowListRequest();
        request.data.targetUcid = uid;
        FollowListResponse response = ServiceFactory.create(FollowService.class).followList(request).execute();
        List<Long> ucids = new ArrayList<>();
        for (FollowListResponse.ResponseDataList row : response.result.data.list) {
            ucids.add(row.summary.ucid);
        }
        return ucids;
    }

    @Test
    public void followThenUnfollowChangesTheRelationOnTheServer() throws Exception {
        // followStatus is 1 after following and 0 after unfollowing, and each step is confirmed on
        // the server as well.
        Bundle followed = host.send("user_FOLLOW_USER", uid(10004));
        assertTrue(followed.getBoolean("result"));
        assertEquals(1, followed.getInt("followStatus"));
        assertTrue(followedBy(10001).contains(10004L));

        Bundle unfollowed = host.send("user_UN_FOLLOW_USER", uid(10004));
        assertTrue(unfollowed.getBoolean("result"));
        assertEquals(0, unfollowed.getInt("followStatus"));
        assertFalse(followedBy(10001).contains(10004L));
    }

    @Test
    public void failedFollowReachesTheErrorActionNotTheListener() {
        // No result arrives, so send waits its full 5 s and returns null; the error is shown only
        // as a toast.
        assertNull(host.send("user_FOLLOW_USER", uid(99999)));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingBundleIsOnlyLogged() {
        // A null args bundle produces no result, only a warning log containing "need params".
        assertNull(host.send("user_FOLLOW_USER", null));
        boolean warned = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            warned |= item.type == Log.WARN && item.msg.contains("need params");
        }
        assertTrue(warned);
    }
}
