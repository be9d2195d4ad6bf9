/*
 * Compose content that draws a filled play-in-circle icon on a 24 by 24 viewport, tinted with the
 * colour given at construction. The vector is built on the first composition that needs it and
 * stored in a static field, so later compositions and other instances reuse it. When Compose
 * reports that nothing relevant changed and skipping is allowed, drawing is skipped.
 */
package social.share;

import material.ImageButtonHost;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import graphics.BrushDefaults;
import graphics.DeadKeyState;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.SectionRepository;

import path.PathBuilder;

import app.ui4.UiUtils;

import kotlin.jvm.functions.Function2;

public final class PlayCircleIconContent implements Function2 {
    public final long tint;

    public PlayCircleIconContent(long j) {
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Masking the change flags with 11 and getting 2 while the composer allows skipping means
        // nothing this content reads has changed, so the whole group is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is built once and cached in a static field.
            ImageVector playCircle = com.bumptech.glide.e_2.b;
            // The field is null only until the first build below stores the finished vector.
            if (playCircle == null) {
                // The name and the 24-unit width, height and viewport sizes describe the icon's
                // coordinate space.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = SectionRepository.defaultFillType;
                DeadKeyState deadKeyState = new DeadKeyState(BrushDefaults.defaultColor);
                PathBuilder pathBuilder = new PathBuilder(13);
                // The outer shape is a circle of radius 10 centred at (12,12). It starts at the
                // top point (12,2), curves to (2,12), on to (12,22), then to (22,12), and back to
                // the top.
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                // The inner triangle starts at (9.5,16.5), goes up 9 to (9.5,7.5), across to
                // (16.5,12) and back, so it points right.
                pathBuilder.moveTo(9.5f, 16.5f);
                pathBuilder.verticalLineToRelative(-9.0f);
                pathBuilder.lineToRelative(7.0f, 4.5f);
                pathBuilder.lineTo(9.5f, 16.5f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, deadKeyState);
                playCircle = imageVectorBuilder.build();
                // The finished vector is cached so that later calls skip the path building.
                com.bumptech.glide.e_2.b = playCircle;
            }
            // Draws the cached vector with a string resource looked up through the composer, a
            // modifier built from Modifier.Companion and 30, and the tint.
            ImageButtonHost.drawIcon(playCircle, UiUtils.getStringResource(2131952528, composer), androidx.compose.foundation.layout.d_2.k(androidx.compose.ui.Modifier.Companion, 30), this.tint, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
