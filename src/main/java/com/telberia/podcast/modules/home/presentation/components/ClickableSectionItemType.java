/*
 * Six kinds of clickable section items, marked @Keep so shrinking leaves them alone. getEntries
 * returns a cached EnumEntries list in declaration order.
 */
package com.telberia.podcast.modules.home.presentation.components;

import androidx.annotation.Keep;
import androidx.core.widget.j;

import kotlin.enums.EnumEntries;

@Keep
public enum ClickableSectionItemType {
    Episode, Podcast, Playlist, Users,
    Article,
    Book;
    private static final EnumEntries<ClickableSectionItemType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ClickableSectionItemType> getEntries() {
        return entries;
    }
}
