/*
 * Stand-in for the MVP kit's paged list presenter (not served by any registry).
 */
package com.norrirel.mvp.template.list;

public interface ListViewPresenter<V> {

    /**
     * Loads the list again from its first page.
     */
    void loadData(boolean needShowCache);

    /**
     * Loads the next page, when there is one.
     */
    void loadMore();
}
