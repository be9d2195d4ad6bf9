/*
 * Reads a few theme values from a Context once, at construction: a dark-theme flag, two colour
 * ints and the display density. Each field is final, so a theme change means building a new
 * instance.
 */
package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;

import app.ui.helpers.UiHelpers;

public final class ThemeAttributes {
    /**
     * True only when the attribute resolves to a boolean-typed value whose data is nonzero. A
     * missing attribute or any other type leaves it false.
     */
    public final boolean isDarkTheme;
    public final int primaryColor;
    public final int surfaceColor;
    public final float density;

    public ThemeAttributes(Context context) {
        // resolveThemeAttribute may return null when the attribute cannot be resolved. Each lookup
        // below checks for that and then keeps a default of false or 0.
        TypedValue typedValue = UiHelpers.resolveThemeAttribute(context, 2130968976);
        boolean dark = false;
        // type 18 is TypedValue.TYPE_INT_BOOLEAN
        if (typedValue != null && typedValue.type == 18 && typedValue.data != 0) {
            dark = true;
        }
        this.isDarkTheme = dark;

        // The colour is read from the resolved value's raw data. For an unresolved attribute the
        // colour stays 0.
        TypedValue primaryValue = UiHelpers.resolveThemeAttribute(context, 2130968975);
        int primary = 0;
        if (primaryValue != null) {
            primary = primaryValue.data;
        }
        this.primaryColor = primary;

        TypedValue surfaceValue = UiHelpers.resolveThemeAttribute(context, 2130968869);
        int surface = 0;
        if (surfaceValue != null) {
            surface = surfaceValue.data;
        }
        this.surfaceColor = surface;

        // Density is the display scale factor, for example 2.0 on a screen with twice the baseline
        // pixel density. It is read directly, with no theme lookup.
        this.density = context.getResources().getDisplayMetrics().density;

    }

}
