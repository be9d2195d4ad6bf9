/*
 * Base for menu actions that holds title and icon resource ids fixed at construction.
 */
package app.contextmenu;

public abstract class ContextAction {
    public final int titleRes;
    public final int iconRes;

    public ContextAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
