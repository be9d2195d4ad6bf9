/*
 * Builds a table, indexed by SectionType ordinal, that gives five section types the numbers 1 to
 * 5. Every other type stays 0, so Timeline, for example, gets no case number. AudioBook maps to 4
 * and AudioArticle to 5.
 */
package app.home.sections;

import com.telberia.podcast.modules.home.domain.SectionType;

/** Maps SectionType ordinals to switch case labels. */
public abstract class SectionRepositoryWhenMappings {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$domain$SectionType;

    static {
        int[] mapping = new int[SectionType.values().length];
        // A separate try around each entry means a missing enum constant only leaves its own slot
        // at 0.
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
