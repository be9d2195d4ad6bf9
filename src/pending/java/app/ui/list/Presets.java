package app.ui.list;

import app.persistentmap.ComposableLambda;

/**
 * Placeholder composables created once at class load, each wrapping one PlaceholderItemLambda
 * entry.
 */
abstract public class Presets {

    public static final ComposableLambda PRESET_SMALL;
    public static final ComposableLambda PRESET_MEDIUM;
    public static final ComposableLambda PRESET_LARGE;

    static {
        PRESET_SMALL = new ComposableLambda(-1373710600, PlaceholderItemLambda.errorItem, false);
        PRESET_MEDIUM = new ComposableLambda(687542772, PlaceholderItemLambda.retryItem, false);
        PRESET_LARGE = new ComposableLambda(1070059810, PlaceholderItemLambda.spacerItem, false);
    }

}
