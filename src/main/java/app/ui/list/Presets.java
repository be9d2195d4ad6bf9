/*
 * Three shared constants are built once at class initialization. Each is built from a fixed
 * numeric key, one PlaceholderItemLambda member and false, and none is reassigned.
 */
package app.ui.list;

import androidx.compose.runtime.internal.ComposableLambda;

abstract public class Presets {

    public static final d0.a_2 PRESET_SMALL;
    public static final d0.a_2 PRESET_MEDIUM;
    public static final d0.a_2 PRESET_LARGE;

    static {
        PRESET_SMALL = new d0.a_2(-1373710600, PlaceholderItemLambda.emptyPrimary, false);
        PRESET_MEDIUM = new d0.a_2(687542772, PlaceholderItemLambda.emptySecondary, false);
        PRESET_LARGE = new d0.a_2(1070059810, PlaceholderItemLambda.loading, false);
    }

}
