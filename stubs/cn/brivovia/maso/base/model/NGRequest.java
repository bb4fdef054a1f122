/*
 * Stand-in for the API client library's request base (not served by any registry): the request's
 * JSON body is {"data": ...}.
 */
package cn.brivovia.maso.base.model;

public class NGRequest<T> {
    public T data;
}
