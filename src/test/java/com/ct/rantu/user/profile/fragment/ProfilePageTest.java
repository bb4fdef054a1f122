/*
 * Robolectric tests of the two user profile pages, each opened in a HostRule host on stub server
 * data and checked only through the texts shown and the page left on top. open starts a page with
 * a "uid" argument and blocks until a chosen text appears, so every test starts from loaded
 * content. rows reads the review list, row finds a row on screen, and top fetches the page that a
 * click opened. Tests press back before the next click because top() sees only the topmost page.
 */
package com.ct.rantu.user.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.genericframework.ui.BaseFragment;

import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.badge.HomepageBus;
import com.ct.rantu.business.homepage.fragment.GalleryFragment;
import com.ct.rantu.business.modules.message.MessageCenterFragment;
import com.ct.rantu.business.modules.review.GameDetailFragment;
import com.ct.rantu.business.modules.review.ReviewDetailFragment;
import com.ct.rantu.business.modules.review.bundle.ReviewBundleKeys;
import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.settings.fragment.MainSettingFragment;
import com.ct.rantu.user.HostRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {

    /**
     * The own homepage is opened with uid 0 yet hands 10001 to the profile editor, so this number
     * decides whose homepage it is.
     */
    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * The wait ends when shown is among the page's texts, so callers pass a string that exists
     * only after loading, such as a review body; page must be a BaseUserProfileFragment subclass
     * for the cast.
     */
    private BaseUserProfileFragment open(Class<?> page, long uid, String shown) {
        Bundle args = new BundleBuilder().putLong("uid", uid).build();
        return (BaseUserProfileFragment) host.open(page, args, p -> HostRule.texts(p.getView()).contains(shown));
    }

    private static int rows(BaseUserProfileFragment page) {
        // The model holds one entry besides the reviews: 12 loaded reviews give a count of 13 and
        // 12 rows, and a user with no reviews gives count 1 and 0 rows.
        return page.commentView.getPresenter().getListDataModel().getCount() - 1;
    }

    private static View row(BaseUserProfileFragment page, String text) {
        // Only attached rows are children, so a row scrolled out of view is not found even after
        // this wait of up to 5000 ms.
        HostRule.await(() -> HostRule.texts(page.recyclerView).contains(text), 5000);
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            View row = page.recyclerView.getChildAt(i);
            if (HostRule.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    private BaseFragment top() {
        return host.activity.getTopPage();
    }

    /**
     * The tall h1200dp screen lays out the header and the first review together; another user's
     * avatar opens the gallery with only their avatar URL.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void anotherUsersPageShowsTheirHeaderAndReviewsAndTheAvatarOpensTheGallery() {
        BaseUserProfileFragment page = open(UserProfileFragment.class, 10003, "解谜设计很巧妙，强烈推荐！");
        List<String> shown = HostRule.texts(page.getView());
        assertTrue(shown.containsAll(List.of("夜航船", "TA的评价", "(1)", "评价了迷雾城堡", "Mi 6")));

        page.getHeaderView().findViewById(R.id.avatar).performClick();
        assertTrue(top() instanceof GalleryFragment);
        assertEquals(List.of("https://img.example.com/avatar/10003.png"), top().bundleArguments.getStringArrayList("urls"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myHomepageShowsMineWithTheUnreadBadgeAndItsToolbarPages() {
        BaseUserProfileFragment page = open(MyHomepageFragment.class, 0, "画面很美，剧情稍短。");
        assertTrue(HostRule.texts(page.getView()).containsAll(List.of("林间小鹿", "新人评测家", "我的评价", "(2)")));

        TextView badge = (TextView) page.getView().findViewById(R.id.toolbar_right_slot_1_txt);
        // A count of 0 hides the badge, 7 shows as "7" and 120 is capped to "99+".
        HomepageBus.getInstance().setBadge("badge_id_message_center", 0);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        HomepageBus.getInstance().setBadge("badge_id_message_center", 7);
        assertEquals("7", badge.getText().toString());
        HomepageBus.getInstance().setBadge("badge_id_message_center", 120);
        assertEquals("99+", badge.getText().toString());

        page.getView().findViewById(R.id.toolbar_right_slot_1).performClick();
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertTrue(top() instanceof MessageCenterFragment);
        host.activity.onBackPressed();
        page.getView().findViewById(R.id.toolbar_right_slot_2).performClick();
        assertTrue(top() instanceof MainSettingFragment);
        host.activity.onBackPressed();
        // On the own page the avatar opens the profile editor, not the gallery, with the rule's
        // uid and a detail equal to the page's.
        page.getHeaderView().findViewById(R.id.avatar).performClick();
        assertTrue(top() instanceof ProfileEditFragment);
        assertEquals(10001, top().bundleArguments.getLong("uid"));
        assertEquals(page.getUserDetail(), top().bundleArguments.getParcelable("detail"));

        host.activity.onBackPressed();
        // A count sent after closePage leaves the badge hidden, so a closed page no longer updates
        // it.
        page.closePage();
        HomepageBus.getInstance().setBadge("badge_id_message_center", 5);
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void loadMoreAppendsPagesUpToTheTotalAndADeletedReviewLeavesTheList() {
        // Index 4 must be user 10005, since these added reviews are what that page shows; their
        // ids run "90" to "911".
        State.User user = host.server.state().users.get(4);
        for (int i = 0; i < 12; i++) {
            user.reviews.add(new JSONObject().fluentPut("reviewId", "9" + i).fluentPut("gameId", 7000 + i)
                    .fluentPut("gameName", "游戏" + i).fluentPut("content", "评价" + i));
        }
        BaseUserProfileFragment page = open(UserProfileFragment.class, 10005, "评价0");
        // The first load shows 10 of the 12 reviews, while the header already shows the total.
        assertEquals(10, rows(page));
        assertTrue(HostRule.texts(page.getView()).contains("(12)"));

        // A far scroll loads the next page, up to the total of 12; the next far scroll adds no
        // rows, only the end text.
        page.recyclerView.scrollBy(0, 100000);
        HostRule.await(() -> rows(page) == 12, 5000);
        assertEquals(12, rows(page));
        page.recyclerView.scrollBy(0, 100000);
        assertTrue(HostRule.texts(page.recyclerView).contains("没有更多了"));

        // The update rewrites review "91" in place, both its body and its like count; the delete
        // drops "90", the "评价0" row, and lowers the header count to 11.
        ReviewDTO update = new ReviewDTO();
        update.reviewId = "91";
        update.content = "改过的评价";
        update.likeCount = 9;
        host.environment().sendNotification("review_detail_update", new BundleBuilder().putParcelable(ReviewBundleKeys.REVIEW_DTO, update).build());
        host.environment().sendNotification("review_detail_deleted", new BundleBuilder().putString(ReviewBundleKeys.REVIEW_ID, "90").build());
        page.recyclerView.scrollToPosition(0);
        HostRule.await(() -> HostRule.texts(page.recyclerView).contains("(11)"), 5000);
        assertEquals(11, rows(page));
        assertFalse(HostRule.texts(page.recyclerView).contains("评价0"));
        assertTrue(HostRule.texts(row(page, "改过的评价")).contains("9"));
    }

    /**
     * The clicked row is user 10003's only review: the row opens its detail with the review and
     * user ids, while its game name alone opens the game page with an int game id.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aReviewOpensItsPageAndItsGameNameTheGamePage() {
        BaseUserProfileFragment page = open(UserProfileFragment.class, 10003, "解谜设计很巧妙，强烈推荐！");
        row(page, "Mi 6").performClick();
        assertTrue(top() instanceof ReviewDetailFragment);
        assertEquals("300301", top().bundleArguments.getString(ReviewBundleKeys.REVIEW_ID));
        assertEquals(10003, top().bundleArguments.getLong(ReviewBundleKeys.USER_ID));
        host.activity.onBackPressed();

        row(page, "Mi 6").findViewById(R.id.comment_game_name).performClick();
        assertTrue(top() instanceof GameDetailFragment);
        assertEquals(5003, top().bundleArguments.getInt(ReviewBundleKeys.GAME_ID));
    }

    /**
     * The title starts transparent, is partly shown after 40 px of scroll and is opaque after 1000
     * px more, so it fades in with the scroll rather than switching at once.
     */
    @Test
    public void theToolbarFadesInAsTheHeaderScrollsAway() {
        BaseUserProfileFragment page = open(UserProfileFragment.class, 10001, "画面很美，剧情稍短。");
        View title = page.toolbar.findViewById(R.id.toolbar_title_layout);
        assertEquals(0f, title.getAlpha(), 0.001);
        page.recyclerView.scrollBy(0, 40);
        assertTrue(title.getAlpha() > 0f && title.getAlpha() < 1f);
        page.recyclerView.scrollBy(0, 1000);
        assertEquals(1f, title.getAlpha(), 0.001);
    }

    /**
     * For a user with no reviews the list still holds its extra entry, so rows gives 0.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aUserWithoutReviewsShowsTheEmptyState() {
        BaseUserProfileFragment page = open(UserProfileFragment.class, 10004, "TA还没有发表过评价");
        assertTrue(HostRule.texts(page.getView()).contains("(0)"));
        assertEquals(0, rows(page));
    }
}
