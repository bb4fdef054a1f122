/*
 * Stand-in for the API client's settings, under the names the code uses (not served by any
 * registry). The server's base URL is the system property rantu.server.url.
 */
package cn.brivovia.maso.base;

public final class a_2 {

    public static final a_2 a = new a_2();

    private a_2() {
    }

    public String baseUrl() {
        return System.getProperty("rantu.server.url");
    }

    /**
     * Whether calls of this business can be made: true when a server address is set.
     */
    public boolean b(String businessType) {
        return baseUrl() != null;
    }
}
