/*
 * Pins down nickname width, where letters and digits count 1 and every other character, including
 * an emoji written as a surrogate pair, counts 2. It also checks how validity, truncation to the
 * width limit and whitespace removal follow from that rule.
 */
package com.ct.rantu.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NicknameUtilTest {

    /**
     * A single emoji stored as a surrogate pair; it counts as one character of width 2.
     */
    private static final String EMOJI = "\uD83D\uDE00";

    @Test
    public void widthCountsLettersAndDigitsOneAndOtherCharsTwo() {
        assertEquals(0, NicknameUtil.getLength(null));
        assertEquals(4, NicknameUtil.getLength("aZ09"));
        assertEquals(4, NicknameUtil.getLength("中文"));
        assertEquals(2, NicknameUtil.getLength(EMOJI));
        // The underscore is neither a letter nor a digit, so "_a" is 2 + 1 = 3.
        assertEquals(3, NicknameUtil.getLength("_a"));
    }

    @Test
    public void validityFollowsWidthAndWhitespace() {
        // The limit is width 20: 20 letters or 10 CJK characters pass, and one more of either
        // fails.
        assertTrue(NicknameUtil.isValid("abcdefghijklmnopqrst"));
        assertFalse(NicknameUtil.isValid("abcdefghijklmnopqrstu"));
        assertTrue(NicknameUtil.isValid("一二三四五六七八九十"));
        assertFalse(NicknameUtil.isValid("一二三四五六七八九十a"));
        assertFalse(NicknameUtil.isValid("a b"));
        assertFalse(NicknameUtil.isValid(""));
    }

    @Test
    public void truncateCutsEditableInPlaceWithoutSplittingAPair() {
        // 19 letters plus the emoji is width 21. Truncation must drop the whole pair and leave the
        // 19 letters, never half of the emoji.
        Editable text = new SpannableStringBuilder("abcdefghijklmnopqrs" + EMOJI);
        NicknameUtil.truncate(text);
        assertEquals("abcdefghijklmnopqrs", text.toString());

        assertEquals("abcdefghijklmnopqrs", NicknameUtil.truncate("abcdefghijklmnopqrs中").toString());
        assertEquals("short", NicknameUtil.truncate("short").toString());
    }

    @Test
    public void removeWhitespaceDropsEveryKindIncludingFullWidth() {
        Editable text = new SpannableStringBuilder(" a  b\t\u3000c\n");
        NicknameUtil.removeWhitespace(text);
        assertEquals("abc", text.toString());
    }
}
