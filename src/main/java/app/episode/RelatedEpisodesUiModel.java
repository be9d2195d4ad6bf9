/*
 * Value holder for a list of related episodes whose equality and hash depend only on that list, so
 * two models holding equal lists compare equal and hash alike.
 */
package app.episode;

import java.util.ArrayList;

public final class RelatedEpisodesUiModel {
    public final ArrayList episodes;

    public RelatedEpisodesUiModel(ArrayList episodes) {
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance is equal at once; otherwise o must be this type with an equal list, and
        // null yields false.
        if (this != o) {
            return (o instanceof RelatedEpisodesUiModel) && episodes.equals(((RelatedEpisodesUiModel) o).episodes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "RelatedEpisodesUIModel(episodes=" + episodes + ")";
    }
}
