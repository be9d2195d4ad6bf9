/*
 * Fills a table, indexed by SectionType ordinal, that assigns case numbers 1 to 9 to nine section
 * types in a fixed order. The static block runs once, when the class is initialized.
 */
package app.home.sections;

import com.telberia.podcast.modules.home.domain.SectionType;

/** Maps SectionType ordinals to switch case labels. */
public abstract class HomeSectionRepositoryWhenMappings {
    /**
     * Types not assigned below keep 0, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType;

    static {
        // One slot per enum constant present at run time, because the length comes from values().
        int[] mapping = new int[SectionType.values().length];
        // The try blocks are separate, so a constant that no longer exists only leaves its own
        // slot at 0. For example, a missing Podcast leaves 2 unused while Playlist still gets 3.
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
