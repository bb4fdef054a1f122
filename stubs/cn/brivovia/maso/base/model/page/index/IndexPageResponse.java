/*
 * Stand-in for the API client library's paged response data (not served by any registry): the page
 * returned, the page size and the total count of items.
 */
package cn.brivovia.maso.base.model.page.index;

public class IndexPageResponse {
    public Page page;

    public static class Page {
        public int currPage;
        public int size;
        public int total;
    }
}
