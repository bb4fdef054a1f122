/*
 * Stand-in for the UI kit's divider line (not served by any registry): a line of one colour and
 * height in pixels.
 */
package com.norrirel.uikit.widget.recyclerview.divider;

public class ColorLineDivider {

    final int color;
    final int height;

    public ColorLineDivider(int color, int height) {
        this.color = color;
        this.height = height;
    }
}
