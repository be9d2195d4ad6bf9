/*
 * Keeps one static d0.a_2 that wraps the shared PlayerContentLambda instance.
 */
package app.ui.header;

public abstract class ComposeLambdaHolder {
    public static final d0.a_2 playerContent = new d0.a_2(1484044619, PlayerContentLambda.INSTANCE, false);
}
