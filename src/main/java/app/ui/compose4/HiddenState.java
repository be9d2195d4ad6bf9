/*
 * Field-less VisibilityState singleton, exposed as INSTANCE when the class initializes.
 */
package app.ui.compose4;

public final class HiddenState extends VisibilityState {
    public static final HiddenState INSTANCE;

    static {
        System.currentTimeMillis();
        INSTANCE = new HiddenState();
    }
}
