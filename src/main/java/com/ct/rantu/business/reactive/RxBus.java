/*
 * A process-wide bus: post feeds one shared subject, and toObservable returns that subject's
 * stream filtered to one type.
 */
package com.ct.rantu.business.reactive;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: a posted event reaches the subscribers of its type.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * Serialized so that posts from several threads arrive one at a time; subscribers get only
     * events posted after they subscribe.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
