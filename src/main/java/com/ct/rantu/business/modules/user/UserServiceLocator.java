/*
 * A synchronized, lazily filled registry. getService returns the one instance kept for a type, and
 * on the first request it creates UserModelImpl for UserModel or UserService for UserService.
 */
package com.ct.rantu.business.modules.user;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.model.UserModelImpl;
import com.ct.rantu.business.modules.user.service.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户模块的服务: one instance of each service, made on first use.
 */
public final class UserServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private UserServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            if (type == UserModel.class) {
                service = new UserModelImpl();
            } else if (type == UserService.class) {
                service = new UserService();
            } else {
                // Any other type fails and nothing is stored, so every later call for it fails the
                // same way.
                throw new IllegalArgumentException("no user service " + type.getName());
            }
            SERVICES.put(type, service);
        }
        // The unchecked cast holds because each type is stored only with an instance of itself.
        return (T) service;
    }
}
