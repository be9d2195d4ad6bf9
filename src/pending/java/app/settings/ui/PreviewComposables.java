/*
 * Holds one d0.a_2 built at class load from SettingsComposableLambda.instance, whose switchIndex
 * is 0.
 */
package app.settings.ui;

public abstract class PreviewComposables {
    public static final d0.a_2 contentLambda;

    static {
        SettingsComposableLambda lambda = SettingsComposableLambda.instance;
        contentLambda = new d0.a_2(-991759569, lambda, false);
    }
}
