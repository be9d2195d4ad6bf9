/*
 * A MediaAction that carries a name string together with an Episode, both stored as given.
 */
package app.episode;

import app.home.model2.Episode;

public final class EpisodeNavArgs extends MediaAction {
    public final Episode episode;
    public final String name;

    public EpisodeNavArgs(String str, Episode episode) {
        this.name = str;
        this.episode = episode;
    }
}
