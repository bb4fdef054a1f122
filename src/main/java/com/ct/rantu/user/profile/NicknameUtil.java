/*
 * Validates, measures and trims nicknames by display width, with a limit of 20. Digits, ASCII
 * letters and each surrogate half count 1, and every other char counts 2. isValid combines a
 * pattern of 1 to 20 non-whitespace chars with the width check in isTooLong. truncate cuts a name
 * at the first char that pushes the width past 20. removeWhitespace strips whitespace from an
 * Editable in place.
 */
package com.ct.rantu.user.profile;

import android.text.Editable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 昵称工具类
 */
public final class NicknameUtil {

    private static final int MAX_LENGTH = 20;

    private static final Pattern NICKNAME_PATTERN = Pattern.compile("^[\\S]{1," + MAX_LENGTH + "}$");

    /**
     * By default \s matches only ASCII whitespace, so the full-width space is listed explicitly.
     */
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("[\\s　\n\t]");

    private NicknameUtil() {
    }

    /**
     * 昵称是否合法
     */
    public static boolean isValid(String nickname) {
        return !TextUtils.isEmpty(nickname) && NICKNAME_PATTERN.matcher(nickname).matches() && !isTooLong(nickname);
    }

    /**
     * 昵称是否超长
     */
    public static boolean isTooLong(String nickname) {
        // Below 10 chars the width is at most 2 per char, so it cannot exceed 20 and the measuring
        // is skipped.
        if (nickname != null && nickname.length() >= (MAX_LENGTH / 2)) {
            return nickname.length() > MAX_LENGTH || getLength(nickname) > MAX_LENGTH;
        } else {
            return false;
        }
    }

    public static int getLength(String nickname) {
        if (nickname == null || nickname.length() == 0) {
            return 0;
        }
        char[] chars = nickname.toCharArray();
        int width = 0;
        // Example: "abc中文" gives 1+1+1+2+2 = 7, and an emoji stored as a surrogate pair gives 1+1
        // = 2.
        for (int i = 0; i < chars.length; i++) {
            width += getCharWidth(chars[i]);
        }
        return width;
    }

    /**
     * @return 返回截断后的昵称
     */
    public static CharSequence truncate(CharSequence nickname) {
        if (nickname != null && nickname.length() >= (MAX_LENGTH / 2)) {
            int width = 0;
            for (int i = 0; i < nickname.length(); i++) {
                char c = nickname.charAt(i);
                width += getCharWidth(c);
                // Example: eleven Chinese chars reach width 22 at i = 10, so the first ten, of
                // width 20, are kept. If the overflowing char is a low surrogate, the cut moves
                // back one so its high surrogate is not left behind alone.
                if (width > MAX_LENGTH) {
                    int lowSurrogateNum = 0;
                    if (Character.isLowSurrogate(c)) {
                        lowSurrogateNum = 1;
                    }
                    // An Editable is shortened in place and returned; any other CharSequence is
                    // replaced by a subsequence.
                    if (nickname instanceof Editable) {
                        ((Editable) nickname).delete(i - lowSurrogateNum, nickname.length());
                    } else {
                        nickname = nickname.subSequence(0, i - lowSurrogateNum);
                    }
                    break;
                }
            }
        }
        return nickname;
    }

    /**
     * 字符宽度：数字、英文字母及代理字符为 1，其它为 2
     */
    private static int getCharWidth(char c) {
        return (Character.isDigit(c) || 'a' <= c && c <= 'z' || 'A' <= c && c <= 'Z' || Character.isHighSurrogate(c)
                || Character.isLowSurrogate(c)) ? 1
                : 2;
    }

    public static void removeWhitespace(Editable nickname) {
        Matcher matcher = WHITESPACE_PATTERN.matcher(nickname);
        while (matcher.find()) {
            nickname.delete(matcher.start(), matcher.end());
            // Each deletion shifts the text under the matcher, so the search restarts from the
            // beginning until no match is left.
            matcher.reset();
        }
    }
}
