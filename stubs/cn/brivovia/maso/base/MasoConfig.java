/*
 * Stand-in for the API client's settings (not served by any registry). The server's base URL is
 * the system property rantu.server.url.
 */
package cn.brivovia.maso.base;

public final class MasoConfig {

    public static final MasoConfig INSTANCE = new MasoConfig();

    private MasoConfig() {
    }

    public String baseUrl() {
        return System.getProperty("rantu.server.url");
    }

    /**
     * Whether calls of this business can be made: true when a server address is set.
     */
    public boolean isBusinessEnabled(String businessType) {
        return baseUrl() != null;
    }
}
