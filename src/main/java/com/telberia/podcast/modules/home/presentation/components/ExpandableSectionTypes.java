/*
 * Five section kinds, marked @Keep against shrinking. getEntries returns an EnumEntries list built
 * once from values() in declaration order.
 */
package com.telberia.podcast.modules.home.presentation.components;

import androidx.annotation.Keep;
import androidx.core.widget.j;

import kotlin.enums.EnumEntries;

@Keep
public enum ExpandableSectionTypes {
    Episode, Podcast, Playlist,
    Article,
    Book;
    private static final EnumEntries<ExpandableSectionTypes> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExpandableSectionTypes> getEntries() {
        return entries;
    }
}
