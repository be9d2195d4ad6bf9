/*
 * Builds one shared d0.a_2 at class load from ListItemRenderer.INSTANCE, with its flag argument
 * false.
 */
package app.theme;

public abstract class ThemeDefaults {
    public static final d0.a_2 defaultTheme;

    static {
        ListItemRenderer listItemRenderer = ListItemRenderer.INSTANCE;
        defaultTheme = new d0.a_2(-655420205, listItemRenderer, false);
    }
}
