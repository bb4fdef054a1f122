/*
 * Stand-in for the API client library's call state (not served by any registry): code 200 is
 * success, any other code a failure described by msg.
 */
package cn.brivovia.maso.base.model;

public class NGState {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
