/*
 * Field-less OtpAction singleton, created once in the static initializer.
 */
package app.ui.compose4;

public final class EmptyAction extends OtpAction {
    public static final EmptyAction INSTANCE;

    static {
        System.currentTimeMillis();
        INSTANCE = new EmptyAction();
    }
}
