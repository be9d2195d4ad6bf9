/*
 * Field-less LoadState singleton, exposed as INSTANCE once the class initializes.
 */
package app.ui.compose4;

public final class IdleState extends LoadState {
    public static final IdleState INSTANCE;

    static {
        System.currentTimeMillis();
        INSTANCE = new IdleState();
    }
}
