/*
 * Drives the follow and fans lists through a Robolectric host rule whose stub server holds the
 * users and follow relations. It checks what the rows show, that follow clicks reach the server,
 * that the list reloads when shown again, paging, the empty and error states, and tab selection.
 * Each page test opens the manager with a uid and a tab index, picks that tab's child list, then
 * waits for a row by nickname because loading is asynchronous. Tests that seed or stop the server
 * do so before opening the page, so the first load already sees the change.
 */
package com.ct.rantu.user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.genericframework.ui.BaseFragment;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.follow.model.api.noah_user.relation.FollowService;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListResponse;
import com.ct.rantu.user.follow.model.pojo.FollowItem;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FollowListPageTest {

    /**
     * The rule is built with uid 10001, and a row bound for that uid hides its follow button in
     * the binding test below, so 10001 is the viewer in every test here.
     */
    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * The readiness predicate makes the open wait until the requested tab's child list exists, so
     * tab can be called right afterwards without returning null.
     */
    private FollowListManagerFragment openLists(long uid, int tab) {
        Bundle args = new BundleBuilder().putLong("uid", uid).putInt("tab_select_index", tab).build();
        return (FollowListManagerFragment) host.open(FollowListManagerFragment.class, args, page -> tab(page, tab) != null);
    }

    private static FollowListFragment tab(BaseFragment manager, int index) {
        for (Fragment child : manager.getChildFragmentManager().getFragments()) {
            FollowListFragment list = (FollowListFragment) child;
            // A child matches when it is the follow list exactly when the index equals the follow
            // tab's index from tabIndexOf(true), so any other index selects the fans list. Every
            // child is cast, so a child fragment of another type would throw here.
            if (list.isFollowList() == (index == FollowListManagerFragment.tabIndexOf(true))) {
                return list;
            }
        }
        return null;
    }

    private static View row(FollowListFragment list, String nickname) {
        // Rows arrive after an asynchronous load, so this waits up to the 5000 limit and then
        // looks the row up again. If the row never appears, the result is null and the caller
        // fails.
        HostRule.await(() -> rowOrNull(list, nickname) != null, 5000);
        return rowOrNull(list, nickname);
    }

    private static View rowOrNull(FollowListFragment list, String nickname) {
        // Only rows currently attached to the RecyclerView are searched, so a nickname scrolled
        // out of view is not found.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            if (HostRule.texts(row).contains(nickname)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void listsFollowsFromTheServerAndFollowsFromAFansRow() throws Exception {
        FollowListManagerFragment manager = openLists(10001, 0);
        FollowListFragment follows = tab(manager, 0);
        assertTrue(HostRule.texts(row(follows, "夜航船")).contains("已关注"));
        assertTrue(HostRule.texts(row(follows, "阿澈")).contains("资深玩家"));

        FollowListFragment fans = tab(manager, 1);
        View row = row(fans, "橘子汽水");
        assertTrue(HostRule.texts(row).contains("关注"));
        row.findViewById(R.id.btn_follow).performClick();
        // The label changes only after the follow request completes, so the check waits and finds
        // the row again by nickname instead of reusing the view that was clicked.
        HostRule.await(() -> HostRule.texts(row(fans, "橘子汽水")).contains("已关注"), 5000);
        assertTrue(HostRule.texts(row(fans, "橘子汽水")).contains("已关注"));

        // Asks the server directly for the fans of 10004; 10001 must now be listed first, which
        // shows the click reached the server.
        FansListRequest request = new FansListRequest();
        request.data.targetUcid = 10004L;
        FansListResponse response = ServiceFactory.create(FollowService.class).fansList(request).execute();
        assertEquals(10001, response.result.data.list.get(0).summary.ucid);
    }

    @Test
    public void theListLoadsAgainWhenThePageShowsAgain() throws Exception {
        FollowListFragment follows = tab(openLists(10001, 0), 0);
        row(follows, "夜航船");
        // Another page is pushed over the list before the follow, so the follow happens while the
        // list is hidden. Going back must reload the list for 北极星 to show as followed.
        host.activity.openPage(FollowListManagerFragment.class.getName(), new Bundle(), null);
        com.ct.rantu.user.follow.model.api.noah_user.relation.RelationService.INSTANCE.follow(10005).execute();
        host.activity.onBackPressed();
        assertTrue(HostRule.texts(row(follows, "北极星")).contains("已关注"));
    }

    @Test
    public void aRowShowsTheFirstTitleAndNoButtonForTheSignedInUser() {
        View view = LayoutInflater.from(host.activity).inflate(R.layout.layout_my_follow_list_item, null);
        FollowItemViewHolder holder = new FollowItemViewHolder(view);
        holder.onCreateView(view);
        UserDetail detail = new UserDetail();
        UserSummary summary = new UserSummary();
        summary.setUid(10003);
        detail.setSummary(summary);
        // Types 1, 3 and 3 get the names 装备0, 装备1 and 装备2, taken from the list size before each
        // add. The expected tag is 装备1, the first item of type 3, not the first item overall.
        for (int type : new int[]{1, 3, 3}) {
            Equipment equipment = new Equipment();
            equipment.setType(type);
            equipment.setName("装备" + detail.getEquipments().size());
            detail.getEquipments().add(equipment);
        }
        holder.onBindItemData(new FollowItem(detail, new FollowStatus(false)));
        assertEquals("装备1", ((TextView) view.findViewById(R.id.tv_user_tag)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_follow).getVisibility());

        // Rebinding as uid 10001 with no equipment must hide both the button and the tag.
        summary.setUid(10001);
        detail.getEquipments().clear();
        holder.onBindItemData(new FollowItem(detail, new FollowStatus(false)));
        assertEquals(View.GONE, view.findViewById(R.id.btn_follow).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_user_tag).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheEnd() {
        // Seeds 25 users, ucids 30000 to 30024, each following 10005, straight into the server
        // state before the page opens.
        State state = host.server.state();
        for (int i = 0; i < 25; i++) {
            State.User fan = new State.User();
            fan.ucid = 30000 + i;
            fan.nickName = "粉丝" + i;
            state.users.add(fan);
            State.Follow follow = new State.Follow();
            follow.from = fan.ucid;
            follow.to = 10005;
            state.follows.add(follow);
        }
        FollowListFragment fans = tab(openLists(10005, 1), 1);
        // The first page holds 20 of the 25 fans, and the footer offers to load more.
        HostRule.await(() -> fans.adapter.getList().size() == 20, 5000);
        assertEquals("加载更多", ((TextView) fans.loadMoreController).getText().toString());

        // Scrolling far past the end reaches the footer and fetches the remaining 5 fans, after
        // which the footer shows its end text.
        fans.recyclerView.scrollBy(0, 100000);
        HostRule.await(() -> fans.adapter.getList().size() == 25, 5000);
        assertEquals(25, fans.adapter.getList().size());
        assertEquals("没有更多了", ((TextView) fans.loadMoreController).getText().toString());
    }

    @Test
    public void emptyAndFailingListsShowTheirStatesAndRetryLoadsAgain() throws Exception {
        FollowListFragment fans = tab(openLists(10005, 1), 1);
        HostRule.await(() -> HostRule.texts(fans.stateLayout).contains("暂无内容"), 5000);
        assertTrue(HostRule.texts(fans.stateLayout).contains("暂无内容"));

        // Stopping the server before the page opens makes the first load fail, which shows the
        // network error text with a retry action.
        host.server.stop();
        FollowListFragment follows = tab(openLists(10001, 0), 0);
        HostRule.await(() -> HostRule.texts(follows.stateLayout).contains("重试"), 5000);
        assertTrue(HostRule.texts(follows.stateLayout).contains("网络异常，请检查网络后重试"));

        // Port 0 lets the new server take any free port, so the server URL property must be
        // pointed at that port before the retry.
        host.server = StubServer.start(0);
        System.setProperty("rantu.server.url", "http://127.0.0.1:" + host.server.port());
        HostRule.click(follows.stateLayout, "重试");
        assertTrue(HostRule.texts(row(follows, "夜航船")).contains("已关注"));
        assertFalse(HostRule.texts(follows.stateLayout).contains("重试"));
    }

    @Test
    public void tabSelectIndexSelectsTheTabAndItsTitle() {
        // Opening with tab_select_index 1 selects the second tab and titles the page to match;
        // selecting tab 0 afterwards must change the title too.
        FollowListManagerFragment manager = openLists(10001, 1);
        TabLayout tabs = (TabLayout) manager.findViewById(R.id.tlMyFollow);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(HostRule.texts(manager.titleBar).contains("粉丝"));

        tabs.getTabAt(0).select();
        assertTrue(HostRule.texts(manager.titleBar).contains("关注"));
    }
}
