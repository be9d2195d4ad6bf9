/*
 * Static helper that appends a visible line's left, top, right and bottom bounds to a
 * CursorAnchorInfo builder; two further hooks do nothing.
 */
package app.text;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorCompat {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float l, float t, float r, float b) {
        builder.addVisibleLineBounds(l, t, r, b);
    }

    public static void noOpBefore() {}

    public static void noOpAfter() {}
}
