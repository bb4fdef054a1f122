/*
 * Links a presenter that opens the collected-games page with animation info and requests the count
 * to a view that shows that count.
 */
package com.ct.rantu.user.profile.fragment.collectgame;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;

public interface CollectGameContract {

    interface Presenter {
        void showCollectGamePage(AnimInfo animInfo);

        void getCollectGameCount();
    }

    interface View {
        void updateCollectGameCount(int collectGameCount);
    }
}
