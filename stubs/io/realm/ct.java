/*
 * Stand-in for the database library's query results, under the name the code uses (no working
 * build of it is served for this host).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class ct<E> extends ArrayList<E> {

    ct(List<E> results) {
        super(results);
    }
}
