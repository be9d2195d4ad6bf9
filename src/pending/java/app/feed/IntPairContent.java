/*
 * Composable lambda that passes two stored ints to UiUtils.TitleSubtitleText with the composer,
 * using a changed value derived from a constant rather than the one it receives.
 */
package app.feed;

import V.d_2;
import androidx.compose.runtime.Composer;
import app.ui4.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairContent implements Function2 {
   public final int primaryIndex;
   public final int secondaryIndex;

   public IntPairContent(int primary, int secondary, int flags) {
      this.primaryIndex = primary;
      this.secondaryIndex = secondary;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = d_2.V(1);
      UiUtils.TitleSubtitleText(this.primaryIndex, this.secondaryIndex, composer, changed);
      return Unit.INSTANCE;
   }
}
