/*
 * Composable content lambda, shared as one stateless instance, that loads a drawable resource
 * through painterResource and passes it on with the theme's onPrimary colour.
 */
package app.feed;

import androidx.compose.material3.ColorScheme;
import S.X_2;
import S.r0_2;
import androidx.compose.runtime.Composer;
import app.ui4.PodcastComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconContent implements Function2 {
   public static final ButtonIconContent INSTANCE = new ButtonIconContent();

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // (changed & 11) == 2 signals unchanged inputs; when the composer also allows skipping, the
      // whole group is skipped instead of redrawn.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         r0_2.b(PodcastComposables.painterResource(2131231412, composer, 8), null, null, S.ThemeFields.onPrimary((ColorScheme) composer.consume(X_2.a)), composer, 48, 4);
      }

      return Unit.INSTANCE;
   }
}
