/*
 * Guards MasoRequests.request against a null call. Instead of throwing at once, a null yields an
 * Observable that fails with ApiError NETWORK_ERROR when subscribed, so callers handle it like any
 * network failure.
 */
package com.ct.rantu.libraries.maso;

import com.briderix.retrofit2.Call;

import com.ct.rantu.business.exception.ApiError;

import rx.Observable;

/**
 * 接口结果转换: a call of a service client as an Observable of its response.
 */
public final class MasoResultConverter {

    private MasoResultConverter() {
    }

    /**
     * A null call, which a client gives when its business can't be called, fails with ApiError.
     */
    public static <T> Observable<T> convert(Call<T> call) {
        if (call == null) {
            return Observable.error(new ApiError(ApiError.NETWORK_ERROR, "service unavailable", null));
        }
        return MasoRequests.request(call);
    }
}
