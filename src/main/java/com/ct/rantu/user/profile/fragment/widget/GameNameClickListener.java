/*
 * Click handler holding a game id captured at bind time; a click opens that game through
 * ReviewNavigator with null extra.
 */
package com.ct.rantu.user.profile.fragment.widget;

import android.view.View;

import com.ct.rantu.business.modules.review.ReviewNavigator;

class GameNameClickListener implements View.OnClickListener {
    final int gameId;

    GameNameClickListener(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void onClick(View v) {
        ReviewNavigator.openGame(gameId, null);
    }
}
