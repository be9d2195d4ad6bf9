/*
 * Static tables, filled once when the class initializes, that map enum ordinals to 1-based case
 * numbers for switch statements over ItemType and ContentType.
 */
package app.main;

import app.home.model2.ContentType;
import app.types.ItemType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$types$ItemType;

    static {
        // The table is sized by ItemType.values().length. Ordinals 0 to 6 get cases 1 to 7, and
        // any slot left unset reads 0.
        int[] is = new int[ItemType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$types$ItemType = is;
        // Ordinals 0 to 2 of ContentType map to cases 1 to 3.
        int[] is1 = new int[ContentType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentType episode = ContentType.Episode;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentType episode = ContentType.Episode;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
