/*
 * Wraps a call in a deferred Observable: nothing runs until subscription, and then the call
 * executes on the subscribing thread. The answer is checked through the state object it carries. A
 * transport IOException or a missing state becomes ApiError NETWORK_ERROR, and an unsuccessful
 * state becomes ApiException with its message and code. Only a successful answer is emitted.
 */
package com.ct.rantu.libraries.maso;

import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.briderix.retrofit2.Call;
import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 接口请求: turns an API call into an Observable of its response. The call runs when the Observable
 * is subscribed; a failing state of the answer becomes ApiException, a failed request ApiError.
 */
public final class MasoRequests {

    public enum Strategy {
        /**
         * Ask the server each time.
         */
        NORMAL
    }

    private MasoRequests() {
    }

    public static <T> Observable<T> request(final Call<T> call) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                T response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    throw new ApiError(ApiError.NETWORK_ERROR, e.getMessage(), e);
                }
                NGState state = stateOf(response);
                if (state == null) {
                    throw new ApiError(ApiError.NETWORK_ERROR, "no state in the answer", null);
                }
                if (!state.isSuccess()) {
                    throw new ApiException(state.msg, state.code);
                }
                return response;
            }
        });
    }

    /**
     * The state of a response's result; every response model keeps it in result.state.
     */
    private static NGState stateOf(Object response) {
        // The response must be an NGResponse, or the cast throws ClassCastException. getField
        // finds only public fields, inherited ones included; with no such field the state is null.
        Object result = ((NGResponse<?>) response).result;
        try {
            return result == null ? null : (NGState) result.getClass().getField("state").get(result);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static <T> Observable<T> requestWithStrategy(Call<T> call, Strategy strategy) {
        return request(call);
    }
}
