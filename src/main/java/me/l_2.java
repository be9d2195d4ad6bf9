package me;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8-merged facade: its androidx.compose.ui.res painter member and the RssFeed icon cache c (the others are app code). */
public final class l_2 {
    private l_2() {}

    /** Cache of the Outlined.RssFeed icon vector; null until first built by its caller. */
    public static ImageVector c;

    /** painterResource(id). */
    public static Painter s0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
