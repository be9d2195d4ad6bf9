/*
 * Kinds of sections, each fixed with a playable flag. Episode, AudioBook and AudioArticle are
 * playable; the other six are not. getEntries returns a cached EnumEntries list in declaration
 * order.
 */
package com.telberia.podcast.modules.home.domain;

import androidx.annotation.Keep;
import androidx.core.widget.j;

import kotlin.enums.EnumEntries;

@Keep
public enum SectionType {
  Episode(true),
  Podcast(false),
  Playlist(false),
  UserFavorites(false),
  Channel(false),
  FriendsLiked(false),
  Timeline(false),
  AudioBook(true),
  AudioArticle(true);

  private final boolean isPlayable;
  private static final EnumEntries<SectionType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<SectionType> getEntries() {
    return entries;
  }

  SectionType(boolean isPlayable) {
    this.isPlayable = isPlayable;
  }

  public final boolean isPlayable() {
    return isPlayable;
  }
}
