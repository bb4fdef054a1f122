/*
 * Stand-in for the adapter kit's item listener (not served by any registry): what a row hands its
 * events to.
 */
package com.norrirel.adapter.viewholder.event;

public interface ItemEventListener<T> {
}
