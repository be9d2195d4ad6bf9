package me;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8-merged facade: its androidx.compose.ui.res painter member and the RssFeed icon cache c (the others are app code). */
public final class l_2 {
    /** k0 = loadVectorResourceInner(theme, res, parser, changingConfigurations) (painterResource's vector path). */
    public static androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry k0(android.content.res.Resources.Theme theme,
            android.content.res.Resources res, android.content.res.XmlResourceParser parser, int changingConfigurations)
            throws org.xmlpull.v1.XmlPullParserException {
        return androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, changingConfigurations);
    }

    private l_2() {}

    /** Cache of the Outlined.RssFeed icon vector; null until first built by its caller. */
    public static ImageVector c;

    /** painterResource(id). */
    public static Painter s0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** D: an item's premium label badge (see PremiumLabelBadge). */
    public static void D(int labelRes, boolean enabled, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed) {
        PremiumLabelBadge.draw(labelRes, enabled, modifier, style, composer, changed);
    }
}
