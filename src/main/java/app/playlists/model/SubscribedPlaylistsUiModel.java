/*
 * Holds the subscribed playlists together with a ComposeUiHelpers value, and compares, hashes and
 * prints by both fields.
 */
package app.playlists.model;

import app.ui.compose3.ComposeUiHelpers;

import java.util.ArrayList;

public final class SubscribedPlaylistsUiModel {
    public final ArrayList playlists;
    public final ComposeUiHelpers showFullScreenState;

    public SubscribedPlaylistsUiModel(ArrayList arrayList, ComposeUiHelpers showFullScreenState) {
        this.playlists = arrayList;
        this.showFullScreenState = showFullScreenState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribedPlaylistsUiModel)) {
            return false;
        }
        SubscribedPlaylistsUiModel subscribedPlaylistsUiModel = (SubscribedPlaylistsUiModel) obj;
        // Both fields are dereferenced, so a null field in this instance throws
        // NullPointerException.
        return this.playlists.equals(subscribedPlaylistsUiModel.playlists) && this.showFullScreenState.equals(subscribedPlaylistsUiModel.showFullScreenState);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as playlists.hashCode() * 31 + showFullScreenState.hashCode(); with
        // hashes 2 and 5 that gives 67. Objects that are equal get equal hashes.
        return this.showFullScreenState.hashCode() + (this.playlists.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscribedPlaylistsUIModel(playlists=" + this.playlists + ", showFullScreenState=" + this.showFullScreenState + ")";
    }
}
