/*
 * Static helpers for view colors: one reads the accent color from a context's theme, and the other
 * tints a drawable in place, choosing the tinting call by the running API level.
 */
package com.gauravk.bubblenavigation.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.gauravk.bubblenavigation.R;

public class ViewUtils {

    /** Returns the colorAccent of the context's theme. */
    public static int getThemeAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The boolean return of resolveAttribute is ignored, so if the theme lacks colorAccent the
        // method returns whatever typedValue.data already held rather than failing.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    /** Tints the drawable with the given color; does nothing for null. */
    public static void updateDrawableColor(@Nullable Drawable normal, int color) {
        if (normal == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normal.setTint(color);
        } else {
            // Drawable.setTint only exists from API 21, so older devices get a color filter whose
            // SRC_ATOP mode paints the color over the drawable's existing pixels.
            normal.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
