/*
 * Keeps one static d0.a_2 value built from PlayerOverlayRenderer.INSTANCE, created at class load.
 */
package app.playlist2;

public abstract class ComposableLambdaHolder {
    public static final d0.a_2 overlayContent = new d0.a_2(-1142970288, PlayerOverlayRenderer.INSTANCE, false);
}
