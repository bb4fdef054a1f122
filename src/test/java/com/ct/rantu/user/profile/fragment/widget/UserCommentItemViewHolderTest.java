/*
 * Inflates the review item layout without a parent, binds a PublishedReview carrying two tags and
 * reads the tag image, so each case is one call to tagImage.
 */
package com.ct.rantu.user.profile.fragment.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import com.alralix.export.NGImageView;
import com.ct.rantu.R;
import com.ct.rantu.user.profile.model.realm.PublishedReview;
import com.ct.rantu.user.profile.model.realm.ReviewTagInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tag image: the first type-2 tag whose id is 6 or 5, shown from its URL or, without one, as
 * the local icon of its id.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCommentItemViewHolderTest {

    private static NGImageView tagImage(int tagType, int tagId, String url) {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.user_profile_comment_item, null);
        PublishedReview review = new PublishedReview();
        review.gameName = "方块农场";
        // A type-2 tag with id 1 always comes first, so every case also shows that an earlier
        // type-2 tag with another id is passed over.
        for (int[] spec : new int[][]{{2, 1}, {tagType, tagId}}) {
            ReviewTagInfo tag = new ReviewTagInfo();
            tag.tagType = spec[0];
            tag.tagId = spec[1];
            // Only the tag under test gets the URL.
            tag.tagUrl = spec[1] == tagId ? url : null;
            review.tagInfoList.add(tag);
        }
        new UserCommentItemViewHolder(view).bindViewData(review);
        return (NGImageView) view.findViewById(R.id.iv_tag_img);
    }

    @Test
    public void theFirstType2TagWithId6Or5ShowsItsUrlOrItsLocalIcon() {
        NGImageView video = tagImage(2, 6, null);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(R.drawable.comment_video, shadowOf(video.getDrawable()).getCreatedFromResId());
        // An empty URL counts as none and falls back to the id's local icon; a tag of type 6 hides
        // the image even when it has a URL.
        assertEquals(R.drawable.comment_top_anchor_video, shadowOf(tagImage(2, 5, "").getDrawable()).getCreatedFromResId());
        assertEquals("http://tag/5.png", tagImage(2, 5, "http://tag/5.png").getURL());
        assertEquals(View.GONE, tagImage(6, 6, "http://tag/6.png").getVisibility());
    }
}
