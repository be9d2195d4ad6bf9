/*
 * Builds a table, once at class initialization, from each ClickableSectionItemType ordinal to a
 * fixed case number from 1 to 5. The table is sized by the enum's constant count at run time, and
 * ordinals with no entry stay 0.
 */
package app.home.screen;

import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType;

/** Ordinal lookup table for switches over {@link ClickableSectionItemType}. */
public abstract class ClickableSectionItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType;

    static {
        int[] mapping = new int[ClickableSectionItemType.values().length];
        // Each entry has its own try. A constant missing at run time throws NoSuchFieldError,
        // which leaves only that slot at 0 instead of failing initialization.
        try {
            mapping[ClickableSectionItemType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClickableSectionItemType.Article.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClickableSectionItemType.Book.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClickableSectionItemType.Podcast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClickableSectionItemType.Playlist.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType = mapping;
    }
}
