/*
 * A single shared EpisodeState value, reached through the static field instance.
 */
package app.episode;

public final class DefaultSingleton extends EpisodeState {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
