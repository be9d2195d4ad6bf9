package androidx.appcompat.app;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** Library member of this R8-merged holder: I = isSystemInDarkTheme(). Its other members are app code. */
public final class b_2 {
    private b_2() {}

    public static boolean I(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
