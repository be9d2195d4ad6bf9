/*
 * Builds a table from ClickableSectionItemType ordinals to case numbers: 1 for Episode, 2 for
 * Playlist and 3 for Podcast. A switch can then branch on an int, and any ordinal left unset reads
 * 0.
 */
package app.action;

import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType;

public abstract class ClickableItemTypeMapping {
    public static final int[] $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType;

    static {
        int[] mapping = new int[ClickableSectionItemType.values().length];
        // Each constant is set in its own try block, so a NoSuchFieldError for one constant still
        // leaves the others mapped.
        try {
            mapping[ClickableSectionItemType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClickableSectionItemType.Playlist.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClickableSectionItemType.Podcast.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$telberia$podcast$modules$home$presentation$components$ClickableSectionItemType = mapping;
    }
}
