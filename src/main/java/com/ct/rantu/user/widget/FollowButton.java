/*
 * A centered text view that switches between two pairs of text color and background, chosen by the
 * boolean passed to setFollowState. Every constructor calls the matching superclass constructor
 * and then init, which loads both pairs from resources. Until setFollowState is first called,
 * neither pair is applied.
 */
package com.ct.rantu.user.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;

import com.norrirel.uikit.widget.NGTextView;
import com.ct.rantu.R;

public class FollowButton extends NGTextView {
    private int followBackground;
    /**
     * MEASURED_STATE_MASK is 0xff000000, which as a color is opaque black; init replaces it.
     */
    private int followTextColor = ViewCompat.MEASURED_STATE_MASK;
    private int unfollowBackground;
    private int unfollowTextColor = ViewCompat.MEASURED_STATE_MASK;

    public FollowButton(Context context) {
        super(context);
        init();
    }

    public FollowButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public FollowButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public FollowButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        this.followTextColor = getResources().getColor(R.color.follow_button_text_focus);
        this.unfollowTextColor = getResources().getColor(R.color.follow_button_text_unfocus);
        // Backgrounds are kept as drawable resource ids and passed to setBackgroundResource when
        // applied.
        this.followBackground = R.drawable.btn_follow_shape;
        this.unfollowBackground = R.drawable.btn_unfollow_shape;
    }

    /**
     * True applies the follow pair; false applies the unfollow pair.
     */
    public void setFollowState(boolean showFollow) {
        if (showFollow) {
            setTextColor(this.followTextColor);
            setBackgroundResource(this.followBackground);
            return;
        }
        setTextColor(this.unfollowTextColor);
        setBackgroundResource(this.unfollowBackground);
    }
}
