/*
 * Builds loaders that show a user's detail in a view through a HeaderLoaderFactory. The calls
 * chain as bind, withKey, request: request reads the uid set so far, 0 if withKey was skipped, and
 * hands the loader the model's getDetail observable. Once into attaches a view, the loader also
 * listens for user_PROFILE_DETAIL_CHANGE notices and updates with the detail they carry when their
 * uid matches; release stops the listening.
 */
package com.ct.rantu.business.modules.user.service;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.NotificationMessage;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.loader.HeaderLoaderFactory;
import com.ct.rantu.libraries.loader.ResourceLoader;

/**
 * 用户数据绑定: bind(binder).withKey(uid).request() loads the user's detail for into(view); the
 * view follows the detail's later changes (user_PROFILE_DETAIL_CHANGE) until the loader is
 * released.
 */
public class UserService {

    public <V> Binding<V> bind(HeaderLoaderFactory<V, UserDetail, Long> binder) {
        return new Binding<>(binder);
    }

    public static class Binding<V> {

        private final HeaderLoaderFactory<V, UserDetail, Long> binder;
        private long uid;

        Binding(HeaderLoaderFactory<V, UserDetail, Long> binder) {
            this.binder = binder;
        }

        public Binding<V> withKey(Long uid) {
            // Unboxed here, so a null uid throws NullPointerException.
            this.uid = uid;
            return this;
        }

        public ResourceLoader<V, UserDetail, Long> request() {
            UserModel model = UserServiceLocator.getService(UserModel.class);
            final Environment environment = FrameworkFacade.getInstance().getEnvironment();
            // Copied into a final local, so the listener compares against the uid set when request
            // ran; a later withKey does not change this loader.
            final long key = uid;
            return new ResourceLoader<V, UserDetail, Long>(binder, key, model.getDetail(key)) {
                private final INotify changes = new INotify() {
                    @Override
                    public void onNotify(NotificationMessage message) {
                        Bundle data = message.data;
                        // Notices without data, or for another uid, are ignored. getLong gives 0
                        // for a missing uid, which matches only a key of 0.
                        if (data != null && data.getLong("uid") == key) {
                            update(data.getParcelable("detail"));
                        }
                    }
                };

                @Override
                public ResourceLoader<V, UserDetail, Long> into(V view) {
                    environment.registerNotification("user_PROFILE_DETAIL_CHANGE", changes);
                    return super.into(view);
                }

                @Override
                public void release() {
                    // Unregisters before the base release, so no later notice updates a released
                    // loader.
                    environment.unregisterNotification("user_PROFILE_DETAIL_CHANGE", changes);
                    super.release();
                }
            };
        }
    }
}
