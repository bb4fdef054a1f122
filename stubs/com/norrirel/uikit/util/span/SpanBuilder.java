/*
 * Stand-in for the UI kit's span builder (not served by any registry): a text in which the parts
 * highlighted get the colour set.
 */
package com.norrirel.uikit.util.span;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanBuilder {

    public final SpannableString spannable;
    private int color;

    public SpanBuilder(Context context, String text) {
        spannable = new SpannableString(text);
    }

    public SpanBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Colours the first occurrence of part.
     */
    public SpanBuilder highlight(String part) {
        int start = part == null ? -1 : spannable.toString().indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
