/*
 * Builds a table, indexed by SectionType ordinal, for only five section types, numbered 1 to 5.
 * Timeline, UserFavorites, Channel and FriendsLiked stay 0. Here AudioBook is 4 and AudioArticle
 * is 5, unlike the nine-entry tables, where 4 belongs to Timeline.
 */
package app.home.sections;

import com.telberia.podcast.modules.home.domain.SectionType;

/** Maps SectionType ordinals to switch case labels. */
public abstract class HomeSectionsRepositoryWhenMappings {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType;

    static {
        int[] mapping = new int[SectionType.values().length];
        // Each guard swallows only its own NoSuchFieldError, so a missing constant leaves just its
        // own slot at 0.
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
            mapping[SectionType.AudioBook.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.AudioArticle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType = mapping;
    }
}
