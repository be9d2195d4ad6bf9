/*
 * Builds an int table once, at class load, indexed by SectionType ordinal. It gives the nine
 * listed constants the numbers 1 to 9.
 */
package app.home.model;

import com.telberia.podcast.modules.home.domain.SectionType;

// Maps SectionType ordinals to switch case indices.
public abstract class SectionTypeOrdinalMapTwo {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType;

    static {
        // The length comes from SectionType.values(), so an enum constant not listed below keeps
        // the default 0, which no listed constant uses.
        int[] mapping = new int[SectionType.values().length];
        try {
            // Each assignment is guarded separately. A missing constant's NoSuchFieldError is
            // ignored and only that slot stays 0; for example, Timeline still maps to 7.
            mapping[SectionType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Podcast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Playlist.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.UserFavorites.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Channel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.FriendsLiked.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Timeline.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.AudioBook.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.AudioArticle.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType = mapping;
    }
}
