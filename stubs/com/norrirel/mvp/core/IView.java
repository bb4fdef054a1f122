/*
 * Stand-in for the MVP kit's view type (not served by any registry): what a presenter drives.
 */
package com.norrirel.mvp.core;

public interface IView {
}
