package me;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8-merged facade: only its androidx.compose.ui.res painter member (the others are app code). */
public final class l_2 {
    private l_2() {}

    /** painterResource(id). */
    public static Painter s0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
