/*
 * Composable content lambda that looks up a string resource by id and renders it in the given
 * TextStyle, skipping when the composer reports unchanged inputs.
 */
package app.feed;

import androidx.compose.ui.text.TextStyle;
import S.O1_2;
import androidx.compose.runtime.Composer;
import app.ui4.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
   /**
    * Android string resource id, resolved again on every recomposition that is not skipped.
    */
   public final int textRes;
   public final TextStyle style;

   public TextContent(int textRes, TextStyle style) {
      this.textRes = textRes;
      this.style = style;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         O1_2.b(UiUtils.getStringResource(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, composer, 0, 3120, 55294);
      }

      return Unit.INSTANCE;
   }
}
