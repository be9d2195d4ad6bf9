package app.feed;

import androidx.compose.material3.ColorScheme;
import S.X_2;
import S.r0_2;
import V.p_2;
import app.ui4.PodcastComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class ButtonIconContent implements Function2 {
   public static final ButtonIconContent INSTANCE = new ButtonIconContent();

   public final Object invoke(Object composerArg, Object changedArg) {
      p_2 composer = (p_2)composerArg;
      // When both the masked flag check and x() hold, only K() runs and no icon is drawn.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.x()) {
         composer.K();
      } else {
         r0_2.b(PodcastComposables.painterResource(2131231412, composer, 8), null, null, ((ColorScheme)composer.k(X_2.a)).b, composer, 48, 4);
      }

      return Unit.INSTANCE;
   }
}
