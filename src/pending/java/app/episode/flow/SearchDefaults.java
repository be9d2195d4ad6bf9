/*
 * Holds one static d0.a_2 value built from a fixed integer, PayloadContentRenderer.INSTANCE and
 * false.
 */
package app.episode.flow;

public abstract class SearchDefaults {
    public static final d0.a_2 defaultConfig = new d0.a_2(1275039170, PayloadContentRenderer.INSTANCE, false);
}
