/*
 * Stand-in for the API client library's paged request data (not served by any registry): the page
 * number, from 1, and the page size.
 */
package cn.brivovia.maso.base.model.page.index;

public class IndexPageRequest {
    public Page page = new Page();

    public static class Page {
        public int page = 1;
        public int size = 20;
    }
}
