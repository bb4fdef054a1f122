/*
 * Maps service interfaces to implementation classes and hands out one lazily built instance per
 * interface. The static block fills a name-to-name table when the class loads. getInstance checks
 * a cache keyed by the interface class and, on a miss, calls createInstance to build the
 * implementation by reflection.
 */
package com.ct.rantu.user;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.user.profile.fragment.ProfileEditPageContract;
import com.ct.rantu.user.profile.fragment.ProfileEditPresenter;
import com.ct.rantu.user.profile.model.UserProfileModel;
import com.ct.rantu.user.profile.model.impl.ProfileUpdater;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册
 * 注册的服务在首次获取时创建, 之后复用同一个实例
 */
public final class ServiceRegistry {

    /**
     * Maps interface class name to implementation class name. Only the static block fills it, so
     * the mapping is fixed once the class is loaded.
     */
    private static Map<String, String> classNames = new HashMap<>();
    private static HashMap<Class, Object> instances = new HashMap<>();

    private ServiceRegistry() {
    }

    /**
     * The bound on implClass makes the compiler reject an implementation that is not a subtype of
     * the service.
     */
    private static <T> void register(Class<T> serviceClass, Class<? extends T> implClass) {
        classNames.put(serviceClass.getName(), implClass.getName());
    }

    /**
     * 添加注册
     */
    static {
        register(ProfileEditPageContract.ProfileEditCallback.class, ProfileEditPresenter.class);
        register(UserProfileModel.class, com.ct.rantu.user.profile.model.UserProfileModelImpl.class);
        register(ProfileUpdater.class, com.ct.rantu.user.profile.model.impl.ProfileUpdaterImpl.class);
    }

    /**
     * 获取某个注册的服务
     *
     * @param serviceClass 服务对应的接口的类
     * @return 具体的服务实例
     */
    public synchronized static <T> T getInstance(Class<T> serviceClass) {
        Object instance = instances.get(serviceClass);
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                instance = instances.get(serviceClass);
                if (instance == null) {
                    instance = createInstance(serviceClass);
                    // A null result is not cached, so the next call tries again. Null comes from
                    // an unregistered interface or a failed construction.
                    if (instance != null) {
                        instances.put(serviceClass, instance);
                    }
                }
            }
        }

        return (T) instance;
    }

    /**
     * Builds a fresh object on every call and skips the cache. The implementation needs a
     * no-argument constructor that Class.newInstance can reach; otherwise the exception is logged
     * and null is returned.
     */
    public static <T> T createInstance(Class<T> serviceClass) {
        String className = classNames.get(serviceClass.getName());
        if (className != null) {
            try {
                Class<?> implClass = Class.forName(className);
                return (T) implClass.newInstance();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }
}
