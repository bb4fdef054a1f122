/*
 * Stand-in for the API client library's response base (not served by any registry): the
 * response's JSON body is {"result": {"state": ..., "data": ...}}.
 */
package cn.brivovia.maso.base.model;

public class NGResponse<T> {
    public T result;
}
