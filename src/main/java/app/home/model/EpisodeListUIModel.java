/*
 * Holds an episode list, a title and a ComposeUiHelpers value. Equality, hashing and text are all
 * built from these three fields.
 */
package app.home.model;

import app.hash.HashCombiner;

import app.ui.compose3.ComposeUiHelpers;

import java.util.ArrayList;

public final class EpisodeListUIModel {
    public final ArrayList episodes;
    public final String title;
    public final ComposeUiHelpers showScreenState;

    public EpisodeListUIModel(ArrayList arrayList, String string, ComposeUiHelpers composeUiHelpers) {
        // The list is stored as passed, so a later change to it by the caller also changes this
        // model's equals and hashCode results.
        this.episodes = arrayList;
        this.title = string;
        this.showScreenState = composeUiHelpers;

    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EpisodeListUIModel) {
                EpisodeListUIModel other = (EpisodeListUIModel) object;
                ArrayList otherEpisodes = other.episodes;
                // The calls go through this object's own fields, so a null title or
                // showScreenState here throws NullPointerException instead of returning false.
                if (this.episodes.equals(otherEpisodes) && this.title.equals(other.title)
                        && this.showScreenState.equals(other.showScreenState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal models give equal hashes because the same three fields feed both methods. The
        // episodes hash is multiplied by 31 before the title is combined in.
        int combined = HashCombiner.combine(this.episodes.hashCode() * 0x1f, 0x1f, this.title);
        return this.showScreenState.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "EpisodeListUIModel(episodes=" + this.episodes + ", title=" + this.title + ", showScreenState=" + this.showScreenState + ')';
    }
}
