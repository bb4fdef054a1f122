/*
 * Describes a user home page split into modules. A Builder gathers module views into a Config, and
 * a manager starts every module from that Config, loads their data and passes attach, detach and
 * destroy on to them. Each module view is handed the manager through init and reports loading,
 * success or error through an OnModuleStateListener. The main entry module also receives the
 * page's RecyclerView and signals through OnEntryStateChangeListener when its adapter is ready.
 */
package com.ct.rantu.user.profile.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirel.mvp.core.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页的模块管理接口，负责模块的初始化、数据加载及生命周期分发
 */
public interface IUserHomeModuleManager {

    /**
     * Builder only fills its own Config, and the module list is created on the first
     * addHomeModuleItem, so a Builder that never adds an item leaves homeModuleItems null.
     */
    final class Builder {

        /**
         * The field is package-visible and no method here returns it, so code in this package
         * reads it directly; presenter, view and mainEntryModule are left for that code to set.
         */
        Config config = new Config();

        public final Builder addHomeModuleItem(IHomeModuleItemView view) {
            Config config = this.config;

            // The list starts null and is made on first use; items keep their insertion order and
            // the same view added twice is stored twice.
            if (config.homeModuleItems == null) {
                config.homeModuleItems = new ArrayList<IHomeModuleItemView>();
            }
            config.homeModuleItems.add(view);

            // Returning this lets calls chain, e.g. addHomeModuleItem(a).addHomeModuleItem(b)
            // leaves the list as [a, b].
            return this;
        }
    }

    /**
     * Config is a plain holder with public, mutable fields and no checks, so any field may be
     * null, including homeModuleItems when nothing was added.
     */
    final class Config {
        public BaseUserProfileContract.Presenter presenter;
        public BaseUserProfileContract.View view;

        public IMainEntryModuleView mainEntryModule;

        /**
         * 除入口模块外的其余模块
         */
        public List<IHomeModuleItemView> homeModuleItems;
    }

    /**
     * 获取个人主页的 Presenter
     */
    BaseUserProfileContract.Presenter getHomePresenter();

    /**
     * 获取个人主页的 View
     */
    BaseUserProfileContract.View getHomeView();

    /**
     * 获取个人主页的 Model
     */
    com.ct.rantu.user.profile.model.c getHomeModel();

    /**
     * 初始化所有模块
     *
     * @param mConfig 包含了相应的模块配置
     */
    void initModuleWithConfig(@NonNull Config mConfig);

    /**
     * 请求模块的数据
     */
    void loadModuleData();

    /**
     * 页面 attach 和 detach 时的处理
     */
    void onViewAttached();

    void onViewDetached();

    /**
     * model的销毁操作
     */
    void onDestroy();


    //***********************************************************************************
    //**************** 入口中心 *********************************************************
    //***********************************************************************************

    /**
     * 关键模块 Entry 的 View
     */
    interface IMainEntryModuleView extends IHomeModuleItemView {

        /**
         * @param recyclerView 主页中的 RecyclerView
         */
        void initEntryView(RecyclerView recyclerView);

        void setEntryStateListener(OnEntryStateChangeListener callback);
    }

    /**
     * IMainEntryModuleView 的初始化成功回调接口
     */
    interface OnEntryStateChangeListener {

        /**
         * 模块入口的 适配器 的初始化完毕
         */
        void onEntryAdapterInited(com.norrirel.adapter.a adapter);
    }

    /**
     * 模块加载状态的回调接口
     */
    interface OnModuleStateListener {

        /**
         * 加载完毕
         *
         * @param moduleView 加载完毕的模块 ItemView 对象
         */
        void onModuleLoadSuccess(IHomeModuleItemView moduleView);

        /**
         * 加载出错
         *
         * @param moduleView 加载出错的模块 ItemView 对象
         */
        void onModuleLoadError(IHomeModuleItemView moduleView);

        /**
         * 加载中
         *
         * @param moduleView 加载中的模块 ItemView 对象
         */
        void onModuleLoading(IHomeModuleItemView moduleView);
    }

    /**
     * Home 界面中的模块对象
     */
    interface IHomeModuleItemView extends IView {

        /**
         * 初始化 ModuleView
         *
         * @param iUserHomeModuleManager
         */
        void init(IUserHomeModuleManager iUserHomeModuleManager);

        IUserHomeModuleManager parentConfig();

        void registerModuleStateListener(OnModuleStateListener callback);

        /**
         * 重新请求模块的接口数据
         */
        void refreshData();

        View getModuleView();

        Context getContext();

        /**
         * 模块数据加载出错
         */
        void onModuleLoadError();

        /**
         * 模块数据加载成功
         */
        void onModuleLoadSuccess();

        /**
         * 模块数据正在加载
         */
        void onModuleLoading();

        /**
         * 模块销毁
         */
        void onModuleDestroy();

        /**
         * 整个 View 被 attach
         */
        void onModuleAttached();

        /**
         * 整个 View 被 detach
         */
        void onModuleDetached();

        boolean isDisplayCoreData();
    }
}
