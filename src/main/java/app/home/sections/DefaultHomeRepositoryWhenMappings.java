/*
 * Builds a table, indexed by SectionType ordinal, that gives nine section types the case numbers 1
 * to 9 in a fixed order. The table is filled once, when the class is first initialized.
 */
package app.home.sections;

import com.telberia.podcast.modules.home.domain.SectionType;

/** Maps SectionType ordinals to switch case labels. */
public abstract class DefaultHomeRepositoryWhenMappings {
    /**
     * Ordinals of SectionType values not listed below keep the value 0, which matches none of the
     * numbers 1 to 9.
     */
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType;

    static {
        // Sized from values(), so every ordinal of the enum as loaded has a slot.
        int[] mapping = new int[SectionType.values().length];
        // Each assignment has its own guard. If a constant is missing, only its NoSuchFieldError
        // is swallowed and its slot stays 0. For example, with Timeline absent the number 4 goes
        // unused while Episode still maps to 1.
        try {
            mapping[SectionType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Podcast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Playlist.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Timeline.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.AudioBook.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.AudioArticle.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.UserFavorites.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.Channel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.FriendsLiked.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType = mapping;
    }
}
