package library.favorites.presentation

import A.w0_2
import app.ui.compose3.ComposeUiHelpers.Companion.LoadingIndicatorBox
import V.p_2
import androidx.compose.foundation.layout.d_2

/**
 * One shared instance, since this loading content holds no state of its own.
 */
object LoadingAppbarContent : Function3<w0_2, p_2, Int, Unit> {
  override fun invoke(p1: w0_2, p2: p_2, p3: Int) {
    // nothing changed and the composer may skip this group
    if ((p3 and 81) == 16 && p2.skipping) {
      p2.skipToGroupEnd()
    }
    else {
      LoadingIndicatorBox(d_2.d(d_2.o(h0.n_2.a, 100), 30), p2, 6)
    }
  }
}
