/*
 * Builds a table, once at class initialization, from each ExpandableSectionTypes ordinal to a
 * fixed case number from 1 to 5. The numbering differs from the clickable-item table; for example,
 * Playlist maps to 2 here. Unlisted ordinals stay 0.
 */
package app.home.screen;

import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes;

/** Ordinal lookup table for switches over {@link ExpandableSectionTypes}. */
public abstract class ExpandableSectionTypesSwitchMap {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ExpandableSectionTypes;

    static {
        int[] mapping = new int[ExpandableSectionTypes.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught per entry, so
        // the other slots are still filled.
        try {
            mapping[ExpandableSectionTypes.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpandableSectionTypes.Playlist.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpandableSectionTypes.Podcast.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpandableSectionTypes.Article.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpandableSectionTypes.Book.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ExpandableSectionTypes = mapping;
    }
}
