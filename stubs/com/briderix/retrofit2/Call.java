/*
 * Stand-in for the HTTP client's call (not served by any registry): one request, run once.
 */
package com.briderix.retrofit2;

import java.io.IOException;

public interface Call<T> {
    /**
     * Sends the request and reads the response.
     */
    T execute() throws IOException;
}
