/*
 * A listener that, on each call to a, reads the current account's user id through the presenter's
 * CollectGameModel services and requests that user's collected games.
 */
package com.ct.rantu.user.profile.fragment.collectgame;

import android.os.Bundle;

import b.e_2;

import cn.brivovia.genericframework.basic.IResultListener;

import com.ct.rantu.user.profile.model.collect.CollectGameList;

class CollectGamePresenter$2 extends IResultListener {
    final CollectGamePresenter presenter;

    CollectGamePresenter$2(CollectGamePresenter collectGamePresenter) {
        this.presenter = collectGamePresenter;
    }

    @Override
    public final void a(Bundle bundle) {
        long userId = ((CollectGameModel) this.presenter.model).services.getAccount().getUserId();
        e_2<CollectGameList> source = ((CollectGameModel) this.presenter.model).services.getCollectService().getCollectedGames(userId);
        e_2 scheduled = source.a(b.a.b.a.a());
        // The subscriber gets this listener so it can reach the presenter, and it is attached to
        // the transformed source rather than the raw one.
        e_2.a(new CollectGameSubscriber(this), scheduled);
        // The raw source's a() is invoked only after the subscriber is attached.
        if (source instanceof b.e.a) {
            ((b.e.a) source).a();
        }
    }
}
