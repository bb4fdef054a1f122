/*
 * Checks that the icon provider returns a drawable vector icon for each of a fixed set of raw
 * resource ids, keeps one instance per id, and returns null for an id it does not know.
 */
package com.ct.rantu.user.icon;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.ct.rantu.R;
import com.ct.rantu.libraries.svg.SvgIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconProviderTest {

    @Test
    public void eachIconDrawsOnACanvas() {
        int[] ids = {R.raw.user_profile_icon_toolbar_setting, R.raw.user_profile_icon_toolbar_notice,
                R.raw.r2_login_edit_question_icon, R.raw.user_placeholder, R.raw.r2_commentlist_like_dis,
                R.raw.r2_commentlist_dislike_dis, R.raw.r2_commentlist_reply_dis};
        IconProvider provider = new IconProvider();
        for (int id : ids) {
            SvgIcon icon = provider.getIcon(id);
            // Each icon is drawn at its own size into a transparent ARGB_8888 bitmap, so anything
            // it draws shows up as nonzero alpha.
            Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(bitmap), Looper.myLooper());

            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            boolean inked = false;
            for (int pixel : pixels) {
                // The top 8 bits of an ARGB_8888 pixel hold alpha; a single nonzero alpha anywhere
                // counts as the icon having drawn something.
                inked |= (pixel >>> 24) != 0;
            }
            assertTrue(icon.getClass().getSimpleName(), inked);
        }
    }

    @Test
    public void iconsAreMadeOncePerIdAndUnknownIdsGiveNull() {
        IconProvider provider = new IconProvider();
        assertSame(provider.getIcon(R.raw.user_placeholder), provider.getIcon(R.raw.user_placeholder));
        // Asked twice so that an unknown id keeps returning null on repeated calls, not just the
        // first.
        assertNull(provider.getIcon(0));
        assertNull(provider.getIcon(0));
    }
}
