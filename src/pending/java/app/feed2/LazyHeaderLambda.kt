/*
 * Composes one user row of a lazy list: for index i it takes the entry from items, hands it to
 * AudioBookScreenState.UserRow with enabled, state and onRetry, then passes a color from
 * AppColors.boxBG to V0_2.g.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.feed2

import V.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.feature.AudioBookScreenState
import app.home.model.MinimalUserUiModel
import app.timeline2.TimelineFeedsFunction1
import theme.AppColors
import S.V0_2
import S.V_2
import S.X_2

internal class LazyHeaderLambda(
    private val items: ArrayList<MinimalUserUiModel?>,
    private val enabled: Boolean,
    private val state: TimelineFeedsFunction1,
    private val onRetry: (Any?) -> Unit
) : Function4<LazyItemScope, Int, p_2, Int, Unit> {
   override fun invoke(
      lazyItemScope: LazyItemScope,
      i: Int,
      composer: p_2,
      i2: Int
   ): Unit {
      var dirty = i2
      // Scope and index bits are computed here only when the caller's i2 leaves them unset.
      if ((i2 and 6) == 0) {
          dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or i2
      }
      if ((i2 and 0x30) == 0) {
          dirty = dirty or (if (composer.changed(i)) 32 else 16)
      }
      // Skip the row when neither the scope nor the index changed
      if ((dirty and 0x93) == 146 && composer.skipping) {
          // Example: i2 = 128 with scope and index unchanged gives 128 or 2 or 16 = 146, which
          // matches; a changed index gives 162, masked to 130, so the row is composed again.
          composer.skipToGroupEnd()
      } else {
          val item = items[i]
          composer.startReplaceGroup(-248634297)

          AudioBookScreenState.UserRow(null, item, enabled, state, onRetry, null, composer, 0)

          val colors = AppColors.lightColors
          val bg = AppColors.boxBG(composer.consume(X_2.a) as V_2, composer)
          V0_2.g(0.0f, 0, 3, bg, composer, null)
          composer.endReplaceGroup()
      }
   }
}
