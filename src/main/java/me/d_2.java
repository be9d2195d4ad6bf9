package me;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** R8-merged facade: only its androidx.compose.ui.res string members (the others are app code). */
public final class d_2 {
    private d_2() {}

    /** stringResource(id). */
    public static String J(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String K(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 64);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String H(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 512);
    }
}
