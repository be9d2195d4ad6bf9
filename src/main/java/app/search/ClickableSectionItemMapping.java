/*
 * Lookup table that turns each ClickableSectionItemType ordinal into a small case number for
 * switch statements: Episode 1, Article 2, Book 3, Podcast 4 and Playlist 5.
 */
package app.search;

import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType;

public abstract class ClickableSectionItemMapping {
    // Switch case index for each ClickableSectionItemType ordinal
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType;

    static {
        // The array is sized by the enum's constant count at run time. Any slot not set below
        // stays 0, which sends a switch to its default branch.
        int[] caseIndexes = new int[ClickableSectionItemType.values().length];
        // If a constant is absent from the enum at run time, this line throws NoSuchFieldError.
        // The catch leaves that slot at 0, and the remaining entries are still filled.
        try {
            caseIndexes[ClickableSectionItemType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[ClickableSectionItemType.Article.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[ClickableSectionItemType.Book.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[ClickableSectionItemType.Podcast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[ClickableSectionItemType.Playlist.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType = caseIndexes;
    }
}
