/*
 * Field-less VisibilityState singleton, exposed as INSTANCE when the class initializes.
 */
package app.ui.compose4;

public final class ErrorState extends VisibilityState {
    public static final ErrorState INSTANCE;

    static {
        System.currentTimeMillis();
        INSTANCE = new ErrorState();
    }
}
