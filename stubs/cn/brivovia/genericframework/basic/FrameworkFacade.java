/*
 * Stand-in for the framework host (not served by any registry): the one entry point to the
 * environment that boots modules, routes messages and notifications and opens pages.
 */
package cn.brivovia.genericframework.basic;

public final class FrameworkFacade {

    private static final FrameworkFacade INSTANCE = new FrameworkFacade();

    private final Environment environment = new Environment();

    private FrameworkFacade() {
    }

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
