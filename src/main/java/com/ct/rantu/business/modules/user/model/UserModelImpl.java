/*
 * Fetches a user's detail from the homepage index service, turns the response into a UserDetail,
 * and stores the detail and its summary as JSON in a private SharedPreferences file keyed by uid.
 * Fetches, initUser and checkSummary all end in saveDetail or saveSummary. These compare the new
 * JSON with the stored string and, only when they differ, post a decoded object to the single
 * listener on the main thread. Summary reads go through the detail fetch, and the self methods use
 * the uid that AccountManager reports when they are called. The observables subscribe on the io
 * scheduler, so conversion and saving run off the main thread.
 */
package com.ct.rantu.business.modules.user.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.libraries.maso.MasoResultConverter;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.user.profile.controller.UserDetailConverter;
import com.ct.rantu.user.profile.controller.UserSummaryConverter;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.CheckSummaryResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.base.profile.InitUserResponse;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;
import com.ct.rantu.user.profile.model.api.service.noah_user.base.ProfileServiceClient;
import com.ct.rantu.user.profile.model.api.service.noah_user.homepage.UserService;
import com.vellatia.commonlibrary.util.log.Logger;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 用户信息: reads users from the server (the homepage index) and keeps them, as JSON through the
 * module's converters, in a store; a stored summary or detail that differs from the one held
 * before is told to the change listener on the main thread.
 */
public class UserModelImpl implements UserModel, BaseModel {

    /**
     * Name of the preferences file; its keys are summary_<uid> and detail_<uid>.
     */
    private static final String STORE = "user_store";

    private final UserSummaryConverter summaryConverter = new UserSummaryConverter();
    private final UserDetailConverter detailConverter = new UserDetailConverter();
    private final UserService userService = ServiceFactory.create(UserService.class);
    /**
     * Listener calls are posted here so they reach the main thread, whichever thread saved.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a listener set on one thread is seen by the runnables that read it on the
     * main thread. While it is null, changes are stored but told to no one.
     */
    private volatile UserChangeListener listener;

    @Override
    public Observable<UserSummary> getSelfSummary() {
        // With no one signed in, this asks for uid 0.
        return getSummary(AccountManager.getCurrentUid());
    }

    @Override
    public Observable<UserDetail> getSelfDetail() {
        return getDetail(AccountManager.getCurrentUid());
    }

    @Override
    public Observable<UserSummary> getSummary(long uid) {
        // A summary costs a full detail fetch, and that fetch stores both the detail and the
        // summary.
        return getDetail(uid).map(new Func1<UserDetail, UserSummary>() {
            @Override
            public UserSummary call(UserDetail detail) {
                return detail.getSummary();
            }
        });
    }

    @Override
    public Observable<UserDetail> getDetail(long uid) {
        return fetchUserDetail(uid, 0);
    }

    @Override
    public Observable<UserDetail> fetchUserDetail(long uid, int strategy) {
        IndexRequest request = new IndexRequest();
        request.data.ucid = uid;
        return MasoRequests.request(userService.index(request))
                .map(new Func1<IndexResponse, UserDetail>() {
                    @Override
                    public UserDetail call(IndexResponse response) {
                        // Saving inside map writes the store, on the io thread, before any
                        // subscriber sees the detail.
                        UserDetail detail = toDetail(response.result.data);
                        saveDetail(detail);
                        return detail;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * data.summary and data.equipments must be non-null; the summary fields and each equipment
     * entry are copied one by one.
     */
    public static UserDetail toDetail(IndexResponse.ResponseData data) {
        UserDetail detail = new UserDetail();
        UserSummary summary = new UserSummary();
        summary.setUid(data.summary.ucid);
        summary.setNickname(data.summary.nickName);
        summary.setAvatarUrl(data.summary.avatar);
        summary.setGender(data.summary.gender);
        detail.setSummary(summary);
        for (IndexResponse.ResponseDataEquipments entry : data.equipments) {
            Equipment equipment = new Equipment();
            equipment.setId(entry.id);
            equipment.setName(entry.name);
            equipment.setType(entry.type);
            equipment.setDescription(entry.description);
            equipment.setStyleImageUrl(entry.styleImgUrl);
            equipment.setObtainTime(entry.obtainTime);
            // Every entry from the index is marked dressed, so the title binder shows every type 3
            // entry of the response.
            equipment.setDress(true);
            detail.getEquipments().add(equipment);
        }
        return detail;
    }

    @Override
    public UserSummary getUserSummary(long uid) {
        // For a uid that was never saved, null is passed to fromJson.
        return summaryConverter.fromJson(store().getString("summary_" + uid, null));
    }

    @Override
    public void saveDetail(UserDetail detail) {
        // toJson must not return null, because equals is called on its result.
        String json = detailConverter.toJson(detail);
        String key = "detail_" + detail.getUid();
        // Compared before writing, because after apply the stored value would already equal json.
        boolean changed = !json.equals(store().getString(key, null));
        store().edit().putString(key, json).apply();
        // The summary is compared and saved on its own, so a detail change that keeps the same
        // summary notifies only onDetailChanged.
        saveSummary(detail.getSummary());
        if (changed) {
            // The listener receives an object decoded from the stored JSON, as later reads would
            // see it, not the caller's detail.
            final UserDetail stored = detailConverter.fromJson(json);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked when the runnable runs, so a listener cleared in between receives
                    // nothing.
                    if (listener != null) {
                        listener.onDetailChanged(stored);
                    }
                }
            });
        }
    }

    private void saveSummary(UserSummary summary) {
        String json = summaryConverter.toJson(summary);
        String key = "summary_" + summary.getUid();
        // The same JSON means no write and no notice. The first save for a uid always notifies,
        // since nothing is stored under its key yet.
        if (json.equals(store().getString(key, null))) {
            return;
        }
        store().edit().putString(key, json).apply();
        final UserSummary stored = summaryConverter.fromJson(json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSummaryChanged(stored);
                }
            }
        });
    }

    /**
     * Opened through the framework environment's context on each call; Android returns the same
     * preferences object for the same name.
     */
    private static SharedPreferences store() {
        Context context = FrameworkFacade.getInstance().getEnvironment().getContext();
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    @Override
    public Observable<Boolean> initUser(long uid, final UserSummary summary, String ast, int fromType, String inviteCode) {
        return MasoResultConverter.convert(ProfileServiceClient.INSTANCE.initUser(uid, summary.getNickname(),
                summary.getAvatarUrl(), summary.getGender(), ast, fromType, inviteCode))
                .map(new Func1<InitUserResponse, Boolean>() {
                    @Override
                    public Boolean call(InitUserResponse response) {
                        // On success, the summary the caller passed is stored as it is, not one
                        // returned by the server.
                        saveSummary(summary);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<UserSummary> checkSummary(long uid, String ast, int fromType) {
        return MasoResultConverter.convert(ProfileServiceClient.INSTANCE.checkSummary(uid, ast, fromType))
                .map(new Func1<CheckSummaryResponse, UserSummary>() {
                    @Override
                    public UserSummary call(CheckSummaryResponse response) {
                        CheckSummaryResponse.ResponseDataSummary data = response.result.data.summary;
                        // No summary on the server means there is no profile yet: null is emitted
                        // and nothing is stored.
                        if (data == null) {
                            return null;
                        }
                        UserSummary summary = new UserSummary();
                        summary.setUid(data.ucid);
                        summary.setNickname(data.nickName);
                        summary.setAvatarUrl(data.avatar);
                        summary.setGender(data.gender);
                        // Storing here also notifies the listener when this summary differs from
                        // the stored one.
                        saveSummary(summary);
                        return summary;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void setUserChangeListener(UserChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A signed-in account's detail is fetched again, so the store and the listener follow it.
     */
    @Override
    public void switchUser(long uid) {
        // Signing out (0) or a negative uid does nothing, and the earlier user's data stays in the
        // store.
        if (uid > 0) {
            // Subscribing starts the fetch. Success needs no handling, because saveDetail inside
            // the fetch has already stored the detail and told the listener; errors are only
            // logged.
            fetchUserDetail(uid, 0).subscribe(new Action1<UserDetail>() {
                @Override
                public void call(UserDetail detail) {
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    Logger.error(error);
                }
            });
        }
    }
}
