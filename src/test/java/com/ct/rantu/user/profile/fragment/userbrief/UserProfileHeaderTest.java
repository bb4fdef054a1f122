/*
 * Robolectric tests of the profile header in a HostRule host: following against the stub server,
 * the follow button's sign-in path, where the counts and the equipment link lead, and the
 * equipment row. open waits for the loaded header and climbs to its UserProfileHeaderView.
 * toggleFollow clicks and waits for the result. firstFanOf asks the server directly, so tests
 * check its state and not only the screen.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.genericframework.ui.BaseFragment;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.R;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.equipment.AllEquipmentFragment;
import com.ct.rantu.user.follow.FollowListManagerFragment;
import com.ct.rantu.user.follow.model.api.noah_user.relation.FollowService;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListResponse;
import com.ct.rantu.user.profile.fragment.MyHomepageFragment;
import com.ct.rantu.user.profile.fragment.UserProfileFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileHeaderTest {

    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * Both the "荣耀勋章" text and a non-empty fans count must show before tests read the counts; the
     * climb assumes follow_layout sits inside a UserProfileHeaderView, otherwise it ends in a
     * failed cast.
     */
    private UserProfileHeaderView open(Class<?> page, long uid) {
        BaseFragment opened = host.open(page, new BundleBuilder().putLong("uid", uid).build(),
                p -> HostRule.texts(p.getView()).contains("荣耀勋章") && !fansCount(p).isEmpty());
        View view = opened.getView().findViewById(R.id.follow_layout);
        while (!(view instanceof UserProfileHeaderView)) {
            view = (View) view.getParent();
        }
        return (UserProfileHeaderView) view;
    }

    private static String fansCount(BaseFragment page) {
        View count = page.getView().findViewById(R.id.fans_count);
        // A count view that is not yet inflated gives "", which keeps the wait polling instead of
        // throwing.
        return count == null ? "" : ((TextView) count).getText().toString();
    }

    private static String text(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    private static long firstFanOf(long ucid) throws Exception {
        FansListRequest request = new FansListRequest();
        request.data.targetUcid = ucid;
        FansListResponse response = ServiceFactory.create(FollowService.class).fansList(request).execute();
        return response.result.data.list.get(0).summary.ucid;
    }

    private static void toggleFollow(UserProfileHeaderView header, String expected) {
        header.findViewById(R.id.btn_follow).performClick();
        // Waiting for the new label and an enabled button lets the next step run only once the
        // toggle has settled.
        HostRule.await(() -> text(header, R.id.btn_follow).equals(expected) && header.findViewById(R.id.btn_follow).isEnabled(), 5000);
    }

    /**
     * User 10004 starts with one fan; following makes the rule's user 10001 the first fan and the
     * count 2, and unfollowing brings back 1 with 10003 first.
     */
    @Test
    public void followingFromTheHeaderChangesTheServerAndTheFansCount() throws Exception {
        UserProfileHeaderView header = open(UserProfileFragment.class, 10004);
        assertEquals("关注", text(header, R.id.btn_follow));
        assertEquals("1", text(header, R.id.fans_count));

        toggleFollow(header, "已关注");
        HostRule.await(() -> text(header, R.id.fans_count).equals("2"), 5000);
        assertEquals("2", text(header, R.id.fans_count));
        assertEquals(10001, firstFanOf(10004));

        toggleFollow(header, "关注");
        HostRule.await(() -> text(header, R.id.fans_count).equals("1"), 5000);
        assertEquals(10003, firstFanOf(10004));
    }

    /**
     * With rantu.uid cleared nobody is signed in; the click signs in as rantu.login and then
     * follows, leaving rantu.uid at "10001". The finally clears rantu.login because system
     * properties outlive the test.
     */
    @Test
    public void signedOutTheButtonSignsInThenFollows() {
        System.clearProperty("rantu.uid");
        System.setProperty("rantu.login", "10001");
        try {
            UserProfileHeaderView header = open(UserProfileFragment.class, 10004);
            toggleFollow(header, "已关注");
            assertEquals("10001", System.getProperty("rantu.uid"));
            assertEquals("已关注", text(header, R.id.btn_follow));
        } finally {
            System.clearProperty("rantu.login");
        }
    }

    /**
     * The fans count opens the follow lists on tab 1 for this page's uid, the follow count opens
     * them on tab 0; back presses return to the profile between clicks.
     */
    @Test
    public void countsOpenTheListsOnTheirTabAndTheLinkOpensAllEquipment() {
        UserProfileHeaderView header = open(UserProfileFragment.class, 10003);
        header.findViewById(R.id.fans_layout).performClick();
        BaseFragment lists = host.activity.getTopPage();
        assertTrue(lists instanceof FollowListManagerFragment);
        assertEquals(10003, lists.bundleArguments.getLong("uid"));
        assertEquals(1, lists.bundleArguments.getInt("tab_select_index"));
        host.activity.onBackPressed();

        header.findViewById(R.id.follow_layout).performClick();
        assertEquals(0, host.activity.getTopPage().bundleArguments.getInt("tab_select_index"));
        host.activity.onBackPressed();

        header.findViewById(R.id.all_equipment_text).performClick();
        assertTrue(host.activity.getTopPage() instanceof AllEquipmentFragment);
    }

    @Test
    public void theEquipmentRowShowsTheUsersEquipmentAndMyPageHasNoFollowButton() {
        UserProfileHeaderView other = open(UserProfileFragment.class, 10002);
        // The header wait in open does not cover the equipment, so this waits for it separately;
        // the follow button shows for another user and is gone on the own page.
        HostRule.await(() -> HostRule.texts(other).contains("点赞之星"), 5000);
        assertTrue(HostRule.texts(other.equipmentRecyclerView).containsAll(java.util.List.of("资深玩家", "点赞之星")));
        assertEquals(View.VISIBLE, other.findViewById(R.id.btn_follow).getVisibility());

        UserProfileHeaderView mine = open(MyHomepageFragment.class, 0);
        assertEquals(View.GONE, mine.findViewById(R.id.btn_follow).getVisibility());
    }
}
