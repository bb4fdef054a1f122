/*
 * Stand-in for the MVP kit's view type (not served by any registry): what a presenter drives. A
 * page with states shows its content again here.
 */
package com.norrirel.mvp.core;

public interface IView {

    default void showContentState() {
    }
}
