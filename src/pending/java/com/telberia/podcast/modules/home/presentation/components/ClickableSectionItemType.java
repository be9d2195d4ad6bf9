package com.telberia.podcast.modules.home.presentation.components;

import androidx.annotation.Keep;
import androidx.core.widget.j;

import enums.EnumEntries;

@Keep
public enum ClickableSectionItemType {
    Episode, Podcast, Playlist, Users,
    Article,
    Book;
    private static final EnumEntries<ClickableSectionItemType> entries = j.Y(values());

    public static EnumEntries<ClickableSectionItemType> getEntries() {
        return entries;
    }
}
