/*
 * Stand-in for the API client's call type, under the name the code uses (not served by any
 * registry): the Call that a service proxy returns.
 */
package cn.brivovia.maso.a;

import com.briderix.retrofit2.Call;

public interface a<T> extends Call<T> {
}
