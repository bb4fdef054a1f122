package com.ct.rantu.business.reactive.scheduler;

/**
 * 线程调度提供者
 */
public final class SchedulerProvider {

    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }
}
